package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item

import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems.SquareItemType

/*
* 像素点,存储的是点击信息响应
* */
class HitModel {
    /*
    * 是否被渲染
    * */
    var isDraw: Boolean = false
    /*
    * 斜角矩形渲染数组
    * */
    var hitTypeArray: ArrayList<SquareItemType> = ArrayList()
}
