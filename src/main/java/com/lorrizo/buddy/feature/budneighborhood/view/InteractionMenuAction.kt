/*
 * Handles one choice from a top-level comment's menu on the status detail screen. The chosen
 * button type arrives as the function argument. Copy puts the comment text on the clipboard and
 * shows a short toast. Report opens ReportActivity with the comment id. DeleteComment asks for
 * confirmation first, and only on confirm asks the activity's view model to delete. The viewModel,
 * momentId and currentType are read from the activity when the user confirms, so they must be set
 * by then. Any other button type does nothing.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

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

internal class InteractionMenuAction(
    private val interactionInfo: UgcCommentListResponse.Interaction,
    private val activity: StatusDetailActivity,
) : Function1<UgcCommentReportBottomDialog.ButtonClickType, Unit> {
    override fun invoke(it: UgcCommentReportBottomDialog.ButtonClickType) {
        when (it) {
            UgcCommentReportBottomDialog.ButtonClickType.Copy -> {
                ClipboardUtils.copyText(interactionInfo.content)
                ToastUtils.showShort("复制成功")

            }
            UgcCommentReportBottomDialog.ButtonClickType.Report -> {
                // The report arguments travel nested in one Bundle stored under the "bundle"
                // extra, not as separate intent extras; the report type marks this as a comment
                // report.
                val bundle = Bundle()
                bundle.putInt("reportType", ReportUserTypeEnum.FollowStatusComment.type)
                bundle.putString("reportId", interactionInfo?.commentId)
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtra("bundle", bundle)
                activity.startActivity(intent)
            }
            UgcCommentReportBottomDialog.ButtonClickType.DeleteComment -> {
                UgcCommonAskingDialog.show(activity as AppCompatActivity,
                    UgcCommonAskingDialog.CommonAskingInfo("决定删除这条评论吗？", "决定删除", "我再想想"),
                    object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                        // Cancel makes no request, so the comment stays.
                        override fun onCancel() {

                        }

                        override fun onConfirm() {
                            // Sends the comment object and its id. Passes 0 and an empty parent
                            // id, where SubInteractionMenuAction passes 1 and the parent's comment
                            // id.
                            activity.viewModel.deleteComment(
                                interactionInfo,
                                0,
                                activity.momentId,
                                interactionInfo.commentId,
                                activity.currentType,
                                ""
                            )
                        }

                    })
            }
            else -> {

            }
        }
    }
}
