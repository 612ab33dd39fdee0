/*
 * Loads pages of community maps and a list of recommendations, and publishes each result through
 * LiveData. Two map loaders, one that also serves a local cache for the untagged recommended feed
 * and one without a cache, share the paging cookie, the end flag and the output LiveData. A
 * first-page call resets paging and bumps that loader's generation counter, and each later page
 * sends the cookie from the previous response. A response is applied only if no newer first-page
 * call of the same loader has started since. Failed requests post the server message to
 * requestFailLiveData.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.topic.data.Recommandation
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapsBean
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcVoteOrStepMap
import com.lorrizo.buddy.feature.ugc.model.UgcRecommandMapModelUgc
import kotlinx.coroutines.launch

class UgcRecommandMapViewModel : ViewModel() {
    /**
     * Created on first use; every network and cache call in this class goes through this one
     * instance.
     */
    private val ugcRecommandMapModel: UgcRecommandMapModelUgc by lazy {
        UgcRecommandMapModelUgc()
    }

    /**
     * Receives first pages from both loaders, including the cached list emitted before the network
     * reply, so an observer can see two values for one first-page request.
     */
    val getUgcRecommandMapModelLiveDataUgc: MutableLiveData<UgcCommunityMapsBean?> by lazy {
        MutableLiveData()
    }
    val getMoreUgcRecommandMapModelLiveDataUgc: MutableLiveData<UgcCommunityMapsBean?> by lazy {
        MutableLiveData()
    }
    val getRecommandationsLiveData: MutableLiveData<List<Recommandation>?> by lazy { MutableLiveData() }
    val getRefreshRecommandationsLiveData: MutableLiveData<List<Recommandation>?> by lazy { MutableLiveData() }

    val getRecFinish: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    /**
     * Only ever set to true here; a first-page call resets isEnd but never posts false, so
     * observers must reset their own end state.
     */
    val isUgcEnd: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val requestFailLiveData: MutableLiveData<String?> by lazy { MutableLiveData() }
    /**
     * cookie is the paging token from the last successful response and isEnd its end flag, where 1
     * means no more pages; both are shared by the two map loaders.
     */
    private var isEnd = 0; private var cookie = ""; private var isRequestingMap = false
    /**
     * One counter per loader, so a first-page call on one loader does not invalidate in-flight
     * replies of the other.
     */
    private var mapRequestGen = 0; private var noCacheRequestGen = 0
    val finishRequest: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun getUgcRecommandMap(type: Int, gameId: Int, isFirstRequestData: Boolean, tagId: Int = 0, recommendType: Int = 0, subType: Int = 0, toUid: String = "", mode: Int = 0) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
            mapRequestGen++
            if (type == UgcCommunityMapEnum.Recommand.type && tagId == 0) {
                // 如是首次请求，且是推荐，且tag=0的情况，立刻返回cache数据，之后再开始真实请求接口
                viewModelScope.launch {
                    val ugcCommunityMapsBean = UgcCommunityMapsBean()
                    ugcCommunityMapsBean.ugcMapInfo =
                        ugcRecommandMapModel.getUgcCommunityMapsCache().toMutableList()
                    getUgcRecommandMapModelLiveDataUgc.value = ugcCommunityMapsBean
                }
            }
        }
        // Example: a first-page call moves mapRequestGen from 1 to 2; a reply to an earlier call
        // still holds gen 1 and is dropped by the check after the request returns.
        val gen = mapRequestGen
        viewModelScope.launch {
            // Only one paged request runs at a time. A load-more call made while another is in
            // flight is dropped; a first-page call supersedes the one in flight.
            if (isRequestingMap && !isFirstRequestData) return@launch
            isRequestingMap = true
            val response = ugcRecommandMapModel.getUgcCommunityMaps(
                cookie,
                type,
                gameId,
                tagId,
                recommendType,
                subType,
                toUid = toUid, mode = mode)
            // A stale reply leaves isRequestingMap untouched, because the newer first-page request
            // owns the flag and clears it when it finishes.
            if (gen != mapRequestGen) return@launch
            val result = response.result
            val ugcCommunityMapsBean: UgcCommunityMapsBean? = response.data
            val rsmg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                // Cleared on both outcomes so the next load-more call is not dropped by the
                // in-flight guard.
                isRequestingMap = false
                if (isFirstRequestData) {
                    getUgcRecommandMapModelLiveDataUgc.value =
                        ugcCommunityMapsBean
                    // The cache is rewritten only under the same condition that reads it, so
                    // tagged or other feed types never overwrite the recommended cache.
                    if (type == UgcCommunityMapEnum.Recommand.type && tagId == 0) {
                        ugcCommunityMapsBean?.ugcMapInfo?.let {
                            ugcRecommandMapModel.createUgcCommunityMapsCache(it)
                        }
                    }
                } else {
                    getMoreUgcRecommandMapModelLiveDataUgc.value =
                        ugcCommunityMapsBean
                }
                // If a successful reply has null data, cookie and isEnd keep their old values and
                // the next load-more sends the same cookie again.
                ugcCommunityMapsBean?.apply {
                    this@UgcRecommandMapViewModel.cookie = this.cookie
                    this@UgcRecommandMapViewModel.isEnd = this.isEnd
                    if (this@UgcRecommandMapViewModel.isEnd == 1) {
                        isUgcEnd.value = true
                    }
                }
            } else {
                isRequestingMap = false
                requestFailLiveData.value = rsmg
            }
        }
    }

    /**
     * Same flow as getUgcRecommandMap but it also sends teamId and ugcCategoryId, never sends
     * mode, and neither reads nor writes the cache.
     */
    fun getUgcRecommandMapWithOutCache(type: Int,
                          gameId: Int,
                          isFirstRequestData: Boolean,
                          tagId: Int = 0,
                          recommendType: Int = 0,
                          subType: Int = 0,
                          teamId: String = "",
                          ugcCategoryId: String = "",
                          toUid: String = ""
    ) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
            noCacheRequestGen++
        }
        val gen = noCacheRequestGen
        viewModelScope.launch {
            // This path has no in-flight guard and no cache. Overlapping calls all run, and
            // results from before the latest first-page call are ignored.
            val response = ugcRecommandMapModel.getUgcCommunityMaps(
                cookie,
                type,
                gameId,
                tagId,
                recommendType,
                subType,
                teamId, ugcCategoryId, toUid)
            if (gen != noCacheRequestGen) return@launch
            val result = response.result
            val ugcCommunityMapsBean: UgcCommunityMapsBean? = response.data
            val rsmg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                if (isFirstRequestData) {
                    getUgcRecommandMapModelLiveDataUgc.value =
                        ugcCommunityMapsBean
                } else {
                    getMoreUgcRecommandMapModelLiveDataUgc.value =
                        ugcCommunityMapsBean
                }
                ugcCommunityMapsBean?.apply {
                    this@UgcRecommandMapViewModel.cookie = this.cookie
                    this@UgcRecommandMapViewModel.isEnd = this.isEnd
                    if (this@UgcRecommandMapViewModel.isEnd == 1) {
                        isUgcEnd.value = true
                    }
                }
            } else {
                requestFailLiveData.value = rsmg
            }
        }
    }

    fun getRecommandations(isFirst: Boolean) {
        viewModelScope.launch {
            val response = ugcRecommandMapModel.getRecommandations()
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                data?.let {
                    // Null or empty recommendations both post an empty list so observers still get
                    // a value; a successful reply with null data posts nothing at all.
                    if (it.recommendations != null && it.recommendations?.isNotEmpty() == true) {
                        if (isFirst) {
                            getRecommandationsLiveData.value = it.recommendations
                        } else {
                            getRefreshRecommandationsLiveData.value = it.recommendations
                        }
                    } else {
                        if (isFirst)
                            getRecommandationsLiveData.value = ArrayList()
                        else
                            getRefreshRecommandationsLiveData.value = ArrayList()
                    }
                }
            } else {
                requestFailLiveData.value = rsmg
            }
            // Runs after success and failure alike, so the first-load finish signal arrives even
            // when the request fails; refreshes never send it.
            if (isFirst)
                getRecFinish.value = true
        }
    }

    /**
     * Fire and forget: the reply of voteMap is not read, so a failed vote posts nothing to
     * requestFailLiveData.
     */
    fun voteMap(DIYMapId: String, aliRec: UgcMapInfoData.AliRecData?, callSource: Int, type: Int) {
        viewModelScope.launch {
            val params = UgcVoteOrStepMap()
            params.DIYMapId = DIYMapId
            params.type = type
            params.aliRec = aliRec
            params.callSource = callSource
            ugcRecommandMapModel.voteMap(params)
        }
    }

}
