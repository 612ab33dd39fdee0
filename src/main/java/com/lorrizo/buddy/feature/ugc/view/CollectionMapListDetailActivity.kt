/*
 * Shows one map collection as a two-column grid under a header that describes the category and,
 * when a target user id is given, that user. onCreate reads both ids from the intent, builds the
 * list and header, and registers observers on GetCollectionMapListViewModel before it requests the
 * first page, so the observers are in place before results arrive. First-page results replace the
 * adapter data and load-more results are appended. End-of-list or failure signals stop the refresh
 * layout's indicators. A scroll listener fades the toolbar title in as the header scrolls away.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.CollectionMapListDetailActivityBinding
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.topic.view.TopicDetailItemAdapter
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.viewmodel.GetCollectionMapListViewModel
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class CollectionMapListDetailActivity : BaseActivity() {

    /**
     * Starts with an empty list; the header is added as a header row, so header and map items
     * scroll together.
     */
    private val topicDetailItemAdapter by lazy { TopicDetailItemAdapter(arrayListOf()) }

    private val binding by lazy {
        CollectionMapListDetailActivityBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(GetCollectionMapListViewModel::class.java)
    }

    /**
     * Created once in initRecyclerView and reused by the observers; the scroll listener does
     * nothing while it is null.
     */
    private var headerView: CollectionMapListDetailHeaderLayout? = null

    /**
     * Both ids default to empty when the extra is missing; every request below is skipped unless
     * both are non-empty.
     */
    private var ugcCategoryId: String = ""
    private var toUid: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initData()
        initView()
        initViewModel()
        // If either id is missing, no request is made and the header keeps showing its empty text.
        if (toUid.isNotEmpty() && ugcCategoryId.isNotEmpty()) {
            viewModel.getCollectionMapList(1, ugcCategoryId, toUid, true)
        }
    }

    private fun initData() {
        ugcCategoryId = intent.getStringExtra("ugcCategoryId") ?: ""
        toUid = intent.getStringExtra("toUid") ?: ""
    }

    private fun initView() {
        initRecyclerView()
        //下拉刷新时禁止
        binding.srlCollectionMapList.setEnableRefresh(false)
        // The back icon calls the superclass back handling directly.
        binding.ivCollectionBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        // Pull-to-refresh is disabled, so load-more is the only gesture that requests data; it
        // passes false where onCreate passes true.
        binding.srlCollectionMapList.setOnLoadMoreListener { refreshLayout ->
            if (toUid.isNotEmpty() && ugcCategoryId.isNotEmpty()) {
                viewModel.getCollectionMapList(1, ugcCategoryId, toUid, false)
            }
        }
    }

    private fun initViewModel() {
        // First-page results; a null value changes nothing but still ends the refresh indicator.
        viewModel.getCollectionMapListLiveData.observe(this) {
            //第一页
            if (it != null) {
                val ugcMapInfo = it.ugcMapInfo
                val headUrl = it.headUrl
                val nick = it.nick
                val uid = it.uid
                val ugcCategory = it.ugcCategory
                // A non-empty list refreshes header and title, clears the bottom text, hides the
                // empty text and replaces the adapter data; a null or empty list clears the
                // adapter and shows the empty text.
                if (ugcMapInfo != null && !ugcMapInfo.isEmpty()) {
                    if (headerView == null) {
                        topicDetailItemAdapter.removeAllHeaderView()
                        val layout = CollectionMapListDetailHeaderLayout(this)
                        headerView = layout
                        if (ugcCategory != null) {
                            binding.tvCollectionTitle.text = ugcCategory.ugcCategoryName
                            headerView?.setUgcCategoryData(ugcCategory)
                        }
                        topicDetailItemAdapter.addHeaderView(layout)
                        headerView?.showEmptyText()

                    } else {
                        // The author row in the header is filled only when a target user id came
                        // in the intent.
                        if (toUid.isNotEmpty()) {
                            headerView?.showUserInfo(headUrl, nick, uid)
                        }
                        if (ugcCategory != null) {
                            binding.tvCollectionTitle.text = ugcCategory.ugcCategoryName
                            headerView?.setUgcCategoryData(ugcCategory)
                        }
                    }
                    binding.budNewLoadMore.budBottomText.text = ""
                    headerView?.hideEmptyText()
                    topicDetailItemAdapter.setNewData(ugcMapInfo)
                } else {
                    topicDetailItemAdapter.setNewData(arrayListOf())
                    headerView?.showEmptyText()
                }
            }
            binding.srlCollectionMapList.finishRefresh()
        }

        // Load-more results are appended; an empty page adds nothing, and finishLoadMore runs in
        // every case so the footer indicator stops.
        viewModel.getMoreCollectionMapListLiveData.observe(this) {
            //第二页开大
            if (it != null) {
                val ugcMapInfo = it.ugcMapInfo
                if (ugcMapInfo != null && ugcMapInfo.isNotEmpty()) {
                    binding.budNewLoadMore.budBottomText.text = ""
                    topicDetailItemAdapter.addData(ugcMapInfo)
                }
            }
            binding.srlCollectionMapList.finishLoadMore()
        }

        // Once the end is reported, the footer shows its end text, hides its progress view and the
        // layout is marked as having no more data.
        viewModel.isCollectionMapListEnd.observe(this) { isUgcEnd ->
            if (isUgcEnd) {
                binding.budNewLoadMore.budBottomText.text = "没有更多了"
                binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
                binding.srlCollectionMapList.finishLoadMoreWithNoMoreData()
            }
        }

        // A blank message shows no toast; both indicators are ended because the failure may belong
        // to the first page or a later one.
        viewModel.requestFailLiveData.observe(this) { message ->
            if (message.isNotEmpty()) {
                BudToastUtils.showShort(message)
            }
            binding.srlCollectionMapList.finishRefresh()
            binding.srlCollectionMapList.finishLoadMore()
        }
    }

    private fun initRecyclerView() {
        val layoutManager = GridLayoutManager(this@CollectionMapListDetailActivity, 2, RecyclerView.VERTICAL, false)
        binding.rvCollectionMapRecyclerView.layoutManager = layoutManager

        // The avatar, navigate icon and user name open the item author's profile when its uid is
        // non-empty; the cover image opens the map detail.
        topicDetailItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                //点击头像或者昵称跳转到个人信息页
                R.id.civCommunityItemHeadUrl, R.id.ivCommunityNavigate, R.id.tvCommunityUserName -> {
                    val data =
                        (topicDetailItemAdapter.data[position] as UgcMapInfoData).uid ?: ""
                    if (data.isNotEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(this, data, MobUtils.ProfileRecordName.UGCCOMMUNITYMAP)
                    }
                }
                //点击地图封面跳转到详情页
                R.id.rivUgcCommunityItemMapImage -> {
                    val data = topicDetailItemAdapter.data[position]
                    if (data != null) {
                        try {
                            // The JSON string serves only as a non-empty check before navigating;
                            // an exception is printed and the click is ignored.
                            val str: String = GsonUtils.toJson(data)
                            if (str.isNotEmpty()) {
                                // mapType 2 opens MaterialDetailActivity and any other value opens
                                // UgcMapDetailActivity; both receive the item's DIYMapId under
                                // "diyMapId".
                                if (data.mapType == 2) {
                                    val intent = Intent(this, MaterialDetailActivity::class.java)
                                    intent.putExtra("diyMapId", data.DIYMapId)
                                    startActivity(intent)
                                } else {
                                    val intent = Intent(this, UgcMapDetailActivity::class.java)
                                    intent.putExtra("diyMapId", data.DIYMapId)
                                    startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> {}
            }
        }

        binding.rvCollectionMapRecyclerView.adapter = topicDetailItemAdapter
        binding.rvCollectionMapRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of vertical scroll deltas, used as the list's scroll offset.
            private var totalScrollY = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrollY += dy
                val header = headerView ?: return
                // Title alpha ramps from 0 to 255 between two thirds of the header height and its
                // full height. Example: a height of 300 gives a threshold of 200; at offset 250,
                // (250 - 200) * 255 / 100 = 127, so the alpha is 127 / 255, about 0.5.
                val headerViewLowHeight = header.height * 2 / 3
                val headerViewHeight = header.height
                val alpha = when {
                    totalScrollY <= headerViewLowHeight -> 0
                    totalScrollY > headerViewHeight -> 255
                    else -> {
                        (totalScrollY - headerViewLowHeight/*头部三分之二的高度*/) * 255 /
                                (headerViewHeight - headerViewLowHeight)
                    }
                }
                when {
                    // Values at or beyond either end map to fully transparent or fully opaque.
                    alpha <= 0 -> binding.tvCollectionTitle.alpha = 0f
                    alpha >= 255 -> binding.tvCollectionTitle.alpha = 1f
                    else -> binding.tvCollectionTitle.alpha = alpha / 255f
                }
            }
        })

        // The header is built here, before any data, with an empty title and the empty text shown
        // until the first page arrives.
        if (headerView == null) {
            topicDetailItemAdapter.removeAllHeaderView()
            binding.tvCollectionTitle.text = ""
            headerView = CollectionMapListDetailHeaderLayout(this)
            topicDetailItemAdapter.addHeaderView(headerView ?: return)
            headerView?.showEmptyText()
        }
    }
}
