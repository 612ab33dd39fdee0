/*
 * Lists the six atlas categories as enum constants in fixed order.
 */
package com.lorrizo.buddy.logicLayer.bean.enum_

/**
 * @Describe(描述)： 图集类型
 */

enum class AtlasType {
    HAIR,
    FACE,
    CLOTHES,
    HAT,
    SHOES,
    DIY
}
