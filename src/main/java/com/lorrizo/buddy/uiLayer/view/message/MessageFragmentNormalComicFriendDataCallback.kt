/*
 * Finishes the normal-comic navigation started by MessageFragmentNormalComicImageCallback.
 * Whichever way the friend data request ends, it builds a MessageParamsBean from the outer
 * callback's record item plus the friend's parsed ImageJson. It then asks the fragment to open the
 * comic content page at the outer callback's position. On success the returned user list is
 * included; on failure that slot is null, so the page still opens, just without friend user data.
 */
package com.lorrizo.buddy.uiLayer.view.message

import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.cobuddy.MessageParamsBean
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback.FriendDataRequestCallback

class MessageFragmentNormalComicFriendDataCallback(
    val outer: MessageFragmentNormalComicImageCallback,
    val friendImagejson: ImageJson,
) : FriendDataRequestCallback {
    /**
     * Only userDatas is used; cookie and isEnd are ignored.
     */
    override fun onFriendDataReturn(
        userDatas: List<PeopleImage>,
        cookie: String,
        isEnd: Int,
    ) {
        outer.fragment.navigateToComicContentPage(
            outer.position,
            MessageParamsBean(
                outer.cobuddyListBean.comidId,
                outer.cobuddyListBean.cobuddyJson,
                outer.cobuddyListBean.edition,
                outer.cobuddyListBean.fromUid,
                outer.cobuddyListBean.cobuddyId,
                outer.cobuddyListBean.isFinish,
                friendImagejson,
                userDatas
            )
        )
    }

    /**
     * The error message is neither shown nor logged; navigation goes ahead with null user data.
     */
    override fun onFriendDataFailed(errormessage: String) {
        outer.fragment.navigateToComicContentPage(
            outer.position,
            MessageParamsBean(
                outer.cobuddyListBean.comidId,
                outer.cobuddyListBean.cobuddyJson,
                outer.cobuddyListBean.edition,
                outer.cobuddyListBean.fromUid,
                outer.cobuddyListBean.cobuddyId,
                outer.cobuddyListBean.isFinish,
                friendImagejson,
                null
            )
        )
    }
}
