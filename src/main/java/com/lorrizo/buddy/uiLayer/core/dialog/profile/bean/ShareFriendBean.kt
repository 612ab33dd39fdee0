/*
 * Holds a friend's name, id, head image URL and share title, each defaulting to an empty string.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.profile.bean

data class ShareFriendBean(
    //好友名字
    var  friendName: String = "",
    //好友id
    var friendId: String = "",
    //好友头像
    var friendHeadUrl: String = "",
    //分享标题
    var title: String = "",
)
