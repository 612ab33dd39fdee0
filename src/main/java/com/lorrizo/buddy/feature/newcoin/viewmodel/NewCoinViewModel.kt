/*
 * Runs the new-coin screen's network calls through NewCoinModel inside viewModelScope and
 * publishes their results as LiveData for the view to observe. getTaskDatas posts the balance and
 * then a task list whose repeated titles are blanked. receiveCoin posts the claim response, tagged
 * with the task type the caller passed in. A non-success result from either call posts rsmg to
 * errorLiveData, and a successful result with null data posts nothing.
 */
package com.lorrizo.buddy.feature.newcoin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.buddy.base.ResponseStatus
import com.lorrizo.buddy.feature.newcoin.data.ReceiveCoin
import com.lorrizo.buddy.feature.newcoin.data.ReceiveCoinResponse
import com.lorrizo.buddy.feature.newcoin.data.TaskData
import com.lorrizo.buddy.feature.newcoin.model.NewCoinModel
import kotlinx.coroutines.launch

class NewCoinViewModel : ViewModel() {

    private val model by lazy { NewCoinModel() }

   val taskDatasLiveData by lazy { MutableLiveData<List<TaskData>>() }

    val coinNumLiveData by lazy { MutableLiveData<Long>() }

    val errorLiveData by lazy { MutableLiveData<String>() }

    val emptyLiveData by lazy { MutableLiveData<Boolean>() }

    val receiveCoinResponseLiveData by lazy { MutableLiveData<ReceiveCoinResponse>() }


    /**
     * 获取任务列表
     */
    fun getTaskDatas() {
        // viewModelScope runs on the main dispatcher, so assigning LiveData.value directly is
        // allowed, and the coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val coroutinesCoinResponse = model.getCoinTasks()
            val result = coroutinesCoinResponse.result
            val data = coroutinesCoinResponse.data
            val rsmg = coroutinesCoinResponse.rsmg


            if (result == ResponseStatus.success.statusCode) {
                if (data != null) {
                    val taskList = data.taskList
                    val balance = data.balance
                    // The balance is posted even when the task list turns out to be null or empty,
                    // in which case no list is emitted.
                    coinNumLiveData.value = balance

                    if (!taskList.isNullOrEmpty()) {

                        // Only the first task with a given title keeps it, and later duplicates
                        // get an empty title. For example, titles [A, A, B] become [A, "", B], and
                        // repeated null titles are blanked the same way.
                        val taskNames = mutableListOf<String?>()

                        taskList.forEach {
                            val taskName = it.title
                            if (taskNames.contains(taskName)) {
                                it.title = ""
                                return@forEach
                            } else {
                                taskNames.add(taskName)
                            }
                        }

                        // The list is edited in place and then published.
                        taskDatasLiveData.value = taskList
                    }
                }
            } else {
                errorLiveData.value = rsmg
            }
        }
    }


    /**
     * 领取金币
     * @param taskId 任务ID
     */
    fun receiveCoin(taskId: Int, taskType: Int) {
        viewModelScope.launch {
            val receiveCoin = ReceiveCoin()
            receiveCoin.taskId = taskId
            val response = model.receiveCoin(receiveCoin)
            val result = response.result
            val data = response.data
            val rsmg = response.rsmg
            if (result == ResponseStatus.success.statusCode) {
                if (data != null) {
                    // taskType is not sent in the request. It is copied onto the response so
                    // observers know which kind of task was claimed.
                    data.taskType = taskType
                    receiveCoinResponseLiveData.value = data
                }
            } else {
                errorLiveData.value = rsmg
            }
        }
    }


}
