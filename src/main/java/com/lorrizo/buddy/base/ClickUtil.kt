package com.lorrizo.buddy.base

import android.view.View
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils

fun View.setOnCustomClickListener(onClickListener: View.OnClickListener) {
    this.setOnClickListener {
        // The click is forwarded only when isClickAllowed(this) returns true.
        if (DoubleCLickUtils.isClickAllowed(this)) {
            onClickListener.onClick(this)
        }
    }
}

/**
 * The same click guard, called with the view as first argument; a missing view gets no listener.
 */
@JvmName("setOnCustomClickListenerOf")
fun setOnCustomClickListener(view: View?, onClickListener: View.OnClickListener) {
    view?.setOnCustomClickListener(onClickListener)
}
