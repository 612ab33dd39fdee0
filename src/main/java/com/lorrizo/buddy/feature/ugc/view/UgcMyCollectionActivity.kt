/*
 * Shows the signed-in user's collection folders in a paged list, with pull-to-refresh and
 * load-more both calling getUserCollectionList, where true asks for the first page and false for
 * the next. Results come back through LiveData observers that initViewModel registers before
 * onCreate sends the first request. When opened with from equal to "ProfileFragment", tapping a
 * folder opens its map list. Otherwise, tapping a folder adds DIYMapId to it, and on success the
 * activity returns RESULT_OK and closes. A "MY_COLLECTION_CHANGE" event reloads the first page.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.UgcMyCollectionActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.viewmodel.CollectionSetMapViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.GetUserCollectionListViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * description ：用户自己的收藏
 */
class UgcMyCollectionActivity : BaseActivity() {
    private lateinit var binding: UgcMyCollectionActivityBinding
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding

    /**
     * The "ProfileFragment" value switches on profile mode: the setting button shows, item taps
     * open the folder, and the adapter gets the same from value.
     */
    private var from = ""//ProfileFragment,从我的列表跳转过来
    /**
     * When this is empty, item taps outside profile mode do nothing.
     */
    private var DIYMapId = ""//用户自定义MapId
    /**
     * Stays null unless the "aliRec" extra is a non-empty JSON string. It is re-serialized when
     * passed to the create screen and given as is to collectionSetMap.
     */
    private var aliRec: UgcMapInfoData.AliRecData? = null
    private var callSource: Int = 0

    private val viewModel by lazy {
        ViewModelProvider(this)[GetUserCollectionListViewModel::class.java]
    }

    //将地图添加到收藏夹的ViewModel
    private val viewModelSetMap by lazy {
        ViewModelProvider(this)[CollectionSetMapViewModel::class.java]
    }

    /**
     * Starts empty. setNewData replaces its items on each first page and addData appends each
     * further page.
     */
    private val myCollectionWithHeaderAdapter by lazy {
        MyCollectionWithHeaderAdapter(mutableListOf())
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mImmersionBar = ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)

        //初始化沉浸式
        mImmersionBar.init()

        binding = UgcMyCollectionActivityBinding.inflate(layoutInflater)
        // Inflated without a parent because it is attached to the adapter as a footer only after
        // the end of the list is reached.
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(layoutInflater)
        // Order matters here: initData must fill from and DIYMapId before initView and initRV read
        // them, and observers must exist before the first request, which is skipped when there is
        // no stored userId.
        setContentView(binding.root)

        //初始化数据
        initData()

        //初始化VM
        initViewModel()

        //初始化View
        initView()


        //请求数据
        DatabaseManager.getPeopleImage()?.userId?.let { viewModel.getUserCollectionList(it,true) }
    }

    fun initData() {
        from = intent.getStringExtra("from") ?: ""
        DIYMapId = intent.getStringExtra("DIYMapId") ?: ""
        callSource = intent.getIntExtra("callSource", 0)
        val aliRecStr = intent.getStringExtra("aliRec") ?: ""
        if (aliRecStr.isNotEmpty()) aliRec = GsonUtils.fromJson(aliRecStr, UgcMapInfoData.AliRecData::class.java)

    }



    /**
     * 订阅收藏列表与添加收藏的请求结果
     */
    fun initViewModel() {

        // Error text from adding a map to a folder is shown only when non-empty.
        viewModelSetMap.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }

        // Any emission counts as success, whatever its value.
        viewModelSetMap.getCollectionAddSetMapLiveData.observe(this) {
            setResult(RESULT_OK, Intent())
            finish()
        }
        // Receives first-page results. A null result changes no views and only ends the refresh.
        viewModel.getUserCollectionListListLiveData.observe(this) {
            //用户所有收藏列表数据
            if (it != null) {
                // A non-empty page undoes an earlier setNoMoreData: load-more is enabled again,
                // the adapter footer is removed and the no-more state is reset before the new
                // items are set.
                if (it.ugcCategories != null && it.ugcCategories!!.isNotEmpty()){
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                    myCollectionWithHeaderAdapter.removeAllFooterView()
                    binding.smartRefreshLayout.resetNoMoreData()
                    myCollectionWithHeaderAdapter.setNewData(it.ugcCategories)



                    binding.emptyTextView.visibility = View.GONE
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                    if (from == "ProfileFragment") {
                        binding.setting.visibility = View.VISIBLE
                    } else {
                        binding.setting.visibility = View.GONE
                    }
                    // Scroll errors are ignored, so a failed scroll leaves the list where it is.
                    try {
                        binding.myCollectionRecyclerview.scrollToPosition(0)
                    }catch (_:Exception){}
                } else {
                    // An empty or null category list shows the empty text and hides the list and
                    // setting button.
                    binding.emptyTextView.visibility = View.VISIBLE
                    binding.smartRefreshLayout.visibility = View.GONE
                    binding.setting.visibility = View.GONE
                }
            }
            binding.smartRefreshLayout.finishRefresh()
        }
        // Receives later pages. An empty or null page appends nothing, but finishLoadMore still
        // runs so the loading indicator stops.
        viewModel.getMoreUserCollectionListLiveData.observe(this) {
            if (it != null && it.ugcCategories != null && it.ugcCategories!!.isNotEmpty()) {
                myCollectionWithHeaderAdapter.addData(it.ugcCategories)
                myCollectionWithHeaderAdapter.loadMoreComplete()
            }
            binding.smartRefreshLayout.finishLoadMore()
        }

        // Only true acts. A false value leaves the no-more state alone, and the first-page
        // observer resets it.
        viewModel.isUserCollectionListEnd.observe(this) {
            if (it) {
                //没有更多数据了
                setNoMoreData()
            }
        }
        // The failed request may have been a refresh or a load-more, so both indicators are
        // finished below.
        viewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            // A failure with no items shown switches to the empty view and hides the list.
            if (myCollectionWithHeaderAdapter.data.isEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
                binding.smartRefreshLayout.visibility = View.GONE
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Marks the end of the list in two places: the load-more view in the layout and, when the list
     * is visible, a footer added to the adapter.
     */
    private fun setNoMoreData() {
        //自己写的上拉加载更多
        binding.myCollectionLoadMore.budBottomText.text = "没有更多了"
        binding.myCollectionLoadMore.budBottomText.visibility = View.VISIBLE
        binding.myCollectionLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()

        //系统的没有更多数据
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
        //初始化RV
        initRV()


        binding.myCollectionBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        // Passes on the same extras this screen received, so the create screen works in the same
        // mode.
        binding.toCreate.setOnCustomClickListener {
            val intent = Intent(this, UgcCreateCollectionActivity::class.java)
            intent.putExtra("from",from)
            intent.putExtra("DIYMapId",DIYMapId)         //用户自定义MapId
            aliRec?.let { ali -> intent.putExtra("aliRec", GsonUtils.toJson(ali)) }
            intent.putExtra("callSource",callSource)
            startActivity(intent)
        }
        // The first-page observer sets this visibility again on each non-empty result.
        if (from == "ProfileFragment") {
            binding.setting.visibility = View.VISIBLE
            binding.setting.setOnCustomClickListener {
                startActivity(Intent(this, UgcMyCollectionChangeOrderActivity::class.java))
            }
        } else {
            binding.setting.visibility = View.GONE
        }

        //收藏内容变化时重新刷新数据
        LiveEventBus.get("MY_COLLECTION_CHANGE", Boolean::class.java)
            .observe(this) {
                // Reloads from the first page. Nothing is requested if no userId is stored.
                DatabaseManager.getPeopleImage()?.userId?.let { it1 ->
                    viewModel.getUserCollectionList(
                        it1,true
                    )
                }
            }
    }

    fun initRV() {
        val layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        binding.myCollectionRecyclerview.layoutManager = layoutManager

        myCollectionWithHeaderAdapter.setOnItemChildClickListener { _, _, position ->
            val info = myCollectionWithHeaderAdapter.getItem(position)
            // getItem can return null, so a tap on a position with no item is ignored.
            if (info != null) {
                if (from != "ProfileFragment") {
                    if (DIYMapId.isNotEmpty()) {
                        // Sends DIYMapId as a one-element list together with the tapped folder id,
                        // aliRec and callSource. The outcome arrives through the two
                        // viewModelSetMap observers.
                        viewModelSetMap.collectionSetMap(
                            0, arrayListOf(DIYMapId), info.ugcCategoryId, "", aliRec, callSource
                        )

                    }
                } else {
                    // In profile mode the tap opens the folder's map list, passing its id, name
                    // and description.
                    val intent = Intent(this, CollectionManagerMapListActivity::class.java)
                    intent.putExtra("ugcCategoryId", info.ugcCategoryId)
                    intent.putExtra("ugcCategoryName", info.ugcCategoryName)
                    intent.putExtra("ugcCategoryDesc", info.ugcCategoryDesc)
                    startActivity(intent)
                }

            }
        }

        binding.myCollectionRecyclerview.adapter = myCollectionWithHeaderAdapter
        if (from == "ProfileFragment") {
            // Outside profile mode the adapter keeps its own default from value.
            myCollectionWithHeaderAdapter.from = "ProfileFragment"
        }
        // Hides the "no more" text and shows the loading view before reloading the first page.
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.myCollectionLoadMore.budBottomText.visibility = View.GONE
            binding.myCollectionLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            DatabaseManager.getPeopleImage()?.userId?.let { it1 ->
                viewModel.getUserCollectionList(
                    it1,true
                )
            }
        }

        // Passing false asks the view model for the next page rather than the first.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            DatabaseManager.getPeopleImage()?.userId?.let { it1 ->
                viewModel.getUserCollectionList(
                    it1,false
                )
            }
        }

        //列表滑动监听
        binding.myCollectionRecyclerview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This holds the vertical scroll offset in pixels, not an item position. At an
                // offset of 2 the card has no shadow, and at 3 or more it gets 6 dp of elevation
                // converted to pixels.
                val firstItemPosition =
                    binding.myCollectionRecyclerview.computeVerticalScrollOffset()

                if (firstItemPosition >= 3) {
                    binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                } else {
                    binding.topCardView.cardElevation = 0f
                }
            }
        })
    }
}
