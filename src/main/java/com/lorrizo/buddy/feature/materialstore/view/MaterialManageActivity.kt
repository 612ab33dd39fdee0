/*
 * Hosts the material store screen: on creation it reads a stored id, places a MaterialBuyFragment
 * in the container and wires the back button. Other code drives two switches. setSettingVisible
 * shows the settings button, which opens a bottom dialog whose manage choice starts
 * MaterialChangeOrderActivity. setUploadingVisible shows a loading overlay with an animated
 * drawable while hiding the system bars, and restores the bars when the overlay is hidden.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.MaterialManageActivityBinding
import com.lorrizo.buddy.feature.ugc.view.MaterialManagerBottomDialog
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

class MaterialManageActivity : BaseActivity() {
    private var gameId = 761
    private var materialBuyFragment: MaterialBuyFragment? = null

    private var fromPublishEditActivity = false

    private lateinit var binding : MaterialManageActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MaterialManageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()

    }
    private fun initData() {
        fromPublishEditActivity = false
        // Falls back to 761 when nothing is stored under that key.
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
    }
    private fun initViewModel(){

    }
    private fun initView(){
        val bundle = Bundle()
        // The guard means the fragment is added at most once per activity instance; replace
        // removes whatever is already in the container.
        if (this.materialBuyFragment == null) {
            this.materialBuyFragment = MaterialBuyFragment().also {
                it.arguments = bundle
                supportFragmentManager.beginTransaction()
                    .replace(R.id.materialManagerContainer, it,"")
                    .commit()
            }
        }
        // A null listener still makes the overlay clickable, so taps on it are consumed instead of
        // reaching the views beneath while it is shown.
        binding.ugcLoadingLayout.setOnClickListener(null)
        binding.back.setOnClickListener {
            super.onBackPressed()
        }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }

    fun setSettingVisible(isVisible: Int) {
        binding.setting.visibility = isVisible
        if(isVisible == View.VISIBLE){
            // The listener is attached only when showing; hiding just changes visibility and
            // leaves any earlier listener in place.
            binding.setting.setOnCustomClickListener {
                MaterialManagerBottomDialog.show(this){
                    when(it){
                        MaterialManagerBottomDialog.ButtonClickType.Manager->{
                            val intent = Intent(this, MaterialChangeOrderActivity::class.java)
                            startActivity(intent)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun setUploadingVisible(isVisible: Int, name: String, pngUrl: String) {
        binding.ugcLoadingLayout .visibility = isVisible
        if (isVisible == View.VISIBLE) {
            hideSystemUI()
            //启动gif动画
            Glide.with(this)

                .load(R.drawable.ugc_load)
                .into(binding.ugcLoading)
        } else {
            showSystemUI()

            // Clearing the request stops the animation and releases the drawable once the overlay
            // is hidden.
            Glide.with(this).clear(binding.ugcLoading)
        }
    }

    private fun hideSystemUI() {
        // Lays the content out behind the status and navigation bars and hides both; with the
        // sticky immersive flag a swipe reveals them only briefly.
        this.window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    private fun showSystemUI() {
        // Restores normal bars through ImmersionBar, with dark icons on a white navigation bar,
        // undoing hideSystemUI.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
    }




    override fun onDestroy() {
        super.onDestroy()
        materialBuyFragment = null
    }



}
