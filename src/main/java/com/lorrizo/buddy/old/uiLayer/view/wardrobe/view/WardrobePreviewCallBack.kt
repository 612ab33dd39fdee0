/*
 * Callback that a preview screen uses to ask its host to close.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.view

interface WardrobePreviewCallBack {
    /**
     * 关闭页面
     */
    fun onCloseAction()
}
