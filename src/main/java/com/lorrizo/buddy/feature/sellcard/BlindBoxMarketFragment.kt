/*
 * Shows the blind box market as a two-column grid of sale listings, fetched page by page through
 * BlindBoxMarketPresenter. Every first-page load, whether on start, pull-to-refresh, category
 * change, sort selection or a purchase event, calls getGobalMarket with true and the current
 * category. Load-more passes false. The presenter answers through the BlindBoxMarketView methods
 * at the end: renderSaleDatas replaces or appends items, showNoMoreData stops paging, and
 * requestDataFailed ends any running refresh. The field category is shared by all these paths, and
 * tapping a listing opens BuyCardActivity with its collectId.
 */
package com.lorrizo.buddy.feature.sellcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.cardsort.CardSortActivity
import com.lorrizo.buddy.feature.cardsort.layout.CardSortListLayout
import com.lorrizo.buddy.feature.sellcard.layout.MarketCategorySelectLayout
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlindBoxMarketFragment : MvpFragment<BlindBoxMarketPresenter>(), BlindBoxMarketView {

    override fun createPresenter(): BlindBoxMarketPresenter {
        return BlindBoxMarketPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_blindbox_market
    }

    private var blindboxMarketItemAdapter: BlindBoxMarketItemAdapter? = null

    /**
     * Category filter sent with every fetch; 0 until the category selector reports a choice, after
     * which refresh and load-more reuse the stored value.
     */
    private var category = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events are delivered for the whole
        // fragment lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sticky, so the most recent matching event posted before registration is also delivered when
     * the fragment registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            // After a purchase, the footer is reset from its no-more-data text back to the loading
            // indicator and the first page is reloaded, dropping the sold listing.
            EventbusUtils.BUY_CARD_SUCCESS -> {
                requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility =
                    View.GONE
                requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility =
                    View.VISIBLE
                presenter.getGobalMarket(true, category)
            }
        }
    }


    /**
     * Set by the host activity; if it stays null, tapping back does nothing.
     */
    private var blindBoxMarketCallback: BlindBoxMarketCallback? = null

    fun setBlindBoxMarketCallback(blindBoxMarketCallback: BlindBoxMarketCallback) {
        this.blindBoxMarketCallback = blindBoxMarketCallback
    }

    interface BlindBoxMarketCallback {
        fun onBackClicked()
    }


    /**
     * Setup runs here because the view already exists, which every requireView() call below needs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<TopBarLayout>(R.id.tbl_blindbox_market)?.setTitleText("盲盒市集")
        requireView().findViewById<TopBarLayout>(R.id.tbl_blindbox_market)
            ?.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
                override fun onLeftIconClicked() {
                    blindBoxMarketCallback?.onBackClicked()
                }

            })

        // initRV must run before the first fetch so that renderSaleDatas finds an adapter;
        // otherwise its safe calls would silently drop the data.
        initRV()

        presenter.getGobalMarket(true, category)

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_blindbox_market)
            .setOnRefreshListener {
                requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility =
                    View.GONE
                requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility =
                    View.VISIBLE
                // Pull-to-refresh reloads page one for the stored category and hides the
                // no-more-data text shown by showNoMoreData.
                presenter.getGobalMarket(true, category)
            }

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_blindbox_market)
            .setOnLoadMoreListener {
                // false makes renderSaleDatas append the next page instead of replacing the list.
                presenter.getGobalMarket(false, category)
            }

        requireView().findViewById<MarketCategorySelectLayout>(R.id.mcs_category_select)
            ?.setMarketCategorySelectCallback(object :
                MarketCategorySelectLayout.MarketCategorySelectCallback {
                override fun marketCategorySelect(categoryType: Int) {
                    // Stored first so that later refresh and load-more requests use the new
                    // category.
                    category = categoryType

                    requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility =
                        View.GONE
                    requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility =
                        View.VISIBLE

                    // Re-enables load-more, which finishLoadMoreWithNoMoreData disabled while the
                    // previous category was shown.
                    requireView().findViewById<SmartRefreshLayout>(R.id.srl_blindbox_market)
                        ?.setNoMoreData(false)

                    presenter.getGobalMarket(true, categoryType)
                }
            })

        requireView().findViewById<CardSortListLayout>(R.id.csll_blindbox_market)
            ?.setOnCardSortListLayoutCallback(object :
                CardSortListLayout.CardSortListLayoutCallback {
                override fun toCardSortActivity() {
                    mContext?.let { context ->
                        context.startActivity(Intent(context, CardSortActivity::class.java))
                    }
                }

                override fun onResponseSelectItems(categroyDatas: List<FavoritesTypeBean.CategoryData>?) {
                    // Reloads page one with the selections from the sort list, keeping the current
                    // category filter.
                    presenter.getGobalMarket(true, category, categroyDatas)
                }

            })

        // Sort choices made in CardSortActivity arrive as a JSON string. Observing with this
        // fragment ties the observer to the fragment's lifecycle.
        LiveEventBus.get("CARD_SORT_SELECT", String::class.java)
            .observe(this, Observer {
                // The TypeToken subclass keeps the generic element type, so Gson builds
                // CategoryData objects rather than untyped maps.
                val type = CategoryDataListType().type
                val list = GsonUtils.fromJson<List<FavoritesTypeBean.CategoryData>>(it, type)

                // The sort list view is updated to show the new selection before the matching
                // first page is requested.
                requireView().findViewById<CardSortListLayout>(R.id.csll_blindbox_market)
                    ?.setCategoryData(list)

                presenter.getGobalMarket(true, category, list.toMutableList())
            })

    }


    private fun initRV() {
        // The 2 matches the span count of the grid below, with 11dp of spacing converted to
        // pixels.
        val decoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(11F), true)
        requireView().findViewById<RecyclerView>(R.id.rv_blindbox_market)?.addItemDecoration(decoration)
        val gridLayoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_blindbox_market)?.layoutManager = gridLayoutManager

        blindboxMarketItemAdapter = BlindBoxMarketItemAdapter(mutableListOf())

        blindboxMarketItemAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
                // i is the adapter position of the tapped row, so this reads the listing that was
                // tapped.
                val saleData = adapter?.data?.get(i) as SaleMarket.SaleData
                // Only these two child views trigger this listener; BlindBoxMarketItemAdapter
                // registers them in convert.
                if (view.id == R.id.tv_market_want || view.id == R.id.iv_blindbox_market_icon) {
                    if (saleData != null) {
                        mContext?.let { context ->
                            val intent = Intent(context, BuyCardActivity::class.java)
                            // BuyCardActivity receives only the collectId and works from that id.
                            intent.putExtra("collectId", saleData.collectId)
                            context.startActivity(intent)
                        }
                    }
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_blindbox_market)?.adapter = blindboxMarketItemAdapter
    }

    /**
     * A first request replaces the list and ends the pull-to-refresh; a later page appends and
     * ends load-more. Both hide the empty label.
     */
    override fun renderSaleDatas(saleDatas: MutableList<SaleMarket.SaleData>, isFirstRequest: Boolean) {
        if (isFirstRequest) {
            blindboxMarketItemAdapter?.setNewData(saleDatas)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_blindbox_market)
                ?.finishRefresh()
        } else {
            blindboxMarketItemAdapter?.addData(saleDatas)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_blindbox_market)
                ?.finishLoadMore()
        }
        requireView().findViewById<TextView>(R.id.tv_blindbox_market_empty)?.visibility =
            View.INVISIBLE
    }

    /**
     * Swaps the loading footer for the end-of-list text and puts the refresh layout into its
     * no-more-data state, which blocks load-more until setNoMoreData(false).
     */
    override fun showNoMoreData() {
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.text =
            "没有多余的卡片需要打理啦"
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility =
            View.VISIBLE
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility =
            View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_blindbox_market)
            ?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Resets the adapter to a new empty list rather than clearing it in place.
     */
    override fun clearAllSaleDatas() {
        blindboxMarketItemAdapter?.setNewData(mutableListOf())
    }

    override fun renderEmptyView() {
        requireView().findViewById<TextView>(R.id.tv_blindbox_market_empty)
            ?.visibility = View.VISIBLE
    }

    /**
     * Uses view?. instead of requireView(), so nothing throws if the view is already gone. Both
     * animations end because the failing request could be either a refresh or a load-more.
     */
    override fun requestDataFailed(msg: String?) {
        view?.findViewById<SmartRefreshLayout>(R.id.srl_blindbox_market)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.srl_blindbox_market)?.finishLoadMore()
        ToastUtils.showShort(msg)
    }

    /**
     * Required by BlindBoxMarketView; this screen takes no action on delete results.
     */
    override fun sellCardDeleteSuccess() {
    }

    override fun sellCardDeleteFailed() {

    }


}
