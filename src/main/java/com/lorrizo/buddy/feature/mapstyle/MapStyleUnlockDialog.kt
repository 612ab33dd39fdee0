/*
 * Shows details for an unlocked map style and lets the user switch to it or close the dialog. show
 * binds a MapStyleUnlockBean into the layout: its title, cover image, in-use state and optional
 * feed content rendered as HTML. Each of the two actions first notifies MapStyleUnlockCallback,
 * passing the bean to onChange and no argument to onClose, then dismisses the dialog. The built
 * dialog is shown and returned.
 */
package com.lorrizo.buddy.feature.mapstyle

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool

import org.sufficientlysecure.htmltextview.HtmlTextView

object MapStyleUnlockDialog {
    /**
     * Mutable holder filled by callers; inUse is compared against 1, and mapstyleUrl is not read
     * here and reaches the caller only through the bean passed to onChange.
     */
    class MapStyleUnlockBean() {
        var id = 0
        var inUse = 0
        var title = ""
        var mapCoverUrl = ""
        var percentageUnlocked: MutableList<GameFeed.FeedData.FeedContent>? = null
        var mapstyleUrl = ""
    }

    interface MapStyleUnlockCallback {
        fun onChange(mapStyleUnlockBean: MapStyleUnlockBean)

        fun onClose()
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        mapStyleUnlockBean: MapStyleUnlockBean,
        mapStyleUnlockCallback: MapStyleUnlockCallback
    ): CustomDialog {
        val dialog = CustomDialog.build(
            appCompatActivity, R.layout.dialog_map_style, object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val ivSpecialClose: ImageView = v.findViewById(R.id.iv_special_head_close)
                    val tvSpecialTitle: TextView = v.findViewById(R.id.tv_special_head_title)
                    val civSpecialContent: RoundedImageView = v.findViewById(R.id.civ_special_head_content)
                    val tvSpeicalHeadUse: TextView = v.findViewById(R.id.tv_special_head_use)
                    val htmlTextView: HtmlTextView = v.findViewById(R.id.htv_special_head_percentage)
                    val tvSpeicalHeadUsing: TextView = v.findViewById(R.id.tv_speical_head_using)
                    // Listeners are attached before any field is bound, and each dismisses the
                    // dialog passed into onBind after its callback returns.
                    tvSpeicalHeadUse.setOnClickListener {
                        mapStyleUnlockCallback.onChange(mapStyleUnlockBean)
                        dialog.doDismiss()
                    }
                    ivSpecialClose.setOnClickListener {
                        mapStyleUnlockCallback.onClose()
                        dialog.doDismiss()
                    }
                    // An empty title or cover URL leaves whatever the layout defines in place
                    // instead of clearing it.
                    if (mapStyleUnlockBean.title.isNotEmpty()) {
                        tvSpecialTitle.text = mapStyleUnlockBean.title
                    }
                    if (mapStyleUnlockBean.mapCoverUrl.isNotEmpty()) {
                        Glide.with(appCompatActivity)
                            .load(mapStyleUnlockBean.mapCoverUrl)
                            .into(civSpecialContent)
                    }
                    // INVISIBLE rather than GONE keeps space for both labels, so swapping between
                    // the use button and the in-use label does not shift the layout. A style
                    // already in use cannot be chosen again from here.
                    if (mapStyleUnlockBean.inUse == 1) {
                        tvSpeicalHeadUse.visibility = View.INVISIBLE
                        tvSpeicalHeadUsing.visibility = View.VISIBLE
                    } else {
                        tvSpeicalHeadUse.visibility = View.VISIBLE
                        tvSpeicalHeadUsing.visibility = View.INVISIBLE
                    }
                    // Same rule as the lock dialog: a missing content list or empty converted HTML
                    // hides the percentage view.
                    val percentageUnlocked = mapStyleUnlockBean.percentageUnlocked
                    if (percentageUnlocked != null) {
                        val feedContentToHtml =
                            ConvertFeedContentToHtmlTool.convertFeedContentToHtml(
                                percentageUnlocked, ""
                            )
                        if (feedContentToHtml.isNotEmpty()) {
                            htmlTextView.visibility = View.VISIBLE
                            htmlTextView.setHtml(feedContentToHtml)
                        } else {
                            htmlTextView.visibility = View.GONE
                        }
                    } else {
                        htmlTextView.visibility = View.GONE
                    }
                }
            }).setCancelable(true)
        dialog.show()
        return dialog
    }
}
