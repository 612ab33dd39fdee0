/*
 * Shows the maps of one team category in a three-column grid. When the from extra is absent, it
 * also lets the user reorder the maps by dragging and delete one by dropping it on the delete
 * button. Intent extras fill the category and team fields, and TeamSetMapViewModel sends the
 * reorder and delete requests. GetTeamMapListViewModel loads the list, and both view models report
 * back through LiveData observers registered in initViewModel. In edit mode a header view sits at
 * adapter position 0, so the drag callbacks shift adapter positions down by one to reach data
 * indexes. Successful changes post the TEAM_CATEGORY_CHANGE event, which this activity also
 * observes in order to reload page 1 of the list.
 */
package com.lorrizo.buddy.feature.team.view

import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.CategoryManagerMapListActivityBinding
import com.lorrizo.buddy.databinding.TeamSelectMapRecyclerviewHeaderBinding
import com.lorrizo.buddy.feature.team.viewmodel.GetTeamMapListViewModel
import com.lorrizo.buddy.feature.team.viewmodel.TeamSetMapViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class CategoryManagerMapListActivity : BaseActivity() {

    lateinit var binding: CategoryManagerMapListActivityBinding
    private lateinit var bindingHeader: TeamSelectMapRecyclerviewHeaderBinding
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding
    /**
     * Set by onMove once any item actually moves. btnClick reads it to decide whether the confirm
     * button gets a submit listener, and onCreate resets it to false.
     */
    var hasChangeOrder = false
    var ugcCategoryId = ""
    var ugcCategoryName = ""
    var ugcCategoryDesc = ""
    var teamId = ""
    /**
     * Overwritten in initData from MMKV, with this same value used as the fallback when the key is
     * absent.
     */
    private var gameId: Int = 761
    /**
     * Data index (header excluded) of the map whose delete request is in flight. -1 means none,
     * and the delete observer skips the removal in that case.
     */
    var currentDeletedMapPosition = -1
    /**
     * Empty means edit mode (header, drag helper, add and confirm buttons). Any other value means
     * browse mode, with pull-to-refresh and clickable item children.
     */
    private var from: String = ""

    internal val viewModelSetMap: TeamSetMapViewModel by lazy {
        ViewModelProvider(this)[TeamSetMapViewModel::class.java]
    }

    /**
     * Starts with an empty list, which the list observers replace or append to. Drag-reorder,
     * delete and confirm all read its data list as the single source of order.
     */
    internal val teamSelectMapWithHeaderAdapter: TeamSelectMapWithHeaderAdapter by lazy {
        TeamSelectMapWithHeaderAdapter(ArrayList())
    }

    private val viewModel: GetTeamMapListViewModel by lazy {
        ViewModelProvider(this)[GetTeamMapListViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three bindings are inflated before initView and initRV run, because those attach the
        // header root and later the footer root to the adapter.
        binding = CategoryManagerMapListActivityBinding.inflate(layoutInflater)
        bindingHeader = TeamSelectMapRecyclerviewHeaderBinding.inflate(layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        bindingHeader.centerText.text = "点击按钮添加项目，拖动封面调整顺序"
        setContentView(binding.root)
        // Order matters here. initData fills the extras that initView reads, and the observers
        // must exist before the first list request below delivers its result.
        initData()
        initViewModel()
        initView()
        binding.confrimOrder.isEnabled = true
        hasChangeOrder = false
        // Initial load of page 1. Pull-to-refresh and the TEAM_CATEGORY_CHANGE handler make the
        // same call with true as the last argument, while load-more passes false.
        this.viewModel.getTeamMapList(1, ugcCategoryId, teamId, true)
    }

    private fun initData() {
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
        // Missing ids become empty strings and are sent as they are in every request.
        ugcCategoryId = intent.getStringExtra("ugcCategoryId") ?: ""
        teamId = intent.getStringExtra("teamId") ?: ""
        ugcCategoryName = intent.getStringExtra("ugcCategoryName") ?: ""
        ugcCategoryDesc = intent.getStringExtra("ugcCategoryDesc") ?: ""
        // A missing from extra becomes an empty string, which selects edit mode everywhere the
        // code checks from == "".
        from = intent.getStringExtra("from") ?: ""
    }

    /**
     * Called from the drag-end hook in mCallback. With an order change pending, it swaps in the
     * enabled background and a submit listener. Otherwise it shows the disabled background and
     * removes the listener, so taps do nothing.
     */
    internal fun btnClick() {
        if (hasChangeOrder) {
            binding.confrimOrder.background = ContextCompat.getDrawable(this, R.drawable.team_confirm_order_enable)
            binding.confrimOrder.setOnCustomClickListener {
                // Stays disabled until the reorder result or a failure arrives, and both of those
                // observers re-enable it, which blocks double submission.
                binding.confrimOrder.isEnabled = false
                // Ids are collected in the adapter's current order; for example, after dragging
                // the third map to the front the list is [third, first, second]. Operation code 2
                // then sends that whole order with the list view model's cookie.
                val diyMapIds = arrayListOf<String>()
                teamSelectMapWithHeaderAdapter.data.forEach {
                    diyMapIds.add(it.DIYMapId)
                }
                viewModelSetMap.teamSetMap(teamId, 2, diyMapIds, ugcCategoryId, viewModel.cookie)
            }
        } else {
            binding.confrimOrder.background = ContextCompat.getDrawable(this, R.drawable.team_confirm_order_unenable)
            binding.confrimOrder.setOnClickListener(null)
        }
    }

    private fun initViewModel() {
        // Delete result: removes the stored data index from the adapter, notifies listeners of the
        // change, and closes the screen once nothing is left.
        this.viewModelSetMap.getTeamDeleteSetMapLiveData.observe(this) {
            if (currentDeletedMapPosition != -1) {
                teamSelectMapWithHeaderAdapter.remove(currentDeletedMapPosition)
            }
            // 通知上层列表的叶子节点更新
            LiveEventBus.get<Any>("TEAM_CATEGORY_CHANGE").post(true)
            // 如果全部删除了，就直接退出编辑了
            if (teamSelectMapWithHeaderAdapter.data.size == 0) {
                finish()
            }
        }
        // Reorder result: re-enables the button, broadcasts the change and closes the screen.
        this.viewModelSetMap.getTeamChangeOrderSetMapLiveData.observe(this) {
            binding.confrimOrder.isEnabled = true
            LiveEventBus.get<Any>("TEAM_CATEGORY_CHANGE").post(true)
            finish()
        }
        // A failure of either set-map request re-enables confirm so the user can retry. An empty
        // message shows no toast.
        this.viewModelSetMap.requestFailLiveData.observe(this) {
            binding.confrimOrder.isEnabled = true
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
        // A null result leaves the list untouched but still stops the refresh indicator at the
        // end.
        this.viewModel.getTeamMapListLiveData.observe(this){
            it?.run {
                binding.teamMapEmpty.visibility = View.GONE
                if (!ugcMapInfo.isNullOrEmpty()) {
                    // Undoes what setNoMoreData did on a previous load by re-enabling load-more,
                    // removing the footer and resetting the no-more-data state. setNewData then
                    // replaces the data rather than appending to it.
                    binding.srlTeamManagerMap.setEnableLoadMore(true)
                    teamSelectMapWithHeaderAdapter.removeAllFooterView()
                    binding.srlTeamManagerMap.resetNoMoreData()
                    binding.teamMapEmpty.visibility = View.GONE
                    binding.srlTeamManagerMap.visibility = View.VISIBLE
                    teamSelectMapWithHeaderAdapter.setNewData(ugcMapInfo)
                } else {
                    // An empty first page swaps the grid for the empty view, and setNoMoreData
                    // checks this visibility later.
                    binding.teamMapEmpty.visibility = View.VISIBLE
                    binding.srlTeamManagerMap.visibility = View.GONE
                }
            }
            binding.srlTeamManagerMap.finishRefresh()

        }

        // Next pages are appended. The load-more indicator is stopped even when the result is null
        // or empty.
        this.viewModel.getMoreTeamMapListLiveData.observe(this){
            it?.run {
                if (!ugcMapInfo.isNullOrEmpty()) {
                    teamSelectMapWithHeaderAdapter.addData(ugcMapInfo)
                    teamSelectMapWithHeaderAdapter.loadMoreComplete()
                }
            }
            binding.srlTeamManagerMap.finishLoadMore()
        }

        // Only a true value acts; false leaves the load-more state as it is.
        this.viewModel.isTeamMapListEnd.observe(this){
            if (it){
                setNoMoreData()
            }

        }
        this.viewModel.requestFailLiveData.observe(this){
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            // A list failure with no maps loaded switches to the empty view. Any failure stops
            // both indicators.
            if (teamSelectMapWithHeaderAdapter.data.isEmpty()) {
                binding.teamMapEmpty.visibility = View.VISIBLE
                binding.srlTeamManagerMap.visibility = View.GONE
            }
            binding.srlTeamManagerMap.finishRefresh()
            binding.srlTeamManagerMap.finishLoadMore()
        }
    }

    /**
     * Marks the list as finished in two places: the bottom view in the layout and, unless the
     * empty view is showing, a footer added to the adapter.
     */
    private fun setNoMoreData(){
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlTeamManagerMap.finishLoadMoreWithNoMoreData()

        if (binding.teamMapEmpty.visibility != View.VISIBLE) {
            binding.srlTeamManagerMap.setEnableLoadMore(false)
            bindingFooterView.budBottomText.text = "没有更多数据了"
            bindingFooterView.budBottomText.visibility = View.VISIBLE
            bindingFooterView.budNewrefreshLayout.visibility = View.GONE
            // Existing footers are removed first, so repeated end signals leave a single footer.
            teamSelectMapWithHeaderAdapter.removeAllFooterView()
            teamSelectMapWithHeaderAdapter.addFooterView(bindingFooterView.root)
        }

    }




    /**
     * Drag-only callback: all four drag directions are allowed and the swipe directions are 0. It
     * reorders data on each move, tracks whether the dragged item overlaps the delete button, and
     * acts when the drag ends.
     */
    var mCallback: ItemTouchHelper.Callback = object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0) {
        // Recomputed on every onChildDraw during a drag. It is not reset elsewhere, so it keeps
        // its last value between drags.
        private var isInDelete = false
        // False until the first drag ends; onSelectedChanged uses it to pick which button to show.
        private var up = false
        // 被删除的索引
        var deletePosition = 0
        // Used as the drag-end hook. ItemTouchHelper asks for the duration of the release
        // animation, so by then onChildDraw has set the final isInDelete and deletePosition.
        override fun getAnimationDuration(recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float): Long {
            // 拖动结束时，显示加号，隐藏删除按钮
            btnClick()
            up = true
            binding.toAdd.visibility = View.VISIBLE
            binding.deleteBtn.visibility = View.GONE
            // Dropping the item on the delete button asks for confirmation. The request is sent
            // from the onCancel callback, while onConfirm only restores the buttons.
            if (isInDelete) {
                val data = UgcCommonAskingDialog.CommonAskingInfo("确定删除该项目吗？", "我再想想", "决定删除")
                data.let {
                    UgcCommonAskingDialog.show(this@CategoryManagerMapListActivity, it, object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                        override fun onConfirm() {
                            binding.toAdd.visibility = View.VISIBLE
                            binding.deleteBtn.visibility = View.GONE
                        }

                        override fun onCancel() {
                            binding.toAdd.visibility = View.VISIBLE
                            binding.deleteBtn.visibility = View.GONE
                            // 确定删除当前的点位了
                            currentDeletedMapPosition = deletePosition
                            // 删除该项目
                            val mapItem = teamSelectMapWithHeaderAdapter.getItem(deletePosition)
                            // Only a non-null item sends a request: operation code 1 with just its
                            // DIYMapId and an empty cookie. Removal from the grid waits for the
                            // delete observer.
                            mapItem?.let { ugcMapInfoData ->
                                val diyMapIds: ArrayList<String> = arrayListOf<String>(ugcMapInfoData.DIYMapId)
                                viewModelSetMap.teamSetMap(teamId, 1, diyMapIds, ugcCategoryId, "")
                            }
                        }
                    })
                }
            }
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            var fromPosition = viewHolder.adapterPosition//得到拖动ViewHolder的position
            var toPosition = target.adapterPosition//得到目标ViewHolder的position
            LogUtils.d("position fromPosition", fromPosition)
            LogUtils.d("position toPosition", toPosition)

            // Position 0 is the header and positions above data.size are outside the list, so both
            // are skipped, as are moves while the item is over the delete button. Example:
            // dragging adapter position 3 onto 1 removes data index 2, inserts it at index 0, and
            // then notifies the move from adapter position 3 to 1.
            if (fromPosition > 0 && toPosition > 0 && !isInDelete && fromPosition <= teamSelectMapWithHeaderAdapter.data.size && toPosition <= teamSelectMapWithHeaderAdapter.data.size) {
                // 实际上RecyclerView的child要比列表多一个HeaderView
                fromPosition -= 1
                toPosition -= 1
                hasChangeOrder = true
                val itemToMove: UgcMapInfoData = teamSelectMapWithHeaderAdapter.getItem(fromPosition) as UgcMapInfoData
                teamSelectMapWithHeaderAdapter.data.removeAt(fromPosition)
                teamSelectMapWithHeaderAdapter.data.add(toPosition, itemToMove)
                teamSelectMapWithHeaderAdapter.notifyItemMoved(fromPosition + 1, toPosition + 1)
            }

            // Returns true even when the guard skipped the move.
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, i: Int) {
        }

        // 禁止滑动功能
        override fun isItemViewSwipeEnabled(): Boolean {
            // With this false and the swipe directions set to 0, onSwiped has nothing to handle.
            return false
        }


        // Overlap test in parent coordinates. The dragged view, shifted by dX and dY, must overlap
        // the delete button horizontally, and its bottom must be below the button's top. Example:
        // view left 100, width 200 and dX 50 give a span of 150 to 350, which overlaps a button
        // spanning 300 to 400.
        override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            //这里是滑动时的回调
            isInDelete = ((viewHolder.itemView.left + dX + viewHolder.itemView.width) > binding.deleteBtn.left
                    && (viewHolder.itemView.left + dX) < binding.deleteBtn.right
                    && (viewHolder.itemView.top + dY + viewHolder.itemView.height) > binding.deleteBtn.top)
            val adapterPosition = viewHolder.adapterPosition
            if (isInDelete) {
                // Applies the header offset again, so adapter position 4 becomes data index 3.
                deletePosition = adapterPosition - 1
            }
        }

        // While up is false (before the first drag ends) or isInDelete is still true, any state
        // change shows the delete button, including the idle state. After that, starting a drag
        // shows delete and going idle shows the add button.
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            // 选中状态改变时，切换加号和删除按钮的显示
            if (up && !isInDelete) {
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    binding.toAdd.visibility = View.VISIBLE
                    binding.deleteBtn.visibility = View.GONE
                } else {
                    up = true
                    binding.toAdd.visibility = View.GONE
                    binding.deleteBtn.visibility = View.VISIBLE
                }
            } else {
                binding.toAdd.visibility = View.GONE
                binding.deleteBtn.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Registered as a property, so registration happens during construction, before the activity
     * starts, as the Activity Result API requires.
     */
    val myActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // 操作返回的数据
                val ugcCategoryName = data?.getStringExtra("ugcCategoryName")?:""
                val ugcCategoryDesc = data?.getStringExtra("ugcCategoryDesc")?:""
                // Both values must be non-empty to replace the stored ones. The next Edit launch
                // then passes the new name and description.
                if (ugcCategoryName.isNotEmpty() && ugcCategoryDesc.isNotEmpty()){
                    this.ugcCategoryName = ugcCategoryName
                    this.ugcCategoryDesc = ugcCategoryDesc
                    binding.teamManagerMapCenterText.text = ugcCategoryName
                }
            }
        }


    private fun initView() {

        this.initRV()
        // Goes straight to the inherited back handling.
        binding.teamManagerMapBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        binding.teamManagerMapCenterText.text = ugcCategoryName
        // The add and confirm buttons are shown in edit mode only.
        if (from == ""){
            binding.toAdd.visibility = View.VISIBLE
            binding.confrimOrder.visibility = View.VISIBLE
        }else{
            binding.toAdd.visibility = View.GONE
            binding.confrimOrder.visibility = View.GONE
        }
        binding.toAdd.setOnCustomClickListener {
            // Plain start with no result. This screen reloads when a TEAM_CATEGORY_CHANGE event
            // arrives.
            val intent = Intent(this, TeamSelectMapActivity::class.java)
            intent.putExtra("ugcCategoryId", ugcCategoryId)
            intent.putExtra("teamId", teamId)
            startActivity(intent)
        }

        binding.ivCategoryMore.setOnCustomClickListener {
            // Only the Edit choice is handled; other button types do nothing here.
            TeamEditCategoryDialog.show(this) { buttonClickType ->
                when (buttonClickType) {
                    TeamEditCategoryDialog.ButtonClickType.Edit -> {
                        val intent = Intent(this, EditTeamTypeActivity::class.java)
                        intent.putExtra("teamId", teamId)
                        intent.putExtra("ugcCategoryId", ugcCategoryId)
                        intent.putExtra("ugcCategoryDesc", ugcCategoryDesc)
                        intent.putExtra("ugcCategoryName", ugcCategoryName)
                        myActivityLauncher.launch(intent)
                    }
                    else -> {}
                }
            }
        }

        // Fires for posts from this activity's own delete observer as well as from other screens,
        // and reloads page 1 with the refresh flag each time.
        LiveEventBus.get("TEAM_CATEGORY_CHANGE", Boolean::class.java).observe(
            this
        ) { _ ->
            // 从服务器重新拉取一次地图列表
            this.viewModel.getTeamMapList(1, ugcCategoryId, teamId, true)
        }

    }

    private fun initRV() {
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.rvTeamManagerMap.layoutManager = gridLayoutManager
        // Child clicks act only in browse mode, where no header is added, so the position indexes
        // the data directly.
        teamSelectMapWithHeaderAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (from != "") {
                when(view.id) {
                    R.id.civCommunityItemHeadUrl,
                    R.id.tvCommunityUserName,
                    R.id.ivCommunityNavigate -> {
                        val mapData: UgcMapInfoData? = teamSelectMapWithHeaderAdapter.data[position]
                        mapData?.run {
                            // An empty uid skips opening the profile.
                            if (uid.isNotEmpty())
                                UserInfoManager.simplifyJumUserInfo(
                                    this@CategoryManagerMapListActivity,
                                    uid,
                                    MobUtils.ProfileRecordName.UGCCOMMUNITYMAP
                                )
                        }
                    }

                    R.id.rivUgcCommunityItemMapImageWithHeader -> {
                        val mapData: UgcMapInfoData? = teamSelectMapWithHeaderAdapter.data[position]
                        mapData?.run {
                            try {
                                // The JSON string is only checked for emptiness; the intent
                                // carries just DIYMapId. Exceptions from serialization or from
                                // starting the activity are caught and printed.
                                val jsonData = GsonUtils.toJson(this)
                                if (jsonData.isNotEmpty()) {
                                    val intent = Intent(this@CategoryManagerMapListActivity, UgcMapDetailActivity::class.java)
                                    intent.putExtra("diyMapId", this.DIYMapId)
                                    startActivity(intent)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
        // The header is added before the adapter is set, and only in edit mode. The drag
        // callbacks' minus-one offset depends on this.
        if (from == "") {
            teamSelectMapWithHeaderAdapter.addHeaderView(bindingHeader.root)
        }
        binding.rvTeamManagerMap.adapter = teamSelectMapWithHeaderAdapter
        if (from == "") {
            val helper = ItemTouchHelper(mCallback)
            helper.attachToRecyclerView(binding.rvTeamManagerMap)
        }
        // Edit mode has no pull-to-refresh. In browse mode, refreshing shows the loading part of
        // the bottom view again before reloading page 1.
        if (from == "") {
            binding.srlTeamManagerMap.setEnableRefresh(false)
        } else {
            binding.srlTeamManagerMap.setEnableRefresh(true)
            binding.srlTeamManagerMap.setOnRefreshListener {
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getTeamMapList(1, ugcCategoryId, teamId, true)
            }
        }


        // Load-more is wired in both modes and passes false as the last argument.
        binding.srlTeamManagerMap.setOnLoadMoreListener {
            this.viewModel.getTeamMapList(1, ugcCategoryId, teamId, false)
        }
        binding.rvTeamManagerMap.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The top card gets a shadow once the list has scrolled 3 px or more, using 6 dp
                // converted to px through DpAndPxUnitls.
                val verticalOffset: Int = binding.rvTeamManagerMap.computeVerticalScrollOffset()
                if (verticalOffset >= 3) {
                    binding.topCardView.setCardElevation(DpAndPxUnitls.dpToPx(6).toFloat())
                } else {
                    binding.topCardView.setCardElevation(0f)
                    if (binding.topCardView.cardElevation != 0f) {
                        binding.topCardView.setCardElevation(DpAndPxUnitls.dpToPx(6).toFloat())
                        val location = IntArray(2)
                        binding.teamManagerMapTopView.getLocationOnScreen(location)
                        if (location[0] == 0 && location[1] == 0) {
                            binding.topCardView.setCardElevation(DpAndPxUnitls.dpToPx(6).toFloat())
                        } else {
                            binding.topCardView.setCardElevation(0f)
                        }
                    }
                }
            }
        })
    }
}
