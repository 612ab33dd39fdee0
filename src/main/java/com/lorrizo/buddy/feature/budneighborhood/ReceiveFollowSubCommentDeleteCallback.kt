/*
 * Confirm callback for deleting a reply. onConfirm passes 1 instead of 0, plus the parent
 * comment's id, and falls back to an empty string when the reply has no parent. Cancelling does
 * nothing.
 */
package com.lorrizo.buddy.feature.budneighborhood

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog

class ReceiveFollowSubCommentDeleteCallback(
    private val fragment: ReceiveFollowStatusCommentFragment,
    private val interactionInfo: UgcCommentListResponse.SubInteraction,
) :
    UgcCommonAskingDialog.CommonAskingDialogCallback {
    override fun onConfirm() {
        fragment.viewModel.deleteComment(
            interactionInfo, 1,
            fragment.momentId,
            interactionInfo.commentId,
            fragment.currentType,
            interactionInfo.parent?.commentId ?: "",
        )
    }

    override fun onCancel() {
    }
}
