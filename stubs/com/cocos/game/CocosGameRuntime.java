// Stand-in for the Cocos Creator runtime SDK (com.cocos.game): the runtime that checks, downloads,
// installs, runs and exits game packages. The engine can't run here, so it keeps which game packages
// (app id -> version) and core versions are installed and reports each step as the runtime would:
// a version check fails for a package that isn't installed at that version; a download hands back a
// package path under the app's cache (fetching the package from its URL when the options give one); an install records the package; runGame creates a
// CocosGameHandle whose game view is an empty layout; exitGame succeeds. The core is built in
// (not dynamic). All listeners are called on the main looper.
package com.cocos.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CocosGameRuntime {
    private static final String APP_ID = "rt_game_package_app_id";
    private static final String VERSION = "rt_game_package_version";
    private static final String PATH = "rt_game_package_path";
    private static final String PACKAGE_URL = "rt_game_package_url";
    private static final String SUBPACKAGE = "rt_game_package_subpackage_root";
    private static final String CORE_VERSION = "rt_core_package_version";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> installedGames = new HashMap<>();
    private final Set<String> installedCores = new HashSet<>();
    private final Map<String, CocosGameHandle> runningGames = new HashMap<>();
    private String userId;
    private boolean done;

    CocosGameRuntime(Context context) {
        this.context = context;
    }

    synchronized void setUser(String userId, Bundle options) {
        this.userId = userId;
    }

    /** Marks the runtime's start-up work as finished. */
    public synchronized void done() {
        done = true;
    }

    /** The core is part of this runtime; no core package is fetched. */
    public boolean isCoreDynamic() {
        return false;
    }

    // ---- core packages ----

    public void checkCoreVersion(Bundle options, PackageCheckVersionListener listener) {
        String version = options.getString(CORE_VERSION);
        boolean installed;
        synchronized (this) {
            installed = version != null && installedCores.contains(version);
        }
        post(() -> {
            listener.onCheckVersionStart(options);
            if (installed) {
                listener.onSuccess();
            } else {
                listener.onFailure(new IllegalStateException("core " + version + " is not installed"));
            }
        });
    }

    public void downloadCorePackage(Bundle options, PackageDownloadListener listener) {
        // Always reports onFailure in this stub, because the core is built in; the runtime SDK
        // fetches the core package that the options name.
        post(() -> listener.onFailure(new UnsupportedOperationException("this runtime has a built-in core")));
    }

    public void installCorePackage(Bundle options, PackageInstallListener listener) {
        String version = options.getString(CORE_VERSION);
        synchronized (this) {
            if (version != null) installedCores.add(version);
        }
        post(() -> {
            listener.onInstallStart();
            listener.onSuccess();
        });
    }

    public void cancelCorePackageRequest() {
    }

    public void removeCoreList(String[] versions, CoreRemoveListener listener) {
        post(() -> {
            for (String version : versions) {
                listener.onRemoveStart(version);
                synchronized (this) {
                    installedCores.remove(version);
                }
                listener.onRemoveFinish(version);
            }
            listener.onSuccess(versions);
        });
    }

    // ---- game packages ----

    public void checkGameVersion(Bundle options, PackageCheckVersionListener listener) {
        String appId = options.getString(APP_ID);
        String version = options.getString(VERSION);
        boolean installed;
        synchronized (this) {
            installed = appId != null && installedGames.containsKey(appId)
                    && (version == null || version.equals(installedGames.get(appId)));
        }
        post(() -> {
            listener.onCheckVersionStart(options);
            if (installed) {
                listener.onSuccess();
            } else {
                listener.onFailure(new IllegalStateException("game " + appId + " " + version + " is not installed"));
            }
        });
    }

    /**
     * Hands back where the package is kept: <cache>/cocos-games/<app id>/<version>[/<subpackage>].
     * When the options name the package's URL (rt_game_package_url, http or https), the package is
     * fetched from there into that folder as game.cpk first, on a background thread; a failed fetch
     * reports onFailure.
     */
    public void downloadGamePackage(Bundle options, PackageDownloadListener listener) {
        String appId = options.getString(APP_ID, "game");
        String version = options.getString(VERSION, "0");
        String sub = options.getString(SUBPACKAGE);
        String url = options.getString(PACKAGE_URL);
        File dir = new File(new File(new File(context.getCacheDir(), "cocos-games"), appId), version);
        if (sub != null) dir = new File(dir, sub);
        final File packageDir = dir;
        post(listener::onDownloadStart);
        new Thread(() -> {
            try {
                if (!packageDir.isDirectory() && !packageDir.mkdirs()) {
                    throw new IOException("cannot create " + packageDir);
                }
                long size = 1;
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    size = fetch(url, new File(packageDir, "game.cpk"));
                }
                final long total = size;
                post(() -> {
                    listener.onDownloadProgress(total, total);
                    listener.onSuccess(packageDir.getAbsolutePath());
                });
            } catch (IOException e) {
                post(() -> listener.onFailure(e));
            }
        }, "cocos-download").start();
    }

    private static long fetch(String url, File to) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode() + " for " + url);
            try (InputStream in = c.getInputStream()) {
                return Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } finally {
            c.disconnect();
        }
    }

    public void installGamePackage(Bundle options, PackageInstallListener listener) {
        String appId = options.getString(APP_ID);
        String version = options.getString(VERSION);
        String path = options.getString(PATH);
        post(() -> {
            listener.onInstallStart();
            if (appId == null || path == null) {
                listener.onFailure(new IllegalArgumentException("app id and package path are needed"));
                return;
            }
            if (options.getString(SUBPACKAGE) == null) {
                synchronized (this) {
                    installedGames.put(appId, version);
                }
            }
            listener.onSuccess();
        });
    }

    /**
     * Empty in this stub, so a download thread that has already started still runs and reports
     * back; the runtime SDK cancels the pending game package request.
     */
    public void cancelGamePackageRequest() {
    }

    public void removeGameList(String[] appIds, GameRemoveListener listener) {
        post(() -> {
            for (String appId : appIds) {
                String version;
                synchronized (this) {
                    version = installedGames.remove(appId);
                }
                listener.onRemoveStart(appId, version);
                listener.onRemoveFinish(appId, version);
            }
            listener.onSuccess(appIds);
        });
    }

    // ---- running ----

    /** Runs an installed game: the handle (with an empty game view) comes first, then onSuccess. */
    public void runGame(Activity activity, String appId, Bundle options, GameRunListener listener) {
        boolean installed;
        synchronized (this) {
            installed = installedGames.containsKey(appId);
        }
        post(() -> {
            if (!installed) {
                listener.onFailure(new IllegalStateException("game " + appId + " is not installed"));
                return;
            }
            CocosGameHandle handle = new CocosGameHandle(activity, appId, options);
            synchronized (this) {
                runningGames.put(appId, handle);
            }
            listener.onGameHandleCreated(handle);
            listener.onSuccess();
        });
    }

    public void exitGame(String appId, GameExitListener listener) {
        CocosGameHandle handle;
        synchronized (this) {
            handle = runningGames.remove(appId);
        }
        post(() -> {
            if (handle == null) {
                listener.onFailure(new IllegalStateException("game " + appId + " is not running"));
            } else {
                listener.onSuccess();
            }
        });
    }

    public synchronized boolean isGameInstalled(String appId) {
        return installedGames.containsKey(appId);
    }

    private void post(Runnable r) {
        main.post(r);
    }

    // ---- listener types ----

    public interface RuntimeInitializeListener {
        void onSuccess(CocosGameRuntime runtime);

        void onFailure(Throwable error);
    }

    public interface PackageCheckVersionListener {
        void onCheckVersionStart(Bundle localInfo);

        void onSuccess();

        void onFailure(Throwable error);
    }

    public interface PackageDownloadListener {
        void onDownloadStart();

        void onDownloadProgress(long downloadedSize, long totalSize);

        void onDownloadRetry(int retryNo);

        void onSuccess(String path);

        void onFailure(Throwable error);
    }

    public interface PackageInstallListener {
        void onInstallStart();

        void onSuccess();

        void onFailure(Throwable error);
    }

    public interface CoreRemoveListener {
        void onRemoveStart(String version);

        void onRemoveFinish(String version);

        void onSuccess(String[] versions);

        void onFailure(Throwable error);
    }

    public interface GameRemoveListener {
        void onRemoveStart(String appId, String version);

        void onRemoveFinish(String appId, String version);

        void onSuccess(String[] appIds);

        void onFailure(Throwable error);
    }

    public interface GameRunListener {
        void onGameHandleCreated(CocosGameHandle handle);

        void onSuccess();

        void onFailure(Throwable error);
    }

    public interface GameExitListener {
        void onSuccess();

        void onFailure(Throwable error);
    }
}
