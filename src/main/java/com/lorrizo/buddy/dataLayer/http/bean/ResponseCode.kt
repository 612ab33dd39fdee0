/*
 * Result codes ApiCallback checks; any other code counts as failure.
 */
package com.lorrizo.buddy.dataLayer.http.bean

enum class ResponseCode(val responseCode: Int) {
    SUCCESS(0),
    TOKEN_EXPIRED(-200000)
}
