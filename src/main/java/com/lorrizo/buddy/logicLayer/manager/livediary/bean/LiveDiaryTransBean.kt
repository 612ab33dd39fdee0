/*
 * Pairs an optional emoji bitmap with its id, kept as a string.
 */
package com.lorrizo.buddy.logicLayer.manager.livediary.bean

import android.graphics.Bitmap

class LiveDiaryTransBean {
    var emojiBitmap:Bitmap? = null
    var emojiId:String = ""
}
