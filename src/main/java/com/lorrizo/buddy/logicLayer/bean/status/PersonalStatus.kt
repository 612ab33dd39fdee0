/*
 * Open, mutable status record combining an emoji id and Emoji entry, message, location, images and
 * post time; subclasses inherit these defaults.
 */
package com.lorrizo.buddy.logicLayer.bean.status

import com.lorrizo.buddy.old.logicLayer.bean.Emoji

open class PersonalStatus {
    var emojiId: Int = 0

    var message: String = ""
    var lbsInfo: LbsInfo? = null

    var backGroundUrl: String = ""
    var imageJson: String = ""

    var postTime: String = ""
    var emoji: Emoji.EmojiListBean? = null
    var inDiyList: List<String>? = null

    var imageId: Int = 0
    var smallBgUrl: String = ""
}
