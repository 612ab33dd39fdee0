/*
 * Callbacks the nickname presenter uses to report save progress and success to the screen.
 */
package com.lorrizo.buddy.old.uiLayer.view.nickName

import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface PhoneSetNickNameView : BaseView {

    fun setPhoneLoginUserNameSuccess(nickName : String)
    fun showSettingNickNameLoading()
    fun hideSettingNickNameLoading()
}
