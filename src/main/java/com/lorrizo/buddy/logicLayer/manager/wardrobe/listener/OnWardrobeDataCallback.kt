/*
 * Returns a Wardrobe together with the type, category and gender values that go with it, so one
 * implementer can tell results from several requests apart; failure passes only a message.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.listener

import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeCategoryType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeGenderType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.Wardrobe

interface OnWardrobeDataCallback {
    fun onWardrobeSuccess(
        wardrobe: Wardrobe,
        type: WardobeType,
        category: WardobeCategoryType,
        gender: WardobeGenderType
    )
    fun onWardrobeFailed(errormessage: String)
}
