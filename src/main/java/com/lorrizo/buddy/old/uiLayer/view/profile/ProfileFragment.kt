/*
 * Runs the profile screen: it shows the user's name, avatar, bio, ID, birthday emoji, social
 * counts and official badges, and opens the related screens when tapped. Data reaches it in three
 * ways: ProfilePresenter calls back through the ProfileView overrides, GetUnityImageViewModel
 * publishes the unity image through LiveData, and updates from elsewhere arrive over LiveEventBus
 * and greenrobot EventBus. onActivityCreated sets everything up in order: token data, view-model
 * observers, bus observers, the first requests, click listeners, then presenter calls. The bio
 * text and its @mention list are cached in MMKV, so initBio can draw them before any fresh bio
 * arrives.
 */
package com.lorrizo.buddy.old.uiLayer.view.profile

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.birthday.view.SelectBirthdayActivity
import com.lorrizo.buddy.feature.budneighborhood.view.SelectUgcProjectManageActivity
import com.lorrizo.buddy.feature.clockin.view.AvatarDetailActivity
import com.lorrizo.buddy.feature.clockin.view.ClockInActivity
import com.lorrizo.buddy.feature.friend.view.FanActivity
import com.lorrizo.buddy.feature.friend.view.MyFriendActivity
import com.lorrizo.buddy.feature.materialstore.view.MaterialManageActivity
import com.lorrizo.buddy.feature.newcoin.view.NewCoinActivity
import com.lorrizo.buddy.feature.officalinfo.view.OfficalInfoLayout
import com.lorrizo.buddy.feature.personalbio.BioData
import com.lorrizo.buddy.feature.personalbio.EditBioActivity
import com.lorrizo.buddy.feature.team.view.TeamMyTeamActivity
import com.lorrizo.buddy.feature.teamrecommand.TeamRecommandActivity
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.ugc.data.AtDataJson
import com.lorrizo.buddy.feature.ugc.data.GetUnityImageResponse
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse.AtData
import com.lorrizo.buddy.feature.ugc.data.UgcCustomUnityImage
import com.lorrizo.buddy.feature.ugc.utils.GotoUnityGameHandle
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView
import com.lorrizo.buddy.feature.ugc.view.UgcMyCollectionActivity
import com.lorrizo.buddy.feature.ugc.view.UnityPersonImageSplashActivity
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume
import com.lorrizo.buddy.feature.ugc.viewmodel.GetUnityImageViewModel
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.coin.Total
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.logicLayer.presenter.ProfilePresenter
import com.lorrizo.buddy.old.uiLayer.core.adapter.ProfileFriendsListAdapter
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.old.uiLayer.core.layout.userinfo.UserInfoNumLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.buildutil.BuildUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.uiLayer.view.settings.SettingsActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.tencent.mmkv.MMKV

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Two kinds of subscription live here with different lifetimes. The EventBus registration follows
 * the fragment, from onCreate to onDestroy, so events can arrive while no view exists. The
 * LiveData and LiveEventBus observers follow the view's lifecycle instead.
 */
class ProfileFragment : MvpFragment<ProfilePresenter>(), ProfileView {

    private var adapter: ProfileFriendsListAdapter? = null
    /**
     * The host activity sets this through setFragmentConnectActivityCallback. The close button
     * calls onFinish on it, and the tap does nothing while it is unset.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    /**
     * Filled by initData from the stored token and sent as "friendUid" to AvatarDetailActivity. It
     * stays an empty string when there is no token.
     */
    private var mUid: String = ""
    private var mNick: String = ""
    private var coinNum: Long = 0
    /**
     * Counts taps on the bottom area. The device ID is copied only when the count equals exactly
     * 5, and the counter is never reset, so later taps do nothing.
     */
    private var logoClickTimes = 0

    /**
     * Holds the millis value from the last showConstellationEmoji call and is passed to
     * SettingsActivity. It stays 0 until a birthday has been shown.
     */
    private var birthday: Long = 0

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    /**
     * A null or empty message shows no toast.
     */
    override fun requestDataFailed(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            BudToastUtils.showShort(msg)
        }
    }

    /**
     * If getToken returns null, mUid and mNick keep their previous values, which start as empty
     * strings.
     */
    private fun initData() {
        DatabaseManager.getToken()?.apply {
            mUid = userId
            mNick = nickName
        }
    }

    /**
     * Created on first access and scoped to the fragment, not the view, so the same instance and
     * its LiveData survive view recreation.
     */
    private val viewModel: GetUnityImageViewModel by lazy {
        ViewModelProvider(this).get(
            GetUnityImageViewModel::class.java
        )
    }

    /**
     * Needs an existing view, because viewLifecycleOwner throws while there is none. Calling it
     * again adds another pair of observers.
     */
    fun initViewModel() {

        viewModel.getGetUnityImageLiveData.observe(viewLifecycleOwner) {
            it?.apply {


                val localPeopleImage = DatabaseManager.getPeopleImage()

                // The fallback applies only when a cached image exists. If both nick and headUrl
                // arrive non-empty, the server values are kept unchanged.
                if (localPeopleImage != null) {

                    if(nick == "" || headUrl ==""){//这种情况下就先用数据库里的，避免一瞬间空数据
                        gender = localPeopleImage.gender

                        headUrl = localPeopleImage.headUrl

                        nick = localPeopleImage.nick

                    }
                }

                // Stored in a shared holder so that the listener installed in onActivityCreated,
                // which reads this string at tap time, also sends the latest response.
                UgcCustomUnityImage.unityImageStr = GsonUtils.toJson(this)
                // Replaces any listener set earlier on this view, including the one from
                // onActivityCreated. From now on, a tap sends this exact response object.
                view?.findViewById<ConstraintLayout>(R.id.csl_unity_person_image)?.setOnCustomClickListener {

                    mContext?.let { context ->
                        val intent =
                            Intent(context, UnityPersonImageSplashActivity::class.java)
                        // This changes the response itself after it was serialised at 133. The
                        // cached unityImageStr therefore keeps the earlier startType, while the
                        // intent carries 0.
                        startType = 0;
                        intent.putExtra(
                            "getUnityImageResponse",GsonUtils.toJson(this)
                        )

                        context.startActivity(intent)
                    }
                }
            }
        }

        // An empty failure message is ignored.
        viewModel.requestFailLiveData.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                ToastUtils.showShort(it)
            }
        }
    }

    /**
     * Order matters here: initData must run before any listener reads mUid, and the observers are
     * registered before getUnityImage so that its result is caught.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()


        initData()

        initViewModel()

        // These observers are bound to the view's lifecycle, so they are removed when the view is
        // destroyed and added again when it is recreated.
        LiveEventBus.get("EXIT_CC_UNITY_IMAGE", String::class.java).observe(viewLifecycleOwner) {
            // The refresh is posted to the UI thread, so the image request starts there whatever
            // thread the bus delivered on.
            ThreadUtils.runOnUiThread {
                viewModel.getUnityImage()
            }

        }

        LiveEventBus.get("SET_UNITYHEADURL_SUCCESS", String::class.java).observe(viewLifecycleOwner) {
            ThreadUtils.runOnUiThread {
                // A new unity head URL changes the avatar, so the whole user info is fetched
                // again.
                presenter.updateUserInfo()
            }
        }

        LiveEventBus.get("changeNickName", String::class.java).observe(viewLifecycleOwner) {
            // The new nickname comes straight from the event payload, without asking the
            // presenter.
            view?.findViewById<CustomStrokeTextView>(R.id.tv_profile_top_name)?.text = it
        }


        LiveEventBus.get("joinTeam", Boolean::class.java).observe(viewLifecycleOwner) {
            // Re-fetches teams so that presenter.hasTeam is current when csl_team is tapped.
            presenter.getTeams()
        }


        // The first image request. Its result arrives through the observer set up in
        // initViewModel.
        viewModel.getUnityImage()


        // This interim listener reads UgcCustomUnityImage.unityImageStr at tap time, so until the
        // view model answers it sends whatever the shared holder last stored. The observer in
        // initViewModel replaces it.
        view?.findViewById<ConstraintLayout>(R.id.csl_unity_person_image)?.setOnCustomClickListener {

            mContext?.let { context ->
                val intent =
                    Intent(context, UnityPersonImageSplashActivity::class.java)


                intent.putExtra(
                    "getUnityImageResponse",UgcCustomUnityImage.unityImageStr
                )

                context.startActivity(intent)
            }
        }

        view?.findViewById<ConstraintLayout>(R.id.csl_cocos_person_image)?.setOnCustomClickListener {

            mContext?.apply {
                val intent = Intent(this, AvatarDetailActivity::class.java)

                // A missing cached image or an empty headUrl leaves out the "imageUrl" extra
                // entirely rather than sending an empty string.
                val image = DatabaseManager.getPeopleImage()?.headUrl ?: ""
                if(image.isNotEmpty())
                    intent.putExtra("imageUrl", image)

                intent.putExtra("friendUid", mUid)
                startActivity(intent)
            }
        }

        // These calls start presenter requests. Their results come back through the ProfileView
        // overrides below, such as renderBio, showSocialInfo and updateShowID.
        presenter.getTeams()

        // Shows the presenter's current nickname right away. updateUserInfo may overwrite it later
        // through updateNickName.
        view?.findViewById<CustomStrokeTextView>(R.id.tv_profile_top_name)?.text =
            presenter.nickname
        presenter.updateUserInfo()
        presenter.getBudCoin()
        // Draws the cached bio immediately, so there is no blank gap before renderBio delivers
        // fresh text.
        initBio()
        presenter.showShowId()

        // The badge shows only when the stored COINTASK_POINTNUM is greater than 0. A missing key
        // reads as 0 and hides it.
        if (MMKV.defaultMMKV().decodeInt(MMKVTag.COINTASK_POINTNUM.name, 0) > 0) {
            view?.findViewById<View>(R.id.ivCoinNew)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<View>(R.id.ivCoinNew)?.visibility = View.INVISIBLE

        }

        // requireView throws if there is no view. That holds here, because onActivityCreated runs
        // after the view is created.
        requireView().findViewById<View>(R.id.iv_copy).setOnCustomClickListener {
            // copy id
            presenter.copyUserId()
        }

        requireView().findViewById<View>(R.id.csl_coin).setOnCustomClickListener {
            mContext?.apply {
                // Writes 0 under COINTASK_LOCAL_POINTNUM and hides the badge before the coin
                // screen opens.
                MMKV.defaultMMKV()!!.encode(MMKVTag.COINTASK_LOCAL_POINTNUM.name, 0)
                view?.findViewById<View>(R.id.ivCoinNew)?.visibility = View.INVISIBLE
                startActivity(Intent(this, NewCoinActivity::class.java))
            }
        }

        requireView().findViewById<View>(R.id.iv_profile_ocr_settings).setOnCustomClickListener {
            mContext?.apply {
                val intent = Intent(this, SettingsActivity::class.java)
                val bundle = Bundle().apply {
                    // Sends 0 if no birthday has been shown yet (see the birthday field).
                    putLong("birthday", birthday)
                }
                intent.putExtra("bundle", bundle)
                startActivity(intent)
            }
        }

        // mContext is not null-checked here. The only effect is calling the host callback when one
        // is set.
        requireView().findViewById<View>(R.id.profile_img_close).setOnCustomClickListener {
            mContext.apply {
                fragmentConnectActivityCallback?.onFinish()
            }
        }

        requireView().findViewById<View>(R.id.iv_avatar).setOnCustomClickListener {
            mContext?.apply {
                val intent = Intent(this, AvatarDetailActivity::class.java)

                val image = DatabaseManager.getPeopleImage()?.headUrl ?: ""
                if(image.isNotEmpty())
                    intent.putExtra("imageUrl", image)

                intent.putExtra("friendUid", mUid)
                startActivity(intent)
            }
        }

        view?.findViewById<ConstraintLayout>(R.id.csl_facade)?.setOnCustomClickListener {
            mContext?.apply {
                // Reads the user ID from the last token through a fresh RealmHelper and closes it
                // before navigating. The jump is skipped when the ID is empty.
                val rh = RealmHelper()
                val module = rh.lastToken

                val uid: String = module.userId
                rh.close()
                if (uid.isNotEmpty()) {
                    UserInfoManager.simplifyJumUserInfo(
                        this,
                        uid, MobUtils.ProfileRecordName.FACADE
                    )
                }
            }
        }

        view?.findViewById<ConstraintLayout>(R.id.csl_project)?.setOnClickListener {
            mContext?.apply {
                val intent = Intent(this, SelectUgcProjectManageActivity::class.java)
                intent.putExtra("pageType", 1)
                startActivity(intent)
            }
        }


        view?.findViewById<ConstraintLayout>(R.id.csl_team)?.setOnCustomClickListener {
            mContext?.apply {
                // hasTeam reflects the last getTeams result. A user with no team is sent to the
                // recommendation screen with "isFromTag" set to 1.
                if (presenter.hasTeam) {
                    startActivity(Intent(this, TeamMyTeamActivity::class.java))
                } else {
                    val intent = Intent(this, TeamRecommandActivity::class.java)
                    intent.putExtra("isFromTag", 1)
                    startActivity(intent)
                }
            }
        }

        view?.findViewById<View>(R.id.layout_profile_bio)?.setOnCustomClickListener {
            mContext?.apply {
                startActivity(Intent(this, EditBioActivity::class.java))
            }
        }

        view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.setOnCustomClickListener {
            mContext?.apply {
                startActivity(Intent(this, EditBioActivity::class.java))
            }
        }

        view?.findViewById<ConstraintLayout>(R.id.csl_bud_follow)?.setOnCustomClickListener {
            mContext?.apply {
                val intent = Intent(this, FanActivity::class.java)
                // The same FanActivity serves both lists. This entry sends pageType 1, while
                // csl_bud_fan below sends 0.
                intent.putExtra("pageType", 1)
                startActivity(intent)
            }
        }

        view?.findViewById<ConstraintLayout>(R.id.csl_bud_fan)?.setOnCustomClickListener {
            mContext?.apply {
                val intent = Intent(this, FanActivity::class.java)
                intent.putExtra("pageType", 0)
                startActivity(intent)
            }
        }

        view?.findViewById<ConstraintLayout>(R.id.csl_friend)?.setOnCustomClickListener {
            mContext?.apply {
                startActivity(Intent(this, MyFriendActivity::class.java))
            }
        }

        view?.findViewById<View>(R.id.layout_profile_material)?.setOnCustomClickListener {
            mContext?.apply {
                startActivity(Intent(this, MaterialManageActivity::class.java))
            }
        }


        view?.findViewById<View>(R.id.layout_profile_bottom)?.setOnCustomClickListener {
            // Example: taps one to four only increase the counter. The fifth tap copies a
            // non-empty unique device ID to the clipboard. A sixth tap makes the count 6, so
            // nothing is copied again.
            logoClickTimes++
            if (logoClickTimes == 5) {
                val deviceId = DeviceUtils.getUniqueDeviceId()
                if (deviceId != null && deviceId.isNotEmpty()) {
                    ClipboardUtils.copyText(deviceId)
                }
            }
        }

        view?.findViewById<TextView>(R.id.tv_birthday_empty)?.setOnCustomClickListener {
            mContext?.apply {
                val intent = Intent(this, SelectBirthdayActivity::class.java)
                startActivity(intent)
            }
        }

        view?.findViewById<ConstraintLayout>(R.id.cslUnityHead)?.setOnCustomClickListener {

            mContext?.let { context ->
                val intent =
                    Intent(context, UnityPersonImageSplashActivity::class.java)
                // Unlike the other unity image entry points, this one sends an otherwise
                // default-constructed response with startType 2, not the cached server response.
                val getUnityImageResponse = GetUnityImageResponse();
                getUnityImageResponse.startType = 2;
                intent.putExtra(
                    "getUnityImageResponse",
                    GsonUtils.toJson(getUnityImageResponse)
                )

                context.startActivity(intent)
            }
        }

        view?.findViewById<ConstraintLayout>(R.id.csl_clockin)?.setOnCustomClickListener {
            mContext?.apply {
                startActivity(Intent(this, ClockInActivity::class.java))
            }
        }

        view?.findViewById<ConstraintLayout>(R.id.csl_collection)?.setOnCustomClickListener {
            mContext?.apply {
                val intent = Intent(this, UgcMyCollectionActivity::class.java)
                intent.putExtra("from", "ProfileFragment")
                startActivity(intent)
            }
        }

    }

    override fun createPresenter(): ProfilePresenter {
        return ProfilePresenter(mContext, this)
    }

    /**
     * Runs on the main thread. Because the registration outlives the view, every view lookup here
     * uses view?. so that events arriving without a view change nothing on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            // presenter?. here and presenter. on the next line are both used for the same refresh
            // of user info.
            EventbusUtils.SAVE_AVATAR_SUCCESS_AUTO -> presenter?.updateUserInfo()
            EventbusUtils.SET_HEADURL_SUCCESS, EventbusUtils.UPDATE_PROFILE -> presenter.updateUserInfo()
            EventbusUtils.EXCHANGE_COIN_SUCCESS -> presenter.getBudCoin()
            // bio changed
            EventbusUtils.SET_BIO_SUCCESS -> {
                // The event must carry a BioData; any other result type throws a
                // ClassCastException at this cast.
                val bioData = event.result as BioData

                if (bioData.intro.isNotEmpty()) {
                    view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_empty)?.visibility = View.GONE
                    view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_title)?.visibility = View.VISIBLE
                    view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.visibility = View.VISIBLE
                } else {
                    view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_empty)?.visibility = View.VISIBLE
                    view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_title)?.visibility = View.GONE
                    view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.visibility = View.GONE
                }

                view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)
                    ?.setTextColor(Color.parseColor("#FFFFFF"))


                // The cache is written before the view is updated, so the next initBio redraws
                // this bio even if the view below is missing.
                MMKV.defaultMMKV().encode(MMKVTag.BIO.name, bioData.intro)

                val atDatas = bioData.atDatas
                if (atDatas != null){
                    val atDataJson = AtDataJson()
                    atDataJson.atDatas = atDatas

                    // The full incoming mention list is stored without checking which names occur
                    // in the text, unlike renderBio, which stores only matched entries. A null
                    // list clears the cache to an empty string.
                    GsonUtils.toJson(atDataJson)?.let {
                        MMKV.defaultMMKV().encode(MMKVTag.AT_DATAS.name, it)
                    }
                }
                else{
                    MMKV.defaultMMKV().encode(MMKVTag.AT_DATAS.name, "")
                }

                // Each mention entry becomes a clickable span over every place "@nick" appears in
                // the intro. Entries whose name is not found add no span.
                if(!atDatas.isNullOrEmpty()){
                    val intro = bioData.intro?:""
                    val info = SpannableString(intro)
                    atDatas?.let { list ->
                        list.forEach { dataList ->
                            dataList?.let { data ->
                                val atNickname = "@"+(data.nick)

                                if(atNickname != "" && intro != "")
                                {
                                    // Worked example: with intro "hi @Ann, @Ann" and nick "Ann",
                                    // the first match is at 3, giving a span over 3..7. The loop
                                    // then searches from 4, finds 9 and spans 9..13. The search
                                    // from 10 returns -1, which ends the loop.
                                    val startMatch = intro.indexOf(atNickname)
                                    if(startMatch != -1){
                                        val allTagClickText = AllTagClickText(mContext,"",data.atUid)
                                        allTagClickText.type = 2
                                        info.setSpan(allTagClickText, startMatch, startMatch + atNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ///将Clickablenan样式应用到Spannablestring的指定范围
                                    }

                                        // When startMatch is -1 the while condition is already
                                        // false, so a missing name adds no spans.
                                        var nextMatch = startMatch
                                        while (nextMatch != -1) {
                                            nextMatch = intro.indexOf(atNickname,startIndex = nextMatch+1)
                                            if(nextMatch != -1){
                                                val allTagClickText = AllTagClickText(mContext,"",data.atUid)
                                                allTagClickText.type = 2
                                                info.setSpan(allTagClickText, nextMatch, nextMatch + atNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ///将Clickablenan样式应用到Spannablestring的指定范围
                                            }
                                    }

                                }
                            }
                        }
                    }

                    // The custom movement method is needed for span clicks to fire, and the
                    // transparent highlight hides the press colour.
                    val content = view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)
                    content?.text = info
                    content?.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
                    content?.highlightColor = Color.TRANSPARENT
                }
                else{
                    view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.text = bioData.intro
                }


            }
        }

    }

    /**
     * Only the adapter reference is dropped. The LiveData observers detach on their own with the
     * view lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so events keep arriving across view recreation for
        // as long as the fragment lives.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Also pushes the new nickname into GotoUnityGameHandle.updateUnityImageData, passing an empty
     * string as the second argument.
     */
    override fun changeNickNameSuccess(nickName: String) {

        view?.findViewById<CustomStrokeTextView>(R.id.tv_profile_top_name)?.text = nickName
        GotoUnityGameHandle.updateUnityImageData(nickName, "")
    }

    /**
     * Empty URLs are ignored. A non-empty URL is loaded into the avatar and saved under "headurl"
     * in SPStaticUtils.
     */
    override fun updateProfileHeadUrl(headUrl: String) {
        if (headUrl.isNotEmpty()) {
            _updateProfile(headUrl)
            SPStaticUtils.put("headurl", headUrl)
        }
    }

    /**
     * StringUtils.isEmpty returns early for both null and "", so the null check below is always
     * true once reached.
     */
    private fun _updateProfile(headurl: String?) {

        if (StringUtils.isEmpty(headurl)) return
        if (headurl != null) {
            mContext?.let { context ->
                val ivAvatar = view?.findViewById<CircleImageView>(R.id.iv_avatar)
                ivAvatar?.apply {
                    Glide.with(context)
                        .load(headurl)
                        .placeholder(R.mipmap.default_avatar)
                        .into(this)
                }
            }

        }
    }

    /**
     * Only stores the total in coinNum. No view is updated here.
     */
    override fun showBudCoin(total: Total) {
        coinNum = total.coinTotal
    }

    /**
     * requireView throws if this runs without a view, and an empty headIconUrl loads nothing.
     */
    override fun renderOfficalInfo(officialInfo: UserInfo.OfficialInfo) {
        val headIconUrl = officialInfo.headIconUrl
        if (headIconUrl.isNotEmpty() && mContext != null) {
            Glide.with(mContext!!)
                .load(headIconUrl)
                .into(requireView().findViewById<View>(R.id.iv_avatar_offical_cover) as ImageView)
        }
    }


    /**
     * Rebuilds the bio from the MMKV cache, the BIO and AT_DATAS keys written by renderBio and by
     * the SET_BIO_SUCCESS event. An empty or missing BIO shows the empty placeholder.
     */
    fun initBio() {

        var bio = MMKV.defaultMMKV()!!.decodeString(MMKVTag.BIO.name, "")
        if (bio != null && bio.isNotEmpty()) {
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_empty)?.visibility = View.GONE
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_title)?.visibility = View.VISIBLE
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.visibility = View.VISIBLE
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.text = bio

            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.setTextColor(Color.parseColor("#FFFFFF"))


        } else {
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_empty)?.visibility = View.VISIBLE
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_title)?.visibility = View.GONE
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.visibility = View.GONE
        }
        val atData = MMKV.defaultMMKV().decodeString(MMKVTag.AT_DATAS.name, "")

        if(atData != null){
            if(atData.isNotEmpty()){
                // Reached only for a non-empty cached string. That string must be JSON of
                // AtDataJson, as written by the two writers above.
                val atDatas = GsonUtils.fromJson(atData, AtDataJson::class.java).atDatas
                if(!atDatas.isNullOrEmpty()){

                    // The spans are matched against the cached bio using the same search as in
                    // onMessageEvent. If the bio is empty, no span is added and the view gets an
                    // empty SpannableString.
                    val infoStr = bio?:""
                    val info = SpannableString(infoStr)
                    atDatas?.let { list ->
                        list.forEach { dataList ->
                            dataList?.let { data ->
                                val atNickname = "@"+(data.nick)

                                if(atNickname != "" && infoStr != "")
                                {
                                    val startMatch = infoStr.indexOf(atNickname)
                                    if(startMatch != -1){
                                        val allTagClickText = AllTagClickText(mContext,"",data.atUid)
                                        allTagClickText.type = 2
                                        info.setSpan(allTagClickText, startMatch, startMatch + atNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ///将Clickablenan样式应用到Spannablestring的指定范围
                                    }

                                    var nextMatch = startMatch
                                    while (nextMatch != -1) {
                                        nextMatch = infoStr.indexOf(atNickname,startIndex = nextMatch+1)
                                        if(nextMatch != -1){
                                            val allTagClickText = AllTagClickText(mContext,"",data.atUid)
                                            allTagClickText.type = 2
                                            info.setSpan(allTagClickText, nextMatch, nextMatch + atNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ///将Clickablenan样式应用到Spannablestring的指定范围
                                        }
                                    }

                                }
                            }
                        }
                    }

                    val content = view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)
                    content?.text = info
                    content?.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
                    content?.highlightColor = Color.TRANSPARENT
                }
                else{
                    view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.text = bio
                }



            }
        }


    }

    /**
     * Called by the presenter with fresh bio text. BIO is cached only when the text is non-empty,
     * so an empty result leaves the previous BIO in MMKV while showing the placeholder.
     */
    override fun renderBio(biodText: String, atDatas: List<AtData?>?) {


        if (biodText.isNotEmpty()) {
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_empty)?.visibility = View.GONE
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_title)?.visibility = View.VISIBLE
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.visibility = View.VISIBLE
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.text = biodText

            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.setTextColor(Color.parseColor("#FFFFFF"))

            MMKV.defaultMMKV().encode(MMKVTag.BIO.name, biodText)
        } else {
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_empty)?.visibility = View.VISIBLE
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_title)?.visibility = View.GONE
            view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)?.visibility = View.GONE
        }

        // Clears the mention cache first. If the matching below finds nothing, or no list was
        // given, AT_DATAS stays empty.
        MMKV.defaultMMKV().encode(MMKVTag.AT_DATAS.name, "")
        if(!atDatas.isNullOrEmpty()){
            val atDataJson = AtDataJson()
            val atDatasList = mutableListOf<AtData>()

            val intro = biodText
            val info = SpannableString(intro)
            atDatas?.let { list ->
                list.forEach { dataList ->
                    dataList?.let { data ->
                        val atNickname = "@"+(data.nick)

                        if(atNickname != "" && intro != "")
                        {
                            val startMatch = intro.indexOf(atNickname)
                            if(startMatch != -1){
                                val allTagClickText = AllTagClickText(mContext,"",data.atUid)
                                allTagClickText.type = 2
                                info.setSpan(allTagClickText, startMatch, startMatch + atNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ///将Clickablenan样式应用到Spannablestring的指定范围
                                // The entry is added once per occurrence. A name found twice in
                                // the bio is therefore stored twice in the cached list, which
                                // makes initBio span the same ranges twice.
                                atDatasList.add(data)
                            }

                            var nextMatch = startMatch
                            while (nextMatch != -1) {
                                nextMatch = intro.indexOf(atNickname,startIndex = nextMatch+1)
                                if(nextMatch != -1){
                                    val allTagClickText = AllTagClickText(mContext,"",data.atUid)
                                    allTagClickText.type = 2
                                    info.setSpan(allTagClickText, nextMatch, nextMatch + atNickname.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ///将Clickablenan样式应用到Spannablestring的指定范围
                                    atDatasList.add(data)
                                }
                            }

                        }
                    }
                }
            }

            // Only entries that matched the text are cached. If none matched, the empty string is
            // written again, and initBio treats that as no mentions.
            if(atDatasList.isEmpty()){
                MMKV.defaultMMKV().encode(MMKVTag.AT_DATAS.name, "")
            }
            else{
                atDataJson.atDatas = atDatasList
                GsonUtils.toJson(atDataJson)?.let {
                    MMKV.defaultMMKV().encode(MMKVTag.AT_DATAS.name, it)
                }
            }

            val content = view?.findViewById<CustomStrokeTextView>(R.id.tv_bio_content)
            content?.text = info
            content?.movementMethod = TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            content?.highlightColor = Color.TRANSPARENT
        }
        else{
            MMKV.defaultMMKV().encode(MMKVTag.AT_DATAS.name, "")
        }


    }

    /**
     * The bottom text is "v" plus the full build version text, a newline, then daysText.
     */
    override fun renderDays(daysText: String) {
        view?.findViewById<TextView>(R.id.tv_profile_bottom_text)
            ?.text =
            "v${BuildUtils.getBuildFullVersionText()}" + "\n" + daysText
    }

    /**
     * Same Glide load as _updateProfile, but nothing is saved to SPStaticUtils. An empty URL is
     * ignored and keeps the current image.
     */
    override fun loadProfileHeadUrltoView(headurl: String) {
        if (headurl.isNotEmpty()) {
            mContext?.let { context ->
                val ivAvatar = view?.findViewById<CircleImageView>(R.id.iv_avatar)
                ivAvatar?.apply {
                    Glide.with(context)
                        .load(headurl)
                        .placeholder(R.mipmap.default_avatar)
                        .into(this)
                }
            }


        }
    }

    override fun showSocialInfo(socialInfo: UserInfo.SocialInfo) {
        val userInfoNumLayout =
            view?.findViewById<UserInfoNumLayout>(R.id.uinl_user_info_num)
        userInfoNumLayout?.setSocialInfo(socialInfo)
    }

    override fun showConstellationEmoji(constellationEmoji: String, birthday: Long) {
        view?.findViewById<TextView>(R.id.tv_birthday_empty)?.visibility = View.GONE
        view?.findViewById<TextView>(R.id.tv_birthday_emoji)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_birthday_emoji)?.text = constellationEmoji

        this.birthday = birthday
    }

    override fun showConstellationEmpty() {
        view?.findViewById<TextView>(R.id.tv_birthday_empty)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_birthday_emoji)?.visibility = View.GONE
    }

    override fun renderNewOfficalInfo(newofficialInfos: List<UserInfo.OfficialInfo>) {
        mContext?.let {
            view?.findViewById<LinearLayout>(R.id.llProfileOfficial)?.visibility = View.VISIBLE
            // Old badges are removed before one OfficalInfoLayout is added per item, so repeated
            // calls do not stack up badges. An empty list leaves the container visible but empty.
            view?.findViewById<LinearLayout>(R.id.llProfileOfficial)?.removeAllViews()

            newofficialInfos.forEach { item ->
                val layout = OfficalInfoLayout(it)
                layout.setOfficalInfoData(item)
                view?.findViewById<LinearLayout>(R.id.llProfileOfficial)?.addView(layout)
            }
        }
    }

    override fun updateShowID(showId: String) {
        // Shown as "ID:" followed by the value, for example "ID:1234". requireView throws if no
        // view exists.
        requireView().findViewById<CustomStrokeTextView>(R.id.tv_buddy_id).text = "ID:$showId"

    }

    override fun updateNickName(nickName: String) {
        view?.findViewById<CustomStrokeTextView>(R.id.tv_profile_top_name)?.text = nickName
    }

    /**
     * The layout inflated for this fragment.
     */
    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_profile
    }
}
