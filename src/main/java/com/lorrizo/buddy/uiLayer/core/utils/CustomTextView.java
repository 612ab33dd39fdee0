/*
 * Frame layout that inflates the text_view layout into itself from every constructor.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.lorrizo.buddy.R;

public class CustomTextView extends FrameLayout {
    public CustomTextView(Context context) {
        super(context);
        initView();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflated without a parent, so the XML root's layout params are dropped and addView
        // applies FrameLayout's default match-parent params.
        View view = inflate(getContext(), R.layout.text_view, null);

        addView(view);
    }
}
