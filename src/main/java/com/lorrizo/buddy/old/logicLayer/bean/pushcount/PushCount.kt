/*
 * Plain holder for a push's type, notification type and payload string.
 */
package com.lorrizo.buddy.old.logicLayer.bean.pushcount

class PushCount{
    var type:Int = 1
    var notificationType:Int = 1
    var pushData:String = ""
}
