/*
 * Pairs each wardrobe gender with the Int code held in genderType.
 */
package com.lorrizo.buddy.logicLayer.bean.wardrobe

enum class WardobeGenderType(val genderType: Int) {
    MALE(1),
    FEMALE(2),
}
