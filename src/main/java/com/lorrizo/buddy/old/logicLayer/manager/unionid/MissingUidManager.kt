/*
 * Restores a lost stored UID. When the UID preference is empty but a device_id value exists, it
 * asks the remote service for the matching uid and saves a non-empty result under UID.
 * detectMissingUid runs the check on an IO thread and only prints errors.
 */
package com.lorrizo.buddy.old.logicLayer.manager.unionid

import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.old.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.old.logicLayer.bean.unionid.UnionId

import rx.Observable
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object MissingUidManager {

    //该功能是为了排除uid丢失的情况，根据unionid获取uid
    fun detectMissingUid(){
        Observable.fromCallable {
            processDetechMissingUID()
            // The true value only lets fromCallable emit something; the subscriber ignores it.
            return@fromCallable true
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {},
                        {it.printStackTrace()}
                        )
    }

    private fun processDetechMissingUID(){
        var uid = SPStaticUtils.getString("UID", "")
        if(uid.isEmpty()){
            var unionId = SPStaticUtils.getString("device_id", "")
            if(unionId.isNotEmpty()){
                // This request is subscribed separately, so the outer stream completes before the
                // reply arrives.
                RetrofitManager.remoteService().getUidByUnionId(unionId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<Response<UnionId>> {
                            override fun onNext(t: Response<UnionId>) {
                                // Only result 0 with non-null data counts, and an empty uid is
                                // skipped, so UID is never set to blank here.
                                if(t.result == 0 && t.data != null){
                                    if(t.data!!.uid.isNotEmpty()){
                                        // The true flag asks for a synchronous commit.
                                        SPStaticUtils.put("UID", t.data!!.uid, true)
                                    }
                                }
                            }

                            override fun onCompleted() {
                            }

                            // A failed lookup leaves UID empty, so a later call tries again.
                            override fun onError(e: Throwable) {
                            }

                        })
            }
        }
    }

}
