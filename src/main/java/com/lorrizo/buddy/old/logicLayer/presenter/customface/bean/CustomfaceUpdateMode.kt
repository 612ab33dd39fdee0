/*
 * Holds integer codes, 0 through 21 with no gaps or repeats, that name which part of the custom
 * face screen is updated, so a check against one code matches one mode only.
 */
package com.lorrizo.buddy.old.logicLayer.presenter.customface.bean

/**
 * @Description: 自定义界面中更新界面的模式
 */
object CustomfaceUpdateMode {

    // 更新界面的模式
    const val SHORT_HAIR_MODE = 0
    const val MID_HAIR_MODE = 1
    const val LONG_HAIR_MODE = 2
    const val FACE_SHAPE_MODE = 3
    const val EYE_MODE = 4
    const val NOSE_MODE = 5
    const val EYEBROW_MODE = 6
    const val SHORT_CLOTHES_MODE = 7
    const val LONG_CLOTHES_MODE = 8
    const val SPECIAL_CLOTHES_MODE = 9
    const val HEARWEAR_MODE = 10
    const val GLASSES_MODE = 11
    const val BAG_MODE = 12
    const val SPECIAL_HEADWEAR_MODE = 13
    const val SHOES_MODE = 14
    /**
     * The male variants and the shoe subtypes take 15 to 21, after the general modes, so any new
     * mode needs a number that is not already in use.
     */
    const val SHORT_HAIR_MALE_MODE = 15
    const val SHORT_CLOTHES_MALE_MODE = 16
    const val SPECIAL_CLOTHES_MALE_MODE = 17
    const val LONG_CLOTHES_MALE_MODE = 18
    const val SPORT_SHOES_MODE = 19
    const val SINGLE_SHOES_MODE = 20
    const val SHORT_SHOES_MODE = 21


}
