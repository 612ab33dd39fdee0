/*
 * Shows favorite categories in a three-column grid with pull-to-refresh and load-more paging, and
 * opens FavoritesDetailActivity for a tapped category. Refresh and load-more call
 * presenter.getFavoritesType with true or false. The presenter answers through showCategoryList,
 * whose isFirstData flag decides whether the list is replaced or appended and which loading state
 * is closed. setNoMoreData and requestDataFailed end paging. initRv must run before results
 * arrive, or the null-safe adapter calls drop them.
 */
package com.lorrizo.buddy.uiLayer.view.favorites

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean
import com.lorrizo.buddy.logicLayer.manager.cardcollect.CardCollectManager
import com.lorrizo.buddy.logicLayer.presenter.favorites.FavoritesPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.favorites.FavoritesAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import org.greenrobot.eventbus.EventBus

class FavoritesFragment : MvpFragment<FavoritesPresenter>(), FavoritesView {
    /**
     * Null until initRv runs and again after onDestroyView; every use is null-safe, so results
     * outside that window are ignored.
     */
    private var favoritesAdapter:FavoritesAdapter? = null

    /**
     * Set by the hosting activity; if it is never set, back only navigates up.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null


    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    /**
     * Runs here rather than earlier because requireView needs the fragment's view to exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initRv()

        requireView().findViewById<ImageView>(R.id.iv_favorites_back).setOnClickListener {
            // Back posts RELOAD_MANAGER on the default EventBus before navigating up and asking
            // the host to finish.
            EventBus.getDefault().post(
                MessageEvent(
                    null, EventbusUtils.RELOAD_MANAGER, null
                )
            )
            mContext?.let { it1 -> NavigationUtils.navigationUp(it1) }

            fragmentConnectActivityCallback?.onFinish()
        }

        // 刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favoirtes).setOnRefreshListener {
            // Undoes what setNoMoreData showed: hides the bottom text and brings the refresh
            // animation layout back.
            requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
            requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility =
                View.VISIBLE
            // 重置数据，刷新所有数据
            presenter.getFavoritesType(true)
        }

        // 加载更多
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favoirtes).setOnLoadMoreListener {
            presenter.getFavoritesType(false)
        }
        presenter.getFavoritesType(true) //获取收藏列表

        // 检查是否有离线的卡片信息（没有及时上传到服务器的），有离线的卡片信息折重新上传一次
        mContext?.let {
            // On a successful upload the list is requested again from the first page so the
            // uploaded cards appear; a failure is ignored and the earlier load stands.
            CardCollectManager.handleUnUploadFavoritesCards(it,
                object : CardCollectManager.HandleUnUploadCardCallback{
                    override fun handleUnuploadCardSuccess() {
                        presenter.getFavoritesType(true) //获取收藏列表
                    }

                    override fun handleUnuploadCardFailed(errormessage: String) {

                    }
                })
        }
    }

    private fun initRv() {
        // 给收藏列表的item增加Spacing
        val decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10F), true)
        requireView().findViewById<RecyclerView>(R.id.rv_favorites).addItemDecoration(decoration)
        val layoutManager = GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL,false)
        requireView().findViewById<RecyclerView>(R.id.rv_favorites).layoutManager = layoutManager
        favoritesAdapter = FavoritesAdapter(arrayListOf())
        // The category id and name go in a nested Bundle under the "bundle" extra, which
        // FavoritesDetailActivity passes to its fragment. A missing item falls back to id 0 and an
        // empty name.
        favoritesAdapter?.setOnItemClickListener { _, _, position ->
            val data = favoritesAdapter?.data?.get(position)
            val  favoritesId = data?.categoryId?:0
            val  favoritesName = data?.categoryName?:""

            val bundle =Bundle()
            bundle.putInt("favoritesId",favoritesId)
            bundle.putString("favoritesName",favoritesName)

            mContext?.let { context ->
                val intent = Intent(context, FavoritesDetailActivity::class.java)
                    .apply {
                        putExtra("bundle" ,bundle)
                    }
                context.startActivity(intent)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_favorites).adapter = favoritesAdapter
    }
    override fun createPresenter() = FavoritesPresenter(mContext,this)

    override fun setLayoutResouceId() = R.layout.fragment_favorites

    /**
     * True replaces the list and ends the pull-to-refresh; false appends and ends load-more. A
     * first page of 9 followed by a page of 6 leaves 15 items.
     */
    override fun showCategoryList(categoryList: List<FavoritesTypeBean.CategoryData>, isFirstData: Boolean) {
        if (isFirstData){
            favoritesAdapter?.setNewData(categoryList)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_favoirtes)?.finishRefresh()
        } else {
            favoritesAdapter?.addData(categoryList)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_favoirtes)?.finishLoadMore()
        }
    }

    /**
     * Shows the end-of-list text, hides the refresh animation layout and marks load-more as
     * finished with no more data.
     */
    override fun setNoMoreData() {
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.text =
            "没有库存了"
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility =
            View.VISIBLE
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility =
            View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favoirtes)?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Both refresh and load-more are closed because nothing says which request failed; the message
     * is then shown as a short toast.
     */
    override fun requestDataFailed(msg: String?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favoirtes)?.finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_favoirtes)?.finishLoadMore()
        ToastUtils.showShort(msg)
    }

    /**
     * Releases the animations of both refresh layouts, drops the adapter and hides any loading
     * indicator.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 释放新refresh背景动画
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_nrl_top_view)?.releaseMemory()
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.releaseMemory()
        favoritesAdapter = null
        hideLoading()
    }
}
