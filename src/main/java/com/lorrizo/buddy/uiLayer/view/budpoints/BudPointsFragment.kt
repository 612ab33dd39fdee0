/*
 * Shows the user's total points. In onActivityCreated the top bar back icon is linked to the
 * host's callback and the presenter is asked for the balance. The balance comes back as text
 * through showBudPoints and is written to the total label, while request failures appear as a
 * short toast.
 */
package com.lorrizo.buddy.uiLayer.view.budpoints

import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.budpoints.BudPointsPresenter
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment

class BudPointsFragment : MvpFragment<BudPointsPresenter>(),
    BudPointsView {
    /**
     * Set by the host through the setter; while it is unset, back clicks do nothing.
     */
    private var budPointsCallback: BudPointsCallback? = null

    fun setBudPointsCallback(budPointsCallback: BudPointsCallback) {
        this.budPointsCallback = budPointsCallback
    }

    override fun setLayoutResouceId(): Int = R.layout.fragment_bud_points

    override fun createPresenter() =
        BudPointsPresenter(mContext, this)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TopBarLayout>(R.id.tbl_bud_points)
            .setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
                override fun onLeftIconClicked() {
                    budPointsCallback?.onBackClick()
                }

            })
        // Runs after the view exists, because showBudPoints calls requireView to find the label.
        presenter.getBudPoints()
    }


    override fun showBudPoints(budPoints: String) {
        requireView().findViewById<TextView>(R.id.tv_total_bud_points)
            .setText(budPoints)
    }

    /**
     * msg may be null and is passed to the toast as is.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }


    interface BudPointsCallback {
        fun onBackClick()
    }
}
