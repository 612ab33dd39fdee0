/*
 * Reads and writes per-subcategory "new" flags for wardrobe items, stored as Int fields on one
 * record supplied by WardrobeDataHelper. Setting a flag loads the record, changes the one field
 * that matches the type, and writes the whole record back. Getting a flag loads the record and
 * returns that field. Category checks combine several subcategory flags, picked by gender where
 * hair and clothes differ, into a single 1 or 0. Every get reloads the record, so one category
 * check can cause up to four loads.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe

import com.lorrizo.buddy.old.dataLayer.datahelper.wardrobe.WardrobeDataHelper
import com.lorrizo.buddy.old.logicLayer.bean.customface.GenderType
import com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeCategoryUpdateType
import com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.WardrobeRedpointType

object WardrobeRedpointManager {
    @JvmStatic
    fun setShowIsNew(wardrobeRedpointType: WardrobeRedpointType, isNew: Int) {
        // The steps are fetch, modify, then write back. updateWardrobeRedpoint receives the whole
        // record, so every field not matched below is passed back with the value just read.
        val wardrobeRedpoint = WardrobeDataHelper.getWardrobeRedpoint()
        when (wardrobeRedpointType) {
            WardrobeRedpointType.FEMALE_SHORTHAIR -> wardrobeRedpoint.femaleShortHair = isNew
            WardrobeRedpointType.FEMALE_MIDDLE_HAIR -> wardrobeRedpoint.femaleMiddleHair = isNew
            WardrobeRedpointType.FEMALE_LONG_HAIR -> wardrobeRedpoint.femaleLongHair = isNew
            WardrobeRedpointType.MALE_HAIR -> wardrobeRedpoint.maleHair = isNew
            WardrobeRedpointType.FACE_SHAPE -> wardrobeRedpoint.faceShape = isNew
            WardrobeRedpointType.EYE -> wardrobeRedpoint.eye = isNew
            WardrobeRedpointType.NOSE -> wardrobeRedpoint.nose = isNew
            WardrobeRedpointType.EYEBROW -> wardrobeRedpoint.eyeBrow = isNew
            WardrobeRedpointType.FEMALE_SHORT_CLOTHES -> wardrobeRedpoint.femaleShortClothes = isNew
            WardrobeRedpointType.FEMALE_LONG_CLOTHES -> wardrobeRedpoint.femaleLongClothes = isNew
            WardrobeRedpointType.FEMALE_SPECIAL_CLOTHES -> wardrobeRedpoint.femaleSpecialClothes =
                isNew
            WardrobeRedpointType.MALE_SHORT_CLOTHES -> wardrobeRedpoint.maleShortClothes = isNew
            WardrobeRedpointType.MALE_LONG_CLOTHES -> wardrobeRedpoint.maleLongClothes = isNew
            WardrobeRedpointType.MALE_SPECIAL_CLOTHES -> wardrobeRedpoint.maleSpecialClothes = isNew

            WardrobeRedpointType.HAT -> wardrobeRedpoint.hat = isNew
            WardrobeRedpointType.GLASSES -> wardrobeRedpoint.glasses = isNew
            WardrobeRedpointType.BAG -> wardrobeRedpoint.bag = isNew
            WardrobeRedpointType.SPECIAL_HAT -> wardrobeRedpoint.specialHat = isNew
            WardrobeRedpointType.SPORT_SHOES -> wardrobeRedpoint.sportShoes = isNew
            WardrobeRedpointType.SINGLE_SHOES -> wardrobeRedpoint.singleShoes = isNew
            WardrobeRedpointType.SHORT_SHOES -> wardrobeRedpoint.shortShoes = isNew
            else -> {}
        }
        // This write runs for every type, including types that fall to else, which are written
        // back unchanged.
        WardrobeDataHelper.updateWardrobeRedpoint(wardrobeRedpoint)
    }

    @JvmStatic
    fun getShowIsNew(wardrobeRedpointType: WardrobeRedpointType): Int {
        val wardrobeRedpoint = WardrobeDataHelper.getWardrobeRedpoint()
        // Returns the raw stored Int. Types with no branch return 0. The category checks below
        // count only exactly 1 as new, so a stored 2 or -1 counts as not new there.
        return when (wardrobeRedpointType) {
            WardrobeRedpointType.FEMALE_SHORTHAIR -> wardrobeRedpoint.femaleShortHair
            WardrobeRedpointType.FEMALE_MIDDLE_HAIR -> wardrobeRedpoint.femaleMiddleHair
            WardrobeRedpointType.FEMALE_LONG_HAIR -> wardrobeRedpoint.femaleLongHair
            WardrobeRedpointType.MALE_HAIR -> wardrobeRedpoint.maleHair
            WardrobeRedpointType.FACE_SHAPE -> wardrobeRedpoint.faceShape
            WardrobeRedpointType.EYE -> wardrobeRedpoint.eye
            WardrobeRedpointType.NOSE -> wardrobeRedpoint.nose
            WardrobeRedpointType.EYEBROW -> wardrobeRedpoint.eyeBrow
            WardrobeRedpointType.FEMALE_SHORT_CLOTHES -> wardrobeRedpoint.femaleShortClothes
            WardrobeRedpointType.FEMALE_LONG_CLOTHES -> wardrobeRedpoint.femaleLongClothes
            WardrobeRedpointType.FEMALE_SPECIAL_CLOTHES -> wardrobeRedpoint.femaleSpecialClothes
            WardrobeRedpointType.MALE_SHORT_CLOTHES -> wardrobeRedpoint.maleShortClothes
            WardrobeRedpointType.MALE_LONG_CLOTHES -> wardrobeRedpoint.maleLongClothes
            WardrobeRedpointType.MALE_SPECIAL_CLOTHES -> wardrobeRedpoint.maleSpecialClothes
            WardrobeRedpointType.HAT -> wardrobeRedpoint.hat
            WardrobeRedpointType.GLASSES -> wardrobeRedpoint.glasses
            WardrobeRedpointType.BAG -> wardrobeRedpoint.bag
            WardrobeRedpointType.SPECIAL_HAT -> wardrobeRedpoint.specialHat
            WardrobeRedpointType.SPORT_SHOES -> wardrobeRedpoint.sportShoes
            WardrobeRedpointType.SINGLE_SHOES -> wardrobeRedpoint.singleShoes
            WardrobeRedpointType.SHORT_SHOES -> wardrobeRedpoint.shortShoes
            else -> 0
        }
    }

    /**
     * 获取分类是否是new
     * @param [wardrobeCategoryUpdateType] 衣柜类型
     * @param [genderType] 男女性别
     * @return 是否是new int
     */
    @JvmStatic
    fun getCategoryIsNew(
        wardrobeCategoryUpdateType: WardrobeCategoryUpdateType,
        genderType: GenderType
    ): Int {
        // Each branch joins its flags with ||, so evaluation stops at the first flag equal to 1
        // and skips the remaining loads. For example, if FEMALE_SHORTHAIR is 1, the middle and
        // long hair flags are never read.
        when (wardrobeCategoryUpdateType) {
            WardrobeCategoryUpdateType.HAIR -> {
                // Hair flags are split by gender. A gender that is neither FEMALE nor MALE skips
                // both tests and returns 0 just below.
                if (genderType == GenderType.FEMALE) {
                    return if (getShowIsNew(WardrobeRedpointType.FEMALE_SHORTHAIR) == 1 ||
                        getShowIsNew(WardrobeRedpointType.FEMALE_MIDDLE_HAIR) == 1 ||
                        getShowIsNew(WardrobeRedpointType.FEMALE_LONG_HAIR) == 1
                    ) 1 else 0
                } else if (genderType == GenderType.MALE) {
                    return if (getShowIsNew(WardrobeRedpointType.MALE_HAIR) == 1) 1 else 0
                }
                return 0
            }

            // Face flags are shared by both genders, so genderType is not consulted here.
            WardrobeCategoryUpdateType.FACE -> {
                return if (getShowIsNew(WardrobeRedpointType.FACE_SHAPE) == 1 ||
                    getShowIsNew(WardrobeRedpointType.EYE) == 1 ||
                    getShowIsNew(WardrobeRedpointType.NOSE) == 1 ||
                    getShowIsNew(WardrobeRedpointType.EYEBROW) == 1
                ) 1 else 0
            }

            // Clothes flags are split by gender like hair. For any other gender this branch
            // returns nothing itself, and control continues to the final return 0.
            WardrobeCategoryUpdateType.CLOTHES -> {
                if (genderType == GenderType.FEMALE) {
                    return if (getShowIsNew(WardrobeRedpointType.FEMALE_LONG_CLOTHES) == 1 ||
                        getShowIsNew(WardrobeRedpointType.FEMALE_SHORT_CLOTHES) == 1 ||
                        getShowIsNew(WardrobeRedpointType.FEMALE_SPECIAL_CLOTHES) == 1
                    ) 1 else 0
                } else if (genderType == GenderType.MALE) {
                    return if (getShowIsNew(WardrobeRedpointType.MALE_LONG_CLOTHES) == 1 ||
                        getShowIsNew(WardrobeRedpointType.MALE_SHORT_CLOTHES) == 1 ||
                        getShowIsNew(WardrobeRedpointType.MALE_SPECIAL_CLOTHES) == 1
                    ) 1 else 0
                }

            }

            // Accessories combine hat, glasses, bag and special hat without regard to gender. For
            // example, if all four are 0 except BAG at 1, the result is 1.
            WardrobeCategoryUpdateType.ACCESSORIES -> {
                return if (getShowIsNew(WardrobeRedpointType.HAT) == 1 ||
                    getShowIsNew(WardrobeRedpointType.GLASSES) == 1 ||
                    getShowIsNew(WardrobeRedpointType.BAG) == 1 ||
                    getShowIsNew(WardrobeRedpointType.SPECIAL_HAT) == 1
                ) 1 else 0
            }

            // Shoe flags also ignore gender; any one of the three equal to 1 gives 1.
            WardrobeCategoryUpdateType.SHOES -> {
                return if (getShowIsNew(WardrobeRedpointType.SPORT_SHOES) == 1 ||
                    getShowIsNew(WardrobeRedpointType.SINGLE_SHOES) == 1 ||
                    getShowIsNew(WardrobeRedpointType.SHORT_SHOES) == 1
                ) 1 else 0
            }

            else -> {}
        }
        // Reached through the else branch and through CLOTHES with a gender other than FEMALE or
        // MALE; both report not new.
        return 0
    }
}
