package com.lorrizo.buddy.uiLayer.core.utils

object RankNickNameHelper {
    @JvmStatic
    fun adaptName(originNameText: String): String {
        var nameText: String? = originNameText
        // Empty input returns "".
        if (originNameText.isNotEmpty()) {
            // Names of 6 or more characters are cut to 6 and end with "..."
            if (originNameText.length >= 6) {
                // For example, "abcdefgh" becomes "abcdef...", and "abcdef" also gains "...".
                nameText = originNameText.substring(0, 6) + "..."
            }
        } else {
            nameText = ""
        }
        return nameText ?: originNameText
    }
}
