// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) LinePagerIndicator: a rounded line drawn under the selected title, as wide as the title, its text, or a fixed width. Written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Rect> bounds = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private int selected;

    public LinePagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * density;
        lineWidth = 10 * density;
        roundRadius = lineHeight / 2;
        paint.setColor(Color.WHITE);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setColors(Integer... colors) {
        // Keeps only the first colour, whereas the library keeps the whole list and blends between
        // neighbouring colours as pages scroll.
        if (colors != null && colors.length > 0) {
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        bounds.clear();
        bounds.addAll(titleBounds);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selected < 0 || selected >= bounds.size()) {
            return;
        }
        Rect r = bounds.get(selected);
        float left;
        float right;
        float centre = (r.left + r.right) / 2f;
        if (mode == MODE_EXACTLY) {
            left = centre - lineWidth / 2;
            right = centre + lineWidth / 2;
        } else if (mode == MODE_WRAP_CONTENT) {
            // The text's own width is not known here, so a sixth of the title's width is cut from
            // each side, where the library uses the measured text bounds; a 120px title gives a
            // line from 20px to 100px.
            float pad = r.width() / 6f;
            left = r.left + pad;
            right = r.right - pad;
        } else {
            left = r.left;
            right = r.right;
        }
        canvas.drawRoundRect(new RectF(left, getHeight() - lineHeight, right, getHeight()), roundRadius, roundRadius, paint);
    }
}
