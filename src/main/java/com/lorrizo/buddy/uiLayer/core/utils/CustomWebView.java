/*
 * Bridge web view that reports every touch event as unhandled.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public class CustomWebView extends BridgeWebView {
    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false skips the WebView's own touch handling, and because the view does not
        // claim the gesture, its events go back to the parent.
        return false;
    }
}
