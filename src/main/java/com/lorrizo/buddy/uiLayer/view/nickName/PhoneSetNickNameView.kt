/*
 * View contract for the nickname screen: a success signal plus a show and hide loading pair, on
 * top of BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.nickName

import com.lorrizo.buddy.uiLayer.view.BaseView

interface PhoneSetNickNameView : BaseView {
    /**
     * 设置昵称成功
     */
    fun setPhoneLoginUserNameSuccess()

    /*
    显示设置昵称loading
     */
    fun showSettingNickNameLoading()

    /*
    隐藏设置昵称loading
     */
    fun hideSettingNickNameLoading()
}
