/*
 * Shows published works in a three-column grid with pull-to-refresh, paged load-more, a tappable
 * header and a detail dialog for each item. onActivityCreated builds the list in initRv, asks the
 * presenter for the first page, then hooks refresh to reload the first page and load-more to fetch
 * the next. The presenter answers through showPublicWorksResults, whose flag picks replace or
 * append, or through setNoMoreData when paging ends, or requestDataFailed on error. The adapter is
 * the shared state: initRv creates it, the result callbacks fill it and the item-click listener
 * reads from it.
 */
package com.lorrizo.buddy.uiLayer.view.wardrobe

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.PublicWorkPresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel
import com.lorrizo.buddy.uiLayer.core.adapter.publicwork.PublicWorkAdapter
import com.lorrizo.buddy.uiLayer.core.dialog.publicwork.PublicWorkDialog
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.publicwork.PublicWorkHeaderView
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class PublicWorkFragment : MvpFragment<PublicWorkPresenter>(), PublicWorkView {

    /**
     * Created in initRv before any request is made, so the result callbacks and the click listener
     * share one instance.
     */
    private var publicWorkAdapter: PublicWorkAdapter? = null

    override fun createPresenter(): PublicWorkPresenter? {
        return PublicWorkPresenter(requireContext(), this)
    }

    override fun showPublicWorksResults(
        wardrobeDiyModels: MutableList<WardrobeDIYModel>,
        isFirstRequestData: Boolean,
    ) {

        // True for the initial load and for pull-to-refresh, so the list is replaced and the
        // refresh spinner closed. False for load-more, so the page is appended and the footer
        // closed. Each branch must finish its own SmartRefreshLayout state or that indicator keeps
        // running.
        if (isFirstRequestData) {
            publicWorkAdapter?.setNewData(wardrobeDiyModels)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_public_work).finishRefresh()
        } else {
            publicWorkAdapter?.addData(wardrobeDiyModels)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_public_work).finishLoadMore()
        }

    }

    /**
     * Shows the fixed bottom text, hides the BudNewRefreshLayout footer and puts
     * SmartRefreshLayout into its no-more-data state; the refresh listener undoes the first two
     * steps.
     */
    override fun setNoMoreData() {
        requireView().findViewById<TextView>(R.id.bud_bottom_text).text = "没有库存了"
        requireView().findViewById<TextView>(R.id.bud_bottom_text).visibility = View.VISIBLE
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility =
            View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_public_work)
            .finishLoadMoreWithNoMoreData()
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun setLayoutResouceId(): Int = R.layout.fragment_public_work

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * initRv must run before the first request so the adapter exists when results come back; true
     * asks for the first page.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRv()
        presenter.getAllPublishedWorks(true)

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_public_work)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    // Undoes what setNoMoreData showed and hid, so the footer looks normal again
                    // before the list reloads from the first page.
                    requireView().findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                    requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility =
                        View.VISIBLE
                    presenter.getAllPublishedWorks(true)
                }
            })

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_public_work)
            .setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(it: RefreshLayout) {
                    // False makes the results arrive as a page that is appended to the list.
                    presenter.getAllPublishedWorks(false)
                }
            })
    }

    /**
     * Sets up the grid, its spacing, an adapter with an empty list, item clicks and the header;
     * the adapter is attached to the RecyclerView last, once the header is in place.
     */
    private fun initRv() {
        // Span count 3 matches the GridLayoutManager below; the 10 dp gap is converted to pixels
        // for the screen density.
        val itemDecoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        requireView().findViewById<RecyclerView>(R.id.rv_public_work).addItemDecoration(itemDecoration)

        val gridLayoutManager = GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_public_work).layoutManager = gridLayoutManager

        publicWorkAdapter = PublicWorkAdapter(arrayListOf())
        publicWorkAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                val worksModel = publicWorkAdapter?.data?.get(position)
                worksModel?.let {
                    // Copies the tapped work's publish id, time text, receive count and cover URL
                    // into the dialog's bean.
                    val bean = PublicWorkDialog.PublicWorkDialogBean()
                    bean.code = it.publishInfo.publishId
                    bean.date = it.publishInfo.timeToast
                    bean.receiveNum = it.publishInfo.receiveNum
                    bean.url = it.diyCover
                    // The host context must be an AppCompatActivity for this cast.
                    PublicWorkDialog.show(mContext as AppCompatActivity, bean, object : PublicWorkDialog.PublicWorkClickCallback {
                        override fun closeClick() {
                            
                        }

                        override fun copyClick(code: String) {
                            // An empty code is ignored: nothing is copied and no success toast
                            // appears.
                            if (code.isNotEmpty()) {
                                ClipboardUtils.copyText(code)
                                ToastUtils.showShort("复制成功")
                            }
                        }
                    })
                }
            }
        })
        
        // The header is added only while mContext is set; tapping it navigates to the
        // MyStudioWorkFragment destination.
        mContext?.let {
            val workHeaderView = PublicWorkHeaderView(it)
            workHeaderView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mContext?.let {
                        NavigationUtils.navigation(it, R.id.MyStudioWorkFragment)
                    }
                }
            })
            
            publicWorkAdapter?.addHeaderView(workHeaderView)
            // With flow enabled, the header is laid out as a grid item rather than as a full-width
            // row.
            publicWorkAdapter?.setHeaderViewAsFlow(true)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_public_work).adapter = publicWorkAdapter

    }

    
}
