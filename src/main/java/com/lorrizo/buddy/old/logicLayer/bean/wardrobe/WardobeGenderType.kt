/*
 * Enum pairing MALE and FEMALE with the genderType codes 1 and 2.
 */
package com.lorrizo.buddy.old.logicLayer.bean.wardrobe

/**
 * 衣柜性别类型
 */
enum class WardobeGenderType(val genderType: Int) {
    MALE(1),
    FEMALE(2);
}
