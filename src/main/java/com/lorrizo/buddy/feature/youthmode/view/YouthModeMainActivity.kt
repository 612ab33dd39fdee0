/*
 * Shows the recommended map list while youth mode is on: opening it shows a toast, records the
 * mode change, starts the youth-mode timer and requests the first page of maps. Results come back
 * through the view models' LiveData observers and fill a three-column grid adapter. Pages load
 * from the pull-to-refresh layout and from the adapter's own load-more. A non-empty first page
 * also triggers a request for the recommended creator list, which is shown in the adapter's
 * header. The header adapter passes its inner creator adapter and refresh layout back through a
 * callback, and the creator observers write to those only once they are set. The back key is
 * swallowed so the screen cannot be left that way.
 */
package com.lorrizo.buddy.feature.youthmode.view

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.YouthModeMainActivityBinding
import com.lorrizo.buddy.feature.friend.viewmodel.MyFriendViewModel
import com.lorrizo.buddy.feature.topic.view.UgcRecommandWithHeaderAdapter
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcRecommendMapListEffectShowSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcRecommentMapListEffectClickSinleton
import com.lorrizo.buddy.feature.ugc.view.CustomLoadMoreView
import com.lorrizo.buddy.feature.ugc.view.RecommendCreatorItemAdapter
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetRecommendCreatorListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.feature.youthmode.utils.GetYouthModeType
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

/**
 * 青少年模式MainActivity
 */
class YouthModeMainActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any other method uses it; onPause and every observer read it.
     */
    private lateinit var binding: YouthModeMainActivityBinding

    /**
     * 推荐创作者
     */
    private var mRecommendCreatorAdapter: RecommendCreatorItemAdapter? = null
    /**
     * Both this and mRecommendCreatorAdapter stay null until the header adapter calls initAdapter
     * or loadMore. Creator results that arrive before then only skip the UI update, because every
     * use goes through ?.
     */
    private var mSmartRefreshLayout: SmartRefreshLayout? = null

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance is returned on every
     * access.
     */
    private val viewCreatorModel by lazy {
        ViewModelProvider(this)[UgcGetRecommendCreatorListViewModel::class.java]
    }

    private val viewModel: UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this)[UgcRecommandMapViewModel::class.java]
    }

    /**
     * Starts empty. The span lookup in initRV and the click handlers index into its data, so its
     * list must always match what the grid shows.
     */
    private val ugcCommunityItemAdapter by lazy {
        UgcRecommandWithHeaderAdapter(ArrayList())
    }

    /**
     * Overwritten by initData from MMKV with the same fallback. It must be loaded before the first
     * request in onCreate, because every page request passes it.
     */
    private var gameId = 761

    /**
     * Holds the adapter position of the last map image tap.
     */
    private var clickPosition = -1

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = YouthModeMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ToastUtils.showShort("青少年模式已开启")
        MobUtils.openYouthMode(this)

        // The order matters: gameId is loaded and the observers are registered before the first
        // request is sent on the next line.
        initData()
        initViewModel()
        initView()
        // The third argument is true here and in the refresh listener, and false in both load-more
        // listeners; the other arguments are the same in every call.
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Recommand.type, gameId, true, 0, 1, 0, "", 1)

        // The check runs before setYouthModeType(1) below, so it sees the state from before this
        // screen opened: timeControl gets 3 if the mode was already open and 1 if it was not.
        if (GetYouthModeType.isYouthModeOpen()) {
            YouthModeTimeTaskManager.timeControl(this, 3)
        } else {
            YouthModeTimeTaskManager.timeControl(this, 1)
        }

        GetYouthModeType.setYouthModeType(1)
        // The stop call comes before the start call, so a new task is only registered after the
        // current one has been told to stop.
        YouthModeTimeTaskManager.stopTimerTask()
        YouthModeTimeTaskManager.startTimerTask(object : YouthModeTimeTaskManager.YouthModeTimeTaskCallback {
            override fun onCall() {
                // The periodic callback calls timeControl with 0 only while the app is in the
                // foreground. Otherwise the tick is skipped.
                if (AppUtils.isAppForeground()) {
                    YouthModeTimeTaskManager.timeControl(this@YouthModeMainActivity, 0)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Restarts exposure timing for the items that are visible when the screen comes back.
        UgcRecommendMapListEffectShowSingleton.instance
            .resetVisibleDatasStartTime()
    }

    override fun onPause() {
        super.onPause()
        // Visibility is checked before reporting, so the items still on screen at pause time are
        // included in this report.
        UgcRecommendMapListEffectShowSingleton.instance
            .checkItemisVisible(binding.rvRecommandMap)
        UgcRecommendMapListEffectShowSingleton.instance
            .reportEffectData(this)
    }

    private fun initData() {
        // Reads the int stored under the MMKV_tag name UGC_ID in the default MMKV instance, or 761
        // if nothing is stored there.
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
    }

    private fun initViewModel() {
        // First-page result. A non-empty list clears the collected and reported data of both the
        // show and the click effect singletons, hides the empty text, requests the creator list as
        // a first request and replaces the adapter data. An empty list shows the empty text but
        // leaves the old items. A null result changes nothing. In every case the refresh spinner
        // is finished.
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(this) {
            if (it != null) {
                if (it.ugcMapInfo != null && it.ugcMapInfo!!.isNotEmpty()) {
                    UgcRecommendMapListEffectShowSingleton.instance
                        .effectDatas
                        .clear()
                    UgcRecommendMapListEffectShowSingleton.instance
                        .reportedDatas
                        .clear()
                    UgcRecommentMapListEffectClickSinleton.instance
                        .effectDatas
                        .clear()
                    UgcRecommentMapListEffectClickSinleton.instance
                        .reportedDatas
                        .clear()
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    viewCreatorModel.getRecommendCreatorList(isFirstRequestData = true, refreshData = false)
                    ugcCommunityItemAdapter.setNewData(it.ugcMapInfo)
                } else {
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                }
            }
            binding.srlRecommandMap.finishRefresh()
        }
        // Next-page result: items are appended and the adapter's load-more is marked complete only
        // for a non-empty list, while finishLoadMore always runs.
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(this) {
            if (it != null) {
                if (it.ugcMapInfo != null && it.ugcMapInfo!!.isNotEmpty()) {
                    ugcCommunityItemAdapter.addData(it.ugcMapInfo)
                    ugcCommunityItemAdapter.loadMoreComplete()
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }
        // Stops both load-more mechanisms: the adapter's own (loadMoreEnd) and the refresh
        // layout's (through setNoMoreData).
        viewModel.isUgcEnd.observe(this) {
            if (it) {
                ugcCommunityItemAdapter.loadMoreEnd(true)
                setNoMoreData()
            }
        }
        // A failure can come from a refresh or from a load-more, so both spinners are finished.
        // The toast is shown only for a non-null, non-empty message.
        viewModel.requestFailLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
        viewModel.finishRequest.observe(this) {
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }

        // Replaces the header's creator list only when the result has users. The creator refresh
        // spinner is finished even when the adapter is still null or the list is empty.
        viewCreatorModel.getRecommendCreatorListLiveData.observe(this) {
            if (it != null) {
                if (it.userData != null && it.userData!!.isNotEmpty()) {
                    mRecommendCreatorAdapter?.setNewData(it.userData)
                }
            }
            mSmartRefreshLayout?.finishRefresh()
        }
        // The only effect of this result is finishing the creator refresh spinner.
        viewCreatorModel.getRecommendCreatorListNoRefreshDataLiveData.observe(this) {
            if (it != null) {
                if (it.userData != null && it.userData!!.isEmpty()) {

                }
            }
            mSmartRefreshLayout?.finishRefresh()
        }
        // Appends the next creator page. The null checks mirror the first-page observer.
        viewCreatorModel.getMoreRecommendCreatorListLiveData.observe(this) {
            if (it != null) {
                if (it.userData != null && it.userData!!.isNotEmpty()) {
                    mRecommendCreatorAdapter?.addData(it.userData)
                }
            }
            mSmartRefreshLayout?.finishLoadMore()
        }

        // Unlike the other sources, this LiveData comes from a function call.
        viewCreatorModel.isRecommendCreatorListEnd().observe(this) {
            if (it) {
                setRecommendCreatorIsEnd()
            }
        }
        viewCreatorModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            mSmartRefreshLayout?.finishRefresh()
            mSmartRefreshLayout?.finishLoadMore()
        }
    }

    /**
     * Swaps the footer's loading view for the "没有更多了" text and tells the refresh layout that no
     * more pages exist. The refresh listener below undoes the footer part.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        // Opens YouthModeOpenOrCloseActivity with a "from" extra that names this screen. This
        // activity is not finished, so it stays on the back stack.
        binding.quitYouthModeBtn.setOnCustomClickListener {
            val intent = Intent(this, YouthModeOpenOrCloseActivity::class.java)
            intent.putExtra("from", "YouthModeMainActivity")
            startActivity(intent)
        }

        initRV()

        // A pull-to-refresh brings back the footer loading view that setNoMoreData hid, then asks
        // for the first page again.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.Recommand.type,
                gameId, true, 0, 1, 0, "", 1
            )
        }

        // Sends the same next-page request as the adapter's load-more listener in initRV, so
        // either trigger appends through the same observer.
        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.Recommand.type,
                gameId, false, 0, 1, 0, "", 1
            )
        }

        // The boolean payload is ignored; any event reloads the creator list with both flags true.
        // The observer is tied to this activity's lifecycle.
        LiveEventBus.get("HOME_RECOMMEND_CREATOR_LIST_CHANGE", Boolean::class.java)
            .observe(this) {
                viewCreatorModel.getRecommendCreatorList(true, true)
            }
    }

    private val viewFriendModel: MyFriendViewModel by lazy {
        ViewModelProvider(this)[MyFriendViewModel::class.java]
    }

    /**
     * Three columns. The span lookup decides whether an item fills one column or the whole row.
     */
    private fun initRV() {
        val gridLayoutManager =
            GridLayoutManager(
                this,
                3, RecyclerView.VERTICAL, false
            )

        // When the adapter has one header, grid position p maps to data[p - 1]. For example,
        // position 4 reads data[3]. Items with layoutType 1 take all 3 spans, so they sit alone on
        // a row. All other items take 1 span, so three fit on a row.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item: UgcMapInfoData
                //如果用loadmore
                if (ugcCommunityItemAdapter.headerLayoutCount == 1) {
                    //设置头部为1
                    //1.要布局的是否有头部，如果有，vp position = adapter.getitem(position)
                    //2.通过判断是不是header，设置不是header的position
                    item = ugcCommunityItemAdapter.data[position - 1]
                } else {
                    item = ugcCommunityItemAdapter.data[position]
                }
                //通过list index，获取对应item的数据类型 =》type
                if (item.layoutType == 1) {
                    //代表要占满一行
                    return 3
                }
                return 1//代表占用一个单位长度
            }
        }
        binding.rvRecommandMap.layoutManager = gridLayoutManager
        // The header adapter passes in its inner creator adapter and refresh layout. Only the
        // first ones received are kept.
        ugcCommunityItemAdapter.setRecomendCreatorListCallback(object :
            UgcRecommandWithHeaderAdapter.GetRecomendCreatorListCallback {
            override fun loadMore(
                recommendCreatorAdapter: RecommendCreatorItemAdapter,
                cookie: String,
                smartRefreshLayout: SmartRefreshLayout
            ) {
                if (mRecommendCreatorAdapter == null) {
                    mRecommendCreatorAdapter = recommendCreatorAdapter
                }
                if (mSmartRefreshLayout == null) {
                    mSmartRefreshLayout = smartRefreshLayout
                }
                // The cookie is set before the end check and before the request. If the view model
                // already reports 1 for its end flag, the header is marked finished and no request
                // is sent. Otherwise the next page is requested with both flags false.
                viewCreatorModel.setCookie(cookie)
                if (viewCreatorModel.getIsEnd() == 1) {
                    setRecommendCreatorIsEnd()
                } else {
                    viewCreatorModel.getRecommendCreatorList(false, false)
                }
            }

            override fun initAdapter(
                recommendCreatorAdapter: RecommendCreatorItemAdapter,
                smartRefreshLayout: SmartRefreshLayout
            ) {
                //适配器初始化的时候回调一次
                if (mRecommendCreatorAdapter == null) {
                    mRecommendCreatorAdapter = recommendCreatorAdapter
                }
                if (mSmartRefreshLayout == null) {
                    mSmartRefreshLayout = smartRefreshLayout
                }
            }

            // A follow tapped in the creator header is passed on to the friend view model with the
            // user's uid.
            override fun followCallback(uid: String) {
                viewFriendModel.follow(uid)
            }

        })
        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {

                // Profile and navigation taps are blocked in this mode: they only show a toast
                // when the item exists.
                R.id.civCommunityItemHeadUrl,//头像
                R.id.tvCommunityUserName,//姓名
                R.id.ivCommunityNavigate,//地图角标
                -> {
                    val item: UgcMapInfoData? = ugcCommunityItemAdapter.data[position]
                    item?.let {
                        ToastUtils.showShort("青少年模式下不支持该功能")
                    }
                }

                R.id.rivUgcCommunityItemMapImageWithHeader -> {//地图图片
                    clickPosition = position
                    val item: UgcMapInfoData? =
                        ugcCommunityItemAdapter.data[position]
                    if (item != null) {
                        // The click is recorded and reported at once, before the detail screen
                        // opens.
                        UgcRecommentMapListEffectClickSinleton.instance
                            .recordClick(item,position)

                        //直接上报
                        UgcRecommentMapListEffectClickSinleton.instance
                            .reportEffectData(this)
                        // The item is serialized only to check that the JSON is not empty. The
                        // detail screen gets the call source, DIYMapId and, if present, aliRec as
                        // JSON. An exception from serialization or from starting the activity is
                        // printed and the tap does nothing.
                        try {
                            val jsonStr = GsonUtils.toJson(item)
                            if (jsonStr.isNotEmpty()) {
                                val intent = Intent(this, YouthModeMapDetail::class.java)
                                intent.putExtra("callSource", UgcCallSource.RecommendList.type)
                                intent.putExtra("diyMapId", item.DIYMapId)
                                if (item.aliRec != null) {
                                    intent.putExtra("aliRec", GsonUtils.toJson(item.aliRec))
                                }
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter
        // This is the adapter's own load-more, attached to the RecyclerView. It sends the same
        // next-page request as the refresh layout's load-more.
        ugcCommunityItemAdapter.setOnLoadMoreListener({
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.Recommand.type,
                gameId, false, 0, 1, 0, "", 1
            )
        }, binding.rvRecommandMap)
        ugcCommunityItemAdapter.setLoadMoreView(CustomLoadMoreView())
        // Sets how many items before the end the adapter starts asking for the next page.
        ugcCommunityItemAdapter.preLoadNumber = 1
        binding.rvRecommandMap.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // 滚动停止后检查可见条目
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // Visibility is sampled only when scrolling stops, so exposure is not recorded
                    // for items that merely pass by during a fling.
                    UgcRecommendMapListEffectShowSingleton.instance
                        .checkItemisVisible(binding.rvRecommandMap)
                }
            }
        })
    }

    /**
     * Looks up the creator header's footer views in the activity's view tree; if the header is not
     * inflated, all calls through headView do nothing. It clears and shows the bottom text, hides
     * the loading view and tells the creator refresh layout there is no more data.
     */
    fun setRecommendCreatorIsEnd() {
        val headView: View? =
            findViewById(R.id.headerRecommendCreatorloadMore)
        headView?.findViewById<TextView>(R.id.bud_bottom_text)
            ?.setText("")
        headView?.findViewById<TextView>(R.id.bud_bottom_text)
            ?.visibility = View.VISIBLE
        headView?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)
            ?.visibility = View.INVISIBLE
        mSmartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    /**
     * 重写此方法的目的是，青少年模式下，不能用手机自带手势进行退出。
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true for the back key consumes it, so the default back handling that onKeyDown
        // would start never runs. All other keys get the normal behavior.
        return if (keyCode != KeyEvent.KEYCODE_BACK) {
            super.onKeyDown(keyCode, event)
        } else {
            true
        }
    }
}
