/*
 * Five category flags, each false unless set; as a data class it compares by value and supports
 * copy.
 */
package com.lorrizo.buddy.logicLayer.bean

data class MergeAtlas(
    var hair: Boolean = false,
    var face: Boolean = false,
    var clothes: Boolean = false,
    var components: Boolean = false,
    var shoes: Boolean = false,
)
