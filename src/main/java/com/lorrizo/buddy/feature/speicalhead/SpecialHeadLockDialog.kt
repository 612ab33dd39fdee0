/*
 * Builds and shows a cancelable dialog explaining why a special head is still locked, using a
 * SpecialHeadLockBean. The bind step sets the title and lock text and shows friend and card-day
 * progress as current/required pairs. It renders percentageUnlocked as HTML when that yields
 * content. A single acknowledge button notifies the callback before dismissing, and the dialog is
 * shown before it is returned.
 */
package com.lorrizo.buddy.feature.speicalhead

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool

import kotlin.jvm.JvmStatic

import org.sufficientlysecure.htmltextview.HtmlTextView

object SpecialHeadLockDialog {

    /**
     * Returns the shown dialog so the caller can dismiss it or keep a reference.
     */
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        specialHeadLockBean: SpecialHeadLockBean,
        specialHeadLockCallback: SpecialHeadLockCallback
    ): CustomDialog {
        val customDialog = CustomDialog.build(appCompatActivity, R.layout.dialog_sepial_head_lock, object :
            CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mTitle: TextView = v.findViewById(R.id.tv_special_lock_title)
                val mDesc: TextView = v.findViewById(R.id.tv_special_lock_desc)
                val mFriendNum: TextView = v.findViewById(R.id.tv_special_head_lock_friend_num)
                val mCardNum: TextView = v.findViewById(R.id.tv_special_head_lock_card_num)
                val mKnow: TextView = v.findViewById(R.id.tv_special_head_lock_know)
                val mPercentage: HtmlTextView = v.findViewById(R.id.htv_special_head_lock)

                mTitle.text = specialHeadLockBean.title
                val friendNum = specialHeadLockBean.friendNum
                val cardNum = specialHeadLockBean.cardDay
                val needFriendNum = specialHeadLockBean.needFriendNum
                val needCardNum = specialHeadLockBean.needCardDay
                mDesc.text = specialHeadLockBean.lockText
                // Progress is plain string interpolation with no clamping: friendNum 3 and
                // needFriendNum 5 display as 3/5, and a count above the requirement, such as 6/5,
                // shows unchanged.
                mFriendNum.text = "$friendNum/$needFriendNum"
                mCardNum.text = "$cardNum/$needCardNum"
                // The callback runs before dismissal and gets the same bean, so it can read the
                // values the dialog displayed.
                mKnow.setOnClickListener {
                    specialHeadLockCallback.onKnow(specialHeadLockBean)
                    dialog.doDismiss()
                }
                // Same visibility rule as SpecialHeadDialog: hidden when the list is null or
                // converts to an empty string.
                specialHeadLockBean.percentageUnlocked?.let {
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
     * Fields default to empty text and zero counts, which display as 0/0 if the caller sets
     * nothing.
     */
    class SpecialHeadLockBean {
        var title = ""
        var lockText = ""
        var cardDay = 0
        var needCardDay = 0
        var friendNum = 0
        var needFriendNum = 0
        var percentageUnlocked: List<GameFeed.FeedData.FeedContent>? = null
    }

    interface SpecialHeadLockCallback {
        fun onKnow(specialHeadLockBean: SpecialHeadLockBean)
    }
}
