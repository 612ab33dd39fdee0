/*
 * Carries out the actions from a material's bottom menu on the detail activity. These are Report,
 * SetTop to pin or unpin, Delete after a confirm dialog, and Edit. Each branch reads the
 * activity's current mapInfoData, and SetTop also reads and writes the activity's isTop. When
 * mapInfoData is null, SetTop and Edit do nothing, and Report still opens the report screen
 * without an id. Calls to the view model and to activity.deleteMap carry the network or data work.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialogWithDesc
import com.lorrizo.buddy.feature.ugc.view.UgcPublishEditActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * 素材底部菜单操作处理器（举报、置顶、删除、编辑）
 */
class MaterialReportActionHandler(
    private val activity: MaterialDetailActivity
) : (MaterialReportBottomDialog.ButtonClickType) -> Unit {

    override fun invoke(type: MaterialReportBottomDialog.ButtonClickType) {
        when (type) {
            // The report bundle always has the UgcMap report type. The reportId is added only when
            // the map has a non-empty DIYMapId.
            MaterialReportBottomDialog.ButtonClickType.Report -> {
                val bundle = Bundle()
                bundle.putInt("reportType", ReportUserTypeEnum.UgcMap.type)
                var mapNo = ""
                activity.mapInfoData?.DIYMapId?.let {
                    mapNo = it
                }
                if (mapNo.isNotEmpty()) {
                    bundle.putString("reportId", mapNo)
                }
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtra("bundle", bundle)
                activity.startActivity(intent)
            }
            MaterialReportBottomDialog.ButtonClickType.SetTop -> {
                // isTop equal to 1 means pinned, so the click unpins the map; any other value pins
                // it.
                if (activity.isTop == 1) {
                    activity.mapInfoData?.let { mapInfoData ->
                        activity.isTop = 0
                        // isTop is flipped before setMapTop is called, and the toast is shown as
                        // soon as setMapTop returns. Neither waits for a server result.
                        activity.viewModel.setMapTop(
                            mapInfoData.DIYMapId,
                            activity.gameId,
                            UgcsetGameMapEnum.CancelTop.type
                        )
                        BudToastUtils.showShort("取消置顶成功")
                    }
                } else {
                    activity.mapInfoData?.let { mapInfoData ->
                        activity.isTop = 1
                        activity.viewModel.setMapTop(
                            mapInfoData.DIYMapId,
                            activity.gameId,
                            UgcsetGameMapEnum.SetTop.type
                        )
                        BudToastUtils.showShort("置顶成功")
                    }
                }
            }
            MaterialReportBottomDialog.ButtonClickType.Delete -> {
                // The arguments are the title, the descriptive line, the confirm label and the
                // cancel label.
                val commonInfo = UgcCommonAskingDialogWithDesc.CommonAskingInfo(
                    "确定要删除吗?",
                    "已购买的用户仍可以使用该素材",
                    "删除", "我再想想"
                )
                UgcCommonAskingDialogWithDesc.show(
                    activity as AppCompatActivity,
                    commonInfo,
                    object : UgcCommonAskingDialogWithDesc.CommonAskingDialogCallback {
                        override fun onConfirm() {
                            var mapNo = ""
                            // The id falls back to an empty string when mapInfoData or its
                            // DIYMapId is null, and deleteMap is called with that value.
                            activity.mapInfoData?.DIYMapId.orEmpty().let {
                                mapNo = it
                            }
                            activity.deleteMap(mapNo)
                        }

                        override fun onCancel() {}
                    }
                )
            }
            MaterialReportBottomDialog.ButtonClickType.Edit -> {
                try {
                    // ownerUid is set to uid on the activity's own mapInfoData before it is
                    // serialized, so the JSON passed on carries the owner.
                    activity.mapInfoData?.let { mapInfo ->
                        mapInfo.ownerUid = mapInfo.uid
                        // mapType 2 opens MaterialPublishActivity with an extra "from" marker.
                        // Every other type opens UgcPublishEditActivity without it.
                        if (mapInfo.mapType == 2) {
                            val diyMapDetailStr = GsonUtils.toJson(mapInfo)
                            val intent = Intent(activity, MaterialPublishActivity::class.java)
                            intent.putExtra("fromPublicPage", true)
                            intent.putExtra("from", "MaterialDetailActivity")
                            intent.putExtra("diyMapDetailStr", diyMapDetailStr)
                            activity.startActivity(intent)
                        } else {
                            val intent = Intent(activity, UgcPublishEditActivity::class.java)
                            val diyMapDetailStr = GsonUtils.toJson(mapInfo)
                            intent.putExtra("fromPublicPage", true)
                            intent.putExtra("diyMapDetailStr", diyMapDetailStr)
                            activity.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    // Any exception from serializing or starting the activity is printed and
                    // swallowed, so a failed edit leaves the user on the detail screen.
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }
}
