/*
 * Loads a map list and a tag list page by page through one shared model, using a cookie returned
 * by each response to ask for the next page. Each list keeps its own cookie and end flag. A call
 * with isFirstRequestData true resets that state and posts to the first-page LiveData, and later
 * calls post to the load-more LiveData. Failures post the server message to requestFailLiveData.
 * For the unfiltered recommended list, a locally cached list is shown first and is replaced by the
 * network page, which is then cached again.
 */
package com.lorrizo.buddy.feature.materialstore.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.materialstore.model.MaterialStoreModel
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapsBean
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse
import kotlinx.coroutines.launch

class MaterialStoreViewModel : ViewModel() {

    private val ugcRecommandMapModel: MaterialStoreModel by lazy {
        MaterialStoreModel()
    }
    val getUgcRecommandMapModelLiveDataUgc by lazy { MutableLiveData<UgcCommunityMapsBean>() }
    val getMoreUgcRecommandMapModelLiveDataUgc by lazy { MutableLiveData<UgcCommunityMapsBean>() }

    val isUgcEnd: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val requestFailLiveData by lazy { MutableLiveData<String>() }
    private var cookie: String = ""
    /**
     * Copied from each map response, where 1 marks the last page. The map request does not read it
     * as a guard; it only raises isUgcEnd.
     */
    private var isEnd = 0

    private var tagCookie: String = ""
    private var tagIsEnd = 0

    fun getUgcRecommandMap(
        type: Int,
        gameId: Int,
        isFirstRequestData: Boolean,
        tagId: Int = 0,
        recommendType: Int = 0
    ) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
            // Clearing here lets the empty first-page cookie pass the duplicate check below again
            // after a refresh.
            cookieCacheString.clear()
            if (type == UgcCommunityMapEnum.Recommand.type && tagId == 0) { // 推荐地图存一个最新的列表缓存到本地
                // Runs in its own coroutine, so the cached list is posted without waiting for the
                // network request launched next.
                viewModelScope.launch {
                    val bean = UgcCommunityMapsBean()
                    bean.ugcMapInfo = ugcRecommandMapModel.getUgcCommunityMapsCache().toMutableList()
                    getUgcRecommandMapModelLiveDataUgc.value = bean
                }
            }

        }
        viewModelScope.launch {
            // Drops repeat load-more calls for a page already requested. For example, after page
            // one returns cookie "c1", the first load-more adds "c1". A second tap before the
            // reply finds "c1" and returns.
            if (cookieCacheString.contains(cookie) && !isFirstRequestData) return@launch
            // Captured so that a failure removes the cookie actually sent, even if cookie changes
            // while the request is pending.
            val requestCookie = cookie
            cookieCacheString.add(requestCookie)
            val coroutinesResponse =
                ugcRecommandMapModel.getUgcCommunityMaps(
                    cookie,
                    type,
                    gameId,
                    tagId,
                    recommendType
                )
            val code = coroutinesResponse.result
            val bean = coroutinesResponse.data
            val msg = coroutinesResponse.rsmg
            if (code != ResponseStatus.success.statusCode) {
                // Removing it allows the same page to be retried after a failure.
                cookieCacheString.remove(requestCookie)
                requestFailLiveData.value = msg
                return@launch
            }

            if (isFirstRequestData) {
                getUgcRecommandMapModelLiveDataUgc.value = bean
                if (type == UgcCommunityMapEnum.Recommand.type && tagId == 0 && bean?.ugcMapInfo != null) { // 推荐地图存一个最新的列表缓存到本地
                    ugcRecommandMapModel.createUgcCommunityMapsCache(bean.ugcMapInfo!!)
                }
            } else {
                getMoreUgcRecommandMapModelLiveDataUgc.value = bean
            }
            // A null body leaves cookie and isEnd unchanged, so the next load-more resends the
            // same cookie.
            if (bean != null) {
                cookie = bean.cookie
                isEnd = bean.isEnd
                if (isEnd == 1) {
                    isUgcEnd.value = true
                }
            }
        }
    }


    //ugc地图列表tag
    val getUgcMapTagsListLiveData by lazy { MutableLiveData<List<UgcGetMapTagsResponse.Tag>>() }
    val getMoreUgcMapTagsListLiveData by lazy { MutableLiveData<List<UgcGetMapTagsResponse.Tag>>() }
    val isUgcMapTagsListEnd: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    fun getUgcMapTagList(type: Int, isFirstRequestData: Boolean, mapType: Int = 0) {
        if (isFirstRequestData) {
            tagCookie = ""
            tagIsEnd = 0
        }
        viewModelScope.launch {
            // Unlike the map list, the only guard here is the end flag, so overlapping calls can
            // request the same tag page.
            if (tagIsEnd == 1) return@launch
            val coroutinesResponse =
                ugcRecommandMapModel.getUgcMapTagsList(type, tagCookie, mapType)
            val code = coroutinesResponse.result
            val data = coroutinesResponse.data
            val msg = coroutinesResponse.rsmg

            if (code == ResponseStatus.success.statusCode) {
                val tagsList = data?.tagList
                // A null or empty page returns without touching tagCookie or tagIsEnd, so nothing
                // is posted and the next call repeats the same cookie.
                if (tagsList.isNullOrEmpty()) return@launch
                if (isFirstRequestData) {
                    getUgcMapTagsListLiveData.value = tagsList
                } else {
                    getMoreUgcMapTagsListLiveData.value = tagsList
                }
                // data cannot be null here because tagsList, taken from it, was just checked to be
                // non-empty.
                tagCookie = data!!.cookie
                tagIsEnd = data.isEnd
                if (tagIsEnd == 1) {
                    isUgcMapTagsListEnd.value = true
                }
            } else {
                requestFailLiveData.value = msg
            }
        }
    }

    /**
     * Holds every cookie requested since the last refresh whose request did not fail, including the
     * empty first-page cookie.
     */
    private val cookieCacheString: MutableList<String> by lazy {
        // Grows by one entry per page requested, and it is searched linearly on each call.
        ArrayList()
    }
}
