/*
 * Shows the events for one tag, which arrives in the launching intent as JSON. onCreate parses the
 * tag, registers the LiveData observers, wires up the list and the refresh layout, then requests
 * the first page. After that, pull-to-refresh asks for the first page again (true) and load-more
 * asks for the next one (false). First-page results replace the adapter data and switch between
 * the list and the empty text. Later pages are appended, an end flag locks load-more, and failures
 * show a toast when they carry a message and stop both spinners.
 */
package com.lorrizo.buddy.feature.event.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SingleTagEventsActivityBinding
import com.lorrizo.buddy.feature.event.viewmodel.GetEventListViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse.Tag
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class SingleTagEventsActivity : BaseActivity() {
    private lateinit var binding: SingleTagEventsActivityBinding
    /**
     * Null until initData runs, and it stays null if parsing yields no tag; the title and every
     * request are guarded on it.
     */
    private var mTag: Tag? = null
    private val eventListRecyclerviewAdapter by lazy {
        EventListRecyclerViewAdapter(arrayListOf())
    }
    private val getEventListViewModel by lazy {
        ViewModelProvider(this).get(GetEventListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleTagEventsActivityBinding.inflate(
            layoutInflater
        )
        setContentView(binding.getRoot())
        // initData must run first because initView reads mTag for the title and the first request
        // below needs its tagId.
        initData()
        initViewModel()
        initView()

        mTag?.let {
            // true asks for the first page, the same call pull-to-refresh makes.
            getEventListViewModel.getEventList(true, it.tagId)
        }
    }

    private fun initData() {
        // The tag is passed as a JSON string in the launching intent
        mTag = GsonUtils.fromJson(intent.getStringExtra("tagStr"), Tag::class.java)
    }

    private fun initViewModel() {
        getEventListViewModel.getEventListLiveData.observe(this) {
            val events = it!!.events
            // A null or empty first page hides the list and shows the empty text; the preloading
            // image is hidden in both branches.
            if (!events.isNullOrEmpty()) {
                eventListRecyclerviewAdapter.setNewData(events)
                binding.eventPreLoadingImg.visibility = View.GONE
                binding.emptyTextView.visibility = View.GONE
                binding.myEventListRecyclerview.visibility = View.VISIBLE
            } else {
                binding.eventPreLoadingImg.visibility = View.GONE
                binding.emptyTextView.visibility = View.VISIBLE
                binding.myEventListRecyclerview.visibility = View.GONE
            }
            // Stops the refresh spinner whether or not events came back.
            binding.smartRefreshLayout.finishRefresh()
        }

        getEventListViewModel.getMoreEventListLiveData.observe(this) {
            val events = it!!.events
            // An empty page appends nothing, but the load-more spinner is still stopped below.
            if (events != null && events.isNotEmpty()) {
                eventListRecyclerviewAdapter.addData(events)
            }
            binding.smartRefreshLayout.finishLoadMore()
        }

        getEventListViewModel.isEventListEnd.observe(this) {
            // Only a true value acts; false leaves the footer as it is.
            if (it) noNoreData()
        }

        getEventListViewModel.requestFailLiveData.observe(this) {
            // Both spinners are stopped because the failure may come from either a refresh or a
            // load-more request.
            if (it.isNotEmpty()) ToastUtils.showShort(it)
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    private fun noNoreData() {
        // Replaces the footer's loading view with a fixed end-of-list text and tells the refresh
        // layout to stop offering load-more.
        binding.eventLoadMore.budBottomText.text = "没有更多了"
        binding.eventLoadMore.budBottomText.visibility = View.VISIBLE
        binding.eventLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        binding.singleTagEventsBack.setOnCustomClickListener{
            super.onBackPressed()
        }
        binding.singleTagEventsCenterText.text = mTag?.tagName ?: ""

        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.myEventListRecyclerview.layoutManager = manager
        // Fires for clicks on child views inside an item. It opens the event detail screen with
        // that item's actId and does nothing when getItem returns null.
        eventListRecyclerviewAdapter.setOnItemChildClickListener { adapter, view, position ->
            val itemData = eventListRecyclerviewAdapter.getItem(position)
            if (itemData != null) {
                val acId = itemData.actId
                val destIntent = Intent(this, EventDetailActivity::class.java)
                destIntent.putExtra("actId", acId)
                startActivity(destIntent)
            }
        }

        binding.myEventListRecyclerview.adapter = eventListRecyclerviewAdapter

        binding.smartRefreshLayout.setOnRefreshListener {
            mTag?.let {
                // Restores the footer's loading view, which noNoreData hid, before reloading the
                // first page.
                binding.eventLoadMore.budBottomText.visibility = View.GONE
                binding.eventLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                getEventListViewModel.getEventList(true, it.tagId)
            }
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            mTag?.let {
                // false asks for the following page rather than the first.
                getEventListViewModel.getEventList(false, it.tagId)
            }
        }
    }
}
