/*
 * Carries four emoji push fields, each defaulting to zero or an empty string, all compared by
 * data-class equality.
 */
package com.lorrizo.buddy.old.logicLayer.bean.push

data class EmojiUpdatePush(var multiPerson: Int = 0,
                           var emojiId: Int = 0,
                           var keyword:String="",
                           var id:Int = 0)
