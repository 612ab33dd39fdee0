/*
 * Shows the detail page for one hashtag topic, with a header, a two-tab pager of project and
 * material lists, and a join button. onCreate reads the hashtag id from the intent and the game id
 * from MMKV first, so that the fragment arguments and the data request both get these values. It
 * then builds the views and registers the LiveData observer before calling getUgcRecommandMap, so
 * the returned topic fills the header. While the page scrolls, a listener shows or hides a compact
 * top bar depending on where the tab indicator sits on screen.
 */
package com.lorrizo.buddy.feature.topic.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.lorrizo.buddy.base.getDp
import com.lorrizo.buddy.databinding.NewTopicDetailActivityBinding
import com.lorrizo.buddy.feature.topic.viewmodel.TopicDetailViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcCommunityMapEnum
import com.lorrizo.buddy.feature.ugc.view.UgcManagerActivity
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

class NewTopicDetailActivity : BaseActivity() {

    private val binding: NewTopicDetailActivityBinding by lazy {
        NewTopicDetailActivityBinding.inflate(layoutInflater)
    }

    private val viewModel: TopicDetailViewModel by lazy {
        ViewModelProvider(this).get(TopicDetailViewModel::class.java)
    }

    /**
     * Set once from getDp(74) in initView and compared with the indicator's on-screen y coordinate
     * in the scroll listener.
     */
    private var topBarHeight = 0

    private var topicProjectFragment: TopicProjectFragment? = null

    private var topicMaterialFragment: TopicMaterialFragment? = null

    /**
     * Stays empty when the intent has no "hashTagId" extra, and the empty value is still passed to
     * both fragments and to the request.
     */
    private var hashTagId = ""

    /**
     * ugcId，默认 761，可被 MMKV 中保存的值覆盖
     */
    private var gameId = 761

    /**
     * The list order sets the page indices: 0 is the project page and 1 is the material page,
     * matching mTitles and the tab callbacks.
     */
    private var fragments: MutableList<Fragment> = arrayListOf()

    private val mTitles = arrayOf("项目", "素材")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // Runs after initViewModel, so the observer already exists when the result is posted.
        viewModel.getUgcRecommandMap(
            UgcCommunityMapEnum.HashTag.type, gameId, true,
            hashTagId = hashTagId
        )
    }

    private fun initData() {
        // A null intent or a missing extra both give an empty string.
        hashTagId = intent?.getStringExtra("hashTagId") ?: ""
        try {
            // Returns 761 when the key is absent; if MMKV throws, the trace is printed and gameId
            // keeps its initial 761.
            gameId = MMKV.defaultMMKV().decodeInt(
                MMKVTag.UGC_ID.name,
                761
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initView() {
        // 顶部栏高度
        topBarHeight = getDp(74)
        // 返回按钮
        binding.ivTopicDetailBack.setOnClickListener {
            finish()
        }

        // 传入hashTagId
        val bundle = Bundle()
        // Both fragments receive this same Bundle instance as their arguments.
        bundle.putString("hashTagId", hashTagId)

        // projectFragment
        if (topicProjectFragment == null) {
            topicProjectFragment = TopicProjectFragment()
            topicProjectFragment!!.arguments = bundle
        }
        // materialFragment
        if (topicMaterialFragment == null) {
            topicMaterialFragment = TopicMaterialFragment()
            topicMaterialFragment!!.arguments = bundle
        }

        // pager
        fragments.clear()
        fragments.add(topicProjectFragment!!)
        fragments.add(topicMaterialFragment!!)
        val adapter = FragAdapter(supportFragmentManager, mTitles, fragments)
        binding.idStickynavlayoutViewpager.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        binding.idStickynavlayoutViewpager.offscreenPageLimit = 2
        binding.idStickynavlayoutViewpager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Updates the indicator on swipes; the tab callback below updates the pager on
                    // taps.
                    binding.idStickynavlayoutIndicator.setPosition(position)
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        binding.idStickynavlayoutIndicator.setTopicTabCallback(object :
            TopicTabLayout.TopicTabCallback {
            override fun projectClick() {
                binding.idStickynavlayoutViewpager.currentItem = 0
            }

            override fun materialClick() {
                binding.idStickynavlayoutViewpager.currentItem = 1
            }

        })

        // 锚点监听
        binding.scrollerLayout.setOnPermanentStickyChangeListener { mCurrentStickyViews ->
        }

        // For example, if topBarHeight is 222 and the indicator's top is at y 150, the title and
        // bar are shown and the sticky offset is set so the indicator sticks below the bar; at y
        // 400 they are hidden and the offset is 0.
        binding.scrollerLayout.setOnVerticalScrollChangeListener { scrollerLayout, dx, dy, mDy ->
            val location = intArrayOf(0, 0)
            binding.idStickynavlayoutIndicator.getLocationOnScreen(location)
            if (location[1] <= topBarHeight) {
                binding.tvTopicDetailTitle.visibility = View.VISIBLE
                binding.vTopicDetailTopbar.visibility = View.VISIBLE
                binding.scrollerLayout.setStickyOffset(getDp(74))
            } else {
                binding.tvTopicDetailTitle.visibility = View.INVISIBLE
                binding.vTopicDetailTopbar.visibility = View.INVISIBLE
                binding.scrollerLayout.setStickyOffset(0)
            }
        }

        // 去参加
        binding.tvJoinTopic.setOnClickListener {
            startActivity(Intent(this, UgcManagerActivity::class.java))
        }

    }

    private fun initViewModel() {
        viewModel.getHashTagLiveData.observe(this) {
            // The !! throws if the LiveData posts null.
            val mfollow = it!!.partake
            val url = it!!.hashtagBanner
            val mContentText = it!!.hashtagName
            binding.tvNewTopicJoin.text = mfollow
            // An empty banner URL skips loading, so the image view keeps whatever it showed
            // before.
            if (url.isNotEmpty()) {
                Glide.with(this)
                    .load(url)
                    .into(binding.ivNewTopicImage)
            }
            // The same "#name" title goes to both the header and the compact top bar that appears
            // on scroll.
            binding.tvNewTopicTitle.text = "#$mContentText"
            binding.tvTopicDetailTitle.text = "#$mContentText"
        }
    }
}
