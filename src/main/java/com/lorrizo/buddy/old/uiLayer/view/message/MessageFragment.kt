/*
 * Runs a one-to-one chat screen. It loads the conversation with one user, shows it newest-first in
 * a reversed RecyclerView, and sends text either through RongyunManager or, for system
 * conversations, straight into the list. Setup has two steps: onViewCreated reads the arguments
 * and either has the friend data at hand or asks the presenter for it, and initView then builds
 * the adapter and wires input, clicks and event listeners once friendUserId is known. The
 * MessageView overrides further down replace or extend the adapter data and drive the refresh
 * layout. Messages that arrive by LiveEventBus and messages sent here are both inserted at index
 * 0, and item clicks hand share payloads to PushManager.npcHandlePush.
 */
package com.lorrizo.buddy.old.uiLayer.view.message

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.im.ImMessageBean
import com.lorrizo.buddy.feature.im.NewCustomMessage
import com.lorrizo.buddy.feature.im.RongyunManager
import com.lorrizo.buddy.feature.im.data.UserViewInfo
import com.lorrizo.buddy.feature.im.view.CustomActivity
import com.lorrizo.buddy.feature.sendcoin.ReceiveCoinActivity
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMapBean
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMaterialBean
import com.lorrizo.buddy.feature.ugc.data.UgcNewSharePersonBean
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareTeamBean
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.view.UpdateDialogManager
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.BannerList
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecordInfo
import com.lorrizo.buddy.old.logicLayer.bean.message.CobuddyType
import com.lorrizo.buddy.old.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.old.logicLayer.manager.notification.NotificationManager
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.old.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.logicLayer.presenter.MessagePresenter
import com.lorrizo.buddy.old.uiLayer.core.adapter.MessageDetailAdapter
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.previewlibrary.GPreviewBuilder
import com.tencent.mmkv.MMKV

import kotlinx.android.synthetic.main.fragment_message.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Keeps the conversation state in plain fields that are filled during setup. friendName, mNick,
 * friendUserId and isSystemMsg should hold their values before initView runs, because initView
 * passes the names to the adapter and starts the first history load with the id and flag.
 */
class MessageFragment : MvpFragment<MessagePresenter>(), MessageView {

    /**
     * Id of the other user. LiveEventBus messages whose fromUid differs from it are ignored. An
     * empty value skips the initial history load in initView and the createCobuddy call on send.
     */
    private var friendUserId: String = ""
    private var friendName: String = ""
    private var friendHeadUrl: String = ""
    /**
     * Starts as true and is overwritten from the hadFollow argument. It is read only to derive
     * isSystemMessage.
     */
    private var isFriend: Boolean = true

    /**
     * Own user id and nickname, taken from DatabaseManager.token and empty when there is no token.
     * mUid marks locally sent messages, and mNick goes to RongyunManager as the sender name.
     */
    private var mUid: String = ""
    private var mNick: String = ""

    /**
     * Set in onActivityCreated from the id of the last stored PeopleImage.
     */
    private var selfImageId:String=""

    private var isSystemMessage: Boolean = false // 是不是系统消息；不是好友，或 isSystemMsg 为 1 时是系统消息，不经融云发送

    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    // 是否正在打开页面，用于防抖
    private var isOpening = false

    /**
     * Raw isSystemMsg argument, 0 when it is absent from the bundle. It is passed unchanged to
     * every history load.
     */
    private var isSystemMsg = 0

    /**
     * Stores the host callback. The back arrow calls its onFinish, so with no callback set the
     * arrow does nothing.
     */
    fun setFragmentConnectActivityCallback(
        fragmentConnectActivityCallback: FragmentConnectActivityCallback?
    ) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    /**
     * Both are built in initMessageView and stay null until initView runs, so events and callbacks
     * that come earlier fall through their ?. calls and change nothing.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var messageDetailAdapter: MessageDetailAdapter? = null

    /**
     * Shows a toast only for a non-null, non-empty message. The RongYun send errors are routed
     * through here as well.
     */
    override fun requestDataFailed(msg: String?) {
        if (msg != null && msg.isNotEmpty()) BudToastUtils.showShort(msg)
    }

    /**
     * The views named in this layout are reached through the kotlinx synthetic properties, such as
     * rv_message_content and edtMessage.
     */
    override fun setLayoutResouceId() = R.layout.fragment_message

    /**
     * Styles the status and navigation bars, copies the own image id out of Realm, and subscribes
     * to UPDATE_UNITY_STATE.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white) //底部导航栏背景颜色
            .fullScreen(false)
            .init();

        // The helper is closed right after the single read, so the id is copied into selfImageId
        // as a string before anything else uses it.
        val helper = RealmHelper()
        val imageId = helper.lastPeopleImage.imageId
        helper.close()
        selfImageId = imageId.toString()


        // Any UPDATE_UNITY_STATE post clears UgcUnityIsRunningSingleton.isRunning on the UI
        // thread, whatever string it carries. Observing with this fragment ties the subscription
        // to the fragment's lifecycle.
        LiveEventBus.get("UPDATE_UNITY_STATE", String::class.java).observe(this) {

            ThreadUtils.runOnUiThread {
                UgcUnityIsRunningSingleton.isRunning = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The own identity is read before the arguments because initView, which may run inside the
        // arguments block, hands mNick to the adapter.
        val token = DatabaseManager.token
        mUid = token?.userId ?: ""
        mNick = token?.nickName ?: ""


        // With null arguments nothing is set up: initView never runs and the list gets no adapter.
        arguments?.let {
            val jsonData = it.getString("cobuddy_data") ?: ""
            isSystemMsg = it.getInt("isSystemMsg")
            // A hadFollow missing from the bundle reads as 0.
            isFriend = it.getInt("hadFollow") == IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType
            // Example: a hadFollow equal to ISFRIEND's hasFollowedType with isSystemMsg 0 gives
            // false, so sends go through RongYun. Any other hadFollow, or isSystemMsg 1, gives
            // true, and messages are only added to the local list.
            isSystemMessage = !isFriend || isSystemMsg == 1
            // There are two setup paths. With cobuddy_data JSON the friend is known now and
            // initView runs at once. Without it, the id comes from toUid and initView waits for
            // getImageSuccess.
            if (jsonData.isNotEmpty()) {
                val cobuddyRecordInfo = GsonUtils.fromJson(jsonData, CobuddyRecordInfo::class.java)
                val friendHeadUrl = cobuddyRecordInfo?.headUrl ?: ""
                val friendUserId = cobuddyRecordInfo?.friendUserId ?: ""
                val nickName = cobuddyRecordInfo?.nickName ?: ""
                // friendName is assigned before initView so that the adapter is created with it.
                friendName = nickName

                if (!StringUtils.isEmpty(friendHeadUrl)) {
                    placeProfileImage(friendHeadUrl, "")
                }
                // An empty friendUserId in the JSON leaves the field empty, so initView skips the
                // first history load.
                if (!StringUtils.isEmpty(friendUserId)) {
                    this.friendUserId = friendUserId
                }
                tv_message_title?.text = cobuddyRecordInfo?.nickName ?: ""

                initView()
            } else {
                // On this path, only getImageSuccess continues the setup by calling initView.
                friendUserId = arguments?.getString("toUid") ?: ""
                presenter.getFriendInfo(friendUserId)
            }
        }

    }

    /**
     * Builds the list and starts the first history load, which replaces the adapter data. It then
     * wires the header, keyboard and input handlers and registers the LiveEventBus listeners for
     * new messages.
     */
    private fun initView() {

        initMessageView()

        if(friendUserId.isNotEmpty()) {
            // The true argument marks a first load, so getRecordDetailSuccess replaces the adapter
            // data instead of appending to it.
            presenter.getRongyunLocalHistoryMessages(true, friendName, friendUserId, isSystemMsg)
        }

        // A profile tap opens the friend's profile only when the id is known.
        iv_profile_image?.setOnCustomClickListener {
            if (!StringUtils.isEmpty(friendUserId)) {
                mContext?.let {
                    UserInfoManager.simplifyJumUserInfo(
                        it,
                        friendUserId,
                        MobUtils.ProfileRecordName.COBUDDY
                    )
                }
            }
        }
        // The arrow acts only while mContext is set, and then only through the host callback.
        iv_left_arrow?.setOnCustomClickListener {
            if(mContext != null) {
                fragmentConnectActivityCallback?.onFinish()
            }
        }

        // Casts mContext to AppCompatActivity. The listener lifts the input bar by the keyboard
        // height; a height of 0 or less resets the bottom margin to 0.
        mContext?.let {
            KeyboardUtils.registerSoftInputChangedListener(it as AppCompatActivity) { height ->
                layout_message_bottom_bar?.layoutParams?.let { params ->
                    val bottomMargin = if (height > 0) height else 0
                    (params as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, bottomMargin)


                    layout_message_bottom_bar?.requestLayout()

                    // The scroll is posted so the relayout finishes first. Position 0 is the
                    // newest message because the list is drawn reversed.
                    rv_message_content?.post {
                        rv_message_content?.smoothScrollToPosition(0)
                    }
                }
            }
        }

        // Multi-line text input that still requests the send IME action, which is handled in the
        // editor action listener below.
        edtMessage?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        edtMessage?.setImeOptions(EditorInfo.IME_ACTION_SEND)
        edtMessage?.setSingleLine(false);
        edtMessage?.setHorizontallyScrolling(false);
        edtMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Runs on every edit. It swaps the send icon between the two drawables depending on
            // whether the field is empty, then enforces a four-line limit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (edtMessage != null) {
                    if (edtMessage.text.toString().isNotEmpty()) {
                        ivMessageSend?.setImageResource(R.mipmap.ic_chat_send_s)
                    } else {
                        ivMessageSend?.setImageResource(R.mipmap.ic_chat_send_n)
                    }
                    // When the text wraps to a fifth line, the range from selectionEnd - 1 to
                    // selectionStart is deleted and a toast is shown. With a collapsed cursor at
                    // 120, this removes the character at index 119, the one just typed.
                    if (edtMessage.lineCount > 4) {
                        edtMessage.text.delete(
                            edtMessage.selectionEnd - 1, edtMessage.selectionStart
                        )
                        BudToastUtils.showShort("已超出最大行数")
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The send key and the send icon share one path. Empty text only shows a toast; otherwise
        // the input is cleared before sending, and onError in sendMessageLogic can put the text
        // back.
        edtMessage?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEND -> {
                    val messageToSend = edtMessage?.text.toString()
                    if (messageToSend.isNotEmpty()) {
                        edtMessage?.setText("")
                        sendRongYunMessage(friendUserId, messageToSend, mNick, isSystemMessage)
                    } else {
                        BudToastUtils.showShort("请输入内容")
                    }
                    // Returns true for the send action so the event counts as handled; every other
                    // action returns false.
                    true
                }
                else -> false
            }
        }
        // Same steps as the send key above, started by tapping the icon.
        ivMessageSend?.setOnCustomClickListener {
            val messageToSend = edtMessage?.text.toString()
            if (messageToSend.isNotEmpty()) {
                edtMessage?.setText("")
                sendRongYunMessage(friendUserId, messageToSend, mNick, isSystemMessage)
            } else {
                BudToastUtils.showShort("请输入内容")
            }
        }

        // Handles new text from the current friend only; posts from other senders are ignored. The
        // item is stored as IM_DATA with the raw data string, and no timestamp is set here.
        LiveEventBus.get("IM_MESSAGE", ImMessageBean::class.java).observe(this, Observer {


            val uid = it.fromUid
            if (uid == friendUserId) {
                val cobuddyListBean = CobuddyRecordDetail.CobuddyListBean()
                cobuddyListBean.cobuddyJson = it.data
                cobuddyListBean.cobuddyType = CobuddyType.IM_DATA.typeNum
                cobuddyListBean.fromUid = uid

                // firstUid is the sender of the current newest item. divideTag is set only when
                // that sender is known and differs from the incoming one, for example when the
                // newest item is from mUid and the new one is from the friend. An empty list
                // leaves divideTag unset.
                var firstUid = ""
                if (messageDetailAdapter != null) {
                    if (messageDetailAdapter?.getData() != null) {
                        if (messageDetailAdapter?.getData()!!.getOrNull(0) != null) {
                            if (messageDetailAdapter?.getData()!![0].fromUid != null) {
                                firstUid = messageDetailAdapter?.getData()!![0].fromUid!!
                            }
                        }
                    }
                }
                if (firstUid.isNotEmpty() && firstUid != uid) {
                    cobuddyListBean.divideTag = true
                }

                // Index 0 is the newest position. notifyItemChanged(1) then rebinds the item that
                // was newest before the insert. Any exception from that call is dropped, so the
                // scroll below still runs.
                messageDetailAdapter?.addData(0, cobuddyListBean)

                try {
                    messageDetailAdapter?.notifyItemChanged(1)
                } catch (e:Exception) {

                }

                rv_message_content?.post {
                    rv_message_content?.smoothScrollToPosition(0)
                }

            }
        })

        // Any CUSTOM_MESSAGE post, whoever it comes from, reloads the whole local history as a
        // first load and replaces the list.
        LiveEventBus.get("CUSTOM_MESSAGE", NewCustomMessage::class.java).observe(this, Observer {
            presenter.getRongyunLocalHistoryMessages(true, friendName, friendUserId, isSystemMsg)
        })

        // Image messages from the friend arrive as ready-made items and are inserted like text.
        LiveEventBus.get("IMAGE_MESSAGE", CobuddyRecordDetail.CobuddyListBean::class.java)
            .observe(this, Observer {
            val uid = it.fromUid
            if (uid == friendUserId) {
                val adapterList = messageDetailAdapter?.getData()
                // Unlike IM_MESSAGE, an empty list sets divideTag here. With a non-empty list, the
                // same sender comparison as for text applies.
                if (adapterList != null && adapterList.isNotEmpty()) {
                    var firstUid = ""
                    if (messageDetailAdapter != null) {
                        if (messageDetailAdapter?.getData() != null) {
                            if (messageDetailAdapter?.getData()!![0] != null) {
                                if (messageDetailAdapter?.getData()!![0].fromUid != null) {
                                    firstUid = messageDetailAdapter?.getData()!![0]
                                        .fromUid!!
                                }
                            }
                        }
                    }
                    if (firstUid.isNotEmpty() && firstUid != uid) {
                        it.divideTag = true
                    }
                } else {
                    it.divideTag = true
                }

                messageDetailAdapter?.addData(0, it)

                try {
                    messageDetailAdapter?.notifyItemChanged(1)
                } catch (e:Exception) {

                }

                rv_message_content?.post {
                    rv_message_content?.smoothScrollToPosition(0)
                }
            }
        })
        // Share messages from the friend always get divideTag, whatever the newest item is.
        LiveEventBus.get("NEW_SHARE_MESSAGE", CobuddyRecordDetail.CobuddyListBean::class.java)
            .observe(this, Observer {
            val uid = it.fromUid
            if (uid == friendUserId) {
                it.divideTag = true
                messageDetailAdapter?.addData(0, it)

                try {
                    messageDetailAdapter?.notifyItemChanged(1)
                } catch (e:Exception) {

                }

                rv_message_content?.post {
                    rv_message_content?.smoothScrollToPosition(0)
                }
            }
        })

    }

    /**
     * Sends the text, or only adds it locally. On the first send with a known friendUserId it then
     * asks the presenter to create the cobuddy record, and finally logs the send event.
     */
    private fun sendRongYunMessage(
        toUid: String,
        messageToSend: String,
        nick: String,
        isSystemMessage: Boolean
    ) {
        sendMessageLogic(toUid, messageToSend, nick, isSystemMessage)

        // isRequestServer is never cleared in this class, so createCobuddy runs at most once per
        // fragment instance. With an empty friendUserId the call is skipped and the flag stays
        // false.
        if (!isRequestServer && friendUserId.isNotEmpty()) {
            isRequestServer = true
            presenter.createCobuddy(friendUserId)
        }
        mContext?.let {
            MobUtils.chatSendRecord(it, MobUtils.ChatSentName.message)
        }
    }

    /**
     * Guard for the one-time createCobuddy call in sendRongYunMessage.
     */
    private var isRequestServer = false

    // 发送消息的中心逻辑
    private fun sendMessageLogic(
        toUid: String,
        messageToSend: String,
        nick: String,
        isSystemMessage: Boolean
    ) {
        // Non-system messages appear in the list only after RongYun reports success. On error
        // nothing is added; the text is put back into an empty input and the error is shown.
        if (!isSystemMessage) { // 发送融云
            // On success only the text captured here is added, because the input was already
            // cleared before sending.
            RongyunManager.sendRongYunTextMessage(
                toUid,
                messageToSend,
                nick,
                object : RongyunManager.SendRongyunTextMessageCallback {
                    override fun onSuccess(toUid: String) {
                        addMessageToUI(messageToSend)
                    }

                    // onError switches to the UI thread before it touches the input or shows the
                    // toast.
                    override fun onError(toUid: String, errorMessage: String) {
                        ThreadUtils.runOnUiThread {
                            if (edtMessage?.text.isNullOrEmpty()) edtMessage?.setText(messageToSend)
                            requestDataFailed(errorMessage)
                        }
                    }
                })
        } else { // 不发送融云，直接添加到UI
            // System conversations never reach RongYun; the message exists only in this list.
            addMessageToUI(messageToSend)
        }
    }

    /**
     * Builds an IM_DATA item from mUid with the current time, inserts it as the newest item,
     * scrolls to it, and tells the message list to refresh this friend.
     */
    private fun addMessageToUI(messageToSend: String) {
        val cobuddyListBean = CobuddyRecordDetail.CobuddyListBean()
        cobuddyListBean.cobuddyJson = messageToSend
        cobuddyListBean.cobuddyType = CobuddyType.IM_DATA.typeNum
        cobuddyListBean.fromUid = mUid
        cobuddyListBean.timeStamp = System.currentTimeMillis()

        // divideTag is set when the list is empty, when the newest item is not IM_DATA, or when
        // the newest IM_DATA item comes from another non-empty uid. It stays unset when the newest
        // IM_DATA item is from mUid or has an empty fromUid.
        val adapterList = messageDetailAdapter?.getData()
        if (adapterList != null && adapterList.isNotEmpty()) {
            val lastIndexCobuddyItem = messageDetailAdapter?.getData()?.get(0)
            if (lastIndexCobuddyItem != null) {
                if (lastIndexCobuddyItem.cobuddyType == CobuddyType.IM_DATA.typeNum) {
                    val uid = lastIndexCobuddyItem.fromUid ?: ""
                    if (uid.isNotEmpty() && uid != mUid) {
                        cobuddyListBean.divideTag = true
                    }
                } else {
                    cobuddyListBean.divideTag = true
                }
            }
        } else {
            cobuddyListBean.divideTag = true
        }

        messageDetailAdapter?.addData(0, cobuddyListBean)

        try {
            messageDetailAdapter?.notifyItemChanged(1)
        } catch (e:Exception) {

        }

        rv_message_content?.post {
            rv_message_content?.smoothScrollToPosition(0)
        }

        // 通知消息列表按当前uid更新
        LiveEventBus.get<Any>("UPDATE_MSG_BY_UID").post(friendUserId)
    }

    /**
     * The warning check runs on every resume, not only the first.
     */
    override fun onResume() {
        super.onResume()

        NotificationManager.showNotificationWarning(NotificationWarningType.MESSAGE_LIST)
    }

    /**
     * The presenter gets mContext and this fragment as its MessageView.
     */
    override fun createPresenter() = MessagePresenter(mContext, this)

    /**
     * reverseLayout together with stackFromEnd draws index 0 at the bottom. The adapter therefore
     * keeps the newest item first: new messages are inserted at 0, and older pages are appended at
     * the end and appear above.
     */
    private fun initMessageView() {
        linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager!!.reverseLayout = true
        linearLayoutManager!!.stackFromEnd = true

        rv_message_content?.layoutManager = linearLayoutManager
        rv_message_content?.isNestedScrollingEnabled = false

        // The adapter starts empty and receives friendName and mNick as they are at this moment.
        messageDetailAdapter = MessageDetailAdapter(
            arrayListOf(), "", friendName, mNick
        )
        rv_message_content?.adapter = messageDetailAdapter
        // Clicks are ignored while isOpening is true, and only openJoinGameRoom's callbacks set or
        // clear that flag.
        messageDetailAdapter!!.setOnItemClickListener { _, view1, position ->
            val cobuddyListBean = messageDetailAdapter!!.getItem(position) ?: return@setOnItemClickListener

            if (isOpening) {
                return@setOnItemClickListener
            }

            val type = cobuddyListBean.cobuddyType
            // Dispatches by cobuddyType. STATUS_DETAIL and STATUS_CONNECT reuse the person-share
            // handler. Plain text, image and the two version-empty types do nothing. Any type not
            // listed shows the unsupported-type toast.
            when (type) {
                CobuddyType.COIN_CHANGE.typeNum -> {
                    openReceiveCoinPage(cobuddyListBean)
                }

                CobuddyType.SHARE_DATA.typeNum -> {
                    openSharePage(cobuddyListBean)
                }

                CobuddyType.NEW_SHARE_MAP_DATA.typeNum -> {
                    openShareMapPage(cobuddyListBean)
                }

                CobuddyType.NEW_SHARE_MATERIAL_DATA.typeNum -> {
                    openShareMaterialPage(cobuddyListBean)
                }

                CobuddyType.NEW_SHARE_PERSON_DATA.typeNum -> {
                    openSharePersonPage(cobuddyListBean)
                }

                CobuddyType.NEW_SHARE_TEAM_DATA.typeNum -> {
                    openShareTeamPage(cobuddyListBean)
                }

                CobuddyType.STATUS_DETAIL.typeNum -> {
                    openSharePersonPage(cobuddyListBean)
                }

                CobuddyType.STATUS_CONNECT.typeNum -> {
                    openSharePersonPage(cobuddyListBean)
                }
                CobuddyType.JOIN_GAME_ROOM.typeNum -> {
                    openJoinGameRoom(cobuddyListBean, position)
                }
                CobuddyType.IM_DATA.typeNum, CobuddyType.IMAGE_DATA.typeNum,
                CobuddyType.LOW_VERSION_EMPTY.typeNum,
                CobuddyType.HIGH_VERSION_EMPTY.typeNum -> {

                }
                // The image URL is stored in cobuddyJson. The bounds of the clicked row's
                // iv_message_image go into the preview data so the preview can start from that
                // spot. mContext has to be an AppCompatActivity.
                CobuddyType.GUANMA_IMAGE_DATA.typeNum -> {
                    val url = cobuddyListBean.cobuddyJson
                    if (!url.isNullOrEmpty()) {
                        val userViewInfo = UserViewInfo(url)
                        computeBoundsBackward(view1.findViewById<ImageView>(R.id.iv_message_image), userViewInfo)
                        GPreviewBuilder.from(mContext as AppCompatActivity)
                            .to(CustomActivity::class.java)
                            .setSingleData(userViewInfo)
                            .setImageUrl(url)
                            .setCurrentIndex(0)
                            .setType(GPreviewBuilder.IndicatorType.Dot)
                            .start()
                    }
                }
                CobuddyType.JOIN_EVENT_ROOM.typeNum -> {
                    openJoinEventRoom(cobuddyListBean, position)
                }
                else -> {
                    showOldCobuddyToast()
                }
            }
        }

        // Pull-to-refresh shows the custom refresh view, hides the bottom text, and loads older
        // history with the first-load flag false. getRecordDetailSuccess appends the result.
        refreshLayout?.setOnRefreshListener {
            bud_newrefreshLayout?.visibility = View.VISIBLE
            bud_bottom_text?.visibility = View.GONE
            presenter?.getRongyunLocalHistoryMessages(
                false,
                friendName,
                friendUserId,
                isSystemMsg
            )
        }
        // Load-more is off from the start, so older messages come only through pull-to-refresh.
        refreshLayout?.setEnableLoadMore(false)

    }

    // 把 view 在屏幕上的可见区域写入 userViewInfo
    private fun computeBoundsBackward(view: View, userViewInfo: UserViewInfo) {
        // A row that is partly scrolled off screen yields a rect smaller than the view itself.
        val locationRect = Rect()
        view.getGlobalVisibleRect(locationRect)
        userViewInfo.setBounds(locationRect)
    }

    private fun showOldCobuddyToast() {
        BudToastUtils.showShort("不支持的类型")
    }

    /**
     * Serializes the whole clicked item to JSON under receiveCoinInfo, inside a Bundle sent as the
     * bundle extra.
     */
    private fun openReceiveCoinPage(cobuddyListBean: CobuddyRecordDetail.CobuddyListBean) {
        val bundle = Bundle()
        bundle.putString("receiveCoinInfo", GsonUtils.toJson(cobuddyListBean))

        mContext?.let {
            val intent = Intent(it, ReceiveCoinActivity::class.java)
            intent.putExtra("bundle", bundle)
            it.startActivity(intent)
        }
    }

    /**
     * Only shareData.skipData is used, and a missing share or skip does nothing. MESSAGE is passed
     * as the entry type.
     */
    private fun openSharePage(cobuddyListBean: CobuddyRecordDetail.CobuddyListBean) {
        val shareBean = cobuddyListBean.shareData
        val skip = shareBean?.skipData
        if (skip != null) {
            handleSkip(skip, gameStartRecordEntryType = MobUtils.GameStartRecordEntryType.MESSAGE)
        }
    }

    /**
     * Unlike the other share handlers, this one tracks progress. npcHandleStart marks the row at
     * index through setMessageItemIndex and sets isOpening. The update, stay-tuned and completed
     * callbacks clear both, passing -1 to the adapter.
     */
    private fun openJoinGameRoom(cobuddyListBean: CobuddyRecordDetail.CobuddyListBean, index: Int) {
        val data = cobuddyListBean.ugcNewShareMessageBean
        val shareContent = data?.shareContent ?: ""
        // An empty shareContent skips both parsing and the open. A non-empty one must carry skip
        // JSON that parses to ModelData, else nothing opens.
        val mapBean = if (shareContent != "") GsonUtils.fromJson(shareContent, UgcNewShareMapBean::class.java)
        else null

        // Without a parsed map bean nothing is started, and isOpening keeps its value.
        if (mapBean != null) {
            val modelData = GsonUtils.fromJson(mapBean.skip, BannerList.ModelShowInfo.ModelData::class.java) ?: return

            mContext?.let { context ->
                val modelDataAllBean = PushManager.ModelDataAllBean()
                modelDataAllBean.data = modelData.skipData
                modelDataAllBean.type = modelData.skipType
                PushManager.npcHandlePush(context, modelDataAllBean, callback = object : PushManager.NPCHandleCallback {
                    override fun npcNeedUpdate() {
                        isOpening = false
                        messageDetailAdapter?.setMessageItemIndex(-1)
                        ToastUtils.showShort("更新至最新版本才能玩哦")
                    }

                    override fun npcNeedStayTuned() {
                        isOpening = false
                        messageDetailAdapter?.setMessageItemIndex(-1)
                        ToastUtils.showShort("敬请期待")
                    }

                    // matchNothing leaves isOpening and the row index as they are.
                    override fun matchNothing() {

                    }

                    override fun npcHandleCompleted() {
                        isOpening = false
                        messageDetailAdapter?.setMessageItemIndex(-1)
                    }

                    // From this point, item clicks are ignored until one of the three resetting
                    // callbacks runs.
                    override fun npcHandleStart() {
                        isOpening = true
                        messageDetailAdapter?.setMessageItemIndex(index)
                    }
                })
            }
        }
    }

    /**
     * Parses the payload the same way as openJoinGameRoom but keeps no open state. Its callbacks
     * only show toasts, for update and for stay-tuned.
     */
    private fun openJoinEventRoom(cobuddyListBean: CobuddyRecordDetail.CobuddyListBean, index: Int) {
        val data = cobuddyListBean.ugcNewShareMessageBean
        val shareContent = data?.shareContent ?: ""
        val mapBean = if (shareContent != "") GsonUtils.fromJson(shareContent, UgcNewShareMapBean::class.java)
        else null

        if (mapBean != null) {
            val modelData = GsonUtils.fromJson(mapBean.skip, BannerList.ModelShowInfo.ModelData::class.java)

            mContext?.let { context ->
                val modelDataAllBean = PushManager.ModelDataAllBean()
                modelDataAllBean.data = modelData.skipData
                modelDataAllBean.type = modelData.skipType
                PushManager.npcHandlePush(context, modelDataAllBean, callback = object : PushManager.NPCHandleCallback {
                    override fun npcNeedUpdate() {
                        ToastUtils.showShort("更新至最新版本才能玩哦")
                    }

                    override fun npcNeedStayTuned() {
                        ToastUtils.showShort("敬请期待")
                    }

                    override fun matchNothing() {

                    }

                    override fun npcHandleCompleted() {

                    }

                    override fun npcHandleStart() {

                    }
                })
            }
        }
    }

    /**
     * Map share: the same shareContent to ModelData chain, returning early on a null ModelData.
     * Only the update and stay-tuned callbacks give feedback.
     */
    private fun openShareMapPage(cobuddyListBean: CobuddyRecordDetail.CobuddyListBean) {
        val data = cobuddyListBean.ugcNewShareMessageBean
        val shareContent = data?.shareContent ?: ""
        val mapBean = if (shareContent != "") GsonUtils.fromJson(shareContent, UgcNewShareMapBean::class.java)
        else null

        if (mapBean != null) {
            val modelData = GsonUtils.fromJson(mapBean.skip, BannerList.ModelShowInfo.ModelData::class.java) ?: return

            mContext?.let { context ->
                val modelDataAllBean = PushManager.ModelDataAllBean()
                modelDataAllBean.data = modelData.skipData
                modelDataAllBean.type = modelData.skipType
                PushManager.npcHandlePush(context, modelDataAllBean, callback = object : PushManager.NPCHandleCallback {
                    override fun npcNeedUpdate() {
                        BudToastUtils.showShort("更新至最新版本才能玩哦")
                    }

                    override fun npcNeedStayTuned() {
                        BudToastUtils.showShort("敬请期待")
                    }

                    override fun matchNothing() {

                    }

                    override fun npcHandleCompleted() {

                    }

                    override fun npcHandleStart() {

                    }
                })
            }
        }
    }

    /**
     * Material share: parses shareContent as UgcNewShareMaterialBean and its skip as ModelData,
     * then hands skipType and skipData to PushManager.
     */
    private fun openShareMaterialPage(cobuddyListBean: CobuddyRecordDetail.CobuddyListBean) {
        val data = cobuddyListBean.ugcNewShareMessageBean
        val shareContent = data?.shareContent ?: ""
        val materialBean = if (shareContent != "") GsonUtils
            .fromJson(shareContent, UgcNewShareMaterialBean::class.java)
        else null

        if (materialBean != null) {
            val modelData = GsonUtils.fromJson(materialBean.skip, BannerList.ModelShowInfo.ModelData::class.java)

            mContext?.let { context ->
                val modelDataAllBean = PushManager.ModelDataAllBean()
                modelDataAllBean.data = modelData.skipData
                modelDataAllBean.type = modelData.skipType
                PushManager.npcHandlePush(context, modelDataAllBean, callback = object : PushManager.NPCHandleCallback {
                    override fun npcNeedUpdate() {
                        BudToastUtils.showShort("更新至最新版本才能玩哦")
                    }

                    override fun npcNeedStayTuned() {
                        BudToastUtils.showShort("敬请期待")
                    }

                    override fun matchNothing() {

                    }

                    override fun npcHandleCompleted() {

                    }

                    override fun npcHandleStart() {

                    }
                })
            }
        }
    }

    /**
     * Person share, also used for STATUS_DETAIL and STATUS_CONNECT items.
     */
    private fun openSharePersonPage(cobuddyListBean: CobuddyRecordDetail.CobuddyListBean) {
        val data = cobuddyListBean.ugcNewShareMessageBean
        val shareContent = data?.shareContent ?: ""
        val personBean = if (shareContent != "") GsonUtils
            .fromJson(shareContent, UgcNewSharePersonBean::class.java)
        else null

        // Needs both a non-empty shareContent and a non-empty skip before it parses ModelData.
        if (personBean != null && !personBean.skip.isNullOrEmpty()) {
            val modelData = GsonUtils.fromJson(personBean.skip, BannerList.ModelShowInfo.ModelData::class.java)

            mContext?.let { context ->
                val modelDataAllBean = PushManager.ModelDataAllBean()
                modelDataAllBean.data = modelData.skipData
                modelDataAllBean.type = modelData.skipType
                PushManager.npcHandlePush(context, modelDataAllBean, callback = object : PushManager.NPCHandleCallback {
                    override fun npcNeedUpdate() {
                        BudToastUtils.showShort("更新至最新版本才能玩哦")
                    }

                    override fun npcNeedStayTuned() {
                        BudToastUtils.showShort("敬请期待")
                    }

                    override fun matchNothing() {

                    }

                    override fun npcHandleCompleted() {

                    }

                    override fun npcHandleStart() {

                    }
                })
            }
        }
    }

    /**
     * Team share: the same chain through UgcNewShareTeamBean, returning early on a null ModelData.
     */
    private fun openShareTeamPage(cobuddyListBean: CobuddyRecordDetail.CobuddyListBean) {
        val data = cobuddyListBean.ugcNewShareMessageBean
        val shareContent = data?.shareContent ?: ""
        val teamBean = if (shareContent != "") GsonUtils.fromJson(shareContent, UgcNewShareTeamBean::class.java)
        else null

        if (teamBean != null) {
            val modelData = GsonUtils.fromJson(teamBean.skip, BannerList.ModelShowInfo.ModelData::class.java) ?: return

            mContext?.let { context ->
                val modelDataAllBean = PushManager.ModelDataAllBean()
                modelDataAllBean.data = modelData.skipData
                modelDataAllBean.type = modelData.skipType
                PushManager.npcHandlePush(context, modelDataAllBean, callback = object : PushManager.NPCHandleCallback {
                    override fun npcNeedUpdate() {
                        BudToastUtils.showShort("更新至最新版本才能玩哦")
                    }

                    override fun npcNeedStayTuned() {
                        BudToastUtils.showShort("敬请期待")
                    }

                    override fun matchNothing() {

                    }

                    override fun npcHandleCompleted() {

                    }

                    override fun npcHandleStart() {

                    }
                })
            }
        }
    }

    // skip处理
    private fun handleSkip(modelData: ModelList.ModelShowInfo.ModelData,
                           comicDataList: MutableList<Caricature.CaricatureListBean> = mutableListOf(),
                           checkAllData: ModelList.ModelShowInfo.ModelData? = null,
                           gameStartRecordEntryType: MobUtils.GameStartRecordEntryType) {
        // Takes the ModelList ModelData, not the BannerList one the share handlers parse. The
        // comic list defaults to empty and checkAllData to null, and the entry type is passed
        // through to PushManager.
        mContext?.let { context ->
            val modelDataAllBean = PushManager.ModelDataAllBean()
            modelDataAllBean.type = modelData.skipType
            modelDataAllBean.data = modelData.skipData

            LogUtils.d("test2 ===> 跳转游戏方法")

            PushManager.npcHandlePush(context, modelDataAllBean, comicDataList, checkAllData,
                object : PushManager.NPCHandleCallback {
                    override fun npcNeedUpdate() {
                        // Update and stay-tuned open dialogs instead of toasts, and both cast
                        // mContext to AppCompatActivity.
                        UpdateDialogManager.showUpdateDialog(mContext as AppCompatActivity)
                    }

                    override fun npcNeedStayTuned() {
                        UpdateDialogManager.showStayTunedDialog(mContext as AppCompatActivity)
                    }

                    override fun matchNothing() {

                    }

                    override fun npcHandleCompleted() {

                    }

                    override fun npcHandleStart() {

                    }
            }, gameStartRecordEntryType)
        }
    }

    /**
     * A first load replaces the list and scrolls to the newest item. A later page is appended
     * after the existing items, so it appears above them on screen, and the refresh spinner is
     * stopped.
     */
    override fun getRecordDetailSuccess(
        isFirstRequestData: Boolean,
        cobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>
    ) {
        if (isFirstRequestData) {
            messageDetailAdapter?.setNewData(cobuddyListBeans)
            // Posted so the scroll runs after the new data has been laid out.
            rv_message_content?.post {
                rv_message_content?.smoothScrollToPosition(0)
            }
        } else {
            messageDetailAdapter?.addData(cobuddyListBeans)
            if (refreshLayout != null) refreshLayout?.finishRefresh()
        }
    }

    /**
     * Called when there is no more history: it stops the spinner and disables pull-to-refresh for
     * the rest of this view.
     */
    override fun getRecordDetailEnd() {
        refreshLayout?.finishRefresh()
        refreshLayout?.setEnableRefresh(false)
    }

    /**
     * Each non-empty value replaces its header element or field, and empty ones leave them
     * unchanged.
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
            tv_message_title?.text = nickName
        }
        if (!StringUtils.isEmpty(friendUserId)) {
            this.friendUserId = friendUserId
        }
        this.friendHeadUrl = headUrl
        // friendHeadUrl and both MMKV keys are written even when empty. For example, an empty
        // nickName clears the stored nick while the title keeps the old text.
        MMKV.defaultMMKV().encode(MMKVTag.COBUDDY_FRIEND_HEADURL.name, headUrl)
        MMKV.defaultMMKV().encode(MMKVTag.COBUDDY_FRIEND_NICK.name, nickName)
    }

    /**
     * Stops any load-more and keeps it disabled.
     */
    override fun isHead() {
        refreshLayout?.finishLoadMore()
        refreshLayout?.setEnableLoadMore(false)
    }

    /**
     * hadFollow 2 returns before any click listener is set. 0 shows the button as it is, and 4
     * relabels it and then shows it. Other values leave visibility alone but still get the
     * listener.
     */
    override fun renderHadFollow(hadFollow: Int) {
        when (hadFollow) {
            2 -> return
            0 -> {
                tv_add_friend_button?.visibility = View.VISIBLE // 显示关注按钮
            }
            4 -> {
                tv_add_friend_button?.text = "许可"
                tv_add_friend_button?.visibility = View.VISIBLE
            }
        }
        // The click passes the same hadFollow on, and addFriendSuccess styles the button according
        // to it.
        tv_add_friend_button?.setOnCustomClickListener {
            presenter?.addFriend(
                RealmManager.getUserId(), friendUserId,
                IsFriendEnum.EACHOTHER.SINGLEFOLLOWED.eachOther, hadFollow)
        }
    }

    /**
     * Greys out and disables the button for 0 and for 4, with a different label for each. Other
     * values change nothing.
     */
    override fun addFriendSuccess(hadFollow: Int) {
        when (hadFollow) {
            0 -> {
                tv_add_friend_button?.text = "已关注"
                tv_add_friend_button?.setTextColor(Color.parseColor("#CCCCCC"))
                tv_add_friend_button?.setBackgroundResource(R.drawable.add_friend_button_layout_negative_bg)
                tv_add_friend_button?.isEnabled = false
            }
            4 -> {
                tv_add_friend_button?.text = "已许可"
                tv_add_friend_button?.setTextColor(Color.parseColor("#CCCCCC"))
                tv_add_friend_button?.setBackgroundResource(R.drawable.add_friend_button_layout_negative_bg)
                tv_add_friend_button?.isEnabled = false
            }
        }
    }

    /**
     * Sets only the header image and title from peopleImage, then finishes setup through initView.
     * friendName is not taken from peopleImage.nick.
     */
    override fun getImageSuccess(peopleImage: PeopleImage) {
        val friendHeadUrl = peopleImage.headUrl
        if (!StringUtils.isEmpty(friendHeadUrl)) {
            placeProfileImage(friendHeadUrl, "")
        }
        tv_message_title?.text = peopleImage.nick

        initView()
    }

    /**
     * Returns at once on an empty head URL. The cover is therefore loaded only together with a
     * head image, and only when headIconUrl is non-empty.
     */
    private fun placeProfileImage(friendHeadUrl: String, headIconUrl: String) {
        if (StringUtils.isEmpty(friendHeadUrl)) return
        mContext?.let {
            Glide.with(it).load(friendHeadUrl).into(iv_profile_image)
            if (!StringUtils.isEmpty(headIconUrl)) {
                Glide.with(it).load(headIconUrl).into(iv_profile_image_cover)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Registration here and unregistration in onDestroy make the EventBus subscription span the
     * whole fragment lifetime, including times when no view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 事件订阅者方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: MessageEvent<*>) {
        // Only RELOAD_MESSAGE events matter. ThreadMode.MAIN delivers them on the main thread,
        // where they reload the history as a first load and replace the list.
        if (myEvent.code == EventbusUtils.RELOAD_MESSAGE) {
            presenter.getRongyunLocalHistoryMessages(true, friendName, friendUserId, isSystemMsg)
        }
    }


}
