// Stand-in for RxScreenshotDetector (com.github.piasy.rxscreenshotdetector): emits the path of each new screenshot the media store reports, as an RxJava 2 Observable. Written from this app's calls.
package com.github.piasy.rxscreenshotdetector;

import android.app.Activity;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import io.reactivex.Observable;

public final class RxScreenshotDetector {
    private RxScreenshotDetector() {
    }

    public static Observable<String> start(final Activity activity) {
        return Observable.create(emitter -> {
            ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    if (uri == null) {
                        return;
                    }
                    try (Cursor cursor = activity.getContentResolver().query(uri,
                            new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            String path = cursor.getString(0);
                            // This stub checks only the path, while the library also skips images
                            // not added in the last few seconds, so here a change to an older
                            // screenshot is reported too.
                            if (path != null && path.toLowerCase().contains("screenshot")) {
                                emitter.onNext(path);
                            }
                        }
                    } catch (RuntimeException ignored) {
                        // unreadable rows are skipped
                    }
                }
            };
            activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
            emitter.setCancellable(() -> activity.getContentResolver().unregisterContentObserver(observer));
        });
    }
}
