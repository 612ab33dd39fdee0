package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean

/**
 * sceneType is explicit, so reordering entries keeps each number unchanged.
 */
enum class SceneType(val sceneType:Int) {
    //发型
    HAIR(0),
    //眼睛
    EYE(1),
    //衣服
    CLOTHES(2),
    //配饰
    ACCESSORIES(3),
    //鞋子
    SHOES(4),
    //diy服装裤子当与下半身
    DIY(5)
}
