/*
 * Binds a two-type list in which map cards and a horizontal row of recommended creators share one
 * adapter, and tracks which rows are on screen. Type 0 rows fill a map card: a placeholder color
 * cached per position, Glide images, an upvote count and a shortened nick. Type 1 rows host a
 * nested RecyclerView driven by one lazily built RecommendCreatorItemAdapter, with follow, profile
 * and load-more actions passed to the host through GetRecomendCreatorListCallback. Attaching a row
 * adds an entry to UgcRecommendMapListEffectShowSingleton's visibleDatas, and detaching it removes
 * that entry using the id recorded in attachedItemIds. The callback must be set before a type-1
 * row binds, since every call to it is skipped while it is null.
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
import com.lorrizo.buddy.feature.ugc.view.RecommendCreatorItemAdapter
import com.lorrizo.buddy.feature.ugc.view.UgcRecommendCreatorListActivity
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import de.hdodenhof.circleimageview.CircleImageView

class UgcRecommandWithHeaderAdapter(ugcMapInfoDatas: List<UgcMapInfoData>)
    : BaseMultiItemQuickAdapter<UgcMapInfoData, BaseViewHolder>(ugcMapInfoDatas) {
    init {
        // BaseMultiItemQuickAdapter picks the layout from each item's type: 0 is the map card and
        // 1 is the creator row, matching the branches in convert.
        addItemType(0, R.layout.ugc_recommand_with_header_item)
        addItemType(1,R.layout.ugc_recommend_with_header_creator_item)
        initViewModel()
    }

    /**
     * Replaced each time a type-1 RecyclerView gets its first decoration, so it holds the most
     * recently created margin.
     */
    var recommendCreatorMargin :RecyclerViewHorizontalMargin?=null
    /**
     * A single instance is shared by every type-1 row, and each bind attaches it to whichever
     * RecyclerView is being bound.
     */
    private val  recommendCreatorAdapter by lazy {
        RecommendCreatorItemAdapter(arrayListOf<UgcRecommendCreatorListResponse.RecommendUserData>())
    }
    /**
     * Keyed by layout position, so a card keeps the same placeholder color when it is rebound.
     * Entries are never removed here.
     */
    private var colorMap = mutableMapOf<Int, String>()
    /**
     * Remembers the id each holder registered on attach, so detach removes the same key even if
     * the holder's position has changed since.
     */
    private val attachedItemIds = mutableMapOf<BaseViewHolder, String>()
    private var getRecomendCreatorListCallback:GetRecomendCreatorListCallback?=null

    fun setRecomendCreatorListCallback(getRecomendCreatorListCallback: GetRecomendCreatorListCallback) {
        this.getRecomendCreatorListCallback = getRecomendCreatorListCallback
    }

    /**
     * Dispatches on the holder's view type, and only types 0 and 1 are bound. Click and long-click
     * ids registered here reach whatever listeners the host set on this adapter.
     */
    override fun convert(helper: BaseViewHolder, item: UgcMapInfoData) {
        when(helper!!.itemViewType){
            0->{
                val ivUgcCommunityItemMapImage = helper.getView<ImageView>(R.id.rivUgcCommunityItemMapImageWithHeader)
                val ivUgcCommunityItemMapImageBg = helper.getView<ImageView>(R.id.ivUgcCommunityItemMapImageBg)
                val ivUgcCommunityItemHeadUrl = helper.getView<CircleImageView>(R.id.civCommunityItemHeadUrl)
                val tvUgcCommunityItemMapName = helper.getView<TextView>(R.id.tvCommunityMapName)
                val tvUgcCommunityItemUpNum = helper.getView<TextView>(R.id.tvCommunityUserNumUpNum)
                val tvUgcCommunityUserName = helper.getView<TextView>(R.id.tvCommunityUserName)
                val cslCommunityMapItemRoot: ConstraintLayout = helper.getView(R.id.cslTopicDetailRoot)
                val vUgcCommunityNegativeView = helper.getView<View>(R.id.vNegative)
                val ivUgcCommunityNegativeView = helper.getView<ImageView>(R.id.ivNegative)
                val position = helper.layoutPosition
                //<<<<< color
                cslCommunityMapItemRoot.setPadding(ConvertUtils.dp2px(5f), ConvertUtils.dp2px(10f), ConvertUtils.dp2px(5f), ConvertUtils.dp2px(10f))
                // The first bind at a position draws a random color string and stores it. For
                // example, position 4 gets a color once, and every later bind at position 4 reuses
                // it.
                val colorCode =
                    if (colorMap.containsKey(position)) colorMap[position] ?: ""
                    else {
                        val color = ComicCoverManager.getRandomColorPlaceHolder()
                        colorMap[position] = color
                        color
                    }
                ivUgcCommunityItemMapImageBg.setBackgroundColor(Color.parseColor(colorCode))
                //<<<< pngUrl
                val pngUrl = item!!.pngUrl
                // An empty URL hides the image with INVISIBLE, which keeps its layout space. A
                // non-empty URL sets it VISIBLE again, which matters for recycled views.
                if (pngUrl.isNotEmpty()) {
                    ivUgcCommunityItemMapImage.visibility= ImageView.VISIBLE
                    Glide.with(mContext).load(pngUrl).into(ivUgcCommunityItemMapImage)
                }else{
                    ivUgcCommunityItemMapImage.visibility= ImageView.INVISIBLE
                }
                val headUrl = item!!.headUrl
                Glide.with(mContext).load(headUrl).into(ivUgcCommunityItemHeadUrl)
                tvUgcCommunityItemMapName.text = item!!.mapName
                // A missing publishInfo counts as 0 upvotes.
                val upNum = item!!.publishInfo?.upVoteNum ?: 0
                tvUgcCommunityItemUpNum.text = upNum.toBudCommonNumString()
                //nick
                var nick = item!!.nick
                // A four-digit count (1000 to 9999) shortens any nick longer than 3 characters,
                // and every other count allows 5. For example, "abcdefg" becomes "abc..." at 1500
                // and "abcde..." at 500 or 20000, while "abcd" becomes "abc..." at 1500 but stays
                // whole at 500.
                if (nick.length > 3 && upNum > 999 && upNum < 10000) {
                    nick = nick.substring(0, 3) + "..."
                } else if (nick.length > 5) {
                    nick = nick.substring(0, 5) + "..."
                }
                tvUgcCommunityUserName.text = nick
                //negative view
                if (item!!.isNegativeFeedback == 1) {
                    vUgcCommunityNegativeView.visibility = View.VISIBLE
                    ivUgcCommunityNegativeView.visibility = View.VISIBLE
                } else {
                    vUgcCommunityNegativeView.visibility = View.INVISIBLE
                    ivUgcCommunityNegativeView.visibility = View.INVISIBLE
                }

                helper.addOnClickListener(
                    R.id.civCommunityItemHeadUrl,
                    R.id.tvCommunityUserName,
                    R.id.ivCommunityNavigate,
                    R.id.rivUgcCommunityItemMapImageWithHeader
                )
                // The long click is registered only on the map image.
                helper.addOnLongClickListener(R.id.rivUgcCommunityItemMapImageWithHeader
                )
            }
            1->{
                // The list may be null. It is checked before use below.
                var followRecommends =item?.followRecommends
                // Captured by the load-more listener set further down. Each bind replaces that
                // listener, so loading more uses the cookie of the most recently bound row.
                val cookie = item.cookie

                val searchRecommendCreatorRightIcon = helper.getView<ImageView>(R.id.searchRecommendCreatorRightIcon)
                val searchRecommendSeeMore = helper.getView<TextView>(R.id.searchSeeMore)
                val searchRecommendCreatorSrh = helper.getView<SmartRefreshLayout>(R.id.searchRecommendCreatorSrh)
                val searchRecommendCreatorRecyclerView = helper.getView<RecyclerView>(R.id.searchRecommendCreatorRecyclerView)

                // Runs only on the first bind of each type-1 row's list. Repeating it would
                // stack another margin decoration and replace the layout manager.
                if (searchRecommendCreatorRecyclerView.itemDecorationCount == 0) {
                    this.recommendCreatorMargin =
                        RecyclerViewHorizontalMargin(
                            0,
                            ConvertUtils.dp2px(
                                8f
                            )
                        )
                    searchRecommendCreatorRecyclerView?.addItemDecoration(recommendCreatorMargin!!)
                    val layoutManager =
                        LinearLayoutManager(
                            mContext,
                            RecyclerView.HORIZONTAL,
                            false
                        )
                    searchRecommendCreatorRecyclerView?.layoutManager = layoutManager
                }
                recommendCreatorAdapter.run {
                    // A null or empty list leaves the shared adapter's previous data in place.
                    if (followRecommends != null && followRecommends.isNotEmpty()) {
                        setNewData(followRecommends)
                    }
                }
                searchRecommendCreatorRecyclerView?.adapter = this.recommendCreatorAdapter
                recommendCreatorAdapter.setIsFromHomeRecomemdList(true)
                // Each bind replaces the previous child-click listener. The body runs only when
                // isAdapterClickAllowed returns true.
                recommendCreatorAdapter.setOnItemChildClickListener { adapter, view, position ->

                    if(DoubleCLickUtils.isAdapterClickAllowed(view,position)){
                        // itemData is nullable, so every check below uses safe calls.
                        val itemData = recommendCreatorAdapter.getItem(position)
                        when (view.id) {
                            R.id.tvUserInfoFollow -> {
                                val textView = view as TextView
                                // Only the UnFollowed and Followed statuses react. Any other
                                // status ignores the tap.
                                if (itemData?.followStatus == FollowStatusEnum.UnFollowed.followStatus || itemData?.followStatus == FollowStatusEnum.Followed.followStatus) {
                                    // If the button already shows one of the two labels this
                                    // handler writes, the tap is ignored. This handler never
                                    // changes followStatus, so the label text is what stops a
                                    // second followCallback.
                                    if (textView.text == "已关注" || textView.text == "互相关注") return@setOnItemChildClickListener
                                    val followedUid = itemData?.uid ?: ""
                                    // An empty uid sends nothing and leaves the label unchanged.
                                    if (followedUid != "") {
                                        getRecomendCreatorListCallback?.followCallback(followedUid)
                                        // UnFollowed switches to the first label and Followed to
                                        // the second. Both are greyed with the negative
                                        // background.
                                        if (itemData?.followStatus == FollowStatusEnum.UnFollowed.followStatus) {
                                            textView.text = "已关注"
                                            textView.setTextColor(Color.parseColor("#CCCCCC"))
                                            textView.setBackgroundResource(
                                                R.drawable.add_friend_button_layout_userinfo_negative_bg
                                            )
                                        }  else if (itemData?.followStatus == FollowStatusEnum.Followed.followStatus) {
                                            textView.text = "互相关注"
                                            textView.setTextColor(Color.parseColor("#CCCCCC"))
                                            textView.setBackgroundResource(
                                                R.drawable.add_friend_button_layout_userinfo_negative_bg
                                            )
                                        }
                                    }
                                }
                            }
                            R.id.recomend_creator_icon -> {
                                // Opens the profile only when the uid is non-empty and mContext is
                                // not null.
                                if ((itemData?.uid
                                        ?: "").isNotEmpty()) mContext?.let {
                                    UserInfoManager.simplifyJumUserInfo(
                                        it,
                                        itemData?.uid ?: "", MobUtils.ProfileRecordName.UGCMAPDETAIL
                                    )
                                }
                            }
                        }
                    }
                }

                // Called on every type-1 bind, each time with the same shared adapter and this
                // row's refresh layout.
                this.getRecomendCreatorListCallback?.initAdapter(
                    recommendCreatorAdapter,searchRecommendCreatorSrh)

                searchRecommendCreatorSrh?.setOnLoadMoreListener {
                    getRecomendCreatorListCallback?.loadMore(
                        recommendCreatorAdapter,cookie,searchRecommendCreatorSrh
                    )
                }
                // Pull-to-refresh is turned off, so this layout only loads more.
                searchRecommendCreatorSrh?.setEnableRefresh(false)

                /*点击跳转recommend列表*/
                searchRecommendCreatorRightIcon.setOnCustomClickListener{
                    // The right icon and the see-more text both open the same activity with no
                    // extras.
                    mContext?.let { starout -> starout.startActivity(Intent(starout,UgcRecommendCreatorListActivity::class.java)) }
                }

                searchRecommendSeeMore.setOnCustomClickListener {
                    mContext?.let { starout->starout.startActivity(Intent(starout,UgcRecommendCreatorListActivity::class.java) ) }
                }
            }
        }

    }

    /*recommend 回调*/
    interface GetRecomendCreatorListCallback{
        /**
         * Receives the shared creator adapter and the row's refresh layout on every type-1 bind.
         */
        fun initAdapter(recommendCreatorAdapter:RecommendCreatorItemAdapter,mRefreshLayout: SmartRefreshLayout)
        /**
         * Triggered by the refresh layout's load-more, with the cookie captured at the latest
         * bind.
         */
        fun loadMore(recommendCreatorAdapter:RecommendCreatorItemAdapter,cookie:String,refreshLayout: SmartRefreshLayout)
        /**
         * Called only with a non-empty uid, and before the button label changes.
         */
        fun followCallback(toUserUid:String)
    }
    /**
     * Registers the row as visible. The entry is keyed by its DIYMapId and holds the attach time
     * in milliseconds, the position and the item.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)

        val layoutPosition = holder.layoutPosition
        val visibleData = UgcVisibleData()
        // If no item is found at this position, the id is "". A second attach with the same id
        // overwrites the earlier entry.
        val itemId = getItem(layoutPosition)?.DIYMapId ?: ""
        visibleData.itemId = itemId
        attachedItemIds[holder] = itemId
        visibleData.startTime = System.currentTimeMillis()
        visibleData.position = layoutPosition
        visibleData.mapInfo = getItem(layoutPosition)
        UgcRecommendMapListEffectShowSingleton.instance.visibleDatas[visibleData.itemId] = visibleData

    }
    /**
     * The entry is looked up by the id recorded when this holder was attached and removed only if
     * that id is present.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A holder that was never recorded yields "".
        val itemId = attachedItemIds.remove(holder) ?: ""
        if (UgcRecommendMapListEffectShowSingleton.instance.visibleDatas.containsKey(itemId)) {
            UgcRecommendMapListEffectShowSingleton.instance.visibleDatas.remove(itemId)
        }
    }
    private  fun  initViewModel(){}
}
