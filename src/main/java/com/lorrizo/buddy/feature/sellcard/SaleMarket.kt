/*
 * Holds the data for a sale market listing: a nullable list of SaleData entries with isEnd and
 * cookie values, where each entry nests a seller UserData and an optional buyer UserData.
 */
package com.lorrizo.buddy.feature.sellcard

import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo

/**
 * 售卖市场的数据POJO类
 */
class SaleMarket {
    class SaleData {
        var saleCoin = 0
        var userData: UserData? = null
        var isSpecial = 0
        var categoryName = ""
        var oper = 0

        open var saleStatus = 0

        open var cardId = 0
        open var belongToComicId = 0
        open var collectId = ""
        open var cardUrl = ""
        open var thumbUrl = ""
        open var specialIcon = ""

        //购买用户的数据
        open var buyUserData: UserData? = null
        var goodsName = ""

    }

    class UserData {
        open var uid = ""
        open var nick = ""
        open var headUrl = ""
        open var gender = 0
        var officialInfo: UserInfo.OfficialInfo? = null
    }

    open var isEnd = 0
    open var cookie = ""
    /**
     * Stays null until assigned, so readers must handle a missing list separately from an empty
     * one.
     */
    open var saleList: MutableList<SaleData>? = null
}
