/*
 * A header view placed above the team map grid that inflates its own layout. Given a UgcMapData,
 * it fills in the title, team avatar, team name and description. It makes the card and the name
 * tap targets that report the team id to a callback.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.UgcMapData
import de.hdodenhof.circleimageview.CircleImageView

class TeamProjectHeaderLayout : ConstraintLayout {

    /**
     * The activity implements this to open the team's home screen.
     */
    interface TeamProjectCallback{
        fun onTeam(teamId: String)
    }

    /**
     * Both constructors inflate the same layout into this view, so the children are found with
     * this view's findViewById.
     */
    constructor(context: Context) : super(context) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.team_proejct_header_layout, this)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.team_proejct_header_layout, this)
    }

    fun setUgcCategoryData(ugcMapData: UgcMapData, teamProjectCallback: TeamProjectCallback) {
        val title = ugcMapData.ugcCategoryName
        val url = ugcMapData.ugcCategoryUrl
        val desc = ugcMapData.ugcCategoryDesc

        val teamIcon = ugcMapData.teamIcon
        val teamName = ugcMapData.teamName

        val teamId = ugcMapData.teamId

        findViewById<TextView>(R.id.tvTeamProjectTitle)?.text = title

        // The avatar loads only for a non-empty icon, while the text fields are set even when
        // empty.
        if (teamIcon.isNotEmpty()){
            Glide.with(context).load(teamIcon)
                .into(findViewById<CircleImageView>(R.id.ivTeamProjectAvatar))
        }

        findViewById<TextView>(R.id.tvTeamProjectHostName)?.text = teamName

        findViewById<TextView>(R.id.tvTeamProjectHostDesc)?.text = desc

        // Both listeners capture this call's teamId, and calling again replaces them so taps
        // report the latest team.
        findViewById<ConstraintLayout>(R.id.cslTeamProject)?.setOnClickListener {
            teamProjectCallback.onTeam(teamId)
        }

        findViewById<TextView>(R.id.tvTeamProjectHostName)?.setOnClickListener {
            teamProjectCallback.onTeam(teamId)
        }
    }

    fun showEmptyText() {
    }

    fun hideEmptyText() {
    }
}
