/*
 * A touch first clears linkHit, then super.onTouchEvent hands it to the movement method.
 * LocalLinkMovementMethod sets linkHit when the touch lands on a ClickableSpan. With that method
 * installed, the view returns linkHit instead of super's result, so a touch outside a span is left
 * unconsumed for the parent. performClick then skips the view's own click listener after a span
 * hit.
 */
package com.lorrizo.buddy.feature.ugc.view.atfriend;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView with clickable spans (mentions, tags) that consumes a touch only when it lands on a
 * span, so taps on the rest of the text still reach the list row or parent behind it.
 */
public class TextViewFixTouchConsume extends AppCompatTextView {
    /** Set by LocalLinkMovementMethod when the current touch hit a clickable span. */
    public boolean linkHit;

    public TextViewFixTouchConsume(Context context) {
        super(context);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewFixTouchConsume(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reset on every event, so a flag from an earlier gesture is never reused.
        linkHit = false;
        boolean res = super.onTouchEvent(event);
        if (getMovementMethod() instanceof LocalLinkMovementMethod) {
            // Only a span hit counts as handled. Any other touch returns false, even though super
            // may have wanted it.
            return linkHit;
        }
        return res;
    }

    @Override
    public boolean performClick() {
        // A tap on a span has already fired the span's onClick, so the view's click listener is
        // not run as well.
        if (linkHit) {
            return true;
        }
        return super.performClick();
    }

    /**
     * Movement method that fires ClickableSpans under the finger and reports every other touch as
     * not handled.
     */
    public static class LocalLinkMovementMethod extends LinkMovementMethod {
        private static LocalLinkMovementMethod sInstance;

        /**
         * One instance is shared by all views and created on the first call.
         */
        public static LocalLinkMovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new LocalLinkMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                // The finger position is turned into layout coordinates by removing padding and
                // adding the scroll offset.
                int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
                int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
                Layout layout = widget.getLayout();
                ClickableSpan[] link = new ClickableSpan[0];
                if (layout != null) {
                    // The line is found from the y position, then the character offset from the x
                    // position on that line. The spans found are those covering that offset.
                    int line = layout.getLineForVertical(y);
                    int off = layout.getOffsetForHorizontal(line, x);
                    link = buffer.getSpans(off, off, ClickableSpan.class);
                }
                // Only the first span found at the offset is used.
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // The span fires on finger-up. On finger-down the span's text is only
                        // selected, as visual feedback.
                        link[0].onClick(widget);
                    } else {
                        Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    }
                    if (widget instanceof TextViewFixTouchConsume) {
                        ((TextViewFixTouchConsume) widget).linkHit = true;
                    }
                    return true;
                } else {
                    // A miss clears any selection left by a down event. Touch still handles
                    // scrolling, but false is returned so the touch passes through.
                    Selection.removeSelection(buffer);
                    Touch.onTouchEvent(widget, buffer, event);
                    return false;
                }
            }
            // Move and cancel events only go to Touch for scrolling.
            return Touch.onTouchEvent(widget, buffer, event);
        }
    }
}
