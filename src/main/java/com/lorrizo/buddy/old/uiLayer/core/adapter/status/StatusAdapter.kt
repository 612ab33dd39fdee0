/*
 * Shows a list of emoji status items, but draws a row's cover only after addBitmap has supplied a
 * bitmap for that item's id. Bitmaps live in a map keyed by the item id as a string. Each
 * addBitmap call stores one bitmap and refreshes the whole list, so convert finds it on the next
 * bind. The constructor reads the last people image id from Realm once, before any row is bound.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.status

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
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper

class StatusAdapter(emojiList: MutableList<Emoji.EmojiListBean>) : BaseQuickAdapter<Emoji.EmojiListBean,BaseViewHolder>(R.layout.status_item,emojiList){
    private var imageId = ""
    init {
        val realmHelper = RealmHelper()
        // The helper is closed right after this single read, so only the string form of the id is
        // kept.
        imageId = realmHelper.getLastPeopleImage().imageId.toString()
        realmHelper.close()
    }
    private val bitmapMap = mutableMapOf<String,Bitmap>()
    fun addBitmap(id:String,bitmap: Bitmap){
        // A second bitmap for the same id replaces the first, and every row is rebound, not just
        // the row with that id.
        bitmapMap.put(id,bitmap)
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder, item: Emoji.EmojiListBean) {
        val imageView = helper.getView<ImageView>(R.id.iv_status_cover)
        val bitmap = bitmapMap[item.id.toString()]
        // Rows whose id has no bitmap yet skip the load and leave the image view as it is.
        if (bitmap!=null){
            Glide.with(mContext).asBitmap().load(bitmap).into(object : CustomTarget<Bitmap>(){
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    ThreadUtils.runOnUiThread {
                        imageView?.setImageBitmap(resource)
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return this.data.size
    }

    // Each data row gets its own view type, equal to its position.
    override fun getItemViewType(position: Int): Int {
        val headerCount = headerLayoutCount
        val footerCount = footerLayoutCount
        // Positions equal to 273 or to the loading or empty view constants map to view type 0.
        return if(position == 273 || position == BaseQuickAdapter.LOADING_VIEW || position == BaseQuickAdapter.EMPTY_VIEW){
            0
        } else if ( headerCount== 0 && position == 273
            || (footerCount == 0 && position == 819)) {
            0
        } else if (headerCount > position) {
            // Header positions, and positions past the data such as footers, keep the base class's
            // view type.
            super.getItemViewType(position)
        } else if (mData.size <= position - headerCount) {
            super.getItemViewType(position)
        } else {
            // Example: with one header, position 3 is data index 2, and its view type is 3.
            position
        }
    }

    override fun getItemId(position: Int): Long {
        // The stable id is the position itself, so ids change when rows are inserted or moved.
        return  position.toLong()
    }
}
