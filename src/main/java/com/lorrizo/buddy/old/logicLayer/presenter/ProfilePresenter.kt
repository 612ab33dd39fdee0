/*
 * Backs a profile screen. On construction it copies the cached token and people image from
 * RealmHelper into fields. Each public method then either pushes those cached values to the
 * ProfileView or starts a request through addSubscription, whose ApiCallback writes the result
 * back into fields, local stores and the view. updateUserInfo and getBudCoin show cached data
 * first and then overwrite it with the server response. showId is filled only when updateUserInfo
 * succeeds, so showShowId and copyUserId see an empty value before that.
 */
package com.lorrizo.buddy.old.logicLayer.presenter

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.feature.team.data.TeamListResposeData
import com.lorrizo.buddy.old.data.DataManager
import com.lorrizo.buddy.old.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total
import com.lorrizo.buddy.old.logicLayer.manager.PeopleImageManager
import com.lorrizo.buddy.old.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.uiLayer.core.utils.ClipboardUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.NickNameUtil
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.MMKVUtils
import com.lorrizo.buddy.old.uiLayer.view.profile.ProfileView
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import org.apache.commons.lang3.RandomUtils

class ProfilePresenter(context: Context?, mvpView: ProfileView?) : BasePresenter<ProfileView>(context, mvpView) {
    /**
     * Starts false and becomes true only when getTeams succeeds with a non-empty teamInfo; a
     * failed request leaves the previous value.
     */
    var hasTeam = false
    /**
     * Empty until updateUserInfo succeeds, since init does not fill this field.
     */
    private var showId = ""
    private var userId = ""
    var nickname = ""
    private var headUrl = ""
    private var idPhotoUrl = ""
    private var showID = ""

    /**
     * Any missing token or people image leaves the matching fields as empty strings. The helper is
     * closed straight away because the values are copied out.
     */
    init {
        val dbHelper = RealmHelper()
        if (dbHelper.lastToken != null) {
            userId = dbHelper.lastToken?.userId ?: ""
            nickname = dbHelper.lastToken?.nickName ?: ""
        }
        if (dbHelper.lastPeopleImage != null) {
            headUrl = dbHelper.lastPeopleImage?.headUrl ?: ""
            idPhotoUrl = dbHelper.lastPeopleImage?.idPhotoUrl ?: ""
            showID = dbHelper.lastPeopleImage?.showId ?: ""
        }
        dbHelper.close()
    }

    /**
     * Empty input returns before showLoading, so no loading state is left open. The server gets
     * the formatted nickname, but the raw nickName is what gets stored locally and shown.
     */
    fun saveNickName(nickName: String) {
        if (StringUtils.isEmpty(nickName)) {
            return
        }
        view?.showLoading()
        // This helper stays open until onSuccess or onFailure closes it. onFinish only hides the
        // loading indicator.
        val helper = RealmHelper()
        addSubscription(
            apiStores.setNick(helper.lastToken?.userId ?: "",
                NickNameUtil.formatNickName(nickName)),
            object : ApiCallback<Any?>() {
                override fun onSuccess(code: Int, msg: String?, model: Any?) {
                    // Writing the new nick into both the stored token and the stored people image
                    // means the next presenter's init reads it.
                    val token = helper.lastToken
                    token?.nickName = nickName
                    helper.updateToken(token)
                    val peopleImage = helper.lastPeopleImage
                    peopleImage?.nick = nickName
                    helper.updatePeopelImage(peopleImage)
                    this@ProfilePresenter.nickname = nickName
                    view?.changeNickNameSuccess(nickName)
                    helper.close()
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                    helper.close()
                }

                override fun onFinish() {
                    view?.hideLoading()
                }
            })
    }

    fun copyUserId() {
        // Before updateUserInfo has set showId, the ID to copy comes from ProfileManager instead.
        if (StringUtils.isEmpty(showId)) {
            ClipboardUtils.copyToClipboard(context, "buddy_user_id", ProfileManager.getShowId())
        } else {
            ClipboardUtils.copyToClipboard(context, "buddy_user_id", showId)
        }
        BudToastUtils.showShort("BUD ID 已经复制到剪贴板了")
    }

    fun updateUserInfo() {
        // The cached head URL is shown at once, and the server's headUrl replaces it on success.
        // If init found no token, userId is "" and the request is sent with that.
        if (headUrl.isNotEmpty()) {
            view?.loadProfileHeadUrltoView(headUrl)
        }
        addSubscription(
            apiStores.getRoleImage(userId),
            object : ApiCallback<PeopleImage>() {
                override fun onSuccess(code: Int, msg: String?, peopleImage: PeopleImage) {
                    showId = peopleImage.showId
                    nickname = peopleImage.nick
                    // The fresh image is handed to both PeopleImageManager and DataManager, then
                    // each part is rendered.
                    PeopleImageManager.updatePeopleImage(peopleImage)
                    DataManager.updatePeopleImage(peopleImage)
                    view?.updateProfileHeadUrl(peopleImage.headUrl)
                    view?.updateShowID(peopleImage.showId)
                    view?.updateNickName(peopleImage.nick)
                    view?.renderBio(peopleImage.intro, peopleImage.atDatas)
                    // Official info is rendered only when non-null, and the new official info only
                    // when non-empty, so absent data leaves those views untouched.
                    if (peopleImage.officialInfo != null) {
                        view?.renderOfficalInfo(peopleImage.officialInfo!!)
                    }
                    if (!peopleImage.newOfficialInfo.isNullOrEmpty()) {
                        view?.renderNewOfficalInfo(peopleImage.newOfficialInfo!!)
                    }
                    val cornerMark = peopleImage.cornerMark
                    if (cornerMark.isNotEmpty()) {
                        view?.renderDays(cornerMark)
                    }
                    //社交数据
                    peopleImage.socialInfo?.let {
                        view?.showSocialInfo(it)
                    }
                    //显示星座
                    val constellationEmoji = peopleImage.constellationEmoji
                    val birthday = peopleImage.birthday
                    // An empty emoji switches the view to its empty constellation state instead of
                    // showing the birthday.
                    if (constellationEmoji.isNotEmpty()) {
                        view?.showConstellationEmoji(constellationEmoji, birthday)
                    } else {
                        view?.showConstellationEmpty()
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {}
            }
        )
    }

    //获取bc
    fun getBudCoin(): Unit? {
        // Any total cached in MMKV is shown before the request. On success the response is saved
        // there, so the next call shows it right away. The method always returns Unit.
        if (MMKVUtils.getBudCoinData() != null) {
            view?.showBudCoin(MMKVUtils.getBudCoinData())
        }
        addSubscription(
            apiStores.totalCoin,
            object : ApiCallback<Total>() {
                override fun onSuccess(code: Int, msg: String?, total: Total) {
                    MMKVUtils.saveBudCoinData(total)
                    view?.showBudCoin(total)
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {}
            }
        )
        return Unit
    }

    private fun getShowId(): String {
        return if (!StringUtils.isEmpty(showId)) {
            showId
        } else ""
    }

    fun showShowId() {
        // Before updateUserInfo succeeds, this sends an empty string.
        view?.updateShowID(getShowId())
    }

    fun getRandomBackgroundColor(): String {
        val randomColorList = arrayOf(
            "#C62B2A",
            "#D55587",
            "#E68400",
            "#F5D53A",
            "#ADC824",
            "#5DCCFF",
            "#9B90C1",
            "#E9A5A1",
            "#ADD7FF",
            "#CBCCFF",
            "#872C37",
            "#000000",
            "#FFEDD1"
        )
        // nextInt(0, 13) excludes its upper bound, so the index runs 0 to 12 and covers every
        // entry. For example, 12 yields "#FFEDD1".
        return randomColorList[RandomUtils.nextInt(0, 13)]
    }

    /**
     * Sends an empty first argument with the userId loaded in init. Failure changes nothing, so
     * hasTeam keeps its old value.
     */
    fun getTeams() {
        addSubscription(
            apiStores.teams("", userId),
            object : ApiCallback<TeamListResposeData>() {
                override fun onSuccess(code: Int, msg: String?, data: TeamListResposeData) {
                    data.teamInfo.let {
                        hasTeam = !it.isNullOrEmpty()
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                }

                override fun onFinish() {
                }

            }
        )
    }
}
