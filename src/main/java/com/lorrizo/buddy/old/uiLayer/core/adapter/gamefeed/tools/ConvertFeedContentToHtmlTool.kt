/*
 * Turns a list of styled feed segments into one HTML string: each segment becomes a coloured span,
 * optionally bold, and a grey small timestamp span closes the string.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed.tools

import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed

object ConvertFeedContentToHtmlTool {
    fun convertFeedContentToHtml(feeds: List<GameFeed.FeedData.FeedContent>, timeStamp: String): String {
        var result = ""
        val stringBuilder = StringBuilder("")
        // An empty list returns the empty result with no timestamp span, which callers treat as
        // nothing to show.
        if (feeds.isNotEmpty()) {
            for (feedContent in feeds) {
                var color = feedContent.color
                val bold = feedContent.bold
                val words = feedContent.words
                // An empty colour falls back to #3C3C3C, and only bold == 1 adds the <b> tags;
                // words are inserted as they are.
                stringBuilder.append(
                    "<span style=\"color:" + (if (color.isEmpty()) "#3C3C3C" else color) + ";\">" +
                            (if (bold == 1) "<b>" else "") +
                            words +
                            (if (bold == 1) "</b>" else "") + "</span>"
                )
            }
            result = stringBuilder.append("<span style=\"color:#9E9E9E;\"><small>&emsp;$timeStamp</small></span>").toString()
        }
        return result
    }
}
