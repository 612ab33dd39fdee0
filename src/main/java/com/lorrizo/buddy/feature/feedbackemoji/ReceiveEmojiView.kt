/*
 * Screen contract in which endSession runs after a reply is sent.
 */
package com.lorrizo.buddy.feature.feedbackemoji

import com.lorrizo.buddy.uiLayer.view.BaseView

interface ReceiveEmojiView : BaseView {
    fun endSession()
}
