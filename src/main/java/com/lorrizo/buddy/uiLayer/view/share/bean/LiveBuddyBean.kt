/*
 * Holds two nullable bitmaps, both null until a caller assigns them.
 */
package com.lorrizo.buddy.uiLayer.view.share.bean

import android.graphics.Bitmap

class LiveBuddyBean {
     var liveBuddyPeopleBitmap:Bitmap?=null
     var  liveBuddyBitmap:Bitmap?=null
}
