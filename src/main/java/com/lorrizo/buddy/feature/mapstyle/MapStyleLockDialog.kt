/*
 * Shows a dialog explaining why a map style is still locked, filled from a MapStyleLockBean that
 * callers set field by field. show builds the dialog from a layout and binds the bean's title,
 * text and progress counters in onBind. It then shows the dialog and returns it so callers keep a
 * handle on it. Tapping the acknowledge label fires onKnow with the same bean and then dismisses
 * the dialog. The optional feed content list is rendered as HTML only when it yields text.
 */
package com.lorrizo.buddy.feature.mapstyle

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool

import org.sufficientlysecure.htmltextview.HtmlTextView

object MapStyleLockDialog {
    /**
     * Plain mutable holder whose defaults are empty strings, zero counts and a null content list;
     * left unset, these show as blank text, "0/0" counters and a hidden HTML view.
     */
    class MapStyleLockBean() {
        var title = ""
        var lockText = ""
        var friendNum = 0
        var needFriendNum = 0
        var cardDay = 0
        var needCardDay = 0
        var percentageUnlocked: MutableList<GameFeed.FeedData.FeedContent>? = null
    }

    interface MapstyleLockCallback {
        fun onKnow(mapStyleLockBean: MapStyleLockBean)
    }

    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        mapStyleLockBean: MapStyleLockBean,
        mapStyleLockCallback: MapstyleLockCallback
    ): CustomDialog {
        val dialog = CustomDialog.build(
            appCompatActivity, R.layout.dialog_map_style_lock, object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    val tvSpecialLockTitle: TextView = v.findViewById(R.id.tv_special_lock_title)
                    val tvSpeicalLockDesc: TextView = v.findViewById(R.id.tv_special_lock_desc)
                    val tvSpecialHeadLockFriendNum: TextView = v.findViewById(R.id.tv_special_head_lock_friend_num)
                    val tvSpecialHeadLockCardNum: TextView = v.findViewById(R.id.tv_special_head_lock_card_num)
                    val tvSpecialHeadLockKnow: TextView = v.findViewById(R.id.tv_special_head_lock_know)
                    val htvSpecialHeadLock: HtmlTextView = v.findViewById(R.id.htv_special_head_lock)
                    tvSpecialLockTitle.text = mapStyleLockBean.title
                    val totalFriend = mapStyleLockBean.friendNum
                    val totalCard = mapStyleLockBean.cardDay
                    val needFriend = mapStyleLockBean.needFriendNum
                    val needCard = mapStyleLockBean.needCardDay
                    tvSpeicalLockDesc.text = mapStyleLockBean.lockText
                    // Progress reads current over required: friendNum 3 and needFriendNum 5 show
                    // "3/5". Values are shown as given and are not clamped.
                    tvSpecialHeadLockFriendNum.text = "${totalFriend}/${needFriend}"
                    tvSpecialHeadLockCardNum.text = "${totalCard}/${needCard}"
                    // The callback runs before the dismiss, and the dismiss targets the dialog
                    // instance passed to onBind.
                    tvSpecialHeadLockKnow.setOnClickListener {
                        mapStyleLockCallback.onKnow(mapStyleLockBean)
                        dialog.doDismiss()
                    }
                    // The HTML view is hidden both when no list is set and when the converted
                    // markup is empty, so an empty area never shows.
                    val percentageUnlocked = mapStyleLockBean.percentageUnlocked
                    if (percentageUnlocked != null) {
                        val feedContentToHtml = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(
                            percentageUnlocked, ""
                        )
                        if (feedContentToHtml.isNotEmpty()) {
                            htvSpecialHeadLock.visibility = View.VISIBLE
                            htvSpecialHeadLock.setHtml(feedContentToHtml)
                        } else {
                            htvSpecialHeadLock.visibility = View.GONE
                        }
                    } else {
                        htvSpecialHeadLock.visibility = View.GONE
                    }
                }
            }).setCancelable(true)
        dialog.show()
        return dialog
    }
}
