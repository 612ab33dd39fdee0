/*
 * Each slot carries a tag string that differs from its constant name for FACE and CLOTHES.
 */
package com.lorrizo.buddy.logicLayer.bean.customface

enum class SlotType(val tagName: String) {
    HAIR("hair"),
    EYE("eye"),
    FACE("face_shape"),

    NOSE("nose"),
    EYEBROW("eyebrow"),
    CLOTHES("outfit"),

    HAT("headwear"),
    GLASSES("glasses"),
    BAG("bag"),
    SHOES("shoes"),
}
