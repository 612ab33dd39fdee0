/*
 * Edits an existing collection's name and description and submits the change through
 * UserSetCollectionViewModel. onCreate reads the category id, name and description from the
 * launching intent, registers result observers, then wires both text fields so each edit refreshes
 * a character counter and the submit button. Tapping the button sends the trimmed fields with the
 * intent's id. On success the screen broadcasts a change event, returns the trimmed name as
 * "collectionTitle" with RESULT_OK, and finishes. initData must run before initView, because
 * initView prefills the fields from the values it reads.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcEditCollectionActivityBinding
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.ugc.viewmodel.UserSetCollectionViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import androidx.lifecycle.ViewModelProvider

class UgcEditCollectionActivity : BaseActivity() {
    private lateinit var binding: UgcEditCollectionActivityBinding
    private val viewModel: UserSetCollectionViewModel by lazy {
        ViewModelProvider(this)[UserSetCollectionViewModel::class.java]
    }

    /**
     * Filled from intent extras by initData. A missing extra leaves an empty string.
     */
    private var ugcCategoryId: String = ""
    private var ugcCategoryName: String = ""
    private var ugcCategoryDesc: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcEditCollectionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    fun initData() {
        ugcCategoryId = intent.getStringExtra("ugcCategoryId") ?: ""
        ugcCategoryName = intent.getStringExtra("ugcCategoryName") ?: ""
        ugcCategoryDesc = intent.getStringExtra("ugcCategoryDesc") ?: ""
    }

    fun initViewModel() {
        // The emitted value is ignored here. The returned title is read from the name field at
        // this moment and trimmed; it is not taken from the request.
        viewModel.getUserEditCollectionLiveData.observe(this) {
            binding.bottomBtnWithLoading.hideLoading()
            // Posts true on the "MY_COLLECTION_CHANGE" bus key so observers of that key can react
            // to the edit.
            LiveEventBus.get<Any>("MY_COLLECTION_CHANGE")
                .post(true)
            val resultIntent = Intent()
            resultIntent.putExtra("collectionTitle", binding.collectionNameEditText.text.toString().trim())
            setResult(RESULT_OK, resultIntent)
            finish()
        }
        viewModel.requestFailLiveData.observe(this) {
            binding.bottomBtnWithLoading.hideLoading()
            // An empty failure message only stops the loading state and shows no toast.
            if (it.isNotEmpty()) {
                ToastUtils.showShort(it)
            }
        }
    }

    fun initView() {
        binding.bottomBtnWithLoading.hideLoading()
        binding.createCollectionBack.setOnCustomClickListener {
            super.onBackPressed()
        }
        binding.collectionNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the untrimmed length, so "ab " gives "3/18".
                binding.collectionNameNum.text = "${binding.collectionNameEditText.text.length}/18"
                bottomClick()
            }
        })
        binding.collectionDecEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.collectionDecNum.text = "${binding.collectionDecEditText.text.length}/36"
                bottomClick()
            }
        })
        // Prefilling after the watchers are attached makes setText fire them, so the counters and
        // the button reflect the intent values.
        if (ugcCategoryName.isNotEmpty()) {
            binding.collectionNameEditText.setText(ugcCategoryName)
        }
        if (ugcCategoryDesc.isNotEmpty()) {
            binding.collectionDecEditText.setText(ugcCategoryDesc)
        }
        // Needed when both extras are empty: no setText ran, so no watcher updated the button, and
        // it ends up disabled.
        bottomClick()
    }

    /**
     * Runs on every text change. It enables the button only when both trimmed fields are
     * non-empty, so a name of "   " keeps it disabled. It also installs the submit click handler
     * again.
     */
    fun bottomClick() {
        // 判断按钮是否是灰色不可用
        if (TextUtils.isEmpty(binding.collectionNameEditText.text.toString().trim())
            || TextUtils.isEmpty(binding.collectionDecEditText.text.toString().trim())
        ) {
            binding.bottomBtnWithLoading.setBtnIsEnable(false)
        } else {
            binding.bottomBtnWithLoading.setBtnIsEnable(true)
        }
        binding.bottomBtnWithLoading.setCustomOnClickLisener {
            // Both fields are re-read at click time rather than relying on the enabled state. If
            // either field is blank, the handler only shows a toast.
            if (!TextUtils.isEmpty(binding.collectionNameEditText.text.toString().trim())
                && !TextUtils.isEmpty(binding.collectionDecEditText.text.toString().trim())
            ) {
                binding.bottomBtnWithLoading.showLoading()
                val teamCategory =
                    TeamSetCategoryReq.UgcCategory()
                teamCategory.ugcCategoryId = ugcCategoryId
                teamCategory.ugcCategoryName = binding.collectionNameEditText.text.toString().trim()
                teamCategory.ugcCategoryDesc = binding.collectionDecEditText.text.toString().trim()
                // Sends the intent's category id, which is empty when none was passed, with the
                // trimmed name and description. The result arrives through the observers
                // registered in initViewModel.
                viewModel.userSetCollection(3, arrayListOf(), teamCategory, "")
            } else {
                ToastUtils.showShort("请输入合集信息")
            }
        }
    }
}
