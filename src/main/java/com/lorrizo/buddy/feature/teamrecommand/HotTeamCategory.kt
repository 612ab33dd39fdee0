/*
 * Pairs each hot-team category with an integer code: Hot is 0 and FriendJoin is 1.
 */
package com.lorrizo.buddy.feature.teamrecommand

enum class HotTeamCategory(val type: Int) {
    FriendJoin(1),
    Hot(0)
}
