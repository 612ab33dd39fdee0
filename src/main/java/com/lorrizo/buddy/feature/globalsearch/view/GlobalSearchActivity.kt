/*
 * Hosts a global search screen: a two-column grid of recommended searches, a search box, and three
 * result fragments in a ViewPager with a synced tab bar. onCreate registers the recommendation
 * observer, builds the views, then requests recommendations. The first recommendation becomes the
 * hint and the fallback search for an empty box. Every search goes to all three fragments at once.
 * Only the fragment whose index equals currentSearchType ends the loading state. Indices run 0
 * user, 1 map, 2 material, matching the order of fragments and mTitles.
 */
package com.lorrizo.buddy.feature.globalsearch.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.GloablSearchActivityBinding
import com.lorrizo.buddy.feature.globalsearch.data.SearchInfo
import com.lorrizo.buddy.feature.globalsearch.viewmodel.GlobalSearchMapViewModel
import com.lorrizo.buddy.feature.ugc.view.TabEntity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

class GlobalSearchActivity : BaseActivity() {
    private lateinit var binding: GloablSearchActivityBinding
    /**
     * Index of the page whose searchSuccess callback ends loading. Only autoSearch changes it, so
     * searches started from the keyboard wait on the page chosen by the last autoSearch, or page 0
     * if there was none.
     */
    private var currentSearchType = 0


    /**
     * Type paired with defaultSearchKeyword, used when an empty box is submitted.
     */
    private var defaultSearchType = 0


    private var globalSearchMapFragment: GlobalSearchMapFragment? = null
    private var globalSearchMaterialFragment: GlobalSearchMaterialFragment? = null
    private var globalSearchUserFragment: GlobalSearchUserFragment? = null

    /**
     * Page order here fixes the index each callback compares with currentSearchType.
     */
    private var fragments: MutableList<Fragment> = ArrayList()

    private val globalRecommandAdapter: GlobalRecommandAdapter by lazy {
        GlobalRecommandAdapter(ArrayList())
    }

    /**
     * Tab titles, in the same order as fragments.
     */
    private val mTitles = arrayOf(
        "用户",
        "项目",
        "素材",
    )

    private val mTabEntities = ArrayList<CustomTabEntity>()
    /**
     * Stays empty until a recommendation arrives, and then an empty submit shows a toast instead
     * of searching.
     */
    private var defaultSearchKeyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GloablSearchActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        // The observer from initViewModel is already registered, so this result updates the grid
        // and the hint.
        viewModel.recommandSearch(0)
    }

    private val viewModel by lazy {
        ViewModelProvider(this)[GlobalSearchMapViewModel::class.java]
    }

    private fun initViewModel() {
        viewModel.recommandSearch.observe(this) {
            globalRecommandAdapter.setNewData(it)
            // The first recommendation becomes the default keyword shown as hint
            it.firstOrNull()?.let { item ->
                defaultSearchKeyword = item.searchWord
                defaultSearchType = item.searchType
                binding.edtGlobalSearch.hint = defaultSearchKeyword
            }
        }
    }

    private fun initView() {
        this.initRecyclerView()
        binding.tvGlobalSearchCancel.setOnClickListener {
            finish()
        }
        binding.vRecommandOutside.setOnClickListener {
            // Tapping outside the grid only dismisses the keyboard; it starts no search.
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        binding.edtGlobalSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // INVISIBLE rather than GONE keeps the delete icon's space, so the box does not
                // shift as text appears.
                if (s.toString().isNotEmpty()) {
                    binding.ivGlobalSearchDelete.visibility = View.VISIBLE
                } else {
                    binding.ivGlobalSearchDelete.visibility = View.INVISIBLE
                    binding.edtGlobalSearch.hint = defaultSearchKeyword
                }
            }
        })
        binding.ivGlobalSearchDelete.setOnClickListener {
            // This also fires afterTextChanged with empty text, which hides the icon and restores
            // the hint too.
            binding.edtGlobalSearch.setText("")
            binding.globalSearchResultVp.visibility = View.INVISIBLE
            binding.globalSearchItem.visibility = View.INVISIBLE
            binding.tvGlobalRecommandTitle.visibility = View.VISIBLE
            binding.rvGlobalRecommand.visibility = View.VISIBLE
            binding.edtGlobalSearch.hint = defaultSearchKeyword
            // Results and tabs are hidden and recommendations shown again; this is the only place
            // that brings the recommendations back after a search.
            KeyboardUtils.showSoftInput(this)
        }
        binding.edtGlobalSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val s = binding.edtGlobalSearch.text.toString()
                KeyboardUtils.hideSoftInput(this)
                if (s.isNotEmpty()) {
                    showLoading(true)
                    // Unlike autoSearch, this path leaves currentSearchType unchanged, so loading
                    // ends when the page chosen earlier reports success.
                    globalSearchUserFragment?.search(s)
                    globalSearchMapFragment?.search(s)
                    globalSearchMaterialFragment?.search(s)
                } else {
                    if (defaultSearchKeyword.isNotEmpty()) {
                        // An empty box with a default keyword searches it. For example, a first
                        // recommendation of type 2 fills the box, moves to page 2, and waits for
                        // the material fragment.
                        autoSearch(defaultSearchKeyword, defaultSearchType)
                    } else {
                        ToastUtils.showShort("搜索关键字不能为空")
                    }
                }
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            false
        })
        // The null checks create each fragment and its callback only once per activity instance.
        if (globalSearchUserFragment == null) {
            globalSearchUserFragment = GlobalSearchUserFragment()
            globalSearchUserFragment?.setGlobalSearchCallback(object : GlobalSearchCallback {
                override fun searchSuccess() {
                    // Each callback ends loading only if its page is the current search type;
                    // results from the other two pages arrive silently.
                    if (currentSearchType == 0) {
                        showLoading(false)
                    }
                }
            })
        }
        if (globalSearchMapFragment == null) {
            globalSearchMapFragment = GlobalSearchMapFragment()
            globalSearchMapFragment?.setGlobalSearchCallback(object : GlobalSearchCallback {
                override fun searchSuccess() {
                    if (currentSearchType == 1) {
                        showLoading(false)
                    }
                }
            })
        }
        if (globalSearchMaterialFragment == null) {
            globalSearchMaterialFragment = GlobalSearchMaterialFragment()
            globalSearchMaterialFragment?.setGlobalSearchCallback(object : GlobalSearchCallback {
                override fun searchSuccess() {
                    if (currentSearchType == 2) {
                        showLoading(false)
                    }
                }
            })
        }
        // Clearing first keeps the list at exactly three pages.
        fragments.clear()
        fragments.add(globalSearchUserFragment!!)
        fragments.add(globalSearchMapFragment!!)
        fragments.add(globalSearchMaterialFragment!!)
        val adapter = FragAdapter(supportFragmentManager, mTitles, fragments)
        binding.globalSearchResultVp.adapter = adapter
        // Keeps all three pages retained rather than destroyed when they are off screen.
        binding.globalSearchResultVp.offscreenPageLimit = 3
        for (i in mTitles.indices) {
            // Tab entities are appended, not replaced, so this runs once per onCreate.
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }
        binding.globalSearchItem.setTabData(mTabEntities)
        binding.globalSearchItem.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab and pager update each other in both directions, so changing either one keeps
                // them in step.
                binding.globalSearchResultVp.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        binding.globalSearchResultVp.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding.globalSearchItem.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        binding.edtGlobalSearch.requestFocus()
    }

    private fun initRecyclerView() {
        // Recommendations are laid out in two vertical columns.
        val layoutManager = GridLayoutManager(
            this,
            2,
            GridLayoutManager.VERTICAL,
            false
        )
        binding.rvGlobalRecommand.layoutManager = layoutManager
        binding.rvGlobalRecommand.adapter = globalRecommandAdapter
        globalRecommandAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvGlobalSearchItem -> {
                    // The cast assumes the adapter's data holds SearchInfo items, as delivered by
                    // the recommendation observer.
                    val item = adapter.data[position] as SearchInfo
                    autoSearch(item.searchWord, item.searchType)
                }

            }
        }
    }

    // Searches all tabs and shows the page matching the search type
    private fun autoSearch(searchWord: String, searchType: Int) {
        KeyboardUtils.hideSoftInput(this)
        if (searchWord.isNotEmpty()) {
            binding.edtGlobalSearch.setText(searchWord)
            // Puts the caret after the inserted word.
            binding.edtGlobalSearch.setSelection(searchWord.length)
            showLoading(true)
            globalSearchUserFragment?.search(searchWord)
            globalSearchMapFragment?.search(searchWord)
            globalSearchMaterialFragment?.search(searchWord)
        } else {
            ToastUtils.showShort("搜索关键字不能为空")
        }
        // The type is recorded even when the word is empty. A type outside 0..2 keeps the current
        // page, whose fragment then ends the loading state.
        currentSearchType = if (searchType in 0..2) searchType else binding.globalSearchResultVp.currentItem
        // Setting the pager here also fires onPageSelected, which moves the tab bar. For example,
        // type 1 selects page 1 and waits for the map fragment's callback.
        when (searchType) {
            0 -> {
                binding.globalSearchResultVp.currentItem = 0
            }

            1 -> {
                binding.globalSearchResultVp.currentItem = 1
            }

            2 -> {
                binding.globalSearchResultVp.currentItem = 2
            }
        }
    }

    /**
     * Empty, though onCreate calls it before the view model and views are set up.
     */
    private fun initData() {

    }

    private fun showLoading(isShow: Boolean) {
        // While loading, results, tabs and recommendations are all hidden behind the spinning
        // loader.
        if (isShow) {
            binding.globalSearchResultVp.visibility = View.INVISIBLE
            binding.globalSearchItem.visibility = View.INVISIBLE
            binding.tvGlobalRecommandTitle.visibility = View.INVISIBLE
            binding.rvGlobalRecommand.visibility = View.INVISIBLE
            binding.ivGlobalSearchLoading.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(binding.ivGlobalSearchLoading)
        } else {
            binding.globalSearchResultVp.visibility = View.VISIBLE
            binding.globalSearchItem.visibility = View.VISIBLE
            // Recommendations stay hidden when loading ends, so the screen shows the results and
            // tabs only.
            binding.tvGlobalRecommandTitle.visibility = View.INVISIBLE
            binding.rvGlobalRecommand.visibility = View.INVISIBLE
            binding.ivGlobalSearchLoading.visibility = View.INVISIBLE
            // Stops the rotation started by AnimationUtils.rotateLoading.
            binding.ivGlobalSearchLoading.clearAnimation()
        }
    }
}
