/*
 * Glide transformation whose angle drives both the transform and cache identity. Equal angles
 * compare equal and hash alike, and the angle bytes go into the disk cache key.
 */
package com.lorrizo.buddy.feature.ugc.view;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that turns the picture by the given angle (degrees, clockwise), e.g. 270
 * to show a portrait cover on a landscape loading screen.
 */
public class RotateTransformation extends BitmapTransformation {
    /**
     * Fixed prefix for hashCode and the disk cache key.
     */
    private static final String ID = "com.lorrizo.buddy.feature.ugc.view.RotateTransformation";

    private final float rotateRotationAngle;

    public RotateTransformation(float rotateRotationAngle) {
        this.rotateRotationAngle = rotateRotationAngle;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateRotationAngle);
        // The output takes the rotated source's bounds, so rotating 400×300 by 90 gives 300×400.
        // outWidth and outHeight are not used, and filtering smooths the turned pixels.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object o) {
        // Same angle means same transformation, so Glide can share cached results.
        return o instanceof RotateTransformation && ((RotateTransformation) o).rotateRotationAngle == rotateRotationAngle;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(rotateRotationAngle);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        // The angle's four bytes go into the key, so results at 90 and 270 are cached apart.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(rotateRotationAngle).array());
    }
}
