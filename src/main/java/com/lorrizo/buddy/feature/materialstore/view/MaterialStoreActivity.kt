/*
 * Lists store maps in a two-column grid with pull-to-refresh and paged load-more, all driven by
 * MaterialStoreViewModel. onCreate sets the content, wires listeners and the grid, registers
 * observers, then requests the first page. Refresh results arrive on one LiveData and replace the
 * adapter data or show an empty label. Load-more results arrive on another and are appended.
 * isUgcEnd switches the footer into its no-more-data state. Tapping an item's image opens
 * MaterialDetailActivity with the map id, and the search text opens MaterialSearchActivity.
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
import com.lorrizo.buddy.databinding.MaterialStoreActivityBinding
import com.lorrizo.buddy.feature.materialstore.viewmodel.MaterialStoreViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.MaterialStoreDarkAdapter
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration

class MaterialStoreActivity : BaseActivity() {
    private val binding by lazy {
        MaterialStoreActivityBinding.inflate(layoutInflater)
    }
    private val viewModel: MaterialStoreViewModel by lazy {
        ViewModelProvider(this).get(
            MaterialStoreViewModel::class.java
        )
    }

    private val materialStoreAdapter by lazy {
        MaterialStoreDarkAdapter(mutableListOf())
    }

    /**
     * Sent unchanged as the game id with every map request from this screen.
     */
    private var gameId = 761


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // The first load passes true, the same flag the refresh listener uses; load-more passes
        // false.
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true)
    }


    private fun initView() {

        initRV()
        binding.srlRecommandMap.setOnRefreshListener {
            // A refresh undoes what setNoMoreData did, hiding the end text and showing the loading
            // layout again.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true)
        }
        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, false)
        }

        with(binding) {
            tblMaterialStore.setOnLeftIconClickEvent {
                finish()
            }
            tvUgcStoreSearch.visibility = View.VISIBLE
            ivUgcStoreSearchIcon.visibility = View.VISIBLE
        }


    }

    private fun initViewModel() {
        viewModel.run {
            getUgcRecommandMapModelLiveDataUgc.observe(this@MaterialStoreActivity) {
                it?.also {

                    it.ugcMapInfo.also {
                        // A null or empty list shows the empty label; INVISIBLE hides the refresh
                        // layout but keeps its space.
                        if (it.isNullOrEmpty()) {
                            binding.tvUgcMapEmpty.visibility = View.VISIBLE
                            binding.srlRecommandMap.visibility = View.INVISIBLE

                        } else {
                            binding.srlRecommandMap.visibility = View.VISIBLE
                            binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                            // setNewData replaces the whole list, so a refresh discards pages
                            // appended by earlier load-mores.
                            materialStoreAdapter.setNewData(it)

                        }
                    }

                }
                // Called for every emission, including a null result, so the refresh spinner
                // always stops.
                binding.srlRecommandMap.finishRefresh()
            }
            getMoreUgcRecommandMapModelLiveDataUgc.observe(this@MaterialStoreActivity) {
                it?.also {
                    it.ugcMapInfo?.also {
                        // Empty pages are not appended, but finishLoadMore below still ends the
                        // loading state.
                        if (!it.isEmpty()) {
                            materialStoreAdapter.addData(it)
                        }
                    }
                }
                binding.srlRecommandMap.finishLoadMore()
            }
            isUgcEnd.observe(this@MaterialStoreActivity) {
                // Only a true value acts; a later false does not restore the footer, which the
                // refresh listener does instead.
                if (it) {
                    setNoMoreData()
                }
            }


        }
    }


    /**
     * Shows the end label, hides the loading layout and tells the refresh layout that no more
     * pages exist.
     */
    private fun setNoMoreData() {
        binding.let {
            it.budNewLoadMore.budBottomText.text = "没有更多了"
            it.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            it.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            it.srlRecommandMap.finishLoadMoreWithNoMoreData()
        }
    }


    private fun initRV() {
        GridSpacingItemDecoration(
            2,
            ConvertUtils.dp2px(10f),
            true
        ).apply {
            binding.rvRecommandMap.addItemDecoration(this)
        }
        // The span count of 2 must match the decoration's column count above, or the spacing will
        // not line up with the columns.
        val gridLayoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = gridLayoutManager
        // Of the child views, only the item image id is handled here; clicks on other registered
        // children do nothing.
        materialStoreAdapter.setOnItemChildClickListener { _, view, position ->

            when (view.id) {
                R.id.ivUgcRecommandItemItem -> {


                    // Null items are skipped, so a tap on one opens nothing.
                    materialStoreAdapter.getData()[position]?.also {

                        try {
                            Intent(
                                this,
                                MaterialDetailActivity::class.java
                            ).apply {
                                // The JSON is used only for the emptiness check; the detail screen
                                // receives just the id under "diyMapId".
                                val s =
                                    GsonUtils.toJson(it)
                                if (s.isNotEmpty()) {
                                    putExtra("diyMapId", it.DIYMapId)
                                    startActivity(this)
                                }

                            }
                        } catch (e: Exception) {
                            // Any exception while serializing or starting the activity is logged,
                            // and the tap has no effect.
                            e.printStackTrace()

                        }

                    }

                }

            }

        }
        binding.rvRecommandMap.adapter = materialStoreAdapter

        with(binding) {

            tvUgcStoreSearch.setOnClickListener {
                startActivity(
                    Intent(
                        this@MaterialStoreActivity,
                        MaterialSearchActivity::class.java
                    )
                )

            }

        }
    }

    private fun initData() {

    }


}
