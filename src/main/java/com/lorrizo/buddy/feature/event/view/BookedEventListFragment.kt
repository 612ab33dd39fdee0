/*
 * Shows a pull-to-refresh, load-more list of events requested with type 3, and opens an event
 * detail screen when a child view of a row is tapped. The fragment asks GetEventListViewModel for
 * data on creation, on refresh and on load-more. The view model answers through four LiveData
 * streams, which replace or append adapter rows and stop the matching refresh or load-more
 * indicator. Observers are registered before the first request is sent, so its result is not
 * missed.
 */
package com.lorrizo.buddy.feature.event.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.BookedEventListFragmentBinding
import com.lorrizo.buddy.feature.event.viewmodel.GetEventListViewModel

class BookedEventListFragment : BaseVBFragment<BookedEventListFragmentBinding>() {

    /**
     * Starts with an empty list. setNewData replaces all rows, and addData appends rows.
     */
    private val eventListRecyclerviewAdapter: EventListRecyclerViewAdapter by lazy {
        EventListRecyclerViewAdapter(ArrayList())
    }

    /**
     * Scoped to this fragment, so every request and every observer below share one instance.
     */
    private val getEventListViewModel by lazy {
        ViewModelProvider(this).get(GetEventListViewModel::class.java)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)

        initData()
        initViewModel()
        initView()

        // The true argument requests the first page. Its result arrives on getEventListLiveData
        // and replaces the list.
        getEventListViewModel.getEventList(true, type = 3)
    }

    private fun initViewModel() {
        // Tying observers to viewLifecycleOwner drops them when the view is destroyed, so binding
        // is not touched afterwards.
        getEventListViewModel.getEventListLiveData.observe(viewLifecycleOwner, Observer {
            // A null or empty events list clears the rows and shows the empty text instead of
            // keeping stale rows.
            if (!it!!.events.isNullOrEmpty()) {
                eventListRecyclerviewAdapter.setNewData(it!!.events)
                binding.emptyTextView.visibility = View.GONE
                binding.myEventListRecyclerview.visibility = View.VISIBLE
            } else {
                eventListRecyclerviewAdapter.setNewData(ArrayList())
                binding.emptyTextView.visibility = View.VISIBLE
                binding.myEventListRecyclerview.visibility = View.VISIBLE
            }

            // Runs in both branches, so the pull indicator stops even when nothing came back.
            binding.smartRefreshLayout.finishRefresh()
        })

        // An empty next page leaves the rows as they are but still ends the load-more indicator.
        getEventListViewModel.getMoreEventListLiveData.observe(viewLifecycleOwner, Observer {
            if (!it!!.events.isNullOrEmpty()) {
                eventListRecyclerviewAdapter.addData(it!!.events)
            }
            binding.smartRefreshLayout.finishLoadMore()
        })

        // Only a true value acts. The footer is restored by the refresh listener, not by a false
        // value.
        getEventListViewModel.isEventListEnd.observe(viewLifecycleOwner, Observer {
            if (it) {
                noNoreData()
            }
        })

        // A failure ends both indicators, since this code does not track which request failed. An
        // empty message shows no toast.
        getEventListViewModel.requestFailLiveData.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                ToastUtils.showShort(it)
            }

            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    private fun noNoreData() {
        binding.eventLoadMore.apply {
            budBottomText.text = "没有更多了"
            budBottomText.isVisible = true
            budNewrefreshLayout.isVisible = false
        }
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        binding.emptyTextView.visibility = View.GONE
        binding.myEventListRecyclerview.visibility = View.GONE
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        binding.myEventListRecyclerview.layoutManager = layoutManager
        // Returns without navigating if the position has no item or mContext is null.
        eventListRecyclerviewAdapter.setOnItemChildClickListener { _, _, position ->
            val eventInfo = eventListRecyclerviewAdapter.getItem(position) ?: return@setOnItemChildClickListener

            val activity = mContext ?: return@setOnItemChildClickListener
            val actId = eventInfo.actId
            val intent = Intent(activity, EventDetailActivity::class.java)
            // The detail screen receives the id under the key "actId".
            intent.putExtra("actId", actId)
            activity.startActivity(intent)
        }
        binding.myEventListRecyclerview.adapter = eventListRecyclerviewAdapter

        binding.smartRefreshLayout.apply {
            setOnRefreshListener {
                // Switches the footer back to its loading view, undoing what noNoreData set.
                binding.eventLoadMore.apply {
                    budBottomText.visibility = View.GONE
                    budNewrefreshLayout.visibility = View.VISIBLE
                }
                getEventListViewModel.getEventList(true, type = 3)
            }
            setOnLoadMoreListener {
                // False asks for the next page, whose result arrives on getMoreEventListLiveData.
                getEventListViewModel.getEventList(false, type = 3)
            }
        }
    }

    override fun initBinding(inflater: LayoutInflater): BookedEventListFragmentBinding {
        return BookedEventListFragmentBinding.inflate(inflater)
    }

    private fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    @Suppress("UNUSED")
    fun refreshList() {
        getEventListViewModel.getEventList(true, type = 3)
    }
}
