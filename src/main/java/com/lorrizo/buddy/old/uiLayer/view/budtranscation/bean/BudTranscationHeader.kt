package com.lorrizo.buddy.old.uiLayer.view.budtranscation.bean

/**
 * Every field starts as an empty string, never null.
 */
class BudTranscationHeader {
    var UID = ""
    var Token = ""
    var Version = ""
    var Generation = ""
    var Platform = ""
    var environment =""
    var AndroidSystem =""
    var DeviceID = ""
    var cobuddyId = ""
    var cobuddyJson = ""
    var fromUid = ""
    var data = ""
}
