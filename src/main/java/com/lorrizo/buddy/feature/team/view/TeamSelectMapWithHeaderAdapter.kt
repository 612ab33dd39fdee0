/*
 * Binds the cards of a map-picking list for a team. Each card shows a preview image over a
 * placeholder color that is cached per position, plus the creator's avatar, a shortened nickname,
 * an upvote count and a selection overlay. Two view types are registered, but convert fills views
 * only for type 0, so type 1 rows show their layout as inflated. The overlay comes from each
 * item's publishInfo.isInTeamMap, isSelect and currentSelectNum. Taps on four child views are
 * passed to the adapter's child click listener.
 */
package com.lorrizo.buddy.feature.team.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager

import de.hdodenhof.circleimageview.CircleImageView

/**
 * 团队：选择地图
 */
class TeamSelectMapWithHeaderAdapter(ugcMapInfoDatas: List<UgcMapInfoData>) :
    BaseMultiItemQuickAdapter<UgcMapInfoData, BaseViewHolder>(ugcMapInfoDatas) {

    var selectedMaps: ArrayList<UgcMapInfoData> = arrayListOf()
    /**
     * -1 means no position is chosen, because adapter positions start at 0.
     */
    var selectPosition = -1//选择了哪一个
    var currentSelectedNum = 0

    /**
     * This is a second name for currentSelectedNum. Reading or writing either name touches the
     * same value.
     */
    var currentNum: Int
        get() = currentSelectedNum
        set(value) {
            currentSelectedNum = value
        }

    // 按位置缓存的占位背景色
    private var colorMap: MutableMap<Int, String> = mutableMapOf()

    /**
     * The keys 0 and 1 must match the item type that each UgcMapInfoData reports, because
     * BaseMultiItemQuickAdapter uses that type to pick the layout to inflate.
     */
    init {
        addItemType(0, R.layout.team_select_map_with_header_item)
        addItemType(1, R.layout.ugc_recommend_with_header_creator_item)
    }

    /**
     * This runs on every bind, including rebinds of recycled holders. That is why each overlay
     * branch below sets all three views' visibility, so state from a previous item does not carry
     * over.
     */
    override fun convert(helper: BaseViewHolder, ugcMapInfoData: UgcMapInfoData) {
        when (helper.itemViewType) {
            0 -> {
                val rivImage =
                    helper.getView<ImageView>(R.id.rivUgcCommunityItemMapImageWithHeader)
                val bgImage = helper.getView<ImageView>(R.id.ivUgcCommunityItemMapImageBg)
                val selectedBackground = helper.getView<ImageView>(R.id.selectedBackground)
                val selectedIcon = helper.getView<ImageView>(R.id.selectedIcon)
                val headImage =
                    helper.getView<CircleImageView>(R.id.civCommunityItemHeadUrl)
                val mapNameText = helper.getView<TextView>(R.id.tvCommunityMapName)
                val upNumText =
                    helper.getView<TextView>(R.id.tvCommunityUserNumUpNum)
                val userNameText = helper.getView<TextView>(R.id.tvCommunityUserName)

                val mapsRootlayout =
                    helper.getView<ConstraintLayout>(R.id.cslTopicDetailRoot)

                var selectText = helper.getView<TextView>(R.id.selectText)

                // The layout position is the key for the color cache, so the color belongs to the
                // slot and not to the item that fills it.
                val position = helper.layoutPosition
                // The padding is reapplied on every bind: 5dp on the left and right, 10dp on the
                // top and bottom.
                mapsRootlayout.setPadding(
                    ConvertUtils.dp2px(5f),
                    ConvertUtils.dp2px(10f),
                    ConvertUtils.dp2px(5f),
                    ConvertUtils.dp2px(10f)
                )

                // The first bind at a position picks a random placeholder color and stores it.
                // Later binds reuse it, so scrolling back to a card does not change its color.
                val placeHolderStr = if (colorMap.containsKey(position)) {
                    colorMap[position] ?: ""
                } else {
                    val nextStr = ComicCoverManager.getRandomColorPlaceHolder()
                    colorMap[position] = nextStr
                    nextStr
                }
                bgImage.setBackgroundColor(Color.parseColor(placeHolderStr))
                val mapImgUrl = ugcMapInfoData.pngUrl
                // With no preview URL the image is made INVISIBLE rather than GONE, so it keeps
                // its space and the card keeps its size.
                if (mapImgUrl.isNotEmpty()) {

                    rivImage.visibility = View.VISIBLE
                    Glide.with(mContext).load(mapImgUrl).into(rivImage)

                } else {
                    rivImage.visibility = View.INVISIBLE
                }
                Glide.with(mContext).load(ugcMapInfoData.headUrl)
                    .into(headImage)
                mapNameText.text = ugcMapInfoData.mapName
                // A missing publishInfo or upVoteNum counts as 0 upvotes.
                val mapPublicUploadNum = ugcMapInfoData.publishInfo?.upVoteNum?:0
                upNumText.text = mapPublicUploadNum.toBudCommonNumString()
                var userName = ""
                // When the count is 1000 to 9999, a nickname longer than 3 characters is cut to 3
                // plus "...". Otherwise a nickname longer than 5 characters is cut to 5 plus
                // "...". For example, "abcdefg" becomes "abc..." with 5000 upvotes and "abcde..."
                // with 50, while "abcd" with 50 stays whole.
                if (ugcMapInfoData.nick.length > 3 && (mapPublicUploadNum) > 999 && (mapPublicUploadNum) < 10000) {
                    userName = ugcMapInfoData.nick.substring(0, 3) + "..."
                } else if (ugcMapInfoData.nick.length > 5) {
                    userName = ugcMapInfoData.nick.substring(0, 5) + "..."
                } else {
                    userName = ugcMapInfoData.nick
                }
                userNameText.text = userName
                // Taps on these ids go to OnItemChildClickListener instead of the item click
                // listener.
                helper.addOnClickListener(
                    R.id.civCommunityItemHeadUrl,
                    R.id.tvCommunityUserName,
                    R.id.ivCommunityNavigate,
                    R.id.rivUgcCommunityItemMapImageWithHeader
                )

                // The branches are checked in order, so a map already in the team map shows only
                // the background, even if isSelect is true.
                var isInTeamMap = ugcMapInfoData.publishInfo?.isInTeamMap==1
                if(isInTeamMap){
                    selectedBackground.visibility = View.VISIBLE
                    selectText.visibility = View.GONE
                    selectedIcon.visibility = View.GONE
                }else if(ugcMapInfoData.isSelect){
                    selectedBackground.visibility = View.VISIBLE
                    selectText.visibility = View.VISIBLE
                    selectedIcon.visibility = View.VISIBLE
                    // The order number is written only when it is positive.
                    if(ugcMapInfoData.currentSelectNum>0){
                        selectText.text = ugcMapInfoData.currentSelectNum.toString()
                    }
                }else{
                    selectedBackground.visibility = View.GONE
                    selectedIcon.visibility = View.GONE
                    selectText.visibility = View.GONE
                }
            }
        }
    }
}
