/*
 * Saves and reveals live diary cards. A bitmap is written as a PNG under the app cache, registered
 * as a card through CollectLiveManager, uploaded to OSS, and then recorded on the server through
 * recordDiary. saveDiary and revealDiary move their process methods onto an RxJava io thread, and
 * the later steps run from the OSS and Retrofit callbacks. A card moves through its states in
 * order: local path, then remote URL, then the posted flag set to 1 once the server accepts the
 * record, after which the local file is deleted. revealDiary uploads the cards still pending, then
 * posts their records one at a time.
 */
package com.lorrizo.buddy.logicLayer.manager.livediary

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.livediary.RecordDiary
import com.lorrizo.buddy.logicLayer.manager.livecollect.CollectLiveManager
import com.lorrizo.buddy.logicLayer.manager.livediary.bean.LiveDiaryTransBean
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import java.util.ArrayList
import kotlin.jvm.JvmStatic
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object LiveDiaryManager {

    /**
     * Result of saveDiary. On success, the local PNG path it carries has already been deleted.
     */
    interface SaveDiaryCallback {

        fun saveDiarySuccess(localImageUrl: String)

        fun saveDiaryFailed(errormessage: String)
    }

    /**
     * Runs synchronously up to the OSS upload call. The card is registered before any upload, and
     * its posted flag is set only after the server accepts the record.
     */
    fun processSaveDiaryAction(
        context: Context, liveDiaryTransBean: LiveDiaryTransBean,
        saveDiaryCallback: SaveDiaryCallback,
    ) {
        val emojiBitmap = liveDiaryTransBean.emojiBitmap
        // The value is in seconds, not milliseconds: 12345678 ms becomes 12345. That same value is
        // used as the card createTime, the file-name suffix, the OSS upload time and the diary
        // timeStamp.
        val now = System.currentTimeMillis() / 1000
        // The file name joins emojiId and the seconds value, so emoji 7 at 12345 gives
        // .../unUpLoad/7_12345.png. Two saves of the same emoji within the same second map to the
        // same path.
        val liveLocalPath =
            PathUtils.getInternalAppCachePath() + "/screenshots/livebuddy/unUpLoad/" + liveDiaryTransBean.emojiId + "_" + now + ".png"
        BitmapUtil.saveBitmapToFile(
            emojiBitmap,
            liveLocalPath,
            60,
            Bitmap.CompressFormat.PNG
        )

        // The card records the file path before the upload, so the file can be found again from
        // the card.
        val liveCardInfo = CollectLiveManager.LiveCardInfo()
        liveCardInfo.emojiId = liveDiaryTransBean.emojiId.toInt()
        liveCardInfo.cardLocalUrl = liveLocalPath
        liveCardInfo.createTime = now
        CollectLiveManager.createLiveCardInfo(liveCardInfo)

        // Uploads only when a bitmap was present. Otherwise the method returns after registering
        // the card, and neither callback is called.
        if (emojiBitmap != null) {
            OSSUtils.uploadFileToOSSWithTime(context, liveLocalPath, "bud-diary", now, object : OSSUtils.OSSCallBack {
                override fun onSuccess(putUrl: String) {
                    // The OSS key is appended to a fixed host to form the remote URL. That URL is
                    // stored on the card and sent in the record.
                    val liveUrl = "https://headurl.imagehost.example/$putUrl"
                    CollectLiveManager.updateLiveCardInfoRemoteUrl(
                        liveDiaryTransBean.emojiId.toInt(),
                        liveUrl,
                        System.currentTimeMillis()
                    )
                    val recordDiary = RecordDiary()
                    recordDiary.emojiId = liveDiaryTransBean.emojiId.toInt()
                    recordDiary.liveUrl = liveUrl
                    recordDiary.timeStamp = now
                    // imageUrl carries the local path, so recordDiary's success callback can hand
                    // it back for deletion.
                    recordDiary.imageUrl = liveLocalPath
                    recordDiary(recordDiary, object : LiveDiaryManager.RecordDiaryCallback {
                        override fun recordDiarySuccess(localImageUrl: String) {
                            // Flag 1 marks the card as posted, and it is set before the file is
                            // deleted.
                            CollectLiveManager.updateCardInfoIsPostToSever(
                                liveDiaryTransBean.emojiId.toInt(),
                                1
                            )
                            FileUtils.delete(localImageUrl)

                            ThreadUtils.runOnUiThread(Runnable {
                                saveDiaryCallback.saveDiarySuccess(localImageUrl)
                            })
                        }

                        override fun recordDiaryFailed(errormessage: String) {

                            ThreadUtils.runOnUiThread(Runnable {
                                saveDiaryCallback.saveDiaryFailed(errormessage)
                            })
                        }

                    })
                }

                override fun onFailure(error: String) {
                    // Upload failures go to the caller directly from the OSS callback, without
                    // runOnUiThread, unlike the record outcomes above.
                    saveDiaryCallback.saveDiaryFailed(error)
                }

            })
        }
    }

    @JvmStatic
    fun saveDiary(
        context: Context,
        liveDiaryTransBean: LiveDiaryTransBean,
        saveDiaryCallback: SaveDiaryCallback,
    ) {

        // Moves the file write and card registration onto an io thread. The emitted true is
        // ignored, so results reach the caller only through saveDiaryCallback. An exception thrown
        // in here is printed, not passed to the callback.
        Observable.fromCallable {
            processSaveDiaryAction(context, liveDiaryTransBean, saveDiaryCallback)
            true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    /**
     * Outcome of a single server record. On success, the record's imageUrl is returned.
     */
    interface RecordDiaryCallback {
        fun recordDiarySuccess(localImageUrl: String)

        fun recordDiaryFailed(errormessage: String)
    }

    /**
     * Sends one record through the remote service and maps the Response to the callback. A success
     * code returns recordDiary.imageUrl, which is the local path; any other code returns the
     * server message. A transport error returns the throwable's message, or an empty string when
     * there is none.
     */
    fun recordDiary(
        recordDiary: RecordDiary,
        recordDiaryCallback: RecordDiaryCallback,
    ) {

        RetrofitManager.remoteService().recordDiary(recordDiary)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : rx.Observer<Response<Any>> {
                override fun onError(throwable: Throwable) {
                    recordDiaryCallback?.recordDiaryFailed(throwable.message ?: "")
                }

                override fun onNext(voidResponse: Response<Any>) {
                    if (voidResponse.getResult() == ResponseCode.SUCCESS.responseCode) {
                        recordDiaryCallback?.recordDiarySuccess(recordDiary.imageUrl)
                    } else {
                        val rSMG = voidResponse.getRsmg()
                        // A non-success result with an empty message is reported as an empty string.
                        if (!StringUtils.isEmpty(rSMG)) {
                            recordDiaryCallback?.recordDiaryFailed(rSMG)
                        } else {
                            recordDiaryCallback?.recordDiaryFailed("")
                        }
                    }
                }

                // Nothing to do here, because every outcome is handled in onNext or onError.
                override fun onCompleted() {

                }
            })
    }

    /**
     * Outcome of revealDiary for the whole batch of pending cards.
     */
    interface RevealDiaryCallback {
        fun revealDiarySuccess()

        fun revealDiaryFailed(errormessage: String)
    }

    /**
     * Uploads each pending card whose file still exists and counts the rest as skipped. Example
     * with three cards, one file missing: the missing card counts at once, each of the two uploads
     * adds a record, and whichever upload succeeds last posts both records in the order they
     * completed.
     */
    fun processRevealDiaryAction(
        context: Context,
        revealDiaryCallback: RevealDiaryCallback,
    ) {
        // With no pending cards, count is 0, the loop does not run and neither callback is called.
        val unUploadInfos = CollectLiveManager.getunUploadInfos()

        val count = unUploadInfos.size
        // counts both uploaded and skipped (missing file) cards
        var index = 0
        val recordDiarys: MutableList<RecordDiary> = ArrayList()
        // Posts the recorded batch, or reports success at once when every card was skipped.
        fun postRecorded() {
            if (recordDiarys.isEmpty()) {
                ThreadUtils.runOnUiThread(Runnable {
                    revealDiaryCallback.revealDiarySuccess()
                })
            } else {
                postUnloadDiaryToServer(
                    recordDiarys,
                    object : PostUnuploadDiaryToServerCallback {
                        override fun postUnuploadDiarysSuccess() {
                            ThreadUtils.runOnUiThread(Runnable {
                                revealDiaryCallback.revealDiarySuccess()
                            })
                        }

                        override fun postUnuploadDiarysFailed(errormessage: String) {
                            ThreadUtils.runOnUiThread(Runnable {
                                revealDiaryCallback.revealDiaryFailed(errormessage)
                            })
                        }
                    }
                )
            }
        }
        for (liveCardInfo in unUploadInfos) {
            val imagePath = liveCardInfo.cardLocalUrl
            if (FileUtils.isFileExists(imagePath)) {
                OSSUtils.uploadFileToOSSWithTime(
                    context,
                    imagePath,
                    "bud-diary",
                    liveCardInfo.createTime,
                    object : OSSUtils.OSSCallBack {

                        override fun onSuccess(putUrl: String) {
                            //拼接远程路径
                            val liveUrl = "https://headurl.imagehost.example/$putUrl"
                            CollectLiveManager.updateLiveCardInfoRemoteUrl(
                                liveCardInfo.emojiId,
                                liveUrl,
                                System.currentTimeMillis()
                            )
                            val recordDiary = RecordDiary()
                            recordDiary.emojiId = liveCardInfo.emojiId
                            recordDiary.liveUrl = liveUrl
                            recordDiary.timeStamp = liveCardInfo.createTime
                            recordDiary.imageUrl = liveCardInfo.cardLocalUrl

                            recordDiarys.add(recordDiary)
                            // The batch is posted by whichever upload success or skipped card
                            // completes the count. An upload failure leaves index short of count,
                            // so the batch is never posted.
                            index++
                            if (index == count) {
                                postRecorded()
                            }
                        }

                        override fun onFailure(error: String) {
                            // Each failing upload reports on its own, so one reveal can produce
                            // several failure calls, and the failure can follow other cards'
                            // successes.
                            revealDiaryCallback.revealDiaryFailed(error)
                        }
                    })
            } else {
                // A card whose file is gone is marked posted (flag 1) without any server record
                // being sent.
                CollectLiveManager.updateCardInfoIsPostToSever(
                    liveCardInfo.emojiId,
                    1
                )
                ++index
                if (index == count) {
                    postRecorded()
                }
            }
        }
    }

    @JvmStatic
    fun revealDiary(
        context: Context,
        revealDiaryCallback: RevealDiaryCallback
    ){
        // Same pattern as saveDiary: the loop runs on an io thread, and the outcome arrives only
        // through revealDiaryCallback.
        Observable.fromCallable {
            processRevealDiaryAction(context, revealDiaryCallback)
            true
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ _ ->
            }, { throwable ->
                throwable.printStackTrace()
            })
    }

    /**
     * Outcome of posting a batch, reported once the chain ends in success or at its first failure.
     */
    interface PostUnuploadDiaryToServerCallback {

        fun postUnuploadDiarysSuccess()

        fun postUnuploadDiarysFailed(errormessage: String)
    }

    /**
     * Posts records strictly one after another; the next call starts only after the previous one
     * succeeds. The single callback object is reused for every call and holds index. The list must
     * not be empty, because recordDiarys[0] is read at once, which is why postRecorded checks
     * isEmpty first.
     */
    fun postUnloadDiaryToServer(
        recordDiarys: List<RecordDiary>,
        postUnuploadDiaryToServerCallback: PostUnuploadDiaryToServerCallback,
    ) {
        var index = 0
        recordDiary(
            recordDiarys[index],
            object : RecordDiaryCallback {
                override fun recordDiarySuccess(localImageUrl: String) {
                    // Uses index before it advances, so the flag goes to the card whose record was
                    // just accepted.
                    CollectLiveManager.updateCardInfoIsPostToSever(
                        recordDiarys[index].emojiId,
                        1
                    )
                    // The local copy is removed only after the server accepted the record and the
                    // card was flagged.
                    FileUtils.delete(localImageUrl)
                    index++
                    if (index < recordDiarys.size) {
                        recordDiary(recordDiarys[index], this)
                    } else {
                        postUnuploadDiaryToServerCallback.postUnuploadDiarysSuccess()
                    }
                }

                // The first failure ends the chain, so later records stay unposted and their files
                // stay on disk.
                override fun recordDiaryFailed(errormessage: String) {
                    postUnuploadDiaryToServerCallback.postUnuploadDiarysFailed(errormessage)
                }

            })
    }
}
