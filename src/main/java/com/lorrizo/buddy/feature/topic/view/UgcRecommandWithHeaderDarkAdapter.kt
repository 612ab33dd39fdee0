/*
 * Shows a dark-themed recommendation list that mixes two row types: map cards (type 0) and a
 * header row (type 1) holding a horizontal, load-more list of recommended creators. Map cards bind
 * name, author nick, image, like count and a negative-feedback overlay, and forward image taps to
 * the outer adapter's child-click listeners. The header row reuses one lazily created creator
 * adapter and passes follow, paging and setup work to a GetRecomendCreatorListCallback that the
 * host must set before binding. Attach and detach events add and remove each visible row's data in
 * a shared visibility map.
 */
package com.lorrizo.buddy.feature.topic.view

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcRecommendCreatorListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcRecommendMapListEffectShowSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcVisibleData
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils
import com.lorrizo.buddy.feature.ugc.view.CreatorItemDarkAdapter
import com.lorrizo.buddy.feature.ugc.view.UgcRecommendCreatorListActivity
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * Row type comes from each UgcMapInfoData's item type, and the init block maps it to a layout: 0
 * is a map card and 1 is the creator header.
 */
class UgcRecommandWithHeaderDarkAdapter(ugcMapInfoDatas: MutableList<UgcMapInfoData>) :
    BaseMultiItemQuickAdapter<UgcMapInfoData, BaseViewHolder>(ugcMapInfoDatas) {
    private var getRecomendCreatorListCallback: GetRecomendCreatorListCallback? = null
    /**
     * One creator adapter is shared by every header row this adapter binds, so its data, flags and
     * listeners are whatever the latest bind left there.
     */
    private val recommendCreatorAdapter: CreatorItemDarkAdapter by lazy {
        CreatorItemDarkAdapter(arrayListOf())
    }
    /**
     * Created on the first header bind and reused afterwards, so every creator list gets the same
     * decoration instance.
     */
    var recommendCreatorMargin: RecyclerViewHorizontalMargin? = null
    /**
     * Remembers the item id each holder was registered under at attach time, so detach can remove
     * that entry even if the holder's position has changed since.
     */
    private val attachedItemIds = mutableMapOf<BaseViewHolder, String>()


    init {
        addItemType(0,R.layout.ugc_recommand_item)
        addItemType(1,R.layout.ugc_recommend_with_header_creator_item)
    }
    fun setRecomendCreatorListCallback(getRecomendCreatorListCallback: GetRecomendCreatorListCallback) {
        this.getRecomendCreatorListCallback = getRecomendCreatorListCallback
    }
    override fun convert(helper: BaseViewHolder, ugcMapInfoData: UgcMapInfoData) {
        when (helper.itemViewType) {
            0 -> {
                val ivItem= helper.getView<ImageView>(R.id.ivUgcRecommandItemItem)
                val tvLikeNum= helper.getView<TextView>(R.id.tvUgcRecommandItemItemLikeNum)
                val tvItemName= helper.getView<TextView>(R.id.tvUgcRecommandItemItemName)
                //推荐作者
                val tvNick= helper.getView<TextView>(R.id.tvUgcRecommandItemName)
                val cslRoot= helper.getView<ConstraintLayout>(R.id.cslRootUgcRecommand)
                val vNegative =helper.getView<View>(R.id.vNegative)
                val ivNegative = helper.getView<ImageView>(R.id.ivNegative)
                // Padding is applied on every bind: 5dp left and right, 8dp top and bottom.
                cslRoot.setPadding(ConvertUtils.dp2px(5f),ConvertUtils.dp2px(8f),ConvertUtils.dp2px(5f),ConvertUtils.dp2px(8f))

                //ITEM NAME
                val mapName = ugcMapInfoData.mapName
                // Empty name, nick or image URL clear the view, so a recycled holder shows none
                // of its earlier content for that field.
                if (mapName.isNotEmpty()) {
                    tvItemName.text = mapName
                } else {
                    tvItemName.text = ""
                }
                //推荐作者
                val nick = ugcMapInfoData.nick
                if (nick.isNotEmpty()) {
                    tvNick.text = nick
                } else {
                    tvNick.text = ""
                }
                //ICON
                val mapImageUrl = ugcMapInfoData.pngUrl
                if (mapImageUrl.isNotEmpty()) {
                    Glide.with(mContext).load(mapImageUrl).into(ivItem)
                } else {
                    Glide.with(mContext).clear(ivItem)
                    ivItem.setImageDrawable(null)
                }
                // A missing publishInfo or upVoteNum is shown as 0, formatted by
                // toBudCommonNumString.
                tvLikeNum.text = (ugcMapInfoData.publishInfo?.upVoteNum?:0).toBudCommonNumString()
                // Only the value 1 shows the overlay. Any other value uses INVISIBLE, not GONE, so
                // the card keeps its layout space.
                if (ugcMapInfoData.isNegativeFeedback  == 1) {
                    vNegative.visibility = View.VISIBLE
                    ivNegative.visibility = View.VISIBLE
                } else {
                    vNegative.visibility = View.INVISIBLE
                    ivNegative.visibility = View.INVISIBLE
                }
                // Registering the image as a child view routes its taps and long presses to the
                // outer adapter's item-child click listeners.
                helper.addOnClickListener(R.id.ivUgcRecommandItemItem)
                helper.addOnLongClickListener(R.id.ivUgcRecommandItemItem)
            }
            1 -> {
                //推荐作者列表
                val followRecommends=ugcMapInfoData.followRecommends
                val cookie=ugcMapInfoData.cookie
                val ivIcon= helper.getView<ImageView>(R.id.searchRecommendCreatorRightIcon)
                val tvSeeMore= helper.getView<TextView>(R.id.searchSeeMore)
                val srlCreators = helper.getView<SmartRefreshLayout>(R.id.searchRecommendCreatorSrh)
                val rvCreators = helper.getView<RecyclerView>(R.id.searchRecommendCreatorRecyclerView)
                // The spacing decoration and horizontal layout manager are set up only on the
                // first bind of each creator list, because its layout manager stays non-null
                // afterwards.
                // Re-adding the decoration on every bind would stack the 5dp margin again each
                // time.
                if (rvCreators?.layoutManager == null) {
                    if (recommendCreatorMargin == null) {
                        recommendCreatorMargin = RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(5f))
                    }
                    rvCreators?.addItemDecoration(recommendCreatorMargin!!)
                    val rvUmiHorizontalLayoutmanager =
                        LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    rvCreators?.layoutManager = rvUmiHorizontalLayoutmanager
                }
                // A null or empty list leaves the shared creator adapter's earlier data in place.
                if (followRecommends?.isNotEmpty() == true) {
                    recommendCreatorAdapter.setNewData(followRecommends)
                }
                rvCreators?.adapter=recommendCreatorAdapter
                recommendCreatorAdapter.setIsFromHomeRecomemdList(true)
                // The listener is replaced on each header bind. DoubleCLickUtils decides whether a
                // tap at this position goes through.
                recommendCreatorAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (DoubleCLickUtils.isAdapterClickAllowed(view, position)) {
                        val followRecommendBean: UgcRecommendCreatorListResponse.RecommendUserData? =
                            recommendCreatorAdapter.getItem(position)
                        when (view.id) {
                            R.id.tvUserInfoFollow -> {
                                // Follow is allowed only when the status equals the UnFollowed or
                                // Followed enum value. A null bean or status blocks it.
                                val follow = followRecommendBean?.followStatus != null &&
                                        (followRecommendBean.followStatus == FollowStatusEnum.UnFollowed.followStatus ||
                                                followRecommendBean.followStatus == FollowStatusEnum.Followed.followStatus)
                                val isFollowedTxt = (view as TextView).text
                                val followText1 = "已关注"
                                val followText2 = "互相关注"
                                // Checking the button's current text stops a second follow call
                                // after the button has already been switched to one of the two
                                // followed-state labels below.
                                if (follow && isFollowedTxt != followText1 && isFollowedTxt != followText2) {
                                    // An empty or missing uid skips both the callback and the
                                    // label change.
                                    val followUid = followRecommendBean?.uid ?: ""
                                    if (followUid != "") {
                                        getRecomendCreatorListCallback?.followCallback(followUid)
                                        // The button is restyled right after followCallback
                                        // returns, without waiting for any result. UnFollowed gets
                                        // the first label and Followed gets the second, both with
                                        // grey text and the negative background.
                                        when (followRecommendBean?.followStatus) {
                                            FollowStatusEnum.UnFollowed.followStatus -> {
                                                view.text = "已关注"
                                                view.setTextColor(Color.parseColor("#CCCCCC"))
                                                view.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                                            }
                                            FollowStatusEnum.Followed.followStatus -> {
                                                view.text = "互相关注"
                                                view.setTextColor(Color.parseColor("#CCCCCC"))
                                                view.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                                            }
                                        }
                                    }
                                }
                            }
                            // Tapping a creator's icon opens that user's profile through
                            // UserInfoManager, tagged with the UGCMAPDETAIL record name, only when
                            // the uid is non-empty.
                            R.id.recomend_creator_icon -> {
                                //进入用户主页
                                val recomendUid = followRecommendBean?.uid?:""
                                if(recomendUid.isNotEmpty()){
                                    if(mContext!=null){
                                        UserInfoManager.simplifyJumUserInfo(
                                            mContext!!,
                                            recomendUid,
                                            MobUtils.ProfileRecordName.UGCMAPDETAIL
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs on every header bind, giving the host the shared adapter and this row's
                // refresh layout.
                getRecomendCreatorListCallback?.initAdapter(recommendCreatorAdapter, srlCreators)
                // The cookie captured from this bind's item is passed to every later load-more
                // request from this row.
                srlCreators?.setOnLoadMoreListener { refreshLayout ->
                    getRecomendCreatorListCallback?.loadMore(recommendCreatorAdapter, cookie, srlCreators)
                }
                // Pull-to-refresh is turned off, so this row only loads more.
                srlCreators?.setEnableRefresh(false)
                // The header icon and the see-more text both open UgcRecommendCreatorListActivity.
                ivIcon.setOnCustomClickListener{
                    if(mContext!=null) {
                        val intent = Intent(mContext, UgcRecommendCreatorListActivity::class.java)
                        mContext!!.startActivity(intent)
                    }
                }
                tvSeeMore.setOnCustomClickListener{
                    if(mContext!=null) {
                        val intent = Intent(mContext, UgcRecommendCreatorListActivity::class.java)
                        mContext!!.startActivity(intent)
                    }
                }
            }
        }
    }
    /**
     * 展现时加入收集池
     *
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Both the id and the stored item are read from layoutPosition. A position with no item
        // gives an empty id and a null mapInfo.
        val position = holder.layoutPosition
        val ugcRecommendMapListEffectShowBean = UgcVisibleData()
        ugcRecommendMapListEffectShowBean.itemId = getItem(position)?.DIYMapId?:""
        attachedItemIds[holder] = ugcRecommendMapListEffectShowBean.itemId ?: ""
        // The start time marks when this row became visible, which lets readers of the singleton's
        // visibleDatas see how long it has been on screen.
        ugcRecommendMapListEffectShowBean.startTime = System.currentTimeMillis()
        ugcRecommendMapListEffectShowBean.position = position
        ugcRecommendMapListEffectShowBean.mapInfo = getItem(position)
        // Entries are keyed by item id, so a later attach with the same id replaces the earlier
        // entry.
        UgcRecommendMapListEffectShowSingleton.instance.visibleDatas[ugcRecommendMapListEffectShowBean.itemId ?: ""] =
            ugcRecommendMapListEffectShowBean
    }

    /**
     * 完全无法展现
     * <p>
     * 移出收集池
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Removal drops the entry stored under the id recorded when this holder was attached.
        val itemId = attachedItemIds.remove(holder) ?: ""
        if (UgcRecommendMapListEffectShowSingleton.instance.visibleDatas.containsKey(itemId)) {
            UgcRecommendMapListEffectShowSingleton.instance.visibleDatas.remove(itemId)
        }
    }
    /**
     * The host implements this to perform follows, set up the creator adapter with its refresh
     * layout, and fetch further creator pages using the paging cookie.
     */
    interface GetRecomendCreatorListCallback{
        fun followCallback(uid: String)
        fun initAdapter(recommendCreatorAdapter: CreatorItemDarkAdapter, smartRefreshLayout: SmartRefreshLayout)
        fun loadMore(recommendCreatorAdapter: CreatorItemDarkAdapter, cookie: String, smartRefreshLayout: SmartRefreshLayout)
    }
}
