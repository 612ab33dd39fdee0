/*
 * Callbacks the presenter uses to send list results and reset success to the fragment.
 */
package com.lorrizo.buddy.feature.interactivelogo

import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord
import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface InteractiveLogoView: BaseView {

    fun renderInLogoData(isFirstRequestData: Boolean, friendEmojis: List<CobuddyRecord.FriendEmoji>)
    fun resetEmojiSuccess()
}
