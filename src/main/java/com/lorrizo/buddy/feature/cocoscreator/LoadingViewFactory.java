package com.lorrizo.buddy.feature.cocoscreator;

import android.view.View;

class LoadingViewFactory {

    /**
     * Callbacks for each core and game step: version check, download, install, uninstall, cancel,
     * and run.
     */
    public interface SDKTestLaunchListener {

        void setLaunchTest(boolean launchTest);

        void handleRunGame();

        void handleCheckCoreVersion();

        void handleCoreDownLoad();

        void handleCancelCorePackageRequest();

        void handleUninstallCore();

        void handleInstallCore();

        void handleCheckGameVersion();

        void handleGameDownLoad();

        void handleInstallGame();

        void handleInstallSubpackage(String root);

        void handleCancelGamePackageRequest();

        void handleUninstallGame();

    }

    /**
     * A loading screen shown while the Cocos core and the game load (LoadingView): its view, the
     * download progress in bytes, a tip line and a centre image.
     */
    public interface LoadingViewHandle {

        void setCoreDynamic(boolean noDownload);

        View getView();

        void updateProgress(long currentProgress, long maxProgress);

        void setTipText(String tip);

        void setCenterImage(int resID);
    }
}
