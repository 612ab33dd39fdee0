/*
 * A view for painting a grid of colored cells (a PixelMatrix) over an optional template image and
 * border image, with undo and redo. All drawing happens in a fixed mWidth by mHeight space, which
 * onSizeChanged fits and centers in the view; toX and toY map touches back into that space. A tap
 * or the start of a drag first builds a new PixelMatrix from the current one and pushes it onto
 * mHistoryArray, then paints the cells under the finger. After a tap, the end of a drag, a
 * template change, or undo and redo, RenderCreator renders the matrix into a bitmap that is passed
 * to the callback. onDraw paints, in order, the blank base bitmap, the template, the filled cells,
 * the border and the grid lines.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.view;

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
import com.lorrizo.buddy.uiLayer.view.wardrobe.tools.RenderCreator;

import java.util.ArrayList;

public class WardrobeEditView extends View {

    /**
     * Receives every touch from dispatchTouchEvent and turns it into the tap, scroll and scale
     * callbacks set up in the constructor.
     */
    private TouchGestureDetector mTouchGestureDetector;
    private Paint mPaint =  new Paint();
    private Bitmap mBitmap;

    /**
     * Size of the drawing space that cells and touch points are measured in, independent of the
     * view's real pixel size.
     */
    private int mWidth = 300;
    private int mHeight = 300;

    /**
     * ARGB color given to newly painted cells; updateModelWithColor splits it into its four
     * channels.
     */
    private int mCurrentColor = 0xFFFF0000;
    private WardrobeEditCallback editCallback;

    /**
     * Fit scale and centering offsets computed in onSizeChanged; onDraw applies them and toX/toY
     * undo them.
     */
    private float bitmapScale = 1f;
    private float bitmapTransX;
    private float bitmapTransY;
    private Integer editMode = 0; // 0：格子填色  1:模板填色

    /**
     * Grid size in cells; updateMatrix replaces it with the size of a matrix loaded from outside.
     */
    private int mMatrixCountW = 20;
    private int mMatrixCountH = 20;
    private PixelMatrix mCurrentMatrix = new PixelMatrix(mMatrixCountW, mMatrixCountH);
    /**
     * Index into mHistoryArray of the matrix being shown; it starts at 0, the matrix added in the
     * constructor, and entries after it are redo states.
     */
    private int showingIndex = 0;
    private int brushSizeType = 0; // 0:1x1  1:2x2  2:3x3

    /**
     * Undo and redo stack of matrix snapshots; each tap or drag adds one entry through
     * updateHistoryArray.
     */
    private ArrayList<PixelMatrix> mHistoryArray = new ArrayList<PixelMatrix>();

    private RenderCreator creator = new RenderCreator();

    /**
     * Template and border are drawn with the same source and destination rects, so the border
     * lines up with the template; both stay null until updateTargetBitmap gets a template.
     */
    private Bitmap targetTmpBitmap = null;
    private Bitmap borderBitmap = null;
    private Rect targetTmpRect = null;
    private Rect destRect = null;

    public void setWardrobeEditCallback(WardrobeEditCallback editCallback) {
        this.editCallback = editCallback;
    }

    public WardrobeEditView(Context context) {
        super(context);

        // RenderCreator must know the grid size before createRenderMap is called.
        creator.updateMatrixCountWidth(mMatrixCountW);
        creator.updateMatrixCountHeight(mMatrixCountH);

        // This blank bitmap is drawn under everything, and its size sets the aspect ratio that
        // onSizeChanged fits into the view.
        mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);

        // Seeds the history so that showingIndex 0 always has an entry and undo can return to the
        // untouched grid.
        mHistoryArray.add(mCurrentMatrix);

        mPaint.setColor(mCurrentColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1f);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mTouchGestureDetector = new TouchGestureDetector(getContext(), new TouchGestureDetector.OnTouchGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Painting during a drag adds no history entry; the entry was pushed in
                // onScrollBegin, so a whole stroke is undone in one step.
                float tmpx = toX(e2.getX());
                float tmpy = toY(e2.getY());
                checkPointIntoMatrix(tmpx, tmpy, mCurrentMatrix);
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent ev) {
                float tmpx = toX(ev.getX());
                float tmpy = toY(ev.getY());
                // A new history entry is pushed before painting, so the entry before it keeps the
                // state to undo to.
                mCurrentMatrix = new PixelMatrix(mMatrixCountW, mMatrixCountH, mCurrentMatrix);
                updateHistoryArray(mCurrentMatrix);
                if (editMode == 0) {
                    checkPointIntoMatrix(tmpx, tmpy, mCurrentMatrix);
                }else if (editMode == 1) {
                    // In template fill mode a tap colors every cell of the grid, whatever point
                    // was tapped.
                    colorBoxDraw(mCurrentMatrix);
                }
                invalidate();

                if (editCallback != null) {
                    // The render is made after the change so the callback gets the updated image.
                    Bitmap map = creator.createRenderMap(mCurrentMatrix);
                    editCallback.onResultImageChange(map);
                }

                return true;
            }

            @Override
            public void onScrollBegin(MotionEvent ev) {
                mCurrentMatrix = new PixelMatrix(mMatrixCountW, mMatrixCountH, mCurrentMatrix);
                updateHistoryArray(mCurrentMatrix);
                float tmpx = toX(ev.getX());
                float tmpy = toY(ev.getY());
                checkPointIntoMatrix(tmpx, tmpy, mCurrentMatrix);
                invalidate();
            }

            @Override
            public void onScrollEnd(MotionEvent ev) {
                float tmpx = toX(ev.getX());
                float tmpy = toY(ev.getY());
                // The lift point is painted too, then the whole stroke is reported as a single
                // result image.
                checkPointIntoMatrix(tmpx, tmpy, mCurrentMatrix);
                invalidate();
                if (editCallback != null) {
                    Bitmap map = creator.createRenderMap(mCurrentMatrix);
                    editCallback.onResultImageChange(map);
                }
            }

            @Override
            public void onScaleEnd(ScaleGestureDetectorApi27 scaleGestureDetectorApi27) {
            }

            @Override
            public boolean onScale(ScaleGestureDetectorApi27 scaleGestureDetectorApi27) {
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetectorApi27 scaleGestureDetectorApi27) {
                return true;
            }
        });

        mTouchGestureDetector.setScaleSpanSlop(1);
        mTouchGestureDetector.setScaleMinSpan(1);
        // Long press is off, and no scroll is delivered after a pinch, so finishing a pinch does
        // not start a paint stroke.
        mTouchGestureDetector.setIsLongpressEnabled(false);
        mTouchGestureDetector.setIsScrollAfterScaled(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int bW = mBitmap.getWidth();
        int bH = mBitmap.getHeight();
        float rateBitmap = bW * 1.0f / getWidth();
        float rateV = bH * 1.0f / getHeight();
        int outW;
        int outH;
        if(rateBitmap > rateV) {
            bitmapScale = 1f / rateBitmap;
            outW = getWidth();
            outH = (int) (bH * bitmapScale);
        } else {
            bitmapScale = 1f / rateV;
            outW = (int) (bW * bitmapScale);
            outH = getHeight();
        }

        bitmapTransX = (getWidth() - outW) / 2f;
        bitmapTransY = (getHeight() - outH) / 2f;
        invalidate();
    }

    public PixelMatrix getCurrentMatrix() {
        return mCurrentMatrix;
    }

    public void updateEditMode(Integer mode) {
        editMode = mode;
    }

    /**
     * A null argument keeps the previously set image for that slot; only a non-null template
     * updates the rects, the render scale and the callback.
     */
    public void updateTargetBitmap(Bitmap tmpBitmap, Bitmap border) {
        if (border != null) {
            borderBitmap = border;
        }
        if (tmpBitmap != null) {
            targetTmpBitmap = tmpBitmap;
            targetTmpRect = new Rect(0, 0, targetTmpBitmap.getWidth(), targetTmpBitmap.getHeight());
            // The destination keeps the full width mWidth and scales the height by the template's
            // aspect ratio; for example, a 600x800 template maps to a 300x400 rect.
            destRect = new Rect(0, 0, mWidth, Math.round(mWidth * ((float)targetTmpBitmap.getHeight()/targetTmpBitmap.getWidth())));
            // Template pixels per grid column, e.g. 600 / 20 = 30; RenderCreator receives it for
            // later renders.
            float scale = ((float)tmpBitmap.getWidth()) / mMatrixCountW;
            creator.updateScale(scale);
            invalidate();

            if (editCallback != null) {
                Bitmap map = creator.createRenderMap(mCurrentMatrix);
                editCallback.onResultImageChange(map);
            }
        }
    }

    /**
     * Undo: moves one entry back when showingIndex is above 0, and shows that stored matrix as the
     * current one.
     */
    public void backForward(){
        if (mHistoryArray.size() > 0 && showingIndex > 0 && showingIndex < mHistoryArray.size()) {
            showingIndex -- ;
            mCurrentMatrix = mHistoryArray.get(showingIndex);
            invalidate();

            if (editCallback != null) {
                Bitmap map = creator.createRenderMap(mCurrentMatrix);
                editCallback.onHistoryCountChange(mHistoryArray.size(), showingIndex, map);
            }

        }
    }

    /**
     * Redo: moves one entry forward while a later entry exists in the history.
     */
    public void goForward() {
        if (mHistoryArray.size() > 0 && showingIndex >= 0 && showingIndex < mHistoryArray.size() - 1) {
            showingIndex ++;
            mCurrentMatrix = mHistoryArray.get(showingIndex);
            invalidate();

            if (editCallback != null) {
                Bitmap map = creator.createRenderMap(mCurrentMatrix);
                editCallback.onHistoryCountChange(mHistoryArray.size(), showingIndex, map);
            }

        }
    }

    /**
     * Replaces the shown matrix and takes its grid size from col and row where they are set. The
     * history list and showingIndex are not changed here.
     */
    public void updateMatrix(PixelMatrix matrix) {
        if (matrix != null) {
            mCurrentMatrix = matrix;

            if (mCurrentMatrix.col != null) {
                mMatrixCountW = mCurrentMatrix.col;
            }
            if (mCurrentMatrix.row != null) {
                mMatrixCountH = mCurrentMatrix.row;
            }
            creator.updateMatrixCountWidth(mMatrixCountW);
            creator.updateMatrixCountHeight(mMatrixCountH);
        }
    }

    /**
     * Applies only to cells painted later; cells already painted keep their colors.
     */
    public void updateEditColor(int color) {
        mCurrentColor = color;
    }

    public void updateBrushSizeType(int index) {
        brushSizeType = index;
    }

    /**
     * Inverse of the translate-then-scale in onDraw; e.g. with offset 0 and scale 2, a screen x of
     * 150 maps to 75.
     */
    private float toX(float screenX) {
        return (screenX - bitmapTransX) / bitmapScale;
    }

    private float toY(float screenY) {
        return (screenY - bitmapTransY) / bitmapScale;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Events the gesture detector consumes stop here; the rest go through the normal View
        // dispatch.
        if (mTouchGestureDetector.onTouchEvent(event)){
            return true;
        }else {
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(bitmapTransX, bitmapTransY);
        canvas.scale(bitmapScale, bitmapScale);
        canvas.drawBitmap(mBitmap, 0, 0, null);

        // 画模板
        if ((targetTmpBitmap != null) && (targetTmpRect != null) && (destRect != null)) {
            canvas.drawBitmap(targetTmpBitmap, targetTmpRect, destRect, null);
        }

        // Cell size in drawing space, e.g. 300 / 20 = 15 units per cell.
        float width = (float) mWidth / mCurrentMatrix.col;
        float height = (float) mHeight / mCurrentMatrix.row;
        for (int h = 0; h < mCurrentMatrix.row; h++) {
            for (int w = 0; w < mCurrentMatrix.col; w++) {
                PixelModel model = mCurrentMatrix.getValue(h, w);
                // Cells with zero alpha are left undrawn, so the template shows through them.
                if ((model != null) && (model.alpha > 0)) {
                    float l = (float) w * width;
                    float r = (float) (w + 1) * width;
                    float t = (float) h * height;
                    float b = (float) (h + 1) * height;
                    canvas.save();
                    mPaint.setColor(Color.argb(model.alpha, model.red, model.green, model.blue));
                    canvas.drawRect(new RectF(l, t, r, b), mPaint);
                    canvas.restore();
                }
            }
        }

        // 画描边
        if ((borderBitmap != null) && (targetTmpRect != null) && (destRect != null)) {
            canvas.drawBitmap(borderBitmap, targetTmpRect, destRect, null);
        }


        // 画横向境界
        for (int h = 0; h < mCurrentMatrix.row; h++) {
            // Draws a line at the top edge of each row, from 0 to (row - 1) * height; the loop
            // below does the same for the left edge of each column.
            float t = (float) h * height;
            canvas.save();
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(0, t, mWidth, t, mPaint);
            canvas.restore();
        }

        for (int w = 0; w < mCurrentMatrix.col; w++) {
            float r = (float) w * width;
            canvas.save();
            mPaint.setColor(Color.GRAY);
            canvas.drawLine(r, 0, r, mHeight, mPaint);
            canvas.restore();
        }
    }

    private void checkPointIntoMatrix(float px, float py, PixelMatrix matrix) {
        // Maps a point in drawing space to a cell with floor; e.g. py = 100 with mHeight 300 and
        // 20 rows gives 6.67, which is row 6. If getValue returns null for this cell, nothing is
        // painted.
        int row = (int) Math.floor(py / mHeight * matrix.row);
        int col = (int) Math.floor(px / mWidth * matrix.col);
        PixelModel model = matrix.getValue(row, col);

        if (model != null) {
            if (brushSizeType == 0) {
                updateModelWithColor(model, mCurrentColor);
                matrix.setValue(model, row, col);
            }else if (brushSizeType == 1) {
                updateModelWithColor(model, mCurrentColor);
                PixelModel pixel1 = matrix.getValue(row, col + 1);
                if (pixel1 != null) {
                    updateModelWithColor(pixel1, mCurrentColor);
                    matrix.setValue(pixel1, row, col + 1);
                }

                PixelModel pixel2 = matrix.getValue(row + 1, col);
                if (pixel2 != null) {
                    updateModelWithColor(pixel2, mCurrentColor);
                    matrix.setValue(pixel2, row + 1, col);
                }

                PixelModel pixel3 = matrix.getValue(row + 1, col + 1);
                if (pixel3 != null) {
                    updateModelWithColor(pixel3, mCurrentColor);
                    matrix.setValue(pixel3, row + 1, col + 1);
                }
            }else if (brushSizeType == 2) {
                updateModelWithColor(model, mCurrentColor);

                PixelModel pixel1 = matrix.getValue(row, col + 1);
                if (pixel1 != null) {
                    updateModelWithColor(pixel1, mCurrentColor);
                    matrix.setValue(pixel1, row, col + 1);
                }

                PixelModel pixel2 = matrix.getValue(row, col + 2);
                if (pixel2 != null) {
                    updateModelWithColor(pixel2, mCurrentColor);
                    matrix.setValue(pixel2, row, col + 2);
                }

                PixelModel pixel3 = matrix.getValue(row + 1, col);
                if (pixel3 != null) {
                    updateModelWithColor(pixel3, mCurrentColor);
                    matrix.setValue(pixel3, row + 1, col);
                }
                PixelModel pixel4 = matrix.getValue(row + 2, col);
                if (pixel4 != null) {
                    updateModelWithColor(pixel4, mCurrentColor);
                    matrix.setValue(pixel4, row + 2, col);
                }

                PixelModel pixel5 = matrix.getValue(row + 1, col + 1);
                if (pixel5 != null) {
                    updateModelWithColor(pixel5, mCurrentColor);
                    matrix.setValue(pixel5, row + 1, col + 1);
                }
                PixelModel pixel6 = matrix.getValue(row + 1, col + 2);
                if (pixel6 != null) {
                    updateModelWithColor(pixel6, mCurrentColor);
                    matrix.setValue(pixel6, row + 1, col + 2);
                }
                PixelModel pixel7 = matrix.getValue(row + 2, col + 1);
                if (pixel7 != null) {
                    updateModelWithColor(pixel7, mCurrentColor);
                    matrix.setValue(pixel7, row + 2, col + 1);
                }
                PixelModel pixel8 = matrix.getValue(row + 2, col + 2);
                if (pixel8 != null) {
                    updateModelWithColor(pixel8, mCurrentColor);
                    matrix.setValue(pixel8, row + 2, col + 2);
                }
            }
        }
    }

    /**
     * Sets every cell, alpha included, to the current color; null cells are skipped by
     * updateModelWithColor.
     */
    private void colorBoxDraw(PixelMatrix matrix) {
        if (matrix == null) {
            return;
        }
        for (int h = 0; h < matrix.row; h++) {
            for (int w = 0; w < matrix.col; w++) {
                PixelModel model = matrix.getValue(h, w);
                updateModelWithColor(model, mCurrentColor);
            }
        }
    }

    /**
     * Splits the ARGB int with unsigned shifts and masks; e.g. 0x80FF0000 gives alpha 128, red
     * 255, green 0, blue 0.
     */
    private void updateModelWithColor(PixelModel model, int color) {
        if (model != null) {
            model.alpha = ((color >>> 24) & 0xFF);
            model.red = ((color >>> 16) & 0xFF);
            model.green = ((color >>> 8) & 0xFF);
            model.blue = ((color) & 0xFF);
        }
    }

    private void updateHistoryArray(PixelMatrix matrix) {
        // drop redo entries beyond the current position
        if (showingIndex >= 0 && showingIndex < mHistoryArray.size() - 1) {
            // Removes from the end downward so the indices still to be removed stay valid.
            // Example: with 5 entries and showingIndex 2, entries 4 and 3 are removed; the add
            // below makes 4 entries, with showingIndex 3.
            for (int i = mHistoryArray.size() - 1; i > showingIndex; i -- ) {
                mHistoryArray.remove(i);
            }
        }
        mHistoryArray.add(matrix);
        showingIndex ++;
        if (editCallback != null) {
            // The bitmap argument is null here; the render follows from the tap or scroll-end
            // handler.
            editCallback.onHistoryCountChange(mHistoryArray.size(), showingIndex, null);
        }
    }

}
