/*
 * Callback reporting success or failure of building a head for a SpineCaptureItem.
 */
package com.lorrizo.buddy.logicLayer.manager.selfie

import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem

interface AvatarCreateHeadCallback {

    fun onCreateHeadSuccess (captureItem: SpineCaptureItem)
    fun onCreateHeadFail (captureItem: SpineCaptureItem)
}
