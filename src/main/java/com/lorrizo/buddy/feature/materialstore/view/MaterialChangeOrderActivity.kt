/*
 * Loads the BuyMaterial list for one game into a three-column grid with a fixed header, lets the
 * user drag covers to reorder them, and lets them drop a cover on a delete button to remove it.
 * onCreate reads the game id, registers the LiveData observers and only then requests the first
 * page, so no result is missed. The ItemTouchHelper callback reorders the adapter's data list in
 * place and sets hasChangeOrder. When a drag is released, it calls btnClick to arm the submit
 * button and, if needed, opens the delete dialog. Successful order or delete responses post
 * UPDATE_MATERIALLIST on LiveEventBus.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.MaterialChangeOrderActivityBinding
import com.lorrizo.buddy.databinding.TeamSelectMapRecyclerviewHeaderBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcPostSetGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcsetGameMapEnum
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcManagerViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class MaterialChangeOrderActivity : BaseActivity() {

    lateinit var binding: MaterialChangeOrderActivityBinding
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding
    private lateinit var bindingHeader: TeamSelectMapRecyclerviewHeaderBinding

    /**
     * Set to true by onMove on the first real reorder, and read by btnClick to decide whether the
     * submit button gets a click listener. onCreate resets it, so opening the screen never counts
     * as a change.
     */
    var hasChangeOrder = false

    private var ugcCategoryId = ""
    private var ugcCategoryName = ""


    /**
     * Replaced in initData by the MMKV UGC_ID value, with the same 761 as fallback. The list
     * request, the order submission and the delete all send this id.
     */
    var gameId = 761


    /**
     * Data index, not adapter position, of the item whose delete request is in flight. It is -1
     * until the first delete is started, and the delete-response observer skips the removal while
     * it is -1.
     */
    var currentDeletedMapPosition = -1


    /**
     * Starts empty and is filled by the list observers. Its data order is exactly the order sent
     * on submit, and onMove mutates that list directly.
     */
    val materialItemAdapter by lazy {
        MaterialItemWithHeaderAdapter(arrayListOf())
    }

    private val ugcManagerViewModel: UgcManagerViewModel by lazy {
        ViewModelProvider(this).get(UgcManagerViewModel::class.java)
    }
    private val ugcRecommandViewModel: UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this).get(UgcRecommandMapViewModel::class.java)
    }

    /**
     * The order of steps matters. initData must set gameId before the request, the observers must
     * exist before the request can answer, and initRV needs bindingHeader already inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MaterialChangeOrderActivityBinding.inflate(layoutInflater)
        bindingHeader = TeamSelectMapRecyclerviewHeaderBinding.inflate(layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        bindingHeader.centerText.text = "拖动封面调整顺序"
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        binding.confrimOrder.isEnabled = true
        hasChangeOrder = false
        // First-page request (isFirstRequestData true). Its answer arrives on
        // getUgcRecommandMapModelLiveDataUgc and replaces the adapter data.
        ugcRecommandViewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.BuyMaterial.type,
            gameId,
            true,
            0,
            0
        )
    }


    private fun initData() {
        // Falls back to 761 when no UGC_ID has been stored. Both intent extras become empty
        // strings when they are absent.
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
        ugcCategoryId = intent.getStringExtra("ugcCategoryId").orEmpty()
        ugcCategoryName = intent.getStringExtra("ugcCategoryName").orEmpty()
    }

    /**
     * Runs from getAnimationDuration each time a dragged cover is released, so the button's look
     * and listener follow hasChangeOrder after every drag. The submit listener is only ever
     * attached here.
     */
    fun btnClick() {
        if (hasChangeOrder) {
            binding.confrimOrder.background = ContextCompat.getDrawable(
                this@MaterialChangeOrderActivity,
                R.drawable.team_confirm_order_enable
            )

            binding.confrimOrder.setOnCustomClickListener {
                // Disabled on tap to stop duplicate submissions; the response sets it back to
                // enabled.
                binding.confrimOrder.isEnabled = false
                // Collects each item's DIYMapId in current adapter order. Example: after dragging
                // C to the front of [A,B,C], sortList is [C,A,B].
                val kes = arrayListOf<String>()

                val list = materialItemAdapter.data
                list.forEach {
                    kes.add(it.DIYMapId)
                }
                val postParentGameMap =
                    UgcPostSetGameMap().apply {
                        this.gameId = this@MaterialChangeOrderActivity.gameId
                        this.sortList = kes
                    }
                ugcManagerViewModel.changeMaterialOrder(postParentGameMap)
            }
        } else {
            binding.confrimOrder.background = ContextCompat.getDrawable(
                this@MaterialChangeOrderActivity,
                R.drawable.team_confirm_order_unenable
            )
            // Without a change, the button is left with no click action.
            binding.confrimOrder.setOnClickListener(null)
        }
    }

    private fun initViewModel() {
        // Delete result. On success, other screens are told to reload, the item is removed
        // locally, and the screen closes once nothing is left to order.
        ugcManagerViewModel.getDeletePublishedGameMapLiveDataUgc.observe(this) {
            if (it.code == 0) {
                LiveEventBus.get<Any>("UPDATE_MATERIALLIST").post(true)
                if (currentDeletedMapPosition != -1) {
                    materialItemAdapter.remove(currentDeletedMapPosition)
                }
                if (materialItemAdapter.data.size == 0) {
                    finish()
                }
            } else {
                if (it.msg.isNotEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }

        // Order-save result. The button is re-enabled in both branches so a failed save can be
        // retried, and success closes the screen.
        ugcManagerViewModel.getChangeMaterialOrderLiveData.observe(this) {
            if (it.code == 0) {
                LiveEventBus.get<Any>("UPDATE_MATERIALLIST").post(true)
                binding.confrimOrder.isEnabled = true
                finish()
            } else {
                binding.confrimOrder.isEnabled = true
                if (it.msg.isNotEmpty()) {
                    BudToastUtils.showShort(it.msg)
                }
            }
        }

        // First-page result. A null result skips the list update, but finishRefresh still runs. An
        // empty list swaps the grid for the empty view; otherwise load-more state and any
        // no-more-data footer are reset before the data is replaced.
        ugcRecommandViewModel.getUgcRecommandMapModelLiveDataUgc.observe(this) { result ->
            result?.let {
                binding.managerEmpty.visibility = View.GONE
                if (result.ugcMapInfo.isNullOrEmpty()) {
                    binding.managerEmpty.visibility = View.VISIBLE
                    binding.srlManagerMaterial.visibility = View.GONE
                } else {
                    binding.srlManagerMaterial.setEnableLoadMore(true)
                    materialItemAdapter.removeAllFooterView()
                    binding.srlManagerMaterial.resetNoMoreData()
                    binding.managerEmpty.visibility = View.GONE
                    binding.srlManagerMaterial.visibility = View.VISIBLE
                    materialItemAdapter.setNewData(result.ugcMapInfo)
                }
            }
            binding.srlManagerMaterial.finishRefresh()
        }
        // Next-page result appends to the end of the adapter data. finishLoadMore runs even when
        // nothing came back.
        ugcRecommandViewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(this) { result ->
            result?.let {
                if (!result.ugcMapInfo.isNullOrEmpty()) {
                    materialItemAdapter.addData(result.ugcMapInfo)
                    materialItemAdapter.loadMoreComplete()
                }
            }
            binding.srlManagerMaterial.finishLoadMore()
        }
        ugcRecommandViewModel.isUgcEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }
        // A failure with nothing loaded shows the empty state; any failure stops both refresh and
        // load-more indicators so they do not keep spinning.
        ugcRecommandViewModel.requestFailLiveData.observe(this) {
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            if (materialItemAdapter.data.isEmpty()) {
                binding.managerEmpty.visibility = View.VISIBLE
                binding.srlManagerMaterial.visibility = View.GONE
            }
            binding.srlManagerMaterial.finishRefresh()
            binding.srlManagerMaterial.finishLoadMore()
        }
    }

    /**
     * Marks paging as finished in the layout's own bottom view. Only when there are items (empty
     * view not shown) does it also disable load-more and attach a single adapter footer;
     * removeAllFooterView first prevents a second copy.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlManagerMaterial.finishLoadMoreWithNoMoreData()
        if (binding.managerEmpty.visibility != View.VISIBLE) {
            binding.srlManagerMaterial.setEnableLoadMore(false)
            bindingFooterView.budBottomText.text = "没有更多数据了"
            bindingFooterView.budBottomText.visibility = View.VISIBLE
            bindingFooterView.budNewrefreshLayout.visibility = View.GONE
            materialItemAdapter.removeAllFooterView()
            materialItemAdapter.addFooterView(bindingFooterView.root)
        }
    }

    private fun initView() {
        initRV()
        binding.managerMaterialBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        binding.confrimOrder.visibility = View.VISIBLE

    }

    private fun initRV() {

        // Three columns, vertical (orientation 1), not reversed.
        val gridLayoutManager = GridLayoutManager(this, 3, 1, false)
        binding.rvManagerMaterial.layoutManager = gridLayoutManager

        // Child clicks are registered with an empty handler, so they do nothing.
        materialItemAdapter.setOnItemChildClickListener { adapter, view, position ->

        }
        // The header takes adapter position 0, which is why every drag and delete calculation
        // subtracts 1.
        materialItemAdapter.addHeaderView(bindingHeader.root)
        binding.rvManagerMaterial.adapter = materialItemAdapter

        val mItemTouchHelper = ItemTouchHelper(mCallback)
        mItemTouchHelper.attachToRecyclerView(binding.rvManagerMaterial)

        // Only load-more is enabled. Each pull asks for the next page with isFirstRequestData
        // false, and the answer goes to the "more" LiveData.
        binding.srlManagerMaterial.setEnableRefresh(false)
        binding.srlManagerMaterial.setOnLoadMoreListener {

            ugcRecommandViewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.BuyMaterial.type, gameId,
                isFirstRequestData = false,
                0,
                0
            )

        }
        // Gives the top card a 6dp shadow once the list has scrolled at least 3px from the top,
        // and removes it when back near the top.
        binding.rvManagerMaterial.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (binding.rvManagerMaterial.computeVerticalScrollOffset() >= 3) {
                    //显示
                    binding.topCardView.cardElevation =
                        DpAndPxUnitls.dpToPx(6).toFloat();
                } else {
                    //隐藏
                    binding.topCardView.cardElevation = 0f
                    if (binding.topCardView.cardElevation != 0f) {
                        binding.topCardView.cardElevation =
                            DpAndPxUnitls.dpToPx(6).toFloat();
                        val location = IntArray(2)
                        binding.managerMaterialTopView.getLocationOnScreen(location)
                        if (location[0] == 0 && location[1] == 0) {
                            binding.topCardView.cardElevation =
                                DpAndPxUnitls.dpToPx(6).toFloat();
                        } else {
                            binding.topCardView.cardElevation = 0f
                        }
                    }
                }
            }
        })
    }

    /**
     * Drag in all four directions, no swipe directions. Its fields carry state between the touch
     * callbacks: isInDelete comes from the drawn position, deletePosition is the data index to
     * delete, and up becomes true after the first release.
     */
    var mCallback: ItemTouchHelper.Callback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.RIGHT,
        0
    ) {
        var deletePosition = 0
        private var isInDelete = false
        private var up = false

        /**
         * 拖动的时候会回调
         */
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            var fromPosition = viewHolder.adapterPosition
            var toPosition = target.adapterPosition
            LogUtils.d("position fromPosition", fromPosition)
            LogUtils.d("position toPosition", toPosition)
            // Position 0 is the header, so dragging from or onto it is ignored. Returning true
            // regardless lets the helper keep tracking the drag.
            if (fromPosition > 0 && toPosition > 0) {
                // Adapter positions count the header view at 0, so data index is adapterPosition -
                // 1. Requiring both positions above 0 keeps the header fixed, and both positions <=
                // data.size keep the footer out. Example: dragging adapter row 1 onto row 3 moves
                // data[0] to data[2], then notifies 1 -> 3.
                if (!isInDelete && fromPosition <= materialItemAdapter.data.size && toPosition <= materialItemAdapter.data.size) {
                    fromPosition--
                    toPosition--
                    hasChangeOrder = true
                    val fromObject: UgcMapInfoData =
                        materialItemAdapter.getItem(fromPosition) as UgcMapInfoData
                    materialItemAdapter.data.removeAt(fromPosition)
                    //将移除的item放到新位置
                    materialItemAdapter.data.add(toPosition, fromObject)
                    materialItemAdapter.notifyItemMoved(fromPosition + 1, toPosition + 1)
                }
            }
            return true
        }

        // actionState 0 is the idle state. Before the first release (up false), or while over the
        // delete button, the button is shown on every selection change. After that it is shown
        // when a drag starts and hidden when the drag ends.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)

            if (up && !isInDelete) {
                if (actionState == 0) {
                    binding.deleteBtn.visibility = View.GONE
                } else {
                    up = true
                    binding.deleteBtn.visibility = View.VISIBLE
                }

            } else {
                binding.deleteBtn.visibility = View.VISIBLE
            }

        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {

            // Hit test against the delete button using the view's shifted bounds. There must be
            // horizontal overlap, and the view's bottom edge must be below the button's top.
            // Example: a 200px-wide view at left 100 dragged by dX 50 spans 150–350, which
            // overlaps a button at 300–500.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            if (viewHolder.itemView.left + dX + viewHolder.itemView.width > binding.deleteBtn.left && viewHolder.itemView.left + dX < binding.deleteBtn.right && viewHolder.itemView.top + dY + viewHolder.itemView.height > binding.deleteBtn.top) {
                isInDelete = true
            } else {
                isInDelete = false
            }
            val position = viewHolder.adapterPosition
            if (isInDelete) {
                // Converts to a data index by skipping the header; adapter position 4 becomes data
                // index 3.
                deletePosition = position - 1
            }
        }

        /**
         * 侧滑会回调
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        // Swiping is off, so onSwiped is never reached.
        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        // ItemTouchHelper asks for this duration when a released view animates back, which makes
        // it the hook for end-of-drag handling here. The delete button is hidden, and the dialog
        // opens if the drop landed on it.
        override fun getAnimationDuration(
            recyclerView: RecyclerView,
            animationType: Int,
            animateDx: Float,
            animateDy: Float
        ): Long {
            btnClick()
            up = true
            binding.deleteBtn.visibility = View.GONE
            if (isInDelete) {

                val ugcCommonAskingInfo = UgcCommonAskingDialog.CommonAskingInfo(
                    "确定删除该素材吗？",
                    "我再想想",
                    "决定删除"
                )
                UgcCommonAskingDialog.show(
                    this@MaterialChangeOrderActivity as AppCompatActivity,
                    ugcCommonAskingInfo,
                    object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                        override fun onConfirm() {
                            binding.deleteBtn.visibility = View.GONE
                        }

                        // The delete request is sent from onCancel; onConfirm only hides the
                        // button. deletePosition is copied so the response observer knows which
                        // row to remove.
                        override fun onCancel() {
                            binding.deleteBtn.visibility = View.GONE
                            currentDeletedMapPosition = deletePosition
                            deleteMap(
                                gameId = gameId,
                                currentDeletedMapPosition
                            )
                        }

                    })


            }
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
        }
    }

    /**
     * Builds a DeleteBuyMaterial request that carries a single key, the DIYMapId at data index
     * position. If no item is found there, the request is still posted, with only oper set.
     */
    fun deleteMap(gameId: Int, position: Int) {
        val map = UgcPostSetGameMap()
        map.oper = UgcsetGameMapEnum.DeleteBuyMaterial.type
        val delList = mutableListOf<String>()
        val deleteItem = materialItemAdapter.getItem(position)
        if (deleteItem != null) {
            delList.add(deleteItem.DIYMapId)
            map.delPublishKeys = delList
            map.gameId = gameId
        }
        ugcManagerViewModel.deletePublishedGameMap(map)
    }

}
