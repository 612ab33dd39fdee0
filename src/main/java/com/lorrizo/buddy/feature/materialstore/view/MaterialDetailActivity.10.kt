package com.lorrizo.buddy.feature.materialstore.view

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddy.databinding.MaterialDetailNewTopLayoutBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.view.MaterialBuyDialog
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateData
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MaterialDetailActivity : BaseActivity() {
    private lateinit var binding: MaterialDetailActivityBinding
    private lateinit var bindingHeaderView: MaterialDetailNewTopLayoutBinding
    private var diyMapId: String = ""
    internal var mapInfoData: UgcMapInfoData?=null
    private var gameId: Int = 0
    private var mUid:String?=null

    private fun onLoadMoreInteractions(activity: MaterialDetailActivity, response: UgcCommentListResponse?) {
        response?.interactionList?.let {
            // A null or empty page does not call finishLoadMore here. The end of the list is
            // signalled separately through onTeamListEnd.
            if (it.isNotEmpty()) {
                activity.ugcDetaliRecyclerviewAdapter.addData(it)
                activity.binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    private fun onRefreshInteractions(
        activity: MaterialDetailActivity,
        response: UgcCommentListResponse?
    ) {
        // Refresh first clears any earlier "no more data" state and shows the spinner footer
        // again. Otherwise a list that ended before could not load more after a refresh. A null
        // response still resets this state but never calls finishRefresh here.
        activity.binding.smartRefreshLayout.setEnableLoadMore(true)
        activity.ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        activity.binding.smartRefreshLayout.resetNoMoreData()
        activity.binding.loadMore.budBottomText.visibility = View.GONE
        activity.binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE

        response?.let {
            it.total.toInt()
            if (it.interactionList?.isNotEmpty() == true) {
                activity.ugcDetaliRecyclerviewAdapter.setNewData(it.interactionList)
                activity.binding.smartRefreshLayout.finishRefresh()
            } else {
                // An empty or null list clears the adapter. It hides both footer views and turns
                // load-more off, so an empty list shows neither a spinner nor an end message.
                activity.ugcDetaliRecyclerviewAdapter.setNewData(null)
                activity.binding.smartRefreshLayout.finishRefresh()

                val loadMoreView = activity.binding.smartRefreshLayout.findViewById<View>(R.id.loadMore)
                loadMoreView.findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                loadMoreView.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.GONE
                activity.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                activity.binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    private fun onRetryLoadMoreInteractions(
        activity: MaterialDetailActivity,
        response: UgcCommentListResponse?
    ) {
        response?.interactionList?.let {
            if (it.isNotEmpty()) {
                activity.ugcDetaliRecyclerviewAdapter.addData(it)
                activity.binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    private fun onTeamListEnd(activity: MaterialDetailActivity, end: Boolean) {
        if (end) {
            activity.setNoMoreData()
        }
    }

    /**
     * The toast is shown only for a non-empty message. Both refresh and load-more are always
     * finished and the spinner footer is restored, so the user can pull again to retry.
     */
    private fun onErrorMessage(activity: MaterialDetailActivity, msg: String) {
        if (msg.isNotEmpty()) {
            BudToastUtils.showShort(msg)
        }
        activity.binding.smartRefreshLayout.resetNoMoreData()
        activity.binding.loadMore.budBottomText.visibility = View.GONE
        activity.binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        activity.binding.smartRefreshLayout.finishRefresh()
        activity.binding.smartRefreshLayout.finishLoadMore()
    }

    private fun onMapDeleted(activity: MaterialDetailActivity, mapData: UgcStateData) {
        ToastUtils.showShort("删除成功")
        // The same event key is posted after a delete and after a change, so screens listening for
        // it reload the user's materials.
        LiveEventBus.get("reloadUserInfoMaterial").post(true)
        activity.finish()
    }

    private fun onMapChanged(success: Boolean) {
        LiveEventBus.get("reloadUserInfoMaterial").post(true)
    }

    /**
     * This shows the text footer in place of the spinner and marks the list as fully loaded.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = "没有更多数据了"
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }


    // 统一的购买按钮渲染方法
    private fun renderBuyButton(mapData: UgcMapInfoData) {
        val price = mapData.price
        val isBought = mapData.isBought
        // Ownership depends only on mapData.uid being equal to mUid. For the user's own map the
        // price is ignored and only isBought is checked.
        val isCurrentUserMap = mapData.uid == mUid

        if (isCurrentUserMap) {
            // Current user's own map
            if (isBought==0) {
                // 免费获取
                bindingHeaderView.playTextView.text = "免费获取"
                bindingHeaderView.vPlayTextViewBg.background = ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                bindingHeaderView.vPlayTextViewBg.setOnCustomClickListener {
                    val mapId = mapInfoData?.DIYMapId ?: ""
                    // The id is read from mapInfoData when the click happens, not from mapData. A
                    // null map or empty id makes the click do nothing.
                    if (mapId.isNotEmpty()) viewModel.buyMap(mapId, gameId, 0)
                }
            } else {
                // 已入库，不可点击
                bindingHeaderView.playTextView.text = "已入库"
                bindingHeaderView.vPlayTextViewBg.background = ContextCompat.getDrawable(this, R.drawable.already_buy_bg)
                bindingHeaderView.vPlayTextViewBg.setOnClickListener(null)
            }
        } else {
            // 其他用户地图
            when {
                // A negative price, or an isBought value other than 0 or 1, matches no branch. The
                // button's earlier text, background and listener are then left as they were.
                price > 0 && isBought==0 -> {
                    // 需付费
                    bindingHeaderView.playTextView.text = "购买"
                    bindingHeaderView.vPlayTextViewBg.background = ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                    bindingHeaderView.vPlayTextViewBg.setOnCustomClickListener {
                        // This only opens the confirmation dialog. The purchase request is sent
                        // from onConfirm.
                        buyMap(price)
                    }
                }
                price == 0L && isBought==0 -> {
                    // 免费获取
                    bindingHeaderView.playTextView.text = "免费获取"
                    bindingHeaderView.vPlayTextViewBg.background = ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                    bindingHeaderView.vPlayTextViewBg.setOnCustomClickListener {
                        val mapId = mapInfoData?.DIYMapId ?: ""
                        if (mapId.isNotEmpty()) viewModel.buyMap(mapId, gameId, 0)
                    }
                }
                (price > 0 && isBought==1) || (price == 0L && isBought==1) -> {
                    // 已购买
                    bindingHeaderView.playTextView.text = "已入库"
                    bindingHeaderView.vPlayTextViewBg.background = ContextCompat.getDrawable(this, R.drawable.already_buy_bg)
                    bindingHeaderView.vPlayTextViewBg.setOnClickListener(null)
                }
            }
        }
    }

    private fun buyMap(coinNum: Long) {
        showBuyView(coinNum)
    }

    // 删除地图
    internal fun deleteMap(diyMapId: String) {
        // An empty id is ignored. Otherwise a delete is sent with a one-item key list for the
        // current gameId.
        if (diyMapId.length > 0) {
            val ugcPostDeleteMap = UgcPostSetGameMap()
            ugcPostDeleteMap.oper = UgcsetGameMapEnum.Delete.type
            ugcPostDeleteMap.delPublishKeys = arrayListOf(diyMapId)
            ugcPostDeleteMap.gameId = gameId
            ugcManagerViewModel.deletePublishedGameMap(ugcPostDeleteMap)
        }
    }


    /**
     * 显示购买视图
     */
    private fun showBuyView(coinNum: Long) {
        val bean = MaterialBuyDialog.MaterialBuyBean().apply {
            this.price = coinNum
        }
        MaterialBuyDialog.show(this, bean, object : MaterialBuyDialog.MaterialBuyCallback {
            override fun onConfirm() {
                // Confirm uses the diyMapId field, not mapInfoData. An empty id sends nothing, and
                // cancel has no effect.
                if (diyMapId.isNotEmpty()) viewModel.buyMap(diyMapId, gameId, 0)
            }
            override fun onCancel() {}
        })
    }

}
