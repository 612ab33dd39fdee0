/*
 * Hosts SelectMaterialBuyFragment as a picker and returns the chosen item to the activity that
 * started this one. When the fragment reports a click, the chosen UgcMapInfoData is serialized to
 * JSON and put in the result intent. The activity then finishes with RequestCode.material.code as
 * its result code. It also implements setUploadingVisible, which shows a full-screen loading
 * overlay and switches the system bars between immersive and normal modes to match.
 */
package com.lorrizo.buddy.feature.budneighborhood.view

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.SelectMaterialManageActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

class SelectMaterialManageActivity : BaseActivity () {
    private lateinit var binding: SelectMaterialManageActivityBinding
    private var fromPublishEditActivity = false

    private var materialBuyFragment: SelectMaterialBuyFragment ?= null

    private var gameId = 761


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SelectMaterialManageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        fromPublishEditActivity = false
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
    }

    private fun initView() {

        val bundle = Bundle()
        // The null check keeps the activity to one fragment instance; onDestroy clears the field.
        if (materialBuyFragment == null) {
            materialBuyFragment = SelectMaterialBuyFragment()
            materialBuyFragment?.arguments = bundle
            materialBuyFragment?.setSelectMaterialInterface(object : SelectMaterialInterface {
                override fun click(ugcMapInfoData: UgcMapInfoData) {
                    val intent = Intent()
                    // Callers read the picked item from the "ugcMapInfoData" extra and must parse
                    // it back from JSON.
                    intent.putExtra("ugcMapInfoData", GsonUtils.toJson(ugcMapInfoData))
                    // The caller identifies a material pick by comparing the result code against
                    // RequestCode.material.code, not RESULT_OK.
                    setResult(RequestCode.material.code, intent)
                    finish();
                }
            })
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.materialManagerContainer, materialBuyFragment!!, "")
                .commit()
        }

        // Passing null still marks the overlay clickable, so while it is visible it absorbs taps
        // instead of passing them to the views underneath.
        binding.ugcLoadingLayout.setOnClickListener(null)
        binding.back.setOnClickListener {
            super.onBackPressed()
        }
    }

    private fun initViewModel() {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    override fun setUploadingVisible(isVisible: Int, name: String, pngUrl: String) {
        binding.ugcLoadingLayout.visibility = isVisible
        // isVisible is a View visibility constant, so only View.VISIBLE starts the animation; GONE
        // and INVISIBLE both take the else branch.
        if (isVisible == View.VISIBLE) {
            hideSystemUI()
            Glide.with(this)
                .load(com.lorrizo.buddy.R.drawable.ugc_load)
                .into(binding.ugcLoading)
        } else {
            showSystemUI()
            Glide.with(this).clear(binding.ugcLoading)
        }
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    private fun showSystemUI() {
        // Brings the bars back with dark status text and icons on a white navigation bar, undoing
        // hideSystemUI.
        ImmersionBar.with(this)
            // 设置状态栏字体颜色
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
