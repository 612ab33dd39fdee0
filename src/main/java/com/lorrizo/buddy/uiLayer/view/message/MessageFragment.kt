/*
 * Shows one conversation record with a friend as a list of cobuddy items, and sends each tapped
 * item to the screen that matches its type. The fragment arguments carry a JSON CobuddyRecordInfo,
 * which onViewCreated decodes into recordId, friendUserId and the title before it builds the list
 * and asks MessagePresenter for the record detail. The presenter answers through the MessageView
 * overrides below: they replace, append or prepend list pages, end the refresh and load-more
 * indicators, update the friend's avatar and name, and set the follow and send-coin controls. A
 * tap on an item that can be replied to stores the item's index in the adapter and starts a
 * loading animation, which resetAnimation clears again around each navigation. Click handlers, the
 * bottom pager and the LiveEventBus observers are wired in onActivityCreated, which runs after
 * onViewCreated has filled recordId and friendUserId.
 */
package com.lorrizo.buddy.uiLayer.view.message

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.feedbackemoji.ReceiveEmojiActivity
import com.lorrizo.buddy.feature.sellcard.ConfirmCardOrderActivity
import com.lorrizo.buddy.feature.sendcoin.ReceiveCoinActivity
import com.lorrizo.buddy.feature.sendcoin.SendCoinActivity
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecordInfo
import com.lorrizo.buddy.logicLayer.bean.cobuddy.MessageParamsBean
import com.lorrizo.buddy.logicLayer.bean.cobuddy.OnReply
import com.lorrizo.buddy.logicLayer.bean.cobuddychat.CobuddyChatDataBean
import com.lorrizo.buddy.logicLayer.bean.message.CobuddyType
import com.lorrizo.buddy.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.logicLayer.manager.friend.record.RecordFriendManager
import com.lorrizo.buddy.logicLayer.manager.image.ImageManager
import com.lorrizo.buddy.logicLayer.manager.notification.NotificationManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.bean.MultiBoneBean
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.logicLayer.presenter.MessagePresenter
import com.lorrizo.buddy.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.MessageDetailAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.notification.NotificationOpenLayout
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.FragmentTag
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.cobuddy.ProcessMessageCobuddyCallback
import com.lorrizo.buddy.uiLayer.listener.notification.OnNotificationOpenClickedListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.budtranscation.BudJsEchoApi
import com.lorrizo.buddy.uiLayer.view.budtranscation.BudTranscationActivity
import com.lorrizo.buddy.uiLayer.view.budtranscation.bean.BudTranscationData
import com.lorrizo.buddy.uiLayer.view.budtranscation.callback.BudJsEchoCallback
import com.lorrizo.buddy.uiLayer.view.cobuddy.CobuddyFragment
import com.lorrizo.buddy.uiLayer.view.cobuddy.callback.LoadingWebViewCallback
import com.lorrizo.buddy.uiLayer.view.cobuddychat.CobuddyNativeChatActivity
import com.lorrizo.buddy.uiLayer.view.cobuddychat.bean.CobuddyChatData
import com.lorrizo.buddy.uiLayer.view.gamefeedback.GameFeedbackActivity
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity
import com.lorrizo.buddy.uiLayer.view.status.StatusFriendConnectActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.mmkv.MMKV

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.Collections

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import wendu.dsbridge.DWebView

/**
 * The fragment half of the MVP pair: createPresenter builds MessagePresenter with this fragment as
 * its MessageView, so every presenter result arrives in one of the override methods here.
 */
class MessageFragment : MvpFragment<MessagePresenter>(), MessageView {
    /**
     * Key for every presenter request. It stays empty when no arguments arrive. In that case
     * onMessageEvent skips RELOAD_MESSAGE, but it still requests on CREATE_COBUDDY_SUCCESS.
     */
    internal var recordId: String = ""
    /**
     * Decoded once from the COBUDDY_DATA argument. Later reads use it for the header avatar URL,
     * the openCreateCobuddy auto-open and the chat icon's nickname.
     */
    internal var cobuddyRecordInfo: CobuddyRecordInfo? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Created in initMessageView with an empty list. Every page from the presenter goes into it
     * through setNewData or addData, and its messageItemIndex marks the row that is currently
     * loading.
     */
    internal var messageDetailAdapter: MessageDetailAdapter? = null
    /**
     * Filled from the arguments and overwritten by updatefriendHeadUrlAndNickName only when the
     * new value is non-empty. While it is empty, the profile, chat, send-coin and normal-comic
     * taps do nothing, and a normal-comic tap shows a toast.
     */
    var friendUserId: String = ""
    /**
     * Set only by updatefriendHeadUrlAndNickName. The send-coin screen therefore receives an empty
     * name until the presenter has reported a nickname.
     */
    var friendName: String = ""
    var friendHeadUrl: String = ""
    /**
     * Optional hook to the host activity. The back arrow calls onFinish on it after navigating up.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    /**
     * Pages for the bottom ViewPager. initVP clears it and adds the single game fragment, so it
     * holds at most one entry.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Created lazily in initVP and reused afterwards, so repeated initVP calls keep the same page
     * instance.
     */
    private var cobuddyNormalGameFragment: CobuddyNormalGameFragment? = null
    /**
     * Becomes true after the first DWebView load reports completion. From then on, web-type taps
     * skip loadDWebView and go straight to navigateToWebView.
     */
    private var isWebViewReady = false

    /**
     * Called by the host before the user can press back. Passing null simply disables the onFinish
     * notification.
     */
    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback?) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration lasts from onCreate to onDestroy, not just the view's lifetime, so
        // onMessageEvent can arrive whenever the fragment exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * An index of -1 means no row is marked as tapped. Together with the cleared loading flag,
     * this lets the next tap start a fresh animation.
     */
    internal fun resetAnimation() {
        messageDetailAdapter?.messageItemIndex = -1
        messageDetailAdapter?.setIsLoadingComic(false, true)
    }

    /**
     * Runs on the main thread. RELOAD_MESSAGE clears any running item animation and re-fetches,
     * but only when recordId is known. CREATE_COBUDDY_SUCCESS re-fetches directly, with no check
     * and no reset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        if (event.code == EventbusUtils.RELOAD_MESSAGE) {
            if (!StringUtils.isEmpty(recordId)) {
                resetAnimation()
                presenter.getRecordDetail(recordId)
            }
        } else if (event.code == EventbusUtils.CREATE_COBUDDY_SUCCESS) {
            presenter.getRecordDetail(recordId)
        }
    }

    /**
     * Presenter failures only surface as a short toast, and the list keeps what it already shows.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /**
     * Reads the record from the arguments, builds the list, then starts the first load. The list
     * has to exist first, because getRecordDetailSuccess writes into messageDetailAdapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val cobuddyJson = arguments?.getString(CobuddyFragment.COBUDDY_DATA) ?: ""
            // A missing argument becomes an empty string before parsing, so the Elvis defaults
            // below handle any field that is absent after decoding.
            cobuddyRecordInfo = GsonUtils.fromJson(cobuddyJson, CobuddyRecordInfo::class.java)
            val headUrl = cobuddyRecordInfo?.headUrl ?: ""
            // This local shadows the field, and only a non-empty value is copied into
            // this.friendUserId. A blank argument therefore leaves any earlier value in place.
            val friendUserId = cobuddyRecordInfo?.friendUserId ?: ""
            if (!StringUtils.isEmpty(headUrl)) {
                // An empty icon URL is passed, so only the round avatar is loaded here. The cover
                // icon waits for updatefriendHeadUrlAndNickName.
                placeProfileImage(headUrl, "")
            }
            if (!StringUtils.isEmpty(friendUserId)) {
                this.friendUserId = friendUserId
            }
            recordId = cobuddyRecordInfo?.recordId ?: ""
            val tvCobuddyTitle = requireView().findViewById<TextView>(R.id.tv_message_title)
            if (tvCobuddyTitle != null) {
                tvCobuddyTitle.text = (cobuddyRecordInfo?.nickName ?: "")
            }
        }
        // Creates the layout manager and adapter before the request below, so the success callback
        // always finds an adapter.
        initMessageView()
        presenter.getRecordDetail(recordId)
        // White status bar with dark icons, applied each time the view is created.
        ImmersionBar.with(this)//沉浸式
            .statusBarColor("#FFFFFF")
            .statusBarDarkFont(true).init()
    }


    /**
     * Wires every click target and the game-event observers. By this point onViewCreated has set
     * friendUserId, so initVP passes the argument value to the game page.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initMessageNotificationOpenLayoutWarning()
        val civProfileImage = requireView().findViewById<CircleImageView>(R.id.iv_profile_image)
        if (civProfileImage != null) {
            // Opens the friend's profile only when both the id and the context are present.
            // Otherwise the tap is ignored.
            civProfileImage.setOnClickListener {
                if (!StringUtils.isEmpty(friendUserId)) {
                    if (mContext != null) {
                        UserInfoManager.simplifyJumUserInfo(
                            mContext!!,
                            friendUserId,
                            MobUtils.ProfileRecordName.COBUDDY
                        )
                    }
                }
            }
        }

        var gotoCobuddyChatIcon = requireView().findViewById<View>(R.id.message_bottom_send)
        if(gotoCobuddyChatIcon != null){
            // Opens the native chat screen, using the current friendUserId and the nickname from
            // the decoded record.
            gotoCobuddyChatIcon.setOnClickListener{
                // 进入cobuddy聊天
                if(!StringUtils.isEmpty(friendUserId)){
                    var cobuddyChatDataBean = CobuddyChatDataBean().apply {
                        friendUid = this@MessageFragment.friendUserId
                        friendName = this@MessageFragment.cobuddyRecordInfo!!.nickName
                    }
                    var bundle = Bundle()
                    // The chat bean travels as JSON under "cobuddyChatDataBean" inside a Bundle
                    // stored under the "bundle" extra.
                    bundle.putString("cobuddyChatDataBean", GsonUtils.toJson(cobuddyChatDataBean))
                    var toCobuddyChatIntent = Intent(mContext, CobuddyNativeChatActivity::class.java)
                    toCobuddyChatIntent.putExtra("bundle", bundle)
                    mContext?.startActivity(toCobuddyChatIntent)
                }
            }
        }

        val ivCreateCobuddy =
            requireView().findViewById<ImageView>(R.id.iv_message_create_cobuddy)
        if (ivCreateCobuddy != null) {
            // Toggles the bottom banner. When the banner is GONE it is shown and the icon becomes
            // icon_cb_s; otherwise it is hidden and the icon becomes icon_cb_n. The scroll
            // listener and the openCreateCobuddy auto-click drive this same toggle.
            ivCreateCobuddy.setOnClickListener {
                val csBnnerBottom = requireView().findViewById<ConstraintLayout>(R.id.csl_message_bottom)
                val visible = csBnnerBottom?.visibility
                // A missing banner gives a null visibility, which falls into the else branch and
                // just resets the icon.
                if (visible != null && visible == View.GONE) {
                    val csBnnerBottom2 = requireView().findViewById<ConstraintLayout>(R.id.csl_message_bottom)
                    csBnnerBottom2?.visibility = View.VISIBLE
                    val ivCreateCobuddy =
                        requireView().findViewById<ImageView>(R.id.iv_message_create_cobuddy)
                    ivCreateCobuddy?.setImageResource(R.mipmap.icon_cb_s)
                } else {
                    val csBnnerBottom2 = requireView().findViewById<ConstraintLayout>(R.id.csl_message_bottom)
                    csBnnerBottom2?.visibility = View.GONE
                    val ivCreateCobuddy =
                        requireView().findViewById<ImageView>(R.id.iv_message_create_cobuddy)
                    ivCreateCobuddy?.setImageResource(R.mipmap.icon_cb_n)
                }
            }
        }
        val ivLeftArrow = (requireView().findViewById<ImageView>(R.id.iv_left_arrow))
        if (ivLeftArrow != null) {
            // Navigates up and then notifies the host. Neither happens while mContext is null.
            ivLeftArrow.setOnClickListener {
                // 结束messgaeFragment
                if (mContext != null) {
                    NavigationUtils.navigationUp(mContext!!)
                    if (fragmentConnectActivityCallback != null) {
                        fragmentConnectActivityCallback?.onFinish()
                    }
                }

            }
        }
        // Builds the bottom pager now that friendUserId is known from the arguments.
        initVP()

        // This observer and the one added in initCCGameExitListener both receive every
        // EXIT_CC_GAME post. Both are tied to this fragment's view lifecycle.
        LiveEventBus.get("EXIT_CC_GAME", Boolean::class.java)
            .observe(viewLifecycleOwner, MessageFragmentActivityCreatedObserver(this))

        //logic 启动cc game的监听 begin
        initCCGameReadyListener()
        //logic 启动cc game的监听 end

        //logic 退出cc game的监听 begin
        initCCGameExitListener()
        //logic 退出cc game的监听 end


    }

    /**
     * Registers a READY_CC_GAME observer tied to the view lifecycle. It is removed automatically
     * when the view is destroyed.
     */
    private fun initCCGameReadyListener(){
        LiveEventBus.get("READY_CC_GAME", Boolean::class.java)
            .observe(viewLifecycleOwner, MessageFragmentCcReadyObserver(this))
    }

    /**
     * Registers a second EXIT_CC_GAME observer next to the one added inline in onActivityCreated.
     */
    private fun initCCGameExitListener(){
        LiveEventBus.get("EXIT_CC_GAME", Boolean::class.java)
            .observe(viewLifecycleOwner, MessageFragmentCcExitObserver(this))
    }

    /**
     * Gives the single game fragment a fresh argument Bundle holding the current friendUserId and
     * shows it as the only pager page. A later change to friendUserId does not reach the page
     * unless initVP runs again.
     */
    private fun initVP(){
        if(cobuddyNormalGameFragment == null){
            cobuddyNormalGameFragment = CobuddyNormalGameFragment()
        }
        fragments.clear()
        cobuddyNormalGameFragment?.let {
            var bundle = Bundle()
            bundle.putString("friendUserId", this.friendUserId)
            it.arguments = bundle
            fragments.add(it)
        }
        // The title array and the fragments list line up by position. "Cobuddy" is the label of
        // the one page.
        val mAdapter = FragAdapter( childFragmentManager,
            arrayOf("Cobuddy"),
            fragments)

        requireView().findViewById<ViewPager>(R.id.vp_message_bottom)?.apply {
            adapter = mAdapter
        }
        // Binds the tab strip to the pager that was just given its adapter. The pager is looked up
        // again here rather than kept in a variable.
        requireView().findViewById<XTabLayout>(R.id.xtl_message_bottom)?.apply {
            setupWithViewPager(requireView().findViewById<ViewPager>(R.id.vp_message_bottom))
        }

    }


    /**
     * Checked again on every resume, so returning from the system notification settings shows or
     * hides the warning banner to match the new state.
     */
    override fun onResume() {
        super.onResume()
        if (NotificationManager.showNotificationWarning(NotificationWarningType.MESSAGE_LIST)) {
            val wairningLayout =
                (requireView().findViewById<NotificationOpenLayout>(R.id.message_notification_open_layout_warning))
            if (wairningLayout != null) {
                wairningLayout.visibility = View.VISIBLE
            }
        } else {
            val wairningLayout =
                (requireView().findViewById<NotificationOpenLayout>(R.id.message_notification_open_layout_warning))
            if (wairningLayout != null) {
                wairningLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Called by MvpFragment to build the presenter. This fragment passes itself as the view that
     * receives the results.
     */
    override fun createPresenter(): MessagePresenter {
        return MessagePresenter(mContext, this)
    }


    /**
     * Sets up the list, its item-tap dispatch, the scroll and refresh listeners and the send-coin
     * cover. It must run before any presenter page arrives.
     */
    private fun initMessageView() {
        linearLayoutManager = LinearLayoutManager(mContext)
        // With reverseLayout and stackFromEnd, adapter position 0 is drawn at the bottom and
        // higher positions stack upward. That is why each incoming page is reversed before it is
        // inserted.
        linearLayoutManager?.reverseLayout = true
        linearLayoutManager?.stackFromEnd = true
        requireView().findViewById<RecyclerView>(R.id.rv_message_content)?.setLayoutManager(
            linearLayoutManager
        )
        requireView().findViewById<RecyclerView>(R.id.rv_message_content)
            ?.setNestedScrollingEnabled(false)
        // Starts empty. The header URL is handed to the adapter once, at creation.
        val cobuddyRecordDetailInfos: MutableList<CobuddyRecordDetail.CobuddyListBean> = ArrayList()
        val headUrl = cobuddyRecordInfo?.headUrl ?: ""
        messageDetailAdapter = MessageDetailAdapter(cobuddyRecordDetailInfos, headUrl)
        requireView().findViewById<RecyclerView>(R.id.rv_message_content)
            ?.setAdapter(messageDetailAdapter)
        // Routes a tap by the item's cobuddyType. Only one branch runs, and a type that matches no
        // branch changes nothing except the stored index.
        messageDetailAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View,
                i: Int
            ) {
                // getItem can return null for a stale position, and that case ends the handler
                // without effect.
                val data = if (messageDetailAdapter != null) messageDetailAdapter!!.getItem(i) else null
                if (data != null) {
                    // While the adapter reports a frozen click, taps are ignored entirely, so no
                    // second load can start.
                    if (!messageDetailAdapter!!.getIsFrozenClicked()) {
                        // Only items whose onReply equals CAN_REPLY react. The tapped position is
                        // stored before dispatch, so the adapter knows which row to animate.
                        if (data.onReply == OnReply.CAN_REPLY.status) {
                            messageDetailAdapter?.messageItemIndex = i

                            //跳转不同类型的cobuddy
                            if (data.cobuddyType == CobuddyType.DEFAULT_COMIC.typeNum) {
                                //logic 打开普通漫画
                                openNormalComic(i, data)
                            } else if (data.cobuddyType == CobuddyType.TRANSATION_WEB.typeNum) {
                                //logic 打开网页
                                openTransationPage(data)
                            }else if (data.cobuddyType == CobuddyType.COBUDDY_CHAT.typeNum){
                                //打开cobuddy chat界面
                                openCobuddyChatPage(data)
                            }else if (data.cobuddyType == CobuddyType.COBUDDY_FEEDBACK.typeNum){
                                openFeedbackPage(data)
                            }else if (data.cobuddyType == CobuddyType.STATUS_FRIEND.typeNum){
                                openStatusFriendConnectPage(data)
                            }else if (data.cobuddyType == CobuddyType.CARD_ORDER.typeNum){
                                openCardOrderPage(data)
                            }else if (data.cobuddyType == CobuddyType.COIN_CHANGE.typeNum){
                                openReceiveCoinPage(data)
                            }else if (data.cobuddyType == CobuddyType.NATIVE_EMOJI.typeNum){
                                openReceiveEmojiPage(data)
                            }else if (data.cobuddyType == CobuddyType.MAP_FEEDBACK.typeNum){
                                openStatusFriendConnectPage(data)
                            }else if (data.cobuddyType == CobuddyType.COCOS_CREATOR_GAME.typeNum){
                                openCCgame(data)
                            }
                        }
                    }
                }

            }
        })
        requireView().findViewById<NestedScrollView>(R.id.nsv_message_content)?.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                // Any scroll of the outer view hides the bottom banner if it is visible and resets
                // the create icon. An already hidden banner is left alone.
                override fun onScrollChange(
                    v: NestedScrollView?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {
                    val csBnnerBottom = requireView().findViewById<ConstraintLayout>(R.id.csl_message_bottom)
                    val visible = csBnnerBottom?.visibility
                    if (visible != null && visible == View.VISIBLE) {
                        val csBnnerBottom2 = requireView().findViewById<ConstraintLayout>(R.id.csl_message_bottom)
                        csBnnerBottom2?.visibility = View.GONE
                        val ivCreateCobuddy =
                            requireView().findViewById<ImageView>(R.id.iv_message_create_cobuddy)
                        ivCreateCobuddy?.setImageResource(R.mipmap.icon_cb_n)
                    }
                }

            })


        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
                // A pull-down shows the custom refresh header, hides the bottom text and asks for
                // more record detail. getRecordDetailEnd later turns this gesture off.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)
                        ?.setVisibility(View.VISIBLE)
                    requireView().findViewById<TextView>(R.id.bud_bottom_text)?.setVisibility(View.GONE)
                    if (presenter != null) {
                        //请求头部之后的更多的数据
                        presenter.getMoreRecordDetail(recordId)
                    }
                }
            })
        }

        smartRefreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            // Load-more asks for head data. The answer comes through getHeadRecordDataSuccess, or
            // through isHead when nothing is left.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.getMoreHeadRecordData(recordId)
            }
        })

        val vSendCoinCover = requireView().findViewById<View>(R.id.v_send_coin_cover)
        if(vSendCoinCover != null){
            // Opens the send-coin screen with the friend's id and name in a Bundle under "bundle".
            // Nothing happens while the id is empty.
            vSendCoinCover.setOnClickListener {
                if(mContext != null && !StringUtils.isEmpty(friendUserId)){
                    var bundle = Bundle()
                    bundle.putString("friendId", friendUserId)
                    bundle.putString("friendName", friendName)
                    var sendCoinIntent = Intent(mContext, SendCoinActivity::class.java)
                    sendCoinIntent.putExtra("bundle", bundle)
                    mContext?.startActivity(sendCoinIntent)
                }
            }
        }
    }

    //logic 打开cc game cobuddy begin
    private fun openCCgame(cobuddyData: CobuddyRecordDetail.CobuddyListBean) {

        // Cocos Creator items go through the same comic-info preparation as other content, via
        // prepareCCGame.
        prepareCCGame(cobuddyData)
    }

    /**
     * Starts the row loading state, then requests comic info for the item's comidId. The callback
     * object keeps a reference to this fragment and the item, and it handles what follows.
     */
    private fun prepareCCGame(cobuddyData: CobuddyRecordDetail.CobuddyListBean){
        messageDetailAdapter?.setIsLoadingComic(true, false)
        messageDetailAdapter?.setLoadingAnimation()

        PrepareComicContentManager.getComicInfo(
            cobuddyData.comidId,
            0,
            MessageFragmentPrepareCcGameComicCallback(this, cobuddyData)
        )
    }
    //logic 打开cc game cobuddy end


    private fun openCardOrderPage(cobuddyData: CobuddyRecordDetail.CobuddyListBean){
        // The whole list item is serialized as JSON under "cardOrderInfo".
        // ConfirmCardOrderActivity reads it from the "bundle" extra.
        var bundle = Bundle()
        bundle.putString("cardOrderInfo", GsonUtils.toJson(cobuddyData))
        if(mContext != null){
            var confirmCardOrderIntent = Intent(mContext, ConfirmCardOrderActivity::class.java)
            confirmCardOrderIntent.putExtra("bundle", bundle)
            mContext?.startActivity(confirmCardOrderIntent)
        }
    }

    /**
     * Same pattern as the card-order page: the full item JSON is sent under "receiveCoinInfo"
     * inside the "bundle" extra.
     */
    private fun openReceiveCoinPage(cobuddyData: CobuddyRecordDetail.CobuddyListBean){
        var bundle = Bundle()
        bundle.putString("receiveCoinInfo", GsonUtils.toJson(cobuddyData))

        if(mContext != null){
            var receiveCoinIntent = Intent(mContext, ReceiveCoinActivity::class.java)
            receiveCoinIntent.putExtra("bundle", bundle)
            mContext?.startActivity(receiveCoinIntent)
        }
    }

    /**
     * Unlike the coin and card pages, the JSON goes directly into the intent extras as
     * "receiveEmojiInfo", with no wrapping Bundle.
     */
    private fun openReceiveEmojiPage(cobuddyData: CobuddyRecordDetail.CobuddyListBean){
        if(mContext != null){
            var receiveEmojiIntent = Intent(mContext, ReceiveEmojiActivity::class.java)
            receiveEmojiIntent.putExtra("receiveEmojiInfo", GsonUtils.toJson(cobuddyData))
            mContext?.startActivity(receiveEmojiIntent)
        }
    }

    //logic 打开普通漫画
    private fun openNormalComic(
        index:Int,
        cobuddyData: CobuddyRecordDetail.CobuddyListBean
    ) {
        // Needs the friend's id to fetch their image. An empty id shows a toast without touching
        // the adapter's loading state. mContext is cast to AppCompatActivity to post the animation
        // on the UI thread.
        if (!StringUtils.isEmpty(friendUserId)) {
            messageDetailAdapter?.setIsLoadingComic(true, false)
            (mContext as AppCompatActivity).runOnUiThread {
                messageDetailAdapter?.setLoadingAnimation()
            }
            //拿到朋友的Image,然后并携带好漫画数据
            ImageManager.getPeopleImage(this.friendUserId,MessageFragmentNormalComicImageCallback(this,cobuddyData, index))

        } else {
            ToastUtils.showShort("好友id为空")
        }
    }

    //logic 打开网页
    private fun openTransationPage(cobuddyData: CobuddyRecordDetail.CobuddyListBean){
        // Turns on the row loading state, then either loads the DWebView once or, when a load has
        // already completed, navigates immediately.
        val msgUrl = cobuddyData.cobuddyResource
        messageDetailAdapter?.setIsLoadingComic(true, false)
        (mContext as AppCompatActivity).runOnUiThread {
            messageDetailAdapter?.setLoadingAnimation()
        }
        // On the first web tap the page load must finish before navigation. The completion
        // callback sets the flag, so every later tap skips the load.
        if(!isWebViewReady){
            this.loadDWebView(msgUrl, object : LoadingWebViewCallback {
                override fun onLoadWebViewStart() {
                }

                override fun onLoadWebViewCompleted() {
                    isWebViewReady = true
                    //网页加载好了再跳转
                    navigateToWebView(cobuddyData)
                }
            })
        }else{
            //跳转到网页
            navigateToWebView(cobuddyData)
        }




    }

    /**
     * Clears the loading flag before leaving and packs the item into BudTranscationData. Null item
     * fields become empty strings, and toUid is the current friendUserId.
     */
    private fun navigateToWebView(cobuddyData: CobuddyRecordDetail.CobuddyListBean){
        messageDetailAdapter?.setIsLoadingComic(false, false)
        var bundle = Bundle()
        var transactionData = BudTranscationData().apply {
            this.webUrl = cobuddyData.cobuddyResource ?: ""
            this.edition = cobuddyData.edition
            this.cobuddyId = cobuddyData.cobuddyId ?: ""
            this.cobuddyJson = cobuddyData.cobuddyJson ?: ""
            this.fromUid = cobuddyData.fromUid ?: ""
            this.toUid = friendUserId
        }
        bundle.putString("transcation_data", GsonUtils.toJson(transactionData))
        var toTranscationIntent = Intent(mContext, BudTranscationActivity::class.java)
        toTranscationIntent.putExtra("bundle", bundle)
        mContext?.startActivity(toTranscationIntent)
    }

    /**
     * Copies the web fields into CobuddyChatData without null defaults and opens the native chat
     * screen with it as JSON under "cobuddy_chat_data".
     */
    private fun openCobuddyChatPage(cobuddyData: CobuddyRecordDetail.CobuddyListBean){
        var bundle = Bundle()
        var cobuddyChatCobuddyData = CobuddyChatData().apply {
            this.webUrl = cobuddyData.cobuddyResource
            this.edition = cobuddyData.edition
            this.cobuddyId = cobuddyData.cobuddyId
            this.cobuddyJson = cobuddyData.cobuddyJson
            this.fromUid = cobuddyData.fromUid
        }
        bundle.putString("cobuddy_chat_data", GsonUtils.toJson(cobuddyChatCobuddyData))
        var toCobuddyChatIntent = Intent(mContext, CobuddyNativeChatActivity::class.java)
        toCobuddyChatIntent.putExtra("bundle", bundle)
        mContext?.startActivity(toCobuddyChatIntent)
    }

    /**
     * Sends the same chat-data JSON plus feedId to GameFeedbackActivity. When feedId is empty
     * nothing opens, and the tapped index stays stored in the adapter.
     */
    private fun openFeedbackPage(cobuddyData: CobuddyRecordDetail.CobuddyListBean){
        //反馈页面的id
        val feedbackId = cobuddyData.feedId
        //不为空时才把它传给GameFeedbackActivity
        if(!StringUtils.isEmpty(feedbackId)){
            var bundle = Bundle()
            var cobuddyChatCobuddyData = CobuddyChatData().apply {
                this.webUrl = cobuddyData.cobuddyResource
                this.edition = cobuddyData.edition
                this.cobuddyId = cobuddyData.cobuddyId
                this.cobuddyJson = cobuddyData.cobuddyJson
                this.fromUid = cobuddyData.fromUid
            }
            bundle.putString("cobuddy_chat_data", GsonUtils.toJson(cobuddyChatCobuddyData))
            bundle.putString("feedId", feedbackId)
            var gameFeedbackIntent = Intent(mContext, GameFeedbackActivity::class.java)
            gameFeedbackIntent.putExtra("bundle", bundle)
            mContext?.startActivity(gameFeedbackIntent)
        }
    }

    /**
     * Puts the chat-data JSON directly into the intent extras and starts the activity through the
     * fragment rather than through mContext.
     */
    private fun openStatusFriendConnectPage(cobuddyData: CobuddyRecordDetail.CobuddyListBean){
        var cobuddyChatCobuddyData = CobuddyChatData().apply {
            this.webUrl = cobuddyData.cobuddyResource
            this.edition = cobuddyData.edition
            this.cobuddyId = cobuddyData.cobuddyId
            this.cobuddyJson = cobuddyData.cobuddyJson
            this.fromUid = cobuddyData.fromUid
        }
        var statusFriendConnectIntent = Intent(mContext, StatusFriendConnectActivity::class.java)
        statusFriendConnectIntent.putExtra("cobuddy_chat_data", GsonUtils.toJson(cobuddyChatCobuddyData))
        startActivity(statusFriendConnectIntent)
    }



    /**
     * Styles the notification warning banner and sends both its open button and a tap anywhere on
     * it to the system notification settings. onResume decides whether the banner is visible.
     */
    private fun initMessageNotificationOpenLayoutWarning() {
        val view: View? = requireView().findViewById(R.id.message_notification_open_layout_warning)

        if (view != null) {
            val notificationOpenLayout = requireView().findViewById<NotificationOpenLayout>(R.id.message_notification_open_layout_warning)
            notificationOpenLayout?.setBackgroundColor("#EEEEEE")
            notificationOpenLayout?.setWarningText("拜托，每次给你发简讯都回很慢诶，\n通知开起来了啦，啊不然以为你在玩失踪吼")
            // The close action is handled by a separate listener class that does not reference
            // this fragment.
            notificationOpenLayout?.setOnCloseListener(MessageFragmentNotificationWarningCloseListener())
            val onNotificationOpenClickedListener =
                object : OnNotificationOpenClickedListener {
                    override fun onNotificationOpenClicked() {
                        if (mContext != null) {
                            NotificationManager.openNotificationSettingpage(mContext!!)
                        }
                    }
                }
            notificationOpenLayout?.setOnOpenListener(onNotificationOpenClickedListener)

            notificationOpenLayout?.setOnClickListener {
                if (mContext != null) {
                    NotificationManager.openNotificationSettingpage(mContext!!)
                }
            }
        }
    }


    /**
     * Handles a first or refreshed page. With isForceUpdate the page replaces the list and scroll
     * position is restored; otherwise the page is appended. An empty page returns immediately and
     * leaves the list untouched.
     */
    override fun getRecordDetailSuccess(
        isForceUpdate: Boolean,
        cobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>?
    ) {
        if (CollectionUtils.isEmpty(cobuddyListBeans)) {
            return
        }

        // The reversal keeps server order reading from top to bottom. For example, a page [A,B,C]
        // becomes [C,B,A], and reverseLayout draws C at the bottom and A at the top.
        Collections.reverse(cobuddyListBeans)

        if (isForceUpdate) {
            // The scroll view stays invisible until it has been positioned, so the jump to the
            // target row is never seen.
            requireView().findViewById<NestedScrollView>(R.id.nsv_message_content)?.visibility =
                View.INVISIBLE
            messageDetailAdapter?.setNewData(cobuddyListBeans)
            if (!CollectionUtils.isEmpty(cobuddyListBeans)) {
                // The presenter picks the row to reveal. A value of 0 or more goes to the mark
                // runnable; a negative value falls back to scrolling to the first child.
                val newCobuddyIndex: Int =
                    (presenter as MessagePresenter).getNewCobuddyIndex(cobuddyListBeans!!)
                if (newCobuddyIndex >= 0) {
                    // Posting delays the work until after layout, when the rows have real
                    // positions to scroll to.
                    requireView().findViewById<NestedScrollView>(R.id.nsv_message_content)?.post(
                        MessageFragmentLayoutMarkRunnable(this, newCobuddyIndex)
                    )
                } else {
                    requireView().findViewById<NestedScrollView>(R.id.nsv_message_content)?.post(
                        object : Runnable {
                            override fun run() {
                                // Reads the y position of the RecyclerView's first laid-out child,
                                // scrolls the outer view there, and then makes it visible again.
                                val view: View = requireView().findViewById<RecyclerView>(R.id.rv_message_content).getChildAt(0)
                                val offset: Int = view.getY().toInt()
                                requireView().findViewById<NestedScrollView>(R.id.nsv_message_content)?.scrollTo(
                                    0,
                                    offset
                                )
                                val nestedScrollView =
                                    requireView().findViewById<NestedScrollView>(R.id.nsv_message_content)
                                nestedScrollView?.setVisibility(View.VISIBLE)

                                // When the record asked for it, clicking the create icon reuses
                                // the toggle handler to open the bottom banner after the first
                                // load.
                                if(cobuddyRecordInfo != null && cobuddyRecordInfo!!.openCreateCobuddy){
                                    (requireView().findViewById<ImageView>(R.id.iv_message_create_cobuddy))?.performClick()
                                }

                            }
                        })
                }
            }
        } else {
            // Appended items land at the end of the adapter, which reverseLayout draws at the top
            // of the list.
            messageDetailAdapter?.addData(cobuddyListBeans)
        }

        // Stops the pull-down spinner once the page is in place. A page that returned early above
        // does not reach this call.
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout) != null) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        }
    }

    /**
     * Signals that no further detail is available. The spinner stops and pull-down refresh stays
     * disabled for the rest of this view.
     */
    override fun getRecordDetailEnd() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setEnableRefresh(false)
    }

    /**
     * Shows the title spinner and starts its rotation. hideCobuddyMessageTitleLoading reverses
     * both steps.
     */
    override fun showCobuddyMessageTitleLoading() {
        val iv: ImageView? = requireView().findViewById(R.id.iv_cobuddy_message_title_loading_icon)
        if (iv != null) {
            iv.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(iv)
        }
    }

    /**
     * Hides the spinner but keeps its space (INVISIBLE), and stops the animation started by
     * rotateLoading.
     */
    override fun hideCobuddyMessageTitleLoading() {
        val iv: ImageView? = requireView().findViewById(R.id.iv_cobuddy_message_title_loading_icon)
        if (iv != null) {
            iv.visibility = View.INVISIBLE
            iv.clearAnimation()
        }
    }

    /**
     * Applies the friend's details from the presenter. Empty values do not overwrite the avatar,
     * title or id, but headUrl and nickName are always stored in the field and in the default MMKV
     * instance, even when empty.
     */
    override fun updatefriendHeadUrlAndNickName(
        headUrl: String,
        nickName: String,
        friendUserId: String,
        headIconUrl: String
    ) {
        if (!StringUtils.isEmpty(headUrl)) {
            placeProfileImage(headUrl, headIconUrl)
        }
        if (!StringUtils.isEmpty(nickName)) {
            this.friendName = nickName
            val tvCobuddyTitle = requireView().findViewById<TextView>(R.id.tv_message_title)
            tvCobuddyTitle!!.text = nickName
        }
        if (!StringUtils.isEmpty(friendUserId)) {
            this.friendUserId = friendUserId
        }
        this.friendHeadUrl = headUrl
        // These two MMKV keys hold the latest friend avatar URL and nickname, for readers outside
        // this fragment.
        MMKV.defaultMMKV().encode(MMKVTag.COBUDDY_FRIEND_HEADURL.name, headUrl)
        MMKV.defaultMMKV().encode(MMKVTag.COBUDDY_FRIEND_NICK.name, nickName)
    }

    /**
     * Called when no more head data exists. Load-more stops and is disabled, so further pull-ups
     * trigger nothing.
     */
    override fun isHead() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
        //如果到头部了，那就不用再触发上拉加载更多了
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            ?.setEnableLoadMore(false)
    }


    /**
     * 把加载到的头部数据插入到列表最前面
     */
    override fun getHeadRecordDataSuccess(
        isForceUpdate: Boolean,
        headCobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>?
    ) {
        // Stops the load-more spinner first, so it ends even when the page turns out to be empty.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()

        // Collapses the marker view to zero height and requests layout once any head data has
        // arrived.
        if (requireView().findViewById<View>(R.id.v_mark_messgae) != null) {
            val layoutParams: ViewGroup.LayoutParams? = requireView().findViewById<View>(R.id.v_mark_messgae).layoutParams
            if (layoutParams != null) {
                layoutParams.height = 0
            }
            requireView().findViewById<View>(R.id.v_mark_messgae)?.requestLayout()
        }


        if (CollectionUtils.isNotEmpty(headCobuddyListBeans)) {
            // Reversed and then inserted at position 0, which reverseLayout draws at the bottom.
            // For example, with [C,B,A] already shown, a head page [D,E] becomes [E,D] and the
            // adapter becomes [E,D,C,B,A], which reads A to E from top to bottom.
            Collections.reverse(headCobuddyListBeans)
            messageDetailAdapter?.addData(0, headCobuddyListBeans)
        }
    }


    /**
     * hadFollow 2 hides the send, coin and divider views. Any other value shows them, where 0
     * reveals the add-friend button and 4 relabels and reveals it. Every value other than 2 also
     * attaches a click listener that captures the value it was rendered with.
     */
    override fun renderHadFollow(hadFollow: Int) {
        if (hadFollow == 2) {
            requireView().findViewById<View>(R.id.message_bottom_send)?.visibility = View.INVISIBLE
            //logic 只要hadFollow == 2的时候就需要把它隐藏
            requireView().findViewById<ImageView>(R.id.iv_message_bottom_send_coin)?.visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.tv_message_bottom_send_coin)?.visibility = View.INVISIBLE
            requireView().findViewById<View>(R.id.v_cobuddy_divide_line_bottom)?.visibility = View.INVISIBLE

            requireView().findViewById<View>(R.id.v_send_coin_cover)?.visibility = View.INVISIBLE
        } else {

            requireView().findViewById<View>(R.id.message_bottom_send)?.visibility = View.VISIBLE

            requireView().findViewById<ImageView>(R.id.iv_message_bottom_send_coin)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_message_bottom_send_coin)?.visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.v_cobuddy_divide_line_bottom)?.visibility = View.VISIBLE

            requireView().findViewById<View>(R.id.v_send_coin_cover)?.visibility = View.VISIBLE
            if (hadFollow == 0) {
                val btnAddFriend = requireView().findViewById<TextView>(R.id.tv_add_friend_button)
                if (btnAddFriend != null) {
                    btnAddFriend.visibility = View.VISIBLE
                }
            } else if (hadFollow == 4) {
                val btnAddFriend = requireView().findViewById<TextView>(R.id.tv_add_friend_button)
                if (btnAddFriend != null) {
                    btnAddFriend.text = "许可"
                    btnAddFriend.visibility = View.VISIBLE
                }
            }

            val tvAddFriendButton = requireView().findViewById<TextView>(R.id.tv_add_friend_button)
            if (tvAddFriendButton != null) {
                tvAddFriendButton.setOnClickListener {
                    if (presenter != null) {
                        // The captured hadFollow goes back to the presenter, so addFriendSuccess
                        // can restyle the button for the state that was shown.
                        presenter.addFriend(
                            RealmManager.getUserId(), friendUserId,
                            IsFriendEnum.EACHOTHER.SINGLEFOLLOWED.eachOther, hadFollow
                        )
                    }
                }
            }
        }
    }

    /**
     * After a successful add, value 0 or 4 greys out and disables the button with a label for that
     * state. Other values leave the button unchanged.
     */
    override fun addFriendSuccess(hadFollow: Int) {
        if (hadFollow == 0) {
            val btnAddFriend = requireView().findViewById<TextView>(R.id.tv_add_friend_button)
            if (btnAddFriend != null) {
                btnAddFriend.text = "已关注"
                btnAddFriend.setTextColor(Color.parseColor("#CCCCCC"))
                btnAddFriend.setBackgroundResource(R.drawable.add_friend_button_layout_negative_bg)
                btnAddFriend.isEnabled = false
            }
        } else if (hadFollow == 4) {  //tv_add_friend_button 已许可状态
            val btnAddFriend = requireView().findViewById<TextView>(R.id.tv_add_friend_button)
            if (btnAddFriend != null) {
                btnAddFriend.text = "已许可"
                btnAddFriend.setTextColor(Color.parseColor("#CCCCCC"))
                btnAddFriend.setBackgroundResource(R.drawable.add_friend_button_layout_negative_bg)
                btnAddFriend.isEnabled = false
            }
        }
    }

    /**
     * 跳转到漫画页面
     */
    override fun navigateToComicPage(
        comicId: Int,
        friendImageJson: ImageJson?,
        zipName: String,
        contentName: String,
        title: String,
        subTitle: String,
        multiBoneBean: MultiBoneBean?
    ) {

        // With no zip or content name there is nothing to open, so the method returns before
        // touching Realm.
        if (StringUtils.isEmpty(zipName) || StringUtils.isEmpty(contentName)) {
            return
        }
        // The friend's nick, userId and headUrl come from the last stored people image. All three
        // are read before the helper is closed below.
        val helper: RealmHelper = RealmHelper()

        //以头图和昵称创建漫画
        val bundle: Bundle = Bundle()
        bundle.putString("comic_name", contentName)
        bundle.putInt("comic_id", comicId)
        bundle.putInt("isHot", 0)
        bundle.putInt("isCobuddy", 1)
        bundle.putInt("isFinish", 0)
        bundle.putString("title", title)
        bundle.putString("subTitle", subTitle)
        // These come from the Realm helper's last people image, not from friendName or
        // friendUserId.
        bundle.putString("nickName",helper.lastPeopleImage.nick)
        bundle.putString("userID",helper.lastPeopleImage.userId)

        bundle.putString("path", "")
        bundle.putString("headUrl", helper.lastPeopleImage.headUrl)
        // The ordinal tells the comic page that it was opened from the cobuddy flow.
        bundle.putInt("fromWhichFragment", FragmentTag.COBUDDY_FRAGMENT.ordinal)

        //多骨骼的参数，以json形式传输
        bundle.putString("imageJson", GsonUtils.toJson(friendImageJson))
        bundle.putString(
            "roleMapString",
            multiBoneBean?.roleMapString
        )

        // A null multiBoneBean, or one whose newLogic is not true, sends false.
        bundle.putBoolean(
            "newLogic",
            multiBoneBean?.newLogic == true
        )

        bundle.putString("fromUid", this@MessageFragment.friendUserId)

        // The helper is closed after its last read and before navigation, so no Realm access
        // happens once the comic screen starts.
        helper.close()
        comicnavigation(bundle)

    }

    /**
     * Clears the row animation and then starts the comic page. Any exception from building or
     * starting the intent is swallowed, and no screen opens.
     */
    private fun comicnavigation(bundle: Bundle) {
        if (mContext != null) {
            try {
                resetAnimation()
                val jumpToComicIntent: Intent = Intent(mContext, NewComicPageActivity::class.java)
                jumpToComicIntent.putExtra("bundle", bundle)
                if (mContext != null) {
                    mContext!!.startActivity(jumpToComicIntent)
                }
            } catch (e: java.lang.Exception) {
                return
            }
        }
    }




    /**
     * Builds the comic Bundle up front and completes it only when the presenter has prepared the
     * resources. On success it adds comic_name and the multi-bone values and opens the comic page.
     * The chosen friend is recorded right away, whatever the outcome.
     */
    internal fun navigateToComicContentPage(
        index: Int,
        messageParamsBean: MessageParamsBean
    ) {
        val bundle = Bundle()
        bundle.putInt("comic_id", messageParamsBean.comicId)
        bundle.putInt("type", 1)
        bundle.putInt("isHot", 0)
        bundle.putInt("isCobuddy", 1)
        bundle.putString("cobuddy_json", messageParamsBean.cobuddyJson)
        bundle.putInt("edition", messageParamsBean.edition)
        bundle.putString("fromUid", messageParamsBean.fromUid)
        bundle.putString("cobuddyId", messageParamsBean.cobuddyId)
        bundle.putInt("isFinish", messageParamsBean.isFinish)

        //多骨骼的参数
        bundle.putString("imageJson", GsonUtils.toJson(messageParamsBean.imageJson))


        (presenter as MessagePresenter).prepareResourcesForCobuddy(
            messageParamsBean.comicId,
            messageParamsBean.edition,
            messageParamsBean.imageJson,
            messageParamsBean.otherFriendsData,
            object : ProcessMessageCobuddyCallback {
                // Start and progress events are ignored. The row animation already runs from the
                // tap.
                override fun procrssingMessageCobuddyResourceStart() {
                }

                override fun processingMessageCobuddyResource(progress: Int) {

                }

                // imageName becomes both the comic name and the input for the multi-bone setup.
                // The Bundle captured above is finished here, just before launch.
                override fun processMessageCobuddySuccesss(imageName: String) {
                    resetAnimation()
                    val bone = PrepareComicContentManager.setUpMultiBonesData(
                        imageName,
                        messageParamsBean.otherFriendsData, messageParamsBean.imageJson
                    )
                    bundle.putString("comic_name", imageName)
                    bundle.putString(
                        "roleMapString",
                        bone.roleMapString
                    )
                    bundle.putBoolean("newLogic", bone.newLogic)

                    val toNormalComicIntent =
                        Intent(mContext, NewComicPageActivity::class.java)
                    toNormalComicIntent.putExtra("bundle", bundle)
                    mContext?.startActivity(toNormalComicIntent)
                }

                override fun processMessageCobuddyFailed() {
                    // On failure the loading flag and the tapped index are cleared and a toast
                    // appears.
                    resetAnimation()
                    ToastUtils.showShort("加载资源失败")
                }
            })

        //记录选中的好友
        RecordFriendManager.recordFriendChose(messageParamsBean.fromUid)
    }

    /**
     * Loads the avatar with Glide, and the cover icon only when its URL is non-empty. Without a
     * context, or with an empty avatar URL, nothing is loaded.
     */
    private fun placeProfileImage(friendHeadUrl: String, headIconUrl: String) {
        if (StringUtils.isEmpty(friendHeadUrl)) {
            return
        }
        if (mContext != null) {
            Glide.with(mContext!!)
                .load(friendHeadUrl)
                .into(requireView().findViewById<CircleImageView>(R.id.iv_profile_image))
            if (!StringUtils.isEmpty(headIconUrl)) {
                Glide.with(mContext!!)
                    .load(headIconUrl)
                    .into(requireView().findViewById<ImageView>(R.id.iv_profile_image_cover))
            }
        }
    }

    /**
     * MvpFragment inflates this layout, which holds every view id looked up in this class.
     */
    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_message
    }


    /**
     * Registers a fresh BudJsEchoApi with no namespace and loads the URL into the embedded
     * DWebView. onLoadWebViewStart fires immediately, and completion is passed on through
     * MessageFragmentDWebViewCallback, which is wired only when a context exists.
     */
    private fun loadDWebView(msgUrl: String?, loadingWebViewCallback: LoadingWebViewCallback) {
        val budJsEchoApi = BudJsEchoApi()
        if (this.mContext != null) {
            loadingWebViewCallback.onLoadWebViewStart()
            budJsEchoApi.setBudJsEchoCallback(
                mContext!!, MessageFragmentDWebViewCallback(loadingWebViewCallback)
            )
        }
        requireView().findViewById<DWebView>(R.id.dwv_message)?.addJavascriptObject(budJsEchoApi, null)
        requireView().findViewById<DWebView>(R.id.dwv_message)?.loadUrl(msgUrl)
    }

    /**
     * Releases the memory held by the two custom refresh layouts once the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (requireView().findViewById<BudNewRefreshLayout>(R.id.bud_nrl_top_view))?.releaseMemory()
        (requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout))?.releaseMemory()
    }


}
