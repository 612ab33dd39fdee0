/*
 * Sends a chosen friend's uid to the remote service without waiting for a result. The request runs
 * on the IO scheduler and its result arrives on the main thread. Success is only logged, and
 * errors are dropped silently.
 */
package com.lorrizo.buddy.old.logicLayer.manager.friend.record

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object RecordFriendManager {

    @JvmStatic
    fun recordFriendChose(friendUid: String?) {
        // An empty or null uid sends nothing, and the null check lets Kotlin smart-cast friendUid
        // to a non-null String.
        if (StringUtils.isEmpty(friendUid)||friendUid==null){
            return
        }
        RetrofitManager.remoteService().recordChose(friendUid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Any>> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(data: Response<Any>) {
                    LogUtils.i("记录选择好友成功:"+friendUid)
                }
            })
    }
}
