/*
 * Declares six fixed AtlasType constants, with DIY last.
 */
package com.lorrizo.buddy.old.logicLayer.bean.enum_

enum class AtlasType{
    HAIR,
    FACE,
    CLOTHES,
    HAT,
    SHOES,
    DIY
}
