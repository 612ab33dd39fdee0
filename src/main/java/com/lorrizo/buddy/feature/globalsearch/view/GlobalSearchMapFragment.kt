/*
 * Shows a two-column grid of map results for a search word, paging through
 * GlobalSearchMapViewModel. A new search, a pull-to-refresh and the first launch all request page
 * 1 with a true flag. Results on getGlobalSearchMapListLiveData replace the list, while load-more
 * requests pass a false flag and results on getMoreGlobalSearchMapListLiveData are appended. The
 * stored searchWord is shared by all three request paths. An end-of-list signal switches the
 * footer to a no-more-data state that only search() clears, and tapping an item's image opens its
 * detail screen.
 */
package com.lorrizo.buddy.feature.globalsearch.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.GlobalSearchMapFragmentBinding
import com.lorrizo.buddy.feature.globalsearch.viewmodel.GlobalSearchMapViewModel
import com.lorrizo.buddy.feature.ugc.view.UgcCommunityItemDarkAdapter
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class GlobalSearchMapFragment : BaseVBFragment<GlobalSearchMapFragmentBinding>() {

    /**
     * Optional; when set, it is notified on every first-page response, including null ones.
     */
    private var globalSearchCallback: GlobalSearchCallback? = null
    private val viewModel by lazy {
        ViewModelProvider(this).get(GlobalSearchMapViewModel::class.java)
    }

    /**
     * Last search word; refresh and load-more reuse it, so search() must run before them for a new
     * term to be queried.
     */
    private var searchWord = ""

    fun setGlobalSearchCallback(globalSearchCallback: GlobalSearchCallback){
        this.globalSearchCallback = globalSearchCallback
    }

    /**
     * Needs the view binding, so call it only after the view is created. Clearing no-more-data
     * here re-enables load more after an earlier search reached its end.
     */
    fun search(searchWord: String){
        this.searchWord = searchWord
        binding.rvGlobalSearchMap.scrollToPosition(0)
        binding.budNewLoadMore.budBottomText.visibility = View.GONE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.srlGlobalSearchMap.setNoMoreData(false)
        viewModel.getGlobalSearchMapList(searchWord,1,true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        initData()
        initViewModel()
        initView()
        // The observers are attached before this first request, and initView has already installed
        // the adapter.
        viewModel.getGlobalSearchMapList(searchWord,1,true)
    }

    private fun initView() {
        initRV()

        binding.srlGlobalSearchMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getGlobalSearchMapList(searchWord,1,true)
        }

        binding.srlGlobalSearchMap.setOnLoadMoreListener {
            viewModel.getGlobalSearchMapList(searchWord,1,false)
        }
    }

    private fun initViewModel() {
        viewModel.getGlobalSearchMapListLiveData.observe(viewLifecycleOwner){
            // Runs before the null check, so the callback fires even when the response is null.
            globalSearchCallback?.searchSuccess()
            // A null response leaves the current list and empty view untouched
            if (it != null){
                val ugcMapInfos = it.ugcMapInfo
                if (ugcMapInfos!=null && ugcMapInfos.isNotEmpty()){
                    binding.srlGlobalSearchMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    ugcCommunityItemAdapter.setNewData(ugcMapInfos)
                }else{
                    // An empty or null ugcMapInfo hides the list with INVISIBLE, which keeps its
                    // layout space, and shows the empty text; the old items stay in the adapter.
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlGlobalSearchMap.visibility = View.INVISIBLE
                }
            }
            // Always stops the refresh spinner, whatever the response held.
            binding.srlGlobalSearchMap.finishRefresh()
        }

        viewModel.getMoreGlobalSearchMapListLiveData.observe(viewLifecycleOwner){
            val ugcMapInfos = it?.ugcMapInfo
            if (ugcMapInfos!=null && ugcMapInfos.isNotEmpty()){
                ugcCommunityItemAdapter.addData(ugcMapInfos)
            }
            // Called even when nothing was appended, so the load-more spinner also stops on an
            // empty page.
            binding.srlGlobalSearchMap.finishLoadMore()
        }

        // Only a true value acts here; the no-more-data state is cleared in search().
        viewModel.isGlobalSearchMapListEnd.observe(viewLifecycleOwner){
            if (it){
                setNoMoreData()
            }
        }

        // A failed request may be either a refresh or a load more, so both spinners are stopped.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner){
            BudToastUtils.showShort(it)
            binding.srlGlobalSearchMap.finishRefresh()
            binding.srlGlobalSearchMap.finishLoadMore()
        }



    }

    /**
     * Swaps the loading footer for the no-more-data label and tells the refresh layout to stop
     * offering load more.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlGlobalSearchMap.finishLoadMoreWithNoMoreData()

    }

    /**
     * Starts empty; items arrive only through the list observers.
     */
    private val ugcCommunityItemAdapter: UgcCommunityItemDarkAdapter by lazy {
        UgcCommunityItemDarkAdapter(mutableListOf())
    }

    private fun initRV() {
        val dec = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        binding.rvGlobalSearchMap.addItemDecoration(dec)
        val lm = GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false)
        binding.rvGlobalSearchMap.layoutManager = lm
        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivUgcRecommandItemItem -> {
                    // mContext must be an AppCompatActivity here. While the keyboard is up, the
                    // first tap only hides it and does not open the map.
                    if (KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)) {
                        KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                    } else {
                        val data = ugcCommunityItemAdapter.data[position]
                        if (data != null) {
                            // Any exception from serializing the item is printed, and the tap is
                            // dropped without navigating.
                            try {
                                val json = GsonUtils.toJson(data)
                                if (json.isNotEmpty()){
                                    mContext?.let {
                                        val intent = Intent(it, UgcMapDetailActivity::class.java)
                                        // The detail screen receives only the map id, under the
                                        // diyMapId key.
                                        intent.putExtra("diyMapId",data.DIYMapId)
                                        it.startActivity(intent)
                                    }
                                }

                            }catch (e:Exception){
                                e.printStackTrace()
                            }

                        }
                    }
                }
            }
        }
        binding.rvGlobalSearchMap.adapter = ugcCommunityItemAdapter
    }

    override fun initBinding(inflater: LayoutInflater) = GlobalSearchMapFragmentBinding.inflate(inflater)

    private fun initData() {}
}
