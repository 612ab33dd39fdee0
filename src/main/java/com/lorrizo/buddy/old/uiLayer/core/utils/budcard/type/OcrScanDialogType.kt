/*
 * Two dialog variants, each holding a fixed display string in dialogType for its case.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils.budcard.type

enum class OcrScanDialogType(val dialogType: String) {
    MY_TYPE("我的通行证ID"),
    FRIEND_TYPE("识别到BUD友会成员"),
}
