/*
 * An empty view contract for the game group screen, adding nothing to BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.gamegroup

import com.lorrizo.buddy.uiLayer.view.BaseView

interface GameGroupView : BaseView {
    //  占位
}
