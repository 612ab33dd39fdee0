package com.lorrizo.buddy.uiLayer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * View model of the PasterHeadPortraitMode paster page; the page keeps its state itself, so this adds nothing to
 * BaseViewModel.
 */
public class PasterHeadPortraitModeViewModel extends BaseViewModel {

    public PasterHeadPortraitModeViewModel(@NonNull Application application) {
        super(application);
    }
}
