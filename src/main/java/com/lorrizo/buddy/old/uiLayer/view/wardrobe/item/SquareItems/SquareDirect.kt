/*
 * Orientations a square item can take; the dot items here all use SquareDirectUp.
 */
package com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.SquareItems

public enum class SquareDirect {
    SquareDirectUndefined,
    SquareDirectUp,
    SquareDirect90,
    SquareDirect180,
    SquareDirect270
}
