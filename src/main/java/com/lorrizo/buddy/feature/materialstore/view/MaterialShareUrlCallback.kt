/*
 * Reacts to the target picked in ShareMapUrlDialog for the material shown in the detail activity.
 * Weixin, QQ, copy and more all forward the same url, title, description and logo to
 * ShareToolsManager.shareH5Url, changing only the ShareType. Private sharing instead opens the
 * in-app friend share screen with the map as JSON.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.feature.h5share.ShareMapUrlDialog
import com.lorrizo.buddy.feature.h5share.ShareType
import com.lorrizo.buddy.feature.ugc.view.UgcNewShareFriendActivity
import com.lorrizo.buddy.old.logicLayer.manager.share.ShareToolsManager

/**
 * 分享回调处理
 */
class MaterialShareUrlCallback(
    private val activity: MaterialDetailActivity,
    private val url: String,
    private val title: String,
    private val desc: String,
    private val logoUrl: String
) : ShareMapUrlDialog.ShareUrlCallback {

    /**
     * Each external target is one shareH5Url call built from the constructor values.
     */
    override fun weixin() {
        ShareToolsManager.shareH5Url(activity, url, title, desc, ShareType.WEIXIN, logoUrl)
    }

    override fun qq() {
        ShareToolsManager.shareH5Url(activity, url, title, desc, ShareType.QQ, logoUrl)
    }

    override fun copy() {
        ShareToolsManager.shareH5Url(activity, url, title, desc, ShareType.COPY, logoUrl)
    }

    /**
     * Does nothing when the activity has no mapInfoData. It serializes activity.mapInfoData again
     * rather than the captured mapInfo, and tags the launch as coming from MaterialDetailActivity.
     */
    override fun private() {
        activity.mapInfoData?.let { mapInfo ->
            val intent = Intent(activity, UgcNewShareFriendActivity::class.java)
            intent.putExtra("ugcMapInfoData", GsonUtils.toJson(activity.mapInfoData))
            intent.putExtra("from", "MaterialDetailActivity")
            activity.startActivity(intent)
        }
    }

    override fun more() {
        ShareToolsManager.shareH5Url(activity, url, title, desc, ShareType.MORE, logoUrl)
    }
}
