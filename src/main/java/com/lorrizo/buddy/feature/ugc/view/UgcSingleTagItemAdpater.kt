/*
 * Binds each user map card (background color, preview image, avatar, map name, upvote count,
 * shortened nickname) and records which cards are on screen in the shared visibleDatas map of
 * UgcSingleTagMapListEffectShowSingleton. Attaching a holder stores a UgcVisibleData keyed by the
 * item's DIYMapId along with the attach time. Detaching removes that key, so the map holds only
 * currently attached items. attachedItemIds links each holder to the id it was attached with, and
 * colorMap keeps background colors stable per layout position across rebinds.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcSingleTagMapListEffectShowSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcVisibleData
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager

import de.hdodenhof.circleimageview.CircleImageView

class UgcSingleTagItemAdpater(ugcMapInfoDatas: MutableList<UgcMapInfoData>) :
    BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(R.layout.ugc_singletag_map_item, ugcMapInfoDatas) {

    /**
     * Caches one random placeholder color per layout position, so scrolling back to a position
     * shows the same color.
     */
    private val colorMap = mutableMapOf<Int,String>()
    /**
     * Holds the id stored at attach time. Detach uses it so the right entry is removed even if the
     * holder's position has changed since.
     */
    private val attachedItemIds = mutableMapOf<BaseViewHolder, String>()

    override fun convert(helper: BaseViewHolder, ugcMapInfoData: UgcMapInfoData) {
        val customImage = helper.getView<ImageView>(R.id.rivUgcCommunityItemMapImage)
        val customImageBackgroudImageView = helper.getView<ImageView>(R.id.ivUgcCommunityItemMapImageBg)
        helper.addOnClickListener(R.id.civCommunityItemHeadUrl)
        helper.addOnClickListener(R.id.tvCommunityUserName)
        helper.addOnClickListener(R.id.ivCommunityNavigate)
        helper.addOnClickListener(R.id.rivUgcCommunityItemMapImage)

        val headUrlImg = helper.getView<CircleImageView>(R.id.civCommunityItemHeadUrl)
        val tvCommunityMapNameText = helper.getView<TextView>(R.id.tvCommunityMapName)
        val tvUserNumCollectNumText = helper.getView<TextView>(R.id.tvCommunityUserNumUpNum)
        val tvCommunityUserNameText = helper.getView<TextView>(R.id.tvCommunityUserName)

        val position = helper.layoutPosition
        //背景
        val bgColor = if (colorMap.containsKey(position)){
            colorMap[position] ?: ""
        }else{
            val color = ComicCoverManager.getRandomColorPlaceHolder()
            colorMap[position] = color
            color
        }
        customImageBackgroudImageView.setBackgroundColor(Color.parseColor(bgColor))
        //图片
        if (ugcMapInfoData.pngUrl.isEmpty()){
            customImage.visibility = View.INVISIBLE
        }else{
            customImage.visibility = View.VISIBLE
            val imageLoader = Coil.imageLoader(customImage.context)
            imageLoader.enqueue(
                ImageRequest.Builder(customImage.context).data(ugcMapInfoData.pngUrl).target(customImage).build()
            )
        }

        //头像
        Glide.with(mContext).load(ugcMapInfoData.headUrl).into(headUrlImg)
        tvCommunityMapNameText.text = ugcMapInfoData.mapName

        val publishInfo = ugcMapInfoData.publishInfo
        // Stays 0 when publishInfo is null.
        var upvote = 0
        if (null != publishInfo && 0 != publishInfo.upVoteNum){
            upvote = publishInfo.upVoteNum
        }

        tvUserNumCollectNumText.text = toBudCommonNumString(upvote)
        //处理用户昵称显示范围
        var nickName = ugcMapInfoData.nick
        // Four-digit counts get a wider label, so long nicknames are cut shorter. For example,
        // with 1500 upvotes "abcdefg" becomes "abc...", and with 500 upvotes it becomes
        // "abcde...".
        if (nickName.length > 3 && upvote > 999 && upvote < 10000){
            nickName = nickName.substring(0,3) + "..."
        }else if (nickName.length > 5){
            nickName = nickName.substring(0,5) + "..."
        }
        tvCommunityUserNameText.text = nickName
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.layoutPosition
        LogUtils.d("position in",position)

        val visibleData = UgcVisibleData()
        // Items without a map id are keyed by an empty string. Two cards with the same id share
        // one entry, and the later attach replaces the earlier one.
        visibleData.itemId = getItem(position)?.DIYMapId ?: ""
        attachedItemIds[holder] = visibleData.itemId
        visibleData.startTime = System.currentTimeMillis()
        visibleData.position = position
        visibleData.mapInfo = getItem(position)
        UgcSingleTagMapListEffectShowSingleton.instance.visibleDatas[visibleData.itemId] = visibleData
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val position = holder.layoutPosition
        LogUtils.d("position out",position)

        val visibleData = UgcSingleTagMapListEffectShowSingleton.instance.visibleDatas
        // A holder that was never recorded gives an empty key, which removes only an entry stored
        // under an empty id.
        val itemId = attachedItemIds.remove(holder) ?: ""
        if (visibleData.containsKey(itemId)){
            visibleData.remove(itemId)
        }

    }
}
