/*
 * Shows the friend ranking: a paged list of friends, plus a rendered stage of the top one to three
 * entries, and it posts share requests for WeChat and QQ. init reads the ranking arguments, wires
 * up the list and the refresh layout, asks RankListModel for the first page, and paints the share
 * layout with the latest avatar and a random color. RankListModel answers through the listener
 * methods: getRankingSuccess fills or extends the adapter, caches each entry with LitePal and, for
 * a first page, starts the stage chain. That chain fetches each top friend's DIY resources,
 * downloads and unzips the stage zip, generates an atlas and posts it on one LiveEventBus channel,
 * while onCreate observes another channel for the finished image to show in ivSpine.
 */
package com.lorrizo.buddy.uiLayer.view.rankList

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.RankListBudFriendFragmentBinding
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.rank.RankType
import com.lorrizo.buddy.logicLayer.bean.rankList.RankListBean
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.ProfileManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.rankList.RankLiskRenderManager
import com.lorrizo.buddy.logicLayer.manager.rankList.RankListBudFriendGenerCallBack
import com.lorrizo.buddy.logicLayer.manager.rankList.RankListBudFriendResBean
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.FriendDiyManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.friend.DownloadFriendDiyDataCallback
import com.lorrizo.buddy.logicLayer.model.RankListModel
import com.lorrizo.buddy.uiLayer.core.adapter.RankListAdapter
import com.lorrizo.buddy.uiLayer.core.layout.loading.NewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.rankList.RankListBudFriendFragmentClickListener
import com.lorrizo.buddy.uiLayer.listener.rankList.RankListModelListener
import com.lorrizo.buddy.uiLayer.view.BaseLazyFragment
import com.lorrizo.buddy.uiLayer.viewmodel.RankListBudFriendViewModel
import org.apache.commons.lang3.RandomUtils
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

/**
 * 排行榜-好友
 */
class RankListBudFriendFragment : BaseLazyFragment<RankListBudFriendFragmentBinding,RankListBudFriendViewModel>(), RankListBudFriendFragmentClickListener,
    RankListModelListener {
    /**
     * Hex background color picked in init for the share layout; every share event carries it, so
     * the receiver gets the same color that was painted.
     */
    private var color: String = ""
    /**
     * Read from the arguments in init; rankingType and rankComicId go into every model request,
     * and rankingType and rankCategoryType into the adapter.
     */
    private var rankingType = 0
    private var rankComicId = 0
    private var rankCategoryType = 0


    companion object {
        /**
         * Creates the fragment without arguments, so init falls back to COIN_FRIEND with comic id
         * and category 0.
         */
        fun newInstance(): RankListBudFriendFragment {
            return RankListBudFriendFragment()
        }
    }

    override fun getContentViewId(): Int = R.layout.fragment_rank_list_bud_friend

    override fun createViewModel(): RankListBudFriendViewModel {
        return ViewModelProviders.of(this).get(RankListBudFriendViewModel::class.java)
    }

    override fun init() {
        // The elvis fallbacks apply only when there is no arguments bundle at all; a bundle that
        // lacks a key makes getInt return 0, not COIN_FRIEND.
        rankingType = arguments?.getInt("rankingType") ?: RankType.COIN_FRIEND.rankType
        rankComicId = arguments?.getInt("rankingComicId") ?: 0
        rankCategoryType = arguments?.getInt("rankingCategoryType") ?: 0

        // Gives the layout this fragment as its event handler, the
        // RankListBudFriendFragmentClickListener implementation.
        dataBinding.event = this
        // The model reports back through the RankListModelListener methods below, and it is
        // created before the refresh listeners that call it.
        rankListModel = RankListModel(this)

        // All three run before the first request; if a result arrived while rankListAdapter was
        // still null, the ?. calls would drop its rows.
        _handleRecycleview()
        _handleAdapter()
        _handleRefreshLayout()

        // Offline, no first page is requested and the list stays empty until a pull to refresh,
        // which requests without this check.
        if (NetworkUtils.isConnected()) {
            rankListModel?.getRanking(rankingType, rankComicId)

        }
        //加载最新形象的头像
        val realmHelper = RealmHelper()
        // The newest stored figure's head image URL feeds the share layout; an empty URL leaves
        // only the background color.
        val peopleImageBean = realmHelper.lastPeopleImage
        val url = peopleImageBean.headUrl
        realmHelper.close()
        // Keeps the color that was actually painted so the share events can send it along.
        color = loadUrlToRepeatLayout(url)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is bound to the fragment's lifecycle. Each non-empty string is turned into
        // a bitmap by ToolMethodManager and shown in ivSpine; an empty string or a null conversion
        // result changes nothing.
        LiveEventBus
            .get("render_rank_list_bud_friend_success", String::class.java)
            .observe(this, Observer {
                if (!StringUtils.isEmpty(it)) {
                    val bitmap = ToolMethodManager.coverResultToBitmap(it)
                    bitmap?.let {
                        Glide.with(mContext).load(bitmap).into(dataBinding.ivSpine)
                    }
                }
            })


    }

    /**
     * Both are set to null in onDestroyView, so every use goes through ?. and does nothing once
     * they are cleared.
     */
    private var rankListAdapter: RankListAdapter? = null
    private var rankListModel: RankListModel? = null

    private fun _handleRecycleview() {
        // Single-column vertical grid; the 2dp spacing is converted to pixels for the item
        // decoration.
        val itemDecoration = GridSpacingItemDecoration(1, ConvertUtils.dp2px(2f), true)
        dataBinding.recyclerView.addItemDecoration(itemDecoration)
        val layoutManager = GridLayoutManager(activity, 1, GridLayoutManager.VERTICAL, false)
        dataBinding.recyclerView.layoutManager = layoutManager
    }

    private fun _handleAdapter() {
        rankListAdapter = RankListAdapter(arrayListOf())
        rankListAdapter?.rankType = rankingType
        rankListAdapter?.rankCategoryType = rankCategoryType
        rankListAdapter?.setHasStableIds(true)
        dataBinding.recyclerView.adapter = rankListAdapter
        // Clicking a row opens that user's profile, tagged with the RANK source; a row without a
        // uid, or a missing context, does nothing. The cast assumes every adapter item is a
        // RankData.
        rankListAdapter?.setOnItemClickListener { adapter, view, position ->
            val rankData = adapter.data[position] as RankListBean.RankData
            val userId = rankData.uid
            if (mContext != null && userId != null && userId.isNotEmpty()) {
                UserInfoManager.simplifyJumUserInfo(mContext, userId, MobUtils.ProfileRecordName.RANK)
            }
        }



    }

    private fun _handleRefreshLayout() {
        // Starts in the state where more can load: loading view visible, end text hidden, the
        // no-more-data flag cleared.
        toEnd(false)

        dataBinding.refreshLayout.setOnLoadMoreListener {
            // getMoreRanking receives no page number, so the model tracks paging itself; the
            // fragment passes only the type and the comic id.
            rankListModel?.getMoreRanking(rankingType, rankComicId)
        }

        dataBinding.refreshLayout.setOnRefreshListener {
            // Resets the footer first, so load-more works again after an earlier loadMoreEnd.
            toEnd(false)
            rankListModel?.getRanking(rankingType, rankComicId)
        }
    }

    /**
     * Switches the footer between the end text and the loading view and sets the refresh layout's
     * no-more-data flag to match; both branches end a pending load-more. The text is set in both
     * branches but is visible only when toEnd is true.
     */
    private fun toEnd(toEnd: Boolean) {
        if (toEnd) {
            dataBinding.rankListBottom.bottomText.text = "都到齐了"
            dataBinding.rankListBottom.bottomText.visibility = View.VISIBLE
            dataBinding.rankListBottom.newrefreshLayout.visibility = View.GONE
            dataBinding.refreshLayout.finishLoadMore()
            dataBinding.refreshLayout.setNoMoreData(true)
        } else {
            dataBinding.rankListBottom.bottomText.text = "都到齐了"
            dataBinding.rankListBottom.bottomText.visibility = View.GONE
            dataBinding.rankListBottom.newrefreshLayout.visibility = View.VISIBLE
            dataBinding.refreshLayout.finishLoadMore()
            dataBinding.refreshLayout.setNoMoreData(false)
        }
    }

    /**
     * 分享微信
     */
    override fun onClickWechat() {
        // Snapshots the share layout (background color plus avatar) at the moment of the click; if
        // the avatar has not loaded yet, the bitmap holds only the color.
        val bmp=ImageUtils.view2Bitmap(dataBinding.miniprogramRepeatLayout)
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        hashMap["bitmap"] = bmp
        val peopleImageBean = ProfileManager.exchangePeopleImage()
        hashMap["peopleImage"] = peopleImageBean

        hashMap["color"] = color

        // The bitmap, the current people image and the color travel in one map under the keys
        // bitmap, peopleImage and color.
        EventBus.getDefault().post(MessageEvent(null, EventbusUtils.SHARE_FRIEND_WECHAT, hashMap))
    }

    /**
     * 分享QQ
     */
    override fun onClickQQ() {
        val bmp=ImageUtils.view2Bitmap(dataBinding.miniprogramRepeatLayout)
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        hashMap["bitmap"] = bmp
        val peopleImageBean = ProfileManager.exchangePeopleImage()
        hashMap["peopleImage"] = peopleImageBean

        hashMap["color"] = color

        // Identical payload to onClickWechat; only this event code differs.
        EventBus.getDefault().post(MessageEvent(null, EventbusUtils.SHARE_FRIEND_QQ, hashMap))
    }

    /**
     * 加载更多结束
     */
    override fun loadMoreEnd() {
        // Called by the model when no more pages exist; it shows the end text and blocks load-more
        // until a refresh resets the footer.
        toEnd(true)
    }

    /**
     * 发生异常
     */
    override fun occurException(msg: String) {
        // Empty messages are not shown.
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg)
        }
        // Ends the load-more spinner and a pull-to-refresh in progress.
        dataBinding.refreshLayout.finishLoadMore()
        dataBinding.refreshLayout.finishRefresh()
    }

    /**
     * 获取好友排行榜数据成功
     */
    override fun getRankingSuccess(isForceUpdate: Boolean, rankListBean: RankListBean, type: Int) {
        // An empty page changes nothing on screen and is not cached; it only stops the refresh and
        // load-more indicators.
        if (CollectionUtils.isEmpty(rankListBean.rankList)) {
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.refreshLayout.finishLoadMore()
            return
        }

        // A first page with a single entry shows the empty state and still renders a one-figure
        // stage. Other first pages, and every load-more page, reach the adapter.
        if (isForceUpdate && rankListBean.rankList.size == 1) {
            dataBinding.cslEmpty.visibility = View.VISIBLE
            dataBinding.cslBottom.visibility = View.GONE
            dataBinding.refreshLayout.finishRefresh()
            // Old render cache files are cleared before the single-figure stage is rendered.
            RankLiskRenderManager.clearAllCacheFile()
            handleSpineRender(rankListBean, 1)
        } else {
            dataBinding.cslEmpty.visibility = View.GONE
            dataBinding.cslBottom.visibility = View.VISIBLE
            // isForceUpdate marks a first page, from the initial load or a refresh, and replaces
            // the list; otherwise the page is appended below the existing rows.
            if (isForceUpdate) {
                //设置adapter
                rankListBean.budStage?.apply {
                    // The stage's source config, when sent, reaches the adapter before the new
                    // rows do.
                    this.sourceCfg?.let { rankListAdapter?.setSourceCfg(it) }
                }
                setNewDataToAdapter(rankListBean.rankList)

                //Refresh
                dataBinding.refreshLayout.finishRefresh()
                val newSize = rankListBean.rankList.size
                // Sizes 0 and 1 never reach this branch, so a page of 2 renders 2 figures and a
                // page of 5 renders 3.
                val friendNum = if (newSize >= 3) 3 else newSize


                //处理渲染
                RankLiskRenderManager.clearAllCacheFile()
                handleSpineRender(rankListBean, friendNum)
            } else {
                //Loadmore
                addDataToAdapter(rankListBean.rankList)
                dataBinding.refreshLayout.finishLoadMore()
            }
        }

        //保存或更新缓存
        checkUpdateDiskData(rankListBean, type)
    }

    /**
     * Upserts every entry of the page into LitePal, keyed by uid and type, after stamping each
     * entry with type. An entry with no stored match is inserted; otherwise the row id of the
     * first match is updated, and any further duplicates are left as they are. Example: uid "42"
     * with type 5 already stored under id 9 leads to update(9). It runs for first pages and
     * load-more pages alike.
     */
    private fun checkUpdateDiskData(rankListBean: RankListBean, type: Int) {
        for (rankData in rankListBean.rankList) {
            rankData.type = type
            val dataList = LitePal.where("uid = ? and type = ?", rankData.uid, rankData.type.toString()).find(
                RankListBean.RankData::class.java
            )
            if (dataList.isEmpty()) {
                rankData.save()
            } else {
                rankData.update(dataList[0].id)
            }
        }
    }

    private fun handleSpineRender(rankListBean: RankListBean, friendNum: Int) {
        // The same zip name and directory are used for every friendNum, so one downloaded stage
        // serves the 1, 2 and 3 cases. A ranking sent without a stage has nothing to render.
        val zipUrl = rankListBean.budStage?.zipUrl ?: return
        // The zip's local file name is derived from its URL.
        val zipName = URLUtil.guessFileName(zipUrl, null, null)
        val zipPath = PathManager.RANK_LIST_DIR
        // Three parallel lists, each pre-filled with friendNum empty strings so that indexed
        // writes work in any order; friendNum 3 gives ["","",""] for each.
        val imageJsonList = ArrayList(List(friendNum) { "" })
        val uidList = ArrayList(List(friendNum) { "" })
        val imageIdList = ArrayList(List(friendNum) { "" })

        // Counts the entries that are ready; the download callbacks capture it, and
        // downloadZipFiles starts when it reaches friendNum.
        var ref = 0

        // A friendNum outside 1 to 3 matches no branch and renders nothing.
        when (friendNum) {
            1 -> {
                val rankData = rankListBean.rankList[0]
                val diyParts = rankData.diyParts

                // An entry without DIY parts is ready at once; an entry with parts waits for their
                // download.
                if (!CollectionUtils.isEmpty(diyParts)) {
                    FriendDiyManager.downloadFriendDiyResource(
                        diyParts,
                        object : DownloadFriendDiyDataCallback {
                            override fun downloadDiyFriendDiyDatasuccess() {
                                val imageJson = FriendDiyManager.rankpagePackageFriendImagejson(rankData)
                                // Each entry is written at its rank index, so the three lists stay
                                // aligned and in rank order whatever order the downloads finish in.
                                imageJsonList[0] = imageJson
                                uidList[0] = rankData.uid
                                imageIdList[0] = rankData.imageId.toString()
                                ref++
                                if (ref >= friendNum) {
                                    downloadZipFiles(
                                        imageJsonList, rankListBean.budStage.stageId, uidList, imageIdList,
                                        zipUrl, zipPath, zipName, friendNum
                                    )
                                }
                            }

                            // A failed download adds nothing to ref, so ref stays below friendNum
                            // and the stage zip is not fetched for this page.
                            override fun downloadDiyFriendDiyDataFailed(errormessage: String) {
                            }
                        })
                } else {
                    // Synchronous path: with a single entry and no parts, the zip download starts
                    // within this call.
                    val imageJson = FriendDiyManager.rankpagePackageFriendImagejson(rankData)
                    imageJsonList[0] = imageJson
                    uidList[0] = rankData.uid
                    imageIdList[0] = rankData.imageId.toString()
                    ref++
                    if (ref >= friendNum) {
                        downloadZipFiles(
                            imageJsonList, rankListBean.budStage.stageId, uidList, imageIdList,
                            zipUrl, zipPath, zipName, friendNum
                        )
                    }
                }
            }
            2 -> {
                // Trace for two entries: entry 1 without parts fills index 1 and ref becomes 1;
                // when entry 0's download later succeeds, it fills index 0, ref becomes 2, and the
                // zip download starts once.
                for (i in 0..1) {
                    val rankData = rankListBean.rankList[i]
                    val diyParts = rankData.diyParts

                    if (!CollectionUtils.isEmpty(diyParts)) {
                        FriendDiyManager.downloadFriendDiyResource(
                            diyParts,
                            object : DownloadFriendDiyDataCallback {
                                override fun downloadDiyFriendDiyDatasuccess() {
                                    val imageJson =
                                        FriendDiyManager.rankpagePackageFriendImagejson(rankListBean.rankList[i])
                                    imageJsonList[i] = imageJson
                                    uidList[i] = rankListBean.rankList[i].uid
                                    imageIdList[i] = rankListBean.rankList[i].imageId.toString()
                                    ref++
                                    if (ref >= friendNum) {
                                        downloadZipFiles(
                                            imageJsonList,
                                            rankListBean.budStage.stageId,
                                            uidList,
                                            imageIdList,
                                            zipUrl,
                                            zipPath,
                                            zipName,
                                            friendNum
                                        )
                                    }
                                }

                                override fun downloadDiyFriendDiyDataFailed(errormessage: String) {
                                }
                            })
                    } else {
                        val imageJson = FriendDiyManager.rankpagePackageFriendImagejson(rankData)
                        imageJsonList[i] = imageJson
                        uidList[i] = rankData.uid
                        imageIdList[i] = rankData.imageId.toString()
                        ref++
                        if (ref >= friendNum) {
                            downloadZipFiles(
                                imageJsonList,
                                rankListBean.budStage.stageId,
                                uidList,
                                imageIdList,
                                zipUrl,
                                zipPath,
                                zipName,
                                friendNum
                            )
                        }
                    }
                }
            }
            3 -> {
                // Same scheme as the two-entry case over indices 0 to 2; friendNum is 3 only when
                // the page holds at least three entries.
                for (i in 0..2) {
                    val rankData = rankListBean.rankList[i]
                    val diyParts = rankData.diyParts

                    if (!CollectionUtils.isEmpty(diyParts)) {
                        FriendDiyManager.downloadFriendDiyResource(
                            diyParts,
                            object : DownloadFriendDiyDataCallback {
                                override fun downloadDiyFriendDiyDatasuccess() {
                                    val imageJson =
                                        FriendDiyManager.rankpagePackageFriendImagejson(rankListBean.rankList[i])
                                    imageJsonList[i] = imageJson
                                    uidList[i] = rankListBean.rankList[i].uid
                                    imageIdList[i] = rankListBean.rankList[i].imageId.toString()
                                    ref++
                                    if (ref >= friendNum) {
                                        downloadZipFiles(
                                            imageJsonList,
                                            rankListBean.budStage.stageId,
                                            uidList,
                                            imageIdList,
                                            zipUrl,
                                            zipPath,
                                            zipName,
                                            friendNum
                                        )
                                    }
                                }

                                override fun downloadDiyFriendDiyDataFailed(errormessage: String) {
                                }
                            })
                    } else {
                        val imageJson = FriendDiyManager.rankpagePackageFriendImagejson(rankData)
                        imageJsonList[i] = imageJson
                        uidList[i] = rankData.uid
                        imageIdList[i] = rankData.imageId.toString()
                        ref++
                        if (ref >= friendNum) {
                            downloadZipFiles(
                                imageJsonList,
                                rankListBean.budStage.stageId,
                                uidList,
                                imageIdList,
                                zipUrl,
                                zipPath,
                                zipName,
                                friendNum
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Empties the adapter, then appends the page; a null list leaves the adapter empty.
     */
    private fun setNewDataToAdapter(rankDataList: MutableList<RankListBean.RankData>?) {
        rankListAdapter?.setNewData(arrayListOf())
        rankDataList?.run {
            rankListAdapter?.addData(this)
        }
    }

    /**
     * Appends a load-more page after the existing rows; a null list is ignored.
     */
    private fun addDataToAdapter(rankDataList: MutableList<RankListBean.RankData>?) {
        rankDataList?.run {
            rankListAdapter?.addData(this)
        }
    }

    /**
     * 下载并解压zip文件
     */
    private fun downloadZipFiles(
        imageJsonList: ArrayList<String>,
        stageId: Int,
        uidList: ArrayList<String>,
        imageIdList: ArrayList<String>,
        zipUrl: String,
        zipPath: String,
        zipName: String,
        friendNum: Int
    ) {
        // The zip goes to RANK_LIST_DIR under the name derived from its URL; atlas generation
        // starts only after both the download and the unzip succeed. Failures show a toast only
        // when Constant.DEBUG is set and are otherwise dropped.
        ToolMethodManager.downloadAndUnZipFile(
            mContext,
            zipUrl,
            zipPath,
            zipName,
            object : DownloadUnzipCallback {
                override fun downloadSuccess() {
                    // Runs only once the stage zip is on disk and unpacked.
                    renderRankListBudFriendItem(
                        imageJsonList,
                        stageId,
                        uidList,
                        imageIdList,
                        zipName,
                        zipPath,
                        friendNum
                    )
                }

                override fun downloadOrUnzipFailed(message: String) {
                    if (message.isNotEmpty() && Constant.DEBUG) {
                        ToastUtils.showShort(message)
                    }
                }
            })
    }

    /**
     * 开始渲染rank list bud friend
     */
    private fun renderRankListBudFriendItem(
        imageJsonList: ArrayList<String>,
        stageId: Int,
        uidList: ArrayList<String>,
        imageIdList: ArrayList<String>,
        zipName: String,
        zipPath: String,
        friendNum: Int,
    ) {

        // Passes the aligned lists, the stage id and the unpacked stage location to the atlas
        // generator.
        RankLiskRenderManager.generateRankListBudFriendAtlas(
            imageJsonList,
            stageId,
            uidList,
            imageIdList,
            zipName,
            zipPath,
            friendNum,
            object : RankListBudFriendGenerCallBack {
                override fun onGenerRankListBudFriendSuccess(rankListBudFriendResBean: RankListBudFriendResBean) {
                    // The result is tagged RankListBudFriend and posted on the begin channel;
                    // generation failures are ignored.
                    rankListBudFriendResBean.type=CaptureRenderType.RankListBudFriend
                    LiveEventBus.get<Any>("begin_render_rank_list_bud_friend").post(rankListBudFriendResBean)

                }

                override fun onGenerRankListBudFriendFailure(msg: String) {}
            }

        )

    }


    /**
     * Paints the share layout with a random color right away and loads the avatar bitmap
     * asynchronously, returning the color without waiting for the image.
     */
    private fun loadUrlToRepeatLayout(url: String): String {
        //重新设置背景
        val bgColor = getRandomBackgroundColor()
        dataBinding.miniprogramRepeatLayout.setBackgroundColorInt(Color.parseColor(bgColor))

        //加载网络图片
        if (!StringUtils.isEmpty(url)) {
            BitmapDownloadUtils.getBitmapFromUrl(mContext, url, object : GetBitmapCallback {
                override fun getBitmapSuccess(bitmap: Bitmap) {
                    dataBinding.miniprogramRepeatLayout.setImageBitmap(mContext, bitmap)
                }
            })

        }
        return bgColor
    }

    /**
     * 获取随机背景色
     * 纯色色值列表
     */
    private fun getRandomBackgroundColor(): String {
        // Thirteen hex colors, each in a form that Color.parseColor accepts.
        val backgroundList = arrayOf(
            "#C62B2A",
            "#D55587",
            "#E68400",
            "#F5D53A",
            "#ADC824",
            "#5DCCFF",
            "#9B90C1",
            "#E9A5A1",
            "#ADD7FF",
            "#CBCCFF",
            "#872C37",
            "#000000",
            "#FFEDD1"
        )
        // The upper bound of nextInt is exclusive, so index runs from 0 to 12 and every entry can
        // be chosen.
        val index = RandomUtils.nextInt(0, backgroundList.size)
        return backgroundList[index]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter and model references so later ?. uses do nothing, then releases both
        // NewRefreshLayout loaders, found by id in the fragment's view.
        rankListAdapter = null
        rankListModel = null
        view!!.findViewById<NewRefreshLayout>(R.id.nrl_top_view).releaseMemory()
        view!!.findViewById<NewRefreshLayout>(R.id.newrefreshLayout).releaseMemory()
    }

}
