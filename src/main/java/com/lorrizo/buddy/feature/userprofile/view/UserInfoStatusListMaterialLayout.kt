/*
 * Shows one published status as an image with a title and a description, filled from a
 * PublishStatusDataBean. Both constructors inflate the layout into this view, so
 * setPublishStatusData can find its child views right after construction.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean

class UserInfoStatusListMaterialLayout : ConstraintLayout {
	constructor(context: Context) : super(context) {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.user_info_status_list_material_layout, this)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.user_info_status_list_material_layout, this)
	}

	fun setPublishStatusData(publishStatusDataBean: PublishStatusDataBean) {
		// An empty pngUrl starts no load and clears nothing, so the image view keeps whatever it
		// showed before.
		if (publishStatusDataBean.pngUrl.isNotEmpty()) {
			Glide.with(context).load(publishStatusDataBean.pngUrl)
				.into(findViewById<ImageView>(R.id.ivPublishStatusImage))
		}
		// With the safe call, a missing text view is skipped instead of throwing.
		findViewById<TextView>(R.id.tvPublishStatusTitle)?.text = publishStatusDataBean.title
		findViewById<TextView>(R.id.tvPublishStatusDesc)?.text = publishStatusDataBean.desc
	}
}
