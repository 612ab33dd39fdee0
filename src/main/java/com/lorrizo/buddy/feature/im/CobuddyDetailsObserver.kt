/*
 * Turns the server's cobuddy details for a locally built message list into the final list handed
 * to the callback. Every path ends in callback.onSuccess: an error returns the local list as
 * given, a response without details goes through RongyunManager.removeCobuddyData, and otherwise
 * local entries are swapped for the server's matching entries.
 */
package com.lorrizo.buddy.feature.im

import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.Response
import rx.Observer

class CobuddyDetailsObserver(private val callback:RongyunManager.GetCobuddyDetailsByCobuddyIdsCallback, private val cobuddyListBeans: MutableList<CobuddyRecordDetail.CobuddyListBean>):
    Observer<Response<GetCobuddyDetailsResponse>> {
    override fun onCompleted() {

    }

    override fun onError(e: Throwable) {
        callback.onSuccess(cobuddyListBeans)
    }

    override fun onNext(response: Response<GetCobuddyDetailsResponse>) {
        if (response.data?.cobuddyDatas != null) {
            val data = response.data?.cobuddyDatas
            val realCobuddyListBeans = mutableListOf<CobuddyRecordDetail.CobuddyListBean>()
            // The output keeps the order of the local list. A bean with an id is replaced by every
            // server entry sharing that id, so no match drops it and two matches add two entries.
            // A bean with an empty id is kept. Example: local [x, ""] with server [x'] gives [x',
            // the empty-id bean].
            cobuddyListBeans.forEach {
                val originCobuddyId = it.cobuddyId
                if (originCobuddyId.isNotEmpty()) {
                    data?.forEach { dataBean ->
                        if (originCobuddyId == dataBean.cobuddyId) {
                            realCobuddyListBeans.add(dataBean)
                        }
                    }
                } else {
                    realCobuddyListBeans.add(it)
                }
            }
            callback.onSuccess(realCobuddyListBeans)
        } else {
            callback.onSuccess(RongyunManager.removeCobuddyData(cobuddyListBeans))
        }
    }
}
