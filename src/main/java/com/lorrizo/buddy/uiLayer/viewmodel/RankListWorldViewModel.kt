/*
 * Only hands the Application to BaseViewModel, with no members added.
 */
package com.lorrizo.buddy.uiLayer.viewmodel

import android.app.Application

class RankListWorldViewModel(application: Application) : BaseViewModel(application) {
}
