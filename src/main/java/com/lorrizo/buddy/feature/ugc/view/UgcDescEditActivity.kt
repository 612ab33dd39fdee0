/*
 * Edits the description text of a map or material before it is published, and manages @mentions
 * and #topics inside that text. initData reads the intent extras, initView wires the edit box, the
 * topic lists and the buttons, and initViewModel observes LiveData from three view models. A
 * TextWatcher on introduceEditText opens the friend picker when '@' is typed, caps the line count,
 * colours topics and schedules a delayed topic search; picker results, chip taps and search hits
 * then write text back into the same box. The back button returns the text, mentions and topics to
 * the caller as JSON, while the publish button builds a UgcPostSetGameMap and sends it through
 * UgcManagerViewModel, whose result opens a detail screen. The hashTags list is shared by chip
 * taps, search hits, the back button and both publish paths.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.NoCopySpan
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcDescEditActivityBinding
import com.lorrizo.buddy.feature.cocoscreator.CCGameImageResponse
import com.lorrizo.buddy.feature.cocoscreator.CocosInvokeHelper
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData.Hashtag
import com.lorrizo.buddy.feature.topic.view.TopicCurrentActivityTagItemAdapter
import com.lorrizo.buddy.feature.topic.viewmodel.HashTagListViewModel
import com.lorrizo.buddy.feature.ugc.data.CustomTextSpan
import com.lorrizo.buddy.feature.ugc.data.UgcAtFriendsReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcDescReturnData
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap.DIYMapDetail
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcPublishMapResponseData
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.utils.RegexpUtil
import com.lorrizo.buddy.feature.ugc.view.atfriend.NoCopySpanEditableFactory
import com.lorrizo.buddy.feature.ugc.view.atfriend.SelectionSpanWatcher
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailAtMyFriendActivity
import com.lorrizo.buddy.feature.ugc.viewmodel.SearchHashTagListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

/**
 * onCreate must run initData before initView, because initView reads diyMapDetail, type and
 * titleEditText when it fills the edit box and sets the publish button state.
 */
class UgcDescEditActivity : BaseActivity() {

    //地图的整体detail
    var diyMapDetail: DIYMapDetail? = null

    //地图的整体new_detail
    private var diyMapNewDetail: DIYMapDetail? = null

    //处理@好友返回结果期间为true
    private var fromHashTagListActivity = false

    //选中话题
    private var isSelectionInTopic = false

    //定多少钱
    private var price = 0

    //延迟搜索话题的任务
    private var runnable: Runnable? = null

    //地图类型 / 素材类型
    private var selectType = 0

    // type = 0 发布地图
    // type = 1 发布素材
    private var type = 0

    /**
     * Parsed from the "uidsJson" extra and read only by publishMaterial, which copies it into
     * diyMapDetail.userList; it stays null when the extra is missing or cannot be parsed.
     */
    private var uids: List<String>? = null


    //被覆盖的地图ID
    private var diyMapNewDetailDIYMapId: String = ""
    /**
     * Title passed in by the caller and not editable on this screen; bottomClick enables
     * publishing only when both this and the description are non-empty, and both publish paths
     * copy it into mapName.
     */
    private var titleEditText: String = ""

    //输入框搜索关键词
    private var searchKey: String = ""

    //加载更多时使用，上次搜索的关键词
    private var currentKey: String = ""

    //分别是图片地址 && json地址
    var imagePath = ""
    /**
     * imagePath and jsonPath hold the caller's values and are written back into diyMapDetail's
     * pngUrl and jsonUrl whenever an upload fails.
     */
    var jsonPath = ""

    //from字段数据
    var from = ""
    /**
     * Topics picked from the chip row or the search list, plus topics parsed from the text at back
     * or publish time when their name is not already present; it can hold repeats, which are
     * removed with distinct() and so depend on Hashtag's equality.
     */
    private val hashTags = ArrayList<Hashtag>()

    //超出行数时恢复的文本
    private var currentText = SpannableStringBuilder("")
    /**
     * Created on the main thread, so the delayed topic search it posts runs on the UI thread; only
     * one runnable is kept pending at a time.
     */
    private val handler = Handler()

    //原来的描述
    private var originDescription = ""

    /**
     * 获取当前活动
     */
    private val tagAdapter by lazy {

        TopicCurrentActivityTagItemAdapter(arrayListOf())
    }

    /**
     * 搜索话题adapter
     */
    private val searchTopicAdapter by lazy {

        SearchHashTagAdapter(arrayListOf())
    }

    /**
     * binding绑定ugc_desc_edit_activity
     */
    private val binding by lazy {
        // Inflated on first access, which is setContentView in onCreate; every later use of
        // binding gets this same instance.
        UgcDescEditActivityBinding.inflate(
            layoutInflater
        )
    }

    /**
     * 话题控制类
     */
    private val hashTagListViewModel by lazy {

        // Loads the chip row of current activity tags, requested once in onCreate for page 1 with
        // an empty key.
        ViewModelProvider(this)[HashTagListViewModel::class.java]
    }

    /**
     * 话题搜索控制类
     */
    private val searchViewModel by lazy {

        // Drives the search list under the edit box; besides results it reports the keyword it
        // searched, which is stored in searchKey.
        ViewModelProvider(this)[SearchHashTagListViewModel::class.java]
    }


    /**
     * UGC上传逻辑
     */
    private val viewModel by lazy {

        ViewModelProvider(this)[UgcManagerViewModel::class.java]
    }

    /**
     * 点击对某人@开启at页面
     */
    private val myAtActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Set before any text changes so that afterTextChanged, which runs synchronously
                // during setText and append below, neither snapshots nor restores currentText
                // while mentions are inserted; it is cleared at the end for every result code.
                fromHashTagListActivity = true
                val resultData = result.data
                val ugcAtFriendsReturnData =
                    GsonUtils.fromJson(
                        resultData?.getStringExtra("ugcAtFriendsReturnDataStr"),
                        UgcAtFriendsReturnData::class.java
                    )
                // True only when the picker was opened from atBtn; when the watcher opened it
                // after a typed '@' the extra is absent and this is false.
                val atImageClick: Boolean? = result.data?.getBooleanExtra("atImageClick", false)
                ugcAtFriendsReturnData.friendList?.let {
                    if (!it.isNullOrEmpty()) {
                        // After a typed '@' that character sits just before the cursor and is
                        // removed so the mention span supplies its own. Example: text "hi @" with
                        // the cursor at 4 becomes "hi " with the cursor at 3. The text is shorter,
                        // so the watcher sees a backspace and does not launch the picker again.
                        if (atImageClick == false) {
                            val selectionEnd: Int = binding.introduceEditText.selectionEnd
                            val sb = SpannableStringBuilder(binding.introduceEditText.text)
                            sb.replace(selectionEnd - 1, selectionEnd, "")
                            binding.introduceEditText.setText(sb)
                            Selection.setSelection(
                                binding.introduceEditText.text as Spannable,
                                selectionEnd - 1
                            )
                        }
                        // Each friend is appended at the end of the text rather than at the
                        // cursor, preceded by a space; null entries are skipped.
                        it.forEach { item ->
                            if (item == null) {
                                return@forEach
                            }
                            var isAtMe = false
                            // A friend whose uid already appears in atList is not mentioned a
                            // second time.
                            binding.introduceEditText.atList.forEach { atBean ->
                                if (atBean.atUid == item.uid) {
                                    isAtMe = true
                                }
                            }
                            if (!isAtMe) {
                                binding.introduceEditText.append(" ")
                                val data = UgcCommentListResponse.AtData()
                                data.nick = item.nick
                                data.atUid = item.uid
                                // The uid is recorded in atList only when addAtSpan returns true,
                                // so atList tracks the spans that were actually added.
                                if (binding.introduceEditText.addAtSpan(
                                        30,
                                        0,
                                        binding.introduceEditText,
                                        "@",
                                        item.nick,
                                        item.nick,
                                        item.uid.toLong(),
                                        0.toString()
                                    )
                                ) {
                                    binding.introduceEditText.addAtList(data)
                                }
                            }
                        }
                    }
                }
                if (binding.introduceEditText.text.toString() != "") {
                    // Refocuses the box and shows the keyboard 200 ms later on the UI thread, and
                    // only when the box holds text; the flag 1 is
                    // InputMethodManager.SHOW_IMPLICIT.
                    ThreadUtils.runOnUiThreadDelayed({
                        binding.introduceEditText.requestFocus()
                        val systemService: Any? =
                            getSystemService(Context.INPUT_METHOD_SERVICE)
                        val inputMethodManager = systemService as InputMethodManager
                        inputMethodManager.showSoftInput(binding.introduceEditText, 1)
                    }, 200L)
                }
            }
            fromHashTagListActivity = false

        }

    /**
     * Builds the screen in order: parse extras, set up views and listeners, attach observers, then
     * request the chip tags.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        //初始化数据
        initData()
        //初始化页面 --- 基础内容显示
        initView()
        //初始化逻辑 --- 接口调用
        initViewModel()
        //拉取所有话题数据
        hashTagListViewModel.getHashTagList(1, "", true)
    }

    /**
     * 初始化数据
     */
    private fun initData() {
        // One exception aborts the whole parse, so every field after the failing step keeps its
        // default; for example, malformed diyMapDetailStr leaves imagePath, price and uids unset.
        try {
            //获取大标题content
            this.titleEditText = intent.getStringExtra("titleEditText") ?: ""
            //获得selectType
            this.selectType = intent.getIntExtra("selectType", 0)
            //获得type
            this.type = intent.getIntExtra("type", 0)
            val diyMapDetailStr = intent.getStringExtra("diyMapDetailStr")
            if (!TextUtils.isEmpty(diyMapDetailStr)) {
                this.diyMapDetail = GsonUtils.fromJson(
                    diyMapDetailStr,
                    DIYMapDetail::class.java
                )
            }
            val diyMapDetailNewStr = intent.getStringExtra("diyMapDetailNewStr")
            if (!TextUtils.isEmpty(diyMapDetailNewStr)) {
                this.diyMapNewDetail =
                    GsonUtils.fromJson(diyMapDetailNewStr, DIYMapDetail::class.java)
            }
            val diyMapNewDetail = this.diyMapNewDetail
            val diyMapDetail = this.diyMapDetail

            // When both details are present the new detail's content is kept, but it takes the old
            // detail's file URLs and DIYMapId, and its own id is saved for overWrittenId. Example:
            // old id A and new id B give a published detail with id A and an overwrite target B. A
            // non-null diyMapNewDetail later switches the map publish to the Cover operation.
            if (diyMapNewDetail != null && diyMapDetail != null) {
                diyMapNewDetail.jsonUrl = diyMapDetail.jsonUrl
                diyMapNewDetail.pngUrl = diyMapDetail.pngUrl
                this.diyMapNewDetailDIYMapId = diyMapNewDetail.DIYMapId
                diyMapNewDetail.DIYMapId = diyMapDetail.DIYMapId
                this.diyMapDetail = diyMapNewDetail
            }
            this.imagePath = intent.getStringExtra("imagePath") ?: ""
            this.jsonPath = intent.getStringExtra("jsonPath") ?: ""
            this.from = intent.getStringExtra("from") ?: ""
            this.price = intent.getIntExtra("price", 0)
            // A missing extra becomes an empty string, for which Gson yields null rather than an
            // empty list.
            this.uids = GsonUtils.fromJson<List<String>>(
                intent.getStringExtra("uidsJson") ?: "",
                object : TypeToken<List<String>>() {}.type
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化View
     */
    private fun initView() {
        // Back returns the edits instead of discarding them; the caller reads the result from the
        // "ugcDescReturnData" extra as JSON.
        binding.ivUgcEditBack.setOnClickListener { _ ->
            val atList = binding.introduceEditText.atList
            //当前编辑输入框的文本
            val classfyContent = binding.introduceEditText.text.toString()
            //遍历文本中的话题列表
            RegexpUtil.getTopicList(classfyContent, 0).forEach { item ->
                val trim = item.content.replace("#", "")
                var isTopicExist = false
                hashTags.forEach {
                    if (it.hashtagName == trim) {
                        isTopicExist = true
                    }
                }
                if (!isTopicExist) {
                    val hashtag = Hashtag()
                    hashtag.hashtagName = trim.trim()
                    hashTags.add(hashtag)
                }
            }

            // A copy without repeats goes into the result; hashTags itself is left as it is.
            val removeDuplicate = hashTags.distinct()
            //组装返回数据
            val data = UgcDescReturnData(
                classfyContent,
                atList,
                removeDuplicate
            )
            //返回结果
            val intent = Intent()
            intent.putExtra("ugcDescReturnData", GsonUtils.toJson(data))
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.vSearchCover.setOnClickListener { _ ->
            KeyboardUtils.hideSoftInput(this)
        }
        // Every Editable the box creates gets a SelectionSpanWatcher for MetricAffectingSpan,
        // marked as NoCopySpan so it is not carried into text copied from that Editable; it is
        // reattached on each setText.
        binding.introduceEditText.setEditableFactory(
            NoCopySpanEditableFactory(
                SelectionSpanWatcher(MetricAffectingSpan::class)
                        as NoCopySpan
            )
        )
        // Pull-to-refresh is off and only load-more is used; it requests the next page for the
        // last debounced keyword with '#' stripped, or stops at once if no search has run yet.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener { _ ->
            if (currentKey != "") {
                searchViewModel.getHashTagList(0, currentKey.replace("#", ""), false)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
        //清除atlist数据
        binding.introduceEditText.clearAtList()
        binding.introduceEditText.addTextChangedListener(object : TextWatcher {
            // Per-watcher state: whether the last change shortened the text, the length before it,
            // and a guard against re-entry from this watcher's own setText.
            private var mBackSpace = false
            private var mPreviousLength = 0
            private var listenForTextChanged = true
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Recorded before every change so afterTextChanged can tell a deletion from an
                // insertion by comparing lengths.
                mPreviousLength = s?.length ?: 0
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Set to false only around the restyling setText below, which would otherwise
                // re-enter this method without end.
                if (!listenForTextChanged) {
                    return
                }
                // Any change that shortens the text counts as a backspace; a replacement of equal
                // length does not.
                mBackSpace = mPreviousLength > (editable?.length ?: 0)
                val selectionEnd: Int = binding.introduceEditText.selectionEnd
                if (selectionEnd > 0) {
                    if (!mBackSpace) {
                        // A newly typed '@' directly before the cursor opens the friend picker,
                        // and the return skips the line cap, topic styling and search for this
                        // change.
                        if (binding.introduceEditText.text?.get(selectionEnd - 1) == '@') {
                            val intent = Intent(
                                this@UgcDescEditActivity,
                                UgcMapDetailAtMyFriendActivity::class.java
                            )
                            myAtActivityLauncher.launch(intent)
                            return
                        }
                    }
                }
                // The publish button's look and click action are recomputed on every edit.
                bottomClick()
                when {
                    // Above 30 lines the text is replaced by the last snapshot, which is taken
                    // only while the text has 11 to 30 lines. That setText runs this watcher
                    // again, but the restored text is within the cap, so it does not loop.
                    binding.introduceEditText.lineCount > 30 -> {
                        //输入不能超过30行
                        BudToastUtils.showShort("输入不能超过30行")
                        if (!fromHashTagListActivity) {
                            binding.introduceEditText.text = currentText
                        }
                    }

                    // Snapshot for the cap above; skipped while mentions are being inserted.
                    !fromHashTagListActivity && binding.introduceEditText.lineCount > 10 -> {
                        currentText =
                            SpannableStringBuilder(binding.introduceEditText.text)
                    }
                }
                val edittext = binding.introduceEditText.text.toString()
                if (edittext.isNotEmpty()) {
                    // Two modes of RegexpUtil.getTopicList are used: the mode-0 list decides which
                    // ranges get styled, and the mode-1 list decides whether the cursor sits
                    // inside a topic.
                    val topicList = RegexpUtil.getTopicList(edittext, 0)
                    val topikList = RegexpUtil.getTopicList(edittext, 1)
                    if (topicList.isNotEmpty()) {
                        // SpannableString copies the existing spans, such as mentions, and then a
                        // CustomTextSpan plus a fixed foreground colour are laid over each topic
                        // range; EXCLUSIVE_EXCLUSIVE keeps characters typed at either edge out of
                        // the span.
                        val ss = SpannableString(binding.introduceEditText.text)
                        topicList.forEach { item ->
                            val charBackgroundSpan = CustomTextSpan(item.content)
                            ss.setSpan(
                                charBackgroundSpan,
                                item.start,
                                item.end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            ss.setSpan(
                                ForegroundColorSpan(Color.parseColor("#B5ABFF")),
                                item.start,
                                item.end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        // setText moves the cursor, so its position is saved first and restored
                        // afterwards, with the guard turned off only for that call.
                        val selectionStart = binding.introduceEditText.selectionStart
                        listenForTextChanged = false
                        binding.introduceEditText.setText(ss)
                        listenForTextChanged = true
                        binding.introduceEditText.setSelection(selectionStart)
                    }
                    val selectionStart = binding.introduceEditText.selectionStart
                    // No search runs while the text still equals the original description, as
                    // during the prefill below, or while the cursor is at 0. The match includes
                    // both ends: a topic spanning 5 to 9 matches cursor positions 5 through 9.
                    if (edittext != originDescription && selectionStart != 0) {
                        val data = topikList.firstOrNull {
                            selectionStart <= it.end && selectionStart >= it.start
                        }
                        if (data != null) {
                            //话题选中
                            isSelectionInTopic = true
                            val str = data.content
                            // Debounce: any pending search is cancelled and a new one is posted
                            // for 1000 ms later, so only the last edit within a second searches.
                            // currentKey is updated when the search runs and is reused by
                            // load-more.
                            runnable?.let { not ->
                                handler.removeCallbacks(not)
                                runnable = null
                            }
                            runnable = Runnable {
                                if (str.isNotEmpty()) {
                                    currentKey = str
                                    searchViewModel.getHashTagList(
                                        0,
                                        str.replace("#", ""),
                                        true
                                    )
                                }
                            }
                            runnable?.let {
                                handler.postDelayed(
                                    it,
                                    1000
                                )
                            }
                        } else {
                            //隐藏话题加载页面 && 话题取消选中
                            isSelectionInTopic = false
                            // With the cursor outside any topic the list is hidden and the cover
                            // shown; isSelectionInTopic now false makes any late result clear the
                            // list instead of showing it.
                            searchRecyclerCover(false)
                        }
                    }
                }
            }
        })
        // originDescription is set before setText so the watcher call triggered by it sees equal
        // text and starts no search.
        if (!TextUtils.isEmpty(diyMapDetail?.description)) {
            originDescription = diyMapDetail?.description ?: ""
            binding.introduceEditText.setText(diyMapDetail?.description.toString())
            val atList = diyMapDetail?.atDatas
            if (!atList.isNullOrEmpty()) {
                val description: String = diyMapDetail?.description ?: ""
                atList.forEach { model ->

                    model?.let {
                        binding.introduceEditText.addAtList(it)
                        val atString = "@${it.nick}"
                        if (atString != "" && description != "") {
                            // Every occurrence of "@nick" in the saved description gets a mention
                            // span. Example: in "@Al hi @Al" the first find is index 0, the loop
                            // then searches from 1 and finds 7, then searches from 8 and gets -1.
                            // Each span covers index up to index plus the length of "@nick".
                            var index: Int = description.indexOf(atString, 0)
                            if (index != -1) {
                                binding.introduceEditText.setSpan(
                                    "$atString ",
                                    index,
                                    index + atString.length,
                                    "",
                                    it.atUid.toLong(),
                                    0.toString()
                                )
                            }
                            while (index != -1) {
                                // Searching from index + 1 moves past the current match, so the
                                // same occurrence is never spanned twice.
                                index = description.indexOf(atString, index + 1)
                                if (index != -1) {
                                    binding.introduceEditText.setSpan(
                                        "$atString ",
                                        index,
                                        index + atString.length,
                                        "",
                                        it.atUid.toLong(),
                                        0.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        //获取当前我所在的活动
        binding.currentActivityTags.addItemDecoration(
            RecyclerViewHorizontalMargin(
                0,
                ConvertUtils.dp2px(8f)
            )
        )
        // The chip row scrolls horizontally with an 8 dp gap between items.
        binding.currentActivityTags.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        tagAdapter.setOnItemChildClickListener { _, view, position ->
            val data = tagAdapter.getItem(position)
            when (view.id) {
                R.id.hashTagItem -> {
                    data?.let {
                        // Chip names arrive with a '#' prefix added by the observer in
                        // initViewModel, and the part after the first '#' is written back into the
                        // adapter item. Example: "#Summer" splits into "" and "Summer", leaving
                        // "Summer"; a second tap finds no '#' and leaves the name unchanged.
                        val split = it.hashtagName.split("#")
                        if (split.size > 1) {
                            it.hashtagName = split[1]
                        }
                        hashTags.add(data)
                        val cursorPosition = binding.introduceEditText.selectionStart
                        val stringToAppend = "#" + (data.hashtagName) + " "
                        val editable = binding.introduceEditText.editableText
                        // Inserts at the cursor when it lies inside the text and otherwise
                        // appends; a cursor at the end equals the length and so appends. The edit
                        // runs the watcher before the cursor is moved past the inserted "#name ".
                        if (cursorPosition >= 0 && cursorPosition < editable.length) {
                            editable.insert(cursorPosition, stringToAppend)
                        } else {
                            editable.append(stringToAppend)
                        }
                        binding.introduceEditText.setSelection(cursorPosition + stringToAppend.length)
                        searchRecyclerCover(false)
                    }
                }
            }

        }
        binding.currentActivityTags.adapter = tagAdapter
        // Inserts a lone '#' at the cursor, or appends it when the cursor is at the end, which
        // starts a topic the watcher can then search for.
        binding.topicBtn.setOnCustomClickListener {
            val cursorPosition = binding.introduceEditText.selectionStart
            val stringToAppend = "#"
            val editable = binding.introduceEditText.editableText
            if (cursorPosition >= 0 && cursorPosition < editable.length) {
                editable.insert(cursorPosition, stringToAppend)

            } else {
                editable.append(stringToAppend)
            }

        }
        binding.atBtn.setOnCustomClickListener {
            val intent = Intent(this, UgcMapDetailAtMyFriendActivity::class.java)
            // Tells the result handler not to delete a character, since no '@' was typed.
            intent.putExtra("atImageClick", true)
            myAtActivityLauncher.launch(intent)
        }

        binding.hashTagRecyclerview.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        searchTopicAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tagItemRoot) {
                val item = searchTopicAdapter.getItem(position)
                item?.let { hashtag ->
                    hashTags.add(hashtag)
                    val cursorPosition = binding.introduceEditText.selectionStart
                    val editable = binding.introduceEditText.text
                    // Removes the typed fragment, whose length is searchKey plus one for '#'.
                    // Example: "go #sum" with the cursor at 7 and searchKey "sum" deletes 3 to 7,
                    // leaving "go "; "#summer " is then inserted where the fragment began. It
                    // depends on searchKey matching the text just before the cursor.
                    editable?.delete(
                        cursorPosition - 1 - searchKey.length,
                        cursorPosition
                    )
                    val cursorPositionNew = binding.introduceEditText.selectionStart
                    val stringToAppend = "#${hashtag.hashtagName} "
                    val editableNew = binding.introduceEditText.editableText
                    if (cursorPositionNew >= 0 && cursorPositionNew < editableNew.length) {
                        editableNew.insert(cursorPositionNew, stringToAppend)
                    } else {
                        editableNew.append(stringToAppend)
                    }
                    binding.introduceEditText.setSelection(cursorPositionNew + stringToAppend.length)
                    //隐藏列表 && 显示框框
                    searchRecyclerCover(false)
                }
            }
        }
        binding.hashTagRecyclerview.adapter = searchTopicAdapter
        //设置输入框光标在末尾
        binding.introduceEditText.requestFocus()
        // Focus and a cursor at the end let the user continue any prefilled description.
        val text = binding.introduceEditText.text.toString()
        val length = text.length
        binding.introduceEditText.setSelection(length)
        //添加键盘高度监听，显示隐藏的时候修改话题搜索列表的底部边距
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                val layoutParams: ViewGroup.LayoutParams? = binding.smartRefreshLayout.layoutParams
                if (layoutParams != null) {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(
                        ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), height
                    )
                    binding.smartRefreshLayout.requestLayout()
                }
            } else {
                val layoutParams: ViewGroup.LayoutParams? = binding.smartRefreshLayout.layoutParams
                if (layoutParams != null) {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(
                        ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0
                    )
                    binding.smartRefreshLayout.requestLayout()
                }
            }
        }
        // Sets the initial button state, since the prefill above may already have text.
        bottomClick()
    }

    /**
     * 初始化Viewmodule
     */
    private fun initViewModel() {
        //获取当前活动
        hashTagListViewModel.getHashTagListLiveData.observe(this) {
            // When tags exist the chip row is shown and the text gets 100 dp bottom padding
            // instead of 60 dp so the row does not cover it; each name is prefixed with '#' before
            // display.
            it?.let { data ->
                val hashtags = data.hashtags
                if (!hashtags.isNullOrEmpty()) {
                    binding.currentActiviy.visibility = View.VISIBLE
                    binding.introduceEditText.setPadding(
                        ConvertUtils.dp2px(12f),
                        ConvertUtils.dp2px(16f),
                        ConvertUtils.dp2px(21f),
                        ConvertUtils.dp2px(100f)
                    )
                    hashtags.forEach { item ->
                        item.hashtagName = "#" + item.hashtagName
                    }
                    tagAdapter.setNewData(hashtags)
                } else {
                    //隐藏
                    binding.currentActiviy.visibility = View.GONE
                    binding.introduceEditText.setPadding(
                        ConvertUtils.dp2px(12f),
                        ConvertUtils.dp2px(16f),
                        ConvertUtils.dp2px(21f),
                        ConvertUtils.dp2px(60f)
                    )
                }
            }
        }
        // Request errors are shown only when the message is non-empty.
        hashTagListViewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
        //搜索类关键词
        searchViewModel.searchKeyWordLiveData.observe(this) {
            // Used by the search-list tap handler to know how many typed characters to replace.
            searchKey = it
        }
        //搜索话题展示数据
        searchViewModel.getHashTagListLiveData.observe(this) {
            it?.let { data ->
                val hashtags = data.hashtags
                if (hashtags.isNullOrEmpty()) {
                    searchTopicAdapter.setNewData(ArrayList())
                } else {
                    // Results are shown only while the cursor is still inside a topic; otherwise
                    // the list is emptied, though it is still switched into view below.
                    if (isSelectionInTopic) {
                        searchTopicAdapter.setNewData(hashtags)
                    } else {
                        searchTopicAdapter.setNewData(ArrayList())
                    }
                }

                //显示
                searchRecyclerCover(true)
            }
            // Called even when the emitted value is null, so the refresh indicator never stays
            // spinning.
            binding.smartRefreshLayout.finishRefresh()
        }
        //搜索话题展示更多
        searchViewModel.getMoreHashTagListLiveData.observe(this) {
            // Pages are appended to the current results; an empty page adds nothing, and load-more
            // is finished in every case.
            it?.let { data ->
                val hashtags = data.hashtags
                hashtags?.let {
                    if (it.isNotEmpty()) {
                        searchTopicAdapter.addData(it)
                    }
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        //搜索话题是否到底部
        searchViewModel.isHashTagListEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }
        //搜索加载异常
        searchViewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
        //搜索话题加载loading的显示
        searchViewModel.showSearchLoadingViewModel.observe(this) {
            // While loading, the spinner replaces the list; INVISIBLE keeps the list's space in
            // the layout.
            if (it) {
                //处于请求数据的状态
                //当前话题的加载动画显示
                binding.ivSearchLoading.visibility = View.VISIBLE
                binding.smartRefreshLayout.visibility = View.INVISIBLE
                //开启加载动画
                AnimationUtils.rotateLoading(binding.ivSearchLoading)
            } else {
                //当前话题的加载动画隐藏
                binding.ivSearchLoading.visibility = View.INVISIBLE
                binding.smartRefreshLayout.visibility = View.VISIBLE
                //结束加载动画
                binding.ivSearchLoading.clearAnimation()
            }
        }
        // Ends the spinner started by either publish path and shows the button text again; code 0
        // counts as success and anything else only shows the message when non-empty.
        viewModel.getPublishGameMapLiveDataUgc.observe(this) { nn ->
            nn?.let {
                //结束加载动画
                binding.publishBottomloading.clearAnimation()
                binding.publishBottomloading.visibility = View.GONE
                binding.publishBottomText.visibility = View.VISIBLE
                val isSuccess = nn.code == 0
                if (isSuccess) {
                    //上传成功
                    ToastUtils.showShort("发布成功")
                    // type 0 posts a "publishMap" event and opens the map detail; type 1 opens the
                    // material detail with CLEAR_TOP and the original "from" value, then posts
                    // "publishMaterial". Both cast the response data to UgcPublishMapResponseData
                    // and close this screen.
                    when (this.type) {
                        0 -> {
                            //编辑地图的
                            // 通知地图发布成功
                            LiveEventBus.get<Any>("publishMap").post(true)
                            val intent = Intent(this, UgcMapDetailActivity::class.java)
                            intent.putExtra(
                                "diyMapId",
                                (nn.data as UgcPublishMapResponseData).DIYMapId
                            )
                            startActivity(intent)
                            finish()
                        }

                        1 -> {
                            //发布素材的
                            val intent = Intent(this, MaterialDetailActivity::class.java)
                            intent.putExtra(
                                "diyMapId",
                                (nn.data as UgcPublishMapResponseData).DIYMapId
                            )
                            intent.putExtra("from", this.from)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP // 清除在此Activity之上的所有Activity
                            startActivity(intent)
                            LiveEventBus.get<Any>("publishMaterial").post(true)
                            finish()
                        }
                    }
                } else {
                    if (nn.msg.isNotEmpty()) {
                        BudToastUtils.showShort(nn.msg)
                    }
                }
            }

        }
    }

    /**
     * The search list and the cover are shown alternately; tapping the cover only hides the
     * keyboard.
     */
    private fun searchRecyclerCover(isCover: Boolean) {
        if (isCover) {
            binding.smartRefreshLayout.visibility = View.VISIBLE
            binding.vSearchCover.visibility = View.INVISIBLE
        } else {
            binding.smartRefreshLayout.visibility = View.INVISIBLE
            binding.vSearchCover.visibility = View.VISIBLE
        }
    }

    /**
     * 展示已经到末尾布局
     */
    private fun setNoMoreData() {

        // Replaces the footer with a no-more text and blocks further load-more.
        binding.tagLoadMore.budBottomText.text = "没有更多了"
        binding.tagLoadMore.budBottomText.visibility = View.VISIBLE
        binding.tagLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Called on every edit, it replaces the publish button's click listener each time; with an
     * empty title or description the button gets the inactive background and only shows a hint.
     */
    private fun bottomClick() {
        if (type == 0) {
            if (TextUtils.isEmpty(titleEditText) || TextUtils.isEmpty(binding.introduceEditText.text)) {
                binding.publishBottomloadingLayout.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.ugc_publish_btn_bg
                )
                binding.publishBottomText.setTextColor(Color.parseColor("#3C3C3C"))
                binding.publishBottomloadingLayout.setOnCustomClickListener {
                    BudToastUtils.showShort("请填入需要的信息")
                }
            } else {
                binding.publishBottomloadingLayout.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.ugc_publish_btn_enable
                )
                binding.publishBottomText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.publishBottomloadingLayout.isClickable = true
                binding.publishBottomloadingLayout.setOnCustomClickListener {
                    // Without a map detail the tap does nothing.
                    val diyMapDetail = this.diyMapDetail
                    if (diyMapDetail == null) {
                        return@setOnCustomClickListener
                    }
                    // Builds the map request from the current text: title, description, mentions,
                    // topics found in the text, price 0, the map type, and the current DIYMapId as
                    // the only key to delete.
                    val setGameMap = UgcPostSetGameMap()
                    setGameMap.oper = UgcsetGameMapEnum.Publish.type
                    val mutableListOf = mutableListOf<String>()
                    diyMapDetail.mapName = titleEditText
                    diyMapDetail.description = binding.introduceEditText.text.toString()
                    diyMapDetail.atDatas = binding.introduceEditText.atList
                    RegexpUtil.getTopicList(binding.introduceEditText.text.toString(), 0)
                        .forEach { item ->
                            val trim = item.content.replace("#", "")
                            var isTopicExist = false
                            hashTags.forEach {
                                if (it.hashtagName == trim) {
                                    isTopicExist = true
                                }
                            }
                            if (!isTopicExist) {
                                val hashtag = Hashtag()
                                hashtag.hashtagName = trim
                                hashTags.add(hashtag)
                            }
                        }

                    val removeDuplicate = hashTags.distinct()
                    setGameMap.hashtags = removeDuplicate
                    diyMapDetail.price = 0
                    //传递所删除地图
                    mutableListOf.add(diyMapDetail.DIYMapId)
                    setGameMap.delKeys = mutableListOf
                    //地图类型
                    diyMapDetail.attachedMap = this.selectType
                    setGameMap.mapDetail = diyMapDetail
                    // A fixed game id is used here, whereas publishMaterial reads it from MMKV.
                    setGameMap.gameId = 761
                    // A map that already had a new detail is sent as a Cover operation targeting
                    // the id saved in initData.
                    if (diyMapNewDetail != null) {
                        //不是第一次发布
                        setGameMap.oper =
                            UgcsetGameMapEnum.Cover.type
                        setGameMap.overWrittenId =
                            diyMapNewDetailDIYMapId
                    }
                    // The button shows a spinner until the observer in initViewModel reports the
                    // result.
                    viewModel.publishGameMap(setGameMap)
                    binding.publishBottomText.visibility = View.GONE
                    binding.publishBottomloading.visibility = View.VISIBLE
                    //加载动画
                    AnimationUtils.rotateLoading(binding.publishBottomloading)
                }
            }
        } else if (type == 1) {
            if (TextUtils.isEmpty(titleEditText) || TextUtils.isEmpty(binding.introduceEditText.text)) {
                binding.publishBottomloadingLayout.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.ugc_publish_btn_bg
                )
                binding.publishBottomText.setTextColor(Color.parseColor("#3C3C3C"))
                binding.publishBottomloadingLayout.setOnCustomClickListener {
                    BudToastUtils.showShort("请输入素材信息")
                }
            } else {
                binding.publishBottomloadingLayout.background = ContextCompat.getDrawable(
                    this,
                    R.drawable.ugc_publish_btn_enable
                )
                binding.publishBottomText.setTextColor(Color.parseColor("#FFFFFF"))
                binding.publishBottomloadingLayout.isClickable = true
                // Material publishing first asks through a dialog; the upload or publish runs from
                // the onCancel callback, and onConfirm does nothing.
                binding.publishBottomloadingLayout.setOnCustomClickListener {
                    UgcCommonAskingDialog.show(
                        this,
                        UgcCommonAskingDialog.CommonAskingInfo("发布后的素材无法修改", "取消", "确定发布"),
                        object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                            override fun onCancel() {
                                // Coming from "UnityPlayerActivity", pngUrl still holds a local
                                // file path, so the chain uploadImage, uploadJson, publishMaterial
                                // runs; any other caller publishes directly with the existing
                                // URLs. An empty pngUrl leaves nothing to do.
                                if (this@UgcDescEditActivity.from == "UnityPlayerActivity") {
                                    val diyMapDetail = this@UgcDescEditActivity.diyMapDetail
                                    val imagePath = diyMapDetail?.pngUrl ?: ""
                                    if (imagePath.isNotEmpty()) {
                                        uploadImage(imagePath)
                                    }
                                } else {
                                    publishMaterial()
                                }
                            }

                            override fun onConfirm() {}
                        })

                }
            }
        }

    }

    /**
     * 上传图片oss
     */
    internal fun uploadImage(imagePath: String) {
        // A missing file is only logged, which ends the chain with nothing published.
        if (FileUtils.isFileExists(imagePath)) {
            CocosInvokeHelper.uploadUnityImage(
                this,
                imagePath,
                object : CocosInvokeHelper.UploadImageCallback {
                    override fun onSuccess(ccGameImageResponse: CCGameImageResponse) {
                        // 删除文件
                        FileUtils.delete(imagePath)
                        val imageUrl = ccGameImageResponse.imageUrl
                        diyMapDetail?.pngUrl = imageUrl
                        val jsonPath = diyMapDetail?.jsonUrl ?: ""
                        if (jsonPath.isNotEmpty()) {
                            uploadJson(jsonPath)
                        }
                    }

                    override fun onFail(errorMsg: String) {
                        // On failure both URLs go back to the intent's values and nothing is
                        // published.
                        diyMapDetail?.pngUrl = this@UgcDescEditActivity.imagePath
                        diyMapDetail?.jsonUrl = this@UgcDescEditActivity.jsonPath
                    }
                })
        } else {
            LogUtils.e("文件不存在" + imagePath)
        }
    }

    /**
     * 上传json文件oss
     */
    internal fun uploadJson(jsonPath: String) {
        if (FileUtils.isFileExists(jsonPath)) {
            OSSUtils.uploadAnyFileToOSS(
                this,
                jsonPath,
                object : OSSUtils.OSSCallBack {
                    // On success the local file is deleted, jsonUrl becomes a fixed prefix plus
                    // the returned file name, and the material is published.
                    override fun onSuccess(fileName: String) {
                        //拿到的路径
                        FileUtils.delete(jsonPath)
                        val documentUrl = "https://files.example/" + fileName
                        diyMapDetail?.jsonUrl = documentUrl
                        publishMaterial()
                    }

                    // Same reset as a failed image upload; the publish button is left as it was.
                    override fun onFailure(message: String) {
                        diyMapDetail?.pngUrl = this@UgcDescEditActivity.imagePath
                        diyMapDetail?.jsonUrl = this@UgcDescEditActivity.jsonPath
                    }
                }
            )
        } else {
            LogUtils.e("$jsonPath 上传路径不存在")
        }
    }

    /**
     * Material counterpart of the map publish in bottomClick: it sends the intent's price, the
     * material type, the mentioned uids and a game id read from storage, always with the Publish
     * operation.
     */
    internal fun publishMaterial() {
        val diyMapDetail = this.diyMapDetail
        if (diyMapDetail == null) {
            return
        }
        val setGameMap = UgcPostSetGameMap()
        setGameMap.oper = UgcsetGameMapEnum.Publish.type
        val mutableListOf = mutableListOf<String>()
        diyMapDetail.mapName = titleEditText
        diyMapDetail.price = this.price
        diyMapDetail.description = binding.introduceEditText.text.toString()
        diyMapDetail.atDatas = binding.introduceEditText.atList
        // Topics typed without using a chip or search hit are added as Hashtag entries whose name
        // is trimmed and stripped of '#'.
        RegexpUtil.getTopicList(binding.introduceEditText.text.toString(), 0).forEach { item ->
                val trim = item.content.replace("#", "")
                var isTopicExist = false
                hashTags.forEach {
                    if (it.hashtagName == trim) {
                        isTopicExist = true
                    }
                }
                if (!isTopicExist) {
                    val hashtag = Hashtag()
                    hashtag.hashtagName = trim.trim()
                    hashTags.add(hashtag)
                }
            }

        val removeDuplicate = hashTags.distinct()
        setGameMap.hashtags = removeDuplicate
        //传递所删除地图
        mutableListOf.add(diyMapDetail.DIYMapId)
        mutableListOf.add(diyMapDetail.DIYMapId)
        setGameMap.delKeys = mutableListOf
        //素材类型
        diyMapDetail.materialType = this.selectType
        //@用户ID
        diyMapDetail.userList = this.uids?.toMutableList()
        setGameMap.mapDetail = diyMapDetail
        // Reads the UGC_ID entry from the default MMKV instance, falling back to 761 when it is
        // absent.
        setGameMap.gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
        viewModel.publishGameMap(setGameMap)
        binding.publishBottomText.visibility = View.GONE
        binding.publishBottomloading.visibility = View.VISIBLE
        //加载动画
        AnimationUtils.rotateLoading(binding.publishBottomloading)
    }


    /**
     * Removes repeats in place, using Hashtag's equals and hashCode, and returns the same list;
     * because it goes through a HashSet, the original order is lost.
     */
    fun removeDuplicate(list: ArrayList<Hashtag>): ArrayList<Hashtag> {
        val hashSet = HashSet(list)
        list.clear()
        list.addAll(hashSet)
        return list
    }
}
