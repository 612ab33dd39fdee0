package com.lorrizo.buddy.feature.im.data

import android.graphics.Rect
import com.previewlibrary.enitity.IThumbViewInfo

/**
 * An image of a chat message handed to the full-screen preview: its address and the on-screen
 * rectangle of its thumbnail (the preview grows out of it).
 */
class UserViewInfo(private val url: String) : IThumbViewInfo {
    private var mBounds: Rect? = null

    override fun getUrl(): String = url

    override fun getBounds(): Rect? = mBounds

    fun setBounds(bounds: Rect) {
        mBounds = bounds
    }
}
