/*
 * Task result with a total time and an end flag, both integers.
 */
package com.lorrizo.buddy.feature.timetask.data

data class TimeTaskResponse(
    // 任务时长
    var totalTime: Int = 0,
    // 是否结束
    var isEnd: Int = 0
)
