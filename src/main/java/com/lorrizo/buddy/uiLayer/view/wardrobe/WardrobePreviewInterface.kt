/*
 * Declares the view contract for the preview screen, adding nothing beyond BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import com.lorrizo.buddy.uiLayer.view.BaseView

interface WardrobePreviewInterface: BaseView {
}
