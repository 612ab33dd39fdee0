/*
 * Hosts a four-column grid of emoji items inside a pull-to-refresh container and relays refresh,
 * load-more and item taps to a StatusCallback. The host registers with setStatusCallback and is
 * then asked for data through refreshStatusListData or loadMoreStatusListData. It hands each
 * fetched page to showStatusListData, which replaces or appends the items and ends the matching
 * spinner. showNomoreData ends paging with a footer text. initRv builds the adapter during
 * construction, so getBottomAdapter returns it from then on.
 */
package com.lorrizo.buddy.uiLayer.core.layout.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.uiLayer.core.adapter.status.StatusAdapter
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class StatusBottomLayout : ConstraintLayout {
    /**
     * Null until setStatusCallback is called; item taps made before then are dropped.
     */
    private var statusCallback: StatusCallback? = null
    /**
     * Created in initRv during construction and shared by the RecyclerView and the data-loading
     * methods.
     */
    private var statusAdapter: StatusAdapter? = null

    fun getBottomAdapter():StatusAdapter? {
        return statusAdapter
    }
    /**
     * Delegates to the two-argument constructor, so this path also inflates the layout and sets up
     * the grid.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_status_bottom,this
        )
        // initRv looks up the RecyclerView by id, so it must follow the inflate call.
        initRv()
    }

    //加载当前页的列表数据
    fun showStatusListData(
        emojiList: List<Emoji.EmojiListBean>,
        isFirstRequest: Boolean
    ) {
        //对适配器进行数据装载
        if (isFirstRequest) {
            // A first request, such as one after pull-to-refresh, replaces the whole list with
            // this page.
            statusAdapter?.setNewData(emojiList)
            //释放刷新组件的等待动画
            findViewById<SmartRefreshLayout>(R.id.srl_islandersworks).finishRefresh()
        } else {
            // Later pages are appended after the items already shown.
            statusAdapter?.addData(emojiList)
            // Ends the load-more spinner so that the next scroll to the bottom can trigger another
            // page.
            findViewById<SmartRefreshLayout>(R.id.srl_islandersworks).finishLoadMore()
        }
    }

    fun hideLoading() {
    }
    fun notifiyChangeinAdapter(){
        // Rebinds every row; use it after changing adapter items in place.
        statusAdapter?.notifyDataSetChanged();
    }
    fun setStatusCallback(statusCallback: StatusCallback) {
        this.statusCallback = statusCallback
        // The listeners are installed here rather than in the constructor, so pulling triggers no
        // request until a callback is set; calling this again replaces both listeners.
        findViewById<SmartRefreshLayout>(R.id.srl_islandersworks).setOnRefreshListener((object:
            OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                //显示动画准备开始刷新
                findViewById<TextView>(R.id.bud_bottom_text).setVisibility(View.GONE)
                // Swaps the footer text back for the refresh animation, reversing what
                // showNomoreData set.
                findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).setVisibility(View.VISIBLE)
                this@StatusBottomLayout.statusCallback?.refreshStatusListData()
            }
        }))
        //创建加载更多触发的监听。
        findViewById<SmartRefreshLayout>(R.id.srl_islandersworks).setOnLoadMoreListener((object :
            OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Reply with showStatusListData(page, false) so the page is appended and
                // finishLoadMore stops the spinner.
                this@StatusBottomLayout.statusCallback?.loadMoreStatusListData()
            }
        }))
    }

    fun showNomoreData() {
        // The footer text is shown and the custom refresh animation is hidden, until the next
        // pull-to-refresh restores them.
        findViewById<TextView>(R.id.bud_bottom_text).setText("没有库存了");
        findViewById<TextView>(R.id.bud_bottom_text).setVisibility(View.VISIBLE);
        findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).setVisibility(View.GONE);
        //显示无更多数据
        findViewById<SmartRefreshLayout>(R.id.srl_islandersworks).finishLoadMoreWithNoMoreData()

    }

    private fun initRv() {
        // A span count of 4 matches the GridLayoutManager below, so the 10 dp spacing is laid out
        // per column.
        val dividerItem = GridSpacingItemDecoration(4, ConvertUtils.dp2px(10f), true)
        findViewById<RecyclerView>(R.id.rv_islandersworks).addItemDecoration(dividerItem)
        val girdLayoutManager = GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_islandersworks).layoutManager =
            girdLayoutManager
        //创建Adapter
        statusAdapter = StatusAdapter(ArrayList())
        //Item点击的响应事件设置

        statusAdapter!!.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                var emoji = statusAdapter?.data?.get(position)!!
                // The item comes from the adapter's current list, which includes any appended
                // pages, and is passed to the host.
                statusCallback?.selectStatus(emoji)
            }
        //为列表设置Adapter
        findViewById<RecyclerView>(R.id.rv_islandersworks).setAdapter(statusAdapter)
    }


    /**
     * Contract for the host: two paging requests driven by the refresh container and one selection
     * event from grid taps.
     */
    interface StatusCallback {
        fun refreshStatusListData()
        fun loadMoreStatusListData()
        fun selectStatus(emoji: Emoji.EmojiListBean)
    }
}
