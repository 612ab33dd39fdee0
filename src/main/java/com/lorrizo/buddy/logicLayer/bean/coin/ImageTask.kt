package com.lorrizo.buddy.logicLayer.bean.coin

/**
 * Sent under "imageTask" when reporting that an image was created, with the id the server gave it.
 */
class ImageTask {
    var imageId: Int = 0
}
