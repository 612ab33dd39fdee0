package com.lorrizo.buddy.logicLayer.bean.push

/**
 * <pre>
 *     desc  : 关注推送
 * </pre>
 */
data class FollowPush(
    var toUid :String = "",
    var toUidGender :Int = 0,
    var toUidImage :String = "",
    var toUidNick :String = "",
    var uidGender :Int = 0,
    var uidImage :String = "",
    var uidNick :String = ""
)
