package com.lorrizo.buddy.old.dataLayer.datahelper.wardrobe.bean

/**
 * Holds one String per wardrobe slot. The field names match WardrobeRedPointDataBean one for one,
 * so keep both lists in step when a slot is added or renamed.
 */
class WardrobeDataBean {
    var femaleShortHair: String = "" // 女短发
    var femaleMiddleHair: String = "" // 女中发
    var femaleLongHair: String = "" // 女长发
    var maleHair: String = "" // 男发型
    var hairColor: String = "" // 发色

    var eye: String = "" // 眼睛
    var faceShape: String = "" // 脸型
    var nose: String = "" // 鼻子
    var eyeBrow: String = "" // 眉毛
    var skinColor: String = "" // 肤色


    var femaleShortClothes: String = "" // 女短装
    var femaleLongClothes: String = "" // 女长装
    var femaleSpecialClothes: String = "" // 女特殊装
    var maleShortClothes: String = "" // 男短装
    var maleLongClothes: String = "" // 男长装
    var maleSpecialClothes: String = "" // 男特殊衣装


    var hat: String = "" // 帽饰
    var glasses: String = "" //眼镜
    var bag: String = "" // 背包
    var specialHat: String = "" // 特殊帽子


    var sportShoes: String = "" // 运动鞋
    var singleShoes: String = "" // 单鞋
    var shortShoes: String = "" // 短靴

    var hand: String = "" // 手饰
    var mouth: String = ""//口部

}
