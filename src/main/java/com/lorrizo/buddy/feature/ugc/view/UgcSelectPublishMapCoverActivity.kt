/*
 * Hosts UgcPublishedMapsFragment in the ugcMapsCoverFragment container. It passes the fragment the
 * map detail JSON, the fromMyProject flag and hasAdd set to false. The intent extras are read the
 * same way as on the previous selection screen, and like that screen, this one finishes when
 * anything is posted under "publishMap". initData must run before initView, because the fragment
 * arguments are built from the fields it fills.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcSelectPublishMapCoverActivityBinding
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class UgcSelectPublishMapCoverActivity : BaseActivity() {

    private lateinit var binding: UgcSelectPublishMapCoverActivityBinding

    private var diyMapDetail: UgcGameMap.DIYMapDetail? = null

    private var diyMapDetailStr: String? = null

    private var fromMyProject = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = UgcSelectPublishMapCoverActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        // Any posted value, true or false, closes the screen.
        LiveEventBus.get("publishMap", Boolean::class.java).observe(this) {
            finish()
        }
    }

    private fun initData() {
        diyMapDetailStr = intent.getStringExtra("diyMapDetailStr")
        diyMapDetail =
            GsonUtils.fromJson<UgcGameMap.DIYMapDetail>(
                diyMapDetailStr,
                UgcGameMap.DIYMapDetail::class.java
            )
        fromMyProject = intent.getBooleanExtra("fromMyProject", false)
    }

    private fun initView() {
        // The fragment is built on every creation, including restores, but it is only added when
        // the container is still empty.
        val ugcPublishedMapsFragment = UgcPublishedMapsFragment().apply {
            arguments = Bundle().apply {
                // This requires the "diyMapDetailStr" extra; if the extra is missing, the !!
                // throws while the screen is opening.
                putString("diyMapDetailStr", diyMapDetailStr!!)
                putBoolean("hasAdd", false)
                putBoolean("fromMyProject", fromMyProject)
            }
        }
        // A restored screen already has its fragment back; adding another would stack a second list.
        if (supportFragmentManager.findFragmentById(R.id.ugcMapsCoverFragment) == null) supportFragmentManager.inTransaction { add(R.id.ugcMapsCoverFragment, ugcPublishedMapsFragment) }
        binding.MapsCoverBack.setOnCustomClickListener { super.onBackPressed() }
    }

    /**
     * commit() schedules the transaction rather than running it at once, so the fragment is
     * attached only after onCreate returns.
     */
    private fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val transaction = beginTransaction()
        transaction.func()
        transaction.commit()
    }
}
