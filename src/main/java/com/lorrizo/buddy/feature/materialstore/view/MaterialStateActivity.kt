/*
 * Shows the stats screen for one DIY map whose details arrive as JSON in the "diyMapDetailStr"
 * intent extra. onCreate inflates the binding, then initData parses the extra into diyMapDetail,
 * and initView reads that field to fill the cover, name, earned-coin and playing counters. Because
 * initView only reads what initData stored, the two must run in that order.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.databinding.MaterialStateActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class MaterialStateActivity : BaseActivity() {
    private lateinit var binding: MaterialStateActivityBinding

    /**
     * Stays null when the extra is absent or fails to parse; every read in initView goes through
     * safe calls, so the screen still opens in that case.
     */
    private var diyMapDetail: UgcGameMap.DIYMapDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MaterialStateActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    private fun initData() {
        intent.getStringExtra("diyMapDetailStr")?.also {
            try {
                diyMapDetail = GsonUtils.fromJson(
                    it,
                    UgcGameMap.DIYMapDetail::class.java
                )
            } catch (e: Exception) {
                // A parse failure is only logged, leaving diyMapDetail null.
                e.printStackTrace()

            }
        }
    }

    private fun initView() {
        with(binding) {
            val backgroundColor = ComicCoverManager.getRandomColorPlaceHolder()
            // A random placeholder color is painted behind the image so the area is not blank
            // while Glide loads the cover.
            ugcStatImage.setBackgroundColor(Color.parseColor(backgroundColor))
            Glide.with(this@MaterialStateActivity).load(diyMapDetail?.pngUrl).into(ugcStatImage)
            ugcStatMapName.text = diyMapDetail?.mapName
            diyMapDetail?.publishInfo?.earnCoin?.also {
                val numStr = it.toBudCommonNumString()
                // The counter text is replaced only when formatting gives a non-empty string;
                // otherwise the layout's default text stays.
                if (!TextUtils.isEmpty(numStr)) {
                    statBudMoneyStr.text = numStr

                }
            }
            diyMapDetail?.publishInfo?.playingNum?.also {
                val numStr = it.toBudCommonNumString()
                if (!TextUtils.isEmpty(numStr)) {
                    statUpStr.text = numStr

                }
            }

            statBack.setOnCustomClickListener {
                // Calls the superclass back handling directly from the click listener.
                super.onBackPressed()
            }

        }
    }


}
