/*
 * Shows the user's screenshots in a three-column paged grid and lets them pick one to return to
 * the caller. Pages come from SelectClockInViewModel: a first page replaces the list and clears
 * the pick, later pages are appended, and the end, empty and error signals drive the footer and
 * the empty label. The adapter's selectPositon holds the single pick. The check icon and the
 * "selectPhoto" event change it, and the confirm button reads it, finishing with RESULT_OK and the
 * image URL and id.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.SelectStatusPhotoActivityBinding
import com.lorrizo.buddy.feature.clockin.viewmodel.SelectClockInViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 *
 *  选择动态图片
 */
class SelectStatusPhotoActivity : BaseActivity() {
    private val binding by lazy { SelectStatusPhotoActivityBinding.inflate(layoutInflater) }
    private val viewModel: SelectClockInViewModel by lazy { ViewModelProvider(this)[SelectClockInViewModel::class.java] }
    private val clockInAdapter by lazy { SelectStatusPhotoAdapter(arrayListOf()) }
    /**
     * Position last opened for preview. It only becomes the pick when a true "selectPhoto" event
     * arrives: previewing item 4 and then receiving true sets selectPositon to 4.
     */
    private var selectPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // true requests the first page, the same flag pull-to-refresh uses; load-more passes
        // false.
        viewModel.getScreenShots(true)
        // Applies the preview's verdict. true makes the previewed position the pick and gives the
        // confirm button its active colors; false clears any pick and dims the button.
        LiveEventBus.get("selectPhoto", Boolean::class.java).observe(this) { isSelect ->
            if (isSelect) {
                clockInAdapter.selectPositon = selectPosition
                clockInAdapter.notifyDataSetChanged()
                binding.tvSelectPhotoConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_able_bg)
            } else {
                clockInAdapter.selectPositon = -1
                clockInAdapter.notifyDataSetChanged()
                binding.tvSelectPhotoConfirm.setTextColor(Color.parseColor("#3C3C3C"))
                binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_unable_bg)
            }
        }
    }

    private fun initView() {
        initRV()
        // Resets the footer from the end-of-list text back to the loading indicator before
        // reloading the first page.
        binding.srlClockIn.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getScreenShots(true)
        }
        binding.srlClockIn.setOnLoadMoreListener { viewModel.getScreenShots(false) }
        binding.ivClockInBack.setOnClickListener { finish() }
        // The button is only restyled, never disabled, so this check is what blocks confirming
        // without a pick; a pick whose URL or id is empty also leaves the screen open.
        binding.tvSelectPhotoConfirm.setOnClickListener {
            if (clockInAdapter.selectPositon != -1) {
                val info = clockInAdapter.data[clockInAdapter.selectPositon]
                val imagerUrl = info.screenshotUrl
                val clockInId = info.screenshotId
                if (imagerUrl.isNotEmpty() && clockInId.isNotEmpty()) {
                    val intent = Intent()
                    intent.putExtra("imageUrl", imagerUrl)
                    intent.putExtra("clockInId", clockInId)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun initViewModel() {
        // A fresh first page means old positions point at different items, so the pick is cleared
        // and the confirm button dimmed before the new list replaces the old one. The empty label
        // is hidden here and shown again only by isEmptyLiveData.
        viewModel.getScreenShotsLiveData.observe(this) {
            binding.tvClockEmpty.visibility = View.INVISIBLE
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            clockInAdapter.selectPositon = -1
            binding.tvSelectPhotoConfirm.setTextColor(Color.parseColor("#3C3C3C"))
            binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_unable_bg)
            clockInAdapter.setNewData(it)
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishRefresh()
        }
        // Appended pages leave existing positions, and so the current pick, pointing at the same
        // items.
        viewModel.getMoreScreenShotsLiveData.observe(this) {
            clockInAdapter.addData(it)
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishLoadMore()
        }
        // Either a refresh or a load-more may have failed, so both indicators are stopped.
        viewModel.errorLiveData.observe(this) {
            BudToastUtils.showShort(it)
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishLoadMore()
        }
        viewModel.isClockInEnd.observe(this) {
            if (it) setNoMoreData()
        }
        viewModel.isEmptyLiveData.observe(this) {
            binding.tvClockEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Swaps the footer spinner for the end text and tells the refresh layout that no further
     * load-more is available.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlClockIn.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // Three columns with 2dp spacing, matching the span count of the grid layout manager
        // below.
        val itemDecoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(2f), true)
        binding.rvClockIn.addItemDecoration(itemDecoration)
        binding.rvClockIn.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        clockInAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivClockIn) {
                // The preview opens only for a non-empty URL. The position is remembered so a
                // later "selectPhoto" event applies to this item, and isSelect tells the preview
                // whether it is already the pick.
                val bigImageUrl = clockInAdapter.data[position].screenshotUrl
                if (bigImageUrl != null && bigImageUrl.isNotEmpty()){
                    selectPosition = position
                    val intent = Intent(this, StatusPhotoDetailActivity::class.java)
                    intent.putExtra("imageUrl", bigImageUrl)
                    intent.putExtra("isSelect", clockInAdapter.selectPositon == position)
                    startActivity(intent)
                }
            } else if (view.id == R.id.ivSelectPhotoSelect) {
                // Tapping the check of the current pick clears it; tapping another item moves the
                // single pick there, but only if it has a non-empty URL. notifyDataSetChanged
                // rebinds every cell, so the old check is cleared too.
                if (clockInAdapter.selectPositon == position) {
                    clockInAdapter.selectPositon = -1
                    clockInAdapter.notifyDataSetChanged()
                    binding.tvSelectPhotoConfirm.setTextColor(Color.parseColor("#3C3C3C"))
                    binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_unable_bg)
                } else {
                    val bigImageUrl = clockInAdapter.data[position].screenshotUrl
                    if (bigImageUrl != null &&bigImageUrl.isNotEmpty()){
                        binding.tvSelectPhotoConfirm.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvSelectPhotoConfirm.setBackgroundResource(R.drawable.report_able_bg)
                        clockInAdapter.selectPositon = position
                        clockInAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        binding.rvClockIn.adapter = clockInAdapter
    }

    private fun initData() {

    }
}
