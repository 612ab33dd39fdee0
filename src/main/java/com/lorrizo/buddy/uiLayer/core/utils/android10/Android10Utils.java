/*
 * Copies a local picture or video file into the device's shared MediaStore collection.
 * insertFileIntoMediaStore first creates the media entry and returns its content Uri. SaveFile
 * then opens that Uri for writing and streams the file's bytes into it with copy. Each failure
 * along the way is logged and reported as false.
 */
package com.lorrizo.buddy.uiLayer.core.utils.android10;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Android10Utils {
    public static boolean SavePictureFile(Context context, File file) {

        if (file == null) {
            return false;
        }
        // The entry is inserted before any bytes are copied, and its MIME type is recorded as
        // image/png whatever the file holds.
        return SaveFile(context, file, insertFileIntoMediaStore(context, file, true));
    }


    public static boolean SaveVideoFile(Context context, File file) {
        if (file == null) {
            return false;
        }

        // Same path as pictures, but into the video collection with MIME type video/mp4.
        return SaveFile(context, file, insertFileIntoMediaStore(context, file, false));
    }


    private static boolean SaveFile(Context context, File file, Uri url) {

        // A null Uri means the insert returned nothing or threw inside insertFileIntoMediaStore.
        if (url == null) {
            LogUtils.e("url is null");
            return false;
        }

        LogUtils.i("SaveFile: " + file.getName());

        ContentResolver resolver = context.getContentResolver();
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            // Mode "w" opens the new entry for writing; a FileNotFoundException leaves the
            // descriptor null, which is handled just below.
            parcelFileDescriptor = resolver.openFileDescriptor(url, "w");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (parcelFileDescriptor == null) {
            LogUtils.e("parcelFileDescriptor is null");
            return false;
        }
        FileOutputStream outputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());

        FileInputStream inputStream = null;
        try {
            // If the source file cannot be opened, the output stream and descriptor are closed
            // here, because the finally block below is not reached on this path.
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException fileNotFoundException) {
            LogUtils.e(fileNotFoundException.toString());
            try {
                outputStream.close();
            } catch (IOException ioException) {
                LogUtils.e(ioException.toString());
            }
            try {
                parcelFileDescriptor.close();
            } catch (IOException ioException) {
                LogUtils.e(ioException.toString());
            }
            return false;
        }
        // Whether the copy succeeds or throws, the finally block closes all three handles, even
        // after the return false in the catch; a close that fails is only logged.
        try {

            copy(inputStream, outputStream);
        } catch (IOException ioException) {
            LogUtils.e(ioException.toString());
            return false;
        } finally {
            try {
                outputStream.close();
            } catch (IOException ioException) {
                LogUtils.e(ioException.toString());
            }

            try {
                inputStream.close();
            } catch (IOException ioException) {
                LogUtils.e(ioException.toString());
            }

            try {
                parcelFileDescriptor.close();
            } catch (IOException ioException) {
                LogUtils.e(ioException.toString());
            }
        }
        return true;
    }


    // Copy everything from the input stream to the output stream
    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Only byteCount bytes of each read are written because a read can fill part of the
        // buffer; e.g. a 10000-byte file goes out as 4096, 4096 and 1808 bytes.
        byte[] buffer = new byte[1024 * 4];
        int byteCount = 0;
        while ((byteCount = in.read(buffer)) != -1) {
            out.write(buffer, 0, byteCount);
        }
        out.flush();
    }


    /**
     * Add the file in the sandbox to the public media collection (images or video) and make it visible to the outside world
     *
     * @param context
     * @param file
     * @param isPicture
     * @return
     */
    private static Uri insertFileIntoMediaStore(Context context, File file, boolean isPicture) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());

        if (isPicture) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        } else {
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
        }

        // On Android Q and above, record the time the file was taken
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // lastModified gives milliseconds since the epoch, the unit DATE_TAKEN stores.
            values.put(MediaStore.MediaColumns.DATE_TAKEN, file.lastModified());
        }

        Uri uri = null;
        try {
            // Any exception from the insert is printed and dropped, leaving uri null so SaveFile
            // reports false.
            uri = context.getContentResolver().insert(isPicture ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return uri;
    }


}
