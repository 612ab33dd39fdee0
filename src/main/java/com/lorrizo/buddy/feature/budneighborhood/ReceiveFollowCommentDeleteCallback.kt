/*
 * Confirm callback for deleting a top-level comment. onConfirm asks the fragment's view model to
 * delete it, passing 0 and an empty string where the reply callback passes 1 and the parent's id.
 * Cancelling does nothing.
 */
package com.lorrizo.buddy.feature.budneighborhood

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog

class ReceiveFollowCommentDeleteCallback(
    private val fragment: ReceiveFollowStatusCommentFragment,
    private val interactionInfo: UgcCommentListResponse.Interaction,
) :
    UgcCommonAskingDialog.CommonAskingDialogCallback {
    override fun onConfirm() {
        fragment.viewModel.deleteComment(
            interactionInfo,
            0,
            fragment.momentId,
            interactionInfo.commentId,
            fragment.currentType,
            ""
        )
    }

    override fun onCancel() {
    }
}
