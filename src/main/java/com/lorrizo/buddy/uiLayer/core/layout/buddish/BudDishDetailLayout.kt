/*
 * Shows a horizontal carousel of BudDishDetail.DetailBean items that snaps to an item and can
 * over-scroll, and forwards taps on the backdrop and on item close icons to a BudDishCallback. The
 * two-argument constructor inflates the layout and builds the RecyclerView and its adapter once in
 * initRv. showBudDishData then swaps in each new list and rebinds the listeners.
 */
package com.lorrizo.buddy.uiLayer.core.layout.buddish

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.buddish.BudDishDetail
import com.lorrizo.buddy.uiLayer.core.adapter.buddish.BudDishDetailsAdapter
import com.lorrizo.buddy.uiLayer.core.layout.buddish.callback.BudDishCallback
import com.lorrizo.buddy.uiLayer.core.utils.GalleryItemDecoration
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class BudDishDetailLayout : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_bud_dish_detail, this)
        initRv()

    }

    /**
     * Created in initRv; it stays null with the one-argument constructor, which makes the safe
     * calls in showBudDishData do nothing.
     */
    private var budDishDetailsAdapter: BudDishDetailsAdapter? = null

    fun showBudDishData(
        details: List<BudDishDetail.DetailBean>,
        budDishCallback: BudDishCallback
    ) {

        // Clearing to an empty list before addData replaces the old items rather than appending to
        // them, so an empty details list leaves the carousel empty.
        budDishDetailsAdapter?.setNewData(mutableListOf<BudDishDetail.DetailBean>())
        budDishDetailsAdapter?.addData(details)
        //背景点击回调
        findViewById<View>(R.id.v_achievement_background).setOnClickListener {
            budDishCallback.onBackgroundClick()
        }
        //监听关闭框点击事件
        budDishDetailsAdapter?.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Only taps on iv_dish_item_close are forwarded. The position is ignored, so the
                // close icon on every item triggers the same onCloseClick.
                when (view.id) {
                    R.id.iv_dish_item_close -> {
                        budDishCallback.onCloseClick()
                    }

                }
            }

        })
    }


    private fun initRv() {
        val rvBudDishDetail = findViewById<RecyclerView>(R.id.rv_achievement_detail)
        rvBudDishDetail.addItemDecoration(GalleryItemDecoration())
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // LinearSnapHelper settles the item nearest the RecyclerView's centre after each scroll,
        // so the carousel stops on a single item.
        val helper = LinearSnapHelper()
        helper.attachToRecyclerView(findViewById(R.id.rv_achievement_detail))
        findViewById<RecyclerView>(R.id.rv_achievement_detail).apply {
            layoutManager = manager
            budDishDetailsAdapter = BudDishDetailsAdapter(mutableListOf())
            adapter = budDishDetailsAdapter
            OverScrollDecoratorHelper.setUpOverScroll(
                this,
                OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
            )
            // Turning off nested scrolling keeps drags in this carousel from being passed on to a
            // scrolling parent.
            isNestedScrollingEnabled = false

        }

    }


}
