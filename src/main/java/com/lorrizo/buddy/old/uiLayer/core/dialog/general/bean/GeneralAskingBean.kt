/*
 * Holds the four labels a question dialog shows; unset labels stay empty.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.general.bean

data class GeneralAskingBean(
    var centerText : String = "",
    var centerBottomText : String = "",
    var leftText : String = "",
    var rightText : String = ""
)
