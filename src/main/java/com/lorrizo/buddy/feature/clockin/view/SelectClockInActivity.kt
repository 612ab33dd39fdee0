/*
 * Shows a paged three-column grid of screenshots loaded through SelectClockInViewModel and, when
 * one is tapped, opens CropAvatarActivity with its URL plus this screen's launch extras passed on
 * unchanged. onCreate reads the extras, wires the views, subscribes to the view model's LiveData
 * and then requests the first page. Pull-to-refresh reloads from the first page and replaces the
 * adapter's list, while load-more fetches the next page and appends it. The screen closes itself
 * when a "SET_UNITYHEADURL_SUCCESS" event arrives on LiveEventBus.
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
import com.lorrizo.buddy.databinding.SelectClockInActivityBinding
import com.lorrizo.buddy.feature.clockin.viewmodel.SelectClockInViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class SelectClockInActivity : BaseActivity() {

    /**
     * Created on first access; ViewModelProvider scopes it to this activity, so it survives
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SelectClockInViewModel::class.java)
    }
    /**
     * Starts empty and is filled only by the LiveData observers in initViewModel.
     */
    private val clockInAdapter by lazy {
        SelectClockInAdapter(ArrayList())
    }
    private val binding: SelectClockInActivityBinding by lazy {
        SelectClockInActivityBinding.inflate(layoutInflater)
    }
    /**
     * Launch mode from the "type" extra; it picks the title and is forwarded to CropAvatarActivity
     * together with the three fields below.
     */
    private var type = 0
    private var teamInfoStr: String = ""
    private var totalCoin: Long = 0L
    private var costCoinStr: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // Passing true asks for the first page, the same call the pull-to-refresh listener makes.
        viewModel.getScreenShots(true)
        // Close this screen once the head image has been set
        LiveEventBus.get("SET_UNITYHEADURL_SUCCESS", String::class.java)
            .observe(this) {
                finish()
            }
    }

    private fun initData() {
        // Missing extras fall back to 0, 0L or an empty string, so these fields are never null.
        type = intent?.getIntExtra("type", 0) ?: 0
        totalCoin = intent?.getLongExtra("totalCoin", 0L) ?: 0L
        teamInfoStr = intent?.getStringExtra("teamInfoStr") ?: ""
        costCoinStr = intent?.getStringExtra("costCoinStr") ?: ""
    }

    private fun initView() {
        // Types 1 and 2 share a title; any other value leaves the layout's own title text.
        when (type) {
            0 -> {
                binding.tvClockInTitle.text = "选择相片"
            }
            1 -> {
                binding.tvClockInTitle.text = "打卡相册"
            }
            2 -> {
                binding.tvClockInTitle.text = "打卡相册"
            }
        }

        initRV()

        binding.srlClockIn.setOnRefreshListener {
            // Switches the footer from the "no more" text back to the loading indicator before
            // reloading.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getScreenShots(true)
        }
        binding.srlClockIn.setOnLoadMoreListener {
            // Passing false asks for the next page; its results arrive through
            // getMoreScreenShotsLiveData.
            viewModel.getScreenShots(false)
        }
        binding.ivClockInBack.setOnClickListener {
            finish()
        }
    }

    private fun initViewModel() {
        viewModel.getScreenShotsLiveData.observe(this) {
            // The empty label is hidden whenever a first page arrives; isEmptyLiveData can show it
            // again.
            binding.tvClockEmpty.visibility = View.INVISIBLE
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            // setNewData replaces the whole list, dropping every page loaded before.
            clockInAdapter.setNewData(it)
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishRefresh()
        }
        viewModel.getMoreScreenShotsLiveData.observe(this) {
            clockInAdapter.addData(it)
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishLoadMore()
        }
        // An error ends both the refresh and the load-more animation, because the observer cannot
        // tell which request failed.
        viewModel.errorLiveData.observe(this) {
            BudToastUtils.showShort(it)
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srlClockIn).finishLoadMore()
        }
        // Only a true value changes the footer; false leaves it as it is.
        viewModel.isClockInEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }
        viewModel.isEmptyLiveData.observe(this) {
            binding.tvClockEmpty.visibility = View.VISIBLE
        }
    }

    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        // Marks the list as ended so further pulls no longer trigger load-more.
        binding.srlClockIn.finishLoadMoreWithNoMoreData()
    }

    private fun initRV() {
        // Three columns with 2dp gaps, converted to pixels for the device density; true also
        // spaces the outer edges.
        val decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(2f), true)
        binding.rvClockIn.addItemDecoration(decoration)
        val manager = GridLayoutManager(this, 3)
        binding.rvClockIn.layoutManager = manager
        clockInAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivClockIn) {
                val imageUrl = clockInAdapter.data[position].screenshotUrl
                // Items with a null or empty URL are ignored.
                if (imageUrl?.isNotEmpty() == true) {
                    val intent = Intent(this, CropAvatarActivity::class.java)
                    intent.putExtra("imageUrl", imageUrl)
                    intent.putExtra("type", type)
                    intent.putExtra("totalCoin", totalCoin)
                    intent.putExtra("teamInfoStr", teamInfoStr)
                    intent.putExtra("costCoinStr", costCoinStr)
                    startActivity(intent)
                }
            }
        }
        binding.rvClockIn.adapter = clockInAdapter
    }
}
