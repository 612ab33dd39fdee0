/*
 * Shows a user's published projects in a two-column grid and opens a project's detail screen when
 * its image is tapped. Once the activity is created it reads userId from the arguments, connects
 * the LiveData of UserInfoProjectViewModel to UserInfoProjectAdapter, builds the list, then calls
 * getGameMap with true as its first argument. The same call is repeated whenever a
 * reloadUserInfoProject or publishMap event arrives on LiveEventBus. Reaching the end of the list
 * calls getGameMap with false, and those results are appended. The view model's end, empty and
 * failure signals drive the load-more footer, the empty view and a toast.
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
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.UserInfoEmptyViewBinding
import com.lorrizo.buddy.databinding.UserInfoProjectFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCallSource
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.feature.userprofile.viewmodel.UserInfoProjectViewModel
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

import java.util.ArrayList

class UserInfoProjectFragment : BaseVBFragment<UserInfoProjectFragmentBinding>() {
    /**
     * Passed unchanged as the gameId argument of every getGameMap call in this class.
     */
    private var gameId = 761
    private var userId = ""
    private var ugcCommunityRedpointCallback: UgcCommunityRedpointCallback? = null
    /**
     * Inflated in initView and set to null in onDestroyView, so it only lives as long as the
     * fragment's view.
     */
    private var bindingEmptyView: UserInfoEmptyViewBinding? = null
    private val viewModel: UserInfoProjectViewModel by lazy {
        ViewModelProvider(this)[UserInfoProjectViewModel::class.java]
    }

    private val userInfoProjectAdapter: UserInfoProjectAdapter by lazy {
        UserInfoProjectAdapter(ArrayList())
    }

    fun setUgcCommunityRedpointCallback(ugcCommunityRedpointCallback: UgcCommunityRedpointCallback) {
        this.ugcCommunityRedpointCallback = ugcCommunityRedpointCallback
    }

    interface UgcCommunityRedpointCallback {
        fun onRedpointCallback(friendRedpointNum: Int, followRedpointNum: Int)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)   //底部导航栏图标暗色
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()

        // Order matters: userId must be read before the request below, and initView inflates the
        // empty view before initRV installs it into the adapter.
        initData()
        initViewModel()
        initView()
        // The first argument is true here and in the event handlers, and false only in the
        // load-more listener; the other arguments are the same in every call.
        viewModel.getGameMap(true, gameId, 1, userId, 10)
        LiveEventBus.get("reloadUserInfoProject", Boolean::class.java)
            .observe(viewLifecycleOwner) {
                viewModel.getGameMap(true, gameId, 1, userId, 10)
            }
        // Bound to viewLifecycleOwner, so this observer is removed when the view is destroyed.
        LiveEventBus.get("publishMap", Boolean::class.java)
            .observe(viewLifecycleOwner){
                viewModel.getGameMap(true, gameId, 1, userId, 10)
            }

    }

    private fun initData() {
        userId = arguments?.getString("userId", "") ?: ""
    }

    private fun initView() {
        bindingEmptyView = UserInfoEmptyViewBinding.inflate(layoutInflater)
        initRV()
    }

    private fun initViewModel() {
        viewModel.getMapDatasLiveData
            .observe(viewLifecycleOwner) {
                // Replaces the whole list rather than appending to it.
                userInfoProjectAdapter.setNewData(it)
            }
        viewModel.getMoreMapDatasLiveData
            .observe(viewLifecycleOwner) {
                userInfoProjectAdapter.addData(it)
                // Clears the footer's loading state so the next scroll to the end can request
                // again.
                userInfoProjectAdapter.loadMoreComplete()
            }
        viewModel.requestDataFailLiveData
            .observe(viewLifecycleOwner) {
                BudToastUtils.showShort(it)
            }
        viewModel.setDataIsEndLiveData
            .observe(viewLifecycleOwner) {
                // Puts the footer into its end state so no further load-more requests fire.
                userInfoProjectAdapter.loadMoreEnd()
            }
        viewModel.isDataEmptyLiveData
            .observe(viewLifecycleOwner) {
                // Clearing the data lets the adapter show the empty view installed in initRV.
                userInfoProjectAdapter.setNewData(ArrayList())
            }

    }

    private fun initRV() {
        //Grid分割线
        val decoration =
            GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)

        binding.idStickynavlayoutInnerscrollview.addItemDecoration(decoration)

        val manager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)

        binding.idStickynavlayoutInnerscrollview.layoutManager = manager
        userInfoProjectAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rivUserInfoProjectItem) {
                // A null entry at the tapped position ends the handler without navigating.
                val data = userInfoProjectAdapter.data[position]?: return@setOnItemChildClickListener
                try {
                    // The serialized JSON is only checked for being non-empty, and the intent
                    // carries just the map id and flags. Any exception from serialization or
                    // startActivity is caught and printed instead of crashing.
                    val gson = GsonUtils.toJson(data)
                    if (gson.isNotEmpty()) {
                        mContext?.let {
                            val intent = Intent(it, UgcMapDetailActivity::class.java)
                            intent.putExtra("callSource", UgcCallSource.UserPage.type)
                            intent.putExtra("diyMapId", data.DIYMapId)
                            intent.putExtra("isTop", data?.isTop ?: false)
                            intent.putExtra("isFromPublish",1)
                            intent.putExtra("isPublicPage",true)
                            it.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The adapter calls this when the RecyclerView reaches its last item.
        userInfoProjectAdapter.setOnLoadMoreListener({
            viewModel.getGameMap(false, gameId, 1, userId, 10)
        }, binding.idStickynavlayoutInnerscrollview)

        userInfoProjectAdapter.setLoadMoreView(UserInfoLoadMoreView())

        bindingEmptyView?.tvUserInfoEmpty?.text =
            "发布的项目会出现在这里"
        userInfoProjectAdapter.emptyView = bindingEmptyView?.root
        // With no item animator, replaced or appended data is drawn without change animations.
        binding.idStickynavlayoutInnerscrollview.itemAnimator = null
        binding.idStickynavlayoutInnerscrollview.adapter = userInfoProjectAdapter
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view is not held; initView inflates a new binding
        // when the view is recreated.
        bindingEmptyView = null
    }

    override fun initBinding(inflater: LayoutInflater): UserInfoProjectFragmentBinding {
        return UserInfoProjectFragmentBinding.inflate(inflater)
    }
}
