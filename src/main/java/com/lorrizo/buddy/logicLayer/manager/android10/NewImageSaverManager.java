/*
 * The write path is chosen by SDK level, and each call ends in exactly one callback: success with
 * a path and a uri, or failure with a message. On Android 10 and later, a hidden pending row is
 * inserted first, then the bytes are written, then the row is published. Before that, the file is
 * written first and registered afterwards. queryPath only reads back the stored path for the
 * success report.
 */
package com.lorrizo.buddy.logicLayer.manager.android10;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.lorrizo.buddy.logicLayer.manager.android10.callback.NewImageSaveCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves a bitmap as a PNG into the shared "Pictures/BUD" album through MediaStore (scoped storage,
 * Android 10 and later; on older systems the file is written there directly and then registered),
 * and reports the file path and content uri to the callback.
 */
public class NewImageSaverManager {

    private static final String ALBUM = "BUD";

    public static void saveImage(Bitmap bitmap, String fileName, Context context, NewImageSaveCallback callback) {
        if (bitmap == null || context == null) {
            if (callback != null) {
                callback.onImageSaveFailed("图片保存失败");
            }
            return;
        }
        // Appends the extension unless it is already there: "card" becomes "card.png", and
        // "card.png" stays as it is.
        String displayName = fileName.endsWith(".png") ? fileName : fileName + ".png";
        ContentResolver resolver = context.getContentResolver();
        try {
            Uri uri;
            String path;
            // RELATIVE_PATH and IS_PENDING exist only from Q on, so older systems take the direct
            // file branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + ALBUM);
                // IS_PENDING 1 keeps the row hidden from other apps until the bytes are fully
                // written.
                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    // Thrown inside the try, so the outer catch reports this message to the
                    // callback.
                    throw new IllegalStateException("MediaStore refused the image");
                }
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        throw new IllegalStateException("image not written");
                    }
                } catch (Exception e) {
                    // Also reached by the "image not written" throw above: it removes the
                    // half-made pending row so no empty entry stays in the album, then rethrows to
                    // the outer catch.
                    resolver.delete(uri, null, null);
                    throw e;
                }
                values.clear();
                // Clearing IS_PENDING publishes the finished picture.
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                resolver.update(uri, values, null, null);
                path = queryPath(resolver, uri);
                // When DATA can't be read back, the path is rebuilt as Pictures/BUD/<displayName>
                // under the public storage folder.
                if (path == null) {
                    path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            + File.separator + ALBUM + File.separator + displayName;
                }
            } else {
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM);
                // A missing folder that mkdirs can't create ends the save with a failure.
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IllegalStateException("album folder not created");
                }
                File file = new File(dir, displayName);
                // FileOutputStream truncates, so an existing picture with the same name is
                // overwritten.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                        throw new IllegalStateException("image not written");
                    }
                }
                path = file.getAbsolutePath();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                // The file already exists here; insert may return null, and that null is passed on
                // to the callback as the uri.
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            }
            if (callback != null) {
                callback.onImageSaveSuccess(path, uri);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                // Falls back to the generic message when the exception carries none.
                callback.onImageSaveFailed(e.getMessage() == null ? "图片保存失败" : e.getMessage());
            }
        }
    }

    /**
     * Reads the DATA column of the saved row; returns null when the row or column can't be read,
     * including on any exception.
     */
    private static String queryPath(ContentResolver resolver, Uri uri) {
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
