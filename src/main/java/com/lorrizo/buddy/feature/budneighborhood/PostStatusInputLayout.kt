/*
 * Input bar for posting a status: both constructors inflate a fixed layout into this view, and
 * setupStatusCallback must be called afterwards before the bar does anything. The back button, the
 * confirm button and the keyboard's done action all report to one StatusInputCallback. Both
 * confirm paths send the text only when it is not empty and then hide the soft keyboard. A text
 * watcher keeps a count against 100 characters and shows a toast once the count reaches it, but
 * this class does not cut the text.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class PostStatusInputLayout : ConstraintLayout {

    /**
     * Inflating with this as the root attaches the layout's children to this view, so the
     * findViewById calls below find them.
     */
    constructor(context: Context) : super(context) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.post_status_input_layout,
            this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.post_status_input_layout,
            this)
    }

    /**
     * Looked up again on every call rather than cached.
     */
    fun getEditBox(): EditText {
        return findViewById(R.id.et_status_editbox_content)
    }

    fun setupStatusCallback(statusInputCallback: StatusInputCallback) {
        findViewById<EditText>(R.id.et_status_editbox_content).inputType =
            EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_MULTI_LINE
        findViewById<EditText>(R.id.et_status_editbox_content).imeOptions =
            EditorInfo.IME_ACTION_DONE
        // Done after inputType is set, because setting the input type also updates the view's
        // single-line state.
        findViewById<EditText>(R.id.et_status_editbox_content).setSingleLine(false)
        findViewById<EditText>(R.id.et_status_editbox_content).setHorizontallyScrolling(false)

        findViewById<ImageView>(R.id.iv_status_editbox_back)?.let {
            it.setOnCustomClickListener {
                statusInputCallback.onBackClick()
                // The callback runs before the keyboard is hidden, using this layout's window.
                KeyboardUtils.hideSoftInput(this)
            }
        }
        findViewById<TextView>(R.id.tv_status_editbox_sure)?.let {
            it.setOnCustomClickListener {
                val contentString = findViewById<EditText>(R.id.et_status_editbox_content)?.text.toString()
                // Text that is only whitespace counts as non-empty and is sent.
                if (contentString.isNotEmpty()) {
                    statusInputCallback.onConfirmClick(contentString)
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        findViewById<EditText>(R.id.et_status_editbox_content)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?,
                                           start: Int,
                                           count: Int,
                                           after: Int) {
            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
            }


            override fun afterTextChanged(s: Editable?) {
                // A null Editable is counted as length 0.
                val length = s?.length ?: 0
                findViewById<TextView>(R.id.tv_status_editbox_length)?.text = "$length/100"
                // Typing the hundredth character shows 100/100 and a toast; every further change
                // while the length stays at or above 100 shows the toast again.
                if (length >= 100) {
                    BudToastUtils.showShort("输入不可以超过100字哦")
                }
            }

        })
        // Returning true for done consumes the action even when the text is empty, so no default
        // handling follows; other actions return false and keep the default.
        findViewById<EditText>(R.id.et_status_editbox_content).setOnEditorActionListener { textView, actionId, keyEvent ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    val contentString = findViewById<EditText>(R.id.et_status_editbox_content)?.text.toString()
                    if (contentString.isNotEmpty()) {
                        statusInputCallback.onConfirmClick(contentString)
                        KeyboardUtils.hideSoftInput(this)
                    }
                    true
                }
                else -> {
                    false
                }
            }
        }

    }

    /**
     * Implemented by the host screen: onBackClick for the back button, onConfirmClick with the
     * entered text.
     */
    interface StatusInputCallback {
        fun onBackClick()
        fun onConfirmClick(contentString: String)
    }
}
