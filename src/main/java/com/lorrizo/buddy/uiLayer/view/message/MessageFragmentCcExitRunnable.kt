/*
 * Resets the fragment's animation and refetches the record detail through the presenter, skipping
 * both when recordId is null or empty.
 */
package com.lorrizo.buddy.uiLayer.view.message

import com.blankj.utilcode.util.StringUtils

class MessageFragmentCcExitRunnable(
    val observer: MessageFragmentCcExitObserver,
) : Runnable {
    override fun run() {
        if (!StringUtils.isEmpty(observer.fragment.recordId)) {
            observer.fragment.resetAnimation()
            observer.fragment.presenter.getRecordDetail(observer.fragment.recordId)
        }
    }
}
