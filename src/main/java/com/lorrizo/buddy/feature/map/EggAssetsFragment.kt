/*
 * Screen that fetches the user's egg assets through EggAssetsPresenter and renders a total count,
 * up to three category rows and a non-looping photo banner. onActivityCreated sets the title and
 * back handler, builds the banner, and then triggers the request. The presenter answers with
 * either renderEggAssetsInfo or requestDataFailed. The hosting activity supplies the back
 * behaviour through EggAssetsCallback.
 */
package com.lorrizo.buddy.feature.map

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.zhpan.bannerview.BannerViewPager

class EggAssetsFragment: MvpFragment<EggAssetsPresenter>(), EggAssetsView {
    /**
     * This is lateinit: it is assigned only in setupViewPager and is read when data is rendered.
     */
    private lateinit var mViewPager: BannerViewPager<EggAssets.DisPlayPhoto>
    /**
     * Stays null until setEggAssetsCallback is called; a back tap with no callback set does
     * nothing.
     */
    private var eggAssetsCallback: EggAssetsCallback? = null

    private fun setupViewPager() {
        // If the fragment has no view yet, nothing is set up and mViewPager stays unassigned.
        view?.let {
            mViewPager = it.findViewById(R.id.bv_egg_assets)
            mViewPager.setAdapter(EggAssetsAdapter())
            // Ties the banner to the fragment's lifecycle.
            mViewPager.setLifecycleRegistry(lifecycle)
            mViewPager.setCanLoop(false)
            // Sets the indicator colors: the first is the normal color and the second is the
            // checked color.
            mViewPager.setIndicatorSliderColor(Color.parseColor("#CDCDCD"), Color.parseColor("#9A67FF"))
            mViewPager.setIndicatorSlideMode(4)
            // create() builds the banner from the settings above, so it must come after them.
            mViewPager.create()
        }
    }

    fun setEggAssetsCallback(eggAssetsCallback: EggAssetsCallback) {
        this.eggAssetsCallback = eggAssetsCallback
    }

    override fun createPresenter(): EggAssetsPresenter = EggAssetsPresenter(mContext, this)

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_egg_assets
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view!!.findViewById<TopBarLayout>(R.id.tbl_egg_assets)?.setTitleText("我的资产")
        view!!.findViewById<TopBarLayout>(R.id.tbl_egg_assets)?.setOnLeftIconClickListener(
            object : TitleBarLeftIconClickListener{
                override fun onLeftIconClicked() {
                    eggAssetsCallback?.onBackClick()
                }
            })

        // This must come before the request, because renderEggAssetsInfo calls refreshData on
        // mViewPager.
        setupViewPager()

        presenter.getEggHuntAssets()
    }

    override fun renderEggAssetsInfo(eggAssets: EggAssets) {
        val assets = eggAssets.assets

        view!!.findViewById<TextView>(R.id.tv_egg_assets_num)?.text = assets.toString()
        val categoryList = eggAssets.categories

        if (null != categoryList) {
            if (categoryList.isNotEmpty()) {
                // Slots are filled in order 0, 1, 2. With only two categories, index 2 throws and
                // is caught below. The base and hide rows are already set by then, and the premium
                // views keep their layout values.
                try {
                    //基础蛋
                    val baseCategory = categoryList[0]
                    if (null != baseCategory) {
                        val baseName = baseCategory.categoryName
                        val baseNum = baseCategory.categoryNum

                        view!!.findViewById<TextView>(R.id.tv_egg_assets_base)?.text = baseNum.toString()
                        view!!.findViewById<TextView>(R.id.tv_egg_assets_base_text)?.text = baseName
                    }

                    //隐藏蛋
                    val hideCategory = categoryList[1]
                    if (null != hideCategory) {
                        val hideName = hideCategory.categoryName
                        val hideNum = hideCategory.categoryNum

                        view!!.findViewById<TextView>(R.id.tv_egg_assets_hide)?.text = hideNum.toString()
                        view!!.findViewById<TextView>(R.id.tv_egg_assets_hide_text)?.text = hideName
                    }

                    //高级蛋
                    val premiumCategory = categoryList[2]
                    if (null != premiumCategory) {
                        val premiumName = premiumCategory.categoryName
                        val premiumNum = premiumCategory.categoryNum

                        view!!.findViewById<TextView>(R.id.tv_egg_assets_premium)?.text = premiumNum.toString()
                        view!!.findViewById<TextView>(R.id.tv_egg_assets_premium_text)?.text = premiumName
                    }
                }
                catch (e : Exception) {
                    // 分类不足三个时忽略其余部分
                }
            }
        }

        //轮播图
        val photoList = eggAssets.displayPhotos
        // Only a non-null, non-empty list replaces the banner pages; otherwise the banner keeps
        // what it already shows.
        if (photoList?.isNotEmpty() == true) {
            mViewPager.refreshData(photoList)
        }
    }

    /**
     * Shows the presenter's failure message as a short toast.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    interface EggAssetsCallback {
        fun onBackClick()
    }
}
