/*
 * Server result codes that ApiCallback matches by value before its range checks.
 */
package com.lorrizo.buddy.old.dataLayer.http.bean

enum class ResponseCode(val responseCode: Int) {
    SUCCESS(0),

    TOKEN_EXPIRED(-200000)

}
