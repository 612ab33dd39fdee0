package com.lorrizo.buddy.old.uiLayer.core.layout.buddylist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrizo.buddy.R

/**
 * The empty state shown at the top of the buddy comic list when nothing has been played yet; it
 * holds the buddy_list_top_empty_layout picture.
 */
class BuddyListTopEmptyLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.buddy_list_top_empty_layout, this)
    }
}
