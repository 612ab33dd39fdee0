package com.lorrizo.buddy.feature.privacy;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for agreement pages that only scrolls vertically: any horizontal scroll is put back to
 * the left edge, so wide content cannot be dragged sideways.
 */
public class DisableHorizontalWebView extends WebView {

    public DisableHorizontalWebView(Context context) {
        super(context);
    }

    public DisableHorizontalWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DisableHorizontalWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return super.overScrollBy(0, deltaY, 0, scrollY, 0, scrollRangeY, 0, maxOverScrollY, isTouchEvent);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (l != 0) {
            scrollTo(0, t);
            return;
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
