/*
 * Shows a three-column grid of store maps for one tag and pages through them with
 * MaterialStoreViewModel. onCreate reads the tag from the intent, wires the refresh and load-more
 * listeners and the LiveData observers, then asks for the first page. A first-page result replaces
 * the adapter's list, a later page is appended, and the end flag turns the footer into a "no more"
 * state. Tapping a map image saves its position and opens MaterialDetailActivity, and
 * refreshCommunityMapData later uses that position to bump the item's upvote count in place.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.MaterialStoreTagActivityBinding
import com.lorrizo.buddy.feature.materialstore.viewmodel.MaterialStoreViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MaterialStoreTagActivity : BaseActivity() {
    private val binding by lazy {
        MaterialStoreTagActivityBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy {
        ViewModelProvider(this)[MaterialStoreViewModel::class.java]
    }
    private val materialStoreAdapter by lazy {
        MaterialStoreAdapter(ArrayList())
    }
    /**
     * Sent unchanged with every page request; nothing in this class reassigns it.
     */
    private var gameId = 761
    /**
     * -1 means no map has been opened yet, and refreshCommunityMapData then does nothing.
     */
    private var clickPosition = -1
    private var tagId = 0
    private var tagString = ""

    /**
     * Adds one upvote to the last opened item on screen without a refetch. It is skipped when
     * clickPosition is out of range, for example -1, or 7 after a refresh left only 5 items.
     */
    fun refreshCommunityMapData() {
        val dataSize = materialStoreAdapter.data.size
        if (clickPosition in 0 until dataSize) {
            val communityMapData =
                materialStoreAdapter.data[clickPosition]
            // A null item or null publishInfo skips the increment, but the row is still redrawn.
            communityMapData?.publishInfo?.apply {
                upVoteNum += 1
            }
            materialStoreAdapter.notifyItemChanged(clickPosition)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // true asks for the first page. initData must run before this so that tagId is already
        // set.
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true, tagId)
    }

    private fun initData() {
        // A missing extra falls back to tag 0.
        tagId = intent?.getIntExtra("tagId", 0) ?: 0
        tagString = intent?.getStringExtra("tagString") ?: ""
    }

    private fun initView() {
        initRV()
        binding.srlRecommandMap.setOnRefreshListener {
            // Turns the footer back into the loading view, because setNoMoreData may have replaced
            // it with the end text.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true, tagId)
        }

        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, false, tagId)
        }
        binding.singleTagMapsBack.setOnCustomClickListener {
            finish()
        }
        binding.singleTagMapsCenterText.text = tagString
    }

    private fun initViewModel() {
        // A null bean changes nothing on screen. A non-empty list replaces the data, and an empty
        // or null list shows the empty text instead. The refresh animation is ended in every case.
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(this) { ugcCommunityMapsBean ->
            ugcCommunityMapsBean?.let {
                val ugcMapInfo = it.ugcMapInfo
                if (!ugcMapInfo.isNullOrEmpty()) {
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    materialStoreAdapter.setNewData(ugcMapInfo)
                } else {
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                }
            }
            binding.srlRecommandMap.finishRefresh()
        }

        // An empty or null later page adds nothing, but the load-more animation is still ended.
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(this) { ugcCommunityMapsBean ->
            ugcCommunityMapsBean?.let {
                it.ugcMapInfo?.let { it1 ->
                    if (it1.isNotEmpty()) {
                        materialStoreAdapter.addData(it1)
                    }
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }

        viewModel.isUgcEnd.observe(this) {
            if ((it == true)) {
                setNoMoreData()
            }
        }
        // Both animations are ended because the failure does not say which request failed. An
        // empty message shows no toast.
        viewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort("$it")
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
    }

    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()

    }

    private fun initRV() {
        // The span count 3 must match the GridLayoutManager below, and 10dp is converted to pixels
        // for the spacing.
        val spacingItemDecoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        binding.rvRecommandMap.addItemDecoration(spacingItemDecoration)
        val layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = layoutManager
        materialStoreAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.civCommunityItemHeadUrl,
                R.id.tvCommunityUserName,
                R.id.ivCommunityNavigate -> {
                    // A null item or an empty uid skips the profile jump.
                    val uid = (adapter.data[position] as UgcMapInfoData?)?.uid ?: ""
                    if (uid.isNotEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(
                            this,
                            uid,
                            MobUtils.ProfileRecordName.UGCCOMMUNITYMAP
                        )
                    }
                }

                R.id.rivUgcCommunityItemMapImage -> {
                    (adapter.data[position] as UgcMapInfoData?)?.let { mapInfo ->
                        try {
                            // The JSON is used only as a check: navigation happens only when it is
                            // non-empty. If it throws, the exception is caught and clickPosition
                            // keeps its old value.
                            val jsonString = GsonUtils.toJson(mapInfo)
                            if (jsonString.isNotEmpty()) {
                                // Saved before the launch so that refreshCommunityMapData can find
                                // this item after the user returns.
                                clickPosition = position
                                val intent = Intent(this, MaterialDetailActivity::class.java)
                                intent.putExtra("diyMapId", mapInfo.DIYMapId)
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> {
                }
            }
        }

        binding.rvRecommandMap.adapter = materialStoreAdapter
    }
}
