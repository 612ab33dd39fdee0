/*
 * One shared instance, built once, starts each copy on its own thread. The worker stores its
 * outcome in the volatile isSuccess and errorStr fields, then posts a task to the main looper that
 * reads them and calls whichever callback is set when it runs. Because the callback is read only
 * then, setting it on the main thread right after copyAssetsToSD still reaches it. Copies running
 * at the same time share those two fields and the one callback.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a file (or a whole folder) out of the APK's assets into the app's internal data folder
 * (PathUtils.getInternalAppDataPath()) on a worker thread, and reports the result on the main
 * thread to the callback set with setFileOperateCallback.
 */
public class FileUtils {

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    /**
     * Double-checked locking: volatile makes other threads see a fully built instance, and the
     * context passed on later calls is ignored.
     */
    private static volatile FileUtils instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FileOperateCallback callback;
    private volatile boolean isSuccess;
    private volatile String errorStr;

    private FileUtils(Context context) {
        // Keeps the application context so the long-lived singleton holds no Activity.
        this.context = context.getApplicationContext();
    }

    public static FileUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (FileUtils.class) {
                if (instance == null) {
                    instance = new FileUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Copies assets/srcPath to the internal data folder under destPath. The result goes to the
     * callback set (right after this call) with setFileOperateCallback.
     */
    public FileUtils copyAssetsToSD(final String srcPath, final String destPath) {
        new Thread(() -> {
            // destPath is relative to the internal data folder, e.g. "resources_dir" gives <data
            // path>/resources_dir.
            String target = PathUtils.getInternalAppDataPath() + File.separator + destPath;
            try {
                copyAssets(srcPath, target);
                isSuccess = true;
            } catch (Exception e) {
                e.printStackTrace();
                // A null exception message is replaced by a fixed text, so onFailed always gets a
                // non-null string.
                errorStr = e.getMessage() == null ? "拷贝资源失败" : e.getMessage();
                isSuccess = false;
            }
            // The result is delivered on the main thread; with no callback set it is dropped.
            handler.post(() -> {
                if (callback != null) {
                    if (isSuccess) {
                        callback.onSuccess();
                    } else {
                        callback.onFailed(errorStr);
                    }
                }
            });
        }, "copy-assets").start();
        return this;
    }

    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
    }

    private void copyAssets(String src, String dest) throws Exception {
        // An asset path with entries is a folder and is walked recursively; one with none is
        // opened as a file.
        String[] children = context.getAssets().list(src);
        if (children != null && children.length > 0) {
            File dir = new File(dest);
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IllegalStateException("can't create " + dest);
            }
            for (String child : children) {
                copyAssets(src + File.separator + child, dest + File.separator + child);
            }
            return;
        }
        File out = new File(dest);
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Both streams are closed on every path, an existing file is overwritten, and data moves
        // in 8 KB chunks.
        try (InputStream is = context.getAssets().open(src); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            os.flush();
        }
    }
}
