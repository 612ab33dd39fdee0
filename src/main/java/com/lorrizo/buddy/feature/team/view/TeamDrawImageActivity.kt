/*
 * Hosts TeamEditImageFragment in a single container and passes it four values from the launching
 * intent: the team info string, the cost coin string, the manager flag and the total coin count.
 * onCreate must set the content view before initView runs, because the fragment is added into a
 * container inside that layout.
 */
package com.lorrizo.buddy.feature.team.view

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.TeamDrawImageActivityBinding
import com.lorrizo.buddy.old.uiLayer.BaseActivity

class TeamDrawImageActivity : BaseActivity() {
    private lateinit var binding: TeamDrawImageActivityBinding
    private var mTeamInfoStr: String? = null
    private var mCostCoinStr: String? = null
    private var fromManager: Boolean = false
    private var totalCoin = 0L
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeamDrawImageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
    }

    /**
     * Missing extras default to false, null, null and 0, and are forwarded unchanged under the
     * same keys.
     */
    private fun initData() {
        fromManager = intent.getBooleanExtra("fromManager", false)
        mTeamInfoStr = intent.getStringExtra("teamInfoStr")
        mCostCoinStr = intent.getStringExtra("costCoinStr")
        totalCoin = intent.getLongExtra("totalCoin", 0)
    }

    private fun initView() {
        val fragment = TeamEditImageFragment()
        val bundle = Bundle()
        bundle.putString("teamInfoStr", mTeamInfoStr)
        bundle.putString("costCoinStr", mCostCoinStr)
        bundle.putBoolean("fromManager", fromManager)
        bundle.putLong("totalCoin", totalCoin)
        fragment.arguments = bundle
        // After recreation the fragment manager restores the earlier fragment into this container,
        // so adding only when it is empty avoids a second copy; in that case the freshly built
        // fragment is simply dropped.
        if (supportFragmentManager.findFragmentById(R.id.teamDrawImageFragment) == null) {
            supportFragmentManager.inTransaction {
                add(R.id.teamDrawImageFragment, fragment)
            }
        }
    }

    /**
     * Begins a transaction, applies the given operations and commits it; commit schedules the work
     * rather than running it at once.
     */
    private fun FragmentManager.inTransaction(func: FragmentTransaction.() -> Unit) {
        val fragmentTransaction = beginTransaction()
        fragmentTransaction.func()
        fragmentTransaction.commit()
    }
}
