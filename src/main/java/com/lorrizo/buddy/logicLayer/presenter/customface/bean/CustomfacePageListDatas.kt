package com.lorrizo.buddy.logicLayer.presenter.customface.bean

/**
 * Every category list starts as an empty ArrayList rather than null, so a category that is never
 * assigned still reads as empty. The lists are mutable: a category is refilled in place (clear,
 * addAll) or replaced by assigning a whole new list.
 */
class CustomfacePageListDatas{

    var diyHatTypes: MutableList<String> = ArrayList()
    var hairPaths: MutableList<String> = ArrayList()
    var eyePaths: MutableList<String> = ArrayList()
    var eyeBrowPaths: MutableList<String> = ArrayList()
    var nosePaths: MutableList<String> = ArrayList()
    var clothesPaths: MutableList<String> = ArrayList()
    var bagTypes: MutableList<String> = ArrayList()
    var headwearTypes: MutableList<String> = ArrayList()
    var longHairTypes: MutableList<String> = ArrayList()
    var midHairTypes: MutableList<String> = ArrayList()
    var shortHairTypes: MutableList<String> = ArrayList()
    var hairColorTypes: MutableList<String> = ArrayList()
    var longClothesTypes: MutableList<String> = ArrayList()
    var shortClothesTypes: MutableList<String> = ArrayList()
    var specialClothesTypes: MutableList<String> = ArrayList()
    var sportShoesTypes: MutableList<String> = ArrayList()
    var fashionShoesTypes: MutableList<String> = ArrayList()
    var specialShoesTypes: MutableList<String> = ArrayList()
    var shoesTypes: MutableList<String> = ArrayList()
    var glassesTypes: MutableList<String> = ArrayList()
    var specialHeadwearTypes: MutableList<String> = ArrayList()
    var faceShapeTypes: MutableList<String> = ArrayList()
    var skinColorTypes: MutableList<String> = ArrayList()

}
