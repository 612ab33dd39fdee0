/*
 * Runs the Cocos game startup chain: initialize the runtime, check the game version, and if that
 * check fails, download and then install the package. Both the check-success and install-success
 * paths call done() on the runtime and post onSuccess to the UI thread. Failures from init,
 * download or install are reported through onFailed with the error message, or an empty string
 * when there is none, and each step name goes to onProgress. All inputs and intermediate results
 * live in singleton fields, and initGameRuntime overwrites them each time, so the fields reflect
 * only the most recent start.
 */
package com.lorrizo.buddy.feature.cocoscreator

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.cocos.game.CocosGame
import com.cocos.game.CocosGameRuntime
import kotlin.jvm.JvmStatic

object CCGameStartHelper {
    private val TAG: String = "CCGameStartHelper"

    /**
     * Set only when the runtime initializes successfully; until then, the handle methods below do
     * nothing because of the safe call.
     */
    private var mRuntime: CocosGameRuntime? = null

    /**
     * Must be non-null before the version check, download or install runs, because those methods
     * dereference it with !!.
     */
    private var mPackageInfo: Bundle? = null
    /**
     * Filled by download success and read by handleInstallGame, so install must come after
     * download.
     */
    private var mGamePackagePath = ""
    private var mExtend = ""

    private var ccGameStartCallback: CCGameStartCallback? = null

    interface CCGameStartCallback {
        fun onSuccess();
        fun onFailed(msg: String);
        fun onProgress(msg: String);
    }

    /**
     * The fields are stored before initRuntime starts, because the listeners declared below read
     * them when the chain runs.
     */
    @JvmStatic
    fun initGameRuntime(
        context: Context,
        mUserID: String,
        mPackageInfo: Bundle?,
        gameName: String,
        ccGameStartCallback: CCGameStartCallback
    ) {
        this.mPackageInfo = mPackageInfo
        mExtend = gameName
        this.ccGameStartCallback = ccGameStartCallback

        CocosGame.initRuntime(
            context, mUserID, GameEnv.buildRuntimeOptions(
                context
            ), object : CocosGameRuntime.RuntimeInitializeListener {
                override fun onSuccess(instance: CocosGameRuntime) {
                    mRuntime = instance
                    Log.d(TAG, "initRuntime onSuccess")
                    ccGameStartCallback.onProgress("initRuntime onSuccess")
                    // Continues the chain; from here, control moves only through the listener
                    // callbacks.
                    handleCheckGameVersion()
                }

                override fun onFailure(error: Throwable) {
                    Log.e(TAG, "initRuntime onFailure:", error)
                    CCGameStartHelper.ccGameStartCallback?.onFailed(error.message ?: "")
                }
            })
    }

    /**
     * 检测更新
     */
    private val mGamePackageCheckListener: CocosGameRuntime.PackageCheckVersionListener =
        object : CocosGameRuntime.PackageCheckVersionListener {
            override fun onCheckVersionStart(localInfo: Bundle) {
                Log.d(TAG, "mGamePackageCheckListener.onCheckVersionStart")
                ccGameStartCallback?.onProgress("mGamePackageCheckListener.onCheckVersionStart")
            }

            // Reached when the version check succeeds, meaning the installed game needs no
            // download; this ends the chain the same way install success does.
            override fun onSuccess() {
                Log.d(TAG, "mGamePackageCheckListener.onSuccess")
                ccGameStartCallback?.onProgress("mGamePackageCheckListener.onSuccess")
                mRuntime?.done()
                // Only success is posted with ThreadUtils.runOnUiThread; onProgress and onFailed
                // are called on whatever thread the runtime uses for the listener.
                ThreadUtils.runOnUiThread {
                    ccGameStartCallback?.onSuccess()
                }
            }

            // Any version-check failure is treated as a need to download; the error itself is not
            // logged or reported.
            override fun onFailure(error: Throwable) {
                handleDownloadGame()
            }
        }

    fun handleCheckGameVersion() {
        mRuntime?.checkGameVersion(mPackageInfo!!, mGamePackageCheckListener)
    }

    /**
     * 下载游戏
     */
    private val mGamePackageDownloadListener: CocosGameRuntime.PackageDownloadListener =
        object : CocosGameRuntime.PackageDownloadListener {
            override fun onDownloadStart() {
                Log.d(TAG, "mGamePackageDownloadListener.onDownloadStart")
                ccGameStartCallback?.onProgress("mGamePackageDownloadListener.onDownloadStart")
            }

            // Only the step name is forwarded; the downloadedSize and totalSize values are not
            // passed to the callback.
            override fun onDownloadProgress(downloadedSize: Long, totalSize: Long) {
                Log.d(TAG, "mGamePackageDownloadListener.onDownloadProgress")
                ccGameStartCallback?.onProgress("mGamePackageDownloadListener.onDownloadProgress")
            }

            override fun onDownloadRetry(retryNo: Int) {
                Log.d(TAG, "mGamePackageDownloadListener.onDownloadRetry: $retryNo")
                ccGameStartCallback?.onProgress("mGamePackageDownloadListener.onDownloadRetry: $retryNo")
            }

            // Stores the downloaded path before installing, because handleInstallGame reads
            // mGamePackagePath.
            override fun onSuccess(path: String) {
                Log.d(TAG, "mGamePackageDownloadListener.onSuccess")
                ccGameStartCallback?.onProgress("mGamePackageDownloadListener.onSuccess")

                mGamePackagePath = path
                handleInstallGame()
            }

            // Download failure ends the chain; onDownloadRetry only reports retry numbers and
            // starts nothing here.
            override fun onFailure(error: Throwable) {
                Log.e(TAG, "mGamePackageDownloadListener.onFailure:", error)
                ccGameStartCallback?.onFailed(error.message ?: "")
            }
        }

    fun handleDownloadGame() {
        mRuntime?.downloadGamePackage(mPackageInfo!!, mGamePackageDownloadListener)
    }

    /**
     * 安装游戏
     */
    private val mGamePackageInstallListener: CocosGameRuntime.PackageInstallListener =
        object : CocosGameRuntime.PackageInstallListener {
            override fun onInstallStart() {
                Log.e(TAG, "mGamePackageInstallListener.onInstallStart:")
                ccGameStartCallback?.onProgress("mGamePackageInstallListener.onInstallStart:")
            }

            // Same ending as a successful version check: done() on the runtime, then onSuccess on
            // the UI thread.
            override fun onSuccess() {
                Log.e(TAG, "mGamePackageInstallListener.onSuccess:")
                ccGameStartCallback?.onProgress("GamePackageInstallListener.onSuccess:")

                mRuntime?.done()
                ThreadUtils.runOnUiThread {
                    ccGameStartCallback?.onSuccess()
                }
            }

            override fun onFailure(error: Throwable) {
                Log.e(TAG, "mGamePackageInstallListener.onFailure:", error)
                ccGameStartCallback?.onFailed(error.message ?: "")
            }
        }

    /**
     * Builds the install bundle. The app id, hash and version are copied from the package info
     * under the same keys, the extend data is the game name given to initGameRuntime, and the path
     * is the one saved on download success. Bundle.getString returns null for a missing key, so a
     * missing field is passed on as null.
     */
    fun handleInstallGame() {
        val installInfo = Bundle()

        installInfo.putString("rt_game_package_app_id", mPackageInfo!!.getString("rt_game_package_app_id"))
        installInfo.putString("rt_game_package_extend_data", mExtend)
        installInfo.putString("rt_game_package_hash", mPackageInfo!!.getString("rt_game_package_hash"))
        installInfo.putString("rt_game_package_path", mGamePackagePath)
        installInfo.putString("rt_game_package_version", mPackageInfo!!.getString("rt_game_package_version"))

        mRuntime?.installGamePackage(installInfo, mGamePackageInstallListener)
    }
}
