/*
 * Copies an ImageJson into a BackupImageJson by writing it to JSON with Gson and reading that text
 * back.
 */
package com.lorrizo.buddy.logicLayer.manager.wardrobe.backup

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.BackupImageJson

object ExchangeManager {

    /**
     * 从背包的普通捏捏comp的json取部分值
     */
    @JvmStatic
    fun exchangeNormalImageJson(imageJson: ImageJson): BackupImageJson {
        val json = GsonUtils.toJson(imageJson)
        // Gson skips JSON keys that have no matching BackupImageJson field, so only the matching
        // slot values carry over.
        return GsonUtils.fromJson(json, BackupImageJson::class.java)
    }



}
