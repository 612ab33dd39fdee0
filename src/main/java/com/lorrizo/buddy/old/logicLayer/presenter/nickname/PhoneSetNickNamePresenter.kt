/*
 * Sends a nickname for the user whose id is stored in the local token, and shows a loading state
 * for as long as the request runs.
 */
package com.lorrizo.buddy.old.logicLayer.presenter.nickname

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.NickNameUtil
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.view.nickName.PhoneSetNickNameView

class PhoneSetNickNamePresenter(context: Context?, mvpView: PhoneSetNickNameView): BasePresenter<PhoneSetNickNameView>(context, mvpView) {


    fun saveNickName(nickName:String){
        // StringUtils.isEmpty is true for null or zero length, so a whitespace-only name still
        // gets sent.
        if(!StringUtils.isEmpty(nickName)){

            val helper = RealmHelper()
            val uid = helper.lastToken.userId
            // The helper is closed before the request because only the user id is needed.
            helper.close()

            view?.showSettingNickNameLoading()
            // The server receives the formatted name, but on success the view gets the raw
            // nickName as typed.
            addSubscription(apiStores.setNick(uid,NickNameUtil.formatNickName(nickName)),
                    object: ApiCallback<Any?>() {
                        override fun onSuccess(code: Int, msg: String?, model: Any?) {
                            view?.setPhoneLoginUserNameSuccess(nickName)
                        }

                        override fun onFailure(code: Int, msg: String?) {
                            view?.requestDataFailed(msg)
                        }

                        override fun onFinish() {
                            view?.hideSettingNickNameLoading()
                        }

                    })
        }
    }

}
