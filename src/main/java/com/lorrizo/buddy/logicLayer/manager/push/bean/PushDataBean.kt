package com.lorrizo.buddy.logicLayer.manager.push.bean

class PushDataBean {

    var notificationType = 0

    //Detail infomation of push
    var pushData: Any? = null

}
