/*
 * Builds a screen with a cover image, a blurred copy of it as background, back controls and a
 * watch control that opens comicId. onActivityCreated reads the host's arguments, asks the
 * presenter to add coins for currentComicId and loads the cover. The presenter answers through
 * addCoinSuccess or requestDataFailed. The watch control calls PrepareComicContentManager; on
 * success it forwards isFromPushLogic, comicList and checkAllData to NewComicPageActivity or
 * ComicPageActivity, then asks the host to close through NextPageCallback.
 */
package com.lorrizo.buddy.uiLayer.view.comic

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage
import com.lorrizo.buddy.logicLayer.manager.AddCoinManager
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.PrepareComicContentCallback
import com.lorrizo.buddy.logicLayer.presenter.NextPagePresenter
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * 漫画观看完毕界面
 */

class NextPageFragment : MvpFragment<NextPagePresenter>(), NextPageView {
    /**
     * Set by the host before the commit; while null, the back controls only navigate up.
     */
    private var nextPageCallback:NextPageCallback ?= null
    //需要展示的漫画的小头像所在的文件夹
    private var selfImageID = ""
    private var comicId: Int = 0
    private var comicVersion: Int = 0

    /**
     * Passed on unchanged, together with checkAllData, into the next comic page's bundle.
     */
    private var comicListString = ""
    private var currentComicId: Int = 0
    /**
     * Cover archive name; its base name without extension locates the saved cover bitmap.
     */
    private var coverZipName: String = ""
    /**
     * 0 selects capture mode 0 for the cover path; any other value selects 3. The value is also
     * forwarded to the next page.
     */
    private var isFromPushLogic = 0
    private var checkAllData = ""

    fun setNextPageCallback(nextPageCallback: NextPageCallback) {
        this.nextPageCallback = nextPageCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reads the latest PeopleImage and closes the helper at once; only its imageId is kept, as
        // a string.
        val realmHelper = RealmHelper()
        val peopleImage: PeopleImage = realmHelper.lastPeopleImage
        val id = peopleImage.imageId
        realmHelper.close()
        selfImageID = "$id"
        // Each argument falls back to 0 or an empty string when the arguments or the key are
        // missing.
        comicId = arguments?.getInt("comic_id", 0) ?: 0
        comicVersion = arguments?.getInt("comic_version", 0) ?: 0
        comicListString = arguments?.getString("comicList", "") ?: ""
        currentComicId = arguments?.getInt("current_comic_id", 0) ?: 0

        coverZipName = arguments?.getString("coverZipName", "") ?: ""
        isFromPushLogic = arguments?.getInt("isFromPushLogic", 0) ?: 0
        checkAllData = arguments?.getString("checkAllData", "") ?: ""
        presenter?.addCoin(currentComicId)
        // For example, coverZipName "abc.zip" gives "abc", which is combined with comicVersion and
        // selfImageID to name the saved cover.
        val comicCoverFileName = FileUtils.getFileNameNoExtension(coverZipName)
        // isFromPushLogic 0 passes mode 0; a value such as 1 passes mode 3, so pushed comics read
        // their cover from a different saved name.
        val coverBitMapPath =
            if (isFromPushLogic == 0) ComicCaptureManager.makeupComicSaveNameWithName(
                0, comicCoverFileName, comicVersion,
                selfImageID
            ) else
                ComicCaptureManager.makeupComicSaveNameWithName(
                    3,
                    comicCoverFileName,
                    comicVersion,
                    selfImageID
                )

        val bitmap = ToolMethodManager.coverResultToBitmap(coverBitMapPath)

        // If no bitmap could be made from the path, the default mipmap fills both views, so the
        // page still shows an image.
        if (bitmap != null) {
            Glide.with(this)
                .load(bitmap)
                .into(requireView().findViewById<ImageView>(R.id.iv_next_cover))

            // The same bitmap, blurred with BlurTransformation(25, 3), fills the background view.
            Glide.with(this)
                .load(bitmap)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                .into(requireView().findViewById<ImageView>(R.id.iv_blur_bg))
        } else {
            Glide.with(this)
                .load(R.mipmap.comic_next_default_t)
                .into(requireView().findViewById<ImageView>(R.id.iv_next_cover))

            Glide.with(this)
                .load(R.mipmap.comic_next_default_t)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
                .into(requireView().findViewById<ImageView>(R.id.iv_blur_bg))

        }



        // Both back controls share this logic: navigate up in mContext, then let the host close
        // through the callback if one was set.
        requireView().findViewById<ImageView>(R.id.iv_back_forward).setOnClickListener {
            if (mContext != null) {
                NavigationUtils.navigationUp(mContext)
            }
            if (nextPageCallback != null){
                nextPageCallback!!.onBackClick()
            }

        }

        requireView().findViewById<TextView>(R.id.tv_back).setOnClickListener {
            if (mContext != null) {
                NavigationUtils.navigationUp(mContext)
            }
            if (nextPageCallback != null){
                nextPageCallback!!.onBackClick()
            }

        }
        // Loading stays visible until the prepare callback reports success or failure.
        requireView().findViewById<TextView>(R.id.tv_watch).setOnClickListener {
            showLoading()
            // isNewcomic in the prepared result decides which activity opens next.
            mContext?.let { context ->
                PrepareComicContentManager.prepareComicContent(context,comicId,0,object :PrepareComicContentCallback{
                    override fun preparecomicContentSuccess(mBundle: Bundle, isNewcomic: Boolean) {
                        if (isNewcomic){
                            // The next page receives the same push flag, comicList and
                            // checkAllData that this page was given.
                            mBundle.putInt("isFromPushLogic", isFromPushLogic)
                            mBundle.putString("comicList", comicListString)
                            mBundle.putString("checkAllData", checkAllData)
                            val detailIntent = Intent(context, NewComicPageActivity::class.java)
                            detailIntent.putExtra("bundle", mBundle)
                            startActivity(detailIntent)
                            // Closes this screen after the next activity has been started.
                            if (nextPageCallback != null){
                                nextPageCallback!!.onBackClick()
                            }
                        }else{
                            mBundle.putInt("isFromPushLogic", isFromPushLogic)
                            mBundle.putString("comicList", comicListString)
                            mBundle.putString("checkAllData", checkAllData)
                            val detailIntent = Intent(context, ComicPageActivity::class.java)
                            detailIntent.putExtra("bundle", mBundle)
                            startActivity(detailIntent)
                            if (nextPageCallback != null){
                                nextPageCallback!!.onBackClick()
                            }
                        }
                        // Runs after either branch, so loading is hidden once navigation has
                        // begun.
                        hideLoading()
                    }

                    // On failure the page stays open and only the message is shown.
                    override fun preparecomicContentFailed(errormessage: String) {
                        ToastUtils.showShort(errormessage)
                        hideLoading()
                    }

                })
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Builds the presenter with mContext and this fragment as its view.
     */
    override fun createPresenter(): NextPagePresenter {
        return NextPagePresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_next_page
    }



    //添加金币成功
    override fun addCoinSuccess(report: Report?) {
        // Hands the outcome to AddCoinManager under the SHOW_COMIC key.
        AddCoinManager.getStatus(AddCoinManager.SHOW_COMIC)
    }

    /**
     * Shows the presenter's failure message as a short toast.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Lets the host close this screen: onBackClick fires from both back controls and after the
     * next comic activity starts.
     */
    interface NextPageCallback{
        fun onBackClick()
    }
}
