/*
 * Delivers a page of friend PeopleImage results with its paging cookie and isEnd flag, or an error
 * message.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback

import com.lorrizo.buddy.logicLayer.bean.PeopleImage

interface FriendDataRequestCallback{

    //定义请求数据返回结果的回调函数，让activity像MVP中的V一样去拿到好友数据
    fun onFriendDataReturn(userDatas: List<PeopleImage>,cookie : String,isEnd : Int)
    //定义请求数据返回失败的回调函数
    fun onFriendDataFailed(errormessage: String)

}
