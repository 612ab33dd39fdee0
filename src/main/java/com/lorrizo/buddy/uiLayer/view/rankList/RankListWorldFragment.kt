/*
 * Shows one world ranking list, chosen by rank type and comic id, and renders a picture of its top
 * entries. RankListModel fetches pages and reports back through the RankListModelListener methods
 * here. Those results fill a one-column RecyclerView and drive the refresh and load-more states. A
 * refresh result also updates the style config, the user's percentile tip and the LitePal copies
 * of tips and entries. It then starts a pipeline: download each top entry's DIY resources,
 * download and unzip the stage zip, generate an atlas, and post it on a bus. The rendered image
 * comes back on another bus and is shown in ivSpine.
 */
package com.lorrizo.buddy.uiLayer.view.rankList

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.webkit.URLUtil

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrizo.buddy.R
import com.lorrizo.buddy.databinding.RankListWorldFragmentBinding
import com.lorrizo.buddy.logicLayer.bean.rank.RankType
import com.lorrizo.buddy.logicLayer.bean.rankList.RankListBean
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.rankList.RankLiskRenderManager
import com.lorrizo.buddy.logicLayer.manager.rankList.RankListWorldGenerCallBack
import com.lorrizo.buddy.logicLayer.manager.rankList.RankListWorldResBean
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager
import com.lorrizo.buddy.logicLayer.manager.userinfo.UserInfoManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.friend.FriendDiyManager
import com.lorrizo.buddy.logicLayer.manager.wardrobe.listener.friend.DownloadFriendDiyDataCallback
import com.lorrizo.buddy.logicLayer.model.RankListModel
import com.lorrizo.buddy.uiLayer.core.adapter.RankListAdapter
import com.lorrizo.buddy.uiLayer.core.layout.loading.NewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.listener.rankList.RankListModelListener
import com.lorrizo.buddy.uiLayer.listener.rankList.RankListWorldFragmentClickListener
import com.lorrizo.buddy.uiLayer.view.BaseLazyFragment
import com.lorrizo.buddy.uiLayer.viewmodel.RankListWorldViewModel

import org.litepal.LitePal

/**
 * The fragment is bound as dataBinding.event and passed to RankListModel as its listener, so
 * fetched pages arrive in getRankingSuccess, loadMoreEnd and occurException below.
 */
class RankListWorldFragment : BaseLazyFragment<RankListWorldFragmentBinding, RankListWorldViewModel>(), RankListWorldFragmentClickListener, RankListModelListener {


    /**
     * Sent with every getRanking and getMoreRanking call and handed to the adapter as its
     * rankType.
     */
    private var rankingWorldType: Int = 0
    /**
     * Sent with the rank type in every ranking request.
     */
    private var rankComicId: Int = 0
    /**
     * Only forwarded to the adapter, which reads it itself.
     */
    private var rankCategoryType = 0

    companion object {
        /**
         * No arguments are set, so init falls back to the COIN_WORLD rank type, comic id 0 and
         * category 0.
         */
        fun newInstance(): RankListWorldFragment {
            return RankListWorldFragment()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_rank_list_world
    }

    override fun createViewModel(): RankListWorldViewModel {
        // ViewModelProviders.of(this) scopes the view model to this fragment, not to its activity.
        return ViewModelProviders.of(this).get(RankListWorldViewModel::class.java)
    }


    /**
     * Nullable because onDestroyView clears it, and every call goes through ?. so it does nothing
     * afterwards.
     */
    private var rankListAdapter: RankListAdapter? = null
    /**
     * Nullable for the same reason as the adapter; it is created in init with this fragment as its
     * listener.
     */
    private var rankListModel: RankListModel? = null

    /**
     * The order matters: the layout manager is set before the adapter is attached, and the refresh
     * listeners are set before the first request.
     */
    override fun init() {
        val arguments = this.arguments
        // Bundle.getInt returns 0 for a missing key, so the COIN_WORLD default applies only when
        // the arguments bundle itself is null.
        rankingWorldType = arguments?.getInt("rankingWorldType") ?: RankType.COIN_WORLD.rankType
        rankComicId = arguments?.getInt("rankingComicId") ?: 0
        rankCategoryType = arguments?.getInt("rankingCategoryType") ?: 0
        dataBinding.event = this
        rankListModel = RankListModel(this)
        _handleRecycleview()
        _handleAdapter()
        _handleRefreshLayout()
        // 默认显示 -% 的文案
        dataBinding.tvRankText.text = Html.fromHtml("我超越了<font color=#FF2F16><big><b>-%</b></big></font>的BUD友仔耶～")

        // With no network, no request is made, and the eight placeholder rows stay until the user
        // pulls to refresh.
        if(NetworkUtils.isConnected()) {
            rankListModel?.getRanking(rankingWorldType, rankComicId)
        }
    }

    /**
     * b is true when the model reports there are no more pages. Then the end text replaces the
     * bottom loading view, and setNoMoreData(true) stops further load-more triggers. false undoes
     * this so paging can resume.
     */
    private fun toEnd(b: Boolean) {
        if (b) {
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
     * The observer is tied to the fragment's lifecycle, not the view's, and it writes into
     * dataBinding.ivSpine. It receives the string result of the render started by
     * renderRankListWorldItem.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 渲染
        LiveEventBus.get("render_rank_list_world_success", String::class.java).observe(this, Observer {
            if (!StringUtils.isEmpty(it)) {
                // A null bitmap leaves the empty hint visible and the old image in place.
                var bitmap = ToolMethodManager.coverResultToBitmap(it)
                if (bitmap != null) {
                    Glide.with(mContext!!).load(bitmap).into(dataBinding.ivSpine)
                    // INVISIBLE rather than GONE keeps the hint's space in the layout.
                    dataBinding.tvSpineEmpty.visibility = View.INVISIBLE
                }
            }
        })
    }


    private fun _handleRecycleview() {

        val gridSpacingItemDecoration = GridSpacingItemDecoration(
            1, ConvertUtils.dp2px(0F),
            true
        )
        dataBinding.recyclerView.addItemDecoration(gridSpacingItemDecoration)
        // A span count of 1 makes the grid lay rows out as a plain vertical list.
        val gridLayoutManager = GridLayoutManager(activity as Context?, 1, GridLayoutManager.VERTICAL, false)
        dataBinding.recyclerView.layoutManager = gridLayoutManager
    }


    /**
     * The adapter is given the rank type and category before any data arrives. It is seeded with
     * placeholder rows so the list has content before the first response.
     */
    private fun _handleAdapter() {
        rankListAdapter = RankListAdapter(ArrayList<RankListBean.RankData>())
        rankListAdapter?.rankType = rankingWorldType
        rankListAdapter?.rankCategoryType = rankCategoryType
        rankListAdapter?.setHasStableIds(true)
        dataBinding.recyclerView.setAdapter(rankListAdapter)
        val array = ArrayList<RankListBean.RankData>()
        (0..7).forEach {
            array.add(RankListBean.RankData())
        }
        rankListAdapter?.setNewData(array)
        rankListAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Entries whose uid is null or empty, such as the placeholder rows when their uid
                // is unset, open no profile.
                val rankData = adapter?.data?.get(position) as RankListBean.RankData
                val uid = rankData.uid
                if(mContext!=null && uid != null && uid.isNotEmpty()){
                    UserInfoManager.simplifyJumUserInfo(mContext!!, uid, MobUtils.ProfileRecordName.RANK)
                }
            }
        })
    }

    private fun _handleRefreshLayout() {
        // A refresh resets the no-more-data state first, so after an earlier end of list,
        // load-more works again on the new first page.
        toEnd(false)
        dataBinding.refreshLayout.setOnRefreshListener {
            toEnd(false)
            rankListModel?.getRanking(rankingWorldType, rankComicId)
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            rankListModel?.getMoreRanking(rankingWorldType, rankComicId)
        }
    }

    /**
     * Called by the model when a load-more finds no further pages.
     */
    override fun loadMoreEnd() {
        toEnd(true)
    }

    /**
     * Both spinners are stopped because this callback does not say whether the refresh or the
     * load-more request failed.
     */
    override fun occurException(msg: String) {
        if (!StringUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg)
        }
        dataBinding.refreshLayout.finishLoadMore()
        dataBinding.refreshLayout.finishRefresh()
    }

    /**
     * isForceUpdate true means a first page or a refresh, so rows are replaced and the side work
     * runs. false means a load-more page, which is only appended. An empty list stops both
     * spinners and keeps the current rows, placeholders included.
     */
    override fun getRankingSuccess(isForceUpdate: Boolean, rankListBean: RankListBean, type: Int) {
        if (CollectionUtils.isEmpty(rankListBean.rankList)) {
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.refreshLayout.finishLoadMore()
            return
        }
        if(isForceUpdate){
            // 更新样式配置
            val budStage = rankListBean.budStage
            if (budStage != null) {
                val sourceCfg = budStage.sourceCfg
                if (sourceCfg != null) {
                    rankListAdapter?.setSourceCfg(sourceCfg)
                }
            }
            setNewDataToAdapter(rankListBean.rankList)
            dataBinding.refreshLayout.finishRefresh()
            // 初始化排行文案
            initRankTipUI(rankListBean.rankingTips)
            // markAsDeleted clears the tips object's saved state, so saveAll inserts it as a new
            // row. deleteAll in between leaves the table with only this one tips row.
            LitePal.markAsDeleted(listOf(rankListBean.rankingTips))
            LitePal.deleteAll(RankListBean.RankingTips::class.java)
            LitePal.saveAll(listOf(rankListBean.rankingTips))
            // 将排行榜的数据保存到数据库中
            checkUpdateDiskData(rankListBean,type)
            // The count is capped at three: 5 entries give 3, 2 entries give 2. The empty list
            // already returned above, so the value is 1 to 3 and always matches a branch in
            // handleSpineRender.
            var friendNum = rankListBean.rankList.size
            friendNum = if(friendNum >=3) 3 else friendNum
            // Old render files are cleared before a new render starts for this response.
            RankLiskRenderManager.clearAllCacheFile()
            handleSpineRender(rankListBean,friendNum)
        }else{
            addDataToAdapter(rankListBean.rankList)
            dataBinding.refreshLayout.finishLoadMore()
        }
    }

    private fun addDataToAdapter(rankList: List<RankListBean.RankData>?) {
        if(rankList != null){
            rankListAdapter?.addData(rankList)
        }
    }

    /**
     * An upsert keyed on uid and type. Each entry is tagged with the response type, and an entry
     * with no stored match is inserted. Otherwise it overwrites the first matching row by its id,
     * so repeated refreshes do not add duplicate rows.
     */
    private fun checkUpdateDiskData(rankListBean: RankListBean, type: Int) {
        rankListBean.rankList.forEach{
            it.type = type
            val list = LitePal.where("uid = ? and type = ?", it.uid, it.type.toString()).find(RankListBean.RankData::class.java)
            if(list.isEmpty()){
                it.save()
            }else{
                val rankData = list[0]
                it.update(rankData.id)
            }
        }
    }

    /**
     * The current user's avatar is loaded with both Glide caches off, so a changed avatar shows at
     * once. The regex matches integer or decimal percentages.
     */
    private fun initRankTipUI(rankingTips: RankListBean.RankingTips) {
        val headUrl = RealmManager.getHeadUrl()
        Glide.with(mContext!!).load(headUrl).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
            .placeholder(R.mipmap.default_avatar).into(dataBinding.ivHead)
        var tips = rankingTips.tips
        // 正则表达式,匹配浮点数的百分比
        var matches = RegexUtils.getMatches("\\d+(\\.\\d+)?%", tips);
        // Only the first match is styled. With a tip containing 12.5%, that text is wrapped in the
        // bold red font tags. With no match, the tip is shown unchanged. replace with ignoreCase
        // false changes every exact occurrence of the matched text.
        if(matches.size > 0){
            tips = tips.replace(matches[0] as String,
                "<font color=#FF2F16><big><b>${matches[0]}</b></big></font>",false)
        }
        dataBinding.tvRankText.text = Html.fromHtml(tips)
    }

    /**
     * An empty or null list is ignored, so it never clears the rows already shown.
     */
    private fun setNewDataToAdapter(rankList: List<RankListBean.RankData>?) {
        if (!CollectionUtils.isEmpty(rankList)) {
            rankListAdapter?.setNewData(rankList)
        }
    }

    /**
     * Each list is pre-filled with friendNum empty strings so entries can be written by rank
     * index. count tracks how many entries are ready. An entry without diyParts is ready at once,
     * and one with parts is ready when its download succeeds. The entry that brings count to
     * friendNum starts the zip download. For example, with three entries where only entry 1 has
     * parts, count reaches 2 in the loop and 3 in that callback. A failed download does not raise
     * count, so this response renders nothing.
     */
    private fun handleSpineRender(rankListBean: RankListBean, friendNum: Int) {
        // A ranking sent without a stage has nothing to render.
        val budStage = rankListBean.budStage ?: return
        var zipUrl = budStage.zipUrl
        // URLUtil.guessFileName derives the local zip file name from the URL.
        val zipName = URLUtil.guessFileName(zipUrl, null, null)
        val rankListDir = PathManager.RANK_LIST_DIR
        val imageJsonList: ArrayList<String> = ArrayList(List(friendNum) { "" })
        val uidList: ArrayList<String> = ArrayList(List(friendNum) { "" })
        val imageIdList: ArrayList<String> = ArrayList(List(friendNum) { "" })
        var count = 0
        // 前几名都准备好后再下载 zip 包并渲染
        when(friendNum){
            // A single ranked entry, so only slot 0 is filled.
            1 ->{
                var rankData = rankListBean.rankList.get(0)
                if(! CollectionUtils.isEmpty(rankData.diyParts)){
                    FriendDiyManager.downloadFriendDiyResource(rankData.diyParts!!, object : DownloadFriendDiyDataCallback {
                        override fun downloadDiyFriendDiyDatasuccess() {
                            var rankData = rankListBean.rankList.get(0)
                            var diyFriendAtlasJson = FriendDiyManager.rankpagePackageFriendImagejson(rankData)
                            // The three lists are written together at the entry's rank index, so
                            // index i is the same entry in each, in rank order whatever order the
                            // downloads finish in.
                            imageJsonList[0] = diyFriendAtlasJson
                            uidList[0] = rankData.uid
                            imageIdList[0] = rankData.imageId.toString()
                            count++
                            if(count >= friendNum){// 下载 zip 包文件
                                val stageId = rankListBean.budStage.stageId
                                downloadZipFiles(imageJsonList, stageId,uidList,imageIdList, zipUrl, rankListDir, zipName)
                            }
                        }

                        override fun downloadDiyFriendDiyDataFailed(errormessage: String) {

                        }

                    })
                }else{
                    // 组装 image JSON
                    var diyFriendAtlasJson = FriendDiyManager.rankpagePackageFriendImagejson(rankData)
                    imageJsonList[0] = diyFriendAtlasJson
                    uidList[0] = rankData.uid
                    imageIdList[0] = rankData.imageId.toString()
                    count++
                    if(count >= friendNum){// 下载 zip 包文件
                        val stageId = rankListBean.budStage.stageId
                        downloadZipFiles(imageJsonList, stageId,uidList,imageIdList, zipUrl, rankListDir, zipName)
                    }
                }
            }
            // The same steps for ranks 0 and 1. The lambda's index is captured by each callback,
            // so a late download still writes to its own slot.
            2 ->{
                (0..1).forEach {// 取前两名
                    var rankData = rankListBean.rankList.get(it)
                    if(! CollectionUtils.isEmpty(rankData.diyParts)){
                        FriendDiyManager.downloadFriendDiyResource(rankData.diyParts!!, object : DownloadFriendDiyDataCallback {
                            override fun downloadDiyFriendDiyDatasuccess() {
                                var rankData = rankListBean.rankList.get(it)
                                var diyFriendAtlasJson = FriendDiyManager.rankpagePackageFriendImagejson(rankData)
                                imageJsonList[it] = diyFriendAtlasJson
                                uidList[it] = rankData.uid
                                imageIdList[it] = rankData.imageId.toString()
                                count++
                                if(count >= friendNum){// 下载 zip 包文件
                                    val stageId = rankListBean.budStage.stageId
                                    downloadZipFiles(imageJsonList, stageId,uidList,imageIdList, zipUrl, rankListDir, zipName)
                                }
                            }

                            override fun downloadDiyFriendDiyDataFailed(errormessage: String) {

                            }

                        })
                    }else{
                        // 组装 image JSON
                        var diyFriendAtlasJson = FriendDiyManager.rankpagePackageFriendImagejson(rankData)

                        imageJsonList[it] = diyFriendAtlasJson
                        uidList[it] = rankData.uid
                        imageIdList[it] = rankData.imageId.toString()
                        count++
                        if(count >= friendNum){// 下载 zip 包文件
                            val stageId = rankListBean.budStage.stageId
                            downloadZipFiles(imageJsonList, stageId,uidList,imageIdList, zipUrl, rankListDir, zipName)
                        }
                    }
                }
            }
            // The same steps for ranks 0 to 2, the most this fragment renders.
            3 ->{
                (0..2).forEach {// 取前三名
                    var rankData = rankListBean.rankList.get(it)
                    if(! CollectionUtils.isEmpty(rankData.diyParts)){
                        FriendDiyManager.downloadFriendDiyResource(rankData.diyParts!!, object : DownloadFriendDiyDataCallback {
                            override fun downloadDiyFriendDiyDatasuccess() {
                                var rankData = rankListBean.rankList.get(it)
                                var diyFriendAtlasJson = FriendDiyManager.rankpagePackageFriendImagejson(rankData)
                                imageJsonList[it] = diyFriendAtlasJson
                                uidList[it] = rankData.uid
                                imageIdList[it] = rankData.imageId.toString()
                                count++
                                if(count >= friendNum){// 下载 zip 包文件
                                    val stageId = rankListBean.budStage.stageId
                                    downloadZipFiles(imageJsonList, stageId,uidList,imageIdList, zipUrl, rankListDir, zipName)
                                }
                            }

                            override fun downloadDiyFriendDiyDataFailed(errormessage: String) {

                            }

                        })
                    }else{
                        // 组装 image JSON
                        var diyFriendAtlasJson = FriendDiyManager.rankpagePackageFriendImagejson(rankData)
                        imageJsonList[it] = diyFriendAtlasJson
                        uidList[it] = rankData.uid
                        imageIdList[it] = rankData.imageId.toString()
                        count++
                        if(count >= friendNum){// 下载 zip 包文件
                            val stageId = rankListBean.budStage.stageId
                            downloadZipFiles(imageJsonList, stageId,uidList,imageIdList, zipUrl, rankListDir, zipName)
                        }
                    }
                }
            }
        }
    }

    /**
     * Downloads the stage zip into RANK_LIST_DIR and unpacks it there. The three lists pass
     * through unchanged to rendering, which needs the unpacked files.
     */
    private fun downloadZipFiles(
        imageJsonList: List<String>,
        stageId: Int,
        uidList: List<String>,
        imageIdList: List<String>,
        zipUrl: String,
        zipPath: String,
        zipName: String
    ) {
        ToolMethodManager.downloadAndUnZipFile(
            mContext,
            zipUrl,
            zipPath,
            zipName,
            object : DownloadUnzipCallback {
                override fun downloadSuccess() {
                    renderRankListWorldItem(imageJsonList, stageId,uidList,imageIdList,zipName,zipPath)
                }

                override fun downloadOrUnzipFailed(message: String) {
                    // Failure messages are toasted only in debug builds. Otherwise the render
                    // stops silently.
                    if (message.isNotEmpty() && Constant.DEBUG) {
                        ToastUtils.showShort(message)
                    }
                }
            })
    }


    /**
     * Builds the atlas from the unpacked stage and the entries' image JSON. The result is tagged
     * as CaptureRenderType.RankListWorld and posted on the begin_render_rank_list_world bus. The
     * finished image reaches ivSpine through the observer registered in onCreate.
     */
    private fun renderRankListWorldItem(
        imageJsonList: List<String>,
        stageId: Int,
        uidList: List<String>,
        imageIdList: List<String>,
        zipName: String,
        zipPath: String
    ) {
        RankLiskRenderManager.generateRankListWorldAtlas(imageJsonList, stageId,uidList,imageIdList,zipName,zipPath,
            object : RankListWorldGenerCallBack {
            override fun onGenerRankListWorldSuccess(rankListWorldResBean: RankListWorldResBean) {
                rankListWorldResBean.type = CaptureRenderType.RankListWorld
                LiveEventBus.get<Any>("begin_render_rank_list_world").post(rankListWorldResBean)
            }

            override fun onGenerRankListWorldFailure(msg: String) {

            }
        })
    }


    /**
     * Clearing the model and adapter turns later model callbacks into no-ops for them. Both
     * NewRefreshLayouts in the view release their memory before the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rankListModel = null
        rankListAdapter = null
        view!!.apply {
            val infoRl =  findViewById<NewRefreshLayout>(R.id.nrl_top_view)
            infoRl.releaseMemory()
            val rl =  findViewById<NewRefreshLayout>(R.id.newrefreshLayout)
            rl.releaseMemory()
        }
    }
}
