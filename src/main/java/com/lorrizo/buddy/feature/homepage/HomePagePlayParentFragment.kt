/*
 * Hosts the home play screen: a top bar with search, add-friend, ring, profile, join-room and
 * event entries above a five-page ViewPager of community-map, comic and rank child fragments
 * driven by an XTabLayout. On activity creation it styles the system bars, reads the stored game
 * id, binds view-model LiveData to the head image, cover, error toasts and red-dot counters,
 * builds the pager, and then asks the view model for the head URL and new counts. Red dots come
 * from view-model counts, greenrobot EventBus messages, and a callback from the recommend fragment
 * that lights tab dots. Selecting a tab recolours the titles and clears that tab's dot, and a
 * LiveEventBus refresh signal reloads whichever page is current.
 */
package com.lorrizo.buddy.feature.homepage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.BaseVBFragment
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.toBudInformString
import com.lorrizo.buddy.databinding.HomePagePlayParentFragmentBinding
import com.lorrizo.buddy.feature.event.view.EventListActivity
import com.lorrizo.buddy.feature.globalsearch.view.GlobalSearchActivity
import com.lorrizo.buddy.feature.multiplayer.view.JoinGameRoomActivity
import com.lorrizo.buddy.feature.rank.RankPageParentFragment
import com.lorrizo.buddy.feature.ring.view.RingActivity
import com.lorrizo.buddy.feature.ugc.data.UgcCleanRedPointType
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView
import com.lorrizo.buddy.feature.ugc.view.UgcFollowMapFragment
import com.lorrizo.buddy.feature.ugc.view.UgcFriendsMapFragment
import com.lorrizo.buddy.feature.ugc.view.UgcRecommandMapFragment
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcCommunityMapParentViewModel
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.addFriend.BuddyAddFriendActivity
import com.lorrizo.buddy.old.uiLayer.view.comic.BuddyComicListFragment
import com.lorrizo.buddy.old.uiLayer.view.profile.ProfileActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomePagePlayParentFragment: BaseVBFragment<HomePagePlayParentFragmentBinding>() {

    /**
     * Child pages are created only when these are null, so a repeated initView call reuses the
     * same instances instead of building new ones.
     */
    private var rankPageParentFragment: RankPageParentFragment? = null
    private var ugcRecommandMapFragment: UgcRecommandMapFragment? = null
    private var ugcFriendsMapFragment: UgcFriendsMapFragment? = null
    private var ugcFollowMapFragment: UgcFollowMapFragment? = null
    private var buddyComiclistFragment: BuddyComicListFragment? = null

    /**
     * Page list whose order (recommend, follow, comic, rank, friends) fixes the indices used by
     * the tab listener, the red-dot callback and the refresh observer.
     */
    private lateinit var fragments: MutableList<Fragment?>

    /**
     * Title and red-dot views per tab, filled in tab order by initView; index i matches pager page
     * i, and an entry is null if the tab's custom view lacks that id.
     */
    private var tabTitles = ArrayList<CustomStrokeTextView?>()
    private var tabImages = ArrayList<ImageView?>()

    /**
     * Game id passed when clearing tab red dots; it stays 761 unless initData reads a stored
     * UGC_ID.
     */
    private var gameId: Int = 761;

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access.
     */
    private val ugcCommunityMapParentViewModel: UgcCommunityMapParentViewModel by lazy {
        ViewModelProvider(this).get(UgcCommunityMapParentViewModel::class.java)
    }

    private val homePlayViewModel: HomePagePlayParentViewModel by lazy {
        ViewModelProvider(this).get(HomePagePlayParentViewModel::class.java)
    }

    override fun initBinding(inflater: LayoutInflater): HomePagePlayParentFragmentBinding {
        return HomePagePlayParentFragmentBinding.inflate(inflater)
    }

    /**
     * When the fragment is shown again after being hidden, the counts are queried again; any
     * exception is swallowed, so a failure leaves the dots as they were.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden){
            try {
                homePlayViewModel.getNewNum()
            } catch (e: Exception) {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy so onMessageEvent receives messages for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Light status-bar text, dark navigation icons on a white navigation bar, not full screen.
        ImmersionBar.with(this).apply {
            statusBarDarkFont(false)
            navigationBarDarkIcon(true)
            navigationBarColor(R.color.white)
            fullScreen(false)
        }.init()


        // initData runs before initView so gameId is set before the tab listener can use it.
        initData()

        initViewModel()

        initView()

        // The observers from initViewModel are already attached, so the results of these two
        // requests update the views.
        homePlayViewModel.getHeadUrl()
        homePlayViewModel.getNewNum()
        binding.apply {
            //搜索
            ivHomepageSearch.setOnCustomClickListener {
                mContext?.let {
                    it.startActivity(Intent(it, GlobalSearchActivity::class.java))
                }
            }

            //添加好友
            ivHomepageAddfriend.setOnCustomClickListener{
                mContext?.let {
                    // Hiding the dot on tap is local only; the next count from the view model or
                    // EventBus shows it again if the count is still above zero.
                    binding.rplHomepageAddfriendNew.setRedpointText("")
                    binding.rplHomepageAddfriendNew.visibility = View.INVISIBLE
                    it.startActivity(Intent(it, BuddyAddFriendActivity::class.java))
                }
            }

            //ring活动
            ivHomePageRing.setOnCustomClickListener {
                mContext?.let {
                    binding.rplHomepageRingNew.setRedpointText("")
                    binding.rplHomepageRingNew.visibility = View.INVISIBLE
                    it.startActivity(Intent(it, RingActivity::class.java))
                }
            }

            //个人主页
            civHomepageHead.setOnCustomClickListener {
                // Copying the current point count into the local copy marks it as seen.
                // updateHeadNew compares the two, so with points 5 and local 3 the dot shows, and
                // after a tap local becomes 5 and the dot stays hidden until COINTASK_POINTNUM
                // grows again.
                val localpoint = MMKV.defaultMMKV().decodeInt(
                    MMKVTag.COINTASK_POINTNUM.name,
                    0
                )
                //更新本地的红点
                MMKV.defaultMMKV().encode(
                    MMKVTag.COINTASK_LOCAL_POINTNUM.name,
                    localpoint
                )
                vHomepageHeadNew.visibility = View.INVISIBLE
                mContext?.let {
                    it.startActivity(Intent(it, ProfileActivity::class.java))
                }
            }
            //Person Head update from unity
            LiveEventBus
                .get("SET_UNITYHEADURL_SUCCESS", String::class.java)
                .observe(this@HomePagePlayParentFragment) {
                    // The URL from the event is loaded into the head view with Coil on the UI
                    // thread.
                    ThreadUtils.runOnUiThread {
                        binding.civHomepageHead.load(it)
                    }
                }



        }
    }


    /**
     * The observers are bound to viewLifecycleOwner, so they are removed together with the view.
     */
    private fun initViewModel(){
        homePlayViewModel.headUrlLiveData.observe(viewLifecycleOwner){
            binding.civHomepageHead.load(it)
        }
        homePlayViewModel.headIconUrlLiveData.observe(viewLifecycleOwner){
            binding.ivHomepageTopCover.load(it)
        }

        homePlayViewModel.errorLiveData.observe(viewLifecycleOwner){
            // Empty error strings are skipped so no blank toast is shown.
            if(it.isNotEmpty()){
                BudToastUtils.showShort(it)
            }
        }

        homePlayViewModel.homePageNumLiveData.observe(viewLifecycleOwner){
            val friendNum = it.friendNum
            val ringNum = it.ringNum

            // A friend count of 3 shows the dot with text from toBudInformString; zero or a
            // negative count hides it. The ring count below follows the same rule.
            if(friendNum>0){
                binding.apply {
                    rplHomepageAddfriendNew.visibility = View.VISIBLE
                    rplHomepageAddfriendNew.setRedpointText(it.friendNum.toBudInformString())
                }
            }else{
                binding.rplHomepageAddfriendNew.visibility = View.INVISIBLE
            }
            if (ringNum > 0) {
                binding.apply {
                    rplHomepageRingNew.visibility = View.VISIBLE
                    rplHomepageRingNew.setRedpointText(it.ringNum.toBudInformString())
                }
            } else {
                binding.rplHomepageRingNew.visibility = View.INVISIBLE
            }
        }

    }

    // 接收EventBus事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent<*>) {
        when (messageEvent.code) {
            //更新头像
            EventbusUtils.SET_HEADURL_SUCCESS -> {
                val result = messageEvent.result as String
                // The image address is the base from the system property buddy.headurl.base (or
                // the given fallback), a slash, then the result, so a result of "a.png" becomes
                // "<base>/a.png".
                val imastr = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/" + result
                binding.civHomepageHead.load(imastr)
            }
            //更新好友红点
            EventbusUtils.SHOW_FRIEND_NUM -> {
                val result = messageEvent.result as Int
                if(result > 0){
                    binding.apply {
                        rplHomepageAddfriendNew.visibility = View.VISIBLE
                        // Unlike the view-model path, this count is shown through toString, as the
                        // raw number.
                        rplHomepageAddfriendNew.setRedpointText(result.toString())
                    }
                }else{
                    binding.rplHomepageAddfriendNew.visibility = View.INVISIBLE
                }
            }
            //更新ring红点
            EventbusUtils.SHOW_RING_NUM -> {
                val result = messageEvent.result as Int
                if (result > 0) {
                    if (binding.rplHomepageRingNew != null) {
                        binding.rplHomepageRingNew.visibility = View.VISIBLE
                        binding.rplHomepageRingNew.setRedpointText(result.toBudInformString())
                    }
                } else {
                    if (binding.rplHomepageRingNew != null) {
                        binding.rplHomepageRingNew.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * If decodeInt throws, the exception is printed and gameId keeps its previous value.
     */
    private fun initData(){
        try {
            gameId =  MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Runs each time the fragment starts, so returning from ProfileActivity re-evaluates the head
     * dot.
     */
    override fun onStart() {
        super.onStart()
        updateHeadNew()
    }
    private fun updateHeadNew() {
        val localpoint = MMKV.defaultMMKV().decodeInt(
            MMKVTag.COINTASK_LOCAL_POINTNUM.name, 0
        )
        val userpoint = MMKV.defaultMMKV().decodeInt(
            MMKVTag.COINTASK_POINTNUM.name, 0
        )
        // Strictly greater: equal counts hide the dot.
        if (userpoint > localpoint) {
            binding.vHomepageHeadNew.visibility = View.VISIBLE
        } else {
            binding.vHomepageHeadNew.visibility = View.INVISIBLE
        }
    }

    private fun initView(){
        // One empty Bundle is shared as the arguments of all three UGC map fragments.
        val bundle = Bundle()
        if (ugcRecommandMapFragment == null) {
            ugcRecommandMapFragment = UgcRecommandMapFragment().apply {
                arguments = bundle
            }
            // This callback only turns tab dots on; they are turned off only by selecting tabs 1,
            // 2 or 4 in the listener below. It indexes tabImages, which initView fills further
            // down, so a call before that point finds an empty list and throws.
            ugcRecommandMapFragment?.setUgcCommunityRedpointCallback(object : UgcRecommandMapFragment.UgcCommunityRedpointCallback {
                override fun onRedpointCallback(friendRedpointNum: Int, followRedpointNum: Int, officalNewMapNum: Int) {
                    if(friendRedpointNum > 0) {
                        //显示好友圈入口的红点
                        tabImages[4]?.visibility = View.VISIBLE
                    }
                    if(followRedpointNum > 0) {
                        //显示关注入口的红点
                        tabImages[1]?.visibility = View.VISIBLE
                    }
                    if(officalNewMapNum > 0) {
                        //显示官方入口的红点
                        tabImages[2]?.visibility = View.VISIBLE
                    }
                }
            })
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
        if(rankPageParentFragment == null){
            rankPageParentFragment = RankPageParentFragment()
        }
        if(buddyComiclistFragment == null){
            buddyComiclistFragment = BuddyComicListFragment()
        }

        // The list is new and already empty, so clear() has no effect; the page list is rebuilt on
        // every call.
        fragments = ArrayList<Fragment?>().apply {
            clear() }
        fragments.let {
            it.add(ugcRecommandMapFragment)
            it.add(ugcFollowMapFragment)
            it.add(buddyComiclistFragment)
            it.add(rankPageParentFragment)
            it.add(ugcFriendsMapFragment)
        }

        // Five titles, one per page and in the same order as fragments, passed with the list to
        // FragAdapter.
        val tabTitle = arrayOf("发现", "关注", "官方", "创作者", "好友")
        binding.vpUgcCommunityMapContent.adapter = FragAdapter(childFragmentManager, tabTitle, fragments)
        // setupWithViewPager creates one tab per adapter page, which getTabAt relies on below.
        binding.xtlUgcCommunityMapContent.setupWithViewPager(binding.vpUgcCommunityMapContent)
        // With five pages, a limit of 5 keeps every other page within range, so no page is torn
        // down when swiping.
        binding.vpUgcCommunityMapContent.offscreenPageLimit = 5

        // Clearing first keeps a repeated call from appending a second set of views and shifting
        // no indices.
        tabTitles.clear()
        tabImages.clear()
        for ((index, value) in tabTitle.withIndex()) {
            // Each tab gets the home_page_play_tab_view layout; its title and red dot are then
            // looked up by id and stored at the tab's index.
            binding.xtlUgcCommunityMapContent.getTabAt(index)?.setCustomView(R.layout.home_page_play_tab_view)
            val tabTitleView = binding.xtlUgcCommunityMapContent.getTabAt(index)?.customView?.findViewById<CustomStrokeTextView>(R.id.tabTitle)
            tabTitleView?.text = value
            val tabRedPoint = binding.xtlUgcCommunityMapContent.getTabAt(index)?.customView?.findViewById<ImageView>(R.id.tabRedPoint)
            tabTitles.add(tabTitleView)
            tabImages.add(tabRedPoint)
        }

        //默认第一个选中
        tabTitles[0]?.setTextColor(Color.parseColor("#FFFFFF"))

        binding.xtlUgcCommunityMapContent.setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: XTabLayout.Tab?) {
                // A null tab is treated as index 0.
                val index = tab?.position ?: 0

                // Every branch colours the selected title white and the others grey. Tabs 1, 2 and
                // 4 also hide their dot and ask the view model to clear it for gameId.
                when(index) {
                    0 -> {
                        tabTitles.forEachIndexed { index2, customStrokeTextView ->
                            if(index2 == index) {
                                //选中
                                customStrokeTextView?.setTextColor(Color.parseColor("#FFFFFF"))
                            } else {
                                customStrokeTextView?.setTextColor(Color.parseColor("#9E9E9E"))
                            }
                        }
                    }
                    1 -> {
                        tabImages[1]?.visibility = View.INVISIBLE
                        ugcCommunityMapParentViewModel.cleanRepoint(UgcCleanRedPointType.UgcFollow, gameId)
                        tabTitles.forEachIndexed { index2, customStrokeTextView ->
                            if(index2 == index) {
                                //选中
                                customStrokeTextView?.setTextColor(Color.parseColor("#FFFFFF"))
                            } else {
                                customStrokeTextView?.setTextColor(Color.parseColor("#9E9E9E"))
                            }
                        }
                    }
                    2 -> {
                        tabImages[2]?.visibility = View.INVISIBLE
                        ugcCommunityMapParentViewModel.cleanRepoint(UgcCleanRedPointType.UgcFollow, gameId)

                        tabTitles.forEachIndexed { index2, customStrokeTextView ->
                            if(index2 == index) {
                                //选中
                                customStrokeTextView?.setTextColor(Color.parseColor("#FFFFFF"))
                            } else {
                                customStrokeTextView?.setTextColor(Color.parseColor("#9E9E9E"))
                            }
                        }
                    }
                    3 -> {
                        tabTitles.forEachIndexed { index2, customStrokeTextView ->
                            if(index2 == index) {
                                //选中
                                customStrokeTextView?.setTextColor(Color.parseColor("#FFFFFF"))
                            } else {
                                customStrokeTextView?.setTextColor(Color.parseColor("#9E9E9E"))
                            }
                        }
                    }
                    4 -> {
                        tabImages[4]?.visibility = View.INVISIBLE
                        ugcCommunityMapParentViewModel.cleanRepoint(UgcCleanRedPointType.UgcFriend, gameId)
                        tabTitles.forEachIndexed { index2, customStrokeTextView ->
                            if(index2 == index) {
                                //选中
                                customStrokeTextView?.setTextColor(Color.parseColor("#FFFFFF"))
                            } else {
                                customStrokeTextView?.setTextColor(Color.parseColor("#9E9E9E"))
                            }
                        }
                    }
                }

                // The check skips setting currentItem when the pager is already on that page, as
                // happens when the selection came from a swipe.
                if(binding.vpUgcCommunityMapContent.currentItem != index) {
                    binding.vpUgcCommunityMapContent.currentItem = index
                }
            }

            override fun onTabUnselected(tab: XTabLayout.Tab?) {
            }

            override fun onTabReselected(tab: XTabLayout.Tab?) {
            }
        })

        binding.apply {
            ivHomePageJoinRoom.setOnCustomClickListener {
                mContext?.let {
                    it.startActivity(Intent(it, JoinGameRoomActivity::class.java))
                }
            }
        }

        binding.apply {
            ivHomepageMaterialstore.setOnCustomClickListener {
                mContext?.let {
                    it.startActivity(Intent(it, EventListActivity::class.java))
                }
            }
        }

        // 刷新当前fragment页面数据
        LiveEventBus
            .get("UGC_REFRESH_PAGE", Boolean::class.java)
            .observe(this) {
                // Only pages 0, 1 and 4 reload; the comic and rank pages ignore the signal, and
                // the event's Boolean value is not read.
                when (binding.vpUgcCommunityMapContent.currentItem) {
                    0 -> {
                        //推荐刷新
                        ugcRecommandMapFragment?.refreshCommunityMapData()
                    }
                    1 -> {
                        //关注刷新数据
                        ugcFollowMapFragment?.refreshCommunityMapData()
                    }
                    4 -> {
                        //好友圈刷新数据
                        ugcFriendsMapFragment?.refreshCommunityMapData()
                    }
                }
            }
    }
}
