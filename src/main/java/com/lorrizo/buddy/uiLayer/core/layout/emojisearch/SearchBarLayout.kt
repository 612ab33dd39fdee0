/*
 * A search bar built from an EditText and a clear button. A TextWatcher shows the clear button
 * only while the field has text. The clear button empties the field, and the host can register one
 * callback for clearing and one for the keyboard's search action. setOnClearTextCallback replaces
 * the click listener set in the constructor, and the new listener still clears the text first.
 */
package com.lorrizo.buddy.uiLayer.core.layout.emojisearch

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.layout.emojisearch.callback.OnSearchCallback

class SearchBarLayout : RelativeLayout {
    /**
     * This constructor inflates nothing and sets no listeners. All setup happens in the
     * AttributeSet constructor.
     */
    constructor(context: Context?) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.search_bar_layout, this)

        // This is the default clear action. setOnClearTextCallback overwrites this listener.
        findViewById<ImageView>(R.id.iv_search_bud_clear_text).setOnClickListener {
            clearText()
        }

        findViewById<EditText>(R.id.edt_search_bud).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The check reads the EditText itself, not s. INVISIBLE keeps the button's space, so
            // the field does not shift when the button toggles. clearText's setText("") also
            // passes through here and hides the button.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                 var editText = findViewById<EditText>(R.id.edt_search_bud)
                if (!StringUtils.isEmpty(editText.text.toString())) {
                    findViewById<ImageView>(R.id.iv_search_bud_clear_text).visibility =
                        View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_search_bud_clear_text).visibility =
                        View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun clearText() {
        findViewById<EditText>(R.id.edt_search_bud).setText("")
    }

    fun setOnClearTextCallback(clearTextCallback: ClearTextCallback) {
        // Clearing runs before the callback, so the watcher has already hidden the button when
        // cleartextClicked runs.
        findViewById<ImageView>(R.id.iv_search_bud_clear_text).setOnClickListener {
            clearText()
            clearTextCallback.cleartextClicked()
        }
    }

     fun setOnSearchCallback(onSearchCallback: OnSearchCallback) {
        // Only IME_ACTION_SEARCH is handled. Returning false leaves the action unconsumed, so the
        // editor's default handling still runs.
        findViewById<EditText>(R.id.edt_search_bud).setOnEditorActionListener { _, actionId, _ ->
            if ( EditorInfo.IME_ACTION_SEARCH == actionId) {
                var editText = findViewById<EditText>(R.id.edt_search_bud)
                val  searchContent = editText.text.toString()
                onSearchCallback.onSearchClicked(searchContent)
                hideKeyBoard(findViewById<EditText>(R.id.edt_search_bud))
            }
            false
        }

    }
    private fun hideKeyBoard(v: View) {
        KeyboardUtils.hideSoftInput(v)
    }

    /**
     * The text change goes through the TextWatcher, so a non-empty searchText shows the clear
     * button.
     */
    fun setSearchText(searchText: String) {
        findViewById<EditText>(R.id.edt_search_bud).setText(searchText)
    }
    fun setHintSearchText(hintText: String){
        var editText = findViewById<EditText>(R.id.edt_search_bud)
        editText.hint = hintText
    }
    fun setSearchTextFocus(){
        findViewById<EditText>(R.id.edt_search_bud).requestFocus()
    }


    /**
     * Returns the EditText itself, not its content, so callers can read or change the field
     * directly.
     */
    fun getSearchText(): EditText{

        return findViewById<EditText>(R.id.edt_search_bud)
    }

    interface ClearTextCallback {
        fun cleartextClicked()
    }

    fun setBg(resId: Int) {
        // The background is set on the inner root_layout, not on this outer view.
        findViewById<RelativeLayout>(R.id.root_layout).setBackgroundResource(resId)
    }
}
