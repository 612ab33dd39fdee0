/*
 * Shows a looping, auto-playing banner of Recommandation pages with an overlaid text area for the
 * title and desc, and provides short fade animations for that text area. setRecommands must run
 * first: it finds and configures the pager, builds both animation sets, and fills the text area
 * from the first item. refreshRecommandationsData and startAnimation depend on the state it
 * leaves. While pages scroll, the scroll-state listener reports the current item's title and desc
 * through ScrollCallback, calling scrollStart when the pager starts settling and scrollEnd when it
 * becomes idle. Text and fades are applied only when the owner calls setBannerContent or
 * startAnimation.
 */
package com.lorrizo.buddy.feature.topic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.topic.data.Recommandation
import com.zhpan.bannerview.BannerViewPager
import kotlinx.android.synthetic.main.topic_home_banner_layout.view.*

class TopicHomeBannerLayout : ConstraintLayout {

    // Assigned only in setRecommands, so calling refreshRecommandationsData before it throws
    // UninitializedPropertyAccessException.
    private lateinit var mViewPager: BannerViewPager< Recommandation>
    // Both animation sets stay null until setRecommands builds them, and startAnimation does
    // nothing while they are null.
    private var startSet:AnimationSet? = null
    private var endSet:AnimationSet? = null
    constructor(context: Context) : super(context) {
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.topic_home_banner_layout, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.topic_home_banner_layout, this)

    }

    fun setRecommands(
        recommandations: MutableList<Recommandation>,
        lifecycle: Lifecycle,
        onPageClickListener: BannerViewPager.OnPageClickListener,
        scrollCallback:ScrollCallback
    ) {
        mViewPager = findViewById(R.id.bvTopicHomeBanner)
        mViewPager.apply {
            val adapter =  RecommandationAdapter()
            setAdapter(adapter)
            setLifecycleRegistry(lifecycle)

            // 切换动画时长
            setScrollDuration(0xfa)

            // 设置指示器样式。
            setCanLoop(true)
            setAutoPlay(true)
            setIndicatorStyle(0)
            setIndicatorHeight(ConvertUtils.dp2px(4f))
            setIndicatorSliderWidth(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f))
            setIndicatorSliderColor(
                Color.parseColor("#6bffffff"),
                Color.parseColor("#ffffffff")
            )
            setIndicatorSlideMode(4)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    // The index is bounds-checked against the banner's current data, including a
                    // later list given to refreshRecommandationsData. An out-of-range index
                    // reports nothing.
                    ThreadUtils.runOnUiThread {
                        when (state) {
                            // The index is read when the block runs on the UI thread, not when the
                            // state change was first reported.
                            ViewPager2.SCROLL_STATE_SETTLING -> {
                                val currentIndex = mViewPager.currentItem
                                val items = mViewPager.data
                                if (currentIndex >= 0 && currentIndex < items.size) {
                                    val recommandation = items[currentIndex]
                                    scrollCallback.scrollStart(recommandation.title, recommandation.desc)
                                }
                            }
                            ViewPager2.SCROLL_STATE_IDLE -> {
                                val currentIndex = mViewPager.currentItem
                                val items = mViewPager.data
                                if (currentIndex >= 0 && currentIndex < items.size) {
                                    val recommandation = items[currentIndex]
                                    scrollCallback.scrollEnd(recommandation.title, recommandation.desc)
                                }
                            }

                        }
                    }

                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            })
            setOnPageClickListener(onPageClickListener)
            create()
            refreshData(recommandations)
        }
        // Fade-out: the animation takes alpha from 1 to 0.1 over 50 ms, and fillAfter holds the
        // end value. The listener sets the view alpha to 1 at the start and 0 at the end, so once
        // it finishes the text area stays hidden.
        var animation = AlphaAnimation(1f, 0.1f)
        animation.duration = 50
        animation.fillAfter = true
        startSet =  AnimationSet(false)
        startSet?.interpolator = DecelerateInterpolator()
        startSet?.addAnimation(animation)
        startSet?.interpolator = DecelerateInterpolator()
        startSet?.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    cslHomeBannerTextArea?.alpha = 1f
                }

                override fun onAnimationEnd(animation: Animation?) {
                    cslHomeBannerTextArea?.alpha = 0f
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            }
        )

        // Fade-in: the animation takes alpha from 0.1 to 1 over 50 ms. The listener sets the view
        // alpha to 0.1 at the start and 1 at the end, so the area ends fully opaque.
        animation = AlphaAnimation(0.1f, 1f)
        animation.duration = 50
        animation.fillAfter = true

        endSet =  AnimationSet(false)
        endSet?.interpolator = AccelerateInterpolator()
        endSet?.addAnimation(animation)
        endSet?.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    cslHomeBannerTextArea?.alpha = 0.1f
                }

                override fun onAnimationEnd(animation: Animation?) {
                    cslHomeBannerTextArea?.alpha = 1f
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            }
        )
        // With an empty list, the text area keeps its layout-defined visibility and text.
        // Otherwise it shows the first item, matching the page shown first.
        if (recommandations.isNotEmpty()) {
            cslHomeBannerTextArea?.visibility = View.VISIBLE
            mapName?.text = recommandations[0].title
            dec?.text = recommandations[0].desc
        }
    }

    // Only the pager data is replaced; the text area keeps its current title and desc until
    // setBannerContent is called.
    fun refreshRecommandationsData(recommandations: MutableList<Recommandation>) {
        mViewPager.refreshData(recommandations)
    }

    // true runs startSet, which fades the text out, and false runs endSet, which fades it in.
    // Posting to the view's queue defers the work until after any pending layout. clearAnimation
    // cancels a fade still running, and alpha is preset to the value the chosen set's listener
    // applies at its start.
    fun startAnimation(isShow:Boolean) {
        if(isShow) {
            startSet?.let {
                cslHomeBannerTextArea?.post {
                    cslHomeBannerTextArea?.alpha = 1f
                    cslHomeBannerTextArea?.clearAnimation()
                    cslHomeBannerTextArea?.startAnimation(startSet)
                }
            }
        }else{
            endSet?.let {
                cslHomeBannerTextArea?.post {
                    cslHomeBannerTextArea?.alpha = 0.1f

                    cslHomeBannerTextArea?.clearAnimation()
                    cslHomeBannerTextArea?.startAnimation(endSet)
                }
            }
        }

    }

    // Visibility and text are set here, but alpha is left alone, so after a fade-out the new text
    // stays hidden until startAnimation(false) runs.
    fun setBannerContent(title: String, desc: String) {
        cslHomeBannerTextArea?.visibility = View.VISIBLE
        mapName?.text = title
        dec?.text = desc
    }


    // Receives the title and desc of the page current at settle time through scrollStart, and at
    // idle time through scrollEnd.
    interface ScrollCallback{
        fun scrollEnd(title:String,desc:String)

        fun scrollStart(title:String,desc:String)

    }

}
