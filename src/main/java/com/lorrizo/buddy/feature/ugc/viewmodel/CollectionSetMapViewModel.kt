/*
 * Sends one collection request that either adds, deletes or reorders a set map, and publishes the
 * outcome through LiveData. Every call launches a coroutine in viewModelScope. A success goes to
 * the LiveData chosen by oper, and a failure posts the response's rsmg to requestFailLiveData.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.model.CollectionSetMapModel
import kotlinx.coroutines.launch

class CollectionSetMapViewModel : ViewModel() {

    private val collectionSetMapModel by lazy { CollectionSetMapModel() }

    /**
     * Each LiveData is created lazily on first access, so observers and the request path share one
     * instance.
     */
    val requestFailLiveData by lazy { MutableLiveData<String>() }

    val getCollectionAddSetMapLiveData by lazy { MutableLiveData<Any>() }

    val getCollectionDeleteSetMapLiveData by lazy { MutableLiveData<Any>() }

    val getCollectionChangeOrderSetMapLiveData by lazy { MutableLiveData<Any>() }

    fun collectionSetMap(
        oper : Int,
        sortList : List<String>,
        ugcCategoryId : String,
        cookie : String,
        aliRec: UgcMapInfoData.AliRecData?  = null,
        callSource : Int = 0,
    ) {

        viewModelScope.launch {

            // Suspends until the model returns. The coroutine is cancelled if the ViewModel is
            // cleared first.
            val result = collectionSetMapModel.collectionSetMap(oper, sortList, ugcCategoryId, cookie, aliRec, callSource)

            // On success with an oper other than 0, 1 or 2, nothing is posted, so no observer is
            // notified.
            if (result.result == ResponseStatus.success.statusCode) {

                // oper: 0 = add, 1 = delete, 2 = change order
                when (oper) {
                    0 -> {
                        getCollectionAddSetMapLiveData.value = result.data
                    }
                    1 -> {
                        getCollectionDeleteSetMapLiveData.value = result.data
                    }
                    2 -> {
                        getCollectionChangeOrderSetMapLiveData.value = result.data
                    }
                }
            } else {
                // Setting value directly works because viewModelScope resumes on the main thread.
                requestFailLiveData.value = result.rsmg
            }

        }
    }

}
