/*
 * Binds each row of the team member management list: avatar, nick, a role badge, and which of the
 * delete icon, the set-or-revoke manager button and the self marker are shown. The isCreator flag,
 * fixed at construction, picks one of two rule sets. In creator mode, row 0 is the creator's own
 * row and every other row can be acted on. Otherwise, the self row is found by matching the row's
 * uid against the logged-in user id. That id is read from the stored token on the first bind and
 * reused for every later row.
 */
package com.lorrizo.buddy.feature.team.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamMemberListResposeData
import com.lorrizo.buddy.feature.team.data.TeamRoleEnum
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper

class TeamManageMemberRecyclerviewAdpater(
    teamMangeMemberInfos: List<TeamMemberListResposeData.TeamMember>,
    isCreator: Boolean
) : BaseQuickAdapter<TeamMemberListResposeData.TeamMember, BaseViewHolder>(
    R.layout.team_manage_member_list,
    teamMangeMemberInfos
) {
    /**
     * Null until the first convert call fills it, then kept for the adapter's lifetime.
     */
    private var uid: String? = null
    private var roleIsCreator = true

    init {
        roleIsCreator = isCreator
    }

    override fun convert(helper: BaseViewHolder, teamMember: TeamMemberListResposeData.TeamMember) {
        val memberIcon = helper.getView<ImageView>(R.id.memberIcon)
        Glide.with(mContext).load(teamMember.headUrl).into(memberIcon)


        helper.getView<TextView>(R.id.memberName).text = teamMember.nick
        val roleView: TextView = helper.getView(R.id.teamRole)
        // Normal members get no badge, while owners and managers each get their own text and
        // background.
        if (teamMember.teamRole == TeamRoleEnum.Normal.type) {

            roleView.visibility = View.GONE
        } else if (teamMember.teamRole == TeamRoleEnum.Owner.type) {
            roleView.visibility = View.VISIBLE
            roleView.text = "主创"
            roleView.background = ContextCompat.getDrawable(mContext, R.drawable.team_main_creator)
        } else if (teamMember.teamRole == TeamRoleEnum.Manager.type) {
            roleView.visibility = View.VISIBLE
            roleView.text = "管理"
            roleView.background = ContextCompat.getDrawable(mContext, R.drawable.team_manager)
        }
        val deleteIcon: ImageView = helper.getView(R.id.deleteMemberIcon)
        val setToManagerView: TextView = helper.getView(R.id.setToManager)
        val isMeView: TextView = helper.getView(R.id.isMe)
        // The current user's id is read once from the stored login token and cached
        if (uid == null) {
            // The helper is closed right after the single read, so it is not held open between
            // binds.
            val realmHelper = RealmHelper()
            uid = realmHelper.lastToken.userId
            realmHelper.close()
        }

        if (roleIsCreator) {
            // Creator mode treats row 0 as the creator's own row without checking uid, so the list
            // order decides which row shows the self marker.
            if (helper.layoutPosition == 0) {
                isMeView.visibility = View.VISIBLE
                deleteIcon.visibility = View.GONE
                setToManagerView.visibility = View.GONE
            } else {
                isMeView.visibility = View.GONE

                deleteIcon.visibility = View.VISIBLE
                setToManagerView.visibility = View.VISIBLE
                deleteIcon.visibility = View.VISIBLE
                setToManagerView.visibility = View.VISIBLE
                // The button label and style follow the role: a normal member is offered
                // promotion, and a manager is offered revocation.
                if (teamMember.teamRole == TeamRoleEnum.Normal.type) {
                    setToManagerView.text = "设为管理"
                    setToManagerView.background =
                        ContextCompat.getDrawable(mContext, R.drawable.team_manage_setto_manager)
                } else if (teamMember.teamRole == TeamRoleEnum.Manager.type) {
                    setToManagerView.text = "撤销管理"
                    setToManagerView.background =
                        ContextCompat.getDrawable(mContext, R.drawable.team_manager_cancle_manager)
                }

            }

        } else {

            setToManagerView.visibility = View.GONE
            // For example, with uid "42" cached, the row whose item uid is "42" hides delete and
            // shows the self marker, whatever its position.
            if (uid == getItem(helper.layoutPosition)?.uid) {
                deleteIcon.visibility = View.GONE
                isMeView.visibility = View.VISIBLE
            } else {


                // Non-creators cannot remove row 0 or any manager, so only other normal rows keep
                // the delete icon.
                if (helper.layoutPosition == 0 || teamMember.teamRole == TeamRoleEnum.Manager.type) {
                    deleteIcon.visibility = View.GONE
                } else {
                    deleteIcon.visibility = View.VISIBLE
                }
                isMeView.visibility = View.GONE
            }
        }

        // These ids are registered for BaseQuickAdapter's item child click callback, so the
        // hosting screen decides what the delete, manager and logo taps do.
        helper.addOnClickListener(
            R.id.deleteMemberIcon,
            R.id.setToManager,
            R.id.logoLayout
        )
    }
}
