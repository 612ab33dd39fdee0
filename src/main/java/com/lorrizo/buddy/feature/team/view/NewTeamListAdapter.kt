/*
 * Renders team application entries. Each row shows the applicant's avatar, nickname, display ID
 * and notice text, plus an agree button whose style and label follow the agree status. A red dot
 * marks unread entries. Taps on the button, the delete icon and the avatar are reported as child
 * clicks to whoever handles the adapter's item-child clicks.
 */
package com.lorrizo.buddy.feature.team.view

import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamApplyInfoResposeData
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout.AddFriendButtonBean
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout.AddFriendType
import de.hdodenhof.circleimageview.CircleImageView

/**
 * @Description:    新邀请列表Adapter
 */
class NewTeamListAdapter(
    data: List<TeamApplyInfoResposeData.ApplyInfo>
) : BaseQuickAdapter<TeamApplyInfoResposeData.ApplyInfo, BaseViewHolder>(R.layout.add_team_item,data){


    //    convert中绑定数据（item控件赋值）
    override fun convert(helper: BaseViewHolder, item: TeamApplyInfoResposeData.ApplyInfo) {
        val mTeamIcon =
            helper.getView<CircleImageView>(R.id.civ_team_item)
        Glide.with(mContext).load(item.headUrl).into(mTeamIcon)
        val afbl_new_team : AddFriendButtonLayout=helper.getView(R.id.afbl_new_team)
        val addFriendButtonBean1: AddFriendButtonBean = AddFriendButtonBean()
        // Only agree == 0 gets the positive "agree" button; any other value shows the negative
        // "already agreed" button.
        if (item.agree==0){
            addFriendButtonBean1.addFriendType = AddFriendType.POSITIVE
            addFriendButtonBean1.content = "同意"
            afbl_new_team.addFriendButtonBean = addFriendButtonBean1
        }else {
            val addFriendButtonBean2: AddFriendButtonBean = AddFriendButtonBean()
            addFriendButtonBean2.addFriendType = AddFriendType.NEGATIVE
            addFriendButtonBean2.content = "已同意"
            afbl_new_team.addFriendButtonBean = addFriendButtonBean2
        }
        val mRedPoint =
            helper.getView<View>(R.id.v_redpoint_new_team)
        // Only redDot == 1 shows the dot. Setting GONE in every other case matters because
        // recycled rows would otherwise keep the previous row's visibility.
        if (item.redDot==1){
            mRedPoint.visibility = View.VISIBLE
        }else {
            mRedPoint.visibility = View.GONE
        }
        helper.getView<TextView>(R.id.tv_name)
            .text = item.nick
        // The display ID gets a prefix, so showId 1024 shows "ID:1024".
        helper.getView<TextView>(R.id.tv_id)
            .text = "ID:"+item.showId
        helper.getView<TextView>(R.id.tv_content)
            .text = item.noticeContent
        helper.addOnClickListener(R.id.afbl_new_team, R.id.iv_delete,R.id.civ_team_item)
    }
}
