package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item

import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems.SlantSquareItem

/*
* 绘制内容
* */
class DrawItem {
    /*
    * 矩阵
    * */
    var matrix: PixelMatrix? = null
    /*
    * 颜色描述
    * */
    var color: ColorItem = ColorItem()
    /*
   * 渲染的斜角矩形数组
   * */
    var slantArray: ArrayList<SlantSquareItem> = ArrayList()
}
