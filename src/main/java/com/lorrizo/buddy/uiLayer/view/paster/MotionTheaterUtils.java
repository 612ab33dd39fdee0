package com.lorrizo.buddy.uiLayer.view.paster;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Turns a picked picture upright by the rotation and mirroring its Exif data records, read from a
 * file descriptor (Android N and later) or from the file path.
 */
public class MotionTheaterUtils {

    public static Bitmap modifyOrientation(Bitmap bitmap, ParcelFileDescriptor descriptor) throws IOException {
        // The Exif data is read whole here, so the descriptor is closed before turning the picture.
        try (ParcelFileDescriptor file = descriptor) {
            return modifyOrientation(bitmap, new ExifInterface(file.getFileDescriptor()));
        }
    }

    public static Bitmap modifyOrientation(Bitmap bitmap, String imagePath) throws IOException {
        return modifyOrientation(bitmap, new ExifInterface(imagePath));
    }

    private static Bitmap modifyOrientation(Bitmap bitmap, ExifInterface exif) {
        if (bitmap == null) {
            return null;
        }
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return transform(bitmap, 90, false, false);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return transform(bitmap, 180, false, false);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return transform(bitmap, 270, false, false);
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                return transform(bitmap, 0, true, false);
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return transform(bitmap, 0, false, true);
            default:
                return bitmap;
        }
    }

    private static Bitmap transform(Bitmap bitmap, float degrees, boolean flipH, boolean flipV) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        matrix.postScale(flipH ? -1 : 1, flipV ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
