/*
 * Builds the profile screen: it starts presenter loads, fills views from the ProfileView callbacks
 * the presenter sends back, and opens other screens from many click listeners. It also runs an
 * automatic avatar pipeline. checkAvatarAuto downloads a pending resource, renderAvatarAutoItem
 * builds an atlas and hands it to the child CaptureFragment, and the render callback set up in
 * makeupRenderManager writes head images, uploads two files one after the other and reports the
 * URLs to the presenter. The same render manager draws the status picture that the presenter
 * requests through renderEmoji. EventBus events received between onCreate and onDestroy re-run the
 * matching presenter loads. The fields coinNum and adapter are shared by these paths and are
 * cleared or overwritten as results arrive.
 */
package com.lorrizo.buddy.uiLayer.view.profile

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.personalbio.EditBioActivity
import com.lorrizo.buddy.feature.sellcard.SellCardManagementActivity
import com.lorrizo.buddy.feature.speicalhead.SpecialHeadActivity
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.coin.Report
import com.lorrizo.buddy.logicLayer.bean.coin.Total
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarCreateHeadCallback
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarGenerCallback
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager
import com.lorrizo.buddy.logicLayer.manager.selfie.SelfieBean
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.logicLayer.presenter.ProfilePresenter
import com.lorrizo.buddy.uiLayer.core.adapter.ProfileFriendsListAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.dialog.profile.EditBudNickNameDialog
import com.lorrizo.buddy.uiLayer.core.dialog.profile.ShareMineDialog
import com.lorrizo.buddy.uiLayer.core.dialog.profile.callback.EditBudNickNameCallback
import com.lorrizo.buddy.uiLayer.core.dialog.profile.callback.ShareMineCallback
import com.lorrizo.buddy.uiLayer.core.layout.profile.callback.BudPointsCallback
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil
import com.lorrizo.buddy.uiLayer.core.utils.EndlessRecyclerOnScrollListener
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.core.utils.build.BuildUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.AddCoinCallback
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.addFriend.BuddyAddFriendActivity
import com.lorrizo.buddy.uiLayer.view.budcard.BudCardActivity
import com.lorrizo.buddy.uiLayer.view.budcard.budcardselect.BudCardSelectImageActivity
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsAchievementActivity
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsActivity
import com.lorrizo.buddy.uiLayer.view.budpoints.BudPointsExchangeCounterActivity
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.view.coin.BudCoinActivity
import com.lorrizo.buddy.uiLayer.view.dialog.AddCoinDialog
import com.lorrizo.buddy.uiLayer.view.favorites.FavoritesActivity
import com.lorrizo.buddy.uiLayer.view.rankList.RankListActivity
import com.lorrizo.buddy.uiLayer.view.selfie.SelfieActivity
import com.lorrizo.buddy.uiLayer.view.settings.SettingsActivity
import com.lorrizo.buddy.uiLayer.view.status.StatusActivity
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.fragment_profile.*
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Results come back through the ProfileView overrides below, so every presenter request made here
 * ends in one of those methods, not in a return value.
 */
class ProfileFragment : MvpFragment<ProfilePresenter>(),ProfileView {

    /**
     * Last coin total shown on screen, set by showBudCoin and signSuccess; it stays 0 until the
     * first result and is forwarded to BudCoinActivity when the coin row is clicked.
     */
    private var coinNum = 0
    /**
     * Friend-strip adapter whose item 0 is a blank PeopleImage used as the share-myself entry; it
     * is set to null in onDestroyView, so later presenter results reaching showFollower do
     * nothing.
     */
    private var adapter : ProfileFriendsListAdapter ? = null
    /**
     * Child CaptureFragment looked up by id in makeupRenderManager; while it is null, avatar and
     * status render requests are dropped by the safe calls.
     */
    private var avatarRenderManager: CaptureFragment? = null
    private var fragmentConnectActivityCallback:FragmentConnectActivityCallback?=null
    private var isLoadOverTime = false
    private var isSavingAvatarTag = false

    /**
     * The host must set this before the close buttons are used; if it is never set, closing still
     * navigates up but onFinish is not sent.
     */
    fun setFragmentConnectActivityCallback(callback:FragmentConnectActivityCallback){
        fragmentConnectActivityCallback = callback
    }


    /**
     * Presenter failures appear only as a short toast, and the views keep whatever they showed
     * before.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * The order matters here: the loading spinner and render manager are set up before any
     * presenter call that can lead to renderEmoji, and initFriendList runs before getFollow so the
     * adapter exists when showFollower is called.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showRenderAreaLoading()
        makeupRenderManager()

        initFriendList()
        presenter.getFollow()
        // The cached nickname is shown at once, and updateUserInfo can replace it later through
        // updateNickName.
        tv_username.setText(presenter.getNickName())
        tv_name.setText(presenter.getNickName())
        presenter.updateUserInfo()

        tv_profile_bottom_version?.text = "Version ${BuildUtils.getBuildFullVersionText()}"

        // Fade in the top bar between 50px of scroll and 209dp
        nsv_content.setOnScrollChangeListener { nestedScrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            var alpha = 0
            // targetHeight is in pixels, so it depends on screen density; at density 3 it is 627.
            var targetHeight = ConvertUtils.dp2px(209F)
            if (nestedScrollView.scrollY <= 50){
                alpha = 0
            }else if (nestedScrollView.scrollY > targetHeight){
                alpha = 255
            }else{
                // Integer arithmetic: with targetHeight 627 and scrollY 338, 255*288/577 truncates
                // to 127, and the top bar gets alpha 127/255, about 0.5.
                alpha = (255*(nestedScrollView.scrollY - 50))/(targetHeight - 50)
            }
            // alpha is already in 0..255, so this clamp only maps the two ends to exactly 0 and 1.
            if (alpha <=0) setTopAlpha(0.0f) else if (alpha >= 255) setTopAlpha(1.0f) else setTopAlpha(alpha/255f)
        }
        // The listener fires only on scroll changes, so the top bar is hidden explicitly for the
        // unscrolled start.
        setTopAlpha(0.0f)



        presenter.getSigninStatus()
        presenter.getBudCoin()
        checkAvatarAuto()

        // The red-dot flag reads false when it was never stored; the collection click below stores
        // false again and hides the dot.
        if (MMKV.defaultMMKV().decodeBool(MMKVTag.COLLECTION3_REDPOINT.name,false)){
            iv_favorites_red_point.visibility = View.VISIBLE
        }else{
            iv_favorites_red_point.visibility = View.INVISIBLE
        }

        // The status result arrives later through renderEmoji and renderEmojiBg; the spinner
        // started above keeps turning until that render finishes.
        presenter.getPersonalStatus()
        // The cached bio is shown before any server value, and renderBio may overwrite it later.
        initBio()
        presenter.showShowId()

        presenter.getBudPoints()
        // The three entry points of the points layout each open their own screen, with no extra
        // data.
        budPointsLayout.setOnBudPointClickListener(object : BudPointsCallback {
            override fun onBudPointsCallback() {
                mContext?.startActivity(Intent(mContext, BudPointsActivity::class.java))
            }

            override fun onBudPointsAchievementCallback() {
                mContext?.startActivity(Intent(mContext, BudPointsAchievementActivity::class.java))
            }

            override fun onBudPointsCounterCallback() {
                mContext?.startActivity(Intent(mContext, BudPointsExchangeCounterActivity::class.java))
            }
        })
        iv_copy.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                presenter.copyUserId()
            }

        })
        csl_coin.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                if (mContext!=null){
                    // The coin count travels as an Int under key "coinNum" inside a Bundle that is
                    // stored under the extra "bundle", so the receiving screen must unpack both
                    // levels.
                    val bundle = Bundle()
                    bundle.putInt("coinNum",coinNum)
                    mContext?.let {
                        val intent = Intent(it, BudCoinActivity::class.java)
                        intent.putExtra("bundle",bundle)
                        it.startActivity(intent)
                    }
                }
            }

        })

        csl_bud_friend.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                mContext?.startActivity(Intent(mContext, BuddyAddFriendActivity::class.java))
            }
        })
        csl_collection.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                // Storing false keeps the dot hidden the next time this view is built, and the
                // visibility change hides it now, before the new screen opens.
                MMKV.defaultMMKV().encode(MMKVTag.COLLECTION3_REDPOINT.name,false)
                iv_favorites_red_point?.visibility = View.INVISIBLE
                mContext?.startActivity(Intent(mContext, FavoritesActivity::class.java))
            }

        })
        csl_rank_list.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                mContext?.startActivity(Intent(mContext, RankListActivity::class.java))
            }

        })
        csl_bud_card.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                mContext?.startActivity(Intent(mContext, BudCardActivity::class.java))
            }

        })
        iv_profile_ocr_scan.setOnClickListener(object : OnClickListener{
            override fun onClick(v: View?) {
                mContext?.startActivity(Intent(mContext, BudCardSelectImageActivity::class.java))
            }
        })
        // This close button calls onFinish even when mContext is null, while iv_top_close below
        // calls it only when a context exists.
        profile_img_close.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                mContext?.let { NavigationUtils.navigationUp(it) }
                fragmentConnectActivityCallback?.onFinish()
            }

        })
        profile_settiong_collection.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                mContext?.startActivity(Intent(mContext,SettingsActivity::class.java))
            }

        })
        csl_stamp?.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                mContext?.startActivity(Intent(mContext,SelfieActivity::class.java))
            }

        })
        iv_avatar.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                mContext?.startActivity(Intent(mContext,SelfieActivity::class.java))
            }

        })

        iv_top_close.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                mContext?.let {
                    NavigationUtils.navigationUp(it)
                    fragmentConnectActivityCallback?.onFinish()
                }
            }

        })
        iv_top_ocr_scan.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                mContext?.startActivity(Intent(mContext,BudCardSelectImageActivity::class.java))

            }
        })

        csl_facade?.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                mContext?.let {
                    // The user id is read from the last stored token and the Realm helper is
                    // closed before the jump; an empty id makes the click do nothing.
                    val helper = RealmHelper()
                    val token = helper.lastToken
                    val userId = token.userId
                    helper.close()
                    if (userId.isNotEmpty()){
                        UserInfoManager.simplifyJumUserInfo(it,userId, MobUtils.ProfileRecordName.FACADE)
                    }
                }
            }

        })

        layout_profile_jouney_diary?.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                mContext?.let {
                    it.startActivity(Intent(it,StatusActivity::class.java))
                }
            }

        })

        csl_sell_card_management?.setOnClickListener(object:OnClickListener{
            override fun onClick(v: View?) {
                mContext?.let {
                    it.startActivity(Intent(it, SellCardManagementActivity::class.java))
                }
            }

        })

        iv_change_nickname?.setOnClickListener {
            if (mContext !=null){
                // The cast needs the hosting context to be an AppCompatActivity; the saved name
                // goes to presenter.saveNickName, which reports back through
                // changeNickNameSuccess.
                EditBudNickNameDialog.show(mContext as AppCompatActivity, presenter.getNickName(),object :
                    EditBudNickNameCallback {
                    override fun saveClick(nickName: String) {
                        presenter.saveNickName(nickName)
                    }

                })
            }
        }

        layout_profile_bio?.setOnClickListener {
            mContext?.startActivity(Intent(mContext, EditBioActivity::class.java))
        }

        // Opening this screen also stores the "new" flag as false and hides its badge, so the
        // badge disappears after the first visit.
        layout_profile_special_head?.setOnClickListener {
            mContext?.apply {
                startActivity(Intent(this, SpecialHeadActivity::class.java))
                MMKV.defaultMMKV().encode(MMKVTag.SPECIAL_HEAD_NEW.name, false)
                iv_special_head_new?.visibility = View.INVISIBLE
            }
        }

        // The flag defaults to true, so the badge shows until the special-head screen has been
        // opened once.
        if (MMKV.defaultMMKV().decodeBool(MMKVTag.SPECIAL_HEAD_NEW.name, true)) {
            iv_special_head_new?.visibility = View.VISIBLE
        } else {
            iv_special_head_new?.visibility = View.INVISIBLE
        }

    }

    override fun onStart() {
        super.onStart()
        // This runs each time the fragment starts, unlike the loads in onActivityCreated, so the
        // achievement red point refreshes after returning from other screens.
        presenter.getAchievementRedpoint()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Rotates the status-area spinner; the PersonalStatus branch of the render callback clears
     * this animation and hides the spinner.
     */
    private fun showRenderAreaLoading() {
        AnimationUtils.rotateLoading(iv_jouney_diary_loading)
    }

    /**
     * The top-bar name and card always share one alpha, so both fade together.
     */
    private fun setTopAlpha(alpha:Float){
        tv_name?.alpha = alpha
        cd_top?.alpha = alpha
    }

    private fun initFriendList() {
        // Items get a horizontal spacing of 0 and 15dp through the decoration's two arguments.
        val decoration = RecyclerViewHorizontalMargin(ConvertUtils.dp2px(0F),ConvertUtils.dp2px(15F))
        rv_friends_list.addItemDecoration(decoration)
        val fan2LayoutmanagerInit = LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false)
        rv_friends_list.layoutManager = fan2LayoutmanagerInit
        // The list is seeded with one empty PeopleImage so position 0 is the self/share entry
        // before any follow data arrives.
        val peopleList = arrayListOf<PeopleImage>(PeopleImage())
        adapter = ProfileFriendsListAdapter(peopleList)
        rv_friends_list.adapter = adapter
        // Paging is left to the scroll listener: each onLoadMore asks the presenter for more, and
        // the results are appended in showFollower with isForceUpdate false.
        rv_friends_list.addOnScrollListener(object : EndlessRecyclerOnScrollListener(){
            override fun onLoadMore() {
                presenter.loadMore()
            }
        })
        OverScrollDecoratorHelper.setUpOverScroll(rv_friends_list,OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (position == 0){
                val helper = RealmHelper()
                val peopleImg = helper.lastPeopleImage
                val url = peopleImg.headUrl
                helper.close()
                // The background color is picked once per dialog, and both share handlers send
                // that same value with their snapshot.
                val color = loadUrlToRepeatLayout(url)
                ShareMineDialog.show(mContext as AppCompatActivity,object:ShareMineCallback{
                    override fun qqClick() {
                        // The bitmap is captured from the layout as it looks at click time; if the
                        // async head image has not loaded yet, the snapshot has only the
                        // background color.
                        val bitmap = ImageUtils.view2Bitmap(miniprogram_repeat_layout)
                        val map = HashMap<String,Any>()
                        map["bitmap"] = bitmap
                        val peopleImage = ProfileManager.exchangePeopleImage()
                        map["peopleImage"] = peopleImage
                        map["color"] = color
                        // The map carries the keys bitmap, peopleImage and color; any subscriber
                        // to this event code reads those exact keys.
                        EventBus.getDefault().post(MessageEvent(null,EventbusUtils.SHARE_FRIEND_QQ,map))
                    }

                    override fun wechatClick() {
                        val bitmap = ImageUtils.view2Bitmap(miniprogram_repeat_layout)
                        val map = HashMap<String,Any>()
                        map["bitmap"] = bitmap
                        val peopleImage = ProfileManager.exchangePeopleImage()
                        map["peopleImage"] = peopleImage
                        map["color"] = color
                        EventBus.getDefault().post(MessageEvent(null,EventbusUtils.SHARE_FRIEND_WECHAT,map))
                    }

                    override fun closeClick() {

                    }

                })
                return@setOnItemClickListener
            }
            // Other positions open the tapped user's info; a null or empty uid makes the tap do
            // nothing.
            val people = adapter.data[position] as PeopleImage
            val uid = people.uid
            mContext?.let {
                if (uid?.isNotEmpty() == true)
                    UserInfoManager.simplifyJumUserInfo(it,uid,MobUtils.ProfileRecordName.FRIENDLIST)
            }
        }
    }

    /**
     * Paints the share layout with a random background color from the presenter, falling back to a
     * fixed color when none is given, and returns that color; Color.parseColor throws
     * IllegalArgumentException for a malformed string. The head image is drawn later, when its
     * download finishes, and an empty url skips the download.
     */
    fun loadUrlToRepeatLayout(url:String?):String{
        val color = presenter?.getRandomBackgroundColor()?:"#C62B2A"
        miniprogram_repeat_layout.setBackgroundColorInt(Color.parseColor(color))
        if (!StringUtils.isEmpty(url))
            BitmapDownloadUtils.getBitmapFromUrl(mContext!!,url!!,object :
                GetBitmapCallback {
                override fun getBitmapSuccess(bitmap: Bitmap) {
                    miniprogram_repeat_layout.setImageBitmap(mContext!!,bitmap)
                }

            })
        return color
    }

    override fun createPresenter(): ProfilePresenter {
        return ProfilePresenter(mContext,this)
    }

    override fun setLayoutResouceId(): Int =R.layout.fragment_profile

    /**
     * Registration lasts from onCreate to onDestroy, which is longer than the view's life between
     * onActivityCreated and onDestroyView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun showFriendsEmpty() {
    }

    /**
     * Runs on the main thread, so each branch can touch views directly; most branches only re-run
     * a presenter load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent<*>) {
        when(msg.code){
            EventbusUtils.SAVE_AVATAR_SUCCESS_AUTO -> {
                presenter?.updateUserInfo()
            }
            EventbusUtils.SET_HEADURL_SUCCESS -> {
                presenter.updateUserInfo()
            }
            // Re-runs the automatic avatar pipeline, which does nothing if there is no pending
            // render entry.
            EventbusUtils.NEED_RENDER_AVATAR -> {
                checkAvatarAuto()
            }
            EventbusUtils.SET_STATUS_SUCCESS ->{
                presenter.getPersonalStatus()
            }
            EventbusUtils.DELETE_FRIEND_SUCCESS ->{
                presenter.getFollow()
            }
            EventbusUtils.EXCHANGE_COIN_SUCCESS->{
                presenter.getBudCoin()
                presenter.getBudPoints()
            }
            EventbusUtils.SET_BIO_SUCCESS->{
                // The new bio is shown and also cached, so initBio shows it the next time the view
                // is built, without waiting for the server.
                var bio = msg.result as String
                tv_profile_bio?.text = bio
                tv_profile_bio?.setTextColor(Color.parseColor("#3C3C3C"))
                //存储本地mmkv
                MMKV.defaultMMKV().encode(MMKVTag.BIO.name,bio)
            }
        }
    }

    /**
     * Dropping the adapter and render manager here turns later callbacks into no-ops, and
     * hideLoading closes any loading shown during an upload.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        avatarRenderManager = null
        adapter = null
        hideLoading()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * A forced update rebuilds the list as the blank self entry plus this page, so three followed
     * users give four items; a plain update appends the page. If userData cannot be cast to a
     * PeopleImage collection, an empty list is added instead.
     */
    override fun showFollower(isForceUpdate:Boolean,follow: Follow?) {
        if (isForceUpdate){
            adapter?.setNewData(arrayListOf())
            val image  = PeopleImage()
            adapter?.addData(image)
            adapter?.addData(follow?.userData as? MutableCollection<PeopleImage> ?: arrayListOf())
        }else{
            adapter?.addData(follow?.userData as? MutableCollection<PeopleImage> ?: arrayListOf())
        }
    }

    override fun changeNickNameSuccess(nickName: String) {
        // An empty name is ignored, so both name views keep their previous text.
        if (StringUtils.isEmpty(nickName)){
            return
        }
        tv_username.text = nickName
        tv_name.text = nickName
    }

    /**
     * Besides showing the image, this stores the URL in ProfileManager and in SharedPreferences
     * under "headurl"; an empty URL changes nothing.
     */
    override fun updateProfileHeadUrl(headUrl: String) {
        if (headUrl.isNotEmpty()){
            _updateProfile(headUrl)
            ProfileManager.updateHeadAndBodyUrl(headUrl)
            SPStaticUtils.put("headurl",headUrl)
        }
    }

    /**
     * Loads the head into iv_avatar and, through a second download, writes the bitmap to
     * profileCache/profile.png in the internal cache, replacing any earlier file.
     */
    private fun _updateProfile(headUrl: String) {
        if (StringUtils.isEmpty(headUrl) || headUrl == null){
            return
        }
        mContext?.let { context ->
            //加载profile 界面头像
            iv_avatar?.let {
                Glide.with(context)
                    .load(headUrl)
                    .placeholder(R.mipmap.default_avatar)
                    .into(it)
            }
            //加载图片-更新本地profileCache文件
            BitmapDownloadUtils.getBitmapFromUrl(context,headUrl,object : GetBitmapCallback{
                override fun getBitmapSuccess(bitmap: Bitmap) {
                    //保存到本地缓存目录
                    BitmapUtil.saveBitmapToMemory(PathUtils.getInternalAppCachePath() + "/profileCache/profile.png",bitmap)
                }

            })
        }
    }

    override fun showBudCoin(total: Total) {
        tv_coin?.text = total.coinTotal.toString()
        // Kept in step with the text so the coin screen opens with the same total that is shown.
        coinNum = total.coinTotal
    }

    /**
     * After a sign-in the coin total is updated from the report, the sign-in status is queried
     * again, and a dialog shows report.addCoin as the amount gained.
     */
    override fun signSuccess(report: Report) {
        tv_coin.text = report.coinTotal.toString()
        coinNum = report.coinTotal
        presenter?.getSigninStatus()
        mContext?.let { it ->
            AddCoinDialog.getAddCoinDialog(it as AppCompatActivity,"银行动账消息","你有一笔新的收入",report.addCoin,object:AddCoinCallback{
                override fun onOKclicked() {

                }
            })
        }

    }

    /**
     * Swaps the static coin icon for the rotating one; hideCoinLoading swaps them back and clears
     * the animation so the rotation stops.
     */
    private fun showCoinLoading() {
        iv_coin_loading?.visibility = View.INVISIBLE
        iv_coin_loading_animation?.visibility = View.VISIBLE
        AnimationUtils.rotateLoading(iv_coin_loading_animation)
    }

    private fun hideCoinLoading() {
        iv_coin_loading?.visibility = View.VISIBLE
        iv_coin_loading_animation?.visibility = View.INVISIBLE
        iv_coin_loading_animation?.clearAnimation()
    }

    override fun getSigninStatusSuccess(status: Int) {
    }

    /**
     * Connects the child CaptureFragment to this screen and routes its finished renders by type:
     * MainAvatar results go through head creation and upload, and PersonalStatus results are shown
     * in the status area.
     */
    private fun makeupRenderManager() {
        avatarRenderManager =
            childFragmentManager.findFragmentById(R.id.capture_profile_avatar_fragment) as CaptureFragment?
        avatarRenderManager?.updateFramePrefix("ProfileFragment")
        avatarRenderManager?.setCaptureSpineCallback(object : CaptureSpineCallback {

            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                if (captureItem.type == CaptureRenderType.MainAvatar) {
                    // Writes the render into the alpha-false avatar directory and the head-profile
                    // directory, using captureItem.resultName as the file name in both.
                    AvatarManager.createHeadProfileImage(
                        captureItem,
                        AvatarManager.makeupAvatarAlphaFalsePath(),
                        AvatarManager.makeupHeadProfilePath(),
                        object : AvatarCreateHeadCallback {
                            override fun onCreateHeadSuccess(captureItem: SpineCaptureItem) {
                                val avatarPath =
                                    "${AvatarManager.makeupAvatarAlphaFalsePath()}/${captureItem.resultName}"
                                val headProfilePath =
                                    "${AvatarManager.makeupHeadProfilePath()}/${captureItem.resultName}"

                                // A file ".../abc.png" gets the sibling ".../abc_copy.png"; only
                                // this copy is redrawn and its path stored, while the original is
                                // what gets uploaded.
                                val avatarPath_send =
                                    avatarPath.substring(0, avatarPath.lastIndexOf('.')) + "_copy.png"
                                val isCopySuccess = FileUtils.copy(avatarPath, avatarPath_send)
                                if (isCopySuccess){
                                    val headProfileBitmap =
                                        BitmapFactory.decodeFile(avatarPath_send)
                                    // The copied file is decoded, passed through
                                    // ImageUtil.drawBgToBitmap and saved over itself, and then its
                                    // path is stored under "user_head_path".
                                    BitmapUtil.saveBitmapToMemory(avatarPath_send,ImageUtil.drawBgToBitmap(-1,headProfileBitmap))
                                    SPStaticUtils.put("user_head_path",avatarPath_send)
                                }
                                // The uploads run in sequence: the avatar file first, whose URL
                                // becomes headUrl, then the head-profile file, whose URL becomes
                                // bodyUrl. A failure at either step deletes avatarPath only if its
                                // size is zero, closes loading and shows a toast.
                                mContext?.let {
                                    OSSUtils.uploadFileToOSS(it, avatarPath, callBack = object :
                                        OSSUtils.OSSCallBack {
                                        override fun onSuccess(headUrl: String) {
                                            OSSUtils.uploadFileToOSS(it, headProfilePath, callBack = object : OSSUtils.OSSCallBack{
                                                override fun onSuccess(bodyUrl: String) {
                                                    // The presenter call, cleanup and hideLoading are
                                                    // posted to the UI thread. cleanNeedAvatarRenderBean
                                                    // is reached only after both uploads succeed, so any
                                                    // failure skips it.
                                                    ThreadUtils.runOnUiThread {
                                                        presenter.setUserAvatarUrl(captureItem.id, headUrl, bodyUrl)
                                                        AvatarManager.cleanNeedAvatarRenderBean(mContext)
                                                        hideLoading()
                                                    }
                                                }

                                                override fun onFailure(message: String) {
                                                    ToolMethodManager.deleteIfFileSizeIsZero(avatarPath)
                                                    hideLoading()
                                                    ToastUtils.showShort("上传头像失败")
                                                }

                                            })
                                        }

                                        override fun onFailure(message: String) {
                                            ToolMethodManager.deleteIfFileSizeIsZero(avatarPath)
                                            hideLoading()
                                            ToastUtils.showShort("上传头像失败")
                                        }

                                    })
                                }


                            }

                            override fun onCreateHeadFail(captureItem: SpineCaptureItem) {
                                hideLoading()
                                ToastUtils.showShort("上传头像失败")
                            }
                        })

                } else if (captureItem.type == CaptureRenderType.PersonalStatus) {
                    // The render result is turned into a local file path, the spinner started at
                    // view creation is stopped, and the picture is drawn into the status area
                    // without a fade.
                    val renderPicLocalFilePath =
                        ToolMethodManager.coverResultToBitmap(captureItem.resultName)
                    mContext?.apply {
                        iv_jouney_diary_loading?.clearAnimation()
                        iv_jouney_diary_loading?.visibility = View.INVISIBLE
                        Glide.with(this)
                            .load(renderPicLocalFilePath)
                            .dontAnimate()
                            .into(iv_jouney_diary_status_renderarea)
                    }
                }
            }

            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {
            }
        })
    }


    /**
     * Runs only when AvatarManager has a pending entry: its zip is downloaded into Avatar_RESOURCE
     * under the entry's name, and rendering starts only after success. Failures are ignored, so
     * nothing retries until NEED_RENDER_AVATAR arrives or the view is built again.
     */
    private fun checkAvatarAuto(){
        val effectBean = AvatarManager.regetNeedAvatarRenderBean(mContext)
        if (effectBean!=null){
            val zipUrl = effectBean.resourceUrl
            val savePath = PathManager.Avatar_RESOURCE
            val fileName = effectBean.name
            ToolMethodManager.downloadAndUnZipFile(
                mContext,
                zipUrl,
                savePath,
                fileName,
                object : DownloadUnzipCallback {
                    override fun downloadSuccess() {
                        renderAvatarAutoItem(effectBean)
                    }

                    override fun downloadOrUnzipFailed(message: String) {

                    }

                }
            )
        }
    }

    /**
     * The atlas is built from the last stored PeopleImage id, used as a string path, plus the
     * entry's name without extension, id and version. Only a result marked isRight is tagged
     * MainAvatar and queued on the render manager, and the flow then continues in the render
     * callback.
     */
    private fun renderAvatarAutoItem(listBean: GetSelfieList.SelfieListBean?) {
        listBean?.apply {
            isSavingAvatarTag = true
            val helper = RealmHelper()
            val peopleImage = helper.lastPeopleImage
            val imageId = peopleImage.imageId
            helper.close()
            var filePath = ""+imageId
            val customName = FileUtils.getFileNameNoExtension(name)
            val expressBasePath = PathManager.Avatar_RESOURCE
            AvatarManager.generateAvatarAtlas(customName,id,version,filePath,expressBasePath,0,object :
                AvatarGenerCallback {
                override fun onGenerAvatarAtlasSuccess(itemBean: SelfieBean) {
                    if (itemBean.isRight){
                        itemBean.type = CaptureRenderType.MainAvatar
                        avatarRenderManager?.updateCaptureItem(itemBean as SpineCaptureItem)
                    }
                }
            })
        }
    }

    /**
     * The Realm image id and the presenter's express directory produce a status atlas; tagging it
     * PersonalStatus sends its render to the status area instead of the avatar upload path.
     */
    override fun renderEmoji(emoji: Emoji.EmojiListBean,expressdir:String) {
        emoji?.apply {
            val imageId = RealmManager.getImageId().toString()
            ExpressManager.generateExpressAtlas(emoji,imageId,"", "","",expressdir!!,0,object :
                ExpressGenerCallback {
                override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                    if (itemBean.isRight){
                        itemBean.type = CaptureRenderType.PersonalStatus
                        avatarRenderManager?.updateCaptureItem(itemBean as SpineCaptureItem)
                    }
                }
            })
        }
    }

    /**
     * Loads only the background behind the status render; the render itself arrives separately
     * through the PersonalStatus branch.
     */
    override fun renderEmojiBg(smallBgUrl: String) {
        mContext?.apply {
            Glide.with(this)
                .load(smallBgUrl)
                .dontAnimate()
                .into(iv_jouney_diary_status_bg)
        }
    }

    /**
     * The icon, title and head-cover fields are applied independently, and each empty one is
     * skipped; the title view is made visible only when a title exists and is never hidden again
     * here.
     */
    override fun renderOfficalInfo(officialInfo: UserInfo.OfficialInfo) {
        val titleIconUrl = officialInfo.iconUrl
        val title = officialInfo.title
        val headUrl = officialInfo.headIconUrl
        if (titleIconUrl.isNotEmpty()){
            mContext?.let {
                Glide.with(it)
                    .load(titleIconUrl)
                    .into(iv_profile_offical_icon)
            }
        }
        if (title.isNotEmpty()){
            tv_profile_offical_name?.visibility = View.VISIBLE
            tv_profile_offical_name?.text = title
        }
        if (headUrl.isNotEmpty()){
            mContext?.let {
                Glide.with(it)
                    .load(headUrl)
                    .into(iv_avatar_offical_cover)
            }
        }


    }

    /**
     * Shows the trimmed cached bio in a fixed dark color; an empty cache leaves the layout's
     * default text and color.
     */
    fun initBio() {
        val bioText = MMKV.defaultMMKV().decodeString(MMKVTag.BIO.name,"")
        if (bioText.isNotEmpty()){
            var bio = bioText.trim()
            tv_profile_bio?.text = bio
            tv_profile_bio?.setTextColor(Color.parseColor("#3C3C3C"))
        }
    }

    /**
     * Shows a server bio like initBio and also caches the trimmed text; an empty server bio leaves
     * both the view and the cache as they were.
     */
    override fun renderBio(biodText: String) {
        if (biodText.isNotEmpty()){
            var bio = biodText.trim()
            tv_profile_bio?.text = bio
            tv_profile_bio?.setTextColor(Color.parseColor("#3C3C3C"))
            MMKV.defaultMMKV().encode(MMKVTag.BIO.name,bio)
        }
    }

    override fun renderDays(daysText: String) {
        tv_profile_bottom_days?.text = daysText
    }

    /**
     * Only displays the URL, unlike updateProfileHeadUrl, which also caches the bitmap and stores
     * the URL.
     */
    override fun loadProfileHeadUrltoView(headurl: String) {
        if (headurl.isNotEmpty()){
            mContext?.let {
                iv_avatar?.apply {
                    Glide.with(it)
                        .load(headurl)
                        .placeholder(R.mipmap.default_avatar)
                        .into(this)
                }
            }
        }
    }

    override fun updateShowID(showId: String) {
        tv_buddy_id.text = "\uD83C\uDD94:$showId"
    }

    override fun updateNickName(nickName: String) {
        tv_username.text = nickName
        tv_name.text = nickName
    }

    override fun showBudPoints(budPoints: String) {
        budPointsLayout?.setBudPointText(budPoints)
    }

    /**
     * Unlike showBudPoints, this calls the layout without a null check, so it expects the view to
     * exist.
     */
    override fun showBudAchievementRedPoints(isVisible: Boolean) {
        budPointsLayout.setAchievementRedpoint(isVisible)
    }

    /**
     * Ends the upload chain started in the render callback by reloading user info after the
     * presenter has stored the new avatar URLs.
     */
    override fun setAvatarUrlSuccess() {
        presenter.updateUserInfo()
    }


}
