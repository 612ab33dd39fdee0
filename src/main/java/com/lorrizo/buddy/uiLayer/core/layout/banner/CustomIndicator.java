/*
 * Draws a banner page indicator: a row of equal circles in the normal colour, with the current
 * page shown as a rounded rectangle in the selected colour instead of a circle. onMeasure sizes
 * the view from the BaseIndicator config and stores maxRadius. onDraw uses maxRadius as the x of
 * the first centre, so drawing relies on a prior measure pass.
 */
package com.lorrizo.buddy.uiLayer.core.layout.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.indicator.BaseIndicator;

public class CustomIndicator extends BaseIndicator {
    /**
     * Field initializers run after the BaseIndicator constructor returns, so config is already set
     * here; onMeasure recomputes both radii from the current config.
     */
    private float mNormalRadius = config.getNormalWidth() / 2f;
    private float mSelectedRadius = config.getSelectedWidth() / 2f;
    private float maxRadius;

    public CustomIndicator(Context context) {
        this(context, null);
    }

    public CustomIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();

        // With zero or one page the size from super.onMeasure is kept, and onDraw draws nothing.
        if (count <= 1) return;
        mNormalRadius = config.getNormalWidth() / 2f;
        mSelectedRadius = config.getSelectedWidth() / 2f;
        maxRadius = Math.max(mSelectedRadius, mNormalRadius);

        // Example: 3 pages, normal width 10, selected width 20 and space 6 give maxRadius 10 and
        // width 20 + 20 + 12 = 52 px plus 8 dp of slack; height is 20.
        int width = (int) (maxRadius * 2 + mNormalRadius * 2 * (count - 1) + config.getIndicatorSpace() * (count - 1)) + ConvertUtils.dp2px(8);
        int height = (int) (maxRadius * 2);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        int currentPosition = config.getCurrentPosition();
        if (count <= 1) return;
        mPaint.setColor(config.getNormalColor());
        for (int i = 0; i < count; i ++) {
            if (i == currentPosition) continue;
            // Centres step by one normal width plus one space, so with the numbers above page 2
            // sits at x = 10 + 16 * 2 = 42.
            float cx = maxRadius + (config.getNormalWidth() + config.getIndicatorSpace()) * i;
            canvas.drawCircle(cx, mNormalRadius, mNormalRadius, mPaint);
        }


        mPaint.setColor(config.getSelectedColor());

        float borderRadius = ConvertUtils.dp2px(5);
        // 绘制带有圆角的背景 Rect
        float cx = maxRadius + (config.getNormalWidth() + config.getIndicatorSpace()) * currentPosition;
        // The selected mark is 16 dp wide, centred on that page's slot, and 8 dp tall from the
        // top, with 5 dp corners.
        RectF rectF = new RectF(cx - ConvertUtils.dp2px(8), 0, cx + ConvertUtils.dp2px(8), ConvertUtils.dp2px(8));
        canvas.drawRoundRect(rectF, borderRadius, borderRadius, mPaint);
    }
}
