/*
 * Capture item data with an added selfie alpha type.
 */
package com.lorrizo.buddy.logicLayer.manager.selfie

import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem

class SelfieBean : SpineCaptureItem() {
    // Alpha 的类型: 0:false， 1:true
    var alphaType:Int = 0
}
