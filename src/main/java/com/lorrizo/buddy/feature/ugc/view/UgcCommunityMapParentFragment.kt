/*
 * Shows the community map screen as a tabbed pager of three child lists: recommended, friends and
 * follow. It reads `gameId` and `editorVersion` from its arguments and passes both to every child.
 * The recommended child reports red-point counts, which turn on the friend and follow tab badges.
 * Selecting the friend or follow tab hides that badge and asks the view model to clear the
 * matching red point for `gameId`. A `UGC_REFRESH_PAGE` event refreshes only the visible page, and
 * the back button forwards to the activity callback.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.androidkun.xtablayout.XTabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcCommunityMapParentFragmentBinding
import com.lorrizo.buddy.feature.ugc.data.UgcCleanRedPointType
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommunityMapParentViewModel
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback
import androidx.fragment.app.Fragment

/**
 * Description: ugc 社区
 */
class UgcCommunityMapParentFragment : BaseVBFragment<UgcCommunityMapParentFragmentBinding>() {


    /**
     * The back button calls `onFinish` on this callback; if nothing has set it, a back tap does
     * nothing.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }


    /**
     * The children are kept as fields so the red-point callback and the refresh event can reach
     * them directly. Each is created only while its field is still null.
     */
    private var ugcRecommandMapFragment: UgcRecommandMapFragment? = null
    private var ugcFriendsMapFragment: UgcFriendsMapFragment? = null
    private var ugcFollowMapFragment: UgcFollowMapFragment? = null

    /**
     * Pages are held in tab order: 0 is recommended, 1 is friends and 2 is follow. The tab
     * listener and the refresh handler both index by this order.
     */
    private lateinit var fragments: MutableList<Fragment?>

    /**
     * The view model is scoped to this fragment and is created on the first tab selection that
     * clears a red point.
     */
    private val viewModel: UgcCommunityMapParentViewModel by lazy {
        ViewModelProvider(this).get(
            UgcCommunityMapParentViewModel::class.java
        )
    }


    /**
     * This default is used when the arguments carry no game id. The value goes to every child and
     * to each red-point clear.
     */
    private var gameId = 761

    private var editorVersion = ""  //编辑器版本

    /**
     * `initData` must run before `initView`, so the bundle given to the children holds the values
     * read from the arguments.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {
        try {
            // A missing key or a missing arguments bundle keeps the initial 761.
            gameId = arguments?.getInt("gameId", gameId) ?: gameId
            // A missing key or a null result both give an empty string.
            editorVersion = arguments?.getString("editorVersion", "") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {

        // This one `Bundle` instance becomes the arguments of all three children.
        val bundle = Bundle().apply {
            putInt("gameId", gameId)
            putString("editorVersion", editorVersion)
        }

        // 创建fragment
        if (ugcRecommandMapFragment == null) {
            ugcRecommandMapFragment = UgcRecommandMapFragment().apply {
                arguments = bundle
                // The callback only turns badges on. A count of zero or less leaves the badge as
                // it is, so a badge once shown stays until its tab is selected.
                setUgcCommunityRedpointCallback(object :
                    UgcRecommandMapFragment.UgcCommunityRedpointCallback {
                    override fun onRedpointCallback(
                        friendRedpointNum: Int,
                        followRedpointNum: Int,
                        officalNewMapNum: Int
                    ) {
                        if (friendRedpointNum > 0) {
                            this@UgcCommunityMapParentFragment.binding.vTabFriendNew.visibility = View.VISIBLE
                        }
                        if (followRedpointNum > 0) {
                            this@UgcCommunityMapParentFragment.binding.vTabFollowNew.visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
        if (ugcFriendsMapFragment == null) {
            ugcFriendsMapFragment = UgcFriendsMapFragment().apply {
                arguments = bundle
            }
        }
        if (ugcFollowMapFragment == null) {
            ugcFollowMapFragment = UgcFollowMapFragment().apply {
                arguments = bundle
            }
        }

        // 初始化fragment
        fragments = mutableListOf<Fragment?>()
        fragments.clear()
        fragments.add(ugcRecommandMapFragment)
        fragments.add(ugcFriendsMapFragment)
        fragments.add(ugcFollowMapFragment)

        // Titles must match the order of `fragments`, or a tab label would name the wrong page.
        val titles = arrayOf("发现", "好友", "关注")
        childFragmentManager.let { fm ->
            FragAdapter(
                fm,
                titles,
                fragments
            )
        }.let { adapter ->
            binding.vpUgcCommunityMapContent.adapter = adapter
            binding.xtlUgcCommunityMapContent.setupWithViewPager(binding.vpUgcCommunityMapContent)
            //不要销毁fragment
            binding.vpUgcCommunityMapContent.offscreenPageLimit = fragments.size

            binding.xtlUgcCommunityMapContent.setOnTabSelectedListener(object :
                XTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: XTabLayout.Tab?) {
                    // A null tab falls back to index 0, which clears no badge and moves to the
                    // first page.
                    val index: Int = tab?.position ?: 0
                    // Only tabs 1 and 2 have badges. For example, selecting tab 2 hides the follow
                    // badge and asks the view model to clear `UgcFollow` for the current `gameId`.
                    when (index) {
                        1 -> {
                            binding.vTabFriendNew.visibility = View.INVISIBLE
                            viewModel.cleanRepoint(
                                UgcCleanRedPointType.UgcFriend,
                                gameId
                            )
                        }
                        2 -> {
                            binding.vTabFollowNew.visibility = View.INVISIBLE
                            viewModel.cleanRepoint(
                                UgcCleanRedPointType.UgcFollow,
                                gameId
                            )
                        }
                        else -> {

                        }
                    }
                    // The pager is set only when it is on a different page. This skips a redundant
                    // set when the pager is already on that page.
                    if (binding.vpUgcCommunityMapContent.currentItem != index) {
                        binding.vpUgcCommunityMapContent.currentItem = index
                    }
                }

                override fun onTabUnselected(tab: XTabLayout.Tab?) {

                }

                override fun onTabReselected(tab: XTabLayout.Tab?) {}

            })
        }

        binding.ivUgcCommunityMapParentBack.setOnCustomClickListener {
            fragmentConnectActivityCallback?.onFinish()
        }

        // The event is observed with this fragment as the lifecycle owner, and its Boolean payload
        // is ignored. If the pager shows index 2, only the follow child refreshes.
        LiveEventBus.get("UGC_REFRESH_PAGE", Boolean::class.java).observe(this) {
            when (binding.vpUgcCommunityMapContent.currentItem) {
                0 -> ugcRecommandMapFragment?.refreshCommunityMapData()
                1 -> ugcFriendsMapFragment?.refreshCommunityMapData()
                2 -> ugcFollowMapFragment?.refreshCommunityMapData()
            }
        }

    }

    /**
     * Supplies the view binding that the base class uses for `binding`.
     */
    override fun initBinding(inflater: LayoutInflater): UgcCommunityMapParentFragmentBinding {
        return UgcCommunityMapParentFragmentBinding.inflate(inflater)
    }

    private fun initViewModel() {

    }


}
