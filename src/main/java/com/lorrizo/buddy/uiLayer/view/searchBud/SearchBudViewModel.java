/*
 * Gives SearchBudFragment a ViewModel that adds nothing beyond BaseViewModel.
 */
package com.lorrizo.buddy.uiLayer.view.searchBud;

import android.app.Application;

import androidx.annotation.NonNull;

import com.lorrizo.buddy.uiLayer.viewmodel.BaseViewModel;

public class SearchBudViewModel extends BaseViewModel {
    public SearchBudViewModel(@NonNull Application application) {
        super(application);
    }
}
