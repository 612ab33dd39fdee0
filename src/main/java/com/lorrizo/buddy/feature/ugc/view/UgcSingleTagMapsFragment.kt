/*
 * Shows a three-column grid of community maps for one tag, loaded through UgcRecommandMapViewModel
 * using the game id and tag parsed from the fragment arguments. onActivityCreated reads the
 * arguments, registers the LiveData observers, builds the list and then requests the first page.
 * Refresh results replace the adapter's data and load-more results append to it. Exposure and
 * click tracking go through two singletons whose record sets are cleared on every non-empty
 * first-page result, and red-point counts are passed to an optional host callback.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.UgcSingleTagmapsFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse
import com.lorrizo.buddy.feature.ugc.data.UgcSingleTagMapListEffectClickSinleton
import com.lorrizo.buddy.feature.ugc.data.UgcSingleTagMapListEffectShowSingleton
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UgcSingleTagMapsFragment : BaseVBFragment<UgcSingleTagmapsFragmentBinding>() {

    /**
     * Replaced in initData by the "gameId" argument, or 0 if it is missing, so this default only
     * holds before onActivityCreated.
     */
    private var gameId: Int = 761

    /**
     * Taken from the tag JSON in the arguments and sent with every map request.
     */
    private var tagId: Int = 0

    /**
     * Optional; without it the red-point counts in a result are dropped.
     */
    private var ugcCommunityRedpointCallback: UgcCommunityRedpointCallback? = null

    /**
     * Created in initRV, after initViewModel has registered the observers, so every use goes
     * through a safe call.
     */
    private var ugcCommunityItemAdapter: UgcSingleTagItemAdpater? = null

    /**
     * Called with the friend and follow new-map counts from each first-page result that carries a
     * red point.
     */
    interface UgcCommunityRedpointCallback {
        fun onRedpointCallback(friendRedpointNum:Int,followRedpointNum:Int)
    }

    private val viewModel: UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this)[UgcRecommandMapViewModel::class.java]
    }

    fun setUgcCommunityRedpointCallback(ugcCommunityRedpointCallback: UgcCommunityRedpointCallback) {
        this.ugcCommunityRedpointCallback = ugcCommunityRedpointCallback
    }

    /**
     * initData must run before the first request because the request needs gameId and tagId, and
     * the observers are registered before it so that its result is handled.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.Recommand.type,
            gameId,
            true,
            tagId,
            1
        )
    }

    /**
     * Records which items are on screen at this moment, then sends the collected exposure data;
     * nothing is reported if the fragment has no context.
     */
    override fun onPause() {
        super.onPause()
        context?.let {
            UgcSingleTagMapListEffectShowSingleton.instance.checkItemisVisible(binding.rvRecommandMap)
            UgcSingleTagMapListEffectShowSingleton.instance.reportEffectData(it)
        }
    }

    fun refreshCommunityMapData(){
        // The binding may not exist yet when called from outside
        try {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        } catch (e: NullPointerException) {
        }
        // The request is still sent even when the views above were not available.
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.Recommand.type,
            gameId,
            true,
            tagId,
            1
        )
    }

    private fun initData() {
        gameId = arguments?.getInt("gameId", 0).let { it }?:0
        val tagStr = arguments?.getString("tagStr", "").let { it }?:""
        // tagStr is the JSON form of an UgcGetMapTagsResponse.Tag, and only its tagId is kept.
        val tag = GsonUtils.fromJson(
            tagStr,
            UgcGetMapTagsResponse.Tag::class.java
        )
        tagId = tag.tagId
    }

    private fun initView() {
        initRV()
        // A pull-to-refresh hides the "no more" text and shows the loading footer again, which
        // undoes setNoMoreData before the first page is reloaded.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.Recommand.type,
                gameId,
                true,
                tagId,
                1
            )
        }
        // Load-more passes false where a full reload passes true, and every other argument stays
        // the same.
        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.Recommand.type,
                gameId,
                false,
                tagId,
                1
            )
        }
    }
    private fun initViewModel() {
        // Handles first-page results.
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            if (it != null) {
                if (!it.ugcMapInfo.isNullOrEmpty()) {
                    // A new first page resets the exposure and click records of both singletons,
                    // so items can be reported again.
                    UgcSingleTagMapListEffectShowSingleton.instance.effectDatas.clear()
                    UgcSingleTagMapListEffectShowSingleton.instance.reportedDatas.clear()
                    UgcSingleTagMapListEffectClickSinleton.instance.effectDatas.clear()
                    UgcSingleTagMapListEffectClickSinleton.instance.reportedDatas.clear()
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    ugcCommunityItemAdapter?.setNewData(it.ugcMapInfo)
                } else {
                    // An empty or null list shows the empty text and hides the list, but the old
                    // adapter data is left in place.
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                }
                if(null != it.redPoint){
                    val friendRedpointNum = it.redPoint!!.friendNewMapNum
                    val followNewMapNum = it.redPoint!!.followNewMapNum
                    ugcCommunityRedpointCallback?.onRedpointCallback(friendRedpointNum,followNewMapNum)
                }

            }
            // Runs even for a null result, so the refresh spinner always stops.
            binding.srlRecommandMap.finishRefresh()
        }
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            // Only non-empty pages are appended, but finishLoadMore runs in every case.
            if (it != null && it.ugcMapInfo != null) {
                if (!it.ugcMapInfo.isNullOrEmpty()) {
                    ugcCommunityItemAdapter?.addData(it.ugcMapInfo)
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }

        // A false value does nothing; the footer is restored only by a pull-to-refresh.
        viewModel.isUgcEnd.observe(viewLifecycleOwner) {
            if (it) {
                setNoMoreData()
            }
        }
        // It is not known which request failed, so both the refresh and the load-more indicators
        // are stopped.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
    }

    /**
     * Shows the end-of-list text in place of the loading footer and tells the refresh layout that
     * no further load-more should start.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // Three columns with 10 dp spacing, which matches the span count of the GridLayoutManager
        // below.
        val mGridDecoration = GridSpacingItemDecoration(
            3,
            ConvertUtils.dp2px(10f),
            true
        )
        binding.rvRecommandMap.addItemDecoration(mGridDecoration)
        val gridLayoutManager = GridLayoutManager(mContext, 3)
        binding.rvRecommandMap.layoutManager = gridLayoutManager
        ugcCommunityItemAdapter = UgcSingleTagItemAdpater(arrayListOf())
        ugcCommunityItemAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // The avatar, the user name and the navigate icon all open the poster's profile;
                // an item with a missing or empty uid is ignored.
                R.id.civCommunityItemHeadUrl, R.id.tvCommunityUserName, R.id.ivCommunityNavigate -> {
                    val uid = ugcCommunityItemAdapter?.data?.get(position)?.uid.let {
                        it
                    } ?: ""
                    if (uid.isNotEmpty()) {
                        mContext?.let {
                            UserInfoManager.simplifyJumUserInfo(
                                it,
                                uid,
                                MobUtils.ProfileRecordName.UGCCOMMUNITYMAP
                            )
                        }
                    }

                }
                R.id.rivUgcCommunityItemMapImage -> {
                    val ugcMapInfo = ugcCommunityItemAdapter?.data?.get(position)
                    if (ugcMapInfo != null) {
                        context?.let {
                            // The click is recorded and reported before navigation, so it is
                            // counted even if serialization or startActivity fails later.
                            UgcSingleTagMapListEffectClickSinleton.instance.recordClick(ugcMapInfo,position)
                            UgcSingleTagMapListEffectClickSinleton.instance.reportEffectData(it)
                        }

                        try {
                            // The serialized string is used only as a check, and an empty result
                            // ends the handler without opening the detail screen.
                            val ugcMapInfoStr = GsonUtils.toJson(ugcMapInfo)
                            if (ugcMapInfoStr.isNullOrEmpty()) return@setOnItemChildClickListener
                            mContext?.let {
                                val intent = Intent(
                                    it,
                                    UgcMapDetailActivity::class.java
                                )
                                intent.putExtra(
                                    "callSource",
                                    UgcCallSource.RecommendList.type
                                )
                                intent.putExtra("diyMapId", ugcMapInfo.DIYMapId)
                                // aliRec is passed as JSON only when the item has one.
                                ugcMapInfo.aliRec?.let { it1 ->
                                    intent.putExtra(
                                        "aliRec",
                                        GsonUtils.toJson(it1)
                                    )
                                }
                                it.startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter
        binding.rvRecommandMap.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                LogUtils.d("position onScrolled")
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Visibility is checked only when scrolling stops, so items that merely pass
                // through the screen during a fling are not recorded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    UgcSingleTagMapListEffectShowSingleton.instance.checkItemisVisible(binding.rvRecommandMap)
                }
            }
        })
    }

    /**
     * The binding is inflated without a parent view group.
     */
    override fun initBinding(inflater: LayoutInflater): UgcSingleTagmapsFragmentBinding {
        return UgcSingleTagmapsFragmentBinding.inflate(inflater)
    }

}
