/*
 * Shows a scrollable list of a person's collections, fetched through GetCollectionMapListViewModel
 * for the user id passed in the launch intent. onCreate reads the intent extras, registers
 * observers on the view model's LiveData and wires the views, and only then fires the first
 * request, so observers are in place and the title uses the loaded name. A full result replaces
 * the adapter's data and switches between the list and an empty state, while a load-more result is
 * appended. When the view model reports the end of the list, load-more is turned off and a fixed
 * footer is added to the adapter.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.BudNewRefreshLayoutBottomBinding
import com.lorrizo.buddy.databinding.CollectionMapListActivityBinding
import com.lorrizo.buddy.feature.ugc.utils.DpAndPxUnitls
import com.lorrizo.buddy.feature.ugc.viewmodel.GetCollectionMapListViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class CollectionMapListActivity: BaseActivity() {
    /**
     * Empty when the extra is absent; every request below is skipped in that case, leaving the
     * screen without data.
     */
    private var toUid: String = ""
    private var personName: String = ""
    private var friendUid: String = ""

    private val viewModel by lazy {
        ViewModelProvider(this).get(GetCollectionMapListViewModel::class.java)
    }


    /**
     * Starts with an empty list; data arrives only through setNewData and addData in the
     * observers.
     */
    private val collectionMapListRecyclerViewAdapter by lazy {
        CollectionMapListRecyclerViewAdapter(arrayListOf())
    }
    private lateinit var binding: CollectionMapListActivityBinding
    /**
     * Inflated once in onCreate without a parent and reused as the adapter footer each time
     * setNoMoreData runs, which is why removeAllFooterView is called before adding it.
     */
    private lateinit var bindingFooterView: BudNewRefreshLayoutBottomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CollectionMapListActivityBinding.inflate(this.layoutInflater)
        bindingFooterView = BudNewRefreshLayoutBottomBinding.inflate(this.layoutInflater)
        setContentView(binding.root)

        initData()
        initViewModel()
        initView()

        // The final argument is true here and on refresh, and false on load-more; the other
        // arguments are the same in all three calls.
        if (toUid.isNotEmpty()) {
            viewModel.getCollectionMapList(0, "", toUid, true)
        }
    }


    private fun initData() {
        toUid = intent.getStringExtra("toUid") ?: ""
        personName = intent.getStringExtra("personName") ?: ""
        friendUid = intent.getStringExtra("friendUid") ?: ""
    }

    private fun initViewModel() {
        viewModel.getCollectionMapListLiveData.observe(this) { getCollectionMapListResponse ->
            getCollectionMapListResponse?.let {
                if (it.ugcCategories != null && it.ugcCategories!!.isNotEmpty()) {
                    // Load-more is re-enabled and the no-more-data state cleared because an
                    // earlier end-of-list may have disabled it; without this, a pull-to-refresh
                    // after reaching the end would leave paging off.
                    binding.smartRefreshLayout.setEnableLoadMore(true)
                    collectionMapListRecyclerViewAdapter.removeAllFooterView()
                    binding.smartRefreshLayout.resetNoMoreData()
                    binding.emptyTextView.visibility = View.GONE
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                    binding.collectionMapActivityRoot.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    binding.collectionMapTopView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    collectionMapListRecyclerViewAdapter.setNewData(it.ugcCategories)
                    try {
                        // Jumps back to the top after new data replaces the old, so a refresh does
                        // not leave the list scrolled to stale positions; any exception from the
                        // call is ignored.
                        binding.myCollectionRecyclerview.scrollToPosition(0)
                    } catch (e: Exception) {
                    }
                } else {
                    // A null or empty category list shows the empty text and hides the refresh
                    // layout; a null response skips both branches.
                    binding.collectionMapActivityRoot.setBackgroundColor(Color.parseColor("#F7F8F8"))
                    binding.collectionMapTopView.setBackgroundColor(Color.parseColor("#F7F8F8"))
                    binding.emptyTextView.visibility = View.VISIBLE
                    binding.smartRefreshLayout.visibility = View.GONE
                }
            }
            // Runs for every emission, null included, so the refresh indicator is stopped either
            // way.
            binding.smartRefreshLayout.finishRefresh()
        }
        viewModel.getMoreCollectionMapListLiveData.observe(this) { getMoreCollectionMapListResponse ->
            getMoreCollectionMapListResponse?.let {
                it.ugcCategories?.let { ugcCategories ->
                    if (ugcCategories.isNotEmpty()) {
                        // Empty or null pages are not appended, but finishLoadMore still runs to
                        // end the loading state.
                        collectionMapListRecyclerViewAdapter.addData(ugcCategories)
                    }
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        viewModel.isCollectionMapListEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }
        // Failures end both refresh and load-more, since the failed request may have been either;
        // a blank message shows no toast.
        viewModel.requestFailLiveData.observe(
            this
        ) { errorMessage ->
            if (errorMessage.isNotEmpty()) {
                BudToastUtils.showShort(errorMessage)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * The built-in load-more bottom view gets its end text on every call, whereas the adapter
     * footer is only added while the list, not the empty text, is visible.
     */
    private fun setNoMoreData() {
        binding.collectionLoadMore.budBottomText.text = "没有更多了"
        binding.collectionLoadMore.budBottomText.visibility = View.VISIBLE
        binding.collectionLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        // With a non-empty list, replace load-more with a fixed "no more data" footer
        if (binding.emptyTextView.visibility != View.VISIBLE) {
            binding.smartRefreshLayout.setEnableLoadMore(false)
            bindingFooterView.budBottomText.text = "没有更多数据了"
            bindingFooterView.budBottomText.visibility = View.VISIBLE
            bindingFooterView.budNewrefreshLayout.visibility = View.GONE
            collectionMapListRecyclerViewAdapter.removeAllFooterView()
            collectionMapListRecyclerViewAdapter.addFooterView(bindingFooterView.root)
        }
    }

    private fun initView() {
        binding.collectionMapBack.setOnCustomClickListener {
            // Calls the superclass back handling directly, bypassing any override of onBackPressed
            // in this class.
            super.onBackPressed()
        }
        var personNameStr = personName
        // Names longer than seven characters are cut to seven plus an ellipsis: the ten-character
        // name "ABCDEFGHIJ" becomes "ABCDEFG...", while a seven-character name stays whole.
        if(personNameStr.length > 7){
            personNameStr = "${personNameStr.substring(0,7)}..."
        }
        binding.collectionMapCenterText.text = "${personNameStr}的合集"
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.myCollectionRecyclerview.layoutManager = layoutManager
        collectionMapListRecyclerViewAdapter.setOnItemChildClickListener { _, view, position ->
            val itemData = collectionMapListRecyclerViewAdapter.getItem(position)
            // Falls back to an empty id when the item or its id is null; a null item is then
            // dropped by the let below.
            val ugcCategoryId = itemData?.ugcCategoryId ?: ""
            // Only the right icon and the right text open the detail screen; clicks on other child
            // views do nothing.
            if (view.id == R.id.collectionRightIcon || view.id == R.id.collectionRightText) {
                itemData?.let {
                    val intent = Intent(this, CollectionMapListDetailActivity::class.java)
                    intent.putExtra("ugcCategoryId",ugcCategoryId)
                    // The detail screen receives friendUid under the "toUid" key, not the toUid
                    // used to load this list.
                    intent.putExtra("toUid",friendUid)
                    this.startActivity(intent)
                }
            }
        }
        binding.myCollectionRecyclerview.adapter = collectionMapListRecyclerViewAdapter

        binding.smartRefreshLayout.setOnRefreshListener {
            if (toUid.isNotEmpty()) {
                // Hides the end-of-list text and shows the loading layout again, undoing what
                // setNoMoreData set on the bottom view.
                binding.collectionLoadMore.budBottomText.visibility = View.GONE
                binding.collectionLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                viewModel.getCollectionMapList(0, "", toUid, true)
            }
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            if (toUid.isNotEmpty()) {
                viewModel.getCollectionMapList(0, "", toUid, false)
            }
        }
        binding.myCollectionRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val verticalOffset = binding.myCollectionRecyclerview.computeVerticalScrollOffset()
                // The top card gets the elevation from DpAndPxUnitls.dpToPx(6) once the vertical
                // scroll offset reaches 3; an offset of 2 keeps elevation 0, and scrolling back to
                // the top removes it again.
                if (verticalOffset >= 3) {
                    binding.topCardView.cardElevation = DpAndPxUnitls.dpToPx(6).toFloat()
                } else {
                    binding.topCardView.cardElevation = 0f
                }
            }
        })
    }
}
