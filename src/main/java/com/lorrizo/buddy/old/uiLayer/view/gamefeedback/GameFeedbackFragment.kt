/*
 * A screen that shows a feed card and lets the user send a short text about it to one friend, or
 * view an earlier message in read-only form. onActivityCreated reads the fragment arguments.
 * "feedId" asks the presenter for details, which come back through showGameFeedBackTopItem and are
 * stored in feedData. A parsable "cobuddyChatDataBean" selects editable mode. Otherwise, a
 * "cobuddy_chat_data" entry with non-empty text selects read-only mode. Sending goes through a
 * text check in ReceiveStatusViewModel and then ShareFriendViewModel.createCobuddy, whose LiveData
 * result drives the loading tips and the host's onFinish. A keyboard listener swaps the confirm
 * and send buttons and lifts the edit box above the keyboard.
 */
package com.lorrizo.buddy.old.uiLayer.view.gamefeedback

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.ajwadshaikh.amazingautofitedittext.AmazingAutofitEditText
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.budneighborhood.ReceiveStatusViewModel
import com.lorrizo.buddy.feature.budneighborhood.data.StatusDetailChat
import com.lorrizo.buddy.feature.sharefriend.ShareFriendViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMessageBean
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.cobuddychat.CobuddyChatDataBean
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.logicLayer.presenter.gamefeedback.GameFeedbackPresenter
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.old.uiLayer.core.dialog.gamefeedback.GameFeedbackQuitDialog
import com.lorrizo.buddy.old.uiLayer.core.dialog.general.bean.GeneralAskingBean
import com.lorrizo.buddy.old.uiLayer.core.dialog.general.callback.GeneralAskingCallback
import com.lorrizo.buddy.old.uiLayer.core.layout.gamefeed.GameFeedTipsLayout
import com.lorrizo.buddy.old.uiLayer.core.layout.gamefeed.GameFeedbackTopLayout
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.uiLayer.view.cobuddychat.bean.CobuddyChatData
import com.lorrizo.buddy.old.util.toast.BudToastUtils

import org.greenrobot.eventbus.EventBus

class GameFeedbackFragment : MvpFragment<GameFeedbackPresenter>(), GameFeedbackView {

    /**
     * Stays empty when the "feedId" argument is missing, and then no detail request is made.
     */
    private var feedbackId = ""
    /**
     * Set only when the "cobuddyChatDataBean" argument parses. sendAction does nothing while it is
     * null or has no friendUid.
     */
    private var cobuddyChatDataBean: CobuddyChatDataBean? = null
    /**
     * Parsed only when cobuddyChatDataBean is null. A non-empty cobuddyJson turns the screen into
     * the read-only view.
     */
    private var cobuddyChatData: CobuddyChatData? = null
    /**
     * Every exit path calls onFinish through a safe call, so the exits do nothing until the host
     * sets this through the setter.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    /**
     * Set only in sendCobuddyChatToFriendSuccess. The back button reads it to skip the quit
     * confirmation.
     */
    private var isSendSuccess = false
    /**
     * Filled by showGameFeedBackTopItem. sendAction reads it with empty-string fallbacks, so a
     * send before the details arrive carries an empty icon and empty completion words.
     */
    private var feedData: GameFeed.FeedData? = null
    private var myNick = ""
    /**
     * Both view models are scoped to this fragment through ViewModelProvider(this) and are created
     * lazily on first access in onActivityCreated.
     */
    private val viewSendModel : ShareFriendViewModel by lazy {
        ViewModelProvider(this)[ShareFriendViewModel::class.java]
    }
    private val receiveStatusViewModel : ReceiveStatusViewModel by lazy {
        ViewModelProvider(this)[ReceiveStatusViewModel::class.java]
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_game_feedback
    }

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    /**
     * Pairs with the register call in onActivityCreated, so the window-level listener stops
     * touching this fragment's views once they are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mContext?.run {
            KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
            KeyboardUtils.unregisterSoftInputChangedListener((mContext as AppCompatActivity).window)
        }
    }

    override fun createPresenter(): GameFeedbackPresenter {
        return GameFeedbackPresenter(mContext, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //1.获取传参拿到id，请求详情
        feedbackId = arguments?.getString("feedId", "") ?: ""
        // With an empty id the top card is never filled, because showGameFeedBackTopItem is
        // reached only through this request.
        if(feedbackId.isNotEmpty()){
            presenter.getFeedInfo(feedbackId)
        }


        //2.拿到cobuddy参数，未发送为可编辑状态，已发送为只可查看状态
        val cobuddyChatDataBeanString = arguments?.getString("cobuddyChatDataBean", "") ?: ""
        if(cobuddyChatDataBeanString.isNotEmpty()){
            // Parse failures are swallowed and leave the field null, so control falls through to
            // the "cobuddy_chat_data" argument.
            try {
                cobuddyChatDataBean = GsonUtils.fromJson(cobuddyChatDataBeanString, CobuddyChatDataBean::class.java)
            }catch (e: Exception){

            }
        }

        // Mode selection. Editable when the bean exists, read-only when the fallback data holds
        // text, and editable in every other case.
        if(cobuddyChatDataBean!= null){
            setUpSendCobuddyUI()
        }else{
            val cobuddyChatDataString = arguments?.getString("cobuddy_chat_data", "") ?: ""
            if(cobuddyChatDataString.isNotEmpty()){
                try {
                    cobuddyChatData = GsonUtils.fromJson(cobuddyChatDataString, CobuddyChatData::class.java)
                }catch (e: Exception){

                }
            }

            if(cobuddyChatData!= null){
                // A null or empty cobuddyJson becomes "" and takes the editable branch below.
                val cobuddyChatString = cobuddyChatData!!.cobuddyJson ?: ""
                if(cobuddyChatString.isNotEmpty()){
                    // Read-only mode shows the earlier text in a disabled edit box.
                    view?.findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)!!.run {
                        setText(cobuddyChatString)
                        isEnabled = false
                    }

                    view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_end)!!.run {
                        visibility = View.VISIBLE
                        // The end button hands the stored chat data to the presenter with the
                        // value 1.
                        setOnCustomClickListener {
                            cobuddyChatData?.run {
                                presenter.sendCobuddyToFriend(cobuddyChatData!!, 1)
                            }
                        }
                    }
                    view?.findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)!!.run {
                        visibility = View.VISIBLE
                    }
                    view?.findViewById<TextView>(R.id.tv_cobuddy_native_touch_type)!!.run {
                        visibility = View.INVISIBLE
                    }
                }else{
                    setUpSendCobuddyUI()
                }
            }else{
                setUpSendCobuddyUI()
            }
        }

        //3.设置关闭按钮事件
        view?.findViewById<View>(R.id.iv_cobuddy_native_chat_back)!!.setOnCustomClickListener {
            //如果是没发送出去的，需要点击后弹窗提示是否退出
            if(!isSendSuccess){
                // The confirmation's left button finishes the host. Its right button handler is
                // empty, so that choice leaves the screen open.
                val generalAskingBean = GeneralAskingBean(
                    "决定中断连线吗？",
                    "",
                    "决定",
                    "再想想"
                )

                GameFeedbackQuitDialog.showGenernalAskingDialog(
                    mContext as AppCompatActivity,
                    generalAskingBean,
                    object : GeneralAskingCallback {
                        override fun leftButtonClicked(customDialog: CustomDialog) {
                            mContext.run {
                                fragmentConnectActivityCallback?.onFinish()
                            }

                        }

                        override fun rightButtonClicked(customDialog: CustomDialog) {}
                    }
                )
            }else{
                // After a successful send, back closes the host at once without asking.
                mContext?.run {
                    fragmentConnectActivityCallback?.onFinish()
                }
            }
        }

        //4.设置确定按钮事件
        view?.findViewById<View>(R.id.tv_cobuddy_native_chat_sure)!!.setOnCustomClickListener {
            // This only hides the keyboard. The keyboard listener below then restores the send
            // button and the margins.
            mContext?.run {
                KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
            }
        }

        //5.设置发送按钮事件
        view?.findViewById<View>(R.id.tv_cobuddy_native_chat_send)!!.setOnCustomClickListener {
            sendAction()
        }


        // The callback gets the keyboard height in pixels. Any value above 0 means the keyboard is
        // open, and 0 means it has closed.
        mContext?.run {
            // 注册软键盘弹起状态监听
            KeyboardUtils.registerSoftInputChangedListener(
                mContext as AppCompatActivity
            ) { height ->
                if (height > 0) {
                    view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure)?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.INVISIBLE

                    val layoutParams = view?.findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.layoutParams
                    (layoutParams as ConstraintLayout.LayoutParams?)?.run {
                        // A bottom margin equal to the keyboard height pushes the edit box above
                        // it. For example, an 800 px keyboard gives a bottom margin of 800.
                        setMargins(0, 0, 0, height)//4个参数按顺序分别是左上右下
                        view?.findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.requestLayout()
                    }
                } else {
                    var lastString = view?.findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.text.toString()
                    // With text entered, the send button comes back after 100 ms. With no text,
                    // the touch prompt returns instead and send stays hidden.
                    if(lastString.length > 0){
                        view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.postDelayed({
                            view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.VISIBLE
                        }, 100)
                        view?.findViewById<TextView>(R.id.tv_cobuddy_native_touch_type)?.visibility = View.INVISIBLE
                    }else{
                        view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.INVISIBLE
                        view?.findViewById<TextView>(R.id.tv_cobuddy_native_touch_type)?.visibility = View.VISIBLE
                    }

                    view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure)?.visibility = View.INVISIBLE


                    // Focus is dropped so the edit box no longer holds the cursor after the
                    // keyboard closes.
                    view?.findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.clearFocus()

                    val layoutParams = view?.findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.layoutParams
                    (layoutParams as ConstraintLayout.LayoutParams?)?.run {
                        // The margin is reset to zero to undo the lift applied while the keyboard
                        // was open.
                        setMargins(0, 0, 0, 0)//4个参数按顺序分别是左上右下
                        view?.findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.requestLayout()
                    }
                }

            }
        }

        // Tapping the edit box while the keyboard is up closes the keyboard.
        view?.findViewById<View>(R.id.aaet_cobuddy_native_chat_content)!!.setOnCustomClickListener {
            mContext?.run {
                if(KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)){//如果软键盘显示
                    KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                }
            }

        }

        // myNick stays empty when there is no token. It becomes the nick field of the outgoing
        // message.
        DatabaseManager.token?.run {
            myNick = this.nickName
        }

        // A true result calls hideSendButtonLoading(false), which shows the delivered tip and
        // finishes the host 1600 ms later. A false result only stops the spinner and brings the
        // send button back for a retry.
        viewSendModel.createCobuddyLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                hideSendButtonLoading(false)
                KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
            }else{
                hideSendButtonLoading(true)
                view?.findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending)?.visibility = View.INVISIBLE
                view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.VISIBLE
                KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
            }
        })

        // Empty error strings are ignored. Any other error is shown as a toast.
        viewSendModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            if(it.isNotEmpty()){
                BudToastUtils.showShort(it)
            }
        })
    }


    /**
     * Works only in editable mode with a non-empty friendUid. The typed text must pass the
     * server-side check before anything is sent.
     */
    private fun sendAction() {
        //调用创建cobuddy接口
        if (cobuddyChatDataBean != null) {
            val friendUid = cobuddyChatDataBean?.friendUid
            if (!friendUid.isNullOrEmpty()) {
                //再次之前先进行文本检查
                var lastString = view?.findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.text.toString()
                receiveStatusViewModel.textCheck(lastString, object : ReceiveStatusViewModel.TextCheckCallback {
                    override fun onSuccess(text: String) {
                        //文本检查没问题
                        val receiveUserIds = ArrayList<String>()
                        receiveUserIds.add(friendUid)

                        val ugcNewShareMessageBean = UgcNewShareMessageBean()
                        // The same constants (1000005, "BUD", "[分享]") are repeated in the
                        // createCobuddy call below, so a change must be made in both places.
                        ugcNewShareMessageBean.comicId = 1000005
                        ugcNewShareMessageBean.shareType = 5
                        ugcNewShareMessageBean.sendVersion = AppUtils.getAppVersionName()
                        //shareContent
                        val statusDetailChat = StatusDetailChat()
                        statusDetailChat.pngUrl = feedData?.attachment?.iconUrl ?: ""
                        statusDetailChat.msg = lastString
                        statusDetailChat.completeWords = feedData?.shareCompleteWords ?: ""
                        statusDetailChat.feedContent = feedData?.feedContent
                        statusDetailChat.skip = ""
                        val shareContent = GsonUtils.toJson(statusDetailChat)
                        ugcNewShareMessageBean.shareContent = shareContent

                        ugcNewShareMessageBean.pushData = "BUD"
                        ugcNewShareMessageBean.pushContent = "[分享]"
                        ugcNewShareMessageBean.nick = myNick

                        // The whole bean is then serialized again, so shareContent ends up as a
                        // JSON string nested inside this JSON.
                        val messageContent = GsonUtils.toJson(ugcNewShareMessageBean)

                        viewSendModel.createCobuddy(receiveUserIds, "", 1000005, messageContent, "BUD", "[分享]", 1)

                        // Loading starts only after the text check passes. The result comes back
                        // through createCobuddyLiveData.
                        showSendButtonLoading(false)

                        mContext?.run {
                            MobUtils.feedbackSend(mContext)
                        }
                    }

                    // A rejected text shows the message and leaves the buttons untouched, with no
                    // loading state.
                    override fun onFailed(errormessage: String) {
                        //文本检查不通过
                        BudToastUtils.showShort(errormessage)
                    }
                })
            }
        }
    }

    /**
     * Editable mode enables the edit box. Tapping the touch prompt hides the prompt, shows and
     * focuses the box, opens the keyboard and reveals the confirm button.
     */
    private fun setUpSendCobuddyUI() {
        view?.findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)!!.isEnabled = true
        view?.findViewById<View>(R.id.tv_cobuddy_native_touch_type)!!.setOnCustomClickListener {
            view?.findViewById<TextView>(R.id.tv_cobuddy_native_touch_type)!!.visibility = View.INVISIBLE
            view?.findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)!!.run {
                visibility = View.VISIBLE
                requestFocus()
            }

            // Called after requestFocus, so the keyboard input goes to the edit box.
            KeyboardUtils.showSoftInput()

            view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure)!!.visibility = View.VISIBLE
        }
    }


    /**
     * Greys out and disables the send button with the delivered label. It also sets isSendSuccess
     * so back skips the quit dialog.
     */
    override fun sendCobuddyChatToFriendSuccess() {
        view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)!!.run {
            visibility = View.VISIBLE
            setTextColor(Color.parseColor("#9E9E9E"))
            text = "已送达"
            isEnabled = false

        }
        isSendSuccess = true
    }

    /**
     * RELOAD_MESSAGE is posted before the host finishes, so subscribers can reload their message
     * lists.
     */
    override fun endCobuddyChat() {
        mContext?.run {
            EventBus.getDefault().post(
                MessageEvent(
                    null,
                    EventbusUtils.RELOAD_MESSAGE,
                    null
                )
            )
            fragmentConnectActivityCallback?.onFinish()
        }
    }

    /**
     * With isFinish false, the "sending" tip slides in. In both cases the send and end buttons are
     * hidden and the rotating spinner starts.
     */
    override fun showSendButtonLoading(isFinish: Boolean) {
        if(!isFinish){
            view?.findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending)?.setTipText("传送中…")
            view?.findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending)?.visibility = View.VISIBLE

            // ofFloat with one value animates from the current translationY to an absolute 76 dp,
            // so repeated calls move the tip to the same place instead of stacking offsets.
            var objectAnim = ObjectAnimator.ofFloat(
                view?.findViewById<View>(R.id.gftl_game_feedback_tips_sending),
                "translationY",
                ConvertUtils.dp2px(76f).toFloat()
            )
            objectAnim.setDuration(300)
            objectAnim.start()
        }

        view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.INVISIBLE
        view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_end)?.visibility = View.INVISIBLE
        view?.findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_bg)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)?.visibility = View.VISIBLE
        AnimationUtils.rotateLoading(view?.findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon) as ImageView)
    }

    /**
     * With isFinish false, the sending tip is swapped for the delivered tip, which slides 76 dp in
     * 300 ms, and the host finishes 1600 ms later. Both cases stop the spinner.
     */
    override fun hideSendButtonLoading(isFinish: Boolean) {
        if(!isFinish){
            view?.findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending)?.visibility = View.INVISIBLE
            view?.findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_finish)?.setTipText("已送达！")
            view?.findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_finish)?.visibility = View.VISIBLE

            var objectAnim = ObjectAnimator.ofFloat(
                view?.findViewById<View>(R.id.gftl_game_feedback_tips_finish),
                "translationY",
                ConvertUtils.dp2px(76f).toFloat()
            )
            objectAnim.setDuration(300)
            objectAnim.start()

            ThreadUtils.runOnUiThreadDelayed(
                {
                    // This runs 1600 ms later even if the view is gone. The view?. lookups then do
                    // nothing, but onFinish is still called.
                    view?.findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_finish)?.visibility = View.INVISIBLE

                    mContext.run {
                        fragmentConnectActivityCallback?.onFinish()
                    }
                },
                1600
            )
        }


        view?.findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_bg)?.visibility = View.INVISIBLE
        // clearAnimation stops the rotation that AnimationUtils.rotateLoading started in
        // showSendButtonLoading.
        view?.findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)?.run {
            visibility = View.INVISIBLE
            clearAnimation()
        }

    }


    /**
     * Stores the feed so sendAction can copy its icon, completion words and content. An empty nick
     * leaves the subtitle text unchanged.
     */
    override fun showGameFeedBackTopItem(feedData: GameFeed.FeedData) {
        this.feedData = feedData

        var nick = feedData?.userData?.nick ?: ""
        if(nick.isNotEmpty()){
            view?.findViewById<TextView>(R.id.tv_cobuddy_native_chat_subtitle)?.run {
                text = nick
            }
        }

        view?.findViewById<GameFeedbackTopLayout>(R.id.gftl_feedback_top_item)?.run {
            setFeedData(feedData)
            visibility = View.VISIBLE
        }
    }

    /**
     * A null or empty message fails silently. Any other message is shown as a toast.
     */
    override fun requestDataFailed(msg: String?) {
        if(!msg.isNullOrEmpty()){
            BudToastUtils.showShort(msg)
        }
    }
}
