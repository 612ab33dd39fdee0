package com.lorrizo.buddy.uiLayer.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * View model of the PasterExpression paster page; the page keeps its state itself, so this adds nothing to
 * BaseViewModel.
 */
public class PasterExpressionViewModel extends BaseViewModel {

    public PasterExpressionViewModel(@NonNull Application application) {
        super(application);
    }
}
