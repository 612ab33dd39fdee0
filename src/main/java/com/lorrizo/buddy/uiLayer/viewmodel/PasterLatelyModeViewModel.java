package com.lorrizo.buddy.uiLayer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * View model of the PasterLatelyMode paster page; the page keeps its state itself, so this adds nothing to
 * BaseViewModel.
 */
public class PasterLatelyModeViewModel extends BaseViewModel {

    public PasterLatelyModeViewModel(@NonNull Application application) {
        super(application);
    }
}
