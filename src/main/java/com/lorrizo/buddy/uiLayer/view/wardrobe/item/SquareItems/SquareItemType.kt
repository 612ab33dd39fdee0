package com.lorrizo.buddy.uiLayer.view.wardrobe.item.SquareItems

/**
 * Shape kinds. SlantLineCreator draws only DotBig, DotX and DotSquare. Every other type draws
 * nothing.
 */
enum class SquareItemType {
    SquareTypeUndefined,            //未定义
    SquareTypeSlantLine,            //斜线正方形
    SquareTypeFillet,               //圆角
    SquareTypeTriangle,             //小三角正方形
    SquareTypeParalle,              //平行四边形
    SquareTypeDotSquare,            //点正方形
    SquareTypeDotResult,            //剩余的点
    SquareTypeWheelSquare,          //对角正方形
    SquareTypeRightAngSquare,       //直角像限区域
    SquareTypeM,                    //M形状
    SquareTypeObliqueLeft,          //左偏斜直角
    SquareTypeObliqueRight,         //右偏斜直角
    SquareTypeDotBig,               //大点
    SquareTypeDotX,                 //叉
}
