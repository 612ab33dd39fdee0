package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.MaterialStoreHomeFragmentBinding
import com.lorrizo.buddy.feature.materialstore.viewmodel.MaterialStoreViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse
import com.lorrizo.buddy.feature.ugc.data.UgcTagEnum
import com.lorrizo.buddy.feature.ugc.view.UgcStoreSearchTagItemAdapter
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.uiLayer.core.utils.EndlessRecyclerOnScrollListener
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 *@describe 物料商店首页
 */
class MaterialStoreHomeFragment : BaseVBFragment<MaterialStoreHomeFragmentBinding>() {

    /**
     * Created on first use with the fragment as owner, so the observers and request calls below
     * share one view model for the fragment's lifetime.
     */
    private val viewModel: MaterialStoreViewModel by lazy {
        ViewModelProvider(this)[MaterialStoreViewModel::class.java]
    }

    /**
     * Starts empty; the recommend-map observers fill it, and the click handlers and
     * refreshCommunityMapData read its data list by adapter position.
     */
    private val materialStoreAdapter: MaterialStoreAdapter by lazy {
        MaterialStoreAdapter(arrayListOf())
    }

    /**
     * Fixed value that is never reassigned here and is passed unchanged to every recommend-map
     * request, on first load, refresh and load more.
     */
    private var gameId = 761

    /**
     * Position of the last item opened in the detail page; -1 means none has been opened yet.
     */
    private var clickPosition: Int = -1

    /**
     * Adds one to the up-vote count of the item last opened in the detail page and redraws only
     * that row, with no new request.
     */
    fun refreshCommunityMapData() {
        // Bounds check, because a refresh may have replaced the list since the click; for example
        // clickPosition 4 with only 3 items does nothing.
        if (clickPosition >= 0 && clickPosition < materialStoreAdapter.data.size) {
            val recommendMapInfo = materialStoreAdapter.data[this.clickPosition]
            recommendMapInfo?.publishInfo?.apply {
                upVoteNum = upVoteNum + 1
            }
            materialStoreAdapter.notifyItemChanged(clickPosition)
        }
    }

    /**
     * Order matters: initView builds the lists and listeners before initViewModel observes, and
     * the two first requests go out last, so their results always find adapters ready.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initView()
        initViewModel()
        // The true flag asks for a fresh first page of tags; the scroll listener in initRV passes
        // false to page further.
        viewModel.getUgcMapTagList(UgcTagEnum.fliter.type, true, 2) //获取标签
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true) //下拉刷新
    }

    private fun initView() {
        initRV()

        binding.srlRecommandMap.apply {
            // Shows the loading footer again and hides the bottom text, undoing what setNoMoreData
            // did, then reloads the first page of maps and the tag list.
            setOnRefreshListener { refreshLayout: RefreshLayout ->
                binding.budNewLoadMore.budBottomText.visibility = View.GONE
                binding.budNewLoadMore.budNewrefreshLayout.visibility =
                    View.VISIBLE
                viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true) //下拉刷新

                //刷新标签集合
                viewModel.getUgcMapTagList(UgcTagEnum.fliter.type, true, 2)
            }
            // Passing false asks for the next page; its result arrives in
            // getMoreUgcRecommandMapModelLiveDataUgc, not in the first-page observer.
            setOnLoadMoreListener { refreshLayout: RefreshLayout ->
                viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, false) //加载更多
            }
        }
        binding.rvMaterialStoreTag.apply {
            OverScrollDecoratorHelper.setUpOverScroll(this, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even if
     * the fragment lives on.
     */
    private fun initViewModel() {
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) { groupDailyRecomRep ->
            if (groupDailyRecomRep != null) {
                val ugcMapInfo = groupDailyRecomRep.ugcMapInfo
                // A null or empty first page shows the empty text in place of the list.
                if (!ugcMapInfo.isNullOrEmpty()) {
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    materialStoreAdapter.setNewData(ugcMapInfo)
                } else {
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                }
            }
            // Called even for a null response, so the pull-to-refresh spinner never stays stuck.
            binding.srlRecommandMap.finishRefresh()
        }
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) { getMoreUgcRecommandMapRespRep ->
            if (getMoreUgcRecommandMapRespRep != null) {
                val ugcMapInfo = getMoreUgcRecommandMapRespRep.ugcMapInfo
                if (ugcMapInfo != null) {
                    if (ugcMapInfo.isNotEmpty()) {
                        // Appends to the current items; an empty or null page adds nothing but
                        // still ends the load-more state below.
                        materialStoreAdapter.addData(ugcMapInfo)
                    }
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }
        // Only a true value acts; false leaves the footer as it is until the next pull-to-refresh
        // resets it.
        viewModel.isUgcEnd.observe(viewLifecycleOwner) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        }

        // The first tag page is copied into a mutable list so a blank tag can be put at index 0
        // for the search entry.
        viewModel.getUgcMapTagsListLiveData.observe(viewLifecycleOwner) { list ->
            val rebItemList = list.toMutableList()
            // Placeholder item at position 0 opens the search page
            rebItemList.add(
                0,
                UgcGetMapTagsResponse.Tag()
            )
            tagAdapter.setNewData(rebItemList)
        }

        // Later tag pages are appended after the blank entry, so its index stays 0.
        viewModel.getMoreUgcMapTagsListLiveData.observe(viewLifecycleOwner) { list ->
            tagAdapter.addData(list)
        }

        // A failure may come from either a refresh or a load more, so both states are ended.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) { errorStr ->
            BudToastUtils.showShort(errorStr)
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
    }

    private val tagAdapter: UgcStoreSearchTagItemAdapter by lazy {
        UgcStoreSearchTagItemAdapter(arrayListOf())
    }

    /**
     * Swaps the loading footer for the end text and stops further load-more calls.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility =
            View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    /**
     * Sets up the horizontal tag strip and the three-column map grid, both using the same 10dp
     * spacing.
     */
    private fun initRV() {
        //顶部标签
        val space = ConvertUtils.dp2px(10f)
        binding.rvMaterialStoreTag.addItemDecoration(
            RecyclerViewHorizontalMargin(
                0,
                space,
            )
        )
        val context = mContext
        val linearLayoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rvMaterialStoreTag.layoutManager = linearLayoutManager

        // Position 0 is the blank search entry; any other position indexes the adapter data
        // directly, since that data holds the blank entry as well.
        tagAdapter.setOnItemClickListener { adapter, view, position ->

            if (position == 0){
                mContext?.let {
                    it.startActivity(Intent(it, MaterialSearchActivity::class.java))
                }
                return@setOnItemClickListener
            }
            val itemData = tagAdapter.data[position]
            val tagId = itemData.tagId
            val tagName = itemData.tagName
            mContext?.also {
                val intent = Intent(it, MaterialStoreTagActivity::class.java)
                intent.putExtra("tagId", tagId)
                intent.putExtra("tagString", tagName)
                it.startActivity(intent)
            }
        }
        binding.rvMaterialStoreTag.adapter = tagAdapter
        // Pages more tags when the strip is scrolled near its end; the result goes to the append
        // observer.
        binding.rvMaterialStoreTag.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                viewModel.getUgcMapTagList(UgcTagEnum.fliter.type, false, 2)
            }
        })

        //recyclerview
        binding.rvRecommandMap.addItemDecoration(GridSpacingItemDecoration(3, space, true))
        // The non-null assertion throws if the context is missing when the grid is set up.
        binding.rvRecommandMap.layoutManager = GridLayoutManager(
            mContext!!, 3, GridLayoutManager.VERTICAL, false
        )
        // One handler for clicks on child views, telling image and creator clicks apart by view
        // id.
        materialStoreAdapter.setOnItemChildClickListener { adapter, view, position ->
            val viewId = view.id
            when (viewId) {
                R.id.rivUgcCommunityItemMapImage -> {
                    val selectItemData = materialStoreAdapter.data[position]
                    if (selectItemData != null) {
                        try {
                            // The item must serialise to a non-empty JSON string before the detail
                            // page opens; any exception is caught and printed, so the page just
                            // does not open.
                            val mapJsonString = GsonUtils.toJson(selectItemData)
                            if (!mapJsonString.isNullOrEmpty()) {
                                val intent = Intent(
                                    mContext!!,
                                    MaterialDetailActivity::class.java
                                )
                                intent.putExtra("diyMapId", selectItemData.DIYMapId)
                                // Stored before the activity starts so refreshCommunityMapData can
                                // later find this row.
                                clickPosition = position
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                R.id.ivCommunityNavigate, R.id.civCommunityItemHeadUrl, R.id.tvCommunityUserName -> {
                    // A null item or null uid becomes an empty string, so no profile page opens.
                    val creatorUid = materialStoreAdapter.data[position]?.uid.orEmpty()
                    if (creatorUid.isNotEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(
                            mContext!!,
                            creatorUid,
                            MobUtils.ProfileRecordName.UGCCOMMUNITYMAP
                        )
                    }
                }
            }
        }
        binding.rvRecommandMap.adapter = materialStoreAdapter
    }

    private fun initData() {

    }

    /**
     * Inflates the layout binding from the given inflater only, with no parent view.
     */
    override fun initBinding(inflater: LayoutInflater): MaterialStoreHomeFragmentBinding =
        MaterialStoreHomeFragmentBinding.inflate(inflater)
}
