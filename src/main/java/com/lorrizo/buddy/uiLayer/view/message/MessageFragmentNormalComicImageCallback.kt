/*
 * Handles the image fetched for a tapped comic record item. On success it parses the image JSON
 * string with Gson into an ImageJson and attaches the diy parts. It then requests friend data,
 * passing itself and the parsed ImageJson to MessageFragmentNormalComicFriendDataCallback, which
 * performs the navigation.
 */
package com.lorrizo.buddy.uiLayer.view.message

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.manager.image.ImageManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.FriendDiyManager

class MessageFragmentNormalComicImageCallback(
    val fragment: MessageFragment,
    val cobuddyListBean: CobuddyRecordDetail.CobuddyListBean,
    val position: Int,
) :
    ImageManager.GetImageCallback {
    override fun getImageSuccess(peopleImage: PeopleImage) {
        val friendImagejson = peopleImage.imageJson
        val friendDiyParts = peopleImage.diyParts

        val friendImagejsonParts: ImageJson = GsonUtils.fromJson(
            friendImagejson,
            ImageJson::class.java
        )
        // Null diyParts leave diyDataList null; otherwise the parts are copied into a new mutable
        // list.
        friendImagejsonParts.diyDataList = friendDiyParts?.toMutableList()
        // The empty first argument is passed as it stands.
        FriendDiyManager.getFriendData(
            "",
            MessageFragmentNormalComicFriendDataCallback(
                this,
                friendImagejsonParts
            )
        )
    }

    /**
     * This shows the error, turns off the adapter's comic loading state and clears the tapped item.
     */
    override fun getImageFailed(message: String) {
        ToastUtils.showShort(message)
        fragment.resetAnimation()
    }
}
