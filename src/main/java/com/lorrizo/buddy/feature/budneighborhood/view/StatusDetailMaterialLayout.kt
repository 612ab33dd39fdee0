/*
 * A ConstraintLayout that inflates status_detail_material_layout into itself and fills it from a
 * PublishStatusDataBean. Glide loads the image from pngUrl, and the title and desc strings go into
 * two text views.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.data.PublishStatusDataBean

class StatusDetailMaterialLayout : ConstraintLayout  {
    /**
     * Both constructors inflate the same layout with this view as root, so its children are
     * present for code-built and XML-built instances alike.
     */
    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.status_detail_material_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.status_detail_material_layout, this)
    }

    fun setPublishStatusData(publishStatusDataBean: PublishStatusDataBean) {
        val pngUrl = publishStatusDataBean.pngUrl
        // An empty URL skips loading, so the image view keeps its previous content.
        if (pngUrl.isNotEmpty()) {
            Glide.with(context).load(pngUrl).into(findViewById<ImageView>(R.id.ivPublishStatusImage))
        }

        val title = findViewById<TextView>(R.id.tvPublishStatusTitle)
        // A missing text view, with findViewById returning null, is skipped rather than failing;
        // the description below follows the same rule.
        if (title != null) {
            title.text = publishStatusDataBean.title
        }

        val desc = findViewById<TextView>(R.id.tvPublishStatusDesc)
        if (desc != null) {
            desc.text = publishStatusDataBean.desc
        }
    }
}
