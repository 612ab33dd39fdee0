/*
 * Shows emoji status rows whose image is filled only by bitmaps handed in later through addBitmap,
 * keyed by the item id as a string. addBitmap stores the bitmap in mBitmapMap and rebinds every
 * row. convert then looks up the item's bitmap and, if one is stored, loads it through Glide into
 * a CustomTarget that sets it on the row's image view on the UI thread. Each data row reports its
 * own position as its view type and item id.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.status

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper

class StatusAdapter : BaseQuickAdapter<Emoji.EmojiListBean,BaseViewHolder>{

    /**
     * Filled once in the constructor from the last people image stored through RealmHelper.
     */
    private var imageId = ""

    /**
     * notifyDataSetChanged rebinds all rows, so the new bitmap reaches convert for whichever row
     * has this id.
     */
    fun addBitmap(id: String, bitmap: Bitmap) {
        mBitmapMap[id] = bitmap
        this.notifyDataSetChanged()
    }

    /**
     * A second addBitmap with the same id replaces the earlier bitmap for that id.
     */
    private val mBitmapMap = mutableMapOf<String, Bitmap>()

    /**
     * The Realm helper is opened only to read the image id and is closed right after.
     */
    constructor(emojiList: MutableList<Emoji.EmojiListBean>) : super(R.layout.status_item,emojiList){
        var helper = RealmHelper()
        var manManCardInfo = helper.lastPeopleImage
        imageId = manManCardInfo.getImageId().toString()
        helper.close()
    }

    override fun convert(helper: BaseViewHolder, item: Emoji.EmojiListBean) {
        val iv_status_cover = helper.getView<ImageView>(R.id.iv_status_cover)
        //加载图片
        val customTarget = object : CustomTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                ThreadUtils.runOnUiThread {
                    iv_status_cover?.let {
                        iv_status_cover.setImageBitmap(resource)
                    }
                }
            }

            // Nothing is done on clear, so the view keeps the bitmap it last received.
            override fun onLoadCleared(placeholder: Drawable?) {

            }

        }

        // Rows with no stored bitmap start no load and leave the image view as it is.
        if (mBitmapMap[item.id.toString()] != null) {
            //加载图片换人
            Glide.with(mContext).asBitmap().load(mBitmapMap[item.id.toString()]).into(customTarget);
        }
    }

    /**
     * Counts only the data items, with no header, footer or loading rows added.
     */
    override fun getItemCount(): Int {
        return data.size
    }


    override fun getItemViewType(position: Int): Int {
        val headerLayoutCount = headerLayoutCount
        val footerLayoutCount = footerLayoutCount
        if (position == 273 || position == BaseQuickAdapter.LOADING_VIEW || position == BaseQuickAdapter.EMPTY_VIEW) {
            return 0;
        }
        // For example, with no header and position equal to HEADER_VIEW, the result is 0.
        return if (headerLayoutCount == 0 && position ==  BaseQuickAdapter.HEADER_VIEW || footerLayoutCount == 0 && position == BaseQuickAdapter.FOOTER_VIEW) {
            0
        } else if (headerLayoutCount > position) {
            super.getItemViewType(position)
        } else if (mData.size <= (position - headerLayoutCount)) {
            super.getItemViewType(position)
        } else {
            // A data row uses its own position as its view type. With no header and five items,
            // position 2 gives type 2, so no two data rows share a type.
            position
        }
    }

    /**
     * Item ids follow the position, so an id moves with the slot and not with the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
