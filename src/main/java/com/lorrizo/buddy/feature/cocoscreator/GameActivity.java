/*
 * Hosts a Cocos game runtime inside an Android activity. It prepares the core and game packages,
 * runs the game, and answers the game's custom commands with app data, HTTP calls and uploads.
 * onCreate reads launch options from the intent, builds the package bundle and the view tree, then
 * initializes the runtime. The init success callback starts a chain of asynchronous steps (core
 * version check, optional core download and install, game version check, optional game download
 * and install), where each listener's success requests the next step until runGame is reached.
 * Steps are requested through mSDKLaucher, while mSdkRunListener, handed to it, holds the handlers
 * that issue the runtime calls. Fields such as mRuntime, mPackageInfo, mCoreDetail,
 * mGamePackagePath and mGameHandle carry state between these callbacks, and lifecycle events go to
 * the game handle once it exists.
 */
package com.lorrizo.buddy.feature.cocoscreator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cocos.game.CocosGame;
import com.cocos.game.CocosGameHandle;
import com.cocos.game.CocosGameHandle.GameCustomCommandHandle;
import com.cocos.game.CocosGameRuntime;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.data.UgcDIYMapDetailCoco;
import com.lorrizo.buddy.feature.ugc.data.UgcGetGameTypeBean;
import com.lorrizo.buddy.feature.ugc.data.UgcPathParamBean;
import com.lorrizo.buddy.feature.ugc.data.UploadResponseBean;
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.manager.image.ImageManager;
import com.lorrizo.buddy.logicLayer.manager.push.PushManager;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils;
import com.lorrizo.buddy.util.http.HeaderHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Keeps one runtime and at most one game handle per activity, and its exit paths end the whole
 * process with System.exit(0) instead of only finishing the activity.
 */
public class GameActivity extends AppCompatActivity {


    private static final String TAG = GameActivity.class.getSimpleName();
    /**
     * This relative path is used twice by checkCopyCertPath: as the asset name to copy from and as
     * the target location under the app files directory.
     */
    private static final String _CERT_FILE_DEFAULT = "cert/cacert.pem";
    /**
     * Set only in the runtime initialization success callback, so listeners that may run earlier
     * check it for null.
     */
    private CocosGameRuntime mRuntime;
    private PushManager.GameInfo gameInfo;
    private RelativeLayout renderingGameView;
    /**
     * Holds the raw game_info JSON from the intent, which getGameInfo pushes to the game
     * unchanged; it stays at its initial value when the extra is absent.
     */
    private String gameInfoString = "";

    /**
     * Two-level container: the constructor taking only a Context builds an outer view and nests a
     * second instance created with flag true as gameView, and the game's render view is later
     * added to that inner one (mFrameLayout). Its Renderer callbacks only log or do nothing.
     */
    public class GameRootView extends FrameLayout implements GLSurfaceView.Renderer {
        /**
         * Is true only on the inner instance, so onInterceptTouchEvent can intercept only there.
         */
        private boolean _flag;
        /**
         * These public flags are read by onInterceptTouchEvent and all start false.
         */
        public boolean needMask;
        public boolean existModal;
        public boolean existActionSheet;
        /**
         * On the outer instance this is the nested child that receives the game view; on the inner
         * instance it stays null.
         */
        public GameRootView gameView;

        public GameRootView(Context context, boolean flag) {
            super(context);
            this._flag = false;
            this.needMask = false;
            this.existModal = false;
            this.existActionSheet = false;
            this._flag = flag;
        }

        public GameRootView(Context context) {
            super(context);
            this._flag = false;
            this.needMask = false;
            this.existModal = false;
            this.existActionSheet = false;
            // The nesting stops here because the two-argument constructor does not create another
            // child.
            this.gameView = new GameRootView(context, true);
            this.addView(this.gameView);
        }

        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        }

        public void onSurfaceChanged(GL10 gl, int width, int height) {

        }

        public void onDrawFrame(GL10 gl) {
            LogUtils.d("test2 ---> gl");
        }

        // Swallows touches while a mask, modal or action sheet covers the game
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (this._flag && (this.needMask || this.existModal || this.existActionSheet)) {
                return true;
            } else {
                return super.onInterceptTouchEvent(ev);
            }
        }
    }

    /**
     * Read from the sdk_launch_test extra in onCreate, before the launcher is built, so the
     * launcher receives the value from the intent.
     */
    private boolean mIsSdkLaunchTest;
    private SDKLaunchUtil mSDKLaucher;
    /**
     * Called from the runtime init success callback, so mSDKLaucher stays null until mRuntime
     * exists.
     */
    private void setEnterView (Bundle bundle){

        mSDKLaucher = new SDKLaunchUtil(mSdkRunListener, mIsSdkLaunchTest);

    }

    /**
     * Every handler except setLaunchTest dereferences mRuntime. That works because the launcher
     * holding this listener is created only after runtime initialization succeeded.
     */
    LoadingViewFactory.SDKTestLaunchListener mSdkRunListener = new LoadingViewFactory.SDKTestLaunchListener() {
        @Override
        public void setLaunchTest(boolean isTest) {
            Log.d(TAG, "setLaunchTest");
            mSDKLaucher.setLaunchTest(isTest);
        }
        @Override
        public void handleRunGame() {
            Log.d(TAG, "handleRunGame");
            runGame();
        }
        @Override
        public void handleCheckCoreVersion() {
            Log.d(TAG, "handleCheckCoreVersion");
            _checkCoreVersion();
        }

        @Override
        public void handleCoreDownLoad() {
            Log.d(TAG, "handleCoreDownLoad");
            _downloadCorePackage();
        }

        @Override
        public void handleInstallCore() {
            Log.d(TAG, "handleInstallCore");
            Bundle options = new Bundle();
            // mCorePath was set by the core download success callback just before this step, and
            // the detail.json inside it is passed as the package path. On success,
            // mCoreInstallListener moves on to the game version check.
            options.putString("rt_core_package_path", mCorePath + File.separator + "detail.json");
            options.putString("rt_core_package_version", mCoreDetail.getCoreVersion());
            options.putString("rt_core_package_version_desc", mCoreDetail.getCoreVersionDesc());
            options.putString("rt_core_package_hash", mCoreDetail.getSign());
            mRuntime.installCorePackage(options, mCoreInstallListener);
        }

        @Override
        public void handleCancelCorePackageRequest() {
            mRuntime.cancelCorePackageRequest();
        }

        @Override
        public void handleUninstallCore() {
            // Removes only the core version named by mCoreDetail, and the callbacks ignore every
            // result.
            mRuntime.removeCoreList(new String[]{mCoreDetail.getCoreVersion()}, new CocosGameRuntime.CoreRemoveListener() {
                @Override
                public void onRemoveStart(String s) {

                }

                @Override
                public void onRemoveFinish(String s) {

                }

                @Override
                public void onSuccess(String[] strings) {

                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        }

        @Override
        public void handleCheckGameVersion() {
            // A successful check leads to _executeGameRuntimeTask, while a failed one falls back
            // to downloading the game package.
            mRuntime.checkGameVersion(mPackageInfo, mGamePackageCheckListener);
        }

        @Override
        public void handleGameDownLoad() {
            // On success the downloaded path is stored in mGamePackagePath before installation is
            // requested.
            mRuntime.downloadGamePackage(mPackageInfo, mGamePackageDownloadListener );
        }

        @Override
        public void handleInstallGame() {
            // Repeats the app id, hash and version from mPackageInfo, and adds the downloaded path
            // plus mExtend as extend data.
            Bundle options = new Bundle();
            options.putString("rt_game_package_app_id", mPackageInfo.getString("rt_game_package_app_id"));
            options.putString("rt_game_package_extend_data", mExtend);
            options.putString("rt_game_package_hash", mPackageInfo.getString("rt_game_package_hash"));
            options.putString("rt_game_package_path", mGamePackagePath);
            options.putString("rt_game_package_version", mPackageInfo.getString("rt_game_package_version"));
            mRuntime.installGamePackage(options, mGamePackageInstallListener);
        }

        @Override
        public void handleInstallSubpackage(String subPackageRoot) {
            // Builds the same options as a full install plus the subpackage root. It reads
            // mGamePackagePath, which the subpackage download just overwrote, and reports through
            // mGameSubpackageInstallListener, which onLoadSubpackage assigns before the download
            // starts.
            Bundle options = new Bundle();
            options.putString("rt_game_package_app_id", mPackageInfo.getString("rt_game_package_app_id"));
            options.putString("rt_game_package_extend_data", mExtend);
            options.putString("rt_game_package_hash", mPackageInfo.getString("rt_game_package_hash"));
            options.putString("rt_game_package_path", mGamePackagePath);
            options.putString("rt_game_package_version", mPackageInfo.getString("rt_game_package_version"));
            options.putString("rt_game_package_subpackage_root",subPackageRoot);
            mRuntime.installGamePackage(options, mGameSubpackageInstallListener);
        }

        @Override
        public void handleCancelGamePackageRequest() {
            mRuntime.cancelGamePackageRequest();
        }

        @Override
        public void handleUninstallGame() {
            // Removes the game by mAppID, and the results are ignored.
            mRuntime.removeGameList(new String[]{mAppID}, new CocosGameRuntime.GameRemoveListener() {
                @Override
                public void onRemoveStart(String s, String s1) {

                }

                @Override
                public void onRemoveFinish(String s, String s1) {

                }

                @Override
                public void onSuccess(String[] strings) {

                }

                @Override
                public void onFailure(Throwable throwable) {

                }
            });
        }
    };


    private String mUserID;
    private String mAppID;
    private String mCorePath;
    private String mGamePackagePath;

    /**
     * 1 means portrait and 0 means landscape, per setScreenProperties. A value of 0 also switches
     * the rank page and task reports to rotated mode.
     */
    private int mOrientation;
    /**
     * 0 sets the fullscreen flag, 1 leaves the window flags unchanged, and any other value throws
     * in setScreenProperties.
     */
    private int mScreenMode;

    private boolean mShowFPS;
    private boolean mEnableDebugger;
    private boolean mEnableDebuggerWaiting;
    private boolean mEnableVConsole;
    private boolean mShowGameLoadingLog;
    /**
     * Passed to the run options unchanged, and is 0 when the extra is absent.
     */
    private int mSkippedFrameWarningLimit;


    /**
     * The first back press sets it and a delayed task clears it 2000 ms later; a back press while
     * it is set exits the game.
     */
    private boolean mIsExit;

    /**
     * Comes from the name extra and is sent both as install extend data and as the run option
     * rt_run_opt_extend.
     */
    private String mExtend;
    /**
     * Built once in onCreate from app id, version, URL and hash. Install, run and exit code read
     * it back under the rt_game_package_* keys.
     */
    private Bundle mPackageInfo;

    /**
     * Deserialized from the core-selected-object extra. It is dereferenced for version,
     * description, signature, key and core key wherever the runtime reports a dynamic core, so it
     * must be present in that case.
     */
    private CoreDetail mCoreDetail;
    /**
     * Set in onGameHandleCreated and cleared after a successful exit; lifecycle forwarding checks
     * it for null.
     */
    private CocosGameHandle mGameHandle;
    private CustomCommand mCustomCommand;
    private FrameLayout fl_game_view;

    /**
     * mFrameLayout is the inner GameRootView that hosts the render view, and gameRootView is its
     * outer parent inside fl_game_view.
     */
    private GameRootView mFrameLayout;
    private GameRootView gameRootView;

    /**
     * Steps run between a usable game package and runGame. In this activity the list is created
     * empty and never filled, so _executeGameRuntimeTask goes straight to runGame.
     */
    private ArrayList<GameRuntimeTask> _gameRuntimeTasks;
    /**
     * Index of the next task to run, advanced by one on each execution.
     */
    private int _currentTaskIndex;

    /**
     * Used only for dynamic cores, because _checkCoreVersion installs a fixed core directly.
     */
    private final CocosGameRuntime.PackageCheckVersionListener mPackageCheckVersionListener = new CocosGameRuntime.PackageCheckVersionListener() {
        @Override
        public void onCheckVersionStart(Bundle bundle) {
            Log.d(TAG, "mPackageCheckVersionListener.onCheckVersionStart");
        }

        @Override
        public void onSuccess() {
            Log.d(TAG, "mPackageCheckVersionListener.onSuccess");
            mSDKLaucher.handleCheckGameVersion();
        }

        @Override
        public void onFailure(Throwable throwable) {
            // Guards against a callback that arrives while mRuntime is not set.
            if (mRuntime == null) {
                return;
            }

            // A failed check on a dynamic core leads to a core download. On a fixed core it is
            // formatted into an error message for _prepareGameError instead.
            if (mRuntime.isCoreDynamic()) {
                mSDKLaucher.handleCoreDownLoad();
            } else {
                Log.e(TAG, "mPackageCheckVersionListener.onFailure", throwable);
                final String errMsg = String.format(Locale.US, getString(R.string.runtime_error_check_core_version_code), throwable);
                _prepareGameError(errMsg);
            }
        }
    };

    private final CocosGameRuntime.PackageDownloadListener mCorePackageDownloadListener = new CocosGameRuntime.PackageDownloadListener() {
        @Override
        public void onDownloadStart() {
            Log.d(TAG, "mCorePackageDownloadListener.onDownloadStart");
        }

        @Override
        public void onDownloadProgress(long current, long total) {
            Log.d(TAG, "mCorePackageDownloadListener.onDownloadProgress");
        }

        @Override
        public void onDownloadRetry(int count) {
            Log.d(TAG, "mCorePackageDownloadListener.onDownloadRetry: " + count);
        }

        @Override
        public void onSuccess(String path) {
            Log.d(TAG, "mCorePackageDownloadListener.onSuccess");
            // Stored for handleInstallCore, which reads it next.
            mCorePath = path;
            mSDKLaucher.handleInstallCore();

        }

        @Override
        public void onFailure(Throwable throwable) {
            Log.e(TAG, "mCorePackageDownloadListener.onFailure:", throwable);
            final String errMsg = String.format(Locale.US, getString(R.string.runtime_error_on_download_core_package), throwable);
            _prepareGameError(errMsg);
        }
    };

    /**
     * Shared by the fixed-core install in _checkCoreVersion and the dynamic-core install after
     * download. In both cases success continues with the game version check.
     */
    private final CocosGameRuntime.PackageInstallListener mCoreInstallListener = new CocosGameRuntime.PackageInstallListener() {
        @Override
        public void onInstallStart() {
            Log.d(TAG, "mCoreListener.onInstallStart");
        }

        @Override
        public void onSuccess() {
            Log.d(TAG, "mCoreListener.onSuccess");
            mSDKLaucher.handleCheckGameVersion();
        }

        @Override
        public void onFailure(Throwable throwable) {
            Log.d(TAG, "mCoreListener.onFailure:", throwable);
        }
    };

    /**
     * Success skips the download and goes to the task chain and then runGame, while any failure
     * triggers a game download.
     */
    private final CocosGameRuntime.PackageCheckVersionListener mGamePackageCheckListener = new CocosGameRuntime.PackageCheckVersionListener() {
        @Override
        public void onCheckVersionStart(Bundle bundle) {
            Log.d(TAG, "mGamePackageCheckListener.onCheckVersionStart");
        }

        @Override
        public void onSuccess() {
            Log.d(TAG, "mGamePackageCheckListener.onSuccess");
            _executeGameRuntimeTask();
        }

        @Override
        public void onFailure(Throwable throwable) {
            Log.e(TAG, "mGamePackageCheckListener.onFailure:", throwable);
            mSDKLaucher.handleGameDownLoad();
        }
    };

    private final CocosGameRuntime.PackageDownloadListener mGamePackageDownloadListener = new CocosGameRuntime.PackageDownloadListener() {
        @Override
        public void onDownloadStart() {
            Log.d(TAG, "mGamePackageDownloadListener.onDownloadStart");
        }

        @Override
        public void onDownloadProgress(long current, long total) {
            Log.d(TAG, "mGamePackageDownloadListener.onDownloadProgress");
        }

        @Override
        public void onDownloadRetry(int count) {
            Log.d(TAG, "mGamePackageDownloadListener.onDownloadRetry: " + count);
        }

        @Override
        public void onSuccess(String path) {
            Log.d(TAG, "mGamePackageDownloadListener.onSuccess");
            // Saved before handleInstallGame because that handler reads mGamePackagePath.
            mGamePackagePath = path;
            mSDKLaucher.handleInstallGame();
        }

        @Override
        public void onFailure(Throwable throwable) {
            Log.e(TAG, "mGamePackageDownloadListener.onFailure:", throwable);
            final String errMsg = String.format(Locale.US, getString(R.string.runtime_error_on_download_package), throwable);
            _prepareGameError(errMsg);
        }
    };

    /**
     * Ends the fresh-download path at the same task chain as a successful version check.
     */
    private final CocosGameRuntime.PackageInstallListener mGamePackageInstallListener = new CocosGameRuntime.PackageInstallListener() {
        @Override
        public void onInstallStart() {
            Log.d(TAG, "mGamePackageInstallListener.onInstallStart");
        }

        @Override
        public void onSuccess() {
            Log.d(TAG, "mGamePackageInstallListener.onSuccess");
            _executeGameRuntimeTask();
        }

        @Override
        public void onFailure(Throwable throwable) {
            Log.e(TAG, "mGamePackageInstallListener.onFailure:", throwable);
            final String errMsg = String.format(Locale.US, getString(R.string.runtime_error_on_install_package), throwable);
            _prepareGameError(errMsg);
        }
    };


    /**
     * Module errors reported by the game are only logged.
     */
    CocosGameHandle.GameModuleErrorNotificationListener mErrorNotificationListener = new CocosGameHandle.GameModuleErrorNotificationListener() {
        @Override
        public void onReceive(String errMsg) {
            Log.e(TAG, "game module error notification : " + errMsg);
        }
    };

    /**
     * Registered in onGameHandleCreated only when the version gate allows it, and it takes no
     * action per frame.
     */
    CocosGameHandle.GameDrawFrameListener mGameDrawFrameListener = new CocosGameHandle.GameDrawFrameListener() {
        @Override
        public void onDrawFrame() {

        }
    };


    /**
     * Answers the game's user info query synchronously, with only the user id coming from the
     * launch extras and the other fields fixed values. Any exception while filling the bundle
     * reports failure to the handle instead.
     */
    CocosGameHandle.GameUserInfoListener mGameUserInfoListener = new CocosGameHandle.GameUserInfoListener() {
        @Override
        public void queryUserInfo(CocosGameHandle.GameUserInfoHandle userInfoHandle) {
            try {
                Bundle userInfo = new Bundle();
                userInfo.putString("rt_game_userinfo_user_id", mUserID);
                userInfo.putString("rt_game_userinfo_avatar_url", "http://google.com");
                userInfo.putString("rt_game_userinfo_nick_name", "nickName");
                userInfo.putString("rt_game_userinfo_city", "深圳");
                userInfo.putString("rt_game_userinfo_country", "中国");
                userInfo.putString("rt_game_userinfo_province", "广东省");
                userInfo.putInt("rt_game_userinfo_gender", 1);

                userInfoHandle.setUserInfo(userInfo);
                userInfoHandle.success();
            } catch (Exception e) {
                e.printStackTrace();
                userInfoHandle.failure();
            }
        }
    };

    private CocosGameRuntime.PackageInstallListener mGameSubpackageInstallListener;
    /**
     * Serves the game's request for a subpackage by downloading it and then installing it.
     * Download progress and the final outcome go to the handle the game passed in.
     */
    CocosGameHandle.GameLoadSubpackageListener mGameLoadSubpackageListener = new CocosGameHandle.GameLoadSubpackageListener() {
        @Override
        public void onLoadSubpackage(final CocosGameHandle.GameLoadSubpackageHandle loadSubpackageHandle, final String subpackageRoot) {

            // Version and hash are taken from the main package in mPackageInfo, while the URL is
            // built for this subpackage root.
            String version = mPackageInfo.getString("rt_game_package_version");
            String hash = mPackageInfo.getString("rt_game_package_hash");
            String url = GameEnv.buildGameSubPackageRequest(mAppID, version, subpackageRoot);

            Bundle options = GameEnv.buildAppOptions(mAppID, version, url, hash);
            options.putString("rt_game_package_subpackage_root",subpackageRoot);

            // Stored in a field rather than a local variable because handleInstallSubpackage picks
            // it up from there.
            mGameSubpackageInstallListener = new CocosGameRuntime.PackageInstallListener() {
                @Override
                public void onInstallStart() {
                    Log.d(TAG, "mGameSubpackageInstallListener.onInstallStart");
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "mGameSubpackageInstallListener.onSuccess");
                    loadSubpackageHandle.success();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Log.e(TAG, "mGameSubpackageInstallListener.onFailure:", throwable);

                    final String errMsg = "subpackage " + subpackageRoot + " install fail, error " + throwable;
                    loadSubpackageHandle.failure(errMsg);
                }
            };

            CocosGameRuntime.PackageDownloadListener mGameSubpackageDownloadListener = new CocosGameRuntime.PackageDownloadListener() {
                @Override
                public void onDownloadStart() {
                    Log.d(TAG, "mGameSubpackageDownloadListener.onDownloadStart");
                }

                @Override
                public void onDownloadProgress(long current, long total) {
                    Log.d(TAG, "mGameSubpackageDownloadListener.onDownloadProgress");
                    // Only download progress is forwarded to the game; the install step reports no
                    // progress.
                    loadSubpackageHandle.progress(current, total);
                }

                @Override
                public void onDownloadRetry(int count) {
                    Log.d(TAG, "mGameSubpackageDownloadListener.onDownloadRetry: " + count);
                }

                @Override
                public void onSuccess(String path) {
                    Log.d(TAG, "mGameSubpackageDownloadListener.onSuccess");

                    // Overwrites the main package path, which handleInstallSubpackage reads as the
                    // subpackage path.
                    mGamePackagePath = path;
                    mSDKLaucher.handleInstallSubpackage(subpackageRoot);

                }

                @Override
                public void onFailure(Throwable throwable) {
                    Log.e(TAG, "mGameSubpackageDownloadListener.onFailure:", throwable);

                    final String errMsg = "subpackage " + subpackageRoot + " download fail, error " + throwable;
                    loadSubpackageHandle.failure(errMsg);

                }
            };

            // Starts the chain: download, then install through the launcher, then success or
            // failure on loadSubpackageHandle.
            mRuntime.downloadGamePackage(options, mGameSubpackageDownloadListener);

        }
    };

    /**
     * Logs skipped-frame counts and is registered only when the version gate in
     * onGameHandleCreated allows it.
     */
    CocosGameHandle.SkippedFrameWarningListener mSkippedFramsListener = new CocosGameHandle.SkippedFrameWarningListener() {
        @Override public void onFramesSkipped(int frames) {
            Log.d(TAG, "game skipped " + frames + " frames");
        }
    };

    /**
     * Called from onCreate before any view is built. An unknown value throws an unchecked
     * exception that propagates out of onCreate. Example: the defaults 0 and 1 give fullscreen
     * portrait, while orientation 2 throws with "unsupported screen orientation 2".
     */
    private void setScreenProperties(final int screenMode, final int orientation) throws UnsupportedOperationException {
        switch (screenMode) {
            case 0:
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case 1:
                break;
            default:
                throw new UnsupportedOperationException(String.format(Locale.US, "unsupported screen mode: %d", screenMode));
        }

        switch (orientation) {
            case 1:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case 0:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            default:
                throw new UnsupportedOperationException(String.format(Locale.US, "unsupported screen orientation %d", orientation));
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        Bundle extras = getIntent().getExtras();
        // Without extras nothing is set up (no content view, no runtime), so the activity stays
        // empty.
        if (extras == null) {
            Log.e(TAG, "GameActivity onCreate extras == null");
            return;
        }

        // From Android P on, the window may draw into the display cutout area on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        mEnableVConsole = extras.getBoolean("enable_vconsole", false);
        mShowFPS = extras.getBoolean("show-fps", false);
        mSkippedFrameWarningLimit = extras.getInt("skipped-frame-warning-limit", 0);
        mEnableDebugger = extras.getBoolean("enable-debugger", false);
        mEnableDebuggerWaiting = extras.getBoolean("debugger_waiting", false);

        // Overrides the service URL only when the extra is present.
        final String serviceUrl = extras.getString("dev-service-url");
        if (serviceUrl != null) {
            GameEnv.setServiceURL(serviceUrl);
        }

        this.mIsSdkLaunchTest = extras.getBoolean("sdk_launch_test", false);

        this.mShowGameLoadingLog = extras.getBoolean("show-loading-time-log", false);

        // The defaults give fullscreen (0) and portrait (1).
        this.mScreenMode = extras.getInt("screen_mode", 0);
        this.mOrientation = extras.getInt("orientation", 1);

        String gameInfoJson = extras.getString("game_info");
        LogUtils.d("test2 ---> " +gameInfoJson);
        // A present but empty string is kept in gameInfoString but not parsed. A parse error is
        // printed and leaves gameInfo null, which several commands later check.
        if (gameInfoJson != null) {
            gameInfoString = gameInfoJson;
            if (!StringUtils.isEmpty(gameInfoJson)) {
                try {
                    gameInfo = GsonUtils.fromJson(gameInfoJson, PushManager.GameInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        setScreenProperties(this.mScreenMode, this.mOrientation);

        // Creating the outer view also creates the inner one, so mFrameLayout is valid right away.
        gameRootView = new GameRootView(this);
        mFrameLayout = gameRootView.gameView;
        setContentView(R.layout.activity_game);
        fl_game_view = findViewById(R.id.fl_game_view);
        fl_game_view.addView(gameRootView);

        ConstraintLayout.LayoutParams gameLayoutParams = (ConstraintLayout.LayoutParams) fl_game_view.getLayoutParams();


        int screenHeight = ScreenUtils.getScreenHeight();

        // Pushes the game container down by the screen height minus 5, so it starts almost
        // entirely below the visible area; for example, a 2400 px screen gives a top margin of
        // 2395. bringBackGameViewToFront resets the margin to 0 once the game asks for its info.
        gameLayoutParams.setMargins(0, screenHeight - 5, 0, 0);
        fl_game_view.setLayoutParams(gameLayoutParams);
        fl_game_view.requestLayout();

        // Reset here, before any runtime callback can reach _executeGameRuntimeTask.
        _currentTaskIndex = 0;
        _gameRuntimeTasks = new ArrayList<>();


        this.mUserID = extras.getString("user-id", "");

        String appID = extras.getString("app_id", "");
        String gameUrl = extras.getString("url", "");
        String gameHash = extras.getString("hash");
        String gameVersion = extras.getString("version", "");

        this.mAppID = appID; // 配置成需要打开的小游戏ID（即游戏的应用ID）
        this.mExtend = extras.getString("name", "");

        // The hash has no default and may be null, while the other three fall back to empty
        // strings.
        this.mPackageInfo = GameEnv.buildAppOptions(appID, gameVersion, gameUrl, gameHash);

        // Null when the extra is missing, yet the dynamic-core paths dereference it.
        this.mCoreDetail = (CoreDetail) extras.getSerializable("core-selected-object");




        LogUtils.d("test2 ---> initRunTimeStart");
        // Runs asynchronously: mRuntime exists and the launch chain starts only in onSuccess,
        // while a failure is logged and no game is started.
        CocosGame.initRuntime(this, this.mUserID, GameEnv.buildRuntimeOptions(this), new CocosGameRuntime.RuntimeInitializeListener() {
            @Override
            public void onSuccess(CocosGameRuntime cocosGameRuntime) {
                mRuntime = cocosGameRuntime;
                // The launcher must exist before handleCheckCoreVersion is called on it on the
                // next line.
                setEnterView(extras);
                Log.d(TAG, "initRuntime onSuccess");
                mSDKLaucher.handleCheckCoreVersion();
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "initRuntime onFailure:", throwable);
            }
        });

        // Each command answers through its handle, either with pushResult followed by success or
        // with failure. Some early returns resolve the handle neither way.
        CocosCreatorCallback callback = new CocosCreatorCallback() {

            @Override
            public void getPeopleImageV2(GameCustomCommandHandle handle, String param) {
                LogUtils.d("test2 ---> getPeopleImageV2 ===> "+param);
                // An empty param, or one that parses to null, returns without answering.
                if (StringUtils.isEmpty(param)) {
                    return;
                }
                PeopleImageV2Bean peopleImageV2Bean = GsonUtils.fromJson(param,PeopleImageV2Bean.class);
                if  (peopleImageV2Bean == null) {
                    return;
                }
                final String uid = peopleImageV2Bean.getUid();
                // An empty uid gets the local user's image at once. Otherwise the friend's image
                // is fetched and the reply is sent from the callback.
                if (StringUtils.isEmpty(uid)) {
                    String peopleImage = CocosInvokeHelper.getPeopleImageJsonString();
                    PeopleImageV2Response peopleImageV2 = new PeopleImageV2Response();
                    peopleImageV2.setData(peopleImage);
                    peopleImageV2.setUid(uid);
                    handle.pushResult(GsonUtils.toJson(peopleImageV2));
                    handle.success();
                    return;
                }
                ImageManager.getFriendPeopleImage(uid, new ImageManager.GetFriendImageCallback() {
                    @Override
                    public void getImageSuccess(ImageJson imageJson) {
                        String peopleImage = GsonUtils.toJson(imageJson);
                        PeopleImageV2Response peopleImageV2 = new PeopleImageV2Response();
                        peopleImageV2.setData(peopleImage);
                        peopleImageV2.setUid(uid);
                        String data = GsonUtils.toJson(peopleImageV2);
                        handle.pushResult(data);
                        handle.success();
                    }

                    @Override
                    public void getImageFailed(String msg) {
                        handle.failure(msg);
                    }
                });
            }

            @Override
            public void getGameJson(GameCustomCommandHandle handle,String param) {
                // Type "0" replies with the cobuddy pairing data and type "1" with the UGC map
                // detail. Other types, a null gameInfo or missing data send no reply.
                UgcGetGameTypeBean gameTypeBean = GsonUtils.fromJson(param, UgcGetGameTypeBean.class);
                if (gameInfo == null) {
                    return;
                }
                if (gameTypeBean.getType().equals("0")) {
                    LogUtils.d("test2 --> getGameJson");
                    PushManager.GameInfo.CobuddyGameInfo cobuddyGameInfo = gameInfo.getCobuddyGameInfo();
                    if (cobuddyGameInfo != null) {
                        String touid = cobuddyGameInfo.getTouid();
                        // Only a non-empty touid produces a reply.
                        if (!StringUtils.isEmpty(touid)) {
                            CobuddyRecordDetail.CobuddyListBean cobuddyListBean = cobuddyGameInfo.getCobuddyListBean();
                            CCGameJson ccGameJson = new CCGameJson();
                            ccGameJson.setToUid(touid);
                            ccGameJson.setCobuddyListItem(cobuddyListBean);
                            ccGameJson.setFriendHeadUrl(cobuddyGameInfo.getFriendHeadUrl());
                            ccGameJson.setFriendNick(cobuddyGameInfo.getFriendNick());
                            ccGameJson.setNick(cobuddyGameInfo.getNick());
                            ccGameJson.setHeadUrl(cobuddyGameInfo.getHeadUrl());
                            ccGameJson.setMyUid(cobuddyGameInfo.getMyUid());
                            String info = GsonUtils.toJson(ccGameJson);
                            handle.pushResult(info);
                            handle.success();
                        }
                    }
                }else if (gameTypeBean.getType().equals("1")){
                    UgcDIYMapDetailCoco mapDetail = gameInfo.getUgcGameMapInfo();
                    if (mapDetail != null) {
                        String mapStr = GsonUtils.toJson(mapDetail);
                        LogUtils.d("getGameJson", mapStr);
                        handle.pushResult(mapStr);
                        handle.success();
                    }
                }


            }

            @Override
            public void uploadImage(GameCustomCommandHandle handle,String param) {
                LogUtils.d("test2 ---> uploadImage");
                if (StringUtils.isEmpty(param)) {
                    return;
                }
                CCGameImageBean ccGameImageBean = GsonUtils.fromJson(param, CCGameImageBean.class);
                if (ccGameImageBean == null) {
                    return;
                }
                String filePath = ccGameImageBean.getImagePath();
                if (StringUtils.isEmpty(filePath)) {
                    LogUtils.e("文件路径为空");
                    handle.failure("文件路径为空");
                    return;
                }
                // The game's path is relative to its temp data directory, and after joining,
                // isPathInsideDir refuses results that resolve outside it. For example, a base
                // "/a/tmp" plus "/../x.png" resolves to "/a/x.png" and is refused.
                String tmpDataDir = CocosGameUtil.getGameTmpDataDir(mUserID, mAppID);
                filePath = tmpDataDir+filePath;
                if (isPathInsideDir(tmpDataDir, filePath) && FileUtils.isFileExists(filePath)) {
                    CocosInvokeHelper.uploadImage(GameActivity.this, ccGameImageBean, filePath, new CocosInvokeHelper.UploadImageCallback() {
                        @Override
                        public void onSuccess(CCGameImageResponse response) {
                            String info = GsonUtils.toJson(response);
                            handle.pushResult(info);
                            handle.success();
                        }

                        @Override
                        public void onFail(String msg) {
                            handle.failure(msg);
                        }
                    });
                }else {
                    LogUtils.e("文件不存在" + filePath);
                    handle.failure("文件不存在");
                }
            }



            @Override
            public void upload(GameCustomCommandHandle handle, String param) {
                LogUtils.d("uploadpath is pathParam"+param);

                UgcPathParamBean pathParamBean = GsonUtils.fromJson(param,
                        UgcPathParamBean.class);

                // Applies the same joining and containment check as uploadImage, but against the
                // user data directory. A refused or missing path is only logged, without answering
                // the handle.
                String userDataDir = CocosGameUtil.getGameUserDataDir(mUserID,mAppID);
                String path = userDataDir + pathParamBean.getFileFullPath();
                LogUtils.d("uploadpath is path"+path);


                if (isPathInsideDir(userDataDir, path) && FileUtils.isFileExists(path)) {
                    // Both outcomes call success on the handle. The game tells them apart by the
                    // success flag (1 or 0) and the URL in the pushed JSON, and the identifier is
                    // echoed back so the game can match the reply to its request.
                    OSSUtils.uploadAnyFileToOSS(GameActivity.this, path, new OSSUtils.OSSCallBack() {
                        @Override
                        public void onSuccess(String filename) {
                            LogUtils.d("uploadpathfilename " + filename);
                            // The public URL is the fixed CDN base followed by the file name the
                            // uploader returned.
                            String mUrl = "https://cdn.example/"+filename;
                            LogUtils.d("uploadpath is "+ mUrl);
                            UploadResponseBean responseBean = new UploadResponseBean();
                            responseBean.setIdentifier(pathParamBean.getIdentifier());
                            responseBean.setJsonUrl(mUrl);
                            responseBean.setSuccess(1);

                            String resultContent = GsonUtils.toJson(responseBean);

                            handle.pushResult(resultContent);
                            handle.success();


                        }

                        @Override
                        public void onFailure(String msg) {

                            UploadResponseBean responseBean = new UploadResponseBean();
                            responseBean.setIdentifier(pathParamBean.getIdentifier());
                            responseBean.setJsonUrl("");
                            responseBean.setSuccess(0);

                            String resultContent = GsonUtils.toJson(responseBean);

                            handle.pushResult(resultContent);
                            handle.success();

                        }
                    });
                } else {
                    LogUtils.e(path + " 上传路径不存在");
                }
            }

            @Override
            public void httpRequest(GameCustomCommandHandle handle, String param) {
                LogUtils.d("test2 --> httpRequest: " + param);

                if (StringUtils.isEmpty(param)) {
                    return;
                }
                CCHttpRequest ccHttpRequest = GsonUtils.fromJson(param, CCHttpRequest.class);
                if (ccHttpRequest == null) {
                    return;
                }
                // The parsed request goes to CCGameHttpHelper, and its result string is pushed
                // unchanged.
                CCGameHttpHelper.sendRequestInfoToAndroid(ccHttpRequest, 1, new CCGameHttpHelper.CCGameHelperCallback() {
                    @Override
                    public void onRequestSuccess(String result) {
                        handle.pushResult(result);
                        handle.success();
                    }

                    @Override
                    public void onRequestFailed(String msg) {
                        handle.failure(msg);
                    }
                });

            }

            @Override
            public void getHeader(GameCustomCommandHandle handle) {
                // Replies with the app's request header map serialized as JSON.
                String headerJson = HeaderHelper.getHeaderMapJson();
                handle.pushResult(headerJson);
                handle.success();
            }

            @Override
            public void getGameInfo(GameCustomCommandHandle handle) {
                LogUtils.d("test2 --> getGameInfo");
                // Besides answering, this command acts as the game's ready signal: the container
                // moves on screen and READY_CC_GAME is broadcast.
                handle.pushResult(gameInfoString);
                handle.success();
                bringBackGameViewToFront();
                LiveEventBus.get("READY_CC_GAME").broadcast(true,true,true);
            }

            @Override
            public void exitGame(GameCustomCommandHandle handle) {
                LogUtils.d("exitGame");
                // exitCCGame is asynchronous and may end the process, and the handle's success is
                // called right after requesting it.
                exitCCGame();
                handle.success();
            }

            @Override
            public void reportGameTask(GameCustomCommandHandle handle, String param) {

                LogUtils.d("test2 --> $gameTaskParam "+param);
                // Without gameInfo no reply is sent. The final argument is true only when
                // mOrientation is 0 (landscape).
                if (gameInfo!=null){
                    String gameID = gameInfo.getGameId()+"";
                    CocosInvokeHelper.reportGameTask(GameActivity.this, gameID, param, new CocosInvokeHelper.ReportGameTaskCallback() {
                        @Override
                        public void reportGameTaskSuccess(Map<String, String> response) {
                            LogUtils.d("上报成功了"+" --> "+response);
                            handle.success();
                        }

                        @Override
                        public void reportGameTaskFailed(String msg) {
                            handle.failure(msg);
                        }
                    }, mOrientation != 0 ? false : true);
                }
            }

            @Override
            public void getPeopleImage(GameCustomCommandHandle handle) {
                LogUtils.d("test2 --> getPeopleImage start ");
                // Replies synchronously with the local people image JSON.
                String peopleImage = CocosInvokeHelper.getPeopleImageJsonString();
                LogUtils.d("test2 --> getPeopleImage "+peopleImage);
                handle.pushResult(peopleImage);
                handle.success();
            }

            @Override
            public void requestMaxScore(GameCustomCommandHandle handle) {
                // Unlike getGameJson, a missing gameInfo is answered here with a failure.
                if (gameInfo == null) {
                    handle.failure("game info missing");
                    return;
                }
                CocosInvokeHelper.requestMaxScore(gameInfo.getGameId(), new CocosInvokeHelper.RequestMaxScoreCallback() {
                    @Override
                    public void requestMaxScoreSuccess(CocosGameMaxScore response) {
                        String data = GsonUtils.toJson(response);
                        LogUtils.d("test2 ---> requestMaxScoreSuccess"+data);
                        handle.pushResult(data);
                        handle.success();
                    }

                    @Override
                    public void requestMaxScoreFailed(String msg) {
                        handle.failure(msg);
                    }
                });
            }

            @Override
            public void openRankPage(GameCustomCommandHandle handle) {
                if (gameInfo == null) {
                    handle.failure("game info missing");
                    return;
                }
                CocosInvokeHelper.OpenRankParam openRankParam = new CocosInvokeHelper.OpenRankParam();
                openRankParam.setGameID(gameInfo.getGameId());
                openRankParam.setCategoryType(gameInfo.getCategoryId());
                openRankParam.setTitle(gameInfo.getName());
                // Rotation is requested for landscape games (orientation 0).
                openRankParam.setRotation(mOrientation == 0);
                CocosInvokeHelper.openRankPage(GameActivity.this, openRankParam);
                handle.success();
            }

            @Override
            public void finishLoading(GameCustomCommandHandle handle) {
            }
        };

        // The command listener reaches the game only in onGameHandleCreated, and only when its
        // version gate allows it.
        this.mCustomCommand = new CustomCommand(this,gameRootView,mAppID,gameVersion, callback);


    }

    /**
     * Both paths are canonicalized, resolving ".." and symlinks, before comparing. A separator is
     * appended to the base so that a sibling such as "/data/app2/x" is not accepted for the base
     * "/data/app". An IOException counts as outside.
     */
    private static boolean isPathInsideDir(String baseDir, String path) {
        try {
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.equals(base) || target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Compares dotted versions component by component, padding the shorter one with "0". For
     * example, "1.2" against "1.2.1" compares 0 with 1 and returns a negative value, and "1.10.0"
     * against "1.9" compares 10 with 9 numerically and returns a positive value.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String x = i < pa.length ? pa[i] : "0";
            String y = i < pb.length ? pb[i] : "0";
            int c;
            try {
                c = Integer.compare(Integer.parseInt(x), Integer.parseInt(y));
            } catch (NumberFormatException e) {
                // A non-numeric component such as "1a" against "1b" falls back to String.compareTo
                // for that component only. Callers use only the sign of the result.
                c = x.compareTo(y);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Undoes the top margin set in onCreate, so the game container moves into view.
     */
    private void bringBackGameViewToFront() {
        LogUtils.d("test2 ---> bringBackGameViewToFront");
        ConstraintLayout.LayoutParams gameLayoutParams = (ConstraintLayout.LayoutParams) fl_game_view.getLayoutParams();
        gameLayoutParams.setMargins(0, 0, 0, 0);
        fl_game_view.setLayoutParams(gameLayoutParams);
        fl_game_view.requestLayout();
    }


    /**
     * A fixed core is installed directly at version "1.0.0" and continues through
     * mCoreInstallListener. A dynamic core is first checked against mCoreDetail and downloaded
     * only if the check fails. Nothing happens while mRuntime is null.
     */
    private void _checkCoreVersion() {
        if (mRuntime != null) {
            Bundle coreCheckOptions = new Bundle();
            if (!mRuntime.isCoreDynamic()) {
                coreCheckOptions.putString("rt_core_package_version", "1.0.0");
                mRuntime.installCorePackage(coreCheckOptions, mCoreInstallListener);
            } else {
                coreCheckOptions.putString("rt_core_package_version", mCoreDetail.getCoreVersion());
                coreCheckOptions.putString("rt_core_package_version_desc", mCoreDetail.getCoreVersionDesc());
                coreCheckOptions.putString("rt_core_package_hash", mCoreDetail.getSign());
                Log.d(TAG, "_checkCoreVersion = " + mCoreDetail.getCoreKey());
                mRuntime.checkCoreVersion(coreCheckOptions, mPackageCheckVersionListener);
            }
        }
    }

    private void _downloadCorePackage() {
        // The URL is built before the null check, so mCoreDetail is dereferenced even when
        // mRuntime is null.
        String coreURL = GameEnv.buildCorePackageRequest(mCoreDetail.getCoreKey());
        if (mRuntime != null && mRuntime.isCoreDynamic()) {
            Bundle coreCheckOptions = new Bundle();
            coreCheckOptions.putString("rt_core_package_url", coreURL);
            coreCheckOptions.putString("rt_core_package_version", mCoreDetail.getCoreVersion());
            coreCheckOptions.putString("rt_core_package_version_desc", mCoreDetail.getCoreVersionDesc());
            mRuntime.downloadCorePackage(coreCheckOptions, mCorePackageDownloadListener);
        }
    }


    /**
     * Runs one queued task per call and launches the game when the index reaches the list size.
     * Example: with an empty list, 0 == 0 and the first call runs the game; with two tasks, the
     * third call does.
     */
    private void _executeGameRuntimeTask() {
        if (_currentTaskIndex == _gameRuntimeTasks.size()) {
            mSDKLaucher.handleRunGame();
        } else {
            _gameRuntimeTasks.get(_currentTaskIndex++).execute();
        }
    }


    /**
     * Copies the bundled certificate asset to filesDir/cert/cacert.pem on first use and returns
     * its absolute path. It returns null when the directory cannot be created or the file still
     * does not exist afterwards, and an existing file is reused as it is.
     */
    private String checkCopyCertPath(Context ctx, String filesDir) {
        File file = new File(filesDir, _CERT_FILE_DEFAULT);
        if (!file.exists()) {
            File parentDir = file.getParentFile();
            if (!parentDir.exists() && !parentDir.mkdirs()) {
                return null;
            }

            InputStream in = null;
            try {
                in = ctx.getAssets().open(_CERT_FILE_DEFAULT);
                FileOutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                while (true) {
                    int size = in.read(buffer);
                    if (size == -1) {
                        break;
                    }
                    out.write(buffer, 0, size);
                }
                out.flush();
                in.close();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // This close covers the case where an exception skipped the close above; per
                // Closeable, closing an already closed stream has no effect.
                if (in != null) {
                    try {
                        in.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (!file.exists()) {
            return null;
        } else {
            return file.getAbsolutePath();
        }
    }

    /**
     * Runs once the package chain completes. It assembles the run options from the launch extras
     * and core details and starts the game, whose handle arrives in onGameHandleCreated.
     */
    private void runGame() {

        Bundle gameRunOptions = new Bundle();

        gameRunOptions.putString("rt_run_opt_app_launch_options", GameEnv.getLaunchOptions(this));
        gameRunOptions.putString("rt_run_opt_version", mPackageInfo.getString("rt_game_package_version"));
        gameRunOptions.putString("rt_run_opt_extend", mExtend);

        gameRunOptions.putBoolean("rt_run_debug_show_debug_view", mShowFPS);
        gameRunOptions.putInt("rt_run_debug_skipped_frame_warning_limit", mSkippedFrameWarningLimit);
        gameRunOptions.putBoolean("rt_run_debug_enable_debugger", mEnableDebugger);
        gameRunOptions.putBoolean("rt_run_debug_enable_vconsole", mEnableVConsole);
        gameRunOptions.putBoolean("rt_run_debug_enable_debugger_waiting", mEnableDebuggerWaiting);

        gameRunOptions.putBoolean("rt_run_debug_show_game_loading_time_log", this.mShowGameLoadingLog);

        gameRunOptions.putInt("rt_run_opt_screen_mode", this.mScreenMode);

        // A dynamic core needs its version, description and secret key from mCoreDetail. A fixed
        // core uses version "1.0.0" with an empty description, matching the version
        // _checkCoreVersion installs.
        if (mRuntime.isCoreDynamic()) {
            gameRunOptions.putString("rt_run_opt_core_version", mCoreDetail.getCoreVersion());
            gameRunOptions.putString("rt_run_opt_core_version_desc", mCoreDetail.getCoreVersionDesc());
            gameRunOptions.putString("rt_run_opt_core_secret_key", mCoreDetail.getKey());
        } else {
            gameRunOptions.putString("rt_run_opt_core_version", "1.0.0");
            gameRunOptions.putString("rt_run_opt_core_version_desc", "");
        }

        gameRunOptions.putString("rt_run_opt_custom_js_entry", "@assets/interface-interaction.js");
        String searchPath = Constant.CC_GAME_FILES_DIR; //business custom search path ,the path must exist
        // The search path option is set only when the directory exists or was just created.
        if (FileUtils.createOrExistsDir(searchPath)) {
            gameRunOptions.putString("rt_run_opt_custom_search_path", searchPath);
        }

        // Puts null here when the certificate could not be copied.
        gameRunOptions.putString("rt_run_opt_default_cert_path", checkCopyCertPath(this, getFilesDir().getAbsolutePath()));

        mRuntime.runGame(this, mPackageInfo.getString("rt_game_package_app_id", ""), gameRunOptions, new CocosGameRuntime.GameRunListener() {
            @Override
            public void onGameHandleCreated(CocosGameHandle gameHandle) {
                Log.e(TAG, "test2 ---> onGameHandleCreated");
                mGameHandle = gameHandle;
                renderingGameView = (RelativeLayout) mGameHandle.getGameView();
                // Added to the inner GameRootView, so that view's touch interception applies above
                // the game.
                mFrameLayout.addView(renderingGameView);
                mGameHandle.setGameModuleErrorNotificationListener(mErrorNotificationListener);
                mGameHandle.setGameUserInfoListener(mGameUserInfoListener);
                mGameHandle.setGameLoadSubpackageListener(mGameLoadSubpackageListener);

                // The version gates compare the dotted components numerically:
                // "1.3.0" passes while "1.2.1" itself does not. A fixed core always gets every
                // listener.
                if ((!mRuntime.isCoreDynamic()) || (mRuntime.isCoreDynamic() && compareVersion(mCoreDetail.getCoreVersion(), "1.2.1") > 0)) {
                    mGameHandle.setSkippedFrameWarningListener(mSkippedFramsListener);
                }
                if ((!mRuntime.isCoreDynamic()) || (mRuntime.isCoreDynamic() && compareVersion(mCoreDetail.getCoreVersion(), "1.1.0") > 0)) {
                    mGameHandle.setCustomCommandListener(mCustomCommand);
                }
                if ((!mRuntime.isCoreDynamic()) || (mRuntime.isCoreDynamic() && compareVersion(mCoreDetail.getCoreVersion(), "1.3.5") > 0)) {
                    mGameHandle.setGameDrawFrameListener(mGameDrawFrameListener);
                }
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "test2 ---> runGame onSuccess!");
            }

            @Override
            public void onFailure(Throwable throwable) {
                Log.e(TAG, "runGame onFailure:", throwable);
            }
        });
    }


    /**
     * Reads a field by name through reflection, with a null receiver so it works only for static
     * fields, and casts it unchecked to T. Any failure is logged and gives null.
     */
    private <T> T getConstantValue(Class contantClass, String name) {
        try {
            Field field = contantClass.getDeclaredField(name);
            return (T) field.get(null);
        } catch (NoSuchFieldException e) {
            Log.e(TAG, "can not find " + name + " in " + contantClass.getName());
        } catch (IllegalAccessException e) {
            Log.e(TAG, name + " is not accessable");
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "arguments error when get " + name);
        } catch (Exception e) {
            Log.e(TAG, "can not get constant" + name);
        }
        return null;
    }

    /**
     * Looks up a public method, including inherited ones, by name and parameter types, and invokes
     * it on object. Lookup or invocation failures are logged and return null, and the unchecked
     * cast means a wrong T fails only where the caller uses the result.
     */
    private <T> T invokeInstanceMethod(Object object, String methodName, Class[] parameterTypes, Object[] args) {
        Method method = null;
        Class aClass = object.getClass();
        try {
            method = aClass.getMethod(methodName, parameterTypes);
            return (T) method.invoke(object, args);
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "can not find " + methodName + " in " + aClass.getName());
        } catch (IllegalAccessException e) {
            Log.e(TAG, methodName + " is not accessible");
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "arguments are error when invoking " + methodName);
        } catch (InvocationTargetException e) {
            Log.e(TAG, "an exception was thrown by the invoked method when invoking " + methodName);
        }
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lifecycle calls reach the game only after onGameHandleCreated, and stop once a
        // successful exit clears the handle.
        if (mGameHandle != null) {
            mGameHandle.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGameHandle != null) {
            mGameHandle.onResume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (mGameHandle != null) {
            mGameHandle.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mGameHandle != null) {
            mGameHandle.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGameHandle != null) {
            mGameHandle.onDestroy();
        }

    }

    /**
     * Does nothing before the game handle exists. A successful exit clears the handle, broadcasts
     * EXIT_CC_GAME and terminates the process; on failure the process ends only for the
     * debugger-waiting message and is otherwise logged.
     */
    private void exitCCGame() {
        if (mRuntime == null || mGameHandle == null) {
            return;
        }
        mRuntime.exitGame(mPackageInfo.getString("rt_game_package_app_id", ""), new CocosGameRuntime.GameExitListener() {
            @Override
            public void onSuccess() {
                LogUtils.d("exit success");
                mGameHandle = null;
                LiveEventBus.get("EXIT_CC_GAME").broadcast(true,true,true);
                System.exit(0);
            }

            @Override public void onFailure(Throwable throwable) {
                throwable.printStackTrace();
                LogUtils.e(throwable.getMessage());
                if("exitGame.waitingDebuggerConnect".equals(throwable.getMessage())){
                    System.exit(0);
                }else{
                    Log.e(TAG, "exitGame onFailure:", throwable);
                }

            }
        });

    }

    /**
     * Consumes every back key down. The first press shows a toast and sets mIsExit, and a second
     * press within 2000 ms exits the game. Other keys, and the back key's up event, pass on to the
     * base class.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (mIsExit) {
                exitCCGame();
            } else {
                ToastUtils.showShort("再按一次返回退出游戏");
                mIsExit = true;
                // Clears the flag after 2000 ms, so a later second press starts over with another
                // toast.
                new Handler().postDelayed(() -> mIsExit = false,2000);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only these request codes are forwarded to the game handle; all others go to the base
        // class alone.
        if (65501 == requestCode || 65503 == requestCode) {
            mGameHandle.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these request codes reach the game handle; other results are handled by the base
        // class only.
        if (65502 == requestCode || 65504 == requestCode) {
            mGameHandle.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        super.finish();
        System.exit(0);
    }

    private void _prepareGameError(String errMsg) {

    }

    /**
     * A step that can be queued in _gameRuntimeTasks and run in order by _executeGameRuntimeTask
     * before the game starts.
     */
    interface GameRuntimeTask {
        void execute();
    }
}
