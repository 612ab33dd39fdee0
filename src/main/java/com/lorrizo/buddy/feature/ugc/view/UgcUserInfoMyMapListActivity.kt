/*
 * Shows another user's published UGC maps in a three-column grid with pull-to-refresh and paged
 * loading. onCreate reads the user id, display name and stored game id, attaches the LiveData
 * observers, builds the views, then requests the first page. Refresh and load-more call the same
 * getGameMaps, passing true on refresh and false on load-more. The observers replace or append
 * adapter data and close the matching indicator, and an end signal swaps the footer to a
 * no-more-data text. Tapping a cell opens the map detail screen for that map.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcUserInfoMyMapListActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcMapTypeEnum
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetGameMapViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class UgcUserInfoMyMapListActivity : BaseActivity() {
    private lateinit var binding: UgcUserInfoMyMapListActivityBinding
    private val viewModel: UgcGetGameMapViewModel by lazy { ViewModelProvider(this).get(UgcGetGameMapViewModel::class.java) }
    private val userInfoUgcItemAdapter: UserInfoLookMoreMapItemAdapter by lazy { UserInfoLookMoreMapItemAdapter(ArrayList()) }
    /**
     * Fallback only: initData replaces it with the stored UGC_ID value, and uses the same number
     * when nothing is stored.
     */
    private var gameId = 761
    private var friendUid = ""
    private var personName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcUserInfoMyMapListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData runs first because the title, the first request and both listeners read
        // friendUid, personName and gameId.
        initData()
        initViewModel()
        initView()
        viewModel.getGameMaps(true, gameId, UgcMapTypeEnum.Publish.type, friendUid)
    }

    private fun initData(){
        // Missing extras become empty strings, and an empty friendUid is still sent with every
        // request.
        friendUid = intent.getStringExtra("friendUid")?:""
        personName = intent.getStringExtra("personName")?:""
        val defaultMMKV: MMKV = MMKV.defaultMMKV()
        gameId = defaultMMKV.decodeInt(MMKVTag.UGC_ID.name, 761)
    }

    private fun initView() {
        var needChangePersonName = personName
        // Names longer than 7 characters are cut. For example, a 10-character name keeps its first
        // 7 characters followed by "...". Names of 7 characters or fewer are left unchanged.
        if (needChangePersonName.length>7){
            val substring = needChangePersonName.substring(0, 7)
            needChangePersonName = "$substring..."
        }
        val titleName = "${needChangePersonName}的项目"
        binding.myMapListCenterText.text = titleName
        binding.myMapListMapBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        initRV()
        binding.srlRecommandMap
            .setOnRefreshListener {
                    // Restores the loading footer, hiding the no-more-data text that setNoMoreData
                    // may have shown after an earlier end signal.
                    binding.budNewLoadMore.budBottomText.visibility = View.GONE
                    binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                    viewModel.getGameMaps(true, gameId, UgcMapTypeEnum.Publish.type,friendUid)
            }
        binding.srlRecommandMap
            .setOnLoadMoreListener {
                viewModel.getGameMaps(false, gameId, UgcMapTypeEnum.Publish.type,friendUid)
            }

    }

    private fun initViewModel() {
        viewModel.getGameMapLiveData
            .observe(this){
                // A null or empty first page hides the list and shows the empty text. Refresh is
                // finished in either branch so the spinner never stays open.
                if (it != null && it.isNotEmpty()) {
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    userInfoUgcItemAdapter.setNewData(it)
                } else {
                    binding.tvUgcMapEmpty.text = "没有创作的项目"
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                }
                binding.srlRecommandMap.finishRefresh()
            }
        viewModel.getMoreGameMapLiveData
            .observe(this){
                // Later pages are appended. finishLoadMore runs even when the page is empty, so
                // the load-more indicator is always closed.
                if (it != null && it.isNotEmpty()) {
                    userInfoUgcItemAdapter.addData(it)
                }
                binding.srlRecommandMap.finishLoadMore()
            }
        viewModel.isEndLiveData
            .observe(this){
                // Only true acts here. A false value leaves the footer as it is, and only the
                // refresh listener resets it.
                if (it) {
                    setNoMoreData()
                }
            }
        // Blank messages skip the toast. Both indicators are finished because the failure may come
        // from either a refresh or a load-more request.
        viewModel.requestFailLiveData
            .observe(this){
                if (it.isNotEmpty()) {
                    BudToastUtils.showShort(it)
                }
                binding.srlRecommandMap.finishRefresh()
                binding.srlRecommandMap.finishLoadMore()
            }
    }

    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多数据了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // Spacing of 10dp over 3 columns, which must match the span count of 3 given to the
        // GridLayoutManager below.
        val itemDecoration =
            GridSpacingItemDecoration(3, ConvertUtils.dp2px(10F), true)
        binding.rvRecommandMap.addItemDecoration(itemDecoration)
        val manager = GridLayoutManager(
            this,
            3
        )
        binding.rvRecommandMap.layoutManager = manager
        userInfoUgcItemAdapter.setOnItemClickListener { adapter, view, position ->
            val any:UgcGameMap.DIYMapDetail? = userInfoUgcItemAdapter.data[position]
            if (any != null) {
                try {
                    // The item is serialized only to check that the result is non-empty; the JSON
                    // itself is not passed on. Any exception is printed, and the tap then does
                    // nothing.
                    val toJson = GsonUtils.toJson(any)
                    if (toJson.isNotEmpty()){
                        val intent = Intent(this, UgcMapDetailActivity::class.java)
                        // The detail screen receives the map id, its top flag, the UserPage call
                        // source and a fixed isFromPublish value of 1.
                        intent.putExtra("callSource", UgcCallSource.UserPage.type)
                        intent.putExtra("diyMapId", any.DIYMapId)
                        intent.putExtra("isTop", any.isTop)
                        intent.putExtra("isFromPublish", 1)
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.rvRecommandMap.adapter =  userInfoUgcItemAdapter
        binding.rvRecommandMap.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The top card gains 6dp elevation once the list is scrolled 3 px or more. At an
                // offset of 0, 1 or 2 px the elevation goes back to 0.
                val computeVerticalScrollOffset = binding.rvRecommandMap.computeVerticalScrollOffset()
                if (computeVerticalScrollOffset >= 3){
                    binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                } else {
                    binding.topCardView.cardElevation = 0F
                }

            }
        })
    }

}
