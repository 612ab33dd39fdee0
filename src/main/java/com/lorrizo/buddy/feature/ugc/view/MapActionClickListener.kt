/*
 * Carries out the action picked from the map detail screen's bottom menu. It reads and changes
 * state on the activity it is given: the map data, the top flag, header views, the view model and
 * the collection launcher. Top and negative feedback are toggles: the local flag is flipped, the
 * request is sent and a toast is shown at once, without waiting for the server's answer. Report,
 * edit, collection and friend-share open other screens. Delete goes through a confirmation dialog
 * first.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.feature.materialstore.view.MaterialPublishActivity
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.data.VoteOrStepMapEnum
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MapActionClickListener(
   private val activity: UgcMapDetailActivity
) : Function1<UgcReportBottomDialog.ButtonClickType, Unit> {
    override fun invoke(buttonClickType: UgcReportBottomDialog.ButtonClickType) {
        when (buttonClickType) {
            UgcReportBottomDialog.ButtonClickType.SetTop -> {
                // A map with mapType 0 blocks this action with a toast. When the map data is null,
                // this check passes and the null-guard below decides.
                if (activity.mapInfoData != null && activity.mapInfoData?.mapType == 0) {
                    ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                    return
                }
                // isTop == 1 means the map is pinned, so this tap unpins it. Any other value
                // counts as not pinned.
                if (activity.isTop == 1) {
                    //取消置顶
                    val ugcMapDetail = activity.mapInfoData ?: return
                    // The flag is flipped before the request is sent, so the next tap toggles back
                    // even if this request fails.
                    activity.isTop = 0
                    activity.viewModel.setMapTop(
                        ugcMapDetail.DIYMapId,
                        activity.gameId,
                        UgcsetGameMapEnum.CancelTop.type
                    )
                    // The success toast is shown straight away, without waiting for the request's
                    // result.
                    BudToastUtils.showShort("取消置顶成功")
                } else {
                    //置顶
                    val ugcMapDetail = activity.mapInfoData ?: return
                    activity.isTop = 1
                    activity.viewModel.setMapTop(
                        ugcMapDetail.DIYMapId,
                        activity.gameId,
                        UgcsetGameMapEnum.SetTop.type
                    )
                    BudToastUtils.showShort("置顶成功")
                }
            }

            UgcReportBottomDialog.ButtonClickType.SetNegative -> {
                if (activity.mapInfoData != null && activity.mapInfoData?.mapType == 0) {
                    ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                    return
                }
                // A null map data falls to the else branch, where the null-guard returns without
                // doing anything.
                if (activity.mapInfoData?.isNegativeFeedback == 1) {
                    //已经点过负反馈
                    val ugcMapDetail = activity.mapInfoData ?: return
                    // Changes the shared map data object itself, so later reads of mapInfoData on
                    // the activity see the new value.
                    ugcMapDetail.isNegativeFeedback = 0
                    activity.viewModel.voteMap(
                        ugcMapDetail.DIYMapId,
                        ugcMapDetail.aliRec,
                        activity.callSource,
                        VoteOrStepMapEnum.CancelNegative.type
                    )
                    BudToastUtils.showShort("操作成功")
                    // Hides both header markers that show negative feedback.
                    activity.bindingHeaderView.vMapDetailNegative.visibility = View.INVISIBLE
                    activity.bindingHeaderView.ivMapDetailNegative.visibility = View.INVISIBLE
                    // Tells other subscribers of the "setNegative" event that feedback was
                    // removed. true is posted when it is set.
                    LiveEventBus.get<Any>("setNegative").post(false)

                } else {
                    //设置负反馈
                    val ugcMapDetail = activity.mapInfoData ?: return
                    ugcMapDetail.isNegativeFeedback = 1
                    activity.viewModel.voteMap(
                        ugcMapDetail.DIYMapId,
                        ugcMapDetail.aliRec,
                        activity.callSource,
                        VoteOrStepMapEnum.Negative.type
                    )
                    BudToastUtils.showShort("操作成功，将为你发现更多优质内容")
                    activity.bindingHeaderView.vMapDetailNegative.visibility = View.VISIBLE
                    activity.bindingHeaderView.ivMapDetailNegative.visibility = View.VISIBLE
                    LiveEventBus.get<Any>("setNegative").post(true)
                    // Setting negative feedback also closes the detail screen, after the request,
                    // the event and the views are updated. Cancelling it keeps the screen open.
                    activity.finish()
                }
            }
            UgcReportBottomDialog.ButtonClickType.Report -> {
                if (activity.mapInfoData != null && activity.mapInfoData?.mapType == 0) {
                    ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                    return
                }
                val bundle = Bundle()
                bundle.putInt("reportType", ReportUserTypeEnum.UgcMap.type)
                // Worked case: null map data, or a null DIYMapId, gives "". The "reportId" key is
                // then left out of the bundle entirely.
                val diyMapId: String = if (activity.mapInfoData != null) {
                    activity.mapInfoData?.DIYMapId ?: ""
                } else {
                    ""
                }
                if (diyMapId.isNotEmpty()) {
                    bundle.putString("reportId", diyMapId)
                }
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtra("bundle", bundle)
                activity.startActivity(intent)
            }
            UgcReportBottomDialog.ButtonClickType.Edit -> {
                try {
                    // Inside try, so a failure while serialising or starting the activity is
                    // printed and swallowed instead of crashing the screen.
                    val ugcMapDetail = activity.mapInfoData ?: return
                    // Sets ownerUid from uid on the shared map object before serialising, so the
                    // edit screen gets it in the JSON.
                    ugcMapDetail.ownerUid = ugcMapDetail.uid
                    // mapType 2 goes to the material publish screen, which also gets a "from"
                    // extra. Every other type goes to the UGC edit screen.
                    if (ugcMapDetail.mapType == 2) {
                        val ugcMapDetailStr = GsonUtils.toJson(ugcMapDetail)
                        val intent = Intent(activity, MaterialPublishActivity::class.java)
                        intent.putExtra("fromPublicPage", true)
                        intent.putExtra("from", "UgcPublishedMapsFragment")
                        intent.putExtra("diyMapDetailStr", ugcMapDetailStr)
                        activity.startActivity(intent)
                    } else {
                        val intent = Intent(activity, UgcPublishEditActivity::class.java)
                        val ugcMapDetailStr = GsonUtils.toJson(ugcMapDetail)
                        intent.putExtra("fromPublicPage", true)
                        intent.putExtra("diyMapDetailStr", ugcMapDetailStr)
                        activity.startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Unlike the other actions, delete has no mapType 0 check.
            UgcReportBottomDialog.ButtonClickType.Delete -> {
                //删除地图，需要二次确认
                val info = UgcCommonAskingDialog.CommonAskingInfo(
                    title = "决定要删除创作吗？",
                    confirmMsg = "决定删除",
                    cancelMsg = "我再想想",
                );
                // The map is deleted only when the user confirms, through MapDeleteCallback.
                UgcCommonAskingDialog.show(activity, info, MapDeleteCallback(activity))
            }

            UgcReportBottomDialog.ButtonClickType.JoinCollection -> {
                if (activity.mapInfoData != null && activity.mapInfoData?.mapType == 0) {
                    ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                    return
                }
                val ugcMapDetail = activity.mapInfoData ?: return
                val intent = Intent(activity, UgcMyCollectionActivity::class.java)
                intent.putExtra("DIYMapId", ugcMapDetail.DIYMapId)
                intent.putExtra("callSource", activity.callSource)
                // aliRec is sent as JSON only when it is present. Otherwise the "aliRec" extra is
                // left out.
                if (ugcMapDetail.aliRec != null) {
                    intent.putExtra("aliRec", GsonUtils.toJson(ugcMapDetail.aliRec))
                }
                intent.putExtra("from", "UgcMapDetailActivity")
                // Started through the activity's result launcher, so the collection screen's
                // result comes back to the activity.
                activity.myGoToCollectionActivityLauncher.launch(intent)
            }

            else -> {}
        }
    }
}
