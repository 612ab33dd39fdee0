/*
 * Shows a paged friend list, lets the user tap a single friend and hands that choice back to the
 * caller. onCreate reads the isSetResult mode, wires the views and observers, then asks
 * SelectMyFriendViewModel for the first page; later pages arrive through load-more. Each LiveData
 * from the view model drives one UI reaction: replace rows, append rows, show an error, show the
 * empty hint, mark the end, or show the count. A row tap records the friend. In mode 1 that tap
 * returns the friend at once via setResult; in mode 0 the confirm button broadcasts the uid list
 * on LiveEventBus.
 */
package com.lorrizo.buddy.feature.cocosinteractive.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SelectMyFriendActivityBinding
import com.lorrizo.buddy.feature.budneighborhood.view.RequestCode
import com.lorrizo.buddy.feature.cocosinteractive.data.SkipCode
import com.lorrizo.buddy.feature.cocosinteractive.data.SkipResponse
import com.lorrizo.buddy.feature.cocosinteractive.viewmodel.SelectMyFriendViewModel
import com.lorrizo.buddy.feature.friend.data.FriendPattern
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

/**
 * Description:选择我的好友
 */
class SelectMyFriendActivity : BaseActivity() {
    /**
     * 1 makes a row tap return the friend through setResult and close. 0 makes the confirm button
     * broadcast on LiveEventBus. Any other value lets confirm close the screen without sending
     * anything.
     */
    private var isSetResult = 0
    /**
     * Passed unchanged to every getFriends call and never reassigned here.
     */
    private var friendPattern = FriendPattern.Friend

    //选中的一项
    private val selectFriendIds = mutableListOf<String>()
    /**
     * Kept in step with selectFriendIds: a row tap clears both and adds the tapped friend, so each
     * holds zero or one entry. This list is serialized into the result Intent.
     */
    private val selectFriendInfos = mutableListOf<PeopleImage>()
    private val fanItemAdapter: SelectMyFriendItemAdapter by lazy {
        // Starts empty and is filled by the fanlist observer.
        SelectMyFriendItemAdapter(arrayListOf())
    }
    private val binding by lazy {
        SelectMyFriendActivityBinding.inflate(layoutInflater)
    }
    private val viewModel: SelectMyFriendViewModel by lazy {
        ViewModelProvider(this).get(SelectMyFriendViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // Runs after initViewModel has registered the observers, so the first page comes back
        // through fanlist.
        viewModel.getFriends(true, friendPattern, false)
    }

    private fun initData() {
        // A missing extra gives 0, which selects the broadcast path.
        isSetResult = intent?.getIntExtra("isSetResult", 0) ?: 0
    }

    private fun initView() {
        binding.tblFan.setTitleText("选择好友")
        binding.tblFan.setOnLeftIconClickEvent {
            finish()
        }
        initRecyclerView()
        // Pull-to-refresh is disabled, so only load-more requests further pages.
        binding.srlFan.setEnableRefresh(false)
        binding.srlFan.setOnLoadMoreListener {
            //加载更多
            viewModel.getFriends(false, friendPattern)
        }
        binding.tvSelectMyFriend.setOnCustomClickListener {
            // Confirm does nothing until a row has been tapped.
            if (selectFriendIds.isNotEmpty()) {
                val skipResponse = SkipResponse()
                skipResponse.skipType = SkipCode.SelectFriend.code
                skipResponse.selectList = selectFriendIds
                // Gson turns the skip type and the one-entry uid list into the JSON string that is
                // broadcast.
                val data = GsonUtils.toJson(skipResponse)
                // In mode 1 the row tap has already returned and finished, so only mode 0
                // broadcasts here.
                if (isSetResult == 0) {
                    LiveEventBus.get<Any>("selectMyFriends")
                        .broadcast(data, true, true)
                }
                finish()
            }
        }
    }


    private fun initViewModel() {
        viewModel.apply {
            // A first page replaces all adapter rows and hides the empty hint, even when a
            // previous emptyLiveData made it visible.
            fanlist.observe(this@SelectMyFriendActivity) {
                binding.tvFanEmpty.visibility = View.INVISIBLE
                fanItemAdapter.setNewData(it)
                binding.srlFan.finishRefresh()
            }
            // Later pages append to the existing rows instead of replacing them.
            moreFanlist.observe(this@SelectMyFriendActivity) {
                fanItemAdapter.addData(it)
                fanItemAdapter.notifyDataSetChanged()
                binding.srlFan.finishLoadMore()
            }

            // Both indicators are stopped whichever request failed, so neither spinner is left
            // running. An empty message only stops them and shows no toast.
            errorLiveData.observe(this@SelectMyFriendActivity) { msg ->
                if (msg.isNotEmpty()) {
                    BudToastUtils.showShort(msg)
                }

                binding.srlFan.finishRefresh()
                binding.srlFan.finishLoadMore()
            }

            emptyLiveData.observe(this@SelectMyFriendActivity) {
                binding.tvFanEmpty.visibility = View.VISIBLE
            }

            // Swaps the load-more spinner for the footer text and stops further load-more calls.
            isEndLiveData.observe(this@SelectMyFriendActivity) {
                binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
                binding.srlFan.finishLoadMoreWithNoMoreData()
            }

            totalUserLiveData.observe(this@SelectMyFriendActivity) {
                // The footer shows the total friend count reported by the view model.
                binding.budNewLoadMore.budBottomText.text = "${it}个好友"
            }


        }
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvFan.layoutManager = linearLayoutManager
        binding.rvFan.adapter = fanItemAdapter
        fanItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cslFanRoot -> {
                    val peopleImage = fanItemAdapter.data[position]
                    val uid = peopleImage.uid
                    peopleImage.isSelected = true
                    selectFriendIds.clear()
                    selectFriendIds.add(uid)
                    selectFriendInfos.clear()
                    selectFriendInfos.add(peopleImage)

                    fanItemAdapter.notifyItemChanged(position)

                    val friends = fanItemAdapter.data
                    // return@forEach acts like continue, so the match keeps true and every other
                    // row is set false. For example, tapping B in [A, B, C] gives false, true,
                    // false.
                    friends?.forEach {
                        if (uid == it.uid) {
                            it.isSelected = true
                            return@forEach
                        }
                        it.isSelected = false

                    }

                    // A full rebind is needed because the previously selected row, anywhere in the
                    // list, must lose its check mark.
                    fanItemAdapter.notifyDataSetChanged()
                    binding.tvSelectMyFriend.visibility = View.VISIBLE
                    // In mode 1 the result carries a JSON list holding the one PeopleImage, with
                    // RequestCode.friend.code as the result code. Otherwise the user must press
                    // the now-visible confirm button.
                    if (isSetResult == 1) {
                        val intent = Intent()
                        intent.putExtra("selectFriendInfos", GsonUtils.toJson(selectFriendInfos))
                        setResult(RequestCode.friend.code, intent)
                        finish()
                    }


                }
            }
        }
    }
}
