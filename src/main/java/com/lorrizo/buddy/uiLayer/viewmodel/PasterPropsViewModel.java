package com.lorrizo.buddy.uiLayer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * View model of the PasterProps paster page; the page keeps its state itself, so this adds nothing to
 * BaseViewModel.
 */
public class PasterPropsViewModel extends BaseViewModel {

    public PasterPropsViewModel(@NonNull Application application) {
        super(application);
    }
}
