/*
 * Lets the user search hashtags by keyword and hands the chosen one back to the caller as a JSON
 * string in the result intent. Typing is debounced for one second on the handler, then the view
 * model is asked for results with the flag true, and its LiveData fills the adapter. A "new topic"
 * entry named after the keyword is added when the server reports no match. Load-more calls reuse
 * currentKey with the flag false, and their results arrive on a separate LiveData that appends
 * rows. Leaving the screen without picking an item still returns RESULT_OK, with an empty
 * hashTagStr.
 */
package com.lorrizo.buddy.feature.topic.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.SelectTopicActivityBinding
import com.lorrizo.buddy.feature.topic.data.HashTagListResponseData
import com.lorrizo.buddy.feature.topic.viewmodel.HashTagListViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class SelectTopicActivity : BaseActivity() {

    private lateinit var binding: SelectTopicActivityBinding

    /**
     * Pending debounced search; each accepted keystroke cancels it and schedules a new one.
     */
    var runnable: Runnable? = null

    /**
     * Read from the launching intent and echoed back unchanged when an item is picked.
     */
    private var topicBtnClick = false

    private val hashTagListViewModel: HashTagListViewModel by lazy {
        ViewModelProvider(this).get(HashTagListViewModel::class.java)
    }

    /**
     * Keyword of the last search actually sent; load more uses it, and it names the new-topic
     * entry. While it is empty, load more is closed at once.
     */
    private var currentKey = ""

    private val tagAdapter: SelectTopicHashTagListItemAdapter by lazy {
        SelectTopicHashTagListItemAdapter(arrayListOf())
    }

    /**
     * Handler() binds to the looper of the creating thread, here the main thread, so the delayed
     * search runs on the UI thread.
     */
    var handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = SelectTopicActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()

        initViewModel()

        initView()

    }


    /**
     * Returns an empty hashTagStr with RESULT_OK instead of cancelling, so the caller must read an
     * empty string as no selection.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("hashTagStr", "")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun onDestroy() {
        // Drops any pending search so it cannot touch the binding or the view model after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    private fun initData() {
        topicBtnClick = intent.getBooleanExtra("topicBtnClick", false)
    }


    private fun initViewModel() {
        hashTagListViewModel.getHashTagListLiveData.observe(this, Observer { it ->
            if (it != null) {
                val hashtagList = it.hashtags
                if (hashtagList != null && hashtagList.isNotEmpty()) {
                    tagAdapter.setNewData(hashtagList)
                    // With no match, the typed keyword is put first so it can be created. For
                    // example, "cat" with results "cats" and "catnip" shows three rows, with "cat"
                    // at the top.
                    if (it.hasMatch == 0) {
                        val newTopicHashTag = HashTagListResponseData.Hashtag()
                        newTopicHashTag.hashtagName = currentKey
                        newTopicHashTag.officialAct = 0
                        newTopicHashTag.partake = "新话题"
                        newTopicHashTag.hashtagIcon = ""
                        tagAdapter.addData(0, newTopicHashTag)
                    }
                } else {
                    //无结果
                    val hashtagList = arrayListOf<HashTagListResponseData.Hashtag>()
                    // Null or empty results leave the new-topic entry as the only row.
                    val newTopicHashTag = HashTagListResponseData.Hashtag()
                    newTopicHashTag.hashtagName = currentKey
                    newTopicHashTag.officialAct = 0
                    newTopicHashTag.partake = "新话题"
                    newTopicHashTag.hashtagIcon = ""
                    hashtagList.add(newTopicHashTag)
                    tagAdapter.setNewData(hashtagList)
                }


            }

            // Runs even when the value is null, so the refresh indicator always stops.
            binding.smartRefreshLayout.finishRefresh()
        })

        // Appended pages: a null or empty list adds nothing, but load more is still finished.
        hashTagListViewModel.getMoreHashTagListLiveData.observe(this, Observer {
            if (it != null) {
                val hashtags = it.hashtags
                if (hashtags != null) {
                    if (hashtags.isNotEmpty()) {
                        tagAdapter.addData(hashtags)
                    }
                }
            }

            binding.smartRefreshLayout.finishLoadMore()
        })

        // Only true has an effect; the footer is reset by the next search, not by false.
        hashTagListViewModel.isHashTagListEnd.observe(this, Observer {
            when (it) {
                true -> {
                    setNoMoreData()
                }
                else -> {
                }

            }

        })

        // A failed request could have been a search or a load more, so both indicators are
        // stopped.
        hashTagListViewModel.requestFailLiveData.observe(this, Observer {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()

        })

    }


    /**
     * Swaps the footer spinner for an end text and blocks load more until a new search calls
     * setNoMoreData(false).
     */
    private fun setNoMoreData() {
        binding.tagLoadMore.budBottomText.text = "没有更多了"
        binding.tagLoadMore.budBottomText.visibility = View.VISIBLE
        binding.tagLoadMore.budNewrefreshLayout.visibility = View.GONE
        //没有更多数据，禁止继续加载
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }


    private fun initView() {
        binding.back.setOnClickListener {
            val intent = Intent()
            intent.putExtra("hashTagStr", "")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.hashTagRecyclerview.layoutManager = layoutManager

        tagAdapter.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = tagAdapter.getItem(position) ?: return
                when (view.id) {
                    //返回选项
                    R.id.tagItemRoot -> {
                        // Any row can be picked, including the new-topic entry, so the caller may
                        // receive a tag with an empty icon and officialAct 0.
                        val hashTagStr = GsonUtils.toJson(item)
                        val intent = Intent()
                        intent.putExtra("hashTagStr", hashTagStr)
                        intent.putExtra("topicBtnClick", topicBtnClick)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                }

            }

        })

        binding.hashTagRecyclerview.adapter = tagAdapter

        // Pull-to-refresh is off; only typing and load more send requests.
        binding.smartRefreshLayout.setEnableRefresh(false)

        binding.smartRefreshLayout.setOnLoadMoreListener {
            if (currentKey != "") {
                hashTagListViewModel.getHashTagList(0, currentKey, false)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }

        }


        binding.searchImageEditText.addTextChangedListener(object : TextWatcher {

            // Last accepted text of at most 15 characters, restored when the limit is passed.
            var currentText = ""

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                LogUtils.d("afterTextChanged")


                //不能超过15字
                val textInputLayout = binding.searchImageEditText.text
                if (textInputLayout != null) {
                    // setText fires afterTextChanged again with the restored text. That text
                    // passes the length check and reschedules the search; for example, pasting
                    // onto "hello" to reach 16 characters reverts to "hello".
                    if (textInputLayout.length > 15) {
                        BudToastUtils.showShort("话题不可以超过15字哦")
                        binding.searchImageEditText.setText(currentText)
                        binding.searchImageEditText.setSelection(currentText.length)
                    } else {

                        currentText = s?.toString() ?: ""


                        //输入停止1秒后再请求
                        if (runnable != null) {
                            // Cancels the previous keystroke's search, so only a pause of a full
                            // second lets one run.
                            handler.removeCallbacks(runnable!!)
                            runnable = null
                        }

                        runnable = Runnable {
                            // currentText is read when the runnable runs, not when it was posted.
                            // Clearing the field skips the search and leaves the current list
                            // shown.
                            if (currentText != "") {
                                currentKey = currentText
                                binding.tagLoadMore.budBottomText.visibility = View.GONE
                                binding.tagLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
                                // A new keyword starts paging fresh, so the earlier no-more state
                                // and footer text are reset.
                                binding.smartRefreshLayout.setNoMoreData(false)
                                hashTagListViewModel.getHashTagList(0, currentKey, true)
                            }

                        }

                        handler.postDelayed(runnable!!, 1000)

                    }

                }

            }

        })

    }

}
