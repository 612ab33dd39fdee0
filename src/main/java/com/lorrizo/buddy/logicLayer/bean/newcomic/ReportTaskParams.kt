/*
 * As a data class it compares and copies all four parameters; isCobuddy is an Int.
 */
package com.lorrizo.buddy.logicLayer.bean.newcomic

data class ReportTaskParams(
    var comicId: Int = 0,
    var taskName: String = "",
    var isCobuddy: Int = 0,
    var cobuddyId: String = ""
)
