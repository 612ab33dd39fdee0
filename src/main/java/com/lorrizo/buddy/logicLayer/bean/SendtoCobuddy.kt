/*
 * Carries a recipient uid, a cobuddy id, its JSON, and an integer reportFinish field, all
 * defaulting to empty or zero.
 */
package com.lorrizo.buddy.logicLayer.bean

class SendtoCobuddy {
    var toUid = ""
    var cobuddyId = ""
    var cobuddyJson = ""
    var reportFinish = 0
}
