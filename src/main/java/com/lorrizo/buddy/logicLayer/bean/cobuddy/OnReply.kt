/*
 * Names the integer reply flag: status 1 is CAN_REPLY, status 0 is CANT_REPLY.
 */
package com.lorrizo.buddy.logicLayer.bean.cobuddy

enum class OnReply(val status: Int) {
    CAN_REPLY(1),
    CANT_REPLY(0)
}
