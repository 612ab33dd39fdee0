/*
 * Shows two-person emoji search results in a three-column grid, plus a second "guess you like"
 * grid of random emojis that appears when a forced search comes back empty. The presenter makes
 * the requests and calls the view methods here with each result list. Each list goes into its
 * adapter, then every item's zip is downloaded and unzipped. The item is rendered into an
 * ExpressResBean carrying the partner data from the EmojiParamModel, stored in
 * expressDoubleArrayList and handed to the connect interface for drawing. Tapping a cell looks up
 * its rendered bean in that list and, if it is valid, turns it into a bitmap and posts a
 * share-dialog event. Partner details come from a cached friend JSON in onActivityCreated or from
 * SELECT_FRIEND_NOTI events, and the presenter's map is cleared and refilled with them before each
 * such search.
 */
package com.lorrizo.buddy.uiLayer.view.emojisearch

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.EmojiShare
import com.lorrizo.buddy.logicLayer.bean.Follow
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.PeopleImage
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel
import com.lorrizo.buddy.logicLayer.presenter.emojisearch.EmojiSearchDoubleManPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.BudEmojiListAdapter
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.old.uiLayer.core.utils.mmkv.bean.MMKVTag
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.emojisearch.connect.EmojiSearchDoubleManConnectInterface
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.fragment_emoji_search_single_man.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EmojiSearchDoubleManFragment : MvpFragment<EmojiSearchDoubleManPresenter>(), EmojiSearchDoubleManView {
    /**
     * Created in initTopRv, so it stays null until onViewCreated has run; every use goes through a
     * safe call.
     */
    private var emojiListAdapter: BudEmojiListAdapter? = null //通过搜索关键词得到的表情列表
    /**
     * Filled only by requestDoubleRandomEmojiSuccess, and this fragment asks for the random list
     * only when a forced search returns nothing.
     */
    private var guessLikeAdapter: BudEmojiListAdapter? = null //随机猜你喜欢的列表
    /**
     * Per-instance guard, so LOAD_FIRST is posted only on the first onResume of this fragment
     * object.
     */
    private var isFirstLoad: Boolean = true
    /**
     * Read once, in onActivityCreated, so setEmojiData must run before that to shape the first
     * request; passing null skips the initial request entirely.
     */
    private var emojiData: EmojiNotificationBean? = EmojiNotificationBean()
    /**
     * Read each time a render finishes; if it is unset, rendered beans still go into
     * expressDoubleArrayList but needRender is never called.
     */
    private var emojiSearchDoubleManConnectInterface: EmojiSearchDoubleManConnectInterface? = null // 连接双人fragment的接口,用于渲染
    /**
     * Shared by both grids for click lookups and cleared by a forced update of either list, so a
     * forced random-list update also drops the beans rendered for the search grid.
     */
    private val expressDoubleArrayList = mutableListOf<ExpressResBean>() //专门用来保存该fragment对应的ExpressResBean的列表
    companion object {
        fun newInstance() = EmojiSearchDoubleManFragment()
        var key: String? = null
    }

    /**
     * Takes effect for renders that complete after the call, because the field is read inside each
     * render callback.
     */
    fun setUpConnectInterface(emojiSearchDoubleManConnectInterface: EmojiSearchDoubleManConnectInterface?) {
        this.emojiSearchDoubleManConnectInterface = emojiSearchDoubleManConnectInterface
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_emoji_search_single_man
    }

    // 这里想要执行渲染操作
    fun renderSomething() {
        emojiListAdapter?.notifyDataSetChanged()
        guessLikeAdapter?.notifyDataSetChanged()
    }

    /**
     * Ends both the refresh and the load-more animation, because the failed request may have come
     * from either gesture.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showLong(msg)
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    fun setEmojiData(emojiData: EmojiNotificationBean?) {
        this.emojiData = emojiData

    }


    override fun createPresenter(): EmojiSearchDoubleManPresenter {
        return EmojiSearchDoubleManPresenter(mContext, this)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.LOAD_FIRST, null))
            isFirstLoad = false
            // This flag lives in shared preferences, not in the instance, so OPEN_FRIEND_VIEW is
            // posted only on the very first resume across all instances and launches until the
            // stored value is cleared.
            val first = SPStaticUtils.getBoolean("FIRST_LOAD_DOUBLE", true)
            if (first) {
                EventBus.getDefault().post(MessageEvent<Any?>(null, EventbusUtils.OPEN_FRIEND_VIEW, null))
                SPStaticUtils.put("FIRST_LOAD_DOUBLE", false)
            }
        }

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here pairs with the unregister in onDestroyView.
        EventBus.getDefault().register(this)

        initTopRv()
        initBottomRv()
        // Pull-to-refresh first resets the end-of-list state, then searches the presenter's
        // current keyword again with 0 as the second argument, the same value a plain keyword
        // search uses.
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                toEnd(false)
                presenter.requestDoubleEmojiList(presenter.keyWord, 0)
            }
        })
        // Paging is left to the presenter, which ends in either a non-forced success or
        // loadMoreEnd.
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.loadMoreEmojiList()
            }
        })
        // Starts in the "more data available" state, with the list container shown and the end
        // text hidden.
        toEnd(false)
    }

    /**
     * 初始化上面的RecycleView
     */
    private fun initTopRv() {
        // Three columns with 10dp spacing, matching the span count of the GridLayoutManager below
        // so the decoration lines up with the grid.
        val itemDecoration: GridSpacingItemDecoration?
        itemDecoration = GridSpacingItemDecoration(
            3, ConvertUtils.dp2px(10f), true
        )
        rv_emoji_list.addItemDecoration(itemDecoration)
        val manager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        rv_emoji_list.layoutManager = manager
        emojiListAdapter = BudEmojiListAdapter(ArrayList())
        emojiListAdapter?.type = 1
        // The bounds check ignores taps on positions the data no longer holds. Sharing starts only
        // when the bean found in expressDoubleArrayList passes isRight, and saveEmojiToLocal
        // checks it again.
        emojiListAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position < adapter.data.size) {
                val emojiListBean = adapter.data[position] as Emoji.EmojiListBean
                val expressResBean: ExpressResBean = ExpressManager.selectExpreBeanByListBean(emojiListBean, expressDoubleArrayList, 1)
                if (expressResBean.isRight()) {
                    saveEmojiToLocal(expressResBean)
                }
                if (Constant.DEBUG) {
                    ToastUtils.showShort(emojiListBean.zipName)
                }
            }
        }
        // Stable ids let RecyclerView keep item views across the full notifyDataSetChanged redraws
        // done in renderSomething.
        emojiListAdapter?.setHasStableIds(true)
        rv_emoji_list.adapter = emojiListAdapter
    }

    /**
     * 初始化底部的RecycleView
     */
    private fun initBottomRv() {
        // Mirrors initTopRv: same spacing, same type 1, and the same expressDoubleArrayList
        // lookup, so a random emoji is shared exactly like a search result.
        val itemDecoration: GridSpacingItemDecoration?
        itemDecoration = GridSpacingItemDecoration(
            3, ConvertUtils.dp2px(10f), true
        )
        rv_guest_like.addItemDecoration(itemDecoration)
        val manager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        rv_guest_like.layoutManager = manager
        guessLikeAdapter = BudEmojiListAdapter(ArrayList())
        guessLikeAdapter?.type = 1
        guessLikeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (position < adapter.data.size) {
                val emojiListBean = adapter.data[position] as Emoji.EmojiListBean
                val expressResBean: ExpressResBean = ExpressManager.selectExpreBeanByListBean(emojiListBean, expressDoubleArrayList, 1)
                if (expressResBean.isRight()) {
                    saveEmojiToLocal(expressResBean)
                }
                if (Constant.DEBUG) {
                    ToastUtils.showShort(emojiListBean.zipName)
                }
            }
        }
        guessLikeAdapter?.setHasStableIds(true)
        rv_guest_like.adapter = guessLikeAdapter
    }

    /**
     * true shows bottom_text, hides newrefreshLayout and marks the list as exhausted; false
     * reverses all three. Both branches stop the load-more spinner first.
     */
    private fun toEnd(isEnd: Boolean) {
        if (isEnd) {
            bottom_text.visibility = View.VISIBLE
            newrefreshLayout.visibility = View.GONE
            refreshLayout.finishLoadMore()
            refreshLayout.setNoMoreData(true)
        } else {
            bottom_text.visibility = View.GONE
            newrefreshLayout.visibility = View.VISIBLE
            refreshLayout.finishLoadMore()
            refreshLayout.setNoMoreData(false)
        }
    }


    /**
     * Empty and forced clears the grid, shows the empty views and asks for random emojis. Any
     * other case shows the search list. An empty page that is not forced adds nothing and only
     * ends load-more, so a last page of zero items never shows the empty view.
     */
    override fun requestDoubleEmojiListSuccess(
        isForceUpdate: Boolean,
        emojiListBeans: List<Emoji.EmojiListBean>,
        paramModel: EmojiParamModel
    ) {
        // Set even when the list is empty, so later renders and item views use the newest partner
        // and self data.
        emojiListAdapter?.paramModel = paramModel
        //数据为空需要展示空的view，并且直接请求随机的表情包
        if (CollectionUtils.isEmpty(emojiListBeans) && isForceUpdate) {
            emojiListAdapter?.setNewData(ArrayList())
            ll_empty_emoji_view.visibility = View.VISIBLE
            presenter.requestDoubleRandomEmojiList()
            ll_empty_emoji_view.visibility = View.VISIBLE
            ll_guest_like.visibility = View.VISIBLE
            nsv_empty.visibility = View.VISIBLE
            refreshLayout.visibility = View.GONE
        } else {
            ll_empty_emoji_view.visibility = View.GONE
            ll_guest_like.visibility = View.GONE
            nsv_empty.visibility = View.GONE
            refreshLayout.visibility = View.VISIBLE
            //有数据的话, 需要隐藏空数据的view,并且需要把猜你喜欢的文本内容隐藏
            ll_empty_emoji_view.visibility = View.GONE

            //删除旧的表情包文件
            ExpressManager.deleteExpressOldFiles(emojiListBeans)
            // A forced update drops earlier rendered beans so click lookups cannot match beans
            // made for a previous keyword or partner, then replaces the grid data and ends the
            // refresh.
            if (isForceUpdate) {
                //让adapter的数据变成空
                expressDoubleArrayList.clear()
                emojiListAdapter?.setNewData(ArrayList())
                emojiListAdapter?.addData(emojiListBeans)
                refreshLayout.finishRefresh()
                downloadDoubleAllFiles(emojiListBeans,paramModel,false)
            } else {
                // Appends a page for load-more; downloads start for the new items only, because
                // only this page is passed on.
                if (emojiListBeans.isNotEmpty()) {
                    emojiListAdapter?.addData(emojiListBeans)
                }
                if (refreshLayout!=null) {
                    refreshLayout.finishLoadMore()
                }
                downloadDoubleAllFiles(emojiListBeans,paramModel,false)
            }


        }
    }

    /**
     * Both branches are the same except for the second argument of the request: needShowDialog
     * true passes it.emojiId, false passes 0. If no friend JSON is cached, no request is made at
     * all. If the cached Follow has no userData, the request still goes out, but the presenter's
     * map is left as it was.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        emojiData?.let {
            if (!StringUtils.isEmpty(it.emojiKeyword) && it.needShowDialog) {
                var follow: Follow? = null
                var friendMsgJson =  MMKV.defaultMMKV().decodeString(MMKVTag.FRIEND_CACHE.name)
                if (!StringUtils.isEmpty(friendMsgJson)){
                    follow = GsonUtils.fromJson(friendMsgJson, Follow::class.java)
                    if (follow!!.userData.size>0) {
                        // The literal keys reach the presenter only where they equal the names
                        // returned by the ExpressManager param*Key methods, so the containsKey
                        // checks act as a filter on this map.
                        val parmMap = LinkedHashMap<String, String>()
                        // Only the first cached friend is used, and it must deserialize as a
                        // PeopleImage.
                        val imageData = follow!!.userData[0] as PeopleImage
                        parmMap["partnerUid"] = imageData.userId
                        parmMap["partnerImageId"] = imageData.imageId.toString()
                        parmMap["gender2"] = imageData.gender.toString()
                        parmMap["imageJson2"] = imageData.imageJson
                        presenter.clearMap()
                        //清空了之后，重新保存一个新的
                        var imageJsonKey: String = ExpressManager.paramImageJsonKey()
                        var parterUidKey: String = ExpressManager.paramPartnerUidKey()
                        var parterImageIdKey: String = ExpressManager.paramPartnerImageIDKey()
                        var parterGenderKey: String = ExpressManager.paramPartnetGenderKey()
                        //保存一份好友的信息
                        if (parmMap.containsKey(parterUidKey)) {
                            presenter.addMap(parterUidKey, parmMap[parterUidKey]!!)
                        }
                        if (parmMap.containsKey(imageJsonKey)) {
                            presenter.addMap(imageJsonKey, parmMap[imageJsonKey]!!)
                        }
                        if (parmMap.containsKey(parterImageIdKey)) {
                            presenter.addMap(parterImageIdKey, parmMap[parterImageIdKey]!!)
                        }
                        if (parmMap.containsKey(parterGenderKey)) {
                            presenter.addMap(parterGenderKey, parmMap[parterGenderKey]!!)
                        }
                    }
                    presenter.requestDoubleEmojiList(it.emojiKeyword,it.emojiId)
                }

            } else if (!StringUtils.isEmpty(it.emojiKeyword) && !it.needShowDialog) {
                var follow: Follow? = null
                var friendMsgJson=  MMKV.defaultMMKV().decodeString(MMKVTag.FRIEND_CACHE.name)
                if (!StringUtils.isEmpty(friendMsgJson)){
                    follow = GsonUtils.fromJson(friendMsgJson, Follow::class.java)
                    if (follow!!.userData.size>0) {
                        val parmMap = LinkedHashMap<String, String>()
                        val imageData = follow!!.userData[0] as PeopleImage
                        parmMap["partnerUid"] = imageData.userId
                        parmMap["partnerImageId"] = imageData.imageId.toString()
                        parmMap["gender2"] = imageData.gender.toString()
                        parmMap["imageJson2"] = imageData.imageJson
                        presenter.clearMap()
                        //清空了之后，重新保存一个新的
                        var imageJsonKey: String = ExpressManager.paramImageJsonKey()
                        var parterUidKey: String = ExpressManager.paramPartnerUidKey()
                        var parterImageIdKey: String = ExpressManager.paramPartnerImageIDKey()
                        var parterGenderKey: String = ExpressManager.paramPartnetGenderKey()
                        //保存一份好友的信息
                        if (parmMap.containsKey(parterUidKey)) {
                            presenter.addMap(parterUidKey, parmMap[parterUidKey]!!)
                        }
                        if (parmMap.containsKey(imageJsonKey)) {
                            presenter.addMap(imageJsonKey, parmMap[imageJsonKey]!!)
                        }
                        if (parmMap.containsKey(parterImageIdKey)) {
                            presenter.addMap(parterImageIdKey, parmMap[parterImageIdKey]!!)
                        }
                        if (parmMap.containsKey(parterGenderKey)) {
                            presenter.addMap(parterGenderKey, parmMap[parterGenderKey]!!)
                        }

                    }
                    presenter.requestDoubleEmojiList(it.emojiKeyword, 0)
                }
            }
        }
    }



    //处理收到的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        if (event.code == EventbusUtils.SELECT_FRIEND_NOTI) {
            toEnd(false)
            // The event result must be a Map<String, String>. Only entries whose keys match the
            // ExpressManager parameter keys are copied after the presenter's map is cleared.
            val imageJsonMap : Map<String, String> = event.result as Map<String, String>
            presenter.clearMap()
            var imageJsonKey: String = ExpressManager.paramImageJsonKey()
            var parterUidKey: String = ExpressManager.paramPartnerUidKey()
            var parterImageIdKey: String = ExpressManager.paramPartnerImageIDKey()
            var parterGenderKey: String = ExpressManager.paramPartnetGenderKey()
            //保存一份好友的信息
            if (imageJsonMap.containsKey(parterUidKey)) {
                presenter.addMap(parterUidKey, imageJsonMap[parterUidKey]!!)
            }
            if (imageJsonMap.containsKey(imageJsonKey)) {
                presenter.addMap(imageJsonKey, imageJsonMap[imageJsonKey]!!)
            }
            if (imageJsonMap.containsKey(parterImageIdKey)) {
                presenter.addMap(parterImageIdKey, imageJsonMap[parterImageIdKey]!!)
            }
            if (imageJsonMap.containsKey(parterGenderKey)) {
                presenter.addMap(parterGenderKey, imageJsonMap[parterGenderKey]!!)
            }

            // The grid is emptied before the new partner's search so cells rendered for the old
            // partner are not shown meanwhile.
            emojiListAdapter?.setNewData(arrayListOf())
            emojiListAdapter?.notifyDataSetChanged()
            presenter.requestDoubleEmojiList(presenter.keyWord, 0)
        } else if (event.code == EventbusUtils.SEARCH_KEYWORD && isAdded && isVisible && userVisibleHint) {
            val data = event.result as String
            presenter.requestDoubleEmojiList(data,0)
        }
    }


    /**
     * Called by the presenter when paging has nothing more; it switches to the end text and
     * disables further load-more.
     */
    override fun loadMoreEnd() {
        toEnd(true)
    }


    /**
     * Has no empty-view handling, unlike the search callback. A forced update also clears the
     * shared expressDoubleArrayList, and with it the search grid's rendered beans.
     */
    override fun requestDoubleRandomEmojiSuccess(
        isForceUpdate: Boolean,
        emojiListBeans: List<Emoji.EmojiListBean>,
        paramModel: EmojiParamModel?
    ) {
        guessLikeAdapter?.paramModel = paramModel
        //删除旧的表情包文件
        ExpressManager.deleteExpressOldFiles(emojiListBeans)
        if (isForceUpdate) {
            //让adapter的数据变成空
            expressDoubleArrayList.clear()
            guessLikeAdapter?.setNewData(ArrayList())
            guessLikeAdapter?.addData(emojiListBeans)
            downloadDoubleAllFiles(emojiListBeans,paramModel,false)
        } else {
            if (emojiListBeans.isNotEmpty()) {
                guessLikeAdapter?.addData(emojiListBeans)
            }
            downloadDoubleAllFiles(emojiListBeans,paramModel,false)
        }

    }

    /**
     * 请求单个双人表情包,渲染
     */
    override fun requestOneDoubleEmojiSuccess(
        emojiListBeans: List<Emoji.EmojiListBean>,
        paramModel: EmojiParamModel?
    ) {
        downloadDoubleAllFiles(emojiListBeans,paramModel,true)
    }


    /**
     * 点击表情包后要保存的本地操作
     */
    private fun saveEmojiToLocal(expressResBean: SpineCaptureItem) {
        if (expressResBean.isRight()) {
            val bitmap = ToolMethodManager.coverResultToBitmap(expressResBean.resultName)
            bitmap?.let {
                try {
                    val emojiShare = EmojiShare()
                    emojiShare.name = expressResBean.name
                    emojiShare.bitmap = it
                    // An id that does not parse as an Int falls back to 0; for example "12" gives
                    // 12 and "abc" gives 0.
                    var emojiId = 0
                    try {
                        emojiId = expressResBean.id.toInt()
                    } catch (e: Exception) {

                    }
                    emojiShare.id = emojiId
                    emojiShare.emojiType = 2
                    //查询成功之后就选择该表情了
                    EventBus.getDefault()
                        .post(MessageEvent<Any?>(null, EventbusUtils.OPEN_EMOJI_SHARE_DIALOG, emojiShare))
                    //把点击的表情对应的type和id都刷新一下
                    EmojiSearchFragment.type=2
                    EmojiSearchFragment.emojiId=emojiId
                } catch (e: Exception) {
                    ToastUtils.showShort("读取文件出错")
                }
            }
        }
    }


    /**
     * 下载双人表情包文件
     */
    private fun downloadDoubleAllFiles(listBeans: List<Emoji.EmojiListBean>?, paramModel: EmojiParamModel?, isPushOne: Boolean = false) {
        // One download per item, each with its own callback. Beans reach expressDoubleArrayList in
        // callback order, not list order. A null or empty list does nothing.
        if (!listBeans.isNullOrEmpty()) {
            for (listBean in listBeans) {
                val url = listBean.signSource
                // Every item unzips into the same EXPRESS_RESOURCE directory and is told apart
                // only by its zipName.
                val filePath: String = PathManager.EXPRESS_RESOURCE
                val zipName: String = listBean.zipName
                ToolMethodManager.downloadAndUnZipFile(
                    mContext, url, filePath, zipName,
                    object : DownloadUnzipCallback {
                        override fun downloadSuccess() {
                            renderDoubleEmojiItem(listBean, filePath, paramModel,isPushOne)
                        }

                        // A failure leaves that item without a rendered bean; it is reported only
                        // by a debug toast.
                        override fun downloadOrUnzipFailed(message: String) {
                            if (message.isNotEmpty() && Constant.DEBUG) {
                                ToastUtils.showShort(message)
                            }
                        }
                    })
            }
        }
    }

    /**
     * 渲染单个双人表情包
     */
    private fun renderDoubleEmojiItem(listBean: Emoji.EmojiListBean?, filePath: String?, paramModel: EmojiParamModel?, isPushOne: Boolean) {
        // Rendering is skipped when the item or the paramModel is null or the path is empty.
        if (listBean!=null && filePath!!.isNotEmpty() && paramModel!=null) {
            var friendImageJson =  if (paramModel.friendImageJson.isNotEmpty()) paramModel.friendImageJson else ""
            var selfImageId =  paramModel.selfImageID
            val friendUid =  paramModel.friendUID
            var friendImageId =  paramModel.friendImageID
            //生成表情图集
            ExpressManager.generateExpressAtlas(listBean, selfImageId, friendUid, friendImageId, friendImageJson, filePath, 1, object : ExpressGenerCallback{
                override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean) {
                    // A bean that fails isRight is dropped here: it is never stored and never
                    // rendered, so it cannot be shared later.
                    if (itemBean.isRight()) {
                        itemBean.partnerUid=paramModel.friendUID
                        itemBean.partnerImageId=paramModel.friendImageID
                        itemBean.parterImageJson=paramModel.friendImageJson
                        expressDoubleArrayList.add(itemBean)
                        // The type is set after the bean is added to the list, but the list holds
                        // the same object, so later lookups also see the type.
                        itemBean.type = if (isPushOne) CaptureRenderType.PushDoubleEmoji else CaptureRenderType.EmojiDouble
                        emojiSearchDoubleManConnectInterface?.needRender(itemBean)
                    }
                }
            })
        }
    }
}
