/*
 * Shows the detail screen for one event whose id arrives in the launching intent, and drives its
 * main bottom button. onCreate inflates the layout, reads the id, registers the LiveData observers
 * and wires the back and scroll behaviour before it requests the details. Each detail response is
 * stored in eventInfo and ugcMapInfoData and then rendered by initView(false), which also
 * schedules a countdown runnable. When that runnable fires it sets timeEnd and fetches again, so
 * the next response only refreshes the bottom button. The button's label and action follow
 * eventStatus: joining goes through JoinEventRoomViewModel, whose result launches the game, and
 * reserving goes through SubscribeEventViewModel.
 */
package com.lorrizo.buddy.feature.event.view

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.EventDetailActivityBinding
import com.lorrizo.buddy.feature.event.base.EventRoomUtils
import com.lorrizo.buddy.feature.event.data.EventInfo
import com.lorrizo.buddy.feature.event.data.ShareExtraBean
import com.lorrizo.buddy.feature.event.viewmodel.GetEventDetailViewModel
import com.lorrizo.buddy.feature.event.viewmodel.JoinEventRoomViewModel
import com.lorrizo.buddy.feature.event.viewmodel.SubscribeEventViewModel
import com.lorrizo.buddy.feature.report.ReportActivity
import com.lorrizo.buddy.feature.report.ReportUserTypeEnum
import com.lorrizo.buddy.feature.ugc.data.UgcMapInfoData
import com.lorrizo.buddy.feature.ugc.utils.GotoUnityGameHandle
import com.lorrizo.buddy.feature.ugc.view.UgcMapDetailActivity
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcMapDetailViewModel
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.uiLayer.BaseActivity
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils

class EventDetailActivity :BaseActivity() {
    private lateinit var binding: EventDetailActivityBinding

    /**
     * Event from the latest detail response; it is null until the first response arrives, so every
     * use below null-checks it.
     */
    private var eventInfo:EventInfo ?= null

    /**
     * Map info from the same response; the share button needs both this and eventInfo.
     */
    private var ugcMapInfoData:UgcMapInfoData?=null

    private val viewModel by lazy { ViewModelProvider(this).get(GetEventDetailViewModel::class.java) }

    /**
     * Set by the countdown runnable just before it fetches again; the detail observer reads it to
     * refresh only the bottom button, then clears it.
     */
    private var timeEnd = false

    /**
     * Used here only for followUserPost from the publisher and provider follow buttons.
     */
    private val viewModelFollow by lazy { ViewModelProvider(this).get(UgcMapDetailViewModel::class.java) }

    /**
     * The no-argument constructor binds to the looper of the constructing thread, so the countdown
     * runnable runs on the thread that built the activity; onDestroy removes it.
     */
    private val handler: Handler = Handler()

    private val viewModelJoinEventRoom by lazy { ViewModelProvider(this).get(JoinEventRoomViewModel::class.java) }

    private val viewModelSubscribeEvent by lazy { ViewModelProvider(this).get(SubscribeEventViewModel::class.java) }


    /**
     * Filled from the "actId" intent extra; an empty string means no id, and then no detail
     * request or reservation is sent.
     */
    private var actId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EventDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initData must run first so actId is set before the request; observers are registered
        // before the fetch, and initView(true) wires only the back and scroll listeners because
        // nothing is loaded yet.
        initData()
        initViewModel()
        initView(true)

        if(actId != ""){
            viewModel.getEventDetail(actId)
        }
    }

    private fun initData() {
        timeEnd = false
        actId = intent.getStringExtra("actId") ?: ""
    }

    private fun initViewModel() {

        // Null responses are ignored; both cached fields are replaced on every response, and a
        // non-countdown response rebuilds the whole view, which re-registers listeners and posts
        // another countdown runnable.
        viewModel.getEventDetailLiveData.observe(this) { data ->
            data?.let {
                eventInfo = data.event
                ugcMapInfoData = data.ugcMapInfo
                if (timeEnd){
                    handlerBottomBtn(eventInfo)
                    timeEnd = false
                }else{
                    initView(false)
                }
            }
        }

        viewModel.requestFailLiveData.observe(this) { errorMsg ->
            if(errorMsg.isNotEmpty()){
                ToastUtils.showShort(errorMsg)
            }
        }

        // Result of the join request from the start or join buttons; it clears the loading state
        // first, and the game is launched only when both map and event are present, with isPrivate
        // 1 and the event name serialised as JSON into shareExtra.
        viewModelJoinEventRoom.getMapInfoLiveData.observe(this) { data ->
            binding.bottomBtnWithLoading.hideLoading()
            val ugcInfo = data!!.ugcMapInfo
            val eventInfo = data!!.event
            if(ugcInfo != null && eventInfo != null){
                val shareExtra = ShareExtraBean().apply {
                    this.eventName = eventInfo.eventName
                }

                GotoUnityGameHandle.gotoUnityGame(
                    context = this, mapInfoData = ugcInfo,
                    roomMode = eventInfo.roomMode,
                    roomCode = eventInfo.eventEntryCode,
                    isPrivate = 1,
                    actId = actId, shareExtra = GsonUtils.toJson(shareExtra)
                )
                // An exception from initLiveEventBus is caught and ignored, after the launch call
                // has already been made.
                try {
                    GotoUnityGameHandle.initLiveEventBus(this, ugcInfo)
                }  catch (e: Exception) {

                }
            }

        }

        // A failed join clears the loading state so the button can be pressed again; empty or null
        // messages produce no toast.
        viewModelJoinEventRoom.errorLiveData.observe(this){
            binding.bottomBtnWithLoading.hideLoading()
            if(!it.isNullOrEmpty()){
                ToastUtils.showShort(it)
            }

        }

        // A successful reservation posts true under the "SUBSCRIBE_EVENT_SUCCESS" bus key for any
        // listener elsewhere and puts the button into the same disabled "reserved" state as status
        // 4, without fetching again.
        viewModelSubscribeEvent.getSubscribeEventLiveData.observe(this){
            LiveEventBus.get<Any>("SUBSCRIBE_EVENT_SUCCESS").post(true)
            binding.bottomBtnWithLoading.hideLoading()
            binding.bottomBtnWithLoading.setBtnIsEnable(false)
            binding.bottomBtnWithLoading.setCustomText("已预约")
            binding.bottomBtnWithLoading.setCustomOnClickLisener {}
        }
        viewModelSubscribeEvent.requestFailLiveData.observe(this){
            binding.bottomBtnWithLoading.hideLoading()
            if(!it.isNullOrEmpty()){
                ToastUtils.showShort(it)
            }
        }
    }

    /**
     * With isFirst true only the back and scroll listeners are set; with false every field is
     * filled from eventInfo, and a view is left unchanged whenever its source string is empty.
     */
    private fun initView(isFirst:Boolean){

        binding.eventBack.setOnCustomClickListener {
            super.onBackPressed()
        }

        // The header cover fades in between 50 px of scroll and dp2px(209); for example, if that
        // gives 418 px, scrollY 234 yields (184*255)/368 = 127 in integer division, so alpha is
        // about 0.5, and the title shows only once the cover is fully opaque.
        binding.scrollView.setOnScrollChangeListener { scrollView, i, i2, i3, i4 ->
            val maxAlphaOffset = ConvertUtils.dp2px(209f)
            val alpha = when {
                scrollView.scrollY <= 50 -> 0 // 滑动距离小于等于50像素时，透明度为0
                scrollView.scrollY > maxAlphaOffset -> 255 // 滑动距离大于最大透明度偏移时，透明度为255
                else -> ( (scrollView.scrollY - 50) * 255 / (maxAlphaOffset-50) ) // 根据滑动距离计算透明度
            }
            if(alpha<=0){
                binding.coverTopView.alpha = 0f
                binding.eventTitle.visibility = View.GONE

            }else if(alpha>=255){
                binding.coverTopView.alpha = 1f
                binding.eventTitle.visibility = View.VISIBLE

            }else{
                binding.coverTopView.alpha = alpha/255f
                binding.eventTitle.visibility = View.GONE
            }
        }

        // These views depend on eventInfo, so they are wired only once a response exists.
        if(!isFirst){
            binding.eventToprightSetting.setOnCustomClickListener {
                EventReportBottomDialog.show(this) {
                    when (it) {
                        EventReportBottomDialog.ButtonClickType.Report -> {
                            val bundle: Bundle = Bundle()
                            bundle.putInt("reportType", ReportUserTypeEnum.EventDetail.type)

                            // The report screen receives the type and, when known, the event id
                            // inside a nested bundle stored under the "bundle" extra.
                            val mapId = eventInfo?.actId ?: ""
                            if (mapId.isNotEmpty()) {
                                bundle.putString("reportId", mapId)
                            }
                            val intent = Intent(this, ReportActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            startActivity(intent)
                        }
                    }
                }
            }

            // Opens the map detail by eventMapId under "diyMapId"; a tap does nothing when the
            // event has no map id.
            binding.eventImageCard.setOnCustomClickListener {
                val mapId = eventInfo?.eventMapId ?: ""

                if(mapId != ""){
                    val intent = Intent(this, UgcMapDetailActivity::class.java)
                    intent.putExtra("diyMapId", mapId)
                    startActivity(
                        intent
                    )
                }
            }

            // This variable is reused below for the publisher and provider avatar URLs.
            var eventImage = eventInfo?.eventCoverUrl ?: ""
            if(eventImage != "") {
                Glide.with(this).load( eventImage ).into(binding.eventItemImage)
            }

            val eventName = eventInfo?.eventName ?: ""
            if(eventName != "") {
               binding.eventNameTextView.text = eventName
               binding.eventTitle.text = eventName
            }

            // The publisher's follow button is made visible only when a publisher object is
            // present.
            val eventPublisher = eventInfo?.eventPublisher
            if(eventPublisher != null){

                eventImage = eventPublisher.headUrl
                if(eventImage != "") {
                    Glide.with(this).load( eventImage ).into(binding.headImage)
                }

                binding.headImage.setOnCustomClickListener {
                    if(eventPublisher.uid.isNotEmpty()){
                        UserInfoManager.simplifyJumUserInfo(
                            this,
                            eventPublisher.uid,
                            MobUtils.ProfileRecordName.EVENT
                        )
                    }
                }

                val eventPublisherName = eventPublisher.nick
                if(eventPublisherName != ""){
                    binding.eventPublisherNameTextView.text = "主办方:$eventPublisherName"
                }

                // fansNum is compared with "", so it is carried as text and shown as received.
                val eventPublisherFans = eventPublisher.fansNum
                if(eventPublisherFans != ""){
                    binding.eventPublisherFansNumTextView.text = "粉丝:${eventPublisherFans}"

                }

                binding.tvEventPublisherFollow.visibility = View.VISIBLE
                handleFollowStatus(eventPublisher)


            }

            val eventTime = eventInfo?.eventTimeStr ?: ""
            if(eventTime != "") {
               binding.eventTimeTextView.text = eventTime
            }

            val eventMapName = eventInfo?.eventMapName ?: ""
            if(eventMapName != "") {
               binding.eventMapNameTextView.text = eventMapName
            }

            val eventDesc = eventInfo?.eventDesc ?: ""
            if(eventDesc != "") {
                binding.eventDec.text = eventDesc
            }

            // The site provider block mirrors the publisher block but shows intro rather than a
            // fan count.
            val siteProvider = eventInfo?.siteProvider
            if(siteProvider != null){

                eventImage = siteProvider.headUrl
                if(eventImage != "") {
                    Glide.with(this).load( eventImage ).into(binding.providerHeadImage)
                }

                binding.providerHeadImage.setOnCustomClickListener {
                    if(siteProvider.uid.isNotEmpty()){
                        UserInfoManager.simplifyJumUserInfo(
                            this,
                            siteProvider.uid,
                            MobUtils.ProfileRecordName.EVENT
                        )
                    }
                }

                val eventPublisherName = siteProvider.nick
                if(eventPublisherName != ""){
                    binding.providerName.text = eventPublisherName
                }

                val eventPublisherFans = siteProvider.intro
                if(eventPublisherFans != ""){
                    binding.providerDec.text = eventPublisherFans
                }

                binding.tvEventProviderFollow.visibility = View.VISIBLE
                handleProviderFollowStatus(siteProvider)

            }

            // 延迟回调
            eventInfo?.let { handler.postDelayed(runnable, it.countdown.toLong() * 1000) }

            // The bottom button is set from the event just stored; the countdown runnable posted
            // before this uses a delay of countdown seconds.
            handlerBottomBtn(eventInfo)

            // Sharing needs both the event and its map info; a tap before both have loaded does
            // nothing.
            binding.ivEventTopRightShare.setOnCustomClickListener {
                val event = eventInfo
                if(event!= null && ugcMapInfoData != null) {
                    EventRoomUtils.showShareEventDetailDialog(
                        this,
                        ugcMapInfoData!!,
                        event.eventName,
                        event.actId,
                        1
                    )
                }
            }
        }
    }

    /**
     * The publisher counts as the current user when its uid equals the locally stored userId, or
     * when both are empty. UnFollowed and Followed show a clickable "follow" state, Follow and
     * EachFollowed show "followed", and any other value leaves the button text unchanged.
     */
    private fun handleFollowStatus(imageInfo: EventInfo.ImageInfo) {
        val followStatus = imageInfo.isFollow
        val friendUid = imageInfo.uid
        val isMySelf = friendUid == (DatabaseManager.peopleImage?.userId ?: "")
        if (isMySelf){
            binding.tvEventPublisherFollow.text = "我"
            binding.tvEventPublisherFollow.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvEventPublisherFollow.setBackgroundResource(R.drawable.event_add_friend_bg_nagative)
        }else{
            if (followStatus == FollowStatusEnum.UnFollowed.followStatus
                || followStatus == FollowStatusEnum.Followed.followStatus
            ) {
                binding.tvEventPublisherFollow.text = "关注"
                binding.tvEventPublisherFollow.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvEventPublisherFollow.setBackgroundResource(R.drawable.event_add_friend_bg_positive)
                // The tap sends followUserPost with uid, 0, the event's map id and null, then
                // shows the followed look at once without waiting for a reply.
                binding.tvEventPublisherFollow.setOnCustomClickListener {
                    val newFollowStatus = imageInfo.isFollow
                    if (newFollowStatus == FollowStatusEnum.UnFollowed.followStatus
                        || newFollowStatus == FollowStatusEnum.Followed.followStatus
                    ) {
                        val mapId = eventInfo?.eventMapId ?: ""
                        viewModelFollow.followUserPost(friendUid, 0, mapId, null)
                        binding.tvEventPublisherFollow.text = "已关注"
                        binding.tvEventPublisherFollow.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvEventPublisherFollow.setBackgroundResource(R.drawable.event_add_friend_bg_nagative)
                    }
                }
            } else if (followStatus == FollowStatusEnum.Follow.followStatus
                || followStatus == FollowStatusEnum.EachFollowed.followStatus) {
                binding.tvEventPublisherFollow.text = "已关注"
                binding.tvEventPublisherFollow.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvEventPublisherFollow.setBackgroundResource(R.drawable.event_add_friend_bg_nagative)
            }
        }
    }

    /**
     * Same rules as handleFollowStatus, applied to the site provider and its own follow button.
     */
    private fun handleProviderFollowStatus(imageInfo: EventInfo.ImageInfo) {
        val followStatus = imageInfo.isFollow
        val friendUid = imageInfo.uid
        val isMySelf = friendUid == (DatabaseManager.peopleImage?.userId ?: "")
        if (isMySelf){
            binding.tvEventProviderFollow.text = "我"
            binding.tvEventProviderFollow.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvEventProviderFollow.setBackgroundResource(R.drawable.event_add_friend_bg_nagative)
        }else{
            if (followStatus == FollowStatusEnum.UnFollowed.followStatus
                || followStatus == FollowStatusEnum.Followed.followStatus
            ) {
                binding.tvEventProviderFollow.text = "关注"
                binding.tvEventProviderFollow.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvEventProviderFollow.setBackgroundResource(R.drawable.event_add_friend_bg_positive)
                binding.tvEventProviderFollow.setOnCustomClickListener {
                    val newFollowStatus = imageInfo.isFollow
                    if (newFollowStatus == FollowStatusEnum.UnFollowed.followStatus
                        || newFollowStatus == FollowStatusEnum.Followed.followStatus
                    ) {
                        val mapId = eventInfo?.eventMapId ?: ""
                        viewModelFollow.followUserPost(friendUid, 0, mapId, null)
                        binding.tvEventProviderFollow.text = "已关注"
                        binding.tvEventProviderFollow.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvEventProviderFollow.setBackgroundResource(R.drawable.event_add_friend_bg_nagative)
                    }
                }
            } else if (followStatus == FollowStatusEnum.Follow.followStatus
                || followStatus == FollowStatusEnum.EachFollowed.followStatus) {
                binding.tvEventProviderFollow.text = "已关注"
                binding.tvEventProviderFollow.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvEventProviderFollow.setBackgroundResource(R.drawable.event_add_friend_bg_nagative)
            }
        }
    }

    /**
     * A null event leaves the button untouched. Statuses 0, 2 and 4 show a disabled label with a
     * no-op listener, 1 and 5 request room entry, and 3 reserves; any other status makes the
     * button visible while keeping its previous label and listener.
     */
    private fun  handlerBottomBtn(eventInfo: EventInfo?){
        if(eventInfo!=null){
            binding.bottomBtnWithLoading.visibility = View.VISIBLE
            when(eventInfo.eventStatus){
                0 ->{
                    //未开始
                    binding.bottomBtnWithLoading.setBtnIsEnable(false)
                    binding.bottomBtnWithLoading.setCustomText("未开始")
                    binding.bottomBtnWithLoading.setCustomOnClickLisener {}
                }
                1->{
                    //开始
                    binding.bottomBtnWithLoading.setBtnIsEnable(true)
                    binding.bottomBtnWithLoading.setCustomText("开始")
                    // Loading shown here is hidden by the join success or error observer; the
                    // actId inside this listener is the event's own id, which shadows the field.
                    binding.bottomBtnWithLoading.setCustomOnClickLisener {
                        binding.bottomBtnWithLoading.showLoading()
                        val actId = eventInfo.actId ?:""
                        if(!actId.isNullOrEmpty()){
                            viewModelJoinEventRoom.getEntryEvent(actId)
                        }


                    }
                }
                2->{
                    //结束
                    binding.bottomBtnWithLoading.setBtnIsEnable(false)
                    binding.bottomBtnWithLoading.setCustomText("已结束")
                    binding.bottomBtnWithLoading.setCustomOnClickLisener {}
                }
                3->{
                    //可以预约
                    binding.bottomBtnWithLoading.setBtnIsEnable(true)
                    binding.bottomBtnWithLoading.setCustomText("预约")
                    // Reservation uses the intent's actId field rather than the event's id, and
                    // unlike joining it shows no loading state.
                    binding.bottomBtnWithLoading.setCustomOnClickLisener {
                        if(actId != ""){
                            viewModelSubscribeEvent.subscribeEvent(actId)
                        }
                    }
                }
                4->{
                    //已预约
                    binding.bottomBtnWithLoading.setBtnIsEnable(false)
                    binding.bottomBtnWithLoading.setCustomText("已预约")
                    binding.bottomBtnWithLoading.setCustomOnClickLisener {}
                }
                5->{
                    //未报名 开始参加
                    binding.bottomBtnWithLoading.setBtnIsEnable(true)
                    binding.bottomBtnWithLoading.setCustomText("参加")
                    binding.bottomBtnWithLoading.setCustomOnClickLisener {
                        binding.bottomBtnWithLoading.showLoading()
                        val actId = eventInfo.actId ?:""
                        if(!actId.isNullOrEmpty()){
                            viewModelJoinEventRoom.getEntryEvent(actId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fires after countdown seconds (for example, 90 gives 90000 ms) and refetches with timeEnd
     * set, so the response refreshes only the bottom button to the event's new status.
     */
    private val runnable = Runnable {
        timeEnd = true
        if(actId != ""){
            viewModel.getEventDetail(actId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending countdown so it cannot refetch after the screen is gone.
        handler.removeCallbacks(runnable)
    }

}
