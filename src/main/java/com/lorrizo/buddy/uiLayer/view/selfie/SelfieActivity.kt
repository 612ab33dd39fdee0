/*
 * Hosts a SelfieFragment and listens on the default EventBus for as long as the activity exists.
 * An OPEN_SELFIE_DIALOG event carrying an EmojiShare opens a share dialog chosen by its
 * shareEmojiType. That dialog's callback turns each button into a numeric share code. share() then
 * asks for storage permission for codes 0, 1 and 3 and hands the bitmap to ShareHelper. After
 * dispatching, every handler records the recent emoji. The QQ, WeChat and download handlers also
 * log a MobUtils stat, set WXStatus and post an ADD_EMOJI_COIN event.
 */
package com.lorrizo.buddy.uiLayer.view.selfie

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle

import com.badlogic.gdx.backends.android.GdxFragmentApplication
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.EmojiShare
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.WXStatus
import com.lorrizo.buddy.uiLayer.BaseActivity
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.LiveDiaryDialog
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.ShareEmoijiDialog
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.ShareSelfieDialog
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.bean.ShareEmojiType
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.callback.ShareEmojiCallback
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.ShareHelper
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.ShareToAlbumCallback
import com.lorrizo.buddy.uiLayer.listener.SystemShareCallback
import com.lorrizo.buddy.uiLayer.view.emojisearch.EmojiSearchFragment
import com.tbruyelle.rxpermissions2.RxPermissions

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelfieActivity : BaseActivity(), GdxFragmentApplication.Callbacks {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // Registered here and unregistered in onDestroy, so onMessageEvent keeps receiving events
        // while the activity is paused or stopped.
        EventBus.getDefault().register(this)

        val searchFragment = SelfieFragment()
        // The callback lets the fragment close this activity.
        searchFragment.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                finish()
            }
        })

        supportFragmentManager.beginTransaction().replace(R.id.fl_container, searchFragment, "").commit()
    }

    override fun exit() {
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Builds one ShareEmojiCallback over the share's bitmap, name and id. All three dialog types
     * share it.
     */
    private fun showShareEmojiDialog(emojiShare: EmojiShare) {
        val bitmap = emojiShare.bitmap
        val name = emojiShare.name
        val id = emojiShare.id
        val callback: ShareEmojiCallback = object : ShareEmojiCallback {
            // The system share path sets no WXStatus, logs no MobUtils stat and posts no coin
            // event, unlike the other three handlers.
            override fun systemShareClick() {
                share(3, bitmap)
                recordShareEmoji()
            }

            override fun wechatShareClick() {
                WXStatus.setWxStatus(true, id, emojiShare.emojiType)
                MobUtils.stickerShare(
                    this@SelfieActivity, MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType, name
                )
                share(2, bitmap)
                EventBus.getDefault().post(MessageEvent(null, EventbusUtils.ADD_EMOJI_COIN, null))
                recordShareEmoji()
            }

            override fun qqShareClick() {
                WXStatus.setWxStatus(true, id, emojiShare.emojiType)
                MobUtils.stickerShare(
                    this@SelfieActivity, MobUtils.UmengShareRecordType.QQ_TYPE.shareRecordType, name
                )
                share(0, bitmap)
                EventBus.getDefault().post(MessageEvent(null, EventbusUtils.ADD_EMOJI_COIN, null))
                recordShareEmoji()
            }

            override fun downloadShareClick() {
                WXStatus.setWxStatus(true, id, emojiShare.emojiType)
                MobUtils.stickerShare(
                    this@SelfieActivity,
                    MobUtils.UmengShareRecordType.DOWNLOAD_TYPE.shareRecordType, name
                )
                // The download path handles the background before saving. Unless
                // TRANSPARENT_BG_ENABLE is true (default false), the bitmap is drawn over white
                // first. If drawBgToBitmap returns null, the original bitmap is saved instead.
                if (!SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false)) {
                    val newBmp = ImageUtil.drawBgToBitmap(Color.WHITE, bitmap)
                    if (newBmp != null) {
                        share(1, newBmp)
                    } else {
                        share(1, bitmap)
                    }
                } else {
                    share(1, bitmap)
                }
                // This is posted as soon as share() returns, whatever the permission answer or
                // save outcome turns out to be.
                EventBus.getDefault().post(MessageEvent(null, EventbusUtils.ADD_EMOJI_COIN, null))
                recordShareEmoji()
            }
        }
        // The EMOJI and SELFIE types need a non-null bitmap, and the !! throws
        // NullPointerException otherwise. LiveDiaryType just shows nothing when the bitmap is
        // null, and any other type opens no dialog.
        if (emojiShare.shareEmojiType == ShareEmojiType.EMOJI) {
            assert(bitmap != null)
            ShareEmoijiDialog.show(this, bitmap!!, callback)
        } else if (emojiShare.shareEmojiType == ShareEmojiType.SELFIE) {
            assert(bitmap != null)
            ShareSelfieDialog.show(this, bitmap!!, callback)
        } else if (emojiShare.shareEmojiType == ShareEmojiType.LiveDiaryType) {
            if (bitmap != null) {
                LiveDiaryDialog.show(
                    this,
                    bitmap,
                    emojiShare.extensionParam,
                    callback
                )
            }
        }
    }

    /**
     * Codes map to targets: 0 is QQ friend share, 1 saves to the album, 2 is WeChat friends and 3
     * is the system share sheet. Other values do nothing. Codes 0, 1 and 3 first request
     * WRITE_EXTERNAL_STORAGE and show a short toast when it is denied; code 2 calls ShareHelper
     * directly.
     */
    private fun share(type: Int, bitmap: Bitmap?) {
        if (type == 0) {
            val permissionRequest = RxPermissions(this)
            // The grant result arrives through the subscription, so share() returns before the
            // user answers any permission prompt.
            permissionRequest.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ?.subscribe { granted ->
                    if (granted) {
                        ShareHelper.qqShareFriend(this, bitmap)
                    } else {
                        ToastUtils.showShort("权限被拒绝")
                    }
                }
        } else if (type == 1) {
            val permissionRequest = RxPermissions(this)
            permissionRequest.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ?.subscribe { granted ->
                    if (granted) {
                        ShareHelper.shareToAlbum(this, bitmap, object : ShareToAlbumCallback {
                            override fun shareToAlbumSuccess() {
                                // Only the album path shows a toast on success.
                                ToastUtils.showShort("已经保存到相册")
                            }

                            override fun shareToAlbumFailed(message: String) {
                            }
                        })
                    } else {
                        ToastUtils.showShort("权限被拒绝")
                    }
                }
        } else if (type == 2) {
            ShareHelper.wechatShareFriends(this, bitmap)
        } else if (type == 3) {
            val permissionRequest = RxPermissions(this)
            permissionRequest.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                ?.subscribe { granted ->
                    if (granted) {
                        ShareHelper.systemShare(this, bitmap, object : SystemShareCallback {
                            override fun systemShareSuccess() {
                            }

                            override fun systemShareFailed(message: String) {

                            }
                        })
                    } else {
                        ToastUtils.showShort("权限被拒绝")
                    }
                }
        }
    }

    /**
     * Records the static type and emojiId that EmojiSearchFragment holds at this moment, not
     * anything from the EmojiShare. A negative value in either field skips recording.
     */
    private fun recordShareEmoji() {
        if (EmojiSearchFragment.type >= 0 && EmojiSearchFragment.emojiId >= 0) {
            ShareHelper.recordRecently(EmojiSearchFragment.type, EmojiSearchFragment.emojiId)
        }
    }

    /**
     * Runs on the main thread so a dialog can be shown. Codes other than OPEN_SELFIE_DIALOG are
     * ignored, and for that code the result must be an EmojiShare or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        if (event.code == EventbusUtils.OPEN_SELFIE_DIALOG) {
            showShareEmojiDialog(event.result as EmojiShare)
        }
    }

}
