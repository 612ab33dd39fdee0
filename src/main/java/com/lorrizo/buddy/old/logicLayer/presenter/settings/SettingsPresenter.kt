/*
 * Backs the settings screen, covering logout, the list of settings entries, and reading and
 * editing the nickname. quit asks the server to log out and clears the local session with
 * TokenExpiredUtils.realLogout only on success. realLogout clears the session directly, without
 * any request. saveNickName keeps one RealmHelper open across the asynchronous request, writes the
 * new name into both stored records after success, and closes the helper in each branch.
 */
package com.lorrizo.buddy.old.logicLayer.presenter.settings

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.old.dataLayer.core.tools.TokenExpiredUtils
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.BuddySettingBean
import com.lorrizo.buddy.old.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.old.uiLayer.core.utils.NickNameUtil
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.view.settings.SettingsView
import com.lorrizo.buddy.old.util.toast.BudToastUtils

class SettingsPresenter(context: Context?, mvpView: SettingsView?) : BasePresenter<SettingsView>(context, mvpView) {


    fun realLogout(){
        TokenExpiredUtils.realLogout()
    }


    fun quit(){
        view?.showLoading()
        // Loading is hidden in both onSuccess and onFailure because onFinish is left empty.
        addSubscription(apiStores.logout(),
                object: ApiCallback<Any?>() {

                    override fun onSuccess(code: Int, msg: String ?, data: Any?) {
                        view?.hideLoading()
                        TokenExpiredUtils.realLogout()

                    }
                    override fun onFailure(code: Int, msg: String?) {
                        view?.hideLoading()
                        // A null message is replaced with an empty string before it reaches the
                        // view.
                        view?.requestDataFailed(msg ?: "")
                    }

                    override fun onFinish() {

                    }
                })
    }



    /**
     * Builds a new list on each call and pairs each title with the tag at the same index, for
     * example index 10 with "logout". Both arrays hold 12 entries, and code must stay at least as
     * long as title or code[index] throws.
     */
    fun getBuddySettingBean():List<BuddySettingBean>{

        val title = arrayOf("青少年模式","编辑昵称","生日","个人简介","账号绑定","互动标识",
                "切换性别","用户协议","隐私政策","反馈给我们","退出登录","注销账号")

        val code = arrayOf("youth","changeName","birthday","changbio","bind","inlogo",
                "REMAKE","agree","privacy","feedback","logout","quit")

        val list = mutableListOf<BuddySettingBean>()
        title.forEachIndexed { index, s ->
            val beanData = BuddySettingBean()
            beanData.name = s
            beanData.tag = code[index]
            list?.add(beanData)
        }

        return list

    }


    //  保存昵称
    fun saveNickName(nickName:String){


        // Opened before the check because both branches use it, and closed in the else branch,
        // onSuccess and onFailure.
        val helper = RealmHelper()

        // 非空校验
        if (!StringUtils.isEmpty(nickName)) {
            view?.showLoading()
            addSubscription(apiStores.setNick(helper.lastToken.userId, NickNameUtil.formatNickName(nickName)),
                    object: ApiCallback<Any?>() {
                        override fun onSuccess(code: Int, msg: String?, model: Any?) {
                            // Re-reads the token after the response and stores the raw nickName,
                            // not the formatted one sent to the server.
                            val map = helper.lastToken
                            map.nickName = nickName
                            helper.updateToken(map)
                            // 保存更新到本地
                            val maptwo = helper.lastPeopleImage
                            // Applies the same change to the people image record, so both local
                            // copies hold the new name.
                            maptwo.nick = nickName
                            helper.updatePeopelImage(maptwo)
                            helper.close()
                            view?.changeNickNameSuccess(nickName)

                        }
                        override fun onFailure(code: Int, msg: String?) {
                            helper.close()
                            view?.requestDataFailed(msg)
                        }
                        override fun onFinish() {
                            view?.hideLoading()
                        }
                    })
        }else{
            helper.close()
            BudToastUtils.showShort("名称不能为空")
        }

    }


    fun getNickName():String{
        val helper = RealmHelper()
        //获取
        val maptwo = helper.lastPeopleImage
        helper.close()

        // Returns an empty string when the stored nick is null or empty, so callers never receive
        // null.
        return if (!StringUtils.isEmpty(maptwo.nick)) {
            maptwo.nick
        } else {
            ""
        }

    }

}
