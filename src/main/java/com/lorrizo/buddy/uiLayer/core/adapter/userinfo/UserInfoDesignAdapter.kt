/*
 * Binds each UserInfo.BindBox to a design row showing a maker icon and a cover image. The cover is
 * read from a local file whose path is built from the box's zip name and version plus the id of
 * the last people image in Realm. If no bitmap can be made from that path, the image view is
 * emptied.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.userinfo

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper

class UserInfoDesignAdapter : BaseQuickAdapter<UserInfo.BindBox,BaseViewHolder>{
    constructor(bindBoxs: MutableList<UserInfo.BindBox>) : super(R.layout.user_info_design_item,bindBoxs)

    override fun convert(helper: BaseViewHolder, bindBox: UserInfo.BindBox) {
        val iv_user_info_design_image = helper.getView<ImageView>(R.id.iv_user_info_design_image)
        val iv_user_info_design_maker_icon = helper.getView<ImageView>(R.id.iv_user_info_design_maker_icon)
        // Only the value 1 shows the maker icon. Any other value hides it with INVISIBLE, which
        // keeps its space in the layout.
        if (bindBox.isShowUserIcon == 1) {
            iv_user_info_design_maker_icon.visibility = View.VISIBLE
        } else {
            iv_user_info_design_maker_icon.visibility = View.INVISIBLE
        }
        // A Realm helper is opened and closed on every bind, just to read the last people image
        // id.
        var helper = RealmHelper()
        var peopleImage = helper.lastPeopleImage
        // With no stored people image, the id becomes "0".
        var imageId = (peopleImage?.imageId ?: 0).toString()
        helper.close()
        val lastPeopleImageId = imageId
        // The zip name without its extension becomes the comic name. For "abc.zip" this gives
        // "abc".
        var comicName = FileUtils.getFileNameNoExtension(bindBox.zipName)
        // The path comes from the literal 3, the comic name, the box version and the people image
        // id, so a different last people image points to a different file.
        val path = ComicCaptureManager.makeupComicSaveNameWithName(
            3,
            comicName,
            bindBox.version,
            lastPeopleImageId
        )
        val coverBitmap = ToolMethodManager.coverResultToBitmap(path)
        // When no cover bitmap can be made, no load is started and the view is cleared.
        if (coverBitmap != null) {
            //加载图片
            Glide.with(mContext).load(coverBitmap).dontAnimate().into(iv_user_info_design_image)
        } else {
            // Clearing cancels any load still pending on this recycled view, so the previous row's
            // cover cannot arrive late.
            Glide.with(mContext).clear(iv_user_info_design_image)
            iv_user_info_design_image.setImageDrawable(null)
        }
    }




}
