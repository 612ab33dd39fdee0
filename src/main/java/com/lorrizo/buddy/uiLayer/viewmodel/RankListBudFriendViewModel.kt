/*
 * Adds nothing to BaseViewModel beyond passing the Application through.
 */
package com.lorrizo.buddy.uiLayer.viewmodel

import android.app.Application

class RankListBudFriendViewModel(application: Application) : BaseViewModel(application) {
}
