/*
 * Implements a material search screen that shows recommended search words in a two-column grid
 * and, once a search runs, shows matching results in a second two-column grid with pull-to-refresh
 * and load-more. A query starts from the keyboard search action, from a tapped recommendation or,
 * when the box is empty, from the first recommended word. Each path goes through autoSearch, which
 * records the word in keyword and asks GlobalSearchMapViewModel for results. LiveData observers
 * registered in initViewModel then swap loading, empty and result views. The shared keyword field
 * is what later refresh and load-more requests reuse.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.MaterialSearchActivityBinding
import com.lorrizo.buddy.feature.globalsearch.data.SearchInfo
import com.lorrizo.buddy.feature.globalsearch.view.GlobalRecommandAdapter
import com.lorrizo.buddy.feature.globalsearch.viewmodel.GlobalSearchMapViewModel
import com.lorrizo.buddy.feature.ugc.view.MaterialStoreDarkAdapter
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class MaterialSearchActivity : BaseActivity() {
    /**
     * Last submitted query; refresh and load-more read it rather than the edit box, so paging
     * stays on the submitted word even if the text is edited afterwards.
     */
    private var keyword: String = ""

    private val globalRecommandAdapter by lazy { GlobalRecommandAdapter(arrayListOf()) }
    /**
     * Stays empty until recommendations arrive; it then holds the first recommended word, which is
     * used when a search is submitted with an empty box.
     */
    private var defaultSearchKeyword = ""

    private val binding by lazy { MaterialSearchActivityBinding.inflate(layoutInflater) }

    private val globalSearchViewModel by lazy {
        ViewModelProvider(this).get(
            GlobalSearchMapViewModel::class.java
        )
    }

    private val materialStoreAdapter by lazy { MaterialStoreDarkAdapter(arrayListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // Requested after initViewModel has attached the observers; the result fills the
        // recommendation grid and sets the hint.
        globalSearchViewModel.recommandSearch(1)
    }

    private fun initData() {

    }

    private fun initView() {
        initRV()
        initRecommandRecyclerView()

        // Pull-to-refresh repeats the current keyword with true and puts the footer back into its
        // spinner state, undoing what setNoMoreData showed.
        binding.srlRecommandMap.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            globalSearchViewModel.getGlobalSearchMapList(keyword, 2, true)
        }
        // Load-more passes false for the same keyword; appended results arrive through
        // getMoreGlobalSearchMapListLiveData.
        binding.srlRecommandMap.setOnLoadMoreListener {
            globalSearchViewModel.getGlobalSearchMapList(keyword, 2, false)
        }

        binding.tvMaterialSearchCancel.setOnClickListener {
            finish()
        }


        // Tapping this area only dismisses the keyboard; hideSearchLoading hides it once a search
        // has run.
        binding.vRecommandOutside.setOnClickListener {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        binding.edtMaterialSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // INVISIBLE rather than GONE keeps the delete icon's space, so the field does not
            // shift as text appears or disappears.
            override fun afterTextChanged(s: Editable?) {

                if (s.toString().isNotEmpty()) {
                    binding.ivMaterialSearchDelete.visibility = View.VISIBLE
                } else {
                    binding.ivMaterialSearchDelete.visibility = View.INVISIBLE
                }


            }
        })
        // Clearing drops the result list and returns to the recommendation view, then reopens the
        // keyboard for a new query.
        binding.ivMaterialSearchDelete.setOnClickListener {
            binding.edtMaterialSearch.setText("")
            materialStoreAdapter.setNewData(arrayListOf())
            binding.srlRecommandMap.visibility = View.INVISIBLE
            binding.tvMaterialRecommandTitle.visibility = View.VISIBLE
            binding.rvMaterialRecommand.visibility = View.VISIBLE
            binding.tvUgcMapEmpty.visibility = View.GONE
            KeyboardUtils.showSoftInput(this)


        }

        // Example: with an empty box and a hint of "abc", pressing search sets keyword to "abc"
        // and searches it; with no hint word either, only a toast is shown.
        binding.edtMaterialSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                val s = binding.edtMaterialSearch.text.toString()

                KeyboardUtils.hideSoftInput(this)



                if (s.isNotEmpty()) {
                    keyword = s
                    autoSearch(s)

                }else{

                    if (defaultSearchKeyword.isNotEmpty()) {
                        keyword = defaultSearchKeyword
                        autoSearch(defaultSearchKeyword)
                    }else{
                        ToastUtils.showShort("搜索关键字不能为空")
                    }
                }

            }
            // Returning false reports the action as not consumed, even after a search has started.
            false
        }

        binding.edtMaterialSearch.requestFocus()


    }

    /**
     * Hides every content pane while the spinner rotates, so stale results, recommendations or the
     * empty message do not show during the request.
     */
    private fun showSearchLoading() {
        binding.ivMaterialSearchLoading.visibility = View.VISIBLE
        AnimationUtils.rotateLoading(binding.ivMaterialSearchLoading)

        binding.srlRecommandMap.visibility = View.INVISIBLE
        binding.tvMaterialRecommandTitle.visibility = View.GONE
        binding.rvMaterialRecommand.visibility = View.GONE
        binding.tvUgcMapEmpty.visibility = View.GONE
    }

    /**
     * Makes the result list visible before the observer decides between results and the empty
     * message.
     */
    private fun hideSearchLoading() {
        binding.ivMaterialSearchLoading.visibility = View.INVISIBLE
        binding.ivMaterialSearchLoading.clearAnimation()
        binding.srlRecommandMap.visibility = View.VISIBLE
        binding.vRecommandOutside.visibility = View.GONE
    }

    private fun initViewModel() {
        // First-page results replace the list. A null value leaves the views as hideSearchLoading
        // set them, and finishRefresh runs in every case so the refresh header stops.
        globalSearchViewModel.getGlobalSearchMapListLiveData.observe(this) {

            hideSearchLoading()

            if (it == null) {

            } else {
                val ugcMapInfo = it.ugcMapInfo
                // A null or empty list shows the empty message and hides the result grid.
                if (ugcMapInfo.isNullOrEmpty()) {
                    binding.tvUgcMapEmpty.visibility = View.VISIBLE
                    binding.srlRecommandMap.visibility = View.INVISIBLE
                } else {
                    binding.srlRecommandMap.visibility = View.VISIBLE
                    binding.vRecommandOutside.visibility = View.GONE
                    binding.tvUgcMapEmpty.visibility = View.INVISIBLE
                    materialStoreAdapter.setNewData(ugcMapInfo)
                }

            }

            binding.srlRecommandMap.finishRefresh()

        }

        // Later pages are appended, never replacing the list; finishLoadMore runs even for null or
        // empty pages so the footer does not stay loading.
        globalSearchViewModel.getMoreGlobalSearchMapListLiveData.observe(this) {

            if (it == null) {

            } else {
                val ugcMapInfo = it.ugcMapInfo
                if (!ugcMapInfo.isNullOrEmpty()) {
                    materialStoreAdapter.addData(ugcMapInfo)
                }

            }

            binding.srlRecommandMap.finishLoadMore()

        }


        // The emitted value is ignored; any emission marks the list as having no more pages.
        globalSearchViewModel.isGlobalSearchMapListEnd.observe(this) {
            setNoMoreData()

        }

        // Shows the failure message and stops the spinner; the result panes keep whatever
        // visibility they had.
        globalSearchViewModel.requestFailLiveData.observe(this) {
            BudToastUtils.showLong(it)
            hideSearchLoading()
        }


        // Recommendations fill the grid that is shown before any search.
        globalSearchViewModel.recommandSearch.observe(this) {

            globalRecommandAdapter.setNewData(it)

            // The first recommended word becomes the hint and default search keyword
            val searchInfo = it.firstOrNull()
            if (searchInfo != null) {
                defaultSearchKeyword = searchInfo.searchWord
                binding.edtMaterialSearch.hint = defaultSearchKeyword
            }

        }
    }

    /**
     * Swaps the spinner footer for the end text and blocks further load-more until autoSearch or a
     * refresh resets it.
     */
    @SuppressLint("SetTextI18n")
    private fun setNoMoreData() {
        binding.budNewLoadMore.budBottomText.text = "没有更多了"
        binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
        binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
        binding.srlRecommandMap.finishLoadMore()
        binding.srlRecommandMap.setNoMoreData(true)
    }


    private fun initRV() {


        // The spacing decoration uses the same span count of 2 as the layout manager below, with
        // 10 dp gaps including the outer edges.
        val itemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        binding.rvRecommandMap.addItemDecoration(itemDecoration)
        val layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.rvRecommandMap.layoutManager = layoutManager
        // Opening an item needs a non-null entry whose Gson serialization is non-empty. Only
        // DIYMapId is passed to MaterialDetailActivity, and a serialization exception is printed
        // without opening anything.
        materialStoreAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivUgcRecommandItemItem) {

                val data = materialStoreAdapter.data[position]


                if (data != null) {
                    var json = ""
                    try {
                        json = GsonUtils.toJson(data)

                        if (json.isNotEmpty()) {
                            val intent = Intent(this, MaterialDetailActivity::class.java)
                            intent.putExtra("diyMapId", data.DIYMapId)
                            startActivity(intent)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            }
        }
        binding.rvRecommandMap.adapter = materialStoreAdapter


    }

    /**
     * The recommendation grid also uses two columns; a tapped word becomes the keyword and is
     * searched at once.
     */
    private fun initRecommandRecyclerView() {
        val layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        binding.rvMaterialRecommand.layoutManager = layoutManager
        binding.rvMaterialRecommand.adapter = globalRecommandAdapter
        globalRecommandAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvGlobalSearchItem) {
                // The adapter's data is cast to SearchInfo, the same type whose first entry
                // supplied defaultSearchKeyword.
                val searchInfo = adapter.data[position] as SearchInfo
                keyword = searchInfo.searchWord
                autoSearch(keyword)

            }
        }

    }


    /**
     * Common path for typed, default and recommended searches. Setting the text and then the
     * selection puts the cursor at the end, so for "cat" it sits at index 3.
     */
    private fun autoSearch(searchWord: String) {
        KeyboardUtils.hideSoftInput(this)
        if (searchWord.isNotEmpty()) {
            // Clears the no-more flag left by an earlier query so load-more works again for the
            // new word.
            binding.srlRecommandMap.setNoMoreData(false)
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            binding.edtMaterialSearch.setText(searchWord)  //赋值edt，并且将光标移到最后面
            binding.edtMaterialSearch.setSelection(searchWord.length)
            showSearchLoading()
            // Passes true here, as the refresh listener does, so the results replace the list
            // instead of being appended.
            globalSearchViewModel.getGlobalSearchMapList(searchWord, 2, true)
        } else {
            ToastUtils.showShort("搜索关键字不能为空")
        }
    }


}
