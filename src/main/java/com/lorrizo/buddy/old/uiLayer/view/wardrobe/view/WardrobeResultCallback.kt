/*
 * Callback a result screen uses to report a save or ask to close.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.view

interface WardrobeResultCallback {
    /**
     * 保存成功
     */
    fun onSaveSuccessAction()

    /**
     * 关闭页面
     */
    fun onCloseAction()
}
