/*
 * Centre-crops the incoming bitmap to its largest square, then paints that square through a
 * BitmapShader as a filled circle on a pooled bitmap, so the corners stay transparent. An optional
 * stroke ring is drawn on the same circle. equals, hashCode and the disk cache key all depend on
 * border width and colour, so Glide caches each combination separately.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops an image to a circle and draws a ring of the given width (in pixels) and colour around it.
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.lorrizo.buddy.uiLayer.core.utils.GlideCircleTransform";

    private final int borderWidth;
    private final int borderColor;

    public GlideCircleTransform(int borderWidth, int borderColor) {
        // A negative width becomes 0, which means no ring is drawn.
        this.borderWidth = Math.max(0, borderWidth);
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        // E.g. 400x300 gives size 300, x 50, y 0; the result is always size x size, whatever
        // outWidth and outHeight are.
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        // The radius is cut by half the stroke so the ring, centred on that circle, ends at the
        // bitmap edge; e.g. size 100, border 8: r 50, circle radius 46, stroke covering 42 to 50.
        canvas.drawCircle(r, r, r - borderWidth / 2f, paint);
        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(r, r, r - borderWidth / 2f, borderPaint);
        }
        // createBitmap can return the source itself when the square is the whole image; only a
        // separate copy is recycled.
        if (squared != toTransform) {
            squared.recycle();
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleTransform)) {
            return false;
        }
        GlideCircleTransform other = (GlideCircleTransform) o;
        return other.borderWidth == borderWidth && other.borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 * 31 + borderWidth * 31 + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + borderWidth + "_" + borderColor).getBytes(Charset.forName("UTF-8")));
    }
}
