package com.lorrizo.buddy.feature.cocoscreator;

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
}
