package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.getCommentScroll
import com.lorrizo.buddy.databinding.UgcDetailHeaderNewLayoutBinding
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcCustomUnityImage
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcStateData
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UgcMapDetailActivity : BaseActivity() {

    private var currentPageToGame = false
    private lateinit var binding: UgcMapDetailActivityBinding

    var mapInfoData: UgcMapInfoData? = null//地图数据

    private var aliRec: UgcMapInfoData.AliRecData? = null
    var callSource: Int = 1
    private var commentId: String = ""
    private var secCommentId: String = ""

    /**
     * Keys are comment ids of sub-comments added locally; server pages containing them are
     * filtered on expand.
     */
    private var localSubCommentDatas: Map<String, String> = HashMap()

    lateinit var bindingHeaderView: UgcDetailHeaderNewLayoutBinding


    /**
     * The spinner is swapped for the end text and the refresh layout stops further load-more
     * requests.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.text = "没有更多数据了"
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * currentPageToGame is set before any check, so it stays true even when the launch below is
     * refused or the map is 2D.
     */
    private fun openUgcGame(roomMode: Int){
        currentPageToGame = true
        if(mapInfoData?.mapType == 0) {
            //2D地图
        }else if(mapInfoData?.mapType == 1) {
            //3D地图
            if (UgcUnityIsRunningSingleton.isRunning()) {
                BudToastUtils.showShort("已有地图正在运行")
                return
            } else {
                binding.loadingTextLayout.visibility = View.VISIBLE
                MobUtils.playUnityMap(this)
                MobUtils.play2Dor3DMap(this, "3D")
                val intent = Intent(this, UgcUnityMusicWebView::class.java)
                intent.putExtra("mapName", mapInfoData?.mapName)
                intent.putExtra("from", "UgcMapDetailActivity")
                intent.putExtra("pngUrl", mapInfoData?.pngUrl)
                intent.putExtra("author", mapInfoData?.nick)
                intent.putExtra("landPngUrl", mapInfoData?.landPngUrl)
                intent.putExtra("mapInfoData", GsonUtils.toJson(mapInfoData))
                // The aliRec extra is added only when recommendation data exists.
                aliRec?.let {
                    intent.putExtra("aliRec", GsonUtils.toJson(aliRec!!))
                }
                intent.putExtra("callSource", callSource)
                intent.putExtra("roomMode", roomMode)
                intent.putExtra("unityImageStr",UgcCustomUnityImage.getUnityImageStr())
                intent.putExtra("onlineVersion",mapInfoData?.onlineVersion)
                // The flag is set before startActivity so a second tap arriving before the new
                // screen opens is refused by the check above.
                UgcUnityIsRunningSingleton.setRunning(true)
                startActivity(intent)
            }
        }
        // Reached for 2D maps and for launched 3D maps, never for a refused 3D launch.
        recordPlayTime()
    }

    // Observer callbacks for the comment list and page state streams
    private fun onLoadFailed(errormsg: String) {
        if (errormsg.isNotEmpty()) {
            BudToastUtils.showShort(errormsg)
        }
        // No-more state is reset so the user can retry loading after a failure.
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        // Both refresh and load-more are finished because either request may be the one that
        // failed.
        binding.smartRefreshLayout.finishRefresh()
        binding.smartRefreshLayout.finishLoadMore()
    }

    private fun onInteractionListRefreshed(datas: UgcCommentListResponse?) {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        // Earlier end-of-list state is cleared before the new first page decides it again.
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        datas?.let {
            val interactionList = it.interactionList
            val total = it.total.toInt()
            if (interactionList != null && interactionList.isNotEmpty()) {
                ugcDetaliRecyclerviewAdapter.setNewData(interactionList)
                binding.smartRefreshLayout.finishRefresh()
            } else {
                ugcDetaliRecyclerviewAdapter.setNewData(null)
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.GONE
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    private fun onInteractionListRefreshedAgain(datas: UgcCommentListResponse?) {
        binding.smartRefreshLayout.setEnableLoadMore(true)
        ugcDetaliRecyclerviewAdapter.removeAllFooterView()
        binding.smartRefreshLayout.resetNoMoreData()
        binding.loadMore.budBottomText.visibility = View.GONE
        binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
        datas?.let {
            val interactionList = it.interactionList
            val total = it.total
            if (interactionList != null && interactionList.isNotEmpty()) {
                ugcDetaliRecyclerviewAdapter.setNewData(interactionList)
                binding.smartRefreshLayout.finishRefresh()
            } else {
                ugcDetaliRecyclerviewAdapter.setNewData(null)
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
                binding.smartRefreshLayout.findViewById<View>(R.id.loadMore).findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.GONE
                binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    private fun onMoreInteractionAppended(moreInteractionList: UgcCommentListResponse?) {
        moreInteractionList?.let {
            val interactionList1 = it.interactionList
            if (interactionList1 != null && interactionList1.isNotEmpty()) {
                ugcDetaliRecyclerviewAdapter.addData(interactionList1)
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    private fun onMoreInteractionAppendedAgain(moreInteractionList: UgcCommentListResponse?) {
        moreInteractionList?.let {
            val interactionList1 = it.interactionList
            if (interactionList1 != null && interactionList1.isNotEmpty()) {
                ugcDetaliRecyclerviewAdapter.addData(interactionList1)
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    private fun onDeleteSuccess(data: UgcStateData) {
        ToastUtils.showShort("删除成功")
        // Other screens listening on "reloadUserInfoProject" reload before this screen closes.
        LiveEventBus.get("reloadUserInfoProject").post(true)
        finish()
    }

    private fun onTeamListEndChanged(isTeamListEnd: Boolean) {
        if (isTeamListEnd) {
            setNoMoreData()
        }
    }

    private fun onTeamListEndValue(isTeamListEnd: Boolean) {
        val isListEnd = isTeamListEnd
    }

    private fun onSubInteractionListCollapsed(datas: UgcCommentListResponse?) {
        datas?.let {
            val interactionInfo = it.interactionInfo
            interactionInfo?.let {
                interactionInfo.isExpanded = false
                val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(interactionInfo)
                // If interactionInfo is not in the adapter data, indexOf returns -1 and this
                // notifies position 0.
                ugcDetaliRecyclerviewAdapter.notifyItemChanged(indexOf+1)// 子评论刷新
            }

            if (it.msg.isNotEmpty()) {
                BudToastUtils.showShort(it.msg)
            }
        }
    }

    private fun onSubInteractionListExpanded(datas: UgcCommentListResponse?) {
        datas?.let {
            val subInteractionList = it.subInteractionList
            // An empty page still marks the main comment expanded, so its row redraws without new
            // children.
            if(subInteractionList.isNullOrEmpty()){
                val interactionInfo = it.interactionInfo
                interactionInfo?.let {//主评论
                    interactionInfo.isExpanded = true
                    val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(interactionInfo)
                    ugcDetaliRecyclerviewAdapter.notifyItemChanged(indexOf+1)// 子评论刷新
                }
                return@let
            }
            for (i in subInteractionList.indices) {
                subInteractionList[i].parent = datas.interactionInfo
                subInteractionList[i].type = 1

                // Only the last sub-comment of this page gets isSubLast; isListLast is added only
                // when the server reports isEnd == 1.
                if (i == subInteractionList.size - 1) {
                    subInteractionList[i].isSubLast = true
                    if (datas.isEnd == 1) {
                        subInteractionList[i].isListLast = true
                    }
                }
            }

            val index = ugcDetaliRecyclerviewAdapter.data.indexOf(datas.interactionInfo)
            // Sub-comments already added locally are left out
            var datListNew: List<UgcCommentListResponse.SubInteraction> = subInteractionList
            for (subInteraction in subInteractionList) {
                if(localSubCommentDatas.containsKey(subInteraction.commentId)){
                    // minus drops one element equal to subInteraction, so a sub-comment already
                    // added locally is not shown twice.
                    datListNew = datListNew.minus(subInteraction)
                }
            }
            openSubComment(index, datas.interactionInfo, datListNew)

        }
    }

    private fun onCommentHighlight(datas: UgcCommentListResponse) {
        val height = bindingHeaderView.root.height
        // Highlighting needs a laid-out header (height > 0) for the scroll offset, plus both a
        // comment id and a sub-comment id.
        if (height > 0 && commentId.isNotEmpty() && secCommentId.isNotEmpty()) {//设置子评论高亮标记
            val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(datas.interactionInfo)
            // The item right after the main comment must be a SubInteraction, or this cast throws.
            val subComment = ugcDetaliRecyclerviewAdapter.getItem(indexOf+1)
            (subComment as UgcCommentListResponse.SubInteraction).highLight = true;
            ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()

            binding.ugcDetialRecyclerview.smoothScrollBy(0, getCommentScroll(height))
            // After 2000 ms the highlight is cleared; the index is looked up again because the
            // list may have changed meanwhile.
            ThreadUtils.runOnUiThreadDelayed({
                val indexOf = ugcDetaliRecyclerviewAdapter.data.indexOf(datas.interactionInfo)
                val subComment = ugcDetaliRecyclerviewAdapter.getItem(indexOf+1)
                (subComment as UgcCommentListResponse.SubInteraction).highLight = false;
                ugcDetaliRecyclerviewAdapter.notifyDataSetChanged()
            }, 2000)
        }
    }
}
