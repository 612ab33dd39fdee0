/*
 * A screen where the user picks a map template from a two-column grid, types a title and then
 * opens a Unity map editor screen. onCreate reads the "type" extra, registers the ViewModel
 * observers, builds the views and then asks the ViewModel for that type's templates, and the
 * returned list fills the adapter. The begin button reads the adapter's selected item, and
 * gotoUnityGame checks a shared running flag before it starts UgcUnityMusicWebView. hasGoToGame
 * connects that launch to onResume, which closes this screen when the user comes back. Event bus
 * observers clear the shared Cocos and Unity running flags and hide the loading overlay.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.databinding.UgcCreatemapActivityBinding
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.ugc.data.UgcCocosIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.data.UgcLoadingTipsData
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcUnityIsRunningSingleton
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetTempLateViewModel
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class UgcCreateMapActivity : BaseActivity() {

    /**
     * Template category read from the intent extra "type" (0 when missing) and passed to the
     * template request.
     */
    private var type = 0

    /**
     * Set to true only in gotoUnityGame, just before the editor screen starts, so that onResume
     * can close this screen on return.
     */
    private var hasGoToGame = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcCreatemapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        // Runs after the observers and the adapter exist, so the returned list goes straight into
        // the grid.
        viewModel.getUgcMapTempLateList(type)
    }

    private val viewModel: UgcGetTempLateViewModel by lazy {
        ViewModelProvider(this)[UgcGetTempLateViewModel::class.java]
    }

    /**
     * Starts empty and is filled only by the template observer in initViewModel.
     */
    private val ugcCreatMapRecyclerVIewAdapter by lazy {
        UgcCreatMapRecyclerVIewAdapter(mutableListOf())
    }

    private fun initViewModel() {
        viewModel.ugcGetMapTempLateModelLiveDataUgc.apply {
            observe(this@UgcCreateMapActivity) { value ->
                value?.let { responseList ->
                    responseList.templateList?.let {
                        // A null or empty template list leaves the adapter's current data and
                        // selection as they are.
                        if (it.isNotEmpty()) {
                            ugcCreatMapRecyclerVIewAdapter.setNewData(it)
                            // Selects the first template so the begin button works without a tap.
                            ugcCreatMapRecyclerVIewAdapter.selectPosition = 0
                        }
                    }
                }

            }
        }

        // Only non-empty failure messages are shown as a toast.
        viewModel.requestFailLiveData.observe(this) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
        }


    }


    private fun initData() {
        val intent = intent
        // A null intent or a missing extra both give 0.
        type = intent?.getIntExtra("type", 0) ?: 0
    }


    override fun onResume() {
        super.onResume()
        // The first resume after the editor screen was launched finishes this activity instead of
        // showing the picker again.
        if (hasGoToGame) {
            finish()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun initView() {

        hasGoToGame = false

        // Starts with the overlay hidden, which also applies the ImmersionBar styling through
        // showSystemUI.
        setUploadingVisible(View.GONE)
        bottomClick()

        binding.back.setOnClickListener {
            super.onBackPressed()
        }

        //什么都不做，防止点击弹窗关闭
        binding.ugcLoadingLayout.setOnClickListener(null)
        binding.titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter shows the current length over 12, so a five-character title shows
            // "5/12".
            override fun afterTextChanged(s: Editable?) {
                val content = binding.titleEditText.text
                binding.titleNum.text = "${content.length}/12"
            }

        })

        val manager = GridLayoutManager(this, 2)
        manager.orientation = GridLayoutManager.VERTICAL
        // Two spans with 10dp spacing, matching the GridLayoutManager below.
        val itemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10f), true)
        binding.createMapRecyclerview.addItemDecoration(itemDecoration)
        binding.createMapRecyclerview.layoutManager = manager
        ugcCreatMapRecyclerVIewAdapter.apply {
            // A tap on an item's child view stores that position and redraws every row, so the old
            // highlight is cleared.
            setOnItemChildClickListener { adapter, view, position ->
                ugcCreatMapRecyclerVIewAdapter.apply {
                    selectPosition = position
                    notifyDataSetChanged()
                }

            }
        }
        binding.createMapRecyclerview.adapter = ugcCreatMapRecyclerVIewAdapter

        // When READY_CC_GAME arrives, the overlay is hidden one second later on the UI thread.
        LiveEventBus.get("READY_CC_GAME", Boolean::class.java).observe(this) {
            ThreadUtils.runOnUiThreadDelayed({
                setUploadingVisible(View.GONE)

            }, 1000)
        }
        LiveEventBus.get("EXIT_CC_GAME", String::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                UgcCocosIsRunningSingleton.isRunning = false
            }
        }

        // Clearing the Unity flag lets gotoUnityGame launch again after the editor reports its
        // state.
        LiveEventBus.get("UPDATE_UNITY_STATE", String::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                UgcUnityIsRunningSingleton.isRunning = false
            }
        }
    }

    private fun bottomClick() {

        setOnCustomClickListener(binding.beginCreateTextView) {
            // -1 means no template is selected, so the tap does nothing.
            if (ugcCreatMapRecyclerVIewAdapter.selectPosition == -1) {
                return@setOnCustomClickListener
            }
            val clickData =
                ugcCreatMapRecyclerVIewAdapter.getItem(ugcCreatMapRecyclerVIewAdapter.selectPosition)
            clickData?.let {
                // Only map types 1 and 2 open the Unity editor; any other type is ignored.
                if (it.mapType == 1 || it.mapType == 2) { //unity
                    gotoUnityGame(it)
                }
            }
        }
    }
    /**
     * Hides the keyboard first, so it is dismissed even when the launch is refused by the running
     * check.
     */
    private fun gotoUnityGame(mapdata: UgcMapInfoData) {

        // 获取InputMethodManager实例
        val imm =
            binding.titleEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // 隐藏软键盘
        imm.hideSoftInputFromWindow(binding.titleEditText.windowToken, 0)


        // A flag shared across screens stops a second editor from opening while one is already
        // running.
        if (UgcUnityIsRunningSingleton.isRunning == true) {
            BudToastUtils.showShort("已有地图正在运行")
            return
        }

        // Set before startActivity so that the next onResume finishes this screen.
        hasGoToGame = true

        MobUtils.openUnityEditor(this)
        MobUtils.open2Dor3DEditor(this, "3D")

        // Passes the trimmed title, a source tag and the template's type, JSON and land image URLs
        // to the editor screen.
        val intent = Intent(this, UgcUnityMusicWebView::class.java);
        intent.putExtra("mapName", binding.titleEditText.text.toString().trim())
        intent.putExtra("from", "UgcCreateMapActivity")
        intent.putExtra("mapType", mapdata.mapType)
        intent.putExtra("jsonUrl", mapdata.jsonUrl)
        intent.putExtra("landPngUrl", mapdata.landPngUrl)


        // Stays true until an UPDATE_UNITY_STATE event clears it in initView.
        UgcUnityIsRunningSingleton.isRunning = true
        startActivity(intent)

        // Posts tab index 0 on the "switchTab" channel.
        LiveEventBus.get<Any>("switchTab").post(0)
    }

    /**
     * Assigned in onCreate before initView or any other method reads it.
     */
    private lateinit var binding: UgcCreatemapActivityBinding

    /**
     * 展示loading视图，大图制作中
     * isVisible,0展示，其他不展示
     * name,参数没用
     */
    override fun setUploadingVisible(isVisible: Int, name: String, pngUrl: String) {
        // isVisible is a View visibility constant and is applied to the overlay unchanged.
        binding.ugcLoadingLayout.visibility = isVisible
        if (isVisible == View.VISIBLE) {
            hideSystemUI()

            // Nullable bindings; the image is loaded only when the layout contains this view.
            binding.loadingImage?.let {
                Glide.with(this)
                    .load(pngUrl)
                    .into(it)
            }

            binding.ugcMapNameText?.text = binding.titleEditText.text.toString().trim()
            // The author line is the stored nickname with an "@" prefix.
            binding.ugcMapAuthorText?.text = "@${DatabaseManager.getPeopleImage()?.nick}"
            val customLocalLoadingTipsJson =
                MapStyleLocalManager.getCustomLocalUgcLoadingTips()//这个读的是本地的ugc loadingtips
            // Tips are used only when the stored JSON is not empty; one random entry from a
            // non-empty list fills the footer, and otherwise the footer text stays the same.
            if (customLocalLoadingTipsJson != "") {
                GsonUtils.fromJson(customLocalLoadingTipsJson, UgcLoadingTipsData::class.java)
                    ?.ugcLoadingtips?.takeIf { it.isNotEmpty() }?.random()?.let {
                        binding.loadingBottomTitle?.text = it.tipTitle
                        binding.loadingBottomContent?.text = it.tipContent
                    }
            }
        } else {
            showSystemUI()
        }
    }

    private fun hideSystemUI() {
        // Sticky immersive mode hides the status bar and the navigation bar while the overlay
        // covers the screen.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    )
    }

    private fun showSystemUI() {
        // Brings the bars back with dark icons and a white navigation bar when the overlay closes.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
    }
}
