/*
 * Lists integer result codes; the only entry is setBirthDay, with code 0.
 */
package com.lorrizo.buddy.feature.birthday.data

enum class ProfileResultCode(val code: Int) {
    setBirthDay(0),
}
