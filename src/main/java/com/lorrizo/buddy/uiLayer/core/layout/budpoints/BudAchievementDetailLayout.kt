/*
 * Shows a list of achievement details that swipes horizontally and snaps to each item, over a
 * tappable background, with a close button on each item. The attrs constructor inflates the layout
 * and builds the RecyclerView and its adapter through initRv. showBudAchievementData then replaces
 * the adapter's data, wires background and close taps to a PointDatailCallback, and can scroll to
 * a starting item. Each call sets the listeners again, replacing those from the previous call.
 */
package com.lorrizo.buddy.uiLayer.core.layout.budpoints

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.budpoints.PersonalPointsDetail
import com.lorrizo.buddy.uiLayer.core.adapter.budpoints.BudPointsDetailsAdapter
import com.lorrizo.buddy.uiLayer.core.layout.budpoints.callback.PointDatailCallback
import com.lorrizo.buddy.uiLayer.core.utils.GalleryItemDecoration
import kotlinx.android.synthetic.main.layout_bud_achievement_detail.view.*
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class BudAchievementDetailLayout : ConstraintLayout {
    /**
     * Created in initRv and null until then; the calls below go through ?. so they are skipped
     * while it is null.
     */
    private var budpointsDetailsAdapter: BudPointsDetailsAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_bud_achievement_detail, this)
        initRv()
    }


    fun showBudAchievementData(
        achievementData: List<PersonalPointsDetail>,
        pointDatailCallback: PointDatailCallback,
        scrollToPosition: Int
    ) {
        // Setting an empty list before addData makes each call replace the previous items rather
        // than append to them.
        budpointsDetailsAdapter?.setNewData(mutableListOf())
        budpointsDetailsAdapter?.addData(achievementData)

        v_achievement_background.setOnClickListener {
            pointDatailCallback.onBackgroundClick()
        }

        // Child clicks are ignored unless they come from the item's close icon.
        budpointsDetailsAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_achievement_item_close) {
                pointDatailCallback.onCloseClick()
            }
        }
        // Position 0 skips the scroll; for example, 2 smooth-scrolls to the third item.
        if (scrollToPosition > 0) {
            try {
                rv_achievement_detail?.apply {
                    // post defers the scroll until the queued layout work for the new data has
                    // run.
                    this.post {
                        rv_achievement_detail?.smoothScrollToPosition(scrollToPosition)
                    }
                }
            } catch (e:Exception){

            }
        }
    }

    private fun initRv() {
        rv_achievement_detail.apply {
            addItemDecoration(GalleryItemDecoration())
            val layoutMangerHorizontal = LinearLayoutManager(this@BudAchievementDetailLayout.context, RecyclerView.HORIZONTAL, false)
            // The snap helper settles each swipe with one item centred.
            LinearSnapHelper().attachToRecyclerView(this)
            layoutManager = layoutMangerHorizontal
            budpointsDetailsAdapter = BudPointsDetailsAdapter(mutableListOf())
            adapter = budpointsDetailsAdapter
            OverScrollDecoratorHelper.setUpOverScroll(
                this,
                OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
            )

            // Turning off nested scrolling stops this list from passing its scrolls to a scrolling
            // parent.
            isNestedScrollingEnabled = false
        }


    }

}
