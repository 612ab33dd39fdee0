/*
 * Builds and immediately shows tutorial overlays on a fragment using the NewbieGuide library, with
 * one method per tutorial step. Each method inflates a shared hint layout, writes a fixed hint
 * string into its text view, optionally highlights a caller-supplied icon, and calls show() under
 * its own label with alwaysShow(true). Callers learn about progress only through the nested
 * callback interfaces. Some callbacks fire when the overlay is removed, others as soon as it is
 * shown, and two also report taps on the highlighted icon. The methods keep no state between
 * calls, so the caller owns the order in which the steps run.
 */
package com.lorrizo.buddy.logicLayer.manager.npc

import android.view.Gravity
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

/**
 * A stateless singleton: every call builds a fresh page and guide chain, so calling the same
 * method twice builds and shows a new overlay each time.
 */
object NPCNewGuideManager {

    /**
     * 特产第一次
     * */
    fun setSpecialtyNewBie1(fragment: Fragment) {
        // A single page with no highlight, so the overlay carries only the hint layout with the
        // text set below.
        val guidePage1 = GuidePage.newInstance()
            .setLayoutRes(R.layout.newbie_live_buddy_coin)
            .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                override fun onLayoutInflated(view: View?, controller: Controller?) {
                    // The text is set after inflation because every step reuses this layout
                    // resource; with the safe calls, a missing view leaves the layout's own text
                    // in place instead of throwing.
                    view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                        "触碰食材即可储备特产"
                }
            })

        // The label names this guide for the library; because alwaysShow(true) is set, an earlier
        // showing under the same label does not stop it from appearing again.
        NewbieGuide.with(fragment)
            .setLabel("specialty1")                           //设置引导层标
            .addGuidePage(guidePage1)
            .alwaysShow(true)                         //总是显示
            .show()
    }

    /**
     * 特产第2次
     * */
    fun setSepcialtyNewBie2(fragment: Fragment) {
        // Same single-page setup as the first specialty step; only the hint text and the label
        // differ.
        val guidePage1 = GuidePage.newInstance()
            .setLayoutRes(R.layout.newbie_live_buddy_coin)
            .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                override fun onLayoutInflated(view: View?, controller: Controller?) {
                    view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                        "现在收完全部特产吧"
                }
            })

        NewbieGuide.with(fragment)
            .setLabel("specialty2")                           //设置引导层标
            .addGuidePage(guidePage1)
            .alwaysShow(true)                         //总是显示
            .show()
    }

    /**
     * 特产第3次
     * */
    fun setSepcialtyNewBie3(fragment: Fragment, specialtyNewBie3Callback: SpecialtyNewBie3Callback) {
        // Third specialty step, the first one that reports back to the caller.
        val guidePage1 = GuidePage.newInstance()
            .setLayoutRes(R.layout.newbie_live_buddy_coin)
            .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                override fun onLayoutInflated(view: View?, controller: Controller?) {
                    view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                        "特产可以制作菜品\n贩售给上岛的客人"
                }
            })

        NewbieGuide.with(fragment)
            .setLabel("specialty3")                           //设置引导层标
            .addGuidePage(guidePage1)
            .alwaysShow(true)                         //总是显示
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                // Nothing happens when the page appears; only dismissal matters for this step.
                override fun onShowed(controller: Controller) {

                }

                // onRemoved runs when the overlay is dismissed, so the callback marks the end of
                // this step and is where the caller can start the next one.
                override fun onRemoved(controller: Controller) {
                    specialtyNewBie3Callback.specialtyNewBie3Finished()
                }
            })
            .show()
    }

    /**
     * npc 第1次
     * */
    fun setNPCNewbie1(fragment: Fragment, npcNewBie1Callback: NPCNewBie1Callback) {
        // Same pattern as the third specialty step: one text page, with the callback fired on
        // removal.
        val guidePage1 = GuidePage.newInstance()
            .setLayoutRes(R.layout.newbie_live_buddy_coin)
            .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                override fun onLayoutInflated(view: View?, controller: Controller?) {
                    view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                        "不同的客人随时都有可能上岛"
                }
            })

        NewbieGuide.with(fragment)
            .setLabel("npc1")                           //设置引导层标
            .addGuidePage(guidePage1)
            .alwaysShow(true)                         //总是显示
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {

                }

                override fun onRemoved(controller: Controller) {
                    // Reported on dismissal, not on display, so the caller waits until the user
                    // has closed the hint.
                    npcNewBie1Callback.npcNewBie1Finished()
                }
            })
            .show()
    }

    /**
     * npc 第2次
     * */
    fun setNPCNewbie2(fragment: Fragment, npcNewBie2Callback: NPCNewBie2Callback) {
        // Second npc step, built the same way as the first, with its own label and callback.
        val guidePage1 = GuidePage.newInstance()
            .setLayoutRes(R.layout.newbie_live_buddy_coin)
            .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                override fun onLayoutInflated(view: View?, controller: Controller?) {
                    view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                        "每个客人的口味也各不相同"
                }
            })

        NewbieGuide.with(fragment)
            .setLabel("npc2")                           //设置引导层标
            .addGuidePage(guidePage1)
            .alwaysShow(true)                         //总是显示
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller) {

                }

                override fun onRemoved(controller: Controller) {
                    npcNewBie2Callback.npcNewBie2Finished()
                }
            })
            .show()
    }

    /**
     * dish 第1次
     * */
    fun setDishNewbie1(fragment: Fragment, iconView: ImageView, dishNewBie1Callback: DishNewBie1Callback) {
        // Built first so it can be attached to the highlight on the page below; tapping the
        // highlighted icon calls dishHighLightClicked separately from the guide's own show and
        // remove events.
        val options1 = HighlightOptions.Builder()
            .setOnClickListener { dishNewBie1Callback.dishHighLightClicked() }               //点击高亮区域时回调
            .build()

        // This page uses a different layout but looks up the same text view id. It highlights
        // iconView twice: once as a rounded rectangle with corner radius 20 and padding 10 that
        // carries the click options, and once to place the livebuddy_guide layout to the icon's
        // left with no offset.
        val dishPage: GuidePage = GuidePage.newInstance()
            .setLayoutRes(R.layout.newbie_npc_dish)
            .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                override fun onLayoutInflated(view: View?, controller: Controller?) {
                    view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                        "贩售后解锁的菜品会收录进本店招牌"
                }
            })
            .addHighLightWithOptions(
                iconView,
                HighLight.Shape.ROUND_RECTANGLE,
                20,
                10,
                options1
            )
            .addHighLight(
                iconView,
                RelativeGuide(R.layout.livebuddy_guide, Gravity.LEFT, 0)
            )

        NewbieGuide.with(fragment)
            .setLabel("dish1")                           //设置引导层标
            .addGuidePage(dishPage)
            .alwaysShow(true)                         //总是显示
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                // Unlike the npc steps, this callback fires as soon as the page is shown, so the
                // caller is told the step is finished while the overlay is still on screen;
                // dismissal is ignored.
                override fun onShowed(controller: Controller?) {
                    dishNewBie1Callback.dishNewBie1Finished()
                }

                override fun onRemoved(controller: Controller?) {

                }
            })
            .show()
    }

    /**
     * npc end 第 1次
     * */
    fun setNPCEndNewbie1(fragment: Fragment, iconView: ImageView, npcEnd1Callback: NPCEnd1Callback) {
        // One options instance is shared by the two highlighted pages below, so a tap on the icon
        // in either page reaches npcEndHighLightClicked.
        val options1 = HighlightOptions.Builder()
            .setOnClickListener { npcEnd1Callback.npcEndHighLightClicked() }               //点击高亮区域时回调
            .build()

        // The four pages are shown in the order they are added to the builder; this one and the
        // next carry text only.
        val povfile: GuidePage = GuidePage.newInstance();
        povfile.setLayoutRes(R.layout.newbie_live_buddy_coin)
            .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                override fun onLayoutInflated(view: View?, controller: Controller?) {
                    view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                        "客人等菜的时间有限\n请尽快制作贩售哦"
                }
            })

        val potfile1: GuidePage = GuidePage.newInstance();
        potfile1.setLayoutRes(R.layout.newbie_live_buddy_coin)
            .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                override fun onLayoutInflated(view: View?, controller: Controller?) {
                    view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                        "摊位也有冷清无人的时候\n经常来看看才能碰到更多客人哦"
                }
            })

        // The third page adds the same highlight pair on iconView as the dish step: a rounded
        // rectangle with radius 20 and padding 10, plus the guide layout placed on its left.
        val potfile2: GuidePage = GuidePage.newInstance();
        potfile2.setLayoutRes(R.layout.newbie_live_buddy_coin)
            .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                override fun onLayoutInflated(view: View?, controller: Controller?) {
                    view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                        "生产特产需要因地制宜\n每个人的特产资源各不相同"
                }
            })
            .addHighLightWithOptions(
                iconView,
                HighLight.Shape.ROUND_RECTANGLE,
                20,
                10,
                options1
            )
            .addHighLight(
                iconView,
                RelativeGuide(R.layout.livebuddy_guide, Gravity.LEFT, 0)
            )

        // The fourth page repeats the third page's highlight with different text, so both pages
        // point at the same iconView.
        val potfile3: GuidePage = GuidePage.newInstance();
        potfile3.setLayoutRes(R.layout.newbie_live_buddy_coin)
            .setOnLayoutInflatedListener(object : OnLayoutInflatedListener {
                override fun onLayoutInflated(view: View?, controller: Controller?) {
                    view?.findViewById<TextView>(R.id.tv_newbie_live_buddy_coin)?.text =
                        "在这里可以进行特产备货哦"
                }
            })
            .addHighLightWithOptions(
                iconView,
                HighLight.Shape.ROUND_RECTANGLE,
                20,
                10,
                options1
            )
            .addHighLight(
                iconView,
                RelativeGuide(R.layout.livebuddy_guide, Gravity.LEFT, 0)
            )

        // All four pages share one label, so alwaysShow and the listener apply to the guide as a
        // whole rather than to each page.
        NewbieGuide.with(fragment)
            .setLabel("npcEnd1")                           //设置引导层标
            .addGuidePage(povfile)
            .addGuidePage(potfile1)
            .addGuidePage(potfile2)
            .addGuidePage(potfile3)
            .alwaysShow(true)                         //总是显示
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                override fun onShowed(controller: Controller?) {
                    // Fires when the guide appears, before the user has paged through the four
                    // hints; removal of the guide is not reported to the caller.
                    npcEnd1Callback.npcEndNewBie1Finished()
                }

                override fun onRemoved(controller: Controller?) {

                }
            })
            .show()
    }

    /**
     * Implemented by callers that must wait for the third specialty overlay to be dismissed before
     * continuing.
     */
    interface SpecialtyNewBie3Callback {
        fun specialtyNewBie3Finished()
    }
    /**
     * Its single method runs once the first npc overlay has been removed.
     */
    interface NPCNewBie1Callback {
        fun npcNewBie1Finished()
    }
    /**
     * Its single method runs once the second npc overlay has been removed.
     */
    interface NPCNewBie2Callback {
        fun npcNewBie2Finished()
    }
    /**
     * Has two entry points: one runs when the dish guide is shown, and the other runs on every tap
     * of the highlighted icon, which can happen more than once.
     */
    interface DishNewBie1Callback {
        fun dishNewBie1Finished()
        fun dishHighLightClicked()
    }
    /**
     * Mirrors the dish callback for the four-page end guide. The finish call comes on display, and
     * the click call comes from taps on the third or fourth page's highlight.
     */
    interface NPCEnd1Callback {
        fun npcEndNewBie1Finished()
        fun npcEndHighLightClicked()
    }
}
