package com.lorrizo.buddy.uiLayer.view.createBud;

import android.app.Application;

import com.lorrizo.buddy.uiLayer.viewmodel.BaseViewModel;

//this is create  fragment view model

public class CreateBudViewModel extends BaseViewModel {
    /**
     * The Application is passed to BaseViewModel; this model adds no state.
     */
    public CreateBudViewModel(Application application) {
        super(application);
    }
}
