/*
 * Handles the button chosen in a comment's bottom dialog for one first-level comment. Copy puts
 * the text on the clipboard and shows a toast, and Report starts ReportActivity with the comment
 * id. Delete asks for confirmation and only then calls the detail activity's
 * viewModel.deleteComment. Other button types are ignored.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.view.UgcCommentReportBottomDialog
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog

/**
 * 一级评论操作处理器
 */
class MaterialReplyActionHandler(
    private val interactionInfo: UgcCommentListResponse.Interaction,
    private val activity: MaterialDetailActivity
) : (UgcCommentReportBottomDialog.ButtonClickType) -> Unit {

    /**
     * Only Copy, Report and DeleteComment do anything; any other type reaches the empty else
     * branch.
     */
    override fun invoke(type: UgcCommentReportBottomDialog.ButtonClickType) {
        when(type){
            UgcCommentReportBottomDialog.ButtonClickType.Copy -> {
                ClipboardUtils.copyText(interactionInfo.content)
                ToastUtils.showShort("复制成功")
            }
            UgcCommentReportBottomDialog.ButtonClickType.Report -> {
                // The report data travels as a nested Bundle under the "bundle" extra, holding the
                // comment report type and the comment id.
                val bundle = Bundle()
                bundle.putInt("reportType", ReportUserTypeEnum.Comment.type)
                bundle.putString("reportId", interactionInfo?.commentId)
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtra("bundle", bundle)
                activity.startActivity(intent)
            }
            UgcCommentReportBottomDialog.ButtonClickType.DeleteComment -> {
                val commonAskingInfo =
                    UgcCommonAskingDialog.CommonAskingInfo(
                        "决定删除这条评论吗？",
                        "决定删除",
                        "我再想想"
                    )
                // Cancel has an empty callback, so the comment is only deleted through onConfirm.
                UgcCommonAskingDialog.show(
                    activity as AppCompatActivity,
                    commonAskingInfo,
                    object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                        override fun onCancel() {}
                        override fun onConfirm() {
                            // Passes 0 where the sub-comment handler passes 1, and an empty parent
                            // id because a first-level comment has no parent. The map id and
                            // current type are read from the activity at confirm time.
                            activity.viewModel.deleteComment(
                                interactionInfo,
                                0,
                                activity.diyMapId,
                                interactionInfo.commentId,
                                activity.currentType,
                                ""
                            )
                        }
                    })

            }
            else -> {}
        }
    }
}
