/*
 * Shows a paged, pull-to-refresh list of live diary entries, with the loading driven by a
 * presenter that reports back through the BudLiveDiaryView methods. onActivityCreated builds the
 * list and wires refresh to getDiary(true) and load-more to getDiary(false). It also sets up the
 * top-bar actions, requests the first page and shows a guide overlay. The presenter answers with
 * showDiariesList, setNoMoreData, showEmptyView or requestDataFailed, and each of these updates
 * the list or stops the refresh and load-more indicators. Tapping an entry downloads its image and
 * posts it on the EventBus as an emoji share.
 */
package com.lorrizo.buddy.uiLayer.view.livediary

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.RelativeGuide
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.EmojiShare
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.livediary.LiveDiary
import com.lorrizo.buddy.logicLayer.presenter.livediary.BudLiveDiaryPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.livediary.BudLiveDiaryAdapter
import com.lorrizo.buddy.uiLayer.core.adapter.livediary.LiveDiaryClickCallback
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.dialog.emoji.bean.ShareEmojiType
import com.lorrizo.buddy.uiLayer.core.layout.loading.NewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarRightIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.dialog.livediary.LiveDiaryWarningDialog
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import org.greenrobot.eventbus.EventBus

class BudLiveDiaryFragment : MvpFragment<BudLiveDiaryPresenter>(),BudLiveDiaryView{

    /**
     * Created in initRv with an empty list. Until then it is null, so the ?. calls in
     * showDiariesList do nothing.
     */
    private var budLiveDiaryAdapter: BudLiveDiaryAdapter? = null

    /**
     * Optional; the back action calls onFinish only when a host has set it.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback){
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }


    /**
     * The presenter gets this fragment as its view, so its results come back through the
     * BudLiveDiaryView overrides below.
     */
    override fun createPresenter(): BudLiveDiaryPresenter {
        return BudLiveDiaryPresenter(mContext,this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bud_live_diary
    }

    /**
     * Views are looked up through requireView each time, so this and the callbacks below need the
     * fragment's view to exist. initRv runs before the first getDiary(true) call, so the adapter
     * is ready when the presenter calls showDiariesList.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initRv()

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_live_diary).setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // Hides the end-of-list text and shows the loading footer again, undoing what
                // setNoMoreData changed before the first page reloads.
                requireView().findViewById<TextView>(R.id.bottom_text).visibility = View.GONE
                requireView().findViewById<NewRefreshLayout>(R.id.newrefreshLayout).visibility = View.VISIBLE
                presenter.getDiary(true)
            }
        })

        requireView().findViewById<SmartRefreshLayout>(R.id.srl_live_diary).setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                // false asks for the next page, which showDiariesList appends instead of replacing
                // the list.
                presenter.getDiary(false)
            }
        })

        requireView().findViewById<TopBarLayout>(R.id.tbl_live_diary).setOnLeftIconClickListener(object : TitleBarLeftIconClickListener{
            override fun onLeftIconClicked() {
                // Navigates up first and then tells the host, if one is set, that this screen is
                // finishing.
                mContext?.let { NavigationUtils.navigationUp(it) }
                fragmentConnectActivityCallback?.onFinish()
            }
        })

        requireView().findViewById<TopBarLayout>(R.id.tbl_live_diary).setRightIcon(R.mipmap.lack_btn_info)

        requireView().findViewById<TopBarLayout>(R.id.tbl_live_diary).setOnRightIconClickListener(object : TitleBarRightIconClickListener{
            override fun onRightIconClicked() {
                LiveDiaryWarningDialog.show(mContext as AppCompatActivity)
            }
        })

        // First load, marked as the first page so the reply replaces the list and ends the refresh
        // indicator.
        presenter.getDiary(true)

        showLiveDiaryNewbie()
    }



    /**
     * Vertical list whose adapter starts with an empty ArrayList; pages arrive later through
     * showDiariesList.
     */
    private fun initRv() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_live_diary).layoutManager = layoutManager
        budLiveDiaryAdapter = BudLiveDiaryAdapter(ArrayList())
        budLiveDiaryAdapter?.setLiveDiaryCallback(object : LiveDiaryClickCallback{
            // Each tap downloads the bitmap at liveUrl. An EmojiShare is built and posted only
            // when getBitmapSuccess is called, so nothing is posted without a downloaded bitmap.
            override fun onLiveDiaryClick(liveData: LiveDiary.DiaryDetail.LiveData,dateString: String) {
                val liveUrl = liveData.liveUrl
                val emojiId = liveData.emojiId
                mContext?.let {
                    BitmapDownloadUtils.getBitmapFromUrl(it,liveUrl, object : GetBitmapCallback{
                        override fun getBitmapSuccess(bitmap: Bitmap) {
                            val sendEmojiMsg = EmojiShare().apply {
                                this.bitmap = bitmap
                                this.id = emojiId
                                this.emojiType = 1
                                this.shareEmojiType = ShareEmojiType.LiveDiaryType
                                // The dateString given by the adapter for the tapped entry travels
                                // with the share as extensionParam.
                                this.extensionParam = dateString
                            }
                            // 95: live diary emoji share event
                            EventBus.getDefault().post(MessageEvent(null, EventbusUtils.OPEN_SELFIE_DIALOG, sendEmojiMsg))
                        }
                    })
                }
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_live_diary).adapter = budLiveDiaryAdapter
    }


    /**
     * With isFirstRequestData true, the list is replaced and the refresh indicator ends; with
     * false, the page is appended and load-more ends. The background image loads only for a
     * non-empty backgroundUrl, so an empty one leaves the current image in place.
     */
    override fun showDiariesList(diaryData: LiveDiary, isFirstRequestData: Boolean) {
        val list = diaryData.diaries
        if (!StringUtils.isEmpty(diaryData.backgroundUrl)) {
            mContext?.let {
                Glide.with(it).load(diaryData.backgroundUrl)
                    .placeholder(R.mipmap.lack_bg)
                    .into(requireView().findViewById<ImageView>(R.id.live_diary_bg_imageview))
            }
        }
        // Set on every response, so the adapter always holds the latest diaryData, whether the
        // page was a refresh or an append.
        budLiveDiaryAdapter?.diaryData = diaryData
        if (isFirstRequestData) {
            budLiveDiaryAdapter?.setNewData(list)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_live_diary).finishRefresh()
        }else{
            budLiveDiaryAdapter?.addData(list)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_live_diary).finishLoadMore()
        }
    }

    /**
     * Shows the end-of-list text and hides the loading footer. It also marks load-more as having
     * no more data, so further pull-ups stop asking the presenter for pages.
     */
    override fun setNoMoreData() {
        //列表加载至底部
        requireView().findViewById<TextView>(R.id.bottom_text).text = "没有库存了"
        requireView().findViewById<TextView>(R.id.bottom_text).visibility = View.VISIBLE
        requireView().findViewById<NewRefreshLayout>(R.id.newrefreshLayout).visibility = View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_live_diary).finishLoadMoreWithNoMoreData()
    }

    /**
     * Hides the whole refresh layout, list included, and shows the empty-state layout in its
     * place.
     */
    override fun showEmptyView() {
        //列表无数据
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_live_diary).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.csl_live_diary_empty_view).visibility = View.VISIBLE
    }

    /**
     * Highlights a 1×1-pixel rectangle placed heightSplit dp above the bottom of the full display,
     * which anchors the guide layout drawn below it. For example, on a 2000 px tall screen at 3x
     * density, 187 dp is 561 px, so the rectangle's top is at 1439. Because alwaysShow is false,
     * the guide under this label is shown only once.
     */
    fun showLiveDiaryNewbie() {
        val heightSplit = 187F
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels - ConvertUtils.dp2px(heightSplit)
        val topRect = RectF(0F, heightPixels.toFloat(), 1F, (heightPixels + 1).toFloat())
        NewbieGuide.with(this)
            .setLabel("budLiveDiaryFragment")
            .addGuidePage(
                GuidePage.newInstance()
                    .addHighLight(topRect, RelativeGuide(R.layout.live_diary_guide, Gravity.BOTTOM, 0))
            )
            // 是否只显示一次，默认一次
            .alwaysShow(false)
            // 设置监听
            .setOnGuideChangedListener(object : OnGuideChangedListener {
                // Both listener methods are empty, so showing or removing the guide triggers
                // nothing else here.
                override fun onShowed(controller: Controller) {
                }
                override fun onRemoved(controller: Controller) {
                }
            })
            .show()

    }


    /**
     * Ends both the refresh and load-more indicators, because the failed request may have been
     * either one.
     */
    override fun requestDataFailed(msg: String?) {
        // The spread of an empty array passes no format arguments to showShort along with msg.
        ToastUtils.showShort(msg, *emptyArray<Any>())
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_live_diary).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_live_diary).finishLoadMore()
    }
}
