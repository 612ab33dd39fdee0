/*
 * Confirmation callback for deleting a top-level comment. Confirming asks the activity's view
 * model to delete the captured comment, and cancelling does nothing.
 */
package com.lorrizo.buddy.feature.ugc.view

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse

class CommentDeleteCallback(
    private val activity: UgcMapDetailActivity,
    private val interactionInfo: UgcCommentListResponse.Interaction
) : UgcCommonAskingDialog.CommonAskingDialogCallback {
    /**
     * Passes 0 and an empty parent id, where the sub-comment callback passes 1 and the parent's
     * id.
     */
    override fun onConfirm() {
        // 真的删除了
        activity.viewModel.deleteComment(interactionInfo, 0, activity.diyMapId, interactionInfo.commentId, activity.currentType, "")
    }

    override fun onCancel() {

    }
}
