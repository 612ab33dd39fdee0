/*
 * Shows one card that is up for sale and lets the current user buy it with coins. On creation it
 * asks the presenter for the coin balance and, when a collectId argument is present, for the sale
 * details. renderSellCardInfo fills the views, stores the sale and buyer id, and wires the buy
 * button only for an on-sale card listed by someone else. Tapping buy compares the price with the
 * stored balance, primes the coin confirmation layout and sets its listeners; confirming with
 * enough coins calls buyCard, and buyCardSuccess disables the button and notifies the rest of the
 * app.
 */
package com.lorrizo.buddy.feature.sellcard

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.uiLayer.core.layout.cosumecoin.CosumeCoinLayout
import com.lorrizo.buddy.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCoinCosumeClick
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.tencent.mmkv.MMKV

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus

class BuyCardFragment : MvpFragment<BuyCardPresenter>(),BuyCardView {

    /**
     * 寄售的数据,用于购买[SaleMarket.SaleData.collectId]
     */
    private var sellCardData: SaleMarket.SaleData? = null
    /**
     * 总币数
     */
    private var totalCoin: Int = 0
    /**
     * 买家id,用于跳转
     */
    private var buyerUid = ""

    /**
     * The fragment passes itself as the view, so presenter results come back through the
     * BuyCardView overrides below.
     */
    override fun createPresenter(): BuyCardPresenter {
        return BuyCardPresenter(mContext,this)
    }
    
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The balance and sale requests are independent. If buy is tapped before showBudCoin runs,
        // totalCoin is still 0, so any positive price counts as not enough.
        presenter.getBudTotalCoin()
        // A missing argument or a null collectId becomes "", and then no sale info is requested,
        // leaving the views as laid out.
        val collectId = arguments?.getString("collectId","") ?: ""
        if(collectId.isNotEmpty()) { presenter.getSellCardInfo(collectId) }
        requireView().findViewById<TopBarLayout>(R.id.tbl_buy_card)?.apply {
            setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
                override fun onLeftIconClicked() {
                    buyCardCallback?.onBackClick()
                }
            })
        }
        requireView().findViewById<de.hdodenhof.circleimageview.CircleImageView>(R.id.iv_seller_headurl)?.apply {
            setOnClickListener {
                // sellCardData is set only in renderSellCardInfo, so taps before the sale arrives,
                // or with an empty seller uid, do nothing.
                sellCardData?.apply {
                    val sellerId = userData?.uid ?: ""
                    if(sellerId.isNotEmpty()){
                        mContext?.apply {
                            UserInfoManager.simplifyJumUserInfo(this,sellerId,MobUtils.ProfileRecordName.BUYCARD)
                        }
                    }
                }
            }
        }
        // Sets the text, colors and icon that the coin layout shows in its failed state when the
        // balance is too low.
        CoinCosumeLoadingButton.StateBean().apply{
            requestFailText = "余额不足"
            requestFailTextColor = "#C3C3C3"
            requestFailColor = "#EFEFEF"
            requestFailIcon = -1
        }.let {
            requireView().findViewById<CosumeCoinLayout>(R.id.ccl_buy_card).setobtainStatebean(it)
        }
        requireView().findViewById<de.hdodenhof.circleimageview.CircleImageView>(R.id.civ_buyer_headurl)?.apply {
            setOnClickListener {
                // buyerUid stays empty until sale info with buyer data arrives, so earlier taps
                // are ignored.
                if(buyerUid.isNotEmpty()){
                    mContext?.apply {
                        UserInfoManager.simplifyJumUserInfo(this,buyerUid,MobUtils.ProfileRecordName.BUYCARD)
                    }
                }
            }
        }
    }

    /**
     * BuyCardActivity implements this by finishing itself in onBackClick.
     */
    interface BuyCardCallback {
        fun onBackClick()
    }

    /**
     * If it is not set before the back icon is tapped, the tap does nothing.
     */
    private var buyCardCallback: BuyCardCallback? = null

    fun setBuyCardCallback(buyCardCallback: BuyCardCallback) { this.buyCardCallback = buyCardCallback }

    /**
     * Called by the presenter after a purchase. The button is greyed, relabelled and disabled so
     * the same card cannot be bought again from this screen.
     */
    override fun buyCardSuccess() {
        requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { setBackgroundResource(R.drawable.buy_card_button_negative_bg) }
        requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { setTextColor(Color.parseColor("#CCCCCC")) }
        requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { text = "已购入" }
        requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { isEnabled = false }
        MMKV.defaultMMKV().encode(MMKVTag.COLLECTION3_REDPOINT.name,true)  //打点记录底栏点形成第三版道具的收藏逻辑
        MMKV.defaultMMKV().encode(MMKVTag.COLLECTION3_MAINPAGE_REDPOINT.name,true)  //打点记录我的页面点形成第三版道具的收藏逻辑
        // Posts BUY_CARD_SUCCESS with null payloads on the default EventBus for other subscribers,
        // then records the sale through MobUtils when a context exists.
        EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.BUY_CARD_SUCCESS, null))
        mContext?.let { MobUtils.sellCard(it) }
    }

    override fun buyCardFailed(errormessage: String) {
    }

    override fun showBudCoin(budCoin: Int) {
        // A negative balance is ignored, keeping the previous value, which is 0 at start.
        if(budCoin>=0) { this.totalCoin = budCoin }
    }

    override fun renderSellCardInfo(saleData: SaleMarket.SaleData) {
        // With no context nothing is rendered and sellCardData is not stored, so seller taps and
        // buying stay inactive. Each field below updates its view only when it is non-empty (the
        // price only when above 0), so missing values keep the layout defaults.
        mContext?.let { context ->
            this@BuyCardFragment.sellCardData = saleData
            // 卖家头像
            saleData.userData?.headUrl.orEmpty().let { if(it.isNotEmpty()) { Glide.with(context).load(it).into(requireView().findViewById<CircleImageView>(R.id.iv_seller_headurl)) } }
            // 卖家名
            saleData.userData?.nick.orEmpty().let { if(it.isNotEmpty()) { requireView().findViewById<TextView>(R.id.tv_seller_name)?.apply { text = it } } }
            // 道具图片
            saleData.cardUrl.orEmpty().let { if(it.isNotEmpty()) { Glide.with(context).load(it).into(requireView().findViewById<ImageView>(R.id.iv_seller_content)) } }
            // 道具类型
            saleData.categoryName.orEmpty().let { if(it.isNotEmpty())  { requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_title)?.apply { text = it } } }
            // 道具名
            saleData.goodsName.orEmpty().let { if(it.isNotEmpty()) { requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_subtitle)?.apply { text = it } } }
            // 售价
            saleData.saleCoin.let { if(it > 0) requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_coin_num)?.apply { text = it.toString() } }
            // 售卖状态
            when (saleData.saleStatus) {
                // A saleStatus other than 0, 1 or 2 leaves the button as laid out, with no click
                // listener.
                0 -> {      //已清除
                    requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { setBackgroundResource(R.drawable.buy_card_button_negative_bg) }
                    requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { setTextColor(Color.parseColor("#CCCCCC")) }
                    requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { text = "已清除" }
                }
                1 -> {      //可购入
                    // The current user's id comes from RealmHelper's last token, and the helper is
                    // closed right after the read.
                    val realmHelper = RealmHelper()
                    val myId = realmHelper.lastToken.userId
                    realmHelper.close()
                    // If either the own id or the seller uid is empty, no listener is set and the
                    // button stays inert.
                    if(myId.isNotEmpty()) {
                        saleData.userData?.uid.orEmpty().apply {
                            if(isNotEmpty()) {
                                when(this == myId) {
                                    true -> {   // 我自己寄卖的自己不能购买
                                        requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { setBackgroundResource(R.drawable.buy_card_button_negative_bg) }
                                        requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { setTextColor(Color.parseColor("#CCCCCC")) }
                                        requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { text = "我在贩售" }
                                    }
                                    false -> {  //别人寄卖的可以
                                        requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply {
                                            // The listener uses this saleData's saleCoin. A later
                                            // render with status 1 and another seller replaces it.
                                            setOnClickListener {
                                                buyClothes(saleData.saleCoin)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                2 -> {      //已售出
                    requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { setBackgroundResource(R.drawable.buy_card_button_negative_bg) }
                    requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { setTextColor(Color.parseColor("#CCCCCC")) }
                    requireView().findViewById<TextView>(R.id.tv_buy_card_bottom_buy)?.apply { text = "已贩售" }
                }
            }
            // Buyer avatar, description and buyerUid are filled whenever buyUserData is present,
            // independent of saleStatus.
            saleData.buyUserData?.let {
                Glide.with(context).load(it.headUrl).into(requireView().findViewById<CircleImageView>(R.id.civ_buyer_headurl))
                requireView().findViewById<TextView>(R.id.tv_buyer_description)?.apply { text = "${it.nick}购买了这张卡片" }
                this@BuyCardFragment.buyerUid = it.uid
            }

        }
    }

    /**
     * Request failures are shown as a short toast carrying the server message.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_buy_card
    }

    /**
     * 购买道具
     */
    fun buyClothes(coinNum: Int) {
        // A price equal to the balance counts as enough: with a balance of 50, a price of 50 uses
        // setCoinEnough and a price of 51 uses setCoinNotenough.
        if(coinNum<=totalCoin) {
            requireView().findViewById<CosumeCoinLayout>(R.id.ccl_buy_card).setCoinEnough(coinNum)
        } else {
            requireView().findViewById<CosumeCoinLayout>(R.id.ccl_buy_card).setCoinNotenough(coinNum)
        }
        // The listeners are set again on every buy tap, replacing the ones from earlier taps.
        showBuyView()
    }

    fun showBuyView() {
        //购买确认
        requireView().findViewById<CosumeCoinLayout>(R.id.ccl_buy_card).setOnGetClickedListener(object : OnCoinCosumeClick {
            override fun onCoinCosumeClick(isMoneyEnough: Boolean) {
                // A purchase is sent only when the layout reports enough coins; otherwise the
                // confirmation does nothing.
                if(isMoneyEnough) {
                    // The id comes from the stored sale; if that sale has no collectId, an empty
                    // string is sent.
                    val collectId = sellCardData?.collectId.orEmpty()
                    presenter.buyCard(collectId)
                }
            }
        })
        //点击背景
        requireView().findViewById<CosumeCoinLayout>(R.id.ccl_buy_card).setOnBackGroundListener(object : OnBackGroundClickListener {
            override fun onBackgroundClicked() {}
        })
        //取消
        requireView().findViewById<CosumeCoinLayout>(R.id.ccl_buy_card).setOncancelClickedListener(object : OnCancelClick{
            override fun onCancelClick() {}
        })
    }
}
