/*
 * Lets the user reorder or delete the maps inside one collection and edit the collection's
 * details. Maps load into a three-column grid with a header row; drags are handled by an
 * ItemTouchHelper callback that moves items in the adapter's data and flags the order as changed.
 * Dropping a map on the delete button asks for confirmation and then sends a delete request. The
 * confirm button sends the new order of map ids. Results return through LiveData observers, which
 * update the list, post events on LiveEventBus, and often finish the activity.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.CollectionManagerMapListActivityBinding
import com.lorrizo.buddy.databinding.TeamSelectMapRecyclerviewHeaderBinding
import com.lorrizo.buddy.feature.team.view.TeamSelectMapWithHeaderAdapter
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.view.EditCollectionBottomDialog.ButtonClickType
import com.lorrizo.buddy.feature.ugc.viewmodel.CollectionSetMapViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.GetCollectionMapListViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

/**
 * 合集内管理地图
 */

class CollectionManagerMapListActivity : BaseActivity(){
    lateinit var binding: CollectionManagerMapListActivityBinding
    /**
     * The header is adapter position 0, so every data index is the adapter position minus one.
     */
    private lateinit var bindingHeader: TeamSelectMapRecyclerviewHeaderBinding
    /**
     * This footer is attached only by setNoMoreData, once the list reports that it has reached its
     * end.
     */
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding

    /**
     * Set by any accepted move in onMove and otherwise reset only in onCreate, so once a drag
     * moves an item, the button stays active until the activity is recreated.
     */
    var hasChangeOrder =false   //修改排序后可点击确定按钮
    var ugcCategoryId = ""
    var ugcCategoryName = ""
    var ugcCategoryDesc = ""
    private var gameId = 761

    /**
     *   删除合集内地图与修改排序
     */
    private val viewModelSetMap: CollectionSetMapViewModel by lazy {
        ViewModelProvider(this)[CollectionSetMapViewModel::class.java]
    }

    /**
     * 删除位置
     */
    var currentDeletedMapPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CollectionManagerMapListActivityBinding.inflate(
            layoutInflater
        )
        bindingHeader = TeamSelectMapRecyclerviewHeaderBinding.inflate(
            layoutInflater
        )
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(
            layoutInflater
        )
        bindingHeader.centerText.text = "拖动封面调整顺序"

        setContentView(binding.root)
        // initData must run first: initView shows ugcCategoryName as the title, and the list
        // request below needs ugcCategoryId.
        initData()
        initViewModel()
        initView()
        binding.confrimOrder.isEnabled = true

        hasChangeOrder = false

        // With no stored user or user id, nothing is requested and the grid stays empty.
        DatabaseManager.getPeopleImage()?.userId?.let {
            //加载合集地图数据
            viewModel.getCollectionMapList(1, ugcCategoryId, it, true)
        }
    }

    //初始化数据
    private fun initData() {
        val mmkv = MMKV.defaultMMKV()
        // Falls back to 761 when no value is stored under this key.
        gameId = mmkv.decodeInt(MMKVTag.UGC_ID.name, 761)
        ugcCategoryId = intent.getStringExtra("ugcCategoryId") ?: ""
        ugcCategoryName = intent.getStringExtra("ugcCategoryName") ?: ""
        ugcCategoryDesc = intent.getStringExtra("ugcCategoryDesc") ?: ""

    }

    //根据是否修改过排序切换确定按钮状态
    fun btnClick() {
        // Runs from getAnimationDuration on every drag animation, so the click listener is set
        // again each time and always reads the adapter data at click time.
        if (hasChangeOrder) {
            binding.confrimOrder.background =
                ContextCompat.getDrawable(this, R.drawable.team_confirm_order_enable)
            //  开启确定按钮
            binding.confrimOrder.setOnCustomClickListener {
                // Disabled until the order-change or failure observer re-enables it, so repeated
                // taps cannot send the request twice.
                binding.confrimOrder.isEnabled = false

                //修改合集内地图排序网络链接
                viewModelSetMap.collectionSetMap(
                    2,
                    teamSelectMapWithHeaderAdapter.data.map {
                        // The list holds every map id in the current on-screen order. For maps A,
                        // B, C dragged to C, A, B, the request carries the ids of C, A, B.
                        it.DIYMapId
                    },
                    ugcCategoryId,
                    viewModel.cookie
                )
            }
        } else {
            binding.confrimOrder.background =
                ContextCompat.getDrawable(this, R.drawable.team_confirm_order_unenable)
            // Removing the listener makes taps do nothing, even though isEnabled is still true.
            binding.confrimOrder.setOnClickListener(null)
        }
    }

    /**
     * 监听数据
     */
    private fun initViewModel() {
        //删除地图
        viewModelSetMap.getCollectionDeleteSetMapLiveData.observe(this, {

            // Other screens are told that the collection changed before the local list is updated.
            LiveEventBus.get<Any>("MY_COLLECTION_CHANGE").post(true)

            // -1 means no deletion was started here. Otherwise this is the data index saved from
            // deletePosition when the dialog's onCancel fired.
            if (currentDeletedMapPosition != -1) {
                teamSelectMapWithHeaderAdapter.remove(currentDeletedMapPosition)
            }

            //地图全部删除后通知刷新并返回前页
            if (teamSelectMapWithHeaderAdapter.data.size == 0) {
                // The now-empty collection leaves the screen, and listeners of this event can
                // refresh the category list.
                LiveEventBus.get<Any>("TEAM_CATEGORY_CHANGE").post(true)
                finish()
            }
        })

        //更改地图排序
        viewModelSetMap.getCollectionChangeOrderSetMapLiveData.observe(this, {
            // A successful reorder tells other screens about the change and closes this screen.
            binding.confrimOrder.isEnabled = true
            LiveEventBus.get<Any>("MY_COLLECTION_CHANGE").post(true)
            finish()
        })
        //请求接口后，确认按钮可被点击
        viewModelSetMap.requestFailLiveData.observe(this, {
            // Re-enables the confirm button after either a reorder or a delete request fails, and
            // shows a toast only when the message is non-empty.
            binding.confrimOrder.isEnabled = true
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        })
        viewModel.getCollectionMapListLiveData.observe(this, {
            it?.apply {
                binding.collectionMapEmpty.visibility = View.GONE
                // A null response skips this whole block, so only finishRefresh below runs.
                val mapInfo = ugcMapInfo
                if (mapInfo != null && mapInfo.isNotEmpty()) {

                    binding.srlCollectionManagerMap.setEnableLoadMore(true)

                    // Clears any "no more data" footer and state from an earlier page before the
                    // new data replaces the list.
                    teamSelectMapWithHeaderAdapter.removeAllFooterView()

                    binding.srlCollectionManagerMap.resetNoMoreData()

                    binding.collectionMapEmpty.visibility = View.GONE
                    binding.srlCollectionManagerMap.visibility = View.VISIBLE

                    // Replaces the data instead of appending. Appending is done only by the
                    // load-more observer below.
                    teamSelectMapWithHeaderAdapter.setNewData(mapInfo)

                } else {
                    binding.collectionMapEmpty.visibility = View.VISIBLE
                    binding.srlCollectionManagerMap.visibility = View.GONE
                }

            }
            binding.srlCollectionManagerMap.finishRefresh()

        })

        viewModel.getMoreCollectionMapListLiveData.observe(this, {
            it?.apply {
                ugcMapInfo?.apply {
                    if (this.isNotEmpty()) {
                        // An empty page adds nothing, but finishLoadMore below still stops the
                        // indicator.
                        teamSelectMapWithHeaderAdapter.addData(this)
                        teamSelectMapWithHeaderAdapter.loadMoreComplete()
                    }
                }
            }
            binding.srlCollectionManagerMap.finishLoadMore()


        })

        viewModel.isCollectionMapListEnd.observe(this, {
            // Only a true value does anything. A false value never restores load-more.
            if (it) setNoMoreData()

        })

        viewModel.requestFailLiveData.observe(this, {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)

            }
            // A list request failure with no maps loaded switches to the empty view. Any failure
            // stops both refresh and load-more indicators.
            if (teamSelectMapWithHeaderAdapter.data.isEmpty()) {
                binding.collectionMapEmpty.visibility = View.VISIBLE
                binding.srlCollectionManagerMap.visibility = View.GONE
            }
            binding.srlCollectionManagerMap.finishRefresh()
            binding.srlCollectionManagerMap.finishLoadMore()
        })
    }


    //设置底部没有数据的结果
    private fun setNoMoreData() {
        // Updates the bottom view in the activity layout. This happens even when the empty view is
        // showing.
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlCollectionManagerMap.finishLoadMoreWithNoMoreData()

        // When the empty view is shown, the list is hidden, so no footer is added to it.
        if (binding.collectionMapEmpty.visibility == View.VISIBLE) {
            return
        }
        // Load-more is turned off so the user cannot pull past the last page.
        binding.srlCollectionManagerMap.setEnableLoadMore(false)
        bindingFooterView.budBottomText.text = "没有更多数据了"
        bindingFooterView.budBottomText.visibility = View.VISIBLE
        bindingFooterView.budNewrefreshLayout.visibility = View.GONE
        // Removing the footer before adding it keeps one footer when this runs more than once.
        teamSelectMapWithHeaderAdapter.removeAllFooterView()
        teamSelectMapWithHeaderAdapter.addFooterView((bindingFooterView.root))
    }

    // 初始化view,点击和刷新
    private fun initView() {

        initRV()
        //返回按钮点击事件
        binding.collectionManagerMapBack.setOnCustomClickListener {
            onBackPressed()
        }
        binding.collectionManagerMapCenterText.text = ugcCategoryName

        binding.confrimOrder.visibility = View.VISIBLE
        binding.setting.setOnCustomClickListener {
            // Only the Edit choice is handled. Any other button type does nothing.
            EditCollectionBottomDialog.show(this) {
                when (it) {
                    ButtonClickType.Edit -> {
                        val intent = Intent(this, UgcEditCollectionActivity::class.java)
                        intent.putExtra("ugcCategoryId", ugcCategoryId)
                        intent.putExtra("ugcCategoryName", ugcCategoryName)
                        intent.putExtra("ugcCategoryDesc", ugcCategoryDesc)
                        // The result comes back to myActivityLauncher, which updates only the
                        // title on screen.
                        myActivityLauncher.launch(intent)
                    }
                    else -> {}
                }

            }

        }

    }

    private fun initRV() {
        // Three columns, so a drag can also move sideways. This is why onMove accepts left and
        // right as well as up and down.
        binding.rvCollectionManagerMap.layoutManager =
            GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)

        teamSelectMapWithHeaderAdapter.setOnItemChildClickListener { adapter, view, position ->

        }

        // 适配器设置表头
        teamSelectMapWithHeaderAdapter.addHeaderView(bindingHeader.root)
        // The header must be added before the adapter is attached, so that it sits at adapter
        // position 0 and every map index is shifted by one.
        binding.rvCollectionManagerMap.adapter = teamSelectMapWithHeaderAdapter

        //拖到排序用
        val mItemTouchHelper = ItemTouchHelper(mCallback)
        // Dragging is enabled by a long press through the callback's defaults. Swiping is turned
        // off in mCallback.
        mItemTouchHelper.attachToRecyclerView(binding.rvCollectionManagerMap)

//关闭刷新功能
        binding.srlCollectionManagerMap.setEnableRefresh(false)

//上拉加载更多
        binding.srlCollectionManagerMap.setOnLoadMoreListener {
            // Same request as in onCreate, but with false as the last argument.
            DatabaseManager.getPeopleImage()?.userId?.let {
                //加载合集地图数据
                viewModel.getCollectionMapList(1, ugcCategoryId, it, false)
            }
        }


        //判断列表向下滑动小于3时取消阴影,反之就添加阴影
        binding.rvCollectionManagerMap.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Above a 3 px scroll offset, the top card gets a 6 dp shadow, so it stands out
                // from the content scrolling under it.
                if (binding.rvCollectionManagerMap.computeVerticalScrollOffset() >= 3) {
                    binding.topCardView.cardElevation =
                        DpAndPxUnitls.dpToPx(6).toFloat()
                } else {
                    binding.topCardView.cardElevation = 0F
                    if (binding.topCardView.cardElevation != 0F) {
                        binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                        val position = IntArray(2)
                        binding.collectionManagerMapTopView.getLocationOnScreen(position)
                        if (position[0] == 0 && position[1] == 0) {
                            binding.topCardView.cardElevation =
                                DpAndPxUnitls.dpToPx(6).toFloat()
                        } else {
                            binding.topCardView.cardElevation = 0F
                        }
                    }
                }
            }
        })


    }

    //合集地图列表适配器
    private val teamSelectMapWithHeaderAdapter: TeamSelectMapWithHeaderAdapter by lazy {
        // Lazy, so initRV can use it even though it is declared further down. It starts with an
        // empty list.
        TeamSelectMapWithHeaderAdapter(arrayListOf())

    }

    //请求合集内地图接口
    private val viewModel: GetCollectionMapListViewModel by lazy {
        ViewModelProvider(this)[GetCollectionMapListViewModel::class.java]
    }


    /**
     * Drag works in all four directions, and the 0 turns swipe off.
     */
    var mCallback: ItemTouchHelper.Callback = object : ItemTouchHelper.SimpleCallback(
        (ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or
                ItemTouchHelper.RIGHT), 0
    ) {
        //拖动地图改变位置时
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // These are adapter positions, which include the header at 0.
            var fromPosition = viewHolder.adapterPosition
            var toPosition = target.adapterPosition

            LogUtils.d("position fromPosition", fromPosition)
            LogUtils.d("position toPosition", toPosition)

            //防止被挤出第一行
            if (fromPosition > 0 && toPosition > 0 && !isInDelete && fromPosition <= teamSelectMapWithHeaderAdapter.data.size && toPosition <= teamSelectMapWithHeaderAdapter.data.size) {
                // Moves are accepted only between map cells. Position 0 is the header, and
                // positions above data.size are the footer. Moves are also blocked while hovering
                // the delete button. Example with 6 maps: cells are 1..6 and the footer is 7.
                // Dragging 3 onto 5 moves data index 2 to index 4.
                fromPosition--
                toPosition--
                hasChangeOrder = true
                // The item is taken out and inserted again at the new index, so the maps between
                // the two positions shift by one.
                val item = teamSelectMapWithHeaderAdapter.getItem(fromPosition)
                teamSelectMapWithHeaderAdapter.data.removeAt(fromPosition)
                teamSelectMapWithHeaderAdapter.data.add(toPosition, item)
                // The positions are turned back into adapter positions to include the header.
                teamSelectMapWithHeaderAdapter.notifyItemMoved(fromPosition + 1, toPosition + 1)
            }

            // Returns true even when the move was refused, so ItemTouchHelper still treats the
            // target as reached.
            return true
        }

        //地图是否拖到停车位
        var up = false              //停车位是否隐藏
        // Recomputed on every drawn frame in onChildDraw, so it reflects the dragged item's last
        // drawn position.
        private var isInDelete = false     //判断该拖动的合集地图是否在停车位
        // A data index, not an adapter position. It keeps the last value set while the item was
        // over the button.
        var deletePosition = 0
        //item被选中取消拖动终点位置的监听
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // Before the first drop, up is false, so any selection change shows the delete button.
            // After that, the button hides on idle only when the item was not dropped on it.
            if (up && !isInDelete) {
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    binding.deleteBtn.visibility = View.GONE
                } else {
                    up = true
                    binding.deleteBtn.visibility = View.VISIBLE
                }
            } else
                binding.deleteBtn.visibility = View.VISIBLE

        }

        /**
         * 滑动中
         */
        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
            // The dragged cell overlaps the delete button horizontally, and its bottom edge is
            // below the button's top. There is no check against the button's bottom.
            isInDelete =
                //拖动的item的右侧横坐标大于删除按钮的左侧
                (viewHolder.itemView.left + dX + viewHolder.itemView.width > binding.deleteBtn.left
                        //拖动的item的左侧横坐标小于删除按钮的右侧
                        && viewHolder.itemView.left + dX < binding.deleteBtn.right
                        //拖动的item的**底侧**纵坐标大于删除按钮的上侧
                        && viewHolder.itemView.top + dY + viewHolder.itemView.height > binding.deleteBtn.top)

            val position = viewHolder.adapterPosition

            if (isInDelete) {
                // The header offset is removed here, so the value can be used directly with
                // getItem and as currentDeletedMapPosition.
                deletePosition = position - 1
            }

        }


        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        /**
         * 不支持侧滑
         */
        override fun isItemViewSwipeEnabled(): Boolean {
            // Together with the 0 swipe flags, this means onSwiped is never called.
            return false
        }

        override fun getAnimationDuration(
            recyclerView: RecyclerView,
            animationType: Int,
            animateDx: Float,
            animateDy: Float
        ): Long {
            //更新确定按钮状态
            btnClick()

            // ItemTouchHelper calls this when the dragged item is released and animates back. It
            // is used here as the drop hook for the button state and the delete prompt.
            up = true
            binding.deleteBtn.visibility = View.GONE
            // isInDelete still holds the value from the last frame drawn before release.
            if (isInDelete) {
                val info = UgcCommonAskingDialog.CommonAskingInfo(
                    "确定删除该项目吗？",
                    "我再想想",
                    "决定删除"
                )
                // The dialog is non-blocking. The animation duration below is returned at once,
                // and deletion waits for the user's choice.
                UgcCommonAskingDialog.show(
                    this@CollectionManagerMapListActivity,
                    info,
                    object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                        override fun onConfirm() {
                            binding.deleteBtn.visibility = View.GONE
                        }

                        override fun onCancel() {
                            binding.deleteBtn.visibility = View.GONE
                            // The delete request is sent from onCancel, while onConfirm only hides
                            // the button. The index is saved first so that the delete observer can
                            // remove the same item.
                            currentDeletedMapPosition = deletePosition
                            //删除接口
                            teamSelectMapWithHeaderAdapter.getItem(deletePosition)?.let {
                                // Request type 1 with a one-element id list deletes a single map,
                                // and an empty string goes in the last argument. The reorder
                                // request sends type 2 with viewModel.cookie instead.
                                viewModelSetMap.collectionSetMap(
                                    1,
                                    arrayListOf(it.DIYMapId),
                                    ugcCategoryId,
                                    ""
                                )
                            }
                        }

                    }
                )
            }
            // The default duration is kept. This override only adds side effects.
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
        }
    }

    /**
     * 活动返回处理
     */
    private val myActivityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val collectionTitle = data?.getStringExtra("collectionTitle")
                // The new title is shown but not stored in ugcCategoryName, so it is not passed to
                // a later Edit launch.
                binding.collectionManagerMapCenterText.text = collectionTitle
            }
        }


}
