/*
 * Holds one task's fields and an optional selfie; numbers default to 0, strings to empty, and the
 * list and selfie to null.
 */
package com.lorrizo.buddy.feature.newcoin.data

import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList

data class OneTask(
    var taskId: Int = 0,
    var taskName: String = "",
    var taskIcon: String = "",
    var taskStatus: Int = 0,
    var taskIntro: List<String>? = null,
    var taskType: Int = 0,
    var selfie: GetSelfieList.SelfieListBean? = null
)
