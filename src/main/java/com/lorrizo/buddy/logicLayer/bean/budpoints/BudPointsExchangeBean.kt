/*
 * Holds a nullable list of voucher award items, null until assigned.
 */
package com.lorrizo.buddy.logicLayer.bean.budpoints

class BudPointsExchangeBean {

    var voucherList:List<AwardListItemBean>?=null
}
