/*
 * Binds a vertical list of sections, each drawn according to its layout type: a horizontal comic
 * strip, a two-column place grid, a vertical tools list or a single map card. On each bind,
 * convert reads one ModelShowInfo, fills the section's title bar, attaches a nested RecyclerView
 * adapter built from the section's details, and sends taps to the BudModelCallback given to
 * setOnBudModelCallback. Comic adapters are cached by modelId in both a map and a list, so a
 * rebound section gets its old adapter back and notifyPositionDataChanged can refresh matching
 * comics in every strip. A comic cover tap also hands out a ComicLoadingCallback, which marks the
 * tapped item as selected and later clears it.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.playlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelLayoutType
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed.tools.ConvertFeedContentToHtmlTool
import com.lorrizo.buddy.uiLayer.core.adapter.playlist.item.BudModelComicListAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.playlist.item.BudModelPlaceListAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.playlist.item.BudModelToolsListAdapter
import com.lorrizo.buddy.uiLayer.core.layout.budmodel.BudmodelTitleLayout
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.recyclerview.BudModelSpecialViewHorizontalMargin
import com.lorrizo.buddy.uiLayer.core.utils.recyclerview.CustomRecyclerViewHorizontalMargin
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * Data list adapter for the bud model sections
 *
 */
class BudModelListAdapter(data: MutableList<ModelList.ModelShowInfo>) :
    BaseMultiItemQuickAdapter<ModelList.ModelShowInfo, BaseViewHolder>(data) {

    /**
     * Starts as null and is read with a safe call on every tap, so taps that happen before
     * setOnBudModelCallback is called are dropped without effect.
     */
    private var budModelCallback: BudModelCallback? = null
    /**
     * Holds every comic adapter that convert creates, in creation order. notifyPositionDataChanged
     * walks this list, so comics in every comic section can be refreshed without rebinding the
     * outer rows.
     */
    private val budModelComicListAdapters = mutableListOf<BudModelComicListAdapter>()

    /**
     * Holds the same adapters, keyed by modelId, with at most one adapter per key. When a section
     * with a known modelId is bound again, it gets its cached adapter back instead of a new one.
     */
    private val budModelComicListMap = mutableMapOf<Int, BudModelComicListAdapter>()

    /**
     * Maps each item type to its row layout. DEFAULT_LAYOUT uses the comic layout, and convert
     * binds it in the same branch as COMIC_LAYOUT.
     */
    init {
        addItemType(ModelLayoutType.COMIC_LAYOUT.type, R.layout.modellist_comic_layout)
        addItemType(ModelLayoutType.PLACE_LAYOUT.type, R.layout.modellist_place_layout)
        addItemType(ModelLayoutType.TOOLS_LAYOUT.type, R.layout.modellist_tools_layout)
        addItemType(ModelLayoutType.DEFAULT_LAYOUT.type, R.layout.modellist_comic_layout)
        addItemType(ModelLayoutType.MAP_LAYOUT.type, R.layout.modellist_map_layout)
    }

    fun setOnBudModelCallback(budModelCallback: BudModelCallback) {
        this.budModelCallback = budModelCallback
    }

    /**
     * Runs on every bind, including when a recycled holder is bound to a different section. For
     * that reason, one-time setup of a nested list is guarded by a null layout manager check,
     * while click listeners and title callbacks are set again each time. Item types that match no
     * branch bind nothing.
     */
    override fun convert(helper: BaseViewHolder, modelShowInfo: ModelList.ModelShowInfo) {
        when (helper.itemViewType) {
            ModelLayoutType.COMIC_LAYOUT.type, ModelLayoutType.DEFAULT_LAYOUT.type -> {
                // The top title layout
                val btlModelTop = helper.getView<BudmodelTitleLayout>(R.id.btl_modellist_comic_top)
                // Core content layout
                val rvModeList = helper.getView<RecyclerView>(R.id.rv_modellist_comic_layout)
                // Hidden view of the last item
                val rvModelHide = helper.getView<View>(R.id.v_modellist_comic_layout_hide)
                // Set data to the titlebar
                val budModelTitleBean = BudmodelTitleLayout.BudModelTitleBean()
                // titleToast supplies the text of the title bar's check-all label.
                budModelTitleBean.title = modelShowInfo.title
                budModelTitleBean.checkall = modelShowInfo.titleToast
                btlModelTop.setBudModelTitleBean(budModelTitleBean)
                // The bud model sub list data of the comics
                val comicList: MutableList<ModelList.ModelShowInfo.ModelDetail>? = modelShowInfo.modelDetails?.toMutableList()
                comicList?.let {
                    // A recycled holder keeps its RecyclerView with the decoration and layout
                    // manager already set. Adding them only when the layout manager is null stops
                    // a second margin decoration from stacking up on every rebind.
                    if (rvModeList.layoutManager == null) {
                        // 设置布局
                        // Setting layout
                        val offset: Float = if (ScreenUtils.isLandscape()) {
                            // Uses whichever screen dimension is horizontal in the current
                            // orientation. For example, a portrait screen 1080 px wide gives 1080
                            // × 0.018 = 19.44, which toInt truncates to a 19 px offset.
                            ScreenUtils.getScreenHeight() * 0.018f
                        } else {
                            // 默认方向为纵向
                            ScreenUtils.getScreenWidth() * 0.018f
                        }
                        // Set layout margins
                        rvModeList.addItemDecoration(
                            BudModelSpecialViewHorizontalMargin(
                                ConvertUtils.dp2px(10f),
                                offset.toInt(),
                                ConvertUtils.dp2px(10f),
                                true
                            )
                        )
                        rvModeList.layoutManager =
                            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                    }
                    // Stays null only if the map lookup below returns nothing; every later use is
                    // a safe call.
                    var comicAdapter: BudModelComicListAdapter? = null
                    val modelId = modelShowInfo.modelId
                    // Reuse the comic adapter of this model if one exists
                    if (!budModelComicListMap.containsKey(modelId)) {
                        // First bind for this modelId: a new adapter is built on the copied list
                        // and recorded in both the list and the map.
                        comicAdapter = BudModelComicListAdapter(it)
                        rvModeList.adapter = comicAdapter
                        budModelComicListAdapters.add(comicAdapter)
                        budModelComicListMap[modelId] = comicAdapter
                    } else {
                        // Later binds: the cached adapter receives the fresh copy through
                        // setNewData and is attached to this holder's RecyclerView, which may
                        // differ from the view it was first attached to.
                        comicAdapter = budModelComicListMap[modelId]
                        comicAdapter?.setNewData(it)
                        rvModeList.adapter = comicAdapter
                    }
                    // Set the overscroll effect
                    OverScrollDecoratorHelper.setUpOverScroll(
                        rvModeList,
                        OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL
                    )
                    // Disable nested scrolling
                    rvModeList.isNestedScrollingEnabled = false
                    // The lambda is set again on every bind and captures this bind's
                    // modelShowInfo. That way its toastSkip matches the section currently shown in
                    // this row.
                    comicAdapter?.apply {
                        setOnItemChildClickListener { adapter, view, position ->
                            val modelDetail =
                                adapter.data[position] as ModelList.ModelShowInfo.ModelDetail
                            when (view.id) {
                                // Passes the tapped detail, the strip's full data, the section's
                                // toastSkip (which may be null) and a loading callback tied to
                                // this adapter.
                                R.id.iv_modellist_comic_layout_item_cover -> {
                                    // Click the panel image
                                    val comicData = adapter.data
                                        as List<ModelList.ModelShowInfo.ModelDetail>
                                    val toastSkip = modelShowInfo.toastSkip
                                    budModelCallback?.onComicCallback(
                                        modelDetail,
                                        comicData,
                                        toastSkip,
                                        object : ComicLoadingCallback {
                                            // Sets selectPosition to the tapped index while the
                                            // callback's owner loads the comic.
                                            override fun onComicLoadStart() {
                                                (adapter as BudModelComicListAdapter).selectPosition =
                                                    position
                                                
                                            }

                                            // Resets selectPosition to -1 once the owner reports
                                            // that loading has finished.
                                            override fun onComicLoadFinish() {
                                                (adapter as BudModelComicListAdapter).selectPosition =
                                                    -1
                                                
                                            }
                                        })
                                }
                                // Tapping the avatar passes only the userId of the tapped detail.
                                R.id.iv_modellist_coimic_layout_item_icon -> {
                                    // Click the Avatar at the top of the panel
                                    val userId = modelDetail.userId
                                    budModelCallback?.onBindBoxClick(userId)
                                }
                            }
                        }
                    }
                    // The check-all tap fires onComicCheckAllCallback only when the section's
                    // toastSkip is non-null. Otherwise it does nothing.
                    btlModelTop.setBudModelTitleCallback(object :
                        BudmodelTitleLayout.BudModelTitleCallback {
                        override fun onCheckallClick() {
                            val toastSkip = modelShowInfo.toastSkip
                            toastSkip?.let {
                                budModelCallback?.onComicCheckAllCallback(it)
                            }
                        }
                    })
                }
                // Shows the spacer only under the last row of data. For example, with 4 sections,
                // only layoutPosition 3 shows it and the other rows hide it with GONE.
                if (helper.layoutPosition == data.size - 1) {
                    rvModelHide.visibility = View.VISIBLE
                } else {
                    rvModelHide.visibility = View.GONE
                }
            }
            // Place sections get a fresh BudModelPlaceListAdapter on every bind. Place adapters
            // are not cached, so notifyPositionDataChanged does not reach them.
            ModelLayoutType.PLACE_LAYOUT.type -> {
                // The top title layout
                val btlModelTop =
                    helper.getView<BudmodelTitleLayout>(R.id.btl_modellist_place_top)
                // Core data list
                val rvModeList = helper.getView<RecyclerView>(R.id.rv_modellist_place_layout)
                // Hidden view of the last item
                val rvModelHide = helper.getView<View>(R.id.v_modellist_place_layout_hide)
                // 设置标题内容
                val budModelTitleBean = BudmodelTitleLayout.BudModelTitleBean()
                budModelTitleBean.title = modelShowInfo.title
                budModelTitleBean.checkall = modelShowInfo.titleToast
                btlModelTop.setBudModelTitleBean(budModelTitleBean)
                // places data:Sub data list
                val placeList = modelShowInfo.modelDetails
                placeList?.let {
                    // Same one-time guard as the comic branch, so the grid spacing decoration is
                    // added only once per RecyclerView.
                    if (rvModeList.layoutManager == null) {
                        // 设置布局
                        rvModeList.addItemDecoration(
                            GridSpacingItemDecoration(
                                2,
                                ConvertUtils.dp2px(10f),
                                true
                            )
                        )
                        // The span count of 2 matches the first argument of the spacing decoration
                        // above.
                        rvModeList.layoutManager =
                            GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
                    }
                    val placeAdapter = BudModelPlaceListAdapter(it.toMutableList())
                    rvModeList.adapter = placeAdapter
                    // Set the overscroll effect
                    OverScrollDecoratorHelper.setUpOverScroll(
                        rvModeList,
                        OverScrollDecoratorHelper.ORIENTATION_VERTICAL
                    )
                    // Disable nested scrolling
                    rvModeList.isNestedScrollingEnabled = false
                    // Tapping a grid item sends that item's detail to onPlaceCallback.
                    placeAdapter.setOnItemClickListener { adapter, _, position ->
                        val modelDetail =
                            adapter.data[position] as ModelList.ModelShowInfo.ModelDetail
                        budModelCallback?.onPlaceCallback(modelDetail)
                    }
                    // Handled the same way as the comic check-all: onComicCheckAllCallback is
                    // called, and only when toastSkip is non-null.
                    btlModelTop.setBudModelTitleCallback(object :
                        BudmodelTitleLayout.BudModelTitleCallback {
                        override fun onCheckallClick() {
                            val toastSkip = modelShowInfo.toastSkip
                            toastSkip?.let {
                                budModelCallback?.onComicCheckAllCallback(it)
                            }
                        }
                    })
                }
                if (helper.layoutPosition == data.size - 1) {
                    rvModelHide.visibility = View.VISIBLE
                } else {
                    rvModelHide.visibility = View.GONE
                }
            }
            // Tools sections use a plain vertical list with no overscroll effect. A new adapter is
            // built on a copy of the details each time the row binds.
            ModelLayoutType.TOOLS_LAYOUT.type -> {
                // The top title layout
                val btlModelTop =
                    helper.getView<BudmodelTitleLayout>(R.id.btl_modellist_tools_top)
                // Core data list
                val rvModeList =
                    helper.getView<RecyclerView>(R.id.rv_modellist_tools_layout)
                // Hidden view of the last item
                val rvModelHide =
                    helper.getView<View>(R.id.v_modellist_tools_layout_hide)
                // Set title content
                val budModelToolsTitleBean = BudmodelTitleLayout.BudModelTitleBean()
                budModelToolsTitleBean.title = modelShowInfo.title
                budModelToolsTitleBean.checkall = modelShowInfo.titleToast
                btlModelTop.setBudModelTitleBean(budModelToolsTitleBean)
                // Get the sub data of tools:The data list of tools
                val toolList = modelShowInfo.modelDetails
                toolList?.let {
                    // Guarded like the other branches, so the margin decoration is attached once
                    // per RecyclerView.
                    if (rvModeList.layoutManager == null) {
                        rvModeList.addItemDecoration(
                            CustomRecyclerViewHorizontalMargin(
                                ConvertUtils.dp2px(10f),
                                0,
                                false
                            )
                        )
                        rvModeList.layoutManager =
                            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                    }
                    val budModelToolsListAdapter = BudModelToolsListAdapter(it.toMutableList())
                    rvModeList.adapter = budModelToolsListAdapter
                    // Disable nested scrolling
                    rvModeList.isNestedScrollingEnabled = false
                    // Tapping an item sends that item's detail to onToolsCallback.
                    budModelToolsListAdapter.setOnItemClickListener { adapter, _, position ->
                        val modelDetail =
                            adapter.data[position] as ModelList.ModelShowInfo.ModelDetail
                        budModelCallback?.onToolsCallback(modelDetail)
                    }
                    // Same check-all wiring as the other list branches.
                    btlModelTop.setBudModelTitleCallback(object :
                        BudmodelTitleLayout.BudModelTitleCallback {
                        override fun onCheckallClick() {
                            val toastSkip = modelShowInfo.toastSkip
                            toastSkip?.let {
                                budModelCallback?.onComicCheckAllCallback(it)
                            }
                        }
                    })
                }
                if (helper.layoutPosition == data.size - 1) {
                    rvModelHide.visibility = View.VISIBLE
                } else {
                    rvModelHide.visibility = View.GONE
                }
            }
            // Map sections draw one card from the first detail only; any further details in the
            // list are not shown.
            ModelLayoutType.MAP_LAYOUT.type -> {
                // The main picture of the map:Map main image
                val ivMapMain = helper.getView<RoundedImageView>(R.id.riv_map)
                // Map status rendering
                val statusRenderImage = helper.getView<ImageView>(R.id.iv_map_render_area)
                // The top title layout
                val btlModelTop =
                    helper.getView<BudmodelTitleLayout>(R.id.btl_modellist_map_top)
                // Hidden view of the last item
                val rvModelHide = helper.getView<View>(R.id.v_modellist_map_layout_hide)
                // Default button
                val defaultButton = helper.getView<TextView>(R.id.tv_default_button)
                // Map Title
                val mapTitle = helper.getView<TextView>(R.id.tv_map_title)
                // Map Subtitle
                val mapSubtitle = helper.getView<TextView>(R.id.tv_map_subtitle)
                // Map percentage
                val htvPercentage = helper.getView<HtmlTextView>(R.id.htv_percentage)
                // Set title content
                val budMapTitleBean = BudmodelTitleLayout.BudModelTitleBean()
                budMapTitleBean.title = modelShowInfo.title
                // Map sections always get an empty check-all label.
                budMapTitleBean.checkall = ""
                btlModelTop.setBudModelTitleBean(budMapTitleBean)
                // The data list of the map
                val mapList = modelShowInfo.modelDetails
                // When the list is null or empty, the card's image and text views keep whatever
                // they showed before, and only the hide view below is updated.
                if (!mapList.isNullOrEmpty()) {
                    val modelDetail = mapList[0]
                    // The first element may be null, in which case apply is skipped and the card
                    // is left untouched.
                    modelDetail?.apply {
                        val userMapStatusInfo = this.userMapStatusInfo
                        // When userMapStatusInfo is null, orEmpty turns each field into an empty
                        // string, so every field below can be tested with isEmpty.
                        val backGroundUrl = userMapStatusInfo?.backGroundUrl.orEmpty()
                        // Map status
                        val statusUrl = userMapStatusInfo?.statusUrl.orEmpty()
                        // Map title
                        val title = userMapStatusInfo?.title.orEmpty()
                        // Map desc
                        val desc = userMapStatusInfo?.desc.orEmpty()
                        // The default button is shown only when there is no status image.
                        // INVISIBLE hides it but keeps its layout space.
                        if (statusUrl.isEmpty()) {
                            defaultButton?.visibility = View.VISIBLE
                        } else {
                            defaultButton?.visibility = View.INVISIBLE
                        }
                        // Glide is called only when a background URL is present.
                        if (backGroundUrl.isNotEmpty()) {
                            Glide.with(mContext).load(backGroundUrl).into(ivMapMain)
                        }
                        // The status overlay is made visible and loaded only when a status URL is
                        // present. Otherwise it is hidden but keeps its layout space.
                        if (statusUrl.isNotEmpty()) {
                            statusRenderImage?.visibility = View.VISIBLE
                            Glide.with(mContext).load(statusUrl).into(statusRenderImage)
                        } else {
                            statusRenderImage?.visibility = View.INVISIBLE
                        }
                        // Title and subtitle are only overwritten when the new text is non-empty.
                        if (title.isNotEmpty()) {
                            mapTitle.text = title
                        }
                        if (desc.isNotEmpty()) {
                            mapSubtitle.text = desc
                        }
                        // Tapping the main image passes this first detail to onMapCallback.
                        ivMapMain?.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                budModelCallback?.onMapCallback(modelDetail)
                            }
                        })
                        // Percentage
                        val percentageUnlocked = modelDetail.percentageUnlocked
                        // A non-null percentageUnlocked is converted to HTML with an empty second
                        // argument. The view is shown only when the result is non-empty, and
                        // hidden when the result is empty or the value is null.
                        percentageUnlocked?.let {
                            val result = ConvertFeedContentToHtmlTool.convertFeedContentToHtml(it, "")
                            if (result.isNotEmpty()) {
                                htvPercentage.visibility = View.VISIBLE
                                htvPercentage.setHtml(result)
                            } else {
                                htvPercentage.visibility = View.GONE
                            }
                        } ?: let {
                            htvPercentage.visibility = View.GONE
                        }
                    }
                }
                // Same last-row check as the other branches.
                if (helper.layoutPosition == data.size - 1) {
                    rvModelHide.visibility = View.VISIBLE
                } else {
                    rvModelHide.visibility = View.GONE
                }
            }
            else -> {}
        }
    }

    /**
     * Notify the comic list items whose comic id equals [id]
     */
    fun notifyPositionDataChanged(id: String) {
        // An empty id makes the call do nothing. Otherwise every cached comic adapter is scanned,
        // and each item whose comicId, as a string, equals id is refreshed at its index. For
        // example, comicIds 7, 12, 7 with id "7" notify positions 0 and 2, and matches in other
        // strips are refreshed too.
        if (!StringUtils.isEmpty(id)) {
            budModelComicListAdapters.forEach { adapter ->
                var position = 0
                adapter.data.forEach { comic ->
                    if (StringUtils.equals(comic.comicId.toString(), id)) {
                        adapter.notifyItemChanged(position)
                    }
                    // The counter advances for every element, matched or not, so it always equals
                    // the index passed to notifyItemChanged.
                    position++
                }
            }
        }
    }

    /**
     * Implemented by the adapter's owner. Each method receives the tapped row's detail, or the
     * section's toastSkip, as collected in convert.
     */
    interface BudModelCallback {
        /**
         * The avatar image of the panel is clicked
         */
        fun onBindBoxClick(userId: String)

        /**
         * The comic panel image is clicked
         */
        fun onComicCallback(
            modelDetail: ModelList.ModelShowInfo.ModelDetail,
            modelDetails: List<ModelList.ModelShowInfo.ModelDetail>,
            toastSkip: ModelList.ModelShowInfo.ModelData?,
            comicLoadingCallback: ComicLoadingCallback?
        )

        /**
         * check all
         */
        fun onComicCheckAllCallback(modelData: ModelList.ModelShowInfo.ModelData)

        /**
         * The places
         */
        fun onPlaceCallback(modelDetail: ModelList.ModelShowInfo.ModelDetail)
        fun onPlaceCheckAllCallback(modelData: ModelList.ModelShowInfo.ModelData)
        /**
         * Called with the first detail of a map section when its main image is tapped.
         */
        fun onMapCallback(modelDetail: ModelList.ModelShowInfo.ModelDetail)

        /**
         * The Tools
         */
        fun onToolsCallback(modelDetail: ModelList.ModelShowInfo.ModelDetail)
        fun onToolsCheckAllCallback(modelData: ModelList.ModelShowInfo.ModelData)
    }

    // Comic loading callback
    interface ComicLoadingCallback {
        /**
         * Passed to onComicCallback. The implementer calls onComicLoadStart when loading begins
         * and onComicLoadFinish afterwards; these set the strip's selectPosition and then reset it
         * to -1.
         */
        fun onComicLoadStart()
        fun onComicLoadFinish()
    }
}
