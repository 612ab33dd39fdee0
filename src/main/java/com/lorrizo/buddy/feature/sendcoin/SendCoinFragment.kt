/*
 * Screen for sending coins to a friend. onActivityCreated reads friendId and friendName from the
 * arguments, wires the views and asks SendCoinPresenter for the balance. renderCoinBalance stores
 * that balance in totalCoinNum and caps the input length. The confirm handler reads totalCoinNum
 * to validate the typed amount before calling presenter.sendCoin. The presenter drives
 * sendCoinStart, sendCoinFinish, sendCoinSuccess and requestDataFailed. Success posts a reload
 * event and closes the host activity through the callback.
 */
package com.lorrizo.buddy.feature.sendcoin

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.comic.ComicType
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.util.toast.BudToastUtils

import org.greenrobot.eventbus.EventBus

class SendCoinFragment : MvpFragment<SendCoinPresenter>(), SendCoinView {
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    /**
     * Stays 0 until renderCoinBalance runs, so every amount fails the range check before then.
     */
    private var totalCoinNum = 0L
    /**
     * Passed to sendCoin as the recipient argument.
     */
    private var friendId = ""

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): SendCoinPresenter {
        return SendCoinPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_send_coin
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        friendId = arguments?.getString("friendId", "") ?: ""
        val friendName = arguments?.getString("friendName", "") ?: ""
        // An empty name keeps the layout's default subtitle.
        if (friendName.length > 0) {
            view?.findViewById<TextView>(R.id.tv_send_coin_subtitle)?.text = friendName
        }

        view?.findViewById<ImageView>(R.id.iv_send_coin_close)
            ?.setOnCustomClickListener {
                fragmentConnectActivityCallback?.onFinish()
            }

        // Tapping the prompt swaps it for the input row, focuses the field and opens the keyboard.
        view?.findViewById<TextView>(R.id.tv_send_coin_touch)
            ?.setOnCustomClickListener {
                view?.findViewById<TextView>(R.id.tv_send_coin_touch)
                    ?.setVisibility(View.INVISIBLE)
                view?.findViewById<LinearLayout>(R.id.ll_send_coin_input)?.setVisibility(View.VISIBLE)
                view?.findViewById<EditText>(R.id.edt_send_coin_input)?.requestFocus()

                if (mContext != null) {
                    KeyboardUtils.showSoftInput()
                }
            }

        view?.findViewById<EditText>(R.id.edt_send_coin_input)
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The confirm button is visible only while the field holds text. Clearing the
                // field hides it again.
                override fun afterTextChanged(s: Editable?) {
                    val length = s.toString().length
                    if (length > 0) {
                        view?.findViewById<TextView>(R.id.tv_send_coin_confirm_button)
                            ?.visibility = View.VISIBLE
                    } else {
                        view?.findViewById<TextView>(R.id.tv_send_coin_confirm_button)
                            ?.visibility = View.INVISIBLE
                    }
                }
            })

        view?.findViewById<TextView>(R.id.tv_send_coin_confirm_button)
            ?.setOnCustomClickListener {
                val edt_send_coin_input = view?.findViewById<EditText>(R.id.edt_send_coin_input)
                // If the field is missing, getText() gives null and toString() turns it into
                // "null". That then fails toLongOrNull below.
                val sendCoinNum = edt_send_coin_input?.getText().toString()
                if (sendCoinNum.length > 0) {
                    // Non-numeric or overflowing text becomes 0 and is rejected. For example, with
                    // a balance of 250, input 300 fails 1..250, while input 120 is sent.
                    val sendCoinNun_int = sendCoinNum.toLongOrNull() ?: 0L
                    if (sendCoinNun_int in 1..totalCoinNum) {
                        // The send type is taken from ComicType.SEND_COIN, and chatSendRecord is
                        // logged as soon as the request is issued.
                        presenter.sendCoin(ComicType.SEND_COIN.comicType, friendId, sendCoinNun_int)
                        if (mContext != null) {
                            MobUtils.chatSendRecord(
                                mContext!!,
                                MobUtils.ChatSentName.coin
                            )
                        }
                    } else {
                        BudToastUtils.showShort("输入内容不合法")
                    }
                } else {
                    BudToastUtils.showShort("输入内容不合法")
                }
            }

        // renderCoinBalance sets totalCoinNum and the input cap when this answers.
        presenter.getBudTotalCoin()

        if (mContext != null) {
            // The registered listener does nothing. onDestroyView unregisters it and hides the
            // keyboard.
            KeyboardUtils.registerSoftInputChangedListener((mContext as AppCompatActivity?)!!,
                object : KeyboardUtils.OnSoftInputChangedListener {
                    override fun onSoftInputChanged(height: Int) {
                    }
                })
        }
    }

    /**
     * Caps input at the balance's digit count. With a balance of 250, at most 3 digits are
     * allowed, so 999 can still be typed and is then rejected by the range check.
     */
    override fun renderCoinBalance(coinNum: Long) {
        totalCoinNum = coinNum
        try {
            val coinLen = coinNum.toString().length
            val edtSendCoinInput = view?.findViewById<EditText>(R.id.edt_send_coin_input)
            edtSendCoinInput?.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(coinLen)))
            view?.findViewById<TextView>(R.id.tv_send_coin_num)?.text = coinNum.toString()
        } catch (e: Exception) {
        }
    }

    /**
     * Disables the confirm button until sendCoinFinish re-enables it, blocking repeat taps in
     * between.
     */
    override fun sendCoinStart() {
        view?.findViewById<TextView>(R.id.tv_send_coin_confirm_button)?.setEnabled(false)
    }

    override fun sendCoinFinish() {
        view?.findViewById<TextView>(R.id.tv_send_coin_confirm_button)?.setEnabled(true)
    }

    /**
     * Posts RELOAD_MESSAGE on the default EventBus, then closes the host activity through the
     * callback.
     */
    override fun sendCoinSuccess() {
        EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.RELOAD_MESSAGE, null))
        fragmentConnectActivityCallback?.onFinish()
    }

    /**
     * Null and empty messages are dropped without a toast.
     */
    override fun requestDataFailed(msg: String?) {
        val rm: String = msg ?: "";
        if (!(rm.isEmpty())) {
            BudToastUtils.showShort(msg)
        }
    }

    /**
     * Casts mContext to AppCompatActivity, so the host must be one. It also unregisters the
     * listener added in onActivityCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mContext != null) {
            KeyboardUtils.hideSoftInput((mContext as AppCompatActivity))
            KeyboardUtils.unregisterSoftInputChangedListener((mContext as AppCompatActivity).window)
        }
    }
}
