/*
 * Hosts a three-column grid of WardrobeDIYModel items inside a SmartRefreshLayout and passes
 * pull-to-refresh, load-more and item taps to an IslandersWorksCallback. Only the constructor that
 * takes attributes inflates the layout and builds the grid, so the other methods find their views
 * by id only after that constructor has run. The host registers the callback first. Loaded pages
 * come back through showDiyModelsData, which replaces or appends items and closes the matching
 * indicator, and showNomoreData ends paging.
 */
package com.lorrizo.buddy.uiLayer.core.layout.islandersworks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel
import com.lorrizo.buddy.uiLayer.core.adapter.islandersworks.IslandersworksAdapter
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class IslandersWorksBottomLayout : ConstraintLayout {

    /**
     * Created in initRv; every use goes through a safe call, so calls before setup do nothing.
     */
    private var islandersworksAdapter: IslandersworksAdapter? = null

    private var islandersworksCallback: IslandersWorksCallback? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.layout_islandersworks_bottom,
            this
        )
        initRv()
    }


    fun showDiyModelsData(diyModels: List<WardrobeDIYModel>, isFirstRequest: Boolean) {
        // True replaces the whole list and ends the pull-to-refresh, while false appends the page
        // and ends the load-more. The flag must match the gesture that started the request, or the
        // other indicator keeps spinning.
        if (isFirstRequest) {
            islandersworksAdapter?.setNewData(diyModels)
            findViewById<SmartRefreshLayout>(R.id.srl_islandersworks).finishRefresh()
        } else {
            islandersworksAdapter?.addData(diyModels)
            findViewById<SmartRefreshLayout>(R.id.srl_islandersworks).finishLoadMore()
        }
    }

    fun setIslandersworksCallback(islandersWorksCallback: IslandersWorksCallback) {
        this.islandersworksCallback = islandersWorksCallback
        findViewById<SmartRefreshLayout>(R.id.srl_islandersworks).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // A refresh hides the bottom text and shows the loading view again, which reverses
                // what showNomoreData set.
                findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility =
                    View.VISIBLE
                islandersworksCallback?.refreshIslandersWorks()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.srl_islandersworks).setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                islandersworksCallback?.loadmoreIslandersWorks()
            }
        })
    }

    /**
     * Replaces the loading view with a fixed text message and tells the refresh layout that no
     * more pages will be loaded.
     */
    fun showNomoreData() {
        findViewById<TextView>(R.id.bud_bottom_text).text = "没有库存了"
        findViewById<TextView>(R.id.bud_bottom_text).visibility = View.VISIBLE
        findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.srl_islandersworks).finishLoadMoreWithNoMoreData()
    }

    fun hideLoading() {
        islandersworksAdapter?.setIsloading(0)
    }

    private fun initRv() {
        // Three columns with 10 dp gaps converted to pixels. The column count must match the
        // GridLayoutManager span on the next lines, or the spacing will be wrong.
        val space = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        // 设置间隔
        findViewById<RecyclerView>(R.id.rv_islandersworks).addItemDecoration(space)
        findViewById<RecyclerView>(R.id.rv_islandersworks).layoutManager =
            GridLayoutManager(context, 3)
        islandersworksAdapter = IslandersworksAdapter(ArrayList())
        islandersworksAdapter?.setOnItemClickListener { _, _, position ->
            val model = islandersworksAdapter?.data?.get(position) as WardrobeDIYModel
            if (model != null) {
                islandersworksCallback?.selectIslanderWork(model)
            }
            islandersworksAdapter?.setPostion(position, 1)

        }
        findViewById<RecyclerView>(R.id.rv_islandersworks).adapter = islandersworksAdapter
    }

    fun selectPosition(position: Int) {
        try {
            // Negative positions are ignored. Other positions go to the adapter with flag 0, while
            // a tap passes flag 1.
            if (position >= 0) {
                islandersworksAdapter?.setPostion(position, 0)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The host implements this interface. In this layout, the refresh and load-more methods are
     * called from the gesture listeners and selectIslanderWork is called from item taps.
     */
    interface IslandersWorksCallback {

        fun refreshIslandersWorks()

        fun loadmoreIslandersWorks()

        fun selectIslanderWork(diyModel: WardrobeDIYModel)

        fun headToEditPage()
    }
}
