/*
 * Shows a two-column grid of recommended maps under a banner header, with pull-to-refresh, paging,
 * long-press negative feedback and tap-through to a detail screen. onActivityCreated reads the
 * stored game id, registers the LiveData observers, wires the list, then asks for banner
 * recommendations; the first map page is only requested when getRecFinish emits. Map results fill
 * ugcCommunityItemAdapter, and two tracking singletons collect exposure and click data, which a
 * fresh first page clears. clickPosition is shared between the tap handler,
 * refreshCommunityMapData and the "setNegative" event. A nested creator list is driven through an
 * adapter and refresh layout that the map adapter hands back via a callback.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.UgcRecommandMapFragmentHomeBinding
import com.lorrizo.buddy.feature.friend.viewmodel.MyFriendViewModel
import com.lorrizo.buddy.feature.negativefeedback.view.NegativeFeedbackDialog
import com.lorrizo.buddy.feature.topic.data.Recommandation
import com.lorrizo.buddy.feature.topic.view.TopicHomeBannerLayout
import com.lorrizo.buddy.feature.topic.view.UgcRecommandWithHeaderDarkAdapter
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcRecommendMapListEffectShowSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcRecommentMapListEffectClickSinleton
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetRecommendCreatorListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.BannerList
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.zhpan.bannerview.BannerViewPager

class UgcRecommandMapFragment :
    BaseVBFragment<UgcRecommandMapFragmentHomeBinding>() {
    /**
     * Scoped to this fragment and created lazily on first use, which happens in initViewModel.
     */
    private val viewModel: UgcRecommandMapViewModel by lazy { ViewModelProvider(this).get(UgcRecommandMapViewModel::class.java) }
    /**
     * Starts empty. When the banner header is attached, adapter row n shows data item n - 1, so
     * code that redraws a data item notifies row index + 1.
     */
    private val ugcCommunityItemAdapter: UgcRecommandWithHeaderDarkAdapter by lazy { UgcRecommandWithHeaderDarkAdapter(arrayListOf()) }
    private val viewCreatorModel: UgcGetRecommendCreatorListViewModel by lazy { ViewModelProvider(this).get(UgcGetRecommendCreatorListViewModel::class.java) }
    private val viewFriendModel: MyFriendViewModel by lazy { ViewModelProvider(this).get(MyFriendViewModel::class.java) }
    /**
     * Set by the adapter's creator-list callback, and only while still null, so the first adapter
     * handed in is kept. Until then, creator results update nothing because every use is a safe
     * call.
     */
    private var mRecommendCreatorAdapter: CreatorItemDarkAdapter? = null
    /**
     * Captured the same way as mRecommendCreatorAdapter. Finish calls for the creator list are
     * skipped until it is set.
     */
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    /**
     * Receives the three red-point counts from each first-page map result that carries a redPoint
     * object.
     */
    private var ugcCommunityRedpointCallback: UgcCommunityRedpointCallback? = null
    fun setUgcCommunityRedpointCallback(ugcCommunityRedpointCallback: UgcCommunityRedpointCallback) {
        this.ugcCommunityRedpointCallback = ugcCommunityRedpointCallback
    }

    /**
     * Default game id. initData overwrites it from MMKV, using the same value as the fallback.
     */
    private var gameId = 761
    /**
     * Data index of the last tapped map, or -1 before any tap. It is not reset when a refresh
     * replaces the data, so the range checks that read it guard against a shorter list.
     */
    private var clickPosition = -1


    interface UgcCommunityRedpointCallback {
        fun onRedpointCallback(friendRedpointNum: Int, followRedpointNum: Int, officalNewMapNum: Int)
    }

    /**
     * Bumps the up-vote count of the last tapped map locally and redraws its row. It does nothing
     * when clickPosition is -1 or beyond the data, for example 12 after a refresh left 10 items. A
     * null publishInfo skips the increment but the row is still notified.
     */
    fun refreshCommunityMapData() {
        val maxIndex = ugcCommunityItemAdapter.data.size
        if (clickPosition in 0..(maxIndex - 1)) {
            val ugcMapInfoData = ugcCommunityItemAdapter.data[clickPosition]
            ugcMapInfoData.publishInfo?.apply {
                upVoteNum++
            }
            // Data index to adapter row: with clickPosition 3 and 10 items, row 4 is redrawn. The
            // redraw only happens while clickPosition + 1 does not exceed the data size.
            val index = clickPosition + 1
            if (index <= maxIndex) {
                ugcCommunityItemAdapter.notifyItemChanged(index)
            }
        }

    }


    override fun initBinding(inflater: LayoutInflater): UgcRecommandMapFragmentHomeBinding {
        return UgcRecommandMapFragmentHomeBinding.inflate(inflater)
    }

    /**
     * The observers are registered before the first banner request is issued. The map list itself
     * loads later, from the getRecFinish observer.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Light status-bar text, dark navigation icons on a white navigation bar, and the content
        // is not laid out full screen.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        initData()
        initViewModel()
        initView()
        viewModel.getRecommandations(true)
        // Observed with the fragment rather than the view as owner. It sets the tapped item's
        // feedback flag to 1 for true or 0 for false, then redraws that item's row with the same
        // header offset as refreshCommunityMapData.
        LiveEventBus.get("setNegative", Boolean::class.java).observe(this) {
            val maxIndex = ugcCommunityItemAdapter.data.size
            if (clickPosition in 0..(maxIndex - 1)) {
                val ugcMapInfoData = ugcCommunityItemAdapter.data[clickPosition]
                if (it) {
                    ugcMapInfoData.isNegativeFeedback = 1
                } else {
                    ugcMapInfoData.isNegativeFeedback = 0
                }
                val index = clickPosition + 1
                if (index <= maxIndex) {
                    ugcCommunityItemAdapter.notifyItemChanged(index)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Restarts exposure timing for the items counted as visible whenever the screen comes
        // back.
        UgcRecommendMapListEffectShowSingleton.instance.resetVisibleDatasStartTime()
    }

    override fun onPause() {
        super.onPause()
        // Before leaving, visibility is checked once more so the items on screen are counted, then
        // the collected exposure data is reported. Both steps are skipped when the fragment has no
        // context.
        context?.apply {
            UgcRecommendMapListEffectShowSingleton.instance.checkItemisVisible(binding.rvRecommandMap)
            UgcRecommendMapListEffectShowSingleton.instance.reportEffectData(context = this)
        }
    }

    private fun initData() {
        // Falls back to 761 when nothing is stored under the UGC_ID key.
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
    }

    private fun initView() {
        initRV()
        // A pull-down hides the "no more" text, shows the loading footer, requests page one again
        // with the refresh flag, and reloads the banner without rebuilding the header.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Recommand.type, gameId, true, 0, 1)
            viewModel.getRecommandations(false)
        }
        // The false flag marks this as a next-page request, so the result arrives on the "more"
        // LiveData.
        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Recommand.type, gameId, false, 0, 1)
        }
        // Any change event reloads the creator list with both flags true, whatever boolean it
        // carries.
        LiveEventBus.get("HOME_RECOMMEND_CREATOR_LIST_CHANGE", Boolean::class.java)
            .observe(this, {
                viewCreatorModel.getRecommendCreatorList(true, true)
            })
    }

    private fun initViewModel() {
        // First-page result. A non-empty list clears stored and reported data in both tracking
        // singletons before replacing the adapter data, so exposure and clicks are collected anew
        // for the new list. It also reloads the creator list. An empty list only shows the empty
        // text and keeps the old items. The refresh is finished in every case, even for a null
        // result.
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            it?.run {
                if (!ugcMapInfo.isNullOrEmpty()) {
                    // 刷新操作，数据去储存置空，重新收集
                    UgcRecommendMapListEffectShowSingleton.instance.effectDatas.clear()
                    UgcRecommendMapListEffectShowSingleton.instance.reportedDatas.clear()
                    UgcRecommentMapListEffectClickSinleton.instance.effectDatas.clear()
                    UgcRecommentMapListEffectClickSinleton.instance.reportedDatas.clear()
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    viewCreatorModel.getRecommendCreatorList(true, false)
                    ugcCommunityItemAdapter.setNewData(ugcMapInfo)
                } else {
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE

                }
                // Counts are forwarded only when redPoint exists, and each missing count becomes
                // 0.
                if (redPoint != null) {
                    val friendRedpointNum = redPoint?.friendNewMapNum ?: 0
                    val followRedpointNum = redPoint?.followNewMapNum ?: 0
                    val officialNewMapNum = redPoint?.officialNewMapNum ?: 0
                    ugcCommunityRedpointCallback?.onRedpointCallback(
                        friendRedpointNum,
                        followRedpointNum,
                        officialNewMapNum
                    )
                }
            }
            binding.srlRecommandMap.finishRefresh()
        }
        // Next-page result. Items are appended and the adapter's load-more is completed only when
        // the page is non-empty. The pull layout's load-more is finished in every case.
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            it?.apply {
                if (!ugcMapInfo.isNullOrEmpty()) {
                    ugcCommunityItemAdapter.addData(ugcMapInfo)
                    ugcCommunityItemAdapter.loadMoreComplete()
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }
        viewModel.isUgcEnd.observe(viewLifecycleOwner) {
            // At the end of the list, both the adapter's load-more and the pull layout are
            // switched to their no-more state.
            if (it) {
                ugcCommunityItemAdapter.loadMoreEnd(true)
                setNoMoreData()
            }
        }
        // A non-empty message is toasted. Either way, both refresh and load-more are stopped so
        // the spinners do not hang.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }

        viewModel.finishRequest.observe(viewLifecycleOwner) {
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }

        // Ignored when there is no context. Both branches leave exactly one header: a banner built
        // from the list, or an empty banner layout. That keeps headerLayoutCount at 1 for the span
        // lookup in initRV.
        viewModel.getRecommandationsLiveData.observe(viewLifecycleOwner) {
            var activityCtx = mContext ?: return@observe
            if (!it.isNullOrEmpty()) {
                ugcCommunityItemAdapter.removeAllHeaderView()
                topBannerLayout = TopicHomeBannerLayout(activityCtx)
                // Saved so a page click indexes the list the banner was built from.
                bannerRecommandations = it
                topBannerLayout?.setRecommands(it.toMutableList(),
                    lifecycle,
                    BannerViewPager.OnPageClickListener { clickedView, position ->
                        addHeaderCallback(bannerRecommandations, position)
                    },
                    object : TopicHomeBannerLayout.ScrollCallback {
                        // The banner text follows the current page, with the animation flag true
                        // when scrolling starts and false when it ends.
                        override fun scrollStart(title: String, desc: String) {
                            topBannerLayout?.setBannerContent(title, desc)
                            topBannerLayout?.startAnimation(true)
                        }

                        override fun scrollEnd(title: String, desc: String) {
                            topBannerLayout?.setBannerContent(title, desc)
                            topBannerLayout?.startAnimation(false)
                        }

                    })
                ugcCommunityItemAdapter.addHeaderView(topBannerLayout)
            } else {
                ugcCommunityItemAdapter.removeAllHeaderView()
                ugcCommunityItemAdapter.addHeaderView(TopicHomeBannerLayout(activityCtx))
            }
        }
        // Refreshed banners update the existing layout in place instead of rebuilding the header.
        // If no banner layout was ever built, only the saved list changes.
        viewModel.getRefreshRecommandationsLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                bannerRecommandations = it
                topBannerLayout?.refreshRecommandationsData(it.toMutableList())
            }
        }
        viewModel.getRecFinish.observe(viewLifecycleOwner) {
            // The map list's first page is requested only once banner loading reports completion.
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Recommand.type, gameId, true, 0, 1)
        }
        // Replaces the creator rows only when users came back. The nested pull layout is finished
        // either way.
        viewCreatorModel.getRecommendCreatorListLiveData.observe(viewLifecycleOwner) {
            it?.apply {
                if (!userData.isNullOrEmpty()) {
                    mRecommendCreatorAdapter?.setNewData(userData)
                }
            }
            mSmartRefreshLayout?.finishRefresh()

        }
        // This result changes no rows. It only stops the nested refresh.
        viewCreatorModel.getRecommendCreatorListNoRefreshDataLiveData
            .observe(viewLifecycleOwner) {
                it?.apply {
                    if (userData.isNullOrEmpty()) {
                    }
                }
                mSmartRefreshLayout?.finishRefresh()

            }
        // Appends the next page of creators when it is non-empty, then finishes the nested
        // load-more.
        viewCreatorModel.getMoreRecommendCreatorListLiveData.observe(viewLifecycleOwner) {
            it?.apply {
                if (!userData.isNullOrEmpty()) {
                    mRecommendCreatorAdapter?.addData(userData)
                }
            }
            mSmartRefreshLayout?.finishLoadMore()

        }
        viewCreatorModel.isRecommendCreatorListEnd().observe(viewLifecycleOwner) {
            if (it) {
                setRecommendCreatorIsEnd()
            }
        }
        // A null or empty message shows no toast, but the nested refresh and load-more are always
        // stopped.
        viewCreatorModel.requestFailLiveData.observe(viewLifecycleOwner) {

            it?.apply {
                if (length > 0) {
                    BudToastUtils.showShort(it)

                }
            }


            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()
        }

    }

    /**
     * The banner header currently attached, rebuilt each time non-empty recommendations arrive.
     */
    private var topBannerLayout: TopicHomeBannerLayout? = null
    // The list the banner shows now, so a page click opens the shown page's item.
    private var bannerRecommandations: List<Recommandation> = listOf()
    /**
     * Opens the target of a tapped banner page. The item's skip JSON is parsed into ModelData, and
     * its skipType and skipData are copied into a bean for PushManager.npcHandlePush. A null skip,
     * a missing context or a failed parse ends the call quietly. Only the update-needed and
     * stay-tuned outcomes show a toast. position must lie within recommandations.
     */
    fun addHeaderCallback(recommandations: List<Recommandation>, position: Int) {
        val dataJson = recommandations[position].skip ?: return
        val activityCtx = mContext ?: return
        GsonUtils.fromJson(dataJson, BannerList.ModelShowInfo.ModelData::class.java)?.apply modelData@{
            val npcClickData = PushManager.ModelDataAllBean().apply {
                this.data = this@modelData.skipData
                this.type = this@modelData.skipType
            }
            PushManager.npcHandlePush(
                activityCtx,
                npcClickData, ArrayList(), null, object : PushManager.NPCHandleCallback {
                    override fun npcNeedUpdate() {
                        BudToastUtils.showShort("更新至最新版本才能玩哦")
                    }

                    override fun npcNeedStayTuned() {
                        BudToastUtils.showShort("敬请期待")
                    }

                    override fun npcHandleStart() {

                    }

                    override fun npcHandleCompleted() {

                    }

                    override fun matchNothing() {

                    }
                }
            )
        }
    }


    /**
     * Shows the bottom text, hides the loading footer and puts the pull layout into its no-more
     * state, so further pulls stop loading.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // Two spans per row: a full-width item takes both spans, any other item takes one.
        val glm = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Skips the banner row when exactly one header exists. For example, with a header,
                // position 5 reads data[4], and a layoutType of 1 makes that item span 2 columns.
                if (ugcCommunityItemAdapter.headerLayoutCount == 1) {
                    return if (ugcCommunityItemAdapter.data[position - 1].layoutType == 1) {
                        // layoutType == 1 占满两格
                        2
                    } else {
                        1
                    }
                } else {
                    return if (ugcCommunityItemAdapter.data[position].layoutType == 1) {
                        2
                    } else {
                        1
                    }
                }
            }
        }
        binding.rvRecommandMap.layoutManager = glm
        // Long-pressing a map image opens the feedback dialog only when the item has aliRec. The
        // current flag picks the direction: 0 sends a Negative vote and sets the flag to 1,
        // otherwise a CancelNegative vote is sent and the flag is set to 0. Both branches then
        // toast and redraw row position + 1. maxIndex is taken when the long press happens, not
        // when the dialog button is pressed. Returning true consumes the long press.
        ugcCommunityItemAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivUgcRecommandItemItem -> {
                    val ugcMapInfoData = ugcCommunityItemAdapter.data[position]
                    val maxIndex = ugcCommunityItemAdapter.data.size
                    ugcMapInfoData.aliRec?.apply {

                        val nagetiveFeedback = ugcMapInfoData.isNegativeFeedback
                        if (nagetiveFeedback == 0) {
                            mContext?.apply {

                                NegativeFeedbackDialog.show(
                                    mContext as AppCompatActivity,
                                    nagetiveFeedback
                                ) {
                                    when (it) {
                                        NegativeFeedbackDialog.ButtonClickType.NagativeFeedback -> {
                                            // 将对应的UGC地图打上标签
                                            viewModel.voteMap(
                                                ugcMapInfoData.DIYMapId,
                                                ugcMapInfoData.aliRec,
                                                UgcCallSource.RecommendList.type,
                                                VoteOrStepMapEnum.Negative.type
                                            )
                                            BudToastUtils.showShort(
                                                "操作成功，将为你发现更多优质内容"
                                            )
                                            ugcMapInfoData.isNegativeFeedback = 1
                                            val index = position + 1
                                            if (index <= maxIndex) {
                                                ugcCommunityItemAdapter.notifyItemChanged(index)
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        } else {
                            mContext?.apply {

                                NegativeFeedbackDialog.show(
                                    mContext as AppCompatActivity,
                                    nagetiveFeedback
                                ) {
                                    when (it) {
                                        NegativeFeedbackDialog.ButtonClickType.NagativeFeedback -> {
                                            viewModel.voteMap(
                                                ugcMapInfoData.DIYMapId,
                                                ugcMapInfoData.aliRec,
                                                UgcCallSource.RecommendList.type,
                                                VoteOrStepMapEnum.CancelNegative.type
                                            )
                                            BudToastUtils.showShort(
                                                "操作成功"
                                            )
                                            ugcMapInfoData.isNegativeFeedback = 0
                                            val index = position + 1
                                            if (index <= maxIndex) {
                                                ugcCommunityItemAdapter.notifyItemChanged(index)
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }

                    }

                }
            }


            return@setOnItemChildLongClickListener true

        }
        // The map adapter hands over the nested creator list's adapter and refresh layout through
        // this callback, and routes follow and paging requests through it.
        ugcCommunityItemAdapter.setRecomendCreatorListCallback(object :
            UgcRecommandWithHeaderDarkAdapter.GetRecomendCreatorListCallback {
            override fun initAdapter(
                recommendCreatorAdapter: CreatorItemDarkAdapter,
                smartRefreshLayout: SmartRefreshLayout
            ) {
                if (mRecommendCreatorAdapter == null) {
                    mRecommendCreatorAdapter = recommendCreatorAdapter
                }
                if (mSmartRefreshLayout == null) {
                    mSmartRefreshLayout = smartRefreshLayout
                }
            }

            override fun followCallback(uid: String) {
                viewFriendModel.follow(uid)
            }

            // The cookie is passed to the view model only on the call that first captures the
            // adapter. An end flag of 1 switches the footer to its end state; otherwise the next
            // creator page is requested.
            override fun loadMore(
                recommendCreatorAdapter: CreatorItemDarkAdapter,
                cookie: String,
                smartRefreshLayout: SmartRefreshLayout
            ) {
                if (mRecommendCreatorAdapter == null) {
                    mRecommendCreatorAdapter = recommendCreatorAdapter
                    viewCreatorModel.setCookie(cookie)
                }
                if (mSmartRefreshLayout == null) {
                    mSmartRefreshLayout = smartRefreshLayout

                }
                if (viewCreatorModel.getIsEnd() == 1) {
                    setRecommendCreatorIsEnd()
                } else {
                    viewCreatorModel.getRecommendCreatorList(isFirstRequestData = false, refreshData = false)
                }
            }
        })

        // A tap on a map image records clickPosition first, so a later up-vote or feedback event
        // can find this item. It then logs and reports the click, and opens the detail screen with
        // the call source, map id and, when present, aliRec as JSON.
        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivUgcRecommandItemItem -> {
                    clickPosition = position
                    val ugcMapInfoData = ugcCommunityItemAdapter.data[position] ?: return@setOnItemChildClickListener
                    context?.apply {
                        UgcRecommentMapListEffectClickSinleton.instance.recordClick(ugcMapInfoData, position)
                        UgcRecommentMapListEffectClickSinleton.instance.reportEffectData(context = this)
                    }
                    try {
                        // Serializing the whole item only gates navigation: a null or empty JSON
                        // string opens nothing, and any exception is printed and swallowed.
                        val gson = GsonUtils.toJson(ugcMapInfoData)
                        if (gson != null && gson.isNotEmpty()) {
                            mContext?.apply {
                                startActivity(Intent(this, UgcMapDetailActivity::class.java).apply {
                                    putExtra("callSource", UgcCallSource.RecommendList.type)
                                    putExtra("diyMapId", ugcMapInfoData.DIYMapId)
                                    ugcMapInfoData.aliRec?.apply {
                                        putExtra("aliRec", GsonUtils.toJson(ugcMapInfoData.aliRec))
                                    }
                                })
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }


        }
        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter
        // The adapter's own load-more sends the same next-page request as a pull-up on the refresh
        // layout.
        ugcCommunityItemAdapter.setOnLoadMoreListener({
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Recommand.type, gameId, false, 0, 1)
        }, binding.rvRecommandMap)
        ugcCommunityItemAdapter.setLoadMoreView(CustomLoadMoreView())

        // Load-more starts when one item remains below the visible area.
        ugcCommunityItemAdapter.setPreLoadNumber(1)



        binding.rvRecommandMap.addOnScrollListener(object: RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visibility is sampled only when scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止

                    UgcRecommendMapListEffectShowSingleton.instance.checkItemisVisible(binding.rvRecommandMap)

                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

    }

    /**
     * Inside this fragment's view, it finds the creator list footer, blanks its text, shows the
     * text view and hides the loading layout. Without a view, only the pull layout is switched to
     * no-more.
     */
    fun setRecommendCreatorIsEnd() {
        view?.run {
            findViewById<View>(R.id.headerRecommendCreatorloadMore)?.run {
                findViewById<TextView>(R.id.bud_bottom_text)?.text = ""
            }
            findViewById<View>(R.id.headerRecommendCreatorloadMore)?.run {
                findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.VISIBLE
            }

            findViewById<View>(R.id.headerRecommendCreatorloadMore)?.run {
                findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility =
                    View.INVISIBLE
            }
        }

        mSmartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }



}
