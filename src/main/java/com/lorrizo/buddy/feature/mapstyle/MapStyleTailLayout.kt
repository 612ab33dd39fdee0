package com.lorrizo.buddy.feature.mapstyle

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrizo.buddy.databinding.LayoutMapStyleTailBinding

/**
 * Footer under the list of map styles (layout layout_map_style_tail); its text comes from the
 * layout.
 */
class MapStyleTailLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutMapStyleTailBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
