/*
 * Shows a list of items that can be bought with points, next to the current points balance, and
 * runs the confirm-and-exchange flow for one item. In onActivityCreated the top bar back icon is
 * linked to the host callback and an empty adapter is attached. The presenter is then asked for
 * the list and the balance, which come back through showExchangeCounterList and showBudPoints.
 * Tapping an item's exchange button passes that item to comparePointsNum, and the presenter
 * answers with showEnoughConsumeView or showNotEnoughconsumeView. Confirming the first asks the
 * presenter to exchange. Success shows a dialog, hides the panel and posts an EventBus event.
 */
package com.lorrizo.buddy.uiLayer.view.budpoints

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.budpoints.AwardListItemBean
import com.lorrizo.buddy.logicLayer.presenter.budpoints.BudPointsExchangeCounterPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.budpoints.BudPointsExchangeAdapter
import com.lorrizo.buddy.uiLayer.core.layout.budpoints.CosumePointsLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.AddCoinCallback
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnBackGroundClickListener
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCancelClick
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCoinCosumeClick
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.dialog.AddCoinDialog
import org.greenrobot.eventbus.EventBus

class BudPointsExchangeCounterFragment : MvpFragment<BudPointsExchangeCounterPresenter>(),
    BudPointsExchangeCounterView {
    /**
     * Null until onActivityCreated builds it; before that, the safe calls in
     * showExchangeCounterList drop any data.
     */
    private var budPointsExchangeCounterAdapter: BudPointsExchangeAdapter? = null
    /**
     * Set by the host through the setter below; while it is unset, back clicks do nothing.
     */
    private var budPointsExchangeCounterCallback: BudPointsExchangeCounterCallback? = null
    fun setBudPointsExchangeCounterCallback(budPointsExchangeCounterCallback: BudPointsExchangeCounterCallback) {
        this.budPointsExchangeCounterCallback = budPointsExchangeCounterCallback
    }

    override fun setLayoutResouceId(): Int = R.layout.fragment_bud_points_exchange_counter

    override fun createPresenter() =
        BudPointsExchangeCounterPresenter(mContext, this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TopBarLayout>(R.id.tbl_bud_points_exchage_counter)
            .setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
                override fun onLeftIconClicked() {
                    budPointsExchangeCounterCallback?.onBackClick()
                }

            })
        // Starts with no rows; all rows come later from showExchangeCounterList.
        budPointsExchangeCounterAdapter = BudPointsExchangeAdapter(arrayListOf())
        var mLayoutManager = LinearLayoutManager(mContext)
        requireView().findViewById<RecyclerView>(R.id.rv_bud_exchange_list).apply {
            layoutManager = mLayoutManager
            adapter = budPointsExchangeCounterAdapter
            // Only clicks on the exchange button child view are acted on; other child views in a
            // row are ignored.
            budPointsExchangeCounterAdapter?.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                if (view.id == R.id.tv_exchange_counter_btn) {
                    val currentBudPoint =
                        budPointsExchangeCounterAdapter?.let {
                            // i is the tapped row's adapter position, so tapping the third row
                            // gives i = 2 and reads data[2].
                            it.data?.get(i)
                        }
                    currentBudPoint?.let { budPoint ->
                        presenter.comparePointsNum(budPoint)

                    }
                }
            }
        }
        // The two requests are separate, and each result comes back through its own view method.
        presenter.getBudPointsExchangeList()
        presenter.getBudPoints()
    }


    override fun showExchangeCounterList(awardListItemBeans: List<AwardListItemBean>) {
        // addData appends to the rows already shown, so a second delivery of the same list shows
        // those items twice.
        budPointsExchangeCounterAdapter?.addData(awardListItemBeans)
    }

    /**
     * The balance arrives already as text and is shown unchanged.
     */
    override fun showBudPoints(budPoint: String) {
        requireView().findViewById<TextView>(R.id.tv_bud_points_balance_num)
            .setText(budPoint)

    }

    /**
     * Sets up the shared consume panel for an item the user can afford. exchangeId and voucherType
     * are captured by the confirm listener, so a later confirm exchanges exactly this item. Each
     * call sets the listeners again, so the most recently tapped item is the one exchanged.
     */
    override fun showEnoughConsumeView(
        budPoint: Int,
        exchangeId: String,
        voucherType: String,
    ) {
        requireView().findViewById<CosumePointsLayout>(R.id.ccl_cosume_points)
            .setCoinEnough(budPoint)
        requireView().findViewById<CosumePointsLayout>(R.id.ccl_cosume_points)
            .setOnBackGroundListener(object : OnBackGroundClickListener {
                override fun onBackgroundClicked() {
                }

            })
        requireView().findViewById<CosumePointsLayout>(R.id.ccl_cosume_points)
            .setOnGetClickedListener(
                object : OnCoinCosumeClick {
                    // The flag argument is not read; a confirm here always asks the presenter to
                    // run the exchange.
                    override fun onCoinCosumeClick(isMoneyEnough: Boolean) {
                        presenter.exchangeBudPoint(exchangeId, voucherType)
                    }
                },
                true,
            )
        requireView().findViewById<CosumePointsLayout>(R.id.ccl_cosume_points)
            .setOncancelClickedListener(object : OnCancelClick {
                override fun onCancelClick() {
                }

            })
    }

    /**
     * Sets up the panel when the balance is too low; exchangeId is not used, and confirming leads
     * to the points screen instead of exchanging.
     */
    override fun showNotEnoughconsumeView(budPoint: Int, exchangeId: String) {
        requireView().findViewById<CosumePointsLayout>(R.id.ccl_cosume_points)
            .setCoinNotenough(budPoint)
        requireView().findViewById<CosumePointsLayout>(R.id.ccl_cosume_points)
            .setOnGetClickedListener(
                object : OnCoinCosumeClick {
                    override fun onCoinCosumeClick(isMoneyEnough: Boolean) {
                        // Navigation happens only while mContext is non-null.
                        mContext?.let { NavigationUtils.navigation(it, R.id.budPointsFragment) }
                    }
                },
                false,
            )
    }

    override fun hideConsumeView() {
        requireView().findViewById<CosumePointsLayout>(R.id.ccl_cosume_points)
            .hideCosumePointsView()
    }

    override fun exchangeCoinSuccess(coinNum: Int) {
        // mContext must be an AppCompatActivity for this cast to succeed; the dialog shows coinNum
        // under fixed title and message texts, and its OK handler does nothing.
        AddCoinDialog.getAddCoinDialog(mContext as AppCompatActivity,
            "银行动账消息",
            "你有一笔新的收入",
            coinNum,
            object : AddCoinCallback {
                override fun onOKclicked() {
                }
            })
        requireView().findViewById<CosumePointsLayout>(R.id.ccl_cosume_points)
            .hideCosumePointsView()
        // Lets other EventBus subscribers react to a finished exchange; the event carries only its
        // type, with no item or amount.
        EventBus.getDefault().post(MessageEvent(null, EventbusUtils.EXCHANGE_COIN_SUCCESS, null))

    }

    /**
     * Any request failure reported by the presenter is shown as a short toast; msg may be null.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }


    /**
     * Implemented by the host so that it decides what the top bar back icon does.
     */
    interface BudPointsExchangeCounterCallback {
        fun onBackClick()
    }
}
