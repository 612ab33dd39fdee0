/*
 * Shows a three-column grid of the maps another user has liked, fetched page by page through
 * UgcRecommandMapViewModel using the Like list type. onCreate reads the friend's uid and name from
 * the intent and the game id from MMKV, subscribes to the view model's LiveData, wires the views,
 * then requests the first page. Pull-to-refresh and load-more send the same request with the
 * first-page flag set to true or false. First-page results replace the adapter data and later
 * pages are appended, and every result or failure stops the spinners. Tapping an item's user parts
 * opens that user's profile, and tapping its image opens the map detail screen.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcUserInfoMyLikeMapListActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcRecommandMapViewModel
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class UgcUserInfoMyLikeMapListActivity: BaseActivity() {

    private lateinit var binding: UgcUserInfoMyLikeMapListActivityBinding

    private val viewModel : UgcRecommandMapViewModel by lazy {
        ViewModelProvider(this)[UgcRecommandMapViewModel::class.java]
    }

    private val ugcCommunityItemAdapter : UgcCommunityItemAdapter by lazy {
        UgcCommunityItemAdapter(mutableListOf())
    }

    /**
     * Starting value only; initData replaces it with the MMKV UGC_ID entry, which falls back to
     * the same number when no entry is stored.
     */
    private var gameId = 761
    private var friendUid =""
    private var personName =""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcUserInfoMyLikeMapListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        // initData must run before this request and before initView, because both read friendUid,
        // personName and gameId.
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Like.type,gameId, true, toUid = friendUid)
    }

    private fun initData() {
        // A missing extra leaves the empty-string default in place, so the request then carries an
        // empty toUid.
        intent.getStringExtra("friendUid").let {
            if (it != null) {
                friendUid = it
            }
        }

        intent.getStringExtra("personName").let {
            if (it != null) {
                personName = it
            }
        }

        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name,761)
    }

    private fun initView() {

        // Names longer than 7 characters keep their first 7 and gain "...". A 10-character name
        // shows as 7 characters plus "...", while a name of exactly 7 characters is shown
        // unchanged.
        var personNme = this.personName
        if (personNme.length > 7){
            personNme = personNme.substring(0,7) + "..."
        }


        binding.myLikeMapListCenterText.text = "${personNme}的喜欢"

        binding.myLikeMapListMapBack.setOnCustomClickListener{
            super.onBackPressed()
        }

        initRV()
        // A refresh hides the no-more-data text and shows the loading footer again, which undoes
        // setNoMoreData before the first page is requested.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Like.type,gameId, true, toUid = friendUid)
        }
        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Like.type,gameId, false, toUid = friendUid)
        }

    }

    private fun initViewModel() {
        // First-page results: a non-empty list replaces the adapter contents, while a null or
        // empty list swaps the grid for the empty message. finishRefresh runs even when the
        // emitted value is null.
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(this) {
            it?.let { data ->
                val ugcMap = data.ugcMapInfo
                if (!ugcMap.isNullOrEmpty()) {
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    ugcCommunityItemAdapter.setNewData(ugcMap)
                } else {
                    binding.tvUgcMapEmpty.text = "没有喜欢的项目"
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                }
            }
            binding.srlRecommandMap.finishRefresh()
        }
        // Later pages are appended after the existing items, and an empty page adds nothing.
        // finishLoadMore runs in every case so the footer spinner stops.
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(this) {
            it?.let { data ->
                data.ugcMapInfo?.let { ugcMap ->
                    if (ugcMap.isNotEmpty()) {
                        ugcCommunityItemAdapter.addData(ugcMap)
                    }
                }
            }
            binding.srlRecommandMap.finishLoadMore()
        }

        // Only a true value changes the UI. The footer is reset by the refresh listener, not here.
        viewModel.isUgcEnd.observe(this) { isEnd ->
            if (isEnd) {
                setNoMoreData()
            }
        }
        // The failure could belong to either kind of request, so both the refresh and load-more
        // states are ended.
        viewModel.requestFailLiveData.observe(this) {
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()


        }
        viewModel.finishRequest.observe(this) {
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
    }

    /**
     * Replaces the loading footer with a fixed text and tells the refresh layout to stop offering
     * load-more.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多数据了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }



    private fun initRV(){
        // The span count of 3 must match the GridLayoutManager below so the spacing lines up with
        // the columns.
        val decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10F),true)
        binding.rvRecommandMap.addItemDecoration(decoration)


        val manager = GridLayoutManager(this,3)
        binding.rvRecommandMap.layoutManager = manager

        ugcCommunityItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tvCommunityUserName,
                R.id.ivCommunityNavigate,
                R.id.civCommunityItemHeadUrl ->{
                    // The safe cast and the empty-string fallback mean an item without a uid
                    // triggers no navigation.
                    val uid = (ugcCommunityItemAdapter.data[position] as? UgcMapInfoData)?.uid?:""
                    if(uid.isNotEmpty()){
                        UserInfoManager.simplifyJumUserInfo(this, uid, MobUtils.ProfileRecordName.UGCCOMMUNITYMAP)
                    }
                }
                R.id.rivUgcCommunityItemMapImage->{
                    (ugcCommunityItemAdapter.data[position] as? UgcMapInfoData)?.let {
                        try {
                            // The detail screen receives the map id under the "diyMapId" key. Any
                            // exception while starting it is caught and printed, so the list stays
                            // open.
                            val intent = Intent(this, UgcMapDetailActivity::class.java)
                            intent.putExtra("diyMapId",it.DIYMapId)
                            startActivity(intent)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
                else -> {}
            }

        }

        binding.rvRecommandMap.adapter = ugcCommunityItemAdapter


        // Raise the top bar once the list is scrolled away from its top
        binding.rvRecommandMap.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The bar stays flat when the offset is 0 to 2 px. From 3 px of vertical scroll
                // onward it gets 6dp of elevation.
                if (binding.rvRecommandMap.computeVerticalScrollOffset() >= 3){
                    binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                }else{
                    binding.topCardView.cardElevation = 0F
                }
            }
        })
    }



}
