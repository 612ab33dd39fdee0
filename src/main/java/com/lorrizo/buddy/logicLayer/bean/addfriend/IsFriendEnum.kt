package com.lorrizo.buddy.logicLayer.bean.addfriend

/**
 * Values are matched by their integer code, not by ordinal.
 */
class IsFriendEnum {

    /**
     * 是否已被关注
     */
    enum class HasFollowed(val hasFollowedType: Int) {
        NOTFRIEND(0), //还不是朋友，可以关注
        ISFRIEND(1),//已是朋友，不可再关注
        ME(2),//自己的码，不可关注
        HADFOLLOWED(3),//已关注，不可再关注
        BEINGFOLLOWED(4)//已被对方关注，可关注
    }

    /**
     * 是否相互
     */
    enum class EACHOTHER(val eachOther: Int) {
        /**
         * Codes 1 and 101 are not consecutive, so compare eachOther, never ordinal.
         */
        BOTHFOLLOWED(1),//相互关注
        SINGLEFOLLOWED(101)//单项关注
    }

}
