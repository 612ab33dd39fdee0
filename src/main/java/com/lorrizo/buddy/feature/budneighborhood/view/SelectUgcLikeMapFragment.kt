/*
 * Shows a two-column, pull-to-refresh grid of liked maps for one game and subtype, which it loads
 * through UgcRecommandMapViewModel. onActivityCreated reads the arguments, registers the LiveData
 * observers, wires the views and then requests the first page. Refresh results replace the adapter
 * data, load-more results are appended, and the end and failure signals close the refresh layout.
 * With pageType 0 a tap selects one map and enables the confirm button, which passes the map to
 * selectUgcInterface; with pageType 1 a tap opens the map's detail screen.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SelectUgcLikeFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class SelectUgcLikeMapFragment : BaseVBFragment<SelectUgcLikeFragmentBinding>() {


    /**
     * Needed only for pageType 0. Until this is set, confirm clicks are ignored.
     */
    fun setSelectUgcInterface(selectUgcInterface: SelectUgcInterface) {
        this.selectUgcInterface = selectUgcInterface
    }


    /**
     * Optional; without it the red-point counts from each first-page result are dropped.
     */
    fun setUgcCommunityRedpointCallback(ugcCommunityRedpointCallback : UgcCommunityRedpointCallback){
        this.ugcCommunityRedpointCallback = ugcCommunityRedpointCallback
    }

    private val ugcCommunityItemAdapter : SelectProjectAdapter by lazy {
        SelectProjectAdapter(mutableListOf())
    }
    /**
     * initData overwrites this before the first request, with 0 when the "gameId" argument is
     * missing.
     */
    private var gameId = 761
    private var subtype = 0
    private var pageType = 0
    private val viewModel: UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this)[UgcRecommandMapViewModel::class.java]
    }
    /**
     * The map chosen in pageType 0. It is cleared on every refresh so a stale item from the old
     * list can't be confirmed.
     */
    private var selectUgcInfoData : UgcMapInfoData? = null
    private var ugcCommunityRedpointCallback: UgcCommunityRedpointCallback? = null
    private var selectUgcInterface: SelectUgcInterface? = null

    /**
     * Resets the selection and the confirm button, then asks for the first page again, matching
     * the pull-to-refresh handler. The catch still lets the request go out when touching the
     * binding throws NullPointerException.
     */
    fun refreshCommunityMapData(){
        selectUgcInfoData = null
        try {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_unable_bg)
            binding.tvSelectMyProject.setTextColor(Color.parseColor("#3C3C3C"))
        }
        catch (e:NullPointerException){

        }
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Like.type,gameId,true,0,0,subtype,"",0)
    }

    /**
     * initData has to run first, because initView and the request both read pageType, gameId and
     * subtype from the fields it fills.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Like.type,gameId,true,0,0,subtype,"",0)
    }

    private fun initData() {
        gameId = arguments?.getInt("gameId", 0) ?: 0
        subtype = arguments?.getInt("subtype", 0) ?: 0
        pageType = arguments?.getInt("pageType", 0) ?: 0
    }

    private fun initView() {
        // In pageType 1 a tap opens details instead of selecting, so the confirm button is hidden
        // but keeps its layout space.
        if(pageType==1){
            binding.tvSelectMyProject.visibility = View.INVISIBLE
        }
        initRV()
        // Restores the footer that setNoMoreData hid and disables the confirm button until a new
        // item is picked.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_unable_bg)
            binding.tvSelectMyProject.setTextColor(Color.parseColor("#3C3C3C"))
            selectUgcInfoData = null
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Like.type,gameId,true,0,0,subtype,"",0)
        }
        // This is the only request that passes false; every first-page request passes true.
        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Like.type,gameId,false,0,0,subtype,"",0)
        }
        binding.tvSelectMyProject.setOnCustomClickListener {
            selectUgcInfoData?.let {it1 ->
                selectUgcInterface?.click(it1)
            }
        }

    }

    /**
     * Every observer ends the refresh or load-more animation, even when the value is null, so the
     * spinner never stays stuck.
     */
    private fun initViewModel() {
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            it?.let { model ->
                val mapList = model.ugcMapInfo
                // A null or empty list hides the grid and shows the empty message in its place.
                // The adapter keeps its old data.
                if (!mapList.isNullOrEmpty()) {
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    ugcCommunityItemAdapter.setNewData(mapList)
                }else{
                    binding.tvUgcMapEmpty.text = "没有喜欢的项目"
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                }

                // Forwards the friend and follow counts to the registered callback, if one is set.
                model.redPoint?.let { redpointData ->
                    val friendRedpointNum = redpointData.friendNewMapNum
                    val followRedpointNum = redpointData.followNewMapNum
                    ugcCommunityRedpointCallback?.onRedpointCallback(friendRedpointNum,followRedpointNum)
                }
            }
            binding.srlRecommandMap.finishRefresh()
        }

        // Appends only non-empty pages, so a null or empty page just stops the load-more
        // animation.
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            it?.let {model->
                model.ugcMapInfo?.let { mapList ->
                    if (mapList.isNotEmpty()) {
                        ugcCommunityItemAdapter.addData(mapList)
                    }
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }

        viewModel.isUgcEnd.observe(viewLifecycleOwner) {
            if (it) {
                setNoMoreData()
            }
        }

        viewModel.requestFailLiveData.observe(viewLifecycleOwner){
            // A null value would throw here; an empty message ends the animations without a toast.
            if(it!!.isNotEmpty()){
                BudToastUtils.showShort(it)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
    }

    /**
     * Swaps the loading footer for the end text and blocks further load-more calls until the next
     * refresh.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // Two columns with 10dp spacing, matching the span count of the layout manager below.
        val itemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        binding.rvRecommandMap.addItemDecoration(itemDecoration)
        val gridLayoutManager = GridLayoutManager(this.mContext, 2, RecyclerView.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = gridLayoutManager
        ugcCommunityItemAdapter.setOnItemChildClickListener { _, view, position ->

            when (view.id) {
                R.id.rivUserInfoProjectItem -> {
                    when(pageType){
                        0 ->{
                            // Single selection: only the tapped index ends up true, so tapping
                            // position 2 of five items clears items 0, 1, 3 and 4.
                            ugcCommunityItemAdapter.data.forEachIndexed { index, basicUgcMapInfoData ->
                                basicUgcMapInfoData.isSelect = index == position
                            }
                            ugcCommunityItemAdapter.notifyDataSetChanged()
                            val newUgcInfoData = ugcCommunityItemAdapter.data[position]
                            newUgcInfoData?.let {
                                selectUgcInfoData = it
                            }
                            binding.tvSelectMyProject.setBackgroundResource(R.drawable.select_project_confirm_bg)
                            binding.tvSelectMyProject.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                        // Starts the detail screen only when the item has a non-empty DIYMapId.
                        // Other pageType values do nothing on a tap.
                        1 ->{
                            val mapId = ugcCommunityItemAdapter.data[position].DIYMapId
                            if(mapId.isNotEmpty()){
                                mContext?.let {
                                    val intent = Intent(it, UgcMapDetailActivity::class.java)
                                    intent.putExtra("diyMapId", mapId)
                                    it.startActivity(intent)
                                }
                            }
                        }
                    }

                }

            }
        }
        // Set before the adapter is attached, so the adapter has pageType before it binds any
        // rows.
        ugcCommunityItemAdapter.pageType = pageType
        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter

    }


    /**
     * Gets the friend and follow new-map counts from each first-page result that carries red-point
     * data.
     */
    interface UgcCommunityRedpointCallback{
        fun onRedpointCallback(friendRedpointNum:Int,followRedpointNum:Int)
    }

    /**
     * Inflates the view binding that BaseVBFragment exposes as binding.
     */
    override fun initBinding(inflater: LayoutInflater): SelectUgcLikeFragmentBinding {
        return SelectUgcLikeFragmentBinding.inflate(inflater)
    }

}
