/*
 * Shows a sold card and lets the seller confirm payment for it. onActivityCreated parses the
 * "cardOrderInfo" argument into an order bean and then its nested card JSON into SaleData, fills
 * the views and wires the accept button to ConfirmCardOrderPresenter.confirmOrder. When the
 * presenter reports a positive payment, receiveCoin disables the button, shows a coin dialog and
 * posts a reload event. The close button navigates up and then asks the host activity to finish
 * through the callback set by setFragmentConnectActivityCallback.
 */
package com.lorrizo.buddy.feature.sellcard

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.AddCoinCallback
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.dialog.AddCoinDialog

import de.hdodenhof.circleimageview.CircleImageView

import jp.wasabeef.glide.transformations.BlurTransformation

import org.greenrobot.eventbus.EventBus

/**
 * 卡片已出售，确认收款
 */
class ConfirmCardOrderFragment : MvpFragment<ConfirmCardOrderPresenter>(), ConfirmCardOrderView {
    /**
     * This stays null when parsing fails or the nested card JSON is empty; rendering and the
     * accept listener are then skipped.
     */
    private var sellCardData: SaleMarket.SaleData? = null
    /**
     * This is filled from the order's fromUid, and only when the nested card JSON is non-empty.
     * While it is empty the accept click refuses to confirm.
     */
    private var toUid: String = ""
    private var cobuddyId: String = "" //订单号
    /**
     * The raw text is kept so that confirmOrder sends back exactly what was received, not a
     * re-serialized SaleData.
     */
    private var cobuddyJson: String = "" //卡片json

    /**
     * When this is not set, the close button only navigates up and the host activity is not told
     * to finish.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null


    override fun setLayoutResouceId() = R.layout.fragment_confirm_card_order

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): ConfirmCardOrderPresenter {
        return ConfirmCardOrderPresenter(mContext, this)
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /**
     * The presenter calls this only when the returned orderCoin is above zero. The button is
     * greyed and disabled so this screen cannot confirm the same order a second time.
     */
    override fun receiveCoin(coinNum: Int) {
        view!!.findViewById<TextView>(R.id.tv_confirm_card_order_accept_button)?.text = "已收款"
        view!!.findViewById<TextView>(R.id.tv_confirm_card_order_accept_button)?.setBackgroundResource(R.drawable
                .buy_card_button_negative_bg)
        view!!.findViewById<TextView>(R.id.tv_confirm_card_order_accept_button)?.setTextColor(Color.parseColor
        ("#CCCCCC"))
        view!!.findViewById<TextView>(R.id.tv_confirm_card_order_accept_button)?.isEnabled = false
        // This casts mContext to AppCompatActivity to show the dialog with coinNum. Its OK
        // callback does nothing.
        AddCoinDialog.getAddCoinDialog(this.mContext as AppCompatActivity, "银行动账消息", "你有一笔新的收入", coinNum, object : AddCoinCallback {
            override fun onOKclicked() {
            }
        }, 0, "开心收下")

        // The RELOAD_MESSAGE event lets EventBus subscribers refresh after the payment arrives.
        EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.RELOAD_MESSAGE, null))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val extras = arguments
        // Null arguments or a missing key both fall back to an empty string, which then fails to
        // yield SaleData.
        var sellCardJson = extras?.getString("cardOrderInfo", "") ?: ""

        // The arguments hold a CobuddyListBean whose cobuddyJson field is itself SaleData JSON,
        // parsed in a second step. Any parse error shows a short message and leaves sellCardData
        // null, so the accept button gets no listener.
        try {
            val cobuddyInfo = GsonUtils.fromJson(sellCardJson, CobuddyRecordDetail.CobuddyListBean::class.java)
            // A missing id becomes an empty string, and confirmOrder still receives it.
            cobuddyId = cobuddyInfo?.cobuddyId ?: ""
            val goodsJson = cobuddyInfo?.cobuddyJson ?: ""
            //获取当前售卖的这个卡片的具体信息
            if (goodsJson!!.isNotEmpty()) {

                // This is set alongside sellCardData, so the stored JSON and the parsed card
                // always come from the same text.
                cobuddyJson = goodsJson;
                sellCardData = GsonUtils.fromJson(goodsJson, SaleMarket.SaleData::class.java)
                toUid = cobuddyInfo?.fromUid ?: ""
            }
        } catch (e: Exception) {
            ToastUtils.showShort("订单信息解析失败")
        }

        // A null mContext also skips rendering and leaves the accept button without a listener.
        if (sellCardData != null && mContext != null) {
            //            获取成功，开始渲染界面
            var thumbUrl = sellCardData?.cardUrl ?: ""
            if (thumbUrl.isNotEmpty()) {
                //                滤镜
                Glide.with(mContext!!).load(thumbUrl).apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                        .into(view!!.findViewById<ImageView>(R.id.iv_confirm_card_order_bg))
            }
            // The same variable is reused for the thumbnail, which is drawn unblurred in the
            // rounded image.
            thumbUrl = sellCardData?.thumbUrl ?: ""
            if (thumbUrl.isNotEmpty()) {
                Glide.with(mContext!!).load(thumbUrl).into(view!!.findViewById<RoundedImageView>(R.id
                        .riv_confirm_card_order))
            }

            // An empty category or goods name leaves the layout's default text in place.
            var categoryName = sellCardData?.categoryName ?: ""
            if (categoryName.isNotEmpty()) {
                view!!.findViewById<TextView>(R.id.tv_confirm_card_order_title)?.text = categoryName
            }

            var goodsName = (sellCardData?.goodsName ?: "")
            if (goodsName.isNotEmpty()) {
                view!!.findViewById<TextView>(R.id.tv_confirm_card_order_subtitle)?.text = goodsName
            }


            var headUrl = sellCardData?.userData?.headUrl ?: ""
            if (headUrl.isNotEmpty()) {
                Glide.with(mContext!!).load(headUrl).into(view!!.findViewById<CircleImageView>(R.id
                        .iv_confirm_card_order_buyer_headurl))
            }
            var buyerNick = sellCardData?.userData?.nick ?: ""
            if (buyerNick.isNotEmpty()) {
                // For example, the nick "Amy" renders as "Amy" followed by a line break and the
                // purchase note.
                view!!.findViewById<TextView>(R.id.tv_confirm_card_order_buyer_name)?.text = "$buyerNick\n购买了你的卡片"
            }


            val saleCoin = sellCardData?.saleCoin ?: 0
            // A zero or missing price leaves the coin label at its layout default.
            if (saleCoin > 0) {
                view!!.findViewById<TextView>(R.id.tv_confirm_card_order_coin_num)?.text = "${saleCoin}"
            }

            //点击确认收款
            view!!.findViewById<TextView>(R.id.tv_confirm_card_order_accept_button)?.setOnClickListener {

                // Only toUid is checked here; cobuddyId is passed on even when it is empty.
                if (toUid!!.isNotEmpty()) {
                    presenter?.confirmOrder(cobuddyId, toUid, cobuddyJson)
                } else {
                    ToastUtils.showShort("订单号或对方UID不合法")
                }
            }
        }

        //返回
        view!!.findViewById<ImageView>(R.id.iv_confirm_card_order_close)?.setOnClickListener {

            // This does nothing when mContext is null; otherwise it navigates up first and then
            // lets the host finish.
            mContext?.apply {
                NavigationUtils.navigationUp(mContext)
                fragmentConnectActivityCallback?.onFinish()
            }
        }

    }
}
