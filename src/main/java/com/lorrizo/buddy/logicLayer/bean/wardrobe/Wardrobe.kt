/*
 * Carries WardrobePart entries and WardrobeColor choices together with cookie, isEnd and isNew.
 * Both lists stay null until they are assigned.
 */
package com.lorrizo.buddy.logicLayer.bean.wardrobe

import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart

class Wardrobe {
    /**
     * cookie
     */
    var cookie: String = ""

    var parts: List<WardrobePart>? = null

    var colorData: List<WardrobeColor>? = null

    /**
     * 是否结束(0:不是  1:是)
     */
    var isEnd: Int = 0

    /**
     * 是否全新（1表示全新，0表示更新）
     */
    var isNew: Int = 0

}
