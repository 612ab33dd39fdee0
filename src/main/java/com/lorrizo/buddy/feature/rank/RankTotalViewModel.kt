/*
 * Keeps the paging state for a ranking list and turns each page response into LiveData events for
 * the fragment. getRanking runs in viewModelScope and sends the stored cursor. On success it
 * publishes rows to ranksLiveData for a first page or to moreRanksLiveData for later pages, then
 * stores the returned cursor and end flag. A response that is not a success posts its message to
 * errorLiveData.
 */
package com.lorrizo.buddy.feature.rank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import kotlinx.coroutines.launch

class RankTotalViewModel: ViewModel() {

    val model by lazy {
        RankTotalModel()
    }

    //榜单游标
    var cookie = ""

    //0 还有更多，1 没有更多
    var isEnd = 0


    val ranksLiveData by lazy {
        MutableLiveData<List<UGCRankBean.RankData>>()
    }

    val moreRanksLiveData by lazy {
        MutableLiveData<List<UGCRankBean.RankData>>()
    }

    val errorLiveData by lazy {
        MutableLiveData<String>()
    }

    val isEndLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    val emptyLiveData by lazy {
        MutableLiveData<Boolean>()
    }

    fun getRanking(type: RankType, isFirstRequestData: Boolean = false) {
        viewModelScope.launch {
            // A first request clears the cursor and end flag, so the list starts again from the
            // top.
            if (isFirstRequestData) {
                cookie = ""
                isEnd = 0
                isEndLiveData.value = false
            }
            model.getRanking(type.type, cookie).let {
                it?.apply {
                    if (result == ResponseStatus.success.statusCode) {
                        data?.let { rankBean ->
                            rankBean.rankList?.takeIf {
                                it.isNotEmpty()
                            }?.let {
                                // The page-level budStage sourceCfg, when present, is copied into
                                // every row, so each row carries it on its own.
                                rankBean.budStage?.sourceCfg?.let { sourceCfg ->
                                    it.forEach { data ->
                                        data.sourceCfg = sourceCfg
                                    }
                                }
                                if (isFirstRequestData) {
                                    ranksLiveData.value = it
                                } else {
                                    moreRanksLiveData.value = it
                                }
                            } ?: run {
                                if (isFirstRequestData) {
                                    emptyLiveData.value = true
                                } else {
                                    moreRanksLiveData.value = arrayListOf()
                                }
                            }
                            // The cursor and end flag are updated even when the list is empty. An
                            // isEnd of 1 posts true, while 0 leaves isEndLiveData unchanged.
                            cookie = rankBean.cookie
                            isEnd = rankBean.isEnd
                            if (isEnd == 1) {
                                isEndLiveData.value = true
                            }
                        } ?: run {
                            if (isFirstRequestData) emptyLiveData.value = true else moreRanksLiveData.value = arrayListOf()
                        }
                    } else {
                        errorLiveData.value = rsmg
                    }
                }
            }
        }
    }
}
