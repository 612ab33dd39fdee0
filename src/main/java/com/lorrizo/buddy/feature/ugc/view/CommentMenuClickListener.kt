/*
 * Handles the menu choice a user picks for a top-level comment on the map detail screen. Copy puts
 * the comment text on the clipboard. Report opens the report screen with this comment's id. Delete
 * opens a confirmation dialog and hands it a callback that does the actual deletion. The activity
 * and comment are captured at construction, so each listener serves one comment.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse

class CommentMenuClickListener(
    private val activity: UgcMapDetailActivity,
    private val interactionInfo: UgcCommentListResponse.Interaction
) : Function1<UgcCommentReportBottomDialog.ButtonClickType, Unit> {
    override fun invoke(buttonClickType: UgcCommentReportBottomDialog.ButtonClickType) {
        when (buttonClickType) {
            UgcCommentReportBottomDialog.ButtonClickType.Copy -> {
                // Copies the text and then shows the toast right away, without checking whether
                // the copy succeeded.
                ClipboardUtils.copyText(interactionInfo.content)
                ToastUtils.showShort("复制成功")
            }

            UgcCommentReportBottomDialog.ButtonClickType.Report -> {
                // The report screen reads its arguments from a nested bundle under the "bundle"
                // extra, not from top-level intent extras.
                val bundle = Bundle()
                bundle.putInt("reportType", ReportUserTypeEnum.Comment.type)
                bundle.putString("reportId", interactionInfo?.commentId)
                val intent = Intent(activity, ReportActivity::class.java)
                intent.putExtra("bundle", bundle)
                activity.startActivity(intent)
            }

            UgcCommentReportBottomDialog.ButtonClickType.DeleteComment -> {
                // 这里进入删除的二次确认
                val info = UgcCommonAskingDialog.CommonAskingInfo(
                    title = "决定删除这条评论吗？",
                    confirmMsg = "决定删除",
                    cancelMsg = "我再想想",
                );
                // Nothing is deleted here. The delete request runs only if the user confirms in
                // the dialog, through CommentDeleteCallback.
                UgcCommonAskingDialog.show(activity, info, CommentDeleteCallback(activity, interactionInfo))
            }

            else -> {}
        }
    }
}
