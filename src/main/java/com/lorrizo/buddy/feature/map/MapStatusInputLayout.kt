/*
 * Provides a status text box with back and confirm buttons, a length counter and a two-line cap.
 * setupStatusCallback wires the buttons to a StatusInputCallback, hiding the soft keyboard after
 * back or after a non-empty confirm. It also adds two text watchers to the edit box: one updates
 * the counter after each change, and the other removes the character before the cursor when the
 * text passes two lines. Each call to setupStatusCallback adds another pair of watchers, so it is
 * meant to be called once.
 */
package com.lorrizo.buddy.feature.map

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.lorrizo.buddy.R

class MapStatusInputLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        val mInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.map_status_editbox, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val mInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mInflater.inflate(R.layout.map_status_editbox, this)
    }

    /**
     * Exposes the edit box so callers can read or change its text outside the callbacks.
     */
    fun getEditBox(): EditText = findViewById<EditText>(R.id.et_status_editbox_content)

    fun setupStatusCallback(statusInputCallback: StatusInputCallback) {//回调
        findViewById<ImageView>(R.id.iv_status_editbox_back)?.setOnClickListener {
            statusInputCallback.onBackClick()
            KeyboardUtils.hideSoftInput(this)
        }
        findViewById<TextView>(R.id.tv_status_editbox_sure)?.setOnClickListener {
            val contentString = findViewById<EditText>(R.id.et_status_editbox_content)?.text.toString()
            // An empty box makes confirm do nothing: no callback runs and the keyboard stays up.
            // Text made only of spaces still counts as non-empty.
            if (contentString.isNotEmpty()){
                statusInputCallback.onConfirmClick(contentString)
                KeyboardUtils.hideSoftInput(this)
            }
        }
        findViewById<EditText>(R.id.et_status_editbox_content)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val leng = s?.length
                // The counter shows the current length over a fixed 32, so 5 characters gives
                // "5/32"; this watcher only displays the count and does not limit input.
                findViewById<TextView>(R.id.tv_status_editbox_length)?.text = "$leng/32"
            }

        })
        findViewById<EditText>(R.id.et_status_editbox_content)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                val et_status_editbox_content =
                    findViewById<EditText>(R.id.et_status_editbox_content)
                // Once the text wraps to a third line, one character before the cursor is deleted.
                // For example, with the cursor at 40 the range 39 to 40 is removed.
                if (et_status_editbox_content != null && et_status_editbox_content.lineCount > 2) {
                    //注意这里的selectionStart和selectionEnd并不准确，偏移一个字符
                    et_status_editbox_content.text.delete(
                        et_status_editbox_content.selectionEnd - 1,
                        et_status_editbox_content.selectionStart
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }


    interface StatusInputCallback {
        fun onBackClick()
        fun onConfirmClick(contentString: String)
    }


}
