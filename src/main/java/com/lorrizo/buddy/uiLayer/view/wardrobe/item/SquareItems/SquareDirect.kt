/*
 * Orientation values for square items: undefined, up, and the three quarter-turn rotations.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems

enum class SquareDirect {
    SquareDirectUndefined,          //未定义
    SquareDirectUp,                 //向上
    SquareDirect90,                    //向右
    SquareDirect180,                   //向下
    SquareDirect270                    //向左
}
