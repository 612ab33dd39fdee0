/*
 * Performs a full logout by running CleanDataManager.logoutClean on an IO thread and delivering
 * its Boolean result on the main thread.
 */
package com.lorrizo.buddy.dataLayer.core.tools

import com.blankj.utilcode.util.AppUtils
import com.lorrizo.buddy.logicLayer.manager.CleanDataManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object TokenExpiredUtils {

    /**
     * 真实登出：清理数据，成功后重启应用
     */
    fun realLogout() {
        Observable.fromCallable { CleanDataManager.logoutClean() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // 发生异常时执行的操作
            }
            .subscribe(
                {
                    // The app is relaunched only when the cleanup reports true; a false result
                    // leaves the app running, and errors are only printed.
                    if (it) {
                        AppUtils.relaunchApp(true)
                    }
                },
                { it.printStackTrace() })
    }

    fun quit() {

    }

}
