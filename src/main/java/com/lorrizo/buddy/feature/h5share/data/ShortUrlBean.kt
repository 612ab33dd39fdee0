/*
 * Request body that carries the URL to be shortened.
 */
package com.lorrizo.buddy.feature.h5share.data

data class ShortUrlBean(
    var originUrl: String = ""
)
