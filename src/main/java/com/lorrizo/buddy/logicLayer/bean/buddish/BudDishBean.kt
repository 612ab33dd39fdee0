package com.lorrizo.buddy.logicLayer.bean.buddish

/**
 * isEnd is an Int flag rather than a Boolean, and cookie is the paging ID.
 */
class BudDishBean {
    /**
     * Stays null until assigned, so check it before iterating.
     */
    var specialty: List<Specialty>? = null

    //分页ID
    var cookie = ""

    //最后一页
    var isEnd = 0

    class Specialty {
        //是否新特产 1新解锁
        var isNew = 0

        //id
        var id = ""

        var name = ""

        //是否解锁 1解锁
        var isUnlock = 0

        //icon
        var icon = ""
    }
}
