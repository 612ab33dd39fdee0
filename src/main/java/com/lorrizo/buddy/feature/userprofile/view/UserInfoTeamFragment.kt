/*
 * Shows a user's teams as a paged two-column grid and opens a team's home screen when an item is
 * tapped. onActivityCreated reads userId from the arguments, registers the view model observers,
 * builds the list and then asks for the first page. The adapter's load-more callback asks for each
 * later page with the same userId. The adapter changes only in response to the view model's
 * LiveData: a first page replaces the list, later pages are appended, and the end and empty
 * signals finish paging.
 */
package com.lorrizo.buddy.feature.userprofile.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.UserInfoEmptyViewBinding
import com.lorrizo.buddy.databinding.UserInfoTeamFragmentBinding
import com.lorrizo.buddy.feature.team.view.TeamHomeActivity
import com.lorrizo.buddy.feature.userprofile.viewmodel.UserInfoTeamViewModel
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UserInfoTeamFragment : BaseVBFragment<UserInfoTeamFragmentBinding>() {
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the fragment is its owner.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(UserInfoTeamViewModel::class.java) }
    /**
     * Kept in a field so onDestroyView can drop it along with the view.
     */
    private var bindingEmptyView: UserInfoEmptyViewBinding? = null
    private val userInfoTeamAdapter by lazy {
        UserInfoTeamAdapter(ArrayList())
    }
    /**
     * Stays empty until initData runs; every page request passes this value.
     */
    private var userId: String = ""

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        // Must run before the request below, or getTeamLists would be called with an empty userId.
        initData()
        initViewModel()
        initView()
        // true marks the first-page request; the load-more listener sends false for the pages
        // after it.
        viewModel.getTeamLists(true, userId)
    }

    private fun initData() {
        // A missing bundle or key gives an empty string, never null.
        userId = arguments?.getString("userId", "") ?: ""
    }


    private fun initView() {
        // Inflated with no parent, and must exist before initRV sets its text and passes its root
        // as the empty view.
        bindingEmptyView = UserInfoEmptyViewBinding.inflate(layoutInflater)
        initRV()
    }

    private fun initViewModel() {
        viewModel.getTeamDatasLiveData.observe(viewLifecycleOwner) {
            userInfoTeamAdapter.setNewData(it)
        }
        viewModel.getMoreTeamDatasLiveData.observe(viewLifecycleOwner) {
            userInfoTeamAdapter.addData(it)
            // Ends the loading state so that scrolling to the bottom can trigger the next page.
            userInfoTeamAdapter.loadMoreComplete()
        }
        viewModel.requestDataFailLiveData.observe(viewLifecycleOwner) {
            BudToastUtils.showShort(it)
        }
        viewModel.setDataIsEndLiveData.observe(viewLifecycleOwner) {
            // After this the adapter stops asking for more pages.
            userInfoTeamAdapter.loadMoreEnd()
        }
        viewModel.isDataEmptyLiveData.observe(viewLifecycleOwner) {
            // An empty list makes the adapter show the empty view set in initRV.
            userInfoTeamAdapter.setNewData(ArrayList())
        }
    }

    private fun initRV() {
        val gridSpacingItemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        binding.idStickynavlayoutInnerscrollview.addItemDecoration(gridSpacingItemDecoration)
        binding.idStickynavlayoutInnerscrollview.layoutManager =
            GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        userInfoTeamAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Only clicks on this child view open a team; other child ids are ignored.
                R.id.vUserInfoTeamItem -> {
                    val item = userInfoTeamAdapter.data[position]
                    if (item != null) {
                        // The whole item goes to TeamHomeActivity as a JSON string under the
                        // "teamInfo" key.
                        val json = GsonUtils.toJson(item)
                        // If mContext is null, for example when the fragment is detached, nothing
                        // opens.
                        mContext?.let {
                            val intent = Intent(it, TeamHomeActivity::class.java)
                            intent.putExtra("teamInfo", json)
                            it.startActivity(intent)
                        }
                    }
                }
            }
        }
        // Fetches the next page for the same userId when the grid reaches its end.
        userInfoTeamAdapter.setOnLoadMoreListener({
            viewModel.getTeamLists(false, userId)
        }, binding.idStickynavlayoutInnerscrollview)
        userInfoTeamAdapter.setLoadMoreView(UserInfoLoadMoreView())
        bindingEmptyView?.tvUserInfoEmpty?.text = "加入的团体会出现在这里"
        userInfoTeamAdapter.setEmptyView(bindingEmptyView?.root)
        binding.idStickynavlayoutInnerscrollview.itemAnimator = null
        binding.idStickynavlayoutInnerscrollview.adapter = userInfoTeamAdapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The empty view binding is released with the view, while the adapter and the view model
        // stay.
        bindingEmptyView = null
    }

    override fun initBinding(inflater: LayoutInflater): UserInfoTeamFragmentBinding {
        return UserInfoTeamFragmentBinding.inflate(inflater)
    }

}
