/*
 * Binds each team-recommendation row of a multi-type list as a title bar above a nested horizontal
 * list of ModelDetail cards built from the row's modelDetails. Only the
 * ModelLayoutType.TEAM_RECOMMAND type is registered and filled. Taps on a card's icon and on the
 * title's check-all action go to the single BudModelCallback given to setOnBudModelCallback. That
 * callback is read when a tap happens, not when the row is bound, so it may be set after data is
 * loaded.
 */
package com.lorrizo.buddy.feature.teamrecommands.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelLayoutType
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList.ModelShowInfo
import com.lorrizo.buddy.old.uiLayer.core.layout.budmodel.BudmodelTitleLayout
import com.lorrizo.buddy.old.uiLayer.core.layout.budmodel.BudmodelTitleLayout.BudModelTitleBean
import com.lorrizo.buddy.old.uiLayer.core.layout.budmodel.BudmodelTitleLayout.BudModelTitleCallback
import com.lorrizo.buddy.old.uiLayer.core.utils.recyclerview.BudModelSpecialViewHorizontalMargin
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class CobuddyBudModelListAdapter(data: MutableList<ModelShowInfo>) :
    BaseMultiItemQuickAdapter<ModelShowInfo, BaseViewHolder>(data) {


    /**
     * Maps the TEAM_RECOMMAND type to its layout; convert fills only this type, so rows of any
     * other type get no content.
     */
    init {
        addItemType(ModelLayoutType.TEAM_RECOMMAND.type, R.layout.team_recommand_layout)
    }

    /**
     * Stays null until setOnBudModelCallback is called; while it is null, taps inside rows are
     * dropped.
     */
    private var budModelCallback: BudModelCallback? = null

    fun setOnBudModelCallback(budModelCallback: BudModelCallback) {
        this.budModelCallback = budModelCallback
    }


    /**
     * Runs on every bind, including when a recycled holder is reused for another position, so
     * every step here must cope with views already set up by an earlier bind.
     */
    override fun convert(helper: BaseViewHolder, item: ModelShowInfo) {
        val itemType = helper.itemViewType
        if (itemType == ModelLayoutType.TEAM_RECOMMAND.type) {
            val budModeTitle =
                helper.getView<BudmodelTitleLayout>(R.id.btl_recommend_map_top)
            val recyclerView =
                helper.getView<RecyclerView>(R.id.rv_recommend_map_layout)
            val hide = helper.getView<View>(R.id.v_recommend_map_layout_hide)

            val budModeTitileBean = BudModelTitleBean()
            budModeTitileBean.title = item.title
            budModeTitileBean.checkall = item.titleToast

            budModeTitle.setBudModelTitleBean(budModeTitileBean)
            // When modelDetails is null, the nested list, its card click handler and the title's
            // check-all handler keep whatever an earlier bind of this holder set.
            item.modelDetails?.let { mapRecommandInfos ->
                if (recyclerView.layoutManager == null) {
                    recyclerView.addItemDecoration(
                        BudModelSpecialViewHorizontalMargin(
                            ConvertUtils.dp2px(10f),
                            ConvertUtils.dp2px(10f),
                            ConvertUtils.dp2px(10f),
                            true
                        )
                    )
                    recyclerView.setLayoutManager(
                        LinearLayoutManager(
                            mContext,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    )
                }
                // Each bind builds a fresh inner adapter on a copy of the details and replaces the
                // previous adapter.
                val recommandAdapter = CobuddyTeamRecommandAdapter(mapRecommandInfos.toMutableList())
                recyclerView.adapter = recommandAdapter
                OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
                recyclerView.isNestedScrollingEnabled = false

                // Only taps on the card icon are forwarded; position indexes the inner adapter's
                // list, and the cast expects every entry there to be a ModelDetail.
                recommandAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val modelDetail: ModelShowInfo.ModelDetail = adapter.data[position] as ModelShowInfo.ModelDetail
                    val viewId = view?.id
                    if (viewId == R.id.ivCobuddyTeamRecommandIcon) {
                        if (null != budModelCallback) {
                            budModelCallback!!.onPlaceCallback(modelDetail)
                        }
                    }
                }

                budModeTitle.setBudModelTitleCallback(object :
                    BudModelTitleCallback {

                    override fun onCheckallClick() {

                        // The row's title is copied into toastSkip before it is forwarded, so the
                        // receiver gets the title with the ModelData; with no toastSkip the tap
                        // does nothing.
                        item.toastSkip?.let {
                            it.title = item.title;
                            if (null != budModelCallback) {
                                budModelCallback!!.onComicCheckAllCallback(it)
                            }
                        }

                    }
                })
            }

            // The spacer shows only under the last row; with 3 rows, only position 2 shows it.
            if (helper.layoutPosition == data.size - 1) {
                hide.visibility = View.VISIBLE
            } else {
                hide.visibility = View.GONE
            }
        }
    }

    /**
     * Implemented by the list's owner to receive the check-all ModelData and the tapped
     * ModelDetail.
     */
    interface BudModelCallback {

        fun onComicCheckAllCallback(modelData: ModelShowInfo.ModelData)

        fun onPlaceCallback(modelDetail: ModelShowInfo.ModelDetail)
    }
}
