/*
 * Shows a full-screen bottom sheet with one labelled action and a cancel option, reports the
 * action through a callback, and dismisses itself on any tap.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.GetNavBarHeightUtils
import com.lorrizo.buddy.base.setOnCustomClickListener
import kotlin.jvm.JvmStatic

object ReceiveStatusBottomDialog {

	enum class ButtonClickType {
		Report
	}

	/**
	 * Builds and shows the dialog right away and returns it; the callback runs before the dismiss.
	 */
	@JvmStatic
	fun show(
		appCompatActivity: AppCompatActivity,
		itemText: String,
		buttonClick: (ReceiveStatusBottomDialog.ButtonClickType) -> Unit
	): CustomDialog {
		return CustomDialog.build(appCompatActivity, R.layout.receive_status_bottom_dialog) { dialog, v ->
			val spMargin = v.findViewById<Space>(R.id.sp_margin)
			val tvReceiveStatusReport = v.findViewById<TextView>(R.id.tvReceiveStatusReport)
			val tvReceiveStatusCancel = v.findViewById<TextView>(R.id.tvReceiveStatusCancel)
			val rlReceiveStatusDialogOutside = v.findViewById<RelativeLayout>(R.id.rlReceiveStatusDialogOutside)
			tvReceiveStatusReport.text = itemText
			tvReceiveStatusCancel.setOnCustomClickListener {
				dialog.doDismiss()
			}
			tvReceiveStatusReport.setOnCustomClickListener {
				buttonClick(ButtonClickType.Report)
				dialog.doDismiss()
			}
			rlReceiveStatusDialogOutside.setOnCustomClickListener {
				dialog.doDismiss()
			}
			// The spacer is set to the y of the navigation bar size so the sheet's buttons sit
			// above the bar in full-screen mode.
			val navigationBarSize = GetNavBarHeightUtils.getNavigationBarSize(appCompatActivity)
			val layoutParams = spMargin.layoutParams
			layoutParams.height = navigationBarSize.y
			spMargin.requestLayout()
		}.setCancelable(true)
			.setFullScreen(true)
			.apply {
				show()
			}
	}
}
