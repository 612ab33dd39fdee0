/*
 * Screen that loads a paged list of categories through CardSortPresenter and lets the user toggle
 * rows on and off. Selection lives in each CategoryData's isSelect field, which this fragment and
 * CardSortItemAdapter both read and write. The top bar's right text stays hidden until at least
 * one row is selected. Clicking it sends the selected rows as JSON on LiveEventBus and asks the
 * host to finish. The presenter reports back through the CardSortView methods below.
 */
package com.lorrizo.buddy.feature.cardsort

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class CardSortFragment :MvpFragment<CardSortPresenter>(),CardSortView{

    override fun setLayoutResouceId(): Int  = R.layout.fragment_cardsort

    /**
     * Null until the host sets it; every call goes through ?. so back and confirm clicks close
     * nothing while it is unset.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    /**
     * Passes this fragment as the view, so the presenter's results land in showCategoryList,
     * setNoMoreData and the other overrides below.
     */
    override fun createPresenter(): CardSortPresenter = CardSortPresenter(mContext,this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TopBarLayout>(R.id.tbl_cardsort)?.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                fragmentConnectActivityCallback?.onFinish()
            }
        })
        requireView().findViewById<TopBarLayout>(R.id.tbl_cardsort)?.setRightText("选定")
        requireView().findViewById<TopBarLayout>(R.id.tbl_cardsort)?.setRightTextColor("#3C3C3C")
        // Starts INVISIBLE; only updateSelectStatus makes it visible again, once some row has
        // isSelect == 1.
        requireView().findViewById<TopBarLayout>(R.id.tbl_cardsort)?.getRightText()?.visibility = View.INVISIBLE

        requireView().findViewById<TopBarLayout>(R.id.tbl_cardsort)?.setOnRightTextClickListener(object :TopBarLayout.RightTextClickListener{
            override fun onRightTextClick() {

                // Collects the rows with isSelect == 1 from every loaded page, in adapter order.
                val selectData = ArrayList<FavoritesTypeBean.CategoryData>()
                cardSortItemAdapter?.run {
                    for (categoryData in this.data){
                        if(categoryData.isSelect == 1){
                            selectData.add(categoryData)
                        }
                    }
                }
                // With nothing selected the click does nothing; otherwise the JSON array is posted
                // on "CARD_SORT_SELECT" before the screen is closed.
                if(selectData.isNotEmpty()){
                    val jsonCategoryData = GsonUtils.toJson(selectData)
                    LiveEventBus.get<Any>("CARD_SORT_SELECT").post(jsonCategoryData)
                    fragmentConnectActivityCallback?.onFinish()
                }
            }

        })

        // Pull-to-refresh undoes what setNoMoreData did by hiding the bottom text and showing the
        // loading footer again, then asks for the first page, which resets the presenter's paging
        // state.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_cardsort).setOnRefreshListener {
            requireView().findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
            requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.VISIBLE
            presenter.getFavoritesType(true)
        }

        // Load-more asks for the next page using the cursor the presenter kept from the previous
        // response.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_cardsort).setOnLoadMoreListener {
            presenter.getFavoritesType(false)
        }

        // The adapter is created before the first request, so the first page's results have an
        // adapter to go into.
        initRV()

        presenter.getFavoritesType(true)
    }

    /**
     * Null until initRV runs; every use goes through ?. or run.
     */
    private var cardSortItemAdapter: CardSortItemAdapter? = null

    private fun initRV() {
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_cardsort).layoutManager = layoutManager
        // Starts with an empty list; rows arrive later through showCategoryList.
        cardSortItemAdapter = CardSortItemAdapter(arrayListOf())

        cardSortItemAdapter?.run {
            this.setOnItemClickListener{adapter,view,position ->
                val categoryData = cardSortItemAdapter?.data?.get(position)
                // Toggles the item in place: 0 (or a missing item) becomes 1, and any other value
                // becomes 0. For example, a row at 1 goes to 0. notifyDataSetChanged rebinds every
                // row so convert repaints the selection.
                if((categoryData?.isSelect ?: 0) == 0){
                    categoryData?.isSelect = 1
                    cardSortItemAdapter?.notifyDataSetChanged()
                }else{
                    categoryData?.isSelect = 0
                    cardSortItemAdapter?.notifyDataSetChanged()
                }
                // The button state is recomputed after every toggle, because a deselect may leave
                // nothing selected.
                updateSelectStatus()

            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_cardsort)?.run {
            this.adapter = cardSortItemAdapter
        }

    }

    /**
     * 更新选定按钮显示状态
     */
    private fun updateSelectStatus(){
        // Stops at the first selected row. INVISIBLE, unlike GONE, keeps the text's space in the
        // top bar.
        var selectStatus = false
        cardSortItemAdapter?.run {
            for (categoryData in this.data){
                if(categoryData.isSelect == 1){
                    selectStatus = true
                    break
                }
            }
        }
        if(selectStatus){
            requireView().findViewById<TopBarLayout>(R.id.tbl_cardsort)?.run {
                this.getRightText()?.visibility = View.VISIBLE
            }
        }else{
            requireView().findViewById<TopBarLayout>(R.id.tbl_cardsort)?.run {
                this.getRightText()?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * A first page replaces the adapter data and recomputes the button, because the new rows carry
     * their own isSelect values. Later pages are appended and only end the load-more animation.
     */
    override fun showCategoryList(categoryList: List<FavoritesTypeBean.CategoryData>, isFirstRequestData: Boolean) {
        if(isFirstRequestData){
            cardSortItemAdapter?.run {
                this.setNewData(categoryList)
            }
            updateSelectStatus()
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_cardsort)?.finishRefresh()
        }else{
            cardSortItemAdapter?.addData(categoryList)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_cardsort)?.finishLoadMore()
        }
    }

    override fun setNoMoreData() {
        // Shows the bottom text, hides the loading footer and tells SmartRefreshLayout to stop
        // offering load-more; a later refresh reverses the first two steps.
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.text = "没有了"
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.VISIBLE
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_cardsort)?.finishLoadMoreWithNoMoreData()
    }

    override fun setRefreshLayoutDefault() {
        // Called when a response has no category list, so the refresh or load-more animation in
        // progress still stops.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_cardsort)?.finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_cardsort)?.finishLoadMore()
    }

    override fun requestDataFailed(msg: String?) {
        // Shows the server's message as a short toast.
        ToastUtils.showShort(msg)
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
