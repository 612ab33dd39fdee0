/*
 * Hosts a two-page ViewPager, with a status list on page 0 and a game feed on page 1, driven by an
 * XTabLayout with custom tab views. onActivityCreated styles the system bars, creates or reuses
 * the two child fragments and binds them through FragAdapter. It then gives each tab a custom view
 * and stores that view's title and red dot in tabTitles and tabImages, in page order. A stored
 * MMKV flag decides whether the feed tab's red dot shows. The flag is read at setup and whenever
 * the fragment is unhidden, and it is cleared when the feed tab is selected.
 */
package com.lorrizo.buddy.feature.budneighborhood

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.budneighborhood.view.StatusListFragment
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.uiLayer.view.gamefeed.GameFeedFragment
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.fragment_bud_neighbor_parent.*

class BudNeighborParentFragment : MvpFragment<BudNeighborParentPresenter>(),
    BudNeighborParentView {

    // This field is set to null in onDestroyView, so a rebuilt view gets a fresh GameFeedFragment.
    private var budGameFeedFragment: GameFeedFragment? = null
    // This field is not cleared in onDestroyView, so the same instance is reused when the view is
    // rebuilt.
    private var statusListFragment: StatusListFragment? = null

    // The list index is the tab position: 0 is the status list and 1 is the game feed.
    private val fragments = mutableListOf<Fragment>()
    // Filled in tab order during setup, so the index matches the tab position. Entries are
    // nullable because findViewById may find nothing.
    private val tabTitles: ArrayList<CustomStrokeTextView?> = ArrayList()
    // Index 1 holds the red dot of the feed tab, which every red-dot check below relies on.
    private val tabImages: ArrayList<ImageView?> = ArrayList()


    // Each time the fragment is shown again, the dot is re-synced with the stored flag, so a
    // change made while it was hidden shows up.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // tabImages is empty before onActivityCreated fills it and after onDestroyView clears
            // it. Index 1 would then throw, and the catch keeps that silent.
            try {
                // A flag that was never written reads as false, so no dot shows.
                if (MMKV.defaultMMKV().decodeBool(MMKVTag.IS_FEED_REDPOINT.name, false))tabImages[1]?.visibility = View.VISIBLE else tabImages[1]?.visibility = View.INVISIBLE
            }catch (e:Exception){

            }
        }
    }


    override fun createPresenter(): BudNeighborParentPresenter {
        return BudNeighborParentPresenter(context,this)
    }

    // Null messages and empty ones show nothing, and only a non-empty message becomes a toast.
    override fun requestDataFailed(msg: String?) {
        msg?.let {
            if (msg?.length!=0){
                BudToastUtils.showShort(msg)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // The lists are cleared so the next setup appends from index 0 again. Otherwise tabImages[1]
    // would still point at the views of the destroyed layout.
    override fun onDestroyView() {
        super.onDestroyView()
        budGameFeedFragment = null
        fragments.clear()
        tabTitles.clear()
        tabImages.clear()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives light status-bar text and dark navigation icons on a white navigation bar, without
        // full screen.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()

        // Existing child instances are reused so the adapter receives the same fragments.
        if(budGameFeedFragment==null) budGameFeedFragment = GameFeedFragment()
        if(statusListFragment==null) statusListFragment = StatusListFragment()
        // The list is emptied so it holds exactly the two pages, even if setup runs again.
        fragments.clear()

        // This order fixes the page indexes that the tab listener and the red-dot logic assume.
        fragments.add(statusListFragment!!)
        fragments.add(budGameFeedFragment!!)

        // The labels follow the same order as fragments, and FragAdapter receives the title for
        // each page.
        val tabStrs = arrayOf("动态", "放送站")
        var fragAdapter = FragAdapter(
            childFragmentManager,
            tabStrs, fragments
        )
        vp_bud_neighbor_parent?.adapter = fragAdapter
        // With a limit of 2 and only two pages, both pages stay created while switching between
        // them.
        vp_bud_neighbor_parent?.offscreenPageLimit = 2
        // Creates one tab per adapter page, so getTabAt(i) exists for each label in the loop.
        xtl_bud_neighbor?.setupWithViewPager(vp_bud_neighbor_parent)
        for (i in tabStrs.indices) {
            val tabStr = tabStrs[i]
            // The default tab view is replaced with a custom layout, and the title and red dot are
            // then looked up inside it.
            xtl_bud_neighbor.getTabAt(i)?.setCustomView(R.layout.home_page_play_tab_view)
            val tabTitle = xtl_bud_neighbor.getTabAt(i)?.customView?.findViewById<CustomStrokeTextView>(R.id.tabTitle)
            tabTitle?.text = tabStr
            val tabImage = xtl_bud_neighbor.getTabAt(i)?.customView?.findViewById<ImageView>(R.id.tabRedPoint)
            tabTitles.add(tabTitle)
            tabImages.add(tabImage)
        }

        // Only tab 0 is turned white here. The other titles keep their layout colour until a tab
        // is selected.
        tabTitles[0]?.setTextColor(Color.parseColor("#FFFFFF"))

        if (MMKV.defaultMMKV().decodeBool(MMKVTag.IS_FEED_REDPOINT.name, false))tabImages[1]?.visibility = View.VISIBLE else tabImages[1]?.visibility = View.INVISIBLE

        xtl_bud_neighbor?.setOnTabSelectedListener(object :XTabLayout.OnTabSelectedListener{
            override fun onTabReselected(p0: XTabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: XTabLayout.Tab?) {

            }

            // A null tab falls back to position 0.
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                val position = tab?.position ?: 0
                // Both branches make the selected title white and the others grey. Tab 1 also
                // hides its dot and stores false, so onHiddenChanged and later setups keep the dot
                // hidden until true is stored again.
                when(position) {
                    0 -> {
                        run setColor@{
                            tabTitles.forEachIndexed { index, tabTitle ->
                                if (index != position) {
                                    tabTitle?.setTextColor(Color.parseColor("#9E9E9E"))
                                } else tabTitle?.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                        }
                    }
                    1 -> {
                        tabImages[1]?.visibility = View.INVISIBLE
                        MMKV.defaultMMKV().encode(MMKVTag.IS_FEED_REDPOINT.name,false)
                        run setColor@{
                            tabTitles.forEachIndexed { index, tabTitle ->
                                if (index != position) {
                                    tabTitle?.setTextColor(Color.parseColor("#9E9E9E"))
                                } else tabTitle?.setTextColor(Color.parseColor("#FFFFFF"))
                            }
                        }
                    }
                }

                // The pager is moved only when it is not already on the tab's page, for example
                // when a swipe already triggered the selection.
                if (vp_bud_neighbor_parent.currentItem!=position){
                    vp_bud_neighbor_parent.currentItem = position
                }
            }

        })
    }


    // This layout provides vp_bud_neighbor_parent and xtl_bud_neighbor through the synthetic
    // import.
    override fun setLayoutResouceId() = R.layout.fragment_bud_neighbor_parent


}
