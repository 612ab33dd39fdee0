/*
 * Receives a captured bitmap, possibly null, plus the event's message.
 */
package com.lorrizo.buddy.logicLayer.manager.capture;

import android.graphics.Bitmap;

public interface SpineCaptureCallback {
    void onCaptureImageCallback(Bitmap result , String code);
}
