/*
 * Lists four accessory tags in the reset package, each a distinct value.
 */
package com.lorrizo.buddy.old.logicLayer.presenter.customface.reset

enum class ResetTag {
    HEADWEAR,
    GLASSES,
    BAG,
    SPECIAL_HEADWEAR
}
