/*
 * Ties each customisable slot to its tag string, which can differ from the constant name: FACE
 * uses face_shape.
 */
package com.lorrizo.buddy.old.logicLayer.bean.customface

enum class SlotType(val tagName: String) {
    /* 头发 */
    HAIR("hair"),
    EYE("eye"),
    FACE("face_shape"),
    NOSE("nose"),
    EYEBROW("eyebrow"),
    /* 服装 */
    CLOTHES("outfit"),
    /* 帽子 */
    HAT("headwear"),
    GLASSES("glasses"),
    /* 包包 */
    BAG("bag"),
    /* 鞋子 */
    SHOES("shoes")
}
