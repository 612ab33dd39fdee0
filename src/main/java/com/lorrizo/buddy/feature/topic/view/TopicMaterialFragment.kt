/*
 * Lists the materials for one hashtag as a two-column grid and pages through them with load-more.
 * onActivityCreated reads hashTagId, registers observers on a fragment-scoped
 * TopicDetailViewModel, builds the list and then asks for the first page. Each later page comes
 * from the adapter's load-more listener with the same arguments except the third flag. The
 * first-page LiveData replaces the data, the more-page LiveData appends rows, and the end signal
 * stops paging.
 */
package com.lorrizo.buddy.feature.topic.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.TopicProjectFragmentBinding
import com.lorrizo.buddy.databinding.UserInfoEmptyViewBinding
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.topic.viewmodel.TopicDetailViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class TopicMaterialFragment : BaseVBFragment<TopicProjectFragmentBinding>() {

    /**
     * ViewModelProvider(this) scopes the ViewModel to this fragment rather than the host activity.
     */
    private val viewModel: TopicDetailViewModel by lazy {
        ViewModelProvider(this).get(TopicDetailViewModel::class.java)
    }

    /**
     * Kept so initRV can set its text and give its root to the adapter as the empty view.
     */
    private var bindingEmptyView: UserInfoEmptyViewBinding? = null

    private val topicProjectAdapter by lazy { TopicMaterialAdapter(arrayListOf()) }

    private var gameId = 761

    private var hashTagId: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarDarkIcon(true).navigationBarColor(R.color.white).fullScreen(false).init()
        // initData runs before the request below so that hashTagId is filled in, and the observers
        // are registered before the first page is requested.
        initData()
        initViewModel()
        // initView inflates the empty-view binding before initRV reads it.
        initView()

        // The third argument is true here and false in the load-more listener.
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.HashTag.type,
            gameId,
            true,
            hashTagId = hashTagId,
            subType = 1
        )
    }

    private fun initData() {
        // Falls back to an empty string when the argument is absent.
        hashTagId = arguments?.getString("hashTagId", "") ?: ""
    }

    private fun initView() {
        bindingEmptyView = UserInfoEmptyViewBinding.inflate(layoutInflater)
        initRV()
    }

    private fun initViewModel() {
        // Only non-empty error messages are shown, as short toasts.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (it!!.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
        //话题详情推荐
        viewModel.getUgcRecommandMaterialModelLiveDataUgc.observe(viewLifecycleOwner) {
            topicProjectAdapter.setNewData(it)
        }
        //话题详情推荐更多的
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(viewLifecycleOwner) {
            // Appends the page, then marks the pending load as finished so the adapter can trigger
            // the next one.
            topicProjectAdapter.addData(it)
            topicProjectAdapter.loadMoreComplete()
        }
        viewModel.getIsUgcEnd.observe(viewLifecycleOwner) {
            // Any emission, whatever its value, marks the list as fully loaded.
            topicProjectAdapter.loadMoreEnd()
        }
    }

    private fun initRV() {

        // The span count of 2 matches the GridLayoutManager below, and the 10dp spacing is
        // converted to pixels.
        binding.rvTopicProject.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ConvertUtils.dp2px(10f),
                true
            )
        )

        //设置layoutManager
        binding.rvTopicProject.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)


        topicProjectAdapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.rivUserInfoProjectItem -> {
                        // position indexes the adapter's current data, which the observers above
                        // replace or extend.
                        val ugcMapInfoData = topicProjectAdapter.data[position]
                        if (ugcMapInfoData != null) {
                            try {
                                // An empty DIYMapId ignores the tap; otherwise the detail screen
                                // receives callSource and diyMapId as extras.
                                if (ugcMapInfoData.DIYMapId.isNotEmpty()) {
                                    if (mContext != null) {
                                        val intent = Intent(
                                            mContext,
                                            MaterialDetailActivity::class.java
                                        )
                                        intent.putExtra(
                                            "callSource",
                                            UgcCallSource.UserPage.type
                                        )

                                        intent.putExtra(
                                            "diyMapId",
                                            ugcMapInfoData.DIYMapId
                                        )
                                        mContext!!.startActivity(intent)
                                    }
                                }

                            } catch (e: Exception) {
                                // An exception while building or starting the intent is printed,
                                // and the tap does nothing more.
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

        //设置上拉加载的
        topicProjectAdapter.setOnLoadMoreListener({
            viewModel.getUgcRecommandMap(
                UgcCommunityMapEnum.HashTag.type,
                gameId,
                false,
                hashTagId = hashTagId,
                subType = 1
            )
        }, binding.rvTopicProject)
        topicProjectAdapter.setLoadMoreView(TopicProjectLoadMoreView())
        //设置空布局
        bindingEmptyView?.tvUserInfoEmpty?.text = "发布的素材会出现在这里"
        // The adapter shows this view while its data is empty.
        topicProjectAdapter.setEmptyView(bindingEmptyView?.root)
        // With no item animator, replacing or appending pages does not animate the cells.
        binding.rvTopicProject.itemAnimator = null
        binding.rvTopicProject.adapter = topicProjectAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding together with the view; the next onActivityCreated inflates a new one.
        bindingEmptyView = null
    }

    override fun initBinding(inflater: LayoutInflater): TopicProjectFragmentBinding {
        return TopicProjectFragmentBinding.inflate(inflater)
    }


}
