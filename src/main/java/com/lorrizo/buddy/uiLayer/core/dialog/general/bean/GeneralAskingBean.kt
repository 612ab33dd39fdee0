/*
 * Holds the four texts an asking dialog shows; each defaults empty.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.general.bean

data class GeneralAskingBean(
    var centerText:String = "",
    var centerBottomText:String = "",
    var leftText:String = "",
    var rightText:String = ""
)
