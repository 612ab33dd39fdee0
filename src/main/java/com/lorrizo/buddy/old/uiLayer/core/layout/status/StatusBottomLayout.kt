/*
 * Shows a pull-to-refresh, four-column grid of emoji beans and forwards user actions to one
 * StatusCallback. The constructor inflates the layout and wires the grid and item clicks.
 * setStatusCallback must be called afterwards, because it is what attaches the refresh and
 * load-more listeners. The owner answers each refresh or load-more by calling showStatusListData
 * with isFirstRequest true or false, and calls showNomoreData once paging ends.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.old.uiLayer.core.adapter.status.StatusAdapter
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import kotlinx.android.synthetic.main.layout_status_bottom.view.*

class StatusBottomLayout : ConstraintLayout {
    // Created on first access, which happens in initRv during construction, and starts with an
    // empty list.
    private val statusAdapter: StatusAdapter by lazy { StatusAdapter(arrayListOf()) }
    // Null until setStatusCallback runs, so item clicks before then are dropped by the safe call.
    private var statusCallback: StatusCallback? = null
    fun hideLoading() {
    }

    val bottomAdapter: StatusAdapter
        get() = statusAdapter

    @Suppress("unused")
    fun showStatusListData(emojiList: MutableList<Emoji.EmojiListBean>, isFirstRequest:Boolean) {
        // A first request replaces the whole list and closes the refresh spinner, while a later
        // page is appended and closes the load-more footer. Passing the wrong flag leaves the
        // other indicator running.
        if (isFirstRequest){
            statusAdapter.setNewData(emojiList)
            srl_islandersworks.finishRefresh()
        }else{
            statusAdapter.addData(emojiList)
            srl_islandersworks.finishLoadMore()
        }
    }

    fun notifiyChangeinAdapter(){
        statusAdapter.notifyDataSetChanged()
    }


    interface StatusCallback {

        //选择动态
        fun selectStatus(emojiListBean: Emoji.EmojiListBean)

        //下拉刷新动态列表
        fun refreshStatusListData()

        //加载更多
        fun loadMoreStatusListData()

    }

    // Delegates to the two-argument constructor so inflation and grid setup happen in one place.
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_status_bottom, this)
        initRv()
    }

    fun setStatusCallback(statusCallback: StatusCallback) {
        this.statusCallback = statusCallback
        // Pulling down hides the end-of-list text and shows the footer view again, undoing
        // showNomoreData, before asking the callback for a fresh first page.
        srl_islandersworks.setOnRefreshListener {
            bud_bottom_text.visibility = View.GONE
            bud_newrefreshLayout.visibility = View.VISIBLE
            this.statusCallback?.refreshStatusListData()
        }
        srl_islandersworks.setOnLoadMoreListener {
            this.statusCallback?.loadMoreStatusListData()
        }
    }

    // Shows a fixed end-of-list text in place of the footer view and tells the refresh layout
    // there are no more pages, so further load-more pulls stop firing.
    fun showNomoreData(){
        bud_bottom_text.text ="没有库存了"
        bud_bottom_text.visibility = View.VISIBLE
        bud_newrefreshLayout.visibility = View.GONE
        srl_islandersworks.finishLoadMoreWithNoMoreData()
    }

    private fun initRv() {
        // The spacing uses the same column count of 4 as the layout manager below, and 10dp is
        // converted to pixels for the current screen density.
        val itemDecoration = GridSpacingItemDecoration(4, ConvertUtils.dp2px(10f), true)
        rv_islandersworks.addItemDecoration(itemDecoration)
        val layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        rv_islandersworks.layoutManager = layoutManager

        // Looks up the tapped position in the adapter's current data, so the bean matches what is
        // shown even after pages were appended.
        statusAdapter.setOnItemClickListener { _, _, i ->
            val bean = statusAdapter.data[i] as Emoji.EmojiListBean
            statusCallback?.selectStatus(bean)
        }
        rv_islandersworks.adapter = statusAdapter

    }
}
