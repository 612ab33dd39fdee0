/*
 * Pairs an optional emoji list entry with a material name defaulting to empty.
 */
package com.lorrizo.buddy.logicLayer.bean.budstall

import com.lorrizo.buddy.old.logicLayer.bean.Emoji

class BudStallBean {

    var emoji: Emoji.EmojiListBean? = null
    var materialName = ""
}
