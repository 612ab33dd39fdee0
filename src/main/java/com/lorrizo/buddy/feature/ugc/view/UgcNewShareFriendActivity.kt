/*
 * Lets the user pick friends from a paged friend list, then either returns their uids to the
 * calling screen or sends them a share message built from data the launching screen passed in.
 * initData decodes the one JSON extra that matches the "from" extra. initViewModel merges each
 * page from MyFriendViewModel into the adapter and carries selection state across pages. The click
 * handlers in initRecyclerView toggle selection and keep two rows with the same uid in step. The
 * send button collects selected uids and, unless in SelectMaterialTypeActivity mode, builds a
 * UgcNewShareMessageBean for ShareFriendViewModel.createCobuddy; the screen finishes from the
 * callback of the delivery banner shown when createCobuddyLiveData fires.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.databinding.UgcNewShareFriendActivityBinding
import com.lorrizo.buddy.feature.friend.data.FriendPattern
import com.lorrizo.buddy.feature.friend.viewmodel.MyFriendViewModel
import com.lorrizo.buddy.feature.im.NormalCobuddyMessageBean
import com.lorrizo.buddy.feature.sharefriend.ShareFriendViewModel
import com.lorrizo.buddy.feature.team.data.TeamInfo
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMapBean
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMaterialBean
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMessageBean
import com.lorrizo.buddy.feature.ugc.data.UgcNewSharePersonBean
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareTeamBean
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailMyFriendItemAdapter
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.BannerList
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

class UgcNewShareFriendActivity : BaseActivity() {
    /**
     * Adapter by lazy 信息
     */
    private val fanItemAdapter by lazy {
        // Starts empty. Every page from the view model reaches it through setNewData or addData,
        // and the send button reads its data list to find selected rows.
        UgcMapDetailMyFriendItemAdapter(mutableListOf())
    }

    /**
     * Binding by lazy 信息
     */
    private val binding by lazy {
        // Inflated on first access, which is the setContentView call in onCreate, so every later
        // binding call works on the same view tree.
        UgcNewShareFriendActivityBinding.inflate(layoutInflater)
    }

    /**
     * ViewModel by lazy 信息
     */
    private val viewModel by lazy {
        // Supplies friend pages through fanlist and moreFanlist, plus error, empty and end-of-list
        // signals. getFriends(true, ...) reloads the first page and getFriends(false, ...) asks
        // for the next one.
        ViewModelProvider(this)[MyFriendViewModel::class.java]
    }

    /**
     * Performs the send. Its errorLiveData only shows a toast, while createCobuddyLiveData leads
     * to finishing the screen.
     */
    private val viewSendModel by lazy {
        ViewModelProvider(this)[ShareFriendViewModel::class.java]
    }

    /**
     * 来源页面
     */
    private var from = ""

    /**
     * 预先选中的好友uid
     */
    private var uids = ""


    /**
     * 项目内详情地图信息
     */
    private var mapInfoData: UgcMapInfoData? = null
    /**
     * Decoded only when from is UserInfoFragment, and read only by the person-share branch of the
     * send handler.
     */
    private var mPersonalInfo: UserInfo.PersonalInfo? = null
    /**
     * Decoded only when from is TeamHomeActivity, and read only by the team-share branch.
     */
    private var mTeamInfo: TeamInfo? = null
    /**
     * Decoded only when from is UgcPublishedMapsFragment. Its mapType decides whether the send
     * handler builds a material payload or a map payload.
     */
    private var diyMapDetail: UgcGameMap.DIYMapDetail? = null
    /**
     * Never reassigned in this class, so every getFriends call here passes FriendPattern.Friend.
     */
    private var friendPattern = FriendPattern.Friend


    /**
     * The order matters. initData must run first because initView and the fanlist observer both
     * read from and uids. The observers are registered before the first getFriends(true, ...)
     * call, so the first page goes through the same merge path as later refreshes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        viewModel.getFriends(true, friendPattern)

    }

    /**
     * Each source decodes only its own extra. A missing or empty extra leaves the field null, and
     * the send handler then falls back to empty strings through ?:. An unrecognised from value
     * leaves all four objects null and uids empty.
     */
    private fun initData() {
        from = intent.getStringExtra("from") ?: ""
        // Both detail screens use the same ugcMapInfoData extra. The send handler later chooses
        // between the map and material payload by checking from again.
        if (from == "UgcMapDetailActivity" || from == "MaterialDetailActivity") {
            val s = intent.getStringExtra("ugcMapInfoData") ?: ""
            if (s.isNotEmpty()) {
                mapInfoData = GsonUtils.fromJson(s, UgcMapInfoData::class.java)
            }
        }
        if (from == "UserInfoFragment") {
            val s = intent.getStringExtra("mPersonalInfo") ?: ""
            if (s.isNotEmpty()) {
                mPersonalInfo = GsonUtils.fromJson(s, UserInfo.PersonalInfo::class.java)
            }
        }
        if (from == "TeamHomeActivity") {
            val s = intent.getStringExtra("teamInfo") ?: ""
            if (s.isNotEmpty()) {
                mTeamInfo = GsonUtils.fromJson(s, TeamInfo::class.java)
            }
        }
        if (from == "UgcPublishedMapsFragment") {
            val s = intent.getStringExtra("diyMapDetail") ?: ""
            if (s.isNotEmpty()) {
                diyMapDetail = GsonUtils.fromJson(s, UgcGameMap.DIYMapDetail::class.java)
            }
        }
        if (from == "SelectMaterialTypeActivity") {
            // Kept as raw text. isPreselected splits it into separate uids when each page arrives.
            uids = intent.getStringExtra("uids") ?: ""
        }
    }

    private fun initView() {
        // In this mode the button hands the selection back to the caller instead of sending, so
        // its label becomes a confirmation.
        if (from == "SelectMaterialTypeActivity") {
            binding.tvShareFriendSend.text = "确定"
        }
        binding.tblFan.setTitleText("选择好友")
        binding.tblFan.setOnLeftIconClickEvent {
            finish()
        }
        initRecyclerView()

        binding.srlFan.setOnRefreshListener {
            // Undoes what the isEndLiveData observer did: the "no more" text is hidden and the
            // loading footer is shown again before page one is reloaded.
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            // 下拉刷新
            viewModel.getFriends(true, friendPattern)
        }
        binding.srlFan.setOnLoadMoreListener {
            // 上拉加载
            viewModel.getFriends(false, friendPattern)
        }

        // If the adapter list is empty, the handler does nothing at all; not even the "请选择好友"
        // toast is shown.
        binding.tvShareFriendSend.setOnCustomClickListener {
            val selectedPeopleImageList = mutableListOf<String>()
            val data = fanItemAdapter.data
            if (data.isNotEmpty()) {
                for (peopleImage in data) {
                    if (peopleImage.isSelected) {
                        val uid = peopleImage.uid
                        if (!uid.isNullOrEmpty()) {
                            selectedPeopleImageList.add(uid)
                        }
                    }
                }
                if (selectedPeopleImageList.isNotEmpty()) {
                    // distinct() collapses a uid that appears twice when both rows of a linked
                    // pair are selected. The result is a JSON array of strings, the same
                    // bracketed, quoted form that isPreselected can split.
                    if (from == "SelectMaterialTypeActivity") {
                        val intent = Intent()
                        intent.putExtra(
                            "uids", GsonUtils.toJson(selectedPeopleImageList.distinct())
                        )
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                        return@setOnCustomClickListener
                    }
                    // senderNick is empty when there is no local PeopleImage. It is used both in
                    // the push text and in the nick field of the message.
                    val peopleImage = DatabaseManager.getPeopleImage()
                    val senderNick = peopleImage?.nick ?: ""
                    val sendContent = UgcNewShareMessageBean()
                    // Each branch fills the same fields: a type-specific payload serialized into
                    // shareContent, a shareType, the app version, and the push title and text. In
                    // the branches below, shareType is 0 for a map, 1 for material, 2 for a person
                    // and 3 for a team.
                    if (from == "UgcMapDetailActivity") {
                        val mapInfo = UgcNewShareMapBean()
                        mapInfo.mapPngUrl = mapInfoData?.pngUrl ?: ""
                        mapInfo.mapTitle = mapInfoData?.mapName ?: ""
                        mapInfo.mapContent = mapInfoData?.description ?: ""
                        val modelData = BannerList.ModelShowInfo.ModelData()
                        modelData.skipType = 15
                        val ugcMapDetailPush = PushManager.UgcMapDetailPush()
                        ugcMapDetailPush.DIYMapId = mapInfoData?.DIYMapId ?: ""
                        ugcMapDetailPush.gameId =
                            MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
                        modelData.skipData = GsonUtils.toJson(ugcMapDetailPush)
                        // skip holds the JSON of a ModelData whose skipData is itself a JSON
                        // string. The push object is therefore encoded twice, and whoever reads it
                        // must decode both layers.
                        mapInfo.skip = GsonUtils.toJson(modelData)
                        sendContent.shareType = 0
                        sendContent.sendVersion = AppUtils.getAppVersionName()
                        sendContent.shareContent = GsonUtils.toJson(mapInfo)
                        val pushContent = "${senderNick}分享了一个项目给你，点击查看"
                        sendContent.pushData = "新项目分享"
                        sendContent.pushContent = pushContent
                    } else if (from == "MaterialDetailActivity") {
                        val materialInfo = UgcNewShareMaterialBean()
                        materialInfo.materialPngUrl = mapInfoData?.pngUrl ?: ""
                        materialInfo.materialTitle = mapInfoData?.mapName ?: ""
                        materialInfo.materialContent = mapInfoData?.description ?: ""
                        val modelData = BannerList.ModelShowInfo.ModelData()
                        modelData.skipType = 22
                        val ugcMapDetailPush = PushManager.UgcMapDetailPush()
                        ugcMapDetailPush.DIYMapId = mapInfoData?.DIYMapId ?: ""
                        ugcMapDetailPush.gameId =
                            MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
                        modelData.skipData = GsonUtils.toJson(ugcMapDetailPush)
                        materialInfo.skip = GsonUtils.toJson(modelData)
                        sendContent.shareType = 1
                        sendContent.sendVersion = AppUtils.getAppVersionName()
                        sendContent.shareContent = GsonUtils.toJson(materialInfo)
                        val pushContent = "${senderNick}分享了一个素材给你，点击查看"
                        sendContent.pushData = "新素材分享"
                        sendContent.pushContent = pushContent
                    } else if (from == "UserInfoFragment") {
                        // personIntroduce is filled from showId. The push target toUid comes from
                        // friendUid, not from the nick or showId shown on the card.
                        val personInfo = UgcNewSharePersonBean()
                        personInfo.personHeadUrl = mPersonalInfo?.headUrl ?: ""
                        personInfo.personNick = mPersonalInfo?.nick ?: ""
                        personInfo.personIntroduce = mPersonalInfo?.showId ?: ""
                        val modelData = BannerList.ModelShowInfo.ModelData()
                        modelData.skipType = 25
                        val ugcPersonHomePush = PushManager.UgcPersonHomePush()
                        ugcPersonHomePush.toUid = mPersonalInfo?.friendUid ?: ""
                        modelData.skipData = GsonUtils.toJson(ugcPersonHomePush)
                        personInfo.skip = GsonUtils.toJson(modelData)
                        sendContent.shareType = 2
                        sendContent.sendVersion = AppUtils.getAppVersionName()
                        sendContent.shareContent = GsonUtils.toJson(personInfo)
                        val pushContent = "${senderNick}分享了一个用户给你，点击查看"
                        sendContent.pushData = "新用户分享"
                        sendContent.pushContent = pushContent
                    } else if (from == "TeamHomeActivity") {
                        // The team card takes its image, description and name from mTeamInfo. The
                        // push object carries only teamId.
                        val teamInfo = UgcNewShareTeamBean()
                        teamInfo.teamPngUrl = mTeamInfo?.teamHeadUrl ?: ""
                        teamInfo.teamIntroduce = mTeamInfo?.teamDesc ?: ""
                        teamInfo.teamNick = mTeamInfo?.teamName ?: ""
                        val modelData = BannerList.ModelShowInfo.ModelData()
                        modelData.skipType = 19
                        val teamHomeDataPush = PushManager.TeamHomeDataPush()
                        teamHomeDataPush.teamId = mTeamInfo?.teamId ?: ""
                        modelData.skipData = GsonUtils.toJson(teamHomeDataPush)
                        teamInfo.skip = GsonUtils.toJson(modelData)
                        sendContent.shareType = 3
                        sendContent.sendVersion = AppUtils.getAppVersionName()
                        sendContent.shareContent = GsonUtils.toJson(teamInfo)
                        val pushContent = "${senderNick}分享了一个团体给你，点击查看"
                        sendContent.pushData = "新团体分享"
                        sendContent.pushContent = pushContent
                    } else if (from == "UgcPublishedMapsFragment") {
                        // mapType 2 builds the material payload. Any other value, including a null
                        // diyMapDetail, falls through to the map payload.
                        if (diyMapDetail?.mapType == 2) {
                            val materialInfo = UgcNewShareMaterialBean()
                            materialInfo.materialPngUrl = diyMapDetail?.pngUrl ?: ""
                            materialInfo.materialTitle = diyMapDetail?.mapName ?: ""
                            materialInfo.materialContent = diyMapDetail?.description ?: ""
                            val modelData = BannerList.ModelShowInfo.ModelData()
                            modelData.skipType = 22
                            val ugcMapDetailPush = PushManager.UgcMapDetailPush()
                            ugcMapDetailPush.DIYMapId = diyMapDetail?.DIYMapId ?: ""
                            ugcMapDetailPush.gameId =
                                MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
                            modelData.skipData = GsonUtils.toJson(ugcMapDetailPush)
                            materialInfo.skip = GsonUtils.toJson(modelData)
                            sendContent.shareType = 1
                            sendContent.sendVersion = AppUtils.getAppVersionName()
                            sendContent.shareContent = GsonUtils.toJson(materialInfo)
                            val pushContent = "${senderNick}分享了一个素材给你，点击查看"
                            sendContent.pushData = "新素材分享"
                            sendContent.pushContent = pushContent
                        } else {
                            val mapInfo = UgcNewShareMapBean()
                            mapInfo.mapPngUrl = diyMapDetail?.pngUrl ?: ""
                            mapInfo.mapTitle = diyMapDetail?.mapName ?: ""
                            mapInfo.mapContent = diyMapDetail?.description ?: ""
                            val modelData = BannerList.ModelShowInfo.ModelData()
                            modelData.skipType = 15
                            val ugcMapDetailPush = PushManager.UgcMapDetailPush()
                            ugcMapDetailPush.DIYMapId = diyMapDetail?.DIYMapId ?: ""
                            ugcMapDetailPush.gameId =
                                MMKV.defaultMMKV().decodeInt(MMKVTag.UGC_ID.name, 761)
                            modelData.skipData = GsonUtils.toJson(ugcMapDetailPush)
                            mapInfo.skip = GsonUtils.toJson(modelData)
                            sendContent.shareType = 0
                            sendContent.sendVersion = AppUtils.getAppVersionName()
                            sendContent.shareContent = GsonUtils.toJson(mapInfo)
                            val pushContent = "${senderNick}分享了一个项目给你，点击查看"
                            sendContent.pushData = "新项目分享"
                            sendContent.pushContent = pushContent
                        }
                    }
                    // comicId and nick are set for every source. For a from value that matches no
                    // branch, these are the only fields this code sets on the message.
                    sendContent.comicId = 1000004
                    sendContent.nick = senderNick
                    val cobuddyMessageBean = NormalCobuddyMessageBean()
                    cobuddyMessageBean.type = 1
                    cobuddyMessageBean.nick = senderNick
                    cobuddyMessageBean.message = GsonUtils.toJson(sendContent)
                    // sendContent is serialized again here, after comicId and nick were set, so
                    // the sent JSON includes them. The same comicId value is also passed as a
                    // separate argument.
                    viewSendModel.createCobuddy(
                        selectedPeopleImageList,
                        "",
                        1000004,
                        GsonUtils.toJson(sendContent),
                        sendContent.pushData,
                        sendContent.pushContent,
                        1,
                    )
                    // The share is recorded as soon as the request is issued, before any success
                    // or error comes back.
                    MobUtils.chatSendRecord(this, MobUtils.ChatSentName.share)

                } else {
                    // Reached when rows exist but none is selected, or every selected row has an
                    // empty uid.
                    BudToastUtils.showShort("请选择好友")
                }
            }
        }
        // When preselected uids were passed in, the button starts in its enabled style before any
        // page loads. refreshSendButtonBg replaces this style on the first row tap.
        if (uids.isNotEmpty()) {
            binding.tvShareFriendSend.setBackgroundResource(com.lorrizo.buddy.R.drawable.report_able_bg)
            binding.tvShareFriendSend.setTextColor(Color.parseColor("#FFFFFF"))
        }

    }

    /**
     * Scans the whole adapter list, not the selected map, so rows preselected from uids also
     * count. For example, one preselected row and no taps keeps the button enabled; after that row
     * is deselected, the button turns grey (#3C3C3C).
     */
    private fun refreshSendButtonBg() {
        val anySelected = fanItemAdapter.data.any { it.isSelected }
        binding.tvShareFriendSend.setBackgroundResource(
            if (anySelected) com.lorrizo.buddy.R.drawable.report_able_bg else com.lorrizo.buddy.R.drawable.report_unable_bg
        )
        binding.tvShareFriendSend.setTextColor(Color.parseColor(if (anySelected) "#FFFFFF" else "#3C3C3C"))
    }

    /**
     * True when uid is one whole entry of the preselected uids text.
     */
    private fun isPreselected(uid: String?): Boolean =
        !uid.isNullOrEmpty() && uids.split(Regex("[\\[\\]\",\\s]+")).contains(uid)

    /**
     * All observers are bound to this activity's lifecycle. The two list observers share the same
     * merge loop, so a change to how selection is carried over must be made in both.
     */
    private fun initViewModel() {
        viewModel.fanlist.observe(this) { data ->
            binding.tvFanEmpty.visibility = View.INVISIBLE

            // For each incoming row whose uid is already in the adapter's uid map, the earlier
            // object's selected state is copied onto the new object. Both objects are then
            // registered as a linked pair for the click handler.
            if (!data.isNullOrEmpty()) {
                for (onePeopleImages in data) {
                    if (fanItemAdapter.getMyFriendsDatasMap().containsKey(onePeopleImages.uid)) {
                        val peopleImage = fanItemAdapter.getMyFriendsDatasMap()[onePeopleImages.uid]
                        peopleImage?.let {
                            if (it.isSelected)
                                onePeopleImages.isSelected = true
                            // The pair is recorded in both lookups, with the arguments in opposite
                            // order. The click handler picks one lookup by isTop to find the
                            // linked row of a tapped item.
                            fanItemAdapter.setSameTopDatasList(it, onePeopleImages)
                            fanItemAdapter.setSameDatasList(onePeopleImages, it)
                        }
                    }
                    // The map now points to the newest object for this uid. A third occurrence of
                    // the uid is therefore paired with the second one, not the first.
                    fanItemAdapter.setMyFriendsDatasMap(onePeopleImages.uid, onePeopleImages)
                    if (uids.isNotEmpty()) {
                        // Preselection runs after the carry-over, so it can only add a selection
                        // and never clears one the user made.
                        if (isPreselected(onePeopleImages.uid))
                            onePeopleImages.isSelected = true
                    }
                }
            }
            // setNewData replaces the whole list. The uid map is not cleared here, so selections
            // made before a pull-to-refresh are carried onto the new page's objects through the
            // loop above.
            fanItemAdapter.setNewData(data)
            // Reached even when the data is null or empty. In that case the empty hint stays
            // hidden unless emptyLiveData also fires.
            binding.srlFan.finishRefresh()
        }
        // 观察加载更多的数据
        viewModel.moreFanlist.observe(this) { data ->
            // 如果数据不为空，同步选中状态
            if (!data.isNullOrEmpty()) {
                for (onePeopleImages in data) {
                    if (fanItemAdapter.getMyFriendsDatasMap().containsKey(onePeopleImages.uid)) {
                        val peopleImage = fanItemAdapter.getMyFriendsDatasMap()[onePeopleImages.uid]
                        peopleImage?.let {
                            if (it.isSelected)
                                onePeopleImages.isSelected = true
                            fanItemAdapter.setSameTopDatasList(it, onePeopleImages)
                            fanItemAdapter.setSameDatasList(onePeopleImages, it)
                        }
                    }
                    fanItemAdapter.setMyFriendsDatasMap(onePeopleImages.uid, onePeopleImages)
                    if (uids.isNotEmpty()) {
                        if (isPreselected(onePeopleImages.uid))
                            onePeopleImages.isSelected = true
                    }
                }
            }
            // addData is followed by a full notifyDataSetChanged. This redraws older rows whose
            // selected flag the merge loop may have just changed through the linked-pair logic.
            fanItemAdapter.addData(data)
            fanItemAdapter.notifyDataSetChanged()
            binding.srlFan.finishLoadMore()
        }
        // 观察错误消息
        viewModel.errorLiveData.observe(this) { s ->
            if (s.isNotEmpty()) {
                // Blank messages are ignored, but the animations below are still stopped.
                BudToastUtils.showShort(s)
            }
            // 停止刷新和加载更多的动画
            binding.srlFan.finishRefresh()
            // Both animations are stopped because the error could come from either a refresh or a
            // load-more request.
            binding.srlFan.finishLoadMore()
        }

        // 观察空数据
        viewModel.emptyLiveData.observe(this) {
            // 显示空数据的提示信息
            binding.tvFanEmpty.visibility = View.VISIBLE
        }
        // Replaces the loading footer with the "没有更多了" text and tells the refresh layout that
        // there is no more data. The refresh listener switches the footer back.
        viewModel.isEndLiveData
            .observe(this) {
                binding.budNewLoadMore.budBottomText.text =
                    "没有更多了"
                binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
                binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
                binding.srlFan.finishLoadMoreWithNoMoreData()
            }

        // Send errors only show a toast. The screen stays open, so the user can try again.
        viewSendModel.errorLiveData.observe(this) { s ->
            if (s.isNotEmpty()) {
                BudToastUtils.showShort(s)
            }

        }
        // The screen is finished only from the banner's callback, after the send has been
        // confirmed.
        viewSendModel.createCobuddyLiveData.observe(this) {
            binding.btdShareFriend.show("已送达！"){
                finish()
            }
        }
    }

    /**
     * 配置RecyclerView的布局管理器和适配器。
     *
     * 该方法执行以下操作：
     * 1. 设置布局管理器为垂直方向的LinearLayoutManager。
     * 2. 禁用项目动画。
     * 3. 将adapter实例分配给RecyclerView。
     * 4. 为子控件点击设置监听器：点击头像跳转到用户信息，点击条目切换选中状态。
     */
    private fun initRecyclerView() {
        val layoutManger = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvFan.layoutManager = layoutManger
        // With no item animator, the many notifyItemChanged calls during toggling redraw rows
        // without a change animation.
        binding.rvFan.itemAnimator = null
        binding.rvFan.adapter = fanItemAdapter
        // Clears all four adapter lookups before the first page arrives, so no uid, pair or
        // selection state is left over.
        fanItemAdapter.clearMyFriendsDatasMap()
        fanItemAdapter.clearSameDatasList()
        fanItemAdapter.clearSameTopDatasList()
        fanItemAdapter.clearSelectedDatasMap()
        fanItemAdapter.setOnItemChildClickListener { _, view, i ->
            if (view.id == com.lorrizo.buddy.R.id.civFanIcon) {
                // Tapping the avatar opens that user's profile. Rows with an empty uid ignore the
                // tap.
                val uid = fanItemAdapter.data[i].uid
                if (uid.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this,
                        uid,
                        MobUtils.ProfileRecordName.FAN
                    )
                }
            } else if (view.id == com.lorrizo.buddy.R.id.cslFanRoot) {
                // Tapping anywhere else on the row toggles its selection. getItem may return null,
                // in which case the tap is ignored.
                val item = fanItemAdapter.getItem(i)
                item?.let {
                    if(!it.isSelected){
                        fanItemAdapter.notifyItemChanged(i)
                        // The limit counts entries in the selected map, which is keyed by uid, so
                        // a linked pair counts once. With 50 uids already in the map, tapping a
                        // 51st unselected row shows the toast and leaves the row unselected.
                        if(fanItemAdapter.getSelectedDatasMap().values.size >= 50){
                            BudToastUtils.showShort("最多只能@50个好友")
                        }else{
                            item.isSelected = !item.isSelected
                            // The uid key means that selecting the second row of a pair does not
                            // add another map entry.
                            if(!fanItemAdapter.getSelectedDatasMap().containsKey(item.uid)){
                                fanItemAdapter.setSelectedDatasMap(item.uid,item)
                            }
                            // A row with isTop 1 finds its linked row in the top lookup; any other
                            // row uses the regular lookup. The linked row is marked selected and
                            // redrawn at its index in the adapter data.
                            if(item.isTop == 1){
                                if(fanItemAdapter.getSameTopDatasList().containsKey(item)){
                                    val peopleImage = fanItemAdapter.getSameTopDatasList()[item]
                                    val indexOf = fanItemAdapter.data.indexOf(peopleImage)
                                    peopleImage?.let { peopleImage1 ->
                                        peopleImage1.isSelected = true
                                        fanItemAdapter.notifyItemChanged(indexOf)
                                    }
                                }
                            }else{
                                if(fanItemAdapter.getSameDatasList().containsKey(item)){
                                    val peopleImage = fanItemAdapter.getSameDatasList()[item]
                                    val indexOf = fanItemAdapter.data.indexOf(peopleImage)
                                    peopleImage?.let { peopleImage1 ->
                                        peopleImage1.isSelected = true
                                        fanItemAdapter.notifyItemChanged(indexOf)
                                    }
                                }
                            }
                        }
                    }else{
                        // Deselecting removes the uid from the selected map, which frees a slot
                        // under the 50 limit. The linked row is then cleared the same way
                        // selection was mirrored.
                        item.isSelected = !item.isSelected
                        fanItemAdapter.notifyItemChanged(i)
                        fanItemAdapter.removeSelectedDatasMap(item.uid)
                        if(item.isTop == 1){
                            if(fanItemAdapter.getSameTopDatasList().containsKey(item)){
                                val peopleImage = fanItemAdapter.getSameTopDatasList()[item]
                                val indexOf = fanItemAdapter.data.indexOf(peopleImage)
                                peopleImage?.let { peopleImage1 ->
                                    peopleImage1.isSelected = false
                                    fanItemAdapter.notifyItemChanged(indexOf)
                                }
                            }
                        }else{
                            if(fanItemAdapter.getSameDatasList().containsKey(item)){
                                val peopleImage = fanItemAdapter.getSameDatasList()[item]
                                val indexOf = fanItemAdapter.data.indexOf(peopleImage)
                                peopleImage?.let { peopleImage1 ->
                                    peopleImage1.isSelected = false
                                    fanItemAdapter.notifyItemChanged(indexOf)
                                }
                            }
                        }
                    }
                    // Runs after both branches, including a tap rejected by the limit, so the
                    // button style always matches the current list.
                    refreshSendButtonBg()
                }

            }

        }
    }

    /**
     * Activity退出操作
     */
    override fun onBackPressed() {
        // Back closes the picker directly without setting a result, so a caller in
        // SelectMaterialTypeActivity mode receives no uids.
        finish()

    }
}
