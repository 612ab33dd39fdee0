/*
 * Capture screen's view contract; it declares nothing beyond BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.livecapture

import com.lorrizo.buddy.uiLayer.view.BaseView

interface LiveCaptureView:BaseView {

}
