/*
 * Loads pages of selfies for the most recently stored people image, and uploads a chosen body
 * photo and head photo before saving their URLs to the server. It also shares a bitmap through the
 * system share sheet. The fields cookie and isEnd hold paging state across calls to getSelfieList,
 * and a first request resets them. Avatar saving is a strict chain: the body upload must succeed
 * before the head upload starts, and the head upload must succeed before setHeadUrl is called. All
 * results reach the screen through the SpecialHeadView callbacks.
 */
package com.lorrizo.buddy.feature.speicalhead

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.listener.SystemShareCallback

class SpecialHeadPresenter(context: Context?, mvpView: SpecialHeadView) :
    BasePresenter<SpecialHeadView>(context, mvpView) {

    /**
     * Paging cursor returned by each successful response and sent back with the next request; it
     * is empty for the first page.
     */
    private var cookie: String = ""
    /**
     * End flag copied from the last successful response; it is only compared with 1 inside
     * onSuccess.
     */
    private var isEnd: Int = 0

    fun getSelfieList(isFirstDataRequest: Boolean) {
        // Resetting the cursor makes a refresh start from the first page instead of continuing
        // after the previous one.
        if (isFirstDataRequest) {
            cookie = ""
            isEnd = 0
        }

        // The helper is closed right after the image id is read, so it stays open only for this
        // lookup.
        val realmHelper = RealmHelper()
        val imageId = realmHelper.lastPeopleImage.imageId
        realmHelper.close()

        addSubscription(
            apiStores.getSelfieList(imageId, cookie, 1),
            object : ApiCallback<GetSelfieList>() {
                override fun onSuccess(code: Int, msg: String?, model: GetSelfieList) {
                    // 获取selfieList
                    val selfieList = model.selfieList
                    // A null or empty page is not rendered, but the cursor and end flag below are
                    // still updated.
                    if (!selfieList.isNullOrEmpty()) {
                        view?.renderSelfieList(selfieList, isFirstDataRequest)
                    }

                    // Example: a response with cookie "c2" and isEnd 0 makes the next non-first
                    // call request the page after "c2".
                    cookie = model.cookie
                    isEnd = model.isEnd
                    // When isEnd is 1, the view receives continueOnline as the day count for its
                    // end state.
                    if (isEnd == 1) {
                        view?.isEnd(model.continueOnline)
                    }

                    // 底部提示文案
                    if (model.bottomText.isNotEmpty()) {
                        // Unlock info is pushed only when bottomText has content, so an empty text
                        // leaves any earlier info on screen.
                        val friendsCount = model.friendsCount
                        val continueOnline = model.continueOnline
                        view?.setUnlockInfo(friendsCount, continueOnline, model.bottomText)
                    }

                }

                // The cursor and end flag are left unchanged, so the next call asks for the same
                // page again.
                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {  }
            })

    }

    fun uploadAvatarFileToAliyun(
        selfieId: Int,
        bodyPath: String,
        headPath: String,
        position: Int
    ) {
        // Loading is hidden on the empty-path branch, on either upload failure, or in the
        // setHeadUrl callback's onFinish.
        view?.showLoading()
        if (bodyPath.isNotEmpty() && headPath.isNotEmpty()) {
            //先上传原照，再上传头像
            OSSUtils.uploadFileToOSS(context, bodyPath, "", object : OSSUtils.OSSCallBack {
                override fun onSuccess(bodyURL: String) {
                    // The head upload is nested so it starts only after the body upload succeeds;
                    // if the head upload fails, the body file has already been uploaded.
                    OSSUtils.uploadFileToOSS(context, headPath, "", object : OSSUtils.OSSCallBack {
                        override fun onSuccess(headURL: String) {
                            setSelfUserAvatarUrl(bodyURL, headURL, selfieId, position)
                        }

                        override fun onFailure(message: String) {
                            ToastUtils.showShort(message)
                            view?.hideLoading()
                        }
                    })
                }

                override fun onFailure(message: String) {
                    ToastUtils.showShort(message)
                    view?.hideLoading()
                }
            })
        } else {
            view?.hideLoading()
        }
    }

    private fun setSelfUserAvatarUrl(bodyURL: String?, headURL: String, selfieId: Int, position: Int) {
        val realmHelper = RealmHelper()
        val userId = realmHelper.lastToken.userId
        realmHelper.close()

        // The server request carries the user id from the last stored token together with both
        // uploaded URLs and the selfie id.
        val map = HashMap<String, Any?>()
        map["userId"] = userId
        map["headUrl"] = headURL
        map["IDPhotoUrl"] = bodyURL
        map["selfieId"] = selfieId
        addSubscription(apiStores.setHeadUrl(map),
            object : ApiCallback<Any>() {
                override fun onSuccess(code: Int, msg: String?, model: Any) {
                    // The selfie id is stored locally only after the server accepts the new
                    // avatar.
                    SPStaticUtils.put("SELFIE_ID", selfieId)
                    view?.saveSelfAvatarSuccess(position, headURL)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    view?.hideLoading()
                }
            })
    }

    fun systemShare(bmp: Bitmap?, callback: SystemShareCallback) {
        // With a null bitmap nothing is shared.
        bmp?: return

        // If nothing is stored, the transparent background defaults to off and the watermark
        // defaults to on.
        val isTransparentBg = SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE",false)
        val isWatermark = SPStaticUtils.getBoolean("WATERMARK_ENABLE",true)
        ShareToolsManager.shareBitmapToSystem(context, bmp, isTransparentBg, isWatermark)
    }

}
