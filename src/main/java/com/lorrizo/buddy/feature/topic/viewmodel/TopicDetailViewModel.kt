/*
 * Loads paged UGC map lists for a topic detail screen through TopicDetailModel in viewModelScope
 * and publishes them to LiveData. A first request resets paging and routes the list by subType to
 * the map or material LiveData. Later requests go to the "more" LiveData. Each successful response
 * stores the cookie and isEnd values that the next call sends.
 */
package com.lorrizo.buddy.feature.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData
import com.lorrizo.buddy.feature.topic.model.TopicDetailModel
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import kotlinx.coroutines.launch

class TopicDetailViewModel : ViewModel() {
    private val model by lazy {
        TopicDetailModel()
    }

    /**
     * Paging cursor passed to every request; a first request resets it before calling the model.
     */
    private var cookie = ""

    /**
     * Set to 1 when the server reports the last page.
     */
    private var isEnd = 0

    /**
     * Ugc数据
     */
    val getUgcRecommandMapModelLiveDataUgc by lazy {
        MutableLiveData<List<UgcMapInfoData>?>()
    }

    val getUgcRecommandMaterialModelLiveDataUgc by lazy {
        MutableLiveData<List<UgcMapInfoData>?>()
    }

    val getMoreUgcRecommandMapModelLiveDataUgc by lazy {
        MutableLiveData<List<UgcMapInfoData>?>()
    }

    /**
     * 搜索详情 话题
     */
    val getHashTagLiveData by lazy {
        MutableLiveData<HashTagListResponseData.Hashtag?>()
    }


    /**
     * 最后一页Ugc数据
     */
    val getIsUgcEnd by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 异常 信息传递
     */
    val errorLiveData by lazy {
        MutableLiveData<String?>()
    }
    fun getUgcRecommandMap(
        type: Int = 0,
        gameId: Int = 0,
        isFirstRequestData: Boolean,
        tagId:Int=0,
        recommendType:Int = 0,
        hashTagId:String = "",
        subType: Int = 0
    ){

        viewModelScope.launch{
            // Resetting before the call makes a refresh start over instead of continuing from the
            // last cursor.
            if (isFirstRequestData) {
                cookie = ""
                isEnd = 0
            }

            // 获取ugc首页数据列表
            val result = model.getUgcCommunityMaps(cookie, type, gameId, tagId,recommendType,hashTagId, subType)
            val code = result!!.result
            val list = result!!.data?.ugcMapInfo
            val msg = result!!.rsmg
            val hashtag = result!!.data?.hashtag
            if (code == ResponseStatus.success.statusCode) {
                if (result!!.data != null) {
                    hashtag?.let {
                        if (isFirstRequestData) {
                            // The hashtag is published only on the first page, so loading more
                            // pages leaves the topic header unchanged.
                            getHashTagLiveData.value = hashtag
                        }
                    }
                    if (isFirstRequestData) {
                        // On a first request with a subType other than 0 or 1, no list is
                        // published, but the cursor still advances.
                        if (subType == 0)
                            getUgcRecommandMapModelLiveDataUgc.value = list
                        else if (subType == 1){
                            getUgcRecommandMaterialModelLiveDataUgc.value = list
                        }
                    } else {
                        getMoreUgcRecommandMapModelLiveDataUgc.value = list
                    }
                    cookie = result!!.data?.cookie ?: ""
                    isEnd = result!!.data?.isEnd ?: 0
                    // getIsUgcEnd is only ever set to true in this class.
                    if (isEnd == 1) {
                        getIsUgcEnd.value = true
                    }
                }
            } else {
                // On a failure code, the cookie and isEnd keep their old values, so a retry asks
                // for the same page.
                errorLiveData.value = msg
            }
        }
    }
}
