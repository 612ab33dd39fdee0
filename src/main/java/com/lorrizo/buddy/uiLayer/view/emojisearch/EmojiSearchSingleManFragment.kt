/*
 * Shows emoji search results for a keyword in a three-column grid, and a second three-column grid
 * of random emojis that is shown only when a forced search returns nothing. A search starts from
 * the data passed in through setEmojiData, from pull-to-refresh, or from a SEARCH_KEYWORD event on
 * the default EventBus, and the presenter answers through the view callbacks. Each returned item's
 * zip is downloaded and unpacked into PathManager.EXPRESS_RESOURCE. An atlas is then generated for
 * it with the image id of the last PeopleImage in Realm. Atlases marked right are kept in
 * expressArrayList and passed to the connect interface to render. A click looks up the matching
 * atlas in that list and, if it is right, posts an OPEN_EMOJI_SHARE_DIALOG event with its bitmap.
 */
package com.lorrizo.buddy.uiLayer.view.emojisearch

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.logicLayer.bean.EmojiShare
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel
import com.lorrizo.buddy.logicLayer.presenter.emojisearch.EmojiSearchSingleManPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.BudEmojiListAdapter
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.emojisearch.connect.EmojiSearchSingleManConnectInterface
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import kotlinx.android.synthetic.main.fragment_emoji_search_single_man.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Stays subscribed to the bus from onCreate to onDestroy, longer than its view lives, so
 * onMessageEvent checks isAdded and visibility itself before searching.
 */
class EmojiSearchSingleManFragment : MvpFragment<EmojiSearchSingleManPresenter>(), EmojiSearchSingleManView
{
    private var emojiListAdapter: BudEmojiListAdapter? = null
    private var guessLikeAdapter: BudEmojiListAdapter? = null
    // Atlases built so far, searched on every click in either grid. A forced update of either grid
    // empties it, and downloads that finish later append to it.
    private val expressArrayList: MutableList<ExpressResBean> = ArrayList()
    private var emojiSearchSingleManConnectInterface: EmojiSearchSingleManConnectInterface? = null
    // Filled in onViewCreated and passed to every atlas generation; it is empty until then.
    private var selfImageID = ""
    // Starts as an empty bean, so a search runs at activity creation only if setEmojiData supplies
    // a keyword; setting it to null skips the search.
    private var emojiData: EmojiNotificationBean? = EmojiNotificationBean()

    companion object
    {
        fun newInstance(): EmojiSearchSingleManFragment
        {
            return EmojiSearchSingleManFragment()
        }

        // Lives in the companion object, so all instances share one value.
        var key: String? = null
    }

    override fun setLayoutResouceId(): Int
    {
        return R.layout.fragment_emoji_search_single_man
    }

    // If this is not set when downloads finish, atlases are still cached but nothing is asked to
    // render them.
    fun setUpConnnectInterface(connnectInterface: EmojiSearchSingleManConnectInterface?)
    {
        this.emojiSearchSingleManConnectInterface = connnectInterface
    }

    // Rebinds the cells of both grids without changing their data lists.
    fun renderSomething()
    {
        emojiListAdapter?.notifyDataSetChanged()
        guessLikeAdapter?.notifyDataSetChanged()
    }

    // Ends both the refresh and the load-more spinners, because the failure can come from either
    // request.
    override fun requestDataFailed(message: String?)
    {
        ToastUtils.showShort(message)
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
    }

    override fun createPresenter(): EmojiSearchSingleManPresenter
    {
        return EmojiSearchSingleManPresenter(mContext, this)
    }

    fun setEmojiData(emojiData: EmojiNotificationBean?)
    {
        this.emojiData = emojiData
    }

    override fun onResume()
    {
        super.onResume()

    }


    override fun onPause()
    {
        super.onPause()

    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        //注册event
        EventBus.getDefault().register(this)
    }

    override fun onDestroy()
    {
        super.onDestroy()
        //取消event监听
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The helper is closed as soon as the id is read. The id is kept as a String because
        // generateExpressAtlas takes it in that form.
        val realmHelper = RealmHelper()
        val peopleImage: PeopleImage = realmHelper.lastPeopleImage
        val imageId = peopleImage.imageId
        realmHelper.close()
        selfImageID = imageId.toString() + ""

        initTopRv()
        initBottomRv()

        refreshLayout.setOnRefreshListener(object : OnRefreshListener
        {
            override fun onRefresh(refreshLayout: RefreshLayout)
            {
                // Hides the end-of-list text and shows the load-more footer again, undoing
                // loadMoreEnd. It then reruns the presenter's current keyword with id 0.
                bottom_text.visibility = View.GONE
                newrefreshLayout.visibility = View.VISIBLE
                presenter.requestSingleEmojiList(presenter.keyWord, 0)
            }
        })


        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener
        {
            override fun onLoadMore(refreshLayout: RefreshLayout)
            {
                // The presenter tracks paging. Its non-forced result ends this spinner in
                // requestSingleEmojiListSuccess, and loadMoreEnd is called when nothing is left.
                presenter.loadSingleMoreEmojiList()
            }
        })


    }


    private fun initTopRv()
    {
        // Span count 3 matches the GridLayoutManager below, so the gaps line up with the columns.
        val decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        rv_emoji_list.addItemDecoration(decoration)
        val manager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        rv_emoji_list.layoutManager = manager
        emojiListAdapter = BudEmojiListAdapter(ArrayList())
        emojiListAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener
        {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int)
            {
                // Ignores clicks on a position past the end of the data list.
                if (position < adapter.data.size)
                {
                    val itemBean = adapter.data[position] as Emoji.EmojiListBean
                    // The atlas is matched from expressArrayList, so the result depends on this
                    // item's download and generation having finished.
                    val sCaptureItem = ExpressManager.selectExpreBeanByListBean(itemBean, expressArrayList, 0)
                    saveEmojiToLocal(sCaptureItem)
                    if (Constant.DEBUG)
                    {
                        ToastUtils.showShort(sCaptureItem.name + " " + sCaptureItem.resultName)
                    }
                }
            }
        }

        emojiListAdapter?.setHasStableIds(true)
        rv_emoji_list.adapter = emojiListAdapter
    }

    // Same setup as initTopRv, for the random-emoji grid. Clicks here use the same atlas lookup
    // and share path.
    private fun initBottomRv()
    {
        val decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)
        rv_guest_like.addItemDecoration(decoration)
        val manager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        rv_guest_like.layoutManager = manager
        guessLikeAdapter = BudEmojiListAdapter(ArrayList())
        guessLikeAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener
        {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int)
            {
                if (position < adapter.data.size)
                {
                    val itemBean = adapter.data[position] as Emoji.EmojiListBean
                    val sCaptureItem = ExpressManager.selectExpreBeanByListBean(itemBean, expressArrayList, 0)
                    saveEmojiToLocal(sCaptureItem)
                    if (Constant.DEBUG)
                    {
                        ToastUtils.showShort(sCaptureItem.name + " " + sCaptureItem.resultName)
                    }
                }
            }
        }

        guessLikeAdapter?.setHasStableIds(true)
        rv_guest_like.adapter = guessLikeAdapter
    }


    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // Runs here, not in setEmojiData, so the presenter and views are ready. With
        // needShowDialog true, a keyword "cat" with emojiId 42 calls requestSingleEmojiList("cat",
        // 42) and returns. With needShowDialog false, the same keyword is sent with 0. An empty
        // keyword sends no request.
        if (emojiData != null)
        {
            if (!StringUtils.isEmpty(emojiData!!.emojiKeyword))
            {
                if (emojiData!!.needShowDialog)
                {
                    presenter.requestSingleEmojiList(emojiData!!.emojiKeyword, emojiData!!.emojiId)
                    return
                }
            }
            if (!StringUtils.isEmpty(emojiData!!.emojiKeyword))
            {
                if (!emojiData!!.needShowDialog)
                {
                    presenter.requestSingleEmojiList(emojiData!!.emojiKeyword, 0)
                }
            }
        }
    }

    private fun saveEmojiToLocal(itemBean: SpineCaptureItem)
    {
        // Only atlases marked right are shared. Otherwise the click is ignored without a message.
        if (itemBean.isRight)
        {
            // A null bitmap from the result also ends the click without a message.
            val emojiBitmap = ToolMethodManager.coverResultToBitmap(itemBean.resultName) ?: return
            try
            {
                val emojiShare = EmojiShare()
                emojiShare.name = itemBean.name
                emojiShare.bitmap = emojiBitmap
                var emojiId = 0
                // An id that is not a number, such as "abc", falls back to 0, and the share is
                // still posted.
                try
                {
                    emojiId = itemBean.id.toInt()
                } catch (e: Exception)
                {
                }
                emojiShare.id = emojiId
                emojiShare.emojiType = 1
                // EmojiSearchFragment's static type and emojiId get the same values, but only
                // after this event is posted.
                EventBus.getDefault().post(MessageEvent<EmojiShare>(null, EventbusUtils.OPEN_EMOJI_SHARE_DIALOG, emojiShare))
                EmojiSearchFragment.type = 1
                EmojiSearchFragment.emojiId = emojiId
            } catch (e: Exception)
            {
                ToastUtils.showShort("读取文件出错")
            }
        }
    }


    override fun requestSingleEmojiListSuccess(isForceUpdate: Boolean, emojiListBeans: List<Emoji.EmojiListBean>, parmModel: EmojiParamModel)
    {
        // A forced search with no results clears the grid, shows the empty view and the
        // random-emoji section, hides the refresh layout, and asks the presenter for random
        // emojis. An empty load-more page goes to the else branch and only ends the spinner.
        if (CollectionUtils.isEmpty(emojiListBeans) && isForceUpdate)
        {
            emojiListAdapter?.setNewData(ArrayList())
            ll_empty_emoji_view.visibility = View.VISIBLE
            presenter.requestRandomEmojis()
            ll_empty_emoji_view.visibility = View.VISIBLE
            ll_guest_like.visibility = View.VISIBLE
            nsv_empty.visibility = View.VISIBLE
            refreshLayout.visibility = View.GONE
        } else
        {
            ll_empty_emoji_view.visibility = View.GONE
            ll_guest_like.visibility = View.GONE
            nsv_empty.visibility = View.GONE
            refreshLayout.visibility = View.VISIBLE
            ll_empty_emoji_view.visibility = View.GONE
            // Old express files are pruned against the new list before any download starts.
            ExpressManager.deleteExpressOldFiles(emojiListBeans)
            if (isForceUpdate)
            {
                // A forced result replaces both the grid data and the cached atlases. It ends the
                // refresh, posts REFRESH_DOUBLE_PAGE with no payload, and then downloads every
                // item.
                expressArrayList.clear()
                emojiListAdapter?.setNewData(ArrayList())
                emojiListAdapter?.addData(emojiListBeans)
                refreshLayout.finishRefresh()
                EventBus.getDefault()
                    .post(MessageEvent<List<Emoji.EmojiListBean>>(null, EventbusUtils.REFRESH_DOUBLE_PAGE, null))
                downloadSingleAllFiles(emojiListBeans, false)
            } else
            {
                // A non-empty page is appended to the existing rows.
                if (emojiListBeans.isNotEmpty())
                {
                    emojiListAdapter?.addData(emojiListBeans)
                }
                refreshLayout.finishLoadMore()
                downloadSingleAllFiles(emojiListBeans, false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>)
    {
        when (event.code)
        {
            // Only an instance that is added, visible and has userVisibleHint set runs the search;
            // hidden instances ignore the event. Keyword searches start from id 0.
            EventbusUtils.SEARCH_KEYWORD -> if (isAdded && isVisible && userVisibleHint)
            {
                // The event's result must be a String; any other type makes this cast throw
                // ClassCastException.
                val keyWords = event.result as String
                presenter.requestSingleEmojiList(keyWords,0)
            }
        }
    }

    // Swaps the load-more footer for the end text; onRefresh swaps them back.
    override fun loadMoreEnd()
    {
        bottom_text.visibility = View.VISIBLE
        newrefreshLayout.visibility = View.GONE
        refreshLayout.finishLoadMoreWithNoMoreData()
    }

    // Follows the successful-search branch, but fills the random grid. expressArrayList is shared
    // with the search grid, so a forced update here empties it for both grids.
    override fun requestSingleRandomEmojiSuccess(isForceUpdate: Boolean, emojiListBeans: List<Emoji.EmojiListBean>, parmModel: EmojiParamModel?)
    {
        ExpressManager.deleteExpressOldFiles(emojiListBeans)
        if (isForceUpdate)
        {
            expressArrayList.clear()
            guessLikeAdapter?.setNewData(ArrayList())
            guessLikeAdapter?.addData(emojiListBeans)
            downloadSingleAllFiles(emojiListBeans, false)
        } else
        {
            if (emojiListBeans.isNotEmpty())
            {
                guessLikeAdapter?.addData(emojiListBeans)
            }
            downloadSingleAllFiles(emojiListBeans, false)
        }
    }

    // Downloads the given items without adding them to either grid. Their atlases get type
    // PushSingleEmoji instead of EmojiSingle.
    override fun requestOneSingleEmojiSuccess(emojiListBeans: List<Emoji.EmojiListBean>, parmModel: EmojiParamModel?)
    {
        downloadSingleAllFiles(emojiListBeans, true)
    }

    // Starts one download per item without waiting between them, and each callback captures its
    // own listBean. Failures are shown only in debug builds, and only when the message is
    // non-empty.
    private fun downloadSingleAllFiles(listBeans: List<Emoji.EmojiListBean>?, isPushOne: Boolean)
    {
        listBeans ?: return
        for (listBean in listBeans)
        {
            val signSource = listBean.signSource
            val zipName = listBean.zipName
            val expressDir = PathManager.EXPRESS_RESOURCE
            ToolMethodManager.downloadAndUnZipFile(
                mContext,
                signSource,
                expressDir,
                zipName,
                object : DownloadUnzipCallback
                {
                    override fun downloadSuccess()
                    {
                        renderEmojiItem(listBean, expressDir, isPushOne)
                    }

                    override fun downloadOrUnzipFailed(message: String)
                    {
                        if (message.isNotEmpty())
                        {
                            if (Constant.DEBUG)
                            {
                                ToastUtils.showShort(message)
                            }
                        }
                    }
                }
            )
        }
    }

    // An empty filePath skips generation. The atlas is built from the unpacked directory with
    // selfImageID, three empty strings and 0. Only a right result is cached and sent to the
    // connect interface.
    private fun renderEmojiItem(listBean: Emoji.EmojiListBean?, filePath: String, isPushOne: Boolean)
    {
        listBean ?: return
        if (filePath.isNotEmpty())
        {
            ExpressManager.generateExpressAtlas(listBean, selfImageID, "", "", "", filePath, 0, object : ExpressGenerCallback
            {
                override fun onGenerExpressAtlasSuccess(itemBean: ExpressResBean)
                {
                    if (itemBean.isRight)
                    {
                        expressArrayList.add(itemBean)
                        // The type is set after the bean is added to the list. The list holds the
                        // same object, so the cached entry carries the type too.
                        itemBean.type = if (isPushOne)
                        {
                            CaptureRenderType.PushSingleEmoji
                        } else
                        {
                            CaptureRenderType.EmojiSingle
                        }
                        emojiSearchSingleManConnectInterface?.needRender(itemBean)

                    }
                }

            })

        }
    }


}
