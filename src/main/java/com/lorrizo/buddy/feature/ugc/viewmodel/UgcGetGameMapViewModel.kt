/*
 * Loads DIY game maps page by page, using a cookie token, and publishes the results through
 * LiveData. A first request clears the cookie and end flag. Each successful response stores the
 * returned cookie, so the next non-first call continues from that point. First pages go to
 * getGameMapLiveData and later pages to getMoreGameMapLiveData. A non-success result posts the
 * server message to requestFailLiveData instead.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcGetGameMapModel
import kotlinx.coroutines.launch

class UgcGetGameMapViewModel : ViewModel() {

    private val ugcGetGameMapModel: UgcGetGameMapModel by lazy { UgcGetGameMapModel() }

    /**
     * Copy of the server's end marker; 1 means no further pages.
     */
    private var isEnd: Int = 0
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    /**
     * Paging token returned by the server and sent back unchanged on the next request.
     */
    private var cookie = ""
    val getGameMapLiveData: MutableLiveData<List<UgcGameMap.DIYMapDetail>> by lazy { MutableLiveData() }
    val getMoreGameMapLiveData: MutableLiveData<List<UgcGameMap.DIYMapDetail>> by lazy { MutableLiveData() }
    val isEndLiveData by lazy { MutableLiveData<Boolean>() }

    fun getGameMaps(isFirstRequestData: Boolean, gameId: Int, type: Int, toUid: String,pageSize:Int= 0) {

        // a first request starts paging over from the beginning
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }


        viewModelScope.launch {
            val globalResult = ugcGetGameMapModel.getGameMap(gameId, type, cookie, toUid,pageSize)
            with(globalResult) {

                val minfo = data
                val rmsg = rsmg

                if (result == ResponseStatus.success.statusCode) {

                    // A success with null data publishes nothing, not even a failure.
                    minfo?.let {
                        val diyMaps = it.DIYMaps

                        if (isFirstRequestData) {

                            getGameMapLiveData.value = diyMaps
                        } else {
                            getMoreGameMapLiveData.value = diyMaps
                        }

                        cookie = it.cookie
                        isEnd = it.isEnd
                        // isEndLiveData is only ever set to true here; clearing isEnd on a first
                        // request leaves it unchanged.
                        if (isEnd == 1) {
                            isEndLiveData.value =true
                        }

                    }
                } else {

                    requestFailLiveData.value = rmsg


                }
            }

        }
    }

}
