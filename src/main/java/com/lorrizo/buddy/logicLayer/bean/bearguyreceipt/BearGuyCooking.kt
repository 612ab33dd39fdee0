/*
 * Cooking result: coins spent, food name and image link, and leftover RemainMaterial list.
 */
package com.lorrizo.buddy.logicLayer.bean.bearguyreceipt

data class BearGuyCooking(
    var coin: Int = 0,//消耗金币
    var foodName: String = "",//食物名称
    var foodUrl: String = "",//食物链接
    var remainMaterial: List<RemainMaterial> = listOf()//剩余材料
)
