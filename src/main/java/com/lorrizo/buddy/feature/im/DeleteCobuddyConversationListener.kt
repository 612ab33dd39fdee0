package com.lorrizo.buddy.feature.im

class DeleteCobuddyConversationListener(private val friendId: String, private val deleteCobuddyConversationCallback: RongyunManager.DeleteCobuddyConversationCallback): RongyunManager.CleanRongyunUnreadMessageCallback {
    override fun onSuccess() {
        RongyunManager.deleteMessages(friendId,object :RongyunManager.DeleteMessagesCallback{
            override fun onSuccess() {
                deleteCobuddyConversationCallback.onSuccess()
            }

            override fun onError(errorMessage: String) {
            }
        })
    }

    override fun onError(errorMessage: String) {
    }
}
