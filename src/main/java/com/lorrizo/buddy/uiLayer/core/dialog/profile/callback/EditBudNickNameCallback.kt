package com.lorrizo.buddy.uiLayer.core.dialog.profile.callback

/**
 * 修改bud昵称弹窗回调
 *
 */
interface EditBudNickNameCallback {
    /**
     * 保存点击
     */
    fun saveClick(nickName: String)
}
