package com.lorrizo.buddy.dataLayer.datahelper.wardrobe.bean

/**
 * Holds one String per wardrobe slot and is saved whole as JSON by WardrobeDataHelper. Hair and
 * clothes slots are split by gender and style, while face, shoe and accessory slots are shared.
 * Every slot defaults to an empty string. Because the no-arg constructor sets these defaults, keys
 * missing from stored JSON stay empty after parsing.
 */
class WardrobeDataBean {
    var femaleShortHair: String = ""
    var femaleMiddleHair: String = ""
    var femaleLongHair: String = ""
    var maleHair: String = ""
    var hairColor: String = ""

    var eye: String = ""
    var faceShape: String = ""
    var nose: String = ""
    var eyeBrow: String = ""

    var skinColor: String = ""

    var femaleShortClothes: String = ""
    var femaleLongClothes: String = ""
    var femaleSpecialClothes: String = ""

    var maleShortClothes: String = ""
    var maleLongClothes: String = ""
    var maleSpecialClothes: String = ""

    var hat: String = ""
    var glasses: String = ""
    var bag: String = ""
    var specialHat: String = ""

    var sportShoes: String = ""
    var singleShoes: String = ""
    var shortShoes: String = ""

    var hand: String = ""
    var mouth: String = ""
}
