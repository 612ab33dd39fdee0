// Stand-in for ShotWatch (com.abangfadli.shotwatch): watches the media store for new images whose path names a screenshot and reports them to the listener. Written from this app's calls.
package com.abangfadli.shotwatch;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

public class ShotWatch {
    public interface Listener {
        void onScreenShotTaken(ScreenshotData screenshotData);
    }

    public static class ScreenshotData {
        private final long id;
        private final String fileName;
        private final String path;

        public ScreenshotData(long id, String fileName, String path) {
            this.id = id;
            this.fileName = fileName;
            this.path = path;
        }

        public long getId() {
            return id;
        }

        public String getFileName() {
            return fileName;
        }

        public String getPath() {
            return path;
        }
    }

    private final ContentResolver contentResolver;
    private final Listener listener;
    private final ContentObserver observer;

    public ShotWatch(ContentResolver contentResolver, Listener listener) {
        this.contentResolver = contentResolver;
        this.listener = listener;
        this.observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                check(uri);
            }
        };
    }

    public void register() {
        contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void unregister() {
        contentResolver.unregisterContentObserver(observer);
    }

    private void check(Uri uri) {
        if (uri == null) {
            return;
        }
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA};
        try (Cursor cursor = contentResolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                String name = cursor.getString(1);
                String path = cursor.getString(2);
                if (path != null && path.toLowerCase().contains("screenshot")) {
                    listener.onScreenShotTaken(new ScreenshotData(id, name, path));
                }
            }
        } catch (RuntimeException ignored) {
            // a row that cannot be read is not reported
        }
    }
}
