/*
 * Lists published headwear works, lets the user pick one, renders the user's character wearing it
 * through an embedded capture fragment, and saves that look. On start it may first receive a
 * shared work by publishId, then loads the list through the presenter. The presenter reports back
 * through the IslandersWorksView methods, which fill the bottom layout, switch the save button
 * state and close the page. Picking a work makes sure its image is downloaded, builds an ImageJson
 * whose DIY list holds only that work, and hands it to IslandersWorksCaptureManager. The capture
 * fragment's success callback caches the rendered file and shows it; myJson and publishId from the
 * last pick are what the save button pushes.
 */
package com.lorrizo.buddy.uiLayer.view.islandersworks

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.reflect.TypeToken
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.diy.DiyData
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureBean
import com.lorrizo.buddy.logicLayer.manager.comic.ComicGenerCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.islandersworks.IslandersWorksCaptureManager
import com.lorrizo.buddy.logicLayer.manager.rendercache.RenderCacheManager
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.MyDiyManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy.DiyType
import com.lorrizo.buddy.logicLayer.presenter.islandersworks.IslandersWorksPresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel
import com.lorrizo.buddy.uiLayer.core.layout.islandersworks.IslandersShowCreatorLayout
import com.lorrizo.buddy.uiLayer.core.layout.islandersworks.IslandersWorksBottomLayout
import com.lorrizo.buddy.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback

class IslandersWorksFragment : MvpFragment<IslandersWorksPresenter>() , IslandersWorksView{

    /**
     * Child capture fragment looked up in makeupIslandersWorksSpine; while it is null,
     * renderIslandersWorks drops generated capture items instead of forwarding them.
     */
    private var captureIslandersWorksFragment: CaptureFragment? = null
    /**
     * Chooses how the next render result is shown: the first goes straight into the ImageView
     * through Glide, later ones through a CustomTarget that can also hide the bottom loading
     * indicator.
     */
    internal var isFirstRender: Boolean = true
    /**
     * Look built by renderHatToPerson for the last selected work; while it is null the save button
     * only navigates back.
     */
    private var myJson: ImageJson? = null
    /**
     * Set to true by a selection; after that, each non-first render result that finishes loading
     * also hides the bottom layout's loading indicator.
     */
    internal var isLoadingSelectItem: Boolean = false
    /**
     * publishId of the last work passed to renderHatToPerson, sent together with myJson when
     * saving.
     */
    private var publishId : String? = ""

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_islandersworks
    }

    override fun createPresenter(): IslandersWorksPresenter {
        return IslandersWorksPresenter(mContext, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // getString with a default still has a nullable return type in Kotlin, so a null result is
        // normalised to "" below.
        var publishIdParam = arguments?.getString("publishId","")
        if (publishIdParam == null)
        {
            publishIdParam = ""
        }
        // A given publishId means a shared work is received first and the list is reloaded afterwards
        var isReceiveDiyData = false

        if (publishIdParam.isNotEmpty())
        {
            isReceiveDiyData = true
            // The list is loaded after receiving succeeds. On failure (the presenter shows the
            // error) the list is loaded anyway.
            presenter.receiveDiy(publishIdParam!!, object : IslandersWorksPresenter.ReceiveDiyCallback{
                override fun onSuccess(publicId: String) {
                    // Reloads from the first page; only this success path passes the extra true
                    // argument.
                    presenter.getIslandersWorksList(true, true)
                }

                override fun onFail(errormessage: String) {
                    presenter.getIslandersWorksList(true)
                }
            })
        }
        else
        {
            presenter.getIslandersWorksList(true)
        }

        // Must run before any render is requested, so the capture fragment field is set and its
        // success callback is registered before results arrive.
        makeupIslandersWorksSpine()

        // Refresh asks for the first page (true) and load more asks for the next page (false);
        // picking an item goes through selectIslandersWorkItem.
        requireView().findViewById<IslandersWorksBottomLayout>(R.id.iwbl_islandersworks).setIslandersworksCallback(object : IslandersWorksBottomLayout.IslandersWorksCallback{

            override fun refreshIslandersWorks() {
                presenter.getIslandersWorksList(true)
            }

            override fun loadmoreIslandersWorks() {
                presenter.getIslandersWorksList(false)
            }

            override fun headToEditPage() {
                mContext?.let {
                    NavigationUtils.navigation(it, R.id.StudioParentFragment)
                }
            }

            override fun selectIslanderWork(diyModel: WardrobeDIYModel) {
                selectIslandersWorkItem(diyModel)
            }
        })

        requireView().findViewById<ImageView>(R.id.iv_islandersworks_toedit).setOnClickListener {
            mContext?.let {
                NavigationUtils.navigation(it, R.id.StudioParentFragment)
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_islandersworks_back).setOnClickListener {
            mContext?.let {
                NavigationUtils.navigationUp(it)
            }
        }
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_islandersworks_save).setOnClickListener {
            // With no hat selected yet, saving only goes back. Otherwise the modified json is
            // pushed along with the selected work's publishId ("" when none was recorded).
            if (myJson == null)
            {
                mContext?.let {
                    NavigationUtils.navigationUp(it)
                }
            }
            else
            {
                myJson?.let {
                    this.presenter.pushUserData(it, publishId ?: "")
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_islandersworks_search).setOnClickListener {
            mContext?.let {
                NavigationUtils.navigation(it, R.id.StudioSearchFragment)
            }
        }

        // Save button starts in StatePrepare; showSetImageLoading and hideSetImageLoading switch
        // it between StateLoading and StatePrepare while the presenter saves.
        val loadingBean = CoinCosumeLoadingButton.StateBean()
        loadingBean.preparetext = "选定"
        loadingBean.loadingText = "选定"
        loadingBean.prepareIcon = R.mipmap.btn_pick
        loadingBean.loadingIcon = R.mipmap.btn_load
        loadingBean.background = R.mipmap.face_btn_ok
        loadingBean.textSize = 15f
        loadingBean.iconSize = 15f
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_islandersworks_save).setStateBean(loadingBean)
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_islandersworks_save).state = CoinCosumeLoadingButton.CoinCosumeType.StatePrepare


        // Without a received work the user's current look is rendered at once; in both branches
        // the last cached render is shown while any new capture is still being produced.
        if (!isReceiveDiyData)
        {
            val islandersResoucePath = PathManager.ISLANDERS_RESOURCE
            val imageJson = PeopleImageManager.getImageJson()
            renderIslandersWorks(islandersResoucePath, imageJson)
            setRenderCacheToUserInterface()
        }
        else
        {
            setRenderCacheToUserInterface()
        }

        mContext?.let {
            MobUtils.pageViewRecord(it, MobUtils.PageViewRecordType.Studio)
        }
    }

    private fun selectIslandersWorkItem(diyModel: WardrobeDIYModel)
    {
        // Round-trips through JSON to turn the list model into a DiyData, copying the fields whose
        // names match.
        val diyData = GsonUtils.fromJson(GsonUtils.toJson(diyModel), DiyData::class.java)
        // Renders at once only when the private png is both downloaded and valid; otherwise it is
        // downloaded first and renderHatToPerson runs from the download callback.
        if (MyDiyManager.isPrivatePngIsDownload(diyData))
        {
            if (MyDiyManager.isPrivatePngValid(diyData))
            {
                renderHatToPerson(diyData, diyModel)
            }
            else
            {
                downloadOneHat(diyData, diyModel)
            }
        }
        else
        {
            downloadOneHat(diyData, diyModel)
        }
        // Marks that a selection is in progress, so a later render result hides the bottom
        // layout's loading indicator.
        isLoadingSelectItem = true

        val headerUrl = diyModel.publishInfo.headerUrl
        val publishOwner = diyModel.publishInfo.publishOwner
        // The creator bar appears only when both the header url and the owner name are non-empty;
        // otherwise it is made INVISIBLE, which keeps its space in the layout.
        if (headerUrl.isNotEmpty() && publishOwner.isNotEmpty())
        {
            val creatorBean = IslandersShowCreatorLayout.IslandersCreatorBean()
            creatorBean.headUrl = diyModel.publishInfo.headerUrl
            creatorBean.name = diyModel.publishInfo.publishOwner
            val headIconUrl = diyModel.publishInfo.officialInfo?.headIconUrl ?: ""
            creatorBean.headIconUrl = headIconUrl
            requireView().findViewById<IslandersShowCreatorLayout>(R.id.iscl_islandersworks_creator).setCreatorBean(creatorBean)
            requireView().findViewById<IslandersShowCreatorLayout>(R.id.iscl_islandersworks_creator).visibility = View.VISIBLE
            requireView().findViewById<IslandersShowCreatorLayout>(R.id.iscl_islandersworks_creator).setOnClickListener {
                // The click opens the creator's profile only when the uid is non-empty; an empty
                // uid makes the click do nothing.
                val uid = diyModel.publishInfo.uid

                if (uid.isNotEmpty())
                {
                    mContext?.let {
                        UserInfoManager.simplifyJumUserInfo(it, uid, MobUtils.ProfileRecordName.HAT)

                    }
                }
            }
        }
        else {
            requireView().findViewById<IslandersShowCreatorLayout>(R.id.iscl_islandersworks_creator).visibility = View.INVISIBLE
        }
    }

    /**
     * An empty string from the cache means nothing has been rendered yet, and the render area is
     * left as it is.
     */
    private fun setRenderCacheToUserInterface() {
        val islandersWorksCache = RenderCacheManager.getRenderCache(RenderCacheManager.RenderCacheType.ISLANDERWORKS)
        if (islandersWorksCache.isNotEmpty())
        {
            this@IslandersWorksFragment.setRenderResultToUserInterface(islandersWorksCache)
        }
    }


    /**
     * The download API takes a list, so the single work is wrapped in a one-element list; on
     * success it renders, on failure it only hides the bottom loading on the UI thread.
     */
    private fun downloadOneHat(diyData : DiyData, diyModel: WardrobeDIYModel)
    {
        val diyDataList= ArrayList<DiyData>()
        diyDataList.add(diyData)

        MyDiyManager.downloadMyDiyList(mContext as AppCompatActivity, diyDataList, DiyType.DIY_HEADWEAR, object : MyDiyManager.DownloadMyDiyListCallback {
            override fun downloadSuccess() {
                renderHatToPerson(diyData, diyModel)
            }

            override fun downloadFailed() {
                ThreadUtils.runOnUiThread {
                    // view?. skips the update if the fragment's view is already gone when the
                    // download fails.
                    view?.findViewById<IslandersWorksBottomLayout>(R.id.iwbl_islandersworks)?.hideLoading()
                }
            }
        })
    }

    /**
     * Starts from the user's current ImageJson, keeps only the selected work in diyDataList and
     * replaces headwear with a new HeadwearBean. For example, a look holding two DIY items and a
     * headwear leaves here with exactly one DIY item, the selected one, and a default headwear
     * bean.
     */
    private fun renderHatToPerson(diyData: DiyData, diyModel: WardrobeDIYModel) {
        myJson = PeopleImageManager.getImageJson()

        // The as? casts mean that if the list is not a MutableList, the clear and add are skipped
        // instead of throwing.
        if (myJson?.diyDataList == null) {
            myJson?.diyDataList = ArrayList()
        } else {
            (myJson?.diyDataList as? MutableList<DiyData>)?.clear()
        }

        myJson?.headwear = ImageJson.HeadwearBean()
        (myJson?.diyDataList as? MutableList<DiyData>)?.add(diyData)
        myJson?.let {
            this.renderIslandersWorks(PathManager.ISLANDERS_RESOURCE, it)
        }
        // Recorded after the render request, so saving pairs this id with the json just built.
        publishId = diyModel.publishInfo.publishId
    }


    private fun makeupIslandersWorksSpine() {
        // The capture fragment comes from the layout; if it is absent the field stays null and
        // every later ?. call is skipped.
        captureIslandersWorksFragment = childFragmentManager.findFragmentById(R.id.capture_islandersworks_fragment) as CaptureFragment?
        captureIslandersWorksFragment?.updateFramePrefix("IslandersWorksFragment")


        captureIslandersWorksFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {
            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {

            }

            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                // Only successful items of type IslandersWorksCapture are handled; failures and
                // other types are ignored. The file is cached before being shown, so a later visit
                // can show it through setRenderCacheToUserInterface.
                if (captureItem.isRight)
                {
                    if (captureItem.type == CaptureRenderType.IslandersWorksCapture) {
                        val filePath = captureItem.resultName
                        RenderCacheManager.createRenderCache(RenderCacheManager.RenderCacheType.ISLANDERWORKS, filePath)
                        setRenderResultToUserInterface(filePath)
                    }
                }
            }
        })
    }

    /**
     * Posts to the UI thread because capture callbacks may arrive on another thread; an empty
     * path, a null bitmap, a null context or a missing ImageView each end the method silently.
     */
    private fun setRenderResultToUserInterface(filePath : String) {
        ThreadUtils.runOnUiThread {
            if (filePath.isNotEmpty()) {
                val resourceBitmap: Bitmap? = ToolMethodManager.coverResultToBitmap(filePath)
                resourceBitmap?.also { resultBitmap ->
                    mContext?.also {
                        view?.findViewById<ImageView>(R.id.iv_islandersworks_render_area)?.also { imageView ->
                            if (isFirstRender) {
                                Glide.with(it).load(resultBitmap).into(imageView)
                                isFirstRender = false
                            } else {
                                Glide.with(it).asBitmap().load(resultBitmap).into(object : CustomTarget<Bitmap>() {
                                    // Nothing to release here, because the bitmap is handed to the
                                    // ImageView directly in onResourceReady.
                                    override fun onLoadCleared(placeholder: Drawable?) {

                                    }

                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        // Glide's callback is wrapped in runOnUiThread again
                                        // before the ImageView and bottom layout are touched.
                                        ThreadUtils.runOnUiThread {
                                            imageView.setImageBitmap(resource)

                                            if (isLoadingSelectItem)
                                            {
                                               view?.findViewById<IslandersWorksBottomLayout>(R.id.iwbl_islandersworks)?.hideLoading()
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setNoMoreData() {
        requireView().findViewById<IslandersWorksBottomLayout>(R.id.iwbl_islandersworks).showNomoreData()
    }


    /**
     * Shows the page in the bottom layout, then converts every model to DiyData by a JSON
     * round-trip and starts a download with no activity and no callback, so their images are
     * fetched ahead of any selection.
     */
    override fun requestResultDataSuccess(diyList: List<WardrobeDIYModel>, isFirstData: Boolean) {

        if (diyList != null) {
            requireView().findViewById<IslandersWorksBottomLayout>(R.id.iwbl_islandersworks).showDiyModelsData(diyList, isFirstData)
        }

        val diyDataList: MutableList<DiyData> = GsonUtils.fromJson(GsonUtils.toJson(diyList),
                object : TypeToken<List<DiyData>>() {}.type)

        MyDiyManager.downloadMyDiyList(null, diyDataList, DiyType.DIY_HEADWEAR)
    }

    override fun setPeopleImageSuccess() {
        mContext?.let {
            NavigationUtils.navigationUp(it)
        }
    }

    override fun setGameFeedModel(diyModel: WardrobeDIYModel) {
       // Highlights the first position in the bottom layout, then renders the given model as if
       // the user had picked it.
       requireView().findViewById<IslandersWorksBottomLayout>(R.id.iwbl_islandersworks)?.selectPosition(0)
        selectIslandersWorkItem(diyModel)
    }

    override fun showSetImageLoading() {
        // The loading state stays until the presenter calls hideSetImageLoading; on success
        // setPeopleImageSuccess navigates back.
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_islandersworks_save).state = CoinCosumeLoadingButton.CoinCosumeType.StateLoading
    }

    override fun hideSetImageLoading() {
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_islandersworks_save).state = CoinCosumeLoadingButton.CoinCosumeType.StatePrepare
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }


    /**
     * An empty filePath does nothing. The last stored people image id is read from Realm and the
     * helper is closed before the asynchronous generation starts; the current time in milliseconds
     * is passed as the timestamp.
     */
    private fun renderIslandersWorks(filePath: String, myJson: ImageJson) {
        if (!StringUtils.isEmpty(filePath)) {
            val dbRealm = RealmHelper()
            val imageBean = dbRealm.getLastPeopleImage()
            val peopleImageId = imageBean.imageId.toString()
            dbRealm.close()
            val timeStamp = System.currentTimeMillis().toString()
            val myDataJson = GsonUtils.toJson(myJson)

            IslandersWorksCaptureManager.generateIslanderExpressAtlas("workshop", 0, peopleImageId, timeStamp, myDataJson, filePath,
                    object : ComicGenerCallback {
                        override fun onGenerComicAtlasSuccess(itemBean: ComicCaptureBean) {
                            if (captureIslandersWorksFragment != null) {
                                itemBean.let {
                                    if (it.isRight)
                                    {
                                        // Tagging the item as IslandersWorksCapture is what lets
                                        // the success callback in makeupIslandersWorksSpine cache
                                        // and display it; items that are not isRight are never
                                        // forwarded.
                                        it.type = CaptureRenderType.IslandersWorksCapture
                                        captureIslandersWorksFragment?.updateCaptureItem(it as SpineCaptureItem)
                                    }
                                }
                            }
                        }
                    })
        }
    }
}
