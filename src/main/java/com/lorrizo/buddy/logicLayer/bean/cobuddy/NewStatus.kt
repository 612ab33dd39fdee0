package com.lorrizo.buddy.logicLayer.bean.cobuddy

/**
 * status holds the integer codes stored in ToastData.newStatus; keep them unchanged.
 */
enum class NewStatus(val status: Int) {
    NewCobuddy(0), // 新约印象
    SentCobuddy(1), // 已发出印象
    FinishedCobuddy(2), // 印象已完结
    JoinedCobuddy(3), // 已加入印象
}
