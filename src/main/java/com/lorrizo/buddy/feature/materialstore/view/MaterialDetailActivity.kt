package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.MaterialDetailActivityBinding
import com.lorrizo.buddy.databinding.MaterialDetailNewTopLayoutBinding
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.UgcDetaliRecyclerviewAdapter
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommentListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcMapDetailViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

class MaterialDetailActivity : BaseActivity() {
    private lateinit var binding: MaterialDetailActivityBinding
    private lateinit var bindingHeaderView: MaterialDetailNewTopLayoutBinding
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding

    private var callSource = 0

    // 游戏 id
    internal var gameId = 761

    //DIY 地图id
    internal var diyMapId = ""

    //ugc的信息
    internal var mapInfoData: UgcMapInfoData? = null

    private var aliRec: UgcMapInfoData.AliRecData? = null

    // uid和nick
    private var mUid = ""
    private var mNick = ""

    //点赞评论回复列表使用
    internal var currentType = InteractionTypeEnum.Comment.type
    private var isPublicPage = false
    internal var isTop = 0
    private var currentCommentId = ""
    private var currentReply = 0 // 当前父评论索引
    private var currentInteraction: MultiItemEntity? = null // 被回复的评论
    private var currentUserInfo: UgcCommentListResponse.UserInfo? = null // 被回复的用户信息
    private var currentPageToGame = false
    private var hasGotoAtFriendActivity = false
    private var localCommentListData: List<MultiItemEntity>? = null

    private var localCommentDatas: Map<String, String> = mutableMapOf()
    private var localSubCommentDatas: Map<String, String> = mutableMapOf()
    private var totalCoin = 0L

    /**
     * Registered as a property initializer so it happens at construction, before the activity is
     * started, which registerForActivityResult requires.
     */
    private val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onMyActivityLauncherResult(this, result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MaterialDetailActivityBinding.inflate(layoutInflater)
        bindingHeaderView = MaterialDetailNewTopLayoutBinding.inflate(layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)

        setContentView(binding.root)

        localSubCommentDatas = mutableMapOf()

        // initData must run first because the calls below read diyMapId, isTop and the other
        // intent values it fills in.
        initData()
        initViewModel()
        initView(true)
        initRecyclerView()

        // Without a map id there is nothing to fetch, so the header stays unloaded.
        if (diyMapId.isNotEmpty()) {
            viewModel.getUgcMapInfoData(diyMapId, "")
        }

        //获取领取的金币总数
        viewModel.getUgcBudTotalCoin()

        // The comment tab is the starting tab, so currentType and the adapter's type must be set
        // together to stay in sync.
        currentType = InteractionTypeEnum.Comment.type
        ugcDetaliRecyclerviewAdapter.setType(InteractionTypeEnum.Comment.type)

        // observe(this) ties the listener to this activity's lifecycle, so the refetch stops once
        // it is destroyed.
        LiveEventBus.get("updateMaterialInfo", Boolean::class.java).observe(this) {
            if (diyMapId.isNotEmpty()) {
                viewModel.getUgcMapInfoData(diyMapId, "")
            }
        }

        LiveEventBus.get("followUser", String::class.java).observe(this) { userId ->
            if (mapInfoData?.uid == userId) {
                // A follow from the map's author unlocks a limited material (limit 1, materialType
                // 1) in place, with no refetch: the buy button turns white and becomes clickable.
                if (mapInfoData?.isLimit() == 1) {
                    if (mapInfoData?.materialType == 1) {
                        mapInfoData?.setLimit(0)
                        bindingHeaderView.playTextView.setTextColor(Color.parseColor("#FFFFFF"))
                        bindingHeaderView.vPlayTextViewBg.background =
                            ContextCompat.getDrawable(this, R.drawable.material_detail_buy_bg)
                        bindingHeaderView.vPlayTextViewBg.isEnabled = true
                    }
                }
            }
        }

        LiveEventBus.get("unFollowUser", String::class.java).observe(this) { userId ->
            if (mapInfoData?.uid == userId) {
                // This mirrors the follow handler. Unfollowing the author puts the limit back to 1
                // and greys out and disables the buy button.
                if (mapInfoData?.isLimit() == 0) {
                    if (mapInfoData?.materialType == 1) {
                        mapInfoData?.setLimit(1)
                        bindingHeaderView.playTextView.setTextColor(Color.parseColor("#9E9E9E"))
                        bindingHeaderView.vPlayTextViewBg.background =
                            ContextCompat.getDrawable(this, R.drawable.already_buy_bg)
                        bindingHeaderView.vPlayTextViewBg.isEnabled = false
                    }
                }
            }
        }
    }

    private var from = ""

    /**
     * Lazy, so ViewModelProvider(this) is only called at first use, inside onCreate.
     */
    private val viewModelCommentList: UgcCommentListViewModel by lazy {
        ViewModelProvider(this).get(UgcCommentListViewModel::class.java)
    }

    internal val viewModel: UgcMapDetailViewModel by lazy {
        ViewModelProvider(this).get(UgcMapDetailViewModel::class.java)
    }

    private val ugcDetaliRecyclerviewAdapter: UgcDetaliRecyclerviewAdapter by lazy {
        UgcDetaliRecyclerviewAdapter(mutableListOf())
    }

    private val ugcManagerViewModel: UgcManagerViewModel by lazy {
        ViewModelProvider(this).get(UgcManagerViewModel::class.java)
    }

    private var commentId = ""
    private var secCommentId = ""

    private fun initData() {
        // If any step throws, the fields assigned before it keep their values and the rest keep
        // their defaults.
        try {
            callSource = intent.getIntExtra("callSource", 0)
            // Falls back to 761, the same as the field's initial value, when no stored UGC id
            // exists.
            gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
            diyMapId = intent.getStringExtra("diyMapId") ?: ""
            isPublicPage = intent.getBooleanExtra("isPublicPage", false)
            isTop = intent.getIntExtra("isTop", 0)
            from = intent.getStringExtra("from") ?: ""
            // This fallback only yields an id if mapInfoData was set before initData runs.
            if (diyMapId == "") {
                diyMapId =mapInfoData?.getDIYMapId()?:""
            }
            commentId = intent.getStringExtra("commentId") ?: ""
            secCommentId = intent.getStringExtra("secCommentId") ?: ""

            val realmHelper = RealmHelper()
            mUid = realmHelper.lastToken.userId
            mNick = realmHelper.lastToken.nickName
            // The token values are copied into fields first, so closing the helper here leaves
            // them usable.
            realmHelper.close()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

}
