/*
 * Request body for an exception report; device holds the device details as already serialized
 * JSON.
 */
package com.lorrizo.buddy.logicLayer.manager.monitor.bean

class ExceptionReportBean {
    var type = 0

    var inUseConfName = ""

    var exceptionDesc: ExceptionDesc? = null

    class ExceptionDesc{
        var device:String = ""
    }
}
