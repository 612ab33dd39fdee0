/*
 * Shows a paged feed in a RecyclerView inside a pull-to-refresh and load-more layout. The
 * presenter fetches pages and reports back through the GameFeedView methods here: true means the
 * first page, which replaces the list, and false means the next page, which is appended. A
 * continueReq of 1 in a reply makes the fragment ask for the next page at once. Taps on an item's
 * jump icon go through PushManager skip handling, and taps on its avatar open a user profile.
 */
package com.lorrizo.buddy.old.uiLayer.view.gamefeed

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.feature.ugc.view.UpdateDialogManager
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.bean.gamefeed.GameFeed
import com.lorrizo.buddy.old.logicLayer.manager.gamefeed.GameFeedManager
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.logicLayer.presenter.gamefeed.GameFeedPresenter
import com.lorrizo.buddy.old.uiLayer.core.adapter.gamefeed.GameFeedAdapter
import com.lorrizo.buddy.old.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class GameFeedFragment : MvpFragment<GameFeedPresenter>(), GameFeedView {

    /**
     * Filled from the stored token's userId once the activity is created; stays empty when there
     * is no token.
     */
    private var mUid = ""

    /**
     * Starts empty and is the one adapter for the fragment's life; refreshes swap its data rather
     * than the adapter.
     */
    private val gameFeedAdapter : GameFeedAdapter by lazy { GameFeedAdapter(mutableListOf()) }

    override fun createPresenter(): GameFeedPresenter {
        return GameFeedPresenter(mContext, this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        // Runs after the view exists, which the view!! lookups below need; it also sends the first
        // page request.
        initlizeAction()
        DatabaseManager.getToken()?.let {
            mUid = it.userId
        }
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_game_feed
    }

    private fun initlizeAction(){
        // The adapter must be attached before the first request so that a reply has a list to
        // fill.
        initRV()
        presenter.getGameFeeds(true)
         view!!.findViewById<SmartRefreshLayout>(R.id.srl_game_feed).setOnRefreshListener {
             // A refresh undoes setNoMoreData by hiding the end-of-feed text and showing the
             // loading layout again.
             view!!.findViewById<TextView>(R.id.bud_bottom_text).visibility =
                 View.GONE
             view!!.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility =
                 View.VISIBLE

             presenter.getGameFeeds(true)
         }
        view!!.findViewById<SmartRefreshLayout>(R.id.srl_game_feed).setOnLoadMoreListener {
             presenter.getGameFeeds(false)
         }
        mContext?.let { MobUtils.pageViewRecord(it,MobUtils.PageViewRecordType.Feed) }

    }

    private fun initRV(){
        val linearLayoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.rv_game_feed).layoutManager = linearLayoutManager
        // Only the jump icon and the avatar are handled; clicks on other child views do nothing.
        gameFeedAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as GameFeed.FeedData

            if(view.id == R.id.iv_jump_feed_item ){
                // The skip runs only when both attachment and attachSkip are present, but the
                // report on the next line is still sent when they are absent.
                data.attachment?.attachSkip?.let { modelData ->
                    handleSkip(modelData, gameStartRecordEntryType = MobUtils.GameStartRecordEntryType.FEED)
                }
                mContext?.let { GameFeedManager.processGameFeedReport(it, data.feedType) }

            }else if(view.id == R.id.civ_avatar_game_feed_item){
                // A null or empty uid opens no profile.
                data.userData?.uid?.let { uid ->
                    if(uid.isNotEmpty()) {
                        mContext?.let { UserInfoManager.simplifyJumUserInfo(it, uid, MobUtils.ProfileRecordName.FEED) }
                    }
                }
            }
        }
        view!!.findViewById<RecyclerView>(R.id.rv_game_feed).adapter = gameFeedAdapter

    }

    /**
     * Copies the skip type and data into a push bean and passes it to PushManager with an empty
     * comic list and no check-all data by default. Of the callbacks, only need-update and
     * stay-tuned do anything: each shows a dialog, and the rest are no-ops.
     */
    private fun handleSkip(
        modelData: ModelList.ModelShowInfo.ModelData,
        comicDataList: List<Caricature.CaricatureListBean> = mutableListOf(),
        checkAllData: ModelList.ModelShowInfo.ModelData? = null,
        gameStartRecordEntryType: MobUtils.GameStartRecordEntryType
    ) {
        mContext?.let {
            val bean = PushManager.ModelDataAllBean()
            bean.type = modelData.skipType
            bean.data = modelData.skipData
            PushManager.npcHandlePush(
                it,
                bean,
                comicDataList,
                checkAllData,
                object : PushManager.NPCHandleCallback{
                    override fun npcHandleStart() {

                    }
                    override fun npcNeedUpdate() {
                        UpdateDialogManager.showUpdateDialog(mContext as AppCompatActivity)
                    }

                    override fun npcNeedStayTuned() {
                        UpdateDialogManager.showStayTunedDialog(mContext as AppCompatActivity)
                    }

                    override fun matchNothing() {

                    }

                    override fun npcHandleCompleted() {

                    }

                },
                gameStartRecordEntryType
            )
        }
    }

    /**
     * Safe calls on view skip the UI work when the fragment's view is null at the time a reply
     * arrives.
     */
    override fun showGameFeeds(
        gameFeeds: List<GameFeed.FeedData>,
        isFirstRequestData: Boolean,
        continueReq: Int
    ) {
        if(isFirstRequestData){
            gameFeedAdapter.setNewData(gameFeeds)
            view?.findViewById<SmartRefreshLayout>(R.id.srl_game_feed)?.finishRefresh()
        }else{
            gameFeedAdapter.addData(gameFeeds)
            view?.findViewById<SmartRefreshLayout>(R.id.srl_game_feed)?.finishLoadMore()
        }
        // For example, a first page arriving with continueReq 1 is shown and then followed at once
        // by getGameFeeds(false), which appends page two.
        if(continueReq == 1){
            loadOneMorePage()
        }
    }

    /**
     * Always asks for the next page rather than a refresh.
     */
    private fun loadOneMorePage(){
        presenter.getGameFeeds(false)
    }

    /**
     * Shows the end-of-feed text in place of the loading layout, and tells SmartRefreshLayout that
     * load-more has ended so it makes no more requests until a refresh.
     */
    override fun setNoMoreData() {
        view?.findViewById<TextView>(R.id.bud_bottom_text)?.text =
            "暂无新放送"
        view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility =
            View.VISIBLE
        view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility =
            View.GONE
        view?.findViewById<SmartRefreshLayout>(R.id.srl_game_feed)?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Ends the load-more spinner without adding items; continueReq 1 still chains another page
     * request.
     */
    override fun stopLoadMore(continueReq: Int) {
        view?.findViewById<SmartRefreshLayout>(R.id.srl_game_feed)?.finishLoadMore()
        if(continueReq == 1){
            loadOneMorePage()
        }
    }

    override fun clearData() {
        // Empties the list but leaves the refresh and load-more states as they are.
        gameFeedAdapter.setNewData(mutableListOf())
    }

    /**
     * Stops only the spinner that matches the request type, with no change to the list.
     */
    override fun resetStatus(isFirstRequestData: Boolean) {
        if(isFirstRequestData){
            view?.findViewById<SmartRefreshLayout>(R.id.srl_game_feed)?.finishRefresh()
        }else{
            view?.findViewById<SmartRefreshLayout>(R.id.srl_game_feed)?.finishLoadMore()
        }
    }

    /**
     * Both spinners are stopped because the failed request could have been either a refresh or a
     * load-more; the toast appears only for a non-empty message.
     */
    override fun requestDataFailed(msg: String?) {
        view?.findViewById<SmartRefreshLayout>(R.id.srl_game_feed)?.finishRefresh()
        view?.findViewById<SmartRefreshLayout>(R.id.srl_game_feed)?.finishLoadMore()
        if(!msg.isNullOrEmpty()){
            BudToastUtils.showShort(msg)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
