/*
 * Drives the settings screen: it builds the fixed list of setting rows, saves a nickname to the
 * server and then mirrors it into Realm, reads the stored nickname, and handles quitting or
 * logging out. Network calls go through BasePresenter's apiStores and addSubscription. Results go
 * back to the SettingsView through its nullable view reference. The user id for each request comes
 * from the last Token that RealmHelper holds, so a token must already be stored before quit or
 * saveNickName run.
 */
package com.lorrizo.buddy.logicLayer.presenter.settings

import android.content.Context

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.core.tools.TokenExpiredUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.BuddySettingBean
import com.lorrizo.buddy.logicLayer.bean.Gender
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.realm.Token
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.core.utils.NickNameUtil
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.view.settings.SettingsView

class SettingsPresenter(context: Context?, mvpView: SettingsView?) : BasePresenter<SettingsView>(context, mvpView) {
    fun realLogout() {
        TokenExpiredUtils.realLogout()
    }

    /**
     * Sends gender 0 for the current user and logs out only once that call succeeds. On failure
     * the user stays logged in, and the view gets the message, with a null message replaced by an
     * empty string. Both branches hide the loading indicator themselves because onFinish is empty
     * here.
     */
    fun quit() {
        view?.showLoading()
        val userId = RealmHelper().lastToken.userId
        addSubscription(
            apiStores.setGender(userId, 0),
            object : ApiCallback<Gender>() {
                override fun onSuccess(
                    code: Int,
                    msg: String?,
                    data: Gender
                ) {
                    view?.hideLoading()
                    TokenExpiredUtils.realLogout()
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.hideLoading()
                    view?.requestDataFailed(msg ?: "")
                }

                override fun onFinish() {}
            })
    }

    /**
     * Builds the rows from four parallel arrays joined by index: icon, title, optional subtitle
     * and a tag the view can match on. All four arrays must hold 13 entries to match the loop
     * range, since index 12 is read from each. Adding a row means extending every array and the
     * range together.
     */
    fun getBuddySettingBean(): List<BuddySettingBean> {
        val imageIds =
            intArrayOf(
                R.mipmap.button_edit,
                R.mipmap.icon_account,
                R.mipmap.icon_bind,
                R.mipmap.icon_shake,
                R.mipmap.icon_bg,
                R.mipmap.icon_mark,
                R.mipmap.icon_fire,
                R.mipmap.icon_reset,
                R.mipmap.icon_grade,
                R.mipmap.icon_privacy,
                R.mipmap.icon_feedback,
                R.mipmap.icon_quit,
                R.mipmap.icon_n
            )
        val name = arrayOf(
            "编辑昵称",
            "个人简介",
            "账号绑定",
            "震动特效",
            "透明背景",
            "显示水印",
            "互动标识",
            "变身",
            "用户协议",
            "隐私政策",
            "反馈给我们",
            "离岛",
            "注销"
        )

        // Only two rows have a subtitle; the rest use an empty string.
        val subName = arrayOf(
            "",
            "",
            "",
            "转动转盘选造型时附带震动体验",
            "大头贴和贴纸保存后为透明背景",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            ""
        )
        val values =
            arrayOf(
                "changeName",
                "changbio",
                "bind",
                "shake",
                "tran_bg",
                "watermark",
                "inlogo",
                "REMAKE",
                "agree",
                "privacy",
                "feedback",
                "logout",
                "quit"
            )
        val buddySettingBeanList = ArrayList<BuddySettingBean>()
        for (i in 0..12) {
            val buddySettingBean = BuddySettingBean()
            buddySettingBean.imageId = imageIds[i]
            buddySettingBean.name = name[i]
            buddySettingBean.subName=subName[i]
            buddySettingBean.tag = values[i]
            buddySettingBeanList.add(buddySettingBean)
        }
        return buddySettingBeanList
    }

    /**
     * A blank name never reaches the server and only shows a toast. The server receives the name
     * as formatted by NickNameUtil. The Token and PeopleImage in Realm store the raw input, and
     * only after the server accepts it.
     */
    fun saveNickName(nickName: String){
        val mRealmHelper = RealmHelper()
        if(!StringUtils.isEmpty(nickName)) {
            view?.showLoading()
            addSubscription(
                apiStores.setNick(mRealmHelper.lastToken.userId, NickNameUtil.formatNickName(nickName)),
                object : ApiCallback<Any>() {
                    override fun onSuccess(
                        code: Int,
                        msg: String?,
                        model: Any
                    ) {
                        var mToken: Token = mRealmHelper.lastToken
                        mToken.setNickName(nickName)
                        mRealmHelper.updateToken(mToken)
                        var mPeopleImage: PeopleImage = mRealmHelper.lastPeopleImage
                        mPeopleImage.nick = nickName

                        mRealmHelper.updatePeopelImage(mPeopleImage)

                        view?.changeNickNameSuccess(nickName)

                    }

                    override fun onFailure(code: Int, msg: String?) {
                        view?.requestDataFailed(msg)
                    }

                    // The loading indicator is hidden here rather than in onSuccess or onFailure.
                    override fun onFinish() {
                        view?.hideLoading()
                    }
                })
        } else {
            ToastUtils.showShort("名称不能为空")
        }
    }

    /**
     * Reads the nickname from the last PeopleImage and turns a null or empty value into an empty
     * string, so the caller gets a non-null result.
     */
    fun getNickName(): String {
        var helper = RealmHelper()
        var image = helper.lastPeopleImage
        helper.close()
        var nickName = image.nick
        if (StringUtils.isEmpty(nickName)) {
            nickName = ""
        }
        return nickName
    }
}
