/*
 * Shows a three-column grid of stamp awards with the user's point count, pull-to-refresh,
 * load-more and a detail overlay. onActivityCreated wires the listeners and asks the presenter for
 * the point count and the first page. The presenter answers through the BudPointsAchievementView
 * methods, where isFirstData decides whether a page replaces the list or is appended, and
 * setNoMoreData closes paging. Tapping an award clears its isNew flag and requests its details,
 * which showPointsDetailList opens in BudAchievementDetailLayout. The back icon goes to the host's
 * callback when one is set, and navigates up otherwise.
 */
package com.lorrizo.buddy.uiLayer.view.budpoints

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPointsAwardListItemBean
import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPointsDetail
import com.lorrizo.buddy.logicLayer.presenter.budpoints.BudPointsAchievementPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.budpoints.BudPointsAchievementAdapter
import com.lorrizo.buddy.uiLayer.core.layout.budpoints.BudAchievementDetailLayout
import com.lorrizo.buddy.uiLayer.core.layout.budpoints.callback.PointDatailCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.NewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 印花页面
 */
class BudPointsAchievementFragment : MvpFragment<BudPointsAchievementPresenter>() , BudPointsAchievementView {
    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bud_points_achievement
    }

    override fun createPresenter(): BudPointsAchievementPresenter {
        return BudPointsAchievementPresenter(mContext, this)
    }

    /**
     * Set by a host activity; while it is null, the top bar's back icon falls back to
     * NavigationUtils.navigationUp.
     */
    var budpointsAchievementCallback: BudPointsAchievementCallback? = null

    interface BudPointsAchievementCallback{
        fun onBackClicked()
    }

    fun setBudPointsAchievementCallback(budPointsAchievementCallback: BudPointsAchievementCallback){
        this.budpointsAchievementCallback = budPointsAchievementCallback
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null arguments bundle or a missing key both end up as an empty string, and then the
        // detail lookup below is skipped; both ids must be non-empty for it to run.
        val aid = arguments?.getString("aid","").orEmpty()
        val pointId = arguments?.getString("pointId","").orEmpty()
        if (aid.isNotEmpty() && pointId.isNotEmpty()){
            // This is the two-argument overload; item clicks pass only the award id, and the
            // pointId later picks which detail entry opens first.
            presenter.getPersonalPointsDetailList(aid, pointId)
        }

        // initRv runs before getPersonalPointsList so that showPointsList finds an adapter; with a
        // null adapter, its safe calls would discard the page without any error.
        initRv()
        view!!.findViewById<TopBarLayout>(R.id.tbl_achievement).setOnLeftIconClickListener(object: TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                budpointsAchievementCallback?.let {
                    it.onBackClicked()
                }?: run {
                    mContext?.let { NavigationUtils.navigationUp(it) }
                }
            }
        })
        presenter.getBudPoints()
        // true asks for the first page, which showPointsList answers by replacing the adapter data
        // and finishing the refresh spinner.
        presenter.getPersonalPointsList(true)

        // 下拉刷新
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_achievement).setOnRefreshListener(object: OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh resets the footer: the end-of-list text set by setNoMoreData is hidden
                // and the loading footer is shown again.
                view!!.findViewById<TextView>(R.id.bottom_text).visibility = View.GONE
                view!!.findViewById<NewRefreshLayout>(R.id.newrefreshLayout).visibility = View.VISIBLE
                presenter.getPersonalPointsList(true)
            }
        })

        // 上拉加载
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_achievement).setOnLoadMoreListener(object: OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // false asks for the next page, which showPointsList appends before finishing the
                // load-more spinner.
                presenter.getPersonalPointsList(false)
            }
        })
    }

    private var budPointsAchievementAdapter: BudPointsAchievementAdapter? = null
    private fun initRv(){
        // Three columns with 9dp gaps, matching the span count of 3 in the grid layout manager
        // below, so both values must change together.
        val decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(9f), true)
        view!!.findViewById<RecyclerView>(R.id.rv_bud_achievement).addItemDecoration(decoration)
        val gridLayoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rv_bud_achievement).layoutManager = gridLayoutManager
        budPointsAchievementAdapter = BudPointsAchievementAdapter(ArrayList())
        budPointsAchievementAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // Reads the award id, clears the item's isNew flag and redraws the whole list
                // before the detail request; an item with a null awardId is still redrawn but
                // opens no detail.
                val aid = budPointsAchievementAdapter?.data?.get(position)?.awardId
                budPointsAchievementAdapter?.data?.get(position)?.isNew = 0
                budPointsAchievementAdapter?.notifyDataSetChanged()
                // 印花详情弹窗
                aid?.let { it1 -> showAchievementDetail(it1) }
            }
        })
        view!!.findViewById<RecyclerView>(R.id.rv_bud_achievement).adapter = budPointsAchievementAdapter
    }

    private fun showAchievementDetail(aid: String){
        presenter.getPersonalPointsDetailList(aid)
    }

    override fun showPointsNum(pointsNum: String) {
        view!!.findViewById<TextView>(R.id.tv_bud_points_achievement_coin_num).text = pointsNum
    }

    override fun showPointsList(pointsList: List<PersonalPointsAwardListItemBean>, isFirstData: Boolean) {
        if (!isFirstData) { // 上拉加载更多逻辑
            budPointsAchievementAdapter?.addData(pointsList)
            // Each branch finishes only its own SmartRefreshLayout animation, matching the request
            // that produced the page.
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_achievement).finishLoadMore()
        } else {    // 下拉刷新逻辑
            budPointsAchievementAdapter?.setNewData(pointsList)
            view!!.findViewById<SmartRefreshLayout>(R.id.srl_achievement).finishRefresh()
        }
    }

    override fun showPointsDetailList(pointsDetails: List<PersonalPointsDetail>, pointId: String) {
        // 取最后一个匹配 pointId 的位置
        val position = if (pointId.isNotEmpty()){
            // For details with pointIds [a, b, a] and pointId a, index ends at 2; with no match or
            // an empty pointId the position is 0, so the first detail is shown.
            var index = 0
            var count = 0
             pointsDetails.forEach{ pointsDetail ->
                if (pointsDetail.pointId == pointId){
                    index = count
                }
                 count ++
             }
            index
        } else {
            0
        }
        // The overlay is made visible before it is filled; a background tap and the close button
        // both only hide it again.
        view!!.findViewById<BudAchievementDetailLayout>(R.id.badl_achievement_details).visibility = View.VISIBLE
        view!!.findViewById<BudAchievementDetailLayout>(R.id.badl_achievement_details).showBudAchievementData(pointsDetails, object: PointDatailCallback{
            override fun onBackgroundClick() {
                view!!.findViewById<BudAchievementDetailLayout>(R.id.badl_achievement_details).visibility = View.GONE
            }

            override fun onCloseClick() {
                view!!.findViewById<BudAchievementDetailLayout>(R.id.badl_achievement_details).visibility = View.GONE
            }

        }, position)
    }

    override fun setNoMoreData() {
        // Replaces the loading footer with end-of-list text and marks load-more as exhausted;
        // onRefresh later swaps the two footer views back.
        view!!.findViewById<TextView>(R.id.bottom_text).text = "印花库存不足"
        view!!.findViewById<TextView>(R.id.bottom_text).visibility = View.VISIBLE
        view!!.findViewById<NewRefreshLayout>(R.id.newrefreshLayout).visibility = View.GONE
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_achievement).finishLoadMoreWithNoMoreData()
    }

    /**
     * A failure shows the message and stops a pending pull-to-refresh or load-more spinner.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_achievement)?.finishRefresh()
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_achievement)?.finishLoadMore()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both NewRefreshLayout views release their memory, and the adapter reference is dropped,
        // so a recreated view gets a fresh adapter from initRv.
        view!!.findViewById<NewRefreshLayout>(R.id.nrl_top_view).releaseMemory()
        view!!.findViewById<NewRefreshLayout>(R.id.newrefreshLayout).releaseMemory()
        budPointsAchievementAdapter = null
        hideLoading()
    }
}
