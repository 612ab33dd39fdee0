/*
 * One of three title-bar listeners, each with a single no-argument method.
 */
package com.lorrizo.buddy.uiLayer.listener.settings

/**
 * 监听标题栏的左边按钮点击事件
 */
interface TitleBarLeftIconClickListener {

    fun onLeftIconClicked()
}
