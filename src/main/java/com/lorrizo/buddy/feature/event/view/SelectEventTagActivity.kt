/*
 * Lets the user pick map tags from a paged three-column grid and returns the picks to the calling
 * screen as JSON. onCreate reads any earlier picks from the "ugcTagsDataStr" extra, wires LiveData
 * observers and views, then asks for the first page. Each refreshed or appended page is scanned by
 * tagId so earlier picks show as selected again. Taps toggle selection against the adapter's
 * tagNum counter and its selected list, capped at three. bottomBtnClick keeps the confirm button's
 * look in step with selectBtnShow, and on confirm sends the adapter's selected list back under
 * "ugcTagsReturnDataStr" with RESULT_OK.
 */
package com.lorrizo.buddy.feature.event.view

import android.app.Activity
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
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse
import com.lorrizo.buddy.feature.ugc.data.UgcTagEnum
import com.lorrizo.buddy.feature.ugc.data.UgcTagsReturnData
import com.lorrizo.buddy.feature.ugc.view.UgcSelectTagRecyclerViewAdapter
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetMapTagsListViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

//选择地图标签页
class SelectEventTagActivity : BaseActivity() {

    private lateinit var binding: UgcSelectTagActivityBinding
    private lateinit var bindingHeader: UgcSelectTagRecyclerviewHeaderBinding
    /**
     * Tags chosen on an earlier visit, parsed in initData; it stays null when the extra is absent
     * or empty, and then both page observers skip re-marking.
     */
    private var eventList: List<UgcGetMapTagsResponse.Tag>? = null
    private var ugcTagsData: UgcTagsReturnData? = null
    /**
     * True while the adapter's tagNum is above zero; it sets the confirm button's drawable and
     * decides whether a confirm click returns a result or shows a toast.
     */
    private var selectBtnShow: Boolean = false

    private val viewModel: UgcGetMapTagsListViewModel by lazy {
        ViewModelProvider(this).get(UgcGetMapTagsListViewModel::class.java)
    }

    private val ugcSelectTagRecyclerViewAdapter: UgcSelectTagRecyclerViewAdapter by lazy {
        UgcSelectTagRecyclerViewAdapter(arrayListOf())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = UgcSelectTagActivityBinding.inflate(layoutInflater)
        // The header is inflated on its own because initView hands its root to the adapter as a
        // header view, not to setContentView.
        bindingHeader = UgcSelectTagRecyclerviewHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData runs first so that eventList is already filled when the observers set up next
        // receive a page.
        initData()
        initViewModel()
        initView()

        // The same call with true is made on pull-to-refresh, while load-more passes false.
        viewModel.getUgcMapTagList(UgcTagEnum.publish.type, true, 3)
    }

    private fun initData()
    {
        // tags selected last time
        var ugcTagsDataStr = intent.getStringExtra("ugcTagsDataStr")
        // A missing extra and an empty one are both treated as having no earlier picks.
        if(ugcTagsDataStr == null) ugcTagsDataStr = ""
        if(ugcTagsDataStr != "")
        {
            ugcTagsData = GsonUtils.fromJson(ugcTagsDataStr, UgcTagsReturnData::class.java)
            eventList = ugcTagsData?.tagList
        }
    }

    private fun initViewModel() {
        // Refresh result: the adapter's data is replaced by the new page, then earlier picks are
        // marked again in that page.
        viewModel.getUgcMapTagsListLiveData.observe(this) {
            it?.let {
                val list = it.tagList
                if (!list.isNullOrEmpty()) {
                    binding.smartRefreshLayout.visibility = View.VISIBLE
                    ugcSelectTagRecyclerViewAdapter.setNewData(list)
                    // The selected list is cleared before re-marking, so the matches below rebuild
                    // it from eventList instead of adding to an older copy.
                    ugcSelectTagRecyclerViewAdapter.clearSelectedTagList()
                    if(eventList != null) // last time has selected some
                    {
                        // Each earlier pick is compared with every tag on the page; with picks 5
                        // and 9 and tag 9 at index 2, only item 2 is marked, tagNum rises by one
                        // and item 9 joins the selected list.
                        for (lastSelectedItem in eventList!!) {
                            list.forEachIndexed { index, item ->
                                if(item.tagId == lastSelectedItem.tagId)
                                {
                                    item.isSelected = true
                                    ugcSelectTagRecyclerViewAdapter?.let {
                                        it.setData(index, item)
                                        it.tagNum++
                                        it.addSelectedTagList(item)
                                        it.notifyDataSetChanged()

                                        // The button is refreshed on every match, not once after
                                        // the loop.
                                        selectBtnShow = it.tagNum > 0
                                        bottomBtnClick()
                                    }
                                }

                            }
                        }
                    }
                }
                else binding.smartRefreshLayout.visibility = View.GONE //没有标签以后隐藏刷新控件
            }
            // The refresh spinner is stopped even when the emitted value is null.
            binding.smartRefreshLayout.finishRefresh()
        }

        // Load-more result: the page is appended, then the whole adapter data is scanned again,
        // because the selected list was just cleared and must be rebuilt from every loaded page.
        viewModel.getMoreUgcMapTagsListLiveData.observe(this) {
            it?.let {
                val list = it.tagList
                if (!list.isNullOrEmpty()) {
                    ugcSelectTagRecyclerViewAdapter.addData(list)

                    if(ugcSelectTagRecyclerViewAdapter.data.isNotEmpty()) {
                        ugcSelectTagRecyclerViewAdapter.clearSelectedTagList()
                        if(eventList != null) // last time has selected some
                        {
                            for (lastSelectedItem in eventList!!) {
                                ugcSelectTagRecyclerViewAdapter.data.forEachIndexed { index, item ->
                                    if(item.tagId == lastSelectedItem.tagId)
                                    {
                                        item.isSelected = true
                                        ugcSelectTagRecyclerViewAdapter?.let {
                                            it.setData(index, item)
                                            val origin = it.tagNum
                                            it.tagNum = origin + 1
                                            it.addSelectedTagList(item)
                                            it.notifyDataSetChanged()

                                            selectBtnShow = it.tagNum > 0
                                            bottomBtnClick()
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
            binding.smartRefreshLayout.finishLoadMore()
        }

        // Only a true value acts; false leaves the footer as it is.
        viewModel.isUgcMapTagsListEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }

        // A failure stops both the refresh and load-more indicators; an empty message stops them
        // without a toast.
        viewModel.requestFailLiveData.observe(this) {
            if(it.isNotEmpty()) BudToastUtils.showShort(it)
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
    }

    /**
     * Swaps the loading footer for the no-more-data text; the refresh listener swaps it back.
     */
    private fun setNoMoreData() {
        binding.loadMore.budBottomText.visibility = View.VISIBLE
        binding.loadMore.budBottomText.text = "没有更多数据了"
        binding.loadMore.budNewrefreshLayout.visibility = View.GONE
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun initView() {
        //返回按钮
        binding.back.setOnClickListener {
            super.onBackPressed()
        }

        //地图标签列表
        ugcSelectTagRecyclerViewAdapter.apply {
            // The header takes adapter position 0, so the data index given to the click listener
            // is one less than the adapter position, hence the position + 1 notifications.
            addHeaderView(bindingHeader.root)
            //清除已选标签列表
            clearSelectedTagList()
            setOnItemChildClickListener { adapter, view, position ->
                var item: UgcGetMapTagsResponse.Tag? = this?.getItem(position)
                when (view!!.id) {
                    //点击标签
                    R.id.tagItemRoot -> {
                        if (item != null) {
                            if(!item.isSelected) { //未选择
                                // Adding is allowed only below three picks; tapping a fourth
                                // unselected tag changes nothing and shows no message.
                                if(this.tagNum < 3)
                                {
                                    item.isSelected = true
                                    this.setData(position, item!!)
                                    this.tagNum++
                                    this.addSelectedTagList(item)

                                    // tagNum is already incremented here: a count of 1 or 2
                                    // redraws only the tapped cell, and reaching exactly 3 redraws
                                    // the whole grid.
                                    if (this.tagNum < 3) {
                                        this.notifyItemChanged(position + 1)
                                    }
                                    else if(this.tagNum == 3)
                                    {
                                        this.notifyDataSetChanged()
                                    }
                                }
                            }
                            else {
                                this.removeSelectedTagList(item)
                                item.isSelected = false
                                this.setData(position, item!!)
                                // The redraw choice uses the count from before removal, so going
                                // from 3 to 2 redraws the whole grid and going from 2 to 1 redraws
                                // one cell; the decrement happens afterwards.
                                val origin = this.tagNum
                                if (this.tagNum < 3) {
                                    this.notifyItemChanged(position + 1)
                                }
                                else if(this.tagNum == 3)
                                {
                                    this.notifyDataSetChanged()
                                }
                                this.tagNum = origin - 1
                            }

                            // This runs after both the add and remove branches, and also when a
                            // capped tap changed nothing.
                            selectBtnShow = this.tagNum>0
                            bottomBtnClick()
                        }
                    }
                }
            }
        }

        binding.ugcTagRecyclerview.apply {
            // Three columns, vertical scrolling.
            layoutManager= GridLayoutManager(this@SelectEventTagActivity, 3, GridLayoutManager.VERTICAL, false)
            adapter = ugcSelectTagRecyclerViewAdapter
        }

        binding.smartRefreshLayout.setOnRefreshListener {
            // Undoes setNoMoreData's footer swap before asking for the first page again.
            binding.loadMore.budBottomText.visibility = View.GONE
            binding.loadMore.budNewrefreshLayout.visibility = View.VISIBLE

            viewModel.getUgcMapTagList(UgcTagEnum.publish.type, true, 3)
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.getUgcMapTagList(UgcTagEnum.publish.type, false, 3)
        }

        //初始化底部按钮
        bottomBtnClick()
    }

    /**
     * Called after every change to the selection; it assigns the click listener again each time,
     * and the listener reads selectBtnShow only when clicked.
     */
    private fun bottomBtnClick() {
        if (!selectBtnShow) {
            binding.selected.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_create_map_btn_uneable)
        } else {
            binding.selected.background =
                ContextCompat.getDrawable(this, R.drawable.ugc_create_map_btn_eneable)
        }

        //确认选择按钮
        binding.selected.setOnCustomClickListener {
            if (!selectBtnShow){
                BudToastUtils.showShort("请选择标签")
            }
            else
            {
                // The adapter's selected list is sent back as it is, whether it was built from
                // restored picks, taps or both.
                var selectedTagList = ugcSelectTagRecyclerViewAdapter.selectedTagList
                val data = UgcTagsReturnData()
                data.tagList = selectedTagList
                val ugcTagsReturnDataStr = GsonUtils.toJson(data)
                //返回前页
                val intent= Intent()
                // The reply key differs from the "ugcTagsDataStr" key that initData reads, so the
                // caller must read this key.
                intent.putExtra("ugcTagsReturnDataStr",ugcTagsReturnDataStr)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }
}
