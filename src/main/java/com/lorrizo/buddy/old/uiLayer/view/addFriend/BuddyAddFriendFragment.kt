/*
 * Drives a screen for finding a user by ID and sending or answering a friend request, next to two
 * child pages that list friend applications and team applications. onViewCreated builds the tab
 * pager and wires the search box, and onActivityCreated wires the clear, search and add buttons
 * plus an event-bus hook. Both rely on requireView(), so they must run after the view exists.
 * Search input goes to the presenter, which answers through the view callbacks here:
 * showPeopleInfo swaps the tab pager for a result card, and showNoFriend swaps it back. friendId
 * and isFriend hold the current result and are shared by the add button, renderAddFriendButton and
 * addFriendSuccess.
 */
package com.lorrizo.buddy.old.uiLayer.view.addFriend

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.androidkun.xtablayout.XTabLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.databinding.FragmentBuddyAddFriendBinding
import com.lorrizo.buddy.feature.im.NotificationWarningLayout
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.old.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.old.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.old.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.logicLayer.presenter.BuddyAddFriendPresenter
import com.lorrizo.buddy.old.uiLayer.core.adapter.FragAdapter
import com.lorrizo.buddy.old.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import de.hdodenhof.circleimageview.CircleImageView

class BuddyAddFriendFragment : MvpFragment<BuddyAddFriendPresenter>(), BuddyAddFriendView {

    /**
     * Backing list handed to the pager adapter. Its order fixes the page index: 0 is friend
     * applications and 1 is team applications, matching the tab titles and the position checks in
     * the tab listener.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Created lazily once and then reused, so repeated initTabViewPager calls keep the same page
     * instances and their red-dot callbacks.
     */
    private var buddyFriendApplyFragment: BuddyFriendApplyFragment? = null

    private var buddyTeamApplyFragment: BuddyTeamApplyFragment? = null

    private var tab0Title: TextView? = null
    private var tab1Title: TextView? = null
    /**
     * Red-dot views found inside each tab's custom view. They are null until initTabViewPager
     * runs, so the callbacks' safe calls do nothing before then.
     */
    private var tab0RedPoint: ImageView? = null
    private var tab1RedPoint: ImageView? = null
    /**
     * Set just before switching to the team page programmatically, so that the first selection of
     * tab 1 keeps its red dot visible. The tab listener resets it on that selection.
     */
    private var firstTeamTab = false

    /**
     * Lets the back icon close the host; while it is unset, the back icon only hides the keyboard.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    private lateinit var binding: FragmentBuddyAddFriendBinding

    /**
     * Id of the user shown in the result card. Empty means no result, which makes the add button
     * click do nothing.
     */
    private var friendId: String = ""
    /**
     * Relationship code of the shown user, compared against IsFriendEnum.HasFollowed values. It is
     * kept so addFriendSuccess knows which label to show after the request.
     */
    private var isFriend: Int = 0

    /**
     * The presenter gets mContext and this view; its results come back through the overridden
     * callbacks below.
     */
    override fun createPresenter(): BuddyAddFriendPresenter {
        return BuddyAddFriendPresenter(mContext, this)
    }

    /**
     * Builds both application pages, attaches them to the pager and tabs, styles the tabs and
     * picks the starting page from arguments. Every lookup goes through requireView(), so the view
     * must already exist.
     */
    fun initTabViewPager() {
        if (buddyFriendApplyFragment == null) {
            buddyFriendApplyFragment =
                BuddyFriendApplyFragment().apply {
                    setBuddyFriendRedpointCallback(object :
                        BuddyFriendApplyFragment.BuddyFriendRedpointCallback {
                        override fun onRedpointCallback(friendRedpointNum: Int) {
                            // Any positive count shows the dot, and zero or below hides it. For
                            // example, 3 makes it visible and 0 makes it gone.
                            if (friendRedpointNum > 0) {
                                tab0RedPoint?.visibility = View.VISIBLE
                            } else {
                                tab0RedPoint?.visibility = View.GONE
                            }
                        }
                    })
                }
        }


        if (buddyTeamApplyFragment == null) {
            buddyTeamApplyFragment =
                BuddyTeamApplyFragment().apply {
                    setBuddyTeamRedpointCallback(object :
                        BuddyTeamApplyFragment.BuddyTeamRedpointCallback {
                        override fun onRedpointCallback(teamRedpointNum: Int) {
                            if (teamRedpointNum > 0) {
                                tab1RedPoint?.visibility = View.VISIBLE
                            } else {
                                tab1RedPoint?.visibility = View.GONE
                            }
                        }
                    })
                }
        }


        // Clearing first keeps the list at exactly two entries even if this method runs again.
        fragments.clear()
        fragments.add(buddyFriendApplyFragment!!)
        fragments.add(buddyTeamApplyFragment!!)


        // The pages are managed by this fragment's child fragment manager.
        val adapter = childFragmentManager.let {
            FragAdapter(
                it,
                arrayOf("好友申请", "团体申请"),
                fragments
            )
        }

        requireView().findViewById<ViewPager>(R.id.ugcNeighborVp).adapter = adapter
        // setupWithViewPager builds the tabs from the adapter titles, so the custom views below
        // must be set after this call.
        requireView().findViewById<XTabLayout>(R.id.ugcNeighborXtl).setupWithViewPager(
            requireView().findViewById<ViewPager>(
                R.id.ugcNeighborVp
            )
        )


        // Both tabs use the same custom layout, and the title and red dot are then looked up
        // inside each tab's copy.
        requireView().findViewById<XTabLayout>(R.id.ugcNeighborXtl).getTabAt(0)
            ?.setCustomView(R.layout.buddy_add_friend_tab_view)
        requireView().findViewById<XTabLayout>(R.id.ugcNeighborXtl).getTabAt(1)
            ?.setCustomView(R.layout.buddy_add_friend_tab_view)
        tab0Title =
            requireView().findViewById<XTabLayout>(R.id.ugcNeighborXtl).getTabAt(0)?.customView?.findViewById(
                R.id.tabTitle
            )
        tab0Title?.text = "好友申请"
        tab1Title =
            requireView().findViewById<XTabLayout>(R.id.ugcNeighborXtl).getTabAt(1)?.customView?.findViewById(
                R.id.tabTitle
            )
        tab1Title?.text = "团体申请"
        // White marks the selected tab and grey the other. The initial colours assume tab 0 is
        // selected, and the listener repaints them on every selection.
        tab0Title?.setTextColor(Color.parseColor("#FFFFFF"))
        tab1Title?.setTextColor(Color.parseColor("#9E9E9E"))

        tab0RedPoint =
            requireView().findViewById<XTabLayout>(R.id.ugcNeighborXtl).getTabAt(0)?.customView?.findViewById(
                R.id.tabRedPoint
            )
        tab1RedPoint =
            requireView().findViewById<XTabLayout>(R.id.ugcNeighborXtl).getTabAt(1)?.customView?.findViewById(
                R.id.tabRedPoint
            )

        requireView().findViewById<XTabLayout>(R.id.ugcNeighborXtl)
            .setOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: XTabLayout.Tab?) {
                    // A null tab is treated as position 0.
                    when (tab?.position ?: 0) {
                        0 -> {
                            tab0RedPoint?.visibility = View.GONE
                            tab0Title?.setTextColor(Color.parseColor("#FFFFFF"))
                            tab1Title?.setTextColor(Color.parseColor("#9E9E9E"))
                        }
                        1 -> {
                            // Example: opening with teamTab=true sets firstTeamTab and moves the
                            // pager to page 1. This branch then leaves the team red dot visible
                            // and resets the flag, so the next selection of tab 1 hides the dot.
                            if (!firstTeamTab) {
                                tab1RedPoint?.visibility = View.GONE
                            }
                            firstTeamTab = false
                            tab0Title?.setTextColor(Color.parseColor("#9E9E9E"))
                            tab1Title?.setTextColor(Color.parseColor("#FFFFFF"))
                        }
                    }

                    // Moves the pager to follow a tab click. The check skips the assignment when
                    // the pager already shows that page, as when the pager itself caused the
                    // selection.
                    if (requireView().findViewById<ViewPager>(R.id.ugcNeighborVp).currentItem != (tab?.position
                            ?: 0)
                    ) {
                        requireView().findViewById<ViewPager>(R.id.ugcNeighborVp).currentItem =
                            tab?.position ?: 0
                    }
                }

                // Tapping the already selected tab hides its red dot unconditionally, including on
                // the team tab just opened with firstTeamTab set.
                override fun onTabReselected(tab: XTabLayout.Tab?) {
                    when (tab?.position ?: 0) {
                        0 -> {
                            tab0RedPoint?.visibility = View.GONE
                        }
                        1 -> {
                            tab1RedPoint?.visibility = View.GONE
                        }
                    }
                }

                override fun onTabUnselected(tab: XTabLayout.Tab?) {

                }
            })


        // 展示type不同的申请tab，联系团体申请传值
        if (arguments?.getBoolean("teamTab") == true) {
            // teamTab=true in the arguments starts on the team page; missing arguments or false
            // start on the friend page.
            firstTeamTab = true
            requireView().findViewById<ViewPager>(R.id.ugcNeighborVp).currentItem = 1
        } else {
            requireView().findViewById<ViewPager>(R.id.ugcNeighborVp).currentItem = 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentBuddyAddFriendBinding.inflate(layoutInflater)

        // Tabs are built here because requireView() now returns the created view.
        initTabViewPager()
        presenter?.showBuddyId()

        this.view?.findViewById<EditText>(R.id.edt_input_buddy_id)
            ?.setOnEditorActionListener { _, _, _ ->
                if (!StringUtils.isEmpty(this.view?.findViewById<EditText>(R.id.edt_input_buddy_id)?.text.toString())) {
                    MobUtils.recordFriendSearch(mContext)
                    presenter?.searchFriendById(this.view?.findViewById<EditText>(R.id.edt_input_buddy_id)?.text.toString())
                    KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                } else {
                    BudToastUtils.showShort("请输入内容")
                }


                // Returning false leaves the editor action unconsumed, so its default handling
                // still runs.
                false
            }
        this.view?.findViewById<EditText>(R.id.edt_input_buddy_id)
            ?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The clear icon is shown only while the field has text. INVISIBLE keeps the
                    // icon's space in the layout.
                    if (StringUtils.isEmpty(this@BuddyAddFriendFragment.view?.findViewById<EditText>(R.id.edt_input_buddy_id)?.text.toString())) {
                        this@BuddyAddFriendFragment.view?.findViewById<ImageView>(R.id.iv_clear_text)?.visibility =
                            View.INVISIBLE
                    } else {
                        this@BuddyAddFriendFragment.view?.findViewById<ImageView>(R.id.iv_clear_text)?.visibility =
                            View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable) {


                }
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so the views looked up below are already in
        // place.
        initNotificationWarning()
        initTopbarAddfriendLayout()

        requireView().findViewById<View>(R.id.iv_clear_text)
            .setOnCustomClickListener {
                view?.findViewById<XTabLayout>(R.id.ugcNeighborXtl)?.visibility =
                    View.VISIBLE
                view?.findViewById<ViewPager>(R.id.ugcNeighborVp)?.visibility =
                    View.VISIBLE
                friendId = ""
                view?.findViewById<EditText>(R.id.edt_input_buddy_id)?.setText("")
                view?.findViewById<ConstraintLayout>(R.id.cs_friend)?.visibility = View.GONE
            }

        requireView().findViewById<View>(R.id.iv_search)
            .setOnCustomClickListener {
                if (!StringUtils.isEmpty(view?.findViewById<EditText>(R.id.edt_input_buddy_id)?.text.toString())) {
                    MobUtils.recordFriendSearch(mContext)
                    presenter?.searchFriendById(view?.findViewById<EditText>(R.id.edt_input_buddy_id)?.text.toString())
                    KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                } else {
                    BudToastUtils.showShort("请输入内容")
                }

            }

        requireView().findViewById<View>(R.id.afbl_add_buddy)
            .setOnCustomClickListener {
                // friendId is empty before any search and after clearing, so taps at those times
                // send nothing.
                if (friendId.isNotEmpty()) {
                    presenter.setFollow(true, friendId)
                }
            }

        // Event asking this screen to show team applications, observed with this fragment as the
        // lifecycle owner. It refreshes the team list and switches to page 1, with firstTeamTab
        // set so the team red dot survives that switch.
        LiveEventBus.get("TEAM_TAB", Boolean::class.java)
            .observe(this, {
                ThreadUtils.runOnUiThread {
                    firstTeamTab = true
                    buddyTeamApplyFragment?.getTeamApplyList()
                    requireView().findViewById<ViewPager>(R.id.ugcNeighborVp).currentItem = 1
                }
            })
    }

    private fun initTopbarAddfriendLayout() {
        view?.findViewById<TopBarLayout>(R.id.top_bar_bud_add_friend)
            ?.apply {
                setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
                    override fun onLeftIconClicked() {
                        // The keyboard is hidden before the host is asked to finish.
                        KeyboardUtils.hideSoftInput(this@BuddyAddFriendFragment.mContext as AppCompatActivity)
                        fragmentConnectActivityCallback?.onFinish()
                    }
                })
            }
    }

    private fun initNotificationWarning() {
        view?.findViewById<NotificationWarningLayout>(R.id.notification_open_layout_add_friend_warning)
            ?.apply {
                // Configures the warning banner for the friend-list case.
                setWarningType(NotificationWarningType.FRIEND_LIST)
            }
    }

    /**
     * Result of a successful search. It hides the tabs and pager with INVISIBLE, so the layout
     * size stays. It then stores the user id and relationship, renders the add button, and fills
     * the card with the ID, nick and avatar.
     */
    override fun showPeopleInfo(peopleImage: PeopleImage) {
        view?.findViewById<XTabLayout>(R.id.ugcNeighborXtl)?.visibility = View.INVISIBLE
        view?.findViewById<ViewPager>(R.id.ugcNeighborVp)?.visibility = View.INVISIBLE

        friendId = peopleImage.userId
        renderAddFriendButton(peopleImage.hadFollow)

        view?.findViewById<ConstraintLayout>(R.id.cs_friend)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.tv_friend_id)
            ?.apply {
                // An empty showId gives just "ID:".
                text = "ID:" +
                        if (peopleImage.showId.isEmpty()) {
                            ""
                        } else {
                            peopleImage.showId
                        }
            }

        val userName = peopleImage.nick
        val imageUrl = peopleImage.headUrl
        view?.findViewById<TextView>(R.id.tv_friend_name)
            ?.apply {
                text = userName
            }
        mContext?.let {
            Glide.with(it).load(imageUrl)
                .into(requireView().findViewById<ImageView>(R.id.civ_friend_image))
        }

        // 跳转
        view?.findViewById<CircleImageView>(R.id.civ_friend_image)?.run {
            // Tapping the avatar opens the user's profile, tagged as coming from adding friends.
            // This happens only when userId is non-empty and a context is available.
            setOnClickListener {
                if (!StringUtils.isEmpty(peopleImage.userId) && this@BuddyAddFriendFragment.mContext != null) {
                    this@BuddyAddFriendFragment.mContext?.let { context ->
                        UserInfoManager.simplifyJumUserInfo(
                            context,
                            peopleImage.userId,
                            MobUtils.ProfileRecordName.ADDFRIEND
                        )
                    }
                }
            }
        }

    }

    override fun friendListIsEmpty(isFirstRequest: Boolean, isEnd: Int) {

    }

    override fun showMyBuddyId(buddyId: String?) {

    }

    override fun showFriendList(
        followPointBean: MutableList<GetNum.FollowPointBean>,
        isFirstRequest: Boolean,
        isEnd: Int,
        tabPointNum: Int
    ) {

    }

    /**
     * Shows the progress bar in place of the add button while the request runs; addFriendSuccess
     * swaps them back.
     */
    override fun startToAddFriend() {
        view?.findViewById<AddFriendButtonLayout>(R.id.afbl_add_buddy)?.visibility =
            View.INVISIBLE
        view?.findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.VISIBLE

    }

    /**
     * The label after success depends on the relationship cached by renderAddFriendButton. Not a
     * friend becomes pending approval, and being followed becomes friend and also records an
     * acceptance event. Other codes only make the button visible again with its previous label.
     */
    override fun addFriendSuccess() {
        view?.findViewById<ProgressBar>(R.id.pb_loading)?.visibility = View.INVISIBLE
        view?.findViewById<AddFriendButtonLayout>(R.id.afbl_add_buddy)?.visibility =
            View.VISIBLE
        if (isFriend == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType) {
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_add_buddy)
                .setAddFriendButtonBean(
                    AddFriendButtonLayout.AddFriendButtonBean().apply {
                        this.content = "待通过"
                        this.addFriendType =
                            AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                    })
        } else if (isFriend == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType) {
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_add_buddy)
                .setAddFriendButtonBean(
                    AddFriendButtonLayout.AddFriendButtonBean().apply {
                        this.content = "好友"
                        this.addFriendType =
                            AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                    })
            mContext?.let { MobUtils.friendAcceptRecord(it) }
        }
    }

    override fun bottomAddFriendSuccesss(friendID: String) {

    }

    /**
     * Shows a toast saying the two users are already friends.
     */
    override fun hadFollow() {
        BudToastUtils.showShort("已经是好友了")
    }

    /**
     * Maps the relationship code to the button label and style. Add friend and agree get the
     * positive style; pending, me and friend get the negative one. An unmatched code leaves the
     * button's previous bean in place, though isFriend is still updated.
     */
    private fun renderAddFriendButton(isFriend: Int) {
        this.isFriend = isFriend
        if (isFriend == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType) {
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_add_buddy)
                .setAddFriendButtonBean(
                    AddFriendButtonLayout.AddFriendButtonBean().apply {
                        this.content = "加好友"
                        this.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
                    })
        } else if (isFriend == IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType) {
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_add_buddy)
                .setAddFriendButtonBean(
                    AddFriendButtonLayout.AddFriendButtonBean().apply {
                        this.content = "待通过"
                        this.addFriendType =
                            AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                    })
        } else if (isFriend == IsFriendEnum.HasFollowed.ME.hasFollowedType) {
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_add_buddy)
                .setAddFriendButtonBean(
                    AddFriendButtonLayout.AddFriendButtonBean().apply {
                        this.content = "我"
                        this.addFriendType =
                            AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                    })
        } else if (isFriend == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType) {
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_add_buddy)
                .setAddFriendButtonBean(
                    AddFriendButtonLayout.AddFriendButtonBean().apply {
                        this.content = "同意"
                        this.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
                    })
        } else if (isFriend == IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType) {
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_add_buddy)
                .setAddFriendButtonBean(
                    AddFriendButtonLayout.AddFriendButtonBean().apply {
                        this.content = "好友"
                        this.addFriendType =
                            AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
                    })
        }
    }

    /**
     * The search found nobody. This restores the tab pager, hides the result card and shows a
     * toast saying the ID does not exist.
     */
    override fun showNoFriend() {
        view?.findViewById<XTabLayout>(R.id.ugcNeighborXtl)?.visibility = View.VISIBLE
        view?.findViewById<ViewPager>(R.id.ugcNeighborVp)?.visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.cs_friend)?.visibility = View.GONE
        BudToastUtils.showShort("此ID不存在")
    }

    override fun requestDataFailed(msg: String?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun addCoinSuccess(coinNum: Int) {

    }

    /**
     * Supplies the layout that holds every view id looked up in this class.
     */
    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_buddy_add_friend
    }

}
