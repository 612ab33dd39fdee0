/*
 * Shows a captured bitmap and offers it for saving or sharing. The bitmap arrives as a sticky
 * EventBus event caught in onMessageEvent and is stored in liveBuddyBitmap. onActivityCreated then
 * loads it into the image view and wires the top bar. The left icon navigates up and asks the host
 * to finish through the callback. The right icon opens the share dialog, whose download, QQ,
 * WeChat and system-share actions pass the bitmap to ShareToolsManager with two flags read from
 * preferences at click time.
 */
package com.lorrizo.buddy.uiLayer.view.livecapture

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.livecapture.LiveCapturePresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.share.ShareLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarRightIconClickListener
import com.lorrizo.buddy.uiLayer.listener.share.OnShareCallBack
import com.lorrizo.buddy.uiLayer.listener.share.QQOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.WeChatOpenListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.share.bean.LiveBuddyBean
import com.tbruyelle.rxpermissions2.RxPermissions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveCaptureFragment :
    MvpFragment<LiveCapturePresenter>(),
    LiveCaptureView {

    /**
     * Written only by onMessageEvent. It stays null when no matching event was posted; then no
     * image is loaded and the share icon does nothing.
     */
    var liveBuddyBitmap: Bitmap? = null

    /**
     * Set by the host activity before the fragment is committed. When it is null, the left icon
     * only navigates up.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): LiveCapturePresenter {
        // Builds the presenter with the fragment's context, and with this fragment as its
        // LiveCaptureView.
        return LiveCapturePresenter(mContext, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, before the view exists, matters. With main-thread mode and a register
        // call made on the main thread, EventBus delivers an already-posted sticky event during
        // register. That fills liveBuddyBitmap before onActivityCreated reads it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in onCreate, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_live_capture
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Both checks guard the non-null assertions below. Without a bitmap, the image view keeps
        // whatever the layout gives it.
        if (mContext != null && liveBuddyBitmap != null) {
            Glide.with(mContext!!)
                .load(liveBuddyBitmap!!)
                .into(requireView().findViewById<ImageView>(R.id.iv_capture))
        }

        requireView().findViewById<TopBarLayout>(R.id.tbl_live_capture).setOnLeftIconClickListener(
            object : TitleBarLeftIconClickListener {
                override fun onLeftIconClicked() {
                    // Navigating up comes first, then the host is told to finish. Each step is
                    // skipped on its own when its target is null.
                    mContext?.let {
                        NavigationUtils.navigationUp(it)
                    }
                    fragmentConnectActivityCallback?.onFinish()
                }
            }
        )

        requireView().findViewById<TopBarLayout>(R.id.tbl_live_capture)
            .setRightIcon(R.mipmap.nav_btn_share)
        requireView().findViewById<TopBarLayout>(R.id.tbl_live_capture)
            .setOnRightIconClickListener(object :
                TitleBarRightIconClickListener {
                override fun onRightIconClicked() {
                    //是否是透明背景
                    val isTransparent =
                        SPStaticUtils.getBoolean(
                            "TRANSPARENT_BG_ENABLE",
                            false
                        )
                    //是否生成水印
                    val isWaterMark =
                        SPStaticUtils.getBoolean(
                            "WATERMARK_ENABLE",
                            true
                        )

                    // Without a bitmap the click does nothing: no dialog and no message.
                    if (liveBuddyBitmap != null) {
                        requireView().findViewById<ShareLayout>(R.id.shareLayout_live_capture)
                            .showDialog(
                                "抓拍分享", liveBuddyBitmap!!,
                                object : OnShareCallBack {
                                    override fun onDownloadClick(bitmap: Bitmap) {
                                        // Saving needs storage write permission, requested through
                                        // RxPermissions bound to the host activity. mContext must
                                        // therefore be an AppCompatActivity, or the cast throws.
                                        // The save runs only after a grant; a denial shows a short
                                        // toast.
                                        val activity: AppCompatActivity =
                                            mContext as AppCompatActivity
                                        RxPermissions(activity)
                                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe { granted ->
                                                if (granted) {
                                                    mContext?.let {
                                                        ShareToolsManager.saveBitmapToGallery(
                                                            it,
                                                            bitmap,
                                                            isTransparent,
                                                            isWaterMark
                                                        )
                                                    }
                                                } else {
                                                    ToastUtils.showShort("权限被拒绝")
                                                }
                                            }
                                    }

                                    override fun onQQClick(bitmap: Bitmap) {
                                        // Uses the same permission gate as download. After a
                                        // grant, a loading indicator covers the hand-off to QQ
                                        // until either listener callback hides it.
                                        val activity: AppCompatActivity =
                                            mContext as AppCompatActivity
                                        RxPermissions(activity)
                                            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            .subscribe { granted ->
                                                if (granted) {
                                                    showLoading()
                                                    mContext?.let {
                                                        ShareToolsManager.sharePictureToQQGoodFriend(
                                                            it,
                                                            bitmap,
                                                            isTransparent,
                                                            isWaterMark,
                                                            object :
                                                                QQOpenListener {
                                                                override fun onQQOpenSuccess() {
                                                                    hideLoading()
                                                                }

                                                                override fun onQQOpenFailure(
                                                                    errorMessage: String
                                                                ) {
                                                                    hideLoading()
                                                                    // A failure is only logged with the listener's
                                                                    // reason; the user sees no message.
                                                                    LogUtils.e("分享失败：$errorMessage")
                                                                }
                                                            })
                                                    }
                                                } else {
                                                    ToastUtils.showShort("权限被拒绝")
                                                }
                                            }

                                    }

                                    override fun onWeChatClick(bitmap: Bitmap) {
                                        // No storage permission is requested before the WeChat
                                        // hand-off. The loading indicator is hidden on both
                                        // success and failure, and a failure is not logged.
                                        showLoading()
                                        mContext?.let {
                                            ShareToolsManager.sharePictureToWeChatGoodFriend(
                                                it,
                                                bitmap,
                                                isTransparent,
                                                isWaterMark,
                                                object : WeChatOpenListener {
                                                    override fun onWeChatOpenSuccess() {
                                                        hideLoading()
                                                    }

                                                    override fun onWeChatOpenFailure(errorMessage: String) {
                                                        hideLoading()
                                                    }
                                                })
                                        }
                                    }

                                    override fun onMoreClick(bitmap: Bitmap) {
                                        // Passes the bitmap and both flags to the system share
                                        // call, with no permission request and no loading
                                        // indicator.
                                        mContext?.let {
                                            ShareToolsManager.shareBitmapToSystem(
                                                it,
                                                bitmap,
                                                isTransparent,
                                                isWaterMark
                                            )
                                        }
                                    }

                                })
                    }
                }

            })
    }

    override fun requestDataFailed(msg: String?) {
        // Reports a failed presenter request as a short toast with the given message.
        ToastUtils.showShort(msg)
    }

    /**
     * Sticky, so an event posted before this fragment registers is still delivered. Main-thread
     * mode keeps the field write on the UI thread, where it is read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            EventbusUtils.LIVE_BUDDY_STICKY_EVENT -> {
                // Assumes that a result with this code is a LiveBuddyBean; any other type makes
                // the cast throw. Events with other codes are ignored.
                liveBuddyBitmap = (event.result as LiveBuddyBean).liveBuddyBitmap
            }
            else -> {
            }
        }
    }
}
