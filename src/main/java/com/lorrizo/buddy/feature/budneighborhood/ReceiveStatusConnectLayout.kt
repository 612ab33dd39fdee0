/*
 * Provides a text input row with a send icon. The icon switches between its selected and normal
 * images as text appears or empties, a toast warns at 100 characters, and tapping the icon hands
 * the current text to the send callback. Both constructors inflate the same layout into this view
 * before init runs, because init looks up the inflated views.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class ReceiveStatusConnectLayout : ConstraintLayout {
	constructor(context: Context) : super(context) {
		val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.receive_status_connect_layout, this)
		init()
	}

	constructor(context: Context, attrs: AttributeSet?) : super(
		context,
		attrs
	) {
		val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		inflater.inflate(R.layout.receive_status_connect_layout, this)
		init()
	}

	fun getEditText(): EditText = findViewById(R.id.edtReceiveStatusConnect)

	/**
	 * Configures the field as multi-line text while asking the keyboard for a send action; the
	 * field is looked up by id on every line rather than cached.
	 */
	private fun init() {
		findViewById<EditText>(R.id.edtReceiveStatusConnect)?.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

			}

			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

			}

			// Runs after every edit, so the icon image always matches whether the field is empty.
			override fun afterTextChanged(s: Editable?) {
				val length = s.toString().length

				if (length > 0){
					findViewById<ImageView>(R.id.ivReceiveStatusConnectIcon)?.setImageResource(R.mipmap.chat_icon_send_sel)
				}else{
					findViewById<ImageView>(R.id.ivReceiveStatusConnectIcon)?.setImageResource(R.mipmap.chat_icon_send_nor)
				}
				// This check only shows a toast and never cuts the text, so the toast repeats on
				// each edit while the length stays at 100 or more.
				if (length >= 100) {

					BudToastUtils.showShort("连线不可以超过100个字哦")
				}
			}

		})
		findViewById<EditText>(R.id.edtReceiveStatusConnect)?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
		findViewById<EditText>(R.id.edtReceiveStatusConnect)?.imeOptions = EditorInfo.IME_ACTION_SEND
		findViewById<EditText>(R.id.edtReceiveStatusConnect)?.setSingleLine(false)
		findViewById<EditText>(R.id.edtReceiveStatusConnect)?.setHorizontallyScrolling(false)
	}

	interface ReceiveStatusConnectCallback {
		fun onSend(text: String)
	}

	/**
	 * Replaces any earlier click listener on the icon; onSend gets the text exactly as typed,
	 * including an empty string, with no trimming or clearing.
	 */
	fun setOnReceiveStatusConnectCallback(receiveStatusConnectCallback: ReceiveStatusConnectCallback) {
		findViewById<ImageView>(R.id.ivReceiveStatusConnectIcon)?.setOnCustomClickListener {
			receiveStatusConnectCallback.onSend(findViewById<EditText>(R.id.edtReceiveStatusConnect)?.text.toString())
		}
	}
}
