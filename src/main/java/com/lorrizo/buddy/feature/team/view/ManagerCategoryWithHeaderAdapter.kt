/*
 * Binds each UgcCategory to a row that shows its name. It registers the row's delete control as a
 * child-click target, so the adapter's item-child click listener receives delete taps.
 */
package com.lorrizo.buddy.feature.team.view

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq

class ManagerCategoryWithHeaderAdapter(
    categorys: List<TeamSetCategoryReq.UgcCategory>
) : BaseQuickAdapter<TeamSetCategoryReq.UgcCategory, BaseViewHolder>(
    R.layout.manager_category_adapter_item, categorys) {
    var selectPosition = -1


    override fun convert(helper: BaseViewHolder, item: TeamSetCategoryReq.UgcCategory) {
        helper.getView<TextView>(R.id.categoryName).text = item.ugcCategoryName
        helper.addOnClickListener(R.id.deleteCategory)
    }

}
