/*
 * Confirmation callback for deleting a reply (sub-comment). Confirming asks the view model to
 * delete it, passing 1 and the parent comment's id, and cancelling does nothing.
 */
package com.lorrizo.buddy.feature.ugc.view

import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse

class SubCommentDeleteCallback(
    private val activity: UgcMapDetailActivity,
    private val interactionInfo: UgcCommentListResponse.SubInteraction
) : UgcCommonAskingDialog.CommonAskingDialogCallback {
    /**
     * A reply with no parent sends "" as the parent id.
     */
    override fun onConfirm() {
        // 真的删除了
        activity.viewModel.deleteComment(
            interactionInfo, 1, activity.diyMapId, interactionInfo.commentId, activity.currentType,
            interactionInfo.parent?.commentId ?: ""
        )
    }

    override fun onCancel() {

    }
}
