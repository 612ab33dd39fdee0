/*
 * Shows the user's studio works in a three-column paged grid, keeps track of one chosen work and
 * publishes it. Calling getMyStudioWorks(true) asks the presenter for a fresh first page, and
 * false asks for the next page. Pull-to-refresh and load-more on the SmartRefreshLayout drive
 * these calls, and the presenter answers through showMyStudioWorks, showNoMoreData and
 * showMuStudioEmptyView. diyId is the work to publish: each fresh page with items sets it to its
 * first item, and tapping an item replaces it. The publish button sends diyId to the presenter,
 * and publishSuccess navigates up with a toast.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.MyStudioWorkPresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel
import com.lorrizo.buddy.uiLayer.core.adapter.wardrobe.MyStudioWorkAdapter
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.uiLayer.core.layout.mystudiowork.MyStudioEmptyView
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MyStudioWorkFragment : MvpFragment<MyStudioWorkPresenter>(), MyStudioWorkView {


    /**
     * Nullable because initRv creates it and onDestroyView clears it, and every call through it is
     * skipped while it is null.
     */
    private var myStudioWorkAdapter: MyStudioWorkAdapter? = null
    /**
     * Id the publish button sends. It stays empty until a first page with items arrives or an item
     * is tapped, and the button won't publish while it is empty.
     */
    private var diyId:String =""

    override fun createPresenter(): MyStudioWorkPresenter {
        return MyStudioWorkPresenter(requireContext(), this)
    }

    override fun showMyStudioWorks(
        myStudioWorkList: MutableList<WardrobeDIYModel>,
        isFirstRequestData: Boolean
    ) {
        // A first request replaces the list and ends the refresh animation, and a later one
        // appends and ends the load-more animation. For example, a refresh returning A, B, C shows
        // exactly those and sets diyId to A's id, and a following load-more returning D, E shows A
        // to E.
        if (isFirstRequestData) {
            myStudioWorkAdapter?.setNewData(myStudioWorkList)
            if (myStudioWorkList.isNotEmpty()) {
                // This overwrites any earlier tap, and an empty first page keeps the previous
                // diyId.
                diyId = myStudioWorkList.get(0).diyId

            }
            requireView(). findViewById<SmartRefreshLayout>(R.id.srl_my_studio_work).finishRefresh()
        } else {
            myStudioWorkAdapter?.addData(myStudioWorkList)
            requireView(). findViewById<SmartRefreshLayout>(R.id.srl_my_studio_work).finishLoadMore()
        }
    }

    override fun publishSuccess() {
        mContext?.let { NavigationUtils.navigationUp(it) }

        ToastUtils.showShort("发布成功")
    }

    override fun publishFailed() {
    }

    /**
     * Runs when paging is used up: it shows the bottom text, hides the loading view and tells the
     * SmartRefreshLayout there is no more data to load.
     */
    override fun showNoMoreData() {
        requireView(). findViewById<TextView>( R.id.bud_bottom_text).text = "没有库存了"
        requireView().findViewById<TextView>( R.id.bud_bottom_text).visibility = View.VISIBLE
        requireView().findViewById<BudNewRefreshLayout>( R.id.bud_newrefreshLayout).visibility = View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_my_studio_work).finishLoadMoreWithNoMoreData()
    }

    /**
     * Only 1 shows the empty state and hides the grid and publish button, and any other value does
     * the opposite. The empty view's design click goes to wardrobeTmpFragment.
     */
    override fun showMuStudioEmptyView(visible: Int) {
        if (visible == 1) {
            requireView().findViewById<MyStudioEmptyView>(R.id.msev_studio_work_empty).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_my_studio_work_publish).visibility =
                View.INVISIBLE
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_my_studio_work).visibility =
                View.INVISIBLE

            requireView().findViewById<MyStudioEmptyView>(R.id.msev_studio_work_empty)
                .setOnDesignClickListener(object : MyStudioEmptyView.MyStudioEmptyViewClickCallback {
                    override fun toDesignClick() {

                        mContext?.let { NavigationUtils.navigation(it, R.id.wardrobeTmpFragment) }

                    }
                })

        } else {
            requireView().findViewById<MyStudioEmptyView>(R.id.msev_studio_work_empty).visibility =
                View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.iv_my_studio_work_publish).visibility =
                View.VISIBLE
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_my_studio_work).visibility =
                View.VISIBLE
        }
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)



        // initRv must run before the first load so myStudioWorkAdapter exists when
        // showMyStudioWorks fills it. Otherwise the ?. calls there would quietly drop the first
        // page.
        initRv()

        presenter.getMyStudioWorks(true)

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_my_studio_work)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Undoes the view changes made by showNoMoreData before reloading the first
                    // page.
                    requireView().findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                    requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.VISIBLE
                    presenter.getMyStudioWorks(true)
                }
            })

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_my_studio_work)
            .setOnLoadMoreListener(object : OnLoadMoreListener {

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    // false asks for the next page, which showMyStudioWorks then appends.
                    presenter.getMyStudioWorks(false)

                }

            })

        requireView().findViewById<ImageView>(R.id.iv_my_studio_work_publish)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // diyId is either the first item of the last fresh page or the last item
                    // tapped.
                    if (diyId.isNotEmpty()) {
                        presenter.publishMyStudioWork(diyId)
                    } else {
                        ToastUtils.showShort("diyId为空")
                    }

                }
            })

        requireView().findViewById<TopBarLayout>(R.id.tbl_my_studio_work).setOnLeftIconClickListener(object : TitleBarLeftIconClickListener{
            override fun onLeftIconClicked() {

                mContext?.let { NavigationUtils.navigationUp(it) }

            }

        })


    }

    private fun initRv() {

        // Three columns with 10dp spacing, matching the span count of the GridLayoutManager below.
        val gridSpacingItemDecoration = GridSpacingItemDecoration(
            3,
            ConvertUtils.dp2px(10F),
            true
        )
        requireView().findViewById<RecyclerView>(R.id.rv_my_studio_work)
            .addItemDecoration(gridSpacingItemDecoration)

        val gridLayoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.rv_my_studio_work).layoutManager =
            gridLayoutManager

        // Starts empty, and showMyStudioWorks fills it.
        myStudioWorkAdapter = MyStudioWorkAdapter(ArrayList())

        myStudioWorkAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

                // Highlights the tapped item and makes it the work to publish. If the data, the
                // item or its id is null, the previous diyId stays.
                myStudioWorkAdapter?.setSelectPosition(position)

                myStudioWorkAdapter?.data?.get(position)?.diyId?.let { diyId = it }
            }
        })

        requireView().findViewById<RecyclerView>(R.id.rv_my_studio_work).adapter =
            myStudioWorkAdapter

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter along with the view, so a later showMyStudioWorks call leaves the
        // list untouched.
        myStudioWorkAdapter = null
    }

    override fun setLayoutResouceId(): Int {

        return R.layout.fragment_my_studio_work

    }

}
