/*
 * Delivers a loaded Wardrobe together with its type, category and gender values on success, or an
 * error message when loading the wardrobe fails.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.listener

import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardobeCategoryType
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardobeGenderType
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardobeType
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.Wardrobe

interface OnWardrobeDataCallback {

    fun onWardrobeSuccess(wardrobe: Wardrobe, type: WardobeType, category: WardobeCategoryType, gender: WardobeGenderType)

    fun onWardrobeFailed(errormessage: String)
}
