/*
 * Mutable holder pairing a comic id, a task name and a cobuddy id.
 */
package com.lorrizo.buddy.old.logicLayer.bean.coin

class ComicInnerTask {
    var comicId = 0
    var taskName = ""
    var cobuddyId = ""
}
