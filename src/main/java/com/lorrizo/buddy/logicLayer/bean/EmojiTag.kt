/*
 * Keeps one mutable tagId, starting at 0, shared process-wide through the companion object.
 */
package com.lorrizo.buddy.logicLayer.bean

class EmojiTag {
    companion object{
        @JvmStatic
        var tagId = 0
    }
}
