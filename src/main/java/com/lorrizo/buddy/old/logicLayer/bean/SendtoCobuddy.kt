/*
 * Mutable record of a cobuddy id, report flag, target uid and JSON payload.
 */
package com.lorrizo.buddy.old.logicLayer.bean

class SendtoCobuddy {
    var cobuddyId: String = ""
    var reportFinish = 0
    var toUid: String = ""
    var cobuddyJson: String = ""
}
