/*
 * Publishes a user-made material. The screen reads a JSON-encoded DIYMapDetail from the intent and
 * pre-fills the title, description, visibility type and price, then lets the user choose free or
 * paid, with a preset or custom price. bottomClick runs again after every relevant change; it
 * restyles the publish button and rebinds its click handler based on the title, descText and the
 * invalid flag. Publishing can chain uploadImage, then uploadJson, then publishMaterial. Each step
 * swaps a local path in diyMapDetail for a remote one before UgcManagerViewModel sends the
 * request. The description editor and the type picker return results through two activity-result
 * launchers that rewrite the shared fields.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.MaterailPublishActivityBinding
import com.lorrizo.buddy.feature.cocoscreator.CCGameImageResponse
import com.lorrizo.buddy.feature.cocoscreator.CocosInvokeHelper
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.materialstore.data.UgcMapDefaultPricesData
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData
import com.lorrizo.buddy.feature.topic.view.TopicCurrentActivityTagItemAdapter
import com.lorrizo.buddy.feature.topic.viewmodel.HashTagListViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcDescReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcPublishMapResponseData
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.view.SelectMaterialTypeActivity
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.feature.ugc.view.UgcDescEditActivity
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV
import java.util.ArrayList
import java.util.HashSet

@SuppressLint("SetTextI18n")
class MaterialPublishActivity : BaseActivity() {
    private var fromPublicPage = false
    lateinit var binding: MaterailPublishActivityBinding
    /**
     * Visibility type: it comes from diyMapDetail.materialType at start and later from the type
     * picker. Values 0, 1 and 2 map to the three labels shown in the layout text view, and 0 is
     * used when nothing is supplied.
     */
    private var selectType = 0
    /**
     * User ids sent with the material. It stays null when the detail has no userList, and the
     * picker result replaces it only when it returns a non-empty JSON string.
     */
    private var uids: List<String>? = null
    /**
     * Holds the price strings, and the custom marker "自定义" is always the last entry. When the
     * custom field is hidden, its selected position decides the price that is published or passed
     * to the editor.
     */
    private val ugcPriceRecyclerViewAdapter by lazy {
        MaterialPublishPirceRecyclerViewAdapter(arrayListOf())
    }
    var diyMapDetail: UgcGameMap.DIYMapDetail? = null
    /**
     * imagePath and jsonPath snapshot pngUrl and jsonUrl at start and are never reassigned, so
     * they always name the original local files. The code uses them to restore diyMapDetail after
     * failed uploads, to choose which upload step to run, and to delete the temp files on back.
     */
    var imagePath: String = ""
    var jsonPath: String = ""
    var from = ""
    /**
     * Marked-up description. bottomClick only checks whether it is empty, so an empty description
     * keeps publishing disabled until the editor returns text.
     */
    private var descText = ""
    /**
     * Kept so the custom-price handler can detach the previous watcher before attaching a new one.
     * Without that, every tap on the custom entry would stack another watcher on priceEditText.
     */
    private var priceTextWatcher: TextWatcher? = null

    //ugcManager相关变量
    private val viewModel: UgcManagerViewModel by lazy {
        ViewModelProvider(this)[UgcManagerViewModel::class.java]
    }

    var currentText: SpannableStringBuilder = SpannableStringBuilder("")
    /**
     * True while the custom price field is empty or above 100000. bottomClick only reads it while
     * priceEditText is visible.
     */
    var invalid = false

    private val tagAdapter by lazy {
        TopicCurrentActivityTagItemAdapter(arrayListOf())
    }
    private val hashTagListViewModel by lazy {
        ViewModelProvider(this)[HashTagListViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MaterailPublishActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData must run before initView, because initView reads diyMapDetail, selectType and
        // uids. The observers in initViewModel are attached before any request below is sent.
        initData()
        initViewModel()
        initView()
        hashTagListViewModel.getHashTagList(1, "", true)
        // Any post on the "publishMaterial" key closes this screen, whatever the Boolean value is.
        LiveEventBus.get("publishMaterial", Boolean::class.java).observe(this) {
            finish()
        }
    }

    private fun initData() {
        // Any exception, such as malformed JSON, is only printed. diyMapDetail can then stay null,
        // and publishMaterial returns without sending anything.
        try {
            from = intent.getStringExtra("from") ?: ""
            val diyMapDetailStr = intent.getStringExtra("diyMapDetailStr").orEmpty()
            // When the extra is missing or empty, diyMapDetail stays null, selectType stays 0,
            // uids stays null, and both paths become "".
            if (!TextUtils.isEmpty(diyMapDetailStr)) {
                diyMapDetail = GsonUtils.fromJson(diyMapDetailStr, UgcGameMap.DIYMapDetail::class.java)
                selectType = diyMapDetail?.materialType ?: 0
                uids = diyMapDetail?.userList
            }
            imagePath = diyMapDetail?.pngUrl ?: ""
            jsonPath = diyMapDetail?.jsonUrl ?: ""
            fromPublicPage = intent.getBooleanExtra("fromPublicPage", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initViewModel() {
        viewModel.getPublishGameMapLiveDataUgc.observe(this) {
            // For both outcomes the spinner started in publishMaterial is stopped and the button
            // text is shown again. On success, showToast navigates away.
            if (it != null) {
                binding.publishBottomloading.clearAnimation()
                binding.publishBottomloading.visibility = View.GONE
                binding.publishBottomText.visibility = View.VISIBLE
                if (it.code == 0) {
                    val diyData = it.data as UgcPublishMapResponseData
                    showToast("发布成功", diyData.DIYMapId)
                } else {
                    // A rejected publish restores the start-up paths whose local files still
                    // exist.
                    if (FileUtils.isFileExists(imagePath)) diyMapDetail?.pngUrl = imagePath
                    if (FileUtils.isFileExists(jsonPath)) diyMapDetail?.jsonUrl = jsonPath
                    showToast("发布失败", "")
                    if (it.msg.isNotEmpty()) {
                        BudToastUtils.showShort(it.msg)
                    }
                }
            }
        }
        hashTagListViewModel.getHashTagListLiveData.observe(this) {
            it?.let { data ->
                val list = data.hashtags
                // A non-empty list shows the tag row and raises the editor's bottom padding to
                // 137dp. Without tags the row is hidden and the padding is 96dp.
                if (!list.isNullOrEmpty()) {
                    binding.currentActiviy.visibility = View.VISIBLE
                    binding.tvPublishEdit.setPadding(
                        ConvertUtils.dp2px(12f),  //左
                        ConvertUtils.dp2px(16f),  //上
                        ConvertUtils.dp2px(21f),  //右
                        ConvertUtils.dp2px(137f)  //下
                    )
                    for (item in list) {
                        // Names are changed in place on the received objects to carry a leading
                        // '#' before they reach the adapter.
                        item.hashtagName = "#" + item.hashtagName
                    }
                    tagAdapter.setNewData(list)
                } else {
                    binding.currentActiviy.visibility = View.GONE
                    binding.tvPublishEdit.setPadding(
                        ConvertUtils.dp2px(12f),  //左
                        ConvertUtils.dp2px(16f),  //上
                        ConvertUtils.dp2px(21f),  //右
                        ConvertUtils.dp2px(96f)  //下
                    )
                }
            }
        }
        hashTagListViewModel.requestFailLiveData.observe(this) {
            // Error messages are toasted only when they are non-empty.
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
    }


    private fun showToast(tips: String, diyMapId: String?) {
        // Called from both the success and failure branches, so MATERIAL_PUBLISHED is posted with
        // true in either case.
        LiveEventBus.get<Any>("MATERIAL_PUBLISHED").post(true)
        binding.coverPublishActivity.visibility = View.VISIBLE
        ToastUtils.showShort(tips)
        binding.coverPublishActivity.visibility = View.GONE
        // The tips text also serves as the outcome flag, so only the exact success string opens
        // the detail page and finishes this screen.
        if (tips == "发布成功") {
            val intent = Intent(this, MaterialDetailActivity::class.java)
            intent.putExtra("diyMapId", diyMapId)
            intent.putExtra("from", from)
            // With CLEAR_TOP, an existing MaterialDetailActivity in the task is brought forward
            // and the activities above it are cleared.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }
    }

    private fun initView() {
        Glide.with(this).load(diyMapDetail?.pngUrl).into(binding.ugcPublishDetailImage)
        // Free mode sets the price views to GONE. publishMaterial and bottomClick read GONE as
        // free, which publishes price 0.
        setOnCustomClickListener(binding.free) {
            binding.free.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_publish_check_button_background)
            binding.pay.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_publish_uncheck_button_background)
            binding.editPriceTextLayout.visibility = View.GONE
            binding.priceRecyclerView.visibility = View.GONE
            bottomClick()
        }
        // Paid mode shows the price views. If the custom entry is selected and its field is empty,
        // invalid is set so the button stays disabled.
        setOnCustomClickListener(binding.pay) {
            binding.pay.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_publish_check_button_background)
            binding.free.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_publish_uncheck_button_background)
            binding.editPriceTextLayout.visibility = View.VISIBLE
            binding.priceRecyclerView.visibility = View.VISIBLE
            val position = ugcPriceRecyclerViewAdapter.getSelectPosition()
            if ("自定义" == ugcPriceRecyclerViewAdapter.getItem(position).toString()) {
                val priceString = binding.priceEditText.text.toString()
                if (priceString.isEmpty()) invalid = true
            }
            bottomClick()
        }
        // Does the same temp-file cleanup as onBackPressed, then calls the superclass directly.
        binding.back.setOnClickListener {
            //返回的时候删除对应的资源文件
            deleteTempFile()
            super.onBackPressed()
        }
        // The title is pre-filled from mapName with surrounding whitespace trimmed.
        if (!TextUtils.isEmpty(diyMapDetail?.mapName)) {  //map名称
            binding.titleEditText.setText(diyMapDetail?.mapName.toString().trim())
        } else {
            if (!TextUtils.isEmpty(diyMapDetail?.mapName)) {
                binding.titleEditText.setText(diyMapDetail?.mapName.toString().trim())
            }
        }
        //进入的时候修改一次
        binding.titleNum.text = "${binding.titleEditText.text.length}/12"
        // descText takes the raw description before markup, so a material with no description
        // starts with publishing disabled.
        var description = diyMapDetail?.description ?: ""
        descText = description
        val atList = diyMapDetail?.atDatas
        val mTopicList = diyMapDetail?.hashtags
        // Worked example: description "hi @Ann" with nick Ann becomes "hi [@Ann]()". Hashtag "fun"
        // turns "#fun" into "[#fun]()" in the same way.
        if (!atList.isNullOrEmpty()) {
            for (item in atList) {  //@谁谁谁
                val someone = "@${item.nick}"
                // The contains check covers the whole text. If "[@Ann]()" already appears
                // anywhere, no bare "@Ann" is wrapped; otherwise replace wraps every occurrence.
                if (!description.contains("[$someone]()")) {  //如果描述里面没有 [@xxx]() 按要求处理
                    description = description.replace(someone, "[$someone]()")
                }
            }
        }
        if (!mTopicList.isNullOrEmpty()) {
            for (item in mTopicList) {  //#话题/活动#
                val someone = "#${item.hashtagName}"
                if (!description.contains("[$someone]()")) {  //如果描述里面没有 [#xxx]() 按要求处理
                    description = description.replace(someone, "[$someone]()")
                }
            }
        }
        binding.tvPublishEdit.setContent(description)
        // The price is computed with the same rules as publishMaterial so the editor receives the
        // current choice. Custom text that doesn't parse becomes 0 through toIntOrNull.
        binding.vUgcEditArea.setOnClickListener {
            var price = 0
            if (binding.priceRecyclerView.visibility != View.GONE) {
                if (binding.priceEditText.visibility == View.VISIBLE) {
                    price = binding.priceEditText.text.toString().trim().toIntOrNull() ?: 0
                } else {
                    price = ugcPriceRecyclerViewAdapter.getItem(ugcPriceRecyclerViewAdapter.getSelectPosition())?.toInt() ?: 0
                }
            }
            val intent = Intent(this@MaterialPublishActivity, UgcDescEditActivity::class.java)
            intent.putExtra("diyMapDetailStr", GsonUtils.toJson(diyMapDetail))
            intent.putExtra("titleEditText", binding.titleEditText.text.toString().trim())
            intent.putExtra("selectType", selectType)
            intent.putExtra("type", 1)  //发布页面
            intent.putExtra("imagePath", imagePath)
            intent.putExtra("jsonPath", jsonPath)
            intent.putExtra("from", from)
            intent.putExtra("price", price)
            intent.putExtra("uidsJson", GsonUtils.toJson(uids))
            // The result is handled by mDescEditActivityLauncher, which updates descText and the
            // display.
            mDescEditActivityLauncher.launch(intent)
        }
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Every title edit updates the length counter against 12 and re-evaluates the publish
            // button.
            override fun afterTextChanged(editable: Editable) {
                //动态修改
                binding.titleNum.text = "${binding.titleEditText.text.length}/12"
                bottomClick()
            }
        })
        val linearLayoutManager = LinearLayoutManager(this)
        binding.priceRecyclerView.layoutManager = linearLayoutManager
        val priceList = mutableListOf<String>()
        //解析本地存储的ugc定价
        val ugcMapDefaultPrices = MapStyleLocalManager.getCustomLocalUgcMapDefaultPrices()
        if (ugcMapDefaultPrices != "") {
            val ugcMapDefaultPricesInfo = GsonUtils.fromJson(ugcMapDefaultPrices, UgcMapDefaultPricesData::class.java)
            ugcMapDefaultPricesInfo?.let { ugcMapDefaultPricesData ->
                ugcMapDefaultPricesData.ugcMapDefaultPrices?.run {
                    // Stored prices are used only when there are more than one. Worked example: a
                    // stored list [99, 199] gives "99", "199", "自定义", while a single stored price,
                    // or a null list, leaves only "自定义".
                    if (this.size > 1) {  //服务器有数据
                        for (price in this) {
                            // toInt().toString() turns each entry into a plain integer string, so
                            // the Int price check against price.toString() later in initView can
                            // match it.
                            priceList.add(price.toInt().toString())
                        }
                    }
                }
            }
        } else {  //默认数据
            priceList.add("99")
            priceList.add("199")
            priceList.add("299")
            priceList.add("599")
            priceList.add("1999")
        }
        priceList.add("自定义")
        ugcPriceRecyclerViewAdapter.setNewData(priceList)
        binding.priceRecyclerView.adapter = ugcPriceRecyclerViewAdapter
        binding.priceRecyclerView.isNestedScrollingEnabled = false
        // Shows the first entry as the preset price. When the list holds only the custom marker,
        // the marker itself is shown.
        binding.priceTextView.text = ugcPriceRecyclerViewAdapter.getItem(0).toString()
        ugcPriceRecyclerViewAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            ugcPriceRecyclerViewAdapter.setSelectPosition(position)
            val contentStr: String = ugcPriceRecyclerViewAdapter.getItem(position).toString()
            if ("自定义" == contentStr) {
                binding.priceTextView.visibility = View.GONE
                binding.priceEditText.visibility = View.VISIBLE
                // Clearing the text fires any earlier watcher that is still attached, before the
                // next lines remove it. invalid is forced true right after in any case.
                binding.priceEditText.setText("")
                invalid = true
                priceTextWatcher?.let { binding.priceEditText.removeTextChangedListener(it) }
                priceTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                    ) {
                    }

                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    }

                    // Worked cases: "" leaves invalid true; "500" makes it false; "150000" shows a
                    // toast and keeps it true. bottomClick then restyles the button.
                    override fun afterTextChanged(editable: Editable) {
                        val textString = binding.priceEditText.text.toString()
                        val content = textString.trim()
                        var isInvalid = true
                        if (!TextUtils.isEmpty(content)) {
                            val doubleValue = content.toDouble()
                            if (doubleValue > 100000.0) {
                                BudToastUtils.showShort("请输入合法的数字")
                                isInvalid = true
                            } else {
                                isInvalid = false
                            }
                        }
                        invalid = isInvalid
                        bottomClick()
                    }
                }
                priceTextWatcher?.let { binding.priceEditText.addTextChangedListener(it) }
                bottomClick()
            } else {
                binding.priceTextView.visibility = View.VISIBLE
                binding.priceEditText.visibility = View.GONE
                binding.priceTextView.text = contentStr
                bottomClick()
            }
        }
        // Only toggles between VISIBLE and INVISIBLE. Because the other checks compare against
        // GONE, a collapsed list still counts as paid.
        setOnCustomClickListener(binding.priceListIamge) {
            if (binding.priceRecyclerView.visibility == View.VISIBLE) {
                binding.priceListIamge.background = ContextCompat.getDrawable(this, R.mipmap.ic_pull_up)
                binding.priceRecyclerView.visibility = View.INVISIBLE
            } else {
                binding.priceListIamge.background = ContextCompat.getDrawable(this, R.mipmap.ic_pull_down)
                binding.priceRecyclerView.visibility = View.VISIBLE
            }
        }
        // setOnClickListener makes a view clickable even with a null listener, so the cover
        // absorbs taps while it is shown.
        binding.coverPublishActivity.setOnClickListener(null)
        //初始化选中价格
        val price = diyMapDetail?.price
        // A stored price other than 0 starts the screen in paid mode with the price views shown.
        if (price != 0) {
            binding.pay.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_publish_check_button_background)
            binding.free.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_publish_uncheck_button_background)
            binding.editPriceTextLayout.visibility = View.VISIBLE
            binding.priceRecyclerView.visibility = View.VISIBLE
            // Worked example with the default list: price 199 selects the "199" row and shows it
            // as text. Price 250 selects the custom entry and fills the field with "250".
            if (priceList.contains(price.toString())) {
                binding.priceTextView.visibility = View.VISIBLE
                binding.priceTextView.text = price.toString()
                binding.priceEditText.visibility = View.GONE
                ugcPriceRecyclerViewAdapter.setDataPosition(price.toString())
            } else {
                binding.priceTextView.visibility = View.GONE
                binding.priceEditText.visibility = View.VISIBLE
                binding.priceEditText.setText(price.toString())
                if (TextUtils.isEmpty(price.toString())) invalid = true
                ugcPriceRecyclerViewAdapter.setDataPosition("自定义")
                // Applies the same rules as the watcher in the item click handler. It is kept in
                // priceTextWatcher so a later tap on the custom entry can detach it.
                priceTextWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                    ) {
                    }

                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    }

                    override fun afterTextChanged(editable: Editable) {
                        val textString = binding.priceEditText.text.toString()
                        val content = textString.trim()
                        var isInvalid = true
                        if (!TextUtils.isEmpty(content)) {
                            val doubleValue = content.toDouble()
                            if (doubleValue > 100000.0) {
                                BudToastUtils.showShort("请输入合法的数字")
                                isInvalid = true
                            } else {
                                isInvalid = false
                            }
                        }
                        invalid = isInvalid
                        bottomClick()
                    }
                }
                priceTextWatcher?.let { binding.priceEditText.addTextChangedListener(it) }
                bottomClick()
            }
        }
        // Horizontal tag row with 8dp spacing between items.
        val hashTopicListDecoration = RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(8f))
        binding.currentActivityTags.addItemDecoration(hashTopicListDecoration)
        val linearLayoutManager2 = LinearLayoutManager(this)
        linearLayoutManager2.orientation = LinearLayoutManager.HORIZONTAL
        binding.currentActivityTags.layoutManager = linearLayoutManager2
        tagAdapter.setOnItemChildClickListener { adapter, view, position ->  //话题设置点击事件
        }
        binding.currentActivityTags.adapter = tagAdapter
        // The picker receives the current type and, when present, the uids as JSON. Its result
        // comes back through mMaterialTypeActivityLauncher.
        setOnCustomClickListener(binding.selectProjectTypeLayout) {
            val intent = Intent(this@MaterialPublishActivity, SelectMaterialTypeActivity::class.java)
            intent.putExtra("selectType", selectType)
            if (uids != null) {
                intent.putExtra("uids", GsonUtils.toJson(uids))
            }
            mMaterialTypeActivityLauncher.launch(intent)
        }
        // Values other than 0, 1 and 2 leave the label as set in the layout.
        if (selectType == 0) {
            binding.selectProjectTypeLayoutTextView.text = "公开"
        } else if (selectType == 1) {
            binding.selectProjectTypeLayoutTextView.text = "粉丝"
        } else if (selectType == 2) {
            binding.selectProjectTypeLayoutTextView.text = "部分好友"
        }
        // Sets the initial button state after every field has been pre-filled.
        bottomClick()
    }

    /**
     * Each call rebinds the publish button through setOnCustomClickListener, so the most recent
     * call decides what a tap does. It must run after any change to the title, descText, price
     * mode or invalid.
     */
    internal fun bottomClick() {
        var priceCan = true
        // Worked example: title "Tree" with an empty descText gives the disabled look, and a tap
        // only toasts the prompt.
        if (TextUtils.isEmpty(binding.titleEditText.text) || TextUtils.isEmpty(descText)) {
            priceCan = false
        }
        if (priceCan) { // 名字与描述已填写
            binding.publishBottomloadingLayout.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_publish_btn_enable)
            binding.publishBottomText.setTextColor(Color.parseColor("#FFFFFF"))
            // Clickability is set only here. The disabled branches keep the view clickable and
            // just swap the listener for a toast.
            binding.publishBottomloadingLayout.isClickable = true
            setOnCustomClickListener(binding.publishBottomloadingLayout) {
                val info = UgcCommonAskingDialog.CommonAskingInfo(
                    "发布后的素材无法修改",
                    "取消",
                    "确定发布"
                )
                // The upload and publish chain runs from onCancel, and onConfirm has an empty
                // body.
                UgcCommonAskingDialog.show(this, info, object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {
                        // Worked trace when the source is "UnityPlayerActivity": at first pngUrl
                        // equals imagePath and jsonUrl equals jsonPath, so uploadImage runs when
                        // the path is non-empty. If the image was uploaded but the JSON upload
                        // failed, pngUrl stays remote and a retry runs uploadJson. Once jsonUrl
                        // differs from jsonPath, publishMaterial runs directly. An empty,
                        // unchanged pngUrl does nothing.
                        if (from == "UnityPlayerActivity") {  //来自编辑的时候
                            val uploadImagePath = diyMapDetail?.pngUrl ?: ""
                            val uploadJsonPath = diyMapDetail?.jsonUrl ?: ""
                            if (uploadJsonPath != jsonPath) publishMaterial()
                            else if (uploadImagePath != imagePath) uploadJson(uploadJsonPath)
                            else if (uploadImagePath.isNotEmpty()) uploadImage(uploadImagePath)
                        } else {
                            // Other sources publish the URLs already in diyMapDetail without
                            // uploading anything.
                            publishMaterial()
                        }
                    }
                })
            }
            // Even with title and description filled, a custom price that is empty or over the
            // limit turns the button back to the disabled look. This only happens in paid mode,
            // while the price list is shown or collapsed (not GONE).
            if (binding.priceEditText.visibility == View.VISIBLE && invalid) {
                if (binding.priceRecyclerView.visibility != View.GONE) {
                    binding.publishBottomloadingLayout.background =
                        ContextCompat.getDrawable(this, R.drawable.ugc_publish_btn_bg)
                    binding.publishBottomText.setTextColor(Color.parseColor("#3C3C3C"))
                    setOnCustomClickListener(binding.publishBottomloadingLayout) {
                        BudToastUtils.showShort("请输入素材信息")
                    }
                }
            }
        } else {
            binding.publishBottomloadingLayout.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_publish_btn_bg)
            binding.publishBottomText.setTextColor(Color.parseColor("#3C3C3C"))
            setOnCustomClickListener(binding.publishBottomloadingLayout) {
                BudToastUtils.showShort("请输入素材信息")
            }
        }
    }

    internal fun publishMaterial() {
        // Returns without sending when initData produced no detail.
        val diyMap = diyMapDetail ?: return
        val postGameMap = UgcPostSetGameMap()
        postGameMap.oper = UgcsetGameMapEnum.Publish.type
        val list = arrayListOf<String>()
        //map设置名字
        diyMap.mapName = binding.titleEditText.text.toString().trim()
        // A price list that is not GONE counts as paid, also when collapsed (INVISIBLE) by
        // priceListIamge. GONE (free) publishes price 0.
        if (binding.priceRecyclerView.visibility != View.GONE) {
            // A visible custom field is parsed as the price; otherwise the selected preset row is
            // used.
            if (binding.priceEditText.visibility == View.VISIBLE) {
                diyMap.price = binding.priceEditText.text.toString().trim().toInt()
            } else {
                val price = ugcPriceRecyclerViewAdapter.getItem(ugcPriceRecyclerViewAdapter.getSelectPosition())?.toInt() ?: 0
                diyMap.price = price
            }
        } else {
            diyMap.price = 0
        }
        diyMap.description = diyMap.description
        postGameMap.hashtags = diyMap.hashtags
        diyMap.atDatas = diyMap.atDatas
        // delKeys holds a single entry, the material's own DIYMapId.
        list.add(diyMap.DIYMapId)
        postGameMap.delKeys = list
        diyMap.materialType = selectType
        // Sends the current selectType and a fresh mutable copy of uids, or null when there are
        // none.
        diyMap.userList = uids?.toMutableList()
        postGameMap.mapDetail = diyMap
        // The game id is read from default MMKV under the UGC_ID name, with the literal value used
        // when nothing is stored.
        postGameMap.gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)  // ugc 游戏id
        viewModel.publishGameMap(postGameMap)
        // The spinner stays up until getPublishGameMapLiveDataUgc delivers a non-null result to
        // the observer in initViewModel.
        binding.publishBottomText.visibility = View.GONE
        binding.publishBottomloading.visibility = View.VISIBLE
        AnimationUtils.rotateLoading(binding.publishBottomloading)
    }

    fun removeDuplicate(list: ArrayList<HashTagListResponseData.Hashtag>): ArrayList<HashTagListResponseData.Hashtag> {
        // Duplicates are removed through the Hashtag equals and hashCode. The original order is
        // not kept, and the same list instance is changed and returned.
        val hashSet = HashSet(list)
        list.clear()
        list.addAll(hashSet)
        return list
    }

    /**
     * 上传图片，成功后继续上传json文件
     *
     * @param path 本地图片路径
     */
    @SuppressLint("SetTextI18n")
    internal fun uploadImage(path: String) {
        // A missing file is only logged. The chain stops without a toast and the button state is
        // left unchanged.
        if (FileUtils.isFileExists(path)) {
            CocosInvokeHelper.uploadUnityImage(this, path, object : CocosInvokeHelper.UploadImageCallback {
                override fun onSuccess(ccGameImageResponse: CCGameImageResponse) {
                    // The local image is deleted after upload, which is why the later restore
                    // paths check whether the file still exists.
                    FileUtils.delete(path)
                    diyMapDetail?.pngUrl = ccGameImageResponse.imageUrl
                    val uploadJsonPath = diyMapDetail?.jsonUrl ?: ""
                    // Continues to uploadJson only when a JSON path is present; otherwise nothing
                    // is published.
                    if (uploadJsonPath.isNotEmpty()) uploadJson(uploadJsonPath)
                }

                override fun onFail(errorMsg: String) {
                    if (errorMsg.isNotEmpty()) BudToastUtils.showShort(errorMsg)
                    // Restores both fields to the start-up paths without any checks, so a retry
                    // starts again from uploadImage.
                    diyMapDetail?.pngUrl = imagePath
                    diyMapDetail?.jsonUrl = jsonPath
                }
            })

        } else {
            LogUtils.e("文件不存在$path")
        }
    }

    /**
     * 上传json文件到OSS，成功后发布素材
     *
     * @param path 本地json文件路径
     */
    internal fun uploadJson(path: String) {
        if (FileUtils.isFileExists(path)) {
            OSSUtils.uploadAnyFileToOSS(this, path, object : OSSUtils.OSSCallBack {
                override fun onSuccess(fileName: String) {
                    // Deletes the local JSON and stores a remote address built from a fixed base
                    // plus the returned file name. It then publishes, and the jsonUrl now differs
                    // from jsonPath.
                    FileUtils.delete(path)
                    diyMapDetail?.jsonUrl = "https://files.example/" + fileName
                    publishMaterial()
                }

                override fun onFailure(message: String) {
                    if (message.isNotEmpty()) BudToastUtils.showShort(message)
                    // After a successful image upload the local image is gone, so pngUrl keeps its
                    // remote URL and a retry skips the image step.
                    if (FileUtils.isFileExists(imagePath)) diyMapDetail?.pngUrl = imagePath
                    diyMapDetail?.jsonUrl = jsonPath
                }
            })
        } else {
            LogUtils.e("$path 上传路径不存在")
        }
    }

    override fun onBackPressed() {
        //返回的时候删除对应的资源文件
        deleteTempFile()
        super.onBackPressed()
    }

    private fun deleteTempFile() {
        // Each delete is guarded because the uploads may already have removed the file.
        if (FileUtils.isFileExists(imagePath)) {
            FileUtils.delete(imagePath)
        }
        if (FileUtils.isFileExists(jsonPath)) {
            FileUtils.delete(jsonPath)
        }
    }

    //跳往材料放置类型选择页面
    private val mMaterialTypeActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Results are ignored unless RESULT_OK, and a missing selectType extra falls back
                // to 0. The launcher is registered as a property initializer, so registration
                // happens before the activity starts, as the Activity Result API requires.
                if (it.resultCode == Activity.RESULT_OK) {
                    selectType = it?.data?.getIntExtra("selectType", 0) ?: 0
                    val uidStr = it.data?.getStringExtra("uids") ?: ""
                    // An empty or missing uids extra keeps the previous list.
                    if (uidStr.isNotEmpty()) {
                        uids = GsonUtils.fromJson<List<String>>(uidStr, object : TypeToken<List<String>>() {}.type)
                    }
                    if (selectType == 0) {
                        binding.selectProjectTypeLayoutTextView.text = "公开"
                    } else if (selectType == 1) {
                        binding.selectProjectTypeLayoutTextView.text = "粉丝"
                    } else if (selectType == 2) {
                        binding.selectProjectTypeLayoutTextView.text = "部分好友"
                    }
                }
            }

    //跳往编辑页面
    private val mDescEditActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK with a non-empty JSON payload changes anything; any other result leaves
        // the description as it was.
        if (it.resultCode == Activity.RESULT_OK) {
            val ugcDescReturnData = it?.data?.getStringExtra("ugcDescReturnData") ?: ""
            if (ugcDescReturnData.isNotEmpty()) {
                val data = GsonUtils.fromJson(ugcDescReturnData, UgcDescReturnData::class.java)
                var description = data.content
                val atList = data.atList
                val mTopicList = data.hashtags
                // diyMapDetail keeps the raw content and copies of both lists. Only the display
                // text and descText get the markup.
                diyMapDetail?.description = data.content
                diyMapDetail?.atDatas = data.atList?.toMutableList()
                diyMapDetail?.hashtags = data.hashtags?.toMutableList()
                // Applies the same wrapping rules as initView, including the whole-text contains
                // check.
                if (atList.isNullOrEmpty().not()) {
                    for (item in atList!!) {  //@谁谁谁
                        val someone = "@${item.nick}"
                        if (!description.contains("[$someone]()")) {  //如果描述里面没有 [@xxx]() 按要求处理
                            description = description.replace(someone, "[$someone]()")
                        }
                    }
                }
                if (mTopicList.isNullOrEmpty().not()) {
                    for (item in mTopicList!!) {  //#话题/活动
                        val someone = "#${item.hashtagName}"
                        if (!description.contains("[$someone]()")) {  //如果描述里面没有 [#xxx]() 按要求处理
                            description = description.replace(someone, "[$someone]()")
                        }
                    }
                }
                // descText becomes the marked text, so a non-empty result can enable publishing
                // when bottomClick runs next.
                descText = description
                binding.tvPublishEdit.setContent(description)
                bottomClick()
            }
        }
    }
}
