/*
 * Shows one hashtag's page: a three-column grid of community maps or materials under a header
 * view, with paged loading. The hashtag id comes from the launching intent and the game id from
 * MMKV, and both are passed to every getUgcRecommandMap request on the view model. Results come
 * back through several LiveData streams. First pages replace the adapter's rows, later pages are
 * appended, an end signal locks load-more, and tag data fills the title and header. The header's
 * two callbacks resend the first-page request with subType 0 or 1 and swap the load-more listener
 * to match, so paging follows the chosen tab.
 */
package com.lorrizo.buddy.feature.topic.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.TopicDetailActivityBinding
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.topic.viewmodel.TopicDetailViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.UgcManagerActivity
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class TopicDetailActivity : BaseActivity() {
    /**
     * Public field so Java code can read it. initData fills it from the "hashTagId" extra, leaves
     * it empty when the extra is missing, and every request sends it as hashTagId.
     */
    @JvmField
    var hashTagId = ""
    /**
     * Starts with an empty list. setNewData replaces its rows and addData extends them. The header
     * view is attached as an adapter header, not as a grid item.
     */
    private val topicDetailItemAdapter by lazy {
        TopicDetailItemAdapter(
            ArrayList()
        )
    }
    private val binding by lazy { TopicDetailActivityBinding.inflate(layoutInflater) }
    private val viewModel by lazy {
        ViewModelProvider(this).get(
            TopicDetailViewModel::class.java
        )
    }
    /**
     * Fallback game id, kept when MMKV has no stored UGC_ID or reading it throws. Otherwise
     * initData overwrites it before any request is made.
     */
    @JvmField
    var gameId = 761
    /**
     * Set from the "material" extra. When true, the first map result is not shown and the header
     * switches to its material tab instead.
     */
    private var gotoMaterial = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // initData must run first so hashTagId and gameId are set before the header callbacks and
        // the first request use them. All observers are registered before the initial request is
        // sent.
        initData()
        initView()
        initViewModel()
        // The boolean is true here and in the header callbacks' first requests, and false in every
        // load-more request.
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.HashTag.type,
            gameId,
            true,
            hashTagId = hashTagId
        )
    }


    private fun initData() {
        hashTagId = intent?.getStringExtra("hashTagId") ?: ""
        try {
            // Reads the stored game id with 761 as default. Any exception is printed and gameId
            // keeps its current value.
            gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        gotoMaterial = intent?.getBooleanExtra("material", false) ?: false
    }

    private fun initView() {
        initRecyclerView()
        // Pull-to-refresh is off, so only load-more drives paging. Fresh first pages come only
        // from the header callbacks.
        binding.srlTopic.setEnableRefresh(false)
        binding.ivTopicBack.setOnCustomClickListener {
            finish()
        }
        // The initial load-more listener asks for the next page with subType 0. refreshMap and
        // refreshMaterial replace it with their own listeners.
        binding.srlTopic.setOnLoadMoreListener {
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.HashTag.type,
                gameId,
                false,
                hashTagId = hashTagId,
                subType = 0
            )
        }
        binding.tvTopicJoinButton.setOnCustomClickListener {
            startActivity(Intent(this,UgcManagerActivity::class.java))
        }
    }

    private var headerView: TopicHeaderLayout? = null

    private fun initViewModel() {

        // Every error, even one with an empty message, stops both the refresh and the load-more
        // indicators. Only a non-empty message is shown as a toast.
        viewModel.errorLiveData.observe(this) {
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlTopic.finishRefresh()
            binding.srlTopic.finishLoadMore()

        }
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(this) { data ->
            if (gotoMaterial){
                headerView?.setMaterialTab()
                gotoMaterial = false
            }else{
                // A null or empty first page clears the grid and shows the header's empty text.
                // Otherwise the bottom text is cleared and the new rows replace the old ones.
                if (data.isNullOrEmpty()) {
                    topicDetailItemAdapter.setNewData(ArrayList())
                    headerView?.showEmptyText("没有符合该话题的项目")
                } else {
                    binding.budNewLoadMore.budBottomText.text = ""
                    headerView?.hideEmptyText()
                    topicDetailItemAdapter.setNewData(data)
                }
            }
            binding.srlTopic.finishRefresh()
        }
        // Handled the same way as map first pages, but with the material empty text.
        viewModel.getUgcRecommandMaterialModelLiveDataUgc.observe(this) { data ->
            if (data.isNullOrEmpty()) {
                topicDetailItemAdapter.setNewData(ArrayList())
                headerView?.showEmptyText("没有符合该话题的素材")
            } else {
                binding.budNewLoadMore.budBottomText.text = ""
                headerView?.hideEmptyText()
                topicDetailItemAdapter.setNewData(data)
            }
            binding.srlTopic.finishRefresh()
        }
       // Later pages are appended rather than replaced, and only the load-more indicator is
       // finished.
       viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(this) { data ->
           binding.budNewLoadMore.budBottomText.text = ""
           topicDetailItemAdapter.addData(data)
           binding.srlTopic.finishLoadMore()
       }
        // At the end of the data, this shows the end text, hides the loading layout and blocks
        // load-more until a header callback calls setNoMoreData(false).
        viewModel.getIsUgcEnd.observe(this) {
            binding.budNewLoadMore.budBottomText.text = "没有更多了"
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlTopic.finishLoadMoreWithNoMoreData()
        }

        viewModel.getHashTagLiveData.observe(this){
          // This branch reuses the header created in initRecyclerView. Tag data updates the title
          // text and the header contents.
          if (headerView != null){
              binding.tvTopicTitle.text = it!!.hashtagName
              headerView?.setHashTagData(it)
          }else{
              topicDetailItemAdapter.removeAllHeaderView()
              binding.tvTopicTitle.text = it!!.hashtagName
              headerView = TopicHeaderLayout(this)
              headerView?.setTopicHeaderLayoutCallBack(object : TopicHeaderLayout.TopicHeaderLayoutCallBack {
                  override fun refreshMap() {
                      binding.srlTopic.setNoMoreData(false)
                      viewModel.getUgcRecommandMap(
                          UgcCommunityMapEnum.HashTag.type,
                          gameId,
                          true,
                          hashTagId = hashTagId,
                          subType = 0
                      )
                      binding.srlTopic.setOnLoadMoreListener{
                          viewModel.getUgcRecommandMap(
                              UgcCommunityMapEnum.HashTag.type,
                              gameId,
                              false,
                              hashTagId = hashTagId,
                              subType = 0
                          )
                      }
                  }

                  override fun refreshMaterial() {
                      binding.srlTopic.setNoMoreData(false)
                      viewModel.getUgcRecommandMap(
                          UgcCommunityMapEnum.HashTag.type,
                          gameId,
                          true,
                          hashTagId = hashTagId,
                          subType = 1
                      )
                      binding.srlTopic.setOnLoadMoreListener{
                          viewModel.getUgcRecommandMap(
                              UgcCommunityMapEnum.HashTag.type,
                              gameId,
                              false,
                              hashTagId = hashTagId,
                              subType = 1
                          )
                      }
                  }
              })
              headerView?.setHashTagData(it)
              topicDetailItemAdapter.addHeaderView(headerView)
          }
        }
    }

    private fun initRecyclerView() {
        // Three columns, vertical, not reversed.
        val gridLayoutManager = GridLayoutManager(
            this,
            3,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvTopic.setLayoutManager(gridLayoutManager)
        topicDetailItemAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // A tap on the avatar, the name or the navigate icon opens that creator's
                    // profile. An empty uid does nothing.
                    R.id.ivCommunityNavigate, R.id.tvCommunityUserName, R.id.civCommunityItemHeadUrl -> {
                        val uid = (adapter.data[position] as UgcMapInfoData).uid
                        if (uid.isNotEmpty()) {
                           UserInfoManager.simplifyJumUserInfo(this,uid, MobUtils.ProfileRecordName.UGCCOMMUNITYMAP)
                        }
                    }
                    R.id.rivUgcCommunityItemMapImage -> {
                        val bean = (adapter.data[position] as UgcMapInfoData?)
                        if (bean != null) {
                            try {
                                val json = GsonUtils.toJson(bean)
                                if (json.isNotEmpty()) {
                                    // mapType 2 opens the material detail screen and any other
                                    // value opens the map detail screen. Each receives only
                                    // DIYMapId, under the "diyMapId" key.
                                    if (bean.mapType == 2){
                                        startActivity(
                                            Intent(
                                                this,
                                                MaterialDetailActivity::class.java
                                            ).putExtra("diyMapId", bean.DIYMapId)
                                        )
                                    }else{
                                        startActivity(
                                            Intent(
                                                this,
                                                UgcMapDetailActivity::class.java
                                            ).putExtra("diyMapId", bean.DIYMapId)
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
        }
        binding.rvTopic.setAdapter(topicDetailItemAdapter)
        binding.rvTopic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Running sum of every dy reported since this listener was added. The title fade uses
            // it as the distance the list has scrolled.
            private var totalScrollY = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalScrollY += dy
                // Fade the title in while the last third of the header scrolls out of view
                headerView?.let {
                    // Example: a 300 px header gives startHeight 200 and maxHeight 300. At
                    // totalScrollY 250, alpha is (250-200)*255/100 = 127, so the title is about
                    // half visible. The else branch runs only when startHeight < totalScrollY <=
                    // maxHeight, so its divisor is always positive, even for a header of height 0.
                    val startHeight = it.height * 2 / 3
                    val maxHeight = it.height
                    val alpha = when {
                        totalScrollY <= startHeight -> 0
                        totalScrollY > maxHeight -> 255
                        else -> (totalScrollY - startHeight) * 255 / (maxHeight - startHeight)
                    }
                    // Maps the 0..255 value onto a 0f..1f view alpha, pinning both ends.
                    if (alpha <= 0) {
                        binding.tvTopicTitle.setAlpha(0f)
                    } else if (alpha >= 255) {
                        binding.tvTopicTitle.setAlpha(1f)
                    } else {
                        binding.tvTopicTitle.setAlpha(alpha / 255f)
                    }
                }
            }
        })
        // The header is built here during first setup, so it exists before any result or tag data
        // arrives. The title stays blank until tag data fills it.
        if (headerView == null){
            topicDetailItemAdapter.removeAllHeaderView()
            binding.tvTopicTitle.text = ""
            headerView = TopicHeaderLayout(this)
            headerView?.setTopicHeaderLayoutCallBack(object : TopicHeaderLayout.TopicHeaderLayoutCallBack {
                // Restarts on the map tab. It re-enables load-more, requests page one with subType
                // 0, and rebinds load-more to subType 0 so later pages match the tab.
                override fun refreshMap() {
                    binding.srlTopic.setNoMoreData(false)
                    viewModel.getUgcRecommandMap(
                        UgcCommunityMapEnum.HashTag.type,
                        gameId,
                        true,
                        hashTagId = hashTagId,
                        subType = 0
                    )
                    binding.srlTopic.setOnLoadMoreListener{
                        viewModel.getUgcRecommandMap(
                            UgcCommunityMapEnum.HashTag.type,
                            gameId,
                            false,
                            hashTagId = hashTagId,
                            subType = 0
                        )
                    }
                }

                // Same steps as refreshMap, but with subType 1 for both the first page and
                // load-more.
                override fun refreshMaterial() {
                    binding.srlTopic.setNoMoreData(false)
                    viewModel.getUgcRecommandMap(
                        UgcCommunityMapEnum.HashTag.type,
                        gameId,
                        true,
                        hashTagId = hashTagId,
                        subType = 1
                    )
                    binding.srlTopic.setOnLoadMoreListener{
                        viewModel.getUgcRecommandMap(
                            UgcCommunityMapEnum.HashTag.type,
                            gameId,
                            false,
                            hashTagId = hashTagId,
                            subType = 1
                        )
                    }
                }
            })
            topicDetailItemAdapter.addHeaderView(headerView)
            // The empty text is shown until a non-empty first page hides it.
            headerView?.showEmptyText("没有符合该话题的项目")
        }
    }

}
