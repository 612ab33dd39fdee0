package com.lorrizo.buddy.feature.gameroom

import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * Copies the room number to the clipboard so it can be shared.
 */
class CopyRoomIdClickListener(private val roomId: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        ClipboardUtils.copyText(roomId)
        BudToastUtils.showShort("房间号已复制")
    }
}
