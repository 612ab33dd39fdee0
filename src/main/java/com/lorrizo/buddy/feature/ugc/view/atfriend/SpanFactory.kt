/*
 * Wraps text in a Spannable with each given span set over its full length, exclusive at both ends
 * so text inserted at the edges is not covered.
 */
package com.lorrizo.buddy.feature.ugc.view.atfriend

import android.text.Spannable
import android.text.SpannableString

object SpanFactory {
    fun newSpannable(source: CharSequence, vararg spans: Any): Spannable {
        val span = SpannableString.valueOf(source)
        spans.forEach { s ->
            span.setSpan(s, 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }
}
