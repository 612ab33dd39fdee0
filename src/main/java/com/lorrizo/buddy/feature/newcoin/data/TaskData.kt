/*
 * A titled group of tasks, whose task list may be null.
 */
package com.lorrizo.buddy.feature.newcoin.data

data class TaskData(
    var title: String = "",
    var oneTask: MutableList<OneTask>?=null,
)
