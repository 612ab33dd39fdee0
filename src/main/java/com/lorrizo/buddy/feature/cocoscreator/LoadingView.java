/*
 * Builds a loading screen in code: a RelativeLayout with a centred image and a black tip line
 * pinned near the bottom, used through the LoadingViewHandle methods. setTipText stores the tip,
 * and later updateProgress calls combine it with a kilobyte progress string through a string
 * resource. setCenterImage loads an image and sizes it as a square based on the screen.
 */
package com.lorrizo.buddy.feature.cocoscreator;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrizo.buddy.R;

import java.util.Locale;

class LoadingView extends RelativeLayout implements LoadingViewFactory.LoadingViewHandle {

    private TextView tv;
    private ImageView iv;
    private String mCurrentTip;
    private Context mContext;

    public LoadingView(Context context) {
        super(context);
        mCurrentTip = "资源加载中...";
        this.mContext = context;
        tv = new TextView(context);
        RelativeLayout.LayoutParams params03 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params03.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params03.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The margin is in raw pixels, so its physical size differs across screen densities.
        params03.bottomMargin = 60;
        tv.setLayoutParams(params03);
        tv.setText(mCurrentTip);
        tv.setTextColor(Color.BLACK);
        iv = new ImageView(context);
        RelativeLayout.LayoutParams ivLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ivLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(iv);
        iv.setLayoutParams(ivLp);
        addView(tv);
    }

    @Override
    public void setCoreDynamic(boolean noDownload) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void updateProgress(long currentProgress, long maxProgress) {
        // Byte counts are divided by 1024 as floats, so 1536 of 2048 bytes shows as
        // "1.50KB/2.00KB"; Locale.US keeps the decimal point a dot.
        String s = String.format(Locale.US, "%.2fKB/%.2fKB", currentProgress * 1.0f / 1024, maxProgress * 1.0f / 1024);
        // The resource format receives the last stored tip and the size string, so the tip
        // survives each progress update.
        tv.setText(String.format(mContext.getString(R.string.runtime_tip_runtime_download_updateProgress), mCurrentTip, s));
    }

    @Override
    public void setTipText(String tip) {
        mCurrentTip = tip;
        tv.setText(tip);
    }

    @Override
    public void setCenterImage(int resID) {
        iv.setImageResource(resID);
        LayoutParams lp = (LayoutParams) iv.getLayoutParams();
        DisplayMetrics displayMetrics = LoadingView.this.getResources().getDisplayMetrics();
        // The side is three fifths of the shorter screen edge: on a 1080x1920 pixel screen it is
        // 1080*3/5 = 648 pixels.
        lp.width = lp.height = (Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels) * 3) / 5;
        iv.setLayoutParams(lp);
        iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

}
