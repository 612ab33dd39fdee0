/*
 * Reports friend selections to the remote service through its recordChose call, sending either one
 * uid or many uids joined into a single comma-separated string. Each request runs on an io thread,
 * and its result is observed on the Android main thread. No state is kept between calls.
 */
package com.lorrizo.buddy.logicLayer.manager.friend.record

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.old.logicLayer.bean.Response
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object RecordFriendManager {

    @JvmStatic
    fun recordFriendChose(friendUid: String?) {
        // Empty or null uids send no request.
        if (StringUtils.isEmpty(friendUid)) return

        friendUid?.let {
            val mRetrofit = RetrofitManager.remoteService()
            mRetrofit
                .recordChose(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response<Any>> {
                    override fun onCompleted() {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onNext(t: Response<Any>) {
                        // Logs each response together with the chosen uid.
                        LogUtils.i("记录选择好友成功:$friendUid")

                    }
                })
        }
    }

    /**
     * Sends all uids in one request, joined with commas.
     */
    @JvmStatic
    fun recordManyFriends(friendUids: List<String>) {
        // An empty list sends no request.
        if (CollectionUtils.isEmpty(friendUids)) return
        val builder = StringBuilder("")
        // Commas go only between entries, so ["a","b","c"] becomes "a,b,c" with no trailing comma.
        friendUids.forEachIndexed { index, u ->
            if (index != friendUids.lastIndex) {
                builder.append(u)
                builder.append(",")
            } else if (index == friendUids.lastIndex)
                builder.append(u)
        }
        val mRetrofit = RetrofitManager.remoteService()
        // The whole list goes in one recordChose call, the same call used for a single uid.
        mRetrofit.recordChose(builder.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Response<Any>> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {

                }

                override fun onNext(t: Response<Any>) {
                }
            })
    }
}
