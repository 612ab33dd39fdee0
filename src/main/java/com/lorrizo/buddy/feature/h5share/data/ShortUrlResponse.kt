/*
 * Response payload holding the shortened URL returned by the server.
 */
package com.lorrizo.buddy.feature.h5share.data

data class ShortUrlResponse(
    var shortUrl: String = ""
)
