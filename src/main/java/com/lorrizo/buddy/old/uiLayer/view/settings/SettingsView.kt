/*
 * Callback through which the settings presenter reports a saved nickname.
 */
package com.lorrizo.buddy.old.uiLayer.view.settings

import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface SettingsView : BaseView {

    fun changeNickNameSuccess(nickName: String)
}
