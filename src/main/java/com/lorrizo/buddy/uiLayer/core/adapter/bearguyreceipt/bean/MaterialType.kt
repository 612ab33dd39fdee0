/*
 * Pairs each material kind with a fixed integer code, held in materialType.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt.bean

enum class MaterialType(val materialType: Int) {
    MILK(2),//牛奶
    FISH(1),
    VEGETABLE(3),//蔬菜
    MICE(4);
}
