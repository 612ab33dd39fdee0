/*
 * Maps reply permission to Int codes: 1 can reply, 0 cannot.
 */
package com.lorrizo.buddy.old.logicLayer.bean.cobuddy

enum class OnReply(val status: Int) {
    CAN_REPLY(1),
    CANT_REPLY(0)
}
