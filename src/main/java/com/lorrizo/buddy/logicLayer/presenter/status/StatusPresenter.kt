/*
 * Drives the status screen: pages through an emoji list, loads the user's current status and posts
 * a new one. Each method builds a request, partly from locally stored Realm data, and hands it
 * with a callback to addSubscription; results reach the view through null-safe calls. cookie and
 * isEnd carry paging state between calls to requestStatusListData.
 */
package com.lorrizo.buddy.logicLayer.presenter.status

import android.content.Context
import android.webkit.URLUtil
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.status.LbsInfo
import com.lorrizo.buddy.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.live.LiveInfoHandleManager
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.listener.live.DownloadLiveZIpCallback
import com.lorrizo.buddy.uiLayer.view.status.StatusView

class StatusPresenter(context: Context?, mvpView: StatusView): BasePresenter<StatusView>(context, mvpView){

    /**
     * Taken from the last list response; a value of 1 means there are no more pages, which
     * triggers setNoMoreData.
     */
    private var isEnd: Int = 0
    /**
     * Paging token from the last list response, sent back on the next request.
     */
    private var cookie: String = ""

    /**
     * When isFirstRequest is true, paging restarts from an empty cookie; the flag is also passed
     * through to renderEmojiListData.
     */
    fun requestStatusListData(isFirstRequest: Boolean){
        if(isFirstRequest){
            cookie = ""
            isEnd = 0
        }
        val hashMap = HashMap<String,String>()
        hashMap["type"] = "6"
        hashMap["imageId"] = RealmManager.getImageId()
        hashMap["cookie"] = cookie
        hashMap["tag"] = ""
        hashMap.putAll(hashMap)

        addSubscription(apiStores.getEmojiList(hashMap), object : ApiCallback<Emoji>(){
            override fun onSuccess(code: Int, msg: String?, model: Emoji) {
                val emojiList = model.emojiList
                // A null or empty page is not rendered, but cookie and isEnd are still updated
                // below.
                if(!emojiList.isNullOrEmpty()){
                    view?.renderEmojiListData(isFirstRequest,emojiList)
                }
                // Stored after every success, so the first call sends an empty cookie and the
                // second sends the one this response returned.
                cookie = model.cookie
                isEnd = model.isEnd
                if(isEnd == 1){
                    view?.setNoMoreData()
                }
            }

            override fun onFailure(code: Int, msg: String?) {

                view?.requestDataFailed(msg)

            }

            override fun onFinish() {

            }
        })
    }

    fun getPersonalStatus(){
        // The user id comes from the last stored token, and the helper is closed before the
        // asynchronous request starts.
        val realm = RealmHelper()
        val userId = realm.lastToken.userId
        realm.close()
        val personalStatusResponse = apiStores.getPersonalStatus(userId)
        addSubscription(personalStatusResponse, object : ApiCallback<PersonalStatus>(){
            override fun onSuccess(code: Int, msg: String?, personalStatus: PersonalStatus) {
                val emoji = personalStatus.emoji
                val signSource = emoji?.signSource ?: ""
                // The emoji is rendered only after its zip downloads successfully, while the
                // status text and background below are set at once without waiting.
                if(signSource.isNotEmpty()){
                    val livezipName = URLUtil.guessFileName(signSource, null, null)
                    LiveInfoHandleManager.downloadLiveZip(signSource,livezipName,object : DownloadLiveZIpCallback{
                        override fun onDownloadLiveZipSuccess(livepath: String) {
                            personalStatus.emoji?.let { view?.renderEmoji(it, PathManager.EXPRESS_RESOURCE) }
                        }
                        override fun onDownloadLiveZipFailed(errorMessage: String) {}
                    })
                }
                // A missing emoji is sent to the view as id 0.
                view?.setStatusData(personalStatus.emoji?.id ?: 0,personalStatus.message)
                view?.setStatusText(personalStatus.message)
                if(personalStatus.backGroundUrl.isNotEmpty()){
                    view?.renderStatusBg(personalStatus.backGroundUrl)
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * The request body combines the caller's emoji and message with the image JSON of the last
     * stored people image and a newly constructed LbsInfo.
     */
    fun setPersonalStatus(setStatusData: SetStatusData){
        val realm = RealmHelper()
        val imageJson = realm.lastPeopleImage.imageJson
        realm.close()

        val personalStatus = PersonalStatus()
        personalStatus.emojiId = setStatusData.emojiId
        personalStatus.message = setStatusData.message
        personalStatus.imageJson = imageJson
        personalStatus.lbsInfo = LbsInfo()

        addSubscription(apiStores.setPersonalStatus(personalStatus), object : ApiCallback<Any>(){
            override fun onSuccess(code: Int, msg: String?, model: Any) {
                view?.setStatusSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }
        })
    }

    /**
     * Carries the caller's choice; emojiId defaults to 0 and message to empty.
     */
    class SetStatusData{
        var emojiId: Int = 0
        var message: String = ""
    }

}
