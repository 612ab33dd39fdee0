// Stand-in for the Cocos Creator runtime SDK (com.cocos.game): the handle of a running game. The
// engine can't run here, so the game view is an empty layout and no game script runs; the handle
// keeps the listeners the app sets, and its stand-in entry points let a test or the driver play the
// game's side of the channels:
//  - callCustomCommand(Bundle) sends a custom command ("argc", "type<i>", "<i>") to the app's
//    GameCustomCommandListener and returns the command handle with what the app pushed back;
//  - queryUserInfo() and loadSubpackage(root) ask the app's user-info and subpackage listeners.
// lastCreated() gives the handle of the most recently started game.
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CocosGameHandle {
    private static volatile CocosGameHandle lastCreated;

    private final String appId;
    private final Bundle runOptions;
    private final RelativeLayout gameView;
    private GameCustomCommandListener customCommandListener;
    private GameModuleErrorNotificationListener errorNotificationListener;
    private GameUserInfoListener userInfoListener;
    private GameLoadSubpackageListener loadSubpackageListener;
    private SkippedFrameWarningListener skippedFrameWarningListener;
    private GameDrawFrameListener drawFrameListener;
    private String state = "created";

    CocosGameHandle(Activity activity, String appId, Bundle runOptions) {
        this.appId = appId;
        this.runOptions = runOptions;
        this.gameView = new RelativeLayout(activity);
        lastCreated = this;
    }

    public static CocosGameHandle lastCreated() {
        return lastCreated;
    }

    public String getAppId() {
        return appId;
    }

    public Bundle getRunOptions() {
        return runOptions;
    }

    /** The view the game renders into (empty here). */
    public View getGameView() {
        return gameView;
    }

    /** "created", "resumed", "paused", "stopped" or "destroyed", from the lifecycle calls. */
    public String getState() {
        return state;
    }

    // ---- listeners ----

    public void setCustomCommandListener(GameCustomCommandListener listener) {
        this.customCommandListener = listener;
    }

    public void setGameModuleErrorNotificationListener(GameModuleErrorNotificationListener listener) {
        this.errorNotificationListener = listener;
    }

    public void setGameUserInfoListener(GameUserInfoListener listener) {
        this.userInfoListener = listener;
    }

    public void setGameLoadSubpackageListener(GameLoadSubpackageListener listener) {
        this.loadSubpackageListener = listener;
    }

    public void setSkippedFrameWarningListener(SkippedFrameWarningListener listener) {
        this.skippedFrameWarningListener = listener;
    }

    public void setGameDrawFrameListener(GameDrawFrameListener listener) {
        this.drawFrameListener = listener;
    }

    // ---- lifecycle, forwarded by the activity ----

    public void onPause() {
        state = "paused";
    }

    public void onResume() {
        state = "resumed";
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void onStop() {
        state = "stopped";
    }

    public void onDestroy() {
        state = "destroyed";
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // ---- the game's side (stand-in entry points) ----

    /** Sends a custom command to the app, as the game script would; null when no listener is set. */
    public GameCustomCommandHandle callCustomCommand(Bundle data) {
        GameCustomCommandListener listener = customCommandListener;
        if (listener == null) return null;
        GameCustomCommandHandle handle = new GameCustomCommandHandle();
        listener.onCallCustomCommand(handle, data);
        return handle;
    }

    /** Asks the app for the user's info, as the game would; null when no listener is set. */
    public GameUserInfoHandle queryUserInfo() {
        GameUserInfoListener listener = userInfoListener;
        if (listener == null) return null;
        GameUserInfoHandle handle = new GameUserInfoHandle();
        listener.queryUserInfo(handle);
        return handle;
    }

    /** Asks the app to load a subpackage, as the game would; null when no listener is set. */
    public GameLoadSubpackageHandle loadSubpackage(String subpackageRoot) {
        GameLoadSubpackageListener listener = loadSubpackageListener;
        if (listener == null) return null;
        GameLoadSubpackageHandle handle = new GameLoadSubpackageHandle();
        listener.onLoadSubpackage(handle, subpackageRoot);
        return handle;
    }

    /** Reports a game module error to the app, as the engine would. */
    public void notifyModuleError(String message) {
        if (errorNotificationListener != null) errorNotificationListener.onReceive(message);
    }

    /** Reports a drawn frame / skipped frames to the app, as the engine would. */
    public void notifyFrame(int skippedFrames) {
        if (drawFrameListener != null) drawFrameListener.onDrawFrame();
        if (skippedFrames > 0 && skippedFrameWarningListener != null) {
            skippedFrameWarningListener.onFramesSkipped(skippedFrames);
        }
    }

    // ---- listener types ----

    public interface GameCustomCommandListener {
        void onCallCustomCommand(GameCustomCommandHandle handle, Bundle data);
    }

    public interface GameModuleErrorNotificationListener {
        void onReceive(String errMsg);
    }

    public interface GameDrawFrameListener {
        void onDrawFrame();
    }

    public interface GameUserInfoListener {
        void queryUserInfo(GameUserInfoHandle userInfoHandle);
    }

    public interface GameLoadSubpackageListener {
        void onLoadSubpackage(GameLoadSubpackageHandle handle, String subpackageRoot);
    }

    public interface SkippedFrameWarningListener {
        void onFramesSkipped(int frames);
    }

    // ---- handles given to the app ----

    /** A custom command in progress: the results the app pushes back, then success or failure. */
    public static class GameCustomCommandHandle {
        private final List<Object> results = Collections.synchronizedList(new ArrayList<>());
        private volatile Boolean succeeded;
        private volatile String failure;

        public void pushResult(boolean value) {
            results.add(value);
        }

        public void pushResult(double value) {
            results.add(value);
        }

        public void pushResult(long value) {
            results.add(value);
        }

        public void pushResult(String value) {
            results.add(value);
        }

        public void pushResult(boolean[] value) {
            results.add(value);
        }

        public void pushResult(double[] value) {
            results.add(value);
        }

        public void pushResult(String[] value) {
            results.add(value);
        }

        public void pushResult(byte[] value) {
            results.add(value);
        }

        public void pushResult(short[] value) {
            results.add(value);
        }

        public void pushResult(int[] value) {
            results.add(value);
        }

        public void pushResult(float[] value) {
            results.add(value);
        }

        public void pushResultNull() {
            results.add(null);
        }

        public void success() {
            succeeded = Boolean.TRUE;
        }

        public void failure(String message) {
            succeeded = Boolean.FALSE;
            failure = message;
        }

        public List<Object> getResults() {
            synchronized (results) {
                return new ArrayList<>(results);
            }
        }

        /** null while the app has not answered yet. */
        public Boolean getSucceeded() {
            return succeeded;
        }

        public String getFailure() {
            return failure;
        }
    }

    /** A user-info request: the info the app sets, then success or failure. */
    public static class GameUserInfoHandle {
        private volatile Bundle userInfo;
        private volatile Boolean succeeded;

        public void setUserInfo(Bundle userInfo) {
            this.userInfo = userInfo;
        }

        public void success() {
            succeeded = Boolean.TRUE;
        }

        public void failure() {
            succeeded = Boolean.FALSE;
        }

        public Bundle getUserInfo() {
            return userInfo;
        }

        public Boolean getSucceeded() {
            return succeeded;
        }
    }

    /** A subpackage load: progress reports, then success or failure. */
    public static class GameLoadSubpackageHandle {
        private volatile long downloaded;
        private volatile long total;
        private volatile Boolean succeeded;
        private volatile String failure;

        public void progress(long downloaded, long total) {
            this.downloaded = downloaded;
            this.total = total;
        }

        public void success() {
            succeeded = Boolean.TRUE;
        }

        public void failure(String message) {
            succeeded = Boolean.FALSE;
            failure = message;
        }

        public long getDownloaded() {
            return downloaded;
        }

        public long getTotal() {
            return total;
        }

        public Boolean getSucceeded() {
            return succeeded;
        }

        public String getFailure() {
            return failure;
        }
    }
}
