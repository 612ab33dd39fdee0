/*
 * Empty view model; all behavior is inherited from BaseViewModel with the application.
 */
package com.lorrizo.buddy.uiLayer.gameView.views

import android.app.Application

import com.lorrizo.buddy.uiLayer.viewmodel.BaseViewModel

class RankListViewModel(application: Application) :
    BaseViewModel(application) {
}
