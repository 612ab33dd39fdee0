/*
 * A ConstraintLayout that inflates team_announce_layout into itself from either constructor, then
 * fills it from a TeamAnnoun: publisher nickname, update time, and the announcement shown in an
 * ExpandableTextView that reports link clicks to the caller's listener. getAnnounceText gives
 * callers direct access to that content view.
 */
package com.lorrizo.buddy.feature.teamannou

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lorrizo.buddy.R

class TeamAnnounceLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.team_announce_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.team_announce_layout, this)
    }

    // 显示公告的发布者、编辑时间和内容
    fun setTeamAnnounce(teamAnnoun: TeamAnnoun, linkClickListener: ExpandableTextView.OnLinkClickListener) {
        // Each lookup uses a safe call, so a view the layout lacks is skipped without error.
        val names = teamAnnoun.nickname
        findViewById<TextView>(R.id.tvTeamAnnounceUserName)?.text = names
        val editTime = teamAnnoun.updateTime
        findViewById<TextView>(R.id.tvTeamAnnounceEditTime)?.text = editTime
        val content = teamAnnoun.announcement
        findViewById<ExpandableTextView>(R.id.tvTeamAnnounceContent)?.setContent(content)
        findViewById<ExpandableTextView>(R.id.tvTeamAnnounceContent)?.setLinkClickListener(linkClickListener)
    }

    fun getAnnounceText() : TextView {
        // Returned as a non-null TextView, so the layout must contain tvTeamAnnounceContent,
        // unlike the null-tolerant lookups in setTeamAnnounce.
        return findViewById<ExpandableTextView>(R.id.tvTeamAnnounceContent)
    }

}
