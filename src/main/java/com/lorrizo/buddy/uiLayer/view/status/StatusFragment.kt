/*
 * Lets the user pick a status emoji and a status text, preview them, and save them as their
 * personal status. On activity creation it wires up the back button, the bottom emoji list, the
 * text input and the save button. It then asks the presenter for the first list page and for the
 * user's current status, and the presenter answers through the StatusView overrides below. Each
 * listed item's zip is downloaded and unzipped, turned into an express atlas, and handed to the
 * embedded CaptureFragment for rendering. The render-success callback routes each result by its
 * render type, either to a list thumbnail or to the main render area. setStatusData collects the
 * chosen emoji id and text until save sends it.
 */
package com.lorrizo.buddy.uiLayer.view.status

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.FileUtils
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
import com.lorrizo.buddy.logicLayer.presenter.status.StatusPresenter
import com.lorrizo.buddy.uiLayer.core.layout.status.StatusBottomLayout
import com.lorrizo.buddy.uiLayer.core.layout.status.StatusInputLayout
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback

import org.greenrobot.eventbus.EventBus

/**
 * 状态界面
 */

class StatusFragment : MvpFragment<StatusPresenter>(),
    StatusView
{
    // Pending status selection: emojiId is set when a list item is chosen, message is set when
    // input is confirmed, and both are overwritten by the presenter through setStatusData. The
    // whole object is sent on save, and its message is the baseline for the change checks on both
    // confirm buttons.
    private var setStatusData = StatusPresenter.SetStatusData()
    // Found in makeupStatusFragment; every render request goes through ?. so requests are dropped
    // while this is null.
    private var captureStatusFragment: CaptureFragment? = null
    // Optional listener, notified on the back button and again after a successful save.
    private var statusActionCallback: StatusActionCallback? = null

    fun setStatusActionCallback(statusActionCallback: StatusActionCallback)
    {
        this.statusActionCallback = statusActionCallback
    }

    override fun setLayoutResouceId(): Int = R.layout.fragment_status

    override fun createPresenter(): StatusPresenter = StatusPresenter(mContext, this)

    // makeupStatusFragment runs first so the capture fragment and its callback exist before the
    // presenter requests below can lead to render requests.
    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        //制作StatusFragment
        makeupStatusFragment()

        //返回
        requireView().findViewById<ImageView>(R.id.iv_status_back)?.setOnClickListener(object :
            View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                // Navigation needs a context, but the callback below fires either way.
                if (mContext != null)
                {
                    NavigationUtils.navigationUp(mContext!!)
                }

                //状态栏返回回调
                statusActionCallback?.onBackClick()
            }
        })

        //底部LayoutBar
        requireView().findViewById<StatusBottomLayout>(R.id.iwbl_status)
            .setStatusCallback(object : StatusBottomLayout.StatusCallback
            {
                // true asks for the list again from its first page.
                override fun refreshStatusListData()
                {
                    //刷新状态列表
                    presenter.requestStatusListData(true)
                }

                // false asks for the next page after those already shown.
                override fun loadMoreStatusListData()
                {
                    //加载更多状态
                    presenter.requestStatusListData(false)
                }

                // Renders nothing new: it rebuilds the save name from the zip name without its
                // extension (e.g. "smile.zip" gives "smile"), the item version and the latest
                // people image id, then loads the already rendered result for that name into the
                // main area.
                override fun selectStatus(item: Emoji.EmojiListBean)
                {
                    val realmHelper = RealmHelper()
                    val peopleImage = realmHelper.lastPeopleImage
                    val imageId = peopleImage.imageId.toString()
                    // The Realm helper is closed as soon as the image id has been read.
                    realmHelper.close()
                    val singleName = FileUtils.getFileNameNoExtension(item.zipName)

                    //人物合成结果展示
                    val statusFileName =
                        ExpressManager.makeupSingleSaveNameWithName(singleName, item.version, imageId)
                    val bitmap = ToolMethodManager.coverResultToBitmap(statusFileName)
                    if (mContext != null)
                    {
                        Glide.with(mContext!!).load(bitmap)
                            .dontAnimate()
                            .into(requireView().findViewById<ImageView>(R.id.iv_status_render_area))
                    }

                    //设置emojiId
                    setStatusData.emojiId = item.id

                    //展示保存按钮
                    requireView().findViewById<TextView>(R.id.tv_status_sure)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_status_sure_notavaible)
                        ?.visibility = View.INVISIBLE
                }
            })

        //文案点击
        requireView().findViewById<TextView>(R.id.tv_status_render_area_text)
            ?.setOnClickListener(object : View.OnClickListener
            {
                // Opens the input over the screen and pre-fills it with the current message, with
                // the cursor at the end. When the message is empty, the edit box keeps whatever it
                // held.
                override fun onClick(v: View?)
                {
                    if (mContext != null)
                    {
                        //展示输入状态文案
                        requireView().findViewById<StatusInputLayout>(R.id.sil_status_input)
                            ?.visibility = View.VISIBLE
                        requireView().findViewById<StatusInputLayout>(R.id.sil_status_input)
                            ?.getEditBox()?.requestFocus()
                        if (setStatusData.message.isNotEmpty())
                        {
                            try
                            {
                                requireView().findViewById<StatusInputLayout>(R.id.sil_status_input)
                                    ?.getEditBox()?.setText(setStatusData.message)
                                requireView().findViewById<StatusInputLayout>(R.id.sil_status_input)
                                    ?.getEditBox()?.setSelection(setStatusData.message.length)
                            } catch (e: Exception)
                            {
                            }

                        }
                        KeyboardUtils.showSoftInput()
                    }
                }
            })

        //文案编辑框
        requireView().findViewById<StatusInputLayout>(R.id.sil_status_input)
            ?.setupStatusCallback(object : StatusInputLayout.StatusInputCallback
            {
                override fun onBackClick()
                {
                    requireView().findViewById<StatusInputLayout>(R.id.sil_status_input)?.visibility =
                        View.INVISIBLE
                }

                // Saving is enabled only when the confirmed text differs from the stored message.
                // The text is then shown in the render area in the darker colour that also marks
                // loaded status text.
                override fun onConfirmClick(contentString: String)
                {
                    if (setStatusData.message != contentString)
                    {
                        requireView().findViewById<TextView>(R.id.tv_status_sure)?.visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tv_status_sure_notavaible)
                            ?.visibility = View.INVISIBLE
                    }

                    requireView().findViewById<StatusInputLayout>(R.id.sil_status_input)?.visibility =
                        View.INVISIBLE
                    requireView().findViewById<TextView>(R.id.tv_status_render_area_text)
                        ?.setText(contentString)
                    try
                    {
                        requireView().findViewById<TextView>(R.id.tv_status_render_area_text)
                            ?.setTextColor(Color.parseColor("#4E4E4E"))
                    } catch (e: Exception)
                    {
                    }
                    // Assigned only after the comparison above; if the order were reversed, the
                    // save button would never be enabled by a text change.
                    setStatusData.message = contentString
                }
            })

        //请求列表数据
        presenter.requestStatusListData(true)

        //获取个人状态数据
        presenter.getPersonalStatus()

        //状态保存事件监听
        requireView().findViewById<TextView>(R.id.tv_status_sure)?.setOnClickListener(object :
            View.OnClickListener
        {
            override fun onClick(v: View?)
            {
                // Sends the pending selection as it stands, including values set by the presenter
                // if the user changed nothing.
                presenter.setPersonalStatus(setStatusData)
                //埋点：状态设置
                if (mContext != null)
                {
                    MobUtils.statusSet(mContext!!)
                }
            }
        })

        //文案输入框输入事件监听
        requireView().findViewById<StatusInputLayout>(R.id.sil_status_input)?.getEditBox()?.addTextChangedListener(
            object : TextWatcher
            {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                )
                {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int)
                {
                }

                // Shows the edit box's confirm button only while the typed text differs from the
                // stored message: with "hi" stored, typing "hi!" shows it and deleting back to
                // "hi" hides it.
                override fun afterTextChanged(editable: Editable?)
                {
                    val inputString = editable.toString()
                    if (setStatusData.message != inputString)
                    {
                        requireView().findViewById<TextView>(R.id.tv_status_editbox_sure)
                            ?.visibility = View.VISIBLE
                    } else
                    {
                        requireView().findViewById<TextView>(R.id.tv_status_editbox_sure)
                            ?.visibility = View.INVISIBLE
                    }
                }
            })
    }

    /**
     * 制作StatusFragment
     */
    private fun makeupStatusFragment()
    {
        // The safe cast yields null if no fragment has this id; a fragment of another type makes
        // the cast throw.
        captureStatusFragment =
            childFragmentManager.findFragmentById(R.id.capture_status_fragment) as CaptureFragment?
        captureStatusFragment?.updateFramePrefix("StatusFragment")
        captureStatusFragment?.setCaptureSpineCallback(object : CaptureSpineCallback
        {
            /**
             * 合成成功
             *
             * @param captureItem
             */
            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem)
            {
                // StatusEmoji items are list thumbnails keyed by their id (marked in
                // renderEmojiItem). PersonalStatus items are the user's current status (marked in
                // renderEmoji) and go to the main render area.
                if (captureItem.type == CaptureRenderType.StatusEmoji)
                {
                    val id = captureItem.id
                    val bitmap =
                        ToolMethodManager.coverResultToBitmap(captureItem.resultName)
                    // A null bitmap is skipped for thumbnails but is still passed to Glide for the
                    // main area.
                    if (bitmap != null)
                    {
                        requireView().findViewById<StatusBottomLayout>(R.id.iwbl_status)
                            ?.getBottomAdapter()?.addBitmap(id, bitmap)
                    }
                } else if (captureItem.type == CaptureRenderType.PersonalStatus)
                {
                    val bitmap = ToolMethodManager.coverResultToBitmap(captureItem.resultName)
                    if (mContext != null)
                    {
                        Glide.with(mContext!!).load(bitmap)
                            .dontAnimate()
                            .into(requireView().findViewById<ImageView>(R.id.iv_status_render_area))
                    }
                }
            }

            /**
             * 合成失败
             *
             * @param captureItem
             */
            override fun onRenderFailedCallback(captureItem: SpineCaptureItem)
            {
            }

        })
    }

    override fun setNoMoreData()
    {
        requireView().findViewById<StatusBottomLayout>(R.id.iwbl_status)
            .showNomoreData()
    }

    // An empty page changes nothing. Otherwise old express split files are deleted before the list
    // is shown and the new downloads start, so fresh files are not removed afterwards.
    override fun renderEmojiListData(
        isFirstRequest: Boolean, modelList: List<Emoji.EmojiListBean>
    )
    {
        if (modelList.isNotEmpty())
        {
            //删除旧的Express分割图资源
            ExpressManager.deleteExpressOldFiles(modelList)
            requireView().findViewById<StatusBottomLayout>(R.id.iwbl_status)
                .showStatusListData(modelList, isFirstRequest)
            downloadSingleAllFiles(modelList)
        }
    }

    // Generates the atlas for the user's current status emoji, using the image id from
    // RealmManager. Only results with isRight set are rendered.
    override fun renderEmoji(emoji: Emoji.EmojiListBean, expressdir: String)
    {
        //表情分割图生成
        ExpressManager.generateExpressAtlas(
            emoji, RealmManager.getImageId().toString(), "", "", "",
            expressdir, 0, object : ExpressGenerCallback
            {
                override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean)
                {
                    if (itemBean.isRight)
                    {
                        // The type must be set before the item is queued, because the render
                        // callback routes by it; the cast throws if the bean is not a
                        // SpineCaptureItem.
                        itemBean.type = CaptureRenderType.PersonalStatus
                        captureStatusFragment?.updateCaptureItem(itemBean as SpineCaptureItem)
                    }
                }
            })
    }

    // Leaves the screen, tells the listener, and posts SET_STATUS_SUCCESS on the default EventBus
    // for any other subscribers.
    override fun setStatusSuccess()
    {
        if (mContext != null)
        {
            NavigationUtils.navigationUp(mContext!!)
        }
        statusActionCallback?.onBackClick()
        EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.SET_STATUS_SUCCESS, null))
    }

    // Seeds the pending selection, so later edits are compared against this message.
    override fun setStatusData(emojiId: Int, message: String)
    {
        with(setStatusData) {
            this.emojiId = emojiId
            this.message = message
        }
    }

    // An empty string leaves the text view's existing text and colour untouched.
    override fun setStatusText(statusString: String)
    {
        if (statusString.isNotEmpty())
        {
            requireView().findViewById<TextView>(R.id.tv_status_render_area_text)
                ?.text = statusString
            try
            {
                requireView().findViewById<TextView>(R.id.tv_status_render_area_text)
                    ?.setTextColor(Color.parseColor("#4E4E4E"))
            } catch (e: Exception)
            {
            }
        }
    }

    // Loads the background straight from the given URL; nothing is drawn when the context is null.
    override fun renderStatusBg(bitBgUrl: String)
    {
        if (mContext != null)
        {
            Glide.with(mContext!!)
                .load(bitBgUrl)
                .dontAnimate()
                .into(requireView().findViewById<ImageView>(R.id.iv_status_render_bg))
        }
    }

    override fun requestDataFailed(msg: String?)
    {
        ToastUtils.showShort(msg)
    }

    /**
     * 下载单个Express所有文件
     *
     * @param listBeans
     */
    private fun downloadSingleAllFiles(listBeans: List<Emoji.EmojiListBean>)
    {
        // Starts one download per item into the shared express resource directory. A failure only
        // shows a toast in debug builds with a non-empty message, and that item simply gets no
        // thumbnail.
        listBeans.forEach { listBean ->
            val url = listBean.signSource
            val fileName = listBean.zipName
            val filePath: String = PathManager.EXPRESS_RESOURCE
            ToolMethodManager.downloadAndUnZipFile(
                mContext, url, filePath, fileName,
                object : DownloadUnzipCallback
                {
                    override fun downloadSuccess()
                    {
                        // The resource directory, not the zip's own path, is passed on as the
                        // atlas source.
                        renderEmojiItem(listBean, filePath)
                    }

                    override fun downloadOrUnzipFailed(message: String)
                    {
                        if (message.isNotEmpty())
                        {
                            if (Constant.DEBUG)
                            {
                                ToastUtils.showShort(message)
                            }
                        }
                    }
                })
        }
    }

    /**
     * 渲染表情单个Item
     *
     * @param listBean
     * @param filePath
     */
    private fun renderEmojiItem(listBean: Emoji.EmojiListBean, filePath: String)
    {
        // The image id comes from the latest people image, unlike renderEmoji, which asks
        // RealmManager. An empty filePath skips generation entirely.
        val realmHelper = RealmHelper()
        val peopleImage = realmHelper.lastPeopleImage
        val imageId = peopleImage.imageId.toString()
        realmHelper.close()
        if (filePath.isNotEmpty())
        {
            //表情分割图生成
            ExpressManager.generateExpressAtlas(
                listBean, imageId, "", "", "",
                filePath, 0, object : ExpressGenerCallback
                {
                    override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean)
                    {
                        if (itemBean.isRight)
                        {
                            // Marks the result as a list thumbnail so the render callback adds it
                            // to the bottom adapter under its id.
                            itemBean.type = CaptureRenderType.StatusEmoji
                            captureStatusFragment?.updateCaptureItem(itemBean as SpineCaptureItem)
                        }
                    }
                })
        }
    }

    // Lets the host react when the user leaves this screen, either through the back button or
    // after saving.
    interface StatusActionCallback
    {
        /**
         * 点击返回
         */
        fun onBackClick()
    }
}
