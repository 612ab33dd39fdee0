/*
 * Carries out one comic page action: run switches on the action's effect type and calls back into
 * NewComicPageFragment to turn pages, play animations, shake, finish the comic, merge state,
 * capture frames, spend coins or complete missions. Animation effects give the fragment's
 * comicSpine a callback that runs when the animation ends. That callback moves to the UI thread
 * and passes each ON_ANIMATION_END action whose eventName matches the finished animation to
 * handleEffect, so one action can trigger further ones. Several branches read fragment.presenter
 * and fragment.view with !!, so the fragment must be attached and its presenter set.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MapUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.NewComicMetadata
import com.lorrizo.buddy.logicLayer.bean.comic.EffectType
import com.lorrizo.buddy.uiLayer.core.utils.comic.EventType
import com.lorrizo.buddy.uiLayer.listener.AnimatePlayCallback
import com.lorrizo.buddy.uiLayer.listener.CaptureCallback
import com.lorrizo.buddy.uiLayer.view.newComic.callback.CollectCardCallback
import org.apache.commons.lang3.RandomUtils

internal class HandleEffectRunnable(private val fragment: NewComicPageFragment, private val actionBean: NewComicMetadata.ContentBean.ActionBean) : Runnable {

    override fun run() {
        // An effect type that matches no branch does nothing.
        when (actionBean.effectType) {
            EffectType.NEXT_PAGE -> {
                // effectName is used here as the name of the page to move to.
                fragment.nextPage(actionBean.effectName)
            }
            EffectType.PLAY_ANIMATION -> {
                val effectName = actionBean.effectName
                // Values above 1 take the repeated-play path; 1, -1 and any other value go to
                // single play.
                val effectCount = actionBean.effectCount.toInt()
                if (StringUtils.isEmpty(effectName)) {
                    ToastUtils.showShort("动画名称为空")
                    return
                }
                LogUtils.w("播放动画， 动画名字" + effectName + "动画次数" + effectCount)
                if (effectCount > 1) {
                    //多次播放
                    LogUtils.d("多次播放")
                    // The callback gets the finished animation's name, which is compared with each
                    // ON_ANIMATION_END action's eventName.
                    fragment.comicSpine?.playMultiAnimation(effectName, 1.0f, false, effectCount, AnimatePlayCallback { animationName ->
                        (fragment.mContext as AppCompatActivity).runOnUiThread {
                            LogUtils.d("动画播完了")
                            var eventList = fragment.pageEventMap?.get(EventType.ON_ANIMATION_END)
                            // A page with no ON_ANIMATION_END actions ignores the end of the
                            // animation.
                            if (CollectionUtils.isEmpty(eventList)) return@runOnUiThread
                            eventList!!.forEachIndexed { _, actionBean1 ->
                                val eventName = StringUtils.equals(animationName, actionBean1.eventName)
                                if (eventName) {
                                    fragment.handleEffect(actionBean1)
                                }
                            }
                        }
                    })

                } else {
                    //单次播放
                    LogUtils.d("单次播放")
                    // Both arguments come from effectCount: -1 gives 1f and true, 1 gives 1f and
                    // false, and any other value of 1 or less, such as 0 or -2, gives 0f and
                    // false.
                    fragment.comicSpine?.playSingleAnimation(effectName, if (effectCount == -1 || effectCount == 1) 1f else 0f, if (effectCount == -1) true else false, AnimatePlayCallback { animationName ->
                        (fragment.mContext as AppCompatActivity).runOnUiThread {
                            var eventList = fragment.pageEventMap?.get(EventType.ON_ANIMATION_END)
                            if (CollectionUtils.isEmpty(eventList)) return@runOnUiThread
                            eventList!!.forEachIndexed { _, actionBean1 ->
                                val eventName = StringUtils.equals(animationName, actionBean1.eventName)
                                if (eventName) {
                                    fragment.handleEffect(actionBean1)
                                }
                            }
                        }
                    })
                }
            }
            EffectType.SHAKE -> {
                fragment.shake(actionBean.effectCount.toInt())
            }
            EffectType.COMIC_FINISH -> {
                // A cobuddy comic first saves the presenter's final state map under its cobuddyId
                // and the current pageName. It then shows the finish image if isFinish is 1;
                // otherwise it shows the send-to image and calls setSendtoNewbie. Other comics
                // jump to the comic page when started as the guide comic, or else show the outro
                // page.
                if (1 == fragment.newComicBean.isCobuddy) {
                    fragment.saveFinalCobuddyStateToDisk(fragment.newComicBean.cobuddyId, fragment.pageName, fragment.presenter!!.cobuddyFinalMap)

                    if (1 == fragment.newComicBean.isFinish) {
                        val iv: ImageView = fragment.view!!.findViewById(R.id.iv_finish)
                        iv.visibility = View.VISIBLE
                    } else {
                        val iv: ImageView = fragment.view!!.findViewById(R.id.iv_send_to)
                        iv.visibility = View.VISIBLE
                        fragment.setSendtoNewbie()
                    }
                } else {
                    if (fragment.isGuideComicTag) {
                        // 新手引导漫画结束后跳转漫画页
                        fragment.jumpToComicPage()
                    } else {
                        fragment.showOutroPage()
                    }
                }
            }
            EffectType.OPEN_KEY_BOARD -> {

            }
            EffectType.NEXT_PAGE_RANDOM -> {
                var effectList = actionBean.effectList
                if (!CollectionUtils.isEmpty(effectList)) {
                    // RandomUtils.nextInt's upper bound is exclusive, so three entries give index
                    // 0, 1 or 2. getNextPageName turns that index into a page name using the
                    // comic's isCobuddy flag. An empty list leaves the page unchanged.
                    var index = RandomUtils.nextInt(0, effectList.size)
                    var nextPageName = fragment.getNextPageName(fragment.newComicBean.isCobuddy, effectList, index)

                    fragment.nextPage(nextPageName)
                }
            }
            EffectType.MISSION_COMPLETE -> {
                fragment.missionCompleted(actionBean.effectName)
            }
            EffectType.CHANGE_STATE -> {
                var effectState = actionBean.effectState
                if (!MapUtils.isEmpty(effectState)) {
                    // A non-empty state map is merged into the presenter's cobuddy final map,
                    // which COMIC_FINISH later saves to disk, and is then passed to changeRole.
                    fragment.presenter!!.addToCobuddyFinalMap(effectState)
                    fragment.changeRole(effectState)
                }

            }
            EffectType.SAVE_COLLECTION -> {
                var effectNumber = actionBean.effectNumber
                // Captures the current libgdx frame; on the UI thread the fragment is told of the
                // screenshot and the bitmap is sent to collectCard under this action's
                // effectNumber, with any failure message shown as a toast.
                fragment.graphics.captureLibgdxFrame(object : CaptureCallback {
                    override fun captureSuccess(bitmap: Bitmap) {
                        (fragment.mContext as AppCompatActivity).runOnUiThread {

                            if (null != bitmap) {
                                fragment.screenshotSuccess()
                                fragment.collectCard(effectNumber, bitmap, object : CollectCardCallback {
                                    override fun collectCardSuccess() {

                                    }

                                    override fun collectCardFailed(errormessage: String) {
                                        ToastUtils.showShort(errormessage)
                                    }
                                })
                            } else {
                                ToastUtils.showShort("图片为空，上传失败")
                            }
                        }
                    }
                })
            }
            EffectType.COST_COIN -> {
                var effectName = actionBean.effectName
                fragment.costCoin(effectName)

            }
            EffectType.GET_MATERIAL -> {
                var effectName = actionBean.effectName
                // GET_MATERIAL passes effectName to missionCompleted, the same call
                // MISSION_COMPLETE makes.
                fragment.missionCompleted(effectName)

            }
        }
    }

}
