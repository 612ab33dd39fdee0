// Stand-in for the sticker module (com.lorrizo.stickermodule.sticker): a layout that draws stickers over its children; a finger drags the sticker under it, two fingers scale and turn it, and every step is reported to an OnStickerOperationListener (touched down, moved, clicked, double-tapped, two fingers, drag/zoom finished, up, added, deleted). Written from this app's calls.
package com.lorrizo.stickermodule.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Touch state lives in current and mode: a down on a sticker picks the topmost one under the
 * finger, moves it to the end of the list so it draws last, and starts a drag; a second finger
 * switches to zoom, snapshotting the matrix, finger distance and angle so each move rebuilds scale
 * and turn from that snapshot around the fingers' midpoint; an up within touch slop counts as a
 * click, and a second click on the same sticker within 300 ms as a double tap, before current is
 * cleared. Stickers added before layout wait for a posted call so centring uses real sizes.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerTouchedDown(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);

        void onStickerMoved(@NonNull Sticker sticker, @NonNull MotionEvent event);

        /** A second finger came down on the touched sticker. */
        void onStickerDoubleFingure(@NonNull Sticker sticker);

        /** The gesture on the sticker ended (after the drag/zoom callbacks). */
        void onStickerUp(@NonNull Sticker sticker);
    }

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    private static final long DOUBLE_TAP_MS = 300;

    private final List<Sticker> stickers = new ArrayList<>();
    private OnStickerOperationListener listener;
    private Sticker current;
    private int mode = MODE_NONE;
    private float downX, downY, lastX, lastY;
    private float startDistance, startRotation;
    private final Matrix startMatrix = new Matrix();
    private long lastClickTime;
    private Sticker lastClicked;
    private final int touchSlop;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    public StickerView addSticker(@NonNull final Sticker sticker) {
        if (getWidth() == 0 || getHeight() == 0) {
            post(() -> addStickerNow(sticker));
        } else {
            addStickerNow(sticker);
        }
        return this;
    }

    /** Centres the sticker (keeping the matrix it came with) and shrinks it to fit the view if needed. */
    private void addStickerNow(Sticker sticker) {
        RectF bound = sticker.getMappedBound();
        if (getWidth() > 0 && getHeight() > 0 && (bound.width() > getWidth() || bound.height() > getHeight())) {
            float s = Math.min(getWidth() / bound.width(), getHeight() / bound.height());
            sticker.getMatrix().postScale(s, s, bound.centerX(), bound.centerY());
            bound = sticker.getMappedBound();
        }
        sticker.getMatrix().postTranslate(getWidth() / 2f - bound.centerX(), getHeight() / 2f - bound.centerY());
        stickers.add(sticker);
        invalidate();
        if (listener != null) listener.onStickerAdded(sticker);
    }

    public boolean remove(Sticker sticker) {
        if (sticker == null || !stickers.remove(sticker)) return false;
        if (current == sticker) current = null;
        invalidate();
        if (listener != null) listener.onStickerDeleted(sticker);
        return true;
    }

    public void removeAllStickers() {
        stickers.clear();
        current = null;
        invalidate();
    }

    public int getStickerCount() {
        return stickers.size();
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker s : stickers) {
            s.draw(canvas);
        }
    }

    private Sticker findStickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findStickerAt(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = findStickerAt(event.getX(), event.getY());
                if (current == null) return false;
                mode = MODE_DRAG;
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                // The touched sticker comes to the top.
                stickers.remove(current);
                stickers.add(current);
                invalidate();
                if (listener != null) listener.onStickerTouchedDown(current);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (current != null && event.getPointerCount() >= 2) {
                    mode = MODE_ZOOM;
                    startDistance = distance(event);
                    startRotation = rotation(event);
                    startMatrix.set(current.getMatrix());
                    if (listener != null) listener.onStickerDoubleFingure(current);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current == null) return false;
                if (mode == MODE_DRAG) {
                    current.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                    invalidate();
                    if (listener != null) listener.onStickerMoved(current, event);
                } else if (mode == MODE_ZOOM && event.getPointerCount() >= 2 && startDistance > 0) {
                    float scale = distance(event) / startDistance;
                    float turn = rotation(event) - startRotation;
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    Matrix m = new Matrix(startMatrix);
                    m.postScale(scale, scale, midX, midY);
                    m.postRotate(turn, midX, midY);
                    current.setMatrix(m);
                    invalidate();
                    if (listener != null) listener.onStickerMoved(current, event);
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Sticker s = current;
                if (s == null) return false;
                if (mode == MODE_ZOOM) {
                    if (listener != null) listener.onStickerZoomFinished(s);
                } else if (mode == MODE_DRAG) {
                    boolean tap = Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop;
                    if (tap && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (listener != null) listener.onStickerClicked(s);
                        long now = event.getEventTime();
                        if (lastClicked == s && now - lastClickTime < DOUBLE_TAP_MS) {
                            if (listener != null) listener.onStickerDoubleTapped(s);
                        }
                        lastClicked = s;
                        lastClickTime = now;
                    }
                    if (listener != null) listener.onStickerDragFinished(s);
                }
                mode = MODE_NONE;
                if (listener != null) listener.onStickerUp(s);
                current = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float distance(MotionEvent e) {
        float dx = e.getX(0) - e.getX(1);
        float dy = e.getY(0) - e.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    private static float rotation(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(0) - e.getY(1), e.getX(0) - e.getX(1)));
    }
}
