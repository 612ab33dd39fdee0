/*
 * Binds each PeopleImage in the adapter's data list to one friend row: an optional section header,
 * avatar, nickname, pinned badge and selection mark. The header depends on the item's
 * divideStartTag and divideEndTag flags, with row position as the fallback when neither is set.
 * The four maps are filled, read and cleared by callers through the accessor methods below;
 * convert never reads them, so changing a map does not redraw any row until the caller refreshes
 * the adapter.
 */
package com.lorrizo.buddy.feature.ugc.view.atfriend

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import de.hdodenhof.circleimageview.CircleImageView

class UgcMapDetailMyFriendItemAdapter(peopleImages: List<PeopleImage>) :
    BaseQuickAdapter<PeopleImage, BaseViewHolder>(R.layout.ugc_map_detail_my_friend_item, peopleImages) {

    var friendsDatasMap: MutableMap<String, PeopleImage> = mutableMapOf() //我的好友的Map，包含置顶和非置顶
    /**
     * Keyed by PeopleImage objects, not uid strings, so lookups follow PeopleImage's own equality.
     */
    var sameDatas: MutableMap<PeopleImage, PeopleImage> = mutableMapOf() //置顶和非置顶相同部分数据集合
    var sameTopDatas: MutableMap<PeopleImage, PeopleImage> = mutableMapOf() //只用来保存置顶好友里置顶好友和非置顶好友相同的好友数据
    var selectedFriendMap: MutableMap<String, PeopleImage> = mutableMapOf() //@好友数据集合

    /**
     * Returns the live map itself, so callers that change the result change the adapter's state
     * directly.
     */
    fun getMyFriendsDatasMap(): MutableMap<String, PeopleImage> {
        return friendsDatasMap
    }

    /**
     * Writing an existing uid again replaces the earlier entry, so each uid holds at most one
     * friend.
     */
    fun setMyFriendsDatasMap(uid: String, friend2: PeopleImage) {
        friendsDatasMap[uid] = friend2
    }

    fun clearMyFriendsDatasMap() {
        friendsDatasMap.clear()
    }

    fun getSameDatasList(): MutableMap<PeopleImage, PeopleImage> {
        return sameDatas
    }

    fun setSameDatasList(friend1: PeopleImage, friend2: PeopleImage) {
        sameDatas[friend1] = friend2
    }

    fun clearSameDatasList() {
        sameDatas.clear()
    }

    fun getSameTopDatasList(): MutableMap<PeopleImage, PeopleImage> {
        return sameTopDatas
    }

    fun setSameTopDatasList(friend1: PeopleImage, friend2: PeopleImage) {
        sameTopDatas[friend1] = friend2
    }

    fun clearSameTopDatasList() {
        sameTopDatas.clear()
    }

    fun getSelectedDatasMap(): MutableMap<String, PeopleImage> {
        return selectedFriendMap
    }

    fun setSelectedDatasMap(uid: String, friend2: PeopleImage) {
        selectedFriendMap[uid] = friend2
    }

    /**
     * Removing a uid that is not in the map leaves the map unchanged.
     */
    fun removeSelectedDatasMap(uid: String) {
        selectedFriendMap.remove(uid)
    }

    fun clearSelectedDatasMap() {
        selectedFriendMap.clear()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, peopleImage: PeopleImage) {

        val civFriendAvatar = helper.getView<CircleImageView>(R.id.civFriendAvatar)
        val tvFriendName = helper.getView<TextView>(R.id.tvFriendName)
        val tvFriendTop = helper.getView<TextView>(R.id.tvFriendTop)
        val tvFriendTitle = helper.getView<TextView>(R.id.tvFriendTitle)
        val selectImage = helper.getView<ImageView>(R.id.selectImage)

        // Any item with divideStartTag shows the header, whether or not divideEndTag is also set.
        // An item with only divideEndTag hides it. For example, a pinned item with start=true gets
        // the pinned-friends header.
        val end = peopleImage.divideEndTag
        val start = peopleImage.divideStartTag
        if (start && end) {
            tvFriendTitle.visibility = View.VISIBLE
            tvFriendTitle.text = if (peopleImage.isTop == 1) "置顶好友" else "我的好友"
        } else if (start) {
            tvFriendTitle.visibility = View.VISIBLE
            tvFriendTitle.text = if (peopleImage.isTop == 1) "置顶好友" else "我的好友"
        } else if (end) {
            tvFriendTitle.visibility = View.GONE
        } else {
            // With neither tag set, only the row at layout position 0 shows a header, and its text
            // comes from that item's isTop. Every other position, including the last row, hides
            // it.
            val layoutPosition: Int = helper.layoutPosition
            when (layoutPosition) {
                0 -> {
                    tvFriendTitle.visibility = View.VISIBLE
                    tvFriendTitle.text = if (peopleImage.isTop == 1) "置顶好友" else "我的好友"
                }
                data.size - 1 -> {
                    tvFriendTitle.visibility = View.GONE
                }
                else -> {
                    tvFriendTitle.visibility = View.GONE
                }
            }
        }

        val headUrl = peopleImage.headUrl
        // Rows are recycled, so each branch must overwrite the avatar.
        if (headUrl.isNotEmpty()) {
            mContext.let {
                Glide.with(it)
                    .load(headUrl)
                    .into(civFriendAvatar)
            }
        } else {
            // Cancels any pending load for this view and removes the image. Without this, a reused
            // row could show a previous friend's avatar.
            Glide.with(mContext).clear(civFriendAvatar)
            civFriendAvatar.setImageDrawable(null)
        }

        val nickName = peopleImage.nick
        if (nickName.isNotEmpty()) {
            tvFriendName.text = nickName
        } else {
            // Sets an empty string so a recycled row does not keep an old nickname.
            tvFriendName.text = ""
        }

        if (peopleImage.isTop == 1) {
            tvFriendTop.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the badge's space, so names line up whether or not
            // a friend is pinned.
            tvFriendTop.visibility = View.INVISIBLE
        }

        // The mark is set as the view's background rather than its image. It follows isSelected
        // only, not selectedFriendMap.
        if (peopleImage.isSelected) {
            selectImage.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_choose_s_purple)
        } else {
            selectImage.background = ContextCompat.getDrawable(mContext, R.mipmap.ic_choose_n)
        }

        // Clicks on these two child ids go to the adapter's item-child click listener instead of
        // the plain item click.
        helper.addOnClickListener(R.id.civFanIcon, R.id.cslFanRoot)

    }

}
