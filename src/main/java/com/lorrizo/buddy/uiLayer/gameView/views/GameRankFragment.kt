/*
 * Hosts a two-page rank list screen, with world and friend pages in a pager linked to a tab strip,
 * and renders rank list images through an embedded capture fragment. Result beans posted on the
 * event bus show a loading indicator and are handed to the capture fragment for rendering. Its
 * callback hides loading, saves the result file name in shared preferences and re-posts that name
 * on a success channel for the pages. Bus observers are registered in onCreate, and the capture
 * fragment is wired in init. Render requests that arrive while no capture fragment is set are
 * silently dropped.
 */
package com.lorrizo.buddy.uiLayer.gameView.views

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.SPStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.GameRankFragmentBinding
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.rankList.RankListBudFriendResBean
import com.lorrizo.buddy.logicLayer.manager.rankList.RankListWorldResBean
import com.lorrizo.buddy.uiLayer.core.adapter.RankListViewPagerAdapter
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.listener.rankList.GameRankFragmentClickListener
import com.lorrizo.buddy.uiLayer.view.BaseMVVMFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.view.rankList.RankListBudFriendFragment
import com.lorrizo.buddy.uiLayer.view.rankList.RankListWorldFragment
import com.lorrizo.buddy.uiLayer.viewmodel.RankListViewModel

class GameRankFragment : BaseMVVMFragment<GameRankFragmentBinding, RankListViewModel>(),
    GameRankFragmentClickListener {
    private var mViewPager: ViewPager? = null
    /**
     * Tab titles in page order: the world list first, the friend list second, matching the order
     * of fragmentList in init.
     */
    private val COLNAME = arrayOf("环球榜", "BUD友仔")
    /**
     * Stays null until makeupRankListRender runs; the bus observers use a safe call, so requests
     * received while it is null are ignored.
     */
    private var capturGameRankFragment: CaptureFragment? = null
    /**
     * Optional listener run by the back icon before navigating up; onClickBack does not call it.
     */
    private var backClickCallback: BackClickCallback? = null
    private var budFriend: RankListBudFriendFragment? = null
    private var budWorld: RankListWorldFragment? = null

    companion object {
        fun newInstance(): GameRankFragment {
            return GameRankFragment()
        }
    }

    override fun getContentViewId() = R.layout.fragment_game_rank_view

    override fun createViewModel(): RankListViewModel {
        return ViewModelProviders.of(this).get(RankListViewModel::class.java)
    }

    interface BackClickCallback {
        fun onBackClickCallback()
    }

    fun setOnGameRankBackClickCallback(backClickCallback: BackClickCallback) {
        this.backClickCallback = backClickCallback
    }

    override fun init() {
        dataBinding.setEvent(this) // 数据绑定

        budFriend = RankListBudFriendFragment.newInstance()
        // Both pages receive this fragment's own arguments, so whatever was passed to the rank
        // screen reaches each list.
        if (arguments != null) budFriend?.arguments = arguments
        budWorld = RankListWorldFragment.newInstance()
        if (arguments != null) budWorld?.arguments = arguments
        mViewPager = dataBinding.viewPager
        val fragmentList: MutableList<Fragment> = mutableListOf()
        // The world page goes in at index 0 and the friend page at index 1, lining up with the
        // COLNAME titles.
        budWorld?.let { fragmentList.add(0, it) }
        budFriend?.let { fragmentList.add(1, it) }
        val mRankListViewPagerAdapter =
            RankListViewPagerAdapter(childFragmentManager, COLNAME, fragmentList)
        dataBinding.viewPager.adapter = mRankListViewPagerAdapter

        // Wires the capture fragment declared in this layout so later render requests have a
        // target.
        makeupRankListRender()

        mViewPager?.currentItem = 0
        requireView().findViewById<XTabLayout>(R.id.xtl_game_rank_list)
            .setupWithViewPager(this.mViewPager)

        // The back icon first notifies backClickCallback, if set, and then navigates up.
        requireView().findViewById<ImageView>(R.id.iv_game_rank_list_back)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    backClickCallback?.onBackClickCallback()
                    NavigationUtils.navigationUp(mContext)
                }
            })

    }

    /**
     * The observers are bound to the fragment's own lifecycle, not the view's, so they survive
     * view recreation. Each non-null bean shows loading and is forwarded for rendering; null posts
     * are ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        LiveEventBus.get("begin_render_rank_list_bud_friend", RankListBudFriendResBean::class.java)
            .observe(this, object : Observer<RankListBudFriendResBean?> {
                override fun onChanged(t: RankListBudFriendResBean?) {
                    if (t != null) {
                        showLoading()
                        capturGameRankFragment?.updateCaptureItem(t)
                    }

                }
            })

        LiveEventBus.get("begin_render_rank_list_world", RankListWorldResBean::class.java)
            .observe(this, object : Observer<RankListWorldResBean?> {
                override fun onChanged(t: RankListWorldResBean?) {
                    if (t != null) {
                        showLoading()
                        capturGameRankFragment?.updateCaptureItem(t)
                    }

                }
            })


    }

    /**
     * Drops the page references along with the view; init creates fresh page instances the next
     * time the view is built.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        budFriend = null
        budWorld = null
    }

    /**
     * Bound through data binding via setEvent; it navigates up without notifying
     * backClickCallback.
     */
    override fun onClickBack() {
        NavigationUtils.navigationUp(mContext)
    }

    /*
       Sets up the capture fragment that renders the rank list images
    */
    private fun makeupRankListRender() {

        // The cast is unchecked, so this throws if the layout has no CaptureFragment under this
        // id.
        capturGameRankFragment =
            childFragmentManager.findFragmentById(R.id.capture_gameRank_fragment) as CaptureFragment
        capturGameRankFragment!!.updateFramePrefix("GameRankFragment")
        capturGameRankFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {
            // Loading is hidden for every success. Only the friend and world render types store
            // their result name, under separate preference keys, and post it on their own success
            // channel; other types do nothing more.
            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                hideLoading()
                if (captureItem.type == CaptureRenderType.RankListBudFriend) {
                    SPStaticUtils.put("rank_list_bud_friend_png", captureItem.resultName)
                    LiveEventBus.get("render_rank_list_bud_friend_success", String::class.java)
                        .post(captureItem.resultName)
                } else if (captureItem.type == CaptureRenderType.RankListWorld) {
                    SPStaticUtils.put("rank_list_world_png", captureItem.resultName)
                    LiveEventBus.get("render_rank_list_world_success", String::class.java)
                        .post(captureItem.resultName)
                }
            }

            // A failure only hides loading; nothing is stored or posted, so the pages keep
            // whatever image they already have.
            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {
                hideLoading()
            }
        })


    }

}
