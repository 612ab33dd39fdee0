/*
 * Lets the user set a title, description and map type for a DIY map, then publishes it, or
 * overwrites another map when a second map is passed in. initData reads the intent extras into
 * diyMapDetail, initViewModel attaches the result observers, and initView fills the screen; a
 * hashtag list request then fills the tag row. Description editing goes to UgcDescEditActivity and
 * type choice goes to SelectProjectTypeActivity, both through result launchers that write back
 * into diyMapDetail, descText and selectType. bottomClick must run again after every change to the
 * title or descText, because it decides whether the publish button sends a request or only shows a
 * prompt. A "publishMap" event, posted after a successful publish, closes this screen.
 */
package com.lorrizo.buddy.feature.ugc.view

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
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcPublisheditActivityBinding
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData
import com.lorrizo.buddy.feature.topic.view.TopicCurrentActivityTagItemAdapter
import com.lorrizo.buddy.feature.topic.viewmodel.HashTagListViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcDescReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap.DIYMapDetail
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcPublishMapResponseData
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import java.util.ArrayList
import java.util.HashSet

/**
 * 地图发布
 */
class UgcPublishEditActivity : BaseActivity() {
    private lateinit var binding: UgcPublisheditActivityBinding
    /**
     * Map that is edited and finally sent. In overwrite mode initData makes it refer to the same
     * object as diyMapNewDetail.
     */
    private var diyMapDetail: DIYMapDetail? = null
    private var fromPublicPage: Boolean = false
    private var fromMyProject: Boolean = false
    /**
     * Non-null only when a second map JSON was passed. Its presence alone switches the request to
     * the Cover operation in bottomClick.
     */
    private var diyMapNewDetail: DIYMapDetail? = null
    /**
     * Taken from the original map's attachedMap, or 0 when that is null. It is written back into
     * attachedMap on publish.
     */
    private var selectType: Int = 0

    //ugc
    private val viewModel: UgcManagerViewModel by lazy {
        ViewModelProvider(this)[UgcManagerViewModel::class.java]
    }
    /**
     * ID the second map had before initData replaced it. It is sent as overWrittenId.
     */
    private var diyMapNewDetailDIYMapId: String = ""
    var currentText: SpannableStringBuilder = SpannableStringBuilder("")
    private var diyMapDetailStr = ""
    /**
     * Raw JSON of the second map, passed unchanged to the description editor.
     */
    private var diyMapDetailNewStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcPublisheditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initView, which reads diyMapDetail and selectType to prefill the screen.
        initData()
        initViewModel()
        initView()
        // The result arrives through getHashTagListLiveData, observed in initViewModel.
        hashTagListViewModel.getHashTagList(1, "", true)
        // showToast posts this event after a successful publish. Every screen observing it,
        // including this one, finishes.
        LiveEventBus.get("publishMap", Boolean::class.java).observe(this) {
            finish()
        }
    }

    private fun initData() {
        // A parse failure is only printed. Fields set before the failure keep their values, and
        // the later fields stay at their defaults.
        try {
            diyMapDetailStr = intent.getStringExtra("diyMapDetailStr") ?: ""
            if (!TextUtils.isEmpty(diyMapDetailStr)) {
                diyMapDetail = GsonUtils.fromJson(diyMapDetailStr, DIYMapDetail::class.java)
                selectType = diyMapDetail?.attachedMap ?: 0
            }
            diyMapDetailNewStr = intent.getStringExtra("diyMapDetailNewStr") ?: ""
            if (!TextUtils.isEmpty(diyMapDetailNewStr)) {
                diyMapNewDetail = GsonUtils.fromJson(diyMapDetailNewStr, DIYMapDetail::class.java)
            }
            // Example: the original map has ID "A" and the new map has ID "B". Afterwards
            // diyMapNewDetailDIYMapId is "B", and the merged object has ID "A", the original's
            // jsonUrl and pngUrl, and every other field from the new map.
            if (diyMapNewDetail != null && diyMapDetail != null) {
                // 覆盖发布：沿用原地图的文件与 ID，记下新地图的 ID 作为被覆盖对象
                diyMapNewDetail!!.jsonUrl = diyMapDetail!!.jsonUrl
                diyMapNewDetail!!.pngUrl = diyMapDetail!!.pngUrl
                diyMapNewDetailDIYMapId = diyMapNewDetail!!.DIYMapId
                diyMapNewDetail!!.DIYMapId = diyMapDetail!!.DIYMapId
                diyMapDetail = diyMapNewDetail
            }
            // These flags are still inside the try, so a JSON error above leaves both false.
            fromMyProject = intent.getBooleanExtra("fromMyProject", false)
            fromPublicPage = intent.getBooleanExtra("fromPublicPage", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initViewModel() {
        // Publish result. It stops the spinner started in bottomClick and restores the button
        // text. Code 0 counts as success, and data is cast to UgcPublishMapResponseData to get the
        // new map ID.
        viewModel.getPublishGameMapLiveDataUgc.observe(this) {
            if (it == null) {
                return@observe
            }
            binding.run {
                publishBottomloading.clearAnimation()
                publishBottomloading.visibility = View.GONE
                publishBottomText.visibility = View.VISIBLE
                if (it.code == 0) {
                    val data = it.data as UgcPublishMapResponseData
                    // showToast compares this exact text to choose the success path, so the two
                    // strings must match.
                    showToast("发布成功", data.DIYMapId)
                } else {
                    showToast("发布失败", "")
                    // On failure the server message is shown as well, but only when it is
                    // non-empty.
                    if (it.msg.isNotEmpty()) BudToastUtils.showShort(it.msg)
                }
            }

        }
        hashTagListViewModel.run {
            getHashTagListLiveData.observe(this@UgcPublishEditActivity) {
                if (it == null) {
                    return@observe
                }
                val hashtags = it.hashtags
                // A non-empty list shows the tag row and raises the bottom padding of the
                // description view from 96dp to 137dp to make room for it.
                if (!hashtags.isNullOrEmpty()) {
                    binding.run {
                        currentActiviy.visibility = View.VISIBLE
                        tvPublishEdit.setPadding(
                            ConvertUtils.dp2px(12f),
                            ConvertUtils.dp2px(16f),
                            ConvertUtils.dp2px(21f),
                            ConvertUtils.dp2px(137f)
                        )
                    }
                    // map is used only for its side effect: each item's name is changed in place,
                    // so the adapter receives names such as "#name".
                    hashtags.map { hashtagsIt ->
                        hashtagsIt.hashtagName = "#" + hashtagsIt.hashtagName
                    }
                    tagAdapter.setNewData(hashtags)
                } else {
                    binding.run {
                        currentActiviy.visibility = View.GONE
                        tvPublishEdit.setPadding(
                            ConvertUtils.dp2px(12f),
                            ConvertUtils.dp2px(16f),
                            ConvertUtils.dp2px(21f),
                            ConvertUtils.dp2px(96f)
                        )
                    }
                }
            }
            requestFailLiveData.observe(this@UgcPublishEditActivity) {
                // Request errors are shown only when the message is non-empty.
                if (it.isNotEmpty()) BudToastUtils.showShort(it)
            }
        }
    }

    /**
     * On success with an ID, it posts publishMap, opens UgcMapDetailActivity for that ID, and
     * finishes. On success without an ID it only finishes. Any other text leaves the screen open
     * so the user can try again.
     */
    private fun showToast(tips: String, diyMapId: String) {
        binding.coverPublishActivity.visibility = View.VISIBLE
        ToastUtils.showShort(tips)
        binding.coverPublishActivity.visibility = View.GONE
        if (tips == "发布成功") {
            if (diyMapId.isNotEmpty()) {
                LiveEventBus.get<Any>("publishMap").post(true)
                val intent = Intent(this, UgcMapDetailActivity::class.java)
                intent.putExtra("diyMapId", diyMapId)
                startActivity(intent)
            }
            finish()
        }
    }

    private val mDescEditActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val dataStr = it.data?.getStringExtra("ugcDescReturnData") ?: ""
                if (dataStr.isNotEmpty()) {
                    val ugcDescReturnData = GsonUtils.fromJson(dataStr, UgcDescReturnData::class.java)
                    var desc = ugcDescReturnData.content
                    val atList = ugcDescReturnData.atList
                    val hashtags = ugcDescReturnData.hashtags
                    diyMapDetail?.run {
                        description = ugcDescReturnData.content
                        atDatas =ugcDescReturnData.atList?.toMutableList()
                        this.hashtags = ugcDescReturnData.hashtags?.toMutableList()
                    }
                    if (!atList.isNullOrEmpty()) {
                        for(atListIt in atList) {
                            val hashTagName = "@" + atListIt.nick
                            // A name that already appears wrapped is skipped, so wrapped text is
                            // never wrapped twice. Otherwise replace changes every occurrence of
                            // the name.
                            if (!desc.contains("[$hashTagName]()")) {
                                desc = desc.replace(hashTagName, "[${hashTagName}]()")
                            }
                        }
                    }
                    if (!hashtags.isNullOrEmpty()) {
                        for(hashtagsIt in hashtags) {
                            val hashTagName = "#" + hashtagsIt.hashtagName
                            if (!desc.contains("[$hashTagName]()")) {
                                desc = desc.replace(hashTagName, "[${hashTagName}]()")
                            }
                        }
                    }
                    // descText holds the display form, while diyMapDetail.description keeps the
                    // raw content. bottomClick then checks descText to enable the button.
                    descText = desc
                    binding.tvPublishEdit.setContent(desc)
                    bottomClick()
                }
            }
        }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.run {
            // Sends the current detail with the edits made so far, the raw second-map JSON, the
            // trimmed title, selectType and type 0 to the editor.
            vUgcEditArea.setOnClickListener {
                val intent = Intent(this@UgcPublishEditActivity, UgcDescEditActivity::class.java)
                intent.putExtra("diyMapDetailStr", GsonUtils.toJson(diyMapDetail))
                intent.putExtra("diyMapDetailNewStr", diyMapDetailNewStr)
                intent.putExtra("titleEditText", titleEditText.text.toString().trim())
                intent.putExtra("selectType", selectType)
                intent.putExtra("type", 0)
                mDescEditActivityLauncher.launch(intent)
            }
        }
        Glide.with(this).load(diyMapDetail?.pngUrl).into(binding.ugcPublishDetailImage)
        binding.back.setOnClickListener {
            super.onBackPressed()
        }

        if (!TextUtils.isEmpty(diyMapDetail?.mapName)) {
            binding.titleEditText.setText(diyMapDetail?.mapName.toString().trim())
        } else if (!TextUtils.isEmpty(diyMapDetail?.mapName)) {
            binding.titleEditText.setText(diyMapDetail?.mapName.toString().trim())
        }
        //标题字数
        binding.titleNum.text = "${binding.titleEditText.text.length}/12"
        // Applies the same wrapping as the description launcher to the stored description, so the
        // first display matches the text shown after editing.
        var desc = diyMapDetail?.description?: ""

        // 将描述中的 @ 与 # 标记为链接格式
        if (!diyMapDetail?.atDatas.isNullOrEmpty()) {
            for(atDataIt in diyMapDetail?.atDatas!!) {
                val hashTagName = "@" + atDataIt.nick
                if (!desc.contains("[$hashTagName]()")) {
                    desc = desc.replace(hashTagName, "[${hashTagName}]()")
                }
            }
        }
        if (!diyMapDetail?.hashtags.isNullOrEmpty()) {
            for(hashtagsIt in diyMapDetail?.hashtags!!) {
                val hashTagName = "#" + hashtagsIt.hashtagName
                if (!desc.contains("[$hashTagName]()")) {
                    desc = desc.replace(hashTagName, "[${hashTagName}]()")
                }
            }
        }
        descText=desc
        binding.tvPublishEdit.setContent(desc)
        //输入框
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(p0: Editable?) {
                binding.titleNum.text = "${binding.titleEditText.text.length}/12"
                bottomClick()
            }

        })
        //遮罩
        binding.coverPublishActivity.setOnClickListener(null)
        //hashTag
        binding.currentActivityTags.addItemDecoration(
            RecyclerViewHorizontalMargin(
                0, ConvertUtils.dp2px(8f)
            )
        )

        // Horizontal tag list, filled by the hashtag observer through tagAdapter.
        binding.currentActivityTags.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.currentActivityTags.adapter = tagAdapter

        // Sets the first button state from the prefilled title and description.
        bottomClick()

        // Opens the type picker with the current choice preselected.
        binding.selectProjectTypeLayout.setOnCustomClickListener {
            val intent = Intent(this@UgcPublishEditActivity, SelectProjectTypeActivity::class.java)
            intent.putExtra("selectType", selectType)
            mProjectTypeActivityLauncher.launch(intent)
        }

        if (selectType == 0) {
            binding.selectProjectTypeLayoutTextView.text = "公开地图"
        } else {
            binding.selectProjectTypeLayoutTextView.text = "附属地图"
        }
    }

    private val mProjectTypeActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                selectType = it.data?.getIntExtra("selectType", 0) ?: 0
                if (selectType==0){
                    binding.selectProjectTypeLayoutTextView.text = "公开地图"
                }else if (selectType==1){
                    binding.selectProjectTypeLayoutTextView.text = "附属地图"
                }
            }
        }

    /**
     * Created on first use in initView or in the hashtag observer, and it starts empty.
     */
    private val tagAdapter: TopicCurrentActivityTagItemAdapter by lazy {
        TopicCurrentActivityTagItemAdapter(arrayListOf())
    }

    private val hashTagListViewModel: HashTagListViewModel by lazy {
        ViewModelProvider(this)[HashTagListViewModel::class.java]
    }

    fun removeDuplicate(list: ArrayList<HashTagListResponseData.Hashtag>): ArrayList<HashTagListResponseData.Hashtag> {
        val set = HashSet(list)
        list.clear()
        list.addAll(set)
        return list
    }

    /**
     * Display form of the description with mentions wrapped. Only a non-empty descText together
     * with a non-empty title enables publishing.
     */
    private var descText = ""
    /**
     * Each call replaces the publish button's click listener, so the state from the latest call
     * decides what a tap does. The enabled state uses the enabled drawable and white text.
     */
    private fun bottomClick() {
        if (!TextUtils.isEmpty(binding.titleEditText.text) && !TextUtils.isEmpty(descText)) {
            binding.run {
                publishBottomloadingLayout.background = ContextCompat.getDrawable(
                    this@UgcPublishEditActivity, R.drawable.ugc_publish_btn_enable
                )
                publishBottomText.setTextColor(Color.parseColor("#FFFFFF"))
                publishBottomloadingLayout.isClickable = true
                publishBottomloadingLayout.setOnCustomClickListener {
                    // Nothing is sent when diyMapDetail is null. The request always carries the
                    // Publish operation, the map's current ID as the only delete key, the map's
                    // hashtags, price 0, and the chosen type as attachedMap.
                    diyMapDetail?.let {
                        val setGameMap = UgcPostSetGameMap()
                        setGameMap.oper = UgcsetGameMapEnum.Publish.type
                        val deleteKeys: MutableList<String> = ArrayList()
                        diyMapDetail?.run {
                            this.mapName = titleEditText.text.toString().trim()
                            this.description = description
                            this.atDatas = atDatas
                            this.price = 0
                            deleteKeys.add(DIYMapId)
                            setGameMap.hashtags = hashtags
                        }
                        setGameMap.delKeys = deleteKeys
                        diyMapDetail?.attachedMap = selectType
                        setGameMap.mapDetail = diyMapDetail
                        setGameMap.gameId = 761
                        // In overwrite mode the operation becomes Cover. With the "A"/"B" example
                        // from initData, delKeys holds "A" and overWrittenId is "B".
                        if (diyMapNewDetail!=null){
                            setGameMap.oper = UgcsetGameMapEnum.Cover.type
                            setGameMap.overWrittenId = diyMapNewDetailDIYMapId
                        }
                        // The spinner started here is stopped by the publish observer in
                        // initViewModel when the result arrives.
                        viewModel.publishGameMap(setGameMap)
                        publishBottomText.visibility = View.GONE
                        publishBottomloading.visibility = View.VISIBLE
                        AnimationUtils.rotateLoading(publishBottomloading)
                    }
                }
            }
        } else {
            // Disabled state: the button is greyed out, and a tap only asks the user to fill in
            // the required information.
            binding.run {
                publishBottomloadingLayout.background = ContextCompat.getDrawable(
                    this@UgcPublishEditActivity, R.drawable.ugc_publish_btn_bg
                )
                publishBottomText.setTextColor(Color.parseColor("#3C3C3C"))
                publishBottomloadingLayout.setOnCustomClickListener {
                    BudToastUtils.showShort("请填入需要的信息")
                }
            }
        }
    }
}
