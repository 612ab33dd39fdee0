package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.UgcDetailHeaderNewLayoutBinding
import com.lorrizo.buddy.databinding.UgcDetailNoCommentBinding
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.viewmodel.PeopleImageViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetMapQuoteListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcMapDetailViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

class UgcMapDetailActivity : BaseActivity() {
    private var closeUgcOnLine = 0
    var callSource = 0

    var mapInfoData: UgcMapInfoData? = null
    private var aliRec: UgcMapInfoData.AliRecData? = null

    private lateinit var binding: UgcMapDetailActivityBinding
    lateinit var bindingHeaderView: UgcDetailHeaderNewLayoutBinding
    private lateinit var bindingNoComment: UgcDetailNoCommentBinding
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding


    /**
     * The view models are created on first use and scoped to this activity, so they survive
     * configuration changes.
     */
    private val viewModelCommentList by lazy {
        ViewModelProvider(this)[UgcCommentListViewModel::class.java]
    }
    val viewModel by lazy {
        ViewModelProvider(this)[UgcMapDetailViewModel::class.java]
    }
    private val viewModelMapQuoteList by lazy {
        ViewModelProvider(this)[UgcGetMapQuoteListViewModel::class.java]
    }


    private val viewModelPeopleImage by lazy {
        ViewModelProvider(this)[PeopleImageViewModel::class.java]
    }


    private val ugcDetaliRecyclerviewAdapter: UgcDetaliRecyclerviewAdapter by lazy {
        UgcDetaliRecyclerviewAdapter(
            emptyList(),
            itemLinstener = null,
            itemLongLinstener = null,
        )
    }
    private val ugcMapQuoteListRecyclerviewAdapter: UgcMapQuoteListRecyclerviewAdapter by lazy {
        UgcMapQuoteListRecyclerviewAdapter(
            emptyList(),
            itemLinstener = null,
            itemLongLinstener = null,)
    }

    private var mUid: String = ""
    private var mNick: String = ""


    


    var gameId = 761
    var diyMapId = ""

    var isTop = 0

    // 当前互动类型
    var currentType = InteractionTypeEnum.Comment.type


    // 当前评论ID
    private var currentCommentId = ""

    // 回复和评论计数器
    private var currentReply: Int = 0

    private var currentInteraction: MultiItemEntity? = null

    // 本地评论缓存识别
    private var localCommentListData: List<MultiItemEntity>? = null
    private var localCommentDatas = mutableMapOf<String, String>()
    private var localSubCommentDatas = mutableMapOf<String, String>()
    private var currentPageToGame = false
    private var isFromPublish = 0

    //需要跳转到好友列表
    private var hasGotoAtFriendActivity = false
    private var hasReportStayTime = false
    private var isFollowDone = true
    private var smallUrl = ""
    private var currentUserInfo: UgcCommentListResponse.UserInfo? = null
    private var isPublicPage = false
    private var totalCoin = 0L
    private var commentId = ""
    private var secCommentId = ""

    private val ugcManagerViewModel: UgcManagerViewModel by lazy {
        ViewModelProvider(this).get(UgcManagerViewModel::class.java)
    }

    val myGoToCollectionActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleGoToCollectionResult(result)
        }

    /**
     * Result launchers are registered as property initializers because registration has to happen
     * before the activity is started; registering later, such as from a click handler, throws.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleMyActivityResult(this, result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcMapDetailActivityBinding.inflate(layoutInflater)
        bindingHeaderView = UgcDetailHeaderNewLayoutBinding.inflate(layoutInflater)
        bindingNoComment = UgcDetailNoCommentBinding.inflate(layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        localCommentDatas.clear()
        localSubCommentDatas.clear()
        // initData has to run first: the map info request below depends on the diyMapId it reads
        // from the intent.
        initData()
        initViewModel()
        initView(true)
        initRecyclerView()
        // With no map id there is nothing to request, so the map info request is skipped.
        if (diyMapId.isNotEmpty()) {
            viewModel.getUgcMapInfoData(diyMapId, "")
        }
        viewModel.getUgcBudTotalCoin()

        viewModelPeopleImage.getMyImage()

        // The interaction type and the adapter's type are both set to Comment here so they start
        // out matching.
        currentType = InteractionTypeEnum.Comment.type
        ugcDetaliRecyclerviewAdapter.setType(InteractionTypeEnum.Comment.type)

        // The observer is bound to this activity's lifecycle, and any "publishMap" event closes
        // the page whatever its payload.
        LiveEventBus.get("publishMap").observe(this) {
            finish()
        }
    }


    private fun initData() {
        // Any exception stops the remaining reads, so every field after the failing one keeps its
        // default value (for example malformed aliRec JSON leaves diyMapId empty and gameId at
        // 761).
        try {
            closeUgcOnLine = MapStyleLocalManager.getCustomLocalCloseUgcOnline()
            callSource = intent.getIntExtra("callSource", 0)
            val aliRecStr = intent.getStringExtra("aliRec") ?: ""
            // aliRec stays null when the extra is missing or empty.
            if(aliRecStr != "") {
                aliRec = GsonUtils.fromJson(aliRecStr, UgcMapInfoData.AliRecData::class.java)
            }
            // Falls back to 761, the same value as the field default, when nothing is stored under
            // this key.
            gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
            diyMapId = intent.getStringExtra("diyMapId") ?: ""
            isTop = intent.getIntExtra("isTop", 0)
            isFromPublish = intent.getIntExtra("isFromPublish", 0)
            isPublicPage =
                intent.getBooleanExtra("isPublicPage", false)
            if (diyMapId == "") {
                diyMapId = mapInfoData?.DIYMapId ?: ""
            }
            commentId = intent.getStringExtra("commentId") ?: ""
            secCommentId = intent.getStringExtra("secCommentId") ?: ""
            // The user id and nickname are read before the realm is closed.
            val realm: RealmHelper = RealmHelper()
            mUid = realm.lastToken.userId
            mNick = realm.lastToken.nickName
            realm.close()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
