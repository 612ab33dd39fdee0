/*
 * Lets the user reorder and delete their collections by dragging rows in a list with a header.
 * Pages of collections come from GetUserCollectionListViewModel and are appended to one adapter.
 * The drag callback moves entries inside the adapter's data list and sets hasChangeOrder. btnClick
 * reads that flag to arm the confirm button, which sends every collection id in the current order
 * through UserSetCollectionViewModel. Successful deletes and reorders post MY_COLLECTION_CHANGE on
 * LiveEventBus. A successful reorder then closes the screen.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.TeamSelectMapRecyclerviewHeaderBinding
import com.lorrizo.buddy.databinding.UgcMyCollectionActivityChangeOrderBinding
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.viewmodel.GetUserCollectionListViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UserSetCollectionViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

//我的收藏-集合排序页面
class UgcMyCollectionChangeOrderActivity : BaseActivity() {
    /**
     * Set to true only in onMove, once a drag really moves an entry. btnClick reads it to choose
     * the confirm button's look and listener.
     */
    private var hasChangeOrder = false
    private lateinit var bindingHeader: TeamSelectMapRecyclerviewHeaderBinding
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding
    private lateinit var binding: UgcMyCollectionActivityChangeOrderBinding
    private val viewModel by lazy {
        ViewModelProvider(this)[GetUserCollectionListViewModel::class.java]
    }
    /**
     * Holds the adapter position of the row waiting for a delete result, or -1 when none has been
     * requested. The delete observer reads it to know which row to remove.
     */
    var currentDeletedCategoryPosition = -1
    private val viewModelSetCollection by lazy {
        ViewModelProvider(this)[UserSetCollectionViewModel::class.java]
    }

    //合集列表
    private val myCollectionWithHeaderAdapter: MyCollectionWithHeaderAdapter by lazy {
        MyCollectionWithHeaderAdapter(arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcMyCollectionActivityChangeOrderBinding.inflate(layoutInflater)
        bindingHeader = TeamSelectMapRecyclerviewHeaderBinding.inflate(layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        // The shared header layout is restyled here as the "drag to reorder" hint row. It sits at
        // adapter position 0, which the drag callback relies on.
        bindingHeader.teamMapHeaderView.setBackgroundColor(Color.parseColor("#F7F8F8"))
        bindingHeader.centerText.text = "拖动调整顺序"
        setContentView(binding.root)
        // Observers are registered before the first request below, so the first page's result is
        // not missed.
        initData()
        initViewModel()
        initView()

        binding.confrimOrder.isEnabled = true

        // If there is no stored user there is no userId, so no request is sent and the list stays
        // empty. The initial load passes true; the load-more listener passes false.
        DatabaseManager.getPeopleImage()?.userId?.let {
            viewModel.getUserCollectionList(
                it, true
            )
        }
    }

    fun initViewModel() {
        // The button is re-enabled here because the reorder click disables it while its request is
        // in flight. An empty message re-enables without a toast.
        viewModelSetCollection.requestFailLiveData.observe(this) {
            binding.confrimOrder.isEnabled = true
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
        // Removes the row only if a delete position was recorded. The screen closes once the last
        // collection is gone.
        viewModelSetCollection.getUserDeleteCollectionLiveData.observe(this) {
            LiveEventBus.get<Any>("MY_COLLECTION_CHANGE").post(true)
            if (currentDeletedCategoryPosition != -1) {
                myCollectionWithHeaderAdapter.remove(currentDeletedCategoryPosition)
            }
            if (myCollectionWithHeaderAdapter.data.size == 0) {
                finish()
            }
        }
        // After a successful reorder, other screens are told through the bus and this screen
        // closes.
        viewModelSetCollection.getUserChangeCollectionLiveData.observe(this) {
            binding.confrimOrder.isEnabled = true
            LiveEventBus.get<Any>("MY_COLLECTION_CHANGE").post(true)
            finish()
        }

        //总列表数据
        viewModel.getUserCollectionListListLiveData.observe(this) {
            // A null or empty result still ends the refresh indicator. Only a non-empty list
            // replaces the adapter content.
            if (it != null) {
                if (!it.ugcCategories.isNullOrEmpty()) {
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                    // Clears the footer and no-more-data state that an earlier end-of-list may
                    // have set, so that paging can start again on the fresh data.
                    myCollectionWithHeaderAdapter.removeAllFooterView()
                    binding.smartRefreshLayout.resetNoMoreData()
                    myCollectionWithHeaderAdapter.setNewData(it.ugcCategories)
                    binding.emptyTextView.visibility = View.GONE
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                    // The scroll is wrapped so that any exception it throws is swallowed and does
                    // not abort the observer.
                    try {
                        binding.myCollectionRecyclerview.scrollToPosition(0)
                    } catch (e: Exception) {

                    }
                } else {
                    binding.emptyTextView.visibility = View.VISIBLE
                    binding.smartRefreshLayout.visibility = View.GONE
                }
            }
            binding.smartRefreshLayout.finishRefresh()
        }
        // Pages after the first are appended after the existing rows. An empty page adds nothing
        // but still stops the load-more spinner.
        viewModel.getMoreUserCollectionListLiveData.observe(this) {
            if (it != null) {
                if (!it.ugcCategories.isNullOrEmpty()) {
                    myCollectionWithHeaderAdapter.addData(it.ugcCategories)
                    myCollectionWithHeaderAdapter.loadMoreComplete()
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }

        viewModel.isUserCollectionListEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }
        // Shows the empty view only when nothing has loaded yet. If earlier pages exist, they stay
        // visible. Both indicators are stopped because the failed call may have been either kind.
        viewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            if (myCollectionWithHeaderAdapter.data.isEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
                binding.smartRefreshLayout.visibility = View.GONE
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Marks the end of the list in two places: the layout's own load-more view, and, when the list
     * is showing, a footer added to the adapter. In that case load-more is turned off. Any old
     * footer is removed first so that the footer is never added twice.
     */
    private fun setNoMoreData() {
        binding.myCollectionLoadMore.budBottomText.text = "没有更多了"
        binding.myCollectionLoadMore.budBottomText.visibility = View.VISIBLE
        binding.myCollectionLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        if (binding.emptyTextView.visibility != View.VISIBLE) {
            binding.smartRefreshLayout.setEnableLoadMore(false)
            bindingFooterView.budBottomText.text = "没有更多数据了"
            bindingFooterView.budBottomText.visibility = View.VISIBLE
            bindingFooterView.budNewrefreshLayout.visibility = View.GONE
            myCollectionWithHeaderAdapter.removeAllFooterView()
            myCollectionWithHeaderAdapter.addFooterView(bindingFooterView.root)
        }
    }

    fun initView() {
        initRV()
        binding.myCollectionBack.setOnCustomClickListener {
            super@UgcMyCollectionChangeOrderActivity.onBackPressed()
        }
    }

    //初始化recyclerView
    fun initRV() {
        // A vertical linear list, despite the variable's name.
        val staggeredGridLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.myCollectionRecyclerview.layoutManager = staggeredGridLayoutManager
        myCollectionWithHeaderAdapter.isManager = true
        // Only the delete button's clicks are handled. They ask for confirmation in a dialog
        // before anything is sent.
        myCollectionWithHeaderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = myCollectionWithHeaderAdapter.getItem(position)
            when (view.id) {
                R.id.deleteCollection -> {
                    UgcCommonAskingDialog.show(
                        this,
                        UgcCommonAskingDialog.CommonAskingInfo(
                            "确定删除该合集吗？", "我再想想", "决定删除"
                        ),
                        object :
                            UgcCommonAskingDialog.CommonAskingDialogCallback {
                            override fun onConfirm() {

                            }

                            override fun onCancel() {
                                item?.apply {
                                    // The request takes a list of ids, here holding one. The
                                    // position is saved first so that the delete observer can
                                    // remove that same row.
                                    val ids = arrayListOf(ugcCategoryId)
                                    currentDeletedCategoryPosition = position
                                    viewModelSetCollection.userSetCollection(
                                        1,
                                        ids,
                                        TeamSetCategoryReq.UgcCategory(),
                                        ""
                                    )
                                }
                            }
                        },
                    )
                }
            }
        }
        //头部
        myCollectionWithHeaderAdapter.addHeaderView(bindingHeader.root)

        // The drag helper works on the adapter's positions, including the header and footer, which
        // is why onMove shifts indices by one.
        val itemTouchHelper = ItemTouchHelper(mCallback)
        itemTouchHelper.attachToRecyclerView(binding.myCollectionRecyclerview)
        binding.myCollectionRecyclerview.adapter = myCollectionWithHeaderAdapter
        // Pull-to-refresh is off. Only load-more fetches data, asking for the next page for the
        // same user.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setOnLoadMoreListener {
            DatabaseManager.getPeopleImage()?.userId?.let {
                viewModel.getUserCollectionList(
                    it, false
                )
            }
        }

        // Raises the top card to a 6 dp shadow once the list has scrolled at least 3 px, and
        // flattens it at the top.
        binding.myCollectionRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (binding.myCollectionRecyclerview.computeVerticalScrollOffset() >= 3) {
                    binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                } else {
                    binding.topCardView.cardElevation = 0f
                }
            }
        })
        binding.myCollectionRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (binding.myCollectionRecyclerview.computeVerticalScrollOffset() >= 3) {
                    binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                } else {
                    binding.topCardView.cardElevation = 0f
                    if (binding.topCardView.cardElevation != 0f) {
                        binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                        val locationOnScren = IntArray(2)
                        binding.myCollectionTopView.getLocationOnScreen(locationOnScren)
                        if (locationOnScren[0] != 0 || locationOnScren[1] != 0) {
                            binding.topCardView.cardElevation = 0f
                        } else {
                            binding.topCardView.cardElevation =
                                DpAndPxUnitls.dpToPx(6).toFloat()
                        }
                    }
                }
            }
        })
    }

    /**
     * Allows vertical drags only and no swipe directions. Swiping is also turned off through
     * isItemViewSwipeEnabled.
     */
    var mCallback: ItemTouchHelper.Callback = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
    ) {
        private var up = false
        private var isInDelete = false
        private var deletePosition = 0

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            var fromPosition = viewHolder.adapterPosition
            var toPosition = target.adapterPosition
            // Position 0 is the header, and any position above data.size is the footer, so drags
            // involving them are ignored. Returning true in that case just makes the helper treat
            // the step as handled.
            if (fromPosition <= 0 || toPosition <= 0 || isInDelete || toPosition > myCollectionWithHeaderAdapter.data.size) {
                return true
            }
            // 第0项是头部，数据下标需减1
            fromPosition--
            toPosition--
            hasChangeOrder = true
            // Example: with 5 collections, rows 1–5 are data and row 6 may be a footer. Dragging
            // row 2 onto row 4 gives data indices 1 and 3: the entry is removed at 1, reinserted
            // at 3, and notifyItemMoved(2, 4) animates it.
            val moveCategory =
                myCollectionWithHeaderAdapter.getItem(fromPosition) as TeamSetCategoryReq.UgcCategory
            myCollectionWithHeaderAdapter.data.removeAt(fromPosition)
            myCollectionWithHeaderAdapter.data.add(toPosition, moveCategory)
            myCollectionWithHeaderAdapter.notifyItemMoved(fromPosition + 1, toPosition + 1)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        override fun onSelectedChanged(
            viewHolder: RecyclerView.ViewHolder?, actionState: Int
        ) {
            super.onSelectedChanged(viewHolder, actionState)
        }

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
        ) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        // ItemTouchHelper asks for this when a released item starts its settle animation. The
        // override uses that moment to refresh the confirm button after each drag, without
        // changing the duration.
        override fun getAnimationDuration(
            recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float
        ): Long {
            btnClick()
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }
    }

    /**
     * Arms the confirm button only after an order change. Until then its click listener is cleared
     * and it shows the disabled drawable.
     */
    private fun btnClick() {
        if (hasChangeOrder) {
            binding.confrimOrder.background =
                ContextCompat.getDrawable(this, R.drawable.team_confirm_order_enable)
            binding.confrimOrder.setOnCustomClickListener {
                // Disabled so repeated taps cannot send duplicate requests. The success or failure
                // observer re-enables it.
                binding.confrimOrder.isEnabled = false
                // Ids are read at click time in the adapter's current order, so every drag made
                // before the tap is included. The request is the same one used for deletion, but
                // with 2 as its first argument and the list ViewModel's cookie.
                val categorys: MutableList<String> = ArrayList()
                for (ugcCategory in myCollectionWithHeaderAdapter.data) {
                    categorys.add(ugcCategory.ugcCategoryId)
                }
                viewModelSetCollection.userSetCollection(
                    2, categorys, TeamSetCategoryReq.UgcCategory(), viewModel.cookie
                )
            }
        } else {
            binding.confrimOrder.background =
                ContextCompat.getDrawable(this, R.drawable.team_confirm_order_unenable)
            binding.confrimOrder.setOnClickListener(null)
        }
    }

    fun initData() {

    }
}
