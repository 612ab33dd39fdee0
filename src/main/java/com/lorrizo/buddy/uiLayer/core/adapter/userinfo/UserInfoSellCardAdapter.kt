/*
 * Binds each UserInfo.SellingInfo to a card row. The row shows the card image from cardUrl, the
 * sale price in coins, the goods name and a badge for special cards.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.userinfo

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo

class UserInfoSellCardAdapter(sellingCards: MutableList<UserInfo.SellingInfo>) : BaseQuickAdapter<UserInfo.SellingInfo, BaseViewHolder>(R.layout.user_info_sell_card_item, sellingCards) {


    override fun convert(helper: BaseViewHolder, sellingInfo: UserInfo.SellingInfo) {
        val riv_user_info_sell_card = helper.getView<RoundedImageView>(R.id.riv_user_info_sell_card)
        val tv_user_info_coin_num = helper.getView<TextView>(R.id.tv_user_info_coin_num)
        val tv_user_info_cardname = helper.getView<TextView>(R.id.tv_user_info_cardname)
        val iv_user_info_special = helper.getView<ImageView>(R.id.iv_user_info_special)
        val headUrl = sellingInfo.cardUrl
        //加载图片
        Glide.with(mContext).load(headUrl).into(riv_user_info_sell_card)
        // saleCoin is shown unformatted. For example, 50 becomes "50".
        val cardNumId = sellingInfo.saleCoin.toString()
        tv_user_info_coin_num.text = cardNumId
        val cardname = sellingInfo.goodsName

        tv_user_info_cardname.text = cardname
        //判断是否是特殊
        if (iv_user_info_special != null) {
            // Only 1 marks the card as special. Other values hide the badge but keep its space.
            if (sellingInfo.isSpecial == 1){
            //是
            iv_user_info_special.visibility = View.VISIBLE
        }else{
            //否
            iv_user_info_special.visibility = View.INVISIBLE
        }
        }
    }
}
