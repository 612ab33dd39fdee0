/*
 * Shows a two-tab rank list, world and bud-friend, in a ViewPager linked to an XTabLayout. It also
 * owns a child CaptureFragment that renders rank-list items. LiveEventBus messages on the
 * begin_render_rank_list channels are forwarded to the capture fragment as SpineCaptureItem. When
 * a render succeeds, the result name is saved to preferences under a per-type key and posted on a
 * matching success channel. init needs the view to exist, while the bus observers are tied to the
 * fragment's own lifecycle from onCreate.
 */
package com.lorrizo.buddy.uiLayer.view.rankList

import android.os.Bundle
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.RankListFragmentBinding
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.rankList.RankListBudFriendResBean
import com.lorrizo.buddy.logicLayer.manager.rankList.RankListWorldResBean
import com.lorrizo.buddy.uiLayer.core.adapter.RankListViewPagerAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.listener.rankList.RankListFragmentClickListener
import com.lorrizo.buddy.uiLayer.view.BaseMVVMFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.viewmodel.RankListViewModel

class RankListFragment : BaseMVVMFragment<RankListFragmentBinding, RankListViewModel>(), RankListFragmentClickListener {

    /**
     * These are the tab titles. Keep them in the same order as the pages added to views in init:
     * index 0 is the world tab and index 1 the bud-friend tab.
     */
    private val COLNAME: Array<String> = arrayOf("环球榜", "BUD友仔")
    private var mViewPager: ViewPager? = null
    private var budWorld: RankListWorldFragment? = null
    private var budFriend: RankListBudFriendFragment? = null

    /**
     * This is found by makeupRankListRender. It is null before init and after onDestroyView, which
     * is why every use goes through a safe call.
     */
    private var captureRankListFragment: CaptureFragment? = null

    /**
     * The host activity sets this before the fragment is attached. Without it, the back icon only
     * navigates up.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    override fun getContentViewId(): Int {
        return R.layout.fragment_rank_list
    }

    companion object {
        fun newInstance(): RankListFragment {
            return RankListFragment()
        }
    }

    override fun createViewModel(): RankListViewModel {
        return ViewModelProviders.of(this).get(RankListViewModel::class.java)
    }

    /**
     * Builds both tab fragments, wires the pager and tabs, and then locates the capture fragment.
     * requireView throws IllegalStateException if this runs before the view is created.
     */
    override fun init() {
        dataBinding.event = this
        budFriend = RankListBudFriendFragment.newInstance()
        budWorld = RankListWorldFragment.newInstance()

        // Both tabs receive the same Bundle instance, not copies. A change one tab makes to its
        // arguments is therefore seen by the other.
        if (arguments != null) {
            budWorld?.arguments = arguments
            budFriend?.arguments = arguments
        }

        mViewPager = dataBinding.viewPager
        //页卡视图集合
        val views: MutableList<Fragment> = ArrayList()
        // The !! calls cannot fail here because both fields were assigned just above. The page
        // order must stay in step with COLNAME.
        views.add(0, budWorld!!)
        views.add(1, budFriend!!)

        //创建适配器
        val adapter = RankListViewPagerAdapter(childFragmentManager, COLNAME, views)
        dataBinding.viewPager.adapter = adapter
        makeupRankListRender()

        //绑定
        mViewPager?.currentItem = 0
        requireView().findViewById<XTabLayout>(R.id.xtl_rank_list).setupWithViewPager(mViewPager)
        // The back icon both navigates up from mContext and tells the host activity to finish.
        // Each step is skipped when its context or callback is null.
        requireView().findViewById<ImageView>(R.id.iv_rank_list_back).setOnClickListener {
            mContext?.let { context -> NavigationUtils.navigationUp(context) }
            fragmentConnectActivityCallback?.onFinish()
        }
    }

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    /**
     * Observers are registered in onCreate with the fragment as lifecycle owner, so they outlive
     * view recreation. Between onDestroyView and the next init, captureRankListFragment is null
     * and incoming events are dropped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LiveEventBus.get("begin_render_rank_list_bud_friend", RankListBudFriendResBean::class.java).observe(this, Observer { data: RankListBudFriendResBean? ->
            if (data != null) {
                // The payload is handed over as a SpineCaptureItem. The cast succeeds only if the
                // bean type is one.
                captureRankListFragment?.updateCaptureItem(data as SpineCaptureItem)
            }
        })

        LiveEventBus.get("begin_render_rank_list_world", RankListWorldResBean::class.java).observe(this, Observer { data: RankListWorldResBean? ->
            if (data != null) {
                captureRankListFragment?.updateCaptureItem(data as SpineCaptureItem)
            }
        })
    }

    /**
     * Drops the child fragment references along with the view, and the next init rebuilds them.
     * The LiveEventBus observers stay registered until the fragment itself is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        budFriend = null
        budWorld = null
        captureRankListFragment = null
    }

    /**
     * This handler is exposed to the layout through dataBinding.event. Unlike the back icon
     * listener, it only navigates up and does not call onFinish.
     */
    override fun onClickBack() {
        NavigationUtils.navigationUp(mContext)
    }

    /**
     * The non-null cast throws if the layout has no fragment with the capture_rankList_fragment
     * id.
     */
    private fun makeupRankListRender() {
        captureRankListFragment = childFragmentManager.findFragmentById(R.id.capture_rankList_fragment) as CaptureFragment
        captureRankListFragment?.updateFramePrefix("RankListFragment")
        captureRankListFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {
            // Routes each successful render by type. For example, a RankListWorld item saves its
            // resultName under rank_list_world_png and posts it to render_rank_list_world_success.
            // Items of any other type are ignored.
            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                if (captureItem.type == CaptureRenderType.RankListBudFriend) {
                    // The preference is written before posting, so a receiver can read the name
                    // from preferences as well as from the payload.
                    SPStaticUtils.put("rank_list_bud_friend_png", captureItem.resultName)
                    LiveEventBus.get<Any>("render_rank_list_bud_friend_success").post(captureItem.resultName)
                } else if (captureItem.type == CaptureRenderType.RankListWorld) {
                    SPStaticUtils.put("rank_list_world_png", captureItem.resultName)
                    LiveEventBus.get<Any>("render_rank_list_world_success").post(captureItem.resultName)
                }

            }

            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {

            }
        })
    }
}
