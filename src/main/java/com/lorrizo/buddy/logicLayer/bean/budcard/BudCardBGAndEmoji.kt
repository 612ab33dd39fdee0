/*
 * Pairs an optional background color with an optional mutable emoji list, both null by default.
 */
package com.lorrizo.buddy.logicLayer.bean.budcard

import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.bean.ColorBean

data class  BudCardBGAndEmoji (
    var bgColor: ColorBean? = null,
    var emojiListBean : MutableList<Emoji.EmojiListBean>? = null,
)
