/*
 * Shows live book entries in a four-column grid and lets the user share the image of an entry
 * whose isLock equals 1. Once the activity is created, the fragment sets up the RecyclerView and
 * then asks the presenter for the first page. The presenter replies through showLiveBook or
 * requestDataFailed. A tap on such an entry downloads the image at its liveUrl and opens
 * ShareLivebookDialog. The dialog's four callbacks pass the bitmap to ShareToolsManager for system
 * share, gallery save, WeChat or QQ, and the gallery and QQ paths ask for storage permission
 * first.
 */
package com.lorrizo.buddy.uiLayer.view.livebook

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.livebook.LiveBookBean
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.livebook.LiveBookContentPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.livebook.LiveBookAdapter
import com.lorrizo.buddy.uiLayer.core.dialog.livebook.ShareLivebookDialog
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.listener.share.QQOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.WeChatOpenListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.livebook.views.LiveBookContentView
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer

/**
 * currentPageCount is the page sent with the first request. pageSize sets how many cells each
 * shown page fills. livebook is the list of ids handed to the adapter after every page arrives.
 */
class LiveBookContentFragment(var currentPageCount:Int = 1,
                              var pageSize:Int = 20,
                              var livebook:List<Int>? = arrayListOf() ) : MvpFragment<LiveBookContentPresenter>(),
    LiveBookContentView {

    override fun createPresenter(): LiveBookContentPresenter {
        return LiveBookContentPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_live_book_content
    }

    private var liveBookAdapter: LiveBookAdapter? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter must exist before the request is made. showLiveBook reaches it through safe
        // calls, so a page delivered earlier would be dropped without any error.
        initRv()
        presenter.requestLiveContentBook(true, currentPageCount)

    }

    private fun initRv() {
        // The span count of 4 must match the GridLayoutManager below, or the 8dp spacing is worked
        // out for the wrong number of columns.
        val dividerItemDecoration = GridSpacingItemDecoration(4,
            ConvertUtils.dp2px(8f),true)
        contentRecycleView()!!.addItemDecoration(dividerItemDecoration)
        contentRecycleView()!!.layoutManager = GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false)
        liveBookAdapter = LiveBookAdapter(ArrayList())
        if (liveBookAdapter != null) {
            liveBookAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
                val bookDetail = liveBookAdapter?.data?.get(position)
                val liveUrl = bookDetail?.liveUrl?:""
                val toast = bookDetail?.toast?:""

                // Only entries with isLock equal to 1 open the share flow. Any other entry goes
                // straight to the removal step at the end of the listener.
                if (bookDetail != null && bookDetail.isLock == 1) {
                    if (!StringUtils.isEmpty(liveUrl)) {
                        mContext?.let { context ->

                            BitmapDownloadUtils.getBitmapFromUrl(context, liveUrl,object :GetBitmapCallback{
                                override fun getBitmapSuccess(bitmap: Bitmap) {
                                    // Both preferences are read once per successful download.
                                    // Their defaults are no transparent background and watermark
                                    // on. All four share actions use these same values.
                                    val transparentBg = SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false)
                                    val watermark = SPStaticUtils.getBoolean("WATERMARK_ENABLE", true)
                                    val shareLiveBookBean = ShareLivebookDialog.ShareLiveBookBean()
                                    shareLiveBookBean.bitmap = bitmap
                                    shareLiveBookBean.toast = toast
                                    shareLiveBookBean.isLuck = bookDetail.isLucky

                                    mContext?.let { shareContext ->
                                        ShareLivebookDialog.show(shareContext as AppCompatActivity, shareLiveBookBean, object :
                                            ShareLivebookDialog.ShareliveBookCallback {
                                            override fun systemShareClick() {
                                                ShareToolsManager.shareBitmapToSystem(context, bitmap,
                                                    transparentBg, watermark)
                                            }

                                            override fun downloadShareClick() {
                                                // Saving to the gallery waits for
                                                // WRITE_EXTERNAL_STORAGE. If the user refuses, the
                                                // code shows a short toast and saves nothing.
                                                val rxPermissions = RxPermissions(shareContext as Activity)
                                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    .subscribe(object : Consumer<Boolean> {
                                                        override fun accept(aBoolean: Boolean) {
                                                            if (aBoolean) {
                                                                if (mContext != null) {
                                                                    ShareToolsManager.saveBitmapToGallery(context, bitmap, transparentBg, watermark)
                                                                }
                                                            } else {
                                                                ToastUtils.showShort("权限被拒绝")
                                                            }
                                                        }
                                                    })
                                            }

                                            override fun wechatShareClick() {

                                                // This path asks for no permission. Both the success
                                                // callback and the failure callback end by calling
                                                // hideLoading.
                                                ShareToolsManager.shareEmojiToWeChatGoodFriend(shareContext, bitmap,
                                                    transparentBg, watermark, object :
                                                        WeChatOpenListener {
                                                        override fun onWeChatOpenSuccess() {
                                                            hideLoading()
                                                        }

                                                        override fun onWeChatOpenFailure(errorMessage: String) {
                                                            hideLoading()
                                                        }
                                                    })
                                            }

                                            override fun qqShareClick() {
                                                // When permission is granted, the loading indicator
                                                // is shown before the QQ share starts. Both listener
                                                // outcomes then hide it, so it never stays on
                                                // screen.
                                                val tempRxPermissions = RxPermissions(shareContext as Activity)
                                                tempRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                    .subscribe(object : Consumer<Boolean> {
                                                        override fun accept(aBoolean: Boolean) {
                                                            if (aBoolean) {
                                                                showLoading()
                                                                if (mContext != null) {
                                                                    ShareToolsManager.sharePictureToQQGoodFriend(context, bitmap, transparentBg, watermark,
                                                                        object : QQOpenListener {
                                                                            override fun onQQOpenSuccess() {
                                                                                hideLoading()
                                                                            }

                                                                            override fun onQQOpenFailure(errorMessage: String) {
                                                                                hideLoading()
                                                                            }
                                                                        })
                                                                }
                                                            } else {
                                                                ToastUtils.showShort("权限被拒绝")
                                                            }
                                                        }
                                                    })
                                            }

                                        })
                                    }
                                }
                            })
                        }
                        // The new flag is cleared as soon as the download is requested, without
                        // waiting for the bitmap. The full refresh then redraws the cell.
                        bookDetail.isNew = 0

                        liveBookAdapter?.notifyDataSetChanged()

                    } else {
                        ToastUtils.showShort("图片URL为空")
                    }
                }

                if (bookDetail != null) {
                    // This runs for every tapped entry that exists, whether or not its isLock is
                    // 1, and it passes the entry's emojiId.
                    liveBookAdapter?.removeLiveBook(bookDetail.emojiId)
                }
            }
        }
        contentRecycleView()!!.adapter = liveBookAdapter
    }

    /**
     * Each page is copied into a nullable list so placeholders can be appended. A first page
     * replaces the adapter data, and any later page is appended to it.
     */
    override fun showLiveBook(bookDetails: MutableList<LiveBookBean.BookDetail>, isFirstData:Boolean) {
        val lists: MutableList<LiveBookBean.BookDetail?> = ArrayList()
        for (detail in bookDetails) {
            lists.add(detail)
        }
        // Pad a short page with empty placeholders up to pageSize
        if (bookDetails.size < this.pageSize) {
            for (i in 1..this.pageSize - bookDetails.size) {
                lists.add(LiveBookBean.BookDetail())
            }
        }

        if (isFirstData) {
            liveBookAdapter?.setNewData(lists)
        } else {
            liveBookAdapter?.addData(lists)
        }

        // The livebook ids are passed again after every page. If livebook is null, this step is
        // skipped.
        livebook?.let {
            liveBookAdapter?.setLiveBooks(it)
        }
    }


    override fun requestDataFailed(msg: String?) {
        // The presenter's message goes to the toast unchanged, even when it is null.
        ToastUtils.showShort(msg)
    }

    private fun contentRecycleView(): RecyclerView {
        // The view is looked up again on every call. The not-null assertion throws if this runs
        // before the fragment's view exists or after it is destroyed.
        return view!!.findViewById(R.id.rv_live_book_content)
    }

}
