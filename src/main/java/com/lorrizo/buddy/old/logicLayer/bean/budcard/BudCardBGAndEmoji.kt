/*
 * Pairs an optional background color with an optional emoji list for a bud card.
 */
package com.lorrizo.buddy.old.logicLayer.bean.budcard

import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.old.uiLayer.core.adapter.budcard.bean.ColorBean

data class BudCardBGAndEmoji(
    var bgColor: ColorBean? = null,
    var emojiListBean: List<Emoji.EmojiListBean>? = null
)
