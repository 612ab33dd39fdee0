// Stand-in for the libGDX Android backend (com.badlogic.gdx.backends.android): files as libGDX sees
// them on Android — internal = the app's assets, local = the app's files dir, external = external
// storage, absolute and classpath as given.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class StandInFiles extends StandInFilesBase {
    private final Context context;

    StandInFiles(Context context) {
        this.context = context;
    }

    @Override public FileHandle getFileHandle(String path, Files.FileType type) {
        switch (type) {
            case Internal: return internal(path);
            case Local: return local(path);
            case External: return external(path);
            case Classpath: return classpath(path);
            default: return absolute(path);
        }
    }

    @Override public FileHandle classpath(String path) { return new FileHandle(path, Files.FileType.Classpath) { }; }

    @Override public FileHandle internal(String path) { return new AssetFileHandle(context.getAssets(), path); }

    @Override public FileHandle external(String path) { return new FileHandle(new File(getExternalStoragePath(), path)); }

    @Override public FileHandle absolute(String path) { return new FileHandle(new File(path)); }

    @Override public FileHandle local(String path) { return new FileHandle(new File(getLocalStoragePath(), path)); }

    @Override public String getExternalStoragePath() {
        File d = context.getExternalFilesDir(null);
        return (d != null ? d : context.getFilesDir()).getAbsolutePath() + "/";
    }

    /**
     * Always true in this stub, unlike libGDX, which checks that external storage is mounted.
     */
    @Override public boolean isExternalStorageAvailable() { return true; }

    @Override public String getLocalStoragePath() { return context.getFilesDir().getAbsolutePath() + "/"; }

    @Override public boolean isLocalStorageAvailable() { return true; }

    /** An asset of the app, read through the AssetManager. */
    static final class AssetFileHandle extends FileHandle {
        /**
         * Only read, exists, length, child, sibling and parent are overridden. list() and
         * isDirectory() fall back to FileHandle's plain-file versions, so they do not look inside
         * the assets as libGDX's Android file handle does.
         */
        private final AssetManager assets;
        private final String path;

        AssetFileHandle(AssetManager assets, String path) {
            super(new File(path.replace('\\', '/')), Files.FileType.Internal);
            this.assets = assets;
            this.path = path.replace('\\', '/');
        }

        @Override public InputStream read() {
            try {
                return assets.open(path);
            } catch (IOException e) {
                throw new GdxRuntimeException("Error reading file: " + path + " (Internal)", e);
            }
        }

        @Override public boolean exists() {
            try {
                assets.open(path).close();
                return true;
            } catch (IOException e) {
                try {
                    String[] l = assets.list(path);
                    return l != null && l.length > 0;
                } catch (IOException e2) {
                    return false;
                }
            }
        }

        @Override public long length() {
            try (InputStream in = assets.open(path)) {
                long n = 0;
                byte[] buf = new byte[8192];
                for (int r; (r = in.read(buf)) > 0; ) n += r;
                return n;
            } catch (IOException e) {
                return 0;
            }
        }

        @Override public FileHandle child(String name) {
            return new AssetFileHandle(assets, path.isEmpty() ? name : path + "/" + name);
        }

        @Override public FileHandle sibling(String name) {
            return parent().child(name);
        }

        @Override public FileHandle parent() {
            int i = path.lastIndexOf('/');
            return new AssetFileHandle(assets, i < 0 ? "" : path.substring(0, i));
        }
    }
}
