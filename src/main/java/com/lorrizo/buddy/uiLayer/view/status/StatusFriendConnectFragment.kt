/*
 * Builds a screen for sending a status card or text reply to one friend, or for viewing a received
 * one read-only, with JSON-string fragment arguments choosing the mode. onActivityCreated reads
 * those arguments, fills the bottom card and the text editor, and wires the buttons and a
 * soft-keyboard listener that moves the editor above the keyboard. A send goes through sendAction
 * to the presenter, which reports back through the StatusFriendConnectView methods below to drive
 * the loading, delivered and exit states. The host activity must be a StatusFriendConnectActivity,
 * because many calls cast mContext to it. It must also set a StatusFriendConnectCallback before
 * any click, or the back and exit paths do nothing.
 */
package com.lorrizo.buddy.uiLayer.view.status

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.ajwadshaikh.amazingautofitedittext.AmazingAutofitEditText
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.cobuddychat.CobuddyChatDataBean
import com.lorrizo.buddy.logicLayer.bean.comic.ComicType
import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.logicLayer.bean.status.FriendStatusData
import com.lorrizo.buddy.logicLayer.bean.status.StatusSendTo
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.presenter.status.StatusFriendConnectPresenter
import com.lorrizo.buddy.uiLayer.core.dialog.gamefeedback.GameFeedbackQuitDialog
import com.lorrizo.buddy.uiLayer.core.dialog.general.bean.GeneralAskingBean
import com.lorrizo.buddy.uiLayer.core.dialog.general.callback.GeneralAskingCallback
import com.lorrizo.buddy.uiLayer.core.layout.gamefeed.GameFeedTipsLayout
import com.lorrizo.buddy.uiLayer.core.layout.status.StatusFriendConnectBottomLayout
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.cobuddychat.bean.CobuddyChatData

import org.greenrobot.eventbus.EventBus

class StatusFriendConnectFragment : MvpFragment<StatusFriendConnectPresenter>(), StatusFriendConnectView {

    /**
     * Host hook for every way off this screen (back, after a delivered send, after the presenter
     * ends the chat); while null those paths do nothing.
     */
    private var statusFriendConnectCallback: StatusFriendConnectCallback? = null
    /**
     * Set only when the arguments hold a parseable "cobuddyChatDataBean"; its presence puts the
     * screen in compose mode and supplies friendUid and connectType to sendAction.
     */
    private var cobuddyChatDataBean: CobuddyChatDataBean? = null
    /**
     * Parsed from "cobuddy_chat_data" only when cobuddyChatDataBean is absent; a non-empty
     * cobuddyJson inside it switches the screen to the read-only view of a received card.
     */
    private var cobuddyChatData: CobuddyChatData? = null
    private var friendStatusData: FriendStatusData? = null
    /**
     * Once true, the back button closes the screen at once instead of asking for confirmation;
     * only sendCobuddyChatToFriendSuccess sets it.
     */
    var isSendSuccess = false
    /**
     * Card image for the bottom layout; uploadBitmapToAliyun refuses to upload while it is null.
     */
    private var resultBitmap: Bitmap? = null

    //状态连线反馈或地图反馈
    private var comicType = ComicType.STATUS_FRIEND_CONNECT.comicType
    /**
     * Read from the "ismap" argument and passed unchanged to every presenter.createCobuddy call.
     */
    private var ismap = false;


    /**
     * Must be called before the user can click, since the callback is only read inside click
     * handlers and presenter results.
     */
    fun setupStatusFriendConnectCallback(statusFriendConnectCallback: StatusFriendConnectCallback) {
        this.statusFriendConnectCallback = statusFriendConnectCallback
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The cast requires the host to be a StatusFriendConnectActivity. Unregistering the keyboard
     * listener here matters because it calls requireView(), which throws once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mContext?.let {
            KeyboardUtils.hideSoftInput(mContext as StatusFriendConnectActivity)
            KeyboardUtils.unregisterSoftInputChangedListener((mContext as AppCompatActivity).window)
        }
    }

    /**
     * The presenter gets this fragment as its view, so its results come back through the
     * StatusFriendConnectView overrides below.
     */
    override fun createPresenter(): StatusFriendConnectPresenter {
        return StatusFriendConnectPresenter(mContext, this)
    }

    override fun setLayoutResouceId() = R.layout.fragment_status_friend_connect

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_back)?.apply {
            setOnClickListener {
                statusFriendConnectCallback?.onBackClick()
            }
        }

        var cobuddyChatDataBeanJson = ""
        // A missing or empty "friendStatusData" argument hides the bottom card entirely. The else
        // branch below handles that case.
        val friendStatusJson = arguments?.getString("friendStatusData")?:""
        ismap = arguments?.getBoolean("ismap")?:false;
        if(friendStatusJson.isNotEmpty()){
            requireView().findViewById<StatusFriendConnectBottomLayout>(R.id.sfcb_status_friend_connect)?.visibility = View.VISIBLE

            friendStatusData = GsonUtils.fromJson(friendStatusJson,FriendStatusData::class.java)

            val statusFriendConnectBottomData = StatusFriendConnectBottomLayout.StatusFriendConnectBottomData()
            val renderResultName = friendStatusData?.renderResultName?:""
            // Two image sources apply. A render result name wins and keeps the status-connect
            // comic type. Otherwise the image is decoded from the statusUrl file path, and the
            // type switches to map feedback. BitmapFactory.decodeFile yields null for an
            // unreadable path, which leaves resultBitmap null.
            if (renderResultName.isNotEmpty()){
                this.resultBitmap = ToolMethodManager.coverResultToBitmap(renderResultName)
                statusFriendConnectBottomData.renderImage = this.resultBitmap
            }else{
                friendStatusData?.statusUrl?.let{
                    this.resultBitmap = BitmapFactory.decodeFile(it)
                    statusFriendConnectBottomData.renderImage = this.resultBitmap
                }
                // This runs whenever renderResultName is empty, even if statusUrl is also null. In
                // that case a later send still fails in uploadBitmapToAliyun with "resultBitmap is
                // null".
                comicType = ComicType.MAP_FEEDBACK.comicType
            }
            statusFriendConnectBottomData.title = friendStatusData?.personalStatus?.message?:""
            // An empty postTime leaves the subtitle at its default in
            // StatusFriendConnectBottomData rather than blanking it.
            friendStatusData?.personalStatus?.postTime?.let{
                if (it.isNotEmpty()) {
                    statusFriendConnectBottomData.subtitle = it
                }
            }
            statusFriendConnectBottomData.bgurl = friendStatusData?.personalStatus?.smallBgUrl?:""
            requireView().findViewById<StatusFriendConnectBottomLayout>(R.id.sfcb_status_friend_connect)?.setStatusFriendConnectBottomData(statusFriendConnectBottomData)

            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_subtitle)?.apply {
                // This nick can be overwritten below by friendName when compose data is present,
                // and later by showGameFeedBackTopItem.
                text = friendStatusData?.personalInfo?.nick?:""
            }
        }else{
            requireView().findViewById<StatusFriendConnectBottomLayout>(R.id.sfcb_status_friend_connect)?.visibility = View.GONE
        }



        cobuddyChatDataBeanJson = arguments?.getString("cobuddyChatDataBean", "")?:""

        // A Gson failure is swallowed and leaves cobuddyChatDataBean null, which routes control to
        // the "cobuddy_chat_data" branch instead of compose mode.
        if (cobuddyChatDataBeanJson.isNotEmpty()) {
            try {
                cobuddyChatDataBean = GsonUtils.fromJson(cobuddyChatDataBeanJson, CobuddyChatDataBean::class.java)
            }catch (e:Exception){

            }
        }

        // In compose mode, the subtitle shows the friend name and the editor is enabled through
        // setUpSendCobuddyUI.
        if (cobuddyChatDataBean != null){
            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_subtitle)?.apply {
                text = cobuddyChatDataBean?.friendName?:""
            }
            setUpSendCobuddyUI()
        }else{
            val cobuddyChatDataJson = arguments?.getString("cobuddy_chat_data", "")?:""
            if (cobuddyChatDataJson.isNotEmpty()) {
                try {
                    cobuddyChatData =
                        GsonUtils.fromJson(cobuddyChatDataJson, CobuddyChatData::class.java)
                }catch (e:Exception){
                }
            }

            if (cobuddyChatData != null) {
                // Read-only mode applies only when the received data carries a cobuddyJson string.
                // Otherwise, and when no chat data parsed at all, the screen falls back to compose
                // mode.
                if (cobuddyChatData!!.cobuddyJson?.isNotEmpty() == true) {
                    // Starting from an empty StatusSendTo means a parse failure yields an empty
                    // word and, through the elvis below, an empty image URL rather than an
                    // exception.
                    var statusSendTo: StatusSendTo = StatusSendTo()
                    try {
                        statusSendTo =
                            GsonUtils.fromJson(cobuddyChatData!!.cobuddyJson, StatusSendTo::class.java)
                    }catch (e:Exception){
                    }
                    var pngUrl = statusSendTo?.statusData?.pngUrl?:""
                    val word = statusSendTo.word

                    // The image and the title swap happen only while mContext is non-null, so
                    // without a context the card image stays hidden.
                    mContext?.let {
                        requireView().findViewById<RoundedImageView>(R.id.iv_status_friend_connect)?.apply {
                            visibility = View.VISIBLE
                        }
                        Glide.with(it)
                            .load(pngUrl)
                            .into(requireView().findViewById<RoundedImageView>(R.id.iv_status_friend_connect))
                        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_title)?.apply {
                            visibility = View.INVISIBLE
                        }
                    }

                    requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).apply {
                        setText(word)
                    }

                    requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).apply {
                        // Disabled so the received text can be shown but not edited.
                        isEnabled = false
                    }

                    requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_end).apply {
                        visibility = View.VISIBLE
                    }
                    requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_end).apply {
                        // This branch runs only when cobuddyChatDataBean is null, and that field
                        // is not assigned anywhere else. So the elvis always passes connectType 0
                        // here, with the literal 1 as the second argument.
                        setOnClickListener {
                            cobuddyChatData?.let {
                                presenter.sendCobuddyToFriend(it, 1, cobuddyChatDataBean?.connectType ?: 0)
                            }
                        }
                    }
                    requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).apply {
                        visibility = View.VISIBLE
                    }
                    requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type).apply {
                        visibility = View.INVISIBLE
                    }
                } else {
                    setUpSendCobuddyUI()
                }
            } else {
                setUpSendCobuddyUI()
            }

        }


        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_back)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Before a successful send, leaving asks for confirmation. Only the left
                    // button closes the screen; the right button adds no action of its own.
                    if (!isSendSuccess) {
                        val generalAskingBean = GeneralAskingBean("决定中断连线吗？", "", "决定", "再想想")
                        GameFeedbackQuitDialog.showGenernalAskingDialog(
                            mContext as StatusFriendConnectActivity,
                            generalAskingBean,
                            object : GeneralAskingCallback {
                                override fun leftButtonClicked(customDialog: CustomDialog) {
                                    statusFriendConnectCallback?.onBackClick()
                                }

                                override fun rightButtonClicked(customDialog: CustomDialog) {

                                }

                            })
                    } else {
                        statusFriendConnectCallback?.onBackClick()
                    }

                }
            })
        }

        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Only hides the keyboard; the keyboard listener below then restores the send
                    // button, the hint and the editor margin.
                    mContext?.let {
                        KeyboardUtils.hideSoftInput(mContext as StatusFriendConnectActivity)
                    }
                }
            })
        }

        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Sends with the comic type chosen during setup: status-connect by default, or
                    // map feedback when no render result name was given.
                    sendAction(comicType)
                }
            })
        }


        mContext?.let {
            KeyboardUtils.registerSoftInputChangedListener(
                mContext as AppCompatActivity,
                object : KeyboardUtils.OnSoftInputChangedListener {
                    // A positive height means the keyboard is showing. The editor's bottom margin
                    // is then set to that height so it sits above the keyboard, and the confirm
                    // button replaces send. The cast requires the editor to sit directly in a
                    // ConstraintLayout.
                    override fun onSoftInputChanged(height: Int) {
                        if (height > 0) {
                            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure)
                                ?.apply {
                                    visibility = View.VISIBLE
                                }
                            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)
                                ?.apply {
                                    visibility = View.INVISIBLE
                                }
                            requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)
                                ?.apply {
                                    layoutParams?.let { params ->
                                        (params as ConstraintLayout.LayoutParams).setMargins(
                                            0, 0, 0, height
                                        )
                                        requestLayout()
                                    }
                                }

                        } else {
                            // When the keyboard closes, the typed text decides the next state.
                            // Non-empty text brings back the send button after 100 ms and hides
                            // the touch hint. Empty text hides send and shows the hint so the user
                            // can start typing again.
                            if (requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.text.toString()
                                    .isNotEmpty()
                            ) {
                                requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)
                                    ?.postDelayed({
                                        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)
                                            ?.apply {
                                                visibility = View.VISIBLE
                                            }
                                    }, 100)

                                requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type)
                                    ?.apply {
                                        visibility = View.INVISIBLE
                                    }
                            } else {
                                requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)
                                    ?.apply {
                                        visibility = View.INVISIBLE
                                    }
                                requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type)
                                    ?.apply {
                                        visibility = View.VISIBLE
                                    }
                            }
                            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure)
                                ?.apply {
                                    visibility = View.INVISIBLE
                                }
                            requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)
                                ?.apply {
                                    clearFocus()
                                }
                            // The margin goes back to 0, undoing the keyboard-height margin set
                            // when the keyboard opened.
                            requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)
                                ?.apply {
                                    layoutParams?.let { params ->
                                        (params as ConstraintLayout.LayoutParams).setMargins(
                                            0, 0, 0, 0
                                        )
                                        requestLayout()
                                    }
                                }
                        }
                    }

                })
        }

        requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)
            ?.apply {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mContext?.let {
                            // A tap on the editor while the keyboard is up closes it, triggering
                            // the same hidden-keyboard path as the confirm button.
                            if (KeyboardUtils.isSoftInputVisible(it as StatusFriendConnectActivity)) {
                                KeyboardUtils.hideSoftInput(it)
                            }
                        }
                    }

                })
            }
        mContext?.let {
            // Reports through MobUtils.statusFeedback once per view setup, after all listeners are
            // in place.
            MobUtils.statusFeedback(it)
        }




    }

    /**
     * Does nothing when cobuddyChatDataBean is null or friendUid is null or empty. connectType
     * selects the path. With 0, a card capture is uploaded first, and a StatusSendTo JSON with the
     * text and image URL is sent with the given comicType. With 1 or 2, the raw text is sent as
     * cobuddyJson with the native-chat comic type and no loading UI. Any other connectType sends
     * nothing.
     */
    private fun sendAction(comicType:Int = ComicType.STATUS_FRIEND_CONNECT.comicType) {

        cobuddyChatDataBean?.apply {
            val connectType = this.connectType
            val friendUid = this.friendUid
            if (connectType == 0) {
                if (!friendUid.isNullOrEmpty()) {
                    // Loading is shown before the upload starts, so both upload outcomes must
                    // clear it. Success does so through the presenter's callbacks, and failure
                    // does so in onFailed below.
                    showSendButtonLoading(false)
                    // 先上传卡片截图，再把图片地址和文字一起发送
                    uploadBitmapToAliyun(object : UploadBitmapToAliyunCallback {
                        override fun onSuccess(url: String) {
                            // The text is read at upload completion rather than at click time, so
                            // edits made during the upload are what get sent.
                            val content = requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.text.toString()
                            presenter.createCobuddy(CrateCobuddy().apply {
                                cobuddyJson =GsonUtils.toJson(StatusSendTo().apply {
                                    word = content
                                    this.statusData = StatusSendTo.StatusData().apply {
                                        this.pngUrl = url
                                    }
                                })
                                toUids = arrayListOf<String>().apply {
                                    add(friendUid)
                                }
                                this.comicId = comicType
                            }, connectType, ismap, friendUid)
                            mContext?.let {
                                MobUtils.feedbackSend(it)
                            }
                        }

                        override fun onFailed(message: String) {
                            ToastUtils.showShort("图片上传阿里云失败")
                            // Passing true clears only the spinner. The sending tip is hidden and
                            // the send button restored by hand, so the user can retry without the
                            // delivered state or the auto-close.
                            hideSendButtonLoading(true)
                            requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending)?.visibility = View.INVISIBLE
                            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.VISIBLE
                        }

                    })
                }
            }else if (connectType == 1 || connectType == 2) {
                if (!friendUid.isNullOrEmpty()) {
                    // An empty editor still sends, with an empty string as cobuddyJson.
                    val content = requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.text.toString()
                    val cobuddy = CrateCobuddy()
                    cobuddy.cobuddyJson = content
                    cobuddy.toUids = arrayListOf<String>().apply {
                        add(friendUid)
                    }
                    cobuddy.comicId = ComicType.COBUDDY_NATIVE_CHAT.comicType
                    presenter.createCobuddy(cobuddy, connectType, ismap, friendUid)
                    mContext?.let {
                        MobUtils.feedbackSend(it)
                    }
                }
            }
        }
    }

    /**
     * Turns the OSSUtils upload result into either a full image URL or an error message for
     * sendAction.
     */
    interface UploadBitmapToAliyunCallback {
        fun onSuccess(url: String)
        fun onFailed(message: String)
    }

    private fun uploadBitmapToAliyun(callback: UploadBitmapToAliyunCallback) {
        // Neither callback fires when mContext is null; a null resultBitmap reports a failure.
        // resultBitmap only gates the upload; the uploaded image is a capture of the whole
        // bottom layout.
        if (resultBitmap != null) {
            mContext?.let {
                // Captures the whole bottom card view, not resultBitmap. The capture is compressed
                // as JPEG at quality 60 into one fixed cache file, so each upload overwrites the
                // previous file.
                val bitmap =
                    ImageUtils.view2Bitmap(requireView().findViewById<StatusFriendConnectBottomLayout>(R.id.sfcb_status_friend_connect))
                val localPath =
                    PathUtils.getInternalAppCachePath() + "/tem_status_card_bitmap.png"
                BitmapUtil.saveBitmapToFile(
                    bitmap, localPath, 60, Bitmap.CompressFormat.JPEG
                )

                OSSUtils.uploadFileToOSS(
                    it,
                    localPath,
                    callBack = object :  OSSUtils.OSSCallBack{
                        override fun onSuccess(fileName: String) {
                            // The stored file name is appended to a fixed base URL, and that
                            // string is the pngUrl the receiver later loads with Glide.
                            val imageUrl = "https://images.example/$fileName"
                            callback.onSuccess(imageUrl)
                        }

                        override fun onFailure(message: String) {
                            callback.onFailed(message)
                        }
                    }
                )
            }
        } else {
            callback.onFailed("resultBitmap is null")
        }
    }

    /**
     * Sets the editor up for input. The touch hint acts as a tap target that reveals and focuses
     * the editor, opens the keyboard and shows the confirm button. The keyboard listener then
     * takes over the layout.
     */
    private fun setUpSendCobuddyUI() {
        requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).apply {
            isEnabled = true
        }

        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type).apply {
            setOnClickListener (object :View.OnClickListener{
                override fun onClick(v: View?) {
                    this@apply.visibility = View.INVISIBLE
                    requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).apply {
                        visibility = View.VISIBLE
                    }
                    requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)
                        .requestFocus()

                    KeyboardUtils.showSoftInput()
                    requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure).apply {
                        visibility = View.VISIBLE
                    }

                }
            })
        }
    }

    /**
     * Called by the presenter after a successful send. The send button stays visible but greyed,
     * relabelled and disabled, so it cannot be sent again. isSendSuccess lets back exit without
     * the prompt. connectType 2 also broadcasts RELOAD_COBUDDY over EventBus.
     */
    override fun sendCobuddyChatToFriendSuccess(connectType: Int) {
        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send).apply {
            this?.visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send).apply {
            this?.setTextColor(Color.parseColor("#9E9E9E"))
        }
        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send).apply {
            this?.text = "已送达"
        }
        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send).apply {
            isEnabled = false
        }
        isSendSuccess = true
        if (connectType == 2){
            EventBus.getDefault().post(MessageEvent<String>(null, EventbusUtils.RELOAD_COBUDDY, null))
        }

    }

    /**
     * Closes the screen through the host callback. Only connectType 0 also posts RELOAD_MESSAGE so
     * message lists can refresh.
     */
    override fun endCobuddyChat(connectType: Int) {
        statusFriendConnectCallback?.onBackClick()
        if (connectType == 0){
            EventBus.getDefault().post(MessageEvent<String>(null, EventbusUtils.RELOAD_MESSAGE, null))
        }
    }

    /**
     * With isFinish false, the sending tip is labelled and slid down 76 dp over 300 ms.
     * ObjectAnimator animates from the current translation, so repeated calls leave it at 76 dp.
     * Send and end are hidden, and the rotating spinner is shown, in every case.
     */
    override fun showSendButtonLoading(isFinish: Boolean) {
        if (!isFinish) {

            requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending)?.apply {
                setTipText("传送中…")
            }
            requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending)
                ?.apply {
                    visibility = View.VISIBLE
                }
            ObjectAnimator.ofFloat(
                requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending),
                "translationY",
                ConvertUtils.dp2px(76f).toFloat()
            ).apply {
                duration = 300
                start()
            }
        }

        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.apply {
            visibility = View.INVISIBLE
        }

        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_end)?.apply {
            visibility = View.INVISIBLE
        }

        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_bg)?.apply {
            visibility = View.VISIBLE
        }

        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)?.apply {
            visibility = View.VISIBLE
        }
        AnimationUtils.rotateLoading(
            requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)
        )


    }

    /**
     * With isFinish false, this is the delivered path: the finish tip slides in and the screen
     * closes itself 1.6 s later. With isFinish true, only the spinner is cleared and the screen
     * stays open.
     */
    override fun hideSendButtonLoading(isFinish: Boolean) {
        if (!isFinish) {

            requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending)?.apply {
                visibility = View.INVISIBLE
            }

            requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_finish)?.apply {
                setTipText("已送达！")
            }
            requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_finish)
                ?.apply {
                    visibility = View.VISIBLE
                }
            ObjectAnimator.ofFloat(
                requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_finish),
                "translationY",
                ConvertUtils.dp2px(76f).toFloat()
            ).apply {
                duration = 300
                start()
            }

            ThreadUtils.runOnUiThreadDelayed({
                // Uses view? rather than requireView(), because the fragment view may already be
                // destroyed when this delayed block runs 1600 ms later.
                view?.findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_finish).apply {
                    this?.visibility = View.INVISIBLE
                }
                // Exits after the delivered tip has been visible for 1.6 s. This happens whether
                // or not the user already pressed back, so the host may receive onBackClick twice.
                statusFriendConnectCallback?.onBackClick()

            }, 1600L)


        }
        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_bg)?.apply {
            visibility = View.INVISIBLE
        }

        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)?.apply {
            visibility = View.INVISIBLE
        }

        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)?.apply {
            clearAnimation()
        }

    }

    /**
     * Replaces the header subtitle with the feed user's nick, and keeps the current subtitle when
     * the nick is null or empty.
     */
    override fun showGameFeedBackTopItem(feedData: GameFeed.FeedData) {
        feedData.userData?.nick?.let { nick ->
            if (nick.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_subtitle)
                    ?.apply {
                        text = nick
                    }
            }
        }

    }

    /**
     * Presenter failures are shown only as a short toast. The loading UI is not reset here.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /**
     * Implemented by the host to close or leave this screen; every exit path in this fragment goes
     * through onBackClick.
     */
    interface StatusFriendConnectCallback {
        fun onBackClick()
    }


}
