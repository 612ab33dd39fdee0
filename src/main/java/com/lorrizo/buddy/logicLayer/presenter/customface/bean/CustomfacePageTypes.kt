/*
 * Groups pages into five categories, each tagged with one or more integer codes.
 */
package com.lorrizo.buddy.logicLayer.presenter.customface.bean

enum class CustomfacePageTypes(vararg type: Int) {
    HAIR(0),
    FACE(1, 3, 5, 8),
    CLOTHES(4),
    HAT(2, 6),
    SHOES(7)
}
