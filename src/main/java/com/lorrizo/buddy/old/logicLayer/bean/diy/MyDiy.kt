/*
 * Groups a list of DiyData with a cookie string and an integer isEnd value.
 */
package com.lorrizo.buddy.old.logicLayer.bean.diy

data class MyDiy(
    var cookie: String = "",
    var diyList: List<DiyData> = emptyList(),
    var isEnd: Int = 0,
)
