/*
 * Tracks whether new avatar wardrobe items have appeared, at two levels. For the five broad
 * categories, it sums list sizes from ResourceUtils and compares the sum with a count kept in
 * SharedPreferences under the matching aggregate key. It reports an update when the live sum is
 * larger, and the update*Num methods then store the live sum so the flag clears. For the 21 finer
 * categories in LISTS, it instead reads and clears a per-type flag held by
 * WardrobeRedpointManager. checkAll runs every check once on a background thread, which mainly
 * serves to seed the stored counts on first run.
 */
package com.lorrizo.buddy.logicLayer.manager

import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.manager.wardrobe.WardrobeRedpointManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.WardrobeRedpointType
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object UpdateManager {

    /**
     * Per-category tags. checkItemUpdate and updateItemNum each map these tags to a
     * WardrobeRedpointType, so adding a tag needs a branch in both methods and an entry in LISTS.
     */
    const val SHORT_HAIR_NUM = "SHORT_HAIR_NUM"
    const val MID_HAIR_NUM = "MID_HAIR_NUM"
    const val LONG_HAIR_NUM = "LONG_HAIR_NUM"
    const val MALE_HAIR_NUM = "MALE_HAIR_NUM"

    const val FACE_SHAPE_NUM = "FACE_SHAPE_NUM"
    const val EYE_NUM = "EYE_NUM"
    const val NOSE_NUM = "NOSE_NUM"
    const val EYE_BROW_NUM = "EYE_BROW_NUM"

    const val SHORT_CLOTHES_NUM = "SHORT_CLOTHES_NUM"
    const val LONG_CLOTHES_NUM = "LONG_CLOTHES_NUM"
    const val SPECIAL_CLOTHES_NUM = "SPECIAL_CLOTHES_NUM"
    const val MALE_SHORT_CLOTHES_NUM = "MALE_SHORT_CLOTHES_NUM"
    const val MALE_LONG_CLOTHES_NUM = "MALE_LONG_CLOTHES_NUM"
    const val MALE_SPECIAL_CLOTHES_NUM = "MALE_SPECIAL_CLOTHES_NUM"

    const val HEADWEAR_NUM = "HEADWEAR_NUM"
    const val GLASSES_NUM = "GLASSES_NUM"
    const val BAG_NUM = "BAG_NUM"
    const val SPECIAL_HEADWEAR_NUM = "SPECIAL_HEADWEAR_NUM"

    const val SPORT_SHOES_NUM = "SPORT_SHOES_NUM"
    const val SINGLE_SHOES_NUM = "SINGLE_SHOES_NUM"
    const val SHORT_SHOES_NUM = "SHORT_SHOES_NUM"

    /**
     * The 21 per-category tags that checkAll walks. Order has no effect, since each item check is
     * independent and only reads a flag.
     */
    val LISTS = arrayOf(
        SHORT_HAIR_NUM,
        MID_HAIR_NUM,
        LONG_HAIR_NUM,
        MALE_HAIR_NUM,
        FACE_SHAPE_NUM,
        EYE_NUM,
        NOSE_NUM,
        EYE_BROW_NUM,
        SHORT_CLOTHES_NUM,
        LONG_CLOTHES_NUM,
        SPECIAL_CLOTHES_NUM,
        MALE_SHORT_CLOTHES_NUM,
        MALE_LONG_CLOTHES_NUM,
        MALE_SPECIAL_CLOTHES_NUM,
        HEADWEAR_NUM,
        GLASSES_NUM,
        BAG_NUM,
        SPECIAL_HEADWEAR_NUM,
        SPORT_SHOES_NUM,
        SINGLE_SHOES_NUM,
        SHORT_SHOES_NUM
    )

    const val ALL_NUM = "ALL_NUM"
    /**
     * SharedPreferences keys for the last seen category totals. The update*Num methods write them,
     * and the check*Update methods read them.
     */
    const val HAIR_NUM = "HAIR_NUM"
    const val FACE_NUM = "FACE_NUM"
    const val CLOTHES_NUM = "CLOTHES_NUM"
    const val PLUGIN_NUM = "PLUGIN_NUM"
    const val SHOES_NUM = "SHOES_NUM"

    /**
     * Total hair styles across the four hair lists. This is the live value compared against the
     * count stored under HAIR_NUM.
     */
    fun getAllHairNum(): Int {
        return ResourceUtils.allLongHair.size +
                ResourceUtils.allShortHair.size +
                ResourceUtils.allMidHair.size +
                ResourceUtils.allMaleHair.size
    }

    fun getAllFaceNum(): Int {
        return ResourceUtils.allFaceShapeType.size +
                ResourceUtils.allEyes.size +
                ResourceUtils.allEyebrow.size +
                ResourceUtils.allNose.size
    }

    /**
     * Sums the three female and three male clothing lists, each fetched through its own getter
     * call.
     */
    fun getAllClothesNum(): Int {
        return ResourceUtils.getAllLongClothes().size +
                ResourceUtils.getAllShortClothes().size +
                ResourceUtils.getAllSpecialClothes().size +
                ResourceUtils.getAllMaleLongClothes().size +
                ResourceUtils.getAllMaleShortClothes().size +
                ResourceUtils.getAllMaleSpecialClothes().size
    }

    fun getAllPluginNum(): Int {
        return ResourceUtils.getAllHeadWear().size +
                ResourceUtils.getAllGlasses().size +
                ResourceUtils.getAllBag().size +
                ResourceUtils.getAllSpecialHeadwear().size
    }

    /**
     * Uses the single allShoes list, not a sum of the sport, single and short shoe categories.
     */
    fun getAllShoesNum(): Int {
        return ResourceUtils.allShoes.size
    }

    /**
     * True if any of the five category totals grew. Evaluation stops at the first true, so the
     * categories after it are neither compared nor seeded on that call.
     */
    fun checkAnyUpdate(): Boolean {
        return checkHairUpdate() || checkFaceUpdate() || checkClothesUpdate() || checkPluginUpdate() || checkShoesUpdate()
    }

    /**
     * Sum of the five category totals. Unlike the check methods, it reads no stored state and
     * writes none.
     */
    fun getAllNum(): Int {
        return getAllHairNum() + getAllFaceNum() + getAllClothesNum() + getAllPluginNum() + getAllShoesNum()
    }

    /**
     * Runs every check on the io scheduler and discards all results. Its lasting effect is the
     * seeding that the category checks do when a stored count is 0. Errors are only printed.
     */
    fun checkAll() {
        Observable.fromCallable {
            // Reads a flag only and changes nothing.
            checkAllUpdate()
            checkHairUpdate()
            checkFaceUpdate()
            checkClothesUpdate()
            checkPluginUpdate()
            checkShoesUpdate()
            // Each per-item check only reads a WardrobeRedpointManager flag, so this loop has no
            // side effects here.
            LISTS.forEach { tag ->
                checkItemUpdate(tag)
            }
            // The callable must return a value to emit. The subscriber ignores it.
            true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
            }
            .subscribe({

            }, {
                it.printStackTrace()
            })
    }

    @JvmStatic
    fun checkAllUpdate(): Boolean {
        // Reads from MMKV, a different store from the SharedPreferences counts, and defaults to
        // false when the key was never written.
        val mv = MMKV.defaultMMKV()
        return mv.decodeBool(MMKVTag.IS_SHOW_AVATAR_NEW.name, false)
    }

    // A stored count of 0 means nothing was saved yet: store the current count and report no update.
    @JvmStatic
    fun checkHairUpdate(): Boolean {
        // Example: with a saved count of 20 and a live total of 10 long + 8 short + 3 mid + 2 male
        // = 23, the check returns true (23 > 20) until updateHairNum stores 23. A shrinking total
        // returns false. A live total of 0 keeps the key at 0, so seeding repeats on every call.
        var savedHairNum = SPStaticUtils.getInt(HAIR_NUM, 0)
        if (savedHairNum == 0) {
            updateHairNum()
            // Recomputed rather than re-read from storage, so the comparison below normally sees
            // equal sums and returns false.
            savedHairNum = getAllHairNum()
        }
        return getAllHairNum() > savedHairNum
    }

    @JvmStatic
    fun updateHairNum() {
        // Stores the live total, so later checks return false until more hair items are added.
        // Call it once the new items have been shown.
        SPStaticUtils.put(HAIR_NUM, getAllHairNum())
    }

    @JvmStatic
    fun checkFaceUpdate(): Boolean {
        // Same seed-then-compare rule as checkHairUpdate, keyed by FACE_NUM.
        var savedFaceNum = SPStaticUtils.getInt(FACE_NUM, 0)
        if (savedFaceNum == 0) {
            updateFaceNum()
            savedFaceNum = getAllFaceNum()
        }
        return getAllFaceNum() > savedFaceNum
    }

    @JvmStatic
    fun updateFaceNum() {
        // Stores the live face total, clearing checkFaceUpdate until the sum grows again.
        SPStaticUtils.put(FACE_NUM, getAllFaceNum())
    }

    @JvmStatic
    fun checkClothesUpdate(): Boolean {
        // Same seed-then-compare rule, keyed by CLOTHES_NUM over the six clothing lists.
        var savedClothesNum = SPStaticUtils.getInt(CLOTHES_NUM, 0)
        if (savedClothesNum == 0) {
            updateClothesNum()
            savedClothesNum = getAllClothesNum()
        }
        return getAllClothesNum() > savedClothesNum
    }

    @JvmStatic
    fun updateClothesNum() {
        SPStaticUtils.put(CLOTHES_NUM, getAllClothesNum())
    }

    @JvmStatic
    fun checkPluginUpdate(): Boolean {
        // Same seed-then-compare rule, keyed by PLUGIN_NUM over headwear, glasses, bags and
        // special headwear.
        var savedPluginNum = SPStaticUtils.getInt(PLUGIN_NUM, 0)
        if (savedPluginNum == 0) {
            updatePluginNum()
            savedPluginNum = getAllPluginNum()
        }
        return getAllPluginNum() > savedPluginNum
    }

    @JvmStatic
    fun updatePluginNum() {
        SPStaticUtils.put(PLUGIN_NUM, getAllPluginNum())
    }

    @JvmStatic
    fun checkShoesUpdate(): Boolean {
        // Same seed-then-compare rule, keyed by SHOES_NUM over the allShoes list only.
        var savedShoesNum = SPStaticUtils.getInt(SHOES_NUM, 0)
        if (savedShoesNum == 0) {
            updateShoesNum()
            savedShoesNum = getAllShoesNum()
        }
        return getAllShoesNum() > savedShoesNum
    }

    @JvmStatic
    fun updateShoesNum() {
        SPStaticUtils.put(SHOES_NUM, getAllShoesNum())
    }

    @JvmStatic
    fun checkItemUpdate(tag: String?): Boolean {
        return when {
            // StringUtils.isEmpty is true for both null and zero-length strings, so null is
            // already handled here before the branch below.
            StringUtils.isEmpty(tag) -> false
            tag != null -> {
                return when (tag) {
                    SHORT_HAIR_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.FEMALE_SHORTHAIR) == 1
                    }

                    MID_HAIR_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.FEMALE_MIDDLE_HAIR) == 1
                    }

                    LONG_HAIR_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.FEMALE_LONG_HAIR) == 1
                    }

                    MALE_HAIR_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.MALE_HAIR) == 1
                    }

                    FACE_SHAPE_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.FACE_SHAPE) == 1
                    }

                    EYE_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.EYE) == 1
                    }

                    NOSE_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.NOSE) == 1
                    }

                    EYE_BROW_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.EYEBROW) == 1
                    }

                    SHORT_CLOTHES_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.FEMALE_SHORT_CLOTHES) == 1
                    }

                    LONG_CLOTHES_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.FEMALE_LONG_CLOTHES) == 1
                    }

                    MALE_SHORT_CLOTHES_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.MALE_SHORT_CLOTHES) == 1
                    }

                    MALE_LONG_CLOTHES_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.MALE_LONG_CLOTHES) == 1
                    }

                    MALE_SPECIAL_CLOTHES_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.MALE_SPECIAL_CLOTHES) == 1
                    }

                    SPECIAL_CLOTHES_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.FEMALE_SPECIAL_CLOTHES) == 1
                    }

                    // The aggregate SHOES_NUM key is also accepted here and reads the SHORT_SHOES
                    // flag, the same flag as SHORT_SHOES_NUM.
                    SHOES_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.SHORT_SHOES) == 1
                    }

                    HEADWEAR_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.HAT) == 1
                    }

                    GLASSES_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.GLASSES) == 1
                    }

                    BAG_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.BAG) == 1
                    }

                    SPECIAL_HEADWEAR_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.SPECIAL_HAT) == 1
                    }

                    SPORT_SHOES_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.SPORT_SHOES) == 1
                    }

                    SHORT_SHOES_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.SHORT_SHOES) == 1
                    }

                    SINGLE_SHOES_NUM -> {
                        WardrobeRedpointManager.getShowIsNew(WardrobeRedpointType.SINGLE_SHOES) == 1
                    }

                    else -> false
                }
            }

            else -> {
                return false
            }
        }
    }

    @JvmStatic
    fun updateItemNum(tag: String?) {
        when (tag) {
            SHORT_HAIR_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.FEMALE_SHORTHAIR, 0)
            }

            MID_HAIR_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.FEMALE_MIDDLE_HAIR, 0)
            }

            LONG_HAIR_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.FEMALE_LONG_HAIR, 0)
            }

            MALE_HAIR_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.MALE_HAIR, 0)
            }

            FACE_SHAPE_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.FACE_SHAPE, 0)
            }

            EYE_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.EYE, 0)
            }

            NOSE_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.NOSE, 0)
            }

            EYE_BROW_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.EYEBROW, 0)
            }

            SHORT_CLOTHES_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.FEMALE_SHORT_CLOTHES, 0)
            }

            LONG_CLOTHES_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.FEMALE_LONG_CLOTHES, 0)
            }

            SPECIAL_CLOTHES_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.FEMALE_SPECIAL_CLOTHES, 0)
            }

            MALE_SHORT_CLOTHES_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.MALE_SHORT_CLOTHES, 0)
            }

            MALE_LONG_CLOTHES_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.MALE_LONG_CLOTHES, 0)
            }

            MALE_SPECIAL_CLOTHES_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.MALE_SPECIAL_CLOTHES, 0)
            }

            HEADWEAR_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.HAT, 0)
            }

            GLASSES_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.GLASSES, 0)
            }

            BAG_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.BAG, 0)
            }

            SPECIAL_HEADWEAR_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.SPECIAL_HAT, 0)
            }

            SPORT_SHOES_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.SPORT_SHOES, 0)
            }

            SHORT_SHOES_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.SHORT_SHOES, 0)
            }

            SINGLE_SHOES_NUM -> {
                WardrobeRedpointManager.setShowIsNew(WardrobeRedpointType.SINGLE_SHOES, 0)
            }

            else -> {

            }
        }
    }
}
