/*
 * Holds one points total, an Int that starts at zero.
 */
package com.lorrizo.buddy.logicLayer.bean.profile

class BudPointsBean {
    var total = 0
}
