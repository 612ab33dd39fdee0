/*
 * Mutable holder naming a task inside a comic by comic id, task name and cobuddy id.
 */
package com.lorrizo.buddy.logicLayer.bean.coin

class ComicInnerTask {
    var comicId: Int = 0
    var taskName: String = ""
    var cobuddyId: String = ""
}
