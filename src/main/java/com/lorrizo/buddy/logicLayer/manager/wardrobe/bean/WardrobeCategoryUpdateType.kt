package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean

/**
 * With no explicit values, each entry's ordinal follows declaration order.
 */
enum class WardrobeCategoryUpdateType {
    //发型
    HAIR,

    //面部
    FACE,

    //衣服
    CLOTHES,

    //配饰
    ACCESSORIES,

    //鞋子
    SHOES
}
