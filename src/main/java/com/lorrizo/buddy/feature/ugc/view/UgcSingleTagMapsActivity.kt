/*
 * Hosts the single-tag map list. It reads a tag as JSON from the "tagStr" intent extra, shows the
 * parsed tag's name as the title, and hands the same raw JSON to a UgcSingleTagMapsFragment placed
 * in the container.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.res.Configuration
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcSingleTagMapsActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcGetMapTagsResponse
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class UgcSingleTagMapsActivity : BaseActivity() {
    private lateinit var binding: UgcSingleTagMapsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcSingleTagMapsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        val tagStr = intent.getStringExtra("tagStr")
        val tagBean = GsonUtils.fromJson(tagStr,UgcGetMapTagsResponse.Tag::class.java)

        binding.singleTagMapsCenterText.text = tagBean.tagName

        val bundle = Bundle()
        // The fragment receives the unparsed string under the same key, not the parsed Tag.
        bundle.putString("tagStr",tagStr)
        val ugcSingleTagMapsFragment = UgcSingleTagMapsFragment()
        ugcSingleTagMapsFragment.arguments = bundle
        // Using replace rather than add leaves one fragment in the container each time initView
        // runs.
        supportFragmentManager.inTransaction {
            replace(
                R.id.ugcSingleTagMapsFragment, ugcSingleTagMapsFragment)
        }
        binding.singleTagMapsBack.setOnCustomClickListener {
            // Calls the BaseActivity back handling directly, skipping any override in this class.
            super.onBackPressed()
        }
    }

    private fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.func()
        // The commit is scheduled rather than run at once, so the fragment is attached after this
        // returns.
        fragmentTransaction.commit()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

}
