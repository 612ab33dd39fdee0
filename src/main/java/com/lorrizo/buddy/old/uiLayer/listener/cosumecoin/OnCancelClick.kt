/*
 * Single no-argument hook; implementers receive no view or state with it.
 */
package com.lorrizo.buddy.old.uiLayer.listener.cosumecoin

// 关闭点击的监听
interface OnCancelClick {
    fun onCancelClick()
}
