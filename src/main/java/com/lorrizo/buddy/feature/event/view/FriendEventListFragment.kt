/*
 * Shows a paged list of events fetched with type 2 through GetEventListViewModel, with
 * pull-to-refresh and load-more handled by the smart refresh layout. onActivityCreated sets up the
 * observers and the view, then requests the first page with the refresh flag true. The refresh
 * listener repeats that request, and the load-more listener asks for the next page with false.
 * Results come back on four LiveData streams: a first page replaces the adapter data, a further
 * page is appended, an end flag shows the no-more footer, and a failure message is toasted. The
 * page and failure streams always end the pending refresh or load-more animation.
 */
package com.lorrizo.buddy.feature.event.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.FriendEventListFragmentBinding
import com.lorrizo.buddy.feature.event.viewmodel.GetEventListViewModel

class FriendEventListFragment :
    BaseVBFragment<FriendEventListFragmentBinding>() {

    /**
     * Created lazily, so the ViewModel is scoped to this fragment and resolved only on first use.
     */
    private val getEventListViewModel by lazy {
        ViewModelProvider(this).get(
            GetEventListViewModel::class.java
        )
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        // true asks for the first page; every request in this screen passes type 2.
        getEventListViewModel.getEventList(true, type = 2)
    }

    private fun initData() {

    }

    /**
     * Starts with an empty list; the observers below replace or append its data.
     */
    private val eventListRecyclerviewAdapter by lazy {
        EventListRecyclerViewAdapter(
            arrayListOf()
        )
    }

    private fun initViewModel() {
        getEventListViewModel.getEventListLiveData.observe(viewLifecycleOwner) {
            val events = it!!.events
            // Null or empty events clear the list and show the empty text; in either branch the
            // refresh animation is stopped afterwards.
            if (events.isNullOrEmpty()) {
                eventListRecyclerviewAdapter.setNewData(arrayListOf())
                binding.emptyTextView.visibility = View.VISIBLE
                binding.myEventListRecyclerview.visibility = View.VISIBLE
            } else {
                eventListRecyclerviewAdapter.setNewData(events)
                binding.emptyTextView.visibility = View.GONE
                binding.myEventListRecyclerview.visibility = View.VISIBLE
            }
            binding.smartRefreshLayout.finishRefresh()
        }

        // A page is appended only when it is non-empty, but the load-more animation is stopped
        // even when nothing came back.
        getEventListViewModel.getMoreEventListLiveData.observe(viewLifecycleOwner) {
            it!!.events?.let { eventList ->
                if (eventList.isNotEmpty()) {
                    //添加数据
                    eventListRecyclerviewAdapter.addData(eventList)
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }

        // Only true reacts; the no-more footer it shows is undone by the refresh listener below.
        getEventListViewModel.isEventListEnd.observe(viewLifecycleOwner) {
            if (it) {
                //没有更多了
                noNoreData()
            }
        }

        // An empty message skips the toast, but both animations are still stopped because the
        // failed request may have been a refresh or a load-more.
        getEventListViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                ToastUtils.showShort(it)
            }

            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()

        }
    }

    /**
     * Swaps the footer's loading view for the no-more text and tells the layout to stop offering
     * load-more.
     */
    private fun noNoreData() {
        binding.eventLoadMore.budBottomText.text = "没有更多了"
        binding.eventLoadMore.budBottomText.visibility = View.VISIBLE
        binding.eventLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Both views stay hidden until the first response decides which one to show.
     */
    private fun initView() {
        //初始化recyclerView
        binding.emptyTextView.visibility = View.GONE
        binding.myEventListRecyclerview.visibility = View.GONE

        val manager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.myEventListRecyclerview.layoutManager = manager

        // Opens EventDetailActivity with the item's actId under the "actId" key; nothing happens
        // if the item or mContext is null.
        eventListRecyclerviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData = eventListRecyclerviewAdapter.getItem(position)
            val context = mContext
            if (itemData != null && context != null) {
                val actId = itemData.actId

                val intent = Intent(context, EventDetailActivity::class.java)
                intent.putExtra("actId", actId)
                context.startActivity(intent)

            }
        }

        binding.myEventListRecyclerview.adapter = eventListRecyclerviewAdapter

        // A refresh restores the loading footer hidden by noNoreData before re-requesting the
        // first page.
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.eventLoadMore.budBottomText.visibility = View.GONE
            binding.eventLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            getEventListViewModel.getEventList(true, type = 2)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getEventListViewModel.getEventList(false, type = 2)
        }
    }

    override fun initBinding(inflater: LayoutInflater): FriendEventListFragmentBinding {
        return FriendEventListFragmentBinding.inflate(inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
