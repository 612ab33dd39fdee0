/*
 * Computes a string's SHA-1 digest over its UTF-8 bytes as 40 lowercase hex characters.
 */
package com.lorrizo.buddy.feature.im

import java.security.MessageDigest

/**
 * sha1
 */
val String.sha1: String
    get() {
        return MessageDigest.getInstance("SHA-1")
            .digest(toByteArray())
            .joinToString(separator = "") { String.format("%02x", it) }
    }
