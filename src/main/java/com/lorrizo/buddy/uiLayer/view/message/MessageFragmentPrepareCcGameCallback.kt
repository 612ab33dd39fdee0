/*
 * Receives the outcome of opening a CC game: success does nothing, while failure ignores the
 * message and only resets the fragment's animation.
 */
package com.lorrizo.buddy.uiLayer.view.message

import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.push.PushManager

class MessageFragmentPrepareCcGameCallback(
    val outer: MessageFragmentPrepareCcGameComicCallback,
    val creatorSource: CaricatureInfo.CreatorSource,
    val gameInfo: PushManager.GameInfo,
) : PushManager.OpenCCGameCallback {
    override fun onSuccess() {

    }

    override fun onFailed(messsage: String) {
        outer.fragment.resetAnimation()
    }
}
