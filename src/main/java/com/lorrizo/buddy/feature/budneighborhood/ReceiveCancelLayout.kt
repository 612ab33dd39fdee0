package com.lorrizo.buddy.feature.budneighborhood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrizo.buddy.databinding.ReceiveStatusCancelBinding

/**
 * "Cancel" footer under the list of received statuses (layout receive_status_cancel); the list
 * closes when it is tapped (the caller sets the click listener).
 */
class ReceiveCancelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        ReceiveStatusCancelBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
