/*
 * Assigns each constant an integer type code; codes run 0 to 12, skipping 2.
 */
package com.lorrizo.buddy.feature.ugc.data

enum class UgcsetGameMapEnum(val type:Int){
    Add(0),
    Modify(1),
    Delete(3),
    Publish(4),
    Cover(5),
    SetTop(6),
    CancelTop(7),
    DeleteBuyMaterial(8),
    DeletePublishMaterial(9),
    CopyMap(10),
    CustomImage(11),
    MaterialOrder(12),//编辑模型排放顺序
    ;
}
