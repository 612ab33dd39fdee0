/*
 * Shows a two-page pager of the user's own maps (page 0) and materials (page 1), kept in step with
 * a tab bar and topped by a create/publish button. onCreate runs initData before initView, so the
 * user id is set before the profile click can use it. Event-bus messages refresh the materials
 * page or switch pages, and onNewIntent reloads both pages. setUploadingVisible drives a
 * full-screen upload overlay with a cover image and a random tip, hiding the system bars while it
 * shows.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.databinding.UgcManagerActivityBinding
import com.lorrizo.buddy.feature.mapstyle.MapStyleLocalManager
import com.lorrizo.buddy.feature.topic.view.TopicTabLayout
import com.lorrizo.buddy.feature.ugc.data.UgcLoadingTipsData
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils

class UgcManagerActivity : BaseActivity() {
    private lateinit var binding: UgcManagerActivityBinding
    /**
     * Read from the launching intent's extra and again in onNewIntent; false when the extra is
     * absent.
     */
    private var fromPublishEditActivity: Boolean = false

    private var ugcMyMapsFragment: UgcMyMapsFragment? = null
    private var ugcMyMaterialFragment: UgcMyMaterialFragment? = null
    /**
     * Holds exactly the two page fragments in pager order; the adapter reads pages from this list.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Current user's id, used when opening the profile page.
     */
    private var mUid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UgcManagerActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
    }

    private fun initData() {
        fromPublishEditActivity = intent.getBooleanExtra("fromPublishEditActivity", false)
        mUid = DataManager.getUid()
    }

    private fun initView() {
        binding.tblUgcManager.setOnLeftIconClickEvent { finish() }

        binding.tvUgcManagerProfile.setOnClickListener {
            UserInfoManager.simplifyJumUserInfo(this, mUid, MobUtils.ProfileRecordName.UGCMANAGER)
        }

        binding.toPublish.visibility = View.VISIBLE

        // The null checks mean each fragment is created only once per activity instance.
        if (ugcMyMapsFragment==null){
            ugcMyMapsFragment = UgcMyMapsFragment()
        }
        if (ugcMyMaterialFragment==null){
            ugcMyMaterialFragment = UgcMyMaterialFragment()
        }
        // Clearing first keeps the list at exactly two entries, so page indexes stay 0 = maps and
        // 1 = materials.
        fragments.clear()
        fragments.add(ugcMyMapsFragment!!)
        fragments.add(ugcMyMaterialFragment!!)
        // 1.2设置FragmentPagerAdapter
        val adapter = FragAdapter(supportFragmentManager, arrayOf("我的","已发布"), fragments)
        // 1.3设置ViewPager
        binding.ugcNeighborVp.adapter = adapter

        binding.ugcNeighborVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Moves the tab highlight when the user swipes, so tab and page stay matched.
            override fun onPageSelected(position: Int) {
                binding.ttlUgcManager.setPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        });

        // Tab taps go the other way: the project tab selects page 0 and the material tab selects
        // page 1.
        binding.ttlUgcManager.setTopicTabCallback(object : TopicTabLayout.TopicTabCallback{
            override fun projectClick() {
                binding.ugcNeighborVp.currentItem = 0
            }

            override fun materialClick() {
                binding.ugcNeighborVp.currentItem = 1
            }

        })

        // Setting a null listener still makes the overlay clickable, so touches on it are consumed
        // instead of reaching the pager beneath.
        binding.ugcLoadingLayout.setOnClickListener(null)
        // The button's label and action are chosen once, from the page shown when initView runs;
        // later page changes do not re-run this branch.
        if (binding.ugcNeighborVp.currentItem==1){
            binding.toPublish.text="去发布"
            setOnCustomClickListener(binding.toPublish){
                //跳到发布页面
                val publishMyMapsIntent = Intent(this, UgcPublishMyMapsActivity::class.java)
                startActivity(publishMyMapsIntent)
            }

        }else if (binding.ugcNeighborVp.currentItem==0){
            binding.toPublish.text="开始创建"
            setOnCustomClickListener(binding.toPublish){
                CreateProjectDialog.show(object : CreateProjectDialog.CreateProjectCallback {
                    override fun project() {
                        val intent = Intent(this@UgcManagerActivity, UgcCreateMapActivity::class.java)
                        intent.putExtra("type", 1)
                        startActivity(intent)
                    }

                    override fun material() {
                        val intent = Intent(this@UgcManagerActivity, UgcCreateMaterialActivity::class.java)
                        intent.putExtra("type", 2)
                        startActivity(intent)
                    }

                })
            }
        }

        // The posted Boolean is ignored, so any MATERIAL_PUBLISHED event reloads the materials
        // page. The reload is posted to the UI thread.
        val material_publish_observer = Observer<Boolean> { t ->
            ThreadUtils.runOnUiThread {
                ugcMyMaterialFragment?.fragementRefreshData()
            }
        }

        val observable = LiveEventBus.get(
            "MATERIAL_PUBLISHED", Boolean::class.java
        )

        observable.observe(this, material_publish_observer)

        val observable2 = LiveEventBus.get("switchTab", Int::class.java)
        observable2.observe(this, Observer {
            try {
                // Only the two valid page indexes are accepted; any other value leaves the current
                // page unchanged.
                if (it == 0 || it == 1) {
                    binding.ugcNeighborVp.currentItem = it
                }
            }catch (e:Exception){

            }

        })
    }

    /**
     * When an existing instance receives a new intent, the flag is re-read and both pages reload
     * their data.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            fromPublishEditActivity = it.getBooleanExtra("fromPublishEditActivity", false)
        }
        ugcMyMapsFragment?.fragementRefreshData()
        ugcMyMaterialFragment?.fragementRefreshData()
    }

    /**
     * Left empty, so calls to this override have no effect in this activity.
     */
    override fun makeToPublishRightVisible(isVisible: Int) {

    }

    /**
     * isVisible is a View visibility constant and is applied directly to the overlay. For example,
     * View.VISIBLE fills the overlay and hides the system bars, while GONE hides it and restores
     * the bars.
     */
    override fun setUploadingVisible(isVisible: Int, name: String, pngUrl: String) {
        binding.ugcLoadingLayout.visibility = isVisible
        if (isVisible == View.VISIBLE) {
            //隐藏全面屏导航栏
            hideSystemUI()
            binding.ugcMapNameText.text = name
            binding.ugcMapAuthorText.text ="@${DatabaseManager.getPeopleImage()?.nick}"
            // An empty URL skips the image load. Otherwise a random placeholder colour is set as
            // the background, which shows until the image loads.
            if (pngUrl != "") {
                val randomColorPlaceHolder = ComicCoverManager.getRandomColorPlaceHolder()
                binding.loadingImage.setBackgroundColor(Color.parseColor(randomColorPlaceHolder))
                Glide.with(this@UgcManagerActivity).load(pngUrl).into(binding.loadingImage)
            }
            val customLocalUgcLoadingTips = MapStyleLocalManager.getCustomLocalUgcLoadingTips()
            // Tips come from locally stored JSON. An empty string, a failed parse, a missing list
            // or an empty list all leave the tip texts unchanged.
            if (customLocalUgcLoadingTips != ""){
                val data: UgcLoadingTipsData? = GsonUtils.fromJson(customLocalUgcLoadingTips, UgcLoadingTipsData::class.java)
                data?.let {
                    val ugcLoadingtips = it.ugcLoadingtips
                    ugcLoadingtips?.let {
                        if (!it.isEmpty()){
                            // One tip is picked at random each time the overlay is shown, and a
                            // null entry is skipped.
                            val tips = it.random()
                            tips?.let {
                                binding.loadingBottomTitle.text = it.tipTitle
                                binding.loadingBottomContent.text = it.tipContent
                            }
                        }
                    }
                }
            }
        } else {
            showSystemUI()
        }
    }

    /**
     * Lays the content out under the bars and hides both the status and navigation bars. The
     * sticky immersive flag lets a swipe reveal the bars briefly without resizing the overlay.
     */
    private fun hideSystemUI() {
        // Set the sticky IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Undoes hideSystemUI by turning full screen off through ImmersionBar.
     */
    private fun showSystemUI() {
        // Restore the system bars with dark icons and a white navigation bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
    }

    /**
     * Drops this activity's references to the fragments and the list once the activity is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        fragments.clear()
        ugcMyMapsFragment = null
        ugcMyMaterialFragment = null
    }

    /**
     * Empty; onCreate still calls it last.
     */
    private fun initViewModel() {}
}
