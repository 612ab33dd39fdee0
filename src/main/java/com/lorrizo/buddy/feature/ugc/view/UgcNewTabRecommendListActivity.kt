/*
 * Shows a two-column grid of recommended UGC maps for the gameId, subType and title passed in the
 * starting Intent. Every page request goes through UgcRecommandMapViewModel. First loads and
 * pull-to-refresh results arrive on one LiveData and replace the adapter's data. Next-page results
 * arrive on another and are appended. Separate LiveData report the end of the list and request
 * failures, and these stop the refresh layout's spinners. Tapping an item's image opens either
 * MaterialDetailActivity or UgcMapDetailActivity, depending on its mapType.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.UgcNewtabRecommendListActivityBinding
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UgcNewTabRecommendListActivity : BaseActivity() {

    private lateinit var binding: UgcNewtabRecommendListActivityBinding

    /**
     * The three fields below are overwritten from Intent extras in initData. They keep these
     * defaults only when an extra is absent.
     */
    private var subType = 0
    private var gameId = 761
    private var title = ""

    private val ugcCommunityItemAdapter: UgcOfficialDarkAdapter by lazy { UgcOfficialDarkAdapter(arrayListOf()) }
    private val viewModel: UgcRecommandMapViewModel by lazy { ViewModelProvider(this).get(UgcRecommandMapViewModel::class.java) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcNewtabRecommendListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initData has to run first, because the first request and the toolbar title read the
        // fields it fills.
        initData()
        initViewModel()
        initView()

        // Requests the first page; the true flag separates this from next-page calls, which pass
        // false. Results come back through the observers registered in initViewModel.
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.TabRecommend.type,
            gameId,
            true,
            0,
            0, subType
        )

    }

    private fun initData() {
        gameId = intent.getIntExtra("gameId", 761)
        subType = intent.getIntExtra("subType", 0)
        title = intent.getStringExtra("title") ?: ""
    }

    private fun initViewModel() {

        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(this, Observer { response ->


            if (response != null) {
                val list = response?.ugcMapInfo
                // A null or empty list only shows the empty label. Items already in the adapter
                // stay as they are.
                if (list != null && list.isNotEmpty()) {
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    ugcCommunityItemAdapter.setNewData(list)
                } else {
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                }
            }
            // Runs for null responses too, so the refresh spinner always stops once a result
            // arrives.
            binding.smartRefreshLayout.finishRefresh()
        })
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(this, Observer { response ->

            if (response != null) {
                val list = response?.ugcMapInfo
                if (list != null && list.isNotEmpty()) {
                    ugcCommunityItemAdapter.addData(list)
                    ugcCommunityItemAdapter.loadMoreComplete()

                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        })

        viewModel.isUgcEnd.observe(this, Observer { isUgcEnd ->
            if (isUgcEnd) {
                // Stops both load-more mechanisms, the adapter's footer and SmartRefreshLayout, so
                // neither asks for another page.
                ugcCommunityItemAdapter.loadMoreEnd(true)
                setNoMoreData()
            }
        })
        viewModel.requestFailLiveData.observe(this, Observer { errormsg ->
            if (errormsg!!.isNotEmpty()) {
                BudToastUtils.showShort(errormsg)
            }
            // A failure can come from a refresh or a load-more, so both are finished.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    private fun initView() {
        binding.tblOfficial.setOnLeftIconClickEvent { finish() }
        if(title!=""){
            binding.tblOfficial.setTitleText(title)
        }
        val itemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        binding.ugcRecyclerview.addItemDecoration(itemDecoration)

        val layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.ugcRecyclerview.layoutManager = layoutManager
        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivUgcRecommandItemItem) {
                val bean = ugcCommunityItemAdapter.data[position]
                if (bean != null) {
                    try {
                        // The JSON string is used only as a non-empty check before navigating. Any
                        // exception in this block is printed and the tap does nothing.
                        val mapInfoData = GsonUtils.toJson(bean)
                        val mapType = bean.mapType
                        if (mapInfoData.isNotEmpty()) {
                            // mapType 2 goes to MaterialDetailActivity, and only that route adds a
                            // callSource. Every other mapType opens UgcMapDetailActivity with just
                            // the diyMapId.
                            if (mapType == 2) {
                                val intent =
                                    Intent(this, MaterialDetailActivity::class.java).also {
                                        it.putExtra(
                                            "callSource",
                                            UgcCallSource.RecommendList.type
                                        )
                                        it.putExtra("diyMapId", bean.DIYMapId)
                                    }
                                startActivity(intent)
                            } else {
                                val intent =
                                    Intent(this, UgcMapDetailActivity::class.java).also {
                                        it.putExtra("diyMapId", bean.DIYMapId)
                                    }
                                startActivity(intent)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
        binding.ugcRecyclerview.adapter = ugcCommunityItemAdapter
        // The adapter's load-more and SmartRefreshLayout's load-more below both issue the same
        // next-page request.
        ugcCommunityItemAdapter.setOnLoadMoreListener(
            {
                viewModel.getUgcRecommandMap(
                    UgcCommunityMapEnum.TabRecommend.type,
                    gameId,
                    false,
                    0,
                    0, subType
                )
            }, binding.ugcRecyclerview
        )
        ugcCommunityItemAdapter.setLoadMoreView(CustomLoadMoreView())
        // Load-more starts one item before the end of the list.
        ugcCommunityItemAdapter.setPreLoadNumber(1)

        binding.smartRefreshLayout.setOnRefreshListener {
            // Restores the footer hidden by setNoMoreData, so a refreshed list can page again.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.TabRecommend.type,
                gameId,
                true,
                0,
                0, subType
            )
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.TabRecommend.type,
                gameId,
                false,
                0,
                0, subType
            )
        }
    }

    private fun setNoMoreData() {
        // Shows the footer's end-of-list text in place of the loading view and tells
        // SmartRefreshLayout that no more data exists.
        binding.budNewLoadMore.budBottomText.text = "\u6ca1\u6709\u66f4\u591a\u4e86"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

}
