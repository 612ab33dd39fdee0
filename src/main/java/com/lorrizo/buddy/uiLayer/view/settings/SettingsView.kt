/*
 * Callback the settings screen implements for nickname changes, on top of BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.settings

import com.lorrizo.buddy.uiLayer.view.BaseView

interface SettingsView : BaseView {
    fun changeNickNameSuccess(nickName: String)
}
