/*
 * Hosts one fragment in a container layout and shows share dialogs for images that arrive over
 * EventBus. onCreate registers with EventBus, passes the intent's "bundle" extra to the fragment
 * as its arguments, and lets the fragment close the activity through a callback. When a
 * main-thread event carries the OPEN_SELFIE_DIALOG code, onMessageEvent hands its EmojiShare to
 * showShareEmojiDialog. That method picks a dialog by share type and wires its buttons to share,
 * which asks for storage permission on the QQ, album and system paths before calling ShareHelper.
 * Registering in onCreate is paired with unregistering in onDestroy.
 */
package com.lorrizo.buddy.uiLayer.view.livediary

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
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
import io.reactivex.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BudLiveDiaryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // Registration lets onMessageEvent receive events until onDestroy unregisters this
        // instance.
        EventBus.getDefault().register(this)
        // This is null when the intent has no "bundle" extra, and the fragment then gets null
        // arguments.
        val bundle = intent?.getBundleExtra("bundle")

        val f = BudLiveDiaryFragment()
        // The fragment can close its host through this callback without holding the activity type.
        f.setFragmentConnectActivityCallback(object : FragmentConnectActivityCallback {
            override fun onFinish() {
                this@BudLiveDiaryActivity.finish()
            }
        })


        f.arguments = bundle

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fl_container, f, "")
            .commit()


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * All three dialogs share one callback, and each button maps to a numeric code that share
     * understands.
     */
    private fun showShareEmojiDialog(emojiShare: EmojiShare) {
        val shareBitmap = emojiShare.bitmap
        val name = emojiShare.name
        val id = emojiShare.id


        val callback: ShareEmojiCallback =
            object: ShareEmojiCallback {

                // System share only shares and records the item. It does not set WXStatus, log the
                // share or post the coin event.
                override fun systemShareClick() {


                    share(
                        3,
                        shareBitmap
                    )
                    recordShareEmoji()
                }

                override fun downloadShareClick() {
                    // Marks the item as shared by id and emojiType, then logs a download share
                    // under its name.
                    WXStatus.setWxStatus(true, id, emojiShare.emojiType)
                    MobUtils.stickerShare(
                        this@BudLiveDiaryActivity,
                        MobUtils.UmengShareRecordType.DOWNLOAD_TYPE.shareRecordType,
                        name
                    )

                    // Without a transparent background, save the image drawn on white
                    if (!SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false)) {
                        // drawBgToBitmap may return null, and in that case the original bitmap is
                        // saved unchanged.
                        val bitmap = ImageUtil.drawBgToBitmap(Color.WHITE, shareBitmap)
                        if (bitmap != null) {
                            share(
                                1,
                                bitmap
                            )
                        } else {
                            share(
                                1,
                                shareBitmap
                            )
                        }
                    } else {
                        share(
                            1,
                            shareBitmap
                        )
                    }

                    // The coin event is posted right after share is started. The album save waits
                    // for the permission answer, so this event can be posted before the image is
                    // saved.
                    EventBus.getDefault().post(
                        MessageEvent<Any?>(
                            null,
                            EventbusUtils.ADD_EMOJI_COIN,
                            null
                        )
                    )
                    recordShareEmoji()
                }

                override fun wechatShareClick() {
                    WXStatus.setWxStatus(true, id, emojiShare.emojiType)
                    MobUtils.stickerShare(
                        this@BudLiveDiaryActivity,
                        MobUtils.UmengShareRecordType.WECHAT_TYPE.shareRecordType,
                        name
                    )

                    // Code 2 goes straight to WeChat sharing with no permission request.
                    share(
                        2,
                        shareBitmap
                    )
                    EventBus.getDefault().post(
                        MessageEvent<Any?>(
                            null,
                            EventbusUtils.ADD_EMOJI_COIN,
                            null
                        )
                    )
                    recordShareEmoji()
                }

                override fun qqShareClick() {
                    WXStatus.setWxStatus(true, id, emojiShare.emojiType)
                    MobUtils.stickerShare(
                        this@BudLiveDiaryActivity,
                        MobUtils.UmengShareRecordType.QQ_TYPE.shareRecordType,
                        name
                    )
                    // Code 0 shares to QQ once storage permission is granted.
                    share(
                        0,
                        shareBitmap
                    )

                    EventBus.getDefault().post(
                        MessageEvent<Any?>(
                            null,
                            EventbusUtils.ADD_EMOJI_COIN,
                            null
                        )
                    )
                    recordShareEmoji()
                }

            }

        // EMOJI and SELFIE force-unwrap the bitmap, so a null bitmap throws a NullPointerException
        // there. LiveDiaryType shows nothing when the bitmap is null. Any other type shows no
        // dialog.
        if (emojiShare.shareEmojiType == ShareEmojiType.EMOJI) {
            assert(shareBitmap != null)
            ShareEmoijiDialog.show(this as AppCompatActivity, shareBitmap!!, callback)
        } else if (emojiShare.shareEmojiType == ShareEmojiType.SELFIE) {
            assert(shareBitmap != null)
            ShareSelfieDialog.show(this as AppCompatActivity, shareBitmap!!, callback)
        } else if (emojiShare.shareEmojiType == ShareEmojiType.LiveDiaryType) {
            if(shareBitmap != null){
                // Only the live diary dialog also receives extensionParam.
                LiveDiaryDialog.show(this as AppCompatActivity, shareBitmap, emojiShare.extensionParam, callback)
            }
        }
    }

    // type: 0 = QQ, 1 = save to album, 2 = WeChat, 3 = system share
    private fun share(type: Int, bitmap: Bitmap?) {
        // Codes other than 0 to 3 fall through every branch and do nothing.
        if (type == 0) {
            // The request emits the user's answer, true when granted. The QQ share runs only on
            // true, and a denial shows a short toast.
            val result = RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE")
            result?.subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    if (t!!) {
                        ShareHelper.qqShareFriend(this@BudLiveDiaryActivity, bitmap)
                    } else {
                        ToastUtils.showShort("权限被拒绝")
                    }
                }
            })
        } else if (type == 1) {
            val result = RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE")
            result?.subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    if (t!!) {
                        // Only success shows a toast. A failed album save is ignored.
                        ShareHelper.shareToAlbum(this@BudLiveDiaryActivity, bitmap, object :
                            ShareToAlbumCallback {
                            override fun shareToAlbumSuccess() {
                                ToastUtils.showShort("已经保存到相册")
                            }

                            override fun shareToAlbumFailed(errMsg: String) {}
                        })
                    } else {
                        ToastUtils.showShort("权限被拒绝")
                    }
                }
            })
        } else if (type == 2) {
            ShareHelper.wechatShareFriends(this@BudLiveDiaryActivity, bitmap)
        } else if (type == 3) {
            val result = RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE")
            result?.subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    if (t!!) {
                        // Both system share callbacks are empty, so the result of the share is not
                        // reported.
                        ShareHelper.systemShare(
                            this@BudLiveDiaryActivity,
                            bitmap,
                            object : SystemShareCallback {
                                override fun systemShareSuccess() {}
                                override fun systemShareFailed(errMsg: String) {}
                            })
                    } else {
                        ToastUtils.showShort("权限被拒绝")
                    }
                }
            })
        }
    }

    private fun recordShareEmoji() {
        // Reads the static type and emojiId fields on EmojiSearchFragment, and a negative value in
        // either skips recording. For example, type 0 with emojiId 5 is recorded, but emojiId -1
        // is not.
        if (EmojiSearchFragment.type >= 0 && EmojiSearchFragment.emojiId >= 0) {
            ShareHelper.recordRecently(EmojiSearchFragment.type, EmojiSearchFragment.emojiId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        // Events with any other code are ignored. The cast assumes the result is an EmojiShare and
        // throws ClassCastException otherwise.
        if (event.code == EventbusUtils.OPEN_SELFIE_DIALOG) {
            showShareEmojiDialog(event.result as EmojiShare)
        }
    }

}
