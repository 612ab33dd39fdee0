/*
 * Boolean flags per avatar part group, each defaulting to false.
 */
package com.lorrizo.buddy.old.logicLayer.bean

data class MergeAtlas(
    var hair: Boolean = false,
    var face: Boolean = false,
    var clothes: Boolean = false,
    var components: Boolean = false,//组合小件配饰（眼睛/鼻子/嘴）
    var shoes: Boolean = false,
)
