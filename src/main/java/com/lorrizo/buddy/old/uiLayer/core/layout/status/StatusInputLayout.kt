/*
 * Provides a text entry box with back and confirm buttons that report to a caller-supplied
 * StatusInputCallback. After inflation, setupStatusCallback must be called to wire the buttons and
 * attach two text watchers. One watcher keeps a live length counter up to date, and the other
 * trims the text so it wraps onto at most two lines. getEditBox returns the same EditText, so the
 * caller can read or prefill it.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.status

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener

class StatusInputLayout : ConstraintLayout {


    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.activity_status_editbox, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.activity_status_editbox, this)
    }

    fun getEditBox(): EditText {
        return this.findViewById<EditText>(R.id.et_status_editbox_content)
    }

    /**
     * Each call adds new click listeners and two more text watchers to the same views.
     */
    fun setupStatusCallback(statusInputCallback: StatusInputCallback) {
        this.findViewById<ImageView>(R.id.iv_status_editbox_back)?.let {
            // Notifies the caller first, then hides the soft keyboard for this view.
            it.setOnCustomClickListener {
                statusInputCallback.onBackClick()
                KeyboardUtils.hideSoftInput(this)
            }
        }

        this.findViewById<TextView>(R.id.tv_status_editbox_sure)?.let {
            it.setOnCustomClickListener {
                // With an empty box the confirm tap does nothing: there is no callback and the
                // keyboard stays open.
                val contentString = this.findViewById<EditText>(R.id.et_status_editbox_content)?.text.toString()
                if (contentString.isNotEmpty()) {
                    statusInputCallback.onConfirmClick(contentString)
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }

        this.findViewById<EditText>(R.id.et_status_editbox_content)?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // 显示已输入字数
                    val length = s?.length
                    // Shows the current character count against 32; for example, five characters
                    // give "5/32".
                    this@StatusInputLayout.findViewById<TextView>(R.id.tv_status_editbox_length)?.text = "$length/32"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
        this.findViewById<EditText>(R.id.et_status_editbox_content)?.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(q: CharSequence, s: Int, c: Int, a: Int) {

                }

                override fun afterTextChanged(s: Editable) {

                }

                // 限制最多输入两行
                override fun onTextChanged(q: CharSequence, s: Int, b: Int, c: Int) {
                    this@StatusInputLayout.findViewById<EditText>(R.id.et_status_editbox_content)?.let {
                        // When typing pushes the text onto a third line, the character just before
                        // the cursor is removed. With no selection, start and end are equal, so a
                        // cursor at 10 deletes the range 9 to 10. That deletion changes the text
                        // again and fires the watchers once more.
                        if (it.lineCount > 2) {
                            it.text.delete(it.selectionEnd - 1, it.selectionStart)
                        }
                    }
                }
            })
        }
    }

    interface StatusInputCallback {
        fun onBackClick()
        fun onConfirmClick(contentString: String)
    }
}
