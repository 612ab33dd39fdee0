package com.lorrizo.buddy.logicLayer.bean.push

/**
 * @Description: 运营push数据
 */
data class OpearetionPush(
    var img :String = "",
    var path:String = ""
)
