/*
 * Builds a randomized avatar description for a given gender and serializes it to JSON with Gson.
 * Shoes, outfit, skin colour, hair style and hair colour are drawn at random from ResourceUtils
 * lists. The bag, glasses, headwear, eyes, eyebrows, nose and face shape use fixed names. Each
 * random pick starts from a hard-coded fallback, which stays in place whenever the resource lookup
 * throws or returns an empty list.
 */
package com.lorrizo.buddy.logicLayer.manager.randomimage

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.randomimage.RandomImageGenderType
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils

import kotlin.jvm.JvmStatic

object RandomImageManager {

    /**
     * Fixed, non-empty pool, so random() on it cannot throw and needs no try block.
     */
    private fun getLimitSkinColors(): MutableList<String> {

        return mutableListOf(
            "default",
            "skinA",
            "skinB"
        )
    }

    @JvmStatic
    fun getRandomImageJsonString(randomImageGenderType: RandomImageGenderType): String {

        var allShoeList = ArrayList<String>()

        // If one of these lookups throws, shoes added by earlier calls are kept and the later
        // lookups are skipped.
        try {
            allShoeList.addAll(ResourceUtils.getAllFashionShoes(true))
            allShoeList.addAll(ResourceUtils.getAllSpecialShoes(true))
            allShoeList.addAll(ResourceUtils.getAllSportShoes(true))
        } catch (e: Exception) {
        }

        // Falls back to a fixed shoe name when no lookup produced any entry.
        val shoeType = if (!allShoeList.isNullOrEmpty()) {
            allShoeList.random()
        } else {
            "0027basketballshoesblue"
        }

        // Gender-based default used when the free-clothes lookup below fails; any gender other
        // than MALE gets the second name.
        var clothes = if (randomImageGenderType == RandomImageGenderType.MALE) {
            "05xiaofuboy"
        } else {
            "03pjgirl"
        }

        // random() throws NoSuchElementException on an empty list, and this catch absorbs it,
        // leaving the default above.
        try {

            if (randomImageGenderType == RandomImageGenderType.FEMALE) {
                clothes = ResourceUtils.getFreeFemaleClothes().random()
            } else if (randomImageGenderType == RandomImageGenderType.MALE) {
                clothes = ResourceUtils.getFreeMaleClothes().random()
            }
        } catch (e: Exception) {
        }

        val skinColor = getLimitSkinColors().random()

        var hairType = if (randomImageGenderType == RandomImageGenderType.MALE) {
            "koreanA"
        } else {
            "longAprilChina"
        }

        // Same pattern as clothes: a failed or empty hair lookup keeps the gender default.
        try {

            if (randomImageGenderType == RandomImageGenderType.FEMALE) {
                hairType = ResourceUtils.allFemaleHair.random()
            } else if (randomImageGenderType == RandomImageGenderType.MALE) {
                hairType = ResourceUtils.allMaleHair.random()
            }
        } catch (e: Exception) {
        }

        var hairColor = "baseblack"

        // Hair colour is chosen independently of gender.
        try {
            hairColor = ResourceUtils.allHairColorName.random()
        } catch (e: Exception) {

        }

        val imageJson = ImageJson()

        val bagBean = ImageJson.BagBean()
        bagBean.type_name = "default"
        imageJson.bag = bagBean

        val glassesBean = ImageJson.GlassesBean()
        glassesBean.type_name = "default"
        imageJson.glasses = glassesBean

        val headwearBean = ImageJson.HeadwearBean()
        headwearBean.type_name = "default"
        imageJson.headwear = headwearBean

        val shoesBean = ImageJson.ShoesBean()
        shoesBean.type_name = shoeType
        imageJson.shoes = shoesBean

        val outfitBean = ImageJson.OutfitBean()
        outfitBean.type_name = clothes
        imageJson.outfit = outfitBean

        val eyeBean = ImageJson.EyeBean()
        eyeBean.type_name = "roundbig"
        imageJson.eye = eyeBean

        val eyebrowBean = ImageJson.EyebrowBean()
        eyebrowBean.type_name = "bend"
        imageJson.eyebrow = eyebrowBean

        val noseBean = ImageJson.NoseBean()
        noseBean.type_name = "small"
        imageJson.nose = noseBean

        val faceShapeBean = ImageJson.FaceShapeBean()
        faceShapeBean.type_name = "Original"
        imageJson.face_shape = faceShapeBean

        // Skin sets color_name rather than type_name, while hair below sets both.
        val skinBean = ImageJson.SkinBean()
        skinBean.color_name = skinColor
        imageJson.skin = skinBean

        val hairBean = ImageJson.HairBean()
        hairBean.type_name = hairType
        hairBean.color_name = hairColor
        imageJson.hair = hairBean

        return GsonUtils.toJson(imageJson)
    }
}
