/*
 * Shows wardrobe templates in a three-column grid loaded through the presenter, with
 * pull-to-refresh and load-more. Each request goes to presenter.requestWardrobeTmpData and returns
 * in requestTmpDataSuccess. There, an isNew flag decides whether dataArray is cleared before the
 * new items are appended, and then the adapter is notified. Tapping a cell bundles that template
 * with fromFragmentTag 1 and navigates to the edit screen. onActivityCreated sets up the grid and
 * adapter before the first request, so results always have a list to land in.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.WardrobeTmpPresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeStencilModel
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeTmpModel
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.wardrobe.view.WardrobeTmpAdapter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class WardrobeTmpFragment : MvpFragment<WardrobeTmpPresenter>(), WardrobeTmpInterface {

    private var topBarTmpLayout: TopBarLayout? = null
    private var recyclerView: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Starts with a throwaway empty list; initRecylerView hands it dataArray instead.
     */
    private var tmpAdapter = WardrobeTmpAdapter(ArrayList())
    /**
     * Backing list for the grid. It is changed in place by the success handler and read by the
     * click handler; the field itself is never reassigned.
     */
    private var dataArray: ArrayList<WardrobeTmpModel> = ArrayList()

    private var tmpLayoutID = R.layout.fragment_wardrobetmp_list

    override fun createPresenter(): WardrobeTmpPresenter {
        // mContext is force-unwrapped, so this needs an attached context.
        return WardrobeTmpPresenter(mContext!!, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var v = inflater.inflate(tmpLayoutID, container, false)
        topBarTmpLayout = v.findViewById(R.id.topbar_tmp_wardrobe)
        recyclerView = v.findViewById(R.id.rv_tmpRecyclerView)
        refreshLayout = v.findViewById(R.id.wardrobe_tmp_refreshLayout)
        return v
    }

    override fun setLayoutResouceId(): Int {
        return tmpLayoutID
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initWardTopbar()
        initRecylerView()
        // The first load is a fresh one (isNew true) and is sent before the refresh listeners are
        // attached.
        requestNewTmpData()
        makeupRereshAction()
    }

    private fun initWardTopbar() {
        topBarTmpLayout?.setTitleText("选择模具")
        topBarTmpLayout?.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                mContext?.let {
                    NavigationUtils.navigationUp(it)
                }
            }
        })
    }

    //下拉刷新
    private fun makeupRereshAction() {
        // setOnRefreshListener 下拉刷新回调
        refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                requestNewTmpData()
            }
        })
        // 上拉加载
        refreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Passes the same first argument, 0, as a refresh; only the false flag makes the
                // success handler append rather than clear.
                presenter.requestWardrobeTmpData(0, false)
            }
        })
    }

    //----------------------- recyclerview
    private fun initRecylerView() {
        // The 3 here must match the span count of the GridLayoutManager below, or the spacing will
        // not line up with the columns.
        var decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(9f), true)
        recyclerView?.addItemDecoration(decoration)
        mContext?.let {
            var layoutManager = GridLayoutManager(mContext,3, RecyclerView.VERTICAL, false)
            recyclerView?.layoutManager = layoutManager
        }
        recyclerView?.adapter = tmpAdapter
        // The success handler only changes dataArray and calls notifyDataSetChanged, so the
        // adapter must keep showing this list.
        tmpAdapter.setNewData(dataArray)
        tmpAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // Ignores taps at positions past the end of the list, such as a stale tap after a
                // refresh cleared dataArray.
                if (position < dataArray.size) {
                    val dataModel = dataArray.get(position)
                    var paramBundle = Bundle()
                    paramBundle.putSerializable("tmpModel", dataModel)
                    // The value 1 marks this grid as the source; the result screen reads the same
                    // key in updateParamBundle.
                    paramBundle.putInt("fromFragmentTag", 1)
                    mContext?.let {
                        NavigationUtils.navigation(mContext!!, R.id.action_wardrobeTmpFragment_to_wardrobeEditFragment, paramBundle)
                    }
                }
            }
        })
    }

    // //请求wardrobe model
    private fun requestNewTmpData() {
        presenter.requestWardrobeTmpData(0, true)
    }

    //success
    override fun requestTmpDataSuccess(model: WardrobeStencilModel, isNew: Boolean) {
        // With isNew true, the refresh spinner stops and the list empties first; with false,
        // load-more stops and the old items stay. For example, 12 items plus a page of 6 gives 18.
        if (isNew) {
            refreshLayout?.finishRefresh()
            dataArray.clear()
        } else {
            refreshLayout?.finishLoadMore()
        }

        if (model.stencilList.isNotEmpty()) {
            for (arrOne in model.stencilList) {
                // Null entries in stencilList are skipped.
                arrOne?.let { dataArray.add(it) }
            }
        }
        tmpAdapter.notifyDataSetChanged()
    }

    //failed
    override fun requestDataFailed(msg: String?) {
        // Both indicators are stopped because the failure callback does not say which kind of
        // request failed.
        refreshLayout?.finishLoadMore()
        refreshLayout?.finishRefresh()
        if (null != msg && msg.isNotEmpty())
            ToastUtils.showShort(msg)
    }
}
