/*
 * A compound view that inflates its banner layout into itself and turns a list of categories into
 * a looping, auto-playing image banner. Both constructors inflate the same layout. setUgcCategory
 * then looks up the BannerViewPager inside it, configures it, calls create and loads the data, in
 * that order.
 */
package com.lorrizo.buddy.feature.team.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ConvertUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.team.data.UgcCategory
import com.zhpan.bannerview.BannerViewPager

class TeamHomeBanner : ConstraintLayout {

    constructor(context: Context) : super(context) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.team_home_banner_layout_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.team_home_banner_layout_item, this)
    }

    /**
     * Assigned only in setUgcCategory, so reading it before that call throws.
     */
    private lateinit var mViewPager: BannerViewPager<UgcCategory>

    /**
     * Every setting must come before create(); refreshData afterwards supplies the pages, which
     * TeamHomeBannerAdapter renders. Page taps go to onPageClickListener, and the lifecycle is
     * handed to the banner so that it can follow its owner.
     */
    fun setUgcCategory(ugcCategories: List<UgcCategory>,lifecycle: Lifecycle,onPageClickListener: BannerViewPager.OnPageClickListener) {
        mViewPager = findViewById(R.id.bvTopicHomeBanner)
        val adapter = TeamHomeBannerAdapter()
        mViewPager.setAdapter(adapter)
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.setCanLoop(true)
        mViewPager.setAutoPlay(true)
        mViewPager.setScrollDuration(800)
        mViewPager.setIndicatorStyle(4)
        mViewPager.setIndicatorHeight(ConvertUtils.dp2px(2f))
        // The same 18 dp width is passed for both slider arguments.
        mViewPager.setIndicatorSliderWidth(ConvertUtils.dp2px(18f),ConvertUtils.dp2px(18f))
        mViewPager.setIndicatorSliderColor(Color.parseColor("#6B6B6B"),Color.parseColor("#FFFFFF"))
        mViewPager.setIndicatorSlideMode(5)
        mViewPager.setOnPageClickListener(onPageClickListener)
        mViewPager.create()
        mViewPager.refreshData(ugcCategories)

    }

}
