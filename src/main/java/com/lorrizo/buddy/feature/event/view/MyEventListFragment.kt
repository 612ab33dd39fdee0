/*
 * Shows the user's events in a pull-to-refresh list backed by GetEventListViewModel, always asking
 * for type 0. Initial load and pull-down refresh call getEventList with true, and load-more calls
 * it with false. The view model answers through four LiveData streams: a first page replaces the
 * adapter's data, a further page is appended, an end flag swaps the footer to a no-more message,
 * and a failure shows a toast. Each stream stops the refresh or load-more indicator that its
 * request started.
 */
package com.lorrizo.buddy.feature.event.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.MyEventListFragmentBinding
import com.lorrizo.buddy.feature.event.viewmodel.GetEventListViewModel
import java.util.ArrayList

class MyEventListFragment : BaseVBFragment<MyEventListFragmentBinding>() {

    /**
     * Starts with an empty list; data arrives only through the LiveData observers.
     */
    private val eventListRecyclerviewAdapter by lazy {
        EventListRecyclerViewAdapter(ArrayList())
    }

    private val getEventListViewModel by lazy {
        ViewModelProvider(this)[GetEventListViewModel::class.java]
    }

    /**
     * The first request is sent only after the observers, the adapter and the refresh listeners
     * are in place.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
        // The second parameter keeps its default value
        getEventListViewModel.getEventList(true, type = 0)
    }
    private fun initViewModel() {
        // 首次获取数据成功
        getEventListViewModel.getEventListLiveData.observe(viewLifecycleOwner) {
            // A null or empty page clears any old rows and shows the empty text instead of the
            // list.
            if (it!!.events.isNullOrEmpty()) {
                eventListRecyclerviewAdapter.setNewData(ArrayList())
                binding.emptyTextView.visibility = View.VISIBLE
                binding.myEventListRecyclerview.visibility = View.GONE
            } else {
                eventListRecyclerviewAdapter.setNewData(it!!.events)
                binding.emptyTextView.visibility = View.GONE
                binding.myEventListRecyclerview.visibility = View.VISIBLE
            }
            // Runs on both branches, so the pull-down spinner stops even when nothing came back.
            binding.smartRefreshLayout.finishRefresh()
        }
        // 获取更多数据成功
        getEventListViewModel.getMoreEventListLiveData.observe(viewLifecycleOwner) {
            // An empty next page adds no rows but still ends the load-more animation.
            if (!it!!.events.isNullOrEmpty()) {
                eventListRecyclerviewAdapter.addData(it!!.events!!)
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        // 没有更多数据
        getEventListViewModel.isEventListEnd.observe(viewLifecycleOwner) {
            // Only true acts; a false value leaves the footer as it is.
            if (it) {
                noNoreData()
            }
        }
        // 请求失败
        getEventListViewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            // An empty message shows no toast. Both indicators are stopped because the failure may
            // come from either request.
            if (it.isNotEmpty()) {
                ToastUtils.showShort(it)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }

    }

    private fun noNoreData() {
        binding.eventLoadMore.budBottomText.text = "没有更多了"
        binding.eventLoadMore.budBottomText.visibility = View.VISIBLE
        binding.eventLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        binding.emptyTextView.visibility = View.GONE
        binding.myEventListRecyclerview.visibility = View.GONE
        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.myEventListRecyclerview.layoutManager = layoutManager
        eventListRecyclerviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = eventListRecyclerviewAdapter.getItem(position)

            // Opens the detail screen with the event's actId under the "actId" key, only when the
            // row and the context exist.
            if (null != bean && null != mContext) {
                var eventId = bean.actId
                var intent = Intent(mContext!!, EventDetailActivity::class.java)
                intent.putExtra("actId", eventId)
                mContext!!.startActivity(intent)
            }

        }
        binding.myEventListRecyclerview.adapter = eventListRecyclerviewAdapter


        // Brings back the footer's loading layout, which noNoreData hides, before reloading the
        // first page.
        binding.smartRefreshLayout.setOnRefreshListener { refresh ->
            binding.eventLoadMore.budBottomText.visibility = View.GONE
            binding.eventLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            getEventListViewModel.getEventList(true, type = 0)
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            getEventListViewModel.getEventList(false, type = 0)
        }
    }

    private fun initData() {

    }

    override fun initBinding(inflater: LayoutInflater): MyEventListFragmentBinding {
        return MyEventListFragmentBinding.inflate(inflater)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Lets other code reload the first page without a pull gesture.
     */
    fun refreshList(){
        getEventListViewModel.getEventList(true, type = 0)
    }
}
