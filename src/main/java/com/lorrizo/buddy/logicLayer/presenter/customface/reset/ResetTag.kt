/*
 * Names four accessory slots as enum tags: headwear, glasses, bag, special headwear.
 */
package com.lorrizo.buddy.logicLayer.presenter.customface.reset

enum class ResetTag{
    HEADWEAR,
    GLASSES,
    BAG,
    SPECIAL_HEADWEAR
}
