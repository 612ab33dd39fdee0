/*
 * Scan states, each tied to an integer code from 0 to 3.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.budcard.bean

enum class OnGoingStatus(val ongoingStatus:Int) {
    STOP(0),
    SCANING(1),
    ERROR(2),
    GOOD(3)
}
