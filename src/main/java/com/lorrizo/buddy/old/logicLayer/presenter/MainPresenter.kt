/*
 * Drives the main screen's badges and background reports for a MainView. It reads the signed-in
 * user id from RealmHelper once at construction. It runs two timers through RedPointTimerManager
 * and TimeTaskTimerManager, and their ticks fire requests whose results go to the view, MMKV and
 * EventBus. Every network call goes through addSubscription from BasePresenter with an
 * ApiCallback, and every view call uses view?. so nothing is called on a missing view. It also
 * sends push tokens, emoji task reports and selfie lookups, and offers a random colour and a
 * bitmap-to-bytes helper.
 */
package com.lorrizo.buddy.old.logicLayer.presenter

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorrizo.buddy.feature.im.RongyunManager
import com.lorrizo.buddy.feature.timetask.TimeTaskTimerManager
import com.lorrizo.buddy.feature.timetask.data.TimeTaskResponse
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.UmengToken
import com.lorrizo.buddy.logicLayer.bean.coin.EmojiTask
import com.lorrizo.buddy.old.logicLayer.bean.coin.Report
import com.lorrizo.buddy.old.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.old.logicLayer.manager.friend.record.RecordFriendManager
import com.lorrizo.buddy.old.logicLayer.manager.timer.RedPointTimerManager
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.listener.GetSelfieDetailCallback
import com.lorrizo.buddy.old.uiLayer.listener.GetSelfieIdCallback
import com.lorrizo.buddy.old.uiLayer.listener.timer.RedPoineTimerCallback
import com.lorrizo.buddy.old.uiLayer.view.MainView
import com.tencent.mmkv.MMKV
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import java.io.ByteArrayOutputStream
import org.apache.commons.lang3.RandomUtils
import org.greenrobot.eventbus.EventBus

/**
 * 主板块数据中介者
 */
class MainPresenter(context: Context, mvpView: MainView) : BasePresenter<MainView>(context, mvpView),
    IUiListener {

    /**
     * Cached id of the last logged-in user; stays "" when no token or an empty id is stored, and
     * the methods that need it return early in that case.
     */
    private var userId = ""

    init {
        // The helper is closed right after the single read, so this presenter holds no open
        // RealmHelper.
        val helper = RealmHelper()
        val lastToken = helper.lastToken
        helper.close()
        if (lastToken != null) {
            val userid = lastToken.userId
            if (!StringUtils.isEmpty(userid)) {
                userId = userid
            }
        }
    }

    /**
     * Wall-clock milliseconds from the last recordOutScreenTime call; 0 until that call.
     */
    private var onPauseTime: Long = 0

    /**
     * 记录onpause的开始时间
     */
    fun recordOutScreenTime() {
        onPauseTime = System.currentTimeMillis()
    }


    /**
     * 红点轮询
     */

    fun startTimerTask() {
        // Each tick reads redPointNums, whose getter fires the badge request; ticks that arrive
        // off the main thread are skipped, not queued.
        RedPointTimerManager.startTimerTask(object : RedPoineTimerCallback {
            override fun redPointTimerOnCall() {
                if (ThreadUtils.isMainThread()) {
                    redPointNums
                }
            }
        })
    }

    fun stopTimerTask() {
        RedPointTimerManager.stopTimerTask()
    }

    /**
     * 时间轨迹上报
     */
    fun startTimeTaskReportTimer() {
        // The report is sent only while the app is in the foreground; background ticks do nothing,
        // so the timer keeps running without network traffic.
        TimeTaskTimerManager.startTimerTask(object : TimeTaskTimerManager.TimeTaskCallback {
            override fun onCall() {
                if (AppUtils.isAppForeground()) {
                    timeTaskReport
                }
            }
        })
    }

    fun stopTimeTaskReportTimer() {
        TimeTaskTimerManager.stopTimerTask()
    }

    /**
     * 获取融云会话的未读消息数量并刷新红点
     */

    fun getCobuddyRedPoints(isInCrease: Boolean) {
        RongyunManager.getRongyunConversationsUnreadCount(object :
            RongyunManager.GetRongyunConversationsUnreadCountCallback {
            override fun onSuccess(pointNumber: Int) {
                // A count of zero or less hides the badge; isInCrease is passed to the view
                // unchanged.
                if (pointNumber > 0) {
                    view?.showCobuddyPointnumber(pointNumber, isInCrease)
                } else {
                    view?.hideCobuddyNumberPoint()
                }
            }

            // Errors are ignored, so the badge keeps its last state.
            override fun onError(errorMessage: String) {

            }

        })
    }

    /**
     * A getter with side effects: each read sends one time-task report. The response sets the next
     * tick interval on TimeTaskTimerManager.
     */
    val timeTaskReport: Unit
        get() {
            addSubscription(apiStores.timeTaskReport(), object : ApiCallback<TimeTaskResponse>() {
                override fun onSuccess(code: Int, msg: String?, timeTaskResponse: TimeTaskResponse) {
                    val totalTime = timeTaskResponse.totalTime
                    // isEnd == 1 slows polling to 300000 ms (5 minutes); any other value keeps it
                    // at 60000 ms (1 minute).
                    if (timeTaskResponse.isEnd == 1) {
                        TimeTaskTimerManager.timeGap = 1000 * 60 * 5
                    } else {
                        TimeTaskTimerManager.timeGap = 1000 * 60
                    }
                }

                override fun onFailure(code: Int, msg: String?) {

                }

                override fun onFinish() {

                }

            })
        }

    /**
     * Each read sends one badge request. The user id is reread from RealmHelper on every call
     * rather than taken from the cached userId, and no request is made when it is empty.
     */
    val redPointNums: Unit
        get() {
            val realmHelper = RealmHelper()
            val useId = realmHelper.lastToken?.userId ?: ""
            realmHelper.close()
            if (!StringUtils.isEmpty(useId)) {
                addSubscription(
                    apiStores.getNum(useId),
                    object : ApiCallback<GetNum>() {
                        override fun onSuccess(code: Int, msg: String?, data: GetNum) {
                            try {
                                // When the view is gone, the response is dropped before any MMKV
                                // or EventBus side effect.
                                if (view == null) {
                                    return
                                }

                                /*获取当前的任务点数量*/
                                var covertPointNumber = 0
                                val coinTaskInUserPage: GetNum.CoinTaskInUserPage? = data.coinTaskInUserPage
                                if (coinTaskInUserPage != null) {
                                    covertPointNumber = coinTaskInUserPage.pointNum
                                }
                                if (covertPointNumber > 0) {
                                    // The count is saved in MMKV in both branches, so zero
                                    // overwrites an earlier positive value; only a positive count
                                    // also posts SHOW_PROFILE_REDPOINT.
                                    MMKV.defaultMMKV().encode(
                                        MMKVTag.COINTASK_POINTNUM.name,
                                        covertPointNumber
                                    )
                                    EventBus.getDefault().post(MessageEvent(null, EventbusUtils.SHOW_PROFILE_REDPOINT, null))
                                } else {
                                    MMKV.defaultMMKV().encode(
                                        MMKVTag.COINTASK_POINTNUM.name,
                                        covertPointNumber
                                    )
                                }

                                /*好友红点逻辑处理*/
                                val followBean = data.followRedPoint
                                val applyToTeam = data.applyToTeam


                                // applyToTeam is added only when followRedPoint exists. For
                                // example, 2 follows plus 3 team applications gives
                                // showNewFriendsNum(5). A total of 0 leaves the current badge as
                                // it is, because nothing hides it here.
                                if (followBean != null) {
                                    var followNum = followBean.pointNum
                                    applyToTeam?.let {
                                        followNum += applyToTeam.pointNum
                                    }
                                    if (followNum > 0) {
                                        view?.showNewFriendsNum(followNum)
                                    }
                                }

                                /*消息界面红点*/
                                val noticeSet = data.noticeSet
                                // Only positive counts are shown; zero never hides the ring badge
                                // here.
                                if (noticeSet != null) {
                                    val pointNum = noticeSet.pointNum
                                    if (pointNum > 0) {
                                        view?.showRingNum(pointNum)
                                    }
                                }

                                /*动态红点*/
                                val cobuddyStatusSet = data.feedFlow
                                val cobuddyPointSet = data.followStatus
                                // Both feedFlow and followStatus must be present, otherwise this
                                // badge is left untouched.
                                if (cobuddyStatusSet != null && cobuddyPointSet != null) {
                                    val shouldShow = cobuddyStatusSet.newFeedCount
                                    val pointShouldShow = cobuddyPointSet.newStatusNum
                                    if (shouldShow > 0 || pointShouldShow > 0) {
                                        // The first argument is 1 when either count is positive
                                        // and 0 otherwise. The two booleans say which of the feed
                                        // and status counts triggered it.
                                        view?.renderNeiborRedpoint(
                                            1,
                                            shouldShow > 0,
                                            pointShouldShow > 0
                                        )
                                        // IS_FEED_REDPOINT is only ever set to true here; nothing
                                        // in this method clears it.
                                        if (shouldShow > 0) {
                                            MMKV.defaultMMKV()
                                                .encode(MMKVTag.IS_FEED_REDPOINT.name, true)
                                        }
                                    } else {
                                        view?.renderNeiborRedpoint(0, false, false)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }

                        override fun onFailure(code: Int, msg: String?) {}
                        override fun onFinish() {}
                    })
            }
        }

    /**
     * 获取当前用户的id
     */
    fun getUserId(): String {
        // Returns the id cached at construction, or "" when none was found.
        return if (StringUtils.isEmpty(userId)) "" else userId
    }

    /**
     * 记录token
     */
    fun recordPushToken() {
        // The token comes from the "deviceToken" key in shared preferences; it is sent as read,
        // even if empty.
        val deviceToken = SPStaticUtils.getString("deviceToken")
        // No request is made without a user id, because the token is stored against userId.
        if (StringUtils.isEmpty(userId)) {
            return
        }
        val umengToken = UmengToken()
        umengToken.uid = userId
        umengToken.token = deviceToken
        addSubscription(apiStores.recordPushToken(umengToken), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {

            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

        })
    }

    /**
     * All four IUiListener callbacks are empty, so any result delivered to this listener is
     * ignored.
     */
    override fun onComplete(o: Any) {

    }

    override fun onError(uiError: UiError) {

    }

    override fun onCancel() {

    }

    override fun onWarning(p0: Int) {

    }

    fun recordChose(toUid: String?) {
        // StringUtils.isEmpty treats null as empty, so null and "" ids are not recorded.
        if (!StringUtils.isEmpty(toUid)) {
            RecordFriendManager.recordFriendChose(toUid)
        }
    }

    fun reportTask(emojiId: Int, emojiType: Int) {
        // When the view is gone, no loading indicator is shown and no request is sent.
        if (view == null) {
            return
        }
        view?.showLoading()
        val params = HashMap<String, Any>()
        // The body is a map with "id" set to the PLAY_EMOJI type code and "emojiTask" holding the
        // emoji id and type.
        params["id"] = ReportType.PLAY_EMOJI.typeCode
        val emojiTask = EmojiTask()
        emojiTask.emojiId = emojiId
        emojiTask.emojiType = emojiType
        params["emojiTask"] = emojiTask
        addSubscription(apiStores.reportTask(params), object : ApiCallback<Report>() {
            override fun onSuccess(code: Int, msg: String?, response: Report) {

            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                // The loading indicator shown before the request is hidden here, not in onSuccess
                // or onFailure.
                view?.hideLoading()
            }
        })
    }

    fun getPeopleImage(callback: GetSelfieIdCallback) {
        // When there is no user id, no request is made and the callback is never invoked.
        if (StringUtils.isEmpty(userId)) {
            return
        }
        addSubscription(apiStores.getRoleImage(userId), object : ApiCallback<PeopleImage>() {
            override fun onSuccess(code: Int, msg: String?, response: PeopleImage) {
                callback.getSelfieIdSuccess(response.selfieId)
            }

            // Failures are silent: the callback is not told and the view shows nothing.
            override fun onFailure(code: Int, msg: String?) {
            }

            override fun onFinish() {
            }

        })
    }

    fun getSelfieDetail(selfieId: Int, callback: GetSelfieDetailCallback) {
        addSubscription(
            apiStores.getSelfieDetail(selfieId),
            object : ApiCallback<GetSelfieList.SelfieListBean>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    selfieListBean: GetSelfieList.SelfieListBean
                ) {
                    callback.getSelfieDetailSuccess(selfieListBean)
                }

                override fun onFailure(code: Int, msg: String?) {
                    // On failure the given callback is not called; only the view is told.
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {

                }

            })
    }

    fun getRandomBackgroundColor(): String? {
        val colors =
            arrayOf( // 先将要背景颜色添加到一个数组中
                "#C62B2A", "#D55587", "#E68400",
                "#F5D53A", "#ADC824", "#5DCCFF",
                "#9B90C1", "#E9A5A1", "#ADD7FF",
                "#CBCCFF", "#872C37", "#000000",
                "#FFEDD1"
            )
        // RandomUtils.nextInt excludes its upper bound, so the index falls in 0..12 and every one
        // of the 13 colours can be picked.
        return colors[RandomUtils.nextInt(
            0,
            colors.size
        )] // 随机生成一个数组下标，取出对应的16进制颜色码
    }

    companion object {
        /**
         * First tries PNG at quality 100. While the byte length exceeds maxkb, it re-encodes as
         * JPEG at quality 100, 90, …, 20, so at most 9 JPEG passes. The loop stops once options
         * reaches 10, and the last encoding is returned even if it is still above maxkb.
         */
        fun bitmap2Bytes(bitmap: Bitmap, maxkb: Int): ByteArray {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            var options = 100
            while (outputStream.toByteArray().size > maxkb && options != 10) {
                // Resetting before each pass keeps only the latest encoding in the stream, so its
                // size reflects that quality alone.
                outputStream.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, outputStream)
                options -= 10
            }
            return outputStream.toByteArray()
        }
    }

}
