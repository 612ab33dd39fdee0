package com.lorrizo.buddy.dataLayer.datahelper.wardrobe.bean

/**
 * Matches WardrobeDataBean field for field, using an Int per slot instead of a String.
 * WardrobeDataHelper saves it as one JSON entry. A fresh instance, all zeros, is what the getter
 * returns when nothing is stored, meaning no red points shown.
 */
class WardrobeRedPointDataBean{
    var femaleShortHair: Int = 0
    var femaleMiddleHair: Int = 0
    var femaleLongHair: Int = 0
    var maleHair: Int = 0
    var hairColor: Int = 0

    var eye: Int = 0
    var faceShape: Int = 0
    var nose: Int = 0
    var eyeBrow: Int = 0

    var skinColor: Int = 0

    var femaleShortClothes: Int = 0
    var femaleLongClothes: Int = 0
    var femaleSpecialClothes: Int = 0

    var maleShortClothes: Int = 0
    var maleLongClothes: Int = 0
    var maleSpecialClothes: Int = 0

    var hat: Int = 0
    var glasses: Int = 0
    var bag: Int = 0
    var specialHat: Int = 0

    var sportShoes: Int = 0
    var singleShoes: Int = 0
    var shortShoes: Int = 0

    var hand: Int = 0
    var mouth: Int = 0

}
