/*
 * Shows a full-screen Bear Guy image from a URL argument, or a bundled default drawable when none
 * is given, with back, download and finish buttons. Download asks for storage write permission,
 * then fetches the image and saves it to the gallery. Finish records the current URL in MMKV and
 * posts an update event. On the next open, the finish button is hidden when the shown URL matches
 * the recorded one. Closing goes through NavigationUtils and then through the host callback set by
 * the activity.
 */
package com.lorrizo.buddy.uiLayer.view.bearguy

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import anet.channel.util.Utils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.bearguy.BearGuyPresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class BearGuyFragment : MvpFragment<BearGuyPresenter>(),BearGuyView {

    /**
     * Set by the host activity before the fragment is shown; if it stays null, the onFinish calls
     * are skipped.
     */
    private var fragmentConnectActivityCallback : FragmentConnectActivityCallback? = null

    /**
     * An empty string means no URL, which selects the default drawable both for display and for
     * saving.
     */
    var bearGuyNewsUrl : String = ""

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): BearGuyPresenter {
        return BearGuyPresenter(mContext, this)
    }

    /**
     * The lint check is suppressed because the Disposable from the permission subscription is not
     * kept.
     */
    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument or a missing arguments bundle yields an empty string.
        bearGuyNewsUrl = arguments?.getString("bearGuyNewsUrl") ?: ""
        if (!StringUtils.isEmpty(bearGuyNewsUrl)){
            Glide.with(this).load(bearGuyNewsUrl).into(requireView().findViewById<ImageView>(R.id.iv_bear_guy_bg))
        }else{
            Glide.with(this).load(R.drawable.xiongge_default).into(requireView().findViewById<ImageView>(R.id.iv_bear_guy_bg))
        }
        requireView().findViewById<ImageView>(R.id.iv_bear_guy_back).setOnClickListener{
            mContext?.run {
                NavigationUtils.navigationUp(this)
            }
            // Runs after navigating up, so the host activity is closed too.
            fragmentConnectActivityCallback?.onFinish()
        }
        requireView().findViewById<ImageView>(R.id.iv_bear_guy_download).setOnClickListener{
            //申请权限
            RxPermissions(mContext as AppCompatActivity)
                .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        // Nothing happens if the context is already gone when the permission
                        // result arrives.
                        mContext?.let { context ->
                            if (!StringUtils.isEmpty(bearGuyNewsUrl)) {
                                // The loading indicator shown before the asynchronous fetch is
                                // hidden in both the success and the failure callbacks.
                                showLoading()
                                BitmapDownloadUtils.getBitmapFromUrl(context, bearGuyNewsUrl, object : GetBitmapCallback {
                                    override fun getBitmapSuccess(bitmap: Bitmap) {
                                        hideLoading()
                                        //保存图片到相册
                                        ShareToolsManager.saveBitmapToGallery(context,bitmap,isTransparent = false,isWaterMark = false)
                                    }

                                    override fun getBitmapFailed() {
                                        hideLoading()
                                    }
                                })
                            }else{
                                // With no URL, the default image is decoded from resources and
                                // saved synchronously, without a loading indicator.
                                val bitmap = BitmapFactory.decodeResource(Utils.context.resources, R.drawable.xiongge_default)
                                ShareToolsManager.saveBitmapToGallery(context,bitmap,isTransparent = false,isWaterMark = false)
                            }
                        }
                    } else {
                        ToastUtils.showShort("权限被拒绝")
                    }
                }
        }
        requireView().findViewById<ImageView>(R.id.iv_bear_guy_finish).setOnClickListener{
            // Recording this URL marks the journey as finished; the check below compares against
            // it on later opens.
            MMKV.defaultMMKV().encode(MMKVTag.BEAR_GUY_END_JOUNERY_URL.name, bearGuyNewsUrl)
            mContext?.run {
                // The event goes out before leaving, so subscribers can refresh their Bear Guy
                // state.
                EventBus.getDefault().post(MessageEvent(null,EventbusUtils.UPDATE_BEARGUY ,null))
                NavigationUtils.navigationUp(this)
                fragmentConnectActivityCallback?.onFinish()
            }
        }
        //判断是否已经点了finish按钮
        val jourenyUrl = MMKV.defaultMMKV()
            .decodeString(MMKVTag.BEAR_GUY_END_JOUNERY_URL.name,"")
        // Finish stays visible unless the URL is non-empty and already recorded. A URL of "" with
        // a record of "" shows it, the same non-empty URL in both hides it, and differing values
        // show it.
        if (StringUtils.equals(bearGuyNewsUrl, jourenyUrl)){
            if (StringUtils.isEmpty(bearGuyNewsUrl) && StringUtils.isEmpty(jourenyUrl)){
                requireView().findViewById<ImageView>(R.id.iv_bear_guy_finish).visibility = View.VISIBLE
            }else{
                requireView().findViewById<ImageView>(R.id.iv_bear_guy_finish).visibility = View.GONE
            }
        }else{
            requireView().findViewById<ImageView>(R.id.iv_bear_guy_finish).visibility = View.VISIBLE
        }
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bear_guy
    }
}
