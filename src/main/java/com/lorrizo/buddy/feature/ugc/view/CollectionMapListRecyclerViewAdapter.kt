/*
 * Binds each UGC category row: the title, a "see more" link shown only when the category has more,
 * and a nested horizontal list of that category's maps. The inner list gets its layout manager and
 * margin decoration once per view, but a new inner adapter on every bind. Taps inside the inner
 * list open a user profile or a map detail screen, and taps on the "see more" icon or text go to
 * this adapter's item-child click listener.
 */
package com.lorrizo.buddy.feature.ugc.view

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
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq.UgcCategory
import com.lorrizo.buddy.feature.team.view.TeamCategoryMapsListAdapter
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.recyclerview.BudModelSpecialViewHorizontalMargin

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class CollectionMapListRecyclerViewAdapter(ugcCategories: List<UgcCategory>) :
    BaseQuickAdapter<UgcCategory, BaseViewHolder>(
        R.layout.collection_with_map_list_item, ugcCategories
    ) {

    var selectPosition = -1

    override fun convert(
        helper: BaseViewHolder,
        ugcCategory: UgcCategory
    ) {
        val name = helper.getView<TextView>(R.id.collectionName)
        val image = helper.getView<ImageView>(R.id.collectionRightIcon)
        val lookMore = helper.getView<TextView>(R.id.collectionRightText)

        // Only 0 hides the "see more" pair; any other value shows it.
        if(ugcCategory.hasMore == 0){
            image.visibility = View.GONE
            lookMore.visibility = View.GONE
        }else{
            image.visibility = View.VISIBLE
            lookMore.visibility = View.VISIBLE
            lookMore.text = "查看更多"
        }

        name.text = ugcCategory.ugcCategoryName

        val rvRecommendMap = helper.getView<RecyclerView>(R.id.rv_collection_map_layout)

        // A recycled row already has its layout manager, so this check adds the decoration only
        // once; without it each rebind would stack another margin.
        if (rvRecommendMap.layoutManager == null) {
            // The margin is 1.8% of the screen's shorter-facing side, e.g. a portrait width of
            // 1080 px gives 1080 × 0.018 = 19.44, truncated to 19 px.
            val vMargin: Int = (if (ScreenUtils.isLandscape()){
                ScreenUtils.getScreenHeight()
            }else{
                ScreenUtils.getScreenWidth()
            } *0.018f).toInt()

            rvRecommendMap.addItemDecoration(
                BudModelSpecialViewHorizontalMargin(
                    ConvertUtils.dp2px(0f),
                    vMargin,
                    ConvertUtils.dp2px(10f),
                    true
                )
            )

            rvRecommendMap.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        }

        var topicListAdapter: TeamCategoryMapsListAdapter

        // When ugcMapInfo is null, rvRecommendMap is left with no adapter.
        rvRecommendMap.adapter = null
        // A fresh inner adapter is built on every bind, so its click listener always reads this
        // category's own items.
        ugcCategory.ugcMapInfo?.let {
            topicListAdapter = TeamCategoryMapsListAdapter(it)
            rvRecommendMap.adapter = topicListAdapter

            OverScrollDecoratorHelper.setUpOverScroll(
                rvRecommendMap,
                OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
            )

            rvRecommendMap.isNestedScrollingEnabled = false

            topicListAdapter.setOnItemChildClickListener { _, view, position ->
                if (DoubleCLickUtils.isAdapterClickAllowed(view, position)) {
                    val topicsInfoBean = topicListAdapter.getItem(position)

                    // The avatar, name and navigate views open the profile, and only when the uid
                    // is non-empty; a null item counts as empty and does nothing.
                    if (view.id == R.id.civCommunityItemHeadUrl ||
                        view.id == R.id.tvCommunityUserName||view.id == R.id.ivCommunityNavigate) {
                        if ((topicsInfoBean?.uid ?: "").isNotEmpty()) {
                            UserInfoManager.simplifyJumUserInfo(
                                mContext,
                                topicsInfoBean?.uid ?: "",
                                MobUtils.ProfileRecordName.UGCMAPDETAIL
                            )
                        }
                    } else if (view.id == R.id.rivUgcCommunityItemMapImageWithHeader) {


                        if (mContext != null) {
                            val intent = Intent(mContext, UgcMapDetailActivity::class.java)

                            // A null item still opens the detail screen, with an empty diyMapId
                            // extra.
                            intent.putExtra("diyMapId", topicsInfoBean?.DIYMapId ?: "")

                            mContext.startActivity(intent)
                        }
                    }
                }

            }
        }

        // These two views report taps to the listener set on this outer adapter, not to the inner
        // one.
        helper.addOnClickListener(
            R.id.collectionRightIcon,
            R.id.collectionRightText,
        )
    }
}
