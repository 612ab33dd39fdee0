/*
 * Bundles a pixel matrix, its color and a list of slant squares so they can be handled together as
 * one drawable item.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.item
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.ColorItem

import com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems.SlantSquareItem

import java.util.ArrayList

class DrawItem {
    var matrix:PixelMatrix? = null
    var color:ColorItem = ColorItem()

    /**
     * 用来存放斜方块
     */
    var slantArray = ArrayList<SlantSquareItem>()
}
