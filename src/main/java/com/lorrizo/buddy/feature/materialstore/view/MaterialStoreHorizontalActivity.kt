/*
 * Shows a landscape grid of store maps that can be switched to keyword search results, with
 * pull-to-refresh and load-more paging. The keyWord field picks the source: when empty, requests
 * go to MaterialStoreViewModel with gameId, and otherwise to GlobalSearchMapViewModel with the
 * keyword. Each view model reports a first page, which replaces the adapter data, and further
 * pages, which are appended. End-of-list signals from either source switch the footer to a fixed
 * text and stop further load-more. Tapping an item opens MaterialDetailHorizontalActivity with
 * that item's DIYMapId.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.MaterialStoreHorizontalActivityBinding
import com.lorrizo.buddy.feature.globalsearch.viewmodel.GlobalSearchMapViewModel
import com.lorrizo.buddy.feature.materialstore.viewmodel.MaterialStoreViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.view.MaterialDetailHorizontalActivity
import com.lorrizo.buddy.feature.ugc.view.MaterialStoreDarkAdapter
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MaterialStoreHorizontalActivity : BaseActivity() {
    init {
        // Called from the initializer, so it runs while the activity is being constructed, before
        // onCreate.
        isHorizontal()
    }

    private val binding by lazy { MaterialStoreHorizontalActivityBinding.inflate(layoutInflater) }
    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this activity and
     * outlive configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(MaterialStoreViewModel::class.java) }
    private val materialStoreAdapter by lazy { MaterialStoreDarkAdapter(arrayListOf()) }
    private val globalSearchViewModel by lazy { ViewModelProvider(this).get(GlobalSearchMapViewModel::class.java) }
    /**
     * Passed unchanged to every store request, and nothing shown here reassigns it.
     */
    private var gameId = 761
    /**
     * Empty means store mode, and any other value means search mode. For example, after searching
     * "tree", a pull-to-refresh calls getGlobalSearchMapList("tree", 2, true) instead of the store
     * request.
     */
    private var keyWord = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        BarUtils.setNavBarVisibility(this,false)

        initData()
        initView()
        // Observers are registered here, before the first store request on the next line is
        // issued.
        initViewModel()

        // The initial load passes true, the same flag pull-to-refresh passes. Load-more passes
        // false.
        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true)

    }

    private fun initView() {
        binding.ivMaterialDetailHorBack.setOnClickListener { finish() }
        initRV()
        binding.srlMaterialStore.setOnRefreshListener {
            // Puts the footer back to its spinner, in case setNoMoreData had replaced it with the
            // end text.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            if (keyWord == "") {
                viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true)
            } else {
                globalSearchViewModel.getGlobalSearchMapList(keyWord, 2, true)
            }
        }
        binding.srlMaterialStore.setOnLoadMoreListener {
            if (keyWord == "") {
                viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, false)
            } else {
                globalSearchViewModel.getGlobalSearchMapList(keyWord, 2, false)
            }
        }

        binding.edtUgcStoreSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only an emptied field triggers a reload, and only when a search was active. Typing
            // alone never sends a request; the IME search action does.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {//有搜索框内有输入
                    binding.ivMaterialSearchDelete.visibility = View.VISIBLE
                } else {
                    binding.ivMaterialSearchDelete.visibility = View.INVISIBLE
                    // Clearing the text after a search reloads the store recommendations, so later
                    // refresh and load-more calls follow the same source as the list on screen.
                    if (keyWord != "") {
                        keyWord = ""
                        showSearchLoading(true)
                        binding.budNewLoadMore.budBottomText.visibility = View.GONE
                        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                        binding.srlMaterialStore.setNoMoreData(false)
                        viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true)
                    }
                }
            }
        })


        // keyWord is cleared before setText(""), so the watcher sees it already empty and skips
        // its reload. The tap therefore sends only the single store request below.
        binding.ivMaterialSearchDelete.setOnClickListener {
            keyWord = ""
            binding.edtUgcStoreSearch.setText("")
            showSearchLoading(true)
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            // Re-enables load-more, which setNoMoreData may have blocked for the previous source.
            binding.srlMaterialStore.setNoMoreData(false)
            viewModel.getUgcRecommandMap(UgcCommunityMapEnum.Store.type, gameId, true)

        }


        // Acts only on the IME search action. Returning false leaves the event to the default
        // handling.
        binding.edtUgcStoreSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val s = binding.edtUgcStoreSearch.text.toString()
                KeyboardUtils.hideSoftInput(this)//输入法点搜索后关闭软键盘
                // An empty query only shows a toast, and the current keyWord and list stay as they
                // are.
                if (s.isNotEmpty()) {
                    keyWord = s
                    showSearchLoading(true)
                    binding.budNewLoadMore.budBottomText.visibility = View.GONE
                    binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                    binding.srlMaterialStore.setNoMoreData(false)
                    globalSearchViewModel.getGlobalSearchMapList(keyWord, 2, true)
                } else {
                    ToastUtils.showShort("搜索关键字不能为空")
                }
            }
            false
        }
    }

    private fun initViewModel() {
        //获取运营推荐地图
        viewModel.getUgcRecommandMapModelLiveDataUgc.observe(this) {
            //无论获取成功与否都要停动画
            showSearchLoading(false)
            it?.let {
                val uf = it.ugcMapInfo
                if (uf.isNullOrEmpty()) {//首页没有数据
                    binding.srlMaterialStore.visibility = View.INVISIBLE
                    binding.tvMaterialEmpty.visibility = View.VISIBLE
                } else {//首页有数据
                    binding.srlMaterialStore.visibility = View.VISIBLE
                    binding.tvMaterialEmpty.visibility = View.INVISIBLE
                    materialStoreAdapter.setNewData(it.ugcMapInfo)
                    // Posted so the scroll runs after the new data has been laid out. Otherwise
                    // the old scroll offset could remain.
                    binding.rvMaterialStore.post {
                        binding.rvMaterialStore.scrollToPosition(0)
                    }
                }
            }
            // Runs even when the result is null, so the refresh animation always stops.
            binding.srlMaterialStore.finishRefresh()//结束刷新加載動畫
        }
        viewModel.getMoreUgcRecommandMapModelLiveDataUgc.observe(this) {
            it?.let {
                val uf = it.ugcMapInfo
                // An empty or null page appends nothing, and the existing items stay.
                if (!uf.isNullOrEmpty()) {
                    materialStoreAdapter.addData(it.ugcMapInfo)
                }
            }
            binding.srlMaterialStore.finishLoadMore()//结束刷新加載動畫
        }
        //搜索
        globalSearchViewModel.getGlobalSearchMapListLiveData.observe(this) {
            showSearchLoading(false)
            it?.let {
                val uf = it.ugcMapInfo
                if (uf.isNullOrEmpty()) {//首页没有数据
                    binding.srlMaterialStore.visibility = View.INVISIBLE
                    binding.tvMaterialEmpty.visibility = View.VISIBLE
                } else {
                    binding.srlMaterialStore.visibility = View.VISIBLE
                    binding.tvMaterialEmpty.visibility = View.INVISIBLE
                    materialStoreAdapter.setNewData(it.ugcMapInfo)
                    binding.rvMaterialStore.post {
                        binding.rvMaterialStore.scrollToPosition(0)
                    }
                }
            }
            binding.srlMaterialStore.finishRefresh()//结束刷新加載動畫
        }


        globalSearchViewModel.getMoreGlobalSearchMapListLiveData.observe(this) {
            it?.let {
                val uf = it.ugcMapInfo
                if (!uf.isNullOrEmpty()) {
                    materialStoreAdapter.addData(it.ugcMapInfo)
                }
            }
            binding.srlMaterialStore.finishLoadMore()//结束刷新加載動畫
        }
        globalSearchViewModel.isGlobalSearchMapListEnd.observe(this) {
            // Called on every emission without checking its value, unlike the isUgcEnd observer
            // below, which acts only on true.
            setNoMoreData()
        }

        globalSearchViewModel.requestFailLiveData.observe(this) {
            // The emitted value is shown as a long toast without any change to the list state.
            BudToastUtils.showLong(it)
        }

        viewModel.isUgcEnd.observe(this) {
            if (it) {
                setNoMoreData()
            }
        }

    }

    /**
     * Swaps the footer spinner for the end text and blocks load-more. The search, clear and delete
     * paths undo this by calling setNoMoreData(false) and restoring the spinner.
     */
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlMaterialStore.finishLoadMore()
        binding.srlMaterialStore.setNoMoreData(true)
    }

    private fun initRV() {
        //recycleview
        val decoration = GridSpacingItemDecoration(4, ConvertUtils.dp2px(10f), false)
        binding.rvMaterialStore.addItemDecoration(decoration)
        val lm = GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)

        binding.rvMaterialStore.layoutManager = lm
        materialStoreAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivUgcRecommandItemItem -> {
                    //recycleview点击点击跳转地图详情页面
                    val data = materialStoreAdapter.data[position]
                    data?.let {
                        try {
                            // The JSON string is only tested for being non-empty. Just DIYMapId is
                            // passed in the intent, and any exception is printed without opening
                            // the screen.
                            val ugcMapBud: String = GsonUtils.toJson(it)
                            if (ugcMapBud.isNotEmpty()) {
                                val intent = Intent(
                                    this,
                                    MaterialDetailHorizontalActivity::class.java
                                )
                                intent.putExtra("diyMapId", it.DIYMapId)
                                startActivity(intent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }
        }
        binding.rvMaterialStore.adapter = materialStoreAdapter
    }

    /**
     * show search loading
     */
    private fun showSearchLoading(isShowLoading: Boolean) {
        // The spinner and the list are shown in opposite states, so the list stays hidden while a
        // new first page is loading.
        if (isShowLoading) {
            binding.ivMaterialSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivMaterialSearchLoading)
            binding.srlMaterialStore.visibility = View.INVISIBLE
        } else {
            binding.ivMaterialSearchLoading.visibility = View.INVISIBLE
            binding.ivMaterialSearchLoading.clearAnimation()
            binding.srlMaterialStore.visibility = View.VISIBLE
        }

    }

    private fun initData() {
    }


}
