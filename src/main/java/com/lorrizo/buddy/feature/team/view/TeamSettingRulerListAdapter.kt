/*
 * Lists team rule options by name and shows a check icon only on the row whose layout position
 * equals selectPosition. Callers change selectPosition and rebind rows to move the mark, and taps
 * on a row's root reach the adapter's child click listener.
 */
package com.lorrizo.buddy.feature.team.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamSettingData

// 规则选择
class TeamSettingRulerListAdapter (data:List<TeamSettingData>): BaseQuickAdapter<TeamSettingData, BaseViewHolder>(R.layout.team_ruler_list_item, data) {

    /**
     * -1 marks no row, since no layout position equals -1.
     */
    var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: TeamSettingData) {
        val index = helper.layoutPosition
        val ruleNameText = helper.getView<TextView>(R.id.ruleName)
        ruleNameText.text = item.ruleName

        val ruleSelectIcon = helper.getView<ImageView>(R.id.ruleSelectIcon)
        if(index==selectPosition){
            ruleSelectIcon.visibility = View.VISIBLE
        }else{
            ruleSelectIcon.visibility = View.GONE
        }

        helper.addOnClickListener(
            R.id.teamSettingRuleRoot
        )
    }
}
