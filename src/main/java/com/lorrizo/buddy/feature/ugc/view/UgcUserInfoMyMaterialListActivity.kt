/*
 * Shows a three-column grid of one user's published materials, paged through
 * UgcGetGameMapViewModel. onCreate reads the user id, display name and game id, registers the
 * observers, builds the views, then requests the first page. Pull-to-refresh repeats that
 * first-page request and load-more asks for the next one. First-page results replace the adapter
 * list or show an empty message, more-page results are appended, and the end and failure signals
 * close the refresh layout's spinners. Tapping an item opens its detail screen by map id.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcUserInfoMyMaterialListActivityBinding
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.data.UgcMapTypeEnum
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetGameMapViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class UgcUserInfoMyMaterialListActivity:BaseActivity() {
    private lateinit var binding: UgcUserInfoMyMaterialListActivityBinding
    private val viewModel by lazy { ViewModelProvider(this)[UgcGetGameMapViewModel::class.java] }
    private val userInfoUgcMaterialAdapter by lazy { UserInfoLookMoreMaterialItemAdapter(arrayListOf()) }
    /**
     * Replaced in initData by the MMKV value, which also falls back to 761.
     */
    private var gameId = 761
    private var friendUid = "";
    private var personName = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcUserInfoMyMaterialListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        // Runs after initData, so gameId and friendUid already hold the MMKV and intent values;
        // true is passed here and on refresh, false on load-more.
        viewModel.getGameMaps(true, gameId, UgcMapTypeEnum.PublishMaterial.type, friendUid)
    }

    private fun initData() {
        // Missing extras become empty strings, so friendUid is never null when passed to the view
        // model.
        friendUid = intent.getStringExtra("friendUid") ?: ""
        personName = intent.getStringExtra("personName") ?: ""
        //获取当前gameid
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
    }

    private fun initView() {
        var personNameShowing = personName
        // Names longer than seven characters are cut, e.g. a 10-character name shows its first 7
        // characters followed by "...".
        if (personNameShowing.length > 7) {
            personNameShowing = personNameShowing.substring(0, 7) + "..."
        }
        binding.myMaterialListCenterText.text = "${personNameShowing}的素材"
        binding.myMaterialListMapBack.setOnCustomClickListener{super.onBackPressed() }
        initRV()
        binding.srlRecommandMap.setOnRefreshListener {
            // Hides the no-more-data footer text that setNoMoreData showed and restores the
            // loading indicator.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE //显示刷新图
            viewModel.getGameMaps(true, gameId,UgcMapTypeEnum.PublishMaterial.type,friendUid)
        }

        binding.srlRecommandMap.setOnLoadMoreListener {
            viewModel.getGameMaps(false, gameId,UgcMapTypeEnum.PublishMaterial.type,friendUid)
        }
    }

    private fun initViewModel() {
        viewModel.getGameMapLiveData.observe(this) {
            // A null or empty first page hides the list and shows the empty text without clearing
            // the adapter; in both cases the refresh spinner is ended.
            if (!it.isNullOrEmpty()) {
                binding.srlRecommandMap.visibility = View.VISIBLE
                binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                userInfoUgcMaterialAdapter.setNewData(it)
            } else {
                binding.tvUgcMapEmpty.text = "没有相关的素材"
                binding.tvUgcMapEmpty.visibility = View.VISIBLE
                binding.srlRecommandMap.visibility = View.INVISIBLE
            }
            binding.srlRecommandMap.finishRefresh()
        }

        //加载更多
        viewModel.getMoreGameMapLiveData.observe(this) {
            // An empty next page leaves the list unchanged but still ends the load-more spinner.
            if (!it.isNullOrEmpty()) {
                userInfoUgcMaterialAdapter.addData(it)
            }
            binding.srlRecommandMap.finishLoadMore()
        }
        viewModel.isEndLiveData.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }

        // Ends both spinners because either a refresh or a load-more may have been pending; the
        // toast appears only for a non-empty message.
        viewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlRecommandMap.finishRefresh()
            binding.srlRecommandMap.finishLoadMore()
        }
    }

    private fun setNoMoreData() {
        // Reached only when isEndLiveData emits true.
        binding.budNewLoadMore.budBottomText.text = "没有更多数据了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // The span count of 3 matches the GridLayoutManager on the next line; spacing is 10dp
        // converted to px.
        binding.rvRecommandMap.addItemDecoration(GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true))
        binding.rvRecommandMap.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        userInfoUgcMaterialAdapter.setOnItemClickListener { _, _, position ->
            val diyMapDetail = userInfoUgcMaterialAdapter.data[position]
            diyMapDetail?.let {
                try {
                    val mapId = it.DIYMapId
                    if (mapId.isNotEmpty()) {
                        val intent = Intent(this, MaterialDetailActivity::class.java)
                        intent.putExtra("callSource",UgcCallSource.UserPage.type)
                        intent.putExtra("diyMapId",mapId)
                        startActivity(intent)
                    }
                } catch (e:Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.rvRecommandMap.adapter = userInfoUgcMaterialAdapter
        binding.rvRecommandMap.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // At a scroll offset of 0 to 2 px the header card is flat; from 3 px on it gets a
                // 6dp elevation.
                if (binding.rvRecommandMap.computeVerticalScrollOffset() >= 3) {
                    binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                } else {
                    binding.topCardView.cardElevation = 0f
                }
            }
        })
    }
}
