/*
 * Bottom panel that lists wardrobe parts in a three-column grid inside a SmartRefreshLayout. The
 * AttributeSet constructor inflates the layout and builds the empty adapter in initRv. The host
 * then sets a GameClothesCallback and pushes pages through showGameClothesData. Pull-to-refresh
 * hides the end-of-list text and asks the host to reload. showNomoreData swaps the loading
 * indicator for that text and stops further load-more. A tap selects an item, and a second tap on
 * the already selected item with status 0 asks the host to buy it.
 */
package com.lorrizo.buddy.uiLayer.core.layout.gameclothes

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
import com.lorrizo.buddy.old.logicLayer.bean.wardrobe.WardrobePart
import com.lorrizo.buddy.uiLayer.core.adapter.gameclothes.GameClothesAdapter
import com.lorrizo.buddy.uiLayer.core.layout.loading.NewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class GameClothesBottomLayout : ConstraintLayout {
    /**
     * This constructor neither inflates the layout nor creates the adapter.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_gameclothes_bottom, this)
        initRv()
    }

    /**
     * This stays null unless initRv ran, and then every gameClothesAdapter?. call does nothing.
     */
    private var gameClothesAdapter: GameClothesAdapter? = null
    /**
     * A first request replaces the list and ends pull-to-refresh. Any later request appends and
     * ends the load-more footer. For example, two pages of 12 parts show 12 items, then 24.
     */
    fun showGameClothesData(wardrobeParts: MutableList<WardrobePart>, isFirstRequest: Boolean) {
        if (isFirstRequest) {
            gameClothesAdapter?.setNewData(wardrobeParts)
            findViewById<SmartRefreshLayout>(R.id.srl_game_clothes).finishRefresh()
        } else {
            gameClothesAdapter?.addData(wardrobeParts)
            findViewById<SmartRefreshLayout>(R.id.srl_game_clothes).finishLoadMore()
        }
    }

    private var gameClothesCallback: GameClothesCallback? = null

    fun setGameClothesCallback(gameClothesCallback: GameClothesCallback) {
        this.gameClothesCallback = gameClothesCallback
        // The refresh listener undoes showNomoreData's visibility changes before calling
        // refreshGameClothes.
        findViewById<SmartRefreshLayout>(R.id.srl_game_clothes).setOnRefreshListener{
            findViewById<TextView>(R.id.bottom_text).visibility = View.GONE
            findViewById<NewRefreshLayout>(R.id.newrefreshLayout).visibility = View.VISIBLE
             this.gameClothesCallback?.refreshGameClothes()
        }

    }

    fun showNomoreData() {
        // The loading indicator is hidden and SmartRefreshLayout is told that no more pages exist.
        findViewById<TextView>(R.id.bottom_text).text = "没有库存了"
        findViewById<TextView>(R.id.bottom_text).visibility = View.VISIBLE
        findViewById<NewRefreshLayout>(R.id.newrefreshLayout).visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.srl_game_clothes).finishLoadMoreWithNoMoreData()
    }

    private fun initRv() {
        // Three columns match the span count of the GridLayoutManager below, and the 10dp spacing
        // is converted to pixels.
        val gridSpacingItemDecoration = GridSpacingItemDecoration(
            3, ConvertUtils.dp2px(10f), true
        )
        findViewById<RecyclerView>(R.id.rv_game_clothes).addItemDecoration(gridSpacingItemDecoration)
        val layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_game_clothes).layoutManager = layoutManager
        // The adapter starts empty, and rows arrive only through showGameClothesData.
        gameClothesAdapter = GameClothesAdapter(mutableListOf())
        // Suppose position 2 is tapped: it is reported through selectGameClothes and becomes the
        // selection. Tapping 2 again with status 0 calls buyGameClothes and keeps the selection.
        // With any other status, it is simply selected again.
        gameClothesAdapter?.setOnItemClickListener { adapter, view, position ->
            val wardrobePart = adapter.data[position] as WardrobePart
            // A second tap on the selected, not yet owned item buys it
            if (gameClothesAdapter?.getSelectPosition() == position && wardrobePart.status == 0) {
                gameClothesCallback?.buyGameClothes(wardrobePart)
            } else {
                gameClothesCallback?.selectGameClothes(wardrobePart)
                gameClothesAdapter?.setSelectPosition(position)
            }
        }
        findViewById<RecyclerView>(R.id.rv_game_clothes).adapter = gameClothesAdapter
    }


    /**
     * The host implements this interface. This class calls refreshGameClothes, selectGameClothes
     * and buyGameClothes.
     */
    public interface GameClothesCallback {
        fun loadmoreGameClothes()
        fun selectGameClothes(wardrobePart: WardrobePart)
        fun buyGameClothes(wardrobePart: WardrobePart)
        fun refreshGameClothes()
    }
}
