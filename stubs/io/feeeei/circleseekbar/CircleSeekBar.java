// Stand-in for CircleSeekBar (io.feeeei.circleseekbar): a ring the user drags around to pick a value from 0 to the maximum, reporting each change. Written from this app's calls.
package io.feeeei.circleseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CircleSeekBar extends View {
    public interface OnSeekBarChangeListener {
        void onChanged(CircleSeekBar seekbar, int curValue);
    }

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxProcess = 100;
    private int curProcess = 0;
    private OnSeekBarChangeListener listener;

    public CircleSeekBar(Context context) {
        this(context, null);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs and defStyleAttr only reach View. The library's own XML attributes, such as colours
     * and maximum, are never read, so every bar starts gray with a maximum of 100.
     */
    public CircleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 4 * context.getResources().getDisplayMetrics().density;
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(stroke);
        ring.setColor(Color.LTGRAY);
        reached.setStyle(Paint.Style.STROKE);
        reached.setStrokeWidth(stroke);
        reached.setColor(Color.DKGRAY);
        thumb.setColor(Color.WHITE);
    }

    public void setMaxProcess(int maxProcess) {
        this.maxProcess = Math.max(1, maxProcess);
        if (curProcess > this.maxProcess) {
            curProcess = this.maxProcess;
        }
        invalidate();
    }

    public int getMaxProcess() {
        return maxProcess;
    }

    public void setCurProcess(int curProcess) {
        this.curProcess = Math.max(0, Math.min(maxProcess, curProcess));
        invalidate();
    }

    public int getCurProcess() {
        return curProcess;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = ring.getStrokeWidth() * 2;
        RectF box = new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
        canvas.drawOval(box, ring);
        float sweep = 360f * curProcess / maxProcess;
        canvas.drawArc(box, -90, sweep, false, reached);
        double a = Math.toRadians(sweep - 90);
        canvas.drawCircle((float) (box.centerX() + box.width() / 2 * Math.cos(a)),
                (float) (box.centerY() + box.height() / 2 * Math.sin(a)), pad, thumb);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            double deg = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f)) + 90;
            if (deg < 0) {
                deg += 360;
            }
            int value = (int) Math.round(deg / 360 * maxProcess);
            if (value != curProcess) {
                curProcess = Math.min(maxProcess, value);
                invalidate();
                if (listener != null) {
                    listener.onChanged(this, curProcess);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
