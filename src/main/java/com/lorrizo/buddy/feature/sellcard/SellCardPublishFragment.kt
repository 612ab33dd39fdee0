package com.lorrizo.buddy.feature.sellcard

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.FragmentSellCardPublishBinding
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean
import com.lorrizo.buddy.uiLayer.core.layout.gamefeed.GameFeedTipsLayout
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import org.greenrobot.eventbus.EventBus

/**
 * 上架卡片: shows the card chosen in SellCardSelectFragment (or an on-sale card from the management
 * list / user page, then with oper 1 to change its price), takes a coin price and puts the card on
 * the market through SellCardPublishPresenter.saleCollect. The card arrives as
 * FavoritesDetailBean.CollectData JSON in the "selectCardData" argument.
 */
class SellCardPublishFragment : MvpFragment<SellCardPublishPresenter>(), SellCardPublishView {

    /** Tells the host activity that the user left the screen. */
    interface SellCardPublishCallback {
        fun backClicked()
    }

    private var sellCardPublishCallback: SellCardPublishCallback? = null

    private var selectCardData: FavoritesDetailBean.CollectData? = null

    private var binding: FragmentSellCardPublishBinding? = null

    fun setSellCardPublishCallback(sellCardPublishCallback: SellCardPublishCallback) {
        this.sellCardPublishCallback = sellCardPublishCallback
    }

    override fun setLayoutResouceId() = R.layout.fragment_sell_card_publish

    override fun createPresenter(): SellCardPublishPresenter {
        return SellCardPublishPresenter(mContext, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val selectCardDataJson = arguments?.getString("selectCardData", "") ?: ""
        selectCardData = kotlin.runCatching {
            GsonUtils.fromJson(selectCardDataJson, FavoritesDetailBean.CollectData::class.java)
        }.getOrNull()

        val binding = FragmentSellCardPublishBinding.bind(requireView())
        this.binding = binding
        val topBar = binding.tblSellCardPublish
        topBar.setTitleText(if (selectCardData?.oper == 1) "修改价格" else "上架卡片")
        topBar.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                sellCardPublishCallback?.backClicked()
            }
        })

        val cardUrl = selectCardData?.cardUrl.orEmpty().ifEmpty { selectCardData?.thumbUrl.orEmpty() }
        if (cardUrl.isNotEmpty() && mContext != null) {
            Glide.with(mContext!!).load(cardUrl)
                .into(binding.ivSellCardPublishContent)
        }

        val priceView = binding.bscspSellCardPublish.etBottomSellCardSetPrice
        val saleCoin = selectCardData?.saleCoin ?: 0
        if (saleCoin > 0) {
            priceView.setText(saleCoin.toString())
        }
        binding.bscspSellCardPublish.tvBottomSellCardSetPriceBotton.setOnClickListener {
            val price = priceView.text?.toString()?.trim().orEmpty().toIntOrNull() ?: 0
            if (price <= 0) {
                ToastUtils.showShort("请输入售卖金币")
                return@setOnClickListener
            }
            // The presenter refuses an empty collectId or a price of zero or less itself.
            presenter.saleCollect(selectCardData?.collectId.orEmpty(), price, selectCardData?.oper ?: 0)
        }
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun sellCardCreateSuccess() {
        // 89 closes the card select screen, 103 reloads the sale management list.
        EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.EDIT_CARD_SUCCESS, null))
        EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.RELOAD_MANAGER, null))
        showTips(binding?.gftlGameFeedbackTipsSendSuccess, "上架成功", true)
    }

    override fun sellCardCreateFailed() {
        showTips(binding?.gftlGameFeedbackTipsSendFail, "上架失败", false)
    }

    /** Slides a tip in for 1.6 s; after a success the screen then closes. */
    private fun showTips(tips: GameFeedTipsLayout?, text: String, closeAfter: Boolean) {
        if (tips == null) return
        tips.setTipText(text)
        tips.visibility = View.VISIBLE
        val objectAnimator = ObjectAnimator.ofFloat(tips, "translationY", ConvertUtils.dp2px(76f).toFloat())
        objectAnimator.duration = 300L
        objectAnimator.start()
        ThreadUtils.runOnUiThreadDelayed({
            tips.visibility = View.INVISIBLE
            tips.translationY = 0f
            if (closeAfter) {
                sellCardPublishCallback?.backClicked()
            }
        }, 1600)
    }
}
