/*
 * Shape kinds for square items; drawSlantSquare draws only DotBig, DotX and DotSquare and skips
 * every other kind.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems

public enum class SquareItemType {
    SquareTypeUndefined,
    SquareTypeSlantLine,

    SquareTypeFillet,
    SquareTypeTriangle,
    SquareTypeParalle,
    SquareTypeDotSquare,
    SquareTypeDotResult,
    SquareTypeWheelSquare,
    SquareTypeRightAngSquare,
    SquareTypeM,
    SquareTypeObliqueLeft,
    SquareTypeObliqueRight,

    SquareTypeDotBig,
    SquareTypeDotX
}
