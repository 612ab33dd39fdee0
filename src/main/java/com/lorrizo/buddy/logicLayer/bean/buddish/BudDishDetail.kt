/*
 * Wraps one nullable DetailBean, so callers must null-check detail before reading it.
 */
package com.lorrizo.buddy.logicLayer.bean.buddish

class BudDishDetail {
    var detail: DetailBean? = null

    /**
     * Every field defaults to zero or an empty string.
     */
    class DetailBean {
        //积分对应数量
        var num = 0

        //积分数
        var reward = 0

        //id
        var id = ""

        var name = ""

        //icon
        var iconUrl = ""

        //是否解锁 1解锁
        var isUnlock = 0

        //介绍
        var desc = ""
    }
}
