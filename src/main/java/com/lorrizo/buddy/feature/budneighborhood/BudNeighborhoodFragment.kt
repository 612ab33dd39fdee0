/*
 * Shows friends' statuses in a horizontal, one-page-at-a-time carousel and renders an animated
 * emoji scene for whichever friend the carousel settles on. When scrolling stops, the friend's
 * emoji source is downloaded and turned into an express atlas, which goes to a child
 * CaptureFragment. Its success callback swaps the loading spinner for the rendered bitmap. Emoji
 * taps are counted in sessionEmojiMap and sent to the presenter when the carousel moves to another
 * friend or the fragment pauses. The presenter answers through the BudNeighborhoodView callbacks,
 * and EventBus events from the status editor trigger a reload of the first page.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.webkit.URLUtil
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.data.DataManager
import com.lorrizo.buddy.feature.feedbackemoji.NativeEmojiBean
import com.lorrizo.buddy.feature.feedbackemoji.util.AnimationEndCallback
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.cobuddychat.CobuddyChatDataBean
import com.lorrizo.buddy.logicLayer.bean.comic.ComicType
import com.lorrizo.buddy.logicLayer.bean.status.FriendStatusData
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.live.LiveInfoHandleManager
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.live.DownloadLiveZIpCallback
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.view.status.StatusActivity
import com.lorrizo.buddy.uiLayer.view.status.StatusFriendConnectActivity

import kotlinx.android.synthetic.main.fragment_bud_neighborhood.view.*

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * View half of an MVP pair: the presenter fetches follow statuses and emoji pages and reports back
 * through the overridden render and failure methods below.
 */
class BudNeighborhoodFragment : MvpFragment<BudNeighborhoodPresenter>(), BudNeighborhoodView {
    override fun createPresenter(): BudNeighborhoodPresenter {
        return BudNeighborhoodPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bud_neighborhood
    }

    /**
     * Set in initRV and cleared in onDestroyView, so adapter calls made after the view is gone do
     * nothing because every use goes through ?.
     */
    private var budNeighborhoodAdapter: BudNeighborhoodAdapter? = null

    private var captureStatusFragment: CaptureFragment? = null

    /**
     * Friend whose scene is being rendered. It filters render results and download failures, and
     * it is the target when the render area is clicked.
     */
    private var currentPersonalStatus : FriendPersonalStatus? = null
    /**
     * Emoji view being long-pressed. Each countDownTimerup tick clicks it until the touch ends and
     * it is reset to null.
     */
    var currentSelectView : View ?= null

    /**
     * Friend who receives the counts in sessionEmojiMap. It is updated only after sendAllEmojiOut,
     * so taps made while viewing one friend are sent to that friend.
     */
    private var emojiReceiveUserPersonalStatus : FriendPersonalStatus?  = null
    /**
     * Result name of the last render accepted for the current friend; passed to the connect page
     * inside FriendStatusData.
     */
    private var renderResultName = ""
    /**
     * Snapshot taken by renderCycleFollowStatusList. While it is non-empty the list is not doubled
     * again. Nothing in this class clears it.
     */
    private var forzenStatusList : MutableList<FriendPersonalStatus> = ArrayList()
    /**
     * Emoji to tap count for the current session, kept in insertion order. Tapping A, A, then B
     * gives {A=2, B=1}.
     */
    var sessionEmojiMap : MutableMap<String, Int> = LinkedHashMap()

    /**
     * The spinner is shown before any wiring, so the render area stays hidden until the first
     * rendered bitmap arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        showRenderAreaLoading()
        initlizeAction()
    }

    /**
     * INVISIBLE rather than GONE keeps the render area's size, which selectEmoji uses to compute
     * its animation target.
     */
    private fun showRenderAreaLoading() {
        requireView().iv_neibor_renderarea_loading?.visibility = View.VISIBLE
        AnimationUtils.rotateLoading(requireView().iv_neibor_renderarea_loading)
        requireView().iv_bud_neighbor_render_area?.visibility = View.INVISIBLE
    }

    private fun hideRenderAreaLoading() {
        requireView().iv_neibor_renderarea_loading?.clearAnimation()
        requireView().iv_neibor_renderarea_loading?.visibility = View.INVISIBLE
        requireView().iv_bud_neighbor_render_area?.visibility = View.VISIBLE

    }

    /**
     * makeupStatusFragment runs first so captureStatusFragment and its callback exist before any
     * scroll can request a render.
     */
    private fun initlizeAction() {
        makeupStatusFragment()
        initRV()

        // true marks the first page. renderFollowStatusList then replaces the adapter data instead
        // of appending to it.
        presenter.getFollowStatus(true)

        setHeadUrl()


        requireView().ll_bud_neighbor_set_status?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mContext?.let {
                    it.startActivity(Intent(it, StatusActivity::class.java))
                }
            }
        })


        // Does nothing until a friend has been selected by the scroll listener.
        requireView().iv_bud_neighbor_render_area?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                currentPersonalStatus?.let {
                    navigateToConnectPage(it)
                }
            }
        })

        mContext?.let {
            MobUtils.pageViewRecord(it, MobUtils.PageViewRecordType.StatusFeed)
        }

        // Loads the first emoji page. Later pages come through the adapter callback loadMoreEmoji.
        presenter.getNativeEmoji(true)

        val headIconUrl = DataManager.getHeadIconUrl()
        // An empty URL leaves the cover image untouched.
        if (headIconUrl.length > 0) {
            mContext?.let {
                Glide.with(it)
                    .load(headIconUrl)
                    .into(requireView().iv_bud_neighbor_set_status_icon_cover)
            }
        }

    }

    /**
     * headUrl is read into a local before helper.close(), so the Glide load does not touch the
     * Realm helper afterwards.
     */
    private fun setHeadUrl() {
        val helper = RealmHelper()
        val lastPeopleImage = helper.lastPeopleImage
        val headUrl = lastPeopleImage.headUrl
        helper.close()

        mContext?.let {
            Glide.with(it)
                .load(headUrl)
                .dontAnimate()
                .into(requireView().iv_bud_neighbor_set_status_icon)
        }

    }

    /**
     * An empty message hides the text, its bubble and the pointer triangle together. A non-empty
     * one shows all three.
     */
    private fun renderMessage(message : String) {
        if (message.isNotEmpty()) {
            requireView().tv_bud_neighbor_message?.visibility = View.VISIBLE
            requireView().sl_map_message?.visibility = View.VISIBLE
            requireView().iv_map_triangle_down?.visibility = View.VISIBLE
            requireView().tv_bud_neighbor_message.text = message
        } else {
            requireView().tv_bud_neighbor_message?.visibility = View.INVISIBLE
            requireView().sl_map_message?.visibility = View.INVISIBLE
            requireView().iv_map_triangle_down?.visibility = View.INVISIBLE
        }
    }

    private fun initRV() {
        requireView().rv_bud_neighbor_friends?.addItemDecoration(BudNeighborhoodDecoration())
        val linearLayoutManger = LinearLayoutManager(context, LinearLayout.HORIZONTAL, false)

        // Snapping one item per fling is what makes the first completely visible position the
        // selected friend.
        val pagerSnapHelper = PagerSnapHelper()


        pagerSnapHelper.attachToRecyclerView(requireView().rv_bud_neighbor_friends)
        requireView().rv_bud_neighbor_friends?.layoutManager = linearLayoutManger
        budNeighborhoodAdapter = BudNeighborhoodAdapter(arrayListOf())
        requireView().rv_bud_neighbor_friends?.adapter = budNeighborhoodAdapter
        OverScrollDecoratorHelper.setUpOverScroll(requireView().rv_bud_neighbor_friends, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)

        requireView().rv_bud_neighbor_friends?.isNestedScrollingEnabled = false

        requireView().rv_bud_neighbor_friends?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once scrolling has stopped, so a fling renders only the friend it
                // lands on, not each friend passed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val linearLayoutManager = requireView().rv_bud_neighbor_friends?.layoutManager
                    linearLayoutManager?.let {
                        val lm = linearLayoutManager as LinearLayoutManager
                        val findFirstCompletelyVisibleItemPosition = lm.findFirstCompletelyVisibleItemPosition()
                        // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully
                        // visible, and that case is skipped.
                        if (findFirstCompletelyVisibleItemPosition >= 0) {
                            val friendPersonalStatus = budNeighborhoodAdapter?.data?.get(findFirstCompletelyVisibleItemPosition)
                            friendPersonalStatus?.let {
                                // Order matters: renderProcessing switches currentPersonalStatus,
                                // sendAllEmojiOut flushes counts to the previous recipient, and
                                // only then does the recipient become this friend.
                                renderProcessing(it)
                                sendAllEmojiOut()
                                emojiReceiveUserPersonalStatus = it
                            }

                            val size = budNeighborhoodAdapter?.data?.size ?: 0
                            // Loads the next page when the last item is reached and the list has
                            // more than one item. With 5 items, landing on position 4 requests
                            // more. A single-item list never does.
                            if (size > 1 && findFirstCompletelyVisibleItemPosition == size - 1) {
                                // 快到底了，加载更多
                                presenter.getFollowStatus(false)
                            }
                        }
                    }

                }
            }
        })


        // Child clicks are routed by view id: the connect button opens the connect page, the
        // avatar opens the friend's profile, and the own-status button opens the status editor.
        budNeighborhoodAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.csl_connect_button) {
                val friendPersonalStatus = budNeighborhoodAdapter?.data?.get(position)
                friendPersonalStatus?.let {
                    navigateToConnectPage(it)
                }
            } else if(view.id == R.id.civ_bud_neighborhood_icon) {

                val friendPersonalStatus = budNeighborhoodAdapter?.data?.get(position)
                friendPersonalStatus?.let {
                    val uid = it.uid

                    mContext?.let {
                        UserInfoManager.simplifyJumUserInfo(it, uid, MobUtils.ProfileRecordName.BUDNEIGHBOR)
                    }
                }
            } else if (view.id == R.id.csl_connect_button_me) {
                mContext?.let {
                    it.startActivity(Intent(it, StatusActivity::class.java))
                }
            }
        }

        budNeighborhoodAdapter?.setBudNeighborCallback(object : BudNeighborhoodAdapter.BudNeighborCallback{
            // Counts the tap, then flies a snapshot of the tapped view from its window position to
            // a point one third across and halfway down the render area. With the area at x=100
            // and width 300, endX is 200.
            override fun selectEmoji(emoji: String,view : View) {
                val integer = sessionEmojiMap?.get(emoji)
                if (integer == null) {
                    // 没有emoji
                    sessionEmojiMap?.put(emoji, 1)
                } else {
                    // 有
                    sessionEmojiMap?.put(emoji, integer.plus(1))
                }

                val location = IntArray(2)
                view.getLocationInWindow(location)
                val x = location[0]
                val y = location[1]
                val endX = requireView().iv_bud_neighbor_render_area.x.plus(requireView().iv_bud_neighbor_render_area.width.div(3))
                val endY = requireView().iv_bud_neighbor_render_area.y.plus(requireView().iv_bud_neighbor_render_area.height.div(2))


                val bitmap = ImageUtils.view2Bitmap(view)

                requireView().live_view_neighbor?.addLikeBitmap(bitmap)

                requireView().live_view_neighbor?.addCustomFavor(x,y,endX.toInt(),endY.toInt(), object : AnimationEndCallback{
                    override fun animationEnd() {
                        // Shrinks the render area to 90% when the flying emoji lands, and the
                        // handler restores full size 100 ms later, giving a short pulse.
                        requireView().iv_bud_neighbor_render_area?.scaleX = 0.9f
                        requireView().iv_bud_neighbor_render_area?.scaleY = 0.9f
                        handler.postDelayed(Runnable {
                            requireView().iv_bud_neighbor_render_area?.scaleX = 1f
                            requireView().iv_bud_neighbor_render_area?.scaleY = 1f
                        }, 100L)

                    }

                })

            }

            // Starts repeating clicks on the pressed view. The touch listener stops them on
            // ACTION_UP or ACTION_CANCEL. It returns false, so the view still gets its normal
            // touch handling.
            override fun longSelectEmoji(emoji: String, view: View) {
                countDownTimerup.start()
                currentSelectView = view
                view.setOnTouchListener(object : View.OnTouchListener{
                    override fun onTouch(touchedView: View?, event: MotionEvent?): Boolean {

                        if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                            currentSelectView = null
                            countDownTimerup.cancel()
                        }

                        return false
                    }
                })

            }

            override fun refreshEmoji() {
                presenter.getNativeEmoji(true)
            }

            override fun loadMoreEmoji() {
                presenter.getNativeEmoji(false)
            }

        })

    }



    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * fragment. It is used for the scale reset and for download-failure handling.
     */
    var handler = Handler()


    // 长按时持续触发所选表情的点击
    val countDownTimerup = object : CountDownTimer(100000, 100){
        // Each 100 ms tick clicks the held view, which runs selectEmoji again. Over the 100000 ms
        // span that is up to about 1000 ticks per press.
        override fun onTick(millisUntilFinished: Long) {
            currentSelectView?.performClick()
        }

        override fun onFinish() {

        }

    }

    /**
     * Runs only when there is both a recipient and at least one counted emoji. The map is cleared
     * after it is handed over, so each tap is sent only once.
     */
    private fun sendAllEmojiOut() {
        if (emojiReceiveUserPersonalStatus != null && !sessionEmojiMap.isEmpty()) {
            (presenter as BudNeighborhoodPresenter).sendNativeEmojiList(ComicType.EMOJI_FEEDBACK.comicType, sessionEmojiMap, emojiReceiveUserPersonalStatus!!)
            // 清空
            sessionEmojiMap.clear()

            mContext?.let {
                MobUtils.sendEmoji(it)
            }

        }
    }

    /**
     * Flushes taps not yet sent when the user leaves, because otherwise they go out only on the
     * next carousel move.
     */
    override fun onPause() {
        super.onPause()
        sendAllEmojiOut()
    }



    /**
     * Does nothing unless feedBackButton is 1. The friend's status and chat data are passed to
     * StatusFriendConnectActivity as Gson JSON extras, with only the nickname copied into
     * PersonalInfo.
     */
    private fun navigateToConnectPage(friendPersonalStatus: FriendPersonalStatus) {

        if (friendPersonalStatus.feedBackButton == 1) {
            mContext?.let {
                val cobuddyChatDataBean = CobuddyChatDataBean()
                cobuddyChatDataBean.friendUid = friendPersonalStatus.uid
                cobuddyChatDataBean.friendName = friendPersonalStatus.nick
                cobuddyChatDataBean.connectType = 0

                val intent = Intent(it, StatusFriendConnectActivity::class.java)
                val personalInfo = UserInfo.PersonalInfo()
                personalInfo.nick = friendPersonalStatus.nick
                val friendStatusData = FriendStatusData()
                friendStatusData.personalStatus = friendPersonalStatus
                friendStatusData.personalInfo = personalInfo
                friendStatusData.renderResultName = renderResultName
                intent.putExtra("friendStatusData", GsonUtils.toJson(friendStatusData))
                intent.putExtra("cobuddyChatDataBean", GsonUtils.toJson(cobuddyChatDataBean))

                it.startActivity(intent)
            }
        }


    }

    /**
     * An empty page is ignored. The first page replaces the data and scrolls to the first item
     * with anchor == 1, or to position 0 if there is none. Later pages are appended. Errors during
     * the scroll are swallowed.
     */
    override fun renderFollowStatusList(followStatusList: List<FriendPersonalStatus>, isFirstRequest : Boolean) {
        if (followStatusList.isNotEmpty()) {
            if (isFirstRequest) {
                budNeighborhoodAdapter?.setNewData(followStatusList)

                // 处理anchor
                try {
                    var anchorPosition = 0
                    for ((index, item) in followStatusList.withIndex()) {
                        if (item.anchor == 1) {
                            anchorPosition = index
                            break
                        }
                    }

                    requireView().rv_bud_neighbor_friends?.smoothScrollToPosition(anchorPosition)
                } catch (e : Exception) {

                }

            } else {
                budNeighborhoodAdapter?.addData(followStatusList)
            }
        }
    }

    /**
     * Doubles the list once by appending a copy of its current items, so 3 friends become 6. The
     * non-empty snapshot stops later calls from doubling it again.
     */
    override fun renderCycleFollowStatusList() {
        if (budNeighborhoodAdapter?.data?.isNotEmpty() == true && forzenStatusList.isEmpty()) {
            forzenStatusList.addAll(budNeighborhoodAdapter?.data!!)
            budNeighborhoodAdapter?.addData(budNeighborhoodAdapter?.data!!)
        }
    }

    /**
     * isEnd is passed through unchanged, and the adapter uses it together with isFirstRequest to
     * replace or extend its emoji items.
     */
    override fun renderNativeEmojiItem(nativeEmojiItems: List<NativeEmojiBean.NativeEmojiItem>, isFirstRequest: Boolean, isEnd : Int) {
        budNeighborhoodAdapter?.setNativeEmojiItems(isFirstRequest, nativeEmojiItems, isEnd)
    }

    override fun renderNativeEmojiisEnd() {

    }

    override fun sendNativeEmojiSuccess() {
    }

    /**
     * Failures from the presenter are only shown as a short toast. No state is rolled back.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }





    /**
     * Finds the CaptureFragment declared in this fragment's layout and registers the render
     * callback. If none is found, captureStatusFragment stays null and renders are never
     * submitted.
     */
    private fun makeupStatusFragment() {
        captureStatusFragment =  childFragmentManager.findFragmentById(R.id.capture_status_fragment) as CaptureFragment?
        captureStatusFragment?.updateFramePrefix("BudNeighborhoodFragment")
        captureStatusFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {
            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                // Only BudNeighborhood renders of the friend shown now are handled here. The loading
                // indicator stays on until the result decodes to a non-null bitmap.
                if (captureItem.type == CaptureRenderType.BudNeighborhood && (captureItem as? ExpressResBean)?.partnerUid == currentPersonalStatus?.uid) {
                    // Stored before decoding, so it holds the latest accepted result name even
                    // when the bitmap turns out to be null.
                    renderResultName = captureItem.resultName
                    val bitmap = ToolMethodManager.coverResultToBitmap(captureItem.resultName)
                    bitmap?.let {
                        hideRenderAreaLoading()
                        requireView().iv_bud_neighbor_render_area?.setImageBitmap(it)
                    }
                }
            }

            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {

            }

        })
    }

    /**
     * Starts the render pipeline for one friend. The spinner stays on until the capture callback
     * delivers a bitmap or the download fails while this friend is still current.
     */
    private fun renderProcessing(friendPersonalStatus: FriendPersonalStatus) {
        currentPersonalStatus = friendPersonalStatus
        showRenderAreaLoading()
        downloadEmoji(friendPersonalStatus)
        renderMessage(friendPersonalStatus.message)

    }

    /**
     * With an empty signSource nothing is downloaded. Otherwise the local file name is taken from
     * the URL through URLUtil.guessFileName.
     */
    private fun downloadEmoji(personalStatus: FriendPersonalStatus) {
        val string = personalStatus.emoji?.signSource ?: ""
        if (string.isNotEmpty()) {
            val guessFileName = URLUtil.guessFileName(string, null, null)
            LiveInfoHandleManager.downloadLiveZip(string, guessFileName, object : DownloadLiveZIpCallback{
                override fun onDownloadLiveZipSuccess(livepath: String) {
                    // 渲染
                    val emojiListBean = personalStatus.emoji
                    emojiListBean?.let {
                        renderEmoji(it, PathManager.EXPRESS_RESOURCE, personalStatus.uid, personalStatus.imageJson, personalStatus.imageId)
                    }
                }

                override fun onDownloadLiveZipFailed(errorMessage: String) {
                    // The identity check (===) keeps a late failure for a friend the user has
                    // already scrolled past from hiding the spinner of the friend now shown.
                    handler.post {
                        if (view != null && currentPersonalStatus === personalStatus) {
                            hideRenderAreaLoading()
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds the atlas from the user's own image id and the friend's uid, image id and image JSON.
     * Only a result reporting isRight is tagged with type BudNeighborhood and partnerUid, which is
     * what the render callback filters on.
     */
    fun renderEmoji(emoji: Emoji.EmojiListBean,expressDir : String, friendUid : String, friendJson: String, friendImageId: Int){

        ExpressManager.generateExpressAtlas(emoji, RealmManager.getImageId().toString(),
            friendUid, friendImageId.toString() ,friendJson,expressDir, 4,
            object : ExpressGenerCallback {
                override fun onGenerExpressAtlasSuccess(itemBean : ExpressResBean) {
                    if (itemBean.isRight()){
                        itemBean.type = CaptureRenderType.BudNeighborhood
                        itemBean.userInfoJson = friendJson
                        itemBean.partnerUid = friendUid
                        val imageJsonMap =
                            PeopleImageManager.imageJson2Map(PeopleImageManager.buildImageJson(friendJson))
                        // An empty image map means nothing is submitted, and the spinner stays
                        // visible.
                        if (!imageJsonMap.isEmpty()) {
                            captureStatusFragment?.updateMyJsonMap(imageJsonMap)
                            captureStatusFragment?.updateCaptureItem(itemBean)
                        }
                    }
                }
            })
    }

    /**
     * Dropping the adapter reference makes later presenter callbacks reach only null-safe calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        budNeighborhoodAdapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, not just while the view exists, and
        // unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        // A successful status change reloads the first page, which replaces the carousel data and
        // scrolls back to the anchor.
        if (event.code == EventbusUtils.SET_STATUS_SUCCESS) {
            presenter.getFollowStatus(true)
        }
    }

}
