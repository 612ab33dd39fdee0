/*
 * Shows a paged list of the user's friends, lets the user pick several, and sends them one share
 * message. Launch extras are read only when "from" is "UnityPlayerActivity", and they choose
 * between a room-join payload (type 0) and an event payload (type 1). MyFriendViewModel delivers
 * pages through fanlist and moreFanlist. Those observers register each friend in the adapter's uid
 * map and link rows that share a uid, so a selection toggle reaches every copy. The send button
 * collects the selected uids and passes the JSON-encoded bean to
 * ShareFriendViewModel.createCobuddy, whose result shows a confirmation and closes the screen.
 */
package com.lorrizo.buddy.feature.multiplayer.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.UgcNewShareFriendActivityBinding
import com.lorrizo.buddy.feature.friend.data.FriendPattern
import com.lorrizo.buddy.feature.friend.viewmodel.MyFriendViewModel
import com.lorrizo.buddy.feature.im.NormalCobuddyMessageBean
import com.lorrizo.buddy.feature.sharefriend.ShareFriendViewModel
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMapBean
import com.lorrizo.buddy.feature.ugc.data.UgcNewShareMessageBean
import com.lorrizo.buddy.feature.ugc.view.atfriend.UgcMapDetailMyFriendItemAdapter
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.BannerList
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils

class GameRoomShareFriendActivity : BaseActivity() {
    /**
     * Stays null unless the activity was launched from UnityPlayerActivity with a non-empty
     * ugcMapInfoData extra; both payload branches fall back to "" for the fields they read from
     * it.
     */
    private var mapInfoData: UgcMapInfoData? = null
    /**
     * Used as the room code in the type 0 payload and reused as actId in the type 1 payload.
     */
    private var roomCode: String = ""
    private var isPrivate: Int = 0
    /**
     * Chooses the payload in the send handler: 0 builds a room invite, 1 builds an event invite,
     * and any other value leaves only comicId and nick set on the bean.
     */
    private var type: Int = 0
    private var eventName: String = ""

    private val viewModel by lazy {
        ViewModelProvider(this)[MyFriendViewModel::class.java]
    }

    private val viewSendModel by lazy {
        ViewModelProvider(this)[ShareFriendViewModel::class.java]
    }

    /**
     * Besides the rows, the adapter keeps a uid-to-friend map, two maps linking duplicate rows,
     * and a map of selected friends keyed by uid; initRecyclerView empties all four.
     */
    private val fanItemAdapter by lazy {
        UgcMapDetailMyFriendItemAdapter(arrayListOf())
    }

    /**
     * Passed to every getFriends call; nothing in this class reassigns it.
     */
    private var friendPattern = FriendPattern.Friend

    private val binding by lazy {
        UgcNewShareFriendActivityBinding.inflate(layoutInflater)
    }

    /**
     * Only the exact value "UnityPlayerActivity" makes initData read the other extras and makes
     * the send handler build a payload.
     */
    private var from = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
        initViewModel()
        // Passes true, as the pull-to-refresh listener does, while load-more passes false; the
        // observers are registered by the time this first request is made.
        viewModel.getFriends(true, friendPattern)
    }

    private fun initData() {
        from = intent.getStringExtra("from") ?: ""
        if (from == "UnityPlayerActivity") {
            // A missing extra becomes "", which skips the Gson parse and leaves mapInfoData null.
            val ugcMapInfoDataStr = intent.getStringExtra("ugcMapInfoData")?: ""
            if(ugcMapInfoDataStr.isNotEmpty()) {
                mapInfoData = GsonUtils.fromJson(ugcMapInfoDataStr, UgcMapInfoData::class.java)
            }
            roomCode = intent.getStringExtra("roomCode")?: ""
            // Missing int extras default to 0, so an intent without "type" produces the
            // room-invite branch.
            isPrivate = intent.getIntExtra("isPrivate", 0)
            type = intent.getIntExtra("type", 0)
            eventName = intent.getStringExtra("eventName")?: ""
        }
    }

    private fun initView() {
        binding.tblFan.setTitleText("选择好友")
        // 点击左侧按钮事件
        binding.tblFan.setOnLeftIconClickEvent {
            finish()
        }

        initRecyclerView()

        // Hides the end-of-list text that the isEndLiveData observer shows and brings back the
        // loading footer before the list is fetched again.
        binding.srlFan.setOnRefreshListener {
            binding.budNewLoadMore.budBottomText.visibility = View.GONE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.VISIBLE
            viewModel.getFriends(true, pattern = friendPattern)
        }
        binding.srlFan.setOnLoadMoreListener {
            viewModel.getFriends(false,pattern = friendPattern)
        }
        binding.tvShareFriendSend.setOnCustomClickListener {
            val selectFanList = arrayListOf<String>()

            val currentList = fanItemAdapter.data
            // An empty adapter returns without any message; a non-empty list with nothing selected
            // reaches the toast at the end instead.
            if(currentList.isNullOrEmpty()) return@setOnCustomClickListener
            currentList.forEach {
                // Selection is read from the row objects in the adapter data, not from the
                // selected map, and rows without a uid are skipped.
                if (it.isSelected && !it.uid.isNullOrEmpty()) {
                    selectFanList.add(it.uid!!)
                }
            }

            if(selectFanList.isNotEmpty()){
                // If no stored profile is available, the nick becomes "", so titles such as the
                // room-invite text start with nothing.
                val peopleImage = DatabaseManager.getPeopleImage()

                val nick = peopleImage?.nick ?: ""
                val bean = UgcNewShareMessageBean()
                if(from == "UnityPlayerActivity") {
                    // The payload is nested JSON strings: the push object is serialized into
                    // skipMd.skipData, skipMd into shareMapBean.skip, shareMapBean into
                    // bean.shareContent, and bean into the message sent below, so a reader must
                    // decode four levels.
                    if(type==0) {
                        val shareMapBean = UgcNewShareMapBean()
                        shareMapBean.mapPngUrl = mapInfoData?.pngUrl ?: ""
                        shareMapBean.mapTitle = nick + "邀请你加入房间"
                        shareMapBean.mapContent = mapInfoData?.mapName ?: ""
                        val skipMd = BannerList.ModelShowInfo.ModelData()
                        skipMd.skipType = 33
                        val push = PushManager.DirectJoinRoomPush()
                        push.roomCode = roomCode
                        push.isPrivate = isPrivate
                        push.ugcMapInfo = mapInfoData
                        skipMd.skipData = GsonUtils.toJson(push)
                        shareMapBean.skip = GsonUtils.toJson(skipMd)
                        bean.shareType = 6
                        bean.sendVersion = AppUtils.getAppVersionName()
                        bean.shareContent = GsonUtils.toJson(shareMapBean)
                        bean.pushData = "新房间分享"
                        bean.pushContent = nick+"邀请你加入房间"
                    }else if(type == 1) {
                        val shareMapBean = UgcNewShareMapBean()
                        shareMapBean.imgUrl = mapInfoData?.pngUrl ?: ""
                        shareMapBean.title = nick + "邀请你参加活动"
                        shareMapBean.desc = "活动：$eventName"
                        shareMapBean.subDesc = "场地：" + (mapInfoData?.mapName ?: "")
                        val skipMd = BannerList.ModelShowInfo.ModelData()
                        skipMd.skipType = 34
                        val push = PushManager.JoinEventPush()
                        push.actId = roomCode
                        skipMd.skipData = GsonUtils.toJson(push)
                        shareMapBean.skip = GsonUtils.toJson(skipMd)
                        bean.shareType = 7
                        bean.sendVersion = AppUtils.getAppVersionName()
                        bean.shareContent = GsonUtils.toJson(shareMapBean)
                        bean.pushData = nick
                        bean.pushContent = "分享了一个活动"
                    }
                }
                // These two fields are set for every path, including launches from other screens
                // where no payload was built.
                bean.comicId = 1000004
                bean.nick = nick

                val normal = NormalCobuddyMessageBean()
                normal.type = 1
                normal.nick = nick
                normal.message = GsonUtils.toJson(bean)

                // The same comicId value goes in as an argument and inside the bean JSON, and the
                // push fields come from whichever branch ran.
                viewSendModel.createCobuddy(selectFanList, "", 1000004, GsonUtils.toJson(bean), bean.pushData, bean.pushContent, 1)

                // The chat-send event is recorded as soon as the request is issued, before
                // createCobuddyLiveData reports a result.
                MobUtils.chatSendRecord(this, MobUtils.ChatSentName.share)
            }else{
                ToastUtils.showShort("请选择好友")
            }
        }
    }

    /**
     * Only changes the button's background and text colour from the row flags; the click handler
     * still runs and checks the selection itself.
     */
    private fun refreshSendButtonBg() {
        val hasSelected = fanItemAdapter.data.any { it.isSelected }
        binding.tvShareFriendSend.setBackgroundResource(if (hasSelected) R.drawable.report_able_bg else R.drawable.report_unable_bg)
        binding.tvShareFriendSend.setTextColor(Color.parseColor(if (hasSelected) "#FFFFFF" else "#3C3C3C"))
    }

    private fun initViewModel() {
        viewModel.fanlist.observe(this) {
            // Each first page hides the empty hint again; emptyLiveData is the only thing that
            // shows it.
            binding.tvFanEmpty.visibility = View.INVISIBLE

            if (it != null && it.isNotEmpty()) {
                // 使用 myFriendsDatasMap 记录数据，uid 作为唯一标识
                it.forEach { friend ->
                    if(fanItemAdapter.getMyFriendsDatasMap().containsKey(friend.uid)){
                        val savedFriend = fanItemAdapter.getMyFriendsDatasMap()[friend.uid]
                        if(savedFriend!=null && friend!=null){
                            // 同步相同对象的选中状态并关联起来
                            if(savedFriend.isSelected){
                                friend.isSelected = true
                            }
                            fanItemAdapter.setSameTopDatasList(savedFriend,friend)
                            fanItemAdapter.setSameDatasList(friend,savedFriend)
                        }
                    }
                    // The map is overwritten with the newest object, so a third copy of a uid
                    // links to the second copy, not the first.
                    fanItemAdapter.setMyFriendsDatasMap(friend.uid,friend)
                }
            }
            // 设置适配器要显示的数据
            fanItemAdapter.setNewData(it)
            binding.srlFan.finishRefresh()
        }

        // Later pages are linked against all earlier pages by the same uid rules as the first
        // page.
        viewModel.moreFanlist.observe(this) {
            if (it != null && it.isNotEmpty()) {
                //新增的item数据也要维护到myFriendsDatasMap中
                it.forEach { friend ->
                    if(fanItemAdapter.getMyFriendsDatasMap().containsKey(friend.uid)){
                        val savedFriend = fanItemAdapter.getMyFriendsDatasMap()[friend.uid]
                        if(savedFriend!=null && friend!=null){
                            // 同步相同对象的选中状态并关联起来
                            if(savedFriend.isSelected){
                                friend.isSelected = true
                            }
                            fanItemAdapter.setSameTopDatasList(savedFriend,friend)
                            fanItemAdapter.setSameDatasList(friend,savedFriend)
                        }
                    }
                    fanItemAdapter.setMyFriendsDatasMap(friend.uid,friend)
                }
            }
            fanItemAdapter.addData(it)
            fanItemAdapter.notifyDataSetChanged()
            // Ends the load-more animation only after the new rows are appended and the whole list
            // is redrawn.
            binding.srlFan.finishLoadMore()
        }

        viewModel.errorLiveData.observe(this) {
            if (it.isNotEmpty()) {
                ToastUtils.showShort(it)
            }
        }

        // Fires independently of fanlist and only shows the hint; the list content is left as set
        // by the last page.
        viewModel.emptyLiveData.observe(this) {
            binding.tvFanEmpty.visibility = View.VISIBLE
        }

        // Swaps the loading footer for the end-of-list text and tells the layout no more data is
        // coming; the refresh listener swaps the footer back.
        viewModel.isEndLiveData.observe(this) {
            binding.budNewLoadMore.budBottomText.setText("没有更多了")
            binding.budNewLoadMore.budBottomText.visibility = View.VISIBLE
            binding.budNewLoadMore.budNewrefreshLayout.visibility = View.GONE
            binding.srlFan.finishLoadMoreWithNoMoreData()
        }

        viewSendModel.errorLiveData.observe(this) {
            if (it.isNotEmpty()) {
                ToastUtils.showShort(it)
            }
        }

        // Any emission counts as success: the confirmation is shown, and its callback finishes the
        // activity.
        viewSendModel.createCobuddyLiveData.observe(this){
            binding.btdShareFriend.show("已送达！"){ finish() }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvFan.layoutManager = layoutManager
        binding.rvFan.adapter = fanItemAdapter

        fanItemAdapter.apply {
            // Starts the adapter's bookkeeping empty, so duplicate linking and the selection count
            // only cover rows loaded on this screen.
            clearMyFriendsDatasMap()
            clearSameDatasList()
            clearSameTopDatasList()
            clearSelectedDatasMap()
        }

        fanItemAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Opens the friend's profile only for rows with a non-empty uid and does not
                // change the selection.
                R.id.civFanIcon -> {
                    val uid = fanItemAdapter.data[position].uid
                    if (!uid.isNullOrEmpty()) {
                        UserInfoManager.simplifyJumUserInfo(this, uid,MobUtils.ProfileRecordName.FAN)
                    }
                }
                R.id.cslFanRoot -> fanItemAdapter.getItem(position)?.let { itMyFriend ->
                    //之前状态是否已选中
                    if (!itMyFriend.isSelected) {
                        //没有选中的，当前这个item就必定更改状态，所以手动更新
                        fanItemAdapter.notifyItemChanged(position)
                        //选中状态需要判断当前选中的好友数量
                        if(fanItemAdapter.getSelectedDatasMap().values.size >= 50){
                            ToastUtils.showShort("最多只能@50个好友")
                        }else{
                            itMyFriend.isSelected = true
                            // Keyed by uid, so selecting a second linked copy adds no extra entry,
                            // and one friend counts once toward the 50.
                            if(!fanItemAdapter.getSelectedDatasMap().containsKey(itMyFriend.uid)){
                                fanItemAdapter.setSelectedDatasMap(itMyFriend.uid,itMyFriend)
                            }

                            //由于存在相同的对象 & isTop属性不一样，所以这里需要操作这两个属性的列表，更新到data上
                            if(itMyFriend.isTop == 1){
                                if(fanItemAdapter.getSameTopDatasList().containsKey(itMyFriend)){
                                    val myFriend = fanItemAdapter.getSameTopDatasList()[itMyFriend]
                                    val  index = fanItemAdapter.data.indexOf(myFriend)
                                    myFriend?.let {
                                        it.isSelected = true
                                        fanItemAdapter.notifyItemChanged(index)
                                    }
                                }
                            }else{
                                if(fanItemAdapter.getSameDatasList().containsKey(itMyFriend)){
                                    val myFriend = fanItemAdapter.getSameDatasList()[itMyFriend]
                                    val  index = fanItemAdapter.data.indexOf(myFriend)
                                    myFriend?.let {
                                        it.isSelected = true
                                        fanItemAdapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        }
                    } else {
                        // Deselecting needs no limit check; it clears the flag, removes the uid
                        // from the selected map, and then clears the linked copy.
                        itMyFriend.isSelected = false
                        fanItemAdapter.notifyItemChanged(position)

                        fanItemAdapter.removeSelectedDatasMap(itMyFriend.uid)

                        //由于存在相同的对象 & isTop属性不一样，所以这里需要操作这两个属性的列表，更新到data上
                        if(itMyFriend.isTop == 1){
                            if(fanItemAdapter.getSameTopDatasList().containsKey(itMyFriend)){
                                val myFriend = fanItemAdapter.getSameTopDatasList()[itMyFriend]
                                val  index = fanItemAdapter.data.indexOf(myFriend)
                                myFriend?.let {
                                    it.isSelected = false
                                    fanItemAdapter.notifyItemChanged(index)
                                }
                            }
                        }else{
                            if(fanItemAdapter.getSameDatasList().containsKey(itMyFriend)){
                                val myFriend = fanItemAdapter.getSameDatasList()[itMyFriend]
                                val  index = fanItemAdapter.data.indexOf(myFriend)
                                myFriend?.let {
                                    it.isSelected = false
                                    fanItemAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                    // Runs after every tap on a row, including a selection refused at the limit.
                    refreshSendButtonBg()
                }
                else -> { }
            }
        }
    }

    /**
     * Closes the screen the same way as the title bar's back icon, without calling the superclass
     * method.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
    }
}
