/*
 * Holds one page of emoji data: a nullable list of items together with a cookie string and an
 * isEnd number. Each item carries its emoji string, aliases, tags, description, category, a
 * selectStatus starting at 0, two version strings and a skin_tones flag.
 */
package com.lorrizo.buddy.feature.feedbackemoji

class NativeEmojiBean {
    var emojiList: List<NativeEmojiItem>? = null
    var cookie:String = ""
    var isEnd:Int = 0
    class NativeEmojiItem{
        var aliases:List<String>?=null
        var tags:List<String>?=null
        var emoji:String=""
        var description:String=""
        var category:String=""
        var selectStatus = 0
        //谷歌定义的emoji版本
        var unicode_version = ""
        //ios定义的emoji版本
        var ios_version = ""
        //是否有不同肤色
        var skin_tones = false
    }
}
