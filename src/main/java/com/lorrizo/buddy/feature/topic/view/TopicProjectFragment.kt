/*
 * Shows a two-column grid of the maps posted under one hashtag and opens a map's detail screen
 * when its image is tapped. onActivityCreated runs a fixed sequence: read the hashTagId argument,
 * attach the LiveData observers, build the list, then request the first page. The view model
 * delivers results through separate LiveData streams: one replaces the whole list, one appends a
 * further page, and one marks the list as finished. Scrolling to the bottom asks the view model
 * for the next page with the same hashtag and game values.
 */
package com.lorrizo.buddy.feature.topic.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.TopicProjectFragmentBinding
import com.lorrizo.buddy.databinding.UserInfoEmptyViewBinding
import com.lorrizo.buddy.feature.topic.viewmodel.TopicDetailViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class TopicProjectFragment : BaseVBFragment<TopicProjectFragmentBinding>() {

    /**
     * Scoped to this fragment, so the data it holds is not shared with the hosting activity or
     * with other fragments.
     */
    private val viewModel: TopicDetailViewModel by lazy {
        ViewModelProvider(this)[TopicDetailViewModel::class.java]
    }

    override fun initBinding(inflater: LayoutInflater): TopicProjectFragmentBinding {
        return TopicProjectFragmentBinding.inflate(inflater)
    }

    private val topicProjectAdapter by lazy {
        TopicProjectAdapter(arrayListOf())
    }
    private var bindingEmptyView: UserInfoEmptyViewBinding? = null
    /**
     * Passed unchanged to every map request; nothing in this class changes it.
     */
    private var gameId = 761
    private var hashTagId = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        // initData must run before the first request, or the request would go out with an empty
        // hashTagId.
        initData()
        initViewModel()
        // initView inflates the empty-view binding before initRV reads it, so the empty text and
        // empty view are set.
        initView()
        // The first-page request passes true; the load-more request in initRV passes false with
        // the same other arguments.
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.HashTag.type,
            gameId,
            true,
            hashTagId = hashTagId,
            subType = 0
        )
    }

    private fun initData() {
        hashTagId = arguments?.getString("hashTagId", "") ?: ""
    }

    private fun initView() {
        bindingEmptyView = UserInfoEmptyViewBinding.inflate(layoutInflater)
        initRV()
    }

    private fun initViewModel() {
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // A toast appears only for a non-empty message.
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) { listSquare ->
            topicProjectAdapter.setNewData(listSquare)
        }
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) { listSquare ->
            topicProjectAdapter.addData(listSquare)
            // loadMoreComplete lets the adapter fire the load-more listener again on the next
            // scroll to the end.
            topicProjectAdapter.loadMoreComplete()
        }
        viewModel.getIsUgcEnd.observe(viewLifecycleOwner) {
            // Any emission, whatever its value, puts the adapter into its no-more-data state.
            topicProjectAdapter.loadMoreEnd()
        }
    }


    private fun initRV() {
        // 添加分割线
        val itemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        binding.rvTopicProject.addItemDecoration(itemDecoration)
        val gridLayoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        binding.rvTopicProject.layoutManager = gridLayoutManager
        // Only a tap on the item's image view opens the detail screen; other child clicks are
        // ignored.
        topicProjectAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.rivUserInfoProjectItem -> {
                        topicProjectAdapter.data[position]?.let {
                            try {
                                // The item is serialized only to check that the result is
                                // non-empty; the JSON string itself is not sent.
                                val str = GsonUtils.toJson(it)
                                if (str.isNotEmpty()) {
                                    mContext?.let { ctx ->
                                        val mapDetail =
                                            Intent(ctx, UgcMapDetailActivity::class.java)
                                        mapDetail.putExtra(
                                            "callSource",
                                            UgcCallSource.UserPage.type
                                        )
                                        // The detail screen gets the map id and isTop flag from
                                        // the tapped item, plus a fixed call source and
                                        // isFromPublish = 1.
                                        mapDetail.putExtra("diyMapId", it.DIYMapId)
                                        mapDetail.putExtra("isTop", it.isTop)
                                        mapDetail.putExtra("isFromPublish", 1)
                                        ctx.startActivity(mapDetail)
                                    }
                                }
                            } catch (e: Exception) {
                                // A failure while building or starting the intent is printed and
                                // the tap is dropped.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        // Fires when the list scrolls to its end, unless loadMoreEnd has already been called.
        topicProjectAdapter.setOnLoadMoreListener({
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.HashTag.type,
                gameId,
                false,
                hashTagId = hashTagId,
                subType = 0
            )
        }, binding.rvTopicProject)
        topicProjectAdapter.setLoadMoreView(TopicProjectLoadMoreView())
        bindingEmptyView?.tvUserInfoEmpty?.text = "发布的项目会出现在这里"
        topicProjectAdapter.emptyView = bindingEmptyView?.root
        // With no item animator, setNewData and addData update the grid without change animations.
        binding.rvTopicProject.itemAnimator = null
        binding.rvTopicProject.adapter = topicProjectAdapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The empty-view binding is dropped together with the view; initView inflates a new one if
        // the view is created again.
        bindingEmptyView = null
    }


}
