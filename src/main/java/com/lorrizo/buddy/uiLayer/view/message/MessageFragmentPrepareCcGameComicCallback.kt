/*
 * Turns fetched comic info into a CC game launch. It fills a PushManager.GameInfo with the comic
 * id and category, the tapped record item, and the friend's uid, head url and nickname from the
 * fragment. It adds the current user's head url, nickname and uid from the last stored people
 * image. It then calls PushManager.openCCGame with MessageFragmentPrepareCcGameCallback, and a
 * failed fetch resets the fragment's animation.
 */
package com.lorrizo.buddy.uiLayer.view.message

import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.GetComicInfoCallback
import com.lorrizo.buddy.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper

class MessageFragmentPrepareCcGameComicCallback(
    val fragment: MessageFragment,
    val cobuddyListBean: CobuddyRecordDetail.CobuddyListBean,
) : GetComicInfoCallback {
    override fun getComicInfoSuccess(caricatureInfo: CaricatureInfo) {
        val creatorSource = caricatureInfo.creatorSource
        // With a null creator source nothing is launched and the animation is not reset either.
        if (creatorSource != null) {
            val info = PushManager.GameInfo().apply {
                gameId = caricatureInfo.id
                categoryId = caricatureInfo.categoryId
                cobuddyGameInfo = PushManager.GameInfo.CobuddyGameInfo().apply {
                    this.cobuddyListBean = this@MessageFragmentPrepareCcGameComicCallback.cobuddyListBean
                    touid = fragment.friendUserId
                    friendHeadUrl = fragment.friendHeadUrl
                    friendNick = fragment.friendName
                    // The RealmHelper is opened only to read lastPeopleImage three times and is
                    // closed once those reads finish.
                    val helper = RealmHelper()
                    headUrl = helper.lastPeopleImage.headUrl
                    nick = helper.lastPeopleImage.nick
                    myUid = helper.lastPeopleImage.userId
                    helper.close()
                }
            }
            // Without a fragment context the launch is skipped silently.
            fragment.mContext?.let { pContext ->
                PushManager.openCCGame(
                    pContext,
                    creatorSource,
                    info,
                    openCCGameCallback = MessageFragmentPrepareCcGameCallback(this, creatorSource, info)
                )
            }
        }
    }

    override fun getComicInfoFailed(errormessage: String) {
        fragment.resetAnimation()
    }
}
