// Stand-in for CircularSeekBar (me.tankery.lib.circularseekbar): an arc from startAngle to endAngle filled up to the progress, which the user can drag; changes go to the listener. Written from this app's calls.
package me.tankery.lib.circularseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CircularSeekBar extends View {
    public interface OnCircularSeekBarChangeListener {
        void onProgressChanged(CircularSeekBar circularSeekBar, float progress, boolean fromUser);

        void onStopTrackingTouch(CircularSeekBar seekBar);

        void onStartTrackingTouch(CircularSeekBar seekBar);
    }

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float max = 100f;
    private float progress = 0f;
    private float startAngle = 270f;
    private float endAngle = 270f;
    private OnCircularSeekBarChangeListener listener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet is passed only to View, so no XML attribute is read here (colours, stroke,
     * max, progress or angles), unlike the library, which reads its own styled attributes from the
     * layout.
     */
    public CircularSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 5 * context.getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint.setStrokeWidth(stroke);
        circlePaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setColor(Color.DKGRAY);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max > 0 ? max : 1f;
        if (progress > this.max) {
            progress = this.max;
        }
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        float p = Math.max(0f, Math.min(max, progress));
        if (p != this.progress) {
            this.progress = p;
            if (listener != null) {
                listener.onProgressChanged(this, p, false);
            }
        }
        invalidate();
    }

    public float getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(float startAngle) {
        this.startAngle = startAngle;
        invalidate();
    }

    public float getEndAngle() {
        return endAngle;
    }

    public void setEndAngle(float endAngle) {
        this.endAngle = endAngle;
        invalidate();
    }

    public float getCircleStrokeWidth() {
        return circlePaint.getStrokeWidth();
    }

    public void setCircleStrokeWidth(float width) {
        circlePaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        this.listener = listener;
    }

    /** Degrees covered by the whole arc (a full circle when start and end meet). */
    private float totalDegrees() {
        float total = ((endAngle - startAngle) % 360f + 360f) % 360f;
        return total == 0f ? 360f : total;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only the grey track and the progress arc are drawn here; the library also draws a
        // pointer at the end of the progress.
        float pad = circlePaint.getStrokeWidth();
        RectF box = new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
        float total = totalDegrees();
        canvas.drawArc(box, startAngle, total, false, circlePaint);
        canvas.drawArc(box, startAngle, total * progress / max, false, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Here any touch on an enabled view starts tracking, wherever it lands; the library reacts
        // only to touches near the ring.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateFromTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromTouch(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateFromTouch(event);
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void updateFromTouch(MotionEvent event) {
        double deg = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        float fromStart = (float) (((deg - startAngle) % 360 + 360) % 360);
        float total = totalDegrees();
        if (fromStart > total) {
            return;
        }
        float p = max * fromStart / total;
        if (p != progress) {
            progress = p;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, p, true);
            }
        }
    }
}
