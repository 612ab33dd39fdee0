/*
 * Plain mutable holder pairing comic ids with a web URL, cobuddy fields and fromUid/toUid.
 */
package com.lorrizo.buddy.uiLayer.view.budtranscation.bean

class BudTranscationData {
    var comicId: Int = 0
    var edition: Int = 0

    var webUrl: String = ""

    var cobuddyId: String = ""

    var cobuddyJson: String = ""
    var fromUid: String = ""
    var toUid: String = ""
}
