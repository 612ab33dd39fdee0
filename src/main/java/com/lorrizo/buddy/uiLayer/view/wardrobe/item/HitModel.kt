/*
 * Holds one grid cell's state: whether its pixel is drawn and which shape types cover it.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.item

import com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems.SquareItemType

import java.util.ArrayList

class HitModel {
    public var isDraw = false
    public var hitTypeArray = ArrayList<SquareItemType>()
}
