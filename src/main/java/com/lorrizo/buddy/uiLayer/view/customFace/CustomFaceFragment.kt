/*
 * Drives an avatar-customization screen: a libGDX Spine view shows the character, two circular
 * seek bars pick items and colours, and a slide-up panel handles coin purchases before the look is
 * saved. Arrow taps and EventBus messages lead into positionChanged. It sets tabPosition, may
 * reload the Spine skeleton and atlas off the main thread, and then calls updateUI, whose
 * reloadChoiceSel and setSelChoice pick the sub-category and the presenter update mode. Wheel
 * moves reach onProgressChanged, which sends the item index to a presenter change method chosen by
 * tabPosition and hatPageMode. The presenter calls back through the CustomFaceView methods to show
 * coin prices, loading states and the save result. screenPosition, tabPosition, hatPageMode,
 * currentPage and currentValue are shared state that several methods read and overwrite, so the
 * order of calls between them matters.
 */
package com.lorrizo.buddy.uiLayer.view.customFace

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Resources
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.ImageJson
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.logicLayer.bean.customface.GenderType
import com.lorrizo.buddy.logicLayer.manager.CustomfaceManager
import com.lorrizo.buddy.logicLayer.manager.MergeAtlasManager
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.UpdateManager
import com.lorrizo.buddy.logicLayer.manager.UserDataManager
import com.lorrizo.buddy.logicLayer.manager.monitor.MonitorManager
import com.lorrizo.buddy.logicLayer.manager.monitor.bean.MonitorExceptionType
import com.lorrizo.buddy.logicLayer.presenter.CustomFacePresenter
import com.lorrizo.buddy.logicLayer.presenter.customface.bean.CustomfaceUpdateMode
import com.lorrizo.buddy.logicLayer.presenter.customface.reset.ResetTag
import com.lorrizo.buddy.uiLayer.core.layout.coin.BudCoinLayout
import com.lorrizo.buddy.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.NormalProgressDialog
import com.lorrizo.buddy.uiLayer.core.utils.VirateUtil
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.param.ParamsUtils.paramNotOK
import com.lorrizo.buddy.uiLayer.listener.LoadCustomfaceCallback
import com.lorrizo.buddy.uiLayer.spine.CustomFaceSpine
import com.lorrizo.buddy.uiLayer.view.MvpGdxFragment
import com.lorrizo.buddy.uiLayer.view.coin.BudCoinActivity

import java.util.HashMap

import me.tankery.lib.circularseekbar.CircularSeekBar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Listens to the item wheel csb_select for both progress changes and raw touches; the colour wheel
 * seek_bar gets its own anonymous listener in onViewCreated. EventBus registration spans onCreate
 * to onDestroy.
 */
class CustomFaceFragment : MvpGdxFragment<CustomFacePresenter?>(), CustomFaceView,
    CircularSeekBar.OnCircularSeekBarChangeListener, View.OnTouchListener {
    /**
     * Receives onFinish when the page closes after a save or a back tap; it may stay null, and
     * every use checks it first.
     */
    private var customfaceCallback: CustomfaceCallback? = null
    /**
     * Created in addSpineView during initLogic. The colour listener, changeRole and the
     * loadCustomfaceFinished callback all dereference it with !!, so they rely on initLogic having
     * built it.
     */
    var customFaceSpine: CustomFaceSpine? = null
    /**
     * Raised when the DIY headwear list sets the wheel range; onProgressChanged then drops the
     * next change on tab 6 with hatPageMode 4 and lowers the flag.
     */
    private var isSetToStudioHatMax = false
    /**
     * Choice page last loaded by reloadChoiceSel, 0 to 4. updateRedPoint picks its red-point keys
     * by it, and onProgressChanged compares it with pageIndex to refresh item numbers once per
     * page.
     */
    private var currentPage = 0
    /**
     * Selects which accessory list the wheel drives while tabPosition is 6: 0 headwear, 1 bag, 2
     * special headwear, 3 glasses, 4 DIY headwear. onProgressChanged and resetClick both branch on
     * it, and the centre icon opens the wardrobe only in mode 4.
     */
    private var hatPageMode = 0
    /**
     * Raised by setHairDefault, setClothesDefault and setShoesDefault. On tabs 0, 4 and 7
     * onProgressChanged ignores the next change to index 0 and lowers the flag; a change to any
     * other index leaves it raised.
     */
    private var isSetDefault = false
    /**
     * Last csb_select index handled by onProgressChanged; setSelChoice resets it to -1 so the next
     * value always counts as new.
     */
    private var currentValue = 0
    /**
     * Routes csb_select changes to a presenter method. positionChanged copies screenPosition into
     * it, and the face helpers then move it within the face group: 1 eyes, 3 eyebrows, 5 nose, 8
     * face shape.
     */
    var tabPosition = 0
    /**
     * Index of the shown category into categorys and into the eight path slots built by
     * positionChanged. Arrow taps only land on 0, 1, 4, 6 and 7; the colour wheel edits hair
     * colour on 0 and skin colour on 1.
     */
    private var screenPosition = 0
    /**
     * Last colour index applied by the seek_bar listener; it is only updated on screens 0 and 1.
     */
    private var innerValue = 0
    /**
     * Balance from showBudCoin, 0 when the total is missing; checkCoinLocal compares the pending
     * cost against it.
     */
    private var totalCoin = 0
    /**
     * Read from the arguments in initLogic and copied into the presenter there.
     */
    private var isFromnickNameFragmentTag = false

    /**
     * Category to open first, from the "to" argument; an absent or empty value becomes "hair".
     * onMessageEvent maps it back to a screenPosition.
     */
    private var navigateTo: String = "hair"

    /**
     * Filled from the presenter right after initLogic; its size is the upper bound for
     * screenPosition in both arrow handlers and in setArrowVisible.
     */
    private var categorys: Array<String> = arrayOf()

    fun setCustomfaceCallback(customfaceCallback: CustomfaceCallback) {
        this.customfaceCallback = customfaceCallback
    }

    /**
     * Order matters here: initLogic sets the presenter gender and builds the Spine view before the
     * categories and wheel ranges are read, and the coin panel is hidden last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLogic()
        categorys = presenter!!.generateCategory()
        var circularSeekBar = requireView().findViewById<CircularSeekBar>(R.id.csb_select)
        // The page starts on hair, so the item wheel range is the hair count; updateUI resets it
        // for each category later. Unlike seek_bar below, this max is the count itself, not the
        // count minus one.
        circularSeekBar.max = presenter!!.hairPaths.size.toFloat()
        circularSeekBar = requireView().findViewById(R.id.csb_select)
        // This fragment is both the progress listener and, next, the touch listener; onTouch hides
        // the buy button while a finger is on the wheel.
        circularSeekBar.setOnSeekBarChangeListener(this)
        circularSeekBar = requireView().findViewById(R.id.csb_select)
        circularSeekBar.setOnTouchListener(this)
        // The colour wheel's max is the count minus one so every progress value is a valid index:
        // with 6 hair colours the range 0..5 maps straight into hairColorTypes.
        circularSeekBar = requireView().findViewById(R.id.seek_bar)
        //seek_bar是圆圈进度条
        circularSeekBar.max =
            (presenter!!.hairColorTypes.size - 1).toFloat()
        circularSeekBar = requireView().findViewById(R.id.seek_bar)
        // Each new colour is applied to the Spine view at once and also handed to the presenter,
        // so the preview and the presenter's stored choice move together.
        circularSeekBar.setOnSeekBarChangeListener(object : CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(
                circularSeekBar: CircularSeekBar,
                progress: Float,
                fromUser: Boolean,
            ) {
                // Progress is truncated to an index, so 3.7 becomes 3.
                val currentValue = progress.toInt()
                // Repeats of the same index while dragging inside one step are ignored, so the
                // colour is applied and the device vibrates once per step.
                if (currentValue == innerValue) {
                    return
                } else if (screenPosition == 0) {
                    innerValue = currentValue
                    // The index becomes a hex colour through the presenter for the Spine renderer,
                    // while the presenter itself is given the plain index.
                    customFaceSpine!!.changeHairColor(presenter!!.getHexColor(presenter!!.hairColorTypes[currentValue]))
                    presenter?.changeHairColor(currentValue)
                } else if (screenPosition == 1) {
                    innerValue = currentValue
                    customFaceSpine!!.changeSkinColor(presenter!!.getHexSkinColor(presenter!!.skinColorTypes[currentValue]))
                    presenter?.changeSkinColor(currentValue)
                }
                // Reached for any new index; on screens other than 0 and 1 innerValue is not
                // updated and no colour is applied, but the vibration still runs.
                vibrate()
            }

            override fun onStopTrackingTouch(seekBarcont: CircularSeekBar) {}
            override fun onStartTrackingTouch(seekBarcont: CircularSeekBar) {}
        })
        // The newbie guide is set up before presenter.initData loads the page data.
        setCustomfaceNewbie()
        presenter?.initData()
        // Moves the coin panel 190dp down with zero duration, so the page opens with the panel out
        // of sight and v_block hidden.
        hideCustomDailog(0)
    }

    /**
     * Reads the arguments into the presenter, merges data for the first category and the resolved
     * gender, then builds the Spine view. Without arguments the presenter gender keeps its own
     * value and defaultImagejson stays a fresh ImageJson.
     */
    private fun initLogic() {
        var defaultImagejson: ImageJson? = ImageJson()
        // First visit: the coin bar is hidden, the presenter is put in free mode and red points
        // stay off; clearing the shared static flag limits this to one opening.
        if (isFirstInCustomface) {
            requireView().findViewById<BudCoinLayout>(R.id.bcl_customface).visibility = View.INVISIBLE
            presenter?.setIsFree(true)
            // With isShowRedpoint false, reloadChoiceSel and onProgressChanged leave the red
            // points alone for the rest of this fragment's life.
            isShowRedpoint = false
            isFirstInCustomface = false
        }
        if (arguments != null) {
            isFromnickNameFragmentTag =
                requireArguments().getBoolean("isFromnickNameFragmentTag", false)
            presenter?.isFromnickNameFragmentTag = isFromnickNameFragmentTag
            // getString's default only covers a missing key; the check below also turns an empty
            // value into "hair".
            navigateTo = requireArguments().getString("to", "hair")
            if (StringUtils.isEmpty(navigateTo)) {
                navigateTo = "hair"
            }
            // Only -1, 1 and 2 are kept; any other value, such as 0 or 3, is treated as -1.
            var gender = requireArguments().getInt("gender", -1)
            if (gender != -1 && gender != 1 && gender != 2) {
                gender = -1
            }
            presenter?.gender = gender
            // Only computed when arguments exist; addSpineView passes it on only when the gender
            // is not -1.
            defaultImagejson = presenter!!.setDefaultImage()
        }

        // Each of these reads runs the presenter's getter; neither value is kept.
        presenter?.allComponents
        presenter?.myDiyListData
        // Both branches make the same merge call for the same gender; only the branch where
        // needMergeAtlas returns false also records the merge status for navigateTo.
        if (!CustomfaceManager.needMergeAtlas(navigateTo)) {
            // Gender mapping used throughout: -1 follows UserDataManager.isGirl(), 1 gives MALE
            // and 2 gives FEMALE.
            if (presenter!!.gender == -1) {
                if (UserDataManager.isGirl()) {
                    presenter?.mergeData(navigateTo, GenderType.FEMALE)
                } else {
                    presenter?.mergeData(navigateTo, GenderType.MALE)
                }
            } else if (presenter!!.gender == 1) {
                presenter?.mergeData(navigateTo, GenderType.MALE)
            } else if (presenter!!.gender == 2) {
                presenter?.mergeData(navigateTo, GenderType.FEMALE)
            }
            CustomfaceManager.saveMergeAtlasStatus(navigateTo)
        } else {
            if (CustomfaceManager.needMergeAtlas(navigateTo)) {
                if (presenter!!.gender == -1) {
                    if (UserDataManager.isGirl()) {
                        presenter!!.mergeData(navigateTo, GenderType.FEMALE)
                    } else {
                        presenter!!.mergeData(navigateTo, GenderType.MALE)
                    }
                } else if (presenter!!.gender == 1) {
                    presenter!!.mergeData(navigateTo, GenderType.MALE)
                } else if (presenter!!.gender == 2) {
                    presenter!!.mergeData(navigateTo, GenderType.FEMALE)
                }
            }
        }
        // Runs after the merge calls above have returned on this thread.
        addSpineView(navigateTo, defaultImagejson)
    }

    /**
     * Runs after onViewCreated, so the click handlers attach only once the Spine view and both
     * wheels are set up.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // v_block is the shield shown behind the open coin panel; tapping it slides the panel away
        // over 500 ms.
        requireView().findViewById<View>(R.id.v_block).setOnClickListener { view -> hideCustomDailog(500) }
        // COIN_RIGHT_ARROW stays false until onDestroy first runs, so on the first visit the coin
        // bar's arrow is hidden.
        setCoinRightArrowShow()
        setOnClick()
        // Records that the customization page was opened.
        MonitorManager.monitorRecord(MonitorExceptionType.ANDROID_MAKE_FACE_PAGE)
        // The save button shows the same label in the ready and loading states; only the icon
        // changes between them, and it starts in the prepare state.
        val stateBean = CoinCosumeLoadingButton.StateBean()
        stateBean.preparetext = "选定"
        stateBean.loadingText = "选定"
        stateBean.prepareIcon = R.mipmap.btn_pick //默认图标
        stateBean.loadingIcon = R.mipmap.btn_load
        stateBean.background = R.mipmap.face_btn_ok
        stateBean.textSize = 16f
        stateBean.iconSize = 16f
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_save).setStateBean(stateBean)
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_save)
            .state = CoinCosumeLoadingButton.CoinCosumeType.StatePrepare
    }

    /**
     * Only the first choice passes directClick. That matters for headwear: setToHatMode then sets
     * the wheel range itself, whereas on the path through updateUI the range is set by updateUI.
     */
    private fun setOnClick() {
        requireView().findViewById<ImageView>(R.id.iv_left_arrow).setOnClickListener { view ->
            onIvLeftArrowClicked()
        }
        requireView().findViewById<ImageView>(R.id.iv_right_arrow).setOnClickListener { view ->
            onIvRightArrowClicked()
        }
        requireView().findViewById<ImageView>(R.id.iv_choice_one).setOnClickListener { view: View? ->
            setDiyDefault()
            // setDiyDefault runs before every choice switch.
            setSelChoice(0, directClick = true)
        }
        requireView().findViewById<ImageView>(R.id.iv_choice_two).setOnClickListener { view: View? ->
            setDiyDefault()
            setSelChoice(1)
        }
        requireView().findViewById<ImageView>(R.id.iv_choice_three).setOnClickListener { view: View? ->
            setDiyDefault()
            setSelChoice(2)
        }
        requireView().findViewById<ImageView>(R.id.iv_choice_four).setOnClickListener { view: View? ->
            setDiyDefault()
            setSelChoice(3)
        }
        // resetClick only acts while tabPosition is 6.
        requireView().findViewById<ImageView>(R.id.iv_reset).setOnClickListener { view: View? ->
            resetClick()
        }
        // Opens the coin store only once COIN_RIGHT_ARROW is set.
        requireView().findViewById<BudCoinLayout>(R.id.bcl_customface)
            .setOnClickListener { view: View? ->
                cslCoinTotalClick()
            }
        // Single-item purchase: the panel opens with the cost already written by
        // showBottomCoinView.
        requireView().findViewById<TextView>(R.id.tv_buy)
            .setOnClickListener { view: View? -> ivBuyClick() }
        requireView().findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener { view: View? -> cancelClick() }
        // The obtain button inside the panel either pays or, after a failed balance check, opens
        // the coin store.
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain)
            .setOnClickListener { view: View? -> ivObtainClick() }
        // Save charges every pending paid item at once, or pays straight away when nothing is due.
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_save)
            .setOnClickListener { view: View? -> save() }
        // Back ends the page like a finished save, choosing the navigation by the has_image
        // preference.
        requireView().findViewById<ImageView>(R.id.iv_back_forward)
            .setOnClickListener { view: View? -> backwardClick() }
        // The centre icon opens the wardrobe only in DIY headwear mode, hatPageMode 4; in the
        // other modes a tap does nothing.
        requireView().findViewById<ImageView>(R.id.iv_icon).setOnClickListener { view: View? ->
            if (hatPageMode == 4) {
                NavigationUtils.navigation(
                    mContext,
                    R.id.action_customFaceFragment_to_wardrobeResFragment
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_custom_face, container, false)
    }

    /**
     * Page for which onProgressChanged last refreshed item numbers and red points; -1 forces a
     * refresh on the next wheel change.
     */
    private var pageIndex = -1

    /**
     * Shows one guide page that highlights v_guide as a circle and places the custom_face_guide
     * layout below a tiny anchor rectangle near the bottom of the screen.
     */
    private fun setCustomfaceNewbie() {
        if (requireView().findViewById<View?>(R.id.v_guide) != null && requireView().findViewById<ImageView>(
                R.id.iv_gesture
            ) != null
        ) {
            // Any exception while building or showing the guide is swallowed, so a failed guide
            // never stops the page from opening.
            try {
                val displayMetrics = Resources.getSystem().displayMetrics
                // Anchor 170dp above the bottom of the display: on a 2000px-tall screen at density
                // 3, dp2px(170) is 510, so y is 1490 and the rectangle is 1px square at (0, 1490).
                val y = displayMetrics.heightPixels - ConvertUtils.dp2px(170F)
                val rectF = RectF(
                    0f, y.toFloat(), 1f,
                    (y + 1).toFloat()
                )
                NewbieGuide.with(this)
                    .setLabel("CustomFaceFragment")
                    .setOnGuideChangedListener(object : OnGuideChangedListener {
                        // The hint images iv_guide and iv_gesture are shown only between onShowed
                        // and onRemoved of the guide.
                        override fun onShowed(controller: Controller) {
                            val imageView = requireView().findViewById<ImageView>(R.id.iv_guide)
                            imageView?.visibility = View.VISIBLE
                            val ivGesture = requireView().findViewById<ImageView>(R.id.iv_gesture)
                            ivGesture?.visibility = View.VISIBLE
                        }

                        override fun onRemoved(controller: Controller) {
                            val view = requireView().findViewById<ImageView>(R.id.iv_guide)
                            view?.visibility = View.INVISIBLE
                            val ivGesture = requireView().findViewById<ImageView>(R.id.iv_gesture)
                            ivGesture?.visibility = View.INVISIBLE
                        }
                    })
                    .addGuidePage(
                        GuidePage.newInstance()
                            .addHighLight(requireView().findViewById<View>(R.id.v_guide), HighLight.Shape.CIRCLE)
                            .addHighLight(
                                rectF,
                                RelativeGuide(R.layout.custom_face_guide, Gravity.BOTTOM, 0)
                            )
                    )
                    .show()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 创建spine视图并添加到fl_spine_view中
     */
    private fun addSpineView(navigateTo: String?, defaultImagejson: ImageJson?) {
        if (paramNotOK(navigateTo)) return
        // Requests 8 bits for each of the alpha, blue, green and red channels of the libGDX
        // surface.
        val config = AndroidApplicationConfiguration()
        config.a = 8
        config.b = 8
        config.g = 8
        config.r = 8
        // This progress dialog stays up until the Spine callback reports loadCustomfaceFinished.
        val normalDialog = NormalProgressDialog.getNormalDialog(mContext as AppCompatActivity)
        normalDialog.show()
        customFaceSpine = CustomFaceSpine()
        // Gender and default image reach the Spine view only when the arguments fixed a gender;
        // otherwise it starts with its own settings.
        if (presenter?.gender != -1) {
            customFaceSpine?.setGender(presenter!!.gender)
            customFaceSpine?.setDeaultImageJson(defaultImagejson!!)
        }
        customFaceSpine?.setCallback(object : LoadCustomfaceCallback {
            fun getCustomfaceParams(params: Map<String, String>) {
                if (paramNotOK(params)) return
                customFaceSpine!!.changRole(params)
            }

            // When loading ends the dialog closes and isLoadSuccess is set; if the presenter has
            // no DIY entries, setDefaultImage runs once more and its result is not used.
            override fun loadCustomfaceFinished() {
                normalDialog.dismiss()
                customFaceSpine!!.isLoadSuccess = true
                val presenter = presenter
                if (presenter?.diyListData?.isEmpty() == true) {
                    presenter.setDefaultImage()
                }
            }
        })
        customFaceSpine?.navigateTo = navigateTo
        // initializeForView, from the fragment base class, returns the rendering view for this
        // Spine listener; it is then added full size and centred into fl_spine_view.
        val view = initializeForView(customFaceSpine!!, config)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        params.gravity = Gravity.CENTER
        view.layoutParams = params
        val llSpineView = requireView().findViewById<FrameLayout>(R.id.fl_spine_view)
        llSpineView?.addView(view)
    }


    /**
     * Shows the presenter's failure message as a short toast unless paramNotOK rejects it.
     */
    override fun requestDataFailed(msg: String?) {
        if (paramNotOK(msg)) return
        ToastUtils.showShort(msg)
    }

    /**
     * The presenter gets this fragment as its view, so every CustomFaceView callback lands here.
     */
    override fun createPresenter(): CustomFacePresenter {
        return CustomFacePresenter(mContext, this)
    }

    /**
     * 更换角色
     *
     * @param roleHashMap
     */
    override fun changeRole(roleHashMap: Map<String, String>) {
        // Presenter-driven outfit change: the role map goes straight to the Spine view.
        if (paramNotOK(roleHashMap)) return
        customFaceSpine!!.changRole(roleHashMap)
    }

    /**
     * The presenter's selfie step ends the page the same way as a successful save.
     */
    override fun createSelfie() {
        setImageSuccess()
    }

    /**
     * Besides the range, this arms isSetDefault, so the first jump of the hair wheel to index 0
     * afterwards is not sent to the presenter.
     */
    override fun setHairDefault(hairsSize: Int) {
        if (requireView().findViewById<View?>(R.id.csb_select) == null) return
        isSetDefault = true
        val seekBar = requireView().findViewById<CircularSeekBar>(R.id.csb_select)
        seekBar.max = hairsSize.toFloat()
    }

    /**
     * Same as setHairDefault, for the clothes wheel on tab 4.
     */
    override fun setClothesDefault(clothesSize: Int) {
        if (requireView().findViewById<View?>(R.id.csb_select) == null) return
        isSetDefault = true
        val seekBar = requireView().findViewById<CircularSeekBar>(R.id.csb_select)
        seekBar.max = clothesSize.toFloat()
    }

    /**
     * Same as setHairDefault, for the shoes wheel on tab 7.
     */
    override fun setShoesDefault(shoesSize: Int) {
        if (requireView().findViewById<View?>(R.id.csb_select) == null) return
        isSetDefault = true
        val seekBar = requireView().findViewById<CircularSeekBar>(R.id.csb_select)
        seekBar.max = shoesSize.toFloat()
    }

    /**
     * Keeps the balance for checkCoinLocal and shows it in the coin bar; a missing total counts as
     * 0.
     */
    override fun showBudCoin(total: Total) {
        totalCoin = total?.coinTotal ?: 0
        val requestBean = BudCoinLayout.BudCoinBean(total?.coinTotal ?: 0)
        requireView().findViewById<BudCoinLayout>(R.id.bcl_customface).setBudCoinBean(requestBean)
    }

    /**
     * showType 1 means the item can be bought: obtain background and an enabled buy button. Any
     * other type gets the possess background and a disabled button. Example: type 1 with cost 30
     * sets both cost labels to "30" and raises tvBuyVisible to VISIBLE.
     */
    override fun showBottomCoinView(coinnum: Int, showType: Int, showDelay: Boolean) {
        if (paramNotOK(
                requireView().findViewById<View?>(R.id.csl_coin),
                requireView().findViewById<View?>(R.id.iv_icon),
                requireView().findViewById<View?>(R.id.tv_buy),
                tvBuyVisible,
                requireView().findViewById<View?>(R.id.tv_coin_num),
                requireView().findViewById<View?>(R.id.tv_coin_num)
            )
        ) return
        if (showType == 1) {
            requireView().findViewById<TextView?>(R.id.tv_buy)
                ?.setBackgroundResource(R.mipmap.button_obtain)
        } else {
            requireView().findViewById<TextView?>(R.id.tv_buy)
                ?.setBackgroundResource(R.mipmap.face_possess)
        }
        // Type 2 with cost 0 hides the coin box and shows the icon; the buy button keeps its
        // visibility but is disabled.
        if (showType == 2 && coinnum == 0) {
            requireView().findViewById<View?>(R.id.csl_coin)?.visibility = View.INVISIBLE
            val icon_img = requireView().findViewById<ImageView>(R.id.iv_icon)
            if (icon_img != null) {
                icon_img.visibility = View.VISIBLE
            }
            requireView().findViewById<TextView?>(R.id.tv_buy)?.isEnabled = false
        } else {
            requireView().findViewById<View?>(R.id.csl_coin)?.visibility = View.VISIBLE
            val icon_img = requireView().findViewById<ImageView>(R.id.iv_icon)
            if (icon_img != null) {
                icon_img.visibility = View.INVISIBLE
            }
            // Stored before the showDelay check so onTouch can restore the button on release even
            // when it is not shown now.
            tvBuyVisible = View.VISIBLE
            if (showType == 1) {
                requireView().findViewById<TextView?>(R.id.tv_buy)?.setEnabled(true)
            } else {
                requireView().findViewById<TextView?>(R.id.tv_buy)?.setEnabled(false)
            }
            // Both labels get the cost: tv_coin_num on the bar and tv_cosume_num in the panel,
            // which checkCoinLocal later parses.
            requireView().findViewById<TextView?>(R.id.tv_coin_num)?.text = coinnum.toString()
            val tv_cosume_num = requireView().findViewById<TextView>(R.id.tv_cosume_num)
            if (tv_cosume_num != null) {
                tv_cosume_num.text = coinnum.toString()
            }
            // With showDelay the button is not shown now. tvBuyVisible is already VISIBLE, so the
            // next touch release in onTouch shows it.
            if (!showDelay) {
                val tv_buy = requireView().findViewById<TextView>(R.id.tv_buy)
                if (tv_buy != null) {
                    tv_buy.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called at the start of every positionChanged, so a new category starts with no price;
     * tvBuyVisible INVISIBLE keeps the button hidden after the next touch release too.
     */
    override fun hideBottomCoinView() {
        if (paramNotOK(
                requireView().findViewById<View?>(R.id.csl_coin),
                requireView().findViewById<View?>(R.id.iv_icon),
                tvBuyVisible,
                requireView().findViewById<View?>(R.id.tv_buy)
            )
        ) return
        requireView().findViewById<View?>(R.id.csl_coin)!!.visibility = View.INVISIBLE
        requireView().findViewById<View?>(R.id.iv_icon)!!.visibility = View.VISIBLE
        requireView().findViewById<View?>(R.id.tv_buy)!!.visibility = View.INVISIBLE
        tvBuyVisible = View.INVISIBLE
    }

    /**
     * Marks the purchase done: success state on the obtain button, the possess background and no
     * text on the buy button, and the panel slides away over 500 ms.
     */
    override fun costCoinSuccess() {
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain)
            .state = CoinCosumeLoadingButton.CoinCosumeType.StateRequestSuccess
        val tv_buy = requireView().findViewById<TextView>(R.id.tv_buy)
        if (tv_buy != null) tv_buy.setBackgroundResource(R.mipmap.face_possess)
        requireView().findViewById<TextView?>(R.id.tv_buy)?.text = ""
        hideCustomDailog(500)
    }

    /**
     * This exact text is what ivObtainClick compares to send the user to BudCoinActivity instead
     * of paying again.
     */
    override fun costCoinFail() {
        val tv_ready_cost = requireView().findViewById<TextView>(R.id.tv_ready_cost)
        if (tv_ready_cost != null) {
            tv_ready_cost.text = "抱歉，余额不足"
        }
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain)
            .state = CoinCosumeLoadingButton.CoinCosumeType.StateRequestFail
    }

    /**
     * Finishes the page by the has_image preference, which defaults to 1. With 1 it goes back,
     * notifies the callback and posts GENDER_SELFIE_TAG. Otherwise it stores 1, opens the comic
     * list, hides the Spine view behind v_cover_customface on the UI thread and notifies the
     * callback, posting no event.
     */
    override fun setImageSuccess() {
        if (mContext != null) {
            if (SPStaticUtils.getInt("has_image", 1) == 1) {
                SPStaticUtils.put("has_image", 1)
                if (mContext != null) {
                    NavigationUtils.navigationUp(mContext)
                }
                if (customfaceCallback != null) {
                    customfaceCallback!!.onFinish()
                }
                EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.GENDER_SELFIE_TAG, null))
            } else {
                SPStaticUtils.put("has_image", 1)
                if (mContext != null) {
                    NavigationUtils.navigation(mContext, R.id.buddyComicListFragment)
                }
                ThreadUtils.runOnUiThread {
                    requireView().findViewById<View?>(
                        R.id.fl_spine_view
                    )?.visibility = View.INVISIBLE
                    val v_cover_customface = requireView().findViewById<View?>(R.id.v_cover_customface)
                    v_cover_customface?.visibility = View.VISIBLE
                }
                if (customfaceCallback != null) {
                    customfaceCallback!!.onFinish()
                }
            }
        }
    }

    /**
     * The Report content is not read; success alone ends the page.
     */
    override fun reportSaveImageSuccess(result: Report) {
        createSelfie()
    }

    /**
     * cclb_obtain is the pay button inside the coin panel; this pair switches it between loading
     * and ready.
     */
    override fun showCoinLoading() {
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain)
            .state = CoinCosumeLoadingButton.CoinCosumeType.StateLoading
    }

    override fun hideCoinLoading() {
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain)
            .state = CoinCosumeLoadingButton.CoinCosumeType.StatePrepare
    }

    /**
     * cclb_save is the page's save button; this pair switches it between loading and ready.
     */
    override fun showSavingLoading() {
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_save)
            .state = CoinCosumeLoadingButton.CoinCosumeType.StateLoading
    }

    override fun hideSavingLoading() {
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_save)
            .state = CoinCosumeLoadingButton.CoinCosumeType.StatePrepare
    }

    /**
     * Unregisters what onCreate registered. Setting COIN_RIGHT_ARROW here means the coin bar's
     * arrow and its store link only work from the second visit on.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        SPStaticUtils.put("COIN_RIGHT_ARROW", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * Only "stopCustomFaceDialog" is handled: it returns to the category named by navigateTo
     * without reloading the Spine files. For example navigateTo "deco" gives screenPosition 6,
     * while "hair" or any unknown name gives 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        if (StringUtils.equals(event.message as CharSequence?, "stopCustomFaceDialog")) {
            screenPosition = if (!StringUtils.isEmpty(navigateTo)) {
                when (navigateTo) {
                    "face" -> 1
                    "show" -> 4
                    "deco" -> 6
                    "shoes" -> 7
                    else -> 0
                }
            } else {
                0
            }
            setArrowVisible()
            // false means only updateUI runs; skeleton and atlas stay as they are.
            positionChanged(false)
        }
    }

    /**
     * Steps left over the skipped positions 2, 3 and 5. From 4 the value goes to 3, then 2, then
     * 1; from 6 it goes to 5, then 4; from 0 it would become -1 and is put back, so nothing
     * happens.
     */
    fun onIvLeftArrowClicked() {
        screenPosition--
        if (screenPosition == 3) {
            screenPosition--
        }
        if (screenPosition == 2) {
            screenPosition--
        }
        if (screenPosition == 5) {
            screenPosition--
        }
        if (screenPosition < 0) {
            screenPosition++
            return
        }
        if (screenPosition > categorys.size - 1) return
        setArrowVisible()
        positionChanged(true)
    }

    /**
     * Steps right over the skipped positions: from 1 the value becomes 2 and then 4; from 4 it
     * becomes 5 and then 6. Past categorys.size - 1 the step is taken back by one and nothing
     * reloads.
     */
    fun onIvRightArrowClicked() {
        screenPosition++
        if (screenPosition == 3) {
            screenPosition++
        }
        if (screenPosition == 2) {
            screenPosition += 2
        }
        if (screenPosition == 5) {
            screenPosition++
        }
        if (screenPosition < 0) {
            return
        } else if (screenPosition > categorys.size - 1) {
            screenPosition--
            return
        }

        setArrowVisible()
        positionChanged(true)
    }

    /**
     * Left arrow hidden on the first category, right arrow on the last, with categorys.size as the
     * count.
     */
    private fun setArrowVisible() {
        requireView().findViewById<View?>(R.id.iv_left_arrow)!!.visibility =
            if (screenPosition <= 0) View.INVISIBLE else View.VISIBLE
        requireView().findViewById<View?>(R.id.iv_right_arrow)!!.visibility =
            if (screenPosition >= categorys.size - 1) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Fills eight skeleton and metadata path slots, one per screenPosition: 0 and 2 use "hair", 1,
     * 3 and 5 "face", 4 "show", 6 "deco" and 7 "shoes". The last argument to getJsonFullPath is 1
     * for the skeleton slot and 2 for the metadata slot.
     */
    private fun positionChanged(needDo: Boolean) {
        hideBottomCoinView()
        // tabPosition must follow screenPosition before updateUI runs, because setSelChoice
        // switches on tabPosition.
        tabPosition = screenPosition
        val skeletonPaths = arrayOfNulls<String>(8)
        val metadataPaths = arrayOfNulls<String>(8)
        for (index in skeletonPaths.indices) {
            if (index != 1 && index != 3) {
                if (index == 4) {
                    skeletonPaths[index] = MergeAtlasManager.getJsonFullPath("show", 1)
                    metadataPaths[index] = MergeAtlasManager.getJsonFullPath("show", 2)
                } else if (index != 5) {
                    if (index == 6) {
                        skeletonPaths[index] = MergeAtlasManager.getJsonFullPath("deco", 1)
                        metadataPaths[index] = MergeAtlasManager.getJsonFullPath("deco", 2)
                    } else if (index == 7) {
                        skeletonPaths[index] = MergeAtlasManager.getJsonFullPath("shoes", 1)
                        metadataPaths[index] = MergeAtlasManager.getJsonFullPath("shoes", 2)
                    } else {
                        skeletonPaths[index] = MergeAtlasManager.getJsonFullPath("hair", 1)
                        metadataPaths[index] = MergeAtlasManager.getJsonFullPath("hair", 2)
                    }
                } else {
                    skeletonPaths[index] = MergeAtlasManager.getJsonFullPath("face", 1)
                    metadataPaths[index] = MergeAtlasManager.getJsonFullPath("face", 2)
                }
            } else {
                skeletonPaths[index] = MergeAtlasManager.getJsonFullPath("face", 1)
                metadataPaths[index] = MergeAtlasManager.getJsonFullPath("face", 2)
            }
        }
        // needDo true: presenter data for the category is rebuilt on an IO thread, then
        // loadResources reloads the Spine view on the main thread and calls updateUI at the end.
        if (needDo) {
            val customDialog = NormalProgressDialog.getNormalDialog(mContext as AppCompatActivity)
            customDialog.show()
            // When no category name exists for the position, the method returns without loading
            // anything.
            val finalVal = CustomfaceManager.getNavigateTo(screenPosition)
            if (StringUtils.isEmpty(finalVal)) {
                return
            }
            // Same gender mapping as in initLogic; the callable's false result is not used.
            Observable.fromCallable {
                if (presenter!!.gender == -1) {
                    if (UserDataManager.isGirl()) {
                        presenter!!.renewData(finalVal, GenderType.FEMALE)
                    } else {
                        presenter!!.renewData(finalVal, GenderType.MALE)
                    }
                } else if (presenter!!.gender == 1) {
                    presenter!!.renewData(finalVal, GenderType.MALE)
                } else if (presenter!!.gender == 2) {
                    presenter!!.renewData(finalVal, GenderType.FEMALE)
                }
                false
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ b: Boolean? ->
                    loadResources(
                        customDialog,
                        screenPosition,
                        skeletonPaths[screenPosition],
                        metadataPaths[screenPosition]
                    )
                }, { throwable: Throwable -> throwable.printStackTrace() })
        } else {
            updateUI()
        }
    }

    /**
     * Visibility tv_buy gets back on touch release; showBottomCoinView raises it, while
     * hideBottomCoinView and a touch down lower it.
     */
    private var tvBuyVisible = View.INVISIBLE

    /**
     * 更新UI
     *
     */
    fun updateUI() {
        // Syncs the wheels and choice row with screenPosition. Each category loads its choice
        // page, sets csb_select's max to its item count and, when the presenter reports a non-zero
        // current item, moves the wheel there; with 0 the wheel keeps its previous progress.
        if (paramNotOK(
                requireView().findViewById<View?>(R.id.seek_bar),
                requireView().findViewById<View?>(R.id.iv_reset),
                requireView().findViewById<View?>(R.id.csb_select)
            )
        ) return
        // The colour wheel exists only for hair (0) and face (1); the reset button starts hidden
        // and is shown again by the accessory screens.
        requireView().findViewById<View?>(R.id.seek_bar)!!.visibility =
            if (screenPosition == 0 || screenPosition == 1) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<View?>(R.id.iv_reset)!!.visibility = View.INVISIBLE
        if (screenPosition == 0) {
            // On the hair screen the default choice is long hair for girls and the male short-hair
            // mode otherwise, both set through setSelChoice.
            reloadChoiceSel(0)
            requireView().findViewById<CircularSeekBar?>(R.id.seek_bar)
                ?.setMax((presenter!!.hairColorTypes.size - 1).toFloat())
            val hairNum = presenter!!.findHairNum()
            requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                ?.setMax(presenter!!.hairPaths.size.toFloat())
            if (hairNum != 0) {
                requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                    ?.setProgress(hairNum.toFloat())
            }
        }
        if (screenPosition == 1) {
            reloadChoiceSel(1)
            requireView().findViewById<CircularSeekBar?>(R.id.seek_bar)
                ?.setMax((presenter!!.skinColorTypes.size - 1).toFloat())
            val eyeNum = presenter!!.findEyeNum()
            requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                ?.setMax(presenter!!.eyePaths.size.toFloat())
            // Eye mode is applied again here, so wheel moves on screen 1 change the eyes.
            setToEyeMode()
            if (eyeNum != 0) {
                requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                    ?.setProgress(eyeNum.toFloat())
            }
        }
        if (screenPosition == 2) {
            // Screen 2 loads the accessories page, but its range is the glasses count and, with
            // tabPosition 2, wheel moves call changeGlasses.
            reloadChoiceSel(3)
            val glassesNum = presenter!!.findGlassesNum()
            requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                ?.setMax(presenter!!.glassesTypes.size.toFloat())
            if (glassesNum != 0) {
                requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                    ?.setProgress(glassesNum.toFloat())
            }
        }
        // Screen 3 reuses the face page; its range is the eyebrow count.
        if (screenPosition == 3) {
            reloadChoiceSel(1)
            val eyeBrowNum = presenter!!.findEyeBrowNum()
            requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                ?.setMax(presenter!!.eyeBrowPaths.size.toFloat())
            if (eyeBrowNum != 0) {
                requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                    ?.setProgress(eyeBrowNum.toFloat())
            }
        }
        // reloadChoiceSel(3, false) selects headwear without directClick, so setToHatMode only
        // sets hatPageMode to 0 and the headwear range is set just below.
        if (screenPosition == 6) {
            reloadChoiceSel(3, false)
            val hatNum = presenter!!.findHatNum()
            if (requireView().findViewById<CircularSeekBar>(R.id.csb_select) != null) requireView().findViewById<CircularSeekBar>(
                R.id.csb_select
            )
                .max = presenter!!.headwearTypes.size.toFloat()
            if (hatNum != 0) {
                requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                    ?.setProgress(hatNum.toFloat())
            }
            val iv_reset = requireView().findViewById<ImageView>(R.id.iv_reset)
            if (iv_reset != null) {
                iv_reset.visibility = View.VISIBLE
            }
            // The coin bar is loaded only on screens 6, 4 and 7, with "hat", "cloth" and "shoes".
            presenter?.loadCoinView("hat")
        }
        // Screen 5 also uses the face page, with the nose count as its range.
        if (screenPosition == 5) {
            reloadChoiceSel(1)
            val noseNum = presenter!!.findNoseNum()
            requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                ?.setMax(presenter!!.nosePaths.size.toFloat())
            if (noseNum != 0) {
                requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                    ?.setProgress(noseNum.toFloat())
            }
        }
        // The clothes page defaults to its second choice, which sets the long-sleeve mode.
        if (screenPosition == 4) {
            reloadChoiceSel(2)
            val clothesNum = presenter!!.findClothesNum()
            requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                ?.setMax(presenter!!.clothesPaths.size.toFloat())
            if (clothesNum != 0) {
                requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                    ?.setProgress(clothesNum.toFloat())
            }
            presenter!!.loadCoinView("cloth")
        }
        // The shoes page defaults to its first choice, the sport shoes mode.
        if (screenPosition == 7) {
            reloadChoiceSel(4)
            val shoesNum = presenter!!.findShoesNum()
            requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                ?.setMax(presenter!!.shoesTypes.size.toFloat())
            if (shoesNum != 0) {
                requireView().findViewById<CircularSeekBar?>(R.id.csb_select)
                    ?.setProgress(shoesNum.toFloat())
            }
            presenter!!.loadCoinView("shoes")
        }
    }

    /**
     * Builds the Spine parameters on an IO thread from the presenter's image map plus the property
     * map read from metadataJson; on a duplicate key the metadata value wins because it is added
     * second. On the main thread it reloads the Spine view with the position's atlas and skeleton,
     * refreshes the colour ring and the UI, and closes the dialog.
     */
    private fun loadResources(
        customDialog: CustomDialog, screenPosition: Int,
        skeletonJson: String?, metadataJson: String?,
    ) {
        if (paramNotOK(screenPosition, skeletonJson)) return
        if (customFaceSpine == null) return
        Observable.fromCallable<Map<String, String>> {
            val params: MutableMap<String, String> = HashMap()
            params.putAll(presenter!!.imaegMap)
            params.putAll(presenter!!.getPropMap(metadataJson))
            params
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { throwable: Throwable -> throwable.printStackTrace() }
            .subscribe({ params: Map<String, String> ->
                // 用新的骨骼和图集重新加载spine，并刷新界面
                customFaceSpine?.reloadSpine(getAtlasPath(screenPosition), skeletonJson, params)
                changeCircleColor(screenPosition)
                // updateUI runs only after the Spine reload, so the wheels are set for the
                // category that is now drawn.
                updateUI()
                customDialog.dismiss()
            }, { throwable: Throwable -> throwable.printStackTrace() })
    }

    /**
     * Atlas per screen: 1, 3 and 5 face; 2 and 6 the shared components atlas; 4 clothes; 7 shoes;
     * 0 and any other value hair.
     */
    fun getAtlasPath(screenPosition: Int): String {
        var atlasPath = ""
        when (screenPosition) {
            1, 3, 5 ->                     //脸型，五官
                atlasPath = PathManager.FACE_ATLAS
            2, 6 ->                     //配饰
                atlasPath = PathManager.COMPONENTS_ATLAS
            4 ->                     //身体
                atlasPath = PathManager.CLOTHES_ATLAS
            7 ->                     //鞋子
                atlasPath = PathManager.SHOES_ATLAS
            else ->                     //头发
                atlasPath = PathManager.HAIR_ATLAS
        }
        return atlasPath
    }

    /**
     * Eye, nose and eyebrow modes only retarget tabPosition; unlike setToFaceShapeMode they leave
     * csb_select's range unchanged.
     */
    private fun setToEyeMode() {
        tabPosition = 1
    }

    /**
     * Switches the face group to shape editing, tabPosition 8, with the shape count as range; with
     * no shapes it changes nothing.
     */
    private fun setToFaceShapeMode() {
        if (requireView().findViewById<View?>(R.id.csb_select) == null) return
        val faceShapeTypes = presenter!!.faceShapeTypes
        if (CollectionUtils.isEmpty(faceShapeTypes)) return
        tabPosition = 8
        requireView().findViewById<CircularSeekBar>(R.id.csb_select).max =
            faceShapeTypes.size.toFloat()
    }

    private fun setToNoseMode() {
        tabPosition = 5
    }

    private fun setToEyeBrowMode() {
        tabPosition = 3
    }

    /**
     * Clothes modes pass 0 for long, 1 for short and 2 for special; setSelChoice maps its first
     * choice to short and its second to long.
     */
    private fun setToLongMode() {
        presenter!!.setClothesMode(0)
    }

    private fun setToShortMode() {
        presenter!!.setClothesMode(1)
    }

    private fun setToSpecialMode() {
        presenter!!.setClothesMode(2)
    }

    private fun setToDiyHatMode() {
        if (requireView().findViewById<CircularSeekBar?>(R.id.csb_select) == null) return
        hatPageMode = 4
        val diyHeadwearTypes = presenter!!.diyHeadwearTypes
        if (!CollectionUtils.isEmpty(diyHeadwearTypes)) {
            isSetToStudioHatMax = true
            requireView().findViewById<CircularSeekBar>(R.id.csb_select).max =
                diyHeadwearTypes.size.toFloat()
        }
    }

    /**
     * isDiyMode selects DIY headwear, hatPageMode 4, and leaves the range alone. Otherwise the
     * mode is 0, and the headwear range is set only on a direct tap of the first choice with a
     * non-empty list.
     */
    private fun setToHatMode(isDiyMode: Boolean = false, directClick: Boolean = false) {
        if (requireView().findViewById<View?>(R.id.csb_select) == null) return
        if (isDiyMode) {
            hatPageMode = 4
        } else {
            hatPageMode = 0
            if (!directClick) return
            val headwearTypes = presenter!!.headwearTypes
            if (CollectionUtils.isEmpty(headwearTypes)) return
            requireView().findViewById<CircularSeekBar>(R.id.csb_select).max =
                headwearTypes.size.toFloat()
        }
    }

    /**
     * Glasses mode, hatPageMode 3, is set only when glasses exist, together with their count as
     * the range.
     */
    private fun setToGlassesMode() {
        if (requireView().findViewById<View?>(R.id.csb_select) == null) return
        val glassesTypes = presenter!!.glassesTypes
        if (CollectionUtils.isEmpty(glassesTypes)) return
        hatPageMode = 3
        requireView().findViewById<CircularSeekBar>(R.id.csb_select).max =
            glassesTypes.size.toFloat()
    }

    /**
     * Bag mode is hatPageMode 1, with the same emptiness rule as glasses.
     */
    private fun setToBagMode() {
        if (requireView().findViewById<View?>(R.id.csb_select) == null) return
        val bagTypes = presenter!!.bagTypes
        if (CollectionUtils.isEmpty(bagTypes)) return
        hatPageMode = 1
        requireView().findViewById<CircularSeekBar>(R.id.csb_select).max = bagTypes.size.toFloat()
    }

    /**
     * Shoe modes: 0 sport, 1 single, 2 short, matching the three shoe choices in setSelChoice.
     */
    private fun setToSportShoesMode() {
        if (presenter != null) presenter!!.setShoesMode(0)
    }

    private fun setToSingleShoesMode() {
        if (presenter != null) presenter!!.setShoesMode(1)
    }

    private fun setToShortShoesMode() {
        if (presenter != null) presenter!!.setShoesMode(2)
    }

    /**
     * Hair modes: 0 long, 1 medium, 2 short.
     */
    private fun setToLongHairMode() {
        if (presenter != null) presenter!!.setHairMode(0)
    }

    private fun setToMediumHairMode() {
        if (presenter != null) presenter!!.setHairMode(1)
    }

    private fun setToShortHairMode() {
        if (presenter != null) presenter!!.setHairMode(2)
    }

    /**
     * @param position
     * @param isDiyMode:标识是否在diy界面选择妆造
     * @param directClick:标识妆造类型点击切换
     */
    private fun setSelChoice(position: Int, isDiyMode: Boolean = false, directClick: Boolean = false) {
        // Highlights one choice outline, with position -1 hiding all four. Then, by tabPosition,
        // it calls the mode helper and sets the centre icon and presenter.updateMode for that
        // choice. Because the face helpers move tabPosition among 1, 3, 5 and 8, later taps on
        // that page still land in the same branch.
        if (paramNotOK(
                requireView().findViewById<View?>(R.id.iv_choice_one_outline),
                requireView().findViewById<View?>(R.id.iv_choice_two_outline),
                requireView().findViewById<View?>(R.id.iv_choice_three_outline),
                requireView().findViewById<View?>(R.id.iv_choice_four_outline),
                requireView().findViewById<View?>(R.id.iv_icon)
            )
        ) return
        // Forces the next progress change to refresh item counts and red points, and to apply its
        // item even when it has the index last handled on the previous page.
        pageIndex = -1
        currentValue = -1
        requireView().findViewById<View?>(R.id.iv_choice_one_outline)!!
            .visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<View?>(R.id.iv_choice_two_outline)!!
            .visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<View?>(R.id.iv_choice_three_outline)!!
            .visibility = if (position == 2) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<View?>(R.id.iv_choice_four_outline)!!
            .visibility = if (position == 3) View.VISIBLE else View.INVISIBLE
        // Branches on tabPosition, not screenPosition, so positionChanged must have set it first.
        when (tabPosition) {
            0 -> if (Constant.isGirl()) {
                when (position) {
                    0 -> {
                        setToShortHairMode()
                        requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                            .setImageResource(R.mipmap.middle_short_hair)
                        presenter!!.updateMode = CustomfaceUpdateMode.SHORT_HAIR_MODE
                    }
                    1 -> {
                        setToMediumHairMode()
                        requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                            .setImageResource(R.mipmap.middle_mediumhair)
                        presenter!!.updateMode = CustomfaceUpdateMode.MID_HAIR_MODE
                    }
                    2 -> {
                        setToLongHairMode()
                        requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                            .setImageResource(R.mipmap.middle_longhair)
                        presenter!!.updateMode = CustomfaceUpdateMode.LONG_HAIR_MODE
                    }
                    else -> {}
                }
            } else {
                // Non-girls have a single hair mode whatever position is passed, including -1 from
                // reloadChoiceSel.
                setToShortHairMode()
                requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                    .setImageResource(R.mipmap.middle_short_hair)
                presenter!!.updateMode = CustomfaceUpdateMode.SHORT_HAIR_MALE_MODE
            }
            1, 3, 5, 8 -> when (position) {
                0 -> {
                    setToFaceShapeMode()
                    requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                        .setImageResource(R.mipmap.middle_face)
                    presenter!!.updateMode = CustomfaceUpdateMode.FACE_SHAPE_MODE
                }
                1 -> {
                    setToEyeMode()
                    requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                        .setImageResource(R.mipmap.middle_eye)
                    presenter!!.updateMode = CustomfaceUpdateMode.EYE_MODE
                }
                2 -> {
                    setToNoseMode()
                    requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                        .setImageResource(R.mipmap.middle_nose)
                    presenter!!.updateMode = CustomfaceUpdateMode.NOSE_MODE
                }
                3 -> {
                    setToEyeBrowMode()
                    requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                        .setImageResource(R.mipmap.middle_eyebrow)
                    presenter!!.updateMode = CustomfaceUpdateMode.EYEBROW_MODE
                }
                else -> {}
            }
            // Tabs 6 and 2 share the accessory choices; each choice sets its hatPageMode through
            // its helper.
            6, 2 -> {
                when (position) {
                    0 -> {
                        setToHatMode(isDiyMode, directClick)
                        requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                            .setImageResource(R.mipmap.middle_hat)
                        presenter!!.updateMode = CustomfaceUpdateMode.HEARWEAR_MODE
                    }
                    1 -> {
                        setToGlassesMode()
                        requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                            .setImageResource(R.mipmap.middle_glasses)
                        presenter!!.updateMode = CustomfaceUpdateMode.GLASSES_MODE
                    }
                    2 -> {
                        setToBagMode()
                        requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                            .setImageResource(R.mipmap.middle_bag)
                        presenter!!.updateMode = CustomfaceUpdateMode.BAG_MODE
                    }
                    3 -> {
                        setToSpecialHatMode()
                        requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                            .setImageResource(R.mipmap.middle_specil)
                        presenter!!.updateMode = CustomfaceUpdateMode.SPECIAL_HEADWEAR_MODE
                    }
                    else -> {}
                }
                // The reset button appears for these choices except in DIY mode.
                if (!isDiyMode) {
                    requireView().findViewById<View?>(R.id.iv_reset)!!.visibility = View.VISIBLE
                }
            }
            4 -> when (position) {
                0 -> {
                    setToShortMode()
                    requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                        .setImageResource(R.mipmap.middle_short_sleeve)
                    // The update mode for each clothes choice also depends on Constant.isGirl().
                    if (Constant.isGirl()) {
                        presenter!!.updateMode = CustomfaceUpdateMode.SHORT_CLOTHES_MODE
                    } else {
                        presenter!!.updateMode = CustomfaceUpdateMode.SHORT_CLOTHES_MALE_MODE
                    }
                }
                1 -> {
                    setToLongMode()
                    requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                        .setImageResource(R.mipmap.middle_long_sleeve)
                    if (Constant.isGirl()) {
                        presenter!!.updateMode = CustomfaceUpdateMode.LONG_CLOTHES_MODE
                    } else {
                        presenter!!.updateMode = CustomfaceUpdateMode.LONG_CLOTHES_MALE_MODE
                    }
                }
                2 -> {
                    setToSpecialMode()
                    requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                        .setImageResource(R.mipmap.middle_specil)
                    if (Constant.isGirl()) {
                        presenter!!.updateMode = CustomfaceUpdateMode.SPECIAL_CLOTHES_MODE
                    } else {
                        presenter!!.updateMode = CustomfaceUpdateMode.SPECIAL_CLOTHES_MALE_MODE
                    }
                }
                else -> {}
            }
            7 -> when (position) {
                0 -> {
                    setToSportShoesMode()
                    requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                        .setImageResource(R.mipmap.middle_movement)
                    presenter!!.updateMode = CustomfaceUpdateMode.SPORT_SHOES_MODE
                }
                1 -> {
                    setToSingleShoesMode()
                    requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                        .setImageResource(R.mipmap.middle_single)
                    presenter!!.updateMode = CustomfaceUpdateMode.SINGLE_SHOES_MODE
                }
                2 -> {
                    setToShortShoesMode()
                    requireView().findViewById<ImageView?>(R.id.iv_icon)!!
                        .setImageResource(R.mipmap.middle_short)
                    presenter!!.updateMode = CustomfaceUpdateMode.SHORT_SHOES_MODE
                }
                else -> {}
            }
            else -> {}
        }
    }

    /**
     * Special headwear is hatPageMode 2; the range is set even for an empty list, which gives 0.
     */
    private fun setToSpecialHatMode() {
        hatPageMode = 2
        requireView().findViewById<CircularSeekBar>(R.id.csb_select).max =
            presenter!!.specialHeadwearTypes.size.toFloat()
    }

    /**
     * Cleared by initLogic on the first visit; while false no red point is touched.
     */
    private var isShowRedpoint = true

    /**
     * Re-reads UpdateManager's flags for the choices of currentPage and hides the dots of slots a
     * page lacks. It runs right after presenter.updateItemNum in onProgressChanged.
     */
    private fun updateRedPoint() {
        when (currentPage) {
            0 -> {
                if (Constant.isGirl()) {
                    requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("SHORT_HAIR_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("MID_HAIR_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("LONG_HAIR_NUM")) View.VISIBLE else View.INVISIBLE
                } else {
                    requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                        .visibility = View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                        .visibility = View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                        .visibility = View.INVISIBLE
                }
                requireView().findViewById<View?>(R.id.iv_choice_four_red)!!
                    .visibility = View.INVISIBLE
            }
            1 -> {
                requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                    .visibility =
                    if (UpdateManager.checkItemUpdate("FACE_SHAPE_NUM")) View.VISIBLE else View.INVISIBLE
                requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                    .visibility =
                    if (UpdateManager.checkItemUpdate("EYE_NUM")) View.VISIBLE else View.INVISIBLE
                requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                    .visibility =
                    if (UpdateManager.checkItemUpdate("NOSE_NUM")) View.VISIBLE else View.INVISIBLE
                requireView().findViewById<View?>(R.id.iv_choice_four_red)!!
                    .visibility =
                    if (UpdateManager.checkItemUpdate("EYE_BROW_NUM")) View.VISIBLE else View.INVISIBLE
            }
            2 -> {
                if (Constant.isGirl()) {
                    requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("SHORT_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("LONG_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("SPECIAL_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                } else {
                    requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("MALE_SHORT_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("MALE_LONG_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("MALE_SPECIAL_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                }
                requireView().findViewById<View?>(R.id.iv_choice_four_red)!!
                    .visibility = View.INVISIBLE
            }
            3 -> {
                requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                    .visibility =
                    if (UpdateManager.checkItemUpdate("HEADWEAR_NUM")) View.VISIBLE else View.INVISIBLE
                requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                    .visibility =
                    if (UpdateManager.checkItemUpdate("GLASSES_NUM")) View.VISIBLE else View.INVISIBLE
                requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                    .visibility =
                    if (UpdateManager.checkItemUpdate("BAG_NUM")) View.VISIBLE else View.INVISIBLE
                requireView().findViewById<View?>(R.id.iv_choice_four_red)!!
                    .visibility =
                    if (UpdateManager.checkItemUpdate("SPECIAL_HEADWEAR_NUM")) View.VISIBLE else View.INVISIBLE
            }
            4 -> {
                requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                    .visibility =
                    if (UpdateManager.checkItemUpdate("SPORT_SHOES_NUM")) View.VISIBLE else View.INVISIBLE
                requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                    .visibility =
                    if (UpdateManager.checkItemUpdate("SINGLE_SHOES_NUM")) View.VISIBLE else View.INVISIBLE
                requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                    .visibility =
                    if (UpdateManager.checkItemUpdate("SHORT_SHOES_NUM")) View.VISIBLE else View.INVISIBLE
                requireView().findViewById<View?>(R.id.iv_choice_four_red)!!
                    .visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Loads one of five choice pages. It makes all four choice buttons and the colour ring
     * visible, then sets icons, hides unused slots, selects a default choice through setSelChoice
     * and shows the red points. The item wheel becomes a square of 145dp on pages 0 and 1, which
     * keep the colour ring, and of 229dp on pages 2 to 4, which hide it.
     */
    private fun reloadChoiceSel(page: Int, isDiyMode: Boolean = false) {
        // Stored first, so the setSelChoice call below and later wheel moves see the new page.
        currentPage = page
        val circle_size_long_height = ConvertUtils.dp2px(145F)
        val circle_size_long_width = ConvertUtils.dp2px(229F)

        requireView().findViewById<View?>(R.id.iv_choice_four)!!.visibility = View.VISIBLE
        requireView().findViewById<View?>(R.id.iv_choice_three)!!.visibility = View.VISIBLE
        requireView().findViewById<View?>(R.id.iv_choice_two)!!.visibility = View.VISIBLE
        requireView().findViewById<View?>(R.id.iv_choice_one)!!.visibility = View.VISIBLE
        requireView().findViewById<View?>(R.id.iv_color)!!.visibility = View.VISIBLE
        when (page) {
            0 -> {
                if (Constant.isGirl()) {
                    requireView().findViewById<ImageView?>(R.id.iv_choice_one)!!
                        .setImageResource(R.mipmap.choice_shorthair)
                    requireView().findViewById<ImageView?>(R.id.iv_choice_two)!!
                        .setImageResource(R.mipmap.choice_mediumhair)
                    requireView().findViewById<ImageView?>(R.id.iv_choice_three)!!
                        .setImageResource(R.mipmap.choice_longhair)
                    requireView().findViewById<ImageView?>(R.id.iv_choice_four)!!
                        .visibility = View.INVISIBLE
                    // Girls start on long hair, the third choice.
                    setSelChoice(2, isDiyMode)
                    if (isShowRedpoint) {
                        requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                            .visibility =
                            if (UpdateManager.checkItemUpdate("SHORT_HAIR_NUM")) View.VISIBLE else View.INVISIBLE
                        requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                            .visibility =
                            if (UpdateManager.checkItemUpdate("MID_HAIR_NUM")) View.VISIBLE else View.INVISIBLE
                        requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                            .visibility =
                            if (UpdateManager.checkItemUpdate("LONG_HAIR_NUM")) View.VISIBLE else View.INVISIBLE
                        requireView().findViewById<View?>(R.id.iv_choice_four_red)!!
                            .visibility = View.INVISIBLE
                    }
                } else {
                    requireView().findViewById<ImageView?>(R.id.iv_choice_one)!!
                        .visibility = View.INVISIBLE
                    requireView().findViewById<ImageView?>(R.id.iv_choice_two)!!
                        .visibility = View.INVISIBLE
                    requireView().findViewById<ImageView?>(R.id.iv_choice_three)!!
                        .visibility = View.INVISIBLE
                    requireView().findViewById<ImageView?>(R.id.iv_choice_four)!!
                        .visibility = View.INVISIBLE
                    // -1 hides every outline; the male hair branch of setSelChoice ignores the
                    // position.
                    setSelChoice(-1, isDiyMode)
                    if (isShowRedpoint) {
                        requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                            .visibility = View.INVISIBLE
                        requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                            .visibility = View.INVISIBLE
                        requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                            .visibility = View.INVISIBLE
                        requireView().findViewById<View?>(R.id.iv_choice_four_red)!!
                            .visibility = View.INVISIBLE
                    }
                }
                val layoutParams = requireView().findViewById<CircularSeekBar>(R.id.csb_select).layoutParams
                layoutParams.height = circle_size_long_height
                layoutParams.width = circle_size_long_height
                requireView().findViewById<CircularSeekBar>(R.id.csb_select).layoutParams = layoutParams
            }
            1 -> {
                requireView().findViewById<ImageView?>(R.id.iv_choice_one)!!
                    .setImageResource(R.mipmap.choice_face)
                requireView().findViewById<ImageView?>(R.id.iv_choice_two)!!
                    .setImageResource(R.mipmap.choice_eye)
                requireView().findViewById<ImageView?>(R.id.iv_choice_three)!!
                    .setImageResource(R.mipmap.choice_nose)
                requireView().findViewById<ImageView?>(R.id.iv_choice_four)!!
                    .visibility = View.VISIBLE
                requireView().findViewById<ImageView?>(R.id.iv_choice_four)!!
                    .setImageResource(R.mipmap.choice_eyebrow)
                // The face page starts on eyes.
                setSelChoice(1, isDiyMode)
                if (isShowRedpoint) {
                    requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("FACE_SHAPE_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("EYE_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("NOSE_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_four_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("EYE_BROW_NUM")) View.VISIBLE else View.INVISIBLE
                }
                val layoutParams = requireView().findViewById<CircularSeekBar>(R.id.csb_select).layoutParams
                layoutParams.height = circle_size_long_height
                layoutParams.width = circle_size_long_height
                requireView().findViewById<CircularSeekBar>(R.id.csb_select).layoutParams = layoutParams
            }
            2 -> {
                requireView().findViewById<ImageView?>(R.id.iv_choice_one)!!
                    .setImageResource(R.mipmap.choice_short_sleeve)
                requireView().findViewById<ImageView?>(R.id.iv_choice_two)!!
                    .setImageResource(R.mipmap.choice_long_sleeve)
                requireView().findViewById<ImageView?>(R.id.iv_choice_three)!!
                    .setImageResource(R.mipmap.choice_special)
                requireView().findViewById<ImageView?>(R.id.iv_choice_four)!!
                    .visibility = View.INVISIBLE
                // Clothes start on the second choice.
                setSelChoice(1, isDiyMode)
                if (isShowRedpoint) {
                    if (Constant.isGirl()) {
                        requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                            .visibility =
                            if (UpdateManager.checkItemUpdate("SHORT_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                        requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                            .visibility =
                            if (UpdateManager.checkItemUpdate("LONG_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                        requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                            .visibility =
                            if (UpdateManager.checkItemUpdate("SPECIAL_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                    } else {
                        requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                            .visibility =
                            if (UpdateManager.checkItemUpdate("MALE_SHORT_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                        requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                            .visibility =
                            if (UpdateManager.checkItemUpdate("MALE_LONG_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                        requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                            .visibility =
                            if (UpdateManager.checkItemUpdate("MALE_SPECIAL_CLOTHES_NUM")) View.VISIBLE else View.INVISIBLE
                    }
                    requireView().findViewById<View?>(R.id.iv_choice_four_red)!!
                        .visibility = View.INVISIBLE
                }
                val layoutParams = requireView().findViewById<CircularSeekBar>(R.id.csb_select).layoutParams
                layoutParams.height = circle_size_long_width
                layoutParams.width = circle_size_long_width
                requireView().findViewById<CircularSeekBar>(R.id.csb_select).layoutParams = layoutParams
                requireView().findViewById<View?>(R.id.iv_color)!!.visibility = View.INVISIBLE
            }
            3 -> {
                requireView().findViewById<ImageView?>(R.id.iv_choice_one)!!
                    .setImageResource(R.mipmap.choice_hat)
                requireView().findViewById<ImageView?>(R.id.iv_choice_two)!!
                    .setImageResource(R.mipmap.choice_glasses)
                requireView().findViewById<ImageView?>(R.id.iv_choice_three)!!
                    .setImageResource(R.mipmap.choice_bag)
                requireView().findViewById<ImageView?>(R.id.iv_choice_four)!!
                    .visibility = View.VISIBLE
                requireView().findViewById<ImageView?>(R.id.iv_choice_four)!!
                    .setImageResource(R.mipmap.choice_special)
                // Accessories start on the first choice, headwear.
                setSelChoice(0, isDiyMode)
                if (isShowRedpoint) {
                    requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("HEADWEAR_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("GLASSES_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("BAG_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_four_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("SPECIAL_HEADWEAR_NUM")) View.VISIBLE else View.INVISIBLE
                }
                val layoutParams = requireView().findViewById<CircularSeekBar>(R.id.csb_select).layoutParams
                layoutParams.height = circle_size_long_width
                layoutParams.width = circle_size_long_width
                requireView().findViewById<CircularSeekBar>(R.id.csb_select).layoutParams = layoutParams
                requireView().findViewById<View?>(R.id.iv_color)!!.visibility = View.INVISIBLE
            }
            4 -> {
                requireView().findViewById<ImageView?>(R.id.iv_choice_one)!!
                    .setImageResource(R.mipmap.choice_movement)
                requireView().findViewById<ImageView?>(R.id.iv_choice_two)!!
                    .setImageResource(R.mipmap.choice_single)
                requireView().findViewById<ImageView?>(R.id.iv_choice_three)!!
                    .setImageResource(R.mipmap.choice_short)
                requireView().findViewById<ImageView?>(R.id.iv_choice_four)!!
                    .visibility = View.INVISIBLE
                setSelChoice(0, isDiyMode)
                if (isShowRedpoint) {
                    requireView().findViewById<View?>(R.id.iv_choice_one_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("SPORT_SHOES_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_two_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("SINGLE_SHOES_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_three_red)!!
                        .visibility =
                        if (UpdateManager.checkItemUpdate("SHORT_SHOES_NUM")) View.VISIBLE else View.INVISIBLE
                    requireView().findViewById<View?>(R.id.iv_choice_four_red)!!
                        .visibility = View.INVISIBLE
                }
                val layoutParams = requireView().findViewById<CircularSeekBar>(R.id.csb_select).layoutParams
                layoutParams.height = circle_size_long_width
                layoutParams.width = circle_size_long_width
                requireView().findViewById<CircularSeekBar>(R.id.csb_select).layoutParams = layoutParams
                requireView().findViewById<View?>(R.id.iv_color)!!.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Resets the accessory in use while tabPosition is 6, chosen by hatPageMode; DIY headwear (4)
     * resets the same HEADWEAR tag as normal headwear (0). On any other tab nothing happens.
     */
    private fun resetClick() {
        if (tabPosition == 6) {
            if (hatPageMode == 0) {
                if (presenter != null) presenter!!.accessoriesSetDefault(ResetTag.HEADWEAR)
            } else if (hatPageMode == 2) {
                if (presenter != null) presenter!!.accessoriesSetDefault(ResetTag.SPECIAL_HEADWEAR)
            } else if (hatPageMode == 3) {
                if (presenter != null) presenter!!.accessoriesSetDefault(ResetTag.GLASSES)
            } else if (hatPageMode == 1) {
                if (presenter != null) presenter!!.accessoriesSetDefault(ResetTag.BAG)
            } else if (hatPageMode == 4) {
                if (presenter != null) presenter!!.accessoriesSetDefault(ResetTag.HEADWEAR)
            }
        }
    }

    /**
     * The store opens only after COIN_RIGHT_ARROW became true in an earlier onDestroy.
     */
    private fun cslCoinTotalClick() {
        if (SPStaticUtils.getBoolean("COIN_RIGHT_ARROW", false)) {
            if (mContext != null) {
                mContext.startActivity(Intent(mContext, BudCoinActivity::class.java))
            }
        }
    }

    /**
     * Passing -1 keeps tv_cosume_num as showBottomCoinView left it, so checkCoinLocal compares the
     * single item's cost.
     */
    private fun ivBuyClick() {
        presenter!!.setPayType(CustomFacePresenter.SINGLE_PAY)
        showCustomDialog(-1)
        checkCoinLocal()
    }

    private fun cancelClick() {
        hideCustomDailog(500)
    }

    /**
     * Routes by the panel text: the insufficient-balance text set by costCoinFail opens
     * BudCoinActivity, while the ready text from showCustomDialog, any other text or an empty
     * label all call pay.
     */
    private fun ivObtainClick() {
        val tv_ready_cost_view = requireView().findViewById<View>(R.id.tv_ready_cost) as TextView
        val tv_ready_cost_text: CharSequence = tv_ready_cost_view.text.toString()
        if (!StringUtils.isEmpty(tv_ready_cost_text)) {
            if (StringUtils.equals(tv_ready_cost_text, "本次即将消费")) {
                if (presenter != null) presenter!!.pay()
            } else if (StringUtils.equals(tv_ready_cost_text, "抱歉，余额不足")) {
                val intent = Intent(mContext, BudCoinActivity::class.java)
                mContext.startActivity(intent)
            } else {
                if (presenter != null) presenter!!.pay()
            }
        } else {
            if (presenter != null) presenter!!.pay()
        }
    }

    /**
     * Mirrors setImageSuccess. With has_image 1, the default, it goes back and notifies the
     * callback; otherwise it posts SPINE_FACE_CLOSE, stores 1, opens the comic list and notifies
     * the callback.
     */
    private fun backwardClick() {
        if (SPStaticUtils.getInt("has_image", 1) == 1) {
            if (mContext != null) {
                NavigationUtils.navigationUp(mContext)
            }
            if (customfaceCallback != null) {
                customfaceCallback!!.onFinish()
            }
        } else {
            EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.SPINE_FACE_CLOSE, null))
            SPStaticUtils.put("has_image", 1)
            if (mContext != null) {
                NavigationUtils.navigation(mContext, R.id.buddyComicListFragment)
            }
            if (customfaceCallback != null) {
                customfaceCallback!!.onFinish()
            }
        }
    }

    /**
     * Switches to unified pay. A positive total opens the panel with that total and checks the
     * balance, 0 pays at once, and a negative value does nothing.
     */
    private fun save() {
        if (presenter != null) presenter!!.setPayType(CustomFacePresenter.UNIFIED_PAY)
        val unifiedCheckoutNum = if (presenter != null) presenter!!.unifiedCheckoutNum else 0
        if (unifiedCheckoutNum > 0) {
            showCustomDialog(if (presenter != null) presenter!!.unifiedCheckoutNum else 0)
            checkCoinLocal()
        } else if (unifiedCheckoutNum == 0) {
            //显示进入下一步逻辑
            if (presenter != null) presenter!!.pay()
        }
    }

    /**
     * Parses the panel's cost label and shows the insufficient-balance state when it exceeds
     * totalCoin. Example: balance 20 and label "30" lead to costCoinFail, while label "20" passes.
     * An empty label skips the check.
     */
    private fun checkCoinLocal() {
        val tv_cosume_num_view = requireView().findViewById<View>(R.id.tv_cosume_num) as TextView
        val tv_cosume_num = tv_cosume_num_view.text.toString()
        if (StringUtils.isEmpty(tv_cosume_num)) return
        val coinconsumed = Integer.valueOf(tv_cosume_num)
        if (coinconsumed > totalCoin) {
            costCoinFail()
        }
    }

    /**
     * Handles each new integer index of csb_select once. The first change after a page load also
     * refreshes presenter item numbers and red points. The index then goes to the presenter method
     * for tabPosition, and on tab 6 to the one for hatPageMode. Example: tab 6, hatPageMode 1 and
     * progress 2.4 call changeBag(2) and vibrate.
     */
    override fun onProgressChanged(
        circularSeekBar: CircularSeekBar,
        progress: Float,
        fromUser: Boolean,
    ) {
        val currentValue = progress.toInt()
        if (this.currentValue != currentValue) {

                // pageIndex differs from currentPage only once per page, because setSelChoice
                // resets it to -1.
                if(pageIndex != currentPage){
                    presenter!!.updateItemNum()
                    if (isShowRedpoint) {
                        updateRedPoint()
                    }
                    pageIndex = currentPage
                }


            this.currentValue = currentValue
            if (tabPosition == 0) {
                // A pending default reset to 0 is skipped: the flag is lowered and neither the
                // presenter nor the vibration runs.
                if (isSetDefault && currentValue == 0) {
                    isSetDefault = false
                    return
                }
                presenter!!.changeHair(currentValue)
            }
            if (tabPosition == 1) {
                if (presenter != null) presenter!!.changeEyes(currentValue)
            }
            if (tabPosition == 2) {
                if (presenter != null) presenter!!.changeGlasses(currentValue)
            }
            if (tabPosition == 3) {
                if (presenter != null) presenter!!.changeEyeBrow(currentValue)
            }
            if (tabPosition == 6) {
                if (hatPageMode == 0) {
                    if (presenter != null) presenter!!.changeHat(currentValue)
                } else if (hatPageMode == 2) {
                    if (presenter != null) presenter!!.changeSpecialHat(currentValue)
                } else if (hatPageMode == 3) {
                    if (presenter != null) presenter!!.changeGlasses(currentValue)
                } else if (hatPageMode == 1) {
                    if (presenter != null) presenter!!.changeBag(currentValue)
                } else if (hatPageMode == 4) {
                    // The first change after the DIY range was set is dropped and only lowers the
                    // flag.
                    if (isSetToStudioHatMax) {
                        isSetToStudioHatMax = false
                    } else {
                        if (presenter != null) presenter!!.changeDiyHat(currentValue)
                    }
                }
            }
            if (tabPosition == 5) {
                presenter!!.changeNose(currentValue)
            }
            if (tabPosition == 4) {
                if (isSetDefault && currentValue == 0) {
                    isSetDefault = false
                    return
                }
                presenter!!.changeClothes(currentValue)
            }
            if (tabPosition == 7) {
                if (isSetDefault && currentValue == 0) {
                    isSetDefault = false
                    return
                }
                presenter!!.changeShoes(currentValue)
            }
            if (tabPosition == 8) {
                presenter!!.changeFaceShape(currentValue)
            }
            // Reached for every new index except the isSetDefault early returns, whether or not
            // the tab matched a branch.
            vibrate()
        }
    }

    override fun onStartTrackingTouch(seekBarcont: CircularSeekBar) {}
    override fun onStopTrackingTouch(seekBarcont: CircularSeekBar) {}
    /**
     * Short haptic tick shared by both wheels.
     */
    private fun vibrate() {
        VirateUtil.vibrate(mContext, 20)
    }

    /**
     * Colour ring picture: hair colours at position 0 and skin colours at 1, 3, 5 and 8; any other
     * position keeps the current image, and reloadChoiceSel hides the ring on those pages.
     */
    fun changeCircleColor(position: Int) {
        if (paramNotOK(requireView().findViewById<View?>(R.id.iv_color))) return
        when (position) {
            0 -> requireView().findViewById<ImageView?>(R.id.iv_color)!!
                .setImageResource(R.mipmap.colorring)
            1, 5, 3, 8 -> requireView().findViewById<ImageView?>(R.id.iv_color)!!
                .setImageResource(R.mipmap.complexion)
        }
    }

    /**
     * Opens the purchase panel. A coin value of 0 or more replaces the cost label, while -1 keeps
     * it. The text and pay button are reset, then csl_consume slides from 190dp below its place to
     * 0 over 500 ms, and v_block appears only when the slide ends.
     */
    private fun showCustomDialog(coin: Int) {
        if (coin >= 0) {
            requireView().findViewById<TextView>(R.id.tv_cosume_num).text = coin.toString()
        }
        requireView().findViewById<TextView>(R.id.tv_ready_cost).text = "本次即将消费"
        requireView().findViewById<CoinCosumeLoadingButton>(R.id.cclb_obtain).state =
            CoinCosumeLoadingButton.CoinCosumeType.StatePrepare
        val objAnim = ObjectAnimator.ofFloat(
            requireView().findViewById<ConstraintLayout>(R.id.csl_consume),
            "translationY",
            ConvertUtils.dp2px(190F).toFloat(), 0.0f
        )
        objAnim.duration = 500

        objAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The page may have been left while the panel slid up, so the views may be gone.
                val consume = view?.findViewById<ConstraintLayout>(R.id.csl_consume)
                consume?.requestLayout()
                //显示挡板
                val viewById = view?.findViewById<View>(R.id.v_block)
                viewById?.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        objAnim.start()
    }

    /**
     * 隐藏弹窗
     *
     */
    private fun hideCustomDailog(time: Int) {
        // Slides csl_consume from its place to 190dp below over time ms; with 0, as in
        // onViewCreated, the move ends at once. v_block is hidden when the slide ends, so taps
        // reach the page again.
        val objAnim = ObjectAnimator.ofFloat(
            requireView().findViewById<ConstraintLayout>(R.id.csl_consume),
            "translationY",
            0.0f, ConvertUtils.dp2px(190F).toFloat()
        )
        objAnim.duration = time.toLong()
        objAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // The slide can end after the page's view is gone; this check returns before
                // requireView would throw.
                if (paramNotOK(
                        view?.findViewById<View?>(R.id.csl_consume),
                        view?.findViewById<View?>(R.id.v_block)
                    )
                ) return
                val consume = requireView().findViewById<ConstraintLayout>(R.id.csl_consume)
                consume.requestLayout()
                //隐藏挡板
                val viewById = requireView().findViewById<View>(R.id.v_block)
                viewById.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        objAnim.start()
    }

    /**
     * While the selection wheel is touched, the buy button is hidden. On release it goes back to
     * tvBuyVisible. If showBottomCoinView ran during the touch, the button can reappear; otherwise
     * it stays hidden.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without the buy button there is nothing to hide, and the touch is passed on.
                if (requireView().findViewById<TextView?>(R.id.tv_buy) == null) return false
                requireView().findViewById<TextView>(R.id.tv_buy).visibility = View.INVISIBLE
                tvBuyVisible = View.INVISIBLE
            }

            MotionEvent.ACTION_UP -> {
                if (requireView().findViewById<TextView?>(R.id.tv_buy) == null) return false
                requireView().findViewById<TextView>(R.id.tv_buy).visibility = tvBuyVisible
            }

            else -> {}
        }
        // Returning false leaves the event to the seek bar, so dragging still changes progress.
        return false
    }

    /**
     * Hides the coin bar's head arrow until COIN_RIGHT_ARROW is true, in step with
     * cslCoinTotalClick, which only opens the store then.
     */
    private fun setCoinRightArrowShow() {
        if (!SPStaticUtils.getBoolean("COIN_RIGHT_ARROW", false)) {
            requireView().findViewById<BudCoinLayout>(R.id.bcl_customface).getBudCoinHeadTo().visibility =
                View.INVISIBLE
        }
    }

    private fun setDiyDefault() {
    }

    /**
     * Host hook; this fragment calls onFinish when the page ends after a save or a back tap.
     */
    interface CustomfaceCallback {
        fun onShowtransPage()
        fun onFinish()
    }

    companion object {
        @JvmField
        var isFirstInCustomface = false
    }
}
