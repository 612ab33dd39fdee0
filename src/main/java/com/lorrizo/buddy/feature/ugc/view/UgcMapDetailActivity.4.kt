package com.lorrizo.buddy.feature.ugc.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.toBudCollectionToast
import com.lorrizo.buddy.databinding.UgcDetailHeaderNewLayoutBinding
import com.lorrizo.buddy.databinding.UgcMapDetailActivityBinding
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.ugc.data.InteractionTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcCocosIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcCustomUnityImage
import com.lorrizo.buddy.feature.ugc.data.UgcGamePlayStaySinleton
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.data.UnityConstant
import com.lorrizo.buddy.feature.ugc.data.UpdateUnityStateBean
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.RecyclerViewHorizontalMargin

class UgcMapDetailActivity : BaseActivity() {
    private lateinit var binding: UgcMapDetailActivityBinding

    lateinit var bindingHeaderView: UgcDetailHeaderNewLayoutBinding

    var callSource = 0

    var mapInfoData: UgcMapInfoData? = null

    var gameId = 0

    var diyMapId = ""

    private var aliRec: UgcMapInfoData.AliRecData? = null

    var currentType = 0

    // 本页是否已跳转进入游戏
    private var currentPageToGame = false

    private var hasReportStayTime = false

    private val localCommentDatas: MutableMap<String, String> = mutableMapOf()
    private val localSubCommentDatas: MutableMap<String, String> = mutableMapOf()

    private fun initView() {
        // Every observer is bound to this activity's lifecycle, so no event arrives after it is
        // destroyed.
        LiveEventBus.get(UnityConstant.UNITY_IS_RUNNING, Boolean::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                // Only the page that launched the game tracks stay time. Other detail pages still
                // observing the same bus key ignore the event.
                if (currentPageToGame) {
                    UgcGamePlayStaySinleton.getInstance().gameResume()
                }
            }
        }
        LiveEventBus.get(UnityConstant.UNITY_IS_LOADED, Boolean::class.java).observe(this) {
            // unity 加载完毕
            ThreadUtils.runOnUiThread {
                binding.loadingTextLayout.visibility = View.GONE
                if (currentPageToGame) {
                    // A new game load starts a new stay-time session, so the next destroy event
                    // may report again.
                    hasReportStayTime = false
                    mapInfoData?.let { data ->
                        UgcGamePlayStaySinleton.getInstance().gameStart(data)
                    }
                }
            }
            // The uploading view is hidden one second after the loaded event, separately from the
            // immediate loading-text hide above.
            ThreadUtils.runOnUiThreadDelayed({
                setUploadingVisible(
                    View.GONE
                )
            }, 1000)
        }
        LiveEventBus.get(UnityConstant.UNITY_DESTROY, String::class.java).observe(this) {
            val freshState = GsonUtils.fromJson(
                it, UpdateUnityStateBean::class.java
            ).freshState
            ThreadUtils.runOnUiThread {
                binding.loadingTextLayout.visibility = View.GONE
                UgcUnityIsRunningSingleton.isRunning = false
                setUploadingVisible(View.GONE)
                binding.commmentEditText.clearFocus()
                if (currentPageToGame) {
                    val imm =
                        binding.commmentEditText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
                    // Stay time is reported at most once per game session. The flag is set after
                    // the first destroy event and reset only when Unity reports loaded, so a
                    // repeated destroy event does not double-report.
                    if (!hasReportStayTime) {
                        UgcGamePlayStaySinleton.getInstance().gameEnd()
                        UgcGamePlayStaySinleton.getInstance().reportGameStayTime(this)
                        // Only a destroy event with freshState 1 reloads the map info and the
                        // comment list. The Cocos path below reloads every time.
                        if (freshState == 1) {
                            if (diyMapId.isNotEmpty()) {
                                getViewModel().getUgcMapInfoData(diyMapId, "")
                            }
                            // Locally cached comments and replies are dropped before the forced
                            // reload, so stale local entries are not shown alongside the fresh
                            // server list.
                            localCommentDatas.clear()
                            localSubCommentDatas.clear()
                            getViewModelCommentList().getCommentList(
                                InteractionTypeEnum.Comment.type, diyMapId, true
                            )
                        }
                        hasReportStayTime = true
                    }
                }
            }
        }
        LiveEventBus.get(UnityConstant.COCOS_DESTROY, String::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                binding.loadingTextLayout.visibility = View.GONE
                UgcCocosIsRunningSingleton.isRunning = false
                setUploadingVisible(View.GONE)
                binding.commmentEditText.clearFocus()
                if (currentPageToGame) {
                    val imm =
                        binding.commmentEditText.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.commmentEditText.windowToken, 0)
                    if (!hasReportStayTime) {
                        UgcGamePlayStaySinleton.getInstance().gameEnd()
                        UgcGamePlayStaySinleton.getInstance().reportGameStayTime(this)
                        if (diyMapId.isNotEmpty()) {
                            getViewModel().getUgcMapInfoData(diyMapId, "")
                        }
                        localCommentDatas.clear()
                        localSubCommentDatas.clear()
                        getViewModelCommentList().getCommentList(
                            InteractionTypeEnum.Comment.type, diyMapId, true
                        )

                        hasReportStayTime = true
                    }
                }
            }
        }

        LiveEventBus.get(UnityConstant.EVENT_KEY_COCOS_MAP_INFO_DATA, String::class.java).observe(this) { ugcMapInfoDataJson ->
            // unity调用cocos时回调
            ThreadUtils.runOnUiThread {
                openNewCCGameFromCocos(ugcMapInfoDataJson)
            }
        }

        // A newly started game refetches this page's map info. Nothing is fetched while diyMapId
        // is empty.
        LiveEventBus.get(UnityConstant.EVENT_START_NEW_CC_GAME, Boolean::class.java).observe(this) {
            if (diyMapId.isNotEmpty()) {
                getViewModel().getUgcMapInfoData(diyMapId, "")
            }
        }

        // 赞赏或取消赞赏地图
        bindingHeaderView.imageViewVote.setOnClickListener {
            // 2D maps (mapType 0) block voting, quote-list clicks and launches, all with the same
            // toast.
            if (mapInfoData?.mapType == 0) {
                ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                return@setOnClickListener
            }

            // Voting is allowed only when userFeedBack is 0 or 3. A null mapInfoData also returns
            // here, because null differs from both values.
            if (mapInfoData?.userFeedBack != 0 && mapInfoData?.userFeedBack != 3) {
                return@setOnClickListener
            }
            // A disabled vote layout swallows the click, for example while an earlier vote is
            // still in progress.
            if (bindingHeaderView.bottomVoteLayout.isEnabled) {
                voteImageClick()
            }
        }

    }

    fun deleteMap(diyMapId: String) {
        // An empty id sends no delete request.
        if (diyMapId.isNotEmpty()) {
            val map = UgcPostSetGameMap()
            map.oper = UgcsetGameMapEnum.Delete.type
            // The delete request carries exactly one key, this map's id.
            map.delPublishKeys = arrayListOf(diyMapId)
            map.gameId = gameId
            getUgcManagerViewModel().deletePublishedGameMap(map)
        }
    }

    private fun openNewCCGameFromCocos(ugcMapInfoDataJson: String) {
        // An empty payload is ignored, and a payload that parses to null is skipped by the safe
        // call below.
        if (ugcMapInfoDataJson.isNotEmpty()) {
            val cocosMapInfoData = GsonUtils.fromJson(
                ugcMapInfoDataJson, UgcMapInfoData::class.java
            )
            // cocos 返回的数据对象
            cocosMapInfoData?.run {
                // This is set for every parsed map, including the 2D case that only shows a toast.
                // From then on this page reacts to later game events.
                currentPageToGame = true
                when (mapType) {
                    0 -> { // 2D
                        ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                    }

                    1 -> { // 3D
                        val enter = Intent(this@UgcMapDetailActivity, UgcUnityMusicWebView::class.java)
                        enter.putExtra("mapName", cocosMapInfoData?.mapName)
                        enter.putExtra("from", "UgcMapDetailActivity")
                        enter.putExtra(
                            "pngUrl",
                            cocosMapInfoData?.pngUrl
                        )
                        enter.putExtra("author", cocosMapInfoData?.nick)
                        enter.putExtra(
                            "landPngUrl",
                            cocosMapInfoData?.landPngUrl
                        )

                        MobUtils.playUnityMap(this@UgcMapDetailActivity)
                        MobUtils.play2Dor3DMap(this@UgcMapDetailActivity, "3D")
                        enter.putExtra(
                            "mapInfoData",
                            GsonUtils.toJson(cocosMapInfoData)
                        )
                        enter.putExtra(
                            "unityImageStr",
                            UgcCustomUnityImage.unityImageStr
                        )

                        // The recommendation data is only attached when this page has it, so the
                        // receiver must treat the "aliRec" extra as optional.
                        if(aliRec != null){
                            enter.putExtra("aliRec", GsonUtils.toJson(aliRec))
                        }
                        enter.putExtra("callSource", callSource)

                        enter.putExtra("onlineVersion", cocosMapInfoData?.onlineVersion)

                        // Set before launching. UNITY_DESTROY is what clears it.
                        UgcUnityIsRunningSingleton.isRunning = true

                        startActivity(enter)
                    }
                }
                // Runs for any parsed mapType, not just the 3D launch.
                recordPlayTime()
            }
        }
    }

    private fun initMapQuoteRecyclerView() {
        // Pull-to-refresh is off, so this layout is used only for load-more paging of the quote
        // list.
        bindingHeaderView.smartRefreshLayout.setEnableRefresh(false)
        // Each quote item gets 8 dp of horizontal spacing.
        val itemDecorator = RecyclerViewHorizontalMargin(
            0, ConvertUtils.dp2px(8f)
        )
        bindingHeaderView.mapQuoteListRecyclerview.addItemDecoration(itemDecorator)
        bindingHeaderView.mapQuoteListRecyclerview.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        getUgcMapQuoteListRecyclerviewAdapter().setOnItemChildClickListener { _, _, position ->
            if (mapInfoData?.mapType == 0) {
                ToastUtils.showShort("2D地图已下线，去体验其他3D地图吧！")
                return@setOnItemChildClickListener
            }
            val data = getUgcMapQuoteListRecyclerviewAdapter().getItem(position)
            // A missing item or id becomes "", which opens nothing.
            val diyMapId = data?.DIYMapId ?: ""
            if (diyMapId != "") {
                val enter = Intent(this@UgcMapDetailActivity, MaterialDetailActivity::class.java)
                enter.putExtra("diyMapId", diyMapId)
                startActivity(enter)
            }
        }
        bindingHeaderView.mapQuoteListRecyclerview.adapter =
            getUgcMapQuoteListRecyclerviewAdapter()

        bindingHeaderView.smartRefreshLayout.setOnLoadMoreListener {
            getViewModelMapQuoteList().getMapQuoteList(diyMapId, false)
        }
    }

    /**
     * Registration happens in the property initializer because registerForActivityResult must be
     * called before the activity reaches STARTED.
     */
    val myGoToCollectionActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                toBudCollectionToast("已加入合集")
            }
        }
}
