/*
 * Handles the button a user picks in the action sheet for a reply under a comment on a followed
 * status. It mirrors the top-level handler but takes a SubInteraction. Copy puts the reply text on
 * the clipboard and shows a short toast. Report opens ReportActivity with the reply's own comment
 * id and the same follow-status comment report type. DeleteComment shows a confirm dialog whose
 * ReceiveFollowSubCommentDeleteCallback performs the deletion through the fragment's view model.
 * Any other button type is ignored.
 */
package com.lorrizo.buddy.feature.budneighborhood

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

internal class ReceiveFollowSubCommentClickHandler(
    private val interactionInfo: UgcCommentListResponse.SubInteraction,
    private val fragment: ReceiveFollowStatusCommentFragment,
) :
    (UgcCommentReportBottomDialog.ButtonClickType) -> Unit {
    override fun invoke(it: UgcCommentReportBottomDialog.ButtonClickType) {
        when (it) {
            UgcCommentReportBottomDialog.ButtonClickType.Copy -> {
                ClipboardUtils.copyText(interactionInfo.content)
                ToastUtils.showShort("复制成功")
            }

            UgcCommentReportBottomDialog.ButtonClickType.Report -> {
                // ReportActivity reads the report type and id from this Bundle, which is passed as
                // the single "bundle" extra.
                val bundle = Bundle()
                bundle.putInt("reportType", ReportUserTypeEnum.FollowStatusComment.type)
                bundle.putString("reportId", interactionInfo?.commentId)
                val intent = Intent(fragment.mContext!!, ReportActivity::class.java)
                intent.putExtra("bundle", bundle)
                fragment.startActivity(intent)
            }

            UgcCommentReportBottomDialog.ButtonClickType.DeleteComment -> {
                // The fragment's context must be an AppCompatActivity for this cast to succeed.
                UgcCommonAskingDialog.show(
                    fragment.mContext as AppCompatActivity,
                    UgcCommonAskingDialog.CommonAskingInfo(
                        "决定删除这条评论吗？",
                        "决定删除",
                        "我再想想",
                    ),
                    ReceiveFollowSubCommentDeleteCallback(
                        fragment,
                        interactionInfo,
                    )
                )
            }
            else -> {

            }
        }
    }
}
