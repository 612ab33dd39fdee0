/*
 * Shows the user's specialty dishes in a three-column grid with pull-to-refresh and load-more
 * paging, backed by BudDishPresenter. onActivityCreated builds the grid, wires the title-bar back
 * button and requests the first page. It also sets refresh to request the first page again and
 * load-more to request the next one. The presenter answers through showBudDishList, setNoMoreData,
 * showDishDetail or requestDataFailed; these replace or append adapter data and stop the matching
 * spinner. Tapping an unlocked dish clears its new mark and fetches its detail, which then opens
 * in a dialog.
 */
package com.lorrizo.buddy.uiLayer.view.buddish

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishBean
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishDetail
import com.lorrizo.buddy.logicLayer.presenter.buddish.BudDishPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.buddish.BudDishAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.dialog.buddish.BudDishDetailDialog
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.fragment_bud_dish.*

class BudDishFragment : MvpFragment<BudDishPresenter>(), BudDishView {

    // The layout supplies the tbl_dish, srl_dish, rv_bud_dish, bottom_text, newrefreshLayout and
    // nrl_top_view views, which are reached through synthetic accessors.
    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bud_dish
    }

    // The presenter gets this fragment as its view, so its results come back through the
    // BudDishView overrides below.
    override fun createPresenter(): BudDishPresenter {
        return BudDishPresenter(mContext, this)
    }

    // Set by the host activity before the fragment is added. While it is null, the back button
    // only navigates up.
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? =
        null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback:FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    // Cleared in onDestroyView, so every use goes through ?. and does nothing once the view is
    // gone.
    private var budDishAdapter: BudDishAdapter? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The grid and adapter must exist before the first request, so that showBudDishList has an
        // adapter to fill.
        initRv()
        tbl_dish.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener{
            override fun onLeftIconClicked() {
                // Navigates up first, then tells the host activity, which finishes itself.
                mContext?.let { NavigationUtils.navigationUp(it) }
                fragmentConnectActivityCallback?.onFinish()
            }
        })
        // Called with true here and on refresh, and with false on load-more.
        presenter.getMySpecialty(true)
        srl_dish.setOnRefreshListener {
            // Undoes setNoMoreData: the end-of-list text is hidden and the newrefreshLayout footer
            // is shown again before reloading.
            val bottomText=bottom_text
            bottomText.visibility=View.GONE
            val newBottomText=newrefreshLayout
            newBottomText.visibility=View.VISIBLE
            presenter.getMySpecialty(true)
        }

        srl_dish.setOnLoadMoreListener {

            presenter.getMySpecialty(false)

        }
        // The guide is only queued by show(). The three flags below are written right away, not
        // when the guide is dismissed.
        setDishNewBie2()
        setAllDishNewbieEnd()
    }

    // Marks all dish-related newbie guides as already shown
    private fun setAllDishNewbieEnd() {
        // Each guide flag is stored as 1 in the default MMKV instance.
        MMKV.defaultMMKV().encode(MMKVTag.NPC_NPCCOME_NEWBIE.name,
            1
        )
        MMKV.defaultMMKV().encode(MMKVTag.NPC_SPECIALTY_NEWBIE.name,
            1
        )
        MMKV.defaultMMKV().encode(MMKVTag.NPC_DISH_NEWBIE.name,
            1
        )
    }


    // Builds three guide pages that share one layout. When each page is inflated, it puts its own
    // text into tv_newbie_live_buddy_coin, and the null check skips a layout without that view.
    private fun setDishNewBie2() {
        val page =
            GuidePage.newInstance().setLayoutRes(R.layout.newbie_live_buddy_coin)
                .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                    override fun onLayoutInflated(view: View?, controller: Controller?) {
                        val tvNewbieLiveBuddyCoin =
                            view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)
                        if (null != tvNewbieLiveBuddyCoin) {
                            tvNewbieLiveBuddyCoin.text = "不同菜品需要个数不等的\n特产进行制作"
                        }
                    }
                })
        val page2 =
            GuidePage.newInstance().setLayoutRes(R.layout.newbie_live_buddy_coin)
                .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                    override fun onLayoutInflated(view: View?, controller: Controller?) {
                        val tvNewbieLiveBuddyCoin =
                            view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)
                        if (null != tvNewbieLiveBuddyCoin) {
                            tvNewbieLiveBuddyCoin.text = "越稀有的菜品制作成本越高\n同时贩售价格也会随之增加"
                        }
                    }
                })
        val page3 =
            GuidePage.newInstance().setLayoutRes(R.layout.newbie_live_buddy_coin)
                .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                    override fun onLayoutInflated(view: View?, controller: Controller?) {
                        val tvNewbieLiveBuddyCoin =
                            view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)
                        if (null != tvNewbieLiveBuddyCoin) {
                            tvNewbieLiveBuddyCoin.text = "新的招牌菜也会持续进行研发"
                        }
                    }
                })
        // With alwaysShow(false), the library records the "dish2" label and does not show this
        // guide again after its first display.
        NewbieGuide.with(this).setLabel("dish2")
            .addGuidePage(page)
            .addGuidePage(page2)
            .addGuidePage(page3)
            .alwaysShow(false)//总是显示，调试时可以打开
            .show()

    }

    private fun initRv() {
        // The span count 3 must match the three spans of the GridLayoutManager below, and the 10dp
        // spacing is converted to pixels for the current screen.
        val itemDecoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        rv_bud_dish.addItemDecoration(itemDecoration)
        val gridLayoutManager = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        rv_bud_dish.layoutManager = gridLayoutManager
        // Starts empty; showBudDishList fills it.
        budDishAdapter = BudDishAdapter(ArrayList())
        budDishAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View?,
                position: Int
            ) {
                // Reads the tapped item, sets its isNew to 0 and redraws the list. Detail is
                // requested only when isUnlock is 1 and the id is not null, so locked dishes just
                // lose their new mark.
                val specialty = budDishAdapter?.data?.get(position)
                val id = specialty?.id
                budDishAdapter?.data?.get(position)?.isNew=0
                budDishAdapter?.notifyDataSetChanged()
                if (specialty?.isUnlock == 1&&null!=id) {
                    showdishDetail(id)
                }
            }
        })

         rv_bud_dish.adapter = budDishAdapter
    }

    private fun showdishDetail(dishId: String) {
        presenter.getMySpecialtyDetail(dishId)
    }

    // First data replaces the whole list and stops the refresh spinner. Otherwise the page is
    // appended and the load-more spinner stops; for example, two pages of 9 items give 18 items.
    override fun showBudDishList(specialtys: MutableList<BudDishBean.Specialty>, isFirstData: Boolean) {
        if (isFirstData) {
            budDishAdapter?.setNewData(specialtys)
            srl_dish.finishRefresh()
        } else {
            budDishAdapter?.addData(specialtys)
            srl_dish.finishLoadMore()
        }
    }

    // Shows the end-of-stock text in place of the newrefreshLayout footer and tells srl_dish there
    // is nothing more to load.
    override fun setNoMoreData() {
        val bottomText=bottom_text
        bottomText.text="没有库存了"
        bottom_text.visibility=View.VISIBLE
        newrefreshLayout.visibility=View.GONE
        srl_dish.finishLoadMoreWithNoMoreData()
    }

    // Casts mContext to AppCompatActivity, so the host must be one for the dialog to open.
    override fun showDishDetail(dishDetail: BudDishDetail.DetailBean) {
        BudDishDetailDialog.showBudDishDetailDialog(
            mContext as AppCompatActivity,
            dishDetail
        )
    }


    // Stops both spinners, because a failure can come from either a refresh request or a load-more
    // request.
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
        srl_dish?.finishRefresh()
        srl_dish?.finishLoadMore()
    }

    // Releases nrl_top_view and newrefreshLayout and drops the adapter, so later presenter
    // callbacks find a null adapter.
    override fun onDestroyView() {
        super.onDestroyView()
        nrl_top_view.releaseMemory()
        newrefreshLayout.releaseMemory()
        budDishAdapter = null
        hideLoading()
    }
}
