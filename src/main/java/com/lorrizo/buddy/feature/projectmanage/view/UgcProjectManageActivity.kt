/*
 * Shows three pager pages, for liked, collected and played lists, under a tab strip, and a
 * full-screen loading overlay on demand. Each fragment gets the same gameId, read from MMKV in
 * initData; onCreate calls initData before initView so that value is already set when the
 * fragments' arguments are built. Two listeners keep the tab strip and the pager in step.
 * onNewIntent picks the page again from an intent extra. setUploadingVisible switches the overlay
 * together with immersive system UI.
 */
package com.lorrizo.buddy.feature.projectmanage.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcProjectmanageParentActivityBinding
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.ugc.data.UgcLoadingTipsData
import com.lorrizo.buddy.feature.ugc.view.TabEntity
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.tencent.mmkv.MMKV

class UgcProjectManageActivity : BaseActivity() {
    private lateinit var binding: UgcProjectmanageParentActivityBinding

    private var fromPublishEditActivity = false

    private var ugcCollectMapFragment: UgcCollectMapFragment? = null
    private var ugcLikeMapFragment: UgcLikeMapFragment? = null
    private var ugcPlayedFragment: UgcPlayedFragment? = null
    private var fragments: MutableList<Fragment?> = ArrayList()
    /**
     * Overwritten in initData by the stored MMKV value, which falls back to this same number when
     * nothing is stored.
     */
    private var gameId = 761


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcProjectmanageParentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private val mTitles = arrayOf("喜欢", "收藏", "体验")
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private fun initData() {
        // Reset on every create and never read from the launching intent, so a fresh launch always
        // opens page 0; only onNewIntent sets it to true.
        fromPublishEditActivity = false
        gameId = MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
    }

    private fun initView() {

        // One Bundle instance is set as the arguments of all three fragments.
        val bundle = Bundle()
        bundle.putInt("gameId", gameId)

        // The null checks create each fragment at most once per activity instance; onDestroy
        // clears these fields.
        if (ugcLikeMapFragment == null) {
            ugcLikeMapFragment = UgcLikeMapFragment()
            ugcLikeMapFragment!!.arguments = bundle
        }
        if (ugcCollectMapFragment == null) {
            ugcCollectMapFragment = UgcCollectMapFragment()
            ugcCollectMapFragment!!.arguments = bundle
        }
        if (ugcPlayedFragment == null) {
            ugcPlayedFragment = UgcPlayedFragment()
            ugcPlayedFragment!!.arguments = bundle
        }
        // List order must match mTitles, since tab i shows fragment i: 0 is like, 1 is collect, 2
        // is played.
        fragments.clear()
        fragments.add(ugcLikeMapFragment)
        fragments.add(ugcCollectMapFragment)
        fragments.add(ugcPlayedFragment)

        val mAdapter = FragAdapter(supportFragmentManager, mTitles, fragments)
        binding.ugcNeighborVp.adapter = mAdapter
        // With three pages and a limit of 3, every page stays attached while swiping instead of
        // being rebuilt.
        binding.ugcNeighborVp.offscreenPageLimit = 3
        // Entries are appended, not cleared, so this relies on initView running once per instance,
        // from onCreate.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], 0, 0))
        }
        binding.tl6.setTabData(mTabEntities)
        // A tab tap moves the pager; the page listener below does the reverse for swipes.
        binding.tl6.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.ugcNeighborVp.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })


        //监听滑动
        binding.ugcNeighborVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.tl6.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        if (fromPublishEditActivity) {
            binding.ugcNeighborVp.currentItem = 1
        } else {
            binding.ugcNeighborVp.currentItem = 0
        }
        // Setting any click listener, even null, makes the overlay clickable, so while it is
        // visible it takes touches instead of letting them reach the pager beneath.
        binding.ugcLoadingLayout.setOnClickListener(null)


        val back = findViewById<ImageView>(R.id.back)
        back.setOnCustomClickListener {
            // Calls the BaseActivity implementation of onBackPressed directly.
            super.onBackPressed()
        }
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // A null intent keeps the earlier flag value; a missing extra resets it to false,
            // which selects page 0.
            fromPublishEditActivity = intent.getBooleanExtra("fromPublishEditActivity", false)
        }
        if (fromPublishEditActivity) {
            binding.ugcNeighborVp.currentItem = 1
        } else {
            binding.ugcNeighborVp.currentItem = 0
        }
    }


    // Shows or hides the full-screen map loading overlay
    override fun setUploadingVisible(isVisible: Int, name: String, pngUrl: String) {
        // isVisible is passed straight through as a View visibility constant; only VISIBLE fills
        // in the overlay, and any other value restores the system bars.
        binding.ugcLoadingLayout.visibility = isVisible
        if (isVisible == View.VISIBLE) {
            hideSystemUI()
            binding.ugcMapNameText.text = name
            val nick: String? = DatabaseManager.getPeopleImage()?.nick
            binding.ugcMapAuthorText.text = "@$nick"
            // The random placeholder colour shows behind the image while Glide loads it; an empty
            // URL leaves the image view as it was.
            if (pngUrl != "") {
                val placeHolder = ComicCoverManager.getRandomColorPlaceHolder()
                binding.loadingImage.setBackgroundColor(Color.parseColor(placeHolder))
                Glide.with(this).load(pngUrl).into(binding.loadingImage)
            }

            val ugcLoadingTips = MapStyleLocalManager.getCustomLocalUgcLoadingTips()
            if (ugcLoadingTips != "") {
                // The tips are stored as a JSON string; parse failures or missing fields end the
                // chain through the null-safe calls.
                GsonUtils.fromJson(ugcLoadingTips, UgcLoadingTipsData::class.java)?.ugcLoadingtips?.let { tips ->
                    if (tips.isNotEmpty()) {
                        tips.random()?.let {
                            binding.loadingBottomTitle?.text = it.tipTitle
                            binding.loadingBottomContent?.text = it.tipContent
                        }
                    }
                }
            }
        } else {
            showSystemUI()
        }
    }

    private fun hideSystemUI() {
        // Hides the status and navigation bars while laying content out as if they were present,
        // so nothing shifts; sticky immersive mode shows the bars briefly on a swipe and then
        // hides them again.
        val flag: Int = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        window.decorView.systemUiVisibility = flag
    }

    private fun showSystemUI() {
        // Undoes hideSystemUI: leaves full screen and uses dark icons on a white navigation bar.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white).fullScreen(false).init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the fragment references held by this instance.
        fragments.clear()
        ugcLikeMapFragment = null
        ugcCollectMapFragment = null
        ugcPlayedFragment = null
    }

    private fun initViewModel() {
    }
}
