/*
 * Loads the home page's avatar URLs and badge counts into observable LiveData. getHeadUrl prefers
 * the model's database URL, falls back to a stored preference, then publishes DataManager's head
 * icon URL. getNewNum folds fetched counts into a HomePageNum or posts the response message as an
 * error. Both run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.lorrizo.buddy.feature.homepage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPStaticUtils
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import kotlinx.coroutines.launch

class HomePagePlayParentViewModel: ViewModel() {
    private val homePagePlayParentModel by lazy {
        HomePagePlayParentModel()
    }

    val headUrlLiveData by lazy {
        MutableLiveData<String>()
    }

    val errorLiveData by lazy {
        MutableLiveData<String>()
    }

    val homePageNumLiveData by lazy {
        MutableLiveData<HomePageNum>()
    }

    val headIconUrlLiveData by lazy {
        MutableLiveData<String>()
    }

    /**
     * 首先在数据库查询，如果没有就取MMKV，刷新headUrl
     */
    fun getHeadUrl() {
        viewModelScope.launch {
            val url = homePagePlayParentModel.getHeadUrlFromDataBase()
            if (url.isNotEmpty()) {
                headUrlLiveData.setValue(url)
            } else {
                // An absent key yields an empty string, which is still published.
                val defUrl = SPStaticUtils.getString(MMKVTag.UNITY_HEADURL.name, "")
                headUrlLiveData.setValue(defUrl)
            }
            // Published whichever branch supplied the head URL.
            val headIconUrl = DataManager.getHeadIconUrl()
            headIconUrlLiveData.setValue(headIconUrl)
        }
    }

    /**
     * 发送请求获取好友和通知新数量
     */
    fun getNewNum() {
        viewModelScope.launch {
            val uid = homePagePlayParentModel.getUid()
            val response =  homePagePlayParentModel.getNum(uid)
            val result = response.result
            val data = response.data
            val msg = response.rsmg

            if (result == ResponseStatus.success.statusCode) {
                // Success without data posts nothing, so observers keep their previous values.
                if (data != null) {
                    // 根据数据更新UI
                    val followRedPoint = data.followRedPoint
                    val applyToTeam = data.applyToTeam
                    val noticeSet = data.noticeSet
                    val homePageNum = HomePageNum()
                    if (followRedPoint != null) {
                        // 计算好友红点数量
                        var friNum = followRedPoint.pointNum
                        // Team applications add to the follow count, e.g. 2 + 3 gives friendNum 5;
                        // a null applyToTeam adds nothing.
                        if (applyToTeam != null) {
                            friNum += applyToTeam.pointNum
                        }
                        // Totals of zero or less leave friendNum unset on the new object.
                        if (friNum > 0) {
                            homePageNum.friendNum = friNum
                        }
                    }
                    if (noticeSet != null) {
                        val eleNum = noticeSet.pointNum
                        if (eleNum > 0) {
                            homePageNum.ringNum = eleNum
                        }
                    }
                    // A fresh HomePageNum each call means counts do not carry over.
                    homePageNumLiveData.setValue(homePageNum)
                }
            } else {
                errorLiveData.setValue(msg)
            }
        }
    }
}
