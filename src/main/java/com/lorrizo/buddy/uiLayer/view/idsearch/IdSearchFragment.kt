/*
 * Lets the user look up another user by ID, show that user's avatar, nickname and ID on a result
 * card, and send a follow request from a button whose label follows the relationship state. A
 * search from the search bar clears friendId and asks the presenter for the user. The presenter
 * answers through showPeopleInfo or showNoFriend. showPeopleInfo stores friendId and isFriend, and
 * a later button tap sends setFollow for that stored ID. The presenter then calls startToAddFriend
 * and addFriendSuccess, and addFriendSuccess reads the stored isFriend to choose the next label.
 */
package com.lorrizo.buddy.uiLayer.view.idsearch

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.bean.addfriend.IsFriendEnum
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.logicLayer.presenter.idsearch.IdSearchPresenter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.addfriend.AddFriendButtonLayout
import com.lorrizo.buddy.uiLayer.core.layout.emojisearch.SearchBarLayout
import com.lorrizo.buddy.uiLayer.core.layout.emojisearch.callback.OnSearchCallback
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment

import de.hdodenhof.circleimageview.CircleImageView

class IdSearchFragment : MvpFragment<IdSearchPresenter>(),
    IdSearchView {

    /**
     * Set by the host through the setter and used only by the cancel button, which calls onFinish
     * on it. While it is null, cancel only navigates up.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_id_search
    }

    /**
     * Holds the last state given to renderAddFriendButton. addFriendSuccess reads it to pick the
     * next label, so a result must be shown before a follow request. It starts at 0.
     */
    private var isFriend: Int = 0
    /**
     * The userId of the result now shown. While it is empty, button taps do nothing and onResume
     * skips the refresh. Each new search clears it.
     */
    private var friendId = ""

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): IdSearchPresenter {
        // The presenter gets this fragment as its view, so its results come back through the
        // IdSearchView methods below.
        return IdSearchPresenter(requireContext(), this)
    }

    override fun showPeopleInfo(peopleImage: PeopleImage) {
        // Stored before the button is rendered, so a tap on the button follows this user.
        friendId = peopleImage.userId
        renderAddFriendButton(peopleImage.hadFollow)
        requireView().findViewById<ConstraintLayout>(R.id.cs_search_bud_friend).visibility =
            View.VISIBLE
        // Uses showId when it is not empty and falls back to userId otherwise. For example, showId
        // "" with userId "123" shows "ID:123".
        requireView().findViewById<TextView>(R.id.tv_search_bud_id).text =
            "ID:${if (StringUtils.isEmpty(peopleImage.showId)) peopleImage.userId else peopleImage.showId}"
        val nickName = peopleImage.nick
        val imageUrl = peopleImage.headUrl
        requireView().findViewById<TextView>(R.id.tv_search_bud_friend).text = nickName
        Glide.with(mContext!!)
            .load(imageUrl)
            .into(requireView().findViewById<CircleImageView>(R.id.civ_search_bud_friend))
        // The listener is set again for each result, so it always uses the latest peopleImage. An
        // empty userId makes the tap do nothing.
        requireView().findViewById<CircleImageView>(R.id.civ_search_bud_friend).setOnClickListener {
            if (peopleImage.userId.isNotEmpty()) {
                mContext?.let { it1 ->
                    UserInfoManager.simplifyJumUserInfo(
                        it1,
                        peopleImage.userId, MobUtils.ProfileRecordName.ADDFRIEND
                    )
                }
            }
        }
    }

    /**
     * Picks a label and style for each of five follow states. Any other value still updates
     * isFriend but leaves the button as it was.
     */
    private fun renderAddFriendButton(hasFollowed: Int) {
        this.isFriend = hasFollowed
        if (hasFollowed == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType) {
            val buttonBean = AddFriendButtonLayout.AddFriendButtonBean()
            buttonBean.content = "加好友"
            buttonBean.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_idsearch_add_buddy).setAddFriendButtonBean(
                buttonBean)
        } else if (hasFollowed == IsFriendEnum.HasFollowed.HADFOLLOWED.hasFollowedType) {
            val buttonBean = AddFriendButtonLayout.AddFriendButtonBean()
            buttonBean.content = "待通过"
            buttonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_idsearch_add_buddy).setAddFriendButtonBean(
                buttonBean)
        } else if (hasFollowed == IsFriendEnum.HasFollowed.ME.hasFollowedType) {
            val buttonBean = AddFriendButtonLayout.AddFriendButtonBean()
            buttonBean.content = "我"
            buttonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_idsearch_add_buddy).setAddFriendButtonBean(
                buttonBean)
        } else if (hasFollowed == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType) {
            val buttonBean = AddFriendButtonLayout.AddFriendButtonBean()
            buttonBean.content = "同意"
            buttonBean.addFriendType = AddFriendButtonLayout.AddFriendType.POSITIVE
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_idsearch_add_buddy).setAddFriendButtonBean(
                buttonBean)
        } else if (hasFollowed == IsFriendEnum.HasFollowed.ISFRIEND.hasFollowedType) {
            val buttonBean = AddFriendButtonLayout.AddFriendButtonBean()
            buttonBean.content = "好友"
            buttonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE
            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_idsearch_add_buddy).setAddFriendButtonBean(
                buttonBean)
        }
    }

    /**
     * Hides the result card. friendId is already empty here, because searchContent cleared it
     * before the request.
     */
    override fun showNoFriend() {
        requireView().findViewById<ConstraintLayout>(R.id.cs_search_bud_friend).visibility =
            View.GONE
        ToastUtils.showShort("此ID不存在")
    }

    override fun hadFollow() {
        ToastUtils.showShort("已经是好友了")
    }

    /**
     * Swaps the button for the spinner while the follow request runs. INVISIBLE keeps the button's
     * space, so the layout does not shift. addFriendSuccess swaps them back.
     */
    override fun startToAddFriend() {
        requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_idsearch_add_buddy)
            ?.visibility =
            View.INVISIBLE
        requireView().findViewById<ProgressBar>(R.id.pb_search_friend_loading).visibility =
            View.VISIBLE
    }

    /**
     * Only two states change the label here. NOTFRIEND becomes the pending label, and
     * BEINGFOLLOWED becomes the friend label and also records an accept event. Every other state
     * only restores the button.
     */
    override fun addFriendSuccess() {
        requireView().findViewById<ProgressBar>(R.id.pb_search_friend_loading).visibility =
            View.INVISIBLE
        requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_idsearch_add_buddy)
            ?.visibility =
            View.VISIBLE

        if (isFriend == IsFriendEnum.HasFollowed.NOTFRIEND.hasFollowedType) {
            val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.content = "待通过"
            addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE

            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_idsearch_add_buddy).setAddFriendButtonBean(
                addFriendButtonBean)
        } else if (isFriend == IsFriendEnum.HasFollowed.BEINGFOLLOWED.hasFollowedType) {
            val addFriendButtonBean = AddFriendButtonLayout.AddFriendButtonBean()
            addFriendButtonBean.content = "好友"
            addFriendButtonBean.addFriendType = AddFriendButtonLayout.AddFriendType.USERINFO_NEGATIVE

            requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_idsearch_add_buddy).setAddFriendButtonBean(
                addFriendButtonBean)

            mContext?.let {
                MobUtils.friendAcceptRecord(it)
            }
        }
    }

    /**
     * Shows the presenter's message as a short toast.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Every listener is wired here, after the view exists, because requireView throws before then.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<SearchBarLayout>(R.id.sbl_search_friend)
            .setHintSearchText("搜寻BUD友仔ID")

        requireView().findViewById<SearchBarLayout>(R.id.sbl_search_friend)
            .setOnSearchCallback(object : OnSearchCallback {
                override fun onSearchClicked(searchContent: String) {
                    searchContent(searchContent)
                }
            })

        requireView().findViewById<SearchBarLayout>(R.id.sbl_search_friend)
            .setOnClearTextCallback(object : SearchBarLayout.ClearTextCallback {
                // Clearing the search text hides the result card.
                override fun cleartextClicked() {
                    requireView().findViewById<ConstraintLayout>(R.id.cs_search_bud_friend).visibility =
                        View.GONE
                }
            })

        // The keyboard is hidden before navigating up, and the host is told afterwards. Nothing
        // happens while mContext is null.
        requireView().findViewById<TextView>(R.id.tv_search_bud_friend_cancle)
            .setOnClickListener {
                mContext?.let {
                    KeyboardUtils.hideSoftInput(requireView().findViewById<SearchBarLayout>(R.id.sbl_search_friend).getSearchText())
                    NavigationUtils.navigationUp(it)
                    fragmentConnectActivityCallback?.onFinish()
                }
            }

        // Taps are ignored until a result has been shown.
        requireView().findViewById<AddFriendButtonLayout>(R.id.afbl_idsearch_add_buddy)
            .setOnClickListener {
                if (friendId.isNotEmpty()) {
                    presenter.setFollow(friendId)
                }
            }
        requireView().findViewById<SearchBarLayout>(R.id.sbl_search_friend)
            .setBg(R.drawable.id_search_bg)

        // Opens the keyboard on the search field as soon as the screen is set up.
        KeyboardUtils.showSoftInput(requireView().findViewById<SearchBarLayout>(R.id.sbl_search_friend).getSearchText())
    }

    /**
     * The first onResume comes right after setup, when nothing has been searched yet, so the
     * refresh is skipped then.
     */
    private var isFirstResume = true
    override fun onResume() {
        super.onResume()
        // Refresh the shown user's state when coming back to this screen
        if (!isFirstResume && friendId.isNotEmpty()) {
            presenter.getImage(friendId)
        }

        isFirstResume = false
    }

    /**
     * Clearing friendId before the request means a search that fails or finds no one leaves no old
     * target for the button or the resume refresh.
     */
    private fun searchContent(searchContent: String) {
        friendId = ""
        // The typed text is passed as the ID to the same call that onResume uses to refresh.
        presenter.getImage(searchContent)
    }
}
