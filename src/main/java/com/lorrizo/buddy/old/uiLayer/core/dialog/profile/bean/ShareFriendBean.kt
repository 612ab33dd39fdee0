/*
 * Mutable holder for a friend's name, id, head URL and title; every field defaults to an empty
 * string.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.profile.bean

data class ShareFriendBean(
    var friendName: String = "",
    var friendId: String = "",
    var friendHeadUrl: String = "",
    var title: String = "",
)
