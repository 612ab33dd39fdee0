/*
 * Binds each exchange counter entry to a voucher image, loaded with Glide, and the voucher name.
 * The exchange button is exposed as a child click, so the host decides what a tap does.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.budpoints

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.budpoints.AwardListItemBean

class BudPointsExchangeAdapter(awardListBeans: List<AwardListItemBean>) : BaseQuickAdapter<AwardListItemBean, BaseViewHolder>(R.layout.exchange_counter_lis_item, awardListBeans) {

    override fun convert(helper: BaseViewHolder, awardListBean: AwardListItemBean) {
        val ivExchangeCounterItem = helper.getView<ImageView>(R.id.iv_exchange_counter_list_item)
        val tvVoucherName = helper.getView<TextView>(R.id.tv_exhange_counter_list_item)

        val voucherUrl = awardListBean.voucherUrl
        Glide.with(mContext).load(voucherUrl).into(ivExchangeCounterItem)

        tvVoucherName.text=awardListBean.voucherName

        // The tap reaches the adapter's item-child click listener together with the row position.
        helper.addOnClickListener(R.id.tv_exchange_counter_btn)

    }


}
