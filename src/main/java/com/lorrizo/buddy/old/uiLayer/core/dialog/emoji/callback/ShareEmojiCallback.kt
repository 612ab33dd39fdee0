/*
 * Declares one handler per share target, so a caller can react to whichever of the four share
 * options was tapped.
 */
package com.lorrizo.buddy.old.uiLayer.core.dialog.emoji.callback

interface ShareEmojiCallback {

    /**
     * 微信分享点击
     * */
    fun wechatShareClick()

    /**
     * qq分享点击
     * */
    fun qqShareClick()

    /**
     * 系统分享点击
     * */
    fun systemShareClick()

    /**
     * 下载分享点击
     * */
    fun downloadShareClick()

}
