package com.lorrizo.buddy.uiLayer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * View model of the PasterDoubleManMode paster page; the page keeps its state itself, so this adds nothing to
 * BaseViewModel.
 */
public class PasterDoubleManModeViewModel extends BaseViewModel {

    public PasterDoubleManModeViewModel(@NonNull Application application) {
        super(application);
    }
}
