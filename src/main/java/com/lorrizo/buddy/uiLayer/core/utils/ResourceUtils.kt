/*
 * Gathers lists of wardrobe item names, emotion types and slot names, along with a few config
 * values, a stored resource version and a cost lookup. Most members are thin wrappers around
 * WardrobeManager.getItemWardrobeData, each fixing a type, a category and a gender. The combined
 * lists join several of those calls in a fixed order. The emotion-type and slot lookups instead
 * scan the female entries of ConfigManager's config object by tag. Nothing is cached here, so
 * every getter call goes back to the managers. The only persisted state is the resource version
 * kept through SPStaticUtils.
 */
package com.lorrizo.buddy.uiLayer.core.utils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.bean.Cost
import com.lorrizo.buddy.logicLayer.bean.customface.SlotType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeCategoryType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeGenderType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeType
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart
import com.lorrizo.buddy.logicLayer.manager.ConfigManager
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.WardrobeManager

object ResourceUtils {
    /**
     * Preference key under which sourceVersion is read and written; changing it would orphan the
     * value stored under the old key.
     */
    const val SOURCE_VERSION = "source_version"
    fun getSelfie(): List<String> {
        return ConfigManager.getConfigObject().selfie
    }

    @JvmStatic
    fun getAllGlasses(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.GLASSES, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE, isFree)
    }

    @JvmStatic
    val allShoes: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.SHOES, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)

    @JvmStatic
    val allEyes: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.EYE, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)

    @JvmStatic
    val allEyebrow: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.EYEBROW, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)

    @JvmStatic
    val allNose: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.NOSE, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)

    @JvmStatic
    fun getAllBag(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.BAG, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE, isFree)
    }

    fun getAllHeadWear(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.HEADWEAR, WardobeCategoryType.HEADWEAR_DEFAULT, WardobeGenderType.FEMALE, isFree)
    }

    @JvmStatic
    fun getFreeHeadWears(): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.HEADWEAR, WardobeCategoryType.HEADWEAR_DEFAULT, WardobeGenderType.FEMALE, true)
    }

    @JvmStatic
    val allEyeEmotionType: List<String>
        get() {
            val female = ConfigManager.getConfigObject().female
            val list: MutableList<String> = ArrayList()
            for (feItem in female) {
                if (StringUtils.equals(feItem.tag, "eye")) {
                    list.addAll(feItem.emotionType)
                }
            }
            return list
        }

    @JvmStatic
    val allEyebrowEmotionType: List<String>
        get() {
            val female = ConfigManager.getConfigObject().female
            val list: MutableList<String> = ArrayList()
            for (feItem in female) {
                if (StringUtils.equals(feItem.tag, "eyebrow")) {
                    list.addAll(feItem.emotionType)
                }
            }
            return list
        }

    @JvmStatic
    val allMouthEmotionType: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.MOUTH, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)

    @JvmStatic
    val allHandType: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.HAND, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)

    @JvmStatic
    val allFaceShapeType: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.FACE, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)

    @JvmStatic
    fun getAllSpecialHeadwear(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.HEADWEAR, WardobeCategoryType.HEADWEAR_SPECIAL, WardobeGenderType.FEMALE, isFree)
    }

    @JvmStatic
    fun getFreeHeadWearSpecial(): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.HEADWEAR, WardobeCategoryType.HEADWEAR_SPECIAL, WardobeGenderType.FEMALE, true)
    }

    @JvmStatic
    fun getFreeShoes(): List<String> {
        val list: MutableList<String> = ArrayList()
        val sportShoes: List<String> = WardrobeManager.getItemWardrobeData(WardobeType.SHOES, WardobeCategoryType.SPORT_SHOES, WardobeGenderType.FEMALE, true)
        val fashionShoes = WardrobeManager.getItemWardrobeData(WardobeType.SHOES, WardobeCategoryType.SINGLE_SHOES, WardobeGenderType.FEMALE, true)
        val specialShoes = WardrobeManager.getItemWardrobeData(WardobeType.SHOES, WardobeCategoryType.SHORT_SHOES, WardobeGenderType.FEMALE, true)
        list.addAll(sportShoes)
        list.addAll(fashionShoes)
        list.addAll(specialShoes)
        return list
    }

    fun getAllSportShoes(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.SHOES, WardobeCategoryType.SPORT_SHOES, WardobeGenderType.FEMALE, isFree)
    }

    @JvmStatic
    fun getAllFashionShoes(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.SHOES, WardobeCategoryType.SINGLE_SHOES, WardobeGenderType.FEMALE, isFree)
    }

    @JvmStatic
    val allFemaleHair: List<String>
        get() {
            val list: MutableList<String> = ArrayList()
            val allLongHair = allLongHair
            val allMidHair = allMidHair
            val allShortHair = allShortHair
            list.addAll(allLongHair)
            list.addAll(allMidHair)
            list.addAll(allShortHair)
            return list
        }

    @JvmStatic
    fun getAllSpecialShoes(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.SHOES, WardobeCategoryType.SHORT_SHOES, WardobeGenderType.FEMALE, isFree)
    }

    @JvmStatic
    val allLongHair: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.HAIR, WardobeCategoryType.LONG_HAIR, WardobeGenderType.FEMALE)

    @JvmStatic
    val allMidHair: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.HAIR, WardobeCategoryType.MID_HAIR, WardobeGenderType.FEMALE)

    @JvmStatic
    val allShortHair: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.HAIR, WardobeCategoryType.SHORT_HAIR, WardobeGenderType.FEMALE)

    @JvmStatic
    val allHairColorName: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.HAIR, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)

    @JvmStatic
    val allMaleHair: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.HAIR, WardobeCategoryType.DEFAULT, WardobeGenderType.MALE)

    @JvmStatic
    fun getFreeFemaleClothes(): List<String> {
        val list: MutableList<String> = ArrayList()
        val longClothes: List<String> = WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.LONG_CLOTHES, WardobeGenderType.FEMALE, true)
        val shortClothes = WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.SHORT_CLOTHES, WardobeGenderType.FEMALE, true)
        val specialClothes = WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.SPECIAL_CLOTHES, WardobeGenderType.FEMALE, true)
        list.addAll(longClothes)
        list.addAll(shortClothes)
        list.addAll(specialClothes)
        return list
    }

    @JvmStatic
    fun getAllLongClothes(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.LONG_CLOTHES, WardobeGenderType.FEMALE, isFree)
    }

    fun getAllShortClothes(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.SHORT_CLOTHES, WardobeGenderType.FEMALE, isFree)
    }

    @JvmStatic
    fun getSlotNames(slotType: SlotType): List<String> {
        val female = ConfigManager.getConfigObject().female
        for (feItem in female) {
            if (slotType == slotType) {
                return if (StringUtils.equals(feItem.tag, slotType.tagName)) {
                    feItem.slots
                } else {
                    continue
                }
            } else {
                return emptyList()
            }
        }
        return emptyList()
    }

    @JvmStatic
    fun getAllSpecialClothes(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.SPECIAL_CLOTHES, WardobeGenderType.FEMALE, isFree)
    }

    @JvmStatic
    fun getFreeMaleClothes(): List<String> {
        val list: MutableList<String> = ArrayList()
        val shortClothes: List<String> = WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.SHORT_CLOTHES, WardobeGenderType.MALE, true)
        val longClothes = WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.LONG_CLOTHES, WardobeGenderType.MALE, true)
        val specialClothes = WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.SPECIAL_CLOTHES, WardobeGenderType.MALE, true)
        list.addAll(shortClothes)
        list.addAll(longClothes)
        list.addAll(specialClothes)
        return list
    }

    @JvmStatic
    fun getAllMaleLongClothes(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.LONG_CLOTHES, WardobeGenderType.MALE, isFree)
    }

    @JvmStatic
    fun getAllMaleShortClothes(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.SHORT_CLOTHES, WardobeGenderType.MALE, isFree)
    }

    @JvmStatic
    fun getAllMaleSpecialClothes(isFree: Boolean = false): List<String> {
        return WardrobeManager.getItemWardrobeData(WardobeType.CLOTHES, WardobeCategoryType.SPECIAL_CLOTHES, WardobeGenderType.MALE, isFree)
    }

    @JvmStatic
    val allSkinColorName: List<String>
        get() = WardrobeManager.getItemWardrobeData(WardobeType.SKIN_COLOR, WardobeCategoryType.DEFAULT, WardobeGenderType.FEMALE)

    @JvmStatic
    fun getDefaultImage(isGirl: Boolean): String {
        val configObject = ConfigManager.getConfigObject()
        return if (!isGirl) {
            configObject.maleImage
        } else {
            configObject.femaleImage
        }
    }

    // Stored resource version; only ever raised, never lowered.
    @JvmStatic
    var sourceVersion: Int
        get() = SPStaticUtils.getInt(SOURCE_VERSION, 10344)
        set(sourceVersion) {
            // Strictly greater only: with 10400 stored, setting 10390 or 10400 leaves it
            // unchanged, while 10401 replaces it.
            if (sourceVersion > SPStaticUtils.getInt(SOURCE_VERSION, 10344)) {
                SPStaticUtils.put(SOURCE_VERSION, sourceVersion)
            }
        }

    @JvmStatic
    fun getCostByName(name: String?, wardrobePartList: List<WardrobePart>, wardobeType: WardobeType): Cost {
        val cost = Cost()
        for (item in wardrobePartList) {
            if (StringUtils.equals(item.name, name)) {
                cost.id = item.id
                // The part's coin is converted with toInt to fit Cost.coin.
                cost.coin = item.coin.toInt()
                cost.name = item.name
                cost.type = wardobeType.typeCode
                cost.status = item.status
                break
            }
        }
        return cost
    }

    /**
     * 恢复所有png的atlas和json文件.
     */
    fun recoveryAllPngAtlasJsonFile() {
        // The backup path is the source and the live atlas/json path is the target. Swapping the
        // arguments would overwrite the backup with the current files.
        FileUtils.copy(PathManager.ALL_PNG_BACKUP_ATLAS_JSON, PathManager.ALL_PNG_ATLAS_JSON)
    }
}
