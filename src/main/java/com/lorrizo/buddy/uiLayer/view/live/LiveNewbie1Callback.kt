package com.lorrizo.buddy.uiLayer.view.live

import com.lorrizo.buddy.logicLayer.manager.live.livenewguide.LiveNewGuideManager
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

/**
 * Live guide step one: its start is persisted so it runs once, and its end leads to the live book
 * guide.
 */
class LiveNewbie1Callback(private val fragment: LiveBuddyFragment) : LiveNewGuideManager.LiveNewBie1Callback {
    override fun liveNewBie1Started() {
        fragment.liveLiveTag = 1
        MMKV.defaultMMKV().encode(MMKVTag.LIVE_LIVE_NEWBIE.name, 1)
    }

    override fun liveNewBie1Finished() {
        if (fragment.isAdded && fragment.view != null) {
            fragment.setLiveBookNewbie1()
        }
    }
}
