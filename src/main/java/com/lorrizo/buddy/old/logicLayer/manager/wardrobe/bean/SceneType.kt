/*
 * Wardrobe scenes, each with an explicit int code from 0 to 5.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean

public enum class SceneType(public val sceneType: Int) {
    HAIR(0),
    EYE(1),
    CLOTHES(2),
    ACCESSORIES(3),
    SHOES(4),
    DIY(5);
}
