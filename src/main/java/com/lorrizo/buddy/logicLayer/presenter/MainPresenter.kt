/*
 * Coordinates the main screen: it reacts to lifecycle timing, polls badge counts, loads the friend
 * list, shares images to WeChat, QQ, the system sheet and the album, and checks for resource
 * updates, reporting results back through MainView. The user id is read once from the last stored
 * Realm token at construction, and the follow, push-token, role-image and avatar requests return
 * early while it is empty. recordOutScreenTime must be called before the two check methods for
 * their thresholds to mean time away from the screen. The follow getter must succeed with a
 * non-empty list before loadMore, because loadMore sends back the cookie and end flag that getter
 * stores. Network calls go through addSubscription with ApiCallback, except the resource check,
 * which subscribes to its Observable directly.
 */
package com.lorrizo.buddy.logicLayer.presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.feature.cocoscreator.CocosGameResourceManager
import com.lorrizo.buddy.logicLayer.bean.CheckSource
import com.lorrizo.buddy.logicLayer.bean.ExceptionReportBean
import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.bean.UmengToken
import com.lorrizo.buddy.logicLayer.bean.coin.EmojiTask
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.ReportType
import com.lorrizo.buddy.logicLayer.bean.wardrobe.WardobeGenderType
import com.lorrizo.buddy.logicLayer.manager.CleanDataManager
import com.lorrizo.buddy.logicLayer.manager.ExceptionReportManager
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.logicLayer.manager.cardcollect.CardCollectManager
import com.lorrizo.buddy.logicLayer.manager.config.GloadResourceManager
import com.lorrizo.buddy.logicLayer.manager.extra.MasterManager
import com.lorrizo.buddy.logicLayer.manager.friend.record.RecordFriendManager
import com.lorrizo.buddy.logicLayer.manager.livediary.LiveDiaryManager
import com.lorrizo.buddy.logicLayer.manager.main.HandleColorManager
import com.lorrizo.buddy.logicLayer.manager.material.MaterialComicManager
import com.lorrizo.buddy.logicLayer.manager.material.callback.GetMaterialComicCallback
import com.lorrizo.buddy.logicLayer.manager.monitor.MonitorManager
import com.lorrizo.buddy.logicLayer.manager.monitor.bean.MonitorExceptionType
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.manager.timer.RedPointTimerManager
import com.lorrizo.buddy.logicLayer.manager.UpdateResourceManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.MyDiyManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.WardrobeManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.bean.diy.CustomfaceData
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.FriendDiyManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.diy.GetAllDiyCallback
import com.lorrizo.buddy.uiLayer.AndroidApplication
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.GetSelfieDetailCallback
import com.lorrizo.buddy.uiLayer.listener.GetSelfieIdCallback
import com.lorrizo.buddy.uiLayer.listener.PrepareUpdateResourceCallback
import com.lorrizo.buddy.uiLayer.listener.ShareToAlbumCallback
import com.lorrizo.buddy.uiLayer.listener.SystemShareCallback
import com.lorrizo.buddy.uiLayer.listener.share.QQOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.SaveToGalleryCallback
import com.lorrizo.buddy.uiLayer.listener.timer.RedPoineTimerCallback
import com.lorrizo.buddy.uiLayer.view.MainView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mmkv.MMKV
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

import java.io.ByteArrayOutputStream
import java.util.HashMap

import org.apache.commons.lang3.RandomUtils
import org.greenrobot.eventbus.EventBus

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements IUiListener so it can pass itself as the listener to shareToQQ; all four callbacks
 * below are empty, so QQ mini program share outcomes are ignored.
 */
class MainPresenter : BasePresenter<MainView>, IUiListener {

    /** view 构造 */
    constructor(mContext: Context, mvpView: MainView) : super(mContext, mvpView)

    /** 当前用户id 若本地获取不到 则为空 */
    private var userId = ""
    /**
     * Paging token from the last non-empty getFollow response; it stays null until the follow
     * getter succeeds with at least one user, and loadMore sends it back to fetch the next page.
     */
    private var cookie: String? = null
    /**
     * End-of-list flag copied from the follow responses; when it is 1, loadMore returns without a
     * request.
     */
    private var isEnd: Int = 0

    /**
     * Stays 0 until recordOutScreenTime runs, so both elapsed-time checks see the whole epoch in
     * milliseconds and pass on their first call.
     */
    private var onPauseTime: Long = 0
    private val updateWardrobeTime = 300000L    //  5 分钟更新时间
    private val uploadCardInfoTime = 60000L     //  1 分钟上传卡片信息间隔

    /**
     * Leaves userId empty when there is no stored token or its userId is empty; the follow,
     * loadMore, push token, role image and avatar methods then do nothing.
     */
    init {
        val realmHelper = RealmHelper()
        val token = realmHelper.getLastToken()
        realmHelper.close()
        if (token != null) {
            val uid = token.userId
            if (!StringUtils.isEmpty(uid)) {
                userId = uid
            }
        }
    }

    /**
     * 记录退出主界面时间 主要用于监测退出后是否长时间没有进入主页界面
     */
    fun recordOutScreenTime() {
        // The timestamp saved here is the reference point for both the wardrobe and the card
        // upload checks; neither check resets it.
        onPauseTime = System.currentTimeMillis()
    }

    /**
     * 检测是否需要更新衣橱数据
     */
    fun checkIsNeedUpdateWardrobeData() {
        // Example: after 6 minutes away, 360000 > 300000, so the wardrobe is refetched for the
        // gender Constant.isGirl selects; after 4 minutes nothing happens.
        if ((System.currentTimeMillis() - onPauseTime) > updateWardrobeTime) {
            WardrobeManager.getAllWardrobeData(if (Constant.isGirl()) WardobeGenderType.FEMALE else WardobeGenderType.MALE)
        }
    }

    /**
     * 检测是否需要上传卡片信息
     */
    fun checkUploadCardInfos() {
        // One-minute threshold; because onPauseTime is not updated here, every call made after the
        // threshold repeats both uploads until the next recordOutScreenTime.
        if ((System.currentTimeMillis() - onPauseTime) > uploadCardInfoTime) {
            // Both uploads run only when a context is present; their failures are only logged, and
            // success needs no action.
            context?.let {
                CardCollectManager.handleUnUploadFavoritesCards(it, object : CardCollectManager.HandleUnUploadCardCallback {
                    override fun handleUnuploadCardSuccess() {}
                    override fun handleUnuploadCardFailed(errormessage: String) {
                        LogUtils.e(errormessage)
                    }
                })
                // Runs independently of the card upload above; neither callback waits for the
                // other.
                LiveDiaryManager.revealDiary(it, object : LiveDiaryManager.RevealDiaryCallback {
                    override fun revealDiarySuccess() {}
                    override fun revealDiaryFailed(errormessage: String) {
                        LogUtils.e(errormessage)
                    }
                })
            }
        }
    }

    /**
     * 预先加载 DIY 相关资源（自己的 DIY 数据 和 好友的 DIY 资源）
     */
    fun humanResources() {

        //  预加载并缓存自己的 DIY 数据

        preloadDiyListResources

        //  预加载好友的 DIY 资源
        FriendDiyManager.preloadFriendDiyResources()
    }

    /**
     * A property whose getter does work: each read starts the DIY resource preload and a full
     * fetch of the user's DIY data, so reading it twice does the work twice.
     */
    val preloadDiyListResources: Unit
        get() {
            //  预先加载 DIY 道具资源

            MyDiyManager.getPreloadDiyListResources()
            MyDiyManager.getAllMyDiyListData(object : GetAllDiyCallback {
                override fun getAllDiyFailed(errormessage: String) {}
                override fun getAllDiySuccess(customfaceData: CustomfaceData) {
                    // Each success overwrites the JSON cached under this MMKV key; a failure
                    // leaves the previous cache in place.
                    MMKV.defaultMMKV().encode("CUSTOMFACE_DIY_DATA", GsonUtils.toJson(customfaceData))
                }
            })
        }

    /**
     * 定时器任务 查询是否需要更新小红点
     */
    fun startTimerTask() {
        // Timer ticks call the red point request only when they arrive on the main thread; ticks
        // on any other thread are dropped, not rescheduled.
        RedPointTimerManager.startTimerTask(object : RedPoineTimerCallback {
            override fun redPointTimerOnCall() {
                if (ThreadUtils.isMainThread()) {
                    redPointNums
                }
            }
        })
    }

    /**
     * 停止定时器
     */
    fun stopTimerTask() {
        // Counterpart of startTimerTask; redPointNums can still be read directly after the timer
        // stops.
        RedPointTimerManager.stopTimerTask()
    }

    /**
     * APP 全局拉取接口 拉取红点数量
     */
    val redPointNums: Unit
        get() {
            // Reads the uid again from Realm instead of using the userId field, so a token stored
            // after this presenter was built is picked up; with no token or an empty uid no
            // request is sent.
            val realmHelper = RealmHelper()
            val token = realmHelper.getLastToken()
            val uid = token?.userId ?: ""
            realmHelper.close()
            if (!StringUtils.isEmpty(uid)) {
                addSubscription(apiStores.getNum(uid), object : ApiCallback<GetNum>() {
                    override fun onSuccess(code: Int, msg: String?, model: GetNum) {
                        // Any exception thrown while applying the counts to the view is caught and
                        // dropped, so later badges in this block are skipped for that response.
                        try {
                            model.apply {
                                if (view != null) {
                                    // smallPoint 1 shows a plain dot; 0 hides the dot and shows a
                                    // number when pointNum is positive or hides the number
                                    // otherwise; any other value leaves the badge untouched.
                                    cobuddyRedPoint?.apply {
                                        if (smallPoint == 1) {
                                            view?.showCobuddyRedpoint()
                                        } else if (smallPoint == 0) {
                                            view?.hideCobuddyRedpoint()
                                            //  有数量时显示数字
                                            if (pointNum > 0) {
                                                view?.showCobuddyPointnumber(pointNum)
                                            } else {
                                                view?.hideCobuddyNumberPoint()
                                            }
                                        }
                                    }
                                    // This pointNum is the model's own field, not the one inside
                                    // cobuddyRedPoint; isNew == 1 sets the MMKV flag to true and
                                    // posts SHOW_PROFILE_REDPOINT, and nothing in this class sets
                                    // the flag back to false.
                                    pointNum?.apply {
                                        if (isNew == 1) {
                                            MMKV.defaultMMKV().encode(MMKVTag.POINTNUM_NEW.name, true)
                                            EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.SHOW_PROFILE_REDPOINT, null))
                                        }
                                    }
                                    // Only shows a count; a zero count does not call any hide
                                    // method, so a badge already shown stays until the view clears
                                    // it.
                                    followRedPoint?.let {
                                        if (it.pointNum > 0) {
                                            view?.showNewFriendsNum(it.pointNum)
                                        }
                                    }
                                    // Needs both feedFlow and followStatus; if either is missing
                                    // the neighbour badge is not touched. Example: newFeedCount 3
                                    // and newStatusNum 0 render (1, true, false); both zero render
                                    // (0, false, false).
                                    feedFlow?.let { feedFlow ->
                                        followStatus?.let { followStatus ->
                                            if (feedFlow.newFeedCount > 0 || followStatus.newStatusNum > 0) {
                                                view?.renderNeiborRedpoint(1, feedFlow.newFeedCount > 0, followStatus.newStatusNum > 0)
                                            } else {
                                                view?.renderNeiborRedpoint(0, false, false)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }

                    // Badge polling fails silently; the next timer tick simply tries again.
                    override fun onFailure(code: Int, msg: String?) {}
                    override fun onFinish() {}
                })
            }
        }

    /**
     * Loads the first page by sending an empty cookie. An empty list shows the empty state and
     * leaves cookie and isEnd as they were; otherwise the list is shown as a first page, the
     * paging state is stored and the whole response is cached as JSON under FRIEND_CACHE.
     */
    val follow: Unit
        get() {
            // The getter's type is Unit, so the early exit returns Unit explicitly.
            if (StringUtils.isEmpty(userId)) return Unit
            addSubscription(apiStores.getFollow(userId, ""), object : ApiCallback<Follow>() {
                override fun onSuccess(code: Int, msg: String?, model: Follow) {
                    if (model.userData == null || model.userData.isEmpty()) {
                        view?.showFriendsEmpty()
                    } else {
                        view?.showFollower(true, model)
                        cookie = model.cookie
                        isEnd = model.isEnd
                        //缓存本地
                        MMKV.defaultMMKV().encode(MMKVTag.FRIEND_CACHE.name, GsonUtils.toJson(model))
                    }
                }

                override fun onFailure(code: Int, msg: String?) {
                    view?.requestDataFailed(msg)
                }

                override fun onFinish() {}
            })
        }

    /**
     * Both branches give the same string as userId, which is never null.
     */
    fun getUserId(): String {
        return if (StringUtils.isEmpty(userId)) "" else userId
    }

    /**
     * Appends the next page: showFollower gets false here instead of true. An empty page changes
     * no state, so the next call repeats the same request; pages fetched here are not written to
     * the friend cache.
     */
    fun loadMore() {
        if (isEnd == 1) return
        if (StringUtils.isEmpty(userId)) return
        addSubscription(apiStores.getFollow(userId, cookie!!), object : ApiCallback<Follow>() {
            override fun onSuccess(code: Int, msg: String?, model: Follow) {
                if (model.userData == null || model.userData.isEmpty()) {
                } else {
                    view?.showFollower(false, model)
                    cookie = model.cookie
                    isEnd = model.isEnd
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }

    /**
     * 微信小程序用
     * @param type
     * @param path
     */
    fun openMiniProgram(type: Int, path: String, localPath: String?) {
        // Passes empty strings for the friend fields and color, and null for the bitmap. With type
        // 2 this overload sends nothing, because type 2 takes its thumbnail only from the bitmap
        // argument and the method returns when that is null.
        openMiniProgram(type, path, "", "", "", null, localPath, "")
    }

    /**
     * 微信小程序用
     * @param type
     * @param path 分享的图片url
     * @param nickName 好友昵称  type = 2时用到
     * @param friendId 好友ID  type = 2时用到
     * @param friendUid 好友uid  type = 2时用到
     * @param bitmap 图片  type = 2时用到
     */
    fun openMiniProgram(type: Int, path: String, nickName: String, friendId: String, friendUid: String?, bitmap: Bitmap?, localPath: String?, color: String?) {
        // One helper serves all the token and profile lookups below and is closed only after the
        // title is chosen.
        val realmHelper = RealmHelper()
        val url = "https://headurl.app.example/$path"//头像
        val uid = ProfileManager.getShowId()
        val nick = realmHelper.getLastToken().nickName//昵称
        val headUrl = realmHelper.getLastPeopleImage().headUrl
        val debug = if (Constant.DEBUG) 1 else 0
        // Default path for types other than 1 and 2; types 1 and 2 replace it below. Values are
        // joined into the query string as they are given.
        var miniPath = "/pages/invite-friend-receive/invite-friend-receive?uid=" + uid + "&nick=" + nick + "&path=" + url + "&multiperson=0&headUrl=" + headUrl + "&debug=" + debug + "&from=cartoon"
        val emojiPath = "/pages/invite-friend-receive/invite-friend-receive?uid=" + uid + "&nick=" + nick + "&path=" + url + "&headUrl=" + headUrl + "&from=addFriend&debug=" + debug
        // Built for every type, and color is force-unwrapped, so callers must pass a non-null
        // color even when type is not 2.
        val invitePath = "/pages/invite-friend-receive/invite-friend-receive?uid=" + friendId + "&color=" + HandleColorManager.handleColor(color!!) + "&nick=" + nickName + "&path=" + path + "&headUrl=" + path + "&from=addFriend" + "&debug=" + debug
        val title: String
        val cover: String?
        when (type) {
            // Type 1 uses the add-friend path with the emoji cover; the title always uses the
            // user's own nickname.
            1 -> {
                title = realmHelper.getLastPeopleImage().nick + "在BUD岛有新发现，速来！"
                cover = PathManager.FIRST_EMOJI_PNG
                miniPath = emojiPath
            }
            2 -> {
                // For type 2 the title depends on whether friendUid is the user's own id: sharing
                // one's own card gives the discovery title, and anyone else's gives the new-member
                // title with nickName appended.
                title = if (StringUtils.equals(friendUid, realmHelper.getLastPeopleImage().userId)) {
                    realmHelper.getLastPeopleImage().nick + "在BUD岛有新发现，速来！"
                } else {
                    "结识BUD友会新成员$nickName"
                }
                cover = PathManager.FIRST_COVER_PNG
                miniPath = invitePath
            }
            else -> {
                // Any type other than 1 or 2 keeps the cartoon path and the default cover.
                title = realmHelper.getLastPeopleImage().nick + "在BUD岛有新发现，速来！"
                cover = PathManager.FIRST_COVER_PNG
            }
        }
        realmHelper.close()
        // Loading is hidden before any early return, so the spinner disappears even when nothing
        // is sent.
        view?.hideLoading()
        var shareBitmap: Bitmap? = null
        // Thumbnail source in priority order: the passed bitmap for type 2, then the file at
        // localPath, then the cover file. decodeFile gives null for a missing or unreadable file,
        // and that ends the share silently.
        if (type == 2) {//好友邀请用传入的图片
            shareBitmap = bitmap
        } else if (!StringUtils.isEmpty(localPath)) {//有本地图片时用本地图片
            shareBitmap = BitmapFactory.decodeFile(localPath)
        } else if (!StringUtils.isEmpty(cover)) {//否则用封面图
            shareBitmap = BitmapFactory.decodeFile(cover)
        }
        val miniProgramObj = WXMiniProgramObject()
        miniProgramObj.webpageUrl = "http://app.example" // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_WECHAT_MINIPROGRAM_ID"     // 小程序原始id
        miniProgramObj.path = miniPath            //小程序页面路径，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        miniProgramObj.miniprogramType = Constant.WECHAT_MINIPROGRAM_TYPE// 正式版:0，测试版:1，体验版:2
        val msg = WXMediaMessage(miniProgramObj)
        msg.title = title
        msg.description = title
        if (shareBitmap == null) return
        // A non-square image is center-cropped first; if cropping throws, the original is kept and
        // is stretched to a square when scaled below.
        if (shareBitmap.height != shareBitmap.width) {
            try {
                shareBitmap = ImageUtil.centerCropBitmap(shareBitmap)
            } catch (e: Exception) {

            }
        }
        // The thumbnail is always 300x300, encoded as JPEG at quality 100.
        msg.thumbData = ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(shareBitmap!!, 300, 300, true), Bitmap.CompressFormat.JPEG, 100)
        val req = SendMessageToWX.Req()
        req.transaction = ""
        // Sends to a chat session; the transaction id is empty here, while wechatShareFriends uses
        // a timestamp.
        req.scene = SendMessageToWX.Req.WXSceneSession
        req.message = msg
        // The context must be an AppCompatActivity whose application is AndroidApplication, and
        // the WeChat API it holds must be non-null, or these lines throw.
        val androidApplication = (context as AppCompatActivity).application as AndroidApplication
        val api = androidApplication.getmWXAPI()!!
        api.sendReq(req)
    }

    /**
     * QQ三个小程序用
     * @param type
     * @param path 分享的图片url
     * @param nickName 好友昵称  type = 2时用到
     * @param friendId 好友ID  type = 2时用到
     * @param coverUrl 图片url  type = 2时用到
     */
    @JvmOverloads
    fun openQQMiniProgram(type: Int, path: String, nickName: String = "", friendId: String = "", coverUrl: String? = "", color: String? = "") {
        // Loading is hidden first, before any early return.
        view?.hideLoading()
        val realmHelper = RealmHelper()
        val imageUrl = "https://headurl.app.example/$path"//头像
        val uid = ProfileManager.getShowId()
        val nick = realmHelper.getLastToken().nickName//昵称
        val headUrl = realmHelper.getLastPeopleImage().headUrl
        val debug = if (Constant.DEBUG) 1 else 0
        val cartoonPath = "/pages/invite-friend-receive/invite-friend-receive?uid=" + uid + "&nick=" + nick + "&path=" + imageUrl + "&multiperson=0&headUrl=" + headUrl + "&debug=" + debug + "&from=cartoon"
        // The add-friend path is the default and stays in use for type 1; type 2 switches to the
        // invite path and all other types switch to the cartoon path.
        var miniPath = "/pages/invite-friend-receive/invite-friend-receive?uid=" + uid + "&nick=" + nick + "&path=" + imageUrl + "&headUrl=" + headUrl + "&from=addFriend" + "&debug=" + debug
        // Built for every type; color defaults to an empty string, but an explicit null from a
        // caller is force-unwrapped here.
        val invitePath = "/pages/invite-friend-receive/invite-friend-receive?uid=" + friendId + "&color=" + HandleColorManager.handleColor(color!!) + "&nick=" + nickName + "&path=" + path + "&headUrl=" + path + "&from=addFriend" + "&debug=" + debug
        val title: String
        title = when (type) {
            1 -> {
                realmHelper.getLastPeopleImage().nick + "在BUD岛有新发现，速来！"
            }
            2 -> {
                miniPath = invitePath
                "结识BUD友会新成员$nickName"
            }
            else -> {
                miniPath = cartoonPath
                realmHelper.getLastPeopleImage().nick + "在BUD岛有新发现，速来！"
            }
        }
        realmHelper.close()
        val params = Bundle()
        // Type 2 repeats the same new-member text the title already holds, so in practice the
        // description always equals the title.
        val description = if (type == 2) "结识BUD友会新成员$nickName" else title
        if (StringUtils.isEmpty(description)) return
        params.putString("title", "BUD")
        params.putString("summary", description)
        params.putString("targetUrl", "http://www.app.example")
        // Type 2 shares the caller's coverUrl as the image; other types share the URL built from
        // path.
        params.putString("imageUrl", if (type == 2) coverUrl else imageUrl)
        params.putString("mini_program_appid", "YOUR_QQ_MINIPROGRAM_APPID")
        params.putString("mini_program_path", miniPath)
        params.putString("mini_program_type", Constant.QQ_MINIPROGRAM_TYPE_2)
        params.putInt("req_type", 7)
        val androidApplication = (context as AppCompatActivity).application as AndroidApplication
        val mTencent = androidApplication.getmTencent()!!
        // The same Activity cast as the WeChat path is needed, and the QQ client object must be
        // non-null; this presenter receives the result through its empty IUiListener methods.
        mTencent.shareToQQ(context as AppCompatActivity, params, this)
    }

    /** 根据图片 分享表情到微信  */
    fun wechatShareFriends(bmp: Bitmap?) {
        // A null bitmap sends nothing.
        if (bmp == null) return
        val emoji = WXEmojiObject()
        // The emoji payload is a 400x400 PNG; Android ignores the quality value for PNG, so the 80
        // has no effect.
        emoji.setEmojiData(ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(bmp, 400, 400, true), Bitmap.CompressFormat.PNG, 80))

        val msg = WXMediaMessage()
        msg.mediaObject = emoji
        msg.title = "BUD表情"
        msg.description = "BUD表情"
        val thumb = Bitmap.createScaledBitmap(bmp, 120, 120, true)
        // The 120x120 thumbnail goes through bitmap2Bytes with a 30000 byte limit, so it may be
        // sent as JPEG rather than PNG.
        msg.thumbData = bitmap2Bytes(thumb, 30000)
        val req = SendMessageToWX.Req()
        // A timestamp makes the transaction id differ for each request.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = SendMessageToWX.Req.WXSceneSession
        val androidApplication = (context as AppCompatActivity).application as AndroidApplication
        val api = androidApplication.getmWXAPI()!!
        api.sendReq(req)
    }

    /**
     * 调起系统分享
     */
    fun systemShare(bmp: Bitmap?, callback: SystemShareCallback?) {
        if (bmp == null) return
        // The same two preference keys and defaults (transparency off, watermark on) are read by
        // qqShareFriend and shareToAlbum.
        val transparentBgEnable = SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false)
        val watermarkEnable = SPStaticUtils.getBoolean("WATERMARK_ENABLE", true)
        // The callback parameter is not passed on, so callers get no result from this method.
        ShareToolsManager.shareBitmapToSystem(context, bmp, transparentBgEnable, watermarkEnable)
    }

    /**
     * 发送图片到QQ好友
     * @param screenShot 图片
     */
    fun qqShareFriend(screenShot: Bitmap?) {
        if (screenShot == null) return
        val transparentBgEnable = SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false)
        val watermarkEnable = SPStaticUtils.getBoolean("WATERMARK_ENABLE", true)
        // Both QQ outcomes are ignored; no message reaches the view either way.
        ShareToolsManager.sharePictureToQQGoodFriend(context, screenShot, transparentBgEnable, watermarkEnable, object : QQOpenListener {
            override fun onQQOpenSuccess() {

            }

            override fun onQQOpenFailure(errorMessage: String) {

            }
        })
    }

    /**
     * Result callbacks for openQQMiniProgram; left empty, so a success, error, cancel or warning
     * causes no action.
     */
    override fun onComplete(o: Any) {
    }

    override fun onError(uiError: UiError) {
    }

    override fun onCancel() {
    }

    override fun onWarning(warning: Int) {
    }

    /**
     * 下载图片到相册
     * @param sourceBmp 图片
     */
    fun shareToAlbum(sourceBmp: Bitmap?, callback: ShareToAlbumCallback) {
        // A null bitmap returns without calling either callback method.
        if (sourceBmp == null) return
        var bmp: Bitmap = sourceBmp
        val transparentBgEnable = SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false)
        // Unless transparency is enabled, the image is put on a white background before the
        // watermark is added and before saving.
        if (!transparentBgEnable) {
            bmp = BitmapUtil.drawWhiteBgToBitmap(bmp)
        }
        try {
            val watermarkEnable = SPStaticUtils.getBoolean("WATERMARK_ENABLE", true)
            if (watermarkEnable) {
                // The watermark is decoded from resources on every call.
                val watermark = BitmapFactory.decodeResource(context.resources, R.mipmap.bud_watermark)
                // The watermark box is 42% of the image width by 8% of its height.
                val wmMaxWidth = bmp.width * 0.42f
                val wmMaxHeight = bmp.height * 0.08f
                // scaledHeight is the watermark height when its width fills the box; scaledWidth
                // is its width when its height fills the box; both keep the aspect ratio.
                val scaledHeight = watermark.height * wmMaxWidth / watermark.width
                val scaledWidth = watermark.width * wmMaxHeight / watermark.height
                var result: Bitmap
                // Each side of the comparison is the area of one candidate fit, so the smaller one
                // wins and stays inside the box. Example: a 1000x1000 image and a 200x50 watermark give a 420x80 box.
                // Fitting the width gives 420x105 (area 44100); fitting the height gives 320x80
                // (area 25600). The height fit is used.
                if (scaledHeight * wmMaxWidth < scaledWidth * wmMaxHeight) {
                    val scaledWaterMark = Bitmap.createScaledBitmap(watermark, wmMaxWidth.toInt(), scaledHeight.toInt(), true)
                    // The scaled watermark is drawn in the bottom-left corner with zero offsets.
                    result = ImageUtil.createWaterMaskLeftBottom(context, bmp, scaledWaterMark, 0, 0)
                } else {
                    val scaledWaterMark = Bitmap.createScaledBitmap(watermark, scaledWidth.toInt(), wmMaxHeight.toInt(), true)
                    result = ImageUtil.createWaterMaskLeftBottom(context, bmp, scaledWaterMark, 0, 0)
                }
                // The transparency flag is passed to the saver along with the watermarked image.
                ImageUtil.saveImageToGallery(context, result, transparentBgEnable, object : SaveToGalleryCallback {
                    override fun saveToGallerySuccess(fullFilePath: String) {
                        callback.shareToAlbumSuccess()
                    }

                    override fun saveToGalleryFailed(errorMessage: String) {
                        callback.shareToAlbumFailed(errorMessage)
                    }
                })
            } else {
                ImageUtil.saveImageToGallery(context, bmp, transparentBgEnable, object : SaveToGalleryCallback {
                    override fun saveToGallerySuccess(fullFilePath: String) {
                        callback.shareToAlbumSuccess()
                    }

                    override fun saveToGalleryFailed(errorMessage: String) {
                        callback.shareToAlbumFailed(errorMessage)
                    }
                })
            }
            // Success or failure is reported from the result delivered to SaveToGalleryCallback.
        } catch (e: Exception) {
            // Catches exceptions thrown before or during the save call, such as in decoding or
            // scaling; a null message becomes an empty string.
            callback.shareToAlbumFailed(e.message ?: "")
        }
    }

    /**
     * 获取头像链接
     * @return 头像链接
     */
    fun getAvaUrl(): String {
        // Returns an empty string when no profile record is stored.
        val realmHelper = RealmHelper()
        val peopleImage = realmHelper.getLastPeopleImage()
        realmHelper.close()
        return if (peopleImage != null) peopleImage.headUrl
        else ""
    }

    /**
     * 记录推送token
     */
    fun recordPushToken() {
        // The device token is read from preferences without a check, so an empty value is sent if
        // none was saved; only an empty userId stops the upload.
        val deviceToken = SPStaticUtils.getString("deviceToken")
        if (StringUtils.isEmpty(userId)) return
        val umengToken = UmengToken()
        umengToken.uid = userId
        umengToken.token = deviceToken
        // The server reply carries nothing this code uses; only a failure reaches the view.
        addSubscription(apiStores.recordPushToken(umengToken), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, model: Any?) {}
            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }

    //记录最近使用的表情
    fun recordRecently(type: Int, emojiId: Int) {
        // Unlike most requests here, this one does not check userId first.
        addSubscription(apiStores.recordRecently(type, emojiId), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, model: Any?) {}
            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }

    /**
     * 记录本地好友
     */
    fun recordChose(toUid: String?) {
        // A null or empty id is ignored; otherwise the choice is recorded locally by
        // RecordFriendManager.
        if (!StringUtils.isEmpty(toUid)) {
            RecordFriendManager.recordFriendChose(toUid)
        }
    }

    /**
     * 上报任务
     * @param emojiId 表情id
     */
    fun reportTask(emojiId: Int, emojiType: Int) {
        // With no view attached nothing is sent; otherwise loading is shown here and hidden in
        // onFinish.
        if (view == null) return
        view?.showLoading()
        val params: MutableMap<String, Any?> = HashMap()
        // The request map has two entries: the play-emoji task code under "id" and the emoji id
        // and type under "emojiTask".
        params["id"] = ReportType.PLAY_EMOJI.typeCode
        val emojiTask = EmojiTask()
        emojiTask.emojiId = emojiId
        emojiTask.emojiType = emojiType
        params["emojiTask"] = emojiTask
        addSubscription(apiStores.reportTask(params), object : ApiCallback<Report>() {
            override fun onSuccess(code: Int, msg: String?, model: Report) {
                view?.reportTaskSuccess(model)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        })
    }

    fun getPeopleImage(callback: GetSelfieIdCallback) {
        // With an empty userId, or on failure, the callback is never called, so callers must not
        // wait on it.
        if (StringUtils.isEmpty(userId)) return
        addSubscription(apiStores.getRoleImage(userId), object : ApiCallback<PeopleImage>() {
            override fun onSuccess(code: Int, msg: String?, model: PeopleImage) {
                callback.getSelfieIdSuccess(model.selfieId)
            }

            override fun onFailure(code: Int, msg: String?) {

            }

            override fun onFinish() {}
        })
    }


    /**
     * No userId check; success goes straight to the callback, and failure goes to the view.
     */
    fun getSelfieDetail(selfieId: Int, callback: GetSelfieDetailCallback) {
        addSubscription(apiStores.getSelfieDetail(selfieId), object : ApiCallback<GetSelfieList.SelfieListBean>() {
            override fun onSuccess(code: Int, msg: String?, model: GetSelfieList.SelfieListBean) {
                callback.getSelfieDetailSuccess(model)
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }

    /**
     * 设置用户头像
     */
    fun setUserAvatarUrl(selfieId: String?, bodyURL: String?, headUrl: String?) {
        // Null selfieId, bodyURL or headUrl values are put into the map as null; the body photo
        // URL is sent under the "IDPhotoUrl" key.
        if (StringUtils.isEmpty(userId)) return
        val params: MutableMap<String, Any?> = HashMap()
        params["userId"] = userId
        params["headUrl"] = headUrl
        params["selfieId"] = selfieId
        params["IDPhotoUrl"] = bodyURL
        addSubscription(apiStores.setHeadUrl(params), object : ApiCallback<Any?>() {
            override fun onSuccess(code: Int, msg: String?, model: Any?) {
                view?.setAvatarUrlSuccess()
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {}
        })
    }

    /**
     * 检查资源是否需要更新，需要时打开资源更新页面并开始下载资源
     * @param currentId 当前页面id
     */
    fun checkResourceUpdate(currentId: Int) {
        // The current version from ResourceUtils is sent; the check runs on the IO scheduler and
        // results arrive on the main thread. Errors are only printed.
        val sourceVersion = ResourceUtils.sourceVersion
        apiStores.checkSourceNew(sourceVersion, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<Response<CheckSource>> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                e.printStackTrace()
            }

            override fun onNext(t: Response<CheckSource>) {
                // A missing payload, or needUpdate other than 1, ends the check with no visible
                // change.
                if (t.data == null) {
                    return
                }
                val checkSource = t.data!!
                if (checkSource.needUpdate == 1) {
                    MasterManager.debugToast("需要更新资源")
                    MonitorManager.monitorRecord(MonitorExceptionType.ANDROID_RESOURCE_UPDATE_RESOURCE)
                    //  显示更新资源page页面
                    MasterManager.debugToast("显示更新资源页面")
                    // Navigation to the update page happens only when a context is present, but
                    // the download below starts either way.
                    context?.let {
                        NavigationUtils.navigation(it, R.id.updateResourceFragment)
                    }
                    //  开始更新资源
                    UpdateResourceManager.prepareUpdateResource(context, t.data!!, object : PrepareUpdateResourceCallback {
                        override fun prepareUpdateResourceProgress(progress: Float) {
                            LiveEventBus.get<Any>("update_resource_progress").post(progress)
                        }

                        // On success, the new version is committed to "source_version", the scene
                        // config is reloaded, the render cache is cleared and game user data is
                        // deleted, all before the update page is told to close.
                        override fun prepareUpdateResourceSuccess(thisTimeSourceVersion: Int) {
                            MasterManager.debugToast("更新资源成功")
                            MasterManager.debugToast("更新资源版本号:$thisTimeSourceVersion")
                            SPStaticUtils.put("source_version", thisTimeSourceVersion, true)
                            MasterManager.debugToast("重新读取ALLPNGJSON文件")
                            GloadResourceManager.updateAllpngSceneConfigJson()
                            MasterManager.debugToast("清除渲染缓存")
                            CleanDataManager.cleanRenderResult()
                            MasterManager.debugToast("移除cc游戏用户数据")
                            //  删除CC游戏中的用户数据
                            CocosGameResourceManager.deleteAllGameUserResources()
                            //  关闭资源更新页面，当前在漫画列表页时传 true
                            if (currentId == R.id.buddyComicListFragment) {
                                MasterManager.debugToast("关闭资源更新页面")
                                LiveEventBus.get<Any>("update_resource_success").postDelay(true, 2000)
                            }else{
                                MasterManager.debugToast("关闭资源更新页面")
                                LiveEventBus.get<Any>("update_resource_success").postDelay(false, 2000)
                            }
                            MonitorManager.monitorRecord(MonitorExceptionType.ANDROID_RESOURCE_UPDATE_SUCCESS)
                        }

                        // An exception report is uploaded first, then the error event is posted
                        // after the same 2000 ms delay used for success.
                        override fun prepareUpdateResourceUploadExceptionReport(exceptionReportBean: ExceptionReportBean) {
                            MasterManager.debugToast("更新资源失败，将错误信息上报后台")
                            ExceptionReportManager.uploadExceptionToBackend(exceptionReportBean)
                            MasterManager.debugToast("关闭资源更新页面")
                            LiveEventBus.get<Any>("update_resource_occur_error").postDelay(true, 2000)
                        }

                        // A plain failure shows its message as a toast and then posts the same
                        // error event as an exception report.
                        override fun prepareUpdateResourceFailed(msg: String) {
                            ToastUtils.showShort(msg)
                            LiveEventBus.get<Any>("update_resource_occur_error").postDelay(true, 2000)
                        }
                    })

                    return
                }
            }
        })
    }

    /**
     * 查看素材漫画
     */
    fun showMaterialComic() {
        // Loading is hidden in the completion callback instead of in success or failure, so it is
        // cleared only when the manager calls it.
        view?.showLoading()
        MaterialComicManager.getPersonalMaterialComic(object : GetMaterialComicCallback {
            override fun getMeterialComicFailed(errormessage: String) {
                view?.requestDataFailed(errormessage)
            }

            override fun getMaterialComicSuccess(materialComicId: Int) {
                view?.headToComicPage(materialComicId)
            }

            override fun getMaterialComicOnComplete() {
                view?.hideLoading()
            }
        })
    }

    /**
     * Chooses one of 13 fixed colour strings with equal chance.
     */
    fun getRandomBackgroundColor(): String {
        val strings = arrayOf(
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
                "#FFEDD1")
        // RandomUtils.nextInt excludes the upper bound, so the index is 0 to 12 and never goes out
        // of range.
        return strings[RandomUtils.nextInt(0, strings.size)]
    }

    companion object {
        /**
         * 压缩为 PNG，超过 maxkb 字节时改为 JPEG 逐步降低质量直到不超过 maxkb 字节
         */
        fun bitmap2Bytes(bitmap: Bitmap, maxkb: Int): ByteArray {
            // Compares byte counts with maxkb. Example: with maxkb 30000, a PNG over 30000 bytes
            // is re-encoded as JPEG at 100, then 90, and so on; the last attempt is quality 20,
            // after which options reaches 10 and the bytes are returned even if still over the
            // limit.
            val baos = ByteArrayOutputStream()
            var options = 100
            bitmap.compress(Bitmap.CompressFormat.PNG, options, baos)
            while (baos.toByteArray().size > maxkb && options != 10) {
                // The stream is cleared before each re-encode so only the newest attempt is
                // measured and returned.
                baos.reset()
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos)
                options -= 10
            }
            return baos.toByteArray()
        }
    }
}
