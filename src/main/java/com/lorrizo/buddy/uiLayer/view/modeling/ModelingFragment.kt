/*
 * Shows the user's avatar on the modeling screen and offers entry points to wardrobe categories,
 * works, profile, search, coins and friends. On activity creation the last stored people image id
 * is read into selfImageId, the child CaptureFragment gets a render callback, and
 * ModelingCaptureManager is asked to build an atlas for that id, whose result is passed to the
 * CaptureFragment. A successful ModelingCapture render is saved to RenderCacheManager and decoded
 * into the avatar ImageView, and any cached result is shown at once while a new render runs.
 * Friend counts arrive through the presenter and EventBus codes. Red dots are driven by MMKV flags
 * and WardrobeDataHelper fields.
 */
package com.lorrizo.buddy.uiLayer.view.modeling

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.datahelper.wardrobe.WardrobeDataHelper
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureBean
import com.lorrizo.buddy.logicLayer.manager.comic.ComicGenerCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.modeling.ModelingCaptureManager
import com.lorrizo.buddy.logicLayer.manager.rendercache.RenderCacheManager
import com.lorrizo.buddy.logicLayer.presenter.modeling.ModelingPresenter
import com.lorrizo.buddy.logicLayer.presenter.modeling.models.ModelingBackgroundData
import com.lorrizo.buddy.logicLayer.presenter.modeling.models.ModelingEmojiData
import com.lorrizo.buddy.uiLayer.core.layout.preloadwebview.PreloadWebviewLayout
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCarActionListener
import com.lorrizo.buddy.uiLayer.core.layout.topCard.TopCardLayout
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.addFriend.BuddyAddFriendActivity
import com.lorrizo.buddy.uiLayer.view.budcard.budcardselect.BudCardSelectImageActivity
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.view.coin.BudCoinActivity
import com.lorrizo.buddy.uiLayer.view.gamegroup.GameGroupActivity
import com.lorrizo.buddy.uiLayer.view.idsearch.IdSearchActivity
import com.lorrizo.buddy.uiLayer.view.profile.ProfileActivity
import com.tencent.mmkv.MMKV
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the ModelingInterface view for ModelingPresenter, which reports friend counts and
 * failures back through showFriendNum and requestDataFailed.
 */
class ModelingFragment : MvpFragment<ModelingPresenter>(), ModelingInterface {

    /**
     * Used both for inflation in onCreateView and as the value returned by setLayoutResouceId, so
     * the two always name the same layout.
     */
    private var resLayoutID: Int = R.layout.modeling_fragment

    /**
     * Holds the child CaptureFragment found in makeupModelingSpine. It is null before that call
     * and after onDestroyView, and renderModelingItem drops atlas results while it is null.
     */
    private var capturModelingManager: CaptureFragment? = null
    //人物形象（用于渲染）ID
    private var selfImageId = ""

    /**
     * Prefers mContext and falls back to requireContext(), which throws if the fragment is not
     * attached at that moment.
     */
    override fun createPresenter(): ModelingPresenter {
        return if (mContext != null) {
            ModelingPresenter(mContext!!, this)
        } else {
            ModelingPresenter(requireContext(), this)
        }
    }

    /**
     * Registration here is paired with the unregister in onDestroyView, so events are received
     * only while the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBus.getDefault().register(this)
        return inflater.inflate(resLayoutID, container, false)
    }

    /**
     * Dropping the capture reference makes later atlas callbacks from renderModelingItem skip
     * updateCaptureItem.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        capturModelingManager = null
        EventBus.getDefault().unregister(this)
    }

    /**
     * Order matters: selfImageId and the capture callback must be set before renderModelingItem
     * runs, and the cached image is applied last so it shows while the new render is pending.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //渲染self image
        val realmHelper = RealmHelper()
        // With no stored people image the id stays 0, so selfImageId becomes "0" and that id is
        // still rendered.
        val peopleImage = realmHelper.lastPeopleImage
        var imageId = 0
        if (peopleImage != null) {
            imageId = peopleImage.imageId
        }
        // The id is copied into a local Int before the helper is closed, so nothing read from the
        // helper is used after close.
        realmHelper.close()
        selfImageId = "$imageId"

        //渲染spine
        makeupModelingSpine()

        // Asks for the friend count; the same call is repeated whenever an UPDATE_FRIEND_NUM event
        // arrives.
        presenter.updateFriendNum()
        initModelingTopbar()
        initClickAction()
        updateRedpoint()

        // Must follow makeupModelingSpine, because the atlas callback only forwards the result
        // when capturModelingManager is already set.
        renderModelingItem(PathManager.MODELING_RESOURCE)

        // Sizes and places the avatar ImageView before any cached or rendered bitmap is put into
        // it.
        updateAvatarPosition()

        // mobtracker 分析
        if (mContext != null) {
            // Records the page view only when a context is held; otherwise nothing is recorded.
            MobUtils.pageViewRecord(mContext!!, MobUtils.PageViewRecordType.AVATAR)
        }
        //从界面缓存读取图片
        setRenderCacheToUserInterface()
    }

    /**
     * Runs on every start, so flags cleared while another screen was open, such as in
     * onSelfClicked, are reflected when the user returns.
     */
    override fun onStart() {
        super.onStart()
        //更新自定义入口小红点
        updateModelingNew()
    }

    /**
     * Shows the profile red dot if any of the three MMKV flags is set, and hides it only when all
     * three are false.
     */
    private fun updateModelingNew() {
        val collectionNew = MMKV.defaultMMKV().decodeBool(MMKVTag.COLLECTION3_MAINPAGE_REDPOINT.name, false)
        // Unlike the other two flags this one defaults to true, so a fresh install with no stored
        // value shows the dot.
        val limitedSpecialNew = MMKV.defaultMMKV().decodeBool(MMKVTag.SPECIAL_HEAD_NEW.name, true)
        val seatNew = MMKV.defaultMMKV().decodeBool(MMKVTag.POINTNUM_NEW.name, false)
        if (collectionNew || limitedSpecialNew || seatNew) {
            requireView().findViewById<TopCardLayout>(R.id.top_modeling_card_layout)?.topSelfRedPoint()?.visibility = View.VISIBLE
        } else {
            requireView().findViewById<TopCardLayout>(R.id.top_modeling_card_layout)?.topSelfRedPoint()?.visibility = View.INVISIBLE
        }
    }

    /**
     * 在spine_view加载spine之前，将已渲染的界面结果处理并直接赋值到图像显示框
     * 有过渲染操作并启动了spine_view则界面缓存即更新
     */
    private fun setRenderCacheToUserInterface() {
        // An empty string means there is no cache yet; in that case the ImageView keeps whatever
        // it had until a render succeeds.
        val cacheBase64 = RenderCacheManager.getRenderCache(RenderCacheManager.RenderCacheType.MODELING)
        if (cacheBase64.isNotEmpty()) {
            setResultToUserInterface(cacheBase64)
        }
    }

    /**
     * A null or empty message produces no toast at all.
     */
    override fun requestDataFailed(msg: String?) {
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg)
        }
    }

    override fun setLayoutResouceId(): Int {
        return resLayoutID
    }

    /**
     * A count of zero or below hides the badge instead of showing "0".
     */
    override fun showFriendNum(num: Int) {

        if (num <= 0) {
            topModelingCard().topCardFriendNum().visibility = View.INVISIBLE
        } else {
            topModelingCard().topCardFriendNum().visibility = View.VISIBLE
            // Locale.US keeps the digits ASCII whatever the device locale is.
            topModelingCard().topCardFriendNum().text = String.format(Locale.US, "%d", num)
        }
    }

    /**
     * Configures the shared TopCardLayout for this screen: card background hidden, the modeling
     * search bar background, the coin icon, and a listener for its actions.
     */
    private fun initModelingTopbar() {
        topModelingCard().setDefault()
        topModelingCard().updateCardBGHiden(true)
        topModelingCard().setSeachbarBgResource(R.drawable.search_bar_modelling_bg)
        topModelingCard().showIcon(TopCardLayout.IconType.COIN)
        topModelingCard().setActionListener(object : TopCarActionListener {
            override fun onChatClicked() {
            }

            override fun onSearchBarClicked() {
                if (mContext != null) {
                    mContext!!.startActivity(Intent(mContext!!, IdSearchActivity::class.java))
                }
            }

            override fun onPassportClicked() {
                if (mContext != null) {
                    mContext!!.startActivity(Intent(mContext!!, BudCardSelectImageActivity::class.java))
                }
            }

            override fun onGameGroupClicked() {
                // When no URL has been stored the activity receives an empty string as
                // "gameGroupUrl".
                val value = MMKV.defaultMMKV().decodeString(MMKVTag.HOME_PAGE_GAMEURL.name, "")
                val intent = Intent(mContext, GameGroupActivity::class.java)
                intent.putExtra("gameGroupUrl", value)
                startActivity(intent)
            }

            override fun onCoinClicked() {
                // The coin page's web view is preloaded first; the loading indicator stays on
                // until preloadCompleted, and only then is BudCoinActivity started with the
                // captured context.
                mContext?.let { context ->
                    val preloadWebviewLayout: PreloadWebviewLayout = requireView().findViewById(R.id.pwl_modeling)
                    preloadWebviewLayout.preloadDWebView(preloadDWebViewCallback = object : PreloadWebviewLayout.PreloadDWebViewCallback {
                        override fun preloadStart() {
                            topModelingCard().showOrHideCoinLoading(true)
                        }

                        override fun preloadCompleted() {
                            topModelingCard().showOrHideCoinLoading(false)
                            val intent = Intent(context, BudCoinActivity::class.java)
                            context.startActivity(intent)
                        }

                    })
                }
            }

            override fun onFriendClicked() {
                if(mContext != null) {
                    mContext!!.startActivity(Intent(mContext!!, BuddyAddFriendActivity::class.java))
                }
            }

            // Clears two of the three flags that updateModelingNew checks; SPECIAL_HEAD_NEW is
            // left as it is, so the dot can still show on return if that flag is true.
            override fun onSelfClicked() {
                MMKV.defaultMMKV().encode(MMKVTag.COLLECTION3_MAINPAGE_REDPOINT.name, false)
                MMKV.defaultMMKV().encode(MMKVTag.POINTNUM_NEW.name, false)
                if(mContext != null) {
                    mContext!!.startActivity(Intent(mContext!!, ProfileActivity::class.java))
                }
            }

            override fun onReturnButtonClicked() {
            }
            override fun onSettingClicked() {
                // Intentionally empty
            }
        })
    }

    /**
     * Each wardrobe button reads the category red-point record, zeroes its own field, writes the
     * record back, refreshes the dots and then navigates to customFaceFragment with a "to"
     * argument naming the tab. The works button only navigates.
     */
    private fun initClickAction() {
        //头发按钮
        requireView().findViewById<ImageView>(R.id.modeling_id_hair).setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                // Read-modify-write of the whole record, so fields of the other categories are
                // written back unchanged.
                val data = WardrobeDataHelper.getWardrobeCategoryRedpoint()
                data.hair = 0
                WardrobeDataHelper.updateWardrobeCategoryRedpoint(data)
                updateRedpoint()
                val bundle = Bundle()
                bundle.putString("to", "hair")
                if(mContext != null) {
                    NavigationUtils.navigation(mContext!!, R.id.customFaceFragment, bundle)
                }
            }

        })

        //面部按钮
        requireView().findViewById<ImageView>(R.id.modeling_id_face).setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                val data = WardrobeDataHelper.getWardrobeCategoryRedpoint()
                data.face = 0
                WardrobeDataHelper.updateWardrobeCategoryRedpoint(data)
                updateRedpoint()
                val bundle = Bundle()
                bundle.putString("to", "face")
                if(mContext != null) {
                    NavigationUtils.navigation(mContext!!, R.id.customFaceFragment, bundle)
                }
            }

        })

        //衣服按钮
        requireView().findViewById<ImageView>(R.id.modeling_id_clothes).setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                val data = WardrobeDataHelper.getWardrobeCategoryRedpoint()
                // The clothes button clears the clothes field but sends "show" as the target tab.
                data.clothes = 0
                WardrobeDataHelper.updateWardrobeCategoryRedpoint(data)
                updateRedpoint()
                val bundle = Bundle()
                bundle.putString("to", "show")
                if(mContext != null) {
                    NavigationUtils.navigation(mContext!!, R.id.customFaceFragment, bundle)
                }
            }

        })

        //搭配按钮
        requireView().findViewById<ImageView>(R.id.modeling_id_match).setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                val data = WardrobeDataHelper.getWardrobeCategoryRedpoint()
                // The match button maps to the hat field and the "deco" tab.
                data.hat = 0
                WardrobeDataHelper.updateWardrobeCategoryRedpoint(data)
                updateRedpoint()
                val bundle = Bundle()
                bundle.putString("to", "deco")
                if(mContext != null) {
                    NavigationUtils.navigation(mContext!!, R.id.customFaceFragment, bundle)
                }
            }

        })

        //鞋子按钮
        requireView().findViewById<ImageView>(R.id.modeling_id_shoe).setOnClickListener(object :View.OnClickListener {
            override fun onClick(view: View?) {
                val data = WardrobeDataHelper.getWardrobeCategoryRedpoint()
                data.shoes = 0
                WardrobeDataHelper.updateWardrobeCategoryRedpoint(data)
                updateRedpoint()
                val bundle = Bundle()
                bundle.putString("to", "shoes")
                if(mContext != null) {
                    NavigationUtils.navigation(mContext!!, R.id.customFaceFragment, bundle)
                }
            }

        })

        //作品按钮
        requireView().findViewById<ImageView>(R.id.modeling_id_work).setOnClickListener(object :View.OnClickListener {
            // No red point is tied to this button, so it navigates without touching wardrobe data.
            override fun onClick(view: View?) {
                if(mContext != null) {
                    NavigationUtils.navigation(mContext!!, R.id.IslandersWorksFragment)
                }
            }

        })
    }

    /**
     * For each category a value of 1 shows its dot and 0 hides it; any other value leaves the
     * current visibility unchanged. The record is fetched again for every check.
     */
    private fun updateRedpoint() {
        if (WardrobeDataHelper.getWardrobeCategoryRedpoint().shoes == 1) {
            requireView().findViewById<ImageView>(R.id.modeling_red_shoe).visibility = View.VISIBLE
        } else if (WardrobeDataHelper.getWardrobeCategoryRedpoint().shoes == 0) {
            requireView().findViewById<ImageView>(R.id.modeling_red_shoe).visibility = View.INVISIBLE
        }

        if (WardrobeDataHelper.getWardrobeCategoryRedpoint().hat == 1) {
            requireView().findViewById<ImageView>(R.id.modeling_red_match).visibility = View.VISIBLE
        } else if (WardrobeDataHelper.getWardrobeCategoryRedpoint().hat == 0) {
            requireView().findViewById<ImageView>(R.id.modeling_red_match).visibility = View.INVISIBLE
        }
        if (WardrobeDataHelper.getWardrobeCategoryRedpoint().hair == 1) {
            requireView().findViewById<ImageView>(R.id.modeling_red_hair).visibility = View.VISIBLE
        } else if (WardrobeDataHelper.getWardrobeCategoryRedpoint().hair == 0) {
            requireView().findViewById<ImageView>(R.id.modeling_red_hair).visibility = View.INVISIBLE
        }
        if (WardrobeDataHelper.getWardrobeCategoryRedpoint().face == 1) {
            requireView().findViewById<ImageView>(R.id.modeling_red_face).visibility = View.VISIBLE
        } else if (WardrobeDataHelper.getWardrobeCategoryRedpoint().face == 0) {
            requireView().findViewById<ImageView>(R.id.modeling_red_face).visibility = View.INVISIBLE
        }
        if (WardrobeDataHelper.getWardrobeCategoryRedpoint().clothes == 1) {
            requireView().findViewById<ImageView>(R.id.modeling_red_clothes).visibility = View.VISIBLE
        } else if (WardrobeDataHelper.getWardrobeCategoryRedpoint().clothes == 0) {
            requireView().findViewById<ImageView>(R.id.modeling_red_clothes).visibility = View.INVISIBLE
        }
    }

    /**
     * Looks the view up on each call; requireView() throws if the fragment has no view.
     */
    private fun topModelingCard(): TopCardLayout {
        return requireView().findViewById<TopCardLayout>(R.id.top_modeling_card_layout)
    }

    /**
     * Fits a 750x1624 design board to the screen and sizes an 850x850 avatar layer by the same
     * ratio. Example for a 1080x2340 screen: height 2290, width ratio 1.44, height ratio 1.410, so
     * the scale is 1.410 and the avatar is about 1198 px square. X margin is (1080-1198.6)/2-90 =
     * -149, and Y margin is (2290-1198.6)/2+100*1.410 = 686.
     */
    private fun updateAvatarPosition() {
        val backgroundItem = ModelingBackgroundData()
        //底板数据-----------start-----------
        backgroundItem.path.x = 0
        backgroundItem.path.y = 0
        backgroundItem.path.w = 750
        backgroundItem.path.h = 1624
        //底板数据-----------end-----------

        //item表情底板数据-----------start-----------
        val expressItem = ModelingEmojiData()
        expressItem.path.x = -10
        expressItem.path.y = 268
        expressItem.path.w = 850
        expressItem.path.h = 850
        //item表情底板数据-----------end-----------
        requireView().findViewById<ImageView>(R.id.modeling_avatar_imageview)?.let {
            // Any exception is swallowed, leaving the ImageView with its layout-file size and
            // position.
            try {
                // Guards the divisions below against a zero or negative board size.
                if (backgroundItem.path.w > 0 && backgroundItem.path.h > 0) {
                    //屏宽
                    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                    //屏高（减去50）
                    val screenHeight = Resources.getSystem().displayMetrics.heightPixels - 50
                    //底板缩放比例（取宽高比例中较小者）
                    var scaleRatio = screenWidth * 1.0 / backgroundItem.path.w
                    // Keeps the smaller of the two ratios, so the whole board fits both screen
                    // width and height.
                    if (scaleRatio > (screenHeight * 1.0 / backgroundItem.path.h)) {
                        scaleRatio = (screenHeight * 1.0 / backgroundItem.path.h)
                    }
                    //表情层大小
                    val avatarWidth = expressItem.path.w * scaleRatio
                    val avatarHeight = expressItem.path.h * scaleRatio
                    //表情层位置
                    val expressStartX = (screenWidth - avatarWidth) / 2 -90
                    // The extra downward shift is 100 design pixels scaled by the height ratio,
                    // which can differ from scaleRatio when width is the limiting side.
                    val expressStartY = (screenHeight - avatarHeight) / 2 + 100 * (screenHeight * 1.0 / backgroundItem.path.h)
                    //根据缩放比例设置表情层位置与大小，进行渲染
                    var imageLayoutParam = it.layoutParams
                    // Margins are set on a MarginLayoutParams copy and then carried into new
                    // RelativeLayout params through the copy constructor, before width and height
                    // are overwritten.
                    val expressLayoutParams = ViewGroup.MarginLayoutParams(imageLayoutParam)
                    expressLayoutParams.setMargins(expressStartX.toInt(), expressStartY.toInt(), 0, 0)
                    imageLayoutParam = RelativeLayout.LayoutParams(expressLayoutParams)
                    imageLayoutParam.width = avatarWidth.toInt()
                    imageLayoutParam.height = avatarHeight.toInt()
                    it.layoutParams = imageLayoutParam//更新控件的布局参数
                    it.requestLayout()//请求重新布局
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Finds the child CaptureFragment by id; if none is found the reference stays null and neither
     * the prefix nor the callback is set.
     */
    private fun makeupModelingSpine() {
        // 获取到CaptureFragment 实例
        capturModelingManager = childFragmentManager.findFragmentById(R.id.capture_modeling_fragment) as CaptureFragment?
        capturModelingManager?.updateFramePrefix("ModelingFragment")

        capturModelingManager?.setCaptureSpineCallback(object : CaptureSpineCallback{
            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                // Accepts only correct results of the ModelingCapture type, the type
                // renderModelingItem stamps on its atlas before handing it over.
                if (captureItem.isRight && captureItem.type == CaptureRenderType.ModelingCapture) {
                    val resultBitmap = captureItem.resultName
                    // The cache is written before the empty check, so an empty result name is
                    // stored as well.
                    RenderCacheManager.createRenderCache(RenderCacheManager.RenderCacheType.MODELING, resultBitmap)//创建界面缓存
                    if (resultBitmap.isNotEmpty()) {
                        setResultToUserInterface(resultBitmap)//拆分结果并赋值到图像显示框
                    } else if (Constant.DEBUG) {
                        ToastUtils.showShort("resultBitmap 为空")
                    }
                }
            }

            // Failures are silent in release builds and only toast the item name when
            // Constant.DEBUG is set.
            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {
                if (Constant.DEBUG) {
                    ToastUtils.showShort("渲染错误 " + captureItem.name)
                }
            }
        })
    }

    /**
     * Shared by the cache path and the render callback. The work is posted to the UI thread
     * because the callback thread is not fixed here. The result name is turned into a bitmap, and
     * a null bitmap leaves the image unchanged.
     */
    private fun setResultToUserInterface(resultName: String) {
        ThreadUtils.runOnUiThread {
            if (resultName.isNotEmpty()) {
                //将渲染结果转换为图片
                val resultBitmap: Bitmap? = ToolMethodManager.coverResultToBitmap(resultName)
                resultBitmap?.let {
                    if (mContext != null) {
                        requireView().findViewById<ImageView>(R.id.modeling_avatar_imageview)?.let { imageview ->
                            Glide.with(mContext!!)
                                .asBitmap()
                                .load(resultBitmap)
                                .into(object : CustomTarget<Bitmap>() {
                                    // The bitmap is set when Glide delivers it; onLoadCleared does
                                    // nothing, so the last image stays in place.
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        imageview.setImageBitmap(resource)
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the modeling atlas for selfImageId from the given resource path; an empty path skips
     * the request entirely.
     */
    private fun renderModelingItem(pathManager: String) {
        if (!StringUtils.isEmpty(pathManager)) {
            ModelingCaptureManager.generateModelingExpressAtlas("nielian1.0", 0, selfImageId, "", "", pathManager, object : ComicGenerCallback {
                override fun onGenerComicAtlasSuccess(captureItem: ComicCaptureBean) {
                    if (capturModelingManager != null && captureItem.isRight) {
                        // Retyping the item to ModelingCapture is what lets the success callback
                        // in makeupModelingSpine accept the rendered result.
                        captureItem.type = CaptureRenderType.ModelingCapture
                        capturModelingManager?.updateCaptureItem(captureItem as SpineCaptureItem)
                    }
                }
            })
        }
    }

    /**
     * Delivered on the main thread, and only while the view exists. Codes other than the two
     * friend-count codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent<*>) {

        when (messageEvent.code) {
            EventbusUtils.UPDATE_FRIEND_NUM -> {
                presenter.updateFriendNum()
            }
            EventbusUtils.SHOW_FRIEND_NUM -> {
                // The payload is cast to Int, so a SHOW_FRIEND_NUM event with any other result
                // type throws here.
                showFriendNum(messageEvent.result as Int)
            }
            else -> {}
        }
    }
}
