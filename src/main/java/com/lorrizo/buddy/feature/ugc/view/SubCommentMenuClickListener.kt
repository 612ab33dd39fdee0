/*
 * Handles the menu choice for a reply under a comment, in the same way as the top-level comment
 * menu. Copy puts the reply text on the clipboard. Report opens the report screen with the reply's
 * id. Delete opens a confirmation dialog whose callback deletes the reply together with its parent
 * reference. The listener is bound to one reply and the activity when it is created.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse

class SubCommentMenuClickListener(
    private val activity: UgcMapDetailActivity,
    private val interactionInfo: UgcCommentListResponse.SubInteraction
) : Function1<UgcCommentReportBottomDialog.ButtonClickType, Unit> {
    override fun invoke(buttonClickType: UgcCommentReportBottomDialog.ButtonClickType) {
        when (buttonClickType) {
            UgcCommentReportBottomDialog.ButtonClickType.Copy -> {
                // The toast is shown regardless of whether the copy succeeded.
                ClipboardUtils.copyText(interactionInfo.content)
                ToastUtils.showShort("复制成功")
            }

            UgcCommentReportBottomDialog.ButtonClickType.Report -> {
                // The report screen reads these values from a bundle nested under the "bundle"
                // extra. The report type is Comment, the same as for top-level comments.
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
                // Uses SubCommentDeleteCallback, so the confirmed delete is sent with the reply
                // level and the parent's id.
                UgcCommonAskingDialog.show(activity, info, SubCommentDeleteCallback(activity, interactionInfo))
            }

            else -> {}
        }
    }
}
