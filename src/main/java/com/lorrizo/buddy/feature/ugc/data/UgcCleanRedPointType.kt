/*
 * Maps three red point kinds to the integer types two, three and four.
 */
package com.lorrizo.buddy.feature.ugc.data

enum class UgcCleanRedPointType(val type: Int) {
    Card(2),
    UgcFriend(3),
    UgcFollow(4)
}
