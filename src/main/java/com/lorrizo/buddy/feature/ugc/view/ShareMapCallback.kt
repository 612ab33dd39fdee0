/*
 * Routes the share dialog's channel choices for a map. Weixin, QQ, copy and more all call the same
 * H5 URL share helper with the url, title, description and logo captured at construction, changing
 * only the share type. The private choice instead opens the friend-share screen with the
 * activity's current map data as JSON.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.feature.h5share.ShareMapUrlDialog
import com.lorrizo.buddy.feature.h5share.ShareType
import com.lorrizo.buddy.old.logicLayer.manager.share.ShareToolsManager

class ShareMapCallback(
    private val activity: UgcMapDetailActivity,
    private val url: String,
    private val title: String,
    private val desc: String,
    private val logoUrl: String,
) : ShareMapUrlDialog.ShareUrlCallback {
    /**
     * Each of these four methods differs only in the ShareType it passes.
     */
    override fun weixin() {
        ShareToolsManager.shareH5Url(
            mContext = activity,
            url = url,
            title = title,
            desc = desc,
            shareType = ShareType.WEIXIN,
            logoUrl = logoUrl
        )
    }

    override fun qq() {
        ShareToolsManager.shareH5Url(
            mContext = activity,
            url = url,
            title = title,
            desc = desc,
            shareType = ShareType.QQ,
            logoUrl = logoUrl
        )
    }

    override fun copy() {
        ShareToolsManager.shareH5Url(
            mContext = activity,
            url = url,
            title = title,
            desc = desc,
            shareType = ShareType.COPY,
            logoUrl = logoUrl
        )
    }

    /**
     * Does nothing when the map data is null. The data is read at call time, not taken from the
     * constructor fields.
     */
    override fun private() {
        if (activity.mapInfoData != null) {
            val intent = Intent(activity, UgcNewShareFriendActivity::class.java)
            intent.putExtra("ugcMapInfoData", GsonUtils.toJson(activity.mapInfoData))
            intent.putExtra("from", "UgcMapDetailActivity")
            activity.startActivity(intent)
        }
    }

    override fun more() {
        ShareToolsManager.shareH5Url(
            mContext = activity,
            url = url,
            title = title,
            desc = desc,
            shareType = ShareType.MORE,
            logoUrl = logoUrl
        )
    }
}
