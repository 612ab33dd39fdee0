/*
 * Binds a vertical list of model sections, where recommend rows hold a title bar and a nested
 * horizontal list of model details. Taps inside that nested list and on the title's check-all
 * action go to a BudModelCallback registered through setOnBudModelCallback. Until a callback is
 * set, those events are dropped. All three registered row types inflate the same layout, but
 * convert fills in only recommend rows, and a spacer view shows only under the last row.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter.playlist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.view.BudModelRecommendMapListAdpater
import com.lorrizo.buddy.feature.ugc.view.RecommandOfficialMapTitleLayout
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelLayoutType
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.uiLayer.core.utils.recyclerview.BudModelSpecialViewHorizontalMargin
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class BudModelListAdapter(data: MutableList<ModelList.ModelShowInfo>) :
    BaseMultiItemQuickAdapter<ModelList.ModelShowInfo, BaseViewHolder>(data) {

    /**
     * Nullable until setOnBudModelCallback runs; every forward uses a safe call, so events before
     * that are ignored.
     */
    private var budModelCallback: BudModelCallback? = null

    /**
     * Maps each row type to its layout; all three share recommend_map_layout, so they differ only
     * in how convert treats them.
     */
    init {
        addItemType(ModelLayoutType.DEFAULT_LAYOUT.type, R.layout.recommend_map_layout)
        addItemType(ModelLayoutType.RECOMMEND.type, R.layout.recommend_map_layout)
        addItemType(ModelLayoutType.TEAM_RECOMMAND.type, R.layout.recommend_map_layout)
    }

    fun setOnBudModelCallback(budModelCallback: BudModelCallback) {
        this.budModelCallback = budModelCallback
    }

    override fun convert(helper: BaseViewHolder, item: ModelList.ModelShowInfo) {
        // Rows of any other type are left as inflated, with no data bound.
        if (helper.itemViewType == ModelLayoutType.RECOMMEND.type) {
            val recommandOfficialMap: RecommandOfficialMapTitleLayout =
                helper.getView(R.id.btl_recommend_map_top)
            val rvRecommandMap: RecyclerView = helper.getView(R.id.rv_recommend_map_layout)
            val vRecommandHide: View = helper.getView(R.id.v_recommend_map_layout_hide)
            val budModelTitleBean = RecommandOfficialMapTitleLayout.BudModelTitleBean()
            budModelTitleBean.title = item.title
            budModelTitleBean.checkall = item.titleToast
            recommandOfficialMap.budModelTitleBean = budModelTitleBean
            // When modelDetails is null, the nested list, its listeners and the check-all callback
            // are not touched on this bind.
            val modelDetails: List<ModelList.ModelShowInfo.ModelDetail>? = item.modelDetails
            if (modelDetails != null) {
                // Holders are recycled, so the decoration and layout manager are added only on the
                // first bind; adding the decoration on every bind would stack the spacing.
                if (rvRecommandMap.layoutManager == null) {
                    // The radius is 1.8% of the screen height in landscape or of the width in
                    // portrait, e.g. a 1080-px width gives 19.44, truncated to 19 below.
                    val radius = if (ScreenUtils.isLandscape()) {
                        (ScreenUtils.getScreenHeight() * 0.018f)
                    } else {
                        (ScreenUtils.getScreenWidth() * 0.018f)
                    }
                    rvRecommandMap.addItemDecoration(
                        BudModelSpecialViewHorizontalMargin(
                            ConvertUtils.dp2px(10f),
                            radius.toInt(),
                            ConvertUtils.dp2px(10f),
                            true
                        )
                    )
                    rvRecommandMap.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                }
                // A new nested adapter is built on every bind, so the child click listener below
                // is attached afresh each time.
                val budModelRecommendMapListAdpater =
                    BudModelRecommendMapListAdpater(modelDetails)
                rvRecommandMap.adapter = budModelRecommendMapListAdpater
                OverScrollDecoratorHelper.setUpOverScroll(rvRecommandMap, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
                // The nested list stops dispatching nested-scroll events to its parent.
                rvRecommandMap.isNestedScrollingEnabled = (false)
                // Only taps on the ivUgcRecommandItemItem child reach onPlaceCallback, with the
                // detail at the tapped position.
                budModelRecommendMapListAdpater.setOnItemChildClickListener { adapter, view, position ->
                    val modelDetail: ModelList.ModelShowInfo.ModelDetail = adapter?.data?.get(position) as ModelList.ModelShowInfo.ModelDetail
                    if (view?.id == R.id.ivUgcRecommandItemItem) {
                        budModelCallback?.onPlaceCallback(modelDetail)
                    }
                }
                recommandOfficialMap.setBudModelTitleCallback(object :
                    RecommandOfficialMapTitleLayout.BudModelTitleCallback {
                    override fun onCheckallClick() {
                        val toastSkip: ModelList.ModelShowInfo.ModelData? = item.toastSkip
                        if (toastSkip != null) {
                            // The row title is written into toastSkip itself before it is passed
                            // on, so the item's own data is changed.
                            toastSkip.title = item.title
                            budModelCallback?.onComicCheckAllCallback(toastSkip)
                        }
                    }

                })
            }
            // layoutPosition is compared with the data size, so the spacer shows only for the last
            // row, e.g. position 4 of 5 items.
            if (helper.layoutPosition == data.size - 1) {
                vRecommandHide.visibility = (View.VISIBLE)
            } else {
                vRecommandHide.visibility = (View.GONE)
            }
        }
    }

    /**
     * Implemented by the screen hosting this list; this adapter calls onPlaceCallback and
     * onComicCheckAllCallback.
     */
    interface BudModelCallback {
        fun onPlaceCallback(modelDetail: ModelList.ModelShowInfo.ModelDetail)
        fun onComicCallback(
            modelDetail: ModelList.ModelShowInfo.ModelDetail,
            modelDetails: MutableList<ModelList.ModelShowInfo.ModelDetail>,
            toastSkip: ModelList.ModelShowInfo.ModelData?,
            comicLoadingCallback: ComicLoadingCallback
        )
        fun onComicCheckAllCallback(modelData: ModelList.ModelShowInfo.ModelData)
        fun onToolsCallback(modelDetail: ModelList.ModelShowInfo.ModelDetail)
        fun onToolsCheckAllCallback(modelData: ModelList.ModelShowInfo.ModelData)
        fun onMapCallback(modelDetail: ModelList.ModelShowInfo.ModelDetail)
        fun onPlaceCheckAllCallback(modelData: ModelList.ModelShowInfo.ModelData)
        fun onBindBoxClick(userId: String)
    }

    interface ComicLoadingCallback {
        fun onComicLoadStart()
        fun onComicLoadFinish()
    }
}
