/*
 * Drives the user profile screen by requesting data through apiStores, wrapping each request in
 * addSubscription with an ApiCallback, and pushing the results into the attached UserInfoView.
 * getUserPage does the most work: one response is split into sections, and each section present is
 * handed to its own render call. Relation cards are stamped with ids before they are shown. The
 * status emoji is rendered only after its zip has downloaded. The other methods send single
 * follow, friend, red point and share actions. Every view call goes through view?, so results that
 * arrive while no view is attached are dropped.
 */
package com.lorrizo.buddy.logicLayer.presenter.userinfo

import android.content.Context
import android.graphics.Bitmap
import android.webkit.URLUtil
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.CleanRedpoint
import com.lorrizo.buddy.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.live.LiveInfoHandleManager
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.listener.SystemShareCallback
import com.lorrizo.buddy.uiLayer.listener.live.DownloadLiveZIpCallback
import com.lorrizo.buddy.uiLayer.view.userinfo.UserInfoView

/**
 * 用户详情页做逻辑处理的地方。
 */
@Suppress("UNUSED_PARAMETER")
class UserInfoPresenter(context: Context, mvpView: UserInfoView) : BasePresenter<UserInfoView>(context, mvpView) {

    /**
     * 得到用户主页的数据。
     */
    fun getUserPage(userId: String, ismap: Boolean) {
        // The second request argument is "budmap" when ismap is true; otherwise it is an empty
        // string.
        addSubscription(apiStores.getUserPage(userId, if (ismap) "budmap" else ""), object : ApiCallback<UserInfo>() {
            override fun onSuccess(code: Int, msg: String?, userInfo: UserInfo) {
                userInfo.personalInfo?.let {
                    view?.renderPersonalInfo(it)
                }
                userInfo.sellingList?.let {
                    view?.renderCardSell(it)
                }
                userInfo.gameScores?.let {
                    view?.renderScore(it)
                }
                userInfo.relationCards?.let {
                    // Reads the image id of the last stored people image. The helper is closed
                    // before the loop, so it is not held open while the view renders.
                    val rh = RealmHelper()
                    val lastPeopleImage = rh.lastPeopleImage
                    val mySelfieId = lastPeopleImage.imageId
                    rh.close()

                    //怪兽
                    var monsterJson = ""
                    // Both monster values keep their defaults of "" and 0 when personalStatus is
                    // null.
                    userInfo.personalStatus?.let {monsterJson = it.imageJson ?: "" }

                    var monsterimageId = 0
                    userInfo.personalStatus?.let {monsterimageId = it.imageId }

                    // Each relation card is changed in place before it is rendered. If
                    // personalStatus is null, every card gets friendImageId "0", and selfieId is
                    // always the stored image id as text.
                    for (friendRelations in it) {
                        friendRelations.friendUid = userId
                        friendRelations.friendImageId = monsterimageId.toString()
                        friendRelations.selfieId = mySelfieId.toString()
                    }

                    view?.renderFriendRelations(it)

                    // The relation emojis need both the monster json and at least one card. With
                    // an empty list, only renderFriendRelations runs.
                    if (monsterJson.isNotEmpty() && it.isNotEmpty()) {
                        view?.renderRelationEmojis(it, monsterJson, monsterimageId)
                    }
                }
                userInfo.materials?.let {
                    view?.renderSpecialty(it)
                }
                // A null list hides the section instead of leaving any earlier content on screen.
                userInfo.diyList?.let {
                    view?.renderWork(it)
                }?:let {
                    view?.hideWork()
                }
                userInfo.bindBox?.let {
                    view?.renderDesign(it)
                }?:let {
                    view?.hideDesign()
                }

                // isFriend stays 0 when personalInfo is null, so the send-message action appears
                // only when the server reports exactly 1.
                var isShowButton = userInfo.isShowButton
                var isFriend = 0
                userInfo.personalInfo?.let {
                    isFriend = it.isFriend
                }
                view?.showAddFriendButton(isShowButton, isFriend)

                if (isFriend == 1) {
                    view?.showSendMessage()
                }



                //官方用户
                 var officialInfo: UserInfo.OfficialInfo? = null
                 // Because the lambda assigns this local var, the compiler cannot smart-cast it,
                 // so the null check below is followed by !!.
                 userInfo.personalInfo?.let {officialInfo = it.officialInfo }

                if (officialInfo != null) {
                    view?.renderOfficialAccount(officialInfo!!)
                }

                // Bio
                var bio = ""
                userInfo.personalInfo?.let {bio = it.intro ?: "" }

                if (bio.isNotEmpty()) {
                    view?.renderBio(bio)
                }

                ///status

                userInfo.personalStatus?.let { personalStatus ->
                    //动态头像的json
                    val animJsonUrl = personalStatus.emoji?.signSource?:""

                    // The animation is downloaded only for a non-empty signSource. The file name
                    // comes from URLUtil.guessFileName on that URL.
                    if (animJsonUrl.isNotEmpty()) {
                        val animJsonName = URLUtil.guessFileName(animJsonUrl, null, null)
                        LiveInfoHandleManager.downloadLiveZip(animJsonUrl, animJsonName, object : DownloadLiveZIpCallback {

                            // On a failed download the emoji is not rendered and no error reaches
                            // the view.
                            override fun onDownloadLiveZipFailed(errorMessage: String) {
                            }

                            override fun onDownloadLiveZipSuccess(livepath: String) {

                                personalStatus.emoji?.let {
                                    // The emoji is drawn from PathManager.EXPRESS_RESOURCE
                                    // together with the status image json and id. The livepath
                                    // returned by the download is not passed on.
                                    view?.renderEmoji(it, PathManager.EXPRESS_RESOURCE, personalStatus.imageJson, personalStatus.imageId, 4, CaptureRenderType.UserInfo)
                                }
                            }
                        })
                    }
                }



                // The status data is set only when both personalStatus and personalInfo are
                // present. The inner let is only a presence check.
                userInfo.personalStatus?.let {
                    userInfo.personalInfo?.let {
                        view?.setPersonalStatusData( userInfo.personalStatus!!, userInfo.personalInfo!! )
                    }
                }


                //背景图
                userInfo.personalStatus?.let {
                    // An empty smallBgUrl leaves the background unchanged.
                    if (it.smallBgUrl.isNotEmpty()) {
                        view?.renderStatusBg(it.smallBgUrl)
                    }
                }

                //包装角标
                val cornerMark = userInfo.cornerMark

                // cornerMark and recordId are used only when non-empty, so a blank value causes no
                // view call.
                if (cornerMark.isNotEmpty()) {
                    view?.renderBottomText(cornerMark)
                }

                //scantime
                val scantime = userInfo.recordId

                if (scantime.isNotEmpty()) {
                    view?.setRecordId(scantime)
                }

                userInfo.socialInfo?.let {
                    view?.renderSocialInfo(it)
                }

                userInfo.ugcMapInfo?.let {
                    view?.renderUgcMaps(it)
                }
            }

            // msg can be null, and it is passed through to the view unchanged.
            override fun onFailure(code: Int, msg: String?) {
                // 请求数据失败
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

        })
    }

    /**
     * 重新加载卖了卡的信息。
     */
    fun reloadSellCard(userId: String) {
        // Fetches the whole profile again with an empty second argument, but only sellingList is
        // used. A null list leaves the current cards as they are.
        addSubscription(apiStores.getUserPage(userId, ""), object : ApiCallback<UserInfo>() {
            override fun onSuccess(code: Int, msg: String?, userInfo: UserInfo) {
                userInfo.sellingList?.let {
                    view?.renderCardSell(it)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                // 请求数据失败
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

        })
    }

    /**
     * 加好友。
     */
    fun addFriend(friendId: String) {
        // The caller's own userId comes from the last stored token and is read before the request
        // starts.
        val rh = RealmHelper()
        val userId = rh.lastToken.userId
        rh.close()
        // addFriendStart runs before the request, and onFinish below closes it with
        // addFriendFinished.
        view?.addFriendStart()
        // The relation value sent is taken from IsFriendEnum rather than from the friend's current
        // state.
        addSubscription(apiStores.setFollow(userId, friendId, IsFriendEnum.EACHOTHER.SINGLEFOLLOWED.eachOther), object : ApiCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, data: Any) {
                view?.addFriendSuccess()

                // A friend request record is logged only after the server accepts the request.
                MobUtils.friendRequestRecord(context, MobUtils.FriendRequestRecordName.PROFILE)
            }

            override fun onFailure(code: Int, msg: String?) {
                // 请求数据失败
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                view?.addFriendFinished()
            }

        })
    }

    /**
     * 删好友。
     */
    fun delteFriend(friendId: String) {
        // Only friendId is sent. On success the view receives that id so it can update the
        // matching entry.
        addSubscription(apiStores.deleteFollow(friendId), object : ApiCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, data: Any) {
                view?.deleteFriendSuccess(friendId)
            }

            override fun onFailure(code: Int, msg: String?) {
                // 请求数据失败
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                // The delete flow ends through the same addFriendFinished call as addFriend, so
                // both share one finish hook on the view.
                view?.addFriendFinished()
            }

        })
    }

    @Suppress("LocalVariableName", "UNUSED_VALUE", "UNUSED_ANONYMOUS_PARAMETER")
    fun deleteRelationRedpoint(rps: List<CleanRedpoint.RedpointDataBean>) {
        // The red point entries are wrapped in a CleanRedpoint body. A successful response changes
        // nothing in the view.
        val cleanRedpoint = CleanRedpoint()
        cleanRedpoint.data = rps
        addSubscription(apiStores.cleanRedpoint(cleanRedpoint), object : ApiCallback<Any>() {

            override fun onSuccess(code: Int, msg: String?, data: Any) {
                //成功之后不需要返回任何值
            }

            override fun onFailure(code: Int, msg: String?) {
                // 请求数据失败
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

        })
    }

    fun systemShare(bmp: Bitmap?, callback: SystemShareCallback?) {
        // A null bitmap returns at once, and nothing is shared.
        if (bmp == null) {
            return
        }
        // The preference keys default to transparent background off and watermark on when they
        // have never been stored.
        val isTransparentBgEnable = SPStaticUtils.getBoolean( "TRANSPARENT_BG_ENABLE", false )
        val isWatermarkEnable = SPStaticUtils.getBoolean( "WATERMARK_ENABLE", true )
        ShareToolsManager.shareBitmapToSystem(context, bmp, isTransparentBgEnable, isWatermarkEnable)
    }

    fun followUser(toUid: String) {
        // The follow and unfollow requests below send only the target uid. On success they report
        // to separate view callbacks, and on failure both go to requestDataFailed.
        addSubscription(apiStores.followUser( toUid), object : ApiCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, data: Any) {
                view?.followUserSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }

        })
    }

    fun unfollowUser(toUid: String) {
        addSubscription(apiStores.unfollowUser( toUid), object : ApiCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, data: Any) {
                view?.unFollowUserSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }

        })
    }

}
