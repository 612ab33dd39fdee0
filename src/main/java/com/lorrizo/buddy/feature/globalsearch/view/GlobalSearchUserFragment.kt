/*
 * Shows the users matched by a global search in a paged list with pull-to-refresh and load-more. A
 * caller registers a callback and calls search with a word. The fragment stores that word, resets
 * the footer and the no-more-data state, and asks the view model for a first page; refresh and
 * load-more reuse the stored word. View model LiveData streams then replace the list, append a
 * page, mark the end, or report a failure, and each one stops the matching spinner.
 */
package com.lorrizo.buddy.feature.globalsearch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.GlobalSearchUserFragmentBinding
import com.lorrizo.buddy.feature.globalsearch.viewmodel.GlobalSearchUserViewModel
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

//用户的tab
class GlobalSearchUserFragment : BaseVBFragment<GlobalSearchUserFragmentBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(GlobalSearchUserViewModel::class.java) }
    private val globalSearchUserAdapter by lazy { GlobalSearchUserAdapter(arrayListOf()) }
    /**
     * Told on every first-page result, including a null one, so the host can react once results
     * arrive.
     */
    private var globalSearchCallback: GlobalSearchCallback? = null
    fun setGlobalSearchCallback(globalSearchCallback: GlobalSearchCallback) {
        this.globalSearchCallback = globalSearchCallback
    }
    /**
     * Last searched word, reused by refresh and load-more; it stays empty until search is first
     * called.
     */
    private var searchWord = ""

    /**
     * Passing true to the view model asks for a first page. setNoMoreData(false) turns load-more
     * back on after an earlier search reached the end.
     */
    fun search(searchWord: String) {
        this.searchWord = searchWord
        binding.rvGlobalSearchUser.scrollToPosition(0)
        binding.budNewLoadMore.budBottomText.visibility = View.GONE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
        binding.srlGlobalSearchUser.setNoMoreData(false)
        viewModel.getGlobalSearchUserList(searchWord, true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()

        initData()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed while
        // the fragment lives on.
        initViewModel()
        initView()
    }

    private fun initView() {
        initRecyclerView()
        binding.srlGlobalSearchUser.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getGlobalSearchUserList(searchWord, true)
        }

        binding.srlGlobalSearchUser.setOnLoadMoreListener {
            viewModel.getGlobalSearchUserList(searchWord, false)
        }
    }

    private fun initViewModel() {
        viewModel.getGlobalSearchUserListLiveData.observe(viewLifecycleOwner) {
            // Runs before the null check, so the callback fires even when no result object came
            // back.
            globalSearchCallback?.searchSuccess()
            if (it != null) {
                val userInfo = it.userInfo
                // A null or empty list shows the empty text instead of the list. INVISIBLE keeps
                // the list's layout space, unlike GONE.
                if (!userInfo.isNullOrEmpty()) {
                    binding.srlGlobalSearchUser.visibility = View.VISIBLE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    globalSearchUserAdapter.setNewData(userInfo)
                } else {
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlGlobalSearchUser.visibility = View.INVISIBLE
                }
            }
            // Called for every outcome, so the refresh spinner stops even on a null result.
            binding.srlGlobalSearchUser.finishRefresh()
        }

        viewModel.getMoreGlobalSearchUserListLiveData.observe(viewLifecycleOwner) {
            it?.let {
                it.userInfo?.let {
                    // An empty page appends nothing, but the load-more spinner is still finished
                    // below.
                    if (it.isNotEmpty()) {
                        globalSearchUserAdapter.addData(it)
                    }
                }
            }
            binding.srlGlobalSearchUser.finishLoadMore()
        }

        // The emitted value is ignored; any emission shows the end footer and blocks further
        // load-more until search or refresh resets it.
        viewModel.isGlobalSearchUserListEnd.observe(viewLifecycleOwner) {
            binding.budNewLoadMore.budBottomText.text = "没有更多了"
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlGlobalSearchUser.finishLoadMoreWithNoMoreData()
        }

        // A failure may come from either request type, so both the refresh and the load-more
        // spinners are ended.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            BudToastUtils.showShort(it)
            binding.srlGlobalSearchUser.finishRefresh()
            binding.srlGlobalSearchUser.finishLoadMore()
        }
    }

    private fun initRecyclerView() {
        val manager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvGlobalSearchUser.layoutManager = manager
        binding.rvGlobalSearchUser.adapter = globalSearchUserAdapter
        globalSearchUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvGlobalUserCheck || view.id == R.id.civGlobalUserHead) {
                // A visible keyboard is closed first; otherwise open the user's profile
                if (KeyboardUtils.isSoftInputVisible((mContext as AppCompatActivity))) {
                    KeyboardUtils.hideSoftInput((mContext as AppCompatActivity))
                } else {
                    // position indexes the adapter's current data, whose items are cast to
                    // PeopleImage; an empty uid skips the profile jump.
                    val peopleImage = adapter.data[position] as PeopleImage
                    val uid = peopleImage.uid
                    if (uid.isNotEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(
                            mContext!!,
                            uid,
                            MobUtils.ProfileRecordName.UGCCOMMUNITYMAP
                        )
                    }
                }
            }
        }
    }

    /**
     * Inflated without a parent; the base class uses this binding for the fragment's view.
     */
    override fun initBinding(inflater: LayoutInflater): GlobalSearchUserFragmentBinding {
        return GlobalSearchUserFragmentBinding.inflate(inflater)
    }

    private fun initData() {
    }
}
