/*
 * Sends one collection-change request per call through UserSetCollectionModel and routes the reply
 * to LiveData for the UI. On a success result code, the reply's data goes to one of four LiveData
 * picked by the oper code. Any other result code puts the reply's rsmg text into
 * requestFailLiveData. Callers observe the LiveData that matches the oper they send.
 */
package com.lorrizo.buddy.feature.ugc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.ugc.data.UserSetCollectionResponse
import com.lorrizo.buddy.feature.ugc.model.UserSetCollectionModel
import kotlinx.coroutines.launch

class UserSetCollectionViewModel : ViewModel() {

    private val userSetCollectionModel by lazy {
        UserSetCollectionModel()
    }

    //请求失败
    val requestFailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData()
    }

    //替换布局成功
    val getUserChangeCollectionLiveData: MutableLiveData<UserSetCollectionResponse> by lazy {
        MutableLiveData()
    }

    //添加收藏成功
    val getUserAddCollectionLiveData: MutableLiveData<UserSetCollectionResponse> by lazy {
        MutableLiveData()
    }

    //删除收藏成功
    val getUserDeleteCollectionLiveData: MutableLiveData<UserSetCollectionResponse> by lazy {
        MutableLiveData()
    }

    //修改收藏成功
    val getUserEditCollectionLiveData: MutableLiveData<UserSetCollectionResponse> by lazy {
        MutableLiveData()
    }

    /**
     * oper 0->添加收藏 1->删除收藏 2->替换布局 3修改收藏
     */
    fun userSetCollection(
        oper: Int,
        sortList: List<String>,
        ugcCategory: TeamSetCategoryReq.UgcCategory,
        cookie: String
    ) {
        // The request runs in viewModelScope, so it is cancelled once the ViewModel is cleared and
        // a late reply then updates nothing; its main-thread dispatcher is what allows setting
        // value directly below.
        viewModelScope.launch {
            // toMutableList passes the model a new list rather than the caller's sortList.
            val userSetCollectionResponse =
                userSetCollectionModel.userSetCollection(oper, sortList.toMutableList(), ugcCategory, cookie)
            val result = userSetCollectionResponse.result
            val userSetCollectionInfo = userSetCollectionResponse.data
            val rsmg = userSetCollectionResponse.rsmg
            // For example, oper 2 with a success code sets only getUserChangeCollectionLiveData,
            // while a success with oper 5 sets no LiveData at all.
            if (result == ResponseStatus.success.statusCode) {
                if (oper == 0) {
                    getUserAddCollectionLiveData.value =
                        userSetCollectionInfo
                } else if (oper == 1) {
                    getUserDeleteCollectionLiveData.value =
                        userSetCollectionInfo
                } else if (oper == 2) {
                    getUserChangeCollectionLiveData.value =
                        userSetCollectionInfo
                } else if (oper == 3) {
                    getUserEditCollectionLiveData.value =
                        userSetCollectionInfo
                }

            } else {
                // Failures from all four operations share this one LiveData, so it cannot tell
                // which oper failed.
                requestFailLiveData.value = rsmg
            }

        }
    }

}
