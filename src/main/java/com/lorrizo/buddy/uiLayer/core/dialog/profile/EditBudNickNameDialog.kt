/*
 * Shows a dialog for editing a nickname. The field starts with the current name, a counter label
 * follows its length as the user types, and the confirm button hands the text to
 * EditBudNickNameCallback.saveClick before dismissing. The close button dismisses without calling
 * the callback.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.dialog.profile.callback.EditBudNickNameCallback

object EditBudNickNameDialog {
    @JvmStatic
    fun show(
        appCompatActivity: AppCompatActivity,
        name: String,
        editBudNickNameCallback: EditBudNickNameCallback,
    ): CustomDialog {
        val customDialog =
            CustomDialog.build(
                appCompatActivity,
                R.layout.edit_buddy_nickname_dialog,
                object : CustomDialog.OnBindView {
                    override fun onBind(dialog: CustomDialog, v: View) {
                        val ivEditBudNickClose = v.findViewById<ImageView>(R.id.iv_edit_bud_nick_close)
                        val edtBuddyName = v.findViewById<EditText>(R.id.edt_buddy_name)
                        val tvTextLength = v.findViewById<TextView>(R.id.tv_text_length)
                        val tvSure = v.findViewById<TextView>(R.id.tv_sure)

                        edtBuddyName.setText(name)
                        // The counter reads length over 12; for example, a starting name "Buddy"
                        // shows "5/12". The 12 is only label text here.
                        tvTextLength.text = "${name.length}/12"

                        // Only afterTextChanged does work; the other two watcher methods are
                        // required by TextWatcher and left empty.
                        edtBuddyName.addTextChangedListener(object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                            // Runs after every edit, so the label follows typing and deleting; for
                            // example, clearing the field shows "0/12".
                            override fun afterTextChanged(s: Editable?) {
                                tvTextLength.text = "${s?.length}/12"
                            }
                        })

                        ivEditBudNickClose.setOnClickListener {
                            dialog.doDismiss()
                        }

                        tvSure.setOnClickListener {
                            // The text is passed as typed, untrimmed and possibly empty; this
                            // method does not check it.
                            editBudNickNameCallback.saveClick(edtBuddyName.text.toString())
                            dialog.doDismiss()
                        }
                    }
                },
            ).setCancelable(true)

        customDialog.show()
        return customDialog
    }
}
