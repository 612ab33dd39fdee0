/*
 * Binds each team category row: a title, a right-hand action, and a nested horizontal list of maps
 * built with TeamCategoryMapsListAdapter. The action is shown to managers, or to others only when
 * the category has more items. Row views are reused, so the one-time setup of the inner
 * RecyclerView is guarded by whether it already has a layout manager. The inner adapter and its
 * click handler are replaced on every bind. Tapping a map image opens UgcMapDetailActivity with
 * that map's id, while taps on the right icon or text go to the item child click listener that the
 * owner registers on this adapter.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.recyclerview.BudModelSpecialViewHorizontalMargin
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class TeamCategoryRecyclerViewAdapter(
    ugcCategories: MutableList<TeamSetCategoryReq.UgcCategory>
) :
    BaseQuickAdapter<TeamSetCategoryReq.UgcCategory, BaseViewHolder>(
        R.layout.team_category_list,
        ugcCategories
    ) {
    /**
     * When true, every row shows the right-hand action with the manage label whatever hasMore
     * holds; convert reads it only while binding, so rows already on screen keep their old state
     * until they are bound again.
     */
    var isManager=false
    var selectPosition=-1
    override fun convert(helper: BaseViewHolder, ugcCategory: TeamSetCategoryReq.UgcCategory) {
        val textView = helper.getView<TextView>(R.id.teamCategoryName)
        val viewMore = helper.getView<ImageView>(R.id.teamCategoryRightIcon)
        val teamCategoryRightText = helper.getView<TextView>(R.id.teamCategoryRightText)

        if(isManager){
            viewMore.visibility=View.VISIBLE
            teamCategoryRightText.visibility=View.VISIBLE
            teamCategoryRightText.text="管理"
        }else{
            // For non-managers, a hasMore of 0 hides both the icon and the text, and any other
            // value shows them with the view-more label.
            if(ugcCategory.hasMore==0){
                viewMore.visibility=View.GONE
                teamCategoryRightText.visibility=View.GONE
            }else{
                viewMore.visibility=View.VISIBLE
                teamCategoryRightText.visibility=View.VISIBLE
                teamCategoryRightText.text="查看更多"
            }
        }

        textView.text = ugcCategory.ugcCategoryName
        val categoryMapView = helper.getView<RecyclerView>(R.id.rv_team_category_layout)
        // Fraction of the screen width in portrait, or of the screen height in landscape, passed
        // to the decoration; for example a 1080 px width gives (1080 * 0.018).toInt() = 19 px.
        val dimensionInt = 0.018f
        // A recycled row keeps the layout manager of its inner RecyclerView, so this check adds
        // the decoration and the manager only on the first bind; without it each rebind would
        // stack another decoration.
        if(categoryMapView.layoutManager==null) {
            if (ScreenUtils.isLandscape()) {
                categoryMapView.addItemDecoration(
                    BudModelSpecialViewHorizontalMargin(
                        ConvertUtils.dp2px(0f), (ScreenUtils.getScreenHeight() * dimensionInt).toInt(),
                        ConvertUtils.dp2px(10f), true
                    )
                )
            } else {
                categoryMapView.addItemDecoration(
                    BudModelSpecialViewHorizontalMargin(
                        ConvertUtils.dp2px(0f), (ScreenUtils.getScreenWidth() * dimensionInt).toInt(),
                        ConvertUtils.dp2px(10f), true
                    )
                )
            }
            val linearLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            categoryMapView.layoutManager = linearLayoutManager
        }
        val ugcMapInfo = ugcCategory.ugcMapInfo
        // Rows whose ugcMapInfo is null skip the adapter, over-scroll and click setup entirely.
        ugcMapInfo?.let {
            val mapListItemAdapter = TeamCategoryMapsListAdapter(it)
            categoryMapView.adapter = mapListItemAdapter
            OverScrollDecoratorHelper.setUpOverScroll(
                categoryMapView,
                OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
            )
            // Keeps the horizontal inner list out of nested scrolling with any enclosing scrolling
            // parent.
            categoryMapView.isNestedScrollingEnabled = false
            mapListItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                //去详情
                if (DoubleCLickUtils.isAdapterClickAllowed(view, position)) {
                    val ugcMapInfoData = mapListItemAdapter.getItem(position)
                    when (view.id) {
                        R.id.ivUgcRecommandItemItem -> {
                            mContext?.let {cont->
                                val intent = Intent(cont, UgcMapDetailActivity::class.java)
                                var map = ""
                                // A missing DIYMapId is sent as an empty string under the diyMapId
                                // extra; the extra is still included.
                                ugcMapInfoData?.DIYMapId?.let { it ->
                                    map = it
                                }
                                intent.putExtra("diyMapId", map)
                                cont.startActivity(intent)
                            }

                        }
                    }
                }
            }
        }
        // Registers the icon and the text as child views, so their taps reach the item child click
        // listener that the caller sets on this adapter.
        helper.addOnClickListener(R.id.teamCategoryRightIcon,R.id.teamCategoryRightText)
    }
}
