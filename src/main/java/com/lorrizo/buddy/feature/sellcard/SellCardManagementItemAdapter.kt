/*
 * Binds one sale record to a list row: thumbnail, names, coin price, and a status line whose text,
 * color and action buttons depend on saleStatus. It also registers the edit text, the delete text
 * and the icon as child-click targets, which the fragment's OnItemChildClickListener handles.
 */
package com.lorrizo.buddy.feature.sellcard

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R

/**
 * The list passed in becomes the adapter's backing data, which the fragment later replaces with
 * setNewData or extends with addData.
 */
class SellCardManagementItemAdapter(saleDatas: MutableList<SaleMarket.SaleData>) :
    BaseQuickAdapter<SaleMarket.SaleData, BaseViewHolder>(R.layout.sell_card_management_item, saleDatas) {
    override fun convert(helper: BaseViewHolder, saleData: SaleMarket.SaleData) {
        var iv_sell_card_management_icon =
            helper.getView<RoundedImageView>(R.id.iv_sell_card_management_icon)
        var tv_sell_card_management_title =
            helper.getView<TextView>(R.id.tv_sell_card_management_title)
        var tv_sell_card_management_subtitle =
            helper.getView<TextView>(R.id.tv_sell_card_management_subtitle)
        var tv_sell_card_management_coin_num =
            helper.getView<TextView>(R.id.tv_sell_card_management_coin_num)
        var tv_sell_card_management_sell_status =
            helper.getView<TextView>(R.id.tv_sell_card_management_sell_status)
        var tv_sell_card_management_sell_edit =
            helper.getView<TextView>(R.id.tv_sell_card_management_sell_edit)
        var tv_sell_card_management_sell_delete =
            helper.getView<TextView>(R.id.tv_sell_card_management_sell_delete)

        var sellIconUrl = saleData.thumbUrl
        // An empty URL loads nothing, which clears any picture left from a recycled row.
        if (sellIconUrl.isNotEmpty()) {
            Glide.with(mContext)
                .load(sellIconUrl)
                .into(iv_sell_card_management_icon)

        } else {
            Glide.with(mContext)
                .load(null as String?)
                .into(iv_sell_card_management_icon)
        }
        // The goods name goes in the subtitle and the category name goes in the title.
        var goodsName = saleData.goodsName
        tv_sell_card_management_subtitle?.text = goodsName
        var categoryName = saleData.categoryName
        tv_sell_card_management_title?.text = categoryName

        var saleCoin = saleData.saleCoin
        tv_sell_card_management_coin_num?.text = saleCoin.toString()

        // Status 1 shows the edit and delete texts in dark grey. Status 2 uses a lighter grey and
        // hides both with INVISIBLE, so the row keeps its layout.
        var saleStatus = saleData.saleStatus
        if (saleStatus == 1) {
            tv_sell_card_management_sell_status?.text = "贩售中"
            tv_sell_card_management_sell_status?.setTextColor(Color.parseColor("#3C3C3C"))
            tv_sell_card_management_sell_edit?.visibility = View.VISIBLE
            tv_sell_card_management_sell_delete?.visibility = View.VISIBLE
        } else if (saleStatus == 2) {
            tv_sell_card_management_sell_status?.text = "已贩售"
            tv_sell_card_management_sell_status?.setTextColor(Color.parseColor("#CCCCCC"))
            tv_sell_card_management_sell_edit?.visibility = View.INVISIBLE
            tv_sell_card_management_sell_delete?.visibility = View.INVISIBLE
        }

        // Without this registration the fragment's child-click listener never fires for these
        // views. On a status-2 row the icon stays clickable even though the buttons are hidden.
        helper.addOnClickListener(
            R.id.tv_sell_card_management_sell_edit,
            R.id.tv_sell_card_management_sell_delete,
            R.id.iv_sell_card_management_icon
        )

    }
}
