package com.lorrizo.buddy.old.dataLayer.datahelper.wardrobe.bean

/**
 * Holds one Int per slot, named as in WardrobeDataBean. Fields follow the order of
 * WardrobeCategoryRedpointDatabean's five categories, while hand and mouth have no category field
 * there.
 */
class WardrobeRedPointDataBean {
    var femaleShortHair: Int = 0 // 女短发
    var femaleMiddleHair: Int = 0 // 女中发
    var femaleLongHair: Int = 0 // 女长发
    var maleHair: Int = 0 // 男发型
    var hairColor: Int = 0 // 发色

    var eye: Int = 0 // 眼睛
    var faceShape: Int = 0 // 脸型
    var nose: Int = 0 // 鼻子
    var eyeBrow: Int = 0 // 眉毛
    var skinColor: Int = 0 // 肤色


    var femaleShortClothes: Int = 0 // 女短装
    var femaleLongClothes: Int = 0 // 女长装
    var femaleSpecialClothes: Int = 0 // 女特殊装
    var maleShortClothes: Int = 0 // 男短装
    var maleLongClothes: Int = 0 // 男长装
    var maleSpecialClothes: Int = 0 // 男特殊衣装


    var hat: Int = 0 // 帽饰
    var glasses: Int = 0 //眼镜
    var bag: Int = 0 // 背包
    var specialHat: Int = 0 // 特殊帽子


    var sportShoes: Int = 0 // 运动鞋
    var singleShoes: Int = 0 // 单鞋
    var shortShoes: Int = 0 // 短靴

    var hand: Int = 0 // 手饰
    var mouth: Int = 0 // 嘴巴

}
