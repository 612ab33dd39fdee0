/*
 * Shows a custom dialog for entering a name and reports the trimmed text through a callback. show
 * builds the dialog from ugc_edit_name_dialog and wires a close button, a live character counter
 * and a confirm button, then displays the dialog and returns it. isAdd decides which
 * ButtonClickType the callback receives and whether the soft keyboard is hidden first. In both
 * confirm paths the callback runs before the dialog is dismissed.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import kotlin.jvm.JvmStatic

object UgcEditNameDialog {

    @JvmStatic
    fun show(isAdd: Boolean, appCompatActivity: AppCompatActivity, buttonClick: (ButtonClickType, String?) -> Unit): CustomDialog {
        // The binder lambda receives the dialog and its inflated view, and every lookup below uses
        // that view.
        val baseDialog = CustomDialog.build(appCompatActivity, R.layout.ugc_edit_name_dialog) { dialog, v ->
            val dismiss = v.findViewById<ImageView>(R.id.ugcEditNameClose)
            dismiss.setOnCustomClickListener {
                dialog.doDismiss()
            }
            val editText = v.findViewById<EditText>(R.id.editText)
            val textNum = v.findViewById<TextView>(R.id.textNum)
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Counts untrimmed characters and updates only after an edit, so typing "abc"
                    // shows "3/12".
                    textNum.text = "${editText.text.length}/12"
                }
            })
            val confirmEdit = v.findViewById<TextView>(R.id.confirmEdit)
            confirmEdit.setOnCustomClickListener {
                // An empty or whitespace-only field is rejected here. Other input reaches the
                // callback trimmed.
                if (TextUtils.isEmpty(editText.text.toString().trim())) {
                    BudToastUtils.showShort("请输入名称")
                } else if (isAdd) {
                    // Only the add path hides the keyboard, using the clicked view's window token,
                    // before handing the name on.
                    val imm: InputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it?.windowToken, 0) //强制隐藏键盘
                    buttonClick.invoke(ButtonClickType.AddMapAndGotoGame, editText.text.toString().trim())
                    dialog.doDismiss()
                } else {
                    buttonClick.invoke(ButtonClickType.ConfirmEdit, editText.text.toString().trim())
                    dialog.doDismiss()
                }
            }
        }.setCancelable(true)
        baseDialog.show()
        return baseDialog
    }

    /**
     * Tells the callback which confirm path produced the name: ConfirmEdit when isAdd is false,
     * AddMapAndGotoGame when it is true.
     */
    enum class ButtonClickType {
        ConfirmEdit,
        AddMapAndGotoGame,
    }
}
