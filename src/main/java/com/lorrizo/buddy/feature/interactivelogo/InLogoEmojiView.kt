/*
 * These are the callbacks the presenter uses to hand pages, end-of-list and a successful set back
 * to the screen.
 */
package com.lorrizo.buddy.feature.interactivelogo

import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.old.uiLayer.view.BaseView

interface InLogoEmojiView : BaseView {

    fun renderInLogoData(isFirstRequestData: Boolean, nativeemojis: List<NativeEmojiBean.NativeEmojiItem>)

    fun showNoMoreData()

    fun setEmojiSuccess(setEmoji: SetEmoji)
}
