/*
 * Shows a vertical feed of game posts, asks GameFeedPresenter for the data and gets the results
 * back through the GameFeedView callbacks. initlizeAction, run from onActivityCreated, sets up the
 * list and then either requests the first page or restores the cached listData and scrolls back to
 * the position saved in onStop. Pull-to-refresh asks for a first page and load-more asks for the
 * next page; showGameFeeds then replaces or appends to both the adapter and listData. Taps on an
 * item's child views open a game skip, a user profile or the feedback screen, and
 * isHandleOneFeedJump blocks a second skip while one is still in progress.
 */
package com.lorrizo.buddy.uiLayer.view.gamefeed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.logicLayer.bean.cobuddychat.CobuddyChatDataBean
import com.lorrizo.buddy.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.logicLayer.manager.gamefeed.GameFeedManager
import com.lorrizo.buddy.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.logicLayer.presenter.gamefeed.GameFeedPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.gamefeed.GameFeedAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.playlist.BudModelListAdapter
import com.lorrizo.buddy.uiLayer.core.dialog.update.UpdateInfoDialog
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.recyclerview.CustomRecyclerViewHorizontalMargin
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.gamefeedback.GameFeedbackActivity
import kotlinx.android.synthetic.main.fragment_game_feed.*

class GameFeedFragment : MvpFragment<GameFeedPresenter>(), GameFeedView {

    // Set to null in onDestroyView and built again by initRV, so every use goes through a safe
    // call.
    private var gameFeedAdapter: GameFeedAdapter? = null
    // Holds the same rows as the adapter; it lives on the fragment, so the rows outlast a
    // destroyed view and can be put back without a new request.
    private var listData= mutableListOf<GameFeed.FeedData>()
    // 0 means a fresh load is needed; any other value is a row index to scroll back to.
    private var firstVisibleItem: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setLayoutResouceId(): Int = R.layout.fragment_game_feed

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    // Reads rv_game_feed, so it relies on the view still being there when the fragment stops.
    override fun onStop() {
        super.onStop()
        // 记录首个可见位置，重新创建时滚动回该位置
        val position = (rv_game_feed.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // A position of 0 or -1 (empty list) is stored as 0, so the feed is loaded from scratch.
        firstVisibleItem= maxOf(position, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // The presenter gets this fragment as its view, so its results come back through the overrides
    // below.
    override fun createPresenter(): GameFeedPresenter = GameFeedPresenter(mContext, this)

    // Runs after the view is inflated, so the synthetic view references used by initlizeAction are
    // already bound.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initlizeAction()
    }

    private fun initlizeAction() {
        // Resets the skip guard in case a previous skip never reported completion.
        isHandleOneFeedJump = true
        initRV()
        // Example: if row 5 was first visible when the fragment stopped, the cached rows are put
        // back and the list scrolls to 5; if it was 0, page one is fetched again.
        if (firstVisibleItem==0){
            presenter.getGameFeeds(true)
        }else{
            if (listData.isNotEmpty()){
                gameFeedAdapter?.setNewData(listData)
            }
            // Posting delays the scroll until the list has laid out the restored rows.
            rv_game_feed?.post {
                rv_game_feed?.smoothScrollToPosition(firstVisibleItem)
            }
        }

        //下拉刷新
        srl_game_feed.setOnRefreshListener {
            // Undoes setNoMoreData by hiding the end text and showing the load footer again.
            bud_bottom_text.visibility = View.GONE
            bud_newrefreshLayout.visibility = View.VISIBLE

            presenter.getGameFeeds(true)
        }

        srl_game_feed.setOnLoadMoreListener {
            presenter.getGameFeeds(false)
        }
        mContext?.run {
            // 页面埋点： 小游戏Feed流
            MobUtils.pageViewRecord(this, MobUtils.PageViewRecordType.Feed)
        }
    }

    private fun initRV() {
        // Adds 9dp spacing through the shared decoration.
        val margin = CustomRecyclerViewHorizontalMargin(ConvertUtils.dp2px(9f), 0, false)
        rv_game_feed.addItemDecoration(margin)
        val linearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        rv_game_feed.layoutManager = linearLayoutManager
        gameFeedAdapter = GameFeedAdapter(ArrayList())
        gameFeedAdapter?.run {
            setOnItemChildClickListener { adapter, view, position ->
                val current = adapter?.data?.get(position) as GameFeed.FeedData
                when {
                    view.id == R.id.iv_jump_feed_item -> {
                        // Marks the tapped row; npcHandleCompleted clears it again with -1.
                        gameFeedAdapter?.setSelectPosition(position)
                        current.attachment?.attachSkip?.run {
                            handleSkip(this, gameStartRecordEntryType = MobUtils.GameStartRecordEntryType.FEED)
                        }
                        mContext?.let {
                            // Reports the tap using the feed's type.
                            GameFeedManager.processGameFeedReport(it, current.feedType)
                        }
                    }
                    view.id == R.id.civ_avatar_game_feed_item -> {
                        // A missing uid becomes empty, and then no profile jump is made.
                        val uid = current.userData?.uid ?: ""
                        if (uid.isNotEmpty()) {
                            mContext?.let {
                                UserInfoManager.simplifyJumUserInfo(it, uid, MobUtils.ProfileRecordName.FEED)
                            }
                        }
                    }
                    view.id == R.id.gfl_feed_game || view.id == R.id.htv_content_feed_item -> {
                        //点击跳转到提交反馈页面
                        if (current.feedBackButton == 1){
                            val feedId = current.feedId
                            if (feedId.isNotEmpty()) {
                                val bundle = Bundle()
                                // The feedback screen gets one "bundle" extra holding the feed id
                                // and a JSON chat bean with the poster's uid and nick, both empty
                                // if userData is missing.
                                bundle.putString("feedId",feedId)

                                val chatDataBean = CobuddyChatDataBean()
                                chatDataBean.friendUid = current.userData?.uid?:""
                                chatDataBean.friendName = current.userData?.nick?:""
                                bundle.putString("cobuddyChatDataBean",GsonUtils.toJson(chatDataBean))

                                mContext?.run {
                                    val intent = Intent(this, GameFeedbackActivity::class.java)
                                    intent.putExtra("bundle",bundle)
                                    startActivity(intent)
                                }
                            }
                        }
                    }
                }
            }
        }
        rv_game_feed.adapter = gameFeedAdapter
    }

    // 为 true 时允许处理单条Feed跳转
    private var isHandleOneFeedJump = true

    /**
     * 处理点击Feed条目的跳转
     */
    private fun handleSkip(
        modelData: ModelList.ModelShowInfo.ModelData,
        comicDataList: List<Caricature.CaricatureListBean> = arrayListOf(),
        checkAllData: ModelList.ModelShowInfo.ModelData? = null,
        showLoading: Boolean = true,
        gameStartRecordEntryType: MobUtils.GameStartRecordEntryType,
        comicLoadingCallback: BudModelListAdapter.ComicLoadingCallback? = null
    ) {
        // While an earlier skip has started and not completed, every new skip request is ignored.
        if (!isHandleOneFeedJump) {
            return
        }

        mContext?.run {
            // Copies the skip type and data into a push payload and lets PushManager run it, with
            // the callback below reporting its progress.
            val modelDataAllBean = PushManager.ModelDataAllBean()
            modelDataAllBean.type = modelData.skipType
            modelDataAllBean.data = modelData.skipData
            LogUtils.d("test2 ===> 跳转游戏方法")
            PushManager.npcHandlePush(this, modelDataAllBean, comicDataList, checkAllData, object : PushManager.NPCHandleCallback {
                override fun npcHandleStart() {
                    // Stays false until npcHandleCompleted runs, so repeated taps during a skip do
                    // nothing.
                    isHandleOneFeedJump  = false
                }

                override fun npcHandleCompleted() {
                    isHandleOneFeedJump = true
                    gameFeedAdapter?.setSelectPosition(-1)
                }

                // PushManager reports that a newer app version is needed, or that the content is
                // not out yet; each case opens its own dialog.
                override fun npcNeedUpdate() {
                    showUpdateDialog()
                }

                override fun npcNeedStayTuned() {
                    showStayTunedDialog()
                }
            }, gameStartRecordEntryType)
        }
    }

    /**
     * 显示敬请期待弹窗
     */
    fun showStayTunedDialog() {
        // Both click callbacks are empty, so the dialog only tells the user the news.
        val updateInfo = UpdateInfoDialog.UpdateInfo()
        updateInfo.bigTitle = "上新持续进行中，敬请期待哦"
        updateInfo.smallTitle = "我知道了"
        mContext?.let {
            // mContext must be an AppCompatActivity, or this cast throws.
            UpdateInfoDialog.show(it as AppCompatActivity, updateInfo, object : UpdateInfoDialog.UpdateInfoClickCallback {
                override fun confirmClick() {
                }

                override fun closeClick() {
                }
            })
        }
    }

    /**
     * 显示更新弹窗
     */
    fun showUpdateDialog() {
        val updateInfo = UpdateInfoDialog.UpdateInfo()
        updateInfo.bigTitle = "更新至最新版本才能玩哦"
        updateInfo.smallTitle = "去更新"
        mContext?.let {
            UpdateInfoDialog.show(it as AppCompatActivity, updateInfo, object : UpdateInfoDialog.UpdateInfoClickCallback {
                override fun confirmClick() {
                    // Confirming sends the user to the app store listing.
                    openAppStore()
                }

                override fun closeClick() {
                }
            })
        }
    }

    fun openAppStore() {
        try {
            // If no app can open a market link, the ActivityNotFoundException is caught and its
            // message shown as a toast.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorrizo.buddy")))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort(e.message)
        }
    }

    override fun showGameFeeds(gameFeeds: MutableList<GameFeed.FeedData>, isFirstRequestData: Boolean) {
        // A first request replaces the rows and ends the refresh; any other request appends the
        // rows and ends load-more, and listData changes the same way each time.
        if (isFirstRequestData) {
            gameFeedAdapter?.setNewData(gameFeeds)
            srl_game_feed?.finishRefresh()
            // listData is cleared and refilled rather than swapped for gameFeeds, so it keeps its
            // own list.
            listData.clear()
            listData.addAll(gameFeeds)
        } else {
            gameFeedAdapter?.addData(gameFeeds)
            srl_game_feed?.finishLoadMore()
            listData.addAll(gameFeeds)
        }
    }

    override fun setNoMoreData() {
        // Shows the end text and hides the load footer; the refresh listener reverses this.
        bud_bottom_text?.text = "暂无新放送"
        bud_bottom_text?.visibility = View.VISIBLE
        bud_newrefreshLayout?.visibility = View.GONE
        srl_game_feed?.finishLoadMoreWithNoMoreData()
    }

    override fun showGameBlankImage(visible: Boolean) {
        // INVISIBLE keeps the image's layout space, unlike GONE.
        iv_blank_game_feed?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun stopLoadMore() {
        srl_game_feed?.finishLoadMore()
    }

    override fun clearData() {
        // Empties only the adapter; listData keeps its rows.
        gameFeedAdapter?.setNewData(ArrayList())
    }

    override fun resetStatus(isFirstRequestData: Boolean) {
        // Ends only the refresh or load-more that matches the request type and leaves the data as
        // it is.
        if (isFirstRequestData) {
            srl_game_feed?.finishRefresh()
        } else {
            srl_game_feed?.finishLoadMore()
        }
    }

    override fun requestDataFailed(msg: String?) {
        // Only the refresh animation is finished here; load-more is not.
        srl_game_feed?.finishRefresh()
        ToastUtils.showShort(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter along with the view and lets the two refresh views free their memory.
        gameFeedAdapter = null
        bud_nrl_top_view?.releaseMemory()
        bud_newrefreshLayout?.releaseMemory()
    }
}
