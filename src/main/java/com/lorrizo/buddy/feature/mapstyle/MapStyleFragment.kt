/*
 * Shows the map styles in a three-column grid with pull-to-refresh and load-more. It asks the
 * presenter for pages and renders the results through the MapStyleView methods. Tapping an
 * unlocked style opens an unlock dialog whose change callback asks the presenter to apply it.
 * Tapping a locked style opens a lock dialog that compares the item's required friend count and
 * consecutive days with the user's values from setUnlockInfo. A successful change posts an event
 * with the new URL and reloads from the first page.
 */
package com.lorrizo.buddy.feature.mapstyle

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.EventBus

class MapStyleFragment : MvpFragment<MapStylePresenter>(), MapStyleView {
    private var mapStyleAdapter: MapStyleAdapter? = null
    private var mapStyleCallback: MapStyleCallback? = null
    /**
     * Filled by setUnlockInfo and only read when a locked item is tapped; both stay 0 until that
     * call arrives.
     */
    private var friendNum = 0
    private var cardDay = 0

    /**
     * If no callback is set, the back icon only navigates up through NavigationUtils.
     */
    fun setMapStyleCallback(mapStyleCallback: MapStyleCallback) {
        this.mapStyleCallback = mapStyleCallback
    }

    override fun createPresenter(): MapStylePresenter {
        return MapStylePresenter(mContext, this)
    }

    /**
     * initRv runs before the first request so the adapter exists when results arrive; the adapter
     * calls are null-safe and would otherwise drop the data. The request passes true so the list
     * is replaced.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRv()
        val topBarLayout = requireView().findViewById<TopBarLayout>(R.id.top_bar_map_style)
        if (topBarLayout != null) {
            topBarLayout.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
                override fun onLeftIconClicked() {
                    if (mapStyleCallback != null) {
                        mapStyleCallback!!.onBackClick()
                    }
                    mContext?.let { NavigationUtils.navigationUp(it) }
                }
            })
        }
        presenter.getMapStyleList(true)
    }

    private fun initRv() {
        // item间距
        val decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(9f), true)
        val rvMapStyle = requireView().findViewById<RecyclerView>(R.id.rv_map_style)
        rvMapStyle?.addItemDecoration(decoration)

        val mGridManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        val mRecyclerView = requireView().findViewById<RecyclerView>(R.id.rv_map_style)
        if (mRecyclerView != null) {
            mRecyclerView!!.setLayoutManager(mGridManager)
        }
        // Starts empty; renderMapStyleList later replaces or appends its data.
        mapStyleAdapter = MapStyleAdapter(arrayListOf<MapLayout.LayoutItem>())
        mapStyleAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val layoutList = mapStyleAdapter?.getData()
                val layoutItem = layoutList?.get(position)
                // An unlock value of 1 opens the unlock dialog for applying the style. Every other
                // value, including unknown ones, opens the lock dialog.
                if (layoutItem!!.unlock == 1) {
                    val mapBean = MapStyleUnlockDialog.MapStyleUnlockBean()
                    if (layoutItem != null) {
                        mapBean.mapCoverUrl = layoutItem!!.coverUrl
                    }
                    if (layoutItem != null) {
                        mapBean.mapstyleUrl = layoutItem!!.layoutUrl
                    }
                    if (layoutItem != null) {
                        mapBean.title = layoutItem!!.name
                    }
                    if (layoutItem != null) {
                        mapBean.percentageUnlocked = layoutItem!!.percentageUnlocked
                    }
                    if (layoutItem != null) {
                        mapBean.id = layoutItem!!.id
                    }
                    mapBean.inUse = layoutItem.inUse
                    // The cast needs this fragment to be hosted by MapStyleActivity; any other
                    // host throws ClassCastException here.
                    MapStyleUnlockDialog.show(mContext as MapStyleActivity, mapBean, object : MapStyleUnlockDialog.MapStyleUnlockCallback {
                        override fun onChange(mapStyleUnlockBean: MapStyleUnlockDialog.MapStyleUnlockBean) {
                            val mapStyleUrl = mapStyleUnlockBean.mapstyleUrl
                            val id = mapStyleUnlockBean.id
                            // Only the id and URL from the dialog's bean reach the presenter.
                            presenter.setMapStyle(id, mapStyleUrl)
                        }

                        override fun onClose() {

                        }
                    })
                } else {
                    val lockBean = MapStyleLockDialog.MapStyleLockBean()
                    if (layoutItem != null) {
                        lockBean.title = layoutItem!!.name
                    }
                    if (layoutItem != null) {
                        lockBean.percentageUnlocked = layoutItem!!.percentageUnlocked
                    }
                    if (layoutItem != null) {
                        // A missing unlock condition falls back to 0 friends and 0 days needed.
                        lockBean.needFriendNum = layoutItem!!.unlockCondition?.friendsNum ?: 0
                    }
                    if (layoutItem != null) {
                        lockBean.needCardDay = layoutItem!!.unlockCondition?.continueOnline ?: 0
                    }
                    if (layoutItem != null) {
                        lockBean.lockText = layoutItem!!.lockText
                    }
                    lockBean.friendNum = friendNum
                    lockBean.cardDay = cardDay
                    MapStyleLockDialog.show(mContext as MapStyleActivity, lockBean, object : MapStyleLockDialog.MapstyleLockCallback {
                        override fun onKnow(mapStyleLockBean: MapStyleLockDialog.MapStyleLockBean) {

                        }
                    })
                }
            }

        })
        // Added as a footer, so it follows all data rows and takes the base adapter's view type.
        val tailView = mContext?.let { MapStyleTailLayout(it) }
        if (tailView != null) {
            mapStyleAdapter?.addFooterView(tailView)
        }
        val mapStyleRecView = requireView().findViewById<RecyclerView>(R.id.rv_map_style)
        if (mapStyleRecView != null) {
            mapStyleRecView!!.setAdapter(mapStyleAdapter)
        }
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.srl_map_style)
        if (smartRefreshLayout != null) {
            smartRefreshLayout!!.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh hides the bottom text shown by isEnd and shows the refresh
                    // indicator again before reloading page one.
                    val mBottomText = requireView().findViewById<TextView>(R.id.bud_bottom_text)
                    mBottomText.setVisibility(View.GONE)
                    val mNewRefresh = requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)
                    mNewRefresh.setVisibility(View.VISIBLE)
                    presenter.getMapStyleList(true)
                }

            })
        }
        val smartRefreshLayout1 = requireView().findViewById<SmartRefreshLayout>(R.id.srl_map_style)
        if (smartRefreshLayout1 != null) {
            smartRefreshLayout1!!.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Passes false so renderMapStyleList appends the page instead of replacing the
                    // list.
                    presenter.getMapStyleList(false)
                }

            })
        }
    }

    interface MapStyleCallback {
        fun onBackClick()
    }

    override fun renderMapStyleList(
        mapStyleList: MutableList<MapLayout.LayoutItem>,
        isFirstRequestData: Boolean
    ) {
        // The flag decides between replacing the data and ending the refresh, or appending and
        // ending the load-more. For example, a refresh returning 6 items leaves exactly 6, and a
        // following page of 6 makes 12.
        if (isFirstRequestData) {
            mapStyleAdapter?.setNewData(mapStyleList)
            val refreshLayout = this.requireView().findViewById<SmartRefreshLayout>(R.id.srl_map_style)
            if (refreshLayout != null) {
                refreshLayout!!.finishRefresh()
            }
        } else {
            mapStyleAdapter?.addData(mapStyleList)
            val refreshLayout = this.requireView().findViewById<SmartRefreshLayout>(R.id.srl_map_style)
            if (refreshLayout != null) {
                refreshLayout!!.finishLoadMore()
            }
        }
    }

    /**
     * Sets the bottom text and swaps the new refresh indicator for it. It then marks load-more as
     * having no more data, so further pulls stop asking the presenter.
     */
    override fun isEnd(dayNum: Int) {
        val tv = this.requireView().findViewById<TextView>(R.id.bud_bottom_text)
        if (tv != null) {
            tv!!.setText("没有库存了")
        }
        val mBottomText = this.requireView().findViewById<TextView>(R.id.bud_bottom_text)
        if (mBottomText != null) {
            mBottomText!!.visibility = View.VISIBLE
        }
        val mNewRefresh = this.requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)
        if (mNewRefresh != null) {
            mNewRefresh!!.visibility = View.GONE
        }
        val refreshLayout = this.requireView().findViewById<SmartRefreshLayout>(R.id.srl_map_style)
        if (refreshLayout != null) {
            refreshLayout!!.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * The counts are stored only; bottomText is the only value shown directly, in the card-day
     * view.
     */
    override fun setUnlockInfo(friendNum: Int, cardDay: Int, bottomText: String?) {
        this.friendNum = friendNum
        this.cardDay = cardDay
        val tvCardDay = this.requireView().findViewById<TextView>(R.id.tv_card_day)
        if (tvCardDay != null) {
            tvCardDay.setText(bottomText)
        }
    }

    override fun setMapStyleSuccess(mapStyleUrl: String) {
        // An empty URL posts no event, but the list still reloads so the inUse marks update.
        if (mapStyleUrl.length > 0) {
            EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.SET_WORLD_STYLE_SUCCESS, mapStyleUrl))
        }
        presenter.getMapStyleList(true)
    }

    /**
     * Ends both the refresh, marked as failed, and the load-more, so whichever request was pending
     * stops its indicator.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
        val refreshLayout = this.requireView().findViewById<SmartRefreshLayout>(R.id.srl_map_style)
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false)
            refreshLayout.finishLoadMore()
        }
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_map_style
    }
}
