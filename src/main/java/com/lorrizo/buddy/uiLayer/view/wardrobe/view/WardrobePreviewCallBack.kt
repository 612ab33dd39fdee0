/*
 * Callback contract for a wardrobe preview, reporting only a close action.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.view

interface WardrobePreviewCallBack {

    // 关闭
    fun onCloseAction()
}
