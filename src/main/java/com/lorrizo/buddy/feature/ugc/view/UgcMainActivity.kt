/*
 * Entry screen of the ugc feature. It reads the caricatureInfo string from its launching intent
 * and forwards it to whichever of two screens the user opens. The close button finishes the
 * activity. The listeners read the field when they are clicked, so each launch forwards the value
 * read in onCreate.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.os.Bundle
import com.lorrizo.buddy.databinding.UgcMainActivityBinding
import com.lorrizo.buddy.uiLayer.BaseActivity

class UgcMainActivity : BaseActivity() {

    private lateinit var binding: UgcMainActivityBinding
    /**
     * Stays null when the launching intent has no such extra, and it is forwarded unchanged either
     * way.
     */
    private var caricatureInfoStr: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcMainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    private fun initData() {
        caricatureInfoStr = intent.getStringExtra("caricatureInfo")
    }

    private fun initView() {
        binding.ugcBeigin.setOnClickListener {
            // The manager screen receives caricatureInfo as a direct string extra.
            val intent = Intent(this@UgcMainActivity, UgcManagerActivity::class.java)
            intent.putExtra("caricatureInfo", caricatureInfoStr)
            startActivity(intent)
        }

        binding.ugcCommunityMap.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("caricatureInfo",caricatureInfoStr)
            val intent = Intent(
                this@UgcMainActivity,
                UgcCommunityMapActivity::class.java
            )
            // The community map screen instead receives caricatureInfo wrapped in a Bundle under
            // the key "bundle", so it must unpack it that way.
            intent.putExtra("bundle", bundle)
            startActivity(intent)
        }

        binding.mainClose.setOnClickListener {
            finish()
        }

    }

}
