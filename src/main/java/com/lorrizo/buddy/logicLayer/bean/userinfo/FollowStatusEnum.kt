/*
 * Maps four follow relations to int codes; each followStatus equals its ordinal, 0–3.
 */
package com.lorrizo.buddy.logicLayer.bean.userinfo

enum class FollowStatusEnum(val followStatus: Int) {
    /**
     * 未追
     */
    UnFollowed(0),

    /**
     * 追TA
     */
    Follow(1),

    /**
     * 被追
     */
    Followed(2),

    /**
     * 互相追
     */
    EachFollowed(3)
}
