/*
 * Describes one posted status: frame size, message, image and background URLs, emoji, pattern,
 * mentions and deletion flag.
 */
package com.lorrizo.buddy.old.logicLayer.bean.status

import com.lorrizo.buddy.feature.budneighborhood.data.MomentInfoAtData
import com.lorrizo.buddy.old.logicLayer.bean.Emoji

/**
 * Open, so other status types can inherit all these fields.
 */
open class PersonalStatus {
    var frameWidth: Int = 0
    var frameHeight: Int = 0
    var message: String = ""
    var momentUrl: String = ""
    var backGroundUrl:String = ""
    var smallBgUrl: String = ""
    var isDelete:Int = 0
    var postTime:String = ""
    var imageId:Int = 0
    var imageJson: String = ""
    var emoji: Emoji.EmojiListBean? = null
    var emojiId:Int = 0
    var pattern:Int = 0
    var momentId:String = ""
    /**
     * Stays null, not empty, until mentions are assigned.
     */
    var atDatas : MutableList<MomentInfoAtData>? = null
}
