/*
 * Copies an ImageJson into a BackupImageJson through a Gson JSON round trip.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.backup

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.old.logicLayer.bean.ImageJson
import com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean.BackupImageJson

public object ExchangeManager {

    //! ImageJson -> BackupImageJson
    public @JvmStatic fun exchangeNormalImageJson(imageJson: ImageJson): BackupImageJson{
        // Matching is by JSON key: keys BackupImageJson lacks are dropped, and its own keys left
        // unmatched stay null.
        val normalImageJsonJson = GsonUtils.toJson(imageJson)
        return GsonUtils.fromJson(normalImageJsonJson, BackupImageJson::class.java)
    }


}
