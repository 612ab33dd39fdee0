/*
 * Shows a refreshable, paged list of events fetched with type 1 from GetEventListViewModel, with a
 * loading image until the first answer. A first-page request (true) fills the adapter through
 * getEventListLiveData, and a next-page request (false) appends through getMoreEventListLiveData.
 * isEventListEnd switches the footer to its no-more state, and requestFailLiveData toasts the
 * error and stops both indicators. Observers and views are set up in onActivityCreated before the
 * first request is sent.
 */
package com.lorrizo.buddy.feature.event.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.FollowEventListFragmentBinding
import com.lorrizo.buddy.feature.event.viewmodel.GetEventListViewModel

class FollowEventListFragment : BaseVBFragment<FollowEventListFragmentBinding>() {

    /**
     * Starts with an empty list and is reused for every page; refresh replaces its data and
     * load-more appends to it.
     */
    private val eventListRecyclerviewAdapter by lazy { EventListRecyclerViewAdapter(arrayListOf()) }
    /**
     * Scoped to this fragment, so it outlives configuration changes but is not shared with other
     * fragments.
     */
    private val getEventListViewModel by lazy { ViewModelProvider(this)[GetEventListViewModel::class.java] }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        getEventListViewModel.getEventList(true, type = 1)
    }

    private fun initViewModel() {
        getEventListViewModel.getEventListLiveData.observe(viewLifecycleOwner) {
            val events = it!!.events
            // A null or empty first page clears old rows and shows the empty text. The loading
            // image is hidden and the RecyclerView shown in both branches.
            if (!events.isNullOrEmpty()) {
                eventListRecyclerviewAdapter.setNewData(events)
                binding.eventPreLoadingImg.visibility = View.GONE
                binding.emptyTextView.visibility = View.GONE
                binding.myEventListRecyclerview.visibility = View.VISIBLE
            } else {
                eventListRecyclerviewAdapter.setNewData(arrayListOf())
                binding.eventPreLoadingImg.visibility = View.GONE
                binding.emptyTextView.visibility = View.VISIBLE
                binding.myEventListRecyclerview.visibility = View.VISIBLE
            }
            // Ends the pull-to-refresh animation whether or not events arrived.
            binding.smartRefreshLayout.finishRefresh()
        }
        getEventListViewModel.getMoreEventListLiveData.observe(viewLifecycleOwner) {
            val events = it!!.events
            // An empty page adds nothing but still ends the load-more animation; the end of the
            // list is signalled only through isEventListEnd.
            if (!events.isNullOrEmpty()) {
                eventListRecyclerviewAdapter.addData(events)
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        getEventListViewModel.isEventListEnd.observe(viewLifecycleOwner) {
            // Only true is acted on; the footer is restored by the refresh listener instead.
            if (it) {
                noNoreData()
            }
        }
        getEventListViewModel.requestFailLiveData.observe(viewLifecycleOwner) { error ->
            if (error.isNotEmpty()) {
                ToastUtils.showShort(error)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Replaces the loading footer with the end text and puts SmartRefreshLayout into its
     * no-more-data state.
     */
    private fun noNoreData() {
        binding.eventLoadMore.budBottomText.text = "没有更多了"
        binding.eventLoadMore.budBottomText.isVisible = true
        binding.eventLoadMore.budNewrefreshLayout.isVisible = false
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        // Initial state before any result: only the loading image is visible.
        binding.eventPreLoadingImg.visibility = View.VISIBLE
        binding.emptyTextView.visibility = View.GONE
        binding.myEventListRecyclerview.visibility = View.GONE
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.myEventListRecyclerview.layoutManager = layoutManager
        // Child clicks open EventDetailActivity with the item's actId. Nothing happens if the
        // position has no item or the fragment has no context.
        eventListRecyclerviewAdapter.setOnItemChildClickListener { adapter, view, i ->
            eventListRecyclerviewAdapter.getItem(i)?.let { item ->
                mContext?.let { context ->
                    val intent = Intent(context, EventDetailActivity::class.java)
                    intent.putExtra("actId", item.actId)
                    context.startActivity(intent)
                }
            }
        }
        binding.myEventListRecyclerview.adapter = eventListRecyclerviewAdapter
        // Shows the loading footer again, which noNoreData hid, before asking for the first page.
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.eventLoadMore.budBottomText.isVisible = false
            binding.eventLoadMore.budNewrefreshLayout.isVisible = true
            getEventListViewModel.getEventList(true, type = 1)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // false requests the next page, whose result arrives through getMoreEventListLiveData.
            getEventListViewModel.getEventList(false, type = 1)
        }
    }

    override fun initBinding(inflater: LayoutInflater): FollowEventListFragmentBinding =
        FollowEventListFragmentBinding.inflate(inflater)

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initData() {

    }
}
