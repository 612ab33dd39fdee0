/*
 * Shows one-page newbie guide overlays on a Fragment for the coin, live and live-book onboarding
 * steps, using the NewbieGuide library. Each function builds a single GuidePage from the shared
 * newbie_live_buddy_coin layout, puts its own hint text into that layout once it is inflated, and
 * shows the guide at once. Steps that must coordinate with the screen take a callback interface
 * that is notified when the guide is shown and, for two of them, when it is removed. The object
 * keeps no state and does not enforce the order of the steps, so callers decide when each one
 * runs.
 */
package com.lorrizo.buddy.logicLayer.manager.live.livenewguide

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.listener.OnLayoutInflatedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.lorrizo.buddy.R

object LiveNewGuideManager {

    /**
     * coin-No1 步骤一
     */
    fun setCoinNewBie1(
        fragment: Fragment,
    ) {
        // The label identifies this guide separately from the other steps. alwaysShow(true)
        // displays the page on every call rather than skipping it after it has been shown once.
        NewbieGuide.with(fragment)
            .setLabel("coin1")
            .addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(R.layout.newbie_live_buddy_coin)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View?, controller: Controller?) {
                            // The hint TextView is the only part that differs between the steps.
                            // If the inflated view is null, the safe calls skip the assignment and
                            // the text is left unset.
                            view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                                "触碰摇钱树上的BUD币即可收取"
                        }
                    })
            ).alwaysShow(true).show()
    }

    /**
     * coin-No2 步骤二
     */
    fun setCoinNewbie2(
        fragment: Fragment,
    ) {
        // This is the same page as step one with a different label and hint. No guide listener is
        // set, so the caller gets no notice when this page appears or closes.
        NewbieGuide.with(fragment)
            .setLabel("coin2")
            .addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(R.layout.newbie_live_buddy_coin)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View?, controller: Controller?) {
                            view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                                "现在收完全部BUD币吧！"
                        }
                    })
            ).alwaysShow(true).show()
    }

    /**
     * coin-No3 步骤三
     */
    fun setCoinNewbie3(
        fragment: Fragment, coinNewBie3Callback: CoinNewBie3Callback
    ) {
        NewbieGuide.with(fragment)
            .setLabel("coin3")
            .addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(R.layout.newbie_live_buddy_coin)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View?, controller: Controller?) {
                            view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                                "摇钱树每小时都会长满\n记得来收取哦！"
                        }
                    })
            ).alwaysShow(true).setOnGuideChangedListener(object : OnGuideChangedListener {
                // Fires once the overlay is on screen, so the caller learns when the last coin
                // page has started.
                override fun onShowed(controller: Controller) {
                    coinNewBie3Callback.coinNewBie3Started()
                }

                // Fires when the guide is dismissed; coinNewBie3Finished is the caller's signal
                // that this page has closed.
                override fun onRemoved(controller: Controller) {
                    coinNewBie3Callback.coinNewBie3Finished()
                }

            }).show()
    }

    /**
     * live-No1 步骤一
     */
    fun setLiveNewbie1(
        fragment: Fragment,
        liveNewBie1Callback: LiveNewBie1Callback
    ) {
        NewbieGuide.with(fragment).setLabel("live1")
            .addGuidePage(
                GuidePage.newInstance().setLayoutRes(R.layout.newbie_live_buddy_coin)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View?, controller: Controller?) {
                            view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                                "小BUD会根据你的地理位置、\n天气、时间、手机状态等同步状态"
                        }
                    })
            ).alwaysShow(true).setOnGuideChangedListener(object : OnGuideChangedListener {
                // Reports to the caller as soon as the live guide page is displayed.
                override fun onShowed(controller: Controller) {
                    liveNewBie1Callback.liveNewBie1Started()
                }

                // Reports the dismissal of the live guide so the caller can continue after it.
                override fun onRemoved(controller: Controller) {
                    liveNewBie1Callback.liveNewBie1Finished()
                }

            }).show()
    }

    /**
     * live book-No1 书本动态
     */
    fun setLiveBookNewbie1(
        fragment: Fragment,
        iconView: ImageView,
        liveBookNewBie1Callback: LiveBookNewBie1Callback
    ) {

        // Built before the page because the options object is passed into the highlight below. A
        // tap on the highlighted icon area forwards to liveBookNewBie1HightLightClick.
        val options1 =
            HighlightOptions.Builder().setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    liveBookNewBie1Callback.liveBookNewBie1HightLightClick()
                }
            }).build()

        // The page highlights iconView twice. The first highlight is a ROUND_RECTANGLE with the
        // round and padding values 20 and 10, and it carries the click options. The second
        // attaches a RelativeGuide that places the livebuddy_guide layout relative to the same
        // icon.
        NewbieGuide.with(fragment)
            .setLabel("livebook1")
            .addGuidePage(
                GuidePage.newInstance()
                    .setLayoutRes(R.layout.newbie_live_buddy_coin)
                    .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                        override fun onLayoutInflated(view: View?, controller: Controller?) {
                            view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                                "小BUD的不同动态会收录进动态图鉴"
                        }
                    })
                    .addHighLightWithOptions(
                        iconView,
                        HighLight.Shape.ROUND_RECTANGLE,
                        20,
                        10,
                        options1
                    )
                    .addHighLight(iconView, RelativeGuide(R.layout.livebuddy_guide, 3, 0))
            )
            .alwaysShow(true)
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onRemoved(controller: Controller?) {

                }

                // Reports the start of the book guide once its overlay is displayed.
                override fun onShowed(controller: Controller?) {
                    liveBookNewBie1Callback.liveBookNewBie1Start()
                }

            })
            .show()
    }

    /**
     * Implemented by the caller of setCoinNewbie3. Its two methods mark when the final coin page
     * is shown and when it is removed.
     */
    interface CoinNewBie3Callback {
        fun coinNewBie3Started()
        fun coinNewBie3Finished()
    }

    /**
     * Implemented by the caller of setLiveNewbie1. Its started and finished methods mark when the
     * live page is shown and when it is removed.
     */
    interface LiveNewBie1Callback {
        fun liveNewBie1Started()
        fun liveNewBie1Finished()
    }

    /**
     * The start method is called when the book guide appears. The click method is called on each
     * tap of the highlighted icon.
     */
    interface LiveBookNewBie1Callback {
        fun liveBookNewBie1Start()
        fun liveBookNewBie1HightLightClick()
    }
}
