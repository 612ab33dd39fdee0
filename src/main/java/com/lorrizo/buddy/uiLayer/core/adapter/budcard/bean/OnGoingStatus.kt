package com.lorrizo.buddy.uiLayer.core.adapter.budcard.bean

/**
 * The ints are fixed codes. BudCardSelectImageAdapter shows an overlay only for SCANING, GOOD and
 * ERROR.
 */
enum class OnGoingStatus(val ongoingStatus:Int) {
    STOP(0),   //默认状态
    SCANING(1),//扫描中
    ERROR(2),//扫描错误
    GOOD(3)//扫描成功
}
