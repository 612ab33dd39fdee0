/*
 * Shows another user's profile page. onActivityCreated reads the signed-in user's id from
 * RealmHelper, takes friendUid and ismap from the arguments, asks UserInfoPresenter for the page
 * and wires up the buttons; the presenter answers through the UserInfoView overrides
 * (renderPersonalInfo, renderBio, renderSocialInfo and others) that fill the views. The isFollow
 * and isFriend fields hold the last states rendered and drive the follow button, the more dialog
 * and the add-friend button, and each successful follow, unfollow or add-friend reloads the page
 * through getUserPage. A horizontal list of recommended creators is fed by
 * UgcGetRecommendCreatorListViewModel, whose LiveData observers set isShowCreatorIcon and open or
 * close that panel. Four child fragments share one userId bundle and fill a ConsecutiveViewPager
 * kept in step with UserInfoTabLayout, while reload requests also arrive through EventBus and
 * LiveEventBus.
 */
package com.lorrizo.buddy.old.uiLayer.view.userinfo

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.donkingliang.consecutivescroller.ConsecutiveViewPager
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.budneighborhood.view.StatusDetailActivity
import com.lorrizo.buddy.feature.clockin.view.AvatarDetailActivity
import com.lorrizo.buddy.feature.deletefriend.DeleteFriendLayout
import com.lorrizo.buddy.feature.officalinfo.view.OfficalInfoLayout
import com.lorrizo.buddy.feature.topic.view.AllTagClickText
import com.lorrizo.buddy.feature.ugc.data.UgcCommentListResponse
import com.lorrizo.buddy.feature.ugc.utils.DoubleCLickUtils
import com.lorrizo.buddy.feature.ugc.view.CreatorItemDarkAdapter
import com.lorrizo.buddy.feature.ugc.view.UgcRecommendCreatorListActivity
import com.lorrizo.buddy.feature.ugc.view.atfriend.TextViewFixTouchConsume
import com.lorrizo.buddy.feature.ugc.viewmodel.UgcGetRecommendCreatorListViewModel
import com.lorrizo.buddy.feature.userprofile.view.CheckHeadDialog
import com.lorrizo.buddy.feature.userprofile.view.UserInfoMaterialFragment
import com.lorrizo.buddy.feature.userprofile.view.UserInfoMoreDialog
import com.lorrizo.buddy.feature.userprofile.view.UserInfoProjectFragment
import com.lorrizo.buddy.feature.userprofile.view.UserInfoStatusFragment
import com.lorrizo.buddy.feature.userprofile.view.UserInfoTabLayout
import com.lorrizo.buddy.feature.userprofile.view.UserInfoTeamFragment
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.old.logicLayer.bean.status.FriendStatusData
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.FollowStatusEnum
import com.lorrizo.buddy.old.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.logicLayer.presenter.userinfo.UserInfoPresenter
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.UserInfoAddFriendButtonLayout
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.uiLayer.core.layout.userinfo.UserInfoNumLayout
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.Constant
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.core.utils.RecyclerViewHorizontalMargin
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.uiLayer.view.message.MessageActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal
import de.hdodenhof.circleimageview.CircleImageView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the UserInfoView for UserInfoPresenter, so every request sent through presenter comes
 * back later through one of the override methods below, on whatever state the fields hold at that
 * moment.
 */
class UserInfoFragment : MvpFragment<UserInfoPresenter>(), UserInfoView {

    /**
     * Last personal info rendered. The avatar click handlers read headUrl from it at click time,
     * and a new avatar URL from SET_UNITYHEADURL_SUCCESS is written into it.
     */
    var mPersonalInfo: UserInfo.PersonalInfo? = null
    /**
     * Friend state as last set by renderAddFriendButton, compared against IsFriendEnum.HasFollowed
     * values when the more dialog builds its labels.
     */
    var isFriend: Int = 0
    /**
     * Follow state as last set by renderFollowStatus. The follow button and the more dialog branch
     * on it, and it changes only when the page is rendered again, so the label swaps in the click
     * handlers do not update it.
     */
    var isFollow: Int = 0
    /**
     * Id of the profile being shown, read from the arguments in onActivityCreated; while it is
     * empty no page request is made anywhere in this class.
     */
    var friendUid: String = ""
    /**
     * Signed-in user's image id as text, or "0" when RealmHelper has no stored record.
     */
    private var selfImageId: String = ""
    /**
     * Signed-in user's id from RealmHelper; when it equals friendUid the page is one's own, so the
     * more button is hidden and renderFollowStatus leaves the follow button untouched.
     */
    private var mUserId: String = ""
    /**
     * Only its personalInfo's officialInfo is written, in renderPersonalInfo, and only when that
     * personalInfo is not null.
     */
    private var friendStatusData = FriendStatusData()
    private var recordId: String = ""
    /**
     * Set from personalInfo.isSeen on each render and switched to 1 once the status page is opened
     * from the avatar dialog.
     */
    private var isSeen: Int = 0 // 0：头像右下角显示小球头像 1:头像右下角显示状态icon 2：右下角不显示任何标志
    /**
     * Host's back handler, called by the back button and after a friend is deleted; while it is
     * null both do nothing.
     */
    private var userInfoCallback: UserInfoCallback? = null
    /**
     * Passed unchanged to every getUserPage call, so each reload uses the same mode as the first
     * request.
     */
    private var ismap: Boolean = false
    /**
     * Tab titles handed to FragAdapter together with fragments.
     */
    private val mTitles = arrayOf("项目", "素材", "团体")
    /**
     * Rebuilt on each onActivityCreated in the order project, material, team, status; that order
     * is what the tab callback's setCurrentItem indexes 0 to 3 rely on.
     */
    private val fragments: MutableList<Fragment?> = mutableListOf()
    /**
     * The child pages are created once and kept in these fields, so a later onActivityCreated
     * reuses the same instances instead of building new ones.
     */
    private var userInfoProjectFragment: UserInfoProjectFragment? = null
    private var userInfoMaterialFragment: UserInfoMaterialFragment? = null
    private var userInfoTeamFragment: UserInfoTeamFragment? = null
    private var userInfoStatusFragment: UserInfoStatusFragment? = null
    /**
     * True while the recommended-creator panel is open with data. The list observer sets it,
     * closing the panel or an empty result clears it, and the follow button and toggle icon only
     * request a list while it is false.
     */
    private var isShowCreatorIcon = false
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first use.
     */
    private val viewModel: UgcGetRecommendCreatorListViewModel by lazy {
        ViewModelProvider(this).get(UgcGetRecommendCreatorListViewModel::class.java)
    }

    /**
     * Starts empty; setNewData replaces its items with a fresh first page and addData appends each
     * load-more page.
     */
    private val recommendCreatorAdapter: CreatorItemDarkAdapter by lazy { CreatorItemDarkAdapter(mutableListOf()) }


    /**
     * Must be set by the host before the back button or deleteFriendSuccess can have any effect.
     */
    fun setUserInfoCallback(userInfoCallback: UserInfoCallback) {
        this.userInfoCallback = userInfoCallback
    }

    interface UserInfoCallback {
        fun onBackClicked()
    }

    /**
     * The presenter gets this fragment as its view, which is how its results reach the override
     * methods below.
     */
    override fun createPresenter(): UserInfoPresenter {
        return UserInfoPresenter(mContext, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate until onDestroy so onMessageEvent can receive events; because
        // that subscription is sticky, an event posted before registration is delivered during
        // this call.
        EventBus.getDefault().register(this);
    }

    /**
     * 取消注册订阅者
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in onCreate; without it EventBus would keep a reference to this
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Does all setup here because it needs both the arguments and the inflated view; the
     * requireView() and view!! calls below throw if the view is missing.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        // Reads the last stored people image to learn the signed-in user's id and image id, then
        // closes the helper right after. With no record mUserId stays empty and selfImageId
        // becomes "0".
        val realmHelper = RealmHelper()
        var imageId = 0
        val lastPeopleImage = realmHelper.lastPeopleImage
        if (lastPeopleImage != null) {
            imageId = lastPeopleImage.imageId
            mUserId = lastPeopleImage.userId
        }
        realmHelper.close()
        selfImageId = imageId.toString()
        // A missing arguments bundle or a missing key both give an empty friendUid, which skips
        // every page request below.
        friendUid = arguments?.getString("friendUid", "") ?: ""
        if (friendUid.isNotEmpty()) {
            // Two fixed ids are replaced by one id chosen by Constant.DEBUG, before any request or
            // child bundle uses friendUid.
            if (friendUid == "10086111111111111" || friendUid == "10086222222222222") {
                friendUid = if (Constant.DEBUG) {
                    "1282916134470815744"
                } else {
                    "1296087144070127616"
                }
            }
        }
        // Defaults to false when the argument is absent.
        ismap = arguments?.getBoolean("ismap", false) ?: false
        if (friendUid.isNotEmpty()) {
            // First page load; results arrive later through the render callbacks, so until then
            // isFollow and isFriend keep their initial 0.
            presenter.getUserPage(friendUid, ismap)
        }
        requireView().findViewById<View>(R.id.iv_user_info_back).setOnCustomClickListener {
            userInfoCallback?.onBackClicked()
        }
        view?.findViewById<TextView>(R.id.tv_user_info_follow)?.also { view ->
            view.setOnCustomClickListener {
                // The follow button only acts in the UnFollowed and Followed states. It sends
                // followUser and changes the label at once, UnFollowed to "已关注" and Followed to
                // "互相关注", while isFollow keeps its old value until followUserSuccess reloads the
                // page.
                if (isFollow == FollowStatusEnum.UnFollowed.getFollowStatus() || isFollow == FollowStatusEnum.Followed.getFollowStatus()) {
                    presenter.followUser(friendUid)
                    if (isFollow == FollowStatusEnum.UnFollowed.getFollowStatus()) {
                        view.text = "已关注"
                        view.setTextColor(Color.parseColor("#CCCCCC"))
                        view.setBackgroundResource(R.drawable.user_info_addfriend_positive_bg)
                    } else if (isFollow == FollowStatusEnum.Followed.getFollowStatus()) {
                        view.text = "互相关注"
                        view.setTextColor(Color.parseColor("#CCCCCC"))
                        view.setBackgroundResource(R.drawable.user_info_addfriend_positive_bg)
                    }
                    // Following someone also opens the recommended-creator panel unless it is
                    // already open; the toggle icon stays disabled and the spinner shown until an
                    // observer in initViewModel re-enables it.
                    if (!isShowCreatorIcon) {
                        viewModel.getRecommendCreatorList(true, true)
                        requireView().findViewById<ImageView>(R.id.showCreatorIcon).setEnabled(false)
                        showCreatorLoading(true)
                    }
                    // Tells other screens that a follow state changed; it is posted right after
                    // the request is sent, not after it succeeds.
                    LiveEventBus.get<Any>("UGC_DETAIL_TO_USERINFO_STATE_CHANGE")
                        .post(true)
                }
            }
        }

        // Builds the dialog labels from the current state: in Follow or EachFollowed the follow
        // entry reads "取消关注", otherwise "关注"; the friend entry is shown only for ISFRIEND or
        // HADFOLLOWED and reads "取消好友申请" only for HADFOLLOWED.
        view?.findViewById<ImageView>(R.id.iv_user_info_more)?.also { view ->
            view.setOnCustomClickListener {
                val deleteFriendBean = DeleteFriendLayout.DeleteFriendBean()
                deleteFriendBean.followTitle =
                    if (isFollow == FollowStatusEnum.Follow.getFollowStatus() || isFollow == FollowStatusEnum.EachFollowed.getFollowStatus()) "取消关注" else "关注"
                deleteFriendBean.followStatus = isFollow
                deleteFriendBean.friendTitle =
                    if (isFriend == IsFriendEnum.HasFollowed.ISFRIEND.getHasFollowedType()) "删除好友" else if (isFriend == IsFriendEnum.HasFollowed.HADFOLLOWED.getHasFollowedType()) "取消好友申请" else "删除好友"
                deleteFriendBean.isShowFriend =
                    isFriend == IsFriendEnum.HasFollowed.ISFRIEND.getHasFollowedType() || isFriend == IsFriendEnum.HasFollowed.HADFOLLOWED.getHasFollowedType()
                UserInfoMoreDialog.show(deleteFriendBean, object :
                    UserInfoMoreDialog.UserInfoMoreCallback {
                    // Share and report each build a new MoreDialogCallback around this fragment
                    // for the single call.
                    override fun share() = MoreDialogCallback(this@UserInfoFragment).share()
                    override fun report() = MoreDialogCallback(this@UserInfoFragment).report()
                    // Sends the same followUser request as the follow button and flips the label
                    // at once: from Follow or EachFollowed back to "关注" on the follow background,
                    // from any other state to "已关注".
                    override fun unfollow() {
                        presenter.followUser(friendUid)
                        if (isFollow == FollowStatusEnum.Follow.getFollowStatus() || isFollow == FollowStatusEnum.EachFollowed.getFollowStatus()) {
                            requireView().findViewById<TextView>(R.id.tv_user_info_follow).text = "关注"
                            requireView().findViewById<TextView>(R.id.tv_user_info_follow)
                                .setTextColor(Color.parseColor("#F7F8F8"))
                            requireView().findViewById<TextView>(R.id.tv_user_info_follow)
                                .setBackgroundResource(R.drawable.user_info_follow_positive_bg)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_user_info_follow).text = "已关注"
                            requireView().findViewById<TextView>(R.id.tv_user_info_follow)
                                .setTextColor(Color.parseColor("#CCCCCC"))
                            requireView().findViewById<TextView>(R.id.tv_user_info_follow)
                                .setBackgroundResource(R.drawable.user_info_addfriend_positive_bg)

                        }
                    }

                    // On success the presenter calls deleteFriendSuccess, which leaves the page
                    // through the host callback.
                    override fun deleteFriend() {
                        presenter.delteFriend(friendUid)
                    }
                })
            }
        }
        // On one's own page the more button is hidden but still keeps its space, since it is
        // INVISIBLE rather than GONE.
        if (mUserId == friendUid) {
            view?.findViewById<ImageView>(R.id.iv_user_info_more)?.visibility = View.INVISIBLE
        }

        // These LiveEventBus observers take this fragment as lifecycle owner, so they live as long
        // as the fragment rather than its view. A successful top-map change reloads the page.
        LiveEventBus.get("setTopMapSuccesss", Boolean::class.java)
            .observe(this, Observer {
                if (friendUid.isNotEmpty()) {
                    presenter.getUserPage(friendUid, ismap)
                }
            })
        // Another screen changed the recommended list, so the first page is fetched again with the
        // same flags the toggle icon uses.
        LiveEventBus.get("PERSON_RECOMMEND_CREATOR_LIST_CHANGE", Boolean::class.java)
            .observe(this, Observer {
                viewModel.getRecommendCreatorList(
                    true,
                    true
                )
            })
        // A non-empty new avatar URL replaces headUrl in mPersonalInfo, so the avatar detail page
        // opens the new image, and is loaded into the avatar view; nothing happens without a
        // context.
        LiveEventBus
            .get("SET_UNITYHEADURL_SUCCESS", String::class.java)
            .observe(this) {
                if (it.isNotEmpty()) {
                    mContext?.let { context ->
                        mPersonalInfo?.headUrl = it
                        Glide.with(context)
                            .load(it)
                            .into(view!!.findViewById<ImageView>(R.id.civ_user_info_avatar))
                    }
                }
            }

        // Observers are attached before any list request below can complete, so no result is
        // missed.
        initViewModel()
        // Toggle for the creator panel: when closed it requests the first page, disables itself
        // and shows the spinner, and the panel opens only once the observer gets data; when open
        // it hides the panel and shows ic_up without any request.
        view!!.findViewById<ImageView>(R.id.showCreatorIcon).setOnClickListener {
            if (!isShowCreatorIcon) {
                viewModel.getRecommendCreatorList(
                    true,
                    true
                )
                view!!.findViewById<ImageView>(R.id.showCreatorIcon).setEnabled(false)
                showCreatorLoading(true)
            } else {
                mContext?.let { context ->
                    view!!.findViewById<ImageView>(R.id.showCreatorIcon)
                        .setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_up))
                }
                isShowCreatorIcon = false
                view!!.findViewById<ConstraintLayout>(R.id.recommendCreatorLayout).visibility =
                    (View.GONE)
            }
        }

        // Reaching the end of the list asks for the next page with (false, false); the result goes
        // to the load-more observer, which appends it. Pull-to-refresh is turned off just below.
        view?.findViewById<SmartRefreshHorizontal>(R.id.recommendCreatorSrh)
            ?.setOnLoadMoreListener {
                viewModel.getRecommendCreatorList(false, false)
            }

        view?.findViewById<SmartRefreshHorizontal>(R.id.recommendCreatorSrh)
            ?.setEnableRefresh(false)

        // Both the arrow icon and the see-more view open the full recommended-creator list.
        requireView().findViewById<View>(R.id.recommendCreatorRightIcon)
            .setOnCustomClickListener {
                mContext?.let { context ->
                    context.startActivity(
                        Intent(
                            context,
                            UgcRecommendCreatorListActivity::class.java
                        )
                    )
                }
            }

        requireView().findViewById<View>(R.id.seeMore)
            .setOnCustomClickListener {
                mContext?.let { context ->
                    context.startActivity(
                        Intent(
                            context,
                            UgcRecommendCreatorListActivity::class.java
                        )
                    )
                }
            }
        // One bundle holding userId = friendUid is shared by all four child pages, and each page
        // gets it only when first created.
        val bundle = Bundle()
        bundle.putString("userId", friendUid)

        if (userInfoProjectFragment == null) {
            userInfoProjectFragment = UserInfoProjectFragment()
            userInfoProjectFragment!!.arguments = bundle
        }
        if (userInfoMaterialFragment == null) {
            userInfoMaterialFragment = UserInfoMaterialFragment()
            userInfoMaterialFragment!!.arguments = bundle
        }
        if (userInfoTeamFragment == null) {
            userInfoTeamFragment = UserInfoTeamFragment()
            userInfoTeamFragment!!.arguments = bundle
        }
        if (userInfoStatusFragment == null) {
            userInfoStatusFragment = UserInfoStatusFragment()
            userInfoStatusFragment!!.arguments = bundle
        }
        fragments.clear()
        fragments.add(userInfoProjectFragment ?: return)
        fragments.add(userInfoMaterialFragment ?: return)
        fragments.add(userInfoTeamFragment ?: return)
        fragments.add(userInfoStatusFragment ?: return)

        // The child pages use childFragmentManager, so they belong to this fragment; an offscreen
        // limit of 4 keeps every other page alive while swiping.
        val adapter = FragAdapter(childFragmentManager, mTitles, fragments)
        view?.findViewById<ConsecutiveViewPager>(R.id.id_stickynavlayout_viewpager)
            ?.setAdapter(adapter)
        view?.findViewById<ConsecutiveViewPager>(R.id.id_stickynavlayout_viewpager)
            ?.setOffscreenPageLimit(4)
        // Swipes move the tab indicator and tab clicks move the pager, keeping the two in step;
        // indexes 0 to 3 follow the order of fragments.
        view?.findViewById<ConsecutiveViewPager>(R.id.id_stickynavlayout_viewpager)
            ?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    view?.findViewById<UserInfoTabLayout>(R.id.id_stickynavlayout_indicator)
                        ?.setPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        view!!.findViewById<UserInfoTabLayout>(R.id.id_stickynavlayout_indicator)
            .setUserInfoTabCallback(object :
                UserInfoTabLayout.UserInfoTabCallback {
                override fun projectClick() {
                    view?.findViewById<ConsecutiveViewPager>(R.id.id_stickynavlayout_viewpager)
                        ?.setCurrentItem(0)
                }

                override fun materialClick() {
                    view?.findViewById<ConsecutiveViewPager>(R.id.id_stickynavlayout_viewpager)
                        ?.setCurrentItem(1)
                }

                override fun teamClick() {
                    view?.findViewById<ConsecutiveViewPager>(R.id.id_stickynavlayout_viewpager)
                        ?.setCurrentItem(2)
                }

                override fun statusClick() {
                    view?.findViewById<ConsecutiveViewPager>(R.id.id_stickynavlayout_viewpager)
                        ?.setCurrentItem(3)
                }
            })

        var margin = RecyclerViewHorizontalMargin(
            0, ConvertUtils.dp2px(8f)
        )
        // Adds a RecyclerViewHorizontalMargin built from 0 and 8 dp converted to pixels.
        view?.findViewById<RecyclerView>(R.id.recommendCreatorRecyclerView)
            ?.addItemDecoration(margin)
        val layoutManager = LinearLayoutManager(
            mContext,
            LinearLayoutManager.HORIZONTAL, false
        )
        view?.findViewById<RecyclerView>(R.id.recommendCreatorRecyclerView)
            ?.layoutManager = layoutManager
        view?.findViewById<RecyclerView>(R.id.recommendCreatorRecyclerView)
            ?.adapter = recommendCreatorAdapter
        recommendCreatorAdapter.setIsFromHomeRecomemdList(true)
        // Child clicks run only when DoubleCLickUtils.isAdapterClickAllowed returns true for that
        // view and position.
        recommendCreatorAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (DoubleCLickUtils.isAdapterClickAllowed(view, position)) {
                var responst = recommendCreatorAdapter.getItem(position)
                when (view.id) {
                    // A card's follow button only acts when that creator is UnFollowed or Followed
                    // and the label does not already read "已关注" or "互相关注", so the changed label
                    // itself blocks a second request; the item's followStatus is not changed here.
                    R.id.tvUserInfoFollow -> {
                        val tvUserInfoFollow = view as TextView
                        if (responst?.followStatus == FollowStatusEnum.UnFollowed.getFollowStatus() || responst?.followStatus == FollowStatusEnum.Followed.getFollowStatus()) {
                            if (tvUserInfoFollow.getText() == "已关注" || tvUserInfoFollow.getText() == "互相关注") {
                            } else {
                                // This local friendUid shadows the field, so the profile being
                                // viewed is untouched; an empty uid sends nothing.
                                val friendUid = responst?.uid ?: ""
                                if (friendUid != "") {
                                    presenter.followUser(friendUid)
                                    if (responst?.followStatus == FollowStatusEnum.UnFollowed.getFollowStatus()) {
                                        tvUserInfoFollow.text = "已关注"
                                        tvUserInfoFollow.setTextColor(Color.parseColor("#CCCCCC"))
                                        tvUserInfoFollow.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                                    } else if (responst?.followStatus == FollowStatusEnum.Followed.getFollowStatus()) {
                                        tvUserInfoFollow.text = "互相关注"
                                        tvUserInfoFollow.setTextColor(Color.parseColor("#CCCCCC"))
                                        tvUserInfoFollow.setBackgroundResource(R.drawable.add_friend_button_layout_userinfo_negative_bg)
                                    }
                                }
                            }
                        }


                    }

                    // Opens that creator's profile through UserInfoManager, tagged with
                    // MobUtils.ProfileRecordName.UGCMAPDETAIL, when the uid is non-empty.
                    R.id.recomend_creator_icon -> {
                        val friendUid =
                            recommendCreatorAdapter.getItem(position)?.uid ?: ""
                        if (friendUid.isNotEmpty()) {
                            mContext?.let { context ->
                                UserInfoManager.simplifyJumUserInfo(
                                    context,
                                    friendUid, MobUtils.ProfileRecordName.UGCMAPDETAIL
                                )
                            }
                        }
                    }
                }
            }
        }

        // The top-bar title shows only while a view is permanently stuck: 0 stuck views hide it, 1
        // shows it, and any other count leaves it as it was.
        view?.findViewById<ConsecutiveScrollerLayout>(R.id.scrollerLayout)
            ?.setOnPermanentStickyChangeListener { mCurrentStickyViews ->
                val currentStickyNum = mCurrentStickyViews.size
                if (currentStickyNum == 0) {
                    view?.findViewById<TextView>(R.id.tv_user_info_title)?.visibility =
                        (View.INVISIBLE)
                } else if (currentStickyNum == 1) {
                    view?.findViewById<TextView>(R.id.tv_user_info_title)?.visibility =
                        (View.VISIBLE)
                }
            }
    }


    /**
     * Observed with viewLifecycleOwner, so these observers end with the view while the
     * LiveEventBus ones end with the fragment.
     */
    private fun initViewModel() {
        // First-page result: a non-empty userData list replaces the adapter data, marks the panel
        // open with ic_open and shows it, while null or empty data closes it. For example, 5
        // creators give a visible panel and 0 give a hidden one.
        viewModel.getGetRecommendCreatorListLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                val data = it.userData
                if (data != null && data.size > 0) {
                    recommendCreatorAdapter.setNewData(data)
                    isShowCreatorIcon = true
                    mContext?.let { context ->
                        view!!.findViewById<ImageView>(R.id.showCreatorIcon)
                            .setBackground(ContextCompat.getDrawable(context, R.mipmap.ic_open))
                    }
                    view!!.findViewById<ConstraintLayout>(R.id.recommendCreatorLayout).visibility =
                        (View.VISIBLE)
                } else {
                    isShowCreatorIcon = false
                    view!!.findViewById<ConstraintLayout>(R.id.recommendCreatorLayout).visibility =
                        (View.GONE)
                }
            }
            // Runs for every first-page result, null included, so the toggle is re-enabled, the
            // spinner hidden and the refresh ended.
            view!!.findViewById<ImageView>(R.id.showCreatorIcon).setEnabled(true)
            showCreatorLoading(false)
            view!!.findViewById<SmartRefreshHorizontal>(R.id.recommendCreatorSrh).finishRefresh()
        }


        // Next-page result: non-empty data is appended, and load-more is ended and the toggle
        // re-enabled even when null arrives.
        viewModel.getGetMoreRecommendCreatorListLiveData().observe(viewLifecycleOwner) {
            it?.userData?.let { data ->
                if (data.size > 0) {
                    recommendCreatorAdapter.addData(data)
                }
            }
            view!!.findViewById<ImageView>(R.id.showCreatorIcon).setEnabled(true)
            view!!.findViewById<SmartRefreshHorizontal>(R.id.recommendCreatorSrh).finishLoadMore()
        }

        // Only a true end flag switches the footer to no-more-data; false changes nothing.
        viewModel.isRecommendCreatorListEnd().observe(viewLifecycleOwner) {
            if (it) {
                setRecommendCreatorIsEnd()
            }
        }

        // Any failure ends both refresh and load-more and re-enables the toggle so the user can
        // try again; an empty message shows no toast.
        viewModel.getRequestFailLiveData().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                BudToastUtils.showShort(it)
            }
            view!!.findViewById<ImageView>(R.id.showCreatorIcon).setEnabled(true)
            showCreatorLoading(false)
            view!!.findViewById<SmartRefreshHorizontal>(R.id.recommendCreatorSrh).finishRefresh()
            view!!.findViewById<SmartRefreshHorizontal>(R.id.recommendCreatorSrh).finishLoadMore()
        }
    }

    /**
     * Swaps the footer's loading view for its bottom text, set to empty, and tells the refresh
     * layout that no more pages follow.
     */
    fun setRecommendCreatorIsEnd() {
        view?.findViewById<View>(R.id.recommendCreatorloadMore)
            ?.findViewById<TextView>(R.id.bud_bottom_text)?.text = ""
        view?.findViewById<View>(R.id.recommendCreatorloadMore)
            ?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.recommendCreatorloadMore)
            ?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.INVISIBLE
        view?.findViewById<SmartRefreshHorizontal>(R.id.recommendCreatorSrh)
            ?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Called by the presenter after each getUserPage, so it runs again after every follow,
     * add-friend or refresh. It stores the info, copies friendUid into it for the avatar page, and
     * renders friend and follow state before the ID and avatar marker.
     */
    override fun renderPersonalInfo(personalInfo: UserInfo.PersonalInfo, supportNum: Int) {
        mPersonalInfo = personalInfo
        personalInfo.friendUid = friendUid
        Glide.with(this)
            .load(personalInfo.headUrl)
            .into(view!!.findViewById<ImageView>(R.id.civ_user_info_avatar))
        var name = personalInfo.nick
        // Nicks longer than 11 characters are cut to 11 plus "...": a 14-character nick shows its
        // first 11 and three dots. The same text goes to the sticky title.
        if (name.length > 11) {
            name = name.substring(0, 11) + "..."
        }
        view?.findViewById<TextView>(R.id.tv_user_info_name)?.text = name
        view?.findViewById<TextView>(R.id.tv_user_info_title)?.text = name
        friendStatusData.personalInfo?.officialInfo = personalInfo.officialInfo
        renderAddFriendButton(personalInfo.isFriend)
        renderFollowStatus(personalInfo.isFollow)
        // The ID line and copy icon appear only for a non-empty showId; copying puts the raw
        // showId on the clipboard, without the "ID：" prefix.
        val showId = personalInfo.showId
        if (showId.isNotEmpty()) {
            view?.findViewById<TextView>(R.id.tv_user_info_showid)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.iv_user_info_showid_copy)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_user_info_showid)?.text = "ID：$showId"
            view?.findViewById<ImageView>(R.id.iv_user_info_showid_copy)
                ?.setOnCustomClickListener {
                    ClipboardUtils.copyText(showId)
                    BudToastUtils.showShort("复制成功")
                }
        }
        // Values 0 and 1 bind the avatar dialog to the small marker icon with images live_s and
        // live_n; only 2 hides the marker and binds the avatar itself straight to the image page.
        // Any other value changes nothing here.
        isSeen = personalInfo.isSeen
        // 0：头像右下角显示小球头像 1:头像右下角显示状态icon 2：右下角不显示任何标志
        if (isSeen == 1) {
            view?.findViewById<ImageView>(R.id.iv_user_info_isseen)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.iv_user_info_isseen)
                ?.setImageResource(R.mipmap.live_n)
            view?.findViewById<ImageView>(R.id.iv_user_info_isseen)
                ?.setOnCustomClickListener {
                    avatarEventWithStatus()
                }
        } else if (isSeen == 0) {
            view?.findViewById<ImageView>(R.id.iv_user_info_isseen)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.iv_user_info_isseen)
                ?.setImageResource(R.mipmap.live_s)
            view?.findViewById<ImageView>(R.id.iv_user_info_isseen)
                ?.setOnCustomClickListener {
                    avatarEventWithStatus()
                }
        } else if (isSeen == 2) {
            // The handler reads mPersonalInfo at click time, so a later avatar change is picked
            // up, and opens the image page only when headUrl is non-empty.
            view?.findViewById<ImageView>(R.id.iv_user_info_isseen)?.visibility = View.INVISIBLE
            view?.findViewById<CircleImageView>(R.id.civ_user_info_avatar)
                ?.setOnCustomClickListener {
                    mContext?.let { context ->
                        val imageUrl = mPersonalInfo?.headUrl ?: ""
                        if (imageUrl.isNotEmpty()) {
                            val intent = Intent(context, AvatarDetailActivity::class.java)
                            intent.putExtra("imageUrl", imageUrl)
                            intent.putExtra("friendUid", personalInfo.friendUid)
                            context.startActivity(intent)
                        }
                    }
                }
        }
    }

    /**
     * Casts mContext to AppCompatActivity, so the host must be one. Choosing Status sets isSeen to
     * 1, opens the status page for friendUid and switches the marker to live_n; choosing Avatar
     * opens the image page when headUrl is non-empty.
     */
    private fun avatarEventWithStatus() {
        CheckHeadDialog.show(
            mContext as AppCompatActivity,
        ) { buttonClickType ->
            when (buttonClickType) {
                CheckHeadDialog.ButtonClickType.Status -> {
                    mContext?.let { context ->
                        isSeen = 1
                        val statusIntent = Intent(context, StatusDetailActivity::class.java)
                        statusIntent.putExtra("userId", friendUid)
                        context.startActivity(statusIntent)
                        view?.findViewById<ImageView>(R.id.iv_user_info_isseen)
                            ?.setImageResource(R.mipmap.live_n)
                    }
                }

                CheckHeadDialog.ButtonClickType.Avatar -> {
                    mContext?.let { context ->
                        val imageUrl = mPersonalInfo?.headUrl ?: ""
                        if (imageUrl.isNotEmpty()) {
                            val intent = Intent(context, AvatarDetailActivity::class.java)
                            intent.putExtra("imageUrl", imageUrl)
                            intent.putExtra("friendUid", friendUid)
                            context.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the state and, only when viewing someone else, makes the follow button visible with
     * the label for that state: UnFollowed "关注", Followed "回关", Follow "已关注", EachFollowed "互相关注".
     * Any other value leaves the button unchanged.
     */
    private fun renderFollowStatus(isFollow: Int) {
        this.isFollow = isFollow
        if (mUserId != friendUid) {
            if (isFollow == FollowStatusEnum.UnFollowed.getFollowStatus()) {
                view?.findViewById<TextView>(R.id.tv_user_info_follow)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_user_info_follow)?.text = "关注"
                view?.findViewById<TextView>(R.id.tv_user_info_follow)
                    ?.setTextColor(Color.parseColor("#F7F8F8"))
                view?.findViewById<TextView>(R.id.tv_user_info_follow)
                    ?.setBackgroundResource(R.drawable.user_info_follow_positive_bg)
            } else if (isFollow == FollowStatusEnum.Followed.getFollowStatus()) {
                view?.findViewById<TextView>(R.id.tv_user_info_follow)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_user_info_follow)?.text = "回关"
                view?.findViewById<TextView>(R.id.tv_user_info_follow)
                    ?.setTextColor(Color.parseColor("#F7F8F8"))
                view?.findViewById<TextView>(R.id.tv_user_info_follow)
                    ?.setBackgroundResource(R.drawable.user_info_follow_positive_bg)
            } else if (isFollow == FollowStatusEnum.Follow.getFollowStatus()) {
                view?.findViewById<TextView>(R.id.tv_user_info_follow)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_user_info_follow)?.text = "已关注"
                view?.findViewById<TextView>(R.id.tv_user_info_follow)
                    ?.setTextColor(Color.parseColor("#CCCCCC"))
                view?.findViewById<TextView>(R.id.tv_user_info_follow)
                    ?.setBackgroundResource(R.drawable.user_info_addfriend_positive_bg)
            } else if (isFollow == FollowStatusEnum.EachFollowed.getFollowStatus()) {
                view?.findViewById<TextView>(R.id.tv_user_info_follow)?.visibility =
                    View.VISIBLE
                view?.findViewById<TextView>(R.id.tv_user_info_follow)?.text = "互相关注"
                view?.findViewById<TextView>(R.id.tv_user_info_follow)
                    ?.setTextColor(Color.parseColor("#CCCCCC"))
                view?.findViewById<TextView>(R.id.tv_user_info_follow)
                    ?.setBackgroundResource(R.drawable.user_info_addfriend_positive_bg)
            }
        }
    }

    /**
     * Stores the state and sets the add-friend button: NOTFRIEND "加好友", BEINGFOLLOWED "同意" and
     * ISFRIEND "私信" are enabled positive buttons, while HADFOLLOWED "待通过" and ME "我" are disabled;
     * the ME case also removes the follow button. Any other value leaves the button as it was.
     */
    private fun renderAddFriendButton(isFriend: Int) {
        this.isFriend = isFriend
        if (isFriend == IsFriendEnum.HasFollowed.NOTFRIEND.getHasFollowedType()) {
            val addFriendButtonBean = UserInfoAddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.setContent("加好友")
            addFriendButtonBean.setAddFriendType(UserInfoAddFriendButtonLayout.AddFriendType.POSITIVE)
            view?.findViewById<UserInfoAddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
                ?.setAddFriendButtonBean(addFriendButtonBean)
            view?.findViewById<UserInfoAddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
                ?.setEnabled(true)
        } else if (isFriend == IsFriendEnum.HasFollowed.HADFOLLOWED.getHasFollowedType()) {
            val addFriendButtonBean = UserInfoAddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.setContent("待通过")
            addFriendButtonBean.setAddFriendType(UserInfoAddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE)
            view?.findViewById<UserInfoAddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
                ?.setAddFriendButtonBean(addFriendButtonBean)
            view?.findViewById<UserInfoAddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
                ?.setEnabled(false)
        } else if (isFriend == IsFriendEnum.HasFollowed.ME.getHasFollowedType()) {
            val addFriendButtonBean = UserInfoAddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.setContent("我")
            addFriendButtonBean.setAddFriendType(UserInfoAddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE)
            view?.findViewById<UserInfoAddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
                ?.setAddFriendButtonBean(addFriendButtonBean)
            view?.findViewById<UserInfoAddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
                ?.setEnabled(false)
            view?.findViewById<TextView>(R.id.tv_user_info_follow)?.visibility = View.GONE
        } else if (isFriend == IsFriendEnum.HasFollowed.BEINGFOLLOWED.getHasFollowedType()) {
            val addFriendButtonBean = UserInfoAddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.setContent("同意")
            addFriendButtonBean.setAddFriendType(UserInfoAddFriendButtonLayout.AddFriendType.POSITIVE)
            view?.findViewById<UserInfoAddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
                ?.setAddFriendButtonBean(addFriendButtonBean)
            view?.findViewById<UserInfoAddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
                ?.setEnabled(true)
        } else if (isFriend == IsFriendEnum.HasFollowed.ISFRIEND.getHasFollowedType()) {
            val addFriendButtonBean = UserInfoAddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.setContent("私信")
            addFriendButtonBean.setAddFriendType(UserInfoAddFriendButtonLayout.AddFriendType.POSITIVE)
            view?.findViewById<UserInfoAddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
                ?.setAddFriendButtonBean(addFriendButtonBean)
            view?.findViewById<UserInfoAddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
                ?.setEnabled(true)
        }
    }

    override fun renderBio(bioText: String, atDatas: List<UgcCommentListResponse.AtData>?) {
        var bioText = bioText
        bioText = bioText.trim()
        view?.findViewById<TextView>(R.id.tv_user_info_bio_content)?.visibility = View.VISIBLE
        if (atDatas != null && atDatas.isNotEmpty()) {
            val style = SpannableString(bioText)
            for (data in atDatas) {
                if (data == null) continue
                // The search covers every occurrence: the first indexOf marks the first match, and
                // the loop continues from one past each match until indexOf returns -1. For "@A hi
                // @A" and nick "A", spans cover 0 to 2 and 6 to 8.
                val atNick = "@" + data.nick
                // An empty bio skips the search for this entry.
                if (atNick != "" && bioText != "") {
                    var fromCursor = bioText.indexOf(atNick)
                    if (fromCursor != -1) {
                        val allTagClickText = AllTagClickText(mContext, "", data.atUid)
                        allTagClickText.setType(2)
                        style.setSpan(
                            allTagClickText,
                            fromCursor,
                            fromCursor + atNick.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    while (fromCursor != -1) {
                        // 从这个索引往后开始第一个出现的位置
                        fromCursor = bioText.indexOf(atNick, fromCursor + 1)
                        if (fromCursor != -1) {
                            val allTagClickText = AllTagClickText(mContext, "", data.atUid)
                            allTagClickText.setType(2)
                            style.setSpan(
                                allTagClickText,
                                fromCursor,
                                fromCursor + atNick.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            view!!.findViewById<TextView>(R.id.tv_user_info_bio_content).text = style
            // LocalLinkMovementMethod lets the spans receive taps, and the transparent highlight
            // removes the coloured background on tap.
            view!!.findViewById<TextView>(R.id.tv_user_info_bio_content).movementMethod =
                TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance()
            view!!.findViewById<TextView>(R.id.tv_user_info_bio_content).highlightColor =
                Color.TRANSPARENT
        } else {
            view?.findViewById<TextView>(R.id.tv_user_info_bio_content)?.text = bioText
        }
    }

    /**
     * The isFriend passed in, not the field, decides the click: ISFRIEND opens MessageActivity for
     * friendUid, both inside a bundle and as a direct extra, while any other state sends
     * addFriend. Each call replaces the previous listener.
     */
    override fun showAddFriendButton(isShowButton: Int, isFriend: Int) {
        view!!.findViewById<UserInfoAddFriendButtonLayout>(R.id.afbl_user_info_add_friend)
            .visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.afbl_user_info_add_friend).setOnCustomClickListener {
            if (isFriend == IsFriendEnum.HasFollowed.ISFRIEND.getHasFollowedType()) {
                val intent = Intent(activity, MessageActivity::class.java)
                val bundle = Bundle()
                bundle.putString("toUid", friendUid)
                bundle.putInt("hadFollow", 1)
                intent.putExtra("bundle", bundle)
                intent.putExtra("toUid", friendUid)
                mContext?.startActivity(intent)
            } else {
                // An empty friendUid sends nothing.
                if (friendUid.isNotEmpty()) {
                    presenter.addFriend(friendUid)
                }
            }
        }
    }


    /**
     * Reloads the page so the add-friend button shows its new state.
     */
    override fun addFriendSuccess() {
        if (friendUid.isNotEmpty()) {
            presenter.getUserPage(friendUid, ismap)
        }
    }

    /**
     * Leaves the page through the host callback; with no callback set the page stays open.
     */
    override fun deleteFriendSuccess() {
        userInfoCallback?.onBackClicked()
    }

    override fun renderBottomText(bottomText: String) {
        view?.findViewById<TextView>(R.id.tv_user_info_days)?.text = bottomText
    }

    /**
     * Passes the buy, fans and support counts to the number row as one UserInfoNumData.
     */
    override fun renderSocialInfo(
        personalInfo: UserInfo.PersonalInfo,
        socialInfo: UserInfo.SocialInfo
    ) {
        val buyNum = socialInfo.buyNum
        val fansNum = socialInfo.fansNum
        val supportNum = socialInfo.supportNum
        view?.findViewById<UserInfoNumLayout>(R.id.uinl_user_info_num)
            ?.setUserInfoNumData(UserInfoNumLayout.UserInfoNumData(buyNum, fansNum, supportNum))
    }

    /**
     * Reloads first, then broadcasts friendUid on "followUser" so other screens can update.
     */
    override fun followUserSuccess() {
        if (friendUid.isNotEmpty()) {
            presenter.getUserPage(friendUid, ismap)
        }
        LiveEventBus.get<Any>("followUser").post(friendUid)
    }

    /**
     * Same order as followUserSuccess, broadcasting on "unFollowUser" instead.
     */
    override fun unFollowUserSuccess() {
        if (friendUid.isNotEmpty()) {
            presenter.getUserPage(friendUid, ismap)
        }
        LiveEventBus.get<Any>("unFollowUser").post(friendUid)
    }

    override fun showBirthdayEmoji(birthdayEmoji: String) {
        view?.findViewById<TextView>(R.id.tv_userinfo_birthday_emoji)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_userinfo_birthday_emoji)?.text = birthdayEmoji
    }

    /**
     * Clears the container before adding one OfficalInfoLayout per entry, so repeated reloads do
     * not stack entries; an empty list leaves the container visible but empty, and nothing happens
     * without a context.
     */
    override fun renderNewOfficalInfo(newOfficalInfos: List<UserInfo.OfficialInfo>) {
        mContext?.let { context ->
            view?.findViewById<LinearLayout>(R.id.llUserInfoOffical)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.llUserInfoOffical)?.removeAllViews()
            for (model in newOfficalInfos) {
                val officalInfoLayout = OfficalInfoLayout(context)
                officalInfoLayout.setOfficalInfoData(model)
                view?.findViewById<LinearLayout>(R.id.llUserInfoOffical)?.addView(officalInfoLayout)
            }
        }
    }

    /**
     * Shows a rotating spinner in place of the toggle icon while a first-page request is running,
     * or restores the icon and stops the animation.
     */
    private fun showCreatorLoading(isShow: Boolean) {
        if (isShow) {
            view?.findViewById<ImageView>(R.id.showCreatorLoadingBg)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.showCreatorLoading)?.visibility = View.VISIBLE
            AnimationUtils.rotateLoading(requireView().findViewById(R.id.showCreatorLoading))
            view?.findViewById<ImageView>(R.id.showCreatorIcon)?.visibility = View.INVISIBLE
        } else {
            view?.findViewById<ImageView>(R.id.showCreatorLoadingBg)?.visibility = View.INVISIBLE
            view?.findViewById<ImageView>(R.id.showCreatorLoading)?.visibility = View.INVISIBLE
            view?.findViewById<ImageView>(R.id.showCreatorLoading)?.clearAnimation()
            view?.findViewById<ImageView>(R.id.showCreatorIcon)?.visibility = View.VISIBLE
        }
    }

    override fun setRecordId(recordId: String) {
        this.recordId = recordId
    }

    override fun showSendMessage() {

    }

    /**
     * Null or empty messages show no toast.
     */
    override fun requestDataFailed(msg: String?) {
        if (!msg.isNullOrEmpty()) BudToastUtils.showShort(msg)
    }


    // Called on the main thread when a MessageEvent is posted
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent<*>) {
        // A sticky event can arrive during registration in onCreate, while friendUid is still
        // empty, so only events handled after onActivityCreated trigger a reload; other codes are
        // ignored.
        val code = messageEvent.code
        if (code == EventbusUtils.REFRESH_USERPAGE) {
            if (friendUid.isNotEmpty()) {
                presenter.getUserPage(friendUid, ismap)
            }
        }
    }

    /**
     * Returns the layout resource used for this fragment's view.
     */
    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_user_info
    }
}
