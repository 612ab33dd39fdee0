/*
 * Declares two callbacks: one with no arguments and one receiving a SpineCaptureItem.
 */
package com.lorrizo.buddy.uiLayer.view.capture;

import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem;

public interface CaptureRenderCallback {

    void onRenderReset();

    void onRenderItemBeanCallback(SpineCaptureItem bean);
}
