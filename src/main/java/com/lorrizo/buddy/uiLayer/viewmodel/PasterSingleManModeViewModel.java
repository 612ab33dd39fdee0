package com.lorrizo.buddy.uiLayer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * View model of the PasterSingleManMode paster page; the page keeps its state itself, so this adds nothing to
 * BaseViewModel.
 */
public class PasterSingleManModeViewModel extends BaseViewModel {

    public PasterSingleManModeViewModel(@NonNull Application application) {
        super(application);
    }
}
