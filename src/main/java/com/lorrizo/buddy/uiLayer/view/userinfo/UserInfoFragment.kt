/*
 * Shows another user's profile page and lets the viewer act on that user: add, delete or follow
 * them, chat, send coin, report, and buy or edit sell cards. onActivityCreated reads the viewer's
 * own ids from Realm, wires the embedded CaptureFragment and seven horizontal lists, then asks the
 * presenter for the page of the "friendUid" argument. The presenter answers through the
 * UserInfoView render and set methods, which fill views and store state such as isFriend,
 * isFollow, relations and friendStatusData. Click handlers and the more menu later read that
 * state. When the capture fragment finishes the status render, the stored relations are downloaded
 * and rendered one by one through renderEmoji. Each successful friend or follow action requests
 * the whole page again.
 */
package com.lorrizo.buddy.uiLayer.view.userinfo

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCoinString
import com.lorrizo.buddy.feature.deletefriend.DeleteFriendLayout
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.sellcard.BuyCardActivity
import com.lorrizo.buddy.feature.sellcard.SellCardPublishActivity
import com.lorrizo.buddy.feature.sendcoin.SendCoinActivity
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.view.UgcCommonAskingDialog
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.logicLayer.bean.CleanRedpoint
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.logicLayer.bean.cobuddy.CobuddyRecordInfo
import com.lorrizo.buddy.logicLayer.bean.cobuddychat.CobuddyChatDataBean
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.status.FriendStatusData
import com.lorrizo.buddy.logicLayer.bean.status.PersonalStatus
import com.lorrizo.buddy.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager
import com.lorrizo.buddy.logicLayer.manager.live.LiveInfoHandleManager
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.presenter.userinfo.UserInfoPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.userinfo.UserInfoDesignAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.userinfo.UserInfoFriendRelationshipAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.userinfo.UserInfoScoreAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.userinfo.UserInfoSellCardAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.userinfo.UserInfoSpecialtyAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.userinfo.UserInfoUgcItemAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.userinfo.UserInfoWorkAdapter
import com.lorrizo.buddy.uiLayer.core.layout.addfriend.AddFriendButtonLayout
import com.lorrizo.buddy.uiLayer.core.layout.userinfo.RelationshipCardDetailLayout
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.DatabaseUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.SystemShareCallback
import com.lorrizo.buddy.uiLayer.listener.live.DownloadLiveZIpCallback
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.view.cobuddy.CobuddyFragment
import com.lorrizo.buddy.uiLayer.view.message.MessageActivity
import com.lorrizo.buddy.uiLayer.view.status.StatusFriendActivity
import com.lorrizo.buddy.uiLayer.view.status.StatusFriendConnectActivity
import com.tbruyelle.rxpermissions2.RxPermissions

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.functions.Consumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is the view half of the MVP pair. The presenter made in createPresenter gets this
 * instance and pushes each profile section back through the UserInfoView overrides, so every
 * render method assumes the layout from setLayoutResouceId is already inflated.
 */
class UserInfoFragment : MvpFragment<UserInfoPresenter>(), UserInfoView {

    /**
     * Lets a host react to the back icon. It is called before the fragment navigates up.
     */
    interface UserInfoCallback {
        fun onBackClicked()
    }

    /**
     * Stays null until setUserInfoCallback is called. In that case a back tap only navigates up.
     */
    private var userInfoCallback: UserInfoCallback? = null
    fun setUserInfoCallback(userInfoCallback: UserInfoCallback) {
        this.userInfoCallback = userInfoCallback
    }

    /**
     * All seven adapters are null until initUserInfoAdapter creates them with empty lists. The
     * render methods reach them through ?. calls, so data that arrives before initialisation is
     * dropped without error.
     */
    private var userInfoSellCardAdapter: UserInfoSellCardAdapter? = null
    private var userInfoScoreAdapter: UserInfoScoreAdapter? = null
    /**
     * Items in this adapter are changed in place: isNew is set to 0 when their red points are
     * cleared. The adapter is also refreshed whenever a relation emoji finishes rendering.
     */
    var userInfoFriendRelationshipAdapter: UserInfoFriendRelationshipAdapter? = null
    private var userInfoSpecialtyAdapter: UserInfoSpecialtyAdapter? = null
    private var userInfoWorkAdapter: UserInfoWorkAdapter? = null
    private var userInfoDesignAdapter: UserInfoDesignAdapter? = null
    private var userInfoUgcItemAdapter: UserInfoUgcItemAdapter? = null

    /**
     * Comes from the "friendUid" argument and is "" when the argument is missing. An empty value
     * stops the page request and the add, delete, follow, reload and send-coin actions.
     */
    var friendUid = ""

    /**
     * Found in makeupStatusFragment. If it is null, every result of renderEmoji is dropped and the
     * status area keeps its loading icon.
     */
    private var captureUserInfoFragment: CaptureFragment? = null

    /**
     * The viewer's own image id as text, for example 1234 becomes "1234". It becomes "0" when
     * Realm holds no stored PeopleImage.
     */
    private var selfImageId: String = ""
    /**
     * The viewer's own uid, or "" when no PeopleImage is stored. Comparing it with friendUid
     * decides own-profile behaviour: the more button is hidden, and tapping a sell card edits it
     * instead of buying it.
     */
    private var mUserId: String = ""

    /**
     * Collects data about the viewed user from several callbacks: personalStatus and personalInfo
     * from setPersonalStatusData, officialInfo from renderPersonalInfo, and renderResultName from
     * the capture callback. The journey tap serialises it to JSON, and several other actions read
     * its nick.
     */
    var friendStatusData = FriendStatusData()

    /**
     * Both values are stored by renderRelationEmojis. They are passed unchanged into renderEmoji
     * for every relation emoji, so they must be set before invokeRenderFriendRelationEmojis runs.
     */
    var friendImageId: Int = 0
    var friendImageJson: String = ""

    // 是否是好友
    private var isFriend: Int = 0

    /**
     * Compared only with FollowStatusEnum.Follow.followStatus. A match gives the unfollow label
     * and an unfollowUser call. Any other value gives the follow label and a followUser call.
     */
    var isFollow: Int = 0

    /**
     * Read once from the "ismap" argument, defaulting to false. It is passed unchanged to every
     * getUserPage call, including the reloads after an action succeeds.
     */
    private var ismap: Boolean = false

    /**
     * Passes this fragment as the view, so the presenter's results come back through the override
     * methods below.
     */
    override fun createPresenter(): UserInfoPresenter {
        return UserInfoPresenter(mContext, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers in onCreate and unregisters in onDestroy, so events reach the fragment for its
        // whole life. Because onMessageEvent is sticky, a matching sticky event posted earlier is
        // delivered right at registration.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The order of steps matters. The loading icon and capture fragment are set up first so the
     * status render can report back. The adapters are created before getUserPage so that render
     * callbacks find them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Starts the rotating icon. It is only stopped when the capture fragment reports a
        // successful UserInfo render.
        showRenderLoading()
        makeupStatusFragment()

        // The helper is opened here and closed after the needed values are copied out of the
        // model.
        val realmHelper = RealmHelper()
        // Null when no PeopleImage is stored. imageId then stays 0 and mUserId stays "".
        val lastPeopleImageModel: PeopleImage? = if (realmHelper.getLastPeopleImage() != null) {
            realmHelper.getLastPeopleImage()
        } else {
            null
        }

        var imageId = 0
        if (lastPeopleImageModel != null) {
            imageId = lastPeopleImageModel.getImageId()
            mUserId = lastPeopleImageModel.getUserId()
        }
        realmHelper.close()

        // Appending "" turns the number into text, for example 0 becomes "0".
        selfImageId = imageId.toString() + ""

        initUserInfoAdapter()

        // Missing arguments give "" and false. With an empty uid no request is made and no section
        // is ever filled.
        friendUid = arguments?.getString("friendUid", "") ?: ""
        ismap = arguments?.getBoolean("ismap", false) ?: false
        if (friendUid.isNotEmpty()) {
            presenter.getUserPage(friendUid, ismap)
        }


        // 点击回退按钮
        requireView().findViewById<ImageView>(R.id.iv_user_info_back).setOnClickListener(object : View.OnClickListener {
            // The host callback runs first. Navigation up only happens when mContext is not null.
            override fun onClick(v: View?) {
                userInfoCallback?.onBackClicked()

                mContext?.let { NavigationUtils.navigationUp(it) }
            }
        })

        // The uid is written into friendStatusData just before it is serialised, because the
        // callbacks that fill it set only status, info and render name. The JSON goes to
        // StatusFriendActivity under "friendStatusData".
        requireView().findViewById<View>(R.id.layout_userinfo_jouney).setOnClickListener {
            friendStatusData.uid = friendUid
            val friendStatusJson = GsonUtils.toJson(friendStatusData)

            val intent = Intent(mContext, StatusFriendActivity::class.java)
            intent.putExtra("friendStatusData", friendStatusJson)
            mContext?.startActivity(intent)
        }

        // Opens the connect screen with friendUid and the nick, using "" if personal info has not
        // arrived yet. The bean travels as JSON under "cobuddyChatDataBean".
        requireView().findViewById<View>(R.id.v_message_send_text)?.setOnClickListener {
            mContext?.let {
                val cobuddyChatDataBean = CobuddyChatDataBean()
                cobuddyChatDataBean.friendUid = friendUid
                cobuddyChatDataBean.friendName = friendStatusData.personalInfo?.nick ?: ""
                cobuddyChatDataBean.connectType = 1

                val intent = Intent(it, StatusFriendConnectActivity::class.java)
                intent.putExtra("cobuddyChatDataBean", GsonUtils.toJson(cobuddyChatDataBean))
                it.startActivity(intent)
            }
        }

        // recordId is whatever setRecordId stored last, and is "" before the presenter sets it.
        // Head URL and nick fall back to "" the same way. The JSON is nested in a Bundle that
        // travels under "bundle".
        requireView().findViewById<ImageView>(R.id.iv_message_create_cobuddy)?.setOnClickListener {
            mContext?.let {

                val cobuddyRecordInfo = CobuddyRecordInfo(friendStatusData.personalInfo?.headUrl ?: "", friendStatusData.personalInfo?.nick ?: "",
                        recordId, friendUid, true)

                val cobuddyGroupInfoJson = GsonUtils.toJson(cobuddyRecordInfo)

                val data = Bundle()
                data.putString(CobuddyFragment.COBUDDY_DATA, cobuddyGroupInfoJson)

                val intent = Intent(it, MessageActivity::class.java)
                intent.putExtra("bundle", data)
                it.startActivity(intent)
            }
        }

        // 点击更多信息按钮
        requireView().findViewById<ImageView>(R.id.iv_user_info_more)?.setOnClickListener(object : View.OnClickListener {
            // The bean is rebuilt on every tap, so the titles always reflect the latest isFriend
            // and isFollow. HADFOLLOWED gets the cancel-request title, and every other value,
            // ISFRIEND included, gets the delete title. The bean is set before show so the layout
            // displays the current titles.
            override fun onClick(v: View?) {

                val deleteFriendBean = DeleteFriendLayout.DeleteFriendBean()

                deleteFriendBean.friendTitle = when(isFriend) {
                    IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType -> "删除好友"
                    IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType -> "取消好友申请"
                    else -> "删除好友"
                }

                deleteFriendBean.followTitle = when(isFollow) {
                    FollowStatusEnum.Follow.followStatus -> "取消关注"
                    else -> "关注"
                }

                requireView().findViewById<DeleteFriendLayout>(R.id.dfl_confirm)?.let {
                    it.setDeleteFriendBean(deleteFriendBean)
                }

                requireView().findViewById<DeleteFriendLayout>(R.id.dfl_confirm)?.let {
                    it.show()
                }
            }
        })

        // Own profile: the more menu is hidden. When no PeopleImage is stored and friendUid is
        // also empty, both are "" and the button is hidden too.
        if (mUserId == friendUid) {
            requireView().findViewById<ImageView>(R.id.iv_user_info_more)?.let {
                it.visibility = View.INVISIBLE
            }
        }

        // Sends friendId and the nick, or "" if none, in a Bundle under "bundle". Nothing happens
        // while friendUid is empty.
        requireView().findViewById<View>(R.id.v_userinfo_bottom_send_coin)?.let {
            it.setOnClickListener {
                mContext?.let {
                    if (!StringUtils.isEmpty(friendUid)) {
                        val data = Bundle()
                        data.putString("friendId", friendUid)
                        data.putString("friendName", friendStatusData.personalInfo?.nick ?: "")

                        val intent = Intent(mContext, SendCoinActivity::class.java)
                        intent.putExtra("bundle", data)
                        mContext?.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * The rotation is cleared and the icon hidden in onRenderSuccessCallback.
     */
    private fun showRenderLoading() {
        val loadingImgeView = requireView().findViewById<ImageView>(R.id.iv_userinfo_jouney_diary_loading)
        AnimationUtils.rotateLoading(loadingImgeView)
    }

    /**
     * 初始化UserInfo的Adapter
     */
    private fun initUserInfoAdapter() {
        // Each of the seven lists gets the same setup: a horizontal margin decoration, a
        // horizontal LinearLayoutManager, and an adapter over an empty ArrayList that a render
        // method later replaces through setNewData.
        val defaultSellCardItemDecoration = RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(8f))
        requireView().findViewById<RecyclerView>(R.id.rv_user_info_card_sell)?.addItemDecoration(defaultSellCardItemDecoration)

        val cardSellLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_user_info_card_sell)?.layoutManager = cardSellLayoutManager

        userInfoSellCardAdapter = UserInfoSellCardAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_user_info_card_sell)?.adapter = userInfoSellCardAdapter
        userInfoSellCardAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {

                // Assumes every item is a SellingInfo, which holds because only renderCardSell
                // fills this adapter.
                val sellingInfo = adapter?.data?.get(position) as UserInfo.SellingInfo
                val collectId = sellingInfo.collectId

                // Items with an empty collectId ignore taps.
                if (collectId.isNotEmpty()) {
                    // On your own profile the card is opened for editing. SellingInfo is turned
                    // into CollectData by a JSON round trip, which copies the fields whose names
                    // match, and oper is set to 1 before the result is serialised again.
                    if (mUserId == friendUid) {
                        // 去编辑
                        val sellCardJson = GsonUtils.toJson(sellingInfo)
                        val selectCardData =
                            GsonUtils.fromJson(sellCardJson, FavoritesDetailBean.CollectData::class.java)

                        if (selectCardData != null) {

                            selectCardData.oper = 1

                            val selectCardDataJson = GsonUtils.toJson(selectCardData)

                            mContext?.let {
                                val intent = Intent(it, SellCardPublishActivity::class.java)
                                intent.putExtra("selectCardData", selectCardDataJson)
                                startActivity(intent)
                            }
                        }

                    } else {
                        // On someone else's profile only the collectId is passed, and the buy
                        // screen loads the card itself.
                        mContext?.let {
                            val intent = Intent(it, BuyCardActivity::class.java)
                            intent.putExtra("collectId", collectId)
                            it.startActivity(intent)
                        }
                    }
                }
            }
        })

        // Score list with 8dp spacing. Its items have no click handler.
        val defaultScoreRecyclerViewItemDecoration = RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(8f))
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_score)
            ?.addItemDecoration(defaultScoreRecyclerViewItemDecoration)

        val scoreRecyclerViewLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_score)?.layoutManager = scoreRecyclerViewLayoutManager

        userInfoScoreAdapter = UserInfoScoreAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_score)?.adapter = userInfoScoreAdapter


        // Relationship list with 8dp spacing. Taps open the relationship detail overlay.
        val defaultFriendRelationshipItemDecoration = RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(8f))
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_friend_relationship)?.addItemDecoration(defaultFriendRelationshipItemDecoration)

        val friendRelationshipLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_friend_relationship)?.layoutManager = friendRelationshipLayoutManager

        userInfoFriendRelationshipAdapter = UserInfoFriendRelationshipAdapter(ArrayList())
        // The whole list and the tapped position are passed, so the detail layout can show
        // neighbouring cards. An empty list ignores the tap.
        userInfoFriendRelationshipAdapter?.setOnItemClickListener { adapter, view, position ->
            val data: List<UserInfo.RelationCard> = userInfoFriendRelationshipAdapter?.data as List<UserInfo.RelationCard>
            if (data.isNotEmpty()) {
                showRelationDetail(data, position)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_friend_relationship)?.adapter = userInfoFriendRelationshipAdapter


        // The spacing shares the width left beyond 372dp among five gaps. For example, a 1440px
        // screen at density 3 gives 372dp = 1116px, so (1440 − 1116) / 5 = 64px. Integer division
        // drops any remainder, and any exception yields 0.
        val displayWidth = try {
            (ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(372f)) / 5
        } catch (e: Exception) {
            0
        }

        val defaultSpecialtyItemDecoration = RecyclerViewHorizontalMargin(0, displayWidth)
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_specialty)?.addItemDecoration(defaultSpecialtyItemDecoration)

        val specialtyLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_specialty)?.layoutManager = specialtyLayoutManager

        userInfoSpecialtyAdapter = UserInfoSpecialtyAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_specialty)?.adapter = userInfoSpecialtyAdapter


        // Works list with 10dp spacing. It is hidden along with its title by hideWork.
        val defaultWorkItemDecoration = RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(10f))
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_works)?.addItemDecoration(defaultWorkItemDecoration)

        val workLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_works)?.layoutManager = workLayoutManager

        userInfoWorkAdapter = UserInfoWorkAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_works)?.adapter = userInfoWorkAdapter


        // Design list with 10dp spacing. It is hidden along with its title by hideDesign.
        val defaultDesignItemDecoration = RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(10f))
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_design)?.addItemDecoration(defaultDesignItemDecoration)

        val designLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_design)?.layoutManager = designLayoutManager

        userInfoDesignAdapter = UserInfoDesignAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_design)?.adapter = userInfoDesignAdapter

        // UGC list with 8dp spacing. It is shown only by renderUgcMaps when the list is not empty.
        val defaultUgcItemDecoration = RecyclerViewHorizontalMargin(0, ConvertUtils.dp2px(8f))
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_ugc)?.addItemDecoration(defaultUgcItemDecoration)

        val ugcLayoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_ugc)?.layoutManager = ugcLayoutManager

        userInfoUgcItemAdapter = UserInfoUgcItemAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_ugc)?.adapter = userInfoUgcItemAdapter
        userInfoUgcItemAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {

                // A null data list or a null item returns without opening anything.
                val ugcMapInfoData = userInfoUgcItemAdapter?.data?.get(position) ?: return
                // The item is passed as JSON under "ugcMapInfoData". A serialisation exception is
                // printed and no screen opens.
                try {
                    val ugcMapInfoDataJson = GsonUtils.toJson(ugcMapInfoData)
                    if (ugcMapInfoDataJson.isNotEmpty()) {
                        mContext?.let {
                            val intent = Intent(it, UgcMapDetailActivity::class.java)
                            intent.putExtra("ugcMapInfoData", ugcMapInfoDataJson)
                            it.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })

    }

    /**
     * Makes the overlay visible before filling it. The callback handles share and dismiss, and
     * position selects the card shown first.
     */
    private fun showRelationDetail(relationDatas: List<UserInfo.RelationCard>, position: Int) {
        requireView().findViewById<RelationshipCardDetailLayout>(R.id.rcdl_userinfo).visibility = View.VISIBLE
        requireView().findViewById<RelationshipCardDetailLayout>(R.id.rcdl_userinfo)
            .showRelationshipCard(relationDatas, object : RelationshipCardDetailLayout.RelationshipCardCallback {
                override fun onShareClick(relationCard: UserInfo.RelationCard) {

                    // Rebuilds the name the relation emoji render was saved under. It uses the zip
                    // name without its extension, the version, the friend uid, the friend image id
                    // and the selfie id, so all of these must match what the render used.
                    val doubleSaveName =
                        ExpressManager.makeupDoubleSaveNameWithName(FileUtils.getFileNameNoExtension(relationCard.zipName), relationCard.version, relationCard.friendUid, relationCard.friendImageId, relationCard.selfieId)

                    // A null bitmap, for example when nothing was rendered under that name, means
                    // no share.
                    val shareBitmap = ToolMethodManager.coverResultToBitmap(doubleSaveName)

                    shareBitmap?.let { systemShareBitmap(it) }
                }

                // Hides the overlay and asks the presenter to clear the red points on the server.
                // It then sets isNew to 0 on every local card whose id is in the cleared list, so
                // the dots go away without a reload. Any exception is swallowed, and the list is
                // then not refreshed.
                override fun onBackGroundClick(cleanRedpointDatas: MutableList<CleanRedpoint.RedpointDataBean>) {
                    requireView().findViewById<RelationshipCardDetailLayout>(R.id.rcdl_userinfo).visibility =
                        View.GONE

                    presenter.deleteRelationRedpoint(cleanRedpointDatas)

                    // 然后将对应关系中的光点消点
                    // 设置该关系光点为已查看
                    try {

                        val relationData = userInfoFriendRelationshipAdapter?.data
                        relationData?.forEach {
                            cleanRedpointDatas.forEach { cleanRedpointData ->
                                if (cleanRedpointData.id == it.id) {
                                    it.isNew = 0
                                }
                            }
                        }

                        userInfoFriendRelationshipAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                    }
                }
            }, position)
    }

    /**
     * Fills the avatar, nick and coin text, then updates friend state. The coin is converted to
     * Long before it is formatted with toBudCoinString.
     */
    override fun renderPersonalInfo(personalInfo: UserInfo.PersonalInfo) {
        Glide.with(this).load(personalInfo.headUrl).into(requireView().findViewById<CircleImageView>(R.id.civ_user_info_avatar))
        requireView().findViewById<TextView>(R.id.tv_user_info_name).text = personalInfo.nick
        requireView().findViewById<TextView>(R.id.tv_user_info_coin_num).text = personalInfo.coin.toLong().toBudCoinString()
        val officalInfo = personalInfo.officialInfo
        val iconUrl = officalInfo?.headIconUrl ?: ""
        // A null officialInfo or an empty headIconUrl gives "", which makes the cover INVISIBLE.
        // Otherwise the cover is shown and loaded.
        if (iconUrl.isNotEmpty()) {
            requireView().findViewById<ImageView>(R.id.iv_user_info_avatar_cover).visibility = View.VISIBLE
            mContext?.let {
                Glide.with(it)
                    .load(iconUrl)
                    .into(requireView().findViewById<ImageView>(R.id.iv_user_info_avatar_cover))
            }



        } else {
            requireView().findViewById<ImageView>(R.id.iv_user_info_avatar_cover).visibility =
                View.INVISIBLE
        }

        // Only takes effect when setPersonalStatusData has already set personalInfo. Otherwise the
        // ?. call skips it.
        friendStatusData.personalInfo?.officialInfo = personalInfo.officialInfo

        // Stores isFriend and isFollow, which the more menu and the follow toggle read later.
        renderAddFriendButton(personalInfo.isFriend)
        renderFollowStatus(personalInfo.isFollow)

        val showId = personalInfo.showId
        // With an empty showId the id text and copy icon keep whatever visibility the layout gives
        // them.
        if (showId.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_user_info_showid)?.let {
                it.visibility = View.VISIBLE
            }
            requireView().findViewById<ImageView>(R.id.iv_user_info_showid_copy)?.let {
                it.visibility = View.VISIBLE
            }
            requireView().findViewById<TextView>(R.id.tv_user_info_showid)?.let {
                it.text = "\uD83C\uDD94：$showId"
            }
            requireView().findViewById<ImageView>(R.id.iv_user_info_showid_copy)?.let {
                it.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The copy listener is set again on every render and copies the showId
                        // captured at that render.
                        ClipboardUtils.copyText(showId)
                        ToastUtils.showShort("复制成功")
                    }
                })
            }

        }
    }

    /**
     * Only stores the value. Labels are built from it when the more menu opens.
     */
    private fun renderFollowStatus(isFollow: Int) {
        this.isFollow = isFollow
    }

    /**
     * Shows the section title and list, then replaces the adapter's items with the new list.
     */
    override fun renderCardSell(sellingList: MutableList<UserInfo.SellingInfo>) {
        requireView().findViewById<TextView>(R.id.tv_user_info_card_sell_title)?.let {
            it.visibility = View.VISIBLE
        }
        requireView().findViewById<RecyclerView>(R.id.rv_user_info_card_sell)?.let {
            it.visibility = View.VISIBLE
        }
        userInfoSellCardAdapter?.setNewData(sellingList)
    }

    /**
     * 添加好友按钮 取决于后台的返回值
     */
    private fun renderAddFriendButton(isFriend: Int) {
        // Stores the state first, then sets the label, button type and enabled flag per case. A
        // disabled View gets no click, so addFriend can only fire in the NOTFRIEND and
        // BEINGFOLLOWED states. A value matching no case leaves the button unchanged.
        this.isFriend = isFriend

        when (isFriend) {

            IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType -> {
                // 可以申请加好友
                val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                addFriendButtonBean.content = "加好友"
                addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
                requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend).setAddFriendButtonBean(addFriendButtonBean)
                requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend).isEnabled = true

                renderDeleteFriend(isFriend)
            }

            IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType -> {
                // 已申请，等待对方通过
                val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                addFriendButtonBean.content = "待通过"

                addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend).setAddFriendButtonBean(addFriendButtonBean)

                requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend).isEnabled = false

                renderDeleteFriend(isFriend)
            }

            // Unlike the other cases, ME does not call renderDeleteFriend, so this render installs
            // no menu callback.
            IsFriendEnum.HasFollowed.ME.hasFollowedType -> {
                // 我本人
                val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                addFriendButtonBean.content = "我"
                addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend).setAddFriendButtonBean(addFriendButtonBean)
                requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend).isEnabled = false
            }

            IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType -> {
                // 同意
                val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                addFriendButtonBean.content = "同意"
                addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
                requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend).setAddFriendButtonBean(addFriendButtonBean)
                requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend).isEnabled = true

                renderDeleteFriend(isFriend)
            }

            IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType -> {
                // 是朋友
                val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
                addFriendButtonBean.content = "好友"
                addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend).setAddFriendButtonBean(addFriendButtonBean)
                requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend).isEnabled = false
                // The added badge is hidden again in deleteFriendSuccess.
                requireView().findViewById<ImageView>(R.id.iv_user_info_added).visibility = View.VISIBLE

                renderDeleteFriend(isFriend)

            }
        }
    }

    /**
     * The delete entry is shown for every state except NOTFRIEND, BEINGFOLLOWED and ME, which
     * leaves ISFRIEND, HADFOLLOWED and any unknown value. The method then installs the menu
     * callback.
     */
    fun renderDeleteFriend(isFriend: Int) {

        if (isFriend != IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType &&
            isFriend != IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType &&
            isFriend != IsFriendEnum.HasFollowed.ME.hasFollowedType) {
            requireView().findViewById<DeleteFriendLayout>(R.id.dfl_confirm)?.let {
                it.showDeleteFriendButton()
            }
        } else {
            requireView().findViewById<DeleteFriendLayout>(R.id.dfl_confirm)?.let {
                it.hideDeleteFriendButton()
            }
        }

        // The text is chosen now and captured by the callback. HADFOLLOWED asks about cancelling
        // the request, and ISFRIEND and every other value ask about deleting.
        val dialogContent = when(isFriend) {
            IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType -> {
                // 已经是朋友了
                "决定删除好友吗?"
            }
            IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType -> {
                // 已经申请了好友
                "决定取消好友申请吗?"
            }
            else -> {
                "决定删除好友吗?"
            }
        }

        requireView().findViewById<DeleteFriendLayout>(R.id.dfl_confirm)?.let {
            // The callback is replaced on every render, so report, follow and share also depend on
            // this method having run.
            it.setOnDeleteFriendCallback(object : DeleteFriendLayout.DeleteFriendCallback {
                override fun onDeleteFriend() {

                    val content = dialogContent

                    val tips = UgcCommonAskingDialog.CommonAskingInfo(content, "决定取消", "我再想想")
                    // mContext must be an AppCompatActivity. Confirming calls delteFriend when
                    // friendUid is not empty, and success arrives in deleteFriendSuccess.
                    // Cancelling does nothing.
                    UgcCommonAskingDialog.show(
                        mContext as AppCompatActivity,
                        tips,
                        object : UgcCommonAskingDialog.CommonAskingDialogCallback {
                            override fun onConfirm() {
                                if (friendUid.isNotEmpty()) {

                                    presenter.delteFriend(friendUid)
                                }
                            }

                            override fun onCancel() {

                            }

                        })
                }

                // Passes the uid and the friend report type in a Bundle under "bundle".
                override fun onReport() {
                    mContext?.let {

                        val reportData = Bundle()
                        reportData.putString("uid", friendUid)
                        reportData.putInt("reportType", ReportUserTypeEnum.Friend.type)

                        val intent = Intent(it, ReportActivity::class.java)
                        intent.putExtra("bundle", reportData)
                        it.startActivity(intent)
                    }
                }

                // Chooses the call from the stored isFollow. The success callbacks reload the
                // page, which brings back the new value through renderPersonalInfo.
                override fun onFollow() {
                    if (isFollow == FollowStatusEnum.Follow.followStatus) {
                        presenter.unfollowUser(friendUid)
                    } else {
                        presenter.followUser(friendUid)
                    }
                }

                override fun onCancel() {

                }

                override fun onShareFriend() {
                    // Shares this profile with a friend, as the older user page (MoreDialogCallback.share) does.
                    mContext?.let {
                        // "from" names this screen. "mPersonalInfo" is only added when personal
                        // info has already arrived.
                        val intent = Intent(it, com.lorrizo.buddy.feature.ugc.view.UgcNewShareFriendActivity::class.java)
                        intent.putExtra("from", "UserInfoFragment")
                        friendStatusData.personalInfo?.let { info -> intent.putExtra("mPersonalInfo", GsonUtils.toJson(info)) }
                        it.startActivity(intent)
                    }
                }
            })
        }
    }

    override fun renderScore(gameScore: MutableList<UserInfo.GameScore>) {
        // Shows the section title. The list itself is set up in initUserInfoAdapter.
        requireView().findViewById<TextView>(R.id.tv_user_info_score_title).visibility = View.VISIBLE
        // setNewData replaces the items already shown, as the sell-card, relationship and UGC
        // sections do.
        userInfoScoreAdapter?.setNewData(gameScore)
    }

    /**
     * Shows the specialty title and replaces the items in the list.
     */
    override fun renderSpecialty(materials: MutableList<UserInfo.Material>) {
        requireView().findViewById<TextView>(R.id.tv_user_info_specialty_title).visibility = View.VISIBLE
        userInfoSpecialtyAdapter?.setNewData(materials)
    }

    /**
     * Shows the works title and replaces the items in the list.
     */
    override fun renderWork(diyLists: MutableList<UserInfo.DiyListBean>) {
        requireView().findViewById<TextView>(R.id.tv_user_info_works_title).visibility = View.VISIBLE
        userInfoWorkAdapter?.setNewData(diyLists)
    }

    /**
     * Shows the design title and replaces the items in the list.
     */
    override fun renderDesign(bindboxs: MutableList<UserInfo.BindBox>) {
        requireView().findViewById<TextView>(R.id.tv_user_info_design_title).visibility = View.VISIBLE
        userInfoDesignAdapter?.setNewData(bindboxs)
    }

    /**
     * An empty list leaves the title, the list and the adapter untouched.
     */
    override fun renderUgcMaps(ugcMaps: MutableList<UgcMapInfoData>) {
        if (ugcMaps.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_user_info_ugc_title).visibility = View.VISIBLE

            requireView().findViewById<RecyclerView>(R.id.rv_userinfo_ugc).visibility = View.VISIBLE
            userInfoUgcItemAdapter?.setNewData(ugcMaps)
        }
    }

    /**
     * Shows the official-account row and loads its icon and title. The icon only loads while
     * mContext is not null.
     */
    override fun renderOfficialAccount(officalInfo: UserInfo.OfficialInfo) {
        requireView().findViewById<View>(R.id.uioa_user_info)?.let {
            it.visibility = View.VISIBLE
        }
        mContext?.let {
            Glide.with(it)
                .load(officalInfo.iconUrl)
                .into(requireView().findViewById<ImageView>(R.id.iv_official_account))
        }

        requireView().findViewById<TextView>(R.id.tv_offcial_account)?.let {
            it.text = officalInfo.title
        }
    }

    /**
     * Trims the text, shows the title, content and divider, then sets the trimmed text.
     */
    override fun renderBio(bioText: String) {
        val bioContent = bioText.trim()

        requireView().findViewById<TextView>(R.id.tv_user_info_bio_title)?.let {
            it.visibility = View.VISIBLE
        }
        requireView().findViewById<TextView>(R.id.tv_user_info_bio_content)?.let {
            it.visibility = View.VISIBLE
        }

        requireView().findViewById<View>(R.id.v_user_info_bio_line)?.let {
            it.visibility = View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.tv_user_info_bio_content)?.let {
            it.text = bioContent
        }
    }

    /**
     * GONE also removes the space the section takes up.
     */
    override fun hideWork() {
        requireView().findViewById<TextView>(R.id.tv_user_info_works_title).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_works).visibility = View.GONE
    }

    /**
     * GONE also removes the space the section takes up.
     */
    override fun hideDesign() {
        requireView().findViewById<TextView>(R.id.tv_user_info_design_title).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_design).visibility = View.GONE
    }

    /**
     * Makes the add button and coin row visible and sets a click that calls addFriend when
     * friendUid is not empty. Its label and enabled state come from renderAddFriendButton.
     */
    override fun showAddFriendButton(isShowButton: Int, isFriend: Int) {

        requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend).visibility =
            View.VISIBLE

        requireView().findViewById<ImageView>(R.id.iv_user_info_coin_icon).visibility =
            View.VISIBLE

        requireView().findViewById<TextView>(R.id.tv_user_info_coin_num).visibility = View.VISIBLE

        requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (friendUid.isNotEmpty()) {
                        presenter.addFriend(friendUid)
                    }
                }
            })
    }

    /**
     * Reloads the whole page, so every section and the friend state are refreshed.
     */
    override fun addFriendSuccess() {
        if (friendUid.isNotEmpty()) {
            presenter.getUserPage(friendUid, ismap)
        }
    }

    /**
     * Generates an expression atlas and hands it to the capture fragment, whose success callback
     * then runs. Only busyType 4 and 1 are handled, and any other value does nothing. Results
     * whose isRight is false are dropped.
     */
    override fun renderEmoji(
        emoji: Emoji.EmojiListBean,
        expressDir: String,
        friendJson: String,
        friendImageId: Int,
        busyType: Int,
        type: CaptureRenderType
    ) {
        // busyType 4 puts the friend's JSON on the item and passes that role map. An empty map
        // means nothing is sent to the capture fragment.
        if (busyType == 4) {
            ExpressManager.generateExpressAtlas(
                emoji, RealmManager.getImageId().toString() + "", friendUid, friendImageId.toString(), friendJson, expressDir,
                busyType, object : ExpressGenerCallback {
                    override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                        if (itemBean.isRight) {
                            itemBean.type = type
                            itemBean.userInfoJson = friendJson
                            // This local value shadows the field of the same name and is a map
                            // built from friendJson.
                            val friendImageJson: Map<String, String> =
                                PeopleImageManager.imageJson2Map(PeopleImageManager.buildImageJson(friendJson))
                            if (!friendImageJson.isEmpty()) {
                                captureUserInfoFragment?.updateMyJsonMap(friendImageJson)
                                captureUserInfoFragment?.updateCaptureItem(itemBean as SpineCaptureItem)
                            }
                        }
                    }
                })
        } else if (busyType == 1) {
            // busyType 1 is used for relation emojis. It records the friend as partner uid, image
            // id and image JSON, and passes the viewer's own role map from DatabaseUtils.
            ExpressManager.generateExpressAtlas(
                emoji, RealmManager.getImageId().toString() + "", friendUid, friendImageId.toString(), friendJson, expressDir,
                busyType, object : ExpressGenerCallback {
                    override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                        if (itemBean.isRight) {
                            itemBean.partnerUid = friendUid
                            itemBean.partnerImageId = friendImageId.toString()
                            itemBean.parterImageJson = friendJson
                            itemBean.type = type

                            captureUserInfoFragment?.updateMyJsonMap(DatabaseUtils.getRoleHashMap())
                            captureUserInfoFragment?.updateCaptureItem(itemBean as SpineCaptureItem)
                        }
                    }
                })
        }
    }

    /**
     * Read by the create-group click and "" until setRecordId runs.
     */
    private var recordId = ""

    /**
     * Overwrites both parts at once. Later the journey and chat taps read them.
     */
    override fun setPersonalStatusData(personalStatus: PersonalStatus, personalInfo: UserInfo.PersonalInfo) {
        friendStatusData.personalStatus = personalStatus
        friendStatusData.personalInfo = personalInfo
    }

    /**
     * Reveals the bottom send bar, whose click handlers were set in onActivityCreated.
     */
    override fun showSendMessage() {
        requireView().findViewById<View>(R.id.user_message_bottom_send).visibility = View.VISIBLE
    }

    /**
     * dontAnimate avoids a crossfade when the background loads. Nothing loads while mContext is
     * null.
     */
    override fun renderStatusBg(smallBgUrl: String) {
        mContext?.let {
            Glide.with(it)
                .load(smallBgUrl)
                .dontAnimate()
                .into(requireView().findViewById<ImageView>(R.id.iv_userinfo_jouney_diary_status_bg))
        }
    }

    /**
     * Reloads the page, hides the added badge, and posts DELETE_FRIEND_SUCCESS with null data so
     * other subscribers can update. This is a plain post, not a sticky one.
     */
    override fun deleteFriendSuccess(uid: String) {
        if (friendUid.isNotEmpty()) {
            presenter.getUserPage(friendUid, ismap)
        }

        requireView().findViewById<ImageView>(R.id.iv_user_info_added)?.let {
            it.visibility = View.INVISIBLE
        }

        EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.DELETE_FRIEND_SUCCESS, null))
    }

    /**
     * Null until renderRelationEmojis runs. While it is null, invokeRenderFriendRelationEmojis
     * does nothing.
     */
    private var relations: List<UserInfo.RelationCard>? = null

    /**
     * Only fills the visible list. The list used to render emojis arrives separately through
     * renderRelationEmojis.
     */
    override fun renderFriendRelations(friendRelations: MutableList<UserInfo.RelationCard>) {
        requireView().findViewById<TextView>(R.id.tv_user_info_friend_relationship)?.let {
            it.visibility = View.VISIBLE
        }

        requireView().findViewById<RecyclerView>(R.id.rv_userinfo_friend_relationship)?.let {
            it.visibility = View.VISIBLE
        }
        userInfoFriendRelationshipAdapter?.setNewData(friendRelations)
    }

    override fun renderBottomText(bottomText: String) {
        requireView().findViewById<TextView>(R.id.tv_user_info_days)?.let {
            it.text = bottomText
        }
    }

    /**
     * Only stores the values. Rendering waits until the status render succeeds and calls
     * invokeRenderFriendRelationEmojis.
     */
    override fun renderRelationEmojis(
        relations: MutableList<UserInfo.RelationCard>,
        friendImageJson: String,
        friendImageId: Int
    ) {
        this.relations = relations
        this.friendImageJson = friendImageJson
        this.friendImageId = friendImageId
    }

    /**
     * Only stored, and read when the create-group icon is tapped.
     */
    override fun setRecordId(recordId: String) {
        this.recordId = recordId
    }

    /**
     * The counts are shown as they arrive, with no formatting.
     */
    override fun renderSocialInfo(socialInfo: UserInfo.SocialInfo) {
        val friendNums = socialInfo.friendNum
        val fansNums = socialInfo.fansNum

        requireView().findViewById<TextView>(R.id.tv_user_info_friends_num)?.let {
            it.text = "BUD友：$friendNums"
        }

        requireView().findViewById<TextView>(R.id.tv_user_info_fans_num)?.let {
            it.text = "粉丝：$fansNums"
        }
    }

    /**
     * Reloads the page so isFollow and the menu label pick up the new state.
     */
    override fun followUserSuccess() {
        if (friendUid.isNotEmpty()) {
            presenter.getUserPage(friendUid, ismap)
        }
    }

    /**
     * Reloads the page so isFollow and the menu label pick up the new state.
     */
    override fun unFollowUserSuccess() {
        if (friendUid.isNotEmpty()) {
            presenter.getUserPage(friendUid, ismap)
        }
    }

    /**
     * For each relation with a non-empty signSource, downloads its zip and, on success, renders it
     * with busyType 1 as RelationEmoji. The file name comes from URLUtil.guessFileName, for
     * example ".../pose.zip" gives "pose.zip". Relations with an empty signSource are skipped and
     * failed downloads are ignored.
     */
    fun invokeRenderFriendRelationEmojis() {
        relations?.forEach {

            val signSource = it.signSource
            if (signSource.isNotEmpty()) {
                val fileName = URLUtil.guessFileName(signSource, null, null)
                LiveInfoHandleManager.downloadLiveZip(signSource, fileName, object : DownloadLiveZIpCallback {
                    override fun onDownloadLiveZipSuccess(livepath: String) {
                        // The bean carries the relation's emoji id, source, version and zip name.
                        // Share later rebuilds the saved name from the same zip name and version.
                        val emoji = Emoji.EmojiListBean()
                        emoji.id = it.emojiId
                        emoji.signSource = it.signSource
                        emoji.version = it.version
                        emoji.zipName = it.zipName

                        renderEmoji(
                            emoji, PathManager.EXPRESS_RESOURCE, friendImageJson, friendImageId,
                            1,
                            CaptureRenderType.RelationEmoji
                        )
                    }

                    override fun onDownloadLiveZipFailed(errorMessage: String) {
                    }
                })
            }
        }
    }

    /**
     * Shows the presenter's message as a short toast.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    /*** ------------------------------------------------ Status -----------------------------------------------------*/

    private fun makeupStatusFragment() {
        // The capture fragment must be a child with this id. The prefix passed to it is the text
        // "UserInfoFragment".
        captureUserInfoFragment =
            this.childFragmentManager.findFragmentById(R.id.capture_userinfo_fragment) as CaptureFragment?
        captureUserInfoFragment?.updateFramePrefix("UserInfoFragment")
        captureUserInfoFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {
            // UserInfo results fill the journey area and then start the relation emojis.
            // RelationEmoji results only refresh the relationship list. Other types are ignored.
            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                if (captureItem.type == CaptureRenderType.UserInfo) { // 好友状态渲染
                    val friendJouneyName = captureItem.resultName
                    // The result name is stored so the journey screen receives it with
                    // friendStatusData.
                    friendStatusData.renderResultName = friendJouneyName

                    // The rendered result is turned into a bitmap by its name before it is loaded
                    // into the render area.
                    val friendStatusBitmap = ToolMethodManager.coverResultToBitmap(friendJouneyName)

                    mContext?.let {
                        val loadingImgeView =
                            requireView().findViewById<ImageView>(R.id.iv_userinfo_jouney_diary_loading)
                        if (loadingImgeView != null) {
                            loadingImgeView.clearAnimation()
                        }
                        val loadingImgeView2 =
                            requireView().findViewById<ImageView>(R.id.iv_userinfo_jouney_diary_loading)
                        if (loadingImgeView2 != null) {
                            loadingImgeView2.visibility = View.INVISIBLE
                        }
                        Glide.with(it)
                            .load(friendStatusBitmap)
                            .dontAnimate()
                            .into(requireView().findViewById<ImageView>(R.id.iv_userinfo_jouney_diary_status_renderarea))
                    }

                    // Render好友的关系
                    ThreadUtils.runOnUiThread {
                        invokeRenderFriendRelationEmojis()
                    }

                } else if (captureItem.type == CaptureRenderType.RelationEmoji) { // 关系表情渲染
                    // Refreshing the list lets its items show the emoji render that just finished.
                    userInfoFriendRelationshipAdapter?.notifyDataSetChanged()
                }
            }

            // Failures are ignored, so the loading icon keeps turning.
            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {

            }
        })
    }

    /**
     * 系统分享
     */
    private fun systemShareBitmap(shareBitmap: Bitmap) {

        // mContext must be an AppCompatActivity. A granted storage permission hands the bitmap to
        // the presenter, a refusal shows a toast, and both share outcomes are ignored.
        val rxPermissions = RxPermissions(mContext as AppCompatActivity)

        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(object :
            Consumer<Boolean> {
            override fun accept(isAllow: Boolean) {
                if (isAllow) { // 是否有了存储卡的权限
                    presenter.systemShare(shareBitmap, object : SystemShareCallback {
                        override fun systemShareSuccess() {
                        }

                        override fun systemShareFailed(message: String) {
                        }

                    })
                } else {
                    ToastUtils.showShort("权限被拒绝")
                }
            }
        })
    }

    /**
     * Runs on the main thread. A buy or edit of a card reloads only the sell-card section for
     * friendUid, and other codes are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent<*>) {
        when (messageEvent.code) {
            EventbusUtils.BUY_CARD_SUCCESS, EventbusUtils.EDIT_CARD_SUCCESS -> {
                presenter.reloadSellCard(friendUid)
            }
        }
    }

    /**
     * Start of the add-friend request, with no UI change.
     */
    override fun addFriendStart() {
    }

    /**
     * End of the add-friend request, with no UI change.
     */
    override fun addFriendFinished() {
    }

    /**
     * The layout the base fragment inflates. Every findViewById above expects its ids.
     */
    override fun setLayoutResouceId() = R.layout.fragment_user_info


}
