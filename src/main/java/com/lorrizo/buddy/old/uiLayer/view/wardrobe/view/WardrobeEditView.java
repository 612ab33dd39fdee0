/*
 * A pixel-art editor view that fits a fixed 300 by 300 logical canvas into the view, centered and
 * with its aspect kept, and draws a grid of colored cells from a PixelMatrix between an optional
 * template image and an optional border image. Touches are mapped back into canvas units by
 * toX/toY and then into grid cells. Taps, and the start of each drag, build a new PixelMatrix from
 * the current one and append it to mHistoryArray, so each tap or whole drag is one undo step that
 * backForward and goForward walk through via showingIndex. After edits, RenderCreator renders the
 * matrix to a bitmap that is handed to the callback.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix;
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelModel;
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.tools.RenderCreator;
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.ScaleGestureDetectorApi27;
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.TouchGestureDetector;

import java.util.ArrayList;

public class WardrobeEditView extends View {

    private Paint mPaint = new Paint();

    // 画布总尺寸
    private int mWidth = 300;
    /**
     * Logical canvas size in which grid cells are measured; onDraw scales this space to the view,
     * and touch points are converted back into it.
     */
    private int mHeight = 300;
    /**
     * Set in onSizeChanged; onDraw applies them as translate then scale, and toX/toY invert the
     * same mapping.
     */
    private float bitmapTransX, bitmapTransY;
    private float bitmapScale = 1f;

    private int mCurrentColor = Color.RED;

    /**
     * Blank bitmap of the logical size, drawn as the base layer; its size alone drives the fit
     * done in onSizeChanged.
     */
    private Bitmap mBitmap;

    // 编辑模式: 0 单点绘制, 1 整体填色
    private Integer editMode = 0;

    // 网格数量
    private int mMatrixCountW = 20;
    /**
     * Grid size handed to RenderCreator; updateMatrix may replace it from the incoming matrix.
     */
    private int mMatrixCountH = 20;
    // 当前画布
    private PixelMatrix mCurrentMatrix = new PixelMatrix(mMatrixCountW, mMatrixCountH);
    // 当前显示的index
    private int showingIndex = 0;

    // 笔触尺寸: 0 为 1x1, 1 为 2x2, 2 为 3x3
    private int brushSizeType = 0;
    // 历史绘制记录
    private ArrayList<PixelMatrix> mHistoryArray = new ArrayList<>();

    private TouchGestureDetector mTouchGestureDetector;

    private RenderCreator creator = new RenderCreator();

    private Bitmap targetTmpBitmap = null;
    private Bitmap borderBitmap = null;
    /**
     * Source rect of the template image, also used as the source rect when the border image is
     * drawn.
     */
    private Rect targetTmpRect = null;
    /**
     * Destination in canvas units: full logical width, with height following the template's aspect
     * ratio.
     */
    private Rect destRect = null;

    private WardrobeEditCallback editCallback;
    public void setWardrobeEditCallback(WardrobeEditCallback callback) {
        this.editCallback = callback;
    }

    public WardrobeEditView(Context context) {
        super(context);
        init();
    }

    private void init() {

        creator.updateMatrixCountWidth(mMatrixCountW);
        creator.updateMatrixCountHeight(mMatrixCountH);

        mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        // History starts with the initial matrix at index 0, which matches showingIndex 0.
        mHistoryArray.add(mCurrentMatrix);

        mPaint.setColor(mCurrentColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mTouchGestureDetector
                = new TouchGestureDetector(
                getContext(),
                new TouchGestureDetector.OnTouchGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent event) {
                        float x = toX(event.getX());
                        float y = toY(event.getY());

                        // The tap gets its own history entry, made before painting so that the
                        // entry shown before the tap stays at the earlier index.
                        mCurrentMatrix = new PixelMatrix(mMatrixCountW, mMatrixCountH, mCurrentMatrix);
                        updateHistoryArray(mCurrentMatrix);

                        // Mode 0 paints the brush at the tap point, mode 1 recolors every cell;
                        // any other mode still adds a history entry but paints nothing.
                        if (editMode == 0) {
                            checkPointIntoMatrix(x, y, mCurrentMatrix);
                        } else if (editMode == 1) {
                            colorBoxDraw(mCurrentMatrix);
                        }
                        invalidate();

                        if (editCallback != null) {
                            // The rendered bitmap is rebuilt after each tap, while drags report it
                            // only once, in onScrollEnd.
                            Bitmap map = creator.createRenderMap(mCurrentMatrix);
                            editCallback.onResultImageChange(map);
                        }

                        return true;
                    }

                    @Override
                    public void onScrollBegin(MotionEvent event) {
                        // A single history entry covers the whole drag; onScroll and onScrollEnd
                        // keep painting into this same matrix regardless of editMode.
                        mCurrentMatrix = new PixelMatrix(mMatrixCountW, mMatrixCountH, mCurrentMatrix);
                        updateHistoryArray(mCurrentMatrix);
                        float x = toX(event.getX());
                        float y = toY(event.getY());
                        checkPointIntoMatrix(x, y, mCurrentMatrix);
                        invalidate();
                    }

                    @Override
                    public boolean onScroll(MotionEvent event1, MotionEvent event2, float x, float y) {
                        // Only the current pointer position is painted, so with a fast drag, cells
                        // skipped between two move events stay unpainted.
                        float x3 = toX(event2.getX());
                        float y3 = toY(event2.getY());
                        checkPointIntoMatrix(x3, y3, mCurrentMatrix);
                        invalidate();
                        return true;
                    }

                    @Override
                    public void onScrollEnd(MotionEvent event) {
                        float x2 = toX(event.getX());
                        float y2 = toY(event.getY());
                        checkPointIntoMatrix(x2, y2, mCurrentMatrix);
                        invalidate();

                        if (editCallback != null) {
                            Bitmap map = creator.createRenderMap(mCurrentMatrix);
                            editCallback.onResultImageChange(map);
                        }
                    }

                    // Scale gestures are consumed without changing bitmapScale, so the canvas
                    // cannot be zoomed.
                    @Override
                    public boolean onScaleBegin(ScaleGestureDetectorApi27 detector) {
                        return true;
                    }

                    @Override
                    public boolean onScale(ScaleGestureDetectorApi27 detector) {
                        return true;
                    }

                    @Override
                    public void onScaleEnd(ScaleGestureDetectorApi27 detector) {
                    }
                });

        mTouchGestureDetector.setScaleSpanSlop(1);
        mTouchGestureDetector.setScaleMinSpan(1);
        mTouchGestureDetector.setIsLongpressEnabled(false);
        mTouchGestureDetector.setIsScrollAfterScaled(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int bitmapWidth = mBitmap.getWidth();
        int bitmapHeight = mBitmap.getHeight();
        float scaleWidth = bitmapWidth * 1f / getWidth();
        float scaleHeight = bitmapHeight * 1f / getHeight();

        float scaledWidth, scaledHeight;
        if (scaleWidth > scaleHeight) {
            bitmapScale = 1f / scaleWidth;
            scaledWidth = getWidth();
            // The scaled size is truncated to whole pixels before the centering offsets are
            // computed.
            scaledHeight = (int) (bitmapHeight * bitmapScale);
        } else {
            bitmapScale = 1f / scaleHeight;
            scaledWidth = (int) (bitmapWidth * bitmapScale);
            scaledHeight = getHeight();
        }

        bitmapTransX = (getWidth() - scaledWidth) / 2f;
        bitmapTransY = (getHeight() - scaledHeight) / 2f;

        invalidate();
    }

    public PixelMatrix getCurrentMatrix() {
        return mCurrentMatrix;
    }

    public void updateEditMode(Integer editMode) {
        this.editMode = editMode;
    }

    /**
     * A null argument keeps the previously set image. Example: a 600x900 template gives destRect
     * height round(1.5 * 300) = 450 and a renderer scale of 600 / 20 = 30.
     */
    public void updateTargetBitmap(Bitmap tmpBitmap, Bitmap borBitmap) {
        if (borBitmap != null) {
            borderBitmap = borBitmap;
        }

        if (tmpBitmap != null) {
            targetTmpBitmap = tmpBitmap;
            targetTmpRect = new Rect(0, 0, targetTmpBitmap.getWidth(), targetTmpBitmap.getHeight());
            int height = Math.round(((float) targetTmpBitmap.getHeight() / (float) targetTmpBitmap.getWidth()) * mWidth);
            destRect = new Rect(0, 0, mWidth, height);

            float scale = (float) tmpBitmap.getWidth() / mMatrixCountW;
            creator.updateScale(scale);

            invalidate();
            // The callback fires only when a new template arrives, not when only the border
            // changes.
            if (editCallback != null) {
                Bitmap map = creator.createRenderMap(mCurrentMatrix);
                editCallback.onResultImageChange(map);
            }
        }
    }

    /**
     * 后退
     */
    public void backForward() {
        // Steps one entry back while an earlier entry exists; the callback gets the history size,
        // the new index and a freshly rendered bitmap.
        if (mHistoryArray.size() > 0 && showingIndex > 0 && showingIndex < mHistoryArray.size()) {
            showingIndex = showingIndex - 1;
            mCurrentMatrix = mHistoryArray.get(showingIndex);
            invalidate();

            if (editCallback != null) {
                Bitmap map = creator.createRenderMap(mCurrentMatrix);
                editCallback.onHistoryCountChange(mHistoryArray.size(), showingIndex, map);
            }
        }
    }

    /**
     * 前进
     */
    public void goForward() {
        // Steps one entry forward only if a later entry exists, that is, after an earlier step
        // back with no edit since.
        if (mHistoryArray.size() > 0 && showingIndex >= 0 && showingIndex < (mHistoryArray.size() - 1)) {
            showingIndex = showingIndex + 1;
            mCurrentMatrix = mHistoryArray.get(showingIndex);
            invalidate();

            if (editCallback != null) {
                Bitmap map = creator.createRenderMap(mCurrentMatrix);
                editCallback.onHistoryCountChange(mHistoryArray.size(), showingIndex, map);
            }
        }
    }

    /**
     * Replaces the displayed matrix without touching mHistoryArray or showingIndex and without
     * invalidating; a null col or row keeps the previous count.
     */
    public void updateMatrix(PixelMatrix matrix) {
        if (matrix != null) {
            mCurrentMatrix = matrix;

            if (matrix.col != null) {
                mMatrixCountW = matrix.col;
            }
            if (matrix.row != null) {
                mMatrixCountH = matrix.row;
            }
            creator.updateMatrixCountWidth(mMatrixCountW);
            creator.updateMatrixCountHeight(mMatrixCountH);
        }
    }

    /**
     * Used on the next paint; mPaint itself needs no update here because onDraw sets its color per
     * cell.
     */
    public void updateEditColor(int color) {
        mCurrentColor = color;
    }

    public void updateBrushSizeType(int type) {
        brushSizeType = type;
    }

    /**
     * Inverts onDraw's translate and scale. Example: with offset 210 and scale 3.6, a touch at
     * view y 570 maps to (570 - 210) / 3.6 = 100 canvas units.
     */
    private float toX(float x) {
        return (x - bitmapTransX) / bitmapScale;
    }

    private float toY(float y) {
        return (y - bitmapTransY) / bitmapScale;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The gesture detector sees each event first; only events it does not consume reach the
        // default dispatch.
        if (!mTouchGestureDetector.onTouchEvent(event)) {
            return super.dispatchTouchEvent(event);
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Layers are painted bottom to top: base bitmap, template, colored cells, border, grid
        // lines.
        canvas.translate(bitmapTransX, bitmapTransY);
        canvas.scale(bitmapScale, bitmapScale);
        canvas.drawBitmap(mBitmap, 0, 0, null);

        if (targetTmpBitmap != null && targetTmpRect != null && destRect != null) {
            canvas.drawBitmap(targetTmpBitmap, targetTmpRect, destRect, null);
        }

        // Cell size comes from the matrix's own dimensions; 300 units over 20 columns gives 15
        // units per cell.
        float cellW = mWidth * 1f / mCurrentMatrix.col;
        float cellH = mHeight * 1f / mCurrentMatrix.row;

        // x walks rows and y walks columns, so the rect uses y for its horizontal edges and x for
        // its vertical ones; cells with zero alpha are left undrawn so the template shows through.
        for (int x = 0; x < mCurrentMatrix.row; x++) {
            for (int y = 0; y < mCurrentMatrix.col; y++) {
                PixelModel model = mCurrentMatrix.getValue(x, y);
                if (model != null && model.alpha > 0) {
                    int color = Color.argb(model.alpha, model.red, model.green, model.blue);
                    canvas.save();
                    mPaint.setColor(color);
                    RectF rectF = new RectF(y * cellW, x * cellH, (y + 1) * cellW, (x + 1) * cellH);
                    canvas.drawRect(rectF, mPaint);
                    canvas.restore();
                }
            }
        }

        if (borderBitmap != null && targetTmpRect != null && destRect != null) {
            canvas.drawBitmap(borderBitmap, targetTmpRect, destRect, null);
        }

        // Lines are drawn at each cell's leading edge, from 0 up to (count - 1) * cell size.
        for (int x = 0; x < mCurrentMatrix.row; x++) {
            float toH = x * cellH;
            canvas.save();
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(0, toH, mWidth, toH, mPaint);
            canvas.restore();
        }

        for (int x = 0; x < mCurrentMatrix.col; x++) {
            float toW = x * cellW;
            canvas.save();
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(toW, 0, toW, mHeight, mPaint);
            canvas.restore();
        }
    }

    /**
     * Maps a canvas point to a cell and paints the brush with its anchor at that cell, growing
     * right and down. Example: x = 100, y = 50 on a 20x20 grid gives row floor(50 / 300 * 20) = 3
     * and column floor(100 / 300 * 20) = 6.
     */
    private void checkPointIntoMatrix(float x, float y, PixelMatrix matrix) {
        int row = (int) Math.floor((y / mHeight) * (matrix.row));
        int column = (int) Math.floor((x / mWidth) * (matrix.col));

        PixelModel obj = matrix.getValue(row, column);
        // Nothing is painted when the anchor lookup returns null; each extra brush cell is painted
        // only if its own lookup is non-null, and brush types other than 0 to 2 paint nothing.
        if (obj != null) {
            if (brushSizeType == 0) {

                updateModelWithColor(obj, mCurrentColor);
                matrix.setValue(obj, row, column);

            } else if (brushSizeType == 1) {

                // For the larger brushes the anchor is recolored in place through the model
                // returned by getValue.
                updateModelWithColor(obj, mCurrentColor);

                PixelModel obj1 = matrix.getValue(row, column + 1);
                if (obj1 != null) {
                    updateModelWithColor(obj1, mCurrentColor);
                    matrix.setValue(obj1, row, column + 1);
                }

                PixelModel obj2 = matrix.getValue(row + 1, column);
                if (obj2 != null) {
                    updateModelWithColor(obj2, mCurrentColor);
                    matrix.setValue(obj2, row + 1, column);
                }

                PixelModel obj3 = matrix.getValue(row + 1, column + 1);
                if (obj3 != null) {
                    updateModelWithColor(obj3, mCurrentColor);
                    matrix.setValue(obj3, row + 1, column + 1);
                }

            } else if (brushSizeType == 2) {

                updateModelWithColor(obj, mCurrentColor);

                PixelModel obj1 = matrix.getValue(row, column + 1);
                if (obj1 != null) {
                    updateModelWithColor(obj1, mCurrentColor);
                    matrix.setValue(obj1, row, column + 1);
                }

                PixelModel obj4 = matrix.getValue(row, column + 2);
                if (obj4 != null) {
                    updateModelWithColor(obj4, mCurrentColor);
                    matrix.setValue(obj4, row, column + 2);
                }

                PixelModel obj5 = matrix.getValue(row + 1, column);
                if (obj5 != null) {
                    updateModelWithColor(obj5, mCurrentColor);
                    matrix.setValue(obj5, row + 1, column);
                }

                PixelModel obj6 = matrix.getValue(row + 2, column);
                if (obj6 != null) {
                    updateModelWithColor(obj6, mCurrentColor);
                    matrix.setValue(obj6, row + 2, column);
                }

                PixelModel obj7 = matrix.getValue(row + 1, column + 1);
                if (obj7 != null) {
                    updateModelWithColor(obj7, mCurrentColor);
                    matrix.setValue(obj7, row + 1, column + 1);
                }

                PixelModel obj8 = matrix.getValue(row + 1, column + 2);
                if (obj8 != null) {
                    updateModelWithColor(obj8, mCurrentColor);
                    matrix.setValue(obj8, row + 1, column + 2);
                }

                PixelModel obj9 = matrix.getValue(row + 2, column + 1);
                if (obj9 != null) {
                    updateModelWithColor(obj9, mCurrentColor);
                    matrix.setValue(obj9, row + 2, column + 1);
                }

                PixelModel obj10 = matrix.getValue(row + 2, column + 2);
                if (obj10 != null) {
                    updateModelWithColor(obj10, mCurrentColor);
                    matrix.setValue(obj10, row + 2, column + 2);
                }
            }
        }
    }

    /**
     * Recolors each cell in place through the models returned by getValue; a null matrix is
     * ignored.
     */
    private void colorBoxDraw(PixelMatrix matrix) {
        if (matrix == null) {
            return;
        }

        for (int x = 0; x < matrix.row; x++) {
            for (int y = 0; y < matrix.col; y++) {
                PixelModel model = matrix.getValue(x, y);
                updateModelWithColor(model, mCurrentColor);
            }
        }
    }

    private void updateModelWithColor(PixelModel model, int color) {
        if (model != null) {
            // Unpacks the packed ARGB int, with each channel masked to 0-255; Color.RED gives
            // alpha 255, red 255, green 0, blue 0.
            model.alpha = (color >>> 24) & 0xFF;
            model.red = (color >>> 16) & 0xFF;
            model.green = (color >>> 8) & 0xFF;
            model.blue = color & 0xFF;
        }
    }

    /**
     * Drops any entries after showingIndex, left there by earlier steps back, then appends and
     * points at the new last entry. Example: size 5 and index 2 remove entries 4 and 3, then the
     * append gives size 4 and index 3.
     */
    private void updateHistoryArray(PixelMatrix matrix) {

        if (showingIndex >= 0 && showingIndex < (mHistoryArray.size() - 1)) {
            for (int i = mHistoryArray.size() - 1; i > showingIndex; i--) {
                mHistoryArray.remove(i);
            }
        }

        mHistoryArray.add(matrix);

        showingIndex = showingIndex + 1;

        if (editCallback != null) {
            // No bitmap is passed here, since the new entry has not been painted yet.
            editCallback.onHistoryCountChange(mHistoryArray.size(), showingIndex, null);
        }
    }

}
