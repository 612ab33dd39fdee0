/*
 * Enum pairing each push event kind with the integer code it carries: RECEIVE is 1 and CLICK is 2.
 */
package com.lorrizo.buddy.logicLayer.manager.pushcount.callback

enum class PushCountType(val pushCountType: Int) {

    RECEIVE(1),
    CLICK(2),

    ;
}
