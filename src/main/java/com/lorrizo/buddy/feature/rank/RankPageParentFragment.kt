/*
 * Hosts the week, month and overall leaderboard tabs in a ViewPager linked to an XTabLayout.
 * onActivityCreated styles the status and navigation bars first and then builds the pages. The
 * child fragments are created once and kept in fields. The list and FragAdapter are rebuilt on
 * every initView call. The order of the fragments list must match the titles array index for
 * index.
 */
package com.lorrizo.buddy.feature.rank

import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.Fragment

import com.androidkun.xtablayout.XTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.databinding.RankPageParentFragmentBinding
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter

class RankPageParentFragment : BaseVBFragment<RankPageParentFragmentBinding>(){
    private var rankTotalFragment: RankTotalFragment? = null
    private var rankWeekFragment: RankWeekFragment? = null
    private var rankMonthFragment: RankMonthFragment? = null
    private var fragments: MutableList<Fragment>? = null
    override fun initBinding(inflater: LayoutInflater): RankPageParentFragmentBinding {
        return RankPageParentFragmentBinding.inflate(inflater)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        initView()
    }

    private fun initView() {
        // The null checks let a repeat call reuse the existing child fragments instead of creating
        // new ones.
        if (rankTotalFragment == null) {
            rankTotalFragment = RankTotalFragment()
        }
        if (rankMonthFragment == null) {
            rankMonthFragment = RankMonthFragment()
        }
        if (rankWeekFragment == null) {
            rankWeekFragment = RankWeekFragment()
        }
        fragments = ArrayList()
        fragments!!.clear()
        // This order sets the tab order: index 0 is week, 1 is month and 2 is overall, matching
        // titles.
        fragments!!.add(rankWeekFragment!!)
        fragments!!.add(rankMonthFragment!!)
        fragments!!.add(rankTotalFragment!!)
        val titles = arrayOf("本周", "本月", "综合")
        // childFragmentManager ties the pages to this fragment rather than to the activity.
        val adapter = FragAdapter(childFragmentManager, titles, fragments!!)
        binding.vpRankPageParent.adapter = adapter
        binding.xtlRankPageParent.setupWithViewPager(binding.vpRankPageParent)
        // With three pages, a limit of 3 creates all of them at once, so the month tab starts its
        // first request on setup rather than on first selection.
        binding.vpRankPageParent.offscreenPageLimit = 3
        binding.xtlRankPageParent.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // A null tab falls back to page 0.
                val currentItem = tab?.position ?: 0
                // The pager only moves when it is on a different page, so a tab change caused by a
                // swipe does not set the page again.
                if (binding.vpRankPageParent.currentItem != currentItem) {
                    binding.vpRankPageParent.currentItem = currentItem
                }
            }
            override fun onTabUnselected(tab: XTabLayout.Tab?) {}
            override fun onTabReselected(tab: XTabLayout.Tab?) {}
        })
    }
}
