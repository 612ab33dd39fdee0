/*
 * Receives per-item results from CaptureFragment: success once the file is saved or found cached,
 * failure otherwise.
 */
package com.lorrizo.buddy.uiLayer.view.capture;

import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem;

public interface CaptureSpineCallback {

    void onRenderSuccessCallback(SpineCaptureItem item);

    void onRenderFailedCallback(SpineCaptureItem item);
}
