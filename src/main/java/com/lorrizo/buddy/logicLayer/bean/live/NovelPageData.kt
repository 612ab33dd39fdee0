/*
 * Holds four image strings for a novel page, each empty until assigned.
 */
package com.lorrizo.buddy.logicLayer.bean.live

class NovelPageData {
    var frontgroundImageUrl = ""  // 前景图
    var backgroundImageUrl = ""  // 背景图
    var peopleImagePath = ""  // 纯人物图
    var shadowImageUrl = ""  // 阴影图
}
