/*
 * Lets the user pick a map template from a two-column grid, give it a title and open the Unity map
 * editor web view with that choice. onCreate reads the "type" extra, registers the ViewModel
 * observers, builds the views and only then asks for that type's template list; a non-empty reply
 * fills the grid and selects its first item. Launching the editor sets hasGoToGame and the shared
 * Unity running flag, so this screen closes when it resumes, and bus events clear the running
 * flags. A loading overlay switches the window between immersive and normal system bars.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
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

class UgcCreateMaterialActivity : BaseActivity() {
    private lateinit var binding:UgcCreatemapActivityBinding
    /**
     * Set true just before the editor starts; the next onResume then finishes this screen, so
     * returning from the editor does not land here again.
     */
    private var hasGoToGame = false
    /**
     * Template category sent to getUgcMapTempLateList; it is 0 when no extra is given.
     */
    private var type=0
    private val viewModel : UgcGetTempLateViewModel by lazy {
        ViewModelProvider(this).get(UgcGetTempLateViewModel::class.java)
    }
    private val ugcCreatMapRecyclerVIewAdapter: UgcCreatMaterialRecyclerVIewAdapter by lazy {
        UgcCreatMaterialRecyclerVIewAdapter(arrayListOf())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=UgcCreatemapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
        // Runs after initViewModel and initView, so the reply is applied to an adapter that is
        // already attached to the grid.
        viewModel.getUgcMapTempLateList(type)
    }
    private fun initViewModel() {
        viewModel.ugcGetMapTempLateModelLiveDataUgc.observe(this){
            it?.run {
                templateList?.apply {
                    // An empty reply leaves the grid contents and the current selection as they
                    // were.
                    if (this.isEmpty()){
                        return@run
                    }
                    ugcCreatMapRecyclerVIewAdapter.setNewData(this)
                    // Selecting item 0 means the start button works without a tap on the grid.
                    ugcCreatMapRecyclerVIewAdapter.selectPosition = 0
                }
            }
        }
        viewModel.requestFailLiveData.observe(this){
            // Empty failure messages produce no toast.
            if (it.isNotEmpty()){
                BudToastUtils.showShort(it)
            }
        }
    }
    private fun initData() {
        // A missing intent or a missing extra both give 0.
        type=intent?.getIntExtra("type",0)?:0
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the flag is false and nothing happens; once gotoUnityGame has run,
        // coming back finishes the activity.
        if (hasGoToGame) {
            this.finish()
        }
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    private fun initView() {
        hasGoToGame = false
        // Hiding the overlay also calls showSystemUI, so the screen opens with normal bars.
        setUploadingVisible(View.GONE)
        bottomClick()
        binding.back.setOnClickListener {
            super.onBackPressed()
        }
        // In Android, setting even a null click listener makes the view clickable, so the visible
        // overlay takes the touches instead of the grid under it.
        binding.ugcLoadingLayout.setOnClickListener(null)
        binding.titleEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val editlength=binding.titleEditText.text.length
                // Shows the current length over 12, for example "5/12" after five characters; this
                // listener only updates the counter.
                binding.titleNum.text="${editlength}"+"/12"
            }
        })
        val gridLayoutManager = GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // The first argument matches the grid's span count of 2; the spacing is 10dp converted to
        // pixels.
        val itemDecoration = GridSpacingItemDecoration(2, ConvertUtils.dp2px(10F), true)
        binding.createMapRecyclerview.addItemDecoration(itemDecoration)


        binding.createMapRecyclerview.layoutManager = gridLayoutManager
        ugcCreatMapRecyclerVIewAdapter.setOnItemChildClickListener { adapter, view, position ->
            val length = ugcCreatMapRecyclerVIewAdapter.data.size
            // A full notifyDataSetChanged redraws every cell, so the previous selection's look is
            // cleared as well as the new one drawn.
            ugcCreatMapRecyclerVIewAdapter.selectPosition = position
            ugcCreatMapRecyclerVIewAdapter.notifyDataSetChanged()
        }
        binding.createMapRecyclerview.adapter = ugcCreatMapRecyclerVIewAdapter
        //加载cocos资源完成通知
        LiveEventBus.get("READY_CC_GAME", Boolean::class.java).observe(this) {
            // The overlay is hidden one second after the ready event arrives, on the UI thread.
            ThreadUtils.runOnUiThreadDelayed({
                setUploadingVisible(View.GONE)
            }, 1000)
        }
        //监听游戏关闭通知
        LiveEventBus.get("EXIT_CC_GAME", String::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                UgcCocosIsRunningSingleton.isRunning = false
            }
        }
        LiveEventBus.get("UPDATE_UNITY_STATE", String::class.java).observe(this) {
            ThreadUtils.runOnUiThread {
                // This is the only place shown that clears the Unity flag set by gotoUnityGame, so
                // until this event arrives every further launch is refused.
                UgcUnityIsRunningSingleton.isRunning=false
            }

        }
    }

    private fun bottomClick() {
        binding.beginCreateTextView.setOnCustomClickListener {
            //去使用地图模板
            val position = ugcCreatMapRecyclerVIewAdapter.selectPosition
            // -1 means no selection. Only templates with mapType 1 or 2 open the editor; any other
            // type does nothing and shows no message.
            if (position != -1) {
                val ugcTemp = ugcCreatMapRecyclerVIewAdapter.getItem(position)
                if (ugcTemp != null) {
                    if (ugcTemp.mapType == 1||ugcTemp.mapType==2) {
                        gotoUnityGame(ugcTemp)
                    }
                }
            }
        }
    }

    private fun gotoUnityGame(mapdata: UgcMapInfoData) {
       //去unit地编
        val imm = binding.titleEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Closes the keyboard from the title field before the screen is left.
        imm!!.hideSoftInputFromWindow(binding.titleEditText.getWindowToken(), 0) //强制隐藏键盘
        //判断是否有地图在运行
        if (UgcUnityIsRunningSingleton.isRunning){
            BudToastUtils.showShort("已有地图正在运行")
            return
        }
        hasGoToGame = true
        MobUtils.openUnityEditor(this)
        MobUtils.open2Dor3DEditor(this,"3D")
        val intent = Intent(this, UgcUnityMusicWebView::class.java)
        // The trimmed title is passed as is, so it can be empty.
        intent.putExtra("mapName", binding.titleEditText.text.toString().trim())
        intent.putExtra("from", "UgcCreateMapActivity")
        intent.putExtra("mapType", mapdata.mapType)
        intent.putExtra("jsonUrl", mapdata.jsonUrl)
        intent.putExtra("landPngUrl", mapdata.landPngUrl)
        // Set before startActivity, so a quick second tap is refused by the check above.
        UgcUnityIsRunningSingleton.isRunning=true
        startActivity(intent)
        // Posts 1 on the "switchTab" channel for any observers of that channel.
        LiveEventBus.get<Any>("switchTab").post(1)
    }

    //拉起loading页
    override fun setUploadingVisible(
        isVisible: Int,
        name: String,pngUrl:String
    ) {
        // Only View.VISIBLE turns on the immersive mode and fills the overlay; GONE or any other
        // value restores the bars.
        binding.ugcLoadingLayout.visibility = isVisible
        if (isVisible == View.VISIBLE) {
            hideSystemUI()
            Glide.with(this).load(pngUrl).into(binding.loadingImage!!)
            binding.ugcMapNameText!!.setText(binding.titleEditText.text.toString().trim())
            val nickname = DatabaseManager.getPeopleImage()?.nick
            binding.ugcMapAuthorText!!.setText("@$nickname")
            val ugcLoadingTips=MapStyleLocalManager.getCustomLocalUgcLoadingTips()
            // Tips come from a locally stored JSON string. When it parses and has entries, one
            // random tip sets the bottom title and content. Otherwise those views keep their
            // earlier text.
            if(ugcLoadingTips!=""){
                val gsonVal =GsonUtils.fromJson(ugcLoadingTips,
                    UgcLoadingTipsData::class.java)
                if (gsonVal!=null){
                    val tipsJson= gsonVal.ugcLoadingtips
                    if(tipsJson!=null&&tipsJson.isNotEmpty()){
                        val randomTip = tipsJson.random()
                        randomTip?.apply {
                            binding.loadingBottomTitle!!.text=this.tipTitle
                            binding.loadingBottomContent!!.text=this.tipContent
                        }

                    }
                }
            }

        } else {
            showSystemUI()
        }
    }

     private fun hideSystemUI() {
        // Sticky immersive flags hide the status and navigation bars while the overlay covers the
        // screen, and lay the content out behind them.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun showSystemUI() {
        // Brings back non-fullscreen bars with dark status text and icons on a white navigation
        // bar, as when the screen is not loading.
        ImmersionBar.with(this)
                .statusBarDarkFont(true) // 沉浸式  指定状态栏字体颜色(黑/白)
                .navigationBarDarkIcon(true) // 沉浸式  导航底部，如果手机支持就设置为黑色/白色电池条
                .navigationBarColor(R.color.white) // 沉浸式  导航颜色
                .fullScreen(false) // 沉浸式 是否全屏显示
                .init()

    }
}
