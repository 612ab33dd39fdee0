/*
 * Runs the add-friend screen: a user is searched by typed ID, the match is shown on a card with a
 * follow button, a paged list of suggested new friends sits below, and a snapshot of the user's
 * own card can be shared to WeChat or QQ through EventBus. onViewCreated wires the list and input
 * box and asks for the first page. onActivityCreated wires the share, search, clear, scan and add
 * buttons. The presenter answers through the BuddyAddFriendView callbacks further down. friendId,
 * isFriend and color carry state from those callbacks to the click handlers, so a search result
 * must arrive before the add button does anything.
 */
package com.lorrizo.buddy.uiLayer.view.addFriend

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.GetNum
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.logicLayer.manager.color.RandomColorManager
import com.lorrizo.buddy.logicLayer.manager.notification.NotificationManager
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.logicLayer.presenter.BuddyAddFriendPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.NewFriendListAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.addfriend.AddFriendButtonLayout
import com.lorrizo.buddy.uiLayer.core.layout.miniprogram.MiniProgramRepeatLayout
import com.lorrizo.buddy.uiLayer.core.layout.notification.NotificationOpenLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.core.utils.build.BuildUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.notification.ONNotificationWarningCloseListener
import com.lorrizo.buddy.uiLayer.listener.notification.OnNotificationOpenClickedListener
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.budcard.budcardselect.BudCardSelectImageActivity

import kotlinx.android.synthetic.main.fragment_buddy_add_friend.view.*

import org.greenrobot.eventbus.EventBus

/**
 * The presenter drives this view: it calls showPeopleInfo, showFriendList and the other overrides
 * as its requests finish.
 */
class BuddyAddFriendFragment : MvpFragment<BuddyAddFriendPresenter>(),
    BuddyAddFriendView {

    /**
     * Only used when the top bar's left icon is clicked, to tell the host activity to finish;
     * while null, that click just navigates up.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    /**
     * The presenter gets this fragment as its view, so every result it produces comes back through
     * the overrides below.
     */
    override fun createPresenter(): BuddyAddFriendPresenter {
        return BuddyAddFriendPresenter(mContext, this)
    }

    /**
     * Left empty, so the result of presenter.showBuddyId() is not displayed.
     */
    override fun showMyBuddyId(buddyId: String) {
    }

    /**
     * Follow-state code of the last searched user, set by renderAddFriendButton and moved forward
     * locally by addFriendSuccess.
     */
    private var isFriend = 0
    /**
     * userId of the user on the result card; while empty the add button does nothing, and the
     * clear icon resets it to empty.
     */
    private var friendId = ""
    /**
     * Set to null in onDestroyView; all later uses go through ?. and become no-ops.
     */
    private var newfriendListAdapter: NewFriendListAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nested scrolling is turned off so the list scrolls with its outer container;
        // showFriendList makes the refresh layout tall enough to show every row.
        var manager = LinearLayoutManager(mContext)
        view?.rv_new_friend_list?.layoutManager = manager
        view?.rv_new_friend_list?.isNestedScrollingEnabled = false
        newfriendListAdapter = NewFriendListAdapter(mutableListOf())
        view?.rv_new_friend_list?.adapter = newfriendListAdapter
        // Row avatar clicks open that user's profile, and row follow-button clicks call setFollow
        // with false; the search card's button passes true instead.
        newfriendListAdapter?.setOnItemChildClickListener { adapter, addFriendView, position ->
            if (addFriendView.id == R.id.civ_friend_item) {
                val toUid =
                    (adapter.data[position] as GetNum.FollowPointBean).toUid
                // A null toUid becomes "", so rows without an id are ignored and never reach the
                // profile screen or the presenter.
                if (!(toUid?: "").isNullOrEmpty()) {
                    mContext?.let {
                        UserInfoManager.simplifyJumUserInfo(it,toUid?: "",
                            MobUtils.ProfileRecordName.ADDFRIEND
                        )
                    }
                }
            } else if (addFriendView.id == R.id.afbl_new_friend ) {
                val toUid =
                    (adapter.data[position] as GetNum.FollowPointBean).toUid
                if (!(toUid?: "").isNullOrEmpty()) {
                    presenter.setFollow(false,toUid?: "")
                }
            }
        }

        // The answer comes back through showMyBuddyId, which is empty.
        presenter?.showBuddyId()

        // The keyboard action runs the same search as the search icon: it records the search, asks
        // the presenter and hides the keyboard. Returning false leaves the key event to the
        // default handling.
        view?.edt_input_buddy_id?.setOnEditorActionListener(object  : TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (!StringUtils.isEmpty(this@BuddyAddFriendFragment.view?.edt_input_buddy_id?.text.toString())) {
                    MobUtils.recordFriendSearch(mContext)
                    presenter?.searchFriendById(this@BuddyAddFriendFragment.view?.edt_input_buddy_id?.text.toString())
                    // Casts mContext, so the host must be an AppCompatActivity.
                    KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                } else {
                    ToastUtils.showShort("请输入内容")
                }
                return false
            }
        })

        view?.edt_input_buddy_id?.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Swaps the scan icon for the clear icon as soon as text is present, and back again
            // when the box is emptied. INVISIBLE keeps both icons' space in the layout.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!StringUtils.isEmpty(view?.edt_input_buddy_id?.text.toString())) {
                    view.iv_add_friend_scan_ocr?.visibility = View.INVISIBLE
                    view.iv_clear_text?.visibility = View.VISIBLE
                }
                else
                {
                    view.iv_add_friend_scan_ocr?.visibility = View.VISIBLE
                    view.iv_clear_text?.visibility = View.INVISIBLE
                }
            }

        })

        view?.tv_version_name?.text = "Version "+ BuildUtils.getBuildFullVersionText()
        // true means a first page: showFriendList replaces the adapter data instead of appending
        // to it.
        presenter.getNewBudFriends(true)

        // Hides the "no more" text and shows the refresh footer again, undoing
        // showNoMoreFriendList before page one is reloaded.
        view?.srl_add_friend?.setOnRefreshListener{
            view?.bud_bottom_text?.visibility = View.GONE
            view?.bud_newrefreshLayout?.visibility = View.VISIBLE
            presenter.getNewBudFriends(true)
        }

        // false makes showFriendList append the page and finish load-more.
        view?.srl_add_friend?.setOnLoadMoreListener {
            presenter.getNewBudFriends(false)
        }
    }

    /**
     * Background color chosen by loadUrlToRepeatLayout; share events send it along so the receiver
     * gets the same color that was drawn into the bitmap.
     */
    private var color = ""
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // headUrl is copied out of the Realm result before close(), since Realm objects are not
        // read after their Realm is closed.
        val mRealmHelper = RealmHelper()
        val lastPeopleImage = mRealmHelper.lastPeopleImage
        val headUrl = lastPeopleImage.headUrl
        mRealmHelper.close()
        color = loadUrlToRepeatLayout(headUrl)

        // Only sets up the banner's text and listeners; onResume decides whether the banner is
        // shown.
        initNotificationWarning()

        initTopbarAddfriendLayout()

        view?.findViewById<TopBarLayout>(R.id.top_bar_bud_add_friend)?.setLeftIcon(R.mipmap.button_sticker_return)

        // Draws the MiniProgramRepeatLayout into a bitmap and posts it under the keys "bitmap",
        // "peopleImage" and "color". The QQ handler below does the same with a different event
        // type.
        view?.ll_wechat?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val repeatLayout =
                    this@BuddyAddFriendFragment.view?.findViewById<MiniProgramRepeatLayout>(R.id.miniprogram_repeat_layout)
                // If the head image download has not finished yet, the snapshot holds only the
                // background color.
                val bitmap = ImageUtils.view2Bitmap(repeatLayout)
                val map: HashMap<String, Any> = HashMap<String, Any>()
                map["bitmap"] = bitmap
                val peopleImage = ProfileManager.exchangePeopleImage()
                map["peopleImage"] = peopleImage
                map["color"] = color
                EventBus.getDefault().post(MessageEvent(null, EventbusUtils.SHARE_FRIEND_WECHAT, map))
            }
        })
        view?.ll_qq?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val repeatLayout =
                    this@BuddyAddFriendFragment.view?.findViewById<MiniProgramRepeatLayout>(R.id.miniprogram_repeat_layout)
                val bitmap = ImageUtils.view2Bitmap(repeatLayout)
                val map: HashMap<String, Any> = HashMap<String, Any>()
                map["bitmap"] = bitmap
                val peopleImage = ProfileManager.exchangePeopleImage()
                map["peopleImage"] =    peopleImage
                map["color"] = color
                EventBus.getDefault().post(MessageEvent(null, EventbusUtils.SHARE_FRIEND_QQ, map))
            }
        })

        // Resetting friendId makes the add button inert again, besides emptying the box and hiding
        // the result card.
        view?.iv_clear_text?.setOnClickListener {
            friendId = ""
            view?.edt_input_buddy_id?.setText("")
            view?.cs_friend?.visibility = View.GONE
        }

        // Same steps as the keyboard action in onViewCreated; empty input only shows a toast
        // asking for text.
        view?.iv_search?.setOnClickListener {
            if (!StringUtils.isEmpty(view?.edt_input_buddy_id?.text.toString())) {
                MobUtils.recordFriendSearch(mContext)
                presenter?.searchFriendById(view?.edt_input_buddy_id?.text.toString())
                KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
            } else {
                ToastUtils.showShort("请输入内容")
            }
        }

        // The scan icon opens BudCardSelectImageActivity.
        view?.iv_add_friend_scan_ocr?.setOnClickListener {
            mContext?.let {
                it.startActivity(Intent(it, BudCardSelectImageActivity::class.java))
            }
        }

        // Sends follow=true for the searched user; the current isFriend state is not checked here.
        view?.afbl_add_buddy?.setOnClickListener {
            if (friendId.isNotEmpty()) {
                presenter.setFollow(true,friendId)
            }
        }
    }

    /**
     * Order on back: hide the keyboard, navigate up, then notify the host callback if one was set.
     */
    private fun initTopbarAddfriendLayout() {
        view?.findViewById<TopBarLayout>(R.id.top_bar_bud_add_friend)
            ?.setOnLeftIconClickListener(object :TitleBarLeftIconClickListener{
                override fun onLeftIconClicked() {
                    KeyboardUtils.hideSoftInput(mContext as AppCompatActivity)
                    mContext?.let {
                        NavigationUtils.navigationUp(it)
                    };
                    fragmentConnectActivityCallback?.onFinish()
                }

            })
    }

    /**
     * Returns early when the layout has no banner. Otherwise it sets the text, a white background,
     * and open, close and body-click handlers; open and body click both go to the system
     * notification settings.
     */
    private fun initNotificationWarning() {
        if (view?.findViewById<NotificationOpenLayout>(R.id.notification_open_layout_add_friend_warning)
                   == null
        ) return
        view?.findViewById<NotificationOpenLayout>(R.id.notification_open_layout_add_friend_warning)
            ?.setWarningText("拜托，通知开起来了啦，\n啊不然新BUD友仔每次都等很久耶")
        view?.findViewById<NotificationOpenLayout>(R.id.notification_open_layout_add_friend_warning)
            ?.setBackgroundColor("#FFFFFF")
        view?.findViewById<NotificationOpenLayout>(R.id.notification_open_layout_add_friend_warning)
            ?.setOnOpenListener(object : OnNotificationOpenClickedListener {
                override fun onNotificationOpenClicked() {
                    mContext?.let { NotificationManager.openNotificationSettingpage(it) }
                }
            })
        view?.findViewById<NotificationOpenLayout>(R.id.notification_open_layout_add_friend_warning)
            ?.setOnCloseListener(object : ONNotificationWarningCloseListener {
                override fun onCloseClicked() {
                    // Records the close time under FRIEND_LIST, the same type onResume checks.
                    NotificationManager.recordCloseTime(NotificationWarningType.FRIEND_LIST)
                }
            })
        view?.findViewById<NotificationOpenLayout>(R.id.notification_open_layout_add_friend_warning)
            ?.setOnClickListener {
                mContext?.let { NotificationManager.openNotificationSettingpage(it) }
            }
    }

    /**
     * Checked again on every resume, so coming back from notification settings updates the banner
     * without recreating the view.
     */
    override fun onResume() {
        super.onResume()
        if (NotificationManager.showNotificationWarning(NotificationWarningType.FRIEND_LIST)) {
            view?.findViewById<NotificationOpenLayout>(R.id.notification_open_layout_add_friend_warning)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<NotificationOpenLayout>(R.id.notification_open_layout_add_friend_warning)?.visibility = View.GONE

        }
    }

    /**
     * Stores the result's userId for the add button, styles the button from hadFollow and shows
     * the card with ID, nick and avatar.
     */
    override fun showPeopleInfo(peopleImage: PeopleImage) {
        friendId = peopleImage.userId
        renderAddFriendButton(peopleImage.hadFollow)
        view?.cs_friend?.visibility = View.VISIBLE
        val tvFriendId = view?.tv_friend_id
        // The let block returns "ID:" whatever the check gives, so the text is always "ID:" plus
        // showId, e.g. "ID:1234", or just "ID:" when showId is empty.
        tvFriendId?.text = (peopleImage.showId.isEmpty()).let {
            "ID:"
        } + peopleImage.showId
        val nick = peopleImage.nick
        val headUrl = peopleImage.headUrl
        view?.tv_friend_name?.text = nick
        // view!! assumes the view still exists whenever mContext is set.
        if (mContext != null) Glide.with(mContext).load(headUrl).into(view!!.civ_friend_image)
        view?.civ_friend_image?.setOnClickListener {
            if (!StringUtils.isEmpty(peopleImage.userId) && this.mContext != null) {
                mContext?.let {
                    UserInfoManager.simplifyJumUserInfo(it, peopleImage.userId,
                        MobUtils.ProfileRecordName.ADDFRIEND
                    )
                }
            }
        }
    }

    /**
     * Maps a follow code to a label and style: NOTFRIEND "加好友" and BEINGFOLLOWED "同意" are
     * POSITIVE; HADFOLLOWED "待通过", ME "我" and ISFRIEND "好友" are USERINFO_NEGATIVE. Any other code
     * still updates isFriend but leaves the button as it was.
     */
    private fun renderAddFriendButton(isFriend:Int) {
        this.isFriend = isFriend
        if (isFriend == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType) {
            val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.content = "加好友"
            addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
            view?.afbl_add_buddy?.setAddFriendButtonBean(addFriendButtonBean)
        } else if (isFriend == IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType) {
            val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.content = "待通过"
            addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
            view?.afbl_add_buddy?.setAddFriendButtonBean(addFriendButtonBean)
        } else if (isFriend == IsFriendEnum.HasFollowed.ME.hasFollowedType) {
            val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.content = "我"
            addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
            view?.afbl_add_buddy?.setAddFriendButtonBean(addFriendButtonBean)
        } else if (isFriend == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType) {
            val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.content = "同意"
            addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
            view?.afbl_add_buddy?.setAddFriendButtonBean(addFriendButtonBean)
        } else if (isFriend == IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType) {
            val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.content = "好友"
            addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
            view?.afbl_add_buddy?.setAddFriendButtonBean(addFriendButtonBean)
        }
    }

    /**
     * Swaps the button for a progress bar while the follow request runs; addFriendSuccess swaps
     * them back.
     */
    override fun startToAddFriend() {
        view?.afbl_add_buddy?.visibility = View.INVISIBLE
        view?.pb_loading?.visibility = View.VISIBLE
    }

    /**
     * Moves the state forward locally instead of searching again. NOTFRIEND becomes HADFOLLOWED
     * ("待通过"); BEINGFOLLOWED becomes ISFRIEND ("好友") and records an accept. Any other state only
     * restores the button's visibility.
     */
    override fun addFriendSuccess() {
        view?.pb_loading?.visibility = View.INVISIBLE
        view?.afbl_add_buddy?.visibility = View.VISIBLE
        if (isFriend == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType) {
            val addFriendButtonBean =
                AddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.content = "待通过"
            addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
            view?.afbl_add_buddy?.setAddFriendButtonBean(addFriendButtonBean)
            isFriend = IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType
        } else if (isFriend == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType) {
            val addFriendButtonBean =
                AddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.content = "好友"
            addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
            view?.afbl_add_buddy?.setAddFriendButtonBean(addFriendButtonBean)
            isFriend = IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType
            if (mContext != null) MobUtils.friendAcceptRecord(mContext)
        }
    }

    /**
     * Hides the card and shows a toast saying the ID does not exist; friendId keeps its earlier
     * value.
     */
    override fun showNoFriend() {
        view?.cs_friend?.visibility = View.GONE
        ToastUtils.showShort("此ID不存在")
    }

    /**
     * A first request replaces the data and ends the refresh; a later page is appended and ends
     * load-more.
     */
    override fun showFriendList(followPointBean: List<GetNum.FollowPointBean>, isFirstRequest: Boolean) {
        if (isFirstRequest) {
            newfriendListAdapter?.setNewData(followPointBean)
            view?.srl_add_friend?.finishRefresh()
        } else {
            newfriendListAdapter?.addData(followPointBean)
            view?.srl_add_friend?.finishLoadMore()
        }
        // The refresh layout's height is set to 67dp times the total number of rows. For example,
        // 10 rows at density 3.0: dp2px gives 201px, so the height is 2010px. With nested
        // scrolling off, this lets the outer container show the whole list.
        var num = 67F //每一个item 距离的高度
        var height = ConvertUtils.dp2px(num)
        var listSize = newfriendListAdapter?.data?.size?:0
        var rowCount: Int = listSize
        // With zero rows the height is left unchanged.
        if (rowCount>0) {
            var smartRefreshLayout = view?.srl_add_friend
            if (smartRefreshLayout != null) {
                val layoutParams =
                    smartRefreshLayout.getLayoutParams() as ViewGroup.LayoutParams
                layoutParams.height = height * rowCount
                smartRefreshLayout.setLayoutParams(layoutParams)
                smartRefreshLayout.requestLayout()
            }
        }
    }

    /**
     * Coin results are ignored on this screen.
     */
    override fun addCoinSuccess(coinNum: Int) {
    }

    /**
     * Failures are not shown to the user here.
     */
    override fun requestDataFailed(msg: String?) {
    }

    /**
     * Picks a random color and paints it on the share layout right away, then starts an async
     * download of the head image. The color string is returned at once, before the download
     * finishes; an empty headUrl leaves only the color.
     */
    private fun loadUrlToRepeatLayout(headUrl:String):String {
        val randomBackgroundColor = RandomColorManager.randomBackgroundColor
        view?.findViewById<MiniProgramRepeatLayout>(R.id.miniprogram_repeat_layout)?.setBackgroundColorInt(
            Color.parseColor(
                randomBackgroundColor)
        )
        if (!StringUtils.isEmpty(headUrl)) {
            mContext?.let { context ->
                BitmapDownloadUtils.getBitmapFromUrl(
                    context, headUrl,
                    object : GetBitmapCallback {
                        override fun getBitmapSuccess(bitmap: Bitmap) {
                            // Looks the layout up again when the download finishes; if the view is
                            // gone by then, ?. makes this a no-op.
                            view?.findViewById<MiniProgramRepeatLayout>(R.id.miniprogram_repeat_layout)?.setImageBitmap(
                                context, bitmap)
                        }
                    }
                )
            }
        }
        return randomBackgroundColor
    }

    override fun setLayoutResouceId(): Int = R.layout.fragment_buddy_add_friend
    /**
     * Dropping the adapter here turns later presenter callbacks that touch the list into no-ops.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        newfriendListAdapter = null
    }

    /**
     * Toast saying the two users are already friends.
     */
    override fun hadFollow() {
        ToastUtils.showShort("已经是好友了")
    }

    /**
     * Every row whose toUid equals friendID gets followStatus 1, duplicates included, and the list
     * is redrawn; nothing happens if the adapter is already null.
     */
    override fun bottomAddFriendSuccesss(friendID: String) {
        var data = newfriendListAdapter?.data ?: return
        data.forEach {
            if (it.toUid?.equals(friendID) == true) {
                it.followStatus = 1
            }
        }
        newfriendListAdapter?.notifyDataSetChanged()
    }

    /**
     * Shows the "没有更多了" text in place of the refresh footer and stops further load-more; a
     * pull-to-refresh undoes the swap.
     */
    override fun showNoMoreFriendList() {
        view?.bud_bottom_text?.text = "没有更多了"
        view?.bud_bottom_text?.visibility = View.VISIBLE
        view?.bud_newrefreshLayout?.visibility = View.GONE
        view?.srl_add_friend?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Shows the empty view and hides the list with INVISIBLE, which keeps the list's space in the
     * layout.
     */
    override fun friendListIsEmpty() {
        view?.add_friend_empty_view?.visibility = View.VISIBLE
        view?.srl_add_friend?.visibility = View.INVISIBLE
    }


}
