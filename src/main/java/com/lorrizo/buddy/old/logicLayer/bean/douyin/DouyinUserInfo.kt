/*
 * Wraps one nullable UserInfo profile record whose text fields start empty and whose integer codes
 * start at zero.
 */
package com.lorrizo.buddy.old.logicLayer.bean.douyin

class DouyinUserInfo{
    var data: UserInfo? =null
    class UserInfo {
        var avatar: String =""
        var city: String=""
        var e_account_role: String=""
        var error_code: Int=0
        var gender: Int=0
        var nickname: String=""
        var open_id: String=""
        var union_id: String=""
        var description: String=""
        var country: String=""
        var province: String=""
    }


}
