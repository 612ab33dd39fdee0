package com.lorrizo.buddy.feature.speicalhead

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrizo.buddy.databinding.LayoutSpecialHeadTailBinding

/**
 * Footer under the list of special heads (layout layout_special_head_tail); its text comes from the
 * layout.
 */
class SpeicalHeadTailLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutSpecialHeadTailBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
