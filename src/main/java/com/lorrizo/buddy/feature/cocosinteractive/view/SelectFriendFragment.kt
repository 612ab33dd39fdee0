/*
 * Shows a paged list of the user's friends, lets the user pick exactly one, and passes the chosen
 * uid on. onActivityCreated registers the ViewModel observers and sets up the list before it asks
 * for the first page. Pull-up on srlFan then fetches later pages. The list's click handler and the
 * confirm button share selectFriendIds, which holds the current choice.
 */
package com.lorrizo.buddy.feature.cocosinteractive.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SelectFriendFragmentBinding
import com.lorrizo.buddy.feature.cocosinteractive.data.SkipCode
import com.lorrizo.buddy.feature.cocosinteractive.data.SkipResponse
import com.lorrizo.buddy.feature.cocosinteractive.viewmodel.SelectMyFriendViewModel
import com.lorrizo.buddy.feature.friend.data.FriendPattern
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class SelectFriendFragment: BaseVBFragment<SelectFriendFragmentBinding>() {
    private var selectCallback: SelectCallback? = null
    /**
     * This pattern is passed unchanged to every getFriends call, for the first page and for later
     * ones.
     */
    private var friendPattern: FriendPattern = FriendPattern.Friend
    /**
     * Holds at most one uid, because each item tap clears the list before adding to it.
     */
    private val selectFriendIds : MutableList<String> = arrayListOf()
    private val fanItemAdapter: SelectMyFriendItemAdapter by lazy {
        SelectMyFriendItemAdapter(arrayListOf())
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(SelectMyFriendViewModel::class.java)
    }

    fun setSelectCallback(selectCallback: SelectCallback) {
        this.selectCallback = selectCallback
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        // Requests the first page; later pages come from the load-more listener with
        // isFirstRequestData set to false.
        viewModel.getFriends(isFirstRequestData = true, friendPattern, true)
    }

    private fun initView(){
        initRecyclerView()

        binding.apply {
            // Only load-more paging is active here, so pull-to-refresh is disabled.
            srlFan.setEnableRefresh(false)
            srlFan.setOnLoadMoreListener{
                viewModel.getFriends(false, friendPattern)
            }
            tvSelectMyFriend.setOnCustomClickListener {
                if (selectFriendIds.isNotEmpty()){

                    // Packs the selection into a SkipResponse tagged with the SelectFriend skip
                    // code, then broadcasts it as JSON on the "selectMyFriends" bus. Nothing is
                    // sent while no friend has been picked.
                    val actionSkipResponse = SkipResponse()
                    actionSkipResponse.skipType = SkipCode.SelectFriend.code
                    actionSkipResponse.selectList = selectFriendIds
                    val json = GsonUtils.toJson(actionSkipResponse)
                    LiveEventBus.get<Any>("selectMyFriends").broadcast(json,true,true)
                }
            }
            tvSelectMyFriend.setOnCustomClickListener {
                // Hands the current selection to the registered callback; if setSelectCallback was
                // never called, this does nothing.
                selectCallback?.let {
                    it.onSelect(selectFriendIds)
                }
            }
        }
    }

    private fun initViewModel() {
        // A first page replaces the adapter data and hides the empty hint.
        viewModel.fanlist.observe(viewLifecycleOwner) {
            binding.tvFanEmpty.visibility = View.INVISIBLE
            fanItemAdapter.setNewData(it)
            binding.srlFan.finishRefresh()
        }

        // A later page is appended to the existing rows rather than replacing them.
        viewModel.moreFanlist.observe(viewLifecycleOwner) {
            fanItemAdapter.addData(it)
            fanItemAdapter.notifyDataSetChanged()
            binding.srlFan.finishLoadMore()
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            // Empty messages are not toasted, but both refresh and load-more are still finished,
            // so whichever spinner was running stops.
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.srlFan.finishRefresh()
            binding.srlFan.finishLoadMore()
        }

        viewModel.emptyLiveData.observe(viewLifecycleOwner) {
            binding.tvFanEmpty.visibility = View.VISIBLE
        }
        // On the last page, the footer text replaces the loading view and srlFan stops offering
        // further load-more.
        viewModel.isEndLiveData.observe(viewLifecycleOwner) {
                binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
                binding.srlFan.finishLoadMoreWithNoMoreData()
        }
        viewModel.totalUserLiveData.observe(viewLifecycleOwner) {
            // Shows the total count, for example 12 becomes "12个好友".
            binding.budNewLoadMore.budBottomText.setText("${it}个好友")
        }
    }
    /**
     * 初始化好友列表的Recyclerview
     */
    private fun initRecyclerView() {
        val layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.rvFan.layoutManager = layoutManager
        binding.rvFan.adapter = fanItemAdapter
        fanItemAdapter.setOnItemChildClickListener{
                _, view, position ->
            when (view.id) {

                // Single selection: the tapped uid replaces any earlier choice. The loop then
                // marks every row whose uid matches it and clears all other rows. The confirm
                // button only becomes visible after the first pick.
                R.id.cslFanRoot -> {
                    val people = fanItemAdapter.data[position]
                    val selectPeopleId = people.uid
                    people.isSelected = true
                    selectFriendIds.clear()
                    selectFriendIds.add(selectPeopleId)
                    fanItemAdapter.notifyItemChanged(position)
                    fanItemAdapter.data.forEach {
                        if (selectPeopleId == it.uid){
                            it.isSelected = true
                        }else{
                            it.isSelected = false
                        }
                    }
                    fanItemAdapter.notifyDataSetChanged()
                    binding.tvSelectMyFriend.visibility = View.VISIBLE
                }

            }
        }
    }


    override fun initBinding(inflater: LayoutInflater): SelectFriendFragmentBinding {
        // Inflates the view binding without a parent view.
        return SelectFriendFragmentBinding.inflate(inflater)
    }

    /**
     * 初始化数据
     */
    private fun initData() {


    }
}
