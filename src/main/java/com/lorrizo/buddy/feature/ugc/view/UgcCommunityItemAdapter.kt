/*
 * Binds each UgcMapInfoData to a community map row. The row shows a placeholder background colour,
 * a cover image, an avatar, the map name, a formatted count with an icon, and a nickname shortened
 * to fit beside the count. mapType 2 shows playingNum with the buy icon, and every other type
 * shows upVoteNum with the num-up icon. Taps on the avatar, the name, the navigate view and the
 * cover go to the adapter's child-click listener.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager
import de.hdodenhof.circleimageview.CircleImageView

class UgcCommunityItemAdapter(ugcMapInfoDatas: List<UgcMapInfoData>) :
    BaseQuickAdapter<UgcMapInfoData, BaseViewHolder>(
        R.layout.ugc_community_map_item, ugcMapInfoDatas
    ) {
    /**
     * Placeholder colours are keyed by layout position, not by item. A row at the same position
     * keeps its colour when it is rebound, and entries are never removed.
     */
    private val colorMap = LinkedHashMap<Int, String>()
    override fun convert(helper: BaseViewHolder, ugcMapInfoData: UgcMapInfoData) {
        val rivUgcCommunityItemMapImage = helper.getView<ImageView>(R.id.rivUgcCommunityItemMapImage)
        val ivUgcCommunityItemMapImageBg = helper.getView<ImageView>(R.id.ivUgcCommunityItemMapImageBg)
        val civCommunityItemHeadUrl = helper.getView<CircleImageView>(R.id.civCommunityItemHeadUrl)
        val tvCommunityMapName = helper.getView<TextView>(R.id.tvCommunityMapName)
        val tvCommunityUserNumUpNum = helper.getView<TextView>(R.id.tvCommunityUserNumUpNum)
        val tvCommunityUserName = helper.getView<TextView>(R.id.tvCommunityUserName)
        val ivCommunityUserNumUp = helper.getView<ImageView>(R.id.ivCommunityUserNumUp)

        // layoutPosition is used only as the key into colorMap.
        val position = helper.layoutPosition

        val color: String
        if (colorMap.containsKey(position)) {
            color = colorMap[position] ?: ""
        } else {
            // A random colour is picked only the first time a position is bound, then cached.
            color = ComicCoverManager.getRandomColorPlaceHolder()
            colorMap[position] = color
        }

        if (ugcMapInfoData.mapType == 2) {
            ivCommunityUserNumUp.background =
                ContextCompat.getDrawable(mContext, R.mipmap.store_list_icon_buy)
        } else {
            ivCommunityUserNumUp.background =
                ContextCompat.getDrawable(mContext, R.mipmap.list_icon_numup)
        }
        // The colour string must be in a format that Color.parseColor accepts.
        ivUgcCommunityItemMapImageBg.setBackgroundColor(Color.parseColor(color))

        val pngUrl = ugcMapInfoData.pngUrl
        // An empty pngUrl makes the cover INVISIBLE rather than GONE, so the row keeps its size
        // and the coloured background shows through.
        if (pngUrl.isNotEmpty()) {
            rivUgcCommunityItemMapImage.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(pngUrl)
                .into(rivUgcCommunityItemMapImage)
        } else {
            rivUgcCommunityItemMapImage.visibility = View.INVISIBLE
        }

        val headUrl: String = ugcMapInfoData.headUrl
        Glide.with(mContext)
            .load(headUrl)
            .into(civCommunityItemHeadUrl)

        tvCommunityMapName.text = ugcMapInfoData.mapName

        val numUp: Int
        var nickName: String = ugcMapInfoData.nick

        // Truncate the nickname depending on its length and the shown count
        if (ugcMapInfoData.mapType == 2) {
            // A missing publishInfo is shown as a count of 0.
            numUp = ugcMapInfoData.publishInfo?.playingNum ?: 0
            tvCommunityUserNumUpNum.text = toBudCommonNumString(numUp)
            // For example, the nick "abcdefg" with playingNum 12000000 becomes "abc...", and with
            // 500 it becomes "abcde...". A 4-character nick with a large count is also cut to 3
            // characters plus "...".
            if (nickName.length > 3 && numUp > 10000000) {
                nickName = nickName.substring(0, 3) + "..."
            } else {
                if (nickName.length > 5) {
                    nickName = nickName.substring(0, 5) + "..."
                }
            }
        } else {
            numUp = ugcMapInfoData.publishInfo?.upVoteNum ?: 0
            tvCommunityUserNumUpNum.text = toBudCommonNumString(numUp)
            // The 3-character cut applies only to counts from 1000 to 9999. For example, "abcdef"
            // with 5000 votes becomes "abc...", and with 10000 it falls back to the 5-character
            // rule and becomes "abcde...".
            if (nickName.length > 3 && numUp > 999 && numUp < 10000) {
                nickName = nickName.substring(0, 3) + "..."
            } else {
                if (nickName.length > 5) {
                    nickName = nickName.substring(0, 5) + "..."
                }
            }
        }

        tvCommunityUserName.text = nickName
        // These ids are registered so that taps on those views reach BaseQuickAdapter's item-child
        // click listener along with the row position.
        helper.addOnClickListener(
                R.id.civCommunityItemHeadUrl,
                R.id.tvCommunityUserName,
                R.id.ivCommunityNavigate,
                R.id.rivUgcCommunityItemMapImage
        )
    }
}
