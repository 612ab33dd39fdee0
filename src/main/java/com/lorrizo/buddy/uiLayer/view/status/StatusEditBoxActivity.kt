/*
 * Screen for editing a status text. The back icon closes it, and the confirm label writes
 * non-empty input to the debug log. A text watcher rewrites a length counter after every edit.
 * Presenter request failures appear as a short toast through the BaseView callback.
 */
package com.lorrizo.buddy.uiLayer.view.status

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.status.StatusEditBoxPresenter
import com.lorrizo.buddy.uiLayer.view.MvpActivity

class StatusEditBoxActivity : MvpActivity<StatusEditBoxPresenter>(), StatusEditBoxView {
    override fun createPresenter(): StatusEditBoxPresenter {
        return StatusEditBoxPresenter(this, this)
    }

    override fun onStart() {
        super.onStart()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_editbox)

        // Closes the screen without setting any result.
        findViewById<ImageView>(R.id.iv_status_editbox_back)?.setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_status_editbox_sure)?.setOnClickListener {
            val statusText = findViewById<EditText>(R.id.et_status_editbox_content)?.text.toString()
            // Empty input does nothing on confirm.
            if (statusText.isNotEmpty()) {
                LogUtils.d(statusText)
            }
        }

        findViewById<EditText>(R.id.et_status_editbox_content)?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every change, deletions included, so the label shows the current length
            // rather than a count of keystrokes.
            override fun afterTextChanged(s: Editable?) {
                // For "abc" the label reads "3/12".
                val currentLength = s?.length
                findViewById<TextView>(R.id.tv_status_editbox_length)?.text = "${currentLength}/12"
            }

        })
    }

    /**
     * Shows the presenter's failure message as a short toast.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }
}
