/*
 * Clears local user data through CleanDataManager.logoutClean on an IO thread, then restarts the
 * app on the main thread only if the cleanup returned true.
 */
package com.lorrizo.buddy.old.dataLayer.core.tools

import android.annotation.SuppressLint
import com.blankj.utilcode.util.AppUtils
import com.lorrizo.buddy.old.logicLayer.manager.CleanDataManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

@SuppressLint("CheckResult")
object TokenExpiredUtils {
    fun realLogout() {
        // If the cleanup throws, the error callback prints the stack trace and no relaunch
        // happens.
        Observable.fromCallable {
            CleanDataManager.logoutClean()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {}
            .subscribe({ result: Boolean ->
                if (result)
                    AppUtils.relaunchApp(true)
            }, { throwable: Throwable -> throwable.printStackTrace() })
    }

    fun quit() {
    }
}
