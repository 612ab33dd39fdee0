package com.lorrizo.buddy.logicLayer.manager.android10.bean

import android.net.Uri

/**
 * One picture of the device's album: its content uri, file path and the time it was added
 * (seconds, as MediaStore keeps it).
 */
data class Photo(
    var uri: Uri,
    var path: String = "",
    var dateAdded: Long = 0L
)
