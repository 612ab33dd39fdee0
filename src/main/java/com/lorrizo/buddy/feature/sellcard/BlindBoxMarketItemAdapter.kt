/*
 * Binds each SaleMarket.SaleData to a blindbox_market_item grid cell: seller name, avatar and
 * official badge, thumbnail, coin price, titles, special badge, and the want button. The current
 * user's id is read once from Realm when the adapter is built. In convert it is compared with each
 * seller's uid to choose how the want button looks. The child clicks registered in convert are
 * handled by the fragment's OnItemChildClickListener.
 */
package com.lorrizo.buddy.feature.sellcard

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import de.hdodenhof.circleimageview.CircleImageView

class BlindBoxMarketItemAdapter(saleDatas: MutableList<SaleMarket.SaleData>) :
    BaseQuickAdapter<SaleMarket.SaleData, BaseViewHolder>(
        R.layout.blindbox_market_item,
        saleDatas
    ) {

    /**
     * Empty until init reads it. While it stays empty, convert leaves the want button's look
     * unchanged.
     */
    private var userId = ""

    init {
        // Opens a RealmHelper, copies lastToken.userId and closes it. This runs only at
        // construction, so a later change of account does not reach an existing adapter.
        RealmHelper().run {
            userId = lastToken.userId
            close()
        }
    }

    override fun convert(helper: BaseViewHolder, saleData: SaleMarket.SaleData) {
        helper.run {
            val iv_icon = getView<RoundedImageView>(R.id.iv_blindbox_market_icon)
            val civ_seller_avatar = getView<CircleImageView>(R.id.civ_seller_avatar)
            val tv_seller_name = getView<TextView>(R.id.tv_seller_name)
            val iv_special_icon = getView<ImageView>(R.id.iv_blindbox_special_icon)
            val tv_category_coin_num = getView<TextView>(R.id.tv_market_coin_num)
            val tv_market_title = getView<TextView>(R.id.tv_market_title)
            val tv_market_subtitle = getView<TextView>(R.id.tv_market_subtitle)
            val tv_market_want = getView<TextView>(R.id.tv_market_want)
            val iv_seller_avatar_offical_cover =
                getView<ImageView>(R.id.iv_seller_avatar_offical_cover)

            // The seller block is skipped when userData is null. Name and avatar are set only when
            // non-empty, so a recycled cell may keep the values it showed before.
            saleData.userData?.run {
                val nick = nick
                val headUrl = headUrl
                val officialHeadIcon = officialInfo?.headIconUrl ?: ""
                if (nick.isNotEmpty()) {
                    tv_seller_name.text = nick
                }
                if (headUrl.isNotEmpty()) {
                    Glide.with(mContext)
                        .load(headUrl)
                        .into(civ_seller_avatar)
                }
                // The official cover overlay is always set either visible or invisible, so
                // recycled cells never show a stale badge.
                if (officialHeadIcon.isNotEmpty()) {
                    iv_seller_avatar_offical_cover.visibility = View.VISIBLE
                    Glide.with(mContext)
                        .load(officialHeadIcon)
                        .into(iv_seller_avatar_offical_cover)
                } else {
                    iv_seller_avatar_offical_cover.visibility = View.INVISIBLE
                }

            }

            val thumbUrl = saleData.thumbUrl
            if (thumbUrl.isNotEmpty()) {
                Glide.with(mContext)
                    .load(thumbUrl)
                    .into(iv_icon)
            }

            val saleCoin = saleData.saleCoin
            // Positive prices show as the number, for example 25 shows "25". Zero or a negative
            // value shows "-".
            if (saleCoin > 0) {
                tv_category_coin_num.text = saleCoin.toString()
            } else {
                tv_category_coin_num.text = "-"
            }

            val categoryName = saleData.categoryName
            if (categoryName.isNotEmpty()) {
                tv_market_title.text = categoryName
            }

            val goodsName = saleData.goodsName
            if (goodsName.isNotEmpty()) {
                tv_market_subtitle.text = goodsName
            }

            val isSpecial = saleData.isSpecial
            // Only the value 1 shows the badge; 0 or any other value hides it.
            iv_special_icon.visibility = if (isSpecial == 1) View.VISIBLE else View.INVISIBLE

            // Makes these two views report child clicks to the adapter's OnItemChildClickListener,
            // which the fragment sets.
            addOnClickListener(R.id.tv_market_want, R.id.iv_blindbox_market_icon)

            // The button is restyled only when both the current user's id and the seller's uid are
            // known. A match gives the grey own-listing style; any other seller gives the white
            // want style.
            if (userId.isNotEmpty()) {
                val saleUserId = saleData.userData?.uid ?: ""
                if (saleUserId.isNotEmpty()) {
                    if (saleUserId == userId) {
                        tv_market_want?.setBackgroundResource(R.drawable.market_item_isme_bg)
                        tv_market_want?.text = "我在贩售"
                        tv_market_want?.setTextColor(Color.parseColor("#CCCCCC"))
                    } else {
                        tv_market_want?.setBackgroundResource(R.drawable.markrt_want_bg)
                        tv_market_want?.text = "我想要"
                        tv_market_want?.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
            }



        }
    }
}
