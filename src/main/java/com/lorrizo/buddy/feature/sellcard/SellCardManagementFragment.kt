/*
 * Shows the user's cards put up for sale, loads them page by page through the presenter, and turns
 * row taps into editing, viewing or removing a sale. onActivityCreated sets up the title bar, the
 * list, pull-to-refresh and load-more, then asks for the first page. The presenter answers through
 * the SellCardManagementView methods, which replace or append rows and settle the refresh layout.
 * A removal goes through a confirmation dialog and, once the server accepts it, reloads from the
 * first page. The fragment is registered on the default EventBus between onCreate and onDestroy,
 * so a reload event sent from elsewhere refreshes the list.
 */
package com.lorrizo.buddy.feature.sellcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.uiLayer.core.dialog.gamefeedback.GameFeedbackQuitDialog
import com.lorrizo.buddy.uiLayer.core.dialog.general.bean.GeneralAskingBean
import com.lorrizo.buddy.uiLayer.core.dialog.general.callback.GeneralAskingCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.recyclerview.CustomRecyclerViewHorizontalMargin
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.favorites.FavoritesActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SellCardManagementFragment : MvpFragment<SellCardManagementPresenter>(), SellCardManagementView {

    /**
     * Set by the host through setSellCardManagementCallback; the back icon does nothing while it
     * is null.
     */
    private var sellcardManagementCallback: SellCardManagementCallback? = null
    /**
     * Created in initRV and null until then; renderSaleDatas drops any results that arrive before
     * it exists.
     */
    private var sellCardManagementItemAdapter: SellCardManagementItemAdapter? = null

    /**
     * Lets the host decide what the title bar's back icon does, since the fragment itself does not
     * navigate back.
     */
    interface SellCardManagementCallback {
        fun onBackClick()
    }

    public fun setSellCardManagementCallback(sellCardManagementCallback: SellCardManagementCallback) {
        this.sellcardManagementCallback = sellCardManagementCallback
    }

    override fun createPresenter(): SellCardManagementPresenter {
        return SellCardManagementPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {

        return R.layout.fragment_sell_card_managemennt
    }

    /**
     * initRV must run before the first getSaleMarker(true) so that the adapter exists when the
     * first page is rendered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<TopBarLayout>(R.id.tbl_sell_card_management)?.setTitleText(
            "卡片打理")
        requireView().findViewById<TopBarLayout>(R.id.tbl_sell_card_management)?.run {
            setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
                override fun onLeftIconClicked() {
                    sellcardManagementCallback?.onBackClick()
                }
            })
        }

        initRV()
        // A first request makes the presenter clear its paging cookie before asking the server.
        presenter.getSaleMarker(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_sell_card_management).run {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // Undoes the end-of-list state set by showNoMoreData: the end text is hidden
                    // and the load-more footer comes back, because paging starts over from page
                    // one.
                    requireView().findViewById<TextView>(R.id.bud_bottom_text).visibility =
                        View.GONE
                    requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility =
                        View.VISIBLE
                    presenter.getSaleMarker(true)
                }
            })
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_sell_card_management).run {
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // The presenter sends the cookie from the last response, and renderSaleDatas
                    // appends these rows instead of replacing them.
                    presenter.getSaleMarker(false)
                }
            })
        }

        // This button sits in the empty-state view that showEmptyView reveals.
        requireView().findViewById<TextView>(R.id.tv_sell_card_empty_button)?.run {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mContext?.run {
                        startActivity(Intent(mContext, FavoritesActivity::class.java))
                    }
                }
            })
        }
    }

    /**
     * Sets up a vertical list with a 9dp horizontal margin decoration and an initially empty
     * adapter. The child-click listener handles the three views the adapter registers: the edit
     * text, the icon and the delete text.
     */
    private fun initRV() {
        requireView().findViewById<RecyclerView>(R.id.rv_sell_card_management)
            .addItemDecoration(
                CustomRecyclerViewHorizontalMargin(
                    ConvertUtils.dp2px(9f), 0, false
                )
            )

        var linearLayoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_sell_card_management).layoutManager =
            linearLayoutManager

        sellCardManagementItemAdapter = SellCardManagementItemAdapter(ArrayList<SaleMarket.SaleData>())
        sellCardManagementItemAdapter?.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {

                // The row is read from the adapter's current data at the clicked position; the
                // cast throws if the adapter is null or the position is out of range.
                var data = adapter?.data?.get(position) as SaleMarket.SaleData
                if (view.id == R.id.tv_sell_card_management_sell_edit || view.id == R.id.iv_sell_card_management_icon) {
                    // For saleStatus 1, oper is set to 1 on the list item itself and the whole
                    // item goes as JSON under "selectCardData" to SellCardPublishActivity. For
                    // saleStatus 2, only the collectId is passed to BuyCardActivity. Any other
                    // status does nothing.
                    if (data.saleStatus == 1) {
                        data.oper = 1
                        var datastring = GsonUtils.toJson(data)
                        mContext?.let {
                            var intent = Intent(mContext, SellCardPublishActivity::class.java)
                            intent.putExtra("selectCardData", datastring)
                            it.startActivity(intent)
                        }
                    } else if (data.saleStatus == 2) {
                        mContext?.let {
                            var intent = Intent(mContext, BuyCardActivity::class.java)
                            intent.putExtra("collectId", data.collectId)
                            it.startActivity(intent)
                        }
                    }
                } else if (view.id == R.id.tv_sell_card_management_sell_delete) {
                    var generalAskingBean = GeneralAskingBean(
                        "决定要清除这则交易吗？", "", "决定", "再想想"
                    )
                    GameFeedbackQuitDialog.showGenernalAskingDialog(mContext as AppCompatActivity,
                        generalAskingBean,
                        object : GeneralAskingCallback {
                            override fun leftButtonClicked(overDialog: CustomDialog) {
                                var collectId = data.collectId
                                var saleCoin = data.saleCoin
                                // Passes 2 as oper. The presenter refuses locally, with a toast,
                                // when collectId is empty or saleCoin is 0 or less.
                                presenter.saleCollect(collectId, saleCoin, 2)
                            }

                            override fun rightButtonClicked(overDialog: CustomDialog) {

                            }

                        })

                }
            }

        })

        requireView().findViewById<RecyclerView>(R.id.rv_sell_card_management).adapter =
            sellCardManagementItemAdapter

    }

    /**
     * Called by the presenter only for a non-empty page. A first request replaces every row and
     * ends the pull-to-refresh, while a later one appends and ends the load-more. Example: 10 rows
     * are shown and a load-more returns 5, which leaves 15 rows.
     */
    override fun renderSaleDatas(saleDatas: MutableList<SaleMarket.SaleData>, isFirstRequest: Boolean) {
        if (isFirstRequest) {
            this.sellCardManagementItemAdapter?.setNewData(saleDatas)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_sell_card_management)
                ?.finishRefresh()
        } else {
            this.sellCardManagementItemAdapter?.addData(saleDatas)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_sell_card_management)
                ?.finishLoadMore()
        }
    }

    /**
     * Called when a response carries isEnd 1. The load-more footer is swapped for the end text,
     * and SmartRefreshLayout is told that no further loads follow. Pull-to-refresh and
     * sellCardDeleteSuccess swap them back.
     */
    override fun showNoMoreData() {
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.text = "没有多余的卡片需要打理啦"
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility =
            View.VISIBLE
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility =
            View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_sell_card_management)
            ?.finishLoadMoreWithNoMoreData()
    }

    /**
     * The empty view and the list swap visibility; INVISIBLE keeps the list's space in the layout.
     */
    override fun showEmptyView() {
        requireView().findViewById<View>(R.id.scme_empty)?.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_sell_card_management)?.visibility =
            View.INVISIBLE
    }

    override fun hideEmptyView() {
        requireView().findViewById<View>(R.id.scme_empty)?.visibility = View.INVISIBLE
        requireView().findViewById<RecyclerView>(R.id.rv_sell_card_management)?.visibility =
            View.VISIBLE
    }

    /**
     * After a successful removal, the footer is restored as it is on pull-to-refresh and the list
     * reloads from the first page, so the removed sale disappears.
     */
    override fun sellCardDeleteSuccess() {
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility =
            View.VISIBLE
        presenter.getSaleMarker(true)
    }

    /**
     * Uses the nullable view instead of requireView(), so a failure arriving after the view is
     * destroyed does not throw. Both finish calls are made because the failed request may have
     * been either a refresh or a load-more.
     */
    override fun requestDataFailed(msg: String?) {
        view?.findViewById<SmartRefreshLayout>(R.id.srl_sell_card_management)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.srl_sell_card_management)?.finishLoadMore()
        ToastUtils.showShort(msg)
    }

    override fun sellCardDeleteFailed() {

    }

    /**
     * Registered here and unregistered in onDestroy, so events are received for the fragment's
     * whole lifetime and not only while its view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. Only the RELOAD_MANAGER code reloads from the first page;
     * other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        if (event.code == EventbusUtils.RELOAD_MANAGER) {
            presenter.getSaleMarker(true)
        }
    }

}
