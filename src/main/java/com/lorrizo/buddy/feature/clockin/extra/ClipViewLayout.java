/*
 * Lets the user drag and pinch-zoom a bitmap under a centred square crop window and returns the
 * windowed part. One Matrix holds the picture's placement; the ImageView draws with it and clip
 * copies it. A bitmap can be set before layout, because the first fit waits for a size and runs
 * again on every resize. keepWindowCovered runs after every ACTION_MOVE and corrects the matrix so
 * the window never shows anything outside the picture. MaskView draws on top and reads the same
 * clipRect.
 */
package com.lorrizo.buddy.feature.clockin.extra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Avatar cropper: the picture can be dragged and pinch-zoomed under a square window in the middle
 * (the rest is dimmed); clip returns what the window shows, scaled to the asked size.
 */
public class ClipViewLayout extends FrameLayout {
    /**
     * Shared by the ImageView display, the touch corrections and clip, so the crop matches what is
     * on screen.
     */
    private final ImageView imageView;
    private final Matrix matrix = new Matrix();
    private final RectF clipRect = new RectF();
    /**
     * Null until setImageSrc; while null, touches fall through to FrameLayout and clip returns
     * null.
     */
    private Bitmap source;

    /**
     * Last position of the dragging pointer; each move translates by the difference.
     */
    private float lastX;
    private float lastY;
    /**
     * Finger spacing at the previous pinch step; the ratio of new to old spacing is the zoom
     * factor.
     */
    private float lastDist;
    private boolean pinching;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Added first, so the mask view added next is drawn over the picture.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(new MaskView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the picture to crop, scaled so that it covers the window. */
    public void setImageSrc(Bitmap bitmap) {
        source = bitmap;
        imageView.setImageBitmap(bitmap);
        // Before layout the width is 0 and clipRect is empty, so the fit is posted to run after
        // layout.
        if (getWidth() > 0) {
            fitToWindow();
        } else {
            post(this::fitToWindow);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Window side is 80% of the shorter side: for 1000 x 1500, side 800 and clipRect (100,
        // 350, 900, 1150).
        float side = Math.min(w, h) * 0.8f;
        clipRect.set((w - side) / 2f, (h - side) / 2f, (w + side) / 2f, (h + side) / 2f);
        if (source != null) {
            fitToWindow();
        }
    }

    private void fitToWindow() {
        if (source == null || clipRect.isEmpty()) {
            return;
        }
        // The larger ratio makes both sides cover the window. For a 2000 x 1000 bitmap and an 800
        // window, scale = max(0.4, 0.8) = 0.8, giving 1600 x 800.
        float scale = Math.max(clipRect.width() / source.getWidth(), clipRect.height() / source.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        // Centres the scaled picture on the window. In the example it moves by (500 - 800, 750 -
        // 400) = (-300, 350), so the width overhangs by 400 on each side.
        matrix.postTranslate(clipRect.centerX() - source.getWidth() * scale / 2f,
                clipRect.centerY() - source.getHeight() * scale / 2f);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            // Returning true from the down event keeps the rest of the gesture coming to this
            // view.
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                pinching = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    lastDist = distance(event);
                    pinching = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (pinching && event.getPointerCount() >= 2) {
                    float dist = distance(event);
                    // Guards the division when both fingers touched down at the same point.
                    if (lastDist > 0) {
                        float factor = dist / lastDist;
                        float cx = (event.getX(0) + event.getX(1)) / 2f;
                        float cy = (event.getY(0) + event.getY(1)) / 2f;
                        // Scales about the midpoint of the two fingers, so the content between
                        // them stays under them.
                        matrix.postScale(factor, factor, cx, cy);
                    }
                    lastDist = dist;
                } else if (!pinching) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                // Runs before showing the matrix, so an over-zoomed-out or dragged-off picture is
                // never drawn.
                keepWindowCovered();
                imageView.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pinching = false;
                // The finger that stays down becomes the drag anchor, so the next move does not
                // jump.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                break;
            default:
                break;
        }
        return true;
    }

    /** Never lets the picture be smaller than, or moved off, the window. */
    private void keepWindowCovered() {
        RectF r = new RectF(0, 0, source.getWidth(), source.getHeight());
        matrix.mapRect(r);
        if (r.width() < clipRect.width() || r.height() < clipRect.height()) {
            // Scales about the window centre up to exactly cover it: a 700-wide picture under an
            // 800 window gets s = 800 / 700.
            float s = Math.max(clipRect.width() / r.width(), clipRect.height() / r.height());
            matrix.postScale(s, s, clipRect.centerX(), clipRect.centerY());
            r.set(0, 0, source.getWidth(), source.getHeight());
            matrix.mapRect(r);
        }
        float dx = 0;
        float dy = 0;
        // Once the picture is at least window size, at most one edge per axis can be inside the
        // window; the shift moves it back onto the window edge.
        if (r.left > clipRect.left) dx = clipRect.left - r.left;
        if (r.right < clipRect.right) dx = clipRect.right - r.right;
        if (r.top > clipRect.top) dy = clipRect.top - r.top;
        if (r.bottom < clipRect.bottom) dy = clipRect.bottom - r.bottom;
        matrix.postTranslate(dx, dy);
    }

    private static float distance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** The part of the picture inside the window, scaled to width x height; null without a picture. */
    public Bitmap clip(int width, int height) {
        if (source == null || clipRect.isEmpty()) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Matrix m = new Matrix(matrix);
        // Moves the window's top-left corner to the origin of the output bitmap.
        m.postTranslate(-clipRect.left, -clipRect.top);
        // Maps the window onto the output size: an 800 window clipped to 256 x 256 scales by 0.32.
        m.postScale(width / clipRect.width(), height / clipRect.height());
        canvas.drawBitmap(source, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    /** Dims everything outside the window and outlines it. */
    private class MaskView extends View {
        private final Paint dim = new Paint();
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            dim.setColor(Color.parseColor("#99000000"));
            border.setColor(Color.WHITE);
            border.setStyle(Paint.Style.STROKE);
            // 2 dp converted to pixels.
            border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            Path path = new Path();
            // With even-odd filling, the inner window rectangle becomes a hole, so only the area
            // around it is dimmed.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRect(clipRect, Path.Direction.CW);
            canvas.drawPath(path, dim);
            canvas.drawRect(clipRect, border);
        }
    }
}
