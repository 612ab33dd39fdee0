/*
 * Shows a three-column grid of screenshots loaded through ClockInViewModel, with pull-to-refresh
 * and load-more. onCreate sets the content view, wires the grid and listeners, and registers the
 * LiveData observers before it asks for the first page. Refresh results replace the adapter's list
 * and load-more results are appended to it. Tapping a screenshot opens ClockInDetailActivity with
 * its url and id. A "deleteScreenShot" event that carries an id removes the matching item. The
 * footer switches between a loading layout and a bottom text once the ViewModel reports the end.
 */
package com.lorrizo.buddy.feature.clockin.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.ClockInActivityBinding
import com.lorrizo.buddy.feature.clockin.viewmodel.ClockInViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class ClockInActivity : BaseActivity() {

    /**
     * Inflated lazily on first access, which is setContentView in onCreate, so every later use
     * refers to the same attached view tree.
     */
    private val binding by lazy {
        ClockInActivityBinding.inflate(layoutInflater)
    }

    private val clockInAdapter by lazy {
        ClockInAdapter(arrayListOf())
    }

    /**
     * Scoped to this activity through ViewModelProvider, so a configuration change returns the
     * existing ViewModel instead of creating a new one.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ClockInViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // true requests a fresh list, as on pull-to-refresh; load-more passes false.
        viewModel.getScreenShots(true)
        LiveEventBus.get("deleteScreenShot", String::class.java)
            .observe(this, {
                // The event payload is a screenshot id, and an empty id is ignored.
                if (it.length > 0) {
                    // Remove the deleted screenshot from the list, outside of any iteration
                    val index = clockInAdapter.data.indexOfFirst { screenShotInfo ->
                        screenShotInfo.screenshotId == it
                    }
                    // indexOfFirst gives -1 when no item has that id, for example when it was
                    // already removed, and in that case nothing changes.
                    if (index >= 0) {
                        clockInAdapter.remove(index)
                    }
                }
            })
    }

    private fun initView() {
        initRV()
        binding.srlClockIn.setOnRefreshListener {
            // Resets the footer from the no-more-data text back to the loading layout before
            // requesting a fresh list.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getScreenShots(true)
        }
        binding.srlClockIn.setOnLoadMoreListener {
            viewModel.getScreenShots(false)
        }

        binding.ivClockInBack.setOnClickListener {
            finish()
        }

    }

    private fun initViewModel() {
        viewModel.getScreenShotsLiveData.observe(this, {
            // A fresh list hides the empty label. isEmptyLiveData makes it visible again when it
            // fires.
            binding.tvClockEmpty.visibility = View.INVISIBLE
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            clockInAdapter.setNewData(it)
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishRefresh()
        })
        viewModel.getMoreScreenShotsLiveData.observe(this, {
            clockInAdapter.addData(it)
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishLoadMore()
        })
        // Both finish calls run because the error can come from either a refresh or a load-more,
        // and this stops whichever indicator is active.
        viewModel.errorLiveData.observe(this, {
            BudToastUtils.showShort(it)
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishLoadMore()
        })

        viewModel.isClockInEnd.observe(this, {
            if (it) setNoMoreData()
        })
        viewModel.isEmptyLiveData.observe(this) {
            binding.tvClockEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * 设置没有更多数据状态
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        // Tells the refresh layout there is no more data, after the footer has switched to the
        // bottom text.
        binding.srlClockIn.finishLoadMoreWithNoMoreData()
    }

    private fun initData() {

    }

    private fun initRV() {
        // Spacing is 2dp converted to pixels. The span count of 3 matches the GridLayoutManager
        // set below.
        binding.rvClockIn.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                ConvertUtils.dp2px(2f),
                true
            )
        )
        binding.rvClockIn.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        // position indexes clockInAdapter.data. Only ivClockIn is handled, and it is the only
        // child view the adapter registers for clicks.
        clockInAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivClockIn -> {
                    val screenshotUrl = clockInAdapter.data[position].screenshotUrl
                    val screenshotId = clockInAdapter.data[position].screenshotId
                    // A null or empty url opens nothing. The detail screen receives the url under
                    // "imageUrl" and the id under "screenShotId".
                    if (screenshotUrl != null) {
                        if (screenshotUrl.isNotEmpty()) {
                            val intent = Intent(this@ClockInActivity, ClockInDetailActivity::class.java)
                            intent.putExtra("imageUrl", screenshotUrl)
                            intent.putExtra("screenShotId", screenshotId)
                            startActivity(intent)
                        }
                    }

                }
            }
        }
        binding.rvClockIn.adapter = clockInAdapter
    }
}
