/*
 * Inflates hot_search_view into itself once, at construction, and exposes its tag group so callers
 * can reach the search tags.
 */
package com.lorrizo.buddy.uiLayer.core.layout.emojisearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrizo.buddy.R
import me.gujun.android.taggroup.TagGroup

/**
 * The header of the emoji search list: the hot search tags (hot_search_view).
 */
class HotSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.hot_search_view, this, true)
    }

    /**
     * Looks the view up on each call rather than keeping a reference to it.
     */
    fun getSearchTabBar(): TagGroup {
        return findViewById(R.id.tag_group_search_bud)
    }
}
