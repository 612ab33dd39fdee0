/*
 * One-method listener in the coin-consumption package that takes no arguments.
 */
package com.lorrizo.buddy.uiLayer.listener.cosumecoin

interface OnBackGroundClickListener {

    /**
     * 响应背景模糊层点击
     */
    fun onBackgroundClicked()
}
