/*
 * Callback pair that the lock alert view invokes for its cancel and confirm taps.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddy.views

interface CobuddyLockActionListener {
    // 取消按钮点击
    fun onCancelButtonCLick()
    // 确定按钮点击
    fun onSureButtonClick()
}
