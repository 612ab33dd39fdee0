package com.lorrizo.buddy.logicLayer.manager.android10;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.lorrizo.buddy.logicLayer.manager.android10.bean.Photo;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Android 10 storage helpers: turns file paths of album pictures into content uris, reads bitmaps
 * and file descriptors through the content resolver, and lists the album's pictures.
 */
public class ImagePathConvertUriUtil {

    /**
     * Content uri of the album picture at imagePath; a picture MediaStore does not know yet is
     * registered first. Null when the path is empty or the file does not exist.
     */
    public static Uri getImageContentUri(Context context, String imagePath) {
        if (context == null || imagePath == null || imagePath.isEmpty()) {
            return null;
        }
        if (imagePath.startsWith("content://")) {
            return Uri.parse(imagePath);
        }
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{imagePath}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (new File(imagePath).exists()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, imagePath);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return null;
    }

    /**
     * Decodes the picture behind uri; null when it can't be read.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * File descriptor of the picture behind uri, for reading its Exif data; null when it can't be
     * opened. The descriptor stays open for the caller, who closes it.
     */
    public static ParcelFileDescriptor getDescriptorFromUri(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        try {
            return context.getContentResolver().openFileDescriptor(uri, "r");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * All pictures of the album, oldest first; with a folder name only those of that folder
     * (bucket). Null when the album can't be queried.
     */
    public static List<Photo> getAllImages(String folderName, Context context) {
        String selection = null;
        String[] args = null;
        if (folderName != null && !folderName.isEmpty()) {
            selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
            args = new String[]{folderName};
        }
        try (Cursor cursor = context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED},
                selection, args, MediaStore.Images.Media.DATE_ADDED + " ASC")) {
            if (cursor == null) {
                return null;
            }
            List<Photo> photos = new ArrayList<>();
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                long added = cursor.getLong(2);
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                photos.add(new Photo(uri, path == null ? "" : path, added));
            }
            return photos;
        }
    }
}
