/*
 * Bear screen data: bear image URL, Dish recipe list and owned MyMaterial entries.
 */
package com.lorrizo.buddy.logicLayer.bean.bearguyreceipt

data class BearGuyReceipt(
    var bgUrl: String = "",//熊仔图片url
    var dish: List<Dish> = emptyList(),//菜谱列表
    var myMaterial: List<MyMaterial> = emptyList()//我的原料
)
