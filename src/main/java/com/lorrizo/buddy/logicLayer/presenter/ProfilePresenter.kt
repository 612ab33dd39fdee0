/*
 * Presenter for the profile screen: it loads the follow list page by page, the user's profile,
 * coin, points, sign-in and status data, and pushes each result to the ProfileView. Each network
 * call is registered through addSubscription with an ApiCallback, and results reach the view only
 * from those callbacks. Identity values are read once from Realm when the presenter is built, and
 * later calls use those cached fields. The follow list keeps a paging cursor between getFollow and
 * loadMore, so getFollow must run first to start a fresh list.
 */
package com.lorrizo.buddy.logicLayer.presenter

import android.content.Context
import android.webkit.URLUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.data.DataManager
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.logicLayer.bean.coin.Task
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.logicLayer.bean.profile.BudPointsBean
import com.lorrizo.buddy.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.logicLayer.manager.live.LiveInfoHandleManager
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.uiLayer.core.utils.ClipboardUtils
import com.lorrizo.buddy.uiLayer.core.utils.NickNameUtil
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.mmkv.MMKVUtils
import com.lorrizo.buddy.uiLayer.listener.live.DownloadLiveZIpCallback
import com.lorrizo.buddy.uiLayer.view.profile.ProfileView
import org.apache.commons.lang3.RandomUtils
import java.util.HashMap

class ProfilePresenter(context: Context, mvpView: ProfileView) :
    BasePresenter<ProfileView>(context, mvpView) {
    /**
     * Paging cursor returned by the last follow page; empty means the first page, and loadMore
     * sends it back to get the next one.
     */
    private var cookie = ""
    /**
     * A value of 1 marks the last follow page; any other value lets loadMore fetch again.
     */
    private var isEnd = 0
    /**
     * Filled only when updateUserInfo succeeds; until then copyUserId and getShowId fall back or
     * return empty.
     */
    private var showId = ""
    private var userId = ""
    private var nickname = ""
    private var headUrl = ""
    private var idPhotoUrl = ""
    private var showID = ""
    /**
     * Last sign-in task status from getSigninStatus; stays 0 until that call succeeds.
     */
    private var signStatus = 0

    /**
     * Reads the last stored token and people image from Realm once; null fields become empty
     * strings, and the helper is closed right after so no Realm instance is held.
     */
    init {
        val helper = RealmHelper()
        userId = helper.getLastToken().userId ?: ""
        nickname = helper.getLastToken().nickName ?: ""
        headUrl = helper.getLastPeopleImage().headUrl ?: ""
        idPhotoUrl = helper.getLastPeopleImage().getIDPhotoUrl() ?: ""
        showID = helper.getLastPeopleImage().showId ?: ""
        helper.close()
    }

    /**
     * Loads the first follow page with an empty cursor; nothing is sent when no user id was cached
     * at construction.
     */
    fun getFollow() {
        if (userId.isNotEmpty()) {
            addSubscription(apiStores.getFollow(userId, ""), object : ApiCallback<Follow>() {
                override fun onSuccess(code: Int, msg: String?, model: Follow) {
                    // Only a non-empty page replaces the cursor and end flag; an empty result
                    // shows the empty state and leaves the paging state unchanged.
                    if (!CollectionUtils.isEmpty(model.userData)) {
                        // The true flag tells the view this is the first page, while loadMore
                        // passes false for appended pages.
                        view?.showFollower(true, model)
                        cookie = model.cookie
                        isEnd = model.isEnd
                    } else {
                        view?.showFriendsEmpty()
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }

            })
        }
    }

    /**
     * Fetches the next follow page using the stored cursor and stops once the server has reported
     * isEnd as 1.
     */
    fun loadMore() {
        if (userId.isNotEmpty() && isEnd != 1) {
            addSubscription(apiStores.getFollow(userId, cookie), object : ApiCallback<Follow>() {
                override fun onSuccess(code: Int, msg: String?, model: Follow) {
                    //没有更多数据后，不做出反应
                    if (CollectionUtils.isEmpty(model.userData)) {
                        // Returning early keeps the old cursor and end flag, so a later loadMore
                        // repeats the same request.
                        return
                    }
                    view?.showFollower(false, model)
                    cookie = model.cookie
                    isEnd = model.isEnd
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })
        }
    }

    /**
     * Returns the nickname read at construction; saveNickName does not change this field.
     */
    fun getNickName(): String {
        return if (!StringUtils.isEmpty(nickname)) {
            nickname
        } else ""
    }

    /**
     * Blank input is ignored; otherwise the loading state is shown until onFinish hides it.
     */
    fun saveNickName(nickName: String) {
        if (!StringUtils.isEmpty(nickName)) {
            view?.showLoading()
            // This Realm helper is opened here and is closed in both onSuccess and onFailure, so
            // it stays open for the length of the request.
            val realmHelper = RealmHelper()
            addSubscription(
                apiStores.setNick(
                    realmHelper.getLastToken()?.userId ?: "",
                    NickNameUtil.formatNickName(nickName)
                ), object : ApiCallback<Any>() {
                    override fun onSuccess(code: Int, msg: String?, model: Any) {
                        // The server received the formatted nickname, but the local token, people
                        // image and view all get the nickname exactly as passed in.
                        var token = realmHelper.getLastToken()
                        token?.nickName = nickName
                        realmHelper.updateToken(token)
                        var peopleImage = realmHelper.getLastPeopleImage()
                        peopleImage?.nick = nickName
                        realmHelper.updatePeopelImage(peopleImage)
                        view?.changeNickNameSuccess(nickName)
                        realmHelper.close()
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        view?.requestDataFailed(msg)
                        realmHelper?.close()
                    }

                    override fun onFinish() {
                        view?.hideLoading()
                    }
                })
        }
    }

    fun copyUserId() {
        // Prefers the id fetched by updateUserInfo; before that succeeds, the id from
        // ProfileManager is copied instead.
        if (StringUtils.isEmpty(showId)) {
            ClipboardUtils.copyToClipboard(context, "buddy_user_id", ProfileManager.getShowId())
        } else {
            ClipboardUtils.copyToClipboard(context, "buddy_user_id", showId)
        }
        // A fixed confirmation toast is shown whichever id was copied.
        ToastUtils.showShort("BUD ID 已经复制到剪贴板了")
    }

    fun updateUserInfo() {
        // The cached head URL is shown at once so the avatar appears before the network reply.
        if (headUrl.isNotEmpty()) {
            view?.loadProfileHeadUrltoView(headUrl)
        }
        addSubscription(
            apiStores.getRoleImage(userId),
            object : ApiCallback<PeopleImage>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    model: PeopleImage
                ) {
                    // Storing showId here is what lets copyUserId and showShowId use the fresh
                    // value later.
                    showId = model.showId
                    PeopleImageManager.updatePeopleImage(model)
                    DataManager.updatePeopleImage(model)
                    view?.updateProfileHeadUrl(model.headUrl)
                    view?.updateShowID(model.showId)
                    view?.updateNickName(model.nick)
                    view?.renderBio(model.intro)
                    // Official info and the corner mark are optional, so the view renders them
                    // only when present.
                    if (model.officialInfo != null) {
                        view?.renderOfficalInfo(model.officialInfo!!)
                    }
                    if (model.cornerMark.isNotEmpty()) {
                        view?.renderDays(model.cornerMark)
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })
    }

    fun getBudCoin() {
        // The coin total cached in MMKV is shown first; the network result then overwrites the
        // cache and the view.
        if (MMKVUtils.getBudCoinData() != null) {
            view?.showBudCoin(MMKVUtils.getBudCoinData())
        }
        addSubscription(
            apiStores.totalCoin,
            object : ApiCallback<Total>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    model: Total
                ) {
                    MMKVUtils.saveBudCoinData(model)
                    view?.showBudCoin(model)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })
    }

    fun getBudPoints() {
        addSubscription(
            apiStores.getPersonalPoints(),
            object : ApiCallback<BudPointsBean>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    model: BudPointsBean
                ) {
                    // The points total is passed to the view as text.
                    view?.showBudPoints(model.total.toString())
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * Reports the sign-in task by sending the SIGNIN type code as the id; loading stays visible
     * until onFinish.
     */
    fun signin() {
        view?.showLoading()
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = ReportType.SIGNIN.typeCode
        addSubscription(
            apiStores.reportTask(params),
            object : ApiCallback<Report>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    model: Report
                ) {
                    view?.signSuccess(model)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.hideLoading()
                }
            })
    }

    fun getSigninStatus() {
        addSubscription(
            apiStores.getTaskList(),
            object : ApiCallback<Task>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    model: Task
                ) {
                    // Every task whose id equals the SIGNIN code updates signStatus and notifies
                    // the view; if none match, nothing changes.
                    val taskList = model.taskList
                    for (bean in taskList) {
                        if (bean.id == ReportType.SIGNIN.typeCode) {
                            val taskStatus = bean.taskStatus
                            signStatus = taskStatus
                            view?.getSigninStatusSuccess(taskStatus)
                        }
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                }
            })
    }

    /**
     * Returns the cached status, which is 0 before getSigninStatus has succeeded.
     */
    fun getSignStatus(): Int {
        return signStatus
    }

    /**
     * Returns the fetched showId, or an empty string before updateUserInfo succeeds.
     */
    private fun getShowId(): String {
        return if (!StringUtils.isEmpty(showId)) {
            showId
        } else {
            ""
        }
    }

    fun showShowId() {
        view?.updateShowID(getShowId())
    }

    /**
     * Picks one of 13 colour strings at random.
     */
    fun getRandomBackgroundColor(): String {
        val colorList =
            arrayOf(
                "#C62B2A",
                "#D55587",
                "#E68400",
                "#F5D53A",
                "#ADC824",
                "#5DCCFF",
                "#9B90C1",
                "#E9A5A1",
                "#ADD7FF",
                "#CBCCFF",
                "#872C37",
                "#000000",
                "#FFEDD1"
            )
        // RandomUtils.nextInt treats the upper bound as exclusive, so the index runs from 0 to 12
        // and always matches one of the 13 entries.
        val randomPhotoIndex: Int = RandomUtils.nextInt(0, 13)
        return colorList[randomPhotoIndex]
    }

    fun getAchievementRedpoint() {
        // Takes the user id from RealmManager rather than the field cached at construction.
        var userId = RealmManager.getUserId()
        if (!StringUtils.isEmpty(userId)) {
            addSubscription(
                apiStores.getNum(userId),
                object : ApiCallback<GetNum>() {
                    override fun onSuccess(
                        code: Int,
                        msg: String?,
                        model: GetNum
                    ) {
                        // Any exception while reading the reply is swallowed, and request failures
                        // are ignored too, so the red point is simply not updated.
                        try {
                            val pointNum = model.pointNum
                            if (pointNum != null){
                                val awardId = pointNum.awardId
                                // The red point is shown when awardId has at least one entry and
                                // hidden when it is empty or null.
                                view?.showBudAchievementRedPoints((!CollectionUtils.isEmpty(awardId)))
                            }

                        } catch (e: Exception) {
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                    }

                    override fun onFinish() {
                    }
                })
        }
    }

    /**
     * The headUrl parameter shadows the field of the same name; the field is not updated, and null
     * arguments are still placed in the map.
     */
    fun setUserAvatarUrl(selfieId: String?, bodyURL: String?, headUrl: String?) {
        val params: MutableMap<String, Any?> = HashMap()
        params["userId"] = userId
        params["headUrl"] = headUrl
        params["selfieId"] = selfieId
        // The body URL is sent to the server under the IDPhotoUrl key.
        params["IDPhotoUrl"] = bodyURL
        addSubscription(apiStores.setHeadUrl(params), object : ApiCallback<Any>() {
            override fun onSuccess(code: Int, msg: String?, model: Any) {
                view?.setAvatarUrlSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }
        })
    }


    fun getPersonalStatus() {
        addSubscription(apiStores.getPersonalStatus(userId),object : ApiCallback<PersonalStatus>(){
            override fun onSuccess(code: Int, msg: String?, model: PersonalStatus) {
                // A missing emoji or sign source becomes empty, which skips the download.
                val signSource = model.emoji?.signSource ?:""
                if (signSource.isNotEmpty()) {
                    // The zip file name is derived from the URL, for example a URL ending in
                    // /pack.zip gives pack.zip.
                    val livezipName = URLUtil.guessFileName(signSource, null, null)
                    LiveInfoHandleManager.downloadLiveZip(signSource,livezipName,object : DownloadLiveZIpCallback{
                        override fun onDownloadLiveZipSuccess(livepath: String) {
                            // The emoji is rendered from the fixed PathManager.EXPRESS_RESOURCE
                            // path, not from the livepath passed to this callback; a failed
                            // download renders nothing.
                            model.emoji?.let { view?.renderEmoji(it, PathManager.EXPRESS_RESOURCE) }
                        }

                        override fun onDownloadLiveZipFailed(errorMessage: String) {

                        }

                    })
                }
                // The background is rendered separately from the emoji download and does not wait
                // for it.
                if (model.smallBgUrl.isNotEmpty()) {
                    view?.renderEmojiBg(model.smallBgUrl)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }

        })
    }

}
