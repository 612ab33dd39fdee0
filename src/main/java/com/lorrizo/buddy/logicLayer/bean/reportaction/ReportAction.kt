package com.lorrizo.buddy.logicLayer.bean.reportaction

/**
 * An action report: type (0 the user entered) and where it happened (actionPlace: 0 the motion
 * tab, 1 the emoji tab, 4 the motion theater).
 */
class ReportAction {
    var type: Int = 0
    var actionPlace: Int = 0
}
