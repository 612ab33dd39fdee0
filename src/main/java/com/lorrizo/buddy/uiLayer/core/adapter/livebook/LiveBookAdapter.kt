/*
 * Binds each book entry to a tile with a live image that is shown only when isLock is 1, a lucky
 * or normal stamp chosen by isLucky, a bottom background and a "new" tag. The ids marked new are
 * held in livebooks. setLiveBooks replaces that list and removeLiveBook drops one id, and both
 * rebind all rows. convert shows the tag when the row's emojiId is in the list.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.livebook

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.livebook.LiveBookBean

class LiveBookAdapter (bookDetails: List<LiveBookBean.BookDetail>) : BaseQuickAdapter<LiveBookBean.BookDetail, BaseViewHolder>(R.layout.live_book_item,bookDetails){

    /**
     * It is copied to a mutable list so removeLiveBook can change it without touching the caller's
     * list.
     */
    private var livebooks: MutableList<Int> = mutableListOf()


    fun setLiveBooks(livebooks: List<Int>) {
        this.livebooks = livebooks.toMutableList()
        notifyDataSetChanged()
    }

    fun removeLiveBook(emojiId: Int){
        // Unknown ids are ignored and cause no rebind; remove drops only the first match.
        if(livebooks.contains(emojiId)){
            livebooks.remove(emojiId)
            notifyDataSetChanged()
        }

    }

    override fun convert(helper: BaseViewHolder, bookDetail: LiveBookBean.BookDetail) {
        val ivLiveBook: ImageView = helper.getView(R.id.iv_live_book_item)
        val ivBackground: ImageView = helper.getView(R.id.live_book_background)
        val ivLuckStamp: ImageView = helper.getView(R.id.live_book_luck_stamp)
        val ivNormalStamp: ImageView = helper.getView(R.id.live_book_normal_stamp)
        val tvNew: TextView = helper.getView(R.id.tv_live_book_new)
        // Both stamps are cleared first because a recycled view could otherwise keep another row's
        // stamp; at most one of them is loaded again below.
        Glide.with(mContext).clear(ivLuckStamp)
        Glide.with(mContext).clear(ivNormalStamp)
        // isLock 0 hides the image. Values other than 0 or 1 leave its visibility as the recycled
        // view had it.
        if(bookDetail.isLock ==0){
            ivLiveBook.visibility = View.INVISIBLE
        }
        else if(bookDetail.isLock == 1){
            ivLiveBook.visibility = View.VISIBLE
            if(!StringUtils.isEmpty(bookDetail.liveUrl)){
                Glide.with(mContext)
                    .load(bookDetail.liveUrl)
                    .into(ivLiveBook)
            }
            if(bookDetail.isLucky==1){
                if(!StringUtils.isEmpty(bookDetail.stampIcon)){
                    Glide.with(mContext)
                        .load(bookDetail.stampIcon)
                        .into(ivLuckStamp)
                }
            }else if(bookDetail.isLucky==0){
                if(!StringUtils.isEmpty(bookDetail.stampIcon)){
                    Glide.with(mContext)
                        .load(bookDetail.stampIcon)
                        .into(ivNormalStamp)
                }
            }
        }
        if(!StringUtils.isEmpty(bookDetail.bottomIcon)){
            Glide.with(mContext)
                .load(bookDetail.bottomIcon)
                .into(ivBackground)
        }

        tvNew.visibility = if(livebooks.contains(bookDetail.emojiId)){
            View.VISIBLE
        }else{
            View.INVISIBLE
        }
    }
}
