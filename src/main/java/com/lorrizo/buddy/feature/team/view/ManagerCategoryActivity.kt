/*
 * Lets a team manager reorder and delete the team's categories in a list that has a fixed header
 * row. GetTeamCategoryListViewModel loads the list: the first page is requested in onCreate and
 * later pages through load-more. Its observers fill the adapter, switch between the list and the
 * empty view, and show a no-more footer. Dragging a row rewrites the adapter data and sets
 * hasChangeOrder, which arms the confirm button to send the full ordered id list. Deleting a row
 * sends that row's single id. Both successful replies post TEAM_CATEGORY_CHANGE on LiveEventBus.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.ManagerCategoryActivityBinding
import com.lorrizo.buddy.databinding.TeamSelectMapRecyclerviewHeaderBinding
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.team.viewmodel.GetTeamCategoryListViewModel
import com.lorrizo.buddy.feature.team.viewmodel.TeamSetCategoryViewModel
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class ManagerCategoryActivity : BaseActivity() {
    
    /**
     * Sends both the delete and the reorder requests; its three LiveData are observed in
     * initViewModel, and it is created lazily on first use there.
     */
    private val viewModelSetCategory: TeamSetCategoryViewModel by lazy { ViewModelProvider(this)[TeamSetCategoryViewModel::class.java] }
    
    private lateinit var binding: ManagerCategoryActivityBinding
    
    private lateinit var bindingHeader: TeamSelectMapRecyclerviewHeaderBinding
    
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding
    
    /**
     * Filled from the "teamId" intent extra in initData; while it is empty, both the delete and
     * the reorder request are skipped.
     */
    var teamId: String = ""
    
    /**
     * Holds the row index of the latest delete request; -1 means no delete has been requested.
     */
    var currentDeletedCategoryPosition: Int = -1
    
    /**
     * Category ids of delete requests still waiting for a reply, oldest first, so the delete
     * observer can remove the matching row wherever it has moved.
     */
    private val pendingDeleteCategoryIds = ArrayList<String>()
    
    /**
     * initData must run before the first getTeamCategoryList call so teamId is set, and
     * initViewModel must run before it so the reply has an observer; the header is styled here
     * before initRV adds it to the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ManagerCategoryActivityBinding.inflate(layoutInflater)
        bindingHeader = TeamSelectMapRecyclerviewHeaderBinding.inflate(layoutInflater)
        bindingHeader.teamMapHeaderView.setBackgroundColor(Color.parseColor("#F7F8F8"))
        bindingHeader.centerText.text = "拖动调整顺序"
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        
        hasChangeOrder = false
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        binding.confrimOrder.setEnabled(true)
        // The first request passes true, while the load-more listener in initRV passes false.
        viewModel.getTeamCategoryList(teamId, true)
    }
    
    fun initData() {
        teamId = intent?.getStringExtra("teamId") ?: ""
    }
    
    fun initViewModel() {
        // A reorder success re-enables the confirm button, tells other screens the categories
        // changed, and closes this screen.
        viewModelSetCategory.getTeamChangeCategoryLiveData.observe(this) {
            binding.confrimOrder.setEnabled(true)
            LiveEventBus.get<Any>("TEAM_CATEGORY_CHANGE").post(true)
            finish()
        }
        
        // Delete replies are matched to requests oldest first: the reply removes the row whose id
        // was queued first, found by id rather than by stored position, because drags or earlier
        // deletes may have shifted indexes. For example, after deleting A then B, the first reply
        // removes A wherever it now sits. If the id is no longer in the data, nothing is removed;
        // once the list is empty the screen closes.
        viewModelSetCategory.getTeamDeleteCategoryLiveData.observe(this) {
            LiveEventBus.get<Any>("TEAM_CATEGORY_CHANGE").post(true)
            if (pendingDeleteCategoryIds.isNotEmpty()) {
                val deletedId = pendingDeleteCategoryIds.removeAt(0)
                val index = managerCategoryWithHeaderAdapter.data.indexOfFirst { c -> c.ugcCategoryId == deletedId }
                if (index != -1) {
                    managerCategoryWithHeaderAdapter.remove(index)
                }
            }
            if (managerCategoryWithHeaderAdapter.data.size == 0) {
                finish()
            }
        }
        // Re-enables the confirm button and drops the oldest queued delete id, so the queue stays
        // in step with later delete replies; the toast is shown only for a non-empty message.
        viewModelSetCategory.requestFailLiveData.observe(this) {
            binding.confrimOrder.setEnabled(true)
            pendingDeleteCategoryIds.removeFirstOrNull()
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
        
        // A non-empty page replaces the adapter data, clears any earlier footer and no-more state,
        // and shows the list. A null or empty list shows the empty view instead; finishRefresh
        // runs in every case.
        viewModel.getTeamCategoryListLiveData.observe(this) {
            it?.let { res ->
                val datas = res.ugcCategories
                if (!datas.isNullOrEmpty()) {
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                    managerCategoryWithHeaderAdapter.removeAllFooterView()
                    binding.smartRefreshLayout.resetNoMoreData()
                    managerCategoryWithHeaderAdapter.setNewData(datas)
                    binding.teamMapEmpty.visibility = View.GONE
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                } else {
                    binding.teamMapEmpty.visibility = View.VISIBLE
                    binding.smartRefreshLayout.visibility = View.GONE
                }
            }
            binding.smartRefreshLayout.finishRefresh()
        }
        
        // A non-empty page is appended after the current rows; an empty or null page leaves the
        // data unchanged, and finishLoadMore always stops the indicator.
        viewModel.getMoreTeamCategoryListLiveData.observe(this) {
            it?.let { list ->
                val datas = list.ugcCategories
                if (!datas.isNullOrEmpty()) {
                    managerCategoryWithHeaderAdapter.addData(datas)
                    managerCategoryWithHeaderAdapter.loadMoreComplete()
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        
        viewModel.isTeamCategoryListEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }
        
        // A list-request failure stops both the refresh and the load-more indicators, so neither
        // stays spinning.
        viewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }
    
    /**
     * Marks the end in two places: the bottom view inside the layout, and an adapter footer. The
     * footer is only added while the empty view is hidden, and earlier footers are removed first,
     * so repeated end signals do not stack footers.
     */
    private fun setNoMoreData() {
        binding.managerCategoryLoadMore.budBottomText.text = "没有更多了"
        binding.managerCategoryLoadMore.budBottomText.visibility = View.VISIBLE
        binding.managerCategoryLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        
        if (binding.teamMapEmpty.visibility != View.VISIBLE) {
            binding.smartRefreshLayout.setEnableLoadMore(false)
            bindingFooterView.budBottomText.text = "没有更多数据了"
            bindingFooterView.budBottomText.visibility = View.VISIBLE
            bindingFooterView.budNewrefreshLayout.visibility = View.GONE
            managerCategoryWithHeaderAdapter.removeAllFooterView()
            managerCategoryWithHeaderAdapter.addFooterView(bindingFooterView.root)
        }
    }
    
    /**
     * Besides loading pages, its cookie is passed along with every delete and reorder request.
     */
    private val viewModel: GetTeamCategoryListViewModel by lazy {
        ViewModelProvider(this)[GetTeamCategoryListViewModel::class.java]
    }
    
    fun initView() {
        initRV()
        binding.managerCategoryBack.setOnCustomClickListener {
            super.onBackPressed()
        }
    }
    
    /**
     * Starts empty and gets the header at adapter position 0, so each data index is one lower than
     * its adapter position.
     */
    private val managerCategoryWithHeaderAdapter by lazy {
        ManagerCategoryWithHeaderAdapter(ArrayList())
    }
    
    fun initRV() {
        binding.managerCategoryRecyclerview.layoutManager = LinearLayoutManager(this as Context, RecyclerView.VERTICAL, false)
        
        // getItem may return null for the clicked position, which the delete branch checks before
        // using it.
        managerCategoryWithHeaderAdapter.setOnItemChildClickListener { _, view, i ->
            val item = managerCategoryWithHeaderAdapter.getItem(i)
            when (view.id) {
                R.id.deleteCategory -> {
                    UgcCommonAskingDialog.show(this,
                        UgcCommonAskingDialog.CommonAskingInfo("确定删除该类别吗？", "我再想想", "决定删除"),
                        object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                            override fun onConfirm() {
                            
                            }
                            
                            // The dialog's cancel button is the delete action
                            override fun onCancel() {
                                // The id is captured when the dialog button is pressed and queued
                                // before the request goes out, so the delete observer can always
                                // find it.
                                if (teamId != "" && item != null) {
                                    val deleteCategoryId = item.ugcCategoryId
                                    currentDeletedCategoryPosition = i
                                    pendingDeleteCategoryIds.add(deleteCategoryId)
                                    val deleteCategoryIds = ArrayList<String>()
                                    deleteCategoryIds.add(deleteCategoryId)
                                    viewModelSetCategory.teamSetCategory(teamId, 1, deleteCategoryIds, TeamSetCategoryReq.UgcCategory(), viewModel.cookie)
                                }
                            }
                        })
                }
            }
        }
        // The header is attached before the adapter is set on the RecyclerView, so it is present
        // from the first layout.
        managerCategoryWithHeaderAdapter.addHeaderView(bindingHeader.root)
        
        val itemTouchHelper = ItemTouchHelper(mCallback)
        itemTouchHelper.attachToRecyclerView(binding.managerCategoryRecyclerview)
        binding.managerCategoryRecyclerview.adapter = managerCategoryWithHeaderAdapter
        
        // Pull-to-refresh is off; only load-more requests further pages.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getTeamCategoryList(teamId, false)
        }
        binding.managerCategoryRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 滑动3像素以上才触发上滑监听
                if (binding.managerCategoryRecyclerview.computeVerticalScrollOffset() >= 3) {
                    // Shows a 6 dp shadow under the top card once the list is scrolled 3 px or
                    // more, and none otherwise.
                    binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                } else {
                    binding.topCardView.cardElevation = 0F
                    if (binding.topCardView.cardElevation != 0F) {
                        binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                        val location = IntArray(2)
                        binding.managerCategoryTopView.getLocationOnScreen(location)
                        if (location[0] == 0 && location[1] == 0) {
                            //未触顶
                            binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                        } else {
                            //已触顶
                            binding.topCardView.cardElevation = 0F
                        }
                    }
                }
            }
        })
        
    }
    
    /**
     * Set to true by onMove on the first real move and read by btnClick to decide the confirm
     * button's state.
     */
    private var hasChangeOrder = false
    
    /**
     * When the order has changed, the confirm button gets the enabled drawable and a click action;
     * that action disables the button until a success or failure reply re-enables it. Otherwise
     * the button gets the disabled drawable and its click listener is cleared.
     */
    private fun btnClick() {
        if (hasChangeOrder) {
            binding.confrimOrder.background = ContextCompat.getDrawable(this, R.drawable.team_confirm_order_enable)
            binding.confrimOrder.setOnCustomClickListener {
                binding.confrimOrder.setEnabled(false)
                if (teamId != "") {
                    val categoryIds = ArrayList<String>()
                    // The adapter data already holds the dragged order, because onMove edits it in
                    // place, so the ids go out in display order.
                    managerCategoryWithHeaderAdapter.data.forEach {
                        categoryIds.add(it.ugcCategoryId)
                    }
                    viewModelSetCategory.teamSetCategory(teamId, 2, categoryIds, TeamSetCategoryReq.UgcCategory(), viewModel.cookie)
                }
                
            }
        } else {
            binding.confrimOrder.background = ContextCompat.getDrawable(this, R.drawable.team_confirm_order_unenable)
            binding.confrimOrder.setOnClickListener(null)
        }
    }
    
    /**
     * Allows dragging up and down only; the swipe flags are 0.
     */
    var mCallback: ItemTouchHelper.Callback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        private var deletePosition = 0
        private var up = false
        
        private var isInDelete = false
        
        // Adapter positions include the header view, so data positions are one lower
        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean {
            var fromPosition = viewHolder.adapterPosition
            var toPosition = target.adapterPosition
            LogUtils.d("position fromPosition", fromPosition)
            LogUtils.d("position toPosition", toPosition)
            // Adapter position 0 is the header and cannot be moved or dropped onto. With three
            // items, adapter positions 1..3 map to data indexes 0..2, so a source or target above
            // data.size (the footer) is ignored.
            if (fromPosition > 0 && toPosition > 0 && !isInDelete && fromPosition <= managerCategoryWithHeaderAdapter.data.size && toPosition <= managerCategoryWithHeaderAdapter.data.size) {
                // For example, dragging adapter row 3 onto row 1 moves data[2] to index 0, and
                // notifyItemMoved(3, 1) reports the move back in adapter positions.
                fromPosition -= 1
                toPosition -= 1
                hasChangeOrder = true
                val item = managerCategoryWithHeaderAdapter.getItem(fromPosition)
                managerCategoryWithHeaderAdapter.data.removeAt(fromPosition)
                managerCategoryWithHeaderAdapter.data.add(toPosition, item)
                managerCategoryWithHeaderAdapter.notifyItemMoved(fromPosition + 1, toPosition + 1)
            }
            // Returns true even when the move was ignored.
            return true
        }
        
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
        }
        
        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
        ) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
        
        // Calls btnClick whenever ItemTouchHelper asks for an animation duration, such as when a
        // dragged row is released, so the confirm button reflects hasChangeOrder after each drag.
        override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long {
            btnClick()
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
        }
        
        // Swiping is disabled, so onSwiped is never reached through a swipe gesture.
        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }
        
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        
        }
    }
}
