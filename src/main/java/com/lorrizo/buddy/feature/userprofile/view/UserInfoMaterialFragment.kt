/*
 * Shows a user's published materials in a two-column grid and opens a material's detail screen on
 * tap. When the view is created, the fragment reads the user id from its arguments, subscribes to
 * the view model's LiveData, builds the list and then requests the first page. A
 * "reloadUserInfoMaterial" bus event repeats that first-page request. The view model answers
 * through separate streams: a full page replaces the adapter's data, a further page is appended,
 * an end signal stops paging, an empty signal clears the list so the empty view shows, and a
 * failure message becomes a toast.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.UserInfoEmptyViewBinding
import com.lorrizo.buddy.databinding.UserInfoMaterialFragmentBinding
import com.lorrizo.buddy.feature.materialstore.view.MaterialDetailActivity
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.userprofile.viewmodel.UserInfoMaterialViewModel
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UserInfoMaterialFragment : BaseVBFragment<UserInfoMaterialFragmentBinding>() {

    private val viewModel: UserInfoMaterialViewModel by lazy {
        ViewModelProvider(this).get(UserInfoMaterialViewModel::class.java)
    }

    private val userInfoMaterialAdapter by lazy { UserInfoMaterialAdapter(mutableListOf()) }

    private var userId = ""
    private var bindingEmptyView: UserInfoEmptyViewBinding? = null

    private var gameId = 761

    override fun initBinding(inflater: LayoutInflater): UserInfoMaterialFragmentBinding {
        return UserInfoMaterialFragmentBinding.inflate(inflater)
    }

    /**
     * Order matters here. userId must be set before the first request, and initView must inflate
     * the empty-view binding before initRecyclerView hands it to the adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white).fullScreen(false).init()
        initData()
        initViewModel()
        initView()
        // The first argument is true here and on reload, and false only from the load-more
        // listener; the other arguments are the same in all three calls.
        viewModel.getGameMap(true, gameId, 2, userId, 10)
        // Any post to this event reloads the first page, whatever Boolean it carries. The observer
        // is tied to the view lifecycle, so it stops when the view is destroyed.
        LiveEventBus.get("reloadUserInfoMaterial", Boolean::class.java)
            .observe(this.viewLifecycleOwner) {
                viewModel.getGameMap(true, gameId, 2, userId, 10)
            }
    }

    private fun initData() {
        userId = arguments?.getString("userId", "") ?: ""
    }

    private fun initView() {
        bindingEmptyView = UserInfoEmptyViewBinding.inflate(layoutInflater)
        initRecyclerView()
    }

    private fun initViewModel() {
        viewModel.getMapDatasLiveData.observe(viewLifecycleOwner) { mapDatas ->
            userInfoMaterialAdapter.setNewData(mapDatas)
        }

        viewModel.getMoreMapDatasLiveData.observe(viewLifecycleOwner) { mapDatas ->
            userInfoMaterialAdapter.addData(mapDatas)
            // Re-arms the adapter's load-more trigger once the appended page is in place.
            userInfoMaterialAdapter.loadMoreComplete()
        }

        viewModel.requestDataFailLiveData.observe(viewLifecycleOwner) { errorMsg ->
            BudToastUtils.showShort(errorMsg)
        }
        viewModel.setDataIsEndLiveData.observe(viewLifecycleOwner) {
            userInfoMaterialAdapter.loadMoreEnd()
        }

        viewModel.isDataEmptyLiveData.observe(viewLifecycleOwner) {
            // Setting an empty list lets the adapter show the empty view attached in
            // initRecyclerView.
            userInfoMaterialAdapter.setNewData(mutableListOf())
        }
    }

    private fun initRecyclerView() {
        // The column count of 2 must match the span count of the GridLayoutManager below.
        val spacingItemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        binding.idStickynavlayoutInnerscrollview.addItemDecoration(spacingItemDecoration)

        val layoutManager = GridLayoutManager(mContext, 2)
        binding.idStickynavlayoutInnerscrollview.layoutManager = layoutManager
        userInfoMaterialAdapter.apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.rivUserInfoProjectItem -> {
                        // A tap does nothing when the item is null, its DIYMapId is empty or the
                        // fragment has no context. Any exception while building or starting the
                        // intent is only printed.
                        userInfoMaterialAdapter.data[position]?.let {
                            try {
                                val mSourceRelateId = it.DIYMapId
                                if (mSourceRelateId.isNotEmpty()) {
                                    mContext?.let { context ->
                                        val intent = Intent(context, MaterialDetailActivity::class.java)
                                        intent.putExtra("callSource", UgcCallSource.UserPage.type)
                                        intent.putExtra("diyMapId", mSourceRelateId)
                                        intent.putExtra("isTop", it.isTop)
                                        intent.putExtra("isPublicPage", true)
                                        context.startActivity(intent)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            // Runs when the list scrolls near its end and asks for the next page with the same
            // game and user values.
            setOnLoadMoreListener({
                viewModel.getGameMap(false, gameId, 2, userId, 10)
            }, binding.idStickynavlayoutInnerscrollview)

            setLoadMoreView(UserInfoLoadMoreView())

            bindingEmptyView?.tvUserInfoEmpty?.text = "发布的素材会出现在这里"

            setEmptyView(bindingEmptyView?.root)
        }
        // With no item animator, replacing or appending data redraws rows without change
        // animations.
        binding.idStickynavlayoutInnerscrollview.itemAnimator = null
        binding.idStickynavlayoutInnerscrollview.adapter = userInfoMaterialAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the empty-view binding along with the view; initView inflates a new one the
        // next time the view is created.
        bindingEmptyView = null
    }
}
