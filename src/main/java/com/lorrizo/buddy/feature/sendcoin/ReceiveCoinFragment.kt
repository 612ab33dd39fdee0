/*
 * Shows an incoming coin transfer and lets the user accept it. onActivityCreated parses the
 * "receiveCoinInfo" JSON argument into a CobuddyListBean, then parses its nested cobuddyJson into
 * StatusSendTo, and keeps cobuddyId, cobuddyJson and toUid for the request. The receive button
 * passes those three strings to ReceiveCoinPresenter.receiveCoin. The presenter answers through
 * receiveCoin or requestDataFailed. Accepting the resulting dialog posts a reload event and closes
 * the host activity through the callback.
 */
package com.lorrizo.buddy.feature.sendcoin

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.status.StatusSendTo
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.listener.AddCoinCallback
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.uiLayer.view.dialog.AddCoinDialog
import com.lorrizo.buddy.old.util.toast.BudToastUtils

import org.greenrobot.eventbus.EventBus

class ReceiveCoinFragment : MvpFragment<ReceiveCoinPresenter?>(), ReceiveCoinView {
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    private var statusSendTo: StatusSendTo? = null
    private var cobuddyId = ""
    private var cobuddyJson = ""
    private var toUid = ""

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): ReceiveCoinPresenter {
        return ReceiveCoinPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_receive_coin
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // A missing argument or a missing arguments bundle both become an empty string, which then
        // fails inside the try.
        val receiveCoinInfo = arguments?.getString("receiveCoinInfo", "") ?: ""
        try {
            val cobuddyListBean =
                GsonUtils.fromJson(receiveCoinInfo, CobuddyRecordDetail.CobuddyListBean::class.java)
            // A null cobuddyId is normalised to "".
            cobuddyId = if (cobuddyListBean.cobuddyId == null) "" else cobuddyListBean
                .cobuddyId

            // Only a non-empty nested cobuddyJson is parsed. toUid is filled from fromUid only on
            // this path, so without it statusSendTo stays null.
            if ((if (cobuddyListBean.cobuddyJson == null) "" else cobuddyListBean
                    .cobuddyJson).length > 0
            ) {
                cobuddyJson = cobuddyListBean.cobuddyJson
                statusSendTo = GsonUtils.fromJson<StatusSendTo>(cobuddyJson, StatusSendTo::class.java)
                toUid = if (cobuddyListBean.fromUid == null) "" else cobuddyListBean
                    .fromUid
            }
        } catch (e: Exception) {
        }
        if (statusSendTo != null) {
            val statusSendTo_coinNum = statusSendTo!!.coinNum

            // A count of 0 or less leaves the layout's default text in place.
            if (statusSendTo_coinNum > 0) {
                view?.findViewById<TextView>(R.id.tv_receive_coin_num)?.text =
                    statusSendTo_coinNum.toString()
            }
            view?.findViewById<TextView>(R.id.tv_receive_coin_button)
                ?.setOnCustomClickListener {
                    // Sends back the raw cobuddyJson string, not the parsed StatusSendTo.
                    presenter!!.receiveCoin(cobuddyId, toUid, cobuddyJson)
                }
        }
        view?.findViewById<ImageView>(R.id.iv_receive_coin_close)
            ?.setOnCustomClickListener {
                // Closes only while mContext is set.
                if (mContext != null) {
                    fragmentConnectActivityCallback?.onFinish()
                }
            }
    }

    /**
     * Called by the presenter after a successful request with a positive amount. OK posts
     * RELOAD_MESSAGE on the default EventBus for its subscribers, then closes the host activity.
     */
    override fun receiveCoin(coinNum: Long) {
        AddCoinDialog.getAddCoinDialog(
            (mContext as AppCompatActivity?)!!,
            "动账消息",
            "你有一笔新的收入",
            coinNum,
            object : AddCoinCallback {
                override fun onOKclicked() {//自定义按钮选择事件监听
                    if (mContext != null) {
                        EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.RELOAD_MESSAGE, null))
                        fragmentConnectActivityCallback?.onFinish()
                    }
                }
            },
            buttonText = "已到账"
        )
    }

    /**
     * Null and empty messages are dropped, so a failure without text shows no toast.
     */
    override fun requestDataFailed(msg: String?) {
        val rm: String = msg ?: "";
        if (!(rm.isEmpty())) {
            BudToastUtils.showShort(msg)
        }
    }
}
