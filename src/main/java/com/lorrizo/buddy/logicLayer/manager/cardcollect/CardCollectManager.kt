/*
 * Uploads card images that were collected but never synced. Each card's local image goes to OSS,
 * its remote URL is written back through CollectCardManager, and the resulting CardCollect records
 * are then posted to the server one at a time. handleUnUploadCard starts one upload per card and
 * joins them with a shared counter. When the last card settles, either its success callback or
 * finishUnUploadCard starts postUnuploadCardToServer, which chains cardCollect calls. Outcomes
 * reach callers only through the callback interfaces.
 */
package com.lorrizo.buddy.logicLayer.manager.cardcollect

import android.content.Context
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.card_collect.CardCollect
import com.lorrizo.buddy.logicLayer.bean.card_collect.CardCollectInfo
import com.lorrizo.buddy.logicLayer.bean.card_collect.UnUploadBean
import com.lorrizo.buddy.logicLayer.manager.collectcard.CollectCardManager
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import kotlin.jvm.JvmStatic
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object CardCollectManager {


    /**
     * Settles every card before posting: existing files are uploaded, and missing files are only
     * flagged. When the shared count reaches the list size, the collected records go to the
     * server. Example: take three cards where one file is missing, one upload fails and one
     * succeeds. Whichever card settles third triggers the post of the single successful record,
     * and the callback that settles last decides which branch runs.
     */
    @JvmStatic
    fun handleUnUploadCard(mContext: Context,unuploadCardInfos: List<CollectCardManager.CardInfo>,handleUnUploadCardCallback: HandleUnUploadCardCallback){
        if (!CollectionUtils.isEmpty(unuploadCardInfos)) {
            val cardCollectList: MutableList<CardCollect> = ArrayList()
            // index counts cards settled any way (uploaded, failed or skipped), so it can reach size
            // only when every card has been handled.
            var index = 0
            val size = unuploadCardInfos.size
            // Holds the most recent upload error. It is reported only when no record was collected
            // at all.
            var failMessage: String? = null
            for (cardInfo in unuploadCardInfos) {
                val curT = cardInfo.createTime
                val filePath = cardInfo.cardLocalUrl
                if (FileUtils.isFileExists(filePath)) {
                    OSSUtils.uploadFileToOSSWithTime(
                        mContext, filePath, "buddyCollectPic",
                        curT, object : OSSUtils.OSSCallBack {
                            override fun onSuccess(fileName: String) {
                                // The remote URL is the base read from the buddy.headurl.base
                                // system property, or its default, joined to the file name OSS
                                // returned.
                                val cardOSSUrl =
                                    "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/" + fileName
                                // The local record gets its remote URL and an update time before
                                // the server is told. The CardCollect built next keeps the local
                                // path so the file can be deleted after a successful post.
                                CollectCardManager.updateCardInfoRemoteUrl(
                                    cardInfo.cardId,
                                    cardInfo.comicId,
                                    cardOSSUrl,
                                    System.currentTimeMillis()
                                )
                                val cardCollect = CardCollect()
                                cardCollect.cardId = cardInfo.cardId
                                cardCollect.comicId = cardInfo.comicId
                                cardCollect.cardUrl = cardOSSUrl
                                cardCollect.localImageUrl = cardInfo.cardLocalUrl
                                cardCollectList.add(cardCollect)

                                index++
                                if (index == size) {
                                    // When the final card to settle is a success, the list holds
                                    // at least this record, so it is posted directly without going
                                    // through finishUnUploadCard.
                                    postUnuploadCardToServer(
                                        cardCollectList,
                                        object : PostUnuploadCardCallback {
                                            override fun postUnuploadCardSuccess() {
                                                handleUnUploadCardCallback.handleUnuploadCardSuccess()
                                            }

                                            override fun postUnuploadCardFailed(errormessage: String) {
                                                handleUnUploadCardCallback.handleUnuploadCardFailed(
                                                    errormessage
                                                )
                                            }
                                        })
                                }
                            }

                            // A failed upload adds no record; it only counts the card and
                            // remembers the message.
                            override fun onFailure(message: String) {
                                LogUtils.e(message)
                                failMessage = message
                                index++
                                if (index == size) {
                                    finishUnUploadCard(cardCollectList, failMessage, handleUnUploadCardCallback)
                                }
                            }

                        })
                } else {
                    // A card whose image file is gone cannot be uploaded. It is flagged with 1,
                    // the same value a successful post sets, and counted as settled.
                    CollectCardManager.updateCardInfoIsPostToSever(
                        cardInfo.cardId,
                        cardInfo.comicId,
                        1
                    )
                    index++
                    if (index == size) {
                        finishUnUploadCard(cardCollectList, failMessage, handleUnUploadCardCallback)
                    }
                }
            }
        }else{
            // An empty input list is reported as a failure straight away, without any upload.
            handleUnUploadCardCallback.handleUnuploadCardFailed("没上传的卡片列表为空")
        }
    }

    /**
     * Chooses the outcome when the last card to settle was a failure or a missing file. It posts
     * whatever records were collected; otherwise it reports the stored upload error; otherwise it
     * reports success, which means every card's file was missing.
     */
    private fun finishUnUploadCard(cardCollectList: List<CardCollect>, failMessage: String?, handleUnUploadCardCallback: HandleUnUploadCardCallback) {
        if (cardCollectList.isNotEmpty()) {
            postUnuploadCardToServer(cardCollectList, object : PostUnuploadCardCallback {
                override fun postUnuploadCardSuccess() {
                    handleUnUploadCardCallback.handleUnuploadCardSuccess()
                }

                override fun postUnuploadCardFailed(errormessage: String) {
                    handleUnUploadCardCallback.handleUnuploadCardFailed(errormessage)
                }
            })
        } else if (failMessage != null) {
            handleUnUploadCardCallback.handleUnuploadCardFailed(failMessage)
        } else {
            handleUnUploadCardCallback.handleUnuploadCardSuccess()
        }
    }

    fun cardCollect(
        collect: CardCollect,
        cardCollectCallback: CardCollectCallback
    ) {
        // The request runs on the IO scheduler, and its results are delivered on the Android main
        // thread.
        RetrofitManager.remoteService().cardCollect(collect)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Response<CardCollectInfo>>{

                override fun onNext(cardCollectInfo: Response<CardCollectInfo>) {
                    // Only a result equal to ResponseCode.SUCCESS counts. Any other result
                    // forwards the server's rsmg text as the failure message.
                    if (cardCollectInfo.result == ResponseCode.SUCCESS.responseCode) {
                        cardCollectCallback.cardCollectSuccess(collect.localImageUrl)
                    } else {
                        cardCollectCallback.cardCollectFailed(cardCollectInfo.rsmg)
                    }
                }

                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    // Falls back to the throwable's string form when it has no message, because
                    // the callback takes a non-null String.
                    cardCollectCallback.cardCollectFailed(e.message ?: e.toString())
                }


            })

    }

    /**
     * Posts the records strictly one after another. Each success flags the card as posted and
     * deletes its local image, and only then starts the next request, so at most one request is in
     * flight.
     */
    fun postUnuploadCardToServer(
        cardCollectList: List<CardCollect>,
        postUnuploadCardCallback: PostUnuploadCardCallback
    ) {
        var index = 0
        // The callback captures index and advances it, so the same callback object can be passed
        // again for each following record.
        cardCollect(cardCollectList[index], object : CardCollectCallback {
            override fun cardCollectSuccess(localImageUrl: String) {
                CollectCardManager.updateCardInfoIsPostToSever(
                    cardCollectList[index].cardId,
                    cardCollectList[index].comicId,
                    1
                )
                FileUtils.delete(localImageUrl)
                index++
                if (index < cardCollectList.size) {
                    cardCollect(cardCollectList[index], this)
                } else {
                    postUnuploadCardCallback.postUnuploadCardSuccess()
                }
            }

            // The chain stops at the first failure. Records already posted keep their flag and
            // their deleted files, and later records are left untouched.
            override fun cardCollectFailed(errorMessage: String) {
                postUnuploadCardCallback.postUnuploadCardFailed(errorMessage)
            }

        })
    }

    /**
     * Final outcome of postUnuploadCardToServer: success after every record is posted, or failure
     * with the first error.
     */
    interface PostUnuploadCardCallback {
        fun postUnuploadCardSuccess()
        fun postUnuploadCardFailed(errormessage: String)
    }

    interface CardCollectCallback {
        fun cardCollectSuccess(localImageUrl:String)
        fun cardCollectFailed(errorMessage: String)
    }

    interface HandleUnUploadCardCallback{
        fun handleUnuploadCardSuccess()
        fun handleUnuploadCardFailed(errormessage:String)
    }

    /**
     * The card records handleUnUploadCard uploads, for cards known only by their local image
     * (UnUploadBean, found as files in the card cache): the file's last change stands for the
     * card's creation time, which names the uploaded file.
     */
    @JvmStatic
    fun cardInfosOf(unUploadBeans: List<UnUploadBean>): List<CollectCardManager.CardInfo> =
        unUploadBeans.map { bean ->
            CollectCardManager.CardInfo().apply {
                cardId = bean.cardId
                comicId = bean.comicId
                cardLocalUrl = bean.imageLocalUrl
                createTime = FileUtils.getFileLastModified(bean.imageLocalUrl)
            }
        }

    /**
     * Feeds the cards returned by CollectCardManager.getunUploadInfos into handleUnUploadCard. The
     * callback is used only when that list has items.
     */
    fun handleUnUploadFavoritesCards(mContext:Context,handleUnUploadCardCallback: HandleUnUploadCardCallback){
        val cardList = CollectCardManager.getunUploadInfos()
        if(!CollectionUtils.isEmpty(cardList)){
            handleUnUploadCard(mContext,cardList,handleUnUploadCardCallback)
        }
    }
}
