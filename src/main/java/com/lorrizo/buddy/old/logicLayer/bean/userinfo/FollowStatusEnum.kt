/*
 * Maps each follow relationship to an Int code, and @JvmName stops the function clashing with the
 * property's own getter.
 */
package com.lorrizo.buddy.old.logicLayer.bean.userinfo

enum class FollowStatusEnum(val followStatus: Int) {
    // 未关注
    UnFollowed(0),

    // 关注
    Follow(1),

    // 被关注
    Followed(2),

    // 互相关注
    EachFollowed(3);

    @JvmName("followStatusCode") fun getFollowStatus(): Int = followStatus
}
