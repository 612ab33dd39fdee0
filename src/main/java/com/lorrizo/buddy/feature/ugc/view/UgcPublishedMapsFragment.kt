/*
 * Shows the user's published maps in a three-column grid that pages through a view model, and
 * offers actions on each item. Setup in onActivityCreated runs in a fixed order: initData reads
 * the arguments, initViewModel attaches the observers, initView builds the adapter and listeners,
 * and then the first refresh request is sent. Replies to both refresh and load-more land in
 * getMapList, which stores the paging cookie and then replaces or appends rows. When mHasAdd is
 * set, tapping an item opens a bottom sheet for details, stats, editing, pinning, sharing or
 * deletion. Otherwise the tap selects the item and shows a cover that opens the publish editor,
 * and bus events for pinning and game exit trigger new refreshes.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.materialstore.view.MaterialPublishActivity
import com.lorrizo.buddy.feature.materialstore.view.MaterialStateActivity
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcMapDetailViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.BaseFragment
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import kotlinx.android.synthetic.main.ugc_publishedmaps_fragment.*

class UgcPublishedMapsFragment : BaseFragment() {

    // Built in initView and nullable, so every use goes through ?.; its selectPosition is shared
    // between the item click handler and the publish cover.
    var ugcPublishedRecyclerViewAdapter: UgcPublishedRecyclerViewAdapter? = null


    // Raw JSON from the "diyMapDetailStr" argument; it is parsed into diyMapDetail and also
    // forwarded unchanged to the publish editor.
    private var diyMapDetailStr = ""



    // Picks between the two click modes: true opens the action sheet, false selects an item for
    // the publish cover. It is also handed to the adapter.
    private var mHasAdd: Boolean = false
    // Paging cursor from the latest list reply. Every reply overwrites it, refreshes included, and
    // each load-more sends it.
    private var cookie: String = ""
    // Stays null when the argument is missing or empty; its mapType decides whether the swipe
    // listeners and the exit event send requests.
    private var diyMapDetail: UgcGameMap.DIYMapDetail? = null
    // Set in initData; any access before initData runs throws, because the property is lateinit.
    lateinit var mActivity: BaseActivity
    // Read from the arguments and only passed on to the publish editor.
    private var fromMyProject: Boolean = false
    // The logged-in user's id from the stored token, compared with each item's ownerUid to build
    // the sheet's isMe flag. It keeps its initial value when no token is stored.
    private var mUid: String = ""

    override fun setLayoutResouceId() = R.layout.ugc_publishedmaps_fragment

    // Scoped to this fragment and created on first access; it issues the list and delete requests
    // and holds the LiveData they reply through.
    private val viewModel by lazy {
        ViewModelProvider(this).get(UgcManagerViewModel::class.java)
    }
    // Separate view model, used here only for pin and unpin requests.
    internal val ugcMapDetailViewModel by lazy {
        ViewModelProvider(this).get(UgcMapDetailViewModel::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData must run first, because initViewModel and initView read mActivity, mHasAdd and
        // diyMapDetail, which it sets.
        initData()
        initViewModel()
        initView()
        // Every branch sends the same refresh request, so the first load happens whatever mHasAdd
        // and mapType are, unlike the swipe listeners in initView.
        if (mHasAdd) {
            viewModel.getMapListRefresh(6)
        } else {
            if (diyMapDetail?.mapType == 0) {
                viewModel.getMapListRefresh(6)
            } else {
                viewModel.getMapListRefresh(6)
            }
        }

        //监听置顶成功通知
        LiveEventBus
            .get("setTopMapSuccesss", Boolean::class.java)
            .observe(this) {
                // Observed with the fragment itself as owner rather than its view, so each
                // pin-success event reloads the first page.
                refreshMaps()
            }
    }

    /**
     * 刷新视图
     */
    internal fun refreshMaps() {
        // As in onActivityCreated, every branch sends the same request, so a pin event or an unpin
        // always reloads the first page.
        if (mHasAdd) {
            viewModel.getMapListRefresh(6)
        } else {
            if (diyMapDetail?.mapType == 0) {
                viewModel.getMapListRefresh(6)
            } else {
                viewModel.getMapListRefresh(6)
            }
        }
    }

    private fun initData() {
        // The map and flags come from the arguments, so the system can rebuild this fragment.
        mActivity = requireActivity() as BaseActivity
        // Missing arguments fall back to an empty string and false, which leaves diyMapDetail null
        // below.
        diyMapDetailStr = arguments?.getString("diyMapDetailStr") ?: ""
        mHasAdd = arguments?.getBoolean("hasAdd") ?: false
        fromMyProject = arguments?.getBoolean("fromMyProject") ?: false
        // Hides the host's uploading indicator as the fragment starts; the game bus events in
        // initView hide it again later.
        mActivity.setUploadingVisible(View.GONE)

        // Parsed only when the string is non-empty; otherwise diyMapDetail stays null and every
        // mapType check on it is false.
        if (!TextUtils.isEmpty(diyMapDetailStr)) {
            diyMapDetail =
                GsonUtils.fromJson(diyMapDetailStr, UgcGameMap.DIYMapDetail::class.java)
        }
        DatabaseManager.getToken()?.let {
            mUid = it.userId
        }
    }

    // These observers use the view's lifecycle, so they are dropped with the view and attached
    // again for the next view.
    private fun initViewModel() {
        // Load-more replies: on success the rows are appended, and a non-zero code only shows its
        // message if the message is non-empty. Loading is finished in every case, including a null
        // reply.
        viewModel.getMapListLiveDataUgc.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 0) {
                    getMapList(it.data, false)
                } else {
                    if (it.msg.isNotEmpty()) BudToastUtils.showShort(it.msg)
                }
            }
            smartPublishedRefreshLayout.finishLoadMore()
        }
        // Refresh replies get the same handling, but on success getMapList replaces the rows
        // instead of appending them.
        viewModel.getMapListLiveRefreshDataUgc.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 0) {
                    getMapList(it.data, true)
                } else {
                    if (it.msg.isNotEmpty()) BudToastUtils.showShort(it.msg)
                }
            }
            smartPublishedRefreshLayout.finishRefresh()
        }

        // The row removed is whatever sits at lastDeletePosition when the reply arrives, once: a
        // reply redelivered to a new view removes nothing. On a non-zero code the list is left unchanged and only the message is shown.
        viewModel.getDeletePublishedGameMapLiveDataUgc.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.code == 0) {
                    if (lastDeletePosition == -1) return@observe
                    ugcPublishedRecyclerViewAdapter?.remove(lastDeletePosition)
                    ugcPublishedRecyclerViewAdapter?.notifyItemChanged(lastDeletePosition)
                    lastDeletePosition = -1
                    BudToastUtils.showShort("删除成功")

                } else {
                    if (it.msg.isNotEmpty()) BudToastUtils.showShort(it.msg)
                }
            }

        }
    }

    private fun initView() {
        // Three columns, the same span count that is given to the spacing decoration below.
        val gridLayoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        val decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        ugcPublishedRecyclerview.addItemDecoration(decoration)
        ugcPublishedRecyclerview.layoutManager = gridLayoutManager
        // The adapter starts empty; rows arrive only through getMapList.
        val ugcMapItemList: MutableList<UgcGameMap.DIYMapDetail> = mutableListOf()
        // The empty cover stays hidden until a refresh returns no maps.
        tvUgcMayMapsEmptyCover.visibility = View.GONE
        ugcPublishedRecyclerViewAdapter =
            UgcPublishedRecyclerViewAdapter(ugcMapItemList, mHasAdd).apply {
                // Each child click records its position first, because the publish cover later
                // reads selectPosition as the chosen item.
                setOnItemChildClickListener { _, _, position ->
                    ugcPublishedRecyclerViewAdapter?.selectPosition = position
                    if (mHasAdd) {
                        toPublishCover.visibility = View.GONE
                        val item = ugcPublishedRecyclerViewAdapter?.getItem(position)
                        // isTop is copied from the item, and a missing item gives 0; isMe is 1
                        // only when the item's ownerUid equals mUid.
                        val ugcPublishedBottomData = UgcPublishedBottomDialog.UgcPublishedBottomData()
                        //获取置顶状态
                        ugcPublishedBottomData.isTop = item?.isTop ?: 0
                        //如果是自己，可编辑、可删除
                        ugcPublishedBottomData.isMe = if (item?.ownerUid == mUid) 1 else 0
                        // The callback receives the sheet button that was tapped. Each branch
                        // reads the item at position again and returns when none is there.
                        UgcPublishedBottomDialog.show(
                            mActivity as AppCompatActivity,
                            ugcPublishedBottomData
                        ) {
                            when (it) {
                                UgcPublishedBottomDialog.ButtonClickType.LookDetailClick -> {//	查看详情
                                    // Returns without navigating when the fragment has no context.
                                    val context = this@UgcPublishedMapsFragment.mContext ?: return@show

                                    val map = ugcPublishedRecyclerViewAdapter?.getItem(position)
                                        ?: return@show
                                    //如果是模型，打开详情页
                                    if (map.mapType == 2) {
                                        // mapType 2 opens the material detail screen with only the
                                        // id. Other types open the map detail screen with the id,
                                        // the pin state and isFromPublish set to 1.
                                        val intent = Intent(
                                            context,
                                            MaterialDetailActivity::class.java
                                        ).apply {
                                            putExtra("diyMapId", map.DIYMapId)
                                        }
                                        context.startActivity(intent)
                                    } else {
                                        val intent = Intent(
                                            context,
                                            UgcMapDetailActivity::class.java
                                        ).apply {
                                            putExtra("diyMapId", map.DIYMapId)
                                            putExtra("isTop", map.isTop)
                                            putExtra("isFromPublish", 1)
                                        }
                                        context.startActivity(intent)
                                    }
                                }

                                UgcPublishedBottomDialog.ButtonClickType.LookStatClick -> {//查看数据
                                    // Both stats screens receive the whole item as JSON under
                                    // diyMapDetailStr; any exception while serialising or starting
                                    // is printed and swallowed.
                                    try {
                                        val map = ugcPublishedRecyclerViewAdapter?.getItem(position)
                                            ?: return@show
                                        if (map.mapType == 2) {
                                            val intent = Intent(
                                                mActivity,
                                                MaterialStateActivity::class.java
                                            )
                                            intent.putExtra(
                                                "diyMapDetailStr",
                                                GsonUtils.toJson(
                                                    map,
                                                    UgcGameMap.DIYMapDetail::class.java
                                                )
                                            )
                                            mActivity.startActivity(intent)
                                        } else {
                                            val intent = Intent(mActivity, UgcStatActivity::class.java)
                                            intent.putExtra(
                                                "diyMapDetailStr",
                                                GsonUtils.toJson(
                                                    map,
                                                    UgcGameMap.DIYMapDetail::class.java
                                                )
                                            )
                                            mActivity.startActivity(intent)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                UgcPublishedBottomDialog.ButtonClickType.EditDetailClick -> {//编辑资料
                                    try {
                                        val map = ugcPublishedRecyclerViewAdapter?.getItem(position)
                                            ?: return@show
                                        // mapType 2 goes to the material publish screen, started
                                        // from the fragment with a from extra; other types go to
                                        // the map edit screen, started from the activity.
                                        if (map.mapType == 2) {
                                            val editDetail = GsonUtils.toJson(
                                                map,
                                                UgcGameMap.DIYMapDetail::class.java
                                            )
                                            val intent = Intent(
                                                mActivity,
                                                MaterialPublishActivity::class.java
                                            )
                                            intent.putExtra("from", "UgcPublishedMapsFragment")
                                            intent.putExtra("diyMapDetailStr", editDetail)
                                            startActivity(intent)
                                        } else {
                                            val intent = Intent(
                                                mActivity, UgcPublishEditActivity::class.java
                                            )
                                            intent.putExtra(
                                                "diyMapDetailStr",
                                                GsonUtils.toJson(
                                                    ugcPublishedRecyclerViewAdapter?.getItem(
                                                        position
                                                    ),
                                                    UgcGameMap.DIYMapDetail::class.java
                                                )
                                            )
                                            mActivity.startActivity(intent)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                UgcPublishedBottomDialog.ButtonClickType.SetTopClick -> {//置顶
                                    val selectData =
                                        ugcPublishedRecyclerViewAdapter?.getItem(position)
                                            ?: return@show
                                    val isTop = selectData.isTop
                                    val gameMapId = selectData.DIYMapId
                                    val gameId = selectData.gameId
                                    // Only isTop 0 counts as unpinned, and any other value takes
                                    // the unpin branch. Example: an item at position 4 with isTop
                                    // 0 is marked 1 and moved to position 0 as soon as the request
                                    // is issued, without waiting for its reply.
                                    if (isTop == 0) {
                                        ugcMapDetailViewModel.setMapTop(
                                            gameMapId,
                                            gameId,
                                            UgcsetGameMapEnum.SetTop.type
                                        )
                                        BudToastUtils.showShort("置顶成功")
                                        selectData.isTop = 1
                                        //从原位置移除
                                        ugcPublishedRecyclerViewAdapter?.remove(position)
                                        //插入到第一项
                                        ugcPublishedRecyclerViewAdapter?.addData(0, selectData)

                                    } else {
                                        // Unpinning does not move the row locally; refreshMaps
                                        // reloads the first page so the list follows the server's
                                        // order.
                                        ugcMapDetailViewModel.setMapTop(
                                            gameMapId,
                                            gameId,
                                            UgcsetGameMapEnum.CancelTop.type
                                        )
                                        BudToastUtils.showShort("取消置顶成功")
                                        selectData.isTop = 0
                                        refreshMaps()
                                    }

                                }
                                UgcPublishedBottomDialog.ButtonClickType.ShareFriendClick -> {//分享给好友
                                    // Serialised with the single-argument toJson under
                                    // "diyMapDetail"; nothing happens when no item is at position.
                                    val map = ugcPublishedRecyclerViewAdapter?.getItem(position)
                                    if (map != null) {
                                        val intent = Intent(
                                            mActivity,
                                            UgcNewShareFriendActivity::class.java
                                        )
                                        intent.putExtra("diyMapDetail", GsonUtils.toJson(map))
                                        intent.putExtra("from", "UgcPublishedMapsFragment")
                                        startActivity(intent)
                                    }

                                }
                                UgcPublishedBottomDialog.ButtonClickType.DeletePublishedMapClick -> {//确认删除
                                    // Deletion asks for a second confirmation; only onConfirm
                                    // acts, and onCancel leaves everything as it was.
                                    val commonAskingInfo =
                                        UgcCommonAskingDialog.CommonAskingInfo(
                                            "决定要删除创作吗？",
                                            "决定删除",
                                            "我再想想"
                                        )
                                    UgcCommonAskingDialog.show(
                                        this@UgcPublishedMapsFragment.mContext as AppCompatActivity,
                                        commonAskingInfo,
                                        object :
                                            UgcCommonAskingDialog.CommonAskingDialogCallback {
                                            override fun onConfirm() {
                                                // position is the one captured when the sheet
                                                // opened, so whatever item sits at that index at
                                                // confirm time is the one deleted.
                                                deleteMap(ugcPublishedRecyclerViewAdapter?.getItem(position)?.gameId, position)

                                            }

                                            override fun onCancel() {

                                            }
                                        })

                                }
                                else -> {}
                            }
                        }
                    } else {
                        // Without mHasAdd, a tap only updates selectPosition, redraws every row
                        // and reveals the publish cover.
                        this@UgcPublishedMapsFragment.ugcPublishedRecyclerViewAdapter?.notifyDataSetChanged()
                        toPublishCover.visibility = View.VISIBLE
                    }
                }
            }
        ugcPublishedRecyclerview.adapter = ugcPublishedRecyclerViewAdapter

        // Load-more passes the cookie from the last reply as the paging cursor. When mHasAdd is
        // false and mapType is neither 0 nor 1, no request is sent and loading finishes at once.
        smartPublishedRefreshLayout.setOnLoadMoreListener { refreshLayout ->
            if (mHasAdd) {
                viewModel.getMapList(cookie, 1)
            } else {
                if (diyMapDetail?.mapType == 0) {
                    viewModel.getMapList(cookie, 1)
                } else if (diyMapDetail?.mapType == 1) {
                    viewModel.getMapList(cookie, 1)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        }

        // Same rule as load-more: no request is sent when mHasAdd is false and mapType is not 0 or
        // 1, and refreshing finishes at once.
        smartPublishedRefreshLayout.setOnRefreshListener { refreshLayout ->

            if (mHasAdd) {
                viewModel.getMapListRefresh(6)
            } else {
                if (diyMapDetail?.mapType == 0) {
                    viewModel.getMapListRefresh(6)
                } else if (diyMapDetail?.mapType == 1) {
                    viewModel.getMapListRefresh(6)
                } else {
                    refreshLayout.finishRefresh()
                }
            }
        }


        // Opens the map editor for the selected item. The item's JSON goes into the intent before
        // selectPosition is reset to -1, so the chosen item is kept; the fallback index 0 applies
        // only when the adapter is null.
        toPublishCover.setOnCustomClickListener {
            toPublishCover.visibility = View.GONE

            try {

                val intent = Intent(mActivity, UgcPublishEditActivity::class.java)
                intent.putExtra(
                    "diyMapDetailNewStr", GsonUtils.toJson(
                        ugcPublishedRecyclerViewAdapter?.getItem(ugcPublishedRecyclerViewAdapter?.selectPosition ?: 0),
                        UgcGameMap.DIYMapDetail::class.java
                    )
                )
                // fromMyProject and the original argument string are forwarded unchanged along
                // with the chosen item.
                intent.putExtra("fromMyProject", fromMyProject)
                intent.putExtra("diyMapDetailStr", diyMapDetailStr)


                // The selection is cleared and the rows redrawn before leaving, so no item shows
                // as selected on return.
                ugcPublishedRecyclerViewAdapter?.selectPosition = -1
                ugcPublishedRecyclerViewAdapter?.notifyDataSetChanged()

                mActivity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }

        // When the game reports it is ready, the uploading indicator is hidden on the main thread
        // after a delay of one second.
        LiveEventBus
            .get("READY_CC_GAME", Boolean::class.java)
            .observe(this) { _ ->
                ThreadUtils.runOnUiThreadDelayed({
                    mActivity.setUploadingVisible(View.GONE)
                }, 1000)

            }

        // On game exit the indicator is hidden and the first page reloaded, but only when mHasAdd
        // is set or mapType is 0 or 1, the same rule the swipe listeners use.
        LiveEventBus.get("EXIT_CC_GAME", String::class.java)
            .observe(this) { it ->
                ThreadUtils.runOnUiThread {
                    LogUtils.d("LiveEventBusTag.EXIT_CC_GAME")
                    mActivity.setUploadingVisible(View.GONE)
                    if (mHasAdd) {
                        viewModel.getMapListRefresh(6)
                    } else {
                        if (diyMapDetail?.mapType == 0) {
                            viewModel.getMapListRefresh(6)
                        } else if (diyMapDetail?.mapType == 1) {
                            viewModel.getMapListRefresh(6)
                        }
                    }
                }
            }
    }


    // Index of the row awaiting a delete reply, or -1 when none is pending. deleteMap sets it and
    // the delete observer consumes it.
    private var lastDeletePosition = -1

    // Shared by both list observers; isRefresh chooses between replacing the rows and appending to
    // them.
    private fun getMapList(
        mapUgc: UgcGameMap,
        isRefresh: Boolean
    ) {


        // Stored on every reply, so a refresh resets the cursor to the cookie of the first page.
        cookie = (mapUgc.cookie)

        // isEnd 1 shows the no-more-data text, hides bud_newrefreshLayout and stops further
        // load-more. Any other value hides the text and keeps the refresh layout visible.
        if (mapUgc.isEnd == 1) {
            bud_bottom_text.text = "没有更多数据了"
            bud_bottom_text.visibility = View.VISIBLE
            bud_newrefreshLayout.visibility = View.GONE
            smartPublishedRefreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            bud_bottom_text.visibility = View.GONE
            smartPublishedRefreshLayout.visibility = View.VISIBLE
        }

        if (isRefresh) {//刷新
            // An empty refresh only shows the empty cover; setNewData is not called, so the
            // adapter keeps the rows it already had.
            if (mapUgc.DIYMaps.isNullOrEmpty()) {
                tvUgcMayMapsEmptyCover.visibility = View.VISIBLE
            } else {
                tvUgcMayMapsEmptyCover.visibility = View.GONE

                ugcPublishedRecyclerViewAdapter?.setNewData(mapUgc.DIYMaps)
            }
            smartPublishedRefreshLayout.finishRefresh()
        } else {//加载
            // An empty page appends nothing and leaves the empty cover as it was.
            if (!mapUgc.DIYMaps.isNullOrEmpty()) {
                tvUgcMayMapsEmptyCover.visibility = View.GONE
                ugcPublishedRecyclerViewAdapter?.addData(mapUgc.DIYMaps)
            }
            smartPublishedRefreshLayout.finishLoadMore()
        }

    }



    // Builds one delete request for the item at position and remembers the position for the reply
    // observer. Example: a mapType 2 item with DIYMapId "a" is sent with oper
    // DeletePublishMaterial, delPublishKeys ["a"], the item as mapDetail, and gameId, or 0 when it
    // is null.
    internal fun deleteMap(gameId: Int?, position: Int) {
        val setGameMap = UgcPostSetGameMap()
        setGameMap.oper = UgcsetGameMapEnum.Delete.type
        val delKeys: MutableList<String> = mutableListOf()
        val selectMap = ugcPublishedRecyclerViewAdapter?.getItem(position)
        // When no item is at position, the request is still sent with only oper set, and
        // lastDeletePosition is still recorded.
        if (selectMap != null) {
            if (selectMap.mapType == 2) {
                setGameMap.oper = UgcsetGameMapEnum.DeletePublishMaterial.type

            }
            delKeys.add(selectMap.DIYMapId)
            setGameMap.delPublishKeys = delKeys
            setGameMap.mapDetail = selectMap
            setGameMap.gameId = gameId ?: 0
        }

        // Set before the request goes out, so the observer can find the row when the reply
        // arrives.
        lastDeletePosition = position
        viewModel.deletePublishedGameMap(setGameMap)
    }

    // Reloads the first page under the same rule as the swipe listeners: nothing is sent when
    // mHasAdd is false and mapType is neither 0 nor 1.
    fun fragementRefreshData() {
        if (mHasAdd) {
            viewModel.getMapListRefresh(6)
        } else {
            if (diyMapDetail?.mapType == 0) {
                viewModel.getMapListRefresh(6)
            } else if (diyMapDetail?.mapType == 1) {
                viewModel.getMapListRefresh(6)
            }
        }
    }


}
