/*
 * Shows a live-share screen whose background is a bitmap handed over through a sticky EventBus
 * event. The fragment registers with the default bus in onCreate, and the event is delivered to
 * onMessageEvent on the main thread, which stores the bitmap in liveBuddyBitmap. onActivityCreated
 * then sets that bitmap on the background ImageView if one has arrived. Failures reported to the
 * view show as a short toast.
 */
package com.lorrizo.buddy.uiLayer.view.liveshare

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.presenter.liveshare.LiveSharePresenter
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.share.bean.LiveBuddyBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播分享
 */
class LiveShareFragment : MvpFragment<LiveSharePresenter>(),LiveShareView {
    /**
     * Null until the sticky event arrives. The field is read only in onActivityCreated, so a
     * bitmap that comes in later does not change the image already shown.
     */
    private var liveBuddyBitmap: Bitmap? = null

    override fun createPresenter(): LiveSharePresenter {
        return LiveSharePresenter(mContext,this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_live_share
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, before onActivityCreated, lets a sticky event that was posted earlier
        // reach this fragment in time for its bitmap to be applied.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (mContext != null) {
            // With no bitmap received, the ImageView keeps whatever its layout gives it.
            if (liveBuddyBitmap!=null){
                view!!.findViewById<ImageView>(R.id.iv_live_share_bg).setImageBitmap(liveBuddyBitmap)
            }
        }
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            // 64: sticky event carrying the live buddy bitmap
            EventbusUtils.LIVE_BUDDY_STICKY_EVENT -> liveBuddyBitmap = (event.result as LiveBuddyBean).liveBuddyBitmap
        }
    }
}
