/*
 * Names two cost modes: spending stars, or fetching the materials needed.
 */
package com.lorrizo.buddy.uiLayer.view.newComic.bean

enum class CostCoinType{
    COST_COIN,//花费星星
    GET_MATERIALS//获取花费材料
}
