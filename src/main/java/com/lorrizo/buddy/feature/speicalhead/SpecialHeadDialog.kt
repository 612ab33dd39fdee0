/*
 * Builds and shows a cancelable dialog that previews one special head picture described by a
 * SpecialHeadBean and routes the user's choice to a SpecialHeadCallback. The bind step wires three
 * buttons, fills the title and image, and renders percentageUnlocked as HTML. It also compares the
 * bean's selfieId with the one from DataManager.getPeopleImage() to show either the in-use marker
 * or the use button. Each button calls the callback first and then dismisses the dialog.
 */
package com.lorrizo.buddy.feature.speicalhead

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.data.DataManager
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.jvm.JvmStatic

import org.sufficientlysecure.htmltextview.HtmlTextView

object SpecialHeadDialog {

    /**
     * Static for Java callers; it returns the dialog after show() has already been called, so the
     * caller can dismiss it itself.
     */
    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, specialHeadBean: SpecialHeadBean, specialHeadCallback: SpecialHeadCallback): CustomDialog {
        val customDialog = CustomDialog.build(appCompatActivity, R.layout.dialog_sepial_head, object :
            CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mClose: ImageView = v.findViewById(R.id.iv_special_head_close)
                val mShare: ImageView = v.findViewById(R.id.iv_special_head_share_more)
                val mTitle: TextView = v.findViewById(R.id.tv_special_head_title)
                val mContent: CircleImageView = v.findViewById(R.id.civ_special_head_content)
                val mUse: TextView = v.findViewById(R.id.tv_special_head_use)
                val mPercentage: HtmlTextView = v.findViewById(R.id.htv_special_head_percentage)
                val mUsing: TextView = v.findViewById(R.id.tv_speical_head_using)
                mUse.setOnClickListener {
                    specialHeadCallback.onChange(specialHeadBean)
                    dialog.doDismiss()
                }
                mShare.setOnClickListener {
                    specialHeadCallback.onShare(specialHeadBean)
                    dialog.doDismiss()
                }
                mClose.setOnClickListener {
                    specialHeadCallback.onClose()
                    dialog.doDismiss()
                }
                // An empty title leaves whatever text the layout defines.
                if(specialHeadBean.title.isNotEmpty()){
                    mTitle.text = specialHeadBean.title
                }
                // Glide loads the in-memory bitmap tied to the activity's lifecycle; a null bitmap
                // leaves the image view as inflated.
                specialHeadBean.bitmap?.let {
                    Glide.with(appCompatActivity)
                        .load(specialHeadBean.bitmap)
                        .into(mContent)
                }
                // If getPeopleImage() returns null, neither view's visibility changes, so both
                // keep their layout defaults. Example: current selfieId 7 and bean selfieId 7 show
                // the in-use label and hide the use button.
                DataManager.getPeopleImage()?.let {
                    if (it.selfieId == specialHeadBean.selfieId) {
                        mUsing.visibility = View.VISIBLE
                        mUse.visibility = View.INVISIBLE
                    } else {
                        mUsing.visibility = View.INVISIBLE
                        mUse.visibility = View.VISIBLE
                    }
                }
                // The HTML view is shown only when the list is non-null and converts to a
                // non-empty string; otherwise it is GONE so it takes no space.
                specialHeadBean.percentageUnlocked?.let {
                    val code = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(
                        it,
                        ""
                    )
                    if (code.isNotEmpty()) {
                        mPercentage.visibility = View.VISIBLE
                        mPercentage.setHtml(code)
                    } else {
                        mPercentage.visibility = View.GONE
                    }
                } ?: let {
                    mPercentage.visibility = View.GONE
                }
            }
        })
            .setCancelable(true)
        customDialog.show()
        return customDialog
    }


    /**
     * Mutable holder filled by the caller; this dialog never reads version or name.
     */
    class SpecialHeadBean {
        var version = 0
        var selfieId = 0
        var title = ""
        var name = ""
        var bitmap: Bitmap? = null
        var percentageUnlocked: List<GameFeed.FeedData.FeedContent>? = null
    }

    /**
     * onChange and onShare receive the same bean the dialog was shown with.
     */
    interface SpecialHeadCallback {
        fun onChange(specialHeadBean: SpecialHeadBean)
        fun onShare(specialHeadBean: SpecialHeadBean)
        fun onClose()
    }
}
