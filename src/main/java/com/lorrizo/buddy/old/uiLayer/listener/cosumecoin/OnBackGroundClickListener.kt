/*
 * Single no-argument hook, so the implementer gets no click position or view.
 */
package com.lorrizo.buddy.old.uiLayer.listener.cosumecoin

/**
 *
 * 点击整个弹窗背景的监听
 */
interface OnBackGroundClickListener {
    fun onBackgroundClicked()
}
