/*
 * Mutable holder that pairs an emoji id and keyword with a flag for showing a dialog.
 */
package com.lorrizo.buddy.uiLayer.view.emojisearch

class EmojiNotificationBean {
    var emojiId = 0
    var emojiKeyword: String = ""
    var needShowDialog = false
}
