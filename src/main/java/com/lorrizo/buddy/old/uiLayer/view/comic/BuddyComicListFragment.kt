/*
 * Shows a paged, pull-to-refresh list of model sections for BuddyComicListPresenter, and serves as
 * that presenter's BuddyComicListView callback target. onActivityCreated records the current
 * avatar image id, wires the RecyclerView and refresh listeners, and requests the first page.
 * getBannerList(true) reloads from the start, and getBannerList(false) appends the next page. Taps
 * on adapter items become a PushManager.ModelDataAllBean that handleSkip dispatches, and
 * isGameLoading blocks a second comic launch until PushManager reports an outcome. EventBus
 * registration lasts from onCreateView to onDestroyView, and list-affecting events trigger a
 * reload.
 */
package com.lorrizo.buddy.old.uiLayer.view.comic

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.gyf.immersionbar.ImmersionBar
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.ugc.view.UpdateDialogManager
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.old.logicLayer.presenter.budcomic.BuddyComicListPresenter
import com.lorrizo.buddy.old.uiLayer.core.adapter.playlist.BudModelListAdapter
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.old.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.old.uiLayer.view.MvpFragment
import com.lorrizo.buddy.old.util.toast.BudToastUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import kotlinx.android.synthetic.main.fragment_buddy_comic_list.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BuddyComicListFragment : MvpFragment<BuddyComicListPresenter>(), BuddyComicListView {
    /**
     * Set true just before a comic launch and cleared by every PushManager outcome except
     * npcHandleStart; while it is true, further comic taps are ignored.
     */
    private var isGameLoading:Boolean = false
    /**
     * Holds the loading callback of the comic launch that PushManager reported as started.
     */
    private var gameloadingCallback: BudModelListAdapter.ComicLoadingCallback? = null
    /**
     * Starts empty; showModelList replaces or appends its data.
     */
    private val modelListAdapter: BudModelListAdapter by lazy {
        BudModelListAdapter(ArrayList())
    }

    /**
     * Delivered on the main thread, so the Handler below is bound to the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            // A world style or status change reloads the list from the first page.
            EventbusUtils.SET_WORLD_STYLE_SUCCESS -> presenter!!.getBannerList(true)
            EventbusUtils.SET_WORLD_STATUS_SUCCESS ->
                presenter!!.getBannerList(true)
            // After a game scene or activity closes, the reload happens only if the stored image
            // id changed, e.g. recorded "12" and now "15"; "12" against "12" does nothing.
            EventbusUtils.COCOS_CLOSE_SCENE_ID, EventbusUtils.CLOSE_GAME_ACTIVITY ->{
                val realm = RealmHelper()
                // A missing image or id becomes 0, so both sides compare as strings, e.g. "0".
                var currentImageId = (realm.lastPeopleImage?.imageId?:0).toString()
                realm.close()
                if((currentImageId)!=selfImageId)
                {
                    // Defers the reload by 100 ms; retryrenderCover reads the id again rather than
                    // reusing this value.
                    Handler().postDelayed({
                        retryrenderCover()
                    }, 100)
                }
            }
            else -> {
            }
        }
    }
    /**
     * String form of the last image id seen, set in onActivityCreated and retryrenderCover and
     * compared in onMessageEvent.
     */
    private var selfImageId = ""
    /**
     * Stores the fresh id first, so a later close event for the same image does not reload again,
     * then reloads the first page.
     */
    private fun retryrenderCover()
    {
        val realm = RealmHelper()
        var currentImageId = (realm.lastPeopleImage?.imageId?:0).toString()
        realm.close()
        selfImageId = currentImageId+""
        presenter?.getBannerList(true)
    }
    /**
     * StringUtils.isEmpty treats null as empty, so a null or blank message ends the refresh
     * animation without a toast.
     */
    override fun requestDataFailed(msg: String?) {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshlayout_comic_list)?.finishRefresh()
        if (!StringUtils.isEmpty(msg)) {
            BudToastUtils.showShort(msg)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Paired with unregister in onDestroyView, so each recreated view registers once.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /**
         * 设置状态栏浅色font,底部背景白色
         */
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.white)
            .fullScreen(false)
            .init()
        // Reset on every activity creation; npcHandleStart sets it false.
        isHandleSkipAlready = true
        val realm = RealmHelper()
        // Recorded before the first load so later close events have a baseline to compare against.
        var currentImageId = realm.lastPeopleImage?.imageId?:0
        realm.close()
        selfImageId = currentImageId.toString()
        initBottomComicList()
        presenter?.getBannerList(true)

        // Load-more appends the next page.
        refreshlayout_comic_list.setOnLoadMoreListener {
            presenter?.getBannerList(false)
        }

        // Refresh restores the loading footer and hides the text that setNoMoreData showed, then
        // reloads from the start.
        refreshlayout_comic_list.setOnRefreshListener {
            bud_newrefreshLayout.visibility = View.VISIBLE
            bud_bottom_text.visibility = View.GONE
            presenter?.getBannerList(true)
        }

        mContext?.let { MobUtils.pageViewRecord(it, MobUtils.PageViewRecordType.PLAYGROUND) }
    }

    private fun initBottomComicList() {
        //你可以选择使用GridLayoutManager 或 StaggeredGridLayoutManager
        val layoutManager = LinearLayoutManager(mContext)

        rv_buddy_comic_list.layoutManager = layoutManager
        rv_buddy_comic_list.adapter = modelListAdapter
        rv_buddy_comic_list.isNestedScrollingEnabled = false
        // Maps each adapter tap to handleSkip; only comic taps are guarded by isGameLoading.
        modelListAdapter.setOnBudModelCallback(object : BudModelListAdapter.BudModelCallback {
            override fun onComicCallback(
                modelDetail: ModelList.ModelShowInfo.ModelDetail,
                modelDetails: MutableList<ModelList.ModelShowInfo.ModelDetail>,
                checkAllData: ModelList.ModelShowInfo.ModelData?,
                comicLoadingCallback: BudModelListAdapter.ComicLoadingCallback
            ) {
                // Every detail in the tapped section becomes a CaricatureListBean with id, cover
                // zip and version, so the launch receives the whole section, not just the tapped
                // item.
                val all: MutableList<Caricature.CaricatureListBean> = mutableListOf()
                modelDetails.forEach {
                    val comic = Caricature.CaricatureListBean()
                    comic.comicId = it.comicId.toInt()
                    comic.coverZipName = it.zipName
                    comic.version = it.version
                    all.add(comic)
                }
                val coverSkip = modelDetail.coverSkip
                // Needs both a skip target and no launch in flight; a quick second tap finds
                // isGameLoading true and is dropped.
                if(coverSkip != null && !isGameLoading)
                {
                    isGameLoading = true
                    // The adapter-side loading state starts before dispatch, and the same callback
                    // is later kept in gameloadingCallback.
                    comicLoadingCallback.onComicLoadStart()
                    handleSkip(coverSkip, all, checkAllData,MobUtils.GameStartRecordEntryType.BANNER,comicLoadingCallback)
                }
            }

            // Place, tools and map taps pass only the skip target, with no comic list, no
            // check-all data, no loading callback and no isGameLoading guard.
            override fun onPlaceCallback(modelDetail: ModelList.ModelShowInfo.ModelDetail) {
                modelDetail.coverSkip?.let { handleSkip(it,type= MobUtils.GameStartRecordEntryType.BANNER) }
            }

            override fun onToolsCallback(modelDetail: ModelList.ModelShowInfo.ModelDetail) {
                modelDetail.coverSkip?.let { handleSkip(it,type= MobUtils.GameStartRecordEntryType.BANNER) }
            }

            override fun onMapCallback(modelDetail: ModelList.ModelShowInfo.ModelDetail) {
                modelDetail.coverSkip?.let { handleSkip(it,type= MobUtils.GameStartRecordEntryType.BANNER) }
            }

            // Check-all taps dispatch the section itself; only the comic variant passes its title.
            override fun onComicCheckAllCallback(modelData: ModelList.ModelShowInfo.ModelData) {
                handleSkip(modelData,type= MobUtils.GameStartRecordEntryType.BANNER,title= modelData.title)
            }

            override fun onPlaceCheckAllCallback(modelData: ModelList.ModelShowInfo.ModelData) {
                handleSkip(modelData,type= MobUtils.GameStartRecordEntryType.BANNER)
            }

            override fun onToolsCheckAllCallback(modelData: ModelList.ModelShowInfo.ModelData) {
                handleSkip(modelData,type= MobUtils.GameStartRecordEntryType.BANNER)
            }

            // An empty userId opens nothing.
            override fun onBindBoxClick(userId: String) {
                if (userId.isNotEmpty()) {
                    mContext?.let { UserInfoManager.simplifyJumUserInfo(it, userId,MobUtils.ProfileRecordName.BLINDBOX ) }
                }
            }

        })
    }
    private var isHandleSkipAlready = true
    /**
     * Copies skipType and skipData into a ModelDataAllBean and hands it to PushManager with the
     * comic list, check-all data, entry type and title; nothing is dispatched when mContext is
     * null.
     */
    private fun handleSkip(modelData: ModelList.ModelShowInfo.ModelData,
                           comicDataList: MutableList<Caricature.CaricatureListBean> = mutableListOf(),
                           checkAllData: ModelList.ModelShowInfo.ModelData?=null,
                           type: MobUtils.GameStartRecordEntryType,
                            comicLoadingCallback: BudModelListAdapter.ComicLoadingCallback?= null,
                           title:String=""
    ) {
        mContext?.let {
            val data = PushManager.ModelDataAllBean()
            data.type = modelData.skipType
            data.data = modelData.skipData
            PushManager.npcHandlePush(it,data,comicDataList, checkAllData,object :PushManager.NPCHandleCallback{
                // isGameLoading stays true here; only the outcomes below clear it.
                override fun npcHandleStart() {
                    isHandleSkipAlready = false
                    gameloadingCallback = comicLoadingCallback
                }

                override fun npcHandleCompleted() {
                    isGameLoading = false
                }

                override fun npcNeedUpdate() {
                    isGameLoading = false
                    // The host context is cast to AppCompatActivity to show the dialog.
                    mContext?.let { UpdateDialogManager.showUpdateDialog(it as AppCompatActivity) }
                }

                override fun matchNothing() {
                    isGameLoading = false
                }

                override fun npcNeedStayTuned() {
                    isGameLoading = false
                    mContext?.let { UpdateDialogManager.showStayTunedDialog(it as AppCompatActivity) }
                }


            },type,title)
        }
    }

    /**
     * The presenter gets this fragment as its view, so its results come back through the overrides
     * below.
     */
    override fun createPresenter(): BuddyComicListPresenter {
        return BuddyComicListPresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_buddy_comic_list
    }

    /**
     * Swaps the loading footer for the bottom text and stops further load-more until the next
     * refresh.
     */
    override fun setNoMoreData() {
        bud_bottom_text?.text = "新板块装修中 敬请期待"
        bud_bottom_text?.visibility= View.VISIBLE
        bud_newrefreshLayout?.visibility = View.GONE
        refreshlayout_comic_list?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Ends whichever spinner matches the request kind: refresh for the first page, load-more
     * otherwise.
     */
    override fun resetSwipeRefreshStatus(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshlayout_comic_list)?.finishRefresh()
        } else {
            view?.findViewById<SmartRefreshLayout>(R.id.refreshlayout_comic_list)?.finishLoadMore()
        }
    }

    /**
     * INVISIBLE hides the content but keeps its layout space.
     */
    override fun displayEmptyView() {
        view?.findViewById<ImageView>(R.id.iv_buddy_comic_list_empty)?.visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.csl_buddy_comic_list_content)?.visibility = View.INVISIBLE
    }

    /**
     * A first page replaces the data and undoes displayEmptyView; later pages are appended and the
     * whole list is redrawn.
     */
    override fun showModelList(isFirstRequestData: Boolean, modelList: List<ModelList.ModelShowInfo>) {
        if (isFirstRequestData) {
            view?.findViewById<ImageView>(R.id.iv_buddy_comic_list_empty)?.visibility = View.INVISIBLE
            view?.findViewById<ConstraintLayout>(R.id.csl_buddy_comic_list_content)?.visibility = View.VISIBLE
            modelListAdapter.setNewData(modelList)
            view?.findViewById<SmartRefreshLayout>(R.id.refreshlayout_comic_list)?.finishRefresh()
        } else {
            modelListAdapter.addData(modelList)
            modelListAdapter.notifyDataSetChanged()
            view?.findViewById<SmartRefreshLayout>(R.id.refreshlayout_comic_list)?.finishLoadMore()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onCreateView.
        EventBus.getDefault().unregister(this)
        hideLoading()
    }

}
