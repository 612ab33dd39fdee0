package com.lorrizo.buddy.old.logicLayer.presenter.customface.bean

/**
 * A page may cover several Int codes; FACE groups 1, 3, 5 and 8.
 */
enum class CustomfacePageTypes(vararg type: Int) {
    // 发型
    HAIR(0),
    // 脸型+眉毛+鼻+头型
    FACE(1, 3, 5, 8),
    // 衣服
    CLOTHES(4),
    // 帽子+眼睛脖颈
    HAT(2, 6),
    // 鞋子+背包
    SHOES(7)
}
