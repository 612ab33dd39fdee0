/*
 * A header view for the collection list that inflates its layout into itself and exposes setters
 * the activity calls as results arrive. setUgcCategoryData fills the cover images, name and
 * description. showUserInfo reveals and fills the author row and wires its clicks, and
 * showEmptyText and hideEmptyText toggle the empty-state label. Every setter looks its views up by
 * id on each call, so it can be called again with new data.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import de.hdodenhof.circleimageview.CircleImageView

class CollectionMapListDetailHeaderLayout : ConstraintLayout {

    /**
     * Both constructors inflate the same layout with this view as parent, so creation from code
     * and from XML yields the same children.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.collection_map_detail_header_layout, this)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.collection_map_detail_header_layout, this)
    }

    fun setUgcCategoryData(ugcCategory: TeamSetCategoryReq.UgcCategory) {
        val ugcCategoryName = ugcCategory.ugcCategoryName
        val ugcCategoryUrl = ugcCategory.ugcCategoryUrl
        val ugcCategoryDesc = ugcCategory.ugcCategoryDesc

        // An empty URL skips both image loads and leaves any earlier images in place; otherwise
        // the same URL fills the full header image and the rounded thumbnail.
        if (ugcCategoryUrl.isNotEmpty()) {
            Glide.with(context)
                .load(ugcCategoryUrl)
                .into(findViewById<ImageView>(R.id.ivCollectionHeader))
            Glide.with(context)
                .load(ugcCategoryUrl)
                .into(findViewById<RoundedImageView>(R.id.rivCollectionHeader))
        }

        findViewById<TextView>(R.id.tvCollectionName)?.text = ugcCategoryName
        findViewById<TextView>(R.id.tvCollectionDec)?.text = ugcCategoryDesc
    }

    /**
     * The three author views are made visible here, so they appear only after this is called.
     */
    fun showUserInfo(headUrl: String, nick: String, uid: String) {
        findViewById<CircleImageView>(R.id.collectionDetailHeadIcon)?.visibility = View.VISIBLE
        findViewById<TextView>(R.id.collectionDetailUserName)?.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.collectionDetailNavigate)?.visibility = View.VISIBLE
        Glide.with(context).load(headUrl)
            .into(findViewById<CircleImageView>(R.id.collectionDetailHeadIcon))
        // Names longer than 12 characters are cut: a 15-character nick shows its first 12
        // characters followed by "...".
        val str = if (nick.length > 12) {
            "${nick.substring(0, 12)}..."
        } else {
            nick
        }
        findViewById<TextView>(R.id.collectionDetailUserName)?.text = str
        // The avatar, the name and the navigate icon each open the profile for uid, tagged FACADE;
        // an empty uid makes the click do nothing.
        findViewById<CircleImageView>(R.id.collectionDetailHeadIcon)?.setOnClickListener {
            if (uid.isNotEmpty()) {
                UserInfoManager.simplifyJumUserInfo(context, uid, MobUtils.ProfileRecordName.FACADE)
            }
        }
        findViewById<TextView>(R.id.collectionDetailUserName)?.setOnClickListener {
            if (uid.isNotEmpty()) {
                UserInfoManager.simplifyJumUserInfo(context, uid, MobUtils.ProfileRecordName.FACADE)
            }
        }
        findViewById<ImageView>(R.id.collectionDetailNavigate)?.setOnClickListener {
            if (uid.isNotEmpty()) {
                UserInfoManager.simplifyJumUserInfo(context, uid, MobUtils.ProfileRecordName.FACADE)
            }
        }
    }

    /**
     * Unlike the other lookups, this one has no null-safe call, so the layout is expected to
     * contain collectionEmptyTextView.
     */
    fun showEmptyText() {
        findViewById<TextView>(R.id.collectionEmptyTextView).visibility = View.VISIBLE
    }

    fun hideEmptyText() {
        findViewById<TextView>(R.id.collectionEmptyTextView).visibility = View.GONE
    }
}
