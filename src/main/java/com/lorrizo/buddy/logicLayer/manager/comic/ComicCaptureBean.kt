/*
 * Spine capture item for comics, with a render counter that starts at zero.
 */
package com.lorrizo.buddy.logicLayer.manager.comic

import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem

class ComicCaptureBean :SpineCaptureItem(){

    @JvmField
    var renderNum: Int = 0

}
