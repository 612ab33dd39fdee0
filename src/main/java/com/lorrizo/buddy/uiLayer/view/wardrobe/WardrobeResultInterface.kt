/*
 * View contract for the result screen, adding nothing to BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import com.lorrizo.buddy.uiLayer.view.BaseView

interface  WardrobeResultInterface : BaseView {

}
