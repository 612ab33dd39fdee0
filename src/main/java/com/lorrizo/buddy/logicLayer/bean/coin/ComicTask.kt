package com.lorrizo.buddy.logicLayer.bean.coin

/**
 * Sent under "comicTask" when reporting that a comic was watched.
 */
class ComicTask {
    var comicId: Int = 0
}
