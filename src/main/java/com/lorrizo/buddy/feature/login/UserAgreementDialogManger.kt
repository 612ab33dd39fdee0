/*
 * Runs the agreement consent flow until a boolean MMKV flag records acceptance. Declining the
 * first dialog opens a second dialog, and declining that one exits the app. Accepting in either
 * dialog stores the READ_AGREENMENT and INIT_UMENG flags, calls umengInitialization and
 * MobUtils.loginPageLoaded, and then calls onFinish. The privacy and agreement links start
 * UserAgreementActivity with a content_type extra of 1 or 0.
 */
package com.lorrizo.buddy.feature.login

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.lorrizo.buddy.uiLayer.AndroidApplication
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.userAgreement.UserAgreementActivity
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

object UserAgreementDialogManger {

    @JvmStatic
    fun showUserAgreementDialog(
        appCompatActivity: AppCompatActivity,
        userAgreementDialogCallback: UserAgreementDialogCallback
    ) {
        // If the flag is already true, this returns without calling onFinish, so callers cannot
        // use the callback to continue for users who have already accepted.
        if (MMKV.defaultMMKV().decodeBool(MMKVTag.READ_AGREENMENT.name, false)) {
            return
        }

        UserAgreementDialog.show(
            appCompatActivity,
            object : UserAgreementDialog.UserAgreementCallback {
                override fun cancel() {
                    // The second dialog is shown from inside this callback, before the first
                    // dialog's doDismiss runs, so the two dialogs briefly overlap.
                    showUserAgreementNextDialog(
                        appCompatActivity,
                        userAgreementDialogCallback
                    )
                }

                override fun sure() {
                    MMKV.defaultMMKV().encode(MMKVTag.READ_AGREENMENT.name, true)
                    MMKV.defaultMMKV().encode(MMKVTag.INIT_UMENG.name, true)
                    (appCompatActivity.application as AndroidApplication).umengInitialization()
                    MobUtils.loginPageLoaded(appCompatActivity)
                    userAgreementDialogCallback.onFinish()
                }

                override fun privacy() {
                    val intent = Intent(
                        appCompatActivity,
                        UserAgreementActivity::class.java
                    )
                    intent.putExtra("content_type", 1)
                    appCompatActivity.startActivity(intent)
                }

                override fun agreement() {
                    val intent = Intent(
                        appCompatActivity,
                        UserAgreementActivity::class.java
                    )
                    intent.putExtra("content_type", 0)
                    appCompatActivity.startActivity(intent)
                }

            })
    }

    /**
     * This sure branch repeats the first dialog's sure steps exactly, so any change to those
     * consent steps must be made in both places. Cancel calls AppUtils.exitApp without writing a
     * flag, so the first dialog appears again on the next launch.
     */
    fun showUserAgreementNextDialog(
        appCompatActivity: AppCompatActivity,
        userAgreementDialogCallback: UserAgreementDialogCallback
    ) {
        UserAgreementNextDialog.show(
            appCompatActivity,
            object : UserAgreementNextDialog.UserAgreementNextCallback {
                override fun cancel() {
                    AppUtils.exitApp()
                }

                override fun sure() {
                    MMKV.defaultMMKV().encode(MMKVTag.READ_AGREENMENT.name, true)
                    MMKV.defaultMMKV().encode(MMKVTag.INIT_UMENG.name, true)
                    (appCompatActivity.application as AndroidApplication).umengInitialization()
                    MobUtils.loginPageLoaded(appCompatActivity)
                    userAgreementDialogCallback.onFinish()
                }

            })
    }

    interface UserAgreementDialogCallback {
        fun onFinish()
    }


}
