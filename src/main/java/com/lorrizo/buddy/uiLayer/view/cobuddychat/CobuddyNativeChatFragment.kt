/*
 * Shows a single-chat compose screen: text is typed into an autofitting field and sent as a new
 * Cobuddy, or an existing chat's text is shown read-only with an end button. onActivityCreated
 * picks the mode from one of two JSON fragment arguments, then wires every click handler and a
 * soft-keyboard listener. Sending builds a CrateCobuddy and passes it to the presenter, either
 * directly to one friend or to the uid list carried by a GET_UIDS EventBus event. The presenter
 * answers through the view methods below, which toggle a loading spinner, show errors, or post
 * RELOAD_MESSAGE and leave the screen.
 */
package com.lorrizo.buddy.uiLayer.view.cobuddychat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.ajwadshaikh.amazingautofitedittext.AmazingAutofitEditText
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.CrateCobuddy
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.cobuddychat.CobuddyChatDataBean
import com.lorrizo.buddy.logicLayer.bean.comic.ComicType
import com.lorrizo.buddy.logicLayer.presenter.cobuddychat.CobuddyNativeChatPresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.cobuddychat.bean.CobuddyChatData
import com.lorrizo.buddy.uiLayer.view.sendCobuddy.SendCobuddyToFriendActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CobuddyNativeChatFragment : MvpFragment<CobuddyNativeChatPresenter>(),
    CobuddyNativeChatView {

    /**
     * Parsed from the "cobuddy_chat_data" argument, and only when no friend bean was parsed; a
     * non-empty cobuddyJson puts the screen into the read-only state whose end button hands this
     * object to the presenter.
     */
    private var cobuddyChatData: CobuddyChatData? = null
    // 单聊需要用到的好友信息，包括：用户名和用户id
    private var cobuddyChatDataBean: CobuddyChatDataBean? = null
    /**
     * Fixed from ComicType and written into every CrateCobuddy; onMessageEvent refuses to send
     * while it is 0.
     */
    private var comicId: Int = ComicType.COBUDDY_NATIVE_CHAT.comicType
    /**
     * Set by the host before use; when it is null, leaving the screen only navigates up and no
     * host callback runs.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback ?= null

    fun setFragmentConnectActivityCallback (fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the subscription spans the whole
        // fragment lifetime rather than the view's; onMessageEvent still reads views through
        // requireView().
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Adds nothing to the base class inflation; the layout comes from setLayoutResouceId.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        mContext?.let {
            // Removes the keyboard listener registered in onActivityCreated and closes the
            // keyboard; the cast assumes the host context is an AppCompatActivity.
            KeyboardUtils.unregisterSoftInputChangedListener((it as AppCompatActivity).window)
            KeyboardUtils.hideSoftInput(it)
        }
    }

    /**
     * The presenter gets this fragment as its view, so its results come back through the
     * CobuddyNativeChatView overrides below.
     */
    override fun createPresenter(): CobuddyNativeChatPresenter = CobuddyNativeChatPresenter(
        mContext,
        this
    )

    override fun setLayoutResouceId(): Int =
        R.layout.fragment_cobuddy_native_chat

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 获取bundle传过来的内容，分状态设置界面
        val bundle = arguments
        // The default value and the elvis both yield "", so a missing bundle and a missing key
        // both skip parsing.
        val cobuddyChatDataBeanString = bundle?.getString("cobuddyChatDataBean", "") ?: ""
        if (cobuddyChatDataBeanString.isNotEmpty()) {
            // Malformed JSON is swallowed and the bean stays null, so the screen falls through to
            // the chat-data branch instead of crashing.
            try {
                cobuddyChatDataBean = GsonUtils.fromJson(cobuddyChatDataBeanString, CobuddyChatDataBean::class.java)
            } catch (e: Exception) {
            }
        }

        if (cobuddyChatDataBean != null) {
            // Friend mode: title and subtitle become visible; the subtitle text is replaced only
            // when friendName is non-empty, otherwise the layout's own text stays.
            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_title).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_subtitle).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send).text = "传送"
            val subtitleName = cobuddyChatDataBean?.friendName ?: ""
            if (subtitleName.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_subtitle).text = subtitleName
            }
            setUpSendCobuddyUI()
        } else {
            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send).text = "传送"
            val cobuddyChatDataString = bundle?.getString("cobuddy_chat_data", "") ?: ""
            if (cobuddyChatDataString.isNotEmpty()) {
                try {
                    cobuddyChatData = GsonUtils.fromJson(cobuddyChatDataString, CobuddyChatData::class.java)
                } catch (e: Exception) {
                }
            }

            // Non-empty text gives the read-only state; null data or empty text both end in the
            // compose state via setUpSendCobuddyUI.
            if (cobuddyChatData != null) {
                // 编辑状态
                val cobuddyChatText = cobuddyChatData?.cobuddyJson ?: ""
                if (cobuddyChatText.isNotEmpty()) {
                    requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).setText(cobuddyChatText)
                    // The field is disabled so the shown text cannot be edited; only the end
                    // button acts on it.
                    requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).isEnabled = false
                    requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_end).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_end).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            cobuddyChatData?.let {
                                // Passes the chat data parsed at setup, not the field's current
                                // text.
                                presenter.sendCobuddyToFriend(it, 1)
                            }
                        }
                    })
                    requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).visibility = View.VISIBLE
                    // The touch prompt is hidden because the content field is shown directly
                    // instead of after a tap.
                    requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type).visibility = View.INVISIBLE
                } else {
                    // 发送状态
                    setUpSendCobuddyUI()
                }
            } else {
                // 发送状态
                setUpSendCobuddyUI()
            }
        }


        // 退出单聊
        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both navigating up and notifying the host are skipped when mContext is null.
                mContext?.let {
                    NavigationUtils.navigationUp(it)
                    fragmentConnectActivityCallback?.onFinish()
                }
            }
        })

        // 确定，收起键盘
        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only hides the keyboard; the keyboard listener then restores the send button or
                // the prompt and resets the margin.
                KeyboardUtils.hideSoftInput(requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content))
            }
        })

        // 发送
        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // With a friend bean, a null or empty friendUid makes the tap do nothing; there is
                // no check for empty text here, unlike onMessageEvent.
                if (cobuddyChatDataBean != null) {
                    val friendUid = cobuddyChatDataBean?.friendUid
                    if (friendUid != null && friendUid.isNotEmpty()) {
                        val cobuddyStringArray = requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.text.toString()
                        // 生成Cobuddy
                        val crateCobuddy = CrateCobuddy()
                        crateCobuddy.cobuddyJson = cobuddyStringArray
                        // One recipient, e.g. friendUid "42" gives toUids ["42"].
                        crateCobuddy.toUids = arrayListOf(friendUid)
                        crateCobuddy.comicId = comicId
                        presenter.createCobuddy(crateCobuddy)

                        mContext?.let {
                            MobUtils.chatSendRecord(it)
                        }
                    }
                } else {
                    mContext?.let {
                        // Without a friend bean the tap only opens SendCobuddyToFriendActivity; no
                        // Cobuddy is created at this point.
                        it.startActivity(Intent(mContext, SendCobuddyToFriendActivity::class.java))
                    }
                }
            }
        })

        /**
         * 监听键盘变化，根据键盘高度调整输入框边距
         */
        mContext?.let {
            // Tied to the activity, not the view, which is why onDestroyView must unregister it.
            KeyboardUtils.registerSoftInputChangedListener(it as AppCompatActivity, object : KeyboardUtils.OnSoftInputChangedListener{
                override fun onSoftInputChanged(height: Int) {
                    // Keyboard open: the sure button replaces send, and the field's bottom margin
                    // becomes the keyboard height, e.g. an 800 px keyboard gives a margin of 800
                    // so the field sits above it.
                    if (height > 0) {
                        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure)?.visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.INVISIBLE
                        requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.layoutParams?.let {
                            (it as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, height)
                            // setMargins changes the params object in place, so requestLayout is
                            // needed for the new margin to take effect; the cast assumes the
                            // field's parent is a ConstraintLayout.
                            requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.requestLayout()
                        }
                    } else {
                        // 隐藏
                        val cobuddyChatContent = requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.text.toString()
                        // Keyboard closed: send shows only when there is text, otherwise the touch
                        // prompt returns so an empty screen still offers a way to start typing.
                        if (cobuddyChatContent.isNotEmpty()) {
                            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type)?.visibility = View.INVISIBLE
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.INVISIBLE
                            requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type)?.visibility = View.VISIBLE
                        }

                        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure)?.visibility = View.INVISIBLE
                        requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.clearFocus()
                        // Margin goes back to 0, undoing the keyboard-height offset set when it
                        // opened.
                        requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.layoutParams?.let {
                            (it as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
                            requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.requestLayout()
                        }
                    }
                }
            })
        }

        // Tapping the field can only close a visible keyboard; it never opens one.
        requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mContext?.let {
                    if (KeyboardUtils.isSoftInputVisible(it as AppCompatActivity)) {
                        KeyboardUtils.hideSoftInput(it)
                    }
                }
            }
        })
    }

    /**
     * Compose state: re-enables the field and makes the touch prompt reveal and focus it, open the
     * keyboard and show the sure button; the keyboard listener then moves the field.
     */
    private fun setUpSendCobuddyUI() {
        requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).isEnabled = true
        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                requireView().findViewById<TextView>(R.id.tv_cobuddy_native_touch_type).visibility = View.INVISIBLE
                requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).visibility = View.VISIBLE
                requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content).requestFocus()
                KeyboardUtils.showSoftInput()
                requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_sure).visibility = View.VISIBLE
            }
        })
    }

    override fun sendCobuddyChatToFriendSuccess() {
        mContext?.let {
            // Other subscribers are told to reload messages before this screen leaves, using null
            // payloads.
            EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.RELOAD_MESSAGE, null))
            NavigationUtils.navigationUp(it)
            fragmentConnectActivityCallback?.onFinish()
        }
    }

    /**
     * Runs the same reload, navigate and host-callback steps as a successful send.
     */
    override fun endCobuddyChat() {
        mContext?.let {
            EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.RELOAD_MESSAGE, null))
            NavigationUtils.navigationUp(it)
            fragmentConnectActivityCallback?.onFinish()
        }
    }

    /**
     * Hides both send and end so neither can be tapped again while the request runs.
     */
    override fun showSendButtonLoading() {
        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_send)?.visibility = View.INVISIBLE
        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_end)?.visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_bg)?.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)?.visibility = View.VISIBLE
        AnimationUtils.rotateLoading(requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon))
    }

    /**
     * Stops the spinner but leaves send and end hidden; restoring them is left to later keyboard
     * changes or the caller.
     */
    override fun hideSendButtonLoading() {
        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_bg)?.visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)?.visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.iv_cobuddy_native_chat_send_loading_icon)?.clearAnimation()
    }

    override fun requestDataFailed(msg: String?) {
        // Shows the presenter's message as given.
        ToastUtils.showShort(msg)
    }

    /**
     * EventBus事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        // Only GET_UIDS is handled; every other event code is ignored.
        when (event.code) {
            EventbusUtils.GET_UIDS -> {
                // event.result must be a String holding a JSON array, e.g. ["a","b"] gives toUids
                // [a, b]; any other type fails the cast.
                val uids = GsonUtils.fromJson<Array<String>>(event.result as String, object : TypeToken<Array<String>>() {}.type)
                val cobuddyStringArray = requireView().findViewById<AmazingAutofitEditText>(R.id.aaet_cobuddy_native_chat_content)?.text.toString()
                // Empty text shows a toast and sends nothing, regardless of the uids received.
                if (cobuddyStringArray.isNotEmpty() && comicId != 0) {
                    // 生成Cobuddy
                    val crateCobuddy = CrateCobuddy()
                    crateCobuddy.cobuddyJson = cobuddyStringArray
                    crateCobuddy.toUids = uids.toList()
                    crateCobuddy.comicId = comicId
                    presenter.createCobuddy(crateCobuddy)

                    mContext?.let {
                        MobUtils.chatSendRecord(it)
                    }
                } else {
                    ToastUtils.showShort("发送内容长度不能为0")
                }
            }
        }
    }

}
