package com.lorrizo.buddy.logicLayer.manager.randomimage

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.randomimage.RandomImageGenderType
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils

import kotlin.jvm.JvmStatic

object RandomImageManager {

    private fun getLimitSkinColors(): MutableList<String> {

        val limitColors = mutableListOf(
            "default",
            "skinA",
            "skinB"
        )

        return limitColors
    }

    @JvmStatic
    fun getRandomImageJsonString(randomImageGenderType: RandomImageGenderType): String {

        var allShoeList = ArrayList<String>()

        // Exceptions are swallowed. If a later source throws, the shoes already added stay in the
        // list.
        try {
            allShoeList.addAll(ResourceUtils.getAllFashionShoes(true))
            allShoeList.addAll(ResourceUtils.getAllSpecialShoes(true))
            allShoeList.addAll(ResourceUtils.getAllSportShoes(true))
        } catch (e: Exception) {
        }

        val shoeType = if (!allShoeList.isNullOrEmpty()) {
            allShoeList.random()
        } else {
            "0027basketballshoesblue"
        }

        // Any gender that is neither MALE nor FEMALE keeps the female default, since no lookup
        // branch matches it.
        var clothes = if (randomImageGenderType == RandomImageGenderType.MALE) {
            "05xiaofuboy"
        } else {
            "03pjgirl"
        }

        try {

            if (randomImageGenderType == RandomImageGenderType.FEMALE) {
                clothes = ResourceUtils.getFreeFemaleClothes().random()
            } else if (randomImageGenderType == RandomImageGenderType.MALE) {
                clothes = ResourceUtils.getFreeMaleClothes().random()
            }
        } catch (e: Exception) {
        }

        // Skin color is always one of the three fixed names and never comes from resources.
        val skinColor = getLimitSkinColors().random()

        var hairType = if (randomImageGenderType == RandomImageGenderType.MALE) {
            "koreanA"
        } else {
            "longAprilChina"
        }

        try {

            if (randomImageGenderType == RandomImageGenderType.FEMALE) {
                hairType = ResourceUtils.getAllFemaleHair().random()
            } else if (randomImageGenderType == RandomImageGenderType.MALE) {
                hairType = ResourceUtils.getAllMaleHair().random()
            }
        } catch (e: Exception) {
        }

        var hairColor = "baseblack"

        try {
            hairColor = ResourceUtils.getAllHairColorName().random()
        } catch (e: Exception) {

        }

        // Bag, glasses, headwear and facial features are fixed, so only shoes, outfit, skin and
        // hair vary between calls.
        val imageJson = ImageJson()

        val bagBean = ImageJson.BagBean()
        bagBean.setType_name("default")
        imageJson.setBag(bagBean)

        val glassesBean = ImageJson.GlassesBean()
        glassesBean.setType_name("default")
        imageJson.setGlasses(glassesBean)

        val headwearBean = ImageJson.HeadwearBean()
        headwearBean.setType_name("default")
        imageJson.setHeadwear(headwearBean)

        val shoesBean = ImageJson.ShoesBean()
        shoesBean.setType_name(shoeType)
        imageJson.setShoes(shoesBean)

        val outfitBean = ImageJson.OutfitBean()
        outfitBean.setType_name(clothes)
        imageJson.setOutfit(outfitBean)

        val eyeBean = ImageJson.EyeBean()
        eyeBean.setType_name("roundbig")
        imageJson.setEye(eyeBean)

        val eyebrowBean = ImageJson.EyebrowBean()
        eyebrowBean.setType_name("bend")
        imageJson.setEyebrow(eyebrowBean)

        val noseBean = ImageJson.NoseBean()
        noseBean.setType_name("small")
        imageJson.setNose(noseBean)

        val faceShapeBean = ImageJson.FaceShapeBean()
        faceShapeBean.setType_name("Original")
        imageJson.setFace_shape(faceShapeBean)

        val skinBean = ImageJson.SkinBean()
        skinBean.setColor_name(skinColor)
        imageJson.setSkin(skinBean)

        val hairBean = ImageJson.HairBean()
        hairBean.setType_name(hairType)
        hairBean.setColor_name(hairColor)
        imageJson.setHair(hairBean)

        val imageJsonString = GsonUtils.toJson(imageJson)

        return imageJsonString
    }
}
