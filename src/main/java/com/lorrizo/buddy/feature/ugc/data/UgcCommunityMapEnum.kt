/*
 * Maps each community map list to an integer type, from zero through eleven.
 */
package com.lorrizo.buddy.feature.ugc.data

enum class UgcCommunityMapEnum(val type: Int) {
    Recommand(0),
    Friend(1),
    Follow(2),
    Like(3),
    Played(4),
    HashTag(5),
    Store(6),
    BuyMaterial(7),
    Collect(8),
    TabRecommend(9),
    TeamPublish(10),
    My(11)

}
