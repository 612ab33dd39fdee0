package com.lorrizo.buddy.feature.ugc.view.atfriend

import android.text.NoCopySpan
import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * Keeps the cursor out of spans of the given type (e.g. "@nick " mentions): when the selection
 * start or end moves inside such a span it is moved to the nearer edge of that span, so a mention is
 * only ever edited as a whole.
 */
class SelectionSpanWatcher<T : Any>(private val kClass: KClass<T>) : SpanWatcher, NoCopySpan {
    private var selStart = 0
    private var selEnd = 0

    override fun onSpanChanged(
        text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int
    ) {
        if (what === Selection.SELECTION_END && selEnd != nstart) {
            selEnd = nstart
            spanAround(text, nstart)?.let { (spanStart, spanEnd) ->
                val index = if (abs(selEnd - spanEnd) > abs(selEnd - spanStart)) spanStart else spanEnd
                Selection.setSelection(text, Selection.getSelectionStart(text), index)
            }
        }
        if (what === Selection.SELECTION_START && selStart != nstart) {
            selStart = nstart
            spanAround(text, nstart)?.let { (spanStart, spanEnd) ->
                val index = if (abs(selStart - spanEnd) > abs(selStart - spanStart)) spanStart else spanEnd
                Selection.setSelection(text, index, Selection.getSelectionEnd(text))
            }
        }
    }

    /** Start and end of a watched span that strictly contains [pos], or null. */
    private fun spanAround(text: Spannable, pos: Int): Pair<Int, Int>? {
        for (span in text.getSpans(pos, pos, kClass.java)) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            if (pos in (start + 1) until end) return Pair(start, end)
        }
        return null
    }

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
    }
}
