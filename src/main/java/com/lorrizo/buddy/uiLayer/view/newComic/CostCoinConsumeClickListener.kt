/*
 * Handles the coin dialog's get button. When there are enough coins, it reports the mission
 * through the presenter. The presenter's callback then runs the MISSION_SUCCESS or MISSION_FAILED
 * effects whose eventName equals the mission name passed back, and success refreshes the balance
 * first. When there are not enough coins, it opens the coin top-up screen instead.
 */
package com.lorrizo.buddy.uiLayer.view.newComic

import android.content.Intent

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.logicLayer.bean.newcomic.ReportTaskParams
import com.lorrizo.buddy.uiLayer.core.utils.comic.EventType
import com.lorrizo.buddy.uiLayer.listener.cosumecoin.OnCoinCosumeClick
import com.lorrizo.buddy.uiLayer.listener.newcomic.MissionFinishCallback
import com.lorrizo.buddy.uiLayer.view.coin.BudCoinActivity

class CostCoinConsumeClickListener(val outer : CostCoinRunnable) : OnCoinCosumeClick{
    override fun onCoinCosumeClick(isMoneyEnough: Boolean) {
            if (isMoneyEnough) {
                //点击领取按钮，游戏币足够，上报任务
                var reportTaskParams = ReportTaskParams(
                    outer.outer.newComicBean.comicId,
                    outer.missionName,
                    outer.outer.newComicBean.isCobuddy,
                    outer.outer.newComicBean.cobuddyId
                )
                // Sends the report along with the anonymous callback below; the presenter decides
                // when, and on which thread, each callback method runs.
                outer.outer.presenter?.reportTask(
                    reportTaskParams,
                    true,
                    object : MissionFinishCallback {
                        override fun onMissionSuccess(missionName: String) {
                            // The balance refresh is requested before any success effect is
                            // dispatched.
                            outer.outer.presenter?.updateBudCoin()
                            // A null map or an absent key yields null, which the emptiness check
                            // skips.
                            var list = outer.outer.pageEventMap?.get(EventType.MISSION_SUCCESS)
                            if (!CollectionUtils.isEmpty(list)) {
                                list?.apply {
                                    for (i in list.indices) {
                                        // Matches against the missionName supplied by the
                                        // callback, not the runnable's own missionName.
                                        if (StringUtils.equals(
                                                missionName,
                                                list.get(i)!!.eventName
                                            )
                                        ) {
                                            // Every matching entry runs, so duplicate entries fire
                                            // more than once.
                                            var item = list.get(i)
                                            outer.outer.handleEffect(item)
                                        }
                                    }
                                }
                        }
                    }

                        // Failure requests no balance refresh; only the matching MISSION_FAILED
                        // effects run.
                        override fun onMissionFailed(missionName: String) {
                            var list = outer.outer.pageEventMap?.get(EventType.MISSION_FAILED)
                            if (!CollectionUtils.isEmpty(list)) {
                                list?.apply {
                                    for (i in list.indices) {
                                        if (StringUtils.equals(
                                                missionName,
                                                list.get(i)!!.eventName
                                            )
                                        ) {
                                            var item = list.get(i)
                                            outer.outer.handleEffect(item)
                                        }
                                    }
                                }
                            }
                        }

                    })
            } else {
                //点击前往游戏币充值界面
                outer.outer.mContext?.let { it.startActivity(Intent(it, BudCoinActivity::class.java)) }
            }
    }
}
