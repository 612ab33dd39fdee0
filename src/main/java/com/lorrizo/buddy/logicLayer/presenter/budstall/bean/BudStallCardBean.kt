package com.lorrizo.buddy.logicLayer.presenter.budstall.bean

import com.lorrizo.buddy.old.logicLayer.bean.Emoji

/**
 * String fields default to empty and the emoji to null until the presenter fills them.
 */
class BudStallCardBean {
    var emojiListBean: Emoji.EmojiListBean? = null //表情
    var outputName = "" // buddy作品名称
    var userId = ""  //用户 ID
    var userName = "" // 用户昵称
    var userImageUrl = "" // 用户头像
}
