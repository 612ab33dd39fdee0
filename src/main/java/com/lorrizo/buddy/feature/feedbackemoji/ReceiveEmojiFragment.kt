/*
 * Shows a status that a friend sent together with emojis. The JSON argument is parsed into a
 * record, and the record's cobuddyJson is parsed into a StatusSendTo. The personal status sets the
 * background and the message bubble. It also drives an emoji that is fetched through the
 * presenter, downloaded as a zip, built into an atlas by ExpressManager and handed to the embedded
 * CaptureFragment. When the capture callback reports success, the loading spinner is replaced by
 * the rendered bitmap. Each emoji code is also drawn into a text view and captured as a bitmap for
 * the rain animation. The parsed record is kept so the reply button can send it back.
 */
package com.lorrizo.buddy.feature.feedbackemoji

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lijiankun24.shadowlayout.ShadowLayout
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.FriendPersonalStatus
import com.lorrizo.buddy.feature.feedbackemoji.util.EmojiRainLayout
import com.lorrizo.buddy.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.status.StatusSendTo
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.live.LiveInfoHandleManager
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.listener.live.DownloadLiveZIpCallback
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import android.webkit.URLUtil
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import org.greenrobot.eventbus.EventBus

class ReceiveEmojiFragment: MvpFragment<ReceiveEmojiPresenter>(), ReceiveEmojiView {

    /**
     * Embedded child fragment that renders atlas items. It is null when the layout has no fragment
     * with that id, and every safe call on it is then skipped.
     */
    private var captureStatusFragment: CaptureFragment? = null

    /**
     * Set by the host before the fragment is added. It is invoked by the back arrow and by
     * endSession.
     */
    private var receiveEmojiCallback: ReceiveEmojiCallback? = null

    /**
     * Stays null when the argument is empty, and the reply button then does nothing.
     */
    private var  cobuddyListBean: CobuddyRecordDetail.CobuddyListBean? = null

    fun setReceiveEmojiCallback(receiveEmojiCallback: ReceiveEmojiCallback) {
        this.receiveEmojiCallback = receiveEmojiCallback
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_receive_emoji
    }

    override fun createPresenter(): ReceiveEmojiPresenter {
        return ReceiveEmojiPresenter(mContext, this)
    }

    /**
     * Every step below uses requireView(), so it relies on the layout having been inflated before
     * this callback.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The spinner is started and the capture callback is registered before any render request
        // is made, so a render success always finds its listener.
        showRenderAreaLoading()
        makeupStatusFragment()

        val receiveEmojiInfo = arguments?.getString("receiveEmojiInfo", "")?:""


        if (receiveEmojiInfo.isNotEmpty()) {
            cobuddyListBean = GsonUtils.fromJson(receiveEmojiInfo, CobuddyRecordDetail.CobuddyListBean::class.java)
        }
        cobuddyListBean?.let {
            val statusJson = it.cobuddyJson?:""
            if (statusJson.isNotEmpty()) {
                val statusSendTo = GsonUtils.fromJson(statusJson, StatusSendTo::class.java)
                val personalStatus = statusSendTo?.personalStatus
                personalStatus?.let {
                    renderProcessing(it)
                }

                val emojiAnis = statusSendTo.emojiAnis

                if (emojiAnis != null && emojiAnis.isNotEmpty()) {
                    val emojiBitmaps = mutableListOf<Bitmap>()
                    for (emojiAni in emojiAnis) {
                        val emoji = emojiAni.emojiCode;
                        if (emoji.isNotEmpty()) {
                            // Every code is written into the same text view and captured at once,
                            // so each bitmap is a snapshot of one code. For example, two non-empty
                            // codes give two bitmaps, and the view is left showing the second one.
                            requireView().findViewById<TextView>(R.id.tv_emoji_render)?.text = emoji;
                            val emojiBit = ImageUtils.view2Bitmap(requireView().findViewById<TextView>(R.id.tv_emoji_render))
                            if (emojiBit != null) {
                                emojiBitmaps.add(emojiBit)
                            }
                        }
                    }
                    // When every code is empty or no capture succeeds, no rain starts.
                    if (emojiBitmaps.isNotEmpty()) {
                        startDroppingEmojiAnimation(emojiBitmaps)
                    }
                }
            }

        }

        requireView().findViewById<ImageView>(R.id.iv_receive_emoji_back)?.setOnClickListener {
            receiveEmojiCallback?.onBackClick()
        }

        // Does nothing until a record has been parsed from the arguments.
        requireView().findViewById<TextView>(R.id.tv_cobuddy_native_chat_end)?.setOnClickListener {
            cobuddyListBean?.let {
                presenter.sendCobuddyToFriend(it, 1)
            }
        }
    }

    //region UI

    private fun showRenderAreaLoading() {
        requireView().findViewById<ImageView>(R.id.iv_receive_emiji_loading)?.visibility = View.VISIBLE
        val ivCkLoading = requireView().findViewById<ImageView>(R.id.iv_receive_emiji_loading)
        // Rotation runs on the same view that was just made visible. hideRenderAreaLoading stops
        // it.
        AnimationUtils.rotateLoading(ivCkLoading)
    }

    private fun hideRenderAreaLoading() {
        requireView().findViewById<ImageView>(R.id.iv_receive_emiji_loading)?.visibility = View.INVISIBLE
        // clearAnimation ends the rotation started in showRenderAreaLoading, not just its
        // visibility.
        requireView().findViewById<ImageView>(R.id.iv_receive_emiji_loading)?.clearAnimation()
    }

    private fun startDroppingEmojiAnimation(emojiBitmaps: MutableList<Bitmap>) {
        // The bitmaps and all rain settings are applied before startDropping, which receives the
        // screen height.
        requireView().findViewById<EmojiRainLayout>(R.id.group_emoji_container)?.addEmojis(emojiBitmaps)
        requireView().findViewById<EmojiRainLayout>(R.id.group_emoji_container)?.setPer(35)
        requireView().findViewById<EmojiRainLayout>(R.id.group_emoji_container)?.setDuration(7200)
        requireView().findViewById<EmojiRainLayout>(R.id.group_emoji_container)?.setDropDuration(2400)
        requireView().findViewById<EmojiRainLayout>(R.id.group_emoji_container)?.setDropFrequency(500)
        requireView().findViewById<EmojiRainLayout>(R.id.group_emoji_container)?.startDropping(ScreenUtils.getScreenHeight())
    }

    //endregion UI

    //region 渲染状态管理

    private fun makeupStatusFragment() {
        // The nullable cast turns a missing fragment into null instead of throwing.
        captureStatusFragment = childFragmentManager.findFragmentById(R.id.capture_receive_emoji_fragment) as CaptureFragment?
        captureStatusFragment?.updateFramePrefix("ReceiveEmojiFragment")

        captureStatusFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {
            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                // Only NativeEmoji items update the view, and that is the type renderEmoji
                // assigns. Other types, failed renders and a null bitmap all leave the spinner
                // turning.
                if (captureItem.type == CaptureRenderType.NativeEmoji) {
                    val bitmapEnd = ToolMethodManager.coverResultToBitmap(captureItem.resultName)
                    if (bitmapEnd != null) {
                        hideRenderAreaLoading()
                        requireView().findViewById<ImageView>(R.id.iv_receive_emoji_renderarea)?.setImageBitmap(bitmapEnd)
                    }
                }
            }

            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {}
        })
    }

    /**
     * Renders the emoji, message and background of the friend's status
     */
    private fun renderProcessing(friendPersonalStatus: FriendPersonalStatus) {
        // The message and background are applied at once. The emoji step is asynchronous and
        // finishes through the capture callback.
        downloadEmoji(friendPersonalStatus)
        renderMessage(friendPersonalStatus.message)
        setBackGround(friendPersonalStatus.backGroundUrl)
    }

    private fun setBackGround(backGroundUrl: String) {
        // An empty URL leaves the current background, and so does a null context.
        if (backGroundUrl.isNotEmpty()) {
            if(mContext != null) {
                Glide.with(mContext)
                    .load(backGroundUrl)
                    .dontAnimate()
                    .into(requireView().findViewById<ImageView>(R.id.iv_receive_emoji_bg))
            }
        }
    }

    private fun renderMessage(message: String) {
        // The message text and its shadow bubble are always shown or hidden together.
        if(message.isNotEmpty()){
            requireView().findViewById<TextView>(R.id.tv_receive_emoji_message)?.visibility = View.VISIBLE
            requireView().findViewById<ShadowLayout>(R.id.sl_map_message)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_receive_emoji_message).text = message
        }else {
            requireView().findViewById<TextView>(R.id.tv_receive_emoji_message)?.visibility = View.INVISIBLE
            requireView().findViewById<ShadowLayout>(R.id.sl_map_message)?.visibility = View.INVISIBLE
        }
    }

    private fun downloadEmoji(friendPersonalStatus: FriendPersonalStatus) {
        // A missing emoji or an id of 0 means no fetch is made, and the spinner keeps running.
        val emoji = friendPersonalStatus.emoji?.id?:0
        if(emoji != 0){
            presenter.getEmojiInfo(1, emoji, object : ReceiveEmojiPresenter.GetEmojiInfoCallback {
                override fun getEmojiInfoSuccess(emojiListBean: Emoji.EmojiListBean) {
                    // Old express files for this emoji are deleted before the new zip is
                    // downloaded.
                    ExpressManager.deleteExpressOldFile(emojiListBean)

                    if (emojiListBean.signSource.isNotEmpty()) {
                        // The zip name is guessed from the URL. For example, a source ending in
                        // /pack.zip gives pack.zip.
                        val live2zipname = URLUtil.guessFileName(emojiListBean.signSource, null, null)
                        val downUrl = emojiListBean.signSource
                        LiveInfoHandleManager.downloadLiveZip(downUrl, live2zipname, object : DownloadLiveZIpCallback {
                            override fun onDownloadLiveZipSuccess(livepath: String) {
                                // Rendering uses the status's own emoji object. The fetched bean
                                // only supplies the download source.
                                val emojiListBean = friendPersonalStatus.emoji
                                if(emojiListBean != null) {
                                    renderEmoji(emojiListBean, PathManager.EXPRESS_RESOURCE, friendPersonalStatus.uid, friendPersonalStatus.imageJson, friendPersonalStatus.imageId)
                                }
                            }
                            // A failed download renders nothing, so the spinner stays visible.
                            override fun onDownloadLiveZipFailed(errorMessage: String) {}

                        })
                    }
                }
            })
        }
    }

    fun renderEmoji(emoji: Emoji.EmojiListBean, expressDir: String, friendUid: String, friendJson: String, friendImageId: Int) {
        // The atlas combines the current user's image id from RealmManager with the friend's uid,
        // image id and image JSON. The value 4 is passed through as given.
        ExpressManager.generateExpressAtlas(emoji, RealmManager.getImageId().toString(), friendUid, friendImageId.toString(), friendJson, expressDir, 4, object : ExpressGenerCallback {
            override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                // Items not marked isRight are dropped, and no render request is made.
                if (itemBean.isRight) {
                    // This type is what lets the capture callback accept the result.
                    itemBean.type = CaptureRenderType.NativeEmoji
                    itemBean.userInfoJson = friendJson
                    val imageMap = PeopleImageManager.imageJson2Map(PeopleImageManager.buildImageJson(friendJson))
                    // The friend's image JSON is turned into a map. An empty map skips both the
                    // map update and the render request.
                    if (imageMap.isNotEmpty()) {
                        captureStatusFragment?.updateMyJsonMap(imageMap)
                        // The friend's image map is given to the capture fragment before the item
                        // is queued.
                        captureStatusFragment?.updateCaptureItem(itemBean as SpineCaptureItem)
                    }
                }
            }
        })
    }
    //endregion 渲染状态管理

    // region Presenter

    override fun requestDataFailed(msg: String?) {
       // Shows the presenter's failure message as a short toast.
       ToastUtils.showShort(msg)
    }

    override fun endSession() {
        // A reload event is posted first, then the screen closes through the callback. Without a
        // callback, the event is still posted.
        EventBus.getDefault().post(MessageEvent<Any>(null, EventbusUtils.RELOAD_MESSAGE, null))
        receiveEmojiCallback?.onBackClick()
    }

    // endregion Presenter

    interface ReceiveEmojiCallback {
        /**
         * Implemented by the host activity to finish itself.
         */
        fun onBackClick()
    }

}
