/*
 * Shows a cancelable custom dialog for choosing up or step. Each image, when tapped, marks itself
 * as chosen, calls the caller's callback, shows a cover view and dismisses the dialog 800 ms
 * later, while the nextAgain text only dismisses it.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ThreadUtils
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R

/**
 *<pre>
 *     desc   : ugc 顶/踩 dialog
 *
 *</pre>
 */
object UgcVoteOrStepDialog {
    /**
     * The caller implements this; each method runs on a tap of its image, before the delayed
     * dismiss.
     */
    interface UgcVoteOrStepCallback {
        fun onVoteClick()
        fun onStepClick()
    }

    @JvmStatic
    fun show(appCompatActivity: AppCompatActivity, ugcVoteOrStepCallback: UgcVoteOrStepCallback): CustomDialog {
        // The dialog is built and shown at once, and the returned CustomDialog lets the caller
        // dismiss it early.
        return CustomDialog.build(
            appCompatActivity,
            R.layout.ugc_vote_or_step_dialog,
            object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, view: View) {
                    val upImage = view.findViewById<ImageView>(R.id.ugcDialogUpImage)
                    val stepImage = view.findViewById<ImageView>(R.id.ugcDialogStepImage)
                    val nextAgain = view.findViewById<TextView>(R.id.nextAgain)

                    val coverView = view.findViewById<View>(R.id.ugcDialogCoverView)
                    // Setting even a null listener makes the view clickable, so while visible the
                    // cover takes the touches that land on it instead of passing them through.
                    coverView.setOnClickListener(null)
                    nextAgain.setOnClickListener {
                        dialog.doDismiss()
                    }
                    upImage.setOnClickListener {
                        // Swapping the background to the chosen state lets the user see the pick
                        // during the 800 ms pause.
                        upImage.background = ContextCompat.getDrawable(appCompatActivity, R.mipmap.ugc_dialog_has_up)
                        ugcVoteOrStepCallback.onVoteClick()
                        coverView.visibility = View.VISIBLE
                        // The cover is hidden again before dismissing, so it has its original
                        // visibility if the same view is shown again.
                        ThreadUtils.runOnUiThreadDelayed(
                            {
                                coverView.visibility = View.GONE
                                dialog.doDismiss()
                            },
                            800,
                        )
                    }
                    // This does the same as the up handler, but uses the step image, its chosen
                    // drawable and onStepClick.
                    stepImage.setOnClickListener {
                        stepImage.background = ContextCompat.getDrawable(appCompatActivity, R.mipmap.ugc_dialog_has_step)
                        ugcVoteOrStepCallback.onStepClick()
                        coverView.visibility = View.VISIBLE
                        ThreadUtils.runOnUiThreadDelayed(
                            {
                                coverView.visibility = View.GONE
                                dialog.doDismiss()
                            },
                            800,
                        )
                    }
                }
            },
        ).setCancelable(true).apply {
            // apply shows the dialog and still returns the built CustomDialog.
            show()
        }
    }
}
