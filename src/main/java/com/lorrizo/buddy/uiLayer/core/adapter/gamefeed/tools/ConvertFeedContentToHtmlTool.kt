/*
 * Turns a list of feed content pieces into one HTML string. Each piece becomes a colored span,
 * wrapped in bold when its flag is 1, and a small grey timestamp span follows the last piece. All
 * inserted text passes through escapeHtml first. An empty list returns an empty string with no
 * timestamp.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.gamefeed.tools

import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed

/**
 * @Description: feed的类型是List<GameFeed.FeedData.FeedContent>的转化工具
 */
object ConvertFeedContentToHtmlTool {
    fun convertFeedContentToHtml(
        feeds: List<GameFeed.FeedData.FeedContent>,
        timeStamp:String
    ):String{
        var html = ""
        val htmlSb = StringBuilder("")
        if(feeds.isNotEmpty()){
            for (feed in feeds){
                // 颜色
                val color = feed.color
                // 是否加粗
                val bold = feed.bold
                // 内容
                val words = feed.words
                // An empty color falls back to #3C3C3C, and bold is tested against exactly 1, so
                // any other value renders plain. Example: color "", bold 1, words "hi" gives <span
                // style="color:#3C3C3C;"><b>hi</b></span>.
                htmlSb.append(
                    "<span style=\"color:${if (color.isNotEmpty()) escapeHtml(color) else "#3C3C3C"};\">" +
                            (if (bold == 1) "<b>" else "") +
                            escapeHtml(words) +
                            (if (bold == 1) "</b>" else "") +
                    "</span>")
            }
            // &emsp; puts an em-wide gap between the last piece and the timestamp.
            htmlSb.append("<span style=\"color:#9E9E9E;\"><small>&emsp;"+escapeHtml(timeStamp)+"</small></span>")
            html = htmlSb.toString()
        }
        return html
    }

    /**
     * Escapes the five HTML-special characters so words, color and timestamp cannot close the span
     * or its style attribute. Each character is replaced once, so "a<b&" becomes "a&lt;b&amp;".
     */
    private fun escapeHtml(text: String): String {
        val sb = StringBuilder(text.length)
        for (c in text) {
            when (c) {
                '&' -> sb.append("&amp;")
                '<' -> sb.append("&lt;")
                '>' -> sb.append("&gt;")
                '"' -> sb.append("&quot;")
                '\'' -> sb.append("&#39;")
                else -> sb.append(c)
            }
        }
        return sb.toString()
    }
}
