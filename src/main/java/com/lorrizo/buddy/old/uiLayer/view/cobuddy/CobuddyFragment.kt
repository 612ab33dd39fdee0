/*
 * Shows the conversation list screen: a RecyclerView of conversation records that the presenter
 * fills through CobuddyView callbacks, with pull-to-refresh and load-more on a SmartRefreshLayout.
 * Refreshing passes true and replaces the adapter data, while load-more passes false and appends
 * to it. getCobuddyRecordEnd swaps the loading footer for end text, and every reload path undoes
 * that before it requests the list again. Messages arriving on LiveEventBus channels update one
 * row through refreshSingleMsg, while greenrobot EventBus events trigger full reloads, friend
 * badge updates or the profile red dot. The header shows an avatar and cover from a ViewModel, a
 * red dot driven by two MMKV counters, and a friend-request badge.
 */
package com.lorrizo.buddy.old.uiLayer.view.cobuddy

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.setOnCustomClickListener
import com.lorrizo.buddy.feature.globalsearch.view.GlobalSearchActivity
import com.lorrizo.buddy.feature.homepage.HomePagePlayParentViewModel
import com.lorrizo.buddy.feature.im.GetRongyunConversationsCallback
import com.lorrizo.buddy.feature.im.ImMessageBean
import com.lorrizo.buddy.feature.im.NewCustomMessage
import com.lorrizo.buddy.feature.im.NotificationWarningLayout
import com.lorrizo.buddy.feature.im.RongyunManager
import com.lorrizo.buddy.feature.interactivelogo.InteractiveLogoActivity
import com.lorrizo.buddy.feature.teamrecommands.view.CobuddyEmptyBottomLayout
import com.lorrizo.buddy.feature.ugc.view.UpdateDialogManager
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.old.logicLayer.bean.CobuddyRecordDetail
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecord
import com.lorrizo.buddy.old.logicLayer.bean.cobuddy.CobuddyRecordInfo
import com.lorrizo.buddy.old.logicLayer.bean.notification.NotificationWarningType
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.logicLayer.presenter.CobuddyPresenter
import com.lorrizo.buddy.old.uiLayer.core.adapter.MessageListAdapter
import com.lorrizo.buddy.old.uiLayer.core.adapter.playlist.BudModelListAdapter
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.uiLayer.view.addFriend.BuddyAddFriendActivity
import com.lorrizo.buddy.old.uiLayer.view.message.MessageActivity
import com.lorrizo.buddy.old.uiLayer.view.profile.ProfileActivity
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Covers the whole-list notifyDataSetChanged in refreshSingleMsg, which redraws every row after
 * one item's fields are changed in place.
 */
@SuppressLint("NotifyDataSetChanged")
class CobuddyFragment : MvpFragment<CobuddyPresenter>(), CobuddyView {

    /**
     * Lets showTeamRecommands act only once per fragment instance, so later calls are ignored even
     * if isShow changes.
     */
    private var isInitTeam = false

    /**
     * Recommendation footer, created only when showTeamRecommands receives true; until then
     * showModelList has nothing to load into.
     */
    private var cobuddyEmptyBottomLayout: CobuddyEmptyBottomLayout? = null

    /**
     * Shared by the RecyclerView, the presenter callbacks and the click handlers. refreshSingleMsg
     * changes items of its data list in place.
     */
    private val messageListAdapter: MessageListAdapter by lazy {
        MessageListAdapter(arrayListOf())
    }

    /**
     * Assigned in initViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var homePagePlayParentViewModel:HomePagePlayParentViewModel

    /**
     * Stays true until the fragment is first shown through onHiddenChanged(false), so that
     * auto-refresh runs only once.
     */
    private var isFirst:Boolean = true

    /**
     * Called when a fragment manager hide or show changes visibility. The first load is started in
     * onViewCreated instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Any exception inside this block is caught and dropped, so the steps after the one
            // that threw are skipped without notice.
            try {
                presenter.updateFriendNum()
                // Posted on every show, not just the first one.
                LiveEventBus.get<Boolean>("refreshCobuddyRedPoint").post(true)
                if (isFirst) {
                    isFirst = false
                    // autoRefresh fires the refresh listener set in initMessageList, which resets
                    // the footer and requests the list with true.
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.autoRefresh()
                }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Only the refresh spinner is stopped here. A toast appears only for a non-empty message, so
     * null or "" shows nothing.
     */
    override fun requestDataFailed(msg: String?) {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
        if (msg?.isNotEmpty() == true) {
            BudToastUtils.showShort(msg)
        }
    }

    override fun createPresenter(): CobuddyPresenter {
        // Hands the presenter the context and this fragment as its CobuddyView.
        return CobuddyPresenter(mContext, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with register in onCreateView. greenrobot EventBus rejects registering a
        // subscriber that is already registered, so the two calls must stay balanced across view
        // re-creation.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Light status bar text, with dark navigation icons on a white navigation bar, for this
        // screen.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        // Must come before getHeadUrl below, because that call reads the lateinit ViewModel field.
        // initMessageList can use view? here because the root view already exists.
        initViewModel()
        initMessageList()
        // true is the flag this fragment uses for a full refresh; load-more passes false.
        presenter.getRongyunConversations(true)
        presenter.updateFriendNum()
        view.findViewById<NotificationWarningLayout>(R.id.nwlCobuddy)?.setWarningType(NotificationWarningType.COBUDDY_LIST)

        homePagePlayParentViewModel.getHeadUrl()
        view.findViewById<CircleImageView>(R.id.civ_homepage_head)?.setOnCustomClickListener {
            // Copies the server point count into the local count, so updateHeadNew hides the dot
            // from then on. For example, if COINTASK_POINTNUM is 5 and the local count is 3, the
            // dot shows; after the click both are 5 and it stays hidden.
            val num = MMKV.defaultMMKV().decodeInt(MMKVTag.COINTASK_POINTNUM.name, 0)
            MMKV.defaultMMKV().encode(MMKVTag.COINTASK_LOCAL_POINTNUM.name, num)
            view.findViewById<View>(R.id.v_homepage_head_new)?.visibility = View.INVISIBLE
            val intent = Intent(mContext, ProfileActivity::class.java)
            mContext?.startActivity(intent)
        }
        view.findViewById<ImageView>(R.id.iv_homepage_addfriend)?.setOnCustomClickListener {
            // Clears and hides the friend-request badge before opening the add-friend screen;
            // showFriendMessageNum sets it again when a positive count arrives.
            view.findViewById<TextView>(R.id.tv_homepage_addfriend_new)?.text = ""
            view.findViewById<TextView>(R.id.tv_homepage_addfriend_new)?.visibility = View.INVISIBLE
            mContext?.startActivity(Intent(mContext, BuddyAddFriendActivity::class.java))
        }
        view.findViewById<ImageView>(R.id.iv_cobuddy_search)?.setOnClickListener {
            mContext?.let {
                startActivity(Intent(it, GlobalSearchActivity::class.java))
            }

        }
    }

    private fun initViewModel() {
        homePagePlayParentViewModel = ViewModelProvider(this)[HomePagePlayParentViewModel::class.java]
        // Both observers are bound to viewLifecycleOwner, so they are removed with the view. The
        // !! lookups expect the image views to exist whenever a URL is delivered.
        homePagePlayParentViewModel.headIconUrlLiveData.observe(viewLifecycleOwner) { url ->
            mContext?.let {
                Glide.with(it).load(url).into(view?.findViewById<ImageView>(R.id.iv_homepage_top_cover)!!)
            }
        }

        homePagePlayParentViewModel.headUrlLiveData.observe(viewLifecycleOwner) { url ->
            mContext?.let {
                Glide.with(it).load(url).into(view?.findViewById<ImageView>(R.id.civ_homepage_head)!!)
            }
        }
    }

    override fun clearData() {
        // Empties the list while keeping any footer that was added.
        messageListAdapter.setNewData(arrayListOf())
    }

    /**
     * true stops the refresh spinner and false stops the load-more spinner, matching the flag the
     * request was made with.
     */
    override fun resetStatus(isFirstRequestData: Boolean) {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
            if (isFirstRequestData) {
                finishRefresh()
            } else {
                finishLoadMore()
            }
        }
    }

    override fun emptyConversations() {
        // Stops only the spinner; the empty text is shown separately through showCobuddyEmpty.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    }

    override fun showModelList(modelShowInfos: List<ModelList.ModelShowInfo>) {
        // Nothing happens while the footer is null, for example when showTeamRecommands received
        // false or mContext was null at that time.
        cobuddyEmptyBottomLayout?.loadData(modelShowInfos.toMutableList())
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the profile screen picks up the local count
        // written by the head click.
        updateHeadNew()
    }

    private fun updateHeadNew() {
        val localPoint = MMKV.defaultMMKV().decodeInt(MMKVTag.COINTASK_LOCAL_POINTNUM.name, 0)
        val pointNum = MMKV.defaultMMKV().decodeInt(MMKVTag.COINTASK_POINTNUM.name, 0)

        view?.findViewById<View>(R.id.v_homepage_head_new)?.let {
            // The dot shows only when the server count is strictly greater: 4 against 4 hides it,
            // 5 against 4 shows it. Missing keys default to 0, so both are 0 at first and the dot
            // is hidden.
            if (pointNum > localPoint) {
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.INVISIBLE
            }
        }
    }

    override fun showTeamRecommands(isShow: Boolean) {
        // Only the first call counts. true hides the empty text, replaces any footers with a new
        // recommendation layout and asks the presenter for suggestions. false just removes the
        // footers.
        if (!isInitTeam) {
            isInitTeam = true
            if (isShow) {
                view?.findViewById<TextView>(R.id.tvMessageEmpty)?.visibility = View.GONE
                mContext?.let { context ->
                    messageListAdapter.removeAllFooterView()
                    cobuddyEmptyBottomLayout = CobuddyEmptyBottomLayout(context)
                    cobuddyEmptyBottomLayout?.setOnCobuddyEmptyCallback(object : CobuddyEmptyBottomLayout.CobuddyEmptyCallback {
                        override fun onClick(modelDetail: ModelList.ModelShowInfo.ModelDetail?) {
                            // A card without coverSkip does nothing when clicked.
                            modelDetail?.coverSkip?.let {
                                handleSkip(
                                    modelData = it,
                                    type = MobUtils.GameStartRecordEntryType.BANNER
                                )
                            }

                        }

                        // "Check all" passes the same model as both the skip target and
                        // checkAllData; a null model is ignored.
                        override fun onCheckAll(modelData: ModelList.ModelShowInfo.ModelData?) {
                            if (modelData == null) return
                            handleSkip(
                                modelData = modelData,
                                checkAllData = modelData,
                                type = MobUtils.GameStartRecordEntryType.BANNER
                            )
                        }
                    })
                    messageListAdapter.addFooterView(cobuddyEmptyBottomLayout)
                }
                // Called even when mContext was null and no footer was built; any model list that
                // arrives later then has nowhere to go.
                presenter.teamSuggest()
            } else {
                messageListAdapter.removeAllFooterView()
            }
        }
    }

    override fun syncTopToBackEndSuccess(toUid: String, isTop: Int) {
        // Same reset as a pull-to-refresh: re-enable load-more, show the loading footer and hide
        // the end text before reloading, so the list reflects the new pin state.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(false)

        view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.VISIBLE
        view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
        presenter.getRongyunConversations(true)

    }

    override fun showCobuddyEmpty() {
        // Only shows the text; hiding it is done by a refresh success or by
        // showTeamRecommands(true).
        view?.findViewById<TextView>(R.id.tvMessageEmpty)?.visibility = View.VISIBLE
    }

    /**
     * Wraps the model's skipType and skipData in a PushManager bean and hands it to npcHandlePush
     * with the list, "check all" data, entry type and title. Of the callbacks, only the update and
     * stay-tuned cases show something.
     */
    private fun handleSkip(
        modelData: ModelList.ModelShowInfo.ModelData,
        comicDataList: MutableList<Caricature.CaricatureListBean> = ArrayList(),
        checkAllData: ModelList.ModelShowInfo.ModelData? = null,
        comicLoadingCallback: BudModelListAdapter.ComicLoadingCallback? = null,
        title: String = "",
        type: MobUtils.GameStartRecordEntryType
    ) {
        mContext?.let {
            val comicDataBean = PushManager.ModelDataAllBean()
            comicDataBean.type = modelData.skipType
            comicDataBean.data = modelData.skipData
            PushManager.npcHandlePush(it, comicDataBean, comicDataList, checkAllData, object : PushManager.NPCHandleCallback {
                override fun matchNothing() {

                }

                override fun npcHandleCompleted() {

                }

                override fun npcNeedUpdate() {
                    // The cast requires the host to be an AppCompatActivity; any other context
                    // throws ClassCastException.
                    mContext?.let { UpdateDialogManager.showUpdateDialog(it as AppCompatActivity) }
                }

                override fun npcNeedStayTuned() {
                    mContext?.let { UpdateDialogManager.showStayTunedDialog(it as AppCompatActivity) }
                }

                override fun npcHandleStart() {

                }

            }, type, title)
        }
    }


    /**
     * A refresh replaces all rows, so an empty list clears the screen without showing the empty
     * text. Load-more appends rows after the existing ones, before any footer.
     */
    override fun getRongyunConversationsSuccess(
        isFirstRequestData: Boolean,
        cobuddyRecordBeans: List<CobuddyRecord.CobuddyRecordBean>,
    ) {
        messageListAdapter?.let {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.apply {
                if (isFirstRequestData) {
                    //刷新
                    view?.findViewById<TextView>(R.id.tvMessageEmpty)?.visibility = View.GONE
                    messageListAdapter.setNewData(cobuddyRecordBeans)
                    finishRefresh()
                } else {
                    //加载更多
                    messageListAdapter.addData(cobuddyRecordBeans)
                    finishLoadMore()
                }
            }
        }
    }

    override fun showFriendMessageNum(num: Int) {
        // Zero or negative counts hide the badge. A count of 3 shows "3"; Locale.US keeps the
        // digits ASCII whatever the device locale is.
        if (num <= 0) {
            view?.findViewById<TextView>(R.id.tv_homepage_addfriend_new)?.visibility = View.INVISIBLE
        } else {
            view?.findViewById<TextView>(R.id.tv_homepage_addfriend_new)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_homepage_addfriend_new)?.text = String.format(Locale.US, "%d", num)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Records one page view each time this callback runs.
        mContext?.let { MobUtils.pageViewRecord(it, MobUtils.PageViewRecordType.Cobuddy) }

        // The five message channels below all lead to refreshSingleMsg. A null event or an empty
        // toUid is ignored.
        LiveEventBus.get("CUSTOM_MESSAGE", NewCustomMessage::class.java).observe(this) {
            val newToUid = it?.toUid ?: ""
            if (newToUid.isNotEmpty()) {
                refreshSingleMsg(newToUid)
            }
        }

        LiveEventBus.get("NEW_SHARE_MESSAGE", CobuddyRecordDetail.CobuddyListBean::class.java)
            .observe(this) {
                val newToUidShare = it?.toUid ?: ""
                if (newToUidShare.isNotEmpty()) {
                    refreshSingleMsg(newToUidShare)
                }
            }

        LiveEventBus.get("IM_MESSAGE", ImMessageBean::class.java).observe(this) {
            val newToUidIM = it?.toUid ?: ""
            if (newToUidIM.isNotEmpty()) {
                refreshSingleMsg(newToUidIM)
            }
        }

        LiveEventBus.get("IMAGE_MESSAGE", CobuddyRecordDetail.CobuddyListBean::class.java)
            .observe(this) {
                val newToUidImage = it?.toUid ?: ""
                if (newToUidImage.isNotEmpty()) {
                    refreshSingleMsg(newToUidImage)
                }
            }

        // Lets other code ask for one row to be refreshed by passing only its uid.
        LiveEventBus.get("UPDATE_MSG_BY_UID", String::class.java).observe(
            this
        ) { uid: String ->
            if (uid.isNotEmpty()) {
                refreshSingleMsg(uid)
            }
        }

        LiveEventBus.get("SET_UNITYHEADURL_SUCCESS", String::class.java).observe(this) { url ->
            ThreadUtils.runOnUiThread {
                view?.findViewById<CircleImageView>(R.id.civ_homepage_head)?.let { imageView ->
                    Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context).data(url).target(imageView).build()
                    )
                }
            }
        }
    }


    /**
     * Fetches one conversation for toUid. If a row with that toUid exists, four display fields are
     * copied into it and the list redrawn. If no row matches, it runs the full reload reset.
     * Nothing happens if the list is empty or the fetch returns no item. For example, a new
     * message from a uid already in the list updates its preview and unread count in place, while
     * one from an unlisted uid reloads the list from the first page.
     */
    private fun refreshSingleMsg(toUid: String) {
        RongyunManager.getSingleRongYunConversation(toUid, object : GetRongyunConversationsCallback {
            override fun onSuccess(conversations: MutableList<CobuddyRecord.CobuddyRecordBean>?, timeStamp: Long, topEmoji: String?, hadFriend: Int) {
                val apiItem: CobuddyRecord.CobuddyRecordBean? = conversations?.firstOrNull()
                if (apiItem != null) {
                    val oldData = messageListAdapter.data
                    if (oldData.isNotEmpty()) {
                        // Only the first matching row is updated if several rows share a toUid.
                        val first = oldData.firstOrNull { it.toUid == apiItem.toUid }
                        if (first != null) {
                            first.toastData = apiItem.toastData
                            first.timeToast = apiItem.timeToast
                            first.friendEmoji = apiItem.friendEmoji
                            first.unreadCount = apiItem.unreadCount
                            messageListAdapter.notifyDataSetChanged()
                        } else {
                            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(false)

                            view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.VISIBLE
                            view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
                            presenter.getRongyunConversations(true)
                        }
                    }
                }
            }

            // On failure the row is left as it was.
            override fun onError(msg: String?) {

            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initMessageList() {
        val manager = LinearLayoutManager(mContext)
        view?.findViewById<RecyclerView>(R.id.rv_message_list)?.layoutManager = manager
        view?.findViewById<RecyclerView>(R.id.rv_message_list)?.adapter = messageListAdapter
        // The listener dispatches on the id of the child view that was tapped within the row.
        messageListAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.csl_top_view -> {
                    messageListAdapter.getItem(position)?.let { cobuddyBean ->
                        //点击
                        val recordInfo = CobuddyRecordInfo(
                            cobuddyBean.headUrl,
                            cobuddyBean.nick,
                            cobuddyBean.recordId,
                            cobuddyBean.toUid,
                            false
                        )
                        // Serialized before the asynchronous unread lookup, so both callbacks send
                        // the same snapshot of the row.
                        val data = GsonUtils.toJson(recordInfo)
                        val toUid = cobuddyBean.toUid
                        // With a uid, the unread count is looked up first. Without one, the chat
                        // opens at once with no isRead extra.
                        if (!StringUtils.isEmpty(toUid)) {
                            RongyunManager.getRongyunConversationsUnreadCountByToUid(
                                toUid,
                                cobuddyBean.isSystemMsg,
                                object : RongyunManager.GetRongYunConversationsUnreadCountByUidCallback {
                                    override fun onSuccess(unreadCount: Int) {
                                        if (mContext != null) {
                                            val bundle = Bundle()
                                            bundle.putString("cobuddy_data", data)
                                            bundle.putInt("isSystemMsg", cobuddyBean.isSystemMsg)
                                            bundle.putInt("hadFollow", cobuddyBean.hadFollow)
                                            val intent = Intent(
                                                mContext,
                                                MessageActivity::class.java
                                            )
                                            intent.putExtra("bundle", bundle)
                                            intent.putExtra("toUid", cobuddyBean.toUid)
                                            // isRead is true only when the count is 0; an unread
                                            // count of 2 sends false.
                                            intent.putExtra("isRead", unreadCount == 0)
                                            mContext!!.startActivity(intent)
                                        }
                                    }

                                    // On failure the same chat opens, but without the isRead
                                    // extra.
                                    override fun onError(errorMessage: String) {
                                        if (mContext != null) {
                                            val bundle =
                                                Bundle()
                                            bundle.putString("cobuddy_data", data)
                                            bundle.putInt("isSystemMsg", cobuddyBean.isSystemMsg)
                                            bundle.putInt("hadFollow", cobuddyBean.hadFollow)
                                            val intent = Intent(
                                                mContext,
                                                MessageActivity::class.java
                                            )
                                            intent.putExtra("bundle", bundle)
                                            intent.putExtra("toUid", cobuddyBean.toUid)
                                            mContext!!.startActivity(intent)
                                        }
                                    }

                                })

                        } else {
                            val bundle = Bundle()
                            bundle.putString("cobuddy_data", data)
                            bundle.putInt("isSystemMsg", cobuddyBean.isSystemMsg)
                            bundle.putInt("hadFollow", cobuddyBean.hadFollow)
                            val intent = Intent(mContext, MessageActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            intent.putExtra("toUid", cobuddyBean.toUid)
                            mContext?.startActivity(intent)
                        }
                    }
                }
                R.id.iv_delete -> {
                    //删除
                    messageListAdapter.getItem(position)?.let { cobuddyBean ->
                        val uid = cobuddyBean.toUid
                        if (!StringUtils.isEmpty(uid)) {
                            // The row is removed before the presenter call, so it disappears at
                            // once whatever the server result. Rows with an empty uid are neither
                            // removed nor deleted.
                            messageListAdapter.remove(position)
                            presenter.deleteConversation(uid, cobuddyBean.isSystemMsg)
                        }
                    }
                }
                R.id.iv_message -> {
                    //头像
                    messageListAdapter.getItem(position)?.let { cobuddyBean ->
                        val uid = cobuddyBean.toUid
                        mContext?.let {
                            // Tapping the avatar opens the user's profile, tagged with the COBUDDY
                            // source.
                            UserInfoManager.simplifyJumUserInfo(it, uid, MobUtils.ProfileRecordName.COBUDDY)
                        }
                    }
                }
                R.id.tv_emoji_code -> {
                    mContext?.startActivity(
                        Intent(mContext, InteractiveLogoActivity::class.java)
                    )
                }
            }
        }
        messageListAdapter.setOnItemChildLongClickListener { _, view, position ->
            when (view.id) {
                R.id.csl_top_view -> {
                    messageListAdapter.getItem(position)?.let { cobuddyBean ->
                        if (cobuddyBean.hadFollow == 1) {//我是否是ta的关注
                            CobuddySetTopDialog.show(
                                mContext as AppCompatActivity,
                                cobuddyBean,
                                object : CobuddySetTopDialog.CobuddySetTopCallback {
                                    override fun onSetTopClick(cobuddyRecordBean: CobuddyRecord.CobuddyRecordBean) {
                                        // Toggles the pin: a row with isTop 1 is sent 0 (unpin),
                                        // and anything else is sent 1 (pin).
                                        if (cobuddyRecordBean.isTop == 1) {
                                            presenter.topRecord(0, cobuddyRecordBean.toUid)
                                        } else {
                                            presenter.topRecord(1, cobuddyRecordBean.toUid)
                                        }
                                    }

                                    override fun onPersonalInfoClick(userId: String) {
                                        UserInfoManager.simplifyJumUserInfo(
                                            mContext!!,
                                            userId,
                                            MobUtils.ProfileRecordName.COBUDDYSETTOP
                                        )
                                    }

                                    override fun onCopyIdClick(showId: String) {
                                        ClipboardUtils.copyText(showId)
                                        // Shows a fixed confirmation toast after the copy.
                                        BudToastUtils.showShort("复制ID成功")
                                    }

                                    override fun onCancelClick() {

                                    }
                                })
                        }
                    }
                    // Runs on every long press of the row, even when no dialog appears;
                    // FLAG_IGNORE_GLOBAL_SETTING makes it vibrate even if haptics are disabled
                    // system-wide.
                    view.performHapticFeedback(
                        HapticFeedbackConstants.LONG_PRESS,
                        HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
                    )
                }
            }
            // Returning true consumes the long press, so no click fires afterwards.
            true
        }
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener {
            // false asks for the next page; the results are appended in
            // getRongyunConversationsSuccess.
            presenter.getRongyunConversations(false)
        }
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener {
            // Re-enabling load-more and restoring the loading footer undoes getCobuddyRecordEnd,
            // so paging works again after a refresh.
            it.setNoMoreData(false)

            view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
            presenter.getRongyunConversations(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the one-time "open_cobuddy_page" flag once this screen has resumed; it is written
        // only when it was true.
        if (MMKV.defaultMMKV().decodeBool("open_cobuddy_page", false)) {
            MMKV.defaultMMKV().encode("open_cobuddy_page", false)
        }
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_cobuddy
    }

    override fun getCobuddyRecordEnd() {
        // Swaps the spinner footer for end text and blocks further load-more until one of the
        // reset paths calls setNoMoreData(false).
        view?.findViewById<TextView>(R.id.bud_bottom_text)?.text = "没有更多了"
        view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.VISIBLE
        view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.GONE
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registered before the view is inflated, so events can arrive while view is still null;
        // the handlers use view? for that reason.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * eventBus响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        // SHOW_FRIEND_NUM expects an Int result and SET_EMOJI_SUCCESS a String; any other type
        // throws ClassCastException at the cast. The three reload codes and a non-empty emoji code
        // all run the same reset and full refresh.
        if (event.code == EventbusUtils.SHOW_PROFILE_REDPOINT) {
            view?.findViewById<View>(R.id.v_homepage_head_new)?.visibility = View.VISIBLE
        } else if (event.code == EventbusUtils.SHOW_FRIEND_NUM) {
            showFriendMessageNum(event.result as Int)
        } else if (event.code == EventbusUtils.RELOAD_COBUDDY) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(false)

            view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
            presenter.getRongyunConversations(true)
        } else if (event.code == EventbusUtils.CREATE_COBUDDY_SUCCESS) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(false)

            view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
            presenter.getRongyunConversations(true)
        } else if (event.code == EventbusUtils.RELOAD_MESSAGE) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(false)

            view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
            presenter.getRongyunConversations(true)
        } else if (event.code == EventbusUtils.UPDATE_FRIEND_NUM) {
            presenter.updateFriendNum()
        } else if (event.code == EventbusUtils.SET_EMOJI_SUCCESS) {
            val code = event.result as String
            // An empty or null emoji code skips the reload.
            if (!StringUtils.isEmpty(code)) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(false)

                view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.VISIBLE
                view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
                presenter.getRongyunConversations(true)
            }
        }
    }

    /**
     * Left empty; the list is not changed here.
     */
    override fun topRecordSuccess(isTop: Int) {
    }

}
