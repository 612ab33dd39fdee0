/*
 * Lets the user pick up to three tags for a map and hands the picks back to the caller as JSON.
 * onCreate reads the map detail from the intent, registers LiveData observers, wires the list and
 * buttons, and then requests the first page of tags. Each page that arrives is matched against the
 * map's existing tags so those start out selected. The selection count lives in the adapter, while
 * selectBtnShow mirrors whether it is above zero. bottomBtnClick turns that flag into the confirm
 * button's look and its click behaviour.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcSelectTagActivityBinding
import com.lorrizo.buddy.databinding.UgcSelectTagRecyclerviewHeaderBinding
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse
import com.lorrizo.buddy.feature.ugc.data.UgcTagEnum
import com.lorrizo.buddy.feature.ugc.data.UgcTagsReturnData
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetMapTagsListViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UgcSelectTagActivity : BaseActivity() {

    /**
     * True whenever the adapter's tagNum is above zero. Set after every selection change and read
     * by bottomBtnClick, both when styling the button and at click time.
     */
    private var selectBtnShow = false

    private val viewModel: UgcGetMapTagsListViewModel by lazy {
        ViewModelProvider(this).get(UgcGetMapTagsListViewModel::class.java)
    }

    private lateinit var binding: UgcSelectTagActivityBinding
    private lateinit var bindingHeader: UgcSelectTagRecyclerviewHeaderBinding
    /**
     * Starts with an empty list. Besides the rows it holds tagNum and selectedTagList, which this
     * activity keeps in step with each tag's isSelected flag by hand.
     */
    private val ugcSelectTagRecyclerViewAdapter: UgcSelectTagRecyclerViewAdapter by lazy {
        UgcSelectTagRecyclerViewAdapter(arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcSelectTagActivityBinding.inflate(layoutInflater)
        bindingHeader = UgcSelectTagRecyclerviewHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()

        // Passes true here and on pull-to-refresh, and false for load-more. mapType falls back to
        // 0 when no map detail was parsed.
        viewModel.getUgcMapTagList(UgcTagEnum.publish.type, true, diyMapDetail?.mapType ?: 0)
    }

    /**
     * Still null when onCreate starts. initData fills it before the first request reads mapType.
     */
    private var diyMapDetail: UgcGameMap.DIYMapDetail? = null
    private fun initData() {
        // The key must match the extra name the launching screen uses.
        val detail = intent.getStringExtra("diyMapDetailStr")
        diyMapDetail = GsonUtils.fromJson(detail, UgcGameMap.DIYMapDetail::class.java)
    }

    private fun initViewModel() {
        viewModel.getUgcMapTagsListLiveData.observe(this) {
            if (it != null) {
                val list = it.tagList
                if (!list.isNullOrEmpty()) {
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                    ugcSelectTagRecyclerViewAdapter.setNewData(list)
                    // Empties the selected list so the preselected tags found below are added
                    // again from this fresh page.
                    ugcSelectTagRecyclerViewAdapter.clearSelectedTagList()
                    // Mark the tags the map already has as selected
                    diyMapDetail?.mapTags?.forEach { mapTag ->
                        list.forEachIndexed { index, tag ->
                            if (tag.tagId == mapTag.tagId) {
                                // For each existing map tag the whole page is scanned. For
                                // example, if the map has tag ids 5 and 9 and only 9 appears, at
                                // index 2, then only index 2 is marked and tagNum rises by one.
                                tag.isSelected = true
                                ugcSelectTagRecyclerViewAdapter.setData(index, tag)
                                ugcSelectTagRecyclerViewAdapter.tagNum =
                                    ugcSelectTagRecyclerViewAdapter.tagNum + 1
                                ugcSelectTagRecyclerViewAdapter.addSelectedTagList(tag)
                                ugcSelectTagRecyclerViewAdapter.notifyDataSetChanged()
                                // Re-evaluated on each match so the confirm button reflects the
                                // preselection without any user tap.
                                selectBtnShow = ugcSelectTagRecyclerViewAdapter.tagNum>0
                                bottomBtnClick()
                            }
                        }
                    }
                } else {
                    binding.smartRefreshLayout.visibility = View.GONE
                }
            }
            // Runs even for a null response so the refresh spinner always stops.
            binding.smartRefreshLayout.finishRefresh()
        }
        viewModel.getMoreUgcMapTagsListLiveData.observe(this) {
            if (it != null) {
                val tagList = it.tagList
                if (!tagList.isNullOrEmpty()) {
                    ugcSelectTagRecyclerViewAdapter.addData(tagList)
                    // Scans all rows, not just the new page, so a preselected tag that arrives on
                    // a later page is still found.
                    val list = ugcSelectTagRecyclerViewAdapter.data
                    if (list.isNotEmpty()) {
                        diyMapDetail?.mapTags?.forEach { mapTag ->
                            list.forEachIndexed { index, tag ->
                                if (tag.tagId == mapTag.tagId && !tag.isSelected) {
                                    tag.isSelected = true
                                    ugcSelectTagRecyclerViewAdapter.setData(index, tag)
                                    val tagNum = ugcSelectTagRecyclerViewAdapter.tagNum
                                    ugcSelectTagRecyclerViewAdapter.tagNum = tagNum + 1
                                    ugcSelectTagRecyclerViewAdapter.addSelectedTagList(tag)
                                    ugcSelectTagRecyclerViewAdapter.notifyDataSetChanged()
                                    selectBtnShow = ugcSelectTagRecyclerViewAdapter.tagNum > 0
                                    bottomBtnClick()
                                }
                            }
                        }
                    }
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }
        // Only true switches the footer; false leaves it as it is.
        viewModel.isUgcMapTagsListEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }

        // A failure ends both the refresh and the load-more indicator, because either request may
        // be the one that failed.
        viewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Replaces the loading footer with a fixed text and blocks further load-more calls. The
     * refresh listener undoes the footer change.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budBottomText.text = "没有更多数据了"
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        binding.back.setOnClickListener {
            // Leaves without setResult, so the caller gets RESULT_CANCELED and no tag data.
            super.onBackPressed()
        }
        // The single header shifts adapter positions by one, which is why the click handler
        // notifies position + 1.
        ugcSelectTagRecyclerViewAdapter.addHeaderView(bindingHeader.root)
        ugcSelectTagRecyclerViewAdapter.clearSelectedTagList()
        ugcSelectTagRecyclerViewAdapter.setOnItemChildClickListener { _, view, position ->
            ugcSelectTagRecyclerViewAdapter.let { adapter ->
                val item = adapter.getItem(position)
                // position serves as a data index for getItem and setData, while notifyItemChanged
                // needs the layout position that includes the header.
                when (view.id) {
                    R.id.tagItemRoot -> {
                        item?.let {
                            if (!it.isSelected) {
                                // Three is the cap. With tagNum already at 3, tapping an
                                // unselected tag changes nothing.
                                if (adapter.tagNum < 3) {
                                    it.isSelected = true
                                    adapter.setData(position, it)
                                    adapter.tagNum = adapter.tagNum + 1
                                    adapter.addSelectedTagList(it)
                                    // Only the tapped row is rebound below three. When the count
                                    // reaches exactly 3 (for example from 2 to 3), every row is
                                    // rebound instead.
                                    if (adapter.tagNum < 3) {
                                        adapter.notifyItemChanged(position + 1)
                                    } else if (adapter.tagNum == 3) {
                                        adapter.notifyDataSetChanged()
                                    }
                                }
                            } else {
                                // Deselecting takes the tag out of the selected list before its
                                // flag is cleared.
                                adapter.removeSelectedTagList(it)
                                it.isSelected = false
                                adapter.setData(position, it)
                                // The old count is kept so the rebind choice uses the pre-removal
                                // value. Going from 3 to 2 rebinds every row, going from 2 to 1
                                // rebinds only this one, and only then is tagNum lowered.
                                val num = adapter.tagNum
                                if (adapter.tagNum < 3) {
                                    adapter.notifyItemChanged(position + 1)
                                } else if (adapter.tagNum == 3) {
                                    adapter.notifyDataSetChanged()
                                }
                                adapter.tagNum = num - 1
                            }
                            // Shared by both the select and deselect branches, so the button
                            // follows every tap.
                            selectBtnShow = adapter.tagNum > 0
                            bottomBtnClick()
                        }
                    }
                }
            }
        }
        // Three tag columns per row.
        val layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.ugcTagRecyclerview.layoutManager = layoutManager
        binding.ugcTagRecyclerview.adapter = ugcSelectTagRecyclerViewAdapter
        // Restores the loading footer that setNoMoreData hid, then reloads the first page.
        binding.smartRefreshLayout.setOnRefreshListener {
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getUgcMapTagList(UgcTagEnum.publish.type, true, diyMapDetail?.mapType ?: 0)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getUgcMapTagList(UgcTagEnum.publish.type, false, diyMapDetail?.mapType ?: 0)
        }
        // selectBtnShow is still false here, so the button starts in its disabled style with the
        // click handler attached.
        bottomBtnClick()
    }

    /**
     * Called after every selection change. It restyles the button and re-registers the click
     * handler, and the handler reads selectBtnShow when tapped rather than when registered.
     */
    private fun bottomBtnClick() {
        if (!selectBtnShow) {
            binding.selected.background = ContextCompat.getDrawable(this, R.drawable.ugc_create_map_btn_uneable)
        } else {
            binding.selected.background = ContextCompat.getDrawable(this, R.drawable.ugc_create_map_btn_eneable)
        }
        binding.selected.setOnCustomClickListener {
            if (!selectBtnShow) {
                // With nothing selected, a tap only shows a toast and the screen stays open.
                BudToastUtils.showShort("请选择标签")
                return@setOnCustomClickListener
            } else {
                // The adapter's selected tags are wrapped in UgcTagsReturnData, serialized with
                // Gson and returned under "ugcTagsReturnDataStr" with RESULT_OK.
                val list = ugcSelectTagRecyclerViewAdapter.selectedTagList
                val ugcTagsReturnData = UgcTagsReturnData()
                ugcTagsReturnData.tagList = list
                val jsonStr = GsonUtils.toJson(ugcTagsReturnData)
                val intent = Intent().apply {
                    putExtra("ugcTagsReturnDataStr", jsonStr)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }
}
