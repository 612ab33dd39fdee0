/*
 * Shows a cancelable dialog for editing a nickname, prefilled with the given name, with a live
 * character counter out of 12. Save hands the edited text to the callback and then dismisses the
 * dialog. The close icon only dismisses and never calls back. The dialog is shown before it is
 * returned, so callers get an instance that is already visible.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.profile

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.uiLayer.core.dialog.profile.callback.EditBudNickNameCallback

object EditBudNickNameDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        name: String,
        editBudNickNameCallback: EditBudNickNameCallback
    ): CustomDialog {
        val customDialog = CustomDialog.build(
            appCompatActivity, R.layout.edit_buddy_nickname_dialog
        ) { dialog, rootView ->
            val ivEditBudNickClose = rootView.findViewById<ImageView>(R.id.iv_edit_bud_nick_close)
            val edtBuddyName = rootView.findViewById<EditText>(R.id.edt_buddy_name)
            val tvTextLength = rootView.findViewById<TextView>(R.id.tv_text_length)
            val tvSure = rootView.findViewById<TextView>(R.id.tv_sure)
            edtBuddyName.setText(name)
            // The counter starts from the initial name: "Bud" shows "3/12". The watcher below
            // keeps it current after that.
            tvTextLength.text = "${name.length}/12"

            // The watcher is attached after setText, so the prefill does not trigger it; the
            // initial count above covers that case.
            edtBuddyName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun afterTextChanged(p0: Editable?) {
                    // If the Editable is null, interpolation renders the counter as "null/12".
                    tvTextLength.text = "${p0?.length}/12"
                }
            })

            ivEditBudNickClose.setOnCustomClickListener {
                dialog.doDismiss()
            }

            tvSure.setOnCustomClickListener {
                // Passes the raw text, untrimmed and possibly empty, and calls back before
                // dismissing.
                editBudNickNameCallback.saveClick(edtBuddyName.text.toString())
                dialog.doDismiss()
            }
        }.setCancelable(true)
        customDialog.show()
        return customDialog
    }
}
