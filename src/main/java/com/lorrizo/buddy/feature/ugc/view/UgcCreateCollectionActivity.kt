/*
 * Lets the user create a collection from a name and a description, and, when the screen was opened
 * with a map id, add that map to the new collection. The intent extras are read first because the
 * observers need them: from picks the branch taken after creation, and DIYMapId, callSource and
 * aliRec feed the map-binding call. Tapping the bottom button starts the create request. Its
 * result either closes the screen at once or triggers the binding request, whose result posts
 * MY_COLLECTION_CHANGE and closes the screen.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcCreateCollectionActivityBinding
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.viewmodel.CollectionSetMapViewModel
import com.lorrizo.buddy.feature.ugc.viewmodel.UserSetCollectionViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UgcCreateCollectionActivity : BaseActivity() {
    //创建合集
    private val viewModel by lazy { ViewModelProvider(this)[UserSetCollectionViewModel::class.java] }

    //合集绑定
    private val viewModelSetMap by lazy { ViewModelProvider(this)[CollectionSetMapViewModel::class.java] }

    private lateinit var binding: UgcCreateCollectionActivityBinding

    /**
     * Map to add after creation; an empty string means there is none, so the bind step is skipped.
     */
    private var DIYMapId = ""
    private var from = ""
    private var callSource = 0
    /**
     * Stays null unless the aliRec extra holds a non-empty JSON string; it is passed unchanged to
     * the bind request.
     */
    private var aliRec: UgcMapInfoData.AliRecData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcCreateCollectionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initViewModel, because the create observer reads from and DIYMapId when
        // it fires.
        initData()
        initViewModel()
        initView()
    }

    //数据
    fun initData() {
        from = intent.getStringExtra("from") ?: ""
        DIYMapId = intent.getStringExtra("DIYMapId") ?: ""
        callSource = intent.getIntExtra("callSource", 0)
        val recInfo = intent.getStringExtra("aliRec") ?: ""
        if (recInfo.isNotEmpty()) {
            aliRec = GsonUtils.fromJson(recInfo, UgcMapInfoData.AliRecData::class.java)
        }
    }

    //ViewModel监听
    fun initViewModel() {
        //请求失败
        viewModelSetMap.requestFailLiveData.observe(this) {
            // Both failure observers hide the loading state so the button can be tapped again, and
            // only show a toast when the message is non-empty.
            binding.bottomBtnWithLoading.hideLoading()
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
        //MAP绑定合集接口
        viewModelSetMap.getCollectionAddSetMapLiveData.observe(this) {
            LiveEventBus.get<Any>("MY_COLLECTION_CHANGE").post(true)
            binding.bottomBtnWithLoading.hideLoading()
            finish()
        }
        //创建合集接口
        viewModel.getUserAddCollectionLiveData.observe(this) {
            val ugcCategoryId = it.ugcCategoryId
            // A screen opened from the profile only needs the new collection, so it notifies
            // listeners and closes without binding a map.
            if (from == "ProfileFragment") {
                LiveEventBus.get<Any>("MY_COLLECTION_CHANGE").post(true)
                binding.bottomBtnWithLoading.hideLoading()
                finish()

            } else {
                // Binding needs both the map id and the id returned by creation; when either is
                // empty nothing else is sent and the screen stays open.
                if (DIYMapId.isNotEmpty() && ugcCategoryId.isNotEmpty()) {
                    val collectionList = ArrayList<String>()
                    collectionList.add(DIYMapId)
                    // Sends a one-item list holding only DIYMapId; the bind observer above then
                    // posts the change event and finishes.
                    viewModelSetMap.collectionSetMap(
                        0,
                        collectionList,
                        ugcCategoryId,
                        "",
                        aliRec,
                        callSource
                    )
                }
            }
        }
        //请求失败
        viewModel.requestFailLiveData.observe(this) {
            binding.bottomBtnWithLoading.hideLoading()
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }
    }

    //主View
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
                // Shows the current length against 18, for example 5/18 after typing five
                // characters, then re-evaluates the button.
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
        // Sets the button state once for the starting empty fields, which disables it.
        bottomClick()
    }

    /**
     * Runs on every edit in either field; each call sets the enabled state again and replaces the
     * button's click listener.
     */
    fun bottomClick() {
        val name = binding.collectionNameEditText.text.toString().trim()
        val dec = binding.collectionDecEditText.text.toString().trim()
        // Trimming means a field of only spaces counts as empty, so "  ab " with any non-blank
        // description enables the button.
        if (name.isNotEmpty() && dec.isNotEmpty()) {
            binding.bottomBtnWithLoading.setBtnIsEnable(true)
        } else {
            binding.bottomBtnWithLoading.setBtnIsEnable(false)
        }
        binding.bottomBtnWithLoading.setCustomOnClickLisener {
            val name = binding.collectionNameEditText.text.toString().trim()
            val dec = binding.collectionDecEditText.text.toString().trim()
            // The fields are read again at tap time, so the request uses the latest text rather
            // than the text from when the listener was set.
            if (name.isNotEmpty() && dec.isNotEmpty()) {
                binding.bottomBtnWithLoading.showLoading()
                val category = TeamSetCategoryReq.UgcCategory()
                category.ugcCategoryName = name
                category.ugcCategoryDesc = dec
                viewModel.userSetCollection(0, ArrayList(), category, "")
            } else {
                BudToastUtils.showShort("请输入合集信息")
            }
        }
    }
}
