/*
 * Saves a nickname for the user id held by the newest stored token. It reads that id from
 * RealmHelper, shows a loading state on the view and sends the formatted name to the server.
 * Success, the failure message and the end of the request are each passed back to the view.
 */
package com.lorrizo.buddy.logicLayer.presenter.nickname

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.realm.Token
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.NickNameUtil
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.nickName.PhoneSetNickNameView

/**
 * 手机第一次登录 设置用户名
 */
class PhoneSetNickNamePresenter(context: Context?, mvpView: PhoneSetNickNameView) : BasePresenter<PhoneSetNickNameView>(context, mvpView) {

    // 网络请求 保存昵称
    fun saveNickName(nickName: String) {
        // An empty nickname makes the call do nothing: no request is sent and no loading state is
        // shown.
        if (!StringUtils.isEmpty(nickName)) {
            // 直接上传用户名称
            val dataBase = RealmHelper()
            val tokenModel: Token = dataBase.getLastToken()
            val userId = tokenModel.userId
            // The database is closed before the request starts, so only the userId read just above
            // is used afterwards.
            dataBase.close()
            getView()?.showSettingNickNameLoading()
            // The raw input goes through NickNameUtil.formatNickName before it is sent.
            addSubscription(apiStores.setNick(userId, NickNameUtil.formatNickName(nickName)), object : ApiCallback<Any>() {
                override fun onSuccess(code:Int,msg:String?,model: Any) {
                    getView()?.setPhoneLoginUserNameSuccess()
                }

                override fun onFailure(code:Int,msg: String?) {
                    getView()?.requestDataFailed(msg)
                }

                override fun onFinish() {
                    getView()?.hideSettingNickNameLoading()
                }
            })
        }
    }
}
