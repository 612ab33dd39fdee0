/*
 * An empty view contract for the H5 game screen, adding nothing to BaseView.
 */
package com.lorrizo.buddy.uiLayer.view.h5game

import com.lorrizo.buddy.uiLayer.view.BaseView

interface BudH5GameView : BaseView {
    //占位
}
