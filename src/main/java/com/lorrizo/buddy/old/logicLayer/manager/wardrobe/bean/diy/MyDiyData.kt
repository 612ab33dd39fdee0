/*
 * Mutable data class grouping a type code, a cookie string, an isEnd flag and three nullable lists
 * that default to null.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.diy

import com.lorrizo.buddy.old.logicLayer.bean.diy.DiyData

data class MyDiyData(
    var type: Int = 0,
    var cookie: String = "",
    var isEnd: Int = 0,
    var atlaList: MutableList<String>? = null,
    var nameList: MutableList<String>? = null,
    var diyDatas: MutableList<DiyData>? = null
)
