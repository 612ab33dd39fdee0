/*
 * Shows the cards of one favorites group in a three-column grid, lets the user pick one card and
 * opens SellCardPublishActivity with that card as JSON. The favoritesId argument drives
 * SellCardSelectPresenter.getFavoirtesDatail, which answers through showCollectDataList,
 * setNoMoreData or requestDataFailed. The grid is reloaded from the first page at start, on
 * pull-down and after CardCollectManager finishes handling un-uploaded cards, and it is appended
 * to on load-more. The fragment is registered on EventBus from onCreate to onDestroy and closes
 * through the host callback when an EDIT_CARD_SUCCESS event arrives.
 */
package com.lorrizo.buddy.feature.sellcard

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean
import com.lorrizo.buddy.logicLayer.manager.cardcollect.CardCollectManager
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SellCardSelectFragment:MvpFragment<SellCardSelectPresenter>(),SellCardSelectView {
    override fun requestDataFailed(msg: String?) {
        // Both the pull-to-refresh and load-more indicators are ended here; the message is shown as given.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favorites_detail)?.finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favorites_detail)?.finishLoadMore()
        ToastUtils.showShort(msg)

    }

    /**
     * Set by the host through the setter below. While it is null, cancel only navigates up and
     * EDIT_CARD_SUCCESS has no effect, so the host must set it before those events.
     */
    private var fragmentConnectActivityCallback : FragmentConnectActivityCallback? = null
    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback){
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }
    /**
     * Falls back to 0 when the argument is missing, and that 0 is then sent as the category id of
     * every request.
     */
    private var favoritesId: Int = 0
    private var favoritesName: String = ""
    /**
     * Passed unchanged to every presenter request; nothing in this class changes it.
     */
    private var isTogether = 0
    private var sellCardSelectAdapter: SellCardSelectAdapter? = null
    /**
     * Stays null until a selectable grid item is tapped; while it is null the bottom button does
     * nothing.
     */
    private var selectCardData : FavoritesDetailBean.CollectData? = null
    override fun createPresenter(): SellCardSelectPresenter {
        return SellCardSelectPresenter(mContext,this)
    }

    /**
     * Reads the arguments and sets up the top bar, bottom button, grid and refresh listeners, then
     * starts the first load. The listeners must be in place before the load, because the results
     * are delivered into the adapter made by initRv.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        favoritesId = arguments?.getInt("favoritesId", 0) ?: 0
        favoritesName = arguments?.getString("favoritesName", "") ?: ""
        requireView().findViewById<TopBarLayout>(R.id.tbl_favorites_detail)?.setTitleText("抉择中…")
        requireView().findViewById<TopBarLayout>(R.id.tbl_favorites_detail)?.setTitleTextColor("#FFFFFF")
        requireView().findViewById<TopBarLayout>(R.id.tbl_favorites_detail)?.hideLeftIcon()
        requireView().findViewById<TopBarLayout>(R.id.tbl_favorites_detail)?.setRightText("取消")
        // Cancel does two things: it navigates up and it tells the host to finish.
        requireView().findViewById<TopBarLayout>(R.id.tbl_favorites_detail)?.setOnRightTextClickListener(object : TopBarLayout.RightTextClickListener{
            override fun onRightTextClick() {
                mContext?.let {
                    NavigationUtils.navigationUp(it)
                }
                fragmentConnectActivityCallback?.onFinish()
            }

        })

        // The chosen card is serialised with Gson and passed under the "selectCardData" extra, so
        // the publish screen must parse the same JSON shape.
        requireView().findViewById<TextView>(R.id.tv_bottom_sell_card_select_botton)?.setOnClickListener(View.OnClickListener {

            selectCardData?.let {
                var selectCardDataJson = GsonUtils.toJson(selectCardData)
                mContext?.let {
                    var intent = Intent(it, SellCardPublishActivity::class.java)
                    intent.putExtra("selectCardData",selectCardDataJson)
                    it.startActivity(intent)
                }

            }
        })
        initRv()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favorites_detail)?.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //下拉刷新
                requireView().findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility =View.VISIBLE

                // Passing true makes the presenter clear its paging cookie and makes
                // showCollectDataList replace the grid instead of appending to it.
                presenter.getFavoirtesDatail(favoritesId,isTogether,isFirstRequestData = true)
            }

        })
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favorites_detail)?.setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Passing false keeps the cookie saved by the presenter, so the next page is
                // fetched and appended.
                presenter.getFavoirtesDatail(favoritesId,isTogether,isFirstRequestData = false)

            }

        })
        presenter.getFavoirtesDatail(favoritesId,isTogether,isFirstRequestData = true)
        mContext?.let {
            // When the un-uploaded cards are handled, the list is reloaded from the start so they
            // appear. A failure is ignored and the first result stays on screen.
            CardCollectManager.handleUnUploadFavoritesCards(it,object : CardCollectManager.HandleUnUploadCardCallback{
                override fun handleUnuploadCardSuccess() {
                    presenter.getFavoirtesDatail(favoritesId,isTogether,isFirstRequestData = true)
                }

                override fun handleUnuploadCardFailed(errormessage: String) {
                }
            })
        }

    }

    private fun initRv() {
        // The spacing decoration uses 3 spans, the same as the layout manager's column count, so
        // the gaps line up with the columns.
        val space = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        requireView().findViewById<RecyclerView>(R.id.rv_favorites_detail).addItemDecoration(space)
        val gridLayoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_favorites_detail).layoutManager = gridLayoutManager
        sellCardSelectAdapter = SellCardSelectAdapter(ArrayList<FavoritesDetailBean.CollectData>())
        sellCardSelectAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            // Items whose collectStatus is 1 cannot be chosen and the tap is ignored. For example,
            // tapping position 2 with status 0 marks position 2 in the adapter, turns the button
            // text white with the selected background and stores that item for the button.
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                var collectData : FavoritesDetailBean.CollectData? = null
                if (sellCardSelectAdapter != null && sellCardSelectAdapter?.data != null){
                    collectData  = sellCardSelectAdapter?.data?.get(position)
                }
                if (collectData != null && collectData.collectStatus != 1){
                    if (position >= 0){
                        sellCardSelectAdapter?.setSelectPosition(position)

                    }
                    requireView().findViewById<TextView>(R.id.tv_bottom_sell_card_select_botton)?.setTextColor(Color.parseColor("#FFFFFF"))
                    requireView().findViewById<TextView>(R.id.tv_bottom_sell_card_select_botton)?.setBackgroundResource(R.drawable.bottom_sell_card_select_button_bg_sel)

                    selectCardData = collectData
                }

            }

        })
        requireView().findViewById<RecyclerView>(R.id.rv_favorites_detail).adapter = sellCardSelectAdapter
    }

    /**
     * Returns a copy with every item whose isEmpty equals 1 removed, and leaves the input list
     * unchanged. For example, items with isEmpty values 0, 1, 0 give a list of the first and
     * third.
     */
    fun fliterIsNotEmptyItems(collectDatas : List<FavoritesDetailBean.CollectData>):List<FavoritesDetailBean.CollectData>{
        val list = collectDatas.toMutableList()
        val iterator = list.iterator()
        while (iterator.hasNext()){
            val next = iterator.next()
            if (next.isEmpty == 1){
                iterator.remove()
            }
        }
        return list

    }
    /**
     * A first page replaces the adapter data, so an empty first page clears the grid, and ends the
     * refresh animation. A later page is appended and ends the load-more animation. The isTogether
     * value is not read here.
     */
    override fun showCollectDataList(collectDatas: List<FavoritesDetailBean.CollectData>,isFirstData : Boolean,isTogether:Int) {
        if (isFirstData){
            sellCardSelectAdapter?.setNewData(collectDatas)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_favorites_detail)?.finishRefresh()

        }else{
            sellCardSelectAdapter?.addData(collectDatas)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_favorites_detail)?.finishLoadMore()

        }

    }

    /**
     * Replaces the loading footer with the end text and ends the load in progress. It also turns
     * off further load-more until a pull-down reload resets the footer.
     */
    override fun setNoMoreData() {
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.text = "没有库存了"
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.VISIBLE
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility =View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favorites_detail)?.finishLoadMore()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favorites_detail)?.setNoMoreData(true)

    }



    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_sell_card_select
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both loading views are told to release their resources when the view goes away. The
        // adapter is then set to null, so later results no longer reach the grid.
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_nrl_top_view)?.releaseMemory()
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.releaseMemory()

        sellCardSelectAdapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registration lasts longer than the view, so events can arrive after onDestroyView.
        // The handler uses only the host callback and no views.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Runs on the main thread. Every event code other than EDIT_CARD_SUCCESS is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.getCode()) {
            // event code 89 closes this screen through the host callback
            EventbusUtils.EDIT_CARD_SUCCESS -> {
                fragmentConnectActivityCallback?.onFinish()
            }
        }

    }
}
