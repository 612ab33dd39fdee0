/*
 * Shows a saved map card in read-only form, rebuilding its content, scale and rotation from stored
 * values. It places the card so that its centre sits at a stored point. The point is kept in
 * fields and applied in onLayout, once the card's own size is known.
 */
package com.lorrizo.buddy.feature.budneighborhood.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

/**
 * 动态详情地图控件处理
 */
public class ReceiveStatusMapLayout extends RelativeLayout {

    private float newX = 0; //控件中心的宽度坐标值
    private float newY = 0; //控件中心的高度坐标值

    public ReceiveStatusMapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the same layout and view IDs as the editable map card. Scale and rotation take effect
     * at once, but the position only at layout.
     */
    public ReceiveStatusMapLayout(Context context, float x, float y, float scale, float rotate, String name, String icon, String desc) {
        this(context, null);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.post_status_map_layout, this);
        RoundedImageView rivMapIcon = rootView.findViewById(R.id.rivMapIcon);
        TextView tvMapTitle = rootView.findViewById(R.id.tvMapTitle);
        TextView tvMapDesc = rootView.findViewById(R.id.tvMapDesc);
        Glide.with(context).load(icon).into(rivMapIcon);
        tvMapTitle.setText(name);
        tvMapDesc.setText(desc);

        newX = x;
        newY = y;
        this.setScaleX(scale);
        this.setScaleY(scale);
        this.setRotation(rotate);
    }

    public ReceiveStatusMapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Example: centre x 300 with width 200 gives a left edge of 200, while centre x 50 gives
        // -50, clamped to 0. Only the horizontal position is clamped.
        float posterX = newX - this.getWidth() / 2;
        if (posterX < 0) {
            posterX = 0;
        }
        float posterY = newY  - this.getHeight() / 2;
        this.setX(posterX);
        this.setY(posterY);
    }
}
