/*
 * Shows a pass card with the user's show id, a chosen background colour and a background image
 * taken from a rendered emoji, plus a slide-up emoji picker and a share panel. On start,
 * onActivityCreated wires the views and asks the presenter for the show id, the emoji list, the
 * tags and a random emoji; the presenter answers through the BudCardView methods. Each emoji is
 * downloaded and unzipped, turned into an atlas by ExpressManager, stored in expressArrayList and
 * handed to the child CaptureFragment with a render type. The capture callback then either
 * refreshes the picker grid (BudCard) or sets the card background (EmojiRandom). Sharing and
 * scanning both snapshot the background view into bcshl_bud_card before taking its screenshot.
 */
package com.lorrizo.buddy.uiLayer.view.budcard

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.RotateAnimation

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.budcard.BudCardPresenter
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.BudCardColorPickerAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.BudCardEmojiListAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.budcard.bean.ColorBean
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.core.utils.iamge.BitmapImageUtils
import com.lorrizo.buddy.uiLayer.listener.budcard.GetEmojiBitmapCallback
import com.lorrizo.buddy.uiLayer.listener.budcard.OnBudShareClick
import com.lorrizo.buddy.uiLayer.listener.budcard.ScreenShotCallback
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarRightIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.budcard.budcardselect.BudCardSelectImageActivity
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.bud_card_fragment.*

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

import org.apache.commons.lang3.RandomUtils

/**
 * BUD通行证页面
 */
class BudCardFragment : MvpFragment<BudCardPresenter>(), BudCardView {

    /**
     * Only receives back clicks from the title bar; it is called with a safe call, so the fragment
     * works without one.
     */
    private var budCardCallback: BudCardCallback? = null
    fun setBudCardCallback(budCardCallback: BudCardCallback) {
        this.budCardCallback = budCardCallback
    }
    /**
     * Found in makeupSingleSpine and nulled in onDestroyView; the render paths check it for null,
     * while requestSingleEmojiListSuccess dereferences it with !!.
     */
    private var captureSingleFragment: CaptureFragment? = null
    private var emojiListAdapter: BudCardEmojiListAdapter? = null
    /**
     * Toggled by taps on the card background and cleared by the share icon; showEmojiPicker and
     * hideEmojiPicker only animate and do not update it.
     */
    var isEmojiPickerShown = false
    /**
     * Collects every atlas that rendered with isRight, both list items and random items; item
     * clicks look rendered items up here, and a forced refresh clears it.
     */
    private val expressArrayList: MutableList<ExpressResBean> = ArrayList()
    /**
     * Read from the last stored people image before any list request goes out, so each atlas
     * generation is passed the current image id.
     */
    private var selfImageID = ""

    override fun setLayoutResouceId(): Int {
        return R.layout.bud_card_fragment
    }

    override fun createPresenter(): BudCardPresenter? {
        return BudCardPresenter(mContext, this)
    }

    /**
     * Handles both the first page (isForceUpdate true, from start, refresh or tag change) and
     * load-more pages. An empty first page shows the empty view and stops. An empty later page
     * adds nothing, ends load-more and loops over zero downloads.
     */
    override fun requestSingleEmojiListSuccess(
        isForceUpdate: Boolean,
        emojiListBeans: List<Emoji.EmojiListBean>,
        paramModel: EmojiParamModel
    ) {
        if (CollectionUtils.isEmpty(emojiListBeans) && isForceUpdate) {
            ToastUtils.showShort("数据为空")
            this.emojiListAdapter!!.setNewData(ArrayList())
            rl_empty_view.visibility = View.VISIBLE
            srl_bud_card.visibility = View.GONE
            srl_bud_card.finishRefresh()
            return
        }
        rl_empty_view.visibility = View.GONE
        srl_bud_card.visibility = View.VISIBLE
        assert(true)
        // Receives the new list before any of its files are downloaded.
        ExpressManager.deleteExpressOldFiles(emojiListBeans)
        if (isForceUpdate) {
            // The capture fragment's index data and the stored atlases are reset before the list
            // is replaced, so items from the previous list are not matched on click.
            captureSingleFragment!!.resetIndexData()
            expressArrayList.clear()
            this.emojiListAdapter!!.setNewData(ArrayList())
            this.emojiListAdapter!!.addData(emojiListBeans as List<Emoji.EmojiListBean>?)
            srl_bud_card.finishRefresh()
            // isRandom false sends each finished download through renderEmojiItem, which renders
            // it as BudCard and refreshes this grid when done.
            downloadSingleAllFiles(emojiListBeans, false)
        } else {
            if (!emojiListBeans.isEmpty()) {
                this.emojiListAdapter!!.addData(emojiListBeans as List<Emoji.EmojiListBean>?)
            }
            if (srl_bud_card != null) {
                srl_bud_card.finishLoadMore()
            }
            downloadSingleAllFiles(emojiListBeans, false)
        }
    }

    /**
     * Both refresh and load-more are finished because this handler cannot tell which one was
     * pending; the null check covers a view that is already gone.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
        if (srl_bud_card != null) {
            srl_bud_card.finishRefresh()
            srl_bud_card.finishLoadMore()
        }
    }


    /**
     * The order matters. initRecyclerview and makeupSingleSpine must run before the list request,
     * because the success handler uses emojiListAdapter and captureSingleFragment with !!.
     * selfImageID is also set before any atlas is generated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if (mContext != null) {
            // Loaded only when a context is present; without one the id keeps the default
            // typeface.
            val typeface = Typeface.createFromAsset(mContext?.assets, "fonts/Inconsolata-Bold.ttf")
            tv_bud_id.typeface = typeface
        }
        val realmHelper = RealmHelper()
        val lastPeopleImage = realmHelper.lastPeopleImage
        selfImageID = "" + lastPeopleImage.imageId
        realmHelper.close()
        presenter.getShowId()
        initDefaultUI()
        initRecyclerview()
        makeupSingleSpine()
        // Each tap flips the picker: the first tap slides it up and the next slides it back.
        bcr_bud_card_background.setOnClickListener {
            isEmojiPickerShown = if (!isEmojiPickerShown) {
                showEmojiPicker()
                true
            } else {
                hideEmojiPicker()
                false
            }
        }
        v_bud_card.setOnClickListener {

        }
        // Starts the pull-more spinner until loadMoreEnd reports no more pages.
        isEnd(false)

        //刷新数据
        presenter.requestSingleEmojiList()
        // A refresh clears the end state and asks for the first page again, which comes back as a
        // forced update.
        srl_bud_card.setOnRefreshListener {
            isEnd(false)
            presenter.requestSingleEmojiList()
        }
        srl_bud_card.setOnLoadMoreListener {
            presenter.loadSingleMoreEmojiList()
        }

        // Copies the card background into the share layout and screenshots it. The screenshot is
        // saved as bud_card.jpg in BUD_CARD_IMAGE, overwriting any earlier one. Its path goes in a
        // bundle under "bur_card_url", nested in the intent extra "bundle".
        ll_scan_card.setOnClickListener {
            val bitmap = ImageUtils.view2Bitmap(bcr_bud_card_background)
            bcshl_bud_card.setBackgroundImageBitmap(bitmap)
            bcshl_bud_card.screenShot(object : ScreenShotCallback {
                override fun screenShotCallback(bitmap: Bitmap) {
                    val dir = PathManager.BUD_CARD_IMAGE
                    val absolutePath = "$dir/bud_card.jpg"
                    BitmapImageUtils.saveJPGBitmapToUrl(bitmap, absolutePath)
                    val bundle = Bundle()
                    bundle.putString("bur_card_url", absolutePath)
                    if (mContext != null) {
                        val intent = Intent(mContext, BudCardSelectImageActivity::class.java)
                        intent.putExtra("bundle", bundle)
                        mContext!!.startActivity(intent)
                    }
                }
            })
        }
        // The tag list, the random emoji and the colour picker are loaded last, after the list and
        // capture callbacks exist.
        presenter.getEmojiTag()
        presenter.getRandomEmoji()
        setRandomColor()

        setNewbieUi()
    }

    /**
     * Shows a one-page guide whose card_guide layout is placed below a 1-pixel highlight. The
     * label names this guide for NewbieGuide. Any exception is printed rather than thrown, so a
     * failed guide does not stop fragment setup.
     */
    private fun setNewbieUi() {
        // The highlight's top edge is 100dp; at density 3 that is 300px, giving the rect (0, 300,
        // 1, 301).
        val cardhead = ConvertUtils.dp2px(100f)
        // 实例化高亮区域，RelativeGuide 定位引导视图
        val boatRectF =
            RectF(
                0f, cardhead.toFloat(), 1f,
                (cardhead + 1).toFloat()
            )
        try {
            NewbieGuide.with(this)
                .setLabel("BudCardFragment")
                .addGuidePage(
                    GuidePage.newInstance()
                        .addHighLight(
                            boatRectF, RelativeGuide(
                                R.layout.card_guide,
                                Gravity.BOTTOM,
                                0
                            )
                        )
                )
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A random colour is picked only when the presenter reports an empty card cache.
     * RandomUtils.nextInt has an exclusive upper bound, so with 5 colours the index is 0 to 4. The
     * horizontal picker is built either way.
     */
    private fun setRandomColor() {
        if (presenter.isBudCacheEmpty()) {
            val nextInt = RandomUtils.nextInt(0, presenter.getBackgroundColorBeans().size)
            setColor(presenter.getBackgroundColorBeans()[nextInt])
        }
        val budCardColorPickerAdapter =
            BudCardColorPickerAdapter(presenter.getBackgroundColorBeans())
        val layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL, false
        )
        rv_bud_card_color_picker.layoutManager = layoutManager
        rv_bud_card_color_picker.adapter = budCardColorPickerAdapter
        // A pick applies the colour, marks that row as selected and saves the cache, so the choice
        // is kept and the random pick is skipped next time.
        budCardColorPickerAdapter.setOnItemClickListener { adapter, view, position ->
            setColor(adapter.data[position] as ColorBean)
            budCardColorPickerAdapter.setSelectItem(position)
            presenter.saveBudCache()
        }
    }

    /**
     * Slides the panel up 515dp over 500ms from its resting position; hideEmojiPicker plays the
     * same motion in reverse.
     */
    private fun showEmojiPicker() {
        //动画形式显示表情选择面板
        val panelTextAnim =
            ObjectAnimator.ofFloat(ll_emoji_picker, "translationY", 0f, ConvertUtils.dp2px(-515f).toFloat())
        panelTextAnim.duration = 500
        panelTextAnim.start()
    }

    fun hideEmojiPicker() {
        //动画形式隐藏表情选择面板
        val panelTextAnim =
            ObjectAnimator.ofFloat(ll_emoji_picker, "translationY", ConvertUtils.dp2px(-515f).toFloat(), 0f)
        panelTextAnim.duration = 500
        panelTextAnim.start()
    }

    /**
     * The left icon goes back through the callback. The right icon closes the picker and then
     * takes the same screenshot as the scan button, but shows it in the share panel instead of
     * saving it.
     */
    private fun initDefaultUI() {
        tbl_bud_card.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                budCardCallback?.onBackClick()
            }
        })

        tbl_bud_card.setTitleText("BUD通行证")

        tbl_bud_card.setRightIcon(R.mipmap.nav_btn_share)
        tbl_bud_card.setOnRightIconClickListener(object : TitleBarRightIconClickListener {
            override fun onRightIconClicked() {

                if (isEmojiPickerShown) {
                    hideEmojiPicker()
                    isEmojiPickerShown = false
                }
                val bitmap = ImageUtils.view2Bitmap(bcr_bud_card_background)
                bcshl_bud_card.setBackgroundImageBitmap(bitmap)
                bcshl_bud_card.screenShot(object : ScreenShotCallback {
                    override fun screenShotCallback(bitmap: Bitmap) {
                        bcsl_share_layout.showShareBudCard(bitmap, object : OnBudShareClick {
                            override fun onDownloadClick(bitmap: Bitmap) {
                                // Assumes the host context is an AppCompatActivity, because
                                // RxPermissions is built from it; the storage permission is asked
                                // for before saving to the gallery.
                                val mActivity = mContext as AppCompatActivity?
                                val rxPermissions = RxPermissions(mActivity!!)
                                rxPermissions
                                    .request(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                    .subscribe { granted ->
                                        if (granted) {
                                            presenter.galleryShareBitmap(
                                                bitmap
                                            )
                                        } else {
                                            // A denied permission is only logged; nothing is saved
                                            // and no message is shown.
                                            LogUtils.d("用户拒绝权限")
                                        }
                                    }


                            }

                            override fun onQQClick(bitmap: Bitmap) {
                                val mActivity = mContext as AppCompatActivity?
                                val rxPermissions = RxPermissions(mActivity!!)
                                rxPermissions
                                    .request(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                    .subscribe { granted ->
                                        if (granted) {
                                            presenter.qqShareBitmap(
                                                bitmap
                                            )
                                        } else {
                                            LogUtils.d(
                                                "用户拒绝权限"
                                            )
                                        }
                                    }

                            }

                            // Unlike the other three targets, WeChat sharing asks for no storage
                            // permission before calling the presenter.
                            override fun onWechatClick(bitmap: Bitmap) {
                                presenter.wechatShareBitmap(bitmap)
                            }

                            override fun onMoreClick(bitmap: Bitmap) {
                                val mActivity = mContext as AppCompatActivity?
                                val rxPermissions = RxPermissions(mActivity!!)
                                rxPermissions
                                    .request(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                    .subscribe { granted ->
                                        if (granted) {
                                            presenter.systemShareBitmap(
                                                bitmap
                                            )
                                        } else {
                                            LogUtils.d(
                                                "用户拒绝权限"
                                            )
                                        }
                                    }

                            }


                        })
                    }

                })
            }
        })
        tbl_bud_card.setBackGroundColor(Color.parseColor("#FFFFFF"))
    }

    /**
     * 设置 通行证背景
     */
    override fun setColor(colorBean: ColorBean) {
        presenter.setBudCardBgColor(colorBean)
        if (colorBean.backgroundColorString.length > 1) {
            bcr_bud_card_background.setBackgroundColorInt(
                Color.parseColor(colorBean.backgroundColorString))
        }
        if (colorBean.scanCodeColorString.length > 1) {
            iv_bud_card_icon_background!!.setColorFilter(Color.parseColor(colorBean.scanCodeColorString))
            tv_bud_id.setTextColor(Color.parseColor(colorBean?.scanCodeColorString))
            bcshl_bud_card.setIconColor(Color.parseColor(colorBean?.scanCodeColorString))
            bcshl_bud_card.setTextColor(Color.parseColor(colorBean?.scanCodeColorString))
            val headUrl = RealmManager.getHeadUrl()
            val nick = RealmManager.getNick()
            bcshl_bud_card.setAvatar(headUrl)
            bcshl_bud_card.setNickName(nick)
        }

    }

    /**
     * 设置默认头像背景
     */
    override fun loadDefaultHeadImageToBg() {
        val activity = mContext
        if (mContext != null) {
            //默认背景是个人形象
            val realmHelper = RealmHelper()
            val peopleImage: PeopleImage = realmHelper.lastPeopleImage
            val absolutePath = peopleImage.headUrl
            realmHelper.close()

            BitmapDownloadUtils.getBitmapFromUrl(
                mContext,
                absolutePath,
                object : GetBitmapCallback {
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        bcr_bud_card_background.setImageBitmap(
                            activity,
                            bitmap
                        )
                    }
                })

        }
    }

    /**
     * Finds the capture fragment embedded in this layout and routes its render results by type.
     * BudCard results only refresh the grid so cells can show the new frames. EmojiRandom results
     * become the card background, or the head image if no bitmap can be made. Failures are
     * ignored.
     */
    private fun makeupSingleSpine() {
        captureSingleFragment =
            childFragmentManager.findFragmentById(R.id.fcv_bud_card_emoji_select) as CaptureFragment?
        if (captureSingleFragment != null) {
            captureSingleFragment?.updateFramePrefix("EmojiSingleManFragment")
            captureSingleFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {
                override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                    if (captureItem.type === CaptureRenderType.BudCard) {
                        if (emojiListAdapter != null) {
                            emojiListAdapter!!.notifyDataSetChanged()
                        }
                    } else if (captureItem.type === CaptureRenderType.EmojiRandom) {
                        val bitmap: Bitmap? =
                            ToolMethodManager.coverResultToBitmap(captureItem.resultName)
                        if (bitmap != null) {
                            val context = mContext
                            if (context != null) {
                                bcr_bud_card_background.setImageBitmap(
                                    context,
                                    bitmap
                                )
                            }
                        } else {
                            loadDefaultHeadImageToBg()
                        }
                    }
                }

                override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {
                }
            })
        }
    }

    //Emoji拾取器
    private fun initRecyclerview() {
        //GridLayoutManager 设置列
        val gridSpacingItemDecoration =
            GridSpacingItemDecoration(
                3,
                ConvertUtils.dp2px(9f),
                true
            )
        rv_bud_card_emoji_picker.addItemDecoration(gridSpacingItemDecoration)
        val gridlayout = GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false)
        rv_bud_card_emoji_picker.layoutManager = gridlayout
        emojiListAdapter = BudCardEmojiListAdapter(ArrayList())
        emojiListAdapter?.type = 0
        emojiListAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
                // The bounds check guards against a click arriving after the data was replaced.
                if (position < adapter.data.size) {
                    val listBean = adapter.data[position] as Emoji.EmojiListBean
                    // The clicked bean is matched against the rendered atlases in
                    // expressArrayList. Only a match marked isRight is used: it becomes the card's
                    // single emoji, is saved to the cache and is set as the background. Otherwise
                    // the click does nothing.
                    val spineCaptureItem =
                        ExpressManager.selectExpreBeanByListBean(
                            listBean,
                            expressArrayList,
                            0
                        )
                    if (spineCaptureItem.isRight) {
                        val emojiListBeans: MutableList<Emoji.EmojiListBean> =
                            ArrayList()
                        emojiListBeans.add(listBean)
                        presenter.setBudCardEmojiListBean(emojiListBeans)
                        presenter.saveBudCache()
                        //用来设置背景的Bitmap
                        getEmojiBitmap(
                            spineCaptureItem,
                            object : GetEmojiBitmapCallback {
                                override fun onGetBitmapSuccess(bitmap: Bitmap) {
                                    val context = mContext
                                    if (context != null) {
                                        bcr_bud_card_background.setImageBitmap(
                                            context,
                                            bitmap
                                        )
                                    }
                                }
                            })
                    }
                }
            }
        })
        // RecyclerView throws if stable ids are changed after observers are attached, so this has
        // to come before the adapter is set.
        emojiListAdapter?.setHasStableIds(true)
        rv_bud_card_emoji_picker.adapter = emojiListAdapter
    }

    /**
     * 获取表情Bitmap
     */
    fun getEmojiBitmap(itemBean: SpineCaptureItem, getEmojiBitmapCallback: GetEmojiBitmapCallback) {
        if (itemBean.isRight) {
            val bitmap: Bitmap? = ToolMethodManager.coverResultToBitmap(itemBean.resultName)
            if (bitmap != null) {
                getEmojiBitmapCallback.onGetBitmapSuccess(bitmap)
            }
        }
    }

    /**
     * 下载并解压全部表情资源
     */
    private fun downloadSingleAllFiles(listBeans: List<Emoji.EmojiListBean>?, isRandom: Boolean) {
        if (listBeans == null) return
        for (listBean in listBeans) {
            val downUrl = listBean.signSource
            val zipName = listBean.zipName
            val filePath = PathManager.EXPRESS_RESOURCE
            ToolMethodManager.downloadAndUnZipFile(
                mContext,
                downUrl,
                filePath,
                zipName,
                object :
                    DownloadUnzipCallback {
                    override fun downloadSuccess() {
                        if (isRandom) {
                            renderRandomEmojiItem(listBean, filePath)
                        } else {
                            renderEmojiItem(listBean, filePath)
                        }
                    }

                    override fun downloadOrUnzipFailed(message: String) {
                        if (message.isNotEmpty() && Constant.DEBUG) {
                            ToastUtils.showShort(message)
                        }
                    }
                })
        }
    }

    /**
     * 渲染EmojixItem
     */
    private fun renderEmojiItem(listBean: Emoji.EmojiListBean?, filePath: String) {
        if (listBean != null && filePath.isNotEmpty()) {
            ExpressManager.generateExpressAtlas(
                listBean, selfImageID,
                "", "", "",
                filePath,
                0, object : ExpressGenerCallback {
                    override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                        if (itemBean.isRight && captureSingleFragment != null) {
                            expressArrayList.add(itemBean)
                            itemBean.type = CaptureRenderType.BudCard
                            captureSingleFragment!!.updateCaptureItem(itemBean as SpineCaptureItem)
                        }
                    }
                })
        }
    }

    /**
     * 渲染EmojixItem
     */
    private fun renderRandomEmojiItem(listBean: Emoji.EmojiListBean?, filePath: String) {
        if (listBean != null && filePath.isNotEmpty()) {
            ExpressManager.generateExpressAtlas(
                listBean, selfImageID,
                "", "", "",
                filePath,
                0, object : ExpressGenerCallback {
                    override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                        if (itemBean.isRight && captureSingleFragment != null) {
                            expressArrayList.add(itemBean)
                            itemBean.type = CaptureRenderType.EmojiRandom
                            captureSingleFragment!!.updateCaptureItem(itemBean as SpineCaptureItem)
                        }
                    }
                })
        }
    }

    /**
     * Stops the spinner, shows the bottom area and tells the refresh layout that no more pages
     * remain.
     */
    override fun loadMoreEnd() {
        isEnd(true)
        srl_bud_card.finishLoadMoreWithNoMoreData()
    }

    //初始化底部Tab
    override fun initBottomMagicIndicator(listBeans: List<EmojiTagBean.EmojiTagListBean>) {
        val commonNavigator =
            CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return listBeans.size
            }

            override fun getTitleView(
                context: Context,
                index: Int
            ): IPagerTitleView {
                val colorTransitionPagerTitleView =
                    ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor = Color.GRAY
                colorTransitionPagerTitleView.selectedColor = Color.WHITE
                colorTransitionPagerTitleView.textSize = 12f
                colorTransitionPagerTitleView.text =
                    if (index == 0) "全部" else listBeans[index].tagName
                colorTransitionPagerTitleView.setOnClickListener {
                    onClickTagItem(listBeans, index)
                    bottom_magic_indicator.onPageSelected(index)
                    bottom_magic_indicator.onPageScrolled(index, 0f, 0)
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                linePagerIndicator.setColors(Color.WHITE)
                return linePagerIndicator
            }
        }
        bottom_magic_indicator.navigator = commonNavigator
    }

    /**
     * The show id goes to both the on-screen card and the share layout, so screenshots carry it.
     */
    override fun showShowId(showId: String) {
        bcshl_bud_card.setText(showId)
        tv_bud_id.text = showId
    }

    /**
     * The random emoji is stored as the card's emoji, then downloaded with isRandom true, so its
     * render ends up as the background.
     */
    override fun requestRandomEmojiSuccess(eemojiListBeans: List<Emoji.EmojiListBean>) {
        presenter.setBudCardEmojiListBean(eemojiListBeans)
        downloadSingleAllFiles(eemojiListBeans, true)
    }

    override fun clearData() {
        if (emojiListAdapter != null) {
            emojiListAdapter!!.setNewData(ArrayList())
        }
    }

    /**
     * Implemented by the host to handle the title bar's back icon.
     */
    interface BudCardCallback {
        fun onBackClick()
    }

    /**
     * true stops the spinner and hides it while keeping its space, then shows the bottom area.
     * false spins the icon around its centre, one turn per second and without end, and hides the
     * bottom area.
     */
    private fun isEnd(isEnd: Boolean) {
        if (isEnd) {
            cl_bottom.visibility = View.VISIBLE
            iv_pull_more.clearAnimation()
            iv_pull_more.visibility = View.INVISIBLE
        } else {
            //设置 旋转动画
            val animation = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
            animation.duration = 1000
            animation.repeatCount = RotateAnimation.INFINITE
            iv_pull_more.startAnimation(animation)
            iv_pull_more.visibility = View.VISIBLE
            cl_bottom.visibility = View.INVISIBLE
        }
    }

    /**
     * 点击标签切换表情列表
     */
    fun onClickTagItem(listBeans: List<EmojiTagBean.EmojiTagListBean>, index: Int) {
        val id = listBeans[index].id
        if (index == 0) {
            presenter.setTagId("0")
            presenter.requestSingleEmojiList()
        } else {
            presenter.setTagId(id.toString())
            presenter.requestSingleEmojiList()
        }
    }

    /**
     * Drops the adapter and the capture fragment reference, so later render callbacks that check
     * for null stop touching the view, and releases nrl_top_view's memory.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        hideLoading()
        emojiListAdapter = null
        captureSingleFragment = null
        nrl_top_view.releaseMemory()
    }
}
