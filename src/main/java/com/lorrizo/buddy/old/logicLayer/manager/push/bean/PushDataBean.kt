/*
 * Holds one parsed custom notification as an integer type plus an untyped payload, both freely
 * settable.
 */
package com.lorrizo.buddy.old.logicLayer.manager.push.bean

//自定义通知数据bean 解析用
class PushDataBean {

    var notificationType: Int = 0
        get() = field
        set(value) {
            field = value
        }

    var pushData: Any? = null
        get() = field
        set(value) {
            field = value
        }

}
