/*
 * One of three title-bar listeners, each with a single no-argument method.
 */
package com.lorrizo.buddy.uiLayer.listener.settings

/**
 * 监听标题栏的右边按钮点击事件
 */
interface TitleBarRightIconClickListener {

    fun onRightIconClicked()
}
