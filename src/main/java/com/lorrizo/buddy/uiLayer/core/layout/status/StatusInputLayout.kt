/*
 * Wraps a status text editor with a back button, a confirm button and a length counter. After
 * inflation the host calls setupStatusCallback once to attach the click handlers and two text
 * watchers. It may also read or prefill the text through getEditBox. Confirm passes the typed text
 * on only when it is non-empty, and both buttons hide the soft keyboard after calling back.
 */
package com.lorrizo.buddy.uiLayer.core.layout.status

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

class StatusInputLayout:ConstraintLayout {

    constructor(context: Context) : super(context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.activity_status_editbox, this)
    }

    constructor(context: Context,attrs: AttributeSet?):super(context,attrs){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.activity_status_editbox, this)
    }

    /**
     * Looks the field up on each call, so callers can read, set or focus the text directly.
     */
    fun getEditBox():EditText{
        return findViewById<EditText>(R.id.et_status_editbox_content)
    }


    /**
     * Each call replaces the two click listeners but adds two more text watchers, so calling it
     * again doubles the counter and line-limit work.
     */
    fun setupStatusCallback(statusInputCallback: StatusInputCallback){
        findViewById<ImageView>(R.id.iv_status_editbox_back)?.setOnClickListener {
            statusInputCallback.onBackClick()
            KeyboardUtils.hideSoftInput(this)
        }
        findViewById<TextView>(R.id.tv_status_editbox_sure)?.setOnClickListener {
            val contentString=findViewById<EditText>(R.id.et_status_editbox_content)?.text.toString()
            // Only emptiness is checked, so three spaces pass and are sent as is. An empty field
            // does nothing and keeps the keyboard open.
            if(contentString.isNotEmpty()){
                statusInputCallback.onConfirmClick(contentString)
                KeyboardUtils.hideSoftInput(this)
            }
        }




        findViewById<EditText>(R.id.et_status_editbox_content)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 32, e.g. 5 characters gives "5/32". This
                // watcher only displays the count and blocks no input.
                findViewById<TextView>(R.id.tv_status_editbox_length)?.text="${s?.length}/32"
            }
        })



        findViewById<EditText>(R.id.et_status_editbox_content)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {

                // Keep the content within two lines by removing the character just typed
                val et: EditText? = this@StatusInputLayout.findViewById(R.id.et_status_editbox_content)
                if (et != null && et.lineCount > 2) {
                    // With a plain cursor, selectionStart equals selectionEnd, so the range covers
                    // the one character before the cursor. For example, a cursor at 10 deletes
                    // index 9.
                    et.text.delete(et.selectionEnd - 1, et.selectionStart)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }



    /**
     * onConfirmClick receives the raw non-empty text, and onBackClick runs before the keyboard is
     * hidden.
     */
    interface StatusInputCallback{
        fun onConfirmClick(contentString:String)
        fun onBackClick()
    }

}
