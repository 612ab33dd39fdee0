/*
 * Shows a paged collection screen. Once the host activity exists, it wires the top bar's back
 * icon, asks the presenter for page 1, and queues a three-step first-run guide before marking
 * several guide flags as done in MMKV. The presenter answers through the LiveBookView callbacks.
 * On success the fragment builds a pager of LiveBookContentFragment pages numbered from 1, keeps a
 * "current/total" counter in step with swipes, and may jump to a page the response points to. An
 * empty result clears the counter, setNoMoreData swaps the refresh layout for a bottom message,
 * and failures are shown as a toast.
 */
package com.lorrizo.buddy.uiLayer.view.livebook

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.livebook.LiveBookPageData
import com.lorrizo.buddy.logicLayer.presenter.livebook.LiveBookPresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.NewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.livebook.views.LiveBookView
import com.tencent.mmkv.MMKV

class LiveBookFragment : MvpFragment<LiveBookPresenter>(), LiveBookView {

    /**
     * Optional and set by the host through the setter; back navigation only notifies the host when
     * it has been set.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    private lateinit var pagerAdapter: LiveBookPagerAdapter

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): LiveBookPresenter {
        return LiveBookPresenter(mContext, this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views are looked up through requireView() on every call, so these helpers only work
        // while the fragment's view exists, which holds from onActivityCreated onward.
        liveTopBook().setLeftIcon(R.mipmap.new_button_white_left)
        liveTopBook().setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
            override fun onLeftIconClicked() {
                // Navigates up first, then tells the host to finish; each step is skipped when its
                // target is null.
                mContext?.let { NavigationUtils.navigationUp(it) }
                fragmentConnectActivityCallback?.onFinish()
            }

        })
        // Requests page 1, the same number the first pager page is given below; what the true flag
        // does is decided inside LiveBookPresenter.
        presenter.requestLiveBook(true, 1)

        // With alwaysShow(false) and a fixed label, the guide library decides by that label
        // whether to show it again; it does not read the MMKV flags written next.
        setLiveBookNewbie2()
        setAllLiveNewbieEnd()
    }

    private fun setAllLiveNewbieEnd() {
        // Writes 1 for all three guide keys as soon as this screen opens, so each is marked
        // finished whether or not the user stepped through its guide.
        MMKV.defaultMMKV().encode(MMKVTag.LIVE_COIN_NEWBIE.name, 1)
        MMKV.defaultMMKV().encode(MMKVTag.LIVE_LIVEBOOK_NEWBIE.name, 1)
        MMKV.defaultMMKV().encode(MMKVTag.LIVE_LIVE_NEWBIE.name, 1)
    }

    private fun setLiveBookNewbie2() {
        // The three pages share one layout and differ only in the text placed into its TextView
        // after inflation.
        val page = GuidePage.newInstance()
                .setLayoutRes(R.layout.newbie_live_buddy_coin)
                .setOnLayoutInflatedListener { view: View?, controller: Controller? ->
                    val buddycoin = view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)
                    buddycoin?.text = "已解锁的动态会在图鉴中点亮"
                }
        val page1 = GuidePage.newInstance()
                .setLayoutRes(R.layout.newbie_live_buddy_coin)
                .setOnLayoutInflatedListener { view: View?, controller: Controller? ->
                    val buddycoin = view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)
                    buddycoin?.text = "金色图鉴是隐藏款哦"
                }
        val page2 = GuidePage.newInstance()
                .setLayoutRes(R.layout.newbie_live_buddy_coin)
                .setOnLayoutInflatedListener { view: View?, controller: Controller? ->
                    val buddycoin = view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)
                    buddycoin?.text = "特别节日会有限定动态图鉴"
                }
        NewbieGuide.with(this)
                .setLabel("livebookcontent")
                .addGuidePage(page)
                .addGuidePage(page1)
                .addGuidePage(page2)
                .alwaysShow(false)
                .show()
    }

    override fun requestLiveBookSuccess(liveBookPageData: LiveBookPageData) {

        // The pager is only built for a positive page count; zero or a negative count just blanks
        // the counter.
        if (liveBookPageData.totalPage > 0) {
            pagerAdapter = LiveBookPagerAdapter(
                    childFragmentManager,
                    liveBookPageData.totalPage,
                    liveBookPageData.pageSize, liveBookPageData.liveBook)
            liveBookViewPager().adapter = pagerAdapter
            liveBookViewPager().addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The counter is 1-based: position 0 of 5 pages shows "1/5".
                    totalCountTextview().text = "${position + 1}/${liveBookPageData.totalPage}"
                }
            })
            totalCountTextview().text = "1/${liveBookPageData.totalPage}"

            // Posted so the jump runs after the new adapter has been attached and laid out.
            liveBookViewPager().post(Runnable {
                val pageNumWithNew = liveBookPageData.pageNumWithNew;
                // Jump to the reported page when it is a valid page other than the first
                if (pageNumWithNew > 1 && pageNumWithNew <= liveBookPageData.totalPage) {
                    val i = pageNumWithNew - 1
                    if (i >= 0) {
                        liveBookViewPager().setCurrentItem(i)
                    }

                }
            })

        } else {
            totalCountTextview().text = ""
        }


    }

    override fun setNoMoreData() {
        requireView().findViewById<TextView>(R.id.bottom_text).text = "没有库存了"
        requireView().findViewById<TextView>(R.id.bottom_text).visibility = View.VISIBLE
        // Hiding the refresh layout lets the bottom message take the list's place.
        requireView().findViewById<NewRefreshLayout>(R.id.newrefreshLayout).visibility = View.GONE
    }

    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    private fun totalCountTextview() = requireView().findViewById<TextView>(R.id.livebook_pagecount_textview)
    private fun liveTopBook() = requireView().findViewById<TopBarLayout>(R.id.tbl_live_top_book)
    private fun liveBookViewPager() = requireView().findViewById<ViewPager>(R.id.livebook_viewPager)

    override fun setLayoutResouceId() = R.layout.fragment_live_book

    /**
     * An inner class, so each adapter holds a reference to this fragment.
     */
    inner class LiveBookPagerAdapter(
            fm: FragmentManager,
            var pageAllCount: Int,
            var countPerPage: Int,
            var livebook: List<Int>? = arrayListOf()
    ) : FragmentPagerAdapter(fm) {


        override fun getItem(position: Int): Fragment {
            // Page numbers start at 1 to match the presenter's first request, and every page gets
            // the same page size and livebook list.
            return LiveBookContentFragment(position + 1, countPerPage, livebook)
        }

        override fun getCount(): Int {
            // The count comes straight from totalPage, so there is one pager page per reported
            // page.
            return pageAllCount
        }

    }
}
