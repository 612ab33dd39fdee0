/*
 * A plain mutable data class holding one caricature's display fields, its resource URL and its
 * list of coin tasks.
 */
package com.lorrizo.buddy.logicLayer.bean

data class CaricatureInfoListBean(
    var Id: Long,
    var subType: Int,
    var cover: String,
    var name: String,
    var showTime: Long,
    var resourceUrl: String,
    var reduceCoinTask: List<CoinTaskBean>,
    var nextId:Int// 当前调第几次了
)
