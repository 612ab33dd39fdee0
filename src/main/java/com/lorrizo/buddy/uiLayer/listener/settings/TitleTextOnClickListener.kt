/*
 * One of three title-bar listeners, each with a single no-argument method.
 */
package com.lorrizo.buddy.uiLayer.listener.settings

/**
 * 监听标题栏的TITLE的点击事件
 */
interface TitleTextOnClickListener {
    fun onTitleTextClick()
}
