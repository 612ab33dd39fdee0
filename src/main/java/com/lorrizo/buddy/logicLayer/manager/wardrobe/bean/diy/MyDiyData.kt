package com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy

import com.lorrizo.buddy.logicLayer.bean.diy.DiyData

/**
 * @description: diy数据
 **/

data class MyDiyData(
    var type: Int = 0,
    var cookie: String = "",
    var isEnd: Int = 0,
    var atlaList: MutableList<String>? = null,//暂时只有头饰
    var nameList: MutableList<String>? = null,
    var diyDatas: MutableList<DiyData>? = null,//暂时只有头饰
)
