/*
 * Shows publish statistics for one user-made map passed in as JSON. onCreate has initData parse
 * the "diyMapDetailStr" extra into diyMapDetail, then has initView fill the cover image, the map
 * name and four counters from it. initData must run first, because every view update in initView
 * reads the parsed field.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.UgcStatActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class UgcStatActivity : BaseActivity() {

    private lateinit var binding: UgcStatActivityBinding

    /**
     * Stays null when the extra is missing or parsing throws. initView reads it only through safe
     * calls, so in that case the screen keeps its layout defaults apart from the placeholder
     * colour.
     */
    private var diyMapDetail: UgcGameMap.DIYMapDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcStatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    private fun initData() {
        val diyMapDetailStr = intent.getStringExtra("diyMapDetailStr")
        try {
            diyMapDetail = GsonUtils.fromJson(
                diyMapDetailStr,
                UgcGameMap.DIYMapDetail::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        val randomColorPlaceHolder = ComicCoverManager.getRandomColorPlaceHolder()
        // The random background colour fills the image view until Glide's image is drawn over it.
        binding.ugcStatImage.setBackgroundColor(Color.parseColor(randomColorPlaceHolder))
        Glide.with(this).load(diyMapDetail?.pngUrl).into(binding.ugcStatImage)
        binding.ugcStatMapName.text = diyMapDetail?.mapName
        // A counter is written only when the number is present and its formatted string is
        // non-empty; otherwise the layout's own text stays. The next three blocks repeat this for
        // coins earned, up votes and down votes.
        diyMapDetail?.publishInfo?.playingNum?.toBudCommonNumString()?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.statPlayNumStr.text = it
            }
        }
        diyMapDetail?.publishInfo?.earnCoin?.toBudCommonNumString()?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.statBudMoneyStr.text = it
            }
        }
        diyMapDetail?.publishInfo?.upVoteNum?.toBudCommonNumString()?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.statUpStr.text = it
            }
        }

        diyMapDetail?.publishInfo?.downVoteNum?.toBudCommonNumString()?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.statStepStr.text = it
            }
        }

        binding.statBack.setOnCustomClickListener {
            super.onBackPressed()
        }

    }
}
