/*
 * Shows a creator's name and two images in a constraint layout inflated from
 * islander_show_creator_layout. Both constructors inflate that layout into this view, so the child
 * views exist before setCreatorBean looks them up by id. setCreatorBean puts the name into the
 * text view and has Glide load the head URL into the circular avatar and the icon URL into the
 * badge image.
 */
package com.lorrizo.buddy.uiLayer.core.layout.islandersworks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import de.hdodenhof.circleimageview.CircleImageView

class IslandersShowCreatorLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.islander_show_creator_layout,
            this
        )
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.islander_show_creator_layout,
            this
        )
    }

    fun setCreatorBean(islandersCreatorBean: IslandersCreatorBean) {
        findViewById<TextView>(R.id.tv_creator_name).text = islandersCreatorBean.name
        Glide.with(context).load(islandersCreatorBean.headUrl)
            .into(findViewById<CircleImageView>(R.id.civ_creator_avatar))
        Glide.with(context).load(islandersCreatorBean.headIconUrl)
            .into(findViewById<ImageView>(R.id.iv_creator_avatar_offical_icon))
    }

    /**
     * Holds the three values the layout reads; each one is an empty string until it is assigned.
     */
    class IslandersCreatorBean {
        var name: String = ""
        var headUrl: String = ""
        var headIconUrl: String = ""
    }


}
