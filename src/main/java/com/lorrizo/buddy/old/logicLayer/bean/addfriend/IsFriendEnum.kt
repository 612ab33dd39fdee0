/*
 * Groups two Int-coded enums that describe follow relationships between the current user and
 * another user.
 */
package com.lorrizo.buddy.old.logicLayer.bean.addfriend

class IsFriendEnum {

    enum class  HasFollowed(val hasFollowedType:Int){
        NOTFRIEND(0),        //无关系
        ISFRIEND(1),         //好友
        ME(2),               //自己
        HADFOLLOWED(3),      //自己关注了他
        BEINGFOLLOWED(4);    //他关注了自己

        /**
         * JvmName keeps this function from clashing on the JVM with the getter generated for the
         * property of the same name.
         */
        @JvmName("hasFollowedTypeCode") fun getHasFollowedType(): Int = hasFollowedType
    }

    enum class EACHOTHER(val eachOther:Int){
        BOTHFOLLOWED(1),
        SINGLEFOLLOWED(101)
    }
}
