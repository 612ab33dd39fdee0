package com.lorrizo.buddy.uiLayer.view.budcard.budcardselect

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.FragmentBudCardSelectImageBinding
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.budcard.AliOcrResult
import com.lorrizo.buddy.logicLayer.bean.budcard.Configure
import com.lorrizo.buddy.logicLayer.bean.budcard.OcrRequestBody
import com.lorrizo.buddy.logicLayer.manager.android10.bean.Photo
import com.lorrizo.buddy.logicLayer.presenter.budcard.budcardselect.BudCardSelectImagePresenter
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.bean.OnGoingStatus
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.budcardselect.BudCardSelectImageAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.budcard.OcrScanIsFriendAlreadyDialog
import com.lorrizo.buddy.uiLayer.core.utils.budcard.OcrScanProgressDialog
import com.lorrizo.buddy.uiLayer.core.utils.budcard.callback.OnScrDialogCallback
import com.lorrizo.buddy.uiLayer.core.utils.budcard.type.OcrScanDialogType
import com.lorrizo.buddy.uiLayer.listener.budcard.OcrScanAddFriendCallback
import com.lorrizo.buddy.uiLayer.listener.budcard.OcrScanDialogCallback
import com.lorrizo.buddy.uiLayer.listener.budcard.budcardselect.RequestImagesInAlbumCallback
import com.lorrizo.buddy.uiLayer.listener.budcard.budcardselect.SetFollowCallback
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.budcard.BudCardActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit

/**
 * Scan a friend's pass card from the album: the album's photos are listed, a tapped photo is read
 * by text recognition, and the words found are looked up as BUD ids (presenter.getFriendImage).
 * The person found is shown in a dialog: add them, or see that they are already a friend / me.
 * Written for BudCardSelectImageActivity, which names it; the layout, adapter, presenter, view
 * interface and dialogs stand beside it.
 */
class BudCardSelectImageFragment : MvpFragment<BudCardSelectImagePresenter>(), BudCardSelectImageView {

    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    private var adapter: BudCardSelectImageAdapter? = null
    private val photos: MutableList<Photo> = ArrayList()
    private var personDialog: CustomDialog? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bud_card_select_image
    }

    override fun createPresenter(): BudCardSelectImagePresenter {
        return BudCardSelectImagePresenter(mContext, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBudCardSelectImageBinding.bind(view)
        binding.tblBudCardImageSelect.setOnLeftIconClickEvent {
            fragmentConnectActivityCallback?.onFinish()
        }
        // "My pass card" opens my own card page.
        binding.clMyPassport.setOnClickListener {
            mContext?.startActivity(Intent(mContext, BudCardActivity::class.java))
        }
        val selectAdapter = BudCardSelectImageAdapter(photos)
        adapter = selectAdapter
        binding.rvPictureSelector.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvPictureSelector.adapter = selectAdapter
        selectAdapter.setOnItemClickListener { _, _, position ->
            // One scan at a time.
            if (!selectAdapter.isScaning() && position in photos.indices) {
                selectAdapter.setSelectItem(position, OnGoingStatus.SCANING)
                scanPhoto(photos[position])
            }
        }
        requestAlbum()
    }

    private fun requestAlbum() {
        val activity = mContext as? AppCompatActivity ?: return
        RxPermissions(activity)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    presenter.getAllImagesFromAlbum(activity, object : RequestImagesInAlbumCallback {
                        override fun onRequestImagesSuccess(images: List<Photo>) {
                            // The presenter answers on its io thread.
                            ThreadUtils.runOnUiThread {
                                photos.clear()
                                photos.addAll(images)
                                adapter?.notifyDataSetChanged()
                            }
                        }

                        override fun onRequestImagesFailed(errorMessage: String) {
                            ThreadUtils.runOnUiThread { ToastUtils.showShort(errorMessage) }
                        }
                    })
                } else {
                    ToastUtils.showShort("权限被拒绝")
                }
            }
    }

    /**
     * Reads the photo's text (general text recognition, the service AliOcrResult/OcrRequestBody
     * describe) off the main thread and hands every word found to the id lookup.
     */
    private fun scanPhoto(photo: Photo) {
        val context = mContext ?: return
        Thread {
            val words: MutableList<String> = ArrayList()
            try {
                val bytes = context.contentResolver.openInputStream(photo.uri)?.use { it.readBytes() }
                if (bytes != null) {
                    val body = OcrRequestBody(Configure(), Base64.encodeToString(bytes, Base64.NO_WRAP))
                    val request = Request.Builder()
                        .url(OCR_URL)
                        .post(RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), GsonUtils.toJson(body)))
                        .build()
                    ocrClient.newCall(request).execute().use { response ->
                        val json = response.body()?.string()
                        if (response.isSuccessful && json != null) {
                            val result = GsonUtils.fromJson(json, AliOcrResult::class.java)
                            result?.ret?.forEach { words.add(it.word) }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ThreadUtils.runOnUiThread {
                if (words.isEmpty()) {
                    setScanFailed()
                } else {
                    presenter?.getFriendImage(words)
                }
            }
        }.start()
    }

    override fun setScanSuccess() {
        adapter?.updateSelectItem(OnGoingStatus.GOOD)
    }

    override fun setScanFailed() {
        adapter?.updateSelectItem(OnGoingStatus.ERROR)
    }

    override fun isNotFriend(peopleImage: PeopleImage) {
        val context = mContext ?: return
        OcrScanProgressDialog.dismiss(personDialog)
        personDialog = OcrScanProgressDialog.getOcrScanProgressdialog(
            context, context as? AppCompatActivity, peopleImage,
            object : OcrScanDialogCallback {
                override fun onAddFriendClicked(ocrScanAddFriendCallback: OcrScanAddFriendCallback) {
                    presenter.setFollow(peopleImage.userId, object : SetFollowCallback {
                        override fun setFollowSuccess() {
                            ocrScanAddFriendCallback.onAddFriendSuccess()
                            addFriendSuccess()
                        }

                        override fun setFollowFailed(errormessage: String) {
                            ocrScanAddFriendCallback.onAddFriendFailed()
                            ToastUtils.showShort(errormessage)
                        }
                    })
                }

                override fun onCloseClick() {
                    adapter?.updateSelectItem(OnGoingStatus.STOP)
                }
            })
    }

    override fun isFriendAlready(peopleImage: PeopleImage) {
        showKnownPerson(peopleImage, OcrScanDialogType.FRIEND_TYPE)
    }

    override fun isMe(peopleImage: PeopleImage) {
        showKnownPerson(peopleImage, OcrScanDialogType.MY_TYPE)
    }

    private fun showKnownPerson(peopleImage: PeopleImage, type: OcrScanDialogType) {
        val context = mContext ?: return
        OcrScanIsFriendAlreadyDialog.dismiss(personDialog)
        personDialog = OcrScanIsFriendAlreadyDialog.getOcrScanIsFriendAlreadyDialog(
            context, context as? AppCompatActivity, peopleImage, type,
            object : OnScrDialogCallback {
                override fun onCloseClickCallback() {
                    adapter?.updateSelectItem(OnGoingStatus.STOP)
                }

                // The scan dialog has no share buttons, so these are never called here.
                override fun onQQclickCallback() {
                }

                override fun onWechatclickCallback() {
                }
            })
    }

    override fun addFriendSuccess() {
        ToastUtils.showShort("已发送结识请求")
    }

    override fun requestDataFailed(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            ToastUtils.showShort(msg)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        OcrScanProgressDialog.dismiss(personDialog)
        personDialog = null
        adapter = null
    }

    companion object {
        /** General text recognition (the request and answer AliOcrResult / OcrRequestBody describe). */
        const val OCR_URL = "https://tysbgpu.market.alicloudapi.com/api/predict/ocr_general"

        private val ocrClient: OkHttpClient by lazy {
            OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
        }
    }
}
