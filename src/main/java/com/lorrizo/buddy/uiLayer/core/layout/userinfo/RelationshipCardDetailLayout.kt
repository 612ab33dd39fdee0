/*
 * Shows relation cards in a horizontal, snapping RecyclerView and records which cards the user has
 * seen as red-point clearing entries. Only the two-argument constructor inflates the layout and
 * builds the list through initRv. showRelationshipCard replaces the adapter data and the local
 * copy, wires the share and background callbacks, and seeds the seen list with the requested
 * position. The scroll listener then appends an entry each time scrolling settles. The collected
 * list is handed over when the background is tapped.
 */
package com.lorrizo.buddy.uiLayer.core.layout.userinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.CleanRedpoint
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.uiLayer.core.utils.GalleryItemDecoration

import kotlinx.android.synthetic.main.layout_relationship_card_detail.view.*

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class RelationshipCardDetailLayout: ConstraintLayout {
    private var relationshipCardAdapter: RelationshipCardAdapter? = null
    /**
     * Cleared only by showRelationshipCard. Every idle scroll appends a new entry, so the same
     * card id can appear more than once.
     */
    private var cleanRedpointData:MutableList<CleanRedpoint.RedpointDataBean> = mutableListOf()
    /**
     * Kept in step with the adapter data so a scroll position can be turned into a card id.
     */
    private var relationCards:MutableList<UserInfo.RelationCard> = mutableListOf()

    constructor(context: Context):super(context)

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_relationship_card_detail, this)
        initRv()
    }

    fun showRelationshipCard(relationCards: List<UserInfo.RelationCard>, relationshipCardCallback: RelationshipCardCallback, scrollToPosition: Int){
        cleanRedpointData.clear()

        // Resetting to a fresh empty list first means addData copies the incoming cards into the
        // adapter's own list instead of sharing the caller's list.
        relationshipCardAdapter?.setNewData(ArrayList<UserInfo.RelationCard>())
        relationshipCardAdapter?.addData(relationCards)
        this.relationCards.clear()
        this.relationCards.addAll(relationCards)
        findViewById<View>(R.id.v_achievement_background).setOnClickListener {
            // The callback receives the live collection, not a snapshot, and the listener is
            // replaced on each call so the latest callback wins.
            relationshipCardCallback.onBackGroundClick(cleanRedpointData)
        }
        relationshipCardAdapter?.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { baseQuickAdapter, view, i ->
            if (view.id == R.id.iv_relation_card_share) {
                // i is the adapter position of the tapped row, and the cast recovers its card.
                relationshipCardCallback.onShareClick(baseQuickAdapter?.data?.get(i) as UserInfo.RelationCard)
            }
        }
        // A negative position skips both the scroll and the seeding of the seen list.
        if (scrollToPosition >= 0) {
            try {
                if (rv_achievement_detail != null) {
                    // Posting defers the scroll until after the view has handled the data just
                    // set.
                    rv_achievement_detail.post {
                        rv_achievement_detail?.smoothScrollToPosition(scrollToPosition)
                    }
                }
            } catch (e: Exception) {
            }
            // the card scrolled to counts as seen
            if (!relationCards.isEmpty()) {
                val redpointDataBean = CleanRedpoint.RedpointDataBean()
                // This reads the parameter, not the field, and sits outside the try, so
                // scrollToPosition must be below the list size or get throws.
                redpointDataBean.id = relationCards.get(scrollToPosition).id
                redpointDataBean.redType = 2
                cleanRedpointData.add(redpointDataBean)
            }
        }
    }

    private fun initRv(){
        rv_achievement_detail.addItemDecoration(GalleryItemDecoration())
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val linearSnapHelper = LinearSnapHelper()
        // Snapping centres one card when a fling ends, so the idle check below lands on a single
        // fully shown card.
        linearSnapHelper.attachToRecyclerView(rv_achievement_detail)
        rv_achievement_detail.layoutManager = linearLayoutManager
        relationshipCardAdapter = RelationshipCardAdapter(mutableListOf())
        rv_achievement_detail.adapter = relationshipCardAdapter
        // Adds a bounce effect at both horizontal ends of the list.
        OverScrollDecoratorHelper.setUpOverScroll(rv_achievement_detail, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
        rv_achievement_detail.isNestedScrollingEnabled = false

        rv_achievement_detail?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // once scrolling stops, mark the fully visible card as seen
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    var layoutManager = rv_achievement_detail.layoutManager as LinearLayoutManager
                    // This returns -1 when no card is fully on screen, for example if a card is
                    // wider than the list, and then nothing is recorded.
                    val firstVisibleItemPosition = (layoutManager).findFirstCompletelyVisibleItemPosition()
                    if (firstVisibleItemPosition >= 0 && !relationCards.isEmpty()) {
                        val redpointDataBean = CleanRedpoint.RedpointDataBean()
                        // Here the field copy is used, so positions map to the cards last passed
                        // to showRelationshipCard.
                        redpointDataBean.id = relationCards.get(firstVisibleItemPosition).id
                        redpointDataBean.redType = 2
                        cleanRedpointData.add(redpointDataBean)
                    }
                }
            }
        })
    }

    /**
     * Implemented by the host to receive share taps and, on a background tap, the seen-card
     * entries.
     */
    interface RelationshipCardCallback{
        fun onShareClick(relationCard: UserInfo.RelationCard)
        fun onBackGroundClick(cleanRedpointDatas:MutableList<CleanRedpoint.RedpointDataBean>)
    }
}
