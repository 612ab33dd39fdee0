/*
 * Inflates a search bar into this RelativeLayout and connects its text field to a clear button and
 * to the keyboard's search action. Typing shows the clear button. Clearing empties the field,
 * which fires the text watcher and hides the button again. Callers attach a ClearTextCallback and
 * an OnSearchCallback after construction. The search callback receives the field's text when the
 * search action fires, and the keyboard is then hidden. The other setters change the text, hint,
 * focus and background, looking up the inflated views by id on each call.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.emojisearch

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
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.old.uiLayer.core.layout.emojisearch.callback.OnSearchCallback

class SearchBarLayout : RelativeLayout {

    /**
     * Called after the clear button has emptied the field, and only once setOnClearTextCallback
     * has installed a listener.
     */
    interface ClearTextCallback {
        fun cleartextClicked()
    }

    constructor(context: Context?) : super(context)

    /**
     * Only this constructor inflates the layout and attaches listeners, and every method below
     * looks up the views it adds.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.search_bar_layout, this)

        // Clear Text Clicked
        findViewById<ImageView>(R.id.iv_search_bud_clear_text).setOnCustomClickListener {
            clearText()
        }

        // Watcher
        findViewById<EditText>(R.id.edt_search_bud).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Ignore
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Ignore
            }

            // Typing "a" shows the button, and deleting back to "" hides it; INVISIBLE still
            // reserves the button's space in the layout.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!StringUtils.isEmpty(findViewById<EditText>(R.id.edt_search_bud).text.toString())) {
                    findViewById<ImageView>(R.id.iv_search_bud_clear_text).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.iv_search_bud_clear_text).visibility =
                        View.INVISIBLE
                }
            }
        })
    }

    /**
     * Setting empty text triggers onTextChanged, which hides the clear button.
     */
    private fun clearText() {
        findViewById<EditText>(R.id.edt_search_bud).setText("")
    }

    fun setOnClearTextCallback(clearTextCallback: ClearTextCallback) {
        findViewById<ImageView>(R.id.iv_search_bud_clear_text).setOnCustomClickListener {
            clearText()
            clearTextCallback.cleartextClicked()
        }
    }

    fun setOnSearchCallback(onSearchCallback: OnSearchCallback) {
        findViewById<EditText>(R.id.edt_search_bud).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchCallback.onSearchClicked(
                    findViewById<EditText>(R.id.edt_search_bud).text.toString()
                )
                hideKeyBoard(findViewById<EditText>(R.id.edt_search_bud))
            }

            // Returning false leaves the action unconsumed, so the EditText's default handling
            // still runs after the callback.
            return@setOnEditorActionListener false
        }
    }

    private fun hideKeyBoard(view: View) {
        KeyboardUtils.hideSoftInput(view)
    }

    fun setSearchText(searchText: String) {
        findViewById<EditText>(R.id.edt_search_bud).setText(searchText)
    }

    fun setHintSearchText(hintText: String) {
        findViewById<EditText>(R.id.edt_search_bud).hint = hintText
    }

    fun setSearchTextFocus() {
        findViewById<EditText>(R.id.edt_search_bud).requestFocus()
    }

    /**
     * Returns the EditText itself rather than its text, so callers read or change the field
     * directly.
     */
    fun getSearchText(): EditText {
        return findViewById(R.id.edt_search_bud)
    }

    /**
     * Applies to the root_layout view inside the inflated layout, not to this RelativeLayout.
     */
    fun setBg(resId: Int) {
        findViewById<RelativeLayout>(R.id.root_layout).setBackgroundResource(resId)
    }
}
