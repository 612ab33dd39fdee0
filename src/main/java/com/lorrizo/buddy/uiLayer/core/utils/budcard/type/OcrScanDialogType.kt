/*
 * Two dialog kinds, each carrying a fixed Chinese label string in dialogType.
 */
package com.lorrizo.buddy.uiLayer.core.utils.budcard.type

enum class OcrScanDialogType(val dialogType: String) {

    /**
     * 我的通行证ID
     */
    MY_TYPE("我的通行证ID"),

    /**
     * 识别到BUD友会成员
     */
    FRIEND_TYPE("识别到BUD友会成员"),



}
