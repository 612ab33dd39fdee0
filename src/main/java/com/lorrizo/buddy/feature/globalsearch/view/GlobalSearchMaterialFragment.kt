/*
 * Shows material search results in a two-column grid with pull-to-refresh and load-more, driven by
 * GlobalSearchMapViewModel. search() stores the query and resets the footer and no-more-data
 * state, then asks the view model for the first page. Refresh and load-more gestures repeat the
 * request with the stored query. Results arrive on separate LiveData streams for a replaced first
 * page, an appended page, an end flag and failures, and each observer closes the matching spinner.
 * onActivityCreated registers the observers and builds the grid before it issues the first
 * request.
 */
package com.lorrizo.buddy.feature.globalsearch.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.GlobalSearchMaterialFragmentBinding
import com.lorrizo.buddy.feature.globalsearch.viewmodel.GlobalSearchMapViewModel
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.ugc.view.MaterialStoreDarkAdapter
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class GlobalSearchMaterialFragment : BaseVBFragment<GlobalSearchMaterialFragmentBinding>() {
    /**
     * Notified on every first-page emission, including a null one, so a host can react to a
     * finished search; it stays null until set.
     */
    private var globalSearchCallback: GlobalSearchCallback? = null
    fun setGlobalSearchCallback(globalSearchCallback: GlobalSearchCallback){
        this.globalSearchCallback=globalSearchCallback
    }
    /**
     * Scoped to this fragment through ViewModelProvider(this), so each fragment instance keeps its
     * own view model and results.
     */
    private val viewModel: GlobalSearchMapViewModel by lazy {
        ViewModelProvider(this).get(GlobalSearchMapViewModel::class.java)
    }
    /**
     * Refresh and load-more reuse this query; it starts empty, so the initial load in
     * onActivityCreated runs with an empty query unless search() was called first.
     */
    private var searchWord: String = ""

    fun search(searchWord: String) {
        this.searchWord = searchWord
        // Jumps to the top and restores the loading footer so a new query starts from a clean
        // list; setNoMoreData(false) re-enables load-more after an end flag from the previous
        // query.
        binding.rvGlobalSearchMaterial.scrollToPosition(0)
        binding.budNewLoadMore.budBottomText.visibility = View.GONE

        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE

        binding.srlGlobalSearchMaterial.setNoMoreData(false)
        // The third argument is true for a fresh first page, as on pull-to-refresh, and false only
        // in the load-more listener.
        viewModel.getGlobalSearchMapList(searchWord, 2, true)
    }



    private fun initView(){
        initRV()
    }

    private fun initViewModel(){
        viewModel.getGlobalSearchMapListLiveData.observe(viewLifecycleOwner, Observer {
            globalSearchCallback?.searchSuccess()
            // A null payload leaves the list and the empty text as they were; a null or empty
            // ugcMapInfo hides the list behind the empty message without clearing the adapter.
            if (it != null) {
                val ugcMapInfo = it.ugcMapInfo
                if (ugcMapInfo!=null&&ugcMapInfo.isNotEmpty()) {
                    binding.srlGlobalSearchMaterial.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    materialStoreAdapter.setNewData(ugcMapInfo)
                } else {
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlGlobalSearchMaterial.visibility = View.INVISIBLE
                }
            }
            // Runs on every emission, whatever the payload, so the refresh spinner always closes.
            binding.srlGlobalSearchMaterial.finishRefresh()

        })
        viewModel.getMoreGlobalSearchMapListLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val ugcMapInfo = it.ugcMapInfo
                // Null or empty pages add nothing; the end of results is signalled only through
                // isGlobalSearchMapListEnd.
                if(ugcMapInfo!=null){
                    if (ugcMapInfo.isNotEmpty()) {
                        materialStoreAdapter.addData(ugcMapInfo)
                    }
                }

            }
            binding.srlGlobalSearchMaterial.finishLoadMore()

        })

        viewModel.isGlobalSearchMapListEnd.observe(viewLifecycleOwner, Observer { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        })

        viewModel.requestFailLiveData.observe(viewLifecycleOwner, Observer {
            // The failure does not say which request failed, so both the refresh and load-more
            // spinners are closed.
            BudToastUtils.showShort(it)
            binding.srlGlobalSearchMaterial.finishRefresh()
            binding.srlGlobalSearchMaterial.finishLoadMore()
        })
    }

    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        // Replaces the loading footer with the end text and marks the layout as having no more
        // data, which stops further load-more callbacks.
        binding.srlGlobalSearchMaterial.finishLoadMoreWithNoMoreData()
    }

    private val materialStoreAdapter by lazy {
        MaterialStoreDarkAdapter(ArrayList())
    }

    private fun initRV() {
        // Two columns with 10dp spacing; the span count here must stay equal to the
        // GridLayoutManager's 2.
        val decoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)

        binding.rvGlobalSearchMaterial.addItemDecoration(decoration)
        binding.rvGlobalSearchMaterial.layoutManager =
            GridLayoutManager(mContext, 2, OrientationHelper.VERTICAL, false)
        materialStoreAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id) {

                R.id.ivUgcRecommandItemItem -> {
                    // While the keyboard is up, a tap on an item image only dismisses it; a second
                    // tap opens the detail screen.
                    if (KeyboardUtils.isSoftInputVisible(mContext as AppCompatActivity)){
                        KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                    }else{
                        materialStoreAdapter.data[position]?.run {
                            try {
                                val obj = GsonUtils.toJson(this)

                                if (obj != null && obj.isNotEmpty()) {
                                    mContext?.run {
                                        val intent = Intent(this, MaterialDetailActivity::class.java)
                                        // Only the tapped item's DIYMapId is passed to
                                        // MaterialDetailActivity, under the key diyMapId.
                                        intent.putExtra("diyMapId", DIYMapId)
                                        this@GlobalSearchMaterialFragment.startActivity(intent)
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception raised while serializing the item or starting the
                                // activity is printed and the tap is ignored.
                                e.printStackTrace()
                            }
                        }

                    }

                }
            }
        }
        binding.rvGlobalSearchMaterial.adapter = materialStoreAdapter

        binding.srlGlobalSearchMaterial.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            // Reloads the first page for the stored query and shows the loading footer again.
            viewModel.getGlobalSearchMapList(searchWord, 2, true)
        }
        binding.srlGlobalSearchMaterial.setOnLoadMoreListener {
            viewModel.getGlobalSearchMapList(searchWord, 2, false)
        }



    }

    private fun initData(){
    }


    override fun initBinding(inflater: LayoutInflater): GlobalSearchMaterialFragmentBinding {
       return GlobalSearchMaterialFragmentBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)



        ImmersionBar.with(this).statusBarDarkFont(false)
            .navigationBarDarkIcon(true).navigationBarColor(R.color.white)
            .fullScreen(false).init()

        // Observers are registered before the grid is built and the first request is sent, so the
        // initial result already has a listener; initView also attaches the adapter that the
        // observers fill.
        initData()
        initViewModel()
        initView()
        viewModel.getGlobalSearchMapList(searchWord, 2, true)

    }
}
