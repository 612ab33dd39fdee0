/*
 * Shows a friend's status and lets the viewer react with emoji. It parses FriendStatusData JSON
 * from the arguments and fills the message bubble, title, bottom bar, background and rendered
 * image. Each emoji tap is counted per path in sessionEmojiMap and animated toward the render
 * area. Holding an emoji repeats the tap through a countdown timer. The counts build up until
 * onPause, which sends them in one batch through the presenter and clears the map. Emoji list
 * pages are requested from the presenter and come back through the StatusFriendView callbacks into
 * the bottom layout.
 */
package com.lorrizo.buddy.uiLayer.view.status

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lijiankun24.shadowlayout.ShadowLayout
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.FriendPersonalStatus
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.feature.feedbackemoji.util.AnimationEndCallback
import com.lorrizo.buddy.feature.feedbackemoji.util.KsgLikeView
import com.lorrizo.buddy.logicLayer.bean.cobuddychat.CobuddyChatDataBean
import com.lorrizo.buddy.logicLayer.bean.comic.ComicType
import com.lorrizo.buddy.logicLayer.bean.status.FriendStatusData
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.presenter.status.StatusFriendPresenter
import com.lorrizo.buddy.uiLayer.core.layout.status.StatusFriendBottomLayout
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment

class StatusFriendFragment : MvpFragment<StatusFriendPresenter>(), StatusFriendView {

    /**
     * Set by the host before use; while it is null, the back arrow does nothing.
     */
    private var statusFriendCallback: StatusFriendCallback? = null

    /**
     * Maps an emoji path to its tap count since the last batch send.
     */
    private val sessionEmojiMap = mutableMapOf<String, Int>()

    /**
     * The no-argument Handler posts to the looper of the thread that created the fragment; here it
     * runs the delayed scale reset.
     */
    var handler: Handler = Handler()

    /**
     * Keeps its default when the arguments hold no status, and sendAllEmojiOut then builds its
     * payload from that default.
     */
    private var friendStatusData: FriendStatusData = FriendStatusData()


    fun setUpStatusFriendCallback(statusFriendCallback: StatusFriendCallback) {
        this.statusFriendCallback = statusFriendCallback
    }

    override fun createPresenter(): StatusFriendPresenter {
        return StatusFriendPresenter(mContext, this)
    }

    /**
     * The view exists by this point, so requireView() is valid throughout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing bundle or key both give an empty string, which skips all status rendering; the
        // back button and emoji loading below still run.
        val statusString = arguments?.getString("friendStatusData", "") ?: ""
        if (statusString.isNotEmpty()) {
            friendStatusData = GsonUtils.fromJson(statusString, FriendStatusData::class.java)
            val personalStatus =
                friendStatusData.personalStatus
            val personalInfo = friendStatusData.personalInfo

            // The bubble, bottom bar and background need both status and info, but the render
            // image further down loads either way.
            if (personalStatus != null && personalInfo != null) {
                // INVISIBLE rather than GONE, so an empty message keeps the bubble's space in the
                // layout.
                if (personalStatus.message.isNotEmpty()) {
                    requireView().findViewById<TextView?>(R.id.tv_status_render_area_text)?.text =
                        personalStatus.message
                    requireView().findViewById<TextView?>(R.id.tv_status_render_area_text)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<ShadowLayout?>(R.id.sl_map_message)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView?>(R.id.iv_map_triangle_down)?.visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<TextView?>(R.id.tv_status_render_area_text)?.visibility =
                        View.INVISIBLE
                    requireView().findViewById<ShadowLayout?>(R.id.sl_map_message)?.visibility =
                        View.INVISIBLE
                    requireView().findViewById<ImageView?>(R.id.iv_map_triangle_down)?.visibility =
                        View.INVISIBLE
                }

                val statusFriendBottomData = StatusFriendBottomLayout.StatusFriendBottomData()
                // When postTime is empty, timeToast keeps the bottom data's default.
                if (personalStatus.postTime.isNotEmpty()) {
                    statusFriendBottomData.timeToast = personalStatus.postTime.toString()
                }
                statusFriendBottomData.headUrl = personalInfo.headUrl
                statusFriendBottomData.name = personalInfo.nick
                statusFriendBottomData.headIconUrl =
                    personalInfo.officialInfo?.headIconUrl ?: ""

                requireView().findViewById<TextView?>(R.id.tv_status_title)?.text = personalInfo.nick
                // The raw JSON is forwarded unchanged, so the connect screen gets exactly what
                // this fragment parsed.
                val friendStatusDataString = statusString
                requireView().findViewById<StatusFriendBottomLayout>(R.id.sfbl_status_friend)
                    .setStatusFriendBottomData(
                        statusFriendBottomData,
                        object : StatusFriendBottomLayout.StatusFriendBottomCallback {
                            // Starts the connect activity with connectType 0. No "ismap" or
                            // "cobuddy_chat_data" extras are put, so the activity passes false and
                            // an empty string for them.
                            override fun onConnectCallback() {
                                mContext?.let {
                                    val cobuddyChatDataBean = CobuddyChatDataBean()
                                    cobuddyChatDataBean.friendUid = friendStatusData.uid
                                    cobuddyChatDataBean.friendName =
                                        friendStatusData.personalInfo?.nick ?: ""
                                    cobuddyChatDataBean.connectType = 0
                                    val intent =
                                        Intent(it, StatusFriendConnectActivity::class.java)
                                    intent.putExtra("friendStatusData", friendStatusDataString)
                                    intent.putExtra("cobuddyChatDataBean",
                                        GsonUtils.toJson(cobuddyChatDataBean))
                                    it.startActivity(intent)
                                }
                            }

                            override fun onSelectEmoji(emojoPath: String, view: View) {
                                selectEmoji(emojoPath, view)
                            }

                            override fun onLongSelectEmoji(emojoPath: String, view: View) {
                                longSelectEmoji(emojoPath,view)
                            }

                            // true asks for the first page and false for the next; results come
                            // back through renderNativeEmojiItem or renderNativeEmojiisEnd.
                            override fun refreshEmojiList() {
                                presenter.getNativeEmoji(true)
                            }

                            override fun loadMoreEmojiList() {
                                presenter.getNativeEmoji(false)
                            }

                        })
                // Only isFriend == 1 keeps the connect button; any other value hides it.
                if (friendStatusData.personalInfo != null && friendStatusData.personalInfo!!.isFriend != 1) {
                    requireView().findViewById<StatusFriendBottomLayout?>(R.id.sfbl_status_friend)
                        ?.hideConnectButton()
                }

                if (personalStatus.backGroundUrl.isNotEmpty()) {
                    renderBg(personalStatus.backGroundUrl)
                }
            }
            // Converts renderResultName into a bitmap and loads it with animation off.
            val bitmap = ToolMethodManager.coverResultToBitmap(friendStatusData.renderResultName)
            mContext?.let {
                Glide.with(it).load(bitmap).dontAnimate()
                    .into(requireView().findViewById<ImageView>(
                        R.id.iv_status_render_area))
            }

        }

        // Back is delegated to the host, which in the connect activity finishes it.
        requireView().findViewById<ImageView?>(R.id.iv_status_back)?.setOnClickListener {
            statusFriendCallback?.onBackClick()
        }
        mContext?.let {
            MobUtils.statusViewed(it)
        }
        // The first emoji page is requested every time the view is created.
        presenter.getNativeEmoji(true)
    }


    /**
     * Counts the tap and flies a snapshot of the tapped view into the render area. For example,
     * three taps on one emoji leave its count at 3 until the next pause sends it.
     */
    private fun selectEmoji(emojoPath: String, view: View) {
        val emojiCount = sessionEmojiMap[emojoPath]
        if (emojiCount == null) {
            sessionEmojiMap[emojoPath] = 1
        } else {
            sessionEmojiMap[emojoPath] = emojiCount + 1
        }
        // The start point is the tapped view's top-left corner in window coordinates.
        val location: IntArray = IntArray(2)
        view.getLocationInWindow(location)
        val x: Int = location.get(0)
        val y: Int = location.get(1)
        // The target is a third of the way across and halfway down the render area. For example,
        // x=40 and width=300 give endX = 40 + 100 = 140, and width/3 is integer division.
        val endX: Float =
            requireView().findViewById<ImageView>(R.id.iv_status_render_area).x + requireView()
                .findViewById<ImageView>(R.id.iv_status_render_area).width / 3
        val endY: Float =
            requireView().findViewById<ImageView>(R.id.iv_status_render_area).y + requireView()
                .findViewById<ImageView>(R.id.iv_status_render_area).height / 2
        view.let { emojiView ->
            val bitmap: Bitmap? = ImageUtils.view2Bitmap(emojiView)
            requireView().findViewById<KsgLikeView?>(R.id.live_view_neighbor)
                ?.addLikeBitmap(bitmap)
            requireView().findViewById<KsgLikeView?>(R.id.live_view_neighbor)
                ?.addCustomFavor(x, y, endX.toInt(), endY.toInt(),
                    object : AnimationEndCallback {
                        // When the emoji arrives, the render area shrinks to 90% and returns to
                        // full size 100 ms later, a short pulse.
                        override fun animationEnd() {
                            requireView().findViewById<ImageView?>(R.id.iv_status_render_area)?.scaleX =
                                0.9f
                            requireView().findViewById<ImageView?>(R.id.iv_status_render_area)?.scaleY =
                                0.9f
                            // The reset goes through the nullable view, so it does nothing if the
                            // view is destroyed within those 100 ms.
                            handler.postDelayed(Runnable {
                                this@StatusFriendFragment.view?.findViewById<ImageView?>(R.id.iv_status_render_area)?.scaleX =
                                    1f
                                this@StatusFriendFragment.view?.findViewById<ImageView?>(R.id.iv_status_render_area)?.scaleY =
                                    1f
                            }, 100)
                        }

                    })
        }
    }

    /**
     * The emoji being held; timer ticks click it while this is non-null.
     */
    private var currentSelectView: View? = null

    /**
     * Starts the repeat timer and puts a touch listener on the held view that stops it on release.
     * The listener stays on the view afterwards and replaces any earlier one.
     */
    private fun longSelectEmoji(emojoPath: String,view: View) {
        countDownTimerup.start()
        currentSelectView = view
        view.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                currentSelectView = null
                // Only ACTION_UP or ACTION_CANCEL stops the repeats. Returning false lets the view's
                // own touch handling continue.
                countDownTimerup.cancel()
            }
            false
        }
    }

    /**
     * 100000 ms at 100 ms ticks limits one hold to about 1000 repeated clicks; finishing does
     * nothing more.
     */
    val countDownTimerup: CountDownTimer = object : CountDownTimer(100000, 100) {
        // Repeats the click on the held emoji every 100 msec.
        override fun onTick(mLong: Long) {
            currentSelectView?.performClick()
        }

        // Callback fired when the time is up.
        override fun onFinish() {

        }
    }

    /**
     * Sending on every pause flushes taps whenever the screen leaves the foreground, so one visit
     * can produce several batches.
     */
    override fun onPause() {
        super.onPause()
        sendAllEmojiOut()
    }

    /**
     * Stops the repeats before the hierarchy goes away, so no tick clicks a detached view.
     */
    override fun onDestroyView() {
        countDownTimerup.cancel()
        currentSelectView = null
        super.onDestroyView()
    }

    private fun sendAllEmojiOut() {
        // A JSON round trip makes a separate object, so setting uid and feedBackButton leaves
        // friendStatusData.personalStatus unchanged.
        var localUidStatus: FriendPersonalStatus? = FriendPersonalStatus()
        localUidStatus = GsonUtils.fromJson(
            GsonUtils.toJson(friendStatusData.personalStatus),
            FriendPersonalStatus::class.java
        )
        localUidStatus?.uid = friendStatusData.uid
        // 1 only when isFriend is 1; a null personalInfo counts as 0.
        localUidStatus?.feedBackButton = (
            if (friendStatusData.personalInfo?.isFriend ?: 0 == 1) {
                1
            } else {
                0
            }
        )
        if (localUidStatus != null) {

            // With no taps since the last send, no request and no analytics event are made.
            if (sessionEmojiMap.isNotEmpty()) {
                presenter.sendNativeEmojiList(
                    ComicType.EMOJI_FEEDBACK.comicType,
                    sessionEmojiMap,
                    localUidStatus
                )
                // Cleared as soon as the request is handed off, before any success callback, so a
                // failed send is not retried.
                sessionEmojiMap.clear()
                mContext?.let {
                    MobUtils.sendEmoji(it)
                }
            }

        }
    }

    /**
     * Loads the background image URL into the background view without animation, only while a
     * context is attached.
     */
    private fun renderBg(bgUrl: String) {
        mContext?.let {
            Glide.with(it)
                .load(bgUrl)
                .dontAnimate()
                .into(requireView().findViewById<ImageView>(
                    R.id.iv_status_render_bg))
        }
    }

    override fun setLayoutResouceId() = R.layout.fragment_status_friend

    /**
     * Passes a page of emoji items, and whether it is the first page, on to the bottom layout.
     */
    override fun renderNativeEmojiItem(
        nativeEmojiItems: MutableList<NativeEmojiBean.NativeEmojiItem>,
        isFirstRequest: Boolean,
        isEnd: Int,
    ) {
        requireView().findViewById<StatusFriendBottomLayout?>(R.id.sfbl_status_friend)
            ?.setEmojiListData(nativeEmojiItems, isFirstRequest)
    }

    /**
     * Tells the bottom layout that no more emoji pages remain.
     */
    override fun renderNativeEmojiisEnd() {
        requireView().findViewById<StatusFriendBottomLayout?>(R.id.sfbl_status_friend)
            ?.setIsEnd()
    }

    override fun sendNativeEmojiSuccess() {
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /**
     * Implemented by the host and called from the back arrow.
     */
    interface StatusFriendCallback {
        fun onBackClick()
    }
}
