/*
 * Lets the user pick a status emoji, type a short message and preview the rendered result, then
 * hands both to SetStatusMapActivity. The presenter supplies the list pages, the saved status and
 * the background image. Each listed emoji's zip is downloaded, turned into an atlas by
 * ExpressManager and passed to the child CaptureFragment. Its render callback fills either a
 * bottom-list thumbnail or the main preview, depending on the item's type. Selections and edits
 * build up in one shared SetStatusData, whose resultName must be set before the confirm button
 * does anything. A global EventBus subscription tells the host through StatusActionCallback once
 * the status is saved.
 */
package com.lorrizo.buddy.feature.map

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.uiLayer.core.layout.status.StatusBottomLayout
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StatusWorldFragment : MvpFragment<StatusWorldPresenter>(), StatusWorldView {

    /**
     * Set by the host and invoked both by the back button and when a SET_WORLD_STATUS_SUCCESS
     * event arrives. It stays null until setStatusActionCallback is called, and until then both
     * calls are skipped.
     */
    private var statusActionCallback: StatusActionCallback? = null
    /**
     * Child fragment that renders atlases. It is looked up in makeupStatusFragment, so it is null
     * before onActivityCreated, and every update goes through a safe call.
     */
    private var captureStatusFragment: CaptureFragment? = null

    /**
     * Holds the chosen emojiId, resultName and message, and is serialized to JSON as the extra for
     * SetStatusMapActivity. The setStatusData method of the same name writes into this object.
     */
    private var setStatusData = StatusWorldPresenter.SetStatusData()

    fun setStatusActionCallback(statusActionCallback: StatusActionCallback) {
        this.statusActionCallback = statusActionCallback
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole lifetime, so onMessageEvent can run while the view
        // is gone. It must stay paired with the unregister in onDestroy, or the bus keeps a
        // reference to this fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun createPresenter(): StatusWorldPresenter {
        return StatusWorldPresenter(mContext, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs first so that captureStatusFragment and its render callback exist before the
        // presenter requests below can lead to downloads and renders.
        makeupStatusFragment()

        val backIv = requireView().findViewById<ImageView>(R.id.iv_status_back)
        backIv?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mContext?.let {
                    NavigationUtils.navigationUp(it)
                }
                // The host is told after navigation is requested; without a host callback, only
                // the navigation happens.
                statusActionCallback?.onBackClick()
            }
        })

        val bottomLayout = requireView().findViewById<StatusBottomLayout>(R.id.iwbl_status)
        bottomLayout.setStatusCallback(object : StatusBottomLayout.StatusCallback {
            override fun refreshStatusListData() {
                // The boolean tells the presenter whether this is a fresh first request (true) or
                // a follow-on page (false).
                presenter.requestStatusListData(true)
            }

            override fun loadMoreStatusListData() {
                presenter.requestStatusListData(false)
            }

            override fun selectStatus(item: Emoji.EmojiListBean) {
                val realmHelper = RealmHelper()
                // The image id is read fresh on each selection, the same way renderEmojiItem reads
                // it, so the lookup key matches the one used when the thumbnails were generated.
                // The helper is closed right after reading.
                val currentImage = realmHelper.lastPeopleImage
                val imageId = currentImage.imageId.toString()
                realmHelper.close()

                val bitmap: Bitmap?
                val itemZipName = FileUtils.getFileNameNoExtension(item.zipName)
                // Builds the lookup key from the zip name without its extension, the item's
                // version and the image id. For example, a zipName of happy.zip with version 3
                // gives a key built from happy, 3 and the current image id.
                val flagName = ExpressManager.makeupSingleSaveNameWithName(itemZipName, item.version, imageId)
                setStatusData.resultName = flagName
                bitmap = ToolMethodManager.coverResultToBitmap(flagName)
                mContext?.let { context ->
                    Glide.with(context).load(bitmap)
                        .dontAnimate().into(requireView().findViewById(R.id.iv_status_render_area))
                }
                // Selecting an item makes the status submittable: the result name and emoji id are
                // stored, and the enabled confirm button replaces the disabled one.
                setStatusData.emojiId = item.id
                val sureBtn = requireView().findViewById<TextView>(R.id.tv_status_sure)
                sureBtn?.visibility = View.VISIBLE
                val unSureBtn = requireView().findViewById<TextView>(R.id.tv_status_sure_notavaible)
                unSureBtn?.visibility = View.INVISIBLE
            }
        })

        // 文字的编辑
        val renderAreaText = requireView().findViewById<TextView>(R.id.tv_status_render_area_text)
        renderAreaText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Without a context the editor is not opened at all.
                if (mContext == null) return
                requireView().findViewById<MapStatusInputLayout>(R.id.sil_status_input)?.visibility = View.VISIBLE
                requireView().findViewById<MapStatusInputLayout>(R.id.sil_status_input)?.getEditBox()?.requestFocus()
                // Pre-fills the editor with the stored message and puts the cursor at its end. Any
                // exception here is swallowed, so the editor still opens.
                if (setStatusData.message.isNotEmpty()) {
                    try {
                        requireView().findViewById<MapStatusInputLayout>(R.id.sil_status_input)?.getEditBox()?.setText(setStatusData.message)
                        requireView().findViewById<MapStatusInputLayout>(R.id.sil_status_input)?.getEditBox()?.setSelection(setStatusData.message.length)
                    } catch (e: Exception) {
                    }
                }
                // The keyboard is shown after focus is requested, so typing goes to the edit box.
                KeyboardUtils.showSoftInput()
            }
        })
        val statusInputLayout = requireView().findViewById<MapStatusInputLayout>(R.id.sil_status_input)
        statusInputLayout?.setupStatusCallback(object : MapStatusInputLayout.StatusInputCallback {
            override fun onBackClick() {
                requireView().findViewById<MapStatusInputLayout>(R.id.sil_status_input)?.visibility = View.INVISIBLE
            }

            override fun onConfirmClick(contentString: String) {
                // The confirm button is enabled only when the text actually changed; an unchanged
                // confirm just closes the editor and rewrites the same text.
                if (setStatusData.message != contentString) {
                    val sureBtn = requireView().findViewById<TextView>(R.id.tv_status_sure)
                    sureBtn?.visibility = View.VISIBLE
                    val unSureBtn = requireView().findViewById<TextView>(R.id.tv_status_sure_notavaible)
                    unSureBtn?.visibility = View.INVISIBLE
                }
                requireView().findViewById<MapStatusInputLayout>(R.id.sil_status_input)?.visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_status_render_area_text)?.text = contentString
                try {
                    requireView().findViewById<TextView>(R.id.tv_status_render_area_text)?.setTextColor(Color.parseColor("#4E4E4E"))
                } catch (e: Exception) { }
                // Stored last, after the comparison above, so that check sees the previous
                // message.
                setStatusData.message = contentString
            }
        })
        // Loads the first page of the emoji list and the user's current status; the results arrive
        // through the view methods below.
        presenter.requestStatusListData(true)
        presenter.getPersonalWorldStatus()

        val sureBtn = requireView().findViewById<TextView>(R.id.tv_status_sure)
        sureBtn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Ignored until a result name exists, which is set either by selecting a list item
                // or by the PersonalStatus render of the saved status. For example, emojiId 5,
                // message "hi" and that name are sent as one JSON string under setWorldStatus.
                if (setStatusData.resultName.isNotEmpty()) {
                    val statusDataString = GsonUtils.toJson(setStatusData)
                    mContext?.let {
                        val intent = Intent(it, SetStatusMapActivity::class.java)
                        intent.putExtra("setWorldStatus", statusDataString)
                        startActivity(intent)
                    }
                }
            }
        })

        val editBox = requireView().findViewById<MapStatusInputLayout>(R.id.sil_status_input)
        editBox?.getEditBox()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Shows the editor's own confirm control only while the typed text differs from the
            // stored message. Typing back to the stored text hides it again.
            override fun afterTextChanged(s: Editable?) {
                val curText = s.toString()
                if (setStatusData.message != curText) {
                    requireView().findViewById<TextView>(R.id.tv_status_editbox_sure)?.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_status_editbox_sure)?.visibility = View.INVISIBLE
                }
            }
        })
    }

    private fun makeupStatusFragment() {
        // The cast allows null, so a layout without this child leaves captureStatusFragment null
        // and all later render requests are skipped.
        captureStatusFragment = (childFragmentManager.findFragmentById(R.id.capture_status_fragment) as CaptureFragment?)
        captureStatusFragment?.updateFramePrefix("StatusFragment")
        captureStatusFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {
            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                // The type set before updateCaptureItem decides where a render goes. StatusEmoji
                // results become list thumbnails keyed by emoji id. PersonalStatus becomes the
                // main preview and the submittable result name.
                if (captureItem.type == CaptureRenderType.StatusEmoji) {
                    val emojiId = captureItem.id
                    val renderBitmap = ToolMethodManager.coverResultToBitmap(captureItem.resultName)
                    renderBitmap?.let {
                        requireView().findViewById<StatusBottomLayout>(R.id.iwbl_status)?.getBottomAdapter()?.addBitmap(emojiId, it)
                    }
                } else if (captureItem.type == CaptureRenderType.PersonalStatus) {
                    val resultName = captureItem.resultName
                    setStatusData.resultName = resultName
                    val renderBitmap = ToolMethodManager.coverResultToBitmap(captureItem.resultName)
                    mContext?.let { context ->
                        Glide.with(context).load(renderBitmap)
                            .dontAnimate().into(requireView().findViewById(R.id.iv_status_render_area))
                    }
                }
            }

            // Failures are ignored, leaving the list and the preview unchanged.
            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {
            }
        })
    }

    override fun setNoMoreData() {
        val bottomLayout = requireView().findViewById<StatusBottomLayout>(R.id.iwbl_status)
        bottomLayout.showNomoreData()
    }

    override fun renderEmojiListData(isFirstRequest: Boolean, modelList: List<Emoji.EmojiListBean>) {
        // An empty page changes nothing, not even the list. Otherwise old express files are
        // cleared against this page before it is shown and its files are downloaded.
        if (modelList.isNotEmpty()) {
            ExpressManager.deleteExpressOldFiles(modelList)
            val bottomLayout = requireView().findViewById<StatusBottomLayout>(R.id.iwbl_status)
            bottomLayout.showStatusListData(modelList, isFirstRequest)
            downloadSingleAllFiles(modelList.toMutableList())
        }
    }

    override fun renderEmoji(emoji: Emoji.EmojiListBean, expressdir: String) {
        // Unlike renderEmojiItem, the image id comes from RealmManager and the directory from the
        // presenter. The atlas is tagged PersonalStatus, so its render replaces the main preview.
        ExpressManager.generateExpressAtlas(emoji, "${RealmManager.getImageId()}", "", "", "", expressdir, 0, object : ExpressGenerCallback {
            override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                itemBean.let {
                    // Only results that pass isRight are sent to the capture fragment; the others
                    // are dropped without notice.
                    if (it.isRight()) {
                        it.type = CaptureRenderType.PersonalStatus
                        captureStatusFragment?.updateCaptureItem(it as SpineCaptureItem)
                    }
                }
            }
        })
    }

    override fun setStatusSuccess() {
        mContext?.let {
            NavigationUtils.navigationUp(it)
        }
    }

    /**
     * Restores the saved status, so the confirm and text-change comparisons start from it.
     * resultName is left untouched.
     */
    override fun setStatusData(emojiId: Int, message: String) {
        setStatusData.emojiId = emojiId
        setStatusData.message = message
    }

    override fun setStatusText(statusString: String) {
        // An empty string keeps whatever the text view already shows.
        if (statusString.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_status_render_area_text)?.text = statusString
            try {
                requireView().findViewById<TextView>(R.id.tv_status_render_area_text)?.setTextColor(Color.parseColor("#4E4E4E"))
            } catch (e: Exception) { }
        }
    }

    override fun renderStatusBg(bitBgUrl: String) {
        mContext?.let { context ->
            Glide.with(context).load(bitBgUrl)
                .dontAnimate().into(requireView().findViewById(R.id.iv_status_render_bg))
        }
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    private fun downloadSingleAllFiles(listBeans: MutableList<Emoji.EmojiListBean>) {
        // Starts one download per item, and each callback captures only its own item, so each
        // success generates that item's atlas on its own.
        for (listBean in listBeans) {
            val url = listBean.signSource
            val fileName = listBean.zipName
            val path = PathManager.EXPRESS_RESOURCE
            ToolMethodManager.downloadAndUnZipFile(mContext, url, path, fileName, object : DownloadUnzipCallback {
                override fun downloadSuccess() {
                    renderEmojiItem(listBean, path)
                }

                override fun downloadOrUnzipFailed(message: String) {
                    // Failure messages are shown only when Constant.DEBUG is set and are otherwise
                    // ignored.
                    if (message.isNotEmpty()) {
                        if (Constant.DEBUG) {
                            ToastUtils.showShort(message)
                        }
                    }
                }
            })
        }
    }

    private fun renderEmojiItem(listBean: Emoji.EmojiListBean, filePath: String) {
        val realmHelper = RealmHelper()
        val currentImage = realmHelper.lastPeopleImage
        val imageId = currentImage.imageId.toString()
        realmHelper.close()

        // An empty path skips atlas generation entirely.
        if (filePath.isNotEmpty()) {
            ExpressManager.generateExpressAtlas(listBean, imageId, "", "", "", filePath, 0,
                    object : ExpressGenerCallback {
                        override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                            itemBean.let {
                                if (it.isRight()) {
                                    it.type = CaptureRenderType.StatusEmoji
                                    captureStatusFragment?.updateCaptureItem(it as SpineCaptureItem)
                                }
                            }
                        }
                    })
        }
    }

    protected override fun setLayoutResouceId(): Int {
        return R.layout.fragment_status_world
    }

    /**
     * Lets the host learn when this screen is being left, either through the back button or after
     * the saved-status event.
     */
    interface StatusActionCallback {
        fun onBackClick()
    }

    /**
     * Delivered on the main thread. Only SET_WORLD_STATUS_SUCCESS is handled, and it notifies the
     * host without navigating itself, unlike setStatusSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            EventbusUtils.SET_WORLD_STATUS_SUCCESS -> {
                statusActionCallback?.onBackClick()
            }
            else -> {
            }
        }
    }
}
