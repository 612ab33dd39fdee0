/*
 * Wraps another SDKTestLaunchListener and forwards calls to it, but drops most of them while
 * launch-test mode is on. setLaunchTest can change the flag after construction, and each
 * forwarding method reads the flag at call time.
 */
package com.lorrizo.buddy.feature.cocoscreator;

public class SDKLaunchUtil implements LoadingViewFactory.SDKTestLaunchListener {
    
    private LoadingViewFactory.SDKTestLaunchListener mListener;
    private boolean mIsLaunchTest;

    SDKLaunchUtil(LoadingViewFactory.SDKTestLaunchListener listener, boolean isLaunchTest) {
        this.mListener = listener;
        this.mIsLaunchTest = isLaunchTest;
        this.setLaunchTest(isLaunchTest);
    }

    /**
     * True when launch-test mode is off. The guarded methods forward only in that case, and they
     * do not check mListener for null.
     */
    private boolean isHandleNext() {
        return !mIsLaunchTest;
    }
    @Override
    public void setLaunchTest(boolean launchTest) {
        this.mIsLaunchTest = launchTest;
    }

    @Override
    public void handleRunGame() {
        if (isHandleNext()) {
            mListener.handleRunGame();
        }
    }

    @Override
    public void handleCheckCoreVersion() {
        if (isHandleNext()) {
            mListener.handleCheckCoreVersion();
        }
    }

    @Override
    public void handleCoreDownLoad() {
        if (isHandleNext()) {
            mListener.handleCoreDownLoad();
        }
    }

    @Override
    public void handleCancelCorePackageRequest() {
        if (isHandleNext()) {
            mListener.handleCancelCorePackageRequest();
        }
    }

    /**
     * Uninstall calls are forwarded whatever the launch-test flag is.
     */
    @Override
    public void handleUninstallCore() {
        mListener.handleUninstallCore();
    }

    @Override
    public void handleInstallCore() {
        if (isHandleNext()) {
            mListener.handleInstallCore();
        }
    }

    @Override
    public void handleCheckGameVersion() {
        if (isHandleNext()) {
            mListener.handleCheckGameVersion();
        }
    }

    @Override
    public void handleGameDownLoad() {
        if (isHandleNext()) {
            mListener.handleGameDownLoad();
        }
    }

    @Override
    public void handleInstallGame() {
        if (isHandleNext()) {
            mListener.handleInstallGame();
        }
    }

    @Override
    public void handleInstallSubpackage(String subpackage) {
        // Subpackage installs ignore the launch-test flag and are skipped only when no listener
        // was given.
        if (mListener != null) {
            mListener.handleInstallSubpackage(subpackage);
        }
    }

    @Override
    public void handleCancelGamePackageRequest() {
        if (isHandleNext()) {
            mListener.handleCancelGamePackageRequest();
        }
    }

    @Override
    public void handleUninstallGame() {
        // Like handleUninstallCore, this is forwarded regardless of the launch-test flag.
        mListener.handleUninstallGame();
    }
}
