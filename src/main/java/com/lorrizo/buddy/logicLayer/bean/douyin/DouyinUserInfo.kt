package com.lorrizo.buddy.logicLayer.bean.douyin

/**
{
 "data": {
		"error_code": 0,
	 	"gender": 1,
	 	"province":"九龙城",
	 	"union_id": "abcd****************1234",
	 	"avatar": "https://p3.douyinpic.com/large/ffe100349ba11beedc16",
	 	"e_account_role": "",
	 	"open_id": "abcd****************1234",
	 	"nickname": "昵称测试",
	 	"city":"香港",
	 	"country": "中国",
	 	"description":"个人简介"
  }
}
 */
class DouyinUserInfo {
    /**
     * Stays null until a data object is assigned, so readers must null-check it.
     */
    var data : UserInfo ?= null

    class UserInfo{
        /**
         * Field names mirror the JSON keys in the sample above.
         */
        var error_code = 0
        var gender: Int = 0
        var province = ""
        var union_id = ""
        var avatar = ""
        var e_account_role = ""
        var open_id = ""
        var nickname = ""
        var city = ""
        var country = ""
        var description = ""
    }
}
