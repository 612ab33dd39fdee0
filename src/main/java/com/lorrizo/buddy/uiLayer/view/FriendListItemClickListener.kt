/*
 * Routes taps in MainActivity's friend selection list. Nothing happens while the navigation
 * controller has no current destination. Row 0 opens ShareMineDialog built from the last
 * PeopleImage stored in Realm. Its QQ and WeChat buttons post a share event that carries a
 * snapshot of the repeat layout. Other rows mark the tapped friend as selected in
 * SelectFriendsListAdapter. On the emoji search screen, the friend's processed custom map is then
 * posted. On the sticker and motion screens, a packaged image string is posted instead. On any
 * other destination, the tap only returns early.
 */
package com.lorrizo.buddy.uiLayer.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.FriendDiyManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.callback.HandleFriendDiyMapCallback
import com.lorrizo.buddy.uiLayer.core.adapter.SelectFriendsListAdapter
import com.lorrizo.buddy.uiLayer.core.dialog.profile.ShareMineDialog
import com.lorrizo.buddy.uiLayer.core.dialog.profile.callback.ShareMineCallback
import com.lorrizo.buddy.uiLayer.core.layout.miniprogram.MiniProgramRepeatLayout
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.blankj.utilcode.util.ImageUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import org.greenrobot.eventbus.EventBus

/**
 *  @describe 点击条目之后发送事件回主页
 */
class FriendListItemClickListener : BaseQuickAdapter.OnItemClickListener {
    private val activity: MainActivity

    constructor(activity: MainActivity) {
        this.activity = activity
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // Returning here also blocks the row-0 share dialog, even though that branch never reads
        // the destination.
        if (activity.navController?.currentDestination == null) {
            return
        }
        // Row 0 never changes the adapter's selected position and is never cast to PeopleImage.
        if (position == 0) {
            val realmHelper = RealmHelper()
            val peopleImage = realmHelper.lastPeopleImage
            val headUrl = peopleImage.headUrl
            // The helper is closed as soon as headUrl is read; the PeopleImage is not used after
            // this.
            realmHelper.close()
            // Loads headUrl into the on-screen repeat layout. The returned value is sent later
            // under the "color" key of both share events.
            var s = activity.loadUrlToRepeatLayout(headUrl)
            ShareMineDialog.show(activity as AppCompatActivity, object : ShareMineCallback{
                override fun qqClick() {
                    // The layout is snapshotted when the button is tapped, not when the dialog
                    // opens, so the bitmap shows the layout's state at that moment. wechatClick
                    // builds the same payload.
                    val bitmap = ImageUtils.view2Bitmap(activity.findViewById<MiniProgramRepeatLayout>(R.id.miniprogram_repeat_layout))
                    val map = hashMapOf<String, Any>()
                    map["bitmap"] = bitmap
                    var byPeopleImage = ProfileManager.exchangePeopleImage()
                    map["peopleImage"] = byPeopleImage
                    map["color"] = s
                    EventBus.getDefault()
                        .post(MessageEvent<HashMap<String, Any>>(null, EventbusUtils.SHARE_FRIEND_QQ, map))
                }

                override fun wechatClick() {
                    val bitmap = ImageUtils.view2Bitmap(activity.findViewById<MiniProgramRepeatLayout>(R.id.miniprogram_repeat_layout))
                    val map = hashMapOf<String, Any>()
                    map["bitmap"] = bitmap
                    var byPeopleImage = ProfileManager.exchangePeopleImage()
                    map["peopleImage"] = byPeopleImage
                    map["color"] = s
                    EventBus.getDefault()
                        .post(MessageEvent<HashMap<String, Any>>(null, EventbusUtils.SHARE_FRIEND_WECHAT, map))
                }

                override fun closeClick() {

                }

            }

            )
        } else {
            // For emoji search, FriendDiyManager produces the map through a callback, and
            // PostMapRunnable posts it on the UI thread.
            if (activity.navController?.currentDestination != null && (activity.navController?.currentDestination)!!.id == R.id.emojiSearchFragment) {
                val selectAdapter = adapter as SelectFriendsListAdapter
                // Stores the tapped position in the adapter and redraws every row so the new
                // selection shows.
                selectAdapter.setPosition(position)
                selectAdapter.notifyDataSetChanged()
                val pi = adapter.data[position] as PeopleImage
                FriendDiyManager.handlefriendDiyMap(pi, object : HandleFriendDiyMapCallback {
                    override fun onHandleFriendDiyMap(map: Map<String, String>) {
                        activity.runOnUiThread(PostMapRunnable(map))
                    }
                })
            } else if (activity.navController?.currentDestination?.id == R.id.pasterDIYFragment ||
                activity.navController?.currentDestination?.id == R.id.pasterExpressionFragment ||
                activity.navController?.currentDestination?.id == R.id.MotionTheaterFragment
            ) {
                val selectAdapter = adapter as SelectFriendsListAdapter

                selectAdapter.setPosition(position)
                selectAdapter.notifyDataSetChanged()
                val pi = adapter.data[position] as PeopleImage
                // These screens get the friend's data as a return value and receive it through an
                // IK_SEL_FRIEND event.
                val friendDiyMap = FriendDiyManager.packageFriendImagejson(pi)
                EventBus.getDefault()
                    .post(MessageEvent<String>(null, EventbusUtils.IK_SEL_FRIEND, friendDiyMap))
            }
        }
    }
}
