/*
 * Hosts four event lists in a ViewPager with a matching tab bar, plus two buttons that open the
 * join-room and create-event screens. onCreate inflates the binding and then initView builds the
 * fragment list, passes it with the titles to FragAdapter, and links tabs and pages so that
 * selecting either one moves the other. Positions 0 to 3 are shared by mTitles, fragments, the tab
 * entities and the two event-bus handlers, so their order must stay the same in all of them. Two
 * bus keys each switch to a fixed page and refresh that page's fragment.
 */
package com.lorrizo.buddy.feature.event.view

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ThreadUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.EventListFragmentBinding
import com.lorrizo.buddy.feature.ugc.view.TabEntity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter

class EventListActivity : BaseActivity() {

    /**
     * Lazy, so the layout is inflated on first access, which is the setContentView call in
     * onCreate.
     */
    private val binding by lazy {
        EventListFragmentBinding.inflate(layoutInflater)
    }

    private val mTitles = arrayOf("关注", "好友", "已预约", "我的")
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private lateinit var fragments: MutableList<Fragment>
    /**
     * Kept in fields so the bus handlers can call refreshList on the booked and my-events pages;
     * the safe calls there skip a field that is still null.
     */
    private var followEventListFragment: FollowEventListFragment? = null
    private var friendEventListFragment: FriendEventListFragment? = null
    private var bookedEventListFragment: BookedEventListFragment?=null
    private var myEventListFragment: MyEventListFragment?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initViewModel()
        initView()
    }

    private fun initData() {

    }

    private fun initViewModel() {
    }

    /**
     * Must run only once per onCreate, because mTabEntities is only ever appended to and a second
     * call would add four more tabs.
     */
    private fun initView() {
        binding.tblEventList.setOnLeftIconClickEvent {
            finish()
        }
        binding.inputRoomCode.setOnCustomClickListener {
            val intent = Intent(this@EventListActivity, JoinEventRoomActivity::class.java)
            startActivity(intent)
        }
        binding.ivHomePageJoinRoom.setOnCustomClickListener {
            val intent = Intent(this@EventListActivity, CreateEventActivity::class.java)
            startActivity(intent)
        }
        //将每个列表添加进入集合
        val followFragment = followEventListFragment ?: FollowEventListFragment().also {
            followEventListFragment = it
        }
       val friendFragment = friendEventListFragment ?: FriendEventListFragment().also {
            friendEventListFragment=it
        }
        val booketdFragment=bookedEventListFragment?:BookedEventListFragment().also {
            bookedEventListFragment=it
        }
        val myEventFragment=myEventListFragment?:MyEventListFragment().also {
            myEventListFragment=it
        }
        fragments = ArrayList()
        fragments.clear()
        fragments.add(followFragment)
        fragments.add(friendFragment)
        fragments.add(booketdFragment)
        fragments.add(myEventFragment)
        // The adapter gets titles and fragments in the same order, so position 2, for example, is
        // "已预约" and also the booked list.
        val adapter = FragAdapter(supportFragmentManager, mTitles, fragments)
        binding.eventViewPager.adapter = adapter
        //设置 viewpager缓存页面，达到预加载
        binding.eventViewPager.offscreenPageLimit = 4
        //绑定tablayout
        for (title in mTitles) {
            // One entry per title gives four tabs whose indexes match the pager pages.
            mTabEntities.add(TabEntity(title, 0, 0))
        }
        binding.xtEventContent.setTabData(mTabEntities)
        binding.xtEventContent.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Selecting tab n shows page n.
                binding.eventViewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }

        })
        binding.eventViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Swiping to page n highlights tab n, which keeps the tab bar in step with
                // gestures on the pager.
                binding.xtEventContent.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // When REFRESH_MY_EVENT_LIST is posted, this waits 1500 ms on the UI thread, then shows
        // tab and page 3 ("我的") and reloads that list. The Boolean value is ignored, and the
        // observer is bound to this activity's lifecycle.
        var myEventRefresh = LiveEventBus.get<Boolean>("REFRESH_MY_EVENT_LIST")
        myEventRefresh.observe(this, {
                ThreadUtils.runOnUiThreadDelayed({
                    binding.xtEventContent.currentTab = 3
                    binding.eventViewPager.currentItem = 3
                    myEventListFragment?.refreshList()
                }, 1500L)
            })
        //预约成功之后刷新
        var subscribeSuccess = LiveEventBus.get<Boolean>("SUBSCRIBE_EVENT_SUCCESS")
        // Same flow for SUBSCRIBE_EVENT_SUCCESS, but it targets index 2, the booked list.
        subscribeSuccess.observe(this, {
                ThreadUtils.runOnUiThreadDelayed({
                    binding.xtEventContent.currentTab = 2
                    binding.eventViewPager.currentItem = 2
                    bookedEventListFragment?.refreshList()
                }, 1500L)
            })
    }
}
