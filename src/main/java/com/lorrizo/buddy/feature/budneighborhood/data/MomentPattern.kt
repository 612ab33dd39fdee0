/*
 * Lists two moment patterns, each with an integer code: Friend 0, Follow 1.
 */
package com.lorrizo.buddy.feature.budneighborhood.data

enum class MomentPattern(val pattern: Int) {
    Friend(0),
    Follow(1)
}
