/*
 * Holds the custom face screen's option lists as separate string lists, one per feature or garment
 * group, such as hair, eyes, clothes, shoes, glasses, face shape and skin colour. Every field is a
 * var that starts as an empty ArrayList, so a reader sees an empty list rather than null until a
 * whole list is assigned.
 */
package com.lorrizo.buddy.old.logicLayer.presenter.customface.bean

class CustomfacePageListDatas {

    /**
     * The fields are typed as read-only List, so a caller fills one by assigning a new list rather
     * than adding to it through this property.
     */
    var diyHatTypes: List<String> = ArrayList()
    var hairPaths: List<String> = ArrayList()
    var eyePaths: List<String> = ArrayList()
    var eyeBrowPaths: List<String> = ArrayList()
    var nosePaths: List<String> = ArrayList()
    var clothesPaths: List<String> = ArrayList()
    var bagTypes: List<String> = ArrayList()
    var headwearTypes: List<String> = ArrayList()
    var longHairTypes: List<String> = ArrayList()
    var midHairTypes: List<String> = ArrayList()
    var shortHairTypes: List<String> = ArrayList()
    var hairColorTypes: List<String> = ArrayList()
    var longClothesTypes: List<String> = ArrayList()
    var shortClothesTypes: List<String> = ArrayList()
    var specialClothesTypes: List<String> = ArrayList()
    var sportShoesTypes: List<String> = ArrayList()
    var fashionShoesTypes: List<String> = ArrayList()
    var specialShoesTypes: List<String> = ArrayList()
    var shoesTypes: List<String> = ArrayList()
    var glassesTypes: List<String> = ArrayList()
    var specialHeadwearTypes: List<String> = ArrayList()
    var faceShapeTypes: List<String> = ArrayList()
    var skinColorTypes:List<String>  = ArrayList()


}
