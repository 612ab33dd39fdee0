/*
 * Callback contract reporting a wardrobe result's close and successful save.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.view

interface WardrobeResultCallback {

    // 关闭
    fun onCloseAction()
    // 保存成功
    fun onSaveSuccessAction()
}
