/*
 * Lets the user pick how to publish a map. It routes either to UgcPublishEditActivity or to
 * UgcSelectPublishMapCoverActivity. The map detail JSON and the fromMyProject flag from the
 * launching intent are forwarded unchanged to whichever screen is chosen. The activity closes
 * itself whenever a value is posted under the "publishMap" key on LiveEventBus.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcSelectPublishMapActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class UgcSelectPublishMapActivity : BaseActivity() {

    private lateinit var binding: UgcSelectPublishMapActivityBinding

    private var diyMapDetail: UgcGameMap.DIYMapDetail? = null

    private var diyMapDetailStr: String? = null

    private var fromMyProject = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcSelectPublishMapActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        // The observer is tied to this activity's lifecycle, and the posted value is ignored, so
        // both true and false close the screen.
        LiveEventBus.get("publishMap", Boolean::class.java).observe(this) {
            finish()
        }
    }

    private fun initData() {
        // The raw JSON string is kept alongside the parsed object because the string is what gets
        // passed on to the next screens.
        diyMapDetailStr = intent.getStringExtra("diyMapDetailStr")
        diyMapDetail =
            GsonUtils.fromJson<UgcGameMap.DIYMapDetail>(
                diyMapDetailStr,
                UgcGameMap.DIYMapDetail::class.java
            )
        fromMyProject = intent.getBooleanExtra("fromMyProject", false)
    }

    private fun initView() {
        // Back goes straight to the superclass handling and bypasses any override in this class.
        binding.back.setOnClickListener(View.OnClickListener { super.onBackPressed() })
        // Each tap starts a new UgcPublishEditActivity while this screen stays open underneath,
        // until the publishMap event closes it.
        binding.ugcReleaseBtnNewTextView.setOnCustomClickListener {
            val intent = Intent(this@UgcSelectPublishMapActivity, UgcPublishEditActivity::class.java)
            intent.putExtra("diyMapDetailStr", diyMapDetailStr)
            intent.putExtra("fromMyProject", fromMyProject)
            startActivity(intent)
        }
        binding.ugcReleaseBtnCoverTextView.setOnCustomClickListener {
            val intent = Intent(this@UgcSelectPublishMapActivity, UgcSelectPublishMapCoverActivity::class.java)
            intent.putExtra("diyMapDetailStr", diyMapDetailStr)
            intent.putExtra("fromMyProject", fromMyProject)
            startActivity(intent)
        }
    }

}
