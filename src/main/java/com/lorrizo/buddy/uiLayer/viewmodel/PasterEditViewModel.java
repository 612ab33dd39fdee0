package com.lorrizo.buddy.uiLayer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * View model of the PasterEdit paster page; the page keeps its state itself, so this adds nothing to
 * BaseViewModel.
 */
public class PasterEditViewModel extends BaseViewModel {

    public PasterEditViewModel(@NonNull Application application) {
        super(application);
    }
}
