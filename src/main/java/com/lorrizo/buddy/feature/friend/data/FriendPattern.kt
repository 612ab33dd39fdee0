/*
 * Maps three friend relation kinds to integer type codes 1, 2 and 5.
 */
package com.lorrizo.buddy.feature.friend.data

enum class FriendPattern(val type: Int) {
    Fan(1),
    Follow(2),
    Friend(5)
}
