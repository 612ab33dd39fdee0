/*
 * Handles the button chosen in a comment's bottom dialog for one sub-comment. Copy puts the
 * comment text on the clipboard, and Report opens ReportActivity for that comment id. Delete first
 * shows a confirm dialog and only on confirm calls the detail activity's viewModel.deleteComment.
 * The map id, current type and view model are read from the activity when the user confirms, not
 * when the handler is built. Other button types do nothing.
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
 * 子评论操作处理器
 */
class MaterialCommentActionHandler(
    private val interactionInfo: UgcCommentListResponse.SubInteraction,
    private val activity: MaterialDetailActivity
) : (UgcCommentReportBottomDialog.ButtonClickType) -> Unit {

    /**
     * Invoked with the clicked button type; only Copy, Report and DeleteComment have effects, and
     * every other value falls to the empty else branch.
     */
    override fun invoke(type: UgcCommentReportBottomDialog.ButtonClickType) {
        when(type){
            UgcCommentReportBottomDialog.ButtonClickType.Copy -> {
                ClipboardUtils.copyText(interactionInfo.content)
                ToastUtils.showShort("复制成功")
            }
            UgcCommentReportBottomDialog.ButtonClickType.Report -> {
                // The report target is passed as a nested Bundle under the "bundle" extra, with
                // the comment report type and this comment's id.
                val bundle = Bundle()
                bundle.putInt("reportType", ReportUserTypeEnum.Comment.type)
                bundle.putString("reportId", interactionInfo?.commentId)
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtra("bundle", bundle)
                activity.startActivity(intent)
            }
            UgcCommentReportBottomDialog.ButtonClickType.DeleteComment -> {
                // The three strings are the question, the confirm label and the cancel label, in
                // that order.
                val commonAskingInfo =
                    UgcCommonAskingDialog.CommonAskingInfo(
                        "决定删除这条评论吗？",
                        "决定删除",
                        "我再想想"
                    )
                // The dialog is shown against the detail activity, cast to AppCompatActivity;
                // cancelling closes it with no further action.
                UgcCommonAskingDialog.show(
                    activity as AppCompatActivity,
                    commonAskingInfo,
                    object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                        override fun onCancel() {}
                        override fun onConfirm() {
                            // Passes 1 here where the first-level handler passes 0, plus the
                            // parent comment's id, falling back to an empty string when the
                            // sub-comment has no parent.
                            activity.viewModel.deleteComment(
                                interactionInfo,
                                1,
                                activity.diyMapId,
                                interactionInfo.commentId,
                                activity.currentType,
                                interactionInfo.parent?.commentId ?: ""
                            )
                        }
                    })
            }
            else -> {}
        }
    }
}
