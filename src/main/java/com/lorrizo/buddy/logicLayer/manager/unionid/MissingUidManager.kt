/*
 * Restores a missing UID on an IO thread. If "UID" in shared preferences is empty and "device_id"
 * is set, it asks the remote service for the uid that matches that id. When the response result is
 * 0 and it carries a non-empty uid, that uid is written back under "UID". detectMissingUid only
 * starts this work: errors thrown by the check are printed, and errors from the network call are
 * dropped.
 */
package com.lorrizo.buddy.logicLayer.manager.unionid

import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.unionid.UnionId

import java.util.concurrent.Callable

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

object MissingUidManager {

    fun detectMissingUid(){
        // The callable returns a constant true that the subscriber never reads.
        Observable.fromCallable(Callable<Boolean> {
            processDetechMissingUID()
            true
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1 { p ->
                }, Action1 { p ->
                    p.printStackTrace()
                })
    }

    internal fun processDetechMissingUID() {
        val uid = SPStaticUtils.getString("UID", "")
        // Runs only when no UID is stored, so an existing UID is never overwritten.
        if (uid.isEmpty()) {
            val uid_get = SPStaticUtils.getString("device_id", "")
            if (uid_get.isEmpty()) {
                return
            }
            // The request is asynchronous, so the outer callable finishes before the response
            // arrives, and the write happens later on the main thread.
            RetrofitManager.remoteService().getUidByUnionId(uid_get).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Response<UnionId>> {
                        override fun onCompleted() {

                        }

                        override fun onNext(unionId: Response<UnionId>) {
                            if (unionId.result == 0) {
                                val sub = unionId.data
                                if (sub != null) {
                                    if (sub.uid.isNotEmpty()) {
                                        // Passing true makes the preference write a synchronous
                                        // commit.
                                        SPStaticUtils.put("UID", sub.uid, true)
                                    }
                                }
                            }
                        }

                        override fun onError(e: Throwable) {

                        }
                    })
        }
    }
}
