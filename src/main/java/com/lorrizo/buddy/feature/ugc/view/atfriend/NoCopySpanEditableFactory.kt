/*
 * Builds the Editable for a text view through Editable.Factory, attaching each given NoCopySpan
 * across the whole new text.
 */
package com.lorrizo.buddy.feature.ugc.view.atfriend

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class NoCopySpanEditableFactory(private vararg val spans: NoCopySpan) :
    Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        // SPAN_INCLUSIVE_INCLUSIVE lets each span widen as text is typed at either end; for empty
        // source the spans sit at 0..0.
        val editable = SpannableStringBuilder.valueOf(source)
        spans.forEach { span ->
            editable.setSpan(
                span,
                0, source.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return editable
    }
}
