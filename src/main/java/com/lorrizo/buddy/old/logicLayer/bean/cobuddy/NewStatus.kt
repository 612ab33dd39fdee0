/*
 * Maps cobuddy status names to Int codes 0 through 3.
 */
package com.lorrizo.buddy.old.logicLayer.bean.cobuddy

enum class NewStatus(val status: Int) {
    NewCobuddy(0),

    /** 发送cobuddy成功  */
    SentCobuddy(1),

    /** 完成cobuddy  */
    FinishedCobuddy(2),

    /** 参与cobuddy  */
    JoinedCobuddy(3);
}
