/*
 * Pairs each ring category with an integer code from 0 through 7.
 */
package com.lorrizo.buddy.feature.ring.data

enum class RingCategoryType(val type: Int) {
    All(0), Like(1), At(2), Comment(3), Follow(4), Buy(5), Group(6), Activity(7)
}
