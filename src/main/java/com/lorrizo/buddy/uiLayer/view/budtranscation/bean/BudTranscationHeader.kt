/*
 * Mutable bean of string fields, some capitalized like UID and Token, plus cobuddy fields and a
 * raw data string; each field starts empty.
 */
package com.lorrizo.buddy.uiLayer.view.budtranscation.bean

class BudTranscationHeader {

    var UID: String = ""

    var Token: String = ""

    var Version: String = ""

    var Generation: String = ""

    var Platform: String = ""

    var environment: String = ""

    var AndroidSystem: String = ""

    var DeviceID: String = ""


    var cobuddyId: String = ""

    var cobuddyJson: String = ""

    var fromUid: String = ""

    var data: String = ""
}
