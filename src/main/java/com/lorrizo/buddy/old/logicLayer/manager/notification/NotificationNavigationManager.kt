/*
 * Turns MMKV flags left by push handling into navigation once the main screen's bottom navigation
 * exists. Either of two flags selects the cobuddy tab, and this method does not reset them. An
 * operation-push flag, together with a stored path, can launch RingActivity for the notice center.
 * That flag is then cleared so the push is acted on only once.
 */
package com.lorrizo.buddy.old.logicLayer.manager.notification

import android.content.Context
import android.content.Intent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ring.view.RingActivity
import com.lorrizo.buddy.old.logicLayer.bean.notification.OperationPushType
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

/**
 * description : 用于处理推送跳转的问题
 */
object NotificationNavigationManager {
    @JvmStatic
    fun handleNotificationNavigation(
        bottomNavigationView: BottomNavigationView,
        context: Context
    ) {
        val openComicPage = MMKV.defaultMMKV().decodeBool("open_comic_page", false)
        val openCobuddyPage = MMKV.defaultMMKV().decodeBool("open_cobuddy_page", false)
        if (openCobuddyPage) {
            bottomNavigationView.selectedItemId = R.id.cobuddyFragment
        }
        val openCobuddyPageWithComic = MMKV.defaultMMKV().decodeBool("OPEN_COBUDDY_COMIC", false)
        if (openCobuddyPageWithComic) {
            bottomNavigationView.selectedItemId = R.id.cobuddyFragment
        }
        // When the key is missing, decodeBool without a default returns false. Only the
        // NoticeCenter path starts an activity, but any path clears the flag afterwards.
        val openOperationPush = MMKV.defaultMMKV().decodeBool("OPEN_OPEARTION_PUSH_PAGE")
        val openOperationPushPath = MMKV.defaultMMKV().decodeString("OPEN_OPEARTION_PUSH_PAGE_PATH")
        if (openOperationPush) {
            if (openOperationPushPath == OperationPushType.COMIC.operationPushType) {

            } else if (openOperationPushPath == OperationPushType.SELFIE.operationPushType) {

            } else if (openOperationPushPath == OperationPushType.LIVE.operationPushType) {
            } else if (openOperationPushPath == OperationPushType.PLAY_GROUND.operationPushType) {
            } else if (openOperationPushPath == OperationPushType.NoticeCenter.operationPushType) {
                var intent = Intent(context, RingActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets the activity start even when the context passed in
                // is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
            MMKV.defaultMMKV().encode("OPEN_OPEARTION_PUSH_PAGE", false)
        }
    }
}
