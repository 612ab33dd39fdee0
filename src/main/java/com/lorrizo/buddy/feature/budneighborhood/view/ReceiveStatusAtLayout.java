package com.lorrizo.buddy.feature.budneighborhood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrizo.buddy.R;

/**
 * An "@name" tag shown on a received status picture, placed (centre at x, y), scaled and turned as
 * its poster left it.
 */
public class ReceiveStatusAtLayout extends RelativeLayout {

    private float newX = 0;
    private float newY = 0;

    public ReceiveStatusAtLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReceiveStatusAtLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReceiveStatusAtLayout(Context context, float x, float y, float scale, float rotate, String name) {
        this(context, null);
        View rootView = LayoutInflater.from(context).inflate(R.layout.post_status_at_layout, this);
        TextView tvAtName = rootView.findViewById(R.id.tvAtName);
        tvAtName.setText(name);
        newX = x;
        newY = y;
        setScaleX(scale);
        setScaleY(scale);
        setRotation(rotate);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Once the size is known the centre goes to (newX, newY), kept inside the left edge.
        float posterX = newX - getWidth() / 2f;
        if (posterX < 0) {
            posterX = 0;
        }
        setX(posterX);
        setY(newY - getHeight() / 2f);
    }
}
