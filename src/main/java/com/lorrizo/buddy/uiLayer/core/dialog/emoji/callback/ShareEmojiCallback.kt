/*
 * Four no-argument hooks, one per share target; implementers supply all four.
 */
package com.lorrizo.buddy.uiLayer.core.dialog.emoji.callback

interface ShareEmojiCallback {
    fun wechatShareClick()
    fun qqShareClick()
    fun systemShareClick()
    fun downloadShareClick()
}
