// Stand-in for the sticker module (com.lorrizo.stickermodule.sticker, a separate module of the app, not in this repo): the base of a sticker placed on a StickerView - its content size, its placement matrix and a tag the app sets. Written from this app's calls.
package com.lorrizo.stickermodule.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private int tag;

    /** Width of the sticker's content, before the matrix. */
    public abstract int getWidth();

    /** Height of the sticker's content, before the matrix. */
    public abstract int getHeight();

    /** Draws the content in its own coordinates; the view applies the matrix. */
    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawContent(canvas);
        canvas.restore();
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix m) {
        matrix.set(m);
        return this;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /** The sticker's bounds on the view, after the matrix. */
    public RectF getMappedBound() {
        RectF r = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(r);
        return r;
    }

    public boolean contains(float x, float y) {
        return getMappedBound().contains(x, y);
    }
}
