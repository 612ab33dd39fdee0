/*
 * Lets the user pick people from one of three lists and hands the chosen IDs back through an event
 * bus. Three fragments sit in a ViewPager with a matching tab strip, and both are driven by the
 * same index order. When any fragment reports a non-empty selection, the activity wraps the IDs in
 * a SkipResponse tagged SelectFriend, serializes it to JSON, broadcasts it under the
 * "selectMyFriends" key and closes.
 */
package com.lorrizo.buddy.feature.cocosinteractive.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.SelectPeopleActivityBinding
import com.lorrizo.buddy.feature.cocosinteractive.data.SkipCode
import com.lorrizo.buddy.feature.cocosinteractive.data.SkipResponse
import com.lorrizo.buddy.feature.ugc.view.TabEntity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter

class SelectPeopleActivity : BaseActivity() {
    private val binding: SelectPeopleActivityBinding by lazy {
        SelectPeopleActivityBinding.inflate(layoutInflater)
    }
    /**
     * Each fragment field stays null until initView builds it, and the null checks keep an
     * existing instance from being replaced.
     */
    private var selectFriendFragment: SelectFriendFragment? = null
    private var selectFollowFragment: SelectFollowFragment? = null
    private var selectFansFragment: SelectFollowFragment? = null
    /**
     * List order decides page positions: 0 is the friend page, 1 the follow page and 2 the fans
     * page.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * These titles share their indices with the fragments list, so the third title labels the fans
     * page.
     */
    private val mTitles = arrayOf("好友", "关注", "粉丝")


    /**
     * initView has to run after setContentView, because it reads views from the inflated binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }


    private fun initView() {
        if (selectFriendFragment == null) {
            selectFriendFragment = SelectFriendFragment()
            selectFriendFragment?.setSelectCallback(object : SelectCallback {
                override fun onSelect(uids: List<String>) {
                    // An empty selection is ignored, so the activity stays open and nothing is
                    // broadcast.
                    if (uids.isNotEmpty()) {
                        val skipResult = SkipResponse()
                        skipResult.skipType = SkipCode.SelectFriend.code
                        skipResult.selectList = uids
                        val skipJson: String = GsonUtils.toJson(skipResult)
                        // Listeners on "selectMyFriends" receive the JSON string rather than the
                        // SkipResponse object, so they must parse it back.
                        LiveEventBus.get<Any>("selectMyFriends").broadcast(skipJson, true, true)
                        finish()
                    }
                }
            })
        }
        if (selectFollowFragment == null) {
            selectFollowFragment = SelectFollowFragment()
            val bundle = Bundle()
            // The follow page and the fans page use the same fragment class and are told apart
            // only by this pageType value (1 here, 0 for fans).
            bundle.putInt("pageType", 1)
            selectFollowFragment?.arguments = bundle
            selectFollowFragment?.setSelectCallback(object : SelectCallback {
                override fun onSelect(uids: List<String>) {
                    if (uids.isNotEmpty()) {
                        val skipResult = SkipResponse()
                        skipResult.skipType = SkipCode.SelectFriend.code
                        skipResult.selectList = uids
                        val skipJson: String = GsonUtils.toJson(skipResult)
                        // Every page sends the same SelectFriend skip code, so a listener cannot
                        // tell which list the IDs came from.
                        LiveEventBus.get<Any>("selectMyFriends").broadcast(skipJson, true, true)
                        finish()
                    }
                }
            })
        }
        if (selectFansFragment == null) {
            selectFansFragment = SelectFollowFragment()
            val bundle = Bundle()
            bundle.putInt("pageType", 0)
            selectFansFragment?.arguments = bundle
            selectFansFragment?.setSelectCallback(object : SelectCallback {
                override fun onSelect(uids: List<String>) {
                    if (uids.isNotEmpty()) {
                        val skipResult = SkipResponse()
                        skipResult.skipType = SkipCode.SelectFriend.code
                        skipResult.selectList = uids
                        val skipJson: String = GsonUtils.toJson(skipResult)
                        LiveEventBus.get<Any>("selectMyFriends").broadcast(skipJson, true, true)
                        finish()
                    }
                }
            })
        }
        // The list is cleared before filling so a repeated initView call does not add the pages
        // twice.
        fragments.clear()
        fragments.add(selectFriendFragment!!)
        fragments.add(selectFollowFragment!!)
        fragments.add(selectFansFragment!!)
        val mAdapter = FragAdapter(supportFragmentManager, mTitles, fragments)
        binding.vpSelectPeople.adapter = mAdapter
        // A limit of 3 keeps all three pages alive, so switching tabs keeps each page's state.
        binding.vpSelectPeople.offscreenPageLimit = 3


        // One tab entity is built per title, which keeps the tab count equal to the page count.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }
        binding.ctlSelectPeople.setTabData(mTabEntities)
        // A tapped tab moves the pager to the same index, so tapping tab 2 shows the fans page.
        binding.ctlSelectPeople.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpSelectPeople.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })

        binding.vpSelectPeople.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe updates the tab strip in return, so tabs and pages stay in step both ways.
            override fun onPageSelected(position: Int) {
                binding.ctlSelectPeople.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.ivSelectPeopleBack.setOnCustomClickListener {
            finish()
        }
    }


    /**
     * mTabEntities is initialized when the object is constructed, so it already exists when
     * initView runs from onCreate, even though it is declared further down.
     */
    private val mTabEntities = ArrayList<CustomTabEntity>()

    /**
     * Both this hook and initData are empty, so their place in onCreate has no effect at present.
     */
    private fun initViewModel() {

    }

    private fun initData() {

    }
}
