/*
 * Tracks per-item "new" red-point flags for the wardrobe in one stored bean that is read and saved
 * through WardrobeDataHelper. setShowIsNew changes one flag and saves the bean, and getShowIsNew
 * reads one flag back. getCategoryIsNew combines several item flags into a single flag for a
 * category, and the result for hair and clothes depends on gender. The object holds no state of
 * its own, so every call works against storage.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe

import com.lorrizo.buddy.dataLayer.datahelper.wardrobe.WardrobeDataHelper
import com.lorrizo.buddy.dataLayer.datahelper.wardrobe.bean.WardrobeRedPointDataBean
import com.lorrizo.buddy.logicLayer.bean.customface.GenderType
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.WardrobeCategoryUpdateType
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.WardrobeRedpointType

object WardrobeRedpointManager {
    /**
     * Updates one flag by reading the whole stored bean, changing only the field for this type and
     * writing it all back. Types with no branch here, such as HAIR_COLOR or SKINCOLOR, change
     * nothing, but the bean is still saved.
     */
    @JvmStatic
    fun setShowIsNew(wardrobeRedpointType: WardrobeRedpointType, isNew: Int) {
        // The bean is fetched on every call rather than cached, so each setter call costs one read
        // and one write.
        var wardrobeRedpoint = WardrobeDataHelper.getWardrobeRedpoint()

        when (wardrobeRedpointType) {
            WardrobeRedpointType.FEMALE_SHORTHAIR-> wardrobeRedpoint.femaleShortHair=isNew
            WardrobeRedpointType.FEMALE_MIDDLE_HAIR-> wardrobeRedpoint.femaleMiddleHair=isNew
            WardrobeRedpointType.FEMALE_LONG_HAIR-> wardrobeRedpoint.femaleLongHair=isNew
            WardrobeRedpointType.MALE_HAIR-> wardrobeRedpoint.maleHair=isNew
            WardrobeRedpointType.FACE_SHAPE-> wardrobeRedpoint.faceShape=isNew
            WardrobeRedpointType.EYE-> wardrobeRedpoint.eye=isNew
            WardrobeRedpointType.NOSE-> wardrobeRedpoint.nose=isNew
            WardrobeRedpointType.EYEBROW-> wardrobeRedpoint.eyeBrow=isNew
            WardrobeRedpointType.FEMALE_SHORT_CLOTHES-> wardrobeRedpoint.femaleShortClothes=isNew
            WardrobeRedpointType.FEMALE_LONG_CLOTHES-> wardrobeRedpoint.femaleLongClothes=isNew
            WardrobeRedpointType.FEMALE_SPECIAL_CLOTHES-> wardrobeRedpoint.femaleSpecialClothes=isNew
            WardrobeRedpointType.MALE_SHORT_CLOTHES-> wardrobeRedpoint.maleShortClothes=isNew
            WardrobeRedpointType.MALE_LONG_CLOTHES-> wardrobeRedpoint.maleLongClothes=isNew
            WardrobeRedpointType.MALE_SPECIAL_CLOTHES-> wardrobeRedpoint.maleSpecialClothes=isNew
            WardrobeRedpointType.HAT-> wardrobeRedpoint.hat=isNew
            WardrobeRedpointType.GLASSES-> wardrobeRedpoint.glasses=isNew
            WardrobeRedpointType.BAG-> wardrobeRedpoint.bag=isNew
            WardrobeRedpointType.SPECIAL_HAT-> wardrobeRedpoint.specialHat=isNew
            WardrobeRedpointType.SPORT_SHOES -> wardrobeRedpoint.sportShoes=isNew
            WardrobeRedpointType.SINGLE_SHOES -> wardrobeRedpoint.singleShoes=isNew
            WardrobeRedpointType.SHORT_SHOES -> wardrobeRedpoint.shortShoes=isNew

            else -> {

            }

        }

        // The whole bean is saved, not just the changed field. Every other flag is written back
        // with the value that was just read, so a change made to storage between this read and
        // this save would be overwritten.
        WardrobeDataHelper.updateWardrobeRedpoint(wardrobeRedpoint)
    }

    /**
     * Returns the stored Int for the type exactly as saved. It is not normalised, so a stored
     * value such as 2 comes back as 2, and getCategoryIsNew, which compares with 1, treats that as
     * not new.
     */
    @JvmStatic
    fun getShowIsNew (wardrobeRedpointType: WardrobeRedpointType):Int{
        var wardrobeRedpoint = WardrobeDataHelper.getWardrobeRedpoint()

        // This stays 0 for types with no branch, such as HAIR_COLOR, so they always read as not
        // new even though the bean is still fetched.
        var isNew = 0
        when (wardrobeRedpointType) {
            WardrobeRedpointType.FEMALE_SHORTHAIR -> isNew = wardrobeRedpoint.femaleShortHair
            WardrobeRedpointType.FEMALE_MIDDLE_HAIR -> isNew = wardrobeRedpoint.femaleMiddleHair
            WardrobeRedpointType.FEMALE_LONG_HAIR -> isNew = wardrobeRedpoint.femaleLongHair
            WardrobeRedpointType.MALE_HAIR -> isNew = wardrobeRedpoint.maleHair
            WardrobeRedpointType.FACE_SHAPE -> isNew = wardrobeRedpoint.faceShape
            WardrobeRedpointType.EYE -> isNew = wardrobeRedpoint.eye
            WardrobeRedpointType.NOSE -> isNew = wardrobeRedpoint.nose
            WardrobeRedpointType.EYEBROW -> isNew = wardrobeRedpoint.eyeBrow
            WardrobeRedpointType.FEMALE_SHORT_CLOTHES -> isNew = wardrobeRedpoint.femaleShortClothes
            WardrobeRedpointType.FEMALE_LONG_CLOTHES -> isNew = wardrobeRedpoint.femaleLongClothes
            WardrobeRedpointType.FEMALE_SPECIAL_CLOTHES -> isNew = wardrobeRedpoint.femaleSpecialClothes
            WardrobeRedpointType.MALE_SHORT_CLOTHES -> isNew = wardrobeRedpoint.maleShortClothes
            WardrobeRedpointType.MALE_LONG_CLOTHES -> isNew = wardrobeRedpoint.maleLongClothes
            WardrobeRedpointType.MALE_SPECIAL_CLOTHES -> isNew = wardrobeRedpoint.maleSpecialClothes
            WardrobeRedpointType.HAT -> isNew = wardrobeRedpoint.hat
            WardrobeRedpointType.GLASSES -> isNew = wardrobeRedpoint.glasses
            WardrobeRedpointType.BAG -> isNew = wardrobeRedpoint.bag
            WardrobeRedpointType.SPECIAL_HAT -> isNew = wardrobeRedpoint.specialHat
            WardrobeRedpointType.SPORT_SHOES -> isNew = wardrobeRedpoint.sportShoes
            WardrobeRedpointType.SINGLE_SHOES-> isNew = wardrobeRedpoint.singleShoes
            WardrobeRedpointType.SHORT_SHOES -> isNew = wardrobeRedpoint.shortShoes
            else -> {

            }
        }
        return isNew
    }

    // Returns 1 when any item type of the category (for the given gender) is marked new, otherwise 0.
    @JvmStatic
    fun getCategoryIsNew (wardrobeCategoryUpdateType: WardrobeCategoryUpdateType,genderType: GenderType):Int{

        // This defaults to 0, so a category with no branch, or a gender that is neither FEMALE nor
        // MALE for HAIR or CLOTHES, reports not new.
        var isNew = 0

        when(wardrobeCategoryUpdateType){
            WardrobeCategoryUpdateType.HAIR->{
                if(genderType == GenderType.FEMALE){
                    // The || chain stops at the first flag equal to 1, and each getShowIsNew call
                    // reads storage again. For example, if short hair is 0 and middle hair is 1,
                    // the long-hair flag is never read, and the result is 1 after two reads.
                    if(getShowIsNew( WardrobeRedpointType.FEMALE_SHORTHAIR) == 1 || getShowIsNew( WardrobeRedpointType.FEMALE_MIDDLE_HAIR) == 1 || getShowIsNew( WardrobeRedpointType.FEMALE_LONG_HAIR) == 1)
                        isNew = 1
                }else if(genderType == GenderType.MALE){
                    // Male hair has only one item type, so the category flag equals that single
                    // flag whenever it is 1.
                    if(getShowIsNew( WardrobeRedpointType.MALE_HAIR) == 1 )
                        isNew = 1
                }
            }

            WardrobeCategoryUpdateType.FACE ->{
                // FACE ignores genderType. Face shape, eye, nose and eyebrow flags count for both
                // genders.
                if(getShowIsNew( WardrobeRedpointType.FACE_SHAPE) == 1 || getShowIsNew( WardrobeRedpointType.EYE) == 1 || getShowIsNew( WardrobeRedpointType.NOSE) == 1 || getShowIsNew( WardrobeRedpointType.EYEBROW) == 1 )
                    isNew = 1
            }
            WardrobeCategoryUpdateType.CLOTHES ->{
                if(genderType == GenderType.FEMALE){
                    // The clothes check reads long before short here, while the setter and getter
                    // list short first. The order only affects how many reads happen before a 1 is
                    // found, not the result.
                    if(getShowIsNew( WardrobeRedpointType.FEMALE_LONG_CLOTHES) == 1 || getShowIsNew( WardrobeRedpointType.FEMALE_SHORT_CLOTHES) == 1 || getShowIsNew( WardrobeRedpointType.FEMALE_SPECIAL_CLOTHES) == 1 )
                        isNew = 1
                }else if(genderType == GenderType.MALE){
                    if(getShowIsNew( WardrobeRedpointType.MALE_LONG_CLOTHES) == 1 || getShowIsNew( WardrobeRedpointType.MALE_SHORT_CLOTHES) == 1 || getShowIsNew( WardrobeRedpointType.MALE_SPECIAL_CLOTHES) == 1 )
                        isNew = 1
                }
            }
            WardrobeCategoryUpdateType.ACCESSORIES ->{
                // ACCESSORIES also ignores gender and checks four item types, including the
                // special hat.
                if(getShowIsNew( WardrobeRedpointType.HAT) == 1 || getShowIsNew( WardrobeRedpointType.GLASSES) == 1 || getShowIsNew( WardrobeRedpointType.BAG) == 1 || getShowIsNew( WardrobeRedpointType.SPECIAL_HAT) == 1 )
                    isNew = 1
            }

            WardrobeCategoryUpdateType.SHOES ->{
                // SHOES is gender-independent and checks the sport, single and short shoe flags.
                if(getShowIsNew( WardrobeRedpointType.SPORT_SHOES) == 1 || getShowIsNew( WardrobeRedpointType.SINGLE_SHOES) == 1 || getShowIsNew( WardrobeRedpointType.SHORT_SHOES) == 1  )
                    isNew = 1
            }

            else -> {

            }
        }

        // The result is always 0 or 1, even when the stored item flags hold other values.
        return isNew
    }
}
