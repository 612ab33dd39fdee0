/*
 * Runs one screen that either composes and sends a text reply tied to a feed entry, or shows a
 * received chat read-only with an END action. onActivityCreated reads the arguments and picks the
 * mode: a feedId starts presenter.getFeedInfo, a parsable cobuddyChatDataBean gives the editable
 * send mode, and otherwise a non-empty cobuddy_chat_data gives read-only mode. A send goes from
 * the send button through sendAction to presenter.createCobuddy, and results come back through the
 * GameFeedbackView overrides at the bottom. A soft-keyboard listener registered in
 * onActivityCreated and removed in onDestroyView swaps the sure and send buttons and moves the
 * editor above the keyboard. isSendSuccess decides whether leaving by the back arrow needs a
 * confirmation dialog.
 */
package com.lorrizo.buddy.uiLayer.view.gamefeedback

import android.animation.ObjectAnimator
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
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.cobuddychat.CobuddyChatDataBean
import com.lorrizo.buddy.logicLayer.bean.comic.ComicType
import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.logicLayer.presenter.gamefeedback.GameFeedbackPresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.dialog.gamefeedback.GameFeedbackQuitDialog
import com.lorrizo.buddy.uiLayer.core.dialog.general.bean.GeneralAskingBean
import com.lorrizo.buddy.uiLayer.core.dialog.general.callback.GeneralAskingCallback
import com.lorrizo.buddy.uiLayer.core.layout.gamefeed.GameFeedTipsLayout
import com.lorrizo.buddy.uiLayer.core.layout.gamefeed.GameFeedbackTopLayout
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.cobuddychat.bean.CobuddyChatData

import org.greenrobot.eventbus.EventBus

class GameFeedbackFragment : MvpFragment<GameFeedbackPresenter>(), GameFeedbackView {

    /**
     * Parsed from the cobuddy_chat_data argument only when cobuddyChatDataBean is null; a non-null
     * value with non-empty cobuddyJson puts the screen in read-only mode with the END button.
     */
    private var cobuddyChatData: CobuddyChatData? = null
    /**
     * Parsed from the cobuddyChatDataBean argument; when non-null the screen is editable, and
     * sendAction takes its friendUid as the only recipient.
     */
    private var cobuddyChatDataBean: CobuddyChatDataBean? = null
    /**
     * Told onFinish each time the screen navigates up by itself: back arrow, END result, or the
     * delayed close after a finished send. While unset, these calls are skipped by the safe call.
     */
    private var fragmentConnectActivityCallback:FragmentConnectActivityCallback?=null

    /**
     * 是否已成功送达
     */
    private var isSendSuccess = false


    /**
     * Copied into every CrateCobuddy built by sendAction; nothing in this class reassigns it.
     */
    private var comicId: Int = ComicType.GAME_FEEDBACK.comicType
    /**
     * Stays empty when the argument is missing; then no feed info is requested, and sendAction
     * still passes the empty string as feedId.
     */
    private var feedbackId: String = ""

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Undoes the keyboard listener registered in onActivityCreated and closes the keyboard; the
     * cast means the host context must be an AppCompatActivity.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mContext != null) {
            mContext?.let { KeyboardUtils.hideSoftInput(it as AppCompatActivity) }
            mContext?.let { KeyboardUtils.unregisterSoftInputChangedListener((it as AppCompatActivity).window) }
        }
    }

    override fun createPresenter(): GameFeedbackPresenter {
        // The presenter gets this fragment as its view, so the overrides below are where it
        // reports results.
        return GameFeedbackPresenter(mContext, this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The default covers a missing key, and the elvis covers null arguments, so feedbackId is
        // never null.
        feedbackId = arguments?.getString("feedId", "") ?: ""
        if (feedbackId.isNotEmpty()) {
            presenter.getFeedInfo(feedbackId)
        }
        // 通过参数获取cobuddy chat相关数据
        val cobuddyChatDataBeanStr = arguments?.getString("cobuddyChatDataBean", "") ?: ""
        if (cobuddyChatDataBeanStr.isNotEmpty()) {
            // Malformed JSON is swallowed and leaves the bean null, so the code falls through to
            // the cobuddy_chat_data argument instead of failing.
            try {
                cobuddyChatDataBean = GsonUtils.fromJson(cobuddyChatDataBeanStr, CobuddyChatDataBean::class.java)
            } catch (e: Exception) {
            }
        }
        // When both arguments are present the bean wins, and cobuddy_chat_data is not parsed at
        // all.
        if (cobuddyChatDataBean != null) {
            setUpSendCobuddyUI()
        } else {
            val cobuddyChatDataStr = arguments?.getString("cobuddy_chat_data", "") ?: ""
            if (cobuddyChatDataStr.isNotEmpty()) {
                try {
                    cobuddyChatData = GsonUtils.fromJson(cobuddyChatDataStr, CobuddyChatData::class.java)
                } catch (e: Exception) {
                }
            }
            if (cobuddyChatData != null) {
                // 如果是传递过来的聊天数据，不允许编辑且展示END按钮
                val valueStr = cobuddyChatData!!.cobuddyJson ?: ""
                // Chat data with blank cobuddyJson is treated like no chat data, so the screen
                // falls back to editable mode.
                if (valueStr.isNotEmpty()) {
                    this.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).setText(valueStr)
                    this.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).isEnabled = false
                    this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_end).visibility = View.VISIBLE
                    this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_end).setOnClickListener {
                        // Reads the field when clicked, not a copy taken at setup.
                        cobuddyChatData?.let {
                            presenter.sendCobuddyToFriend(it, 1)
                        }
                    }
                    this.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).visibility = View.VISIBLE
                    this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type).visibility = View.INVISIBLE
                } else {
                    setUpSendCobuddyUI()
                }
            } else {
                setUpSendCobuddyUI()
            }
        }
        // Before a send has succeeded, leaving needs confirmation in GameFeedbackQuitDialog; its
        // left button leaves and the right one only closes the dialog. After success the screen
        // leaves at once.
        this.requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_back).setOnClickListener {
            if (!isSendSuccess){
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
                            if (mContext!=null){
                                NavigationUtils.navigationUp(mContext)
                            }
                            // Here onFinish runs even when mContext is null, while in the else
                            // branch below both calls sit inside the null check.
                            fragmentConnectActivityCallback?.onFinish()
                        }
                        override fun rightButtonClicked(customDialog: CustomDialog) {
                        }
                    }
                )
            }else{
                if (mContext!=null){
                    NavigationUtils.navigationUp(mContext)
                    fragmentConnectActivityCallback?.onFinish()
                }
            }

        }
        // Only hides the keyboard; the keyboard listener then does the layout changes.
        this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure).setOnClickListener {
            if (mContext!=null){
                KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
            }
        }
        this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send).setOnClickListener {
            sendAction()
        }
        if (mContext!=null){
            // A height above zero means the keyboard is showing, and zero means it closed.
            KeyboardUtils.registerSoftInputChangedListener(mContext as AppCompatActivity, object : KeyboardUtils.OnSoftInputChangedListener {
                override fun onSoftInputChanged(height: Int) {
                    // The listener belongs to the activity and can fire when this fragment has no
                    // view, where requireView would throw.
                    if (this@GameFeedbackFragment.view == null) return
                    if (height > 0) {
                        this@GameFeedbackFragment.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure)?.visibility = View.VISIBLE
                        this@GameFeedbackFragment.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.INVISIBLE
                        val params = this@GameFeedbackFragment.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.layoutParams
                        if (params != null) {
                            (params as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, height)
                            this@GameFeedbackFragment.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.requestLayout()
                        }
                    } else {
                        val text = this@GameFeedbackFragment.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.getText().toString()
                        // When the keyboard closes with text entered, the send button comes back
                        // 100 ms later and the tap prompt stays hidden; with no text, the prompt
                        // shows again and send stays hidden.
                        if (text.length > 0) {
                            this@GameFeedbackFragment.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.postDelayed({
                                this@GameFeedbackFragment.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.VISIBLE
                            }, 100)
                            this@GameFeedbackFragment.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type)?.visibility = View.INVISIBLE
                        } else {
                            this@GameFeedbackFragment.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.INVISIBLE
                            this@GameFeedbackFragment.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type)?.visibility = View.VISIBLE
                        }
                        this@GameFeedbackFragment.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure)?.visibility = View.INVISIBLE
                        // Clearing focus and resetting the margin to 0 returns the editor to its
                        // resting layout in both cases.
                        this@GameFeedbackFragment.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.clearFocus()
                        val params = this@GameFeedbackFragment.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.layoutParams
                        if (params != null) {
                            (params as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
                            this@GameFeedbackFragment.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.requestLayout()
                        }
                    }
                }
            })
        }
        // Tapping the editor while the keyboard is open closes it.
        this.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).setOnClickListener {
            if (mContext != null) {
                if (KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)) {
                    KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                }
            }
        }
    }

    private fun sendAction() {
        // Does nothing unless the bean exists and has a non-empty friendUid. The request carries
        // the current editor text, a one-element recipient list, comicId and feedbackId.
        if (cobuddyChatDataBean != null) {
            val friendUid = cobuddyChatDataBean?.friendUid
            if (friendUid != null) {
                if (friendUid.isNotEmpty()) {
                    val message = this@GameFeedbackFragment.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.getText().toString()
                    val crateCobuddy = CrateCobuddy()
                    crateCobuddy.cobuddyJson = message
                    val toUids = ArrayList<String>()
                    toUids.add(friendUid)
                    crateCobuddy.toUids = toUids
                    crateCobuddy.comicId = comicId
                    crateCobuddy.feedId = feedbackId
                    presenter.createCobuddy(crateCobuddy)
                    // Runs right after createCobuddy is issued, before any result has arrived.
                    if (mContext!=null){
                        MobUtils.feedbackSend(mContext!!)
                    }
                }
            }
        }
    }

    /**
     * 设置为可编辑状态数据
     */
    private fun setUpSendCobuddyUI() {
        // Enables the editor and makes the tap prompt open it: the prompt hides itself, the editor
        // shows and takes focus, the keyboard opens, and the sure button is shown without waiting
        // for the keyboard listener.
        this.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).setEnabled(true)
        this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type).setOnClickListener {
            this@GameFeedbackFragment.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type).visibility = View.INVISIBLE
            this@GameFeedbackFragment.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).visibility = View.VISIBLE
            this@GameFeedbackFragment.requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).requestFocus()
            KeyboardUtils.showSoftInput()
            this@GameFeedbackFragment.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure).visibility = View.VISIBLE
        }
    }

    override fun sendCobuddyChatToFriendSuccess() {
        // The send button stays visible as a grey, disabled "已送达" label, and isSendSuccess lets
        // the back arrow leave without asking.
        this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.VISIBLE
        this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.setTextColor(Color.parseColor("#9E9E9E"))
        this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.setText("已送达")
        this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send).isEnabled = false
        isSendSuccess=true
    }

    override fun endCobuddyChat() {
        // Posts a MessageEvent tagged RELOAD_MESSAGE with null payloads on the default EventBus
        // before navigating up. With a null mContext nothing happens, not even onFinish.
        if (mContext!=null){
            EventBus.getDefault().post(MessageEvent<Any>(
                null,
                EventbusUtils.RELOAD_MESSAGE,
                null
            ))
            NavigationUtils.navigationUp(mContext)
            fragmentConnectActivityCallback?.onFinish()
        }
    }

    /**
     * sending状态
     */
    override fun showSendButtonLoading(isFinish: Boolean) {
        // When isFinish is false, the "传送中…" tip is shown and slides 76 dp down over 300 ms. In
        // every case the send and END buttons are hidden and the rotating loading icon takes their
        // place.
        if (!isFinish) {
            this.requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending)?.setTipText("传送中…")
            this.requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending)?.visibility = View.VISIBLE
            val objectAnimator = ObjectAnimator.ofFloat(
                this.requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending),
                "translationY",
                ConvertUtils.dp2px(76f).toFloat()
            )
            objectAnimator.duration = 300L
            objectAnimator.start()
        }
        this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.INVISIBLE
        this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_end)?.visibility = View.INVISIBLE
        this.requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_bg)?.visibility = View.VISIBLE
        this.requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)?.visibility = View.VISIBLE
        AnimationUtils.rotateLoading(this.requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon))
    }

    /**
     * finish状态
     */
    override fun hideSendButtonLoading(isFinish: Boolean) {
        // When isFinish is false, the sending tip is replaced by the "已送达！" tip, which slides in
        // the same way, and a close is scheduled 1600 ms later. When it is true, only the loading
        // icon is removed.
        if (!isFinish) {
            this.requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_sending)?.visibility = View.INVISIBLE
            this.requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_finish)?.setTipText("已送达！")
            this.requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_finish)?.visibility = View.VISIBLE
            val objectAnimator = ObjectAnimator.ofFloat(
                this.requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_finish),
                "translationY",
                ConvertUtils.dp2px(76f).toFloat()
            )
            objectAnimator.duration = 300L
            objectAnimator.start()
            // 1.6s后关闭页面
            ThreadUtils.runOnUiThreadDelayed(Runnable {
                // The fragment may have lost its view during the 1.6 s delay; without this guard
                // requireView would throw.
                if (view == null) return@Runnable
                this.requireView().findViewById<GameFeedTipsLayout>(R.id.gftl_game_feedback_tips_finish)?.visibility = View.INVISIBLE
                if (mContext!=null){
                    NavigationUtils.navigationUp(mContext)
                }
                fragmentConnectActivityCallback?.onFinish()
            }, 1600)
        }
        this.requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_bg)?.visibility = View.INVISIBLE
        this.requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)?.visibility = View.INVISIBLE
        // clearAnimation stops any view animation on the icon after it is hidden.
        this.requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)?.clearAnimation()
    }

    override fun showGameFeedBackTopItem(feedData: GameFeed.FeedData) {
        // The nick becomes the subtitle only when present and non-empty, while the top item is
        // filled and shown in every case.
        val nick: String? = feedData.userData?.nick
        if (nick != null) {
            if (nick.isNotEmpty()) {
                this.requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_subtitle)?.setText(nick)
            }
        }
        this.requireView().findViewById<GameFeedbackTopLayout>(R.id.gftl_feedback_top_item)?.setFeedData(feedData)
        this.requireView().findViewById<GameFeedbackTopLayout>(R.id.gftl_feedback_top_item)?.visibility = View.VISIBLE
    }

    override fun requestDataFailed(msg: String?) {
        // The message comes straight from the caller and may be null.
        ToastUtils.showShort(msg)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_game_feedback
    }

}
