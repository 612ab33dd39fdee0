/*
 * Shows the cards of one favorites folder in a three-column grid, with pull-to-refresh, paging and
 * a toggle between two listing modes held in isTogether. onActivityCreated reads favoritesId and
 * favoritesName from the arguments, wires the title bar, the toolbar icons and the refresh layout,
 * then asks FavoritesDetailPresenter for the first page. The presenter answers through
 * showCollectDataList, setNoMoreData or requestDataFailed. Tapping an uncollected card offers a
 * dialog that prepares and opens its comic, while tapping a collected card opens
 * FavoritesBigPicturesActivity with the collected cards as JSON. An EventBus subscription kept
 * from onCreate to onDestroy reloads the first page after a card edit.
 */
package com.lorrizo.buddy.uiLayer.view.favorites

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.sellcard.SellCardSelectActivity
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean
import com.lorrizo.buddy.logicLayer.manager.cardcollect.CardCollectManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.PrepareComicContentCallback
import com.lorrizo.buddy.logicLayer.presenter.favorites.FavoritesDetailPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.favorites.FavoritesDetailAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageActivity
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity

import kotlinx.android.synthetic.main.fragment_favorites_detail.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * des: 收藏夹详情
 */

class FavoritesDetailFragment : MvpFragment<FavoritesDetailPresenter>(), FavoritesDetailView{

    /**
     * Set by the host through setFragmentConnectActivityCallback; the back icon calls its onFinish
     * after navigating up, and does nothing extra while it is null.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    /**
     * Stays 0 until onActivityCreated reads the "favoritesId" argument; every presenter request
     * sends it.
     */
    private var favoritesId = 0

    private var favoritesName = ""

    /**
     * Mode sent with each request; it starts at 1, which matches the selected aggregate icon set
     * in onActivityCreated, and each tap on that icon flips it between 1 and 0.
     */
    private var isTogether = 1

    /**
     * Created in initRv and set to null in onDestroyView, so later callbacks check it before use.
     */
    private var favoritesDetailAdapter:FavoritesDetailAdapter? = null


    public fun setFragmentConnectActivityCallback (fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun setLayoutResouceId(): Int {
       return R.layout.fragment_favorites_detail
    }

    override fun createPresenter(): FavoritesDetailPresenter {
        return FavoritesDetailPresenter(mContext,this)
    }


    /**
     * Setup runs here because it needs requireView(), which only works once the fragment's view
     * exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Missing arguments fall back to id 0 and an empty title.
        favoritesId = arguments?.getInt("favoritesId",0) ?: 0

        favoritesName = arguments?.getString("favoritesName","") ?: ""

        requireView().tbl_favorites_detail.setTitleText(favoritesName)

        requireView().tbl_favorites_detail.setTitleTextColor("#FFFFFF")

        requireView().tbl_favorites_detail.setLeftIcon(R.mipmap.nav_btn_back_b)

        requireView().tbl_favorites_detail.setOnLeftIconClickListener(object :TitleBarLeftIconClickListener{
            override fun onLeftIconClicked() {
                mContext?.let { NavigationUtils.navigationUp(it) }

                fragmentConnectActivityCallback?.onFinish()
            }
        })

        requireView().iv_favorites_aggregate?.let {

            it.setImageResource(R.mipmap.icon_card_aggregate_sel)

            it.setOnClickListener{

                // Both branches reset the same views and differ only in the new isTogether value;
                // from 1 a tap sets 0 and reloads with the flag true, as the refresh listener
                // does, so the grid is replaced rather than appended.
                if (isTogether == 1) {

                   isTogether = 0

                    requireView().bud_bottom_text.visibility = View.GONE

                    requireView().bud_newrefreshLayout.visibility = View.VISIBLE

                    // Clears a no-more-data state left by setNoMoreData, so paging works again in
                    // the new mode.
                    requireView().srl_favorites_detail.setNoMoreData(false)

                    presenter.getFavoirtesDatail(favoritesId,isTogether,true)

                } else {

                    isTogether = 1

                    requireView().bud_bottom_text.visibility = View.GONE

                    requireView().bud_newrefreshLayout.visibility = View.VISIBLE

                    requireView().srl_favorites_detail.setNoMoreData(false)

                    presenter.getFavoirtesDatail(favoritesId,isTogether,true)
                }
            }

        }

        requireView().iv_favorites_sell_card?.let { it ->

            it.setOnClickListener{

                // Passes the fragment's own arguments on under "bundle", so SellCardSelectActivity
                // receives the same favoritesId and favoritesName.
                mContext?.let { context ->
                   val bundle = arguments
                   val intent = Intent(context, SellCardSelectActivity::class.java)
                   intent.putExtra("bundle", bundle)
                   context.startActivity(intent)
                }
            }

        }

        initRv()

        // A refresh hides the bottom text and shows the refresh view again before asking for page
        // one; load-more below passes false so the presenter continues from the current page.
        requireView().srl_favorites_detail.setOnRefreshListener{

            requireView().bud_bottom_text.visibility = View.GONE

            requireView().bud_newrefreshLayout.visibility = View.VISIBLE

            presenter.getFavoirtesDatail(favoritesId,isTogether,true)
        }

        requireView().srl_favorites_detail.setOnLoadMoreListener{

            presenter.getFavoirtesDatail(favoritesId,isTogether,false)
        }


        // First load; when CardCollectManager reports success the first page is requested again,
        // and a failure is ignored.
        presenter.getFavoirtesDatail(favoritesId,isTogether,true)

        mContext?.let {
            CardCollectManager.handleUnUploadFavoritesCards(it,object :CardCollectManager.HandleUnUploadCardCallback {
                override fun handleUnuploadCardSuccess() {
                    presenter.getFavoirtesDatail(favoritesId,isTogether,true)
                }

                override fun handleUnuploadCardFailed(errormessage: String) {

                }
            })



        }
    }

    private fun initRv() {

        // Three columns with 10dp spacing converted to pixels; the column count must match the
        // span of 3 given to the GridLayoutManager.
        val decoration = GridSpacingItemDecoration(3, ConvertUtils.dp2px(10f), true)

        requireView().rv_favorites_detail.addItemDecoration(decoration)

        val gridLayoutManager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL,false)

        requireView().rv_favorites_detail.layoutManager = gridLayoutManager

        favoritesDetailAdapter = FavoritesDetailAdapter(ArrayList())

        favoritesDetailAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

                // Reads the tapped item from the adapter's current data; the result is null once
                // the adapter has been cleared.
                val item = if (favoritesDetailAdapter != null && favoritesDetailAdapter?.data != null) {
                    favoritesDetailAdapter?.data!![position]
                } else {
                    null
                }

                // isEmpty 1 marks an uncollected comic card, per the inline note; a null item
                // counts as 0 and takes the else branch.
                val isEmpty = item?.isEmpty ?: 0

                if (isEmpty == 1) { // 漫画卡(未收集状态)

                    val belongToComicId = item?.belongToComicId ?: 0
                    // The dialog's close icon only dismisses it, while the try button dismisses it
                    // and opens the card's comic through headToComicPage.
                    activity.let {
                        CustomDialog.show(it as AppCompatActivity, R.layout.layout_custom_collect_card) { dialog, v ->
                            //控制弹出框显示,
                            v.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.doDismiss() }

                            v.findViewById<TextView>(R.id.tv_try).setOnClickListener {
                                dialog.doDismiss()
                                headToComicPage(belongToComicId)
                            }
                        }.setCancelable(true)

                    }

                } else {

                    val bundle = Bundle()

                    val collectDatas = if (favoritesDetailAdapter != null && favoritesDetailAdapter?.data != null) {
                        favoritesDetailAdapter?.data!!
                    } else {
                        null
                    }

                    if (collectDatas != null) {
                        // The big-picture screen receives only the collected cards as Gson JSON,
                        // plus the tapped card's collectId and its collectStatus under
                        // "isSelling"; for data [A(isEmpty 0), B(isEmpty 1), C(isEmpty 0)] it gets
                        // [A, C].
                        bundle.putString("collectDatas",GsonUtils.toJson(fliterIsNotEmptyItems(collectDatas)))

                        bundle.putString("collectId",item?.collectId ?: "")
                        bundle.putInt("isSelling",item?.collectStatus ?: 0 )

                        mContext?.let {
                            val intent = Intent(it, FavoritesBigPicturesActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            it.startActivity(intent)
                        }
                    } else {
                        // Reached when the adapter has no data list to send.
                        ToastUtils.showShort("没有找到卡片数据哦")
                    }

                }
            }


        })

        requireView().rv_favorites_detail.adapter = favoritesDetailAdapter

    }

    /**
     * Works on a copy, so removing through the iterator leaves the adapter's list untouched;
     * returns the items whose isEmpty is not 1, in their original order.
     */
    fun fliterIsNotEmptyItems (collectDatas: MutableList<FavoritesDetailBean.CollectData>): List<FavoritesDetailBean.CollectData> {

        val cleanedDatas = collectDatas.toMutableList()

        val iterator = cleanedDatas.iterator()

        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isEmpty == 1) {
                iterator.remove()
            }
        }

        return cleanedDatas
    }

    /**
     * Shows the loading state, then asks PrepareComicContentManager to build the page bundle for
     * comicId. On success it hides loading and opens NewComicPageActivity when isNewcomic is true,
     * otherwise ComicPageActivity, both with the bundle under "bundle"; on failure it shows the
     * message and hides loading.
     */
    fun headToComicPage(comicId: Int) {

         showLoading()

         mContext?.let {
             PrepareComicContentManager.prepareComicContent(it,comicId,0,object :PrepareComicContentCallback{
                 override fun preparecomicContentSuccess(
                     bundle: Bundle,
                     isNewcomic: Boolean
                 ) {

                     hideLoading()

                     if (isNewcomic) {
                         val intent = Intent(mContext, NewComicPageActivity::class.java)
                         intent.putExtra("bundle", bundle)
                         it.startActivity(intent)
                     } else {
                         val intent = Intent(mContext, ComicPageActivity::class.java)
                         intent.putExtra("bundle", bundle)
                         it.startActivity(intent)
                     }
                 }


                 override fun preparecomicContentFailed(errormessage: String) {

                     ToastUtils.showShort(errormessage)
                     hideLoading()                }

             })
         }
    }

    /**
     * Called by the presenter for each page. The adapter and the aggregate icon follow the
     * isTogether value passed in, not the field. When isFirstData is true the adapter's data is
     * replaced and the refresh ends; otherwise the items are appended and the load-more ends.
     */
    override fun showCollectDataList(collectDatas: List<FavoritesDetailBean.CollectData>,isFirstData:Boolean,isTogether:Int) {

        if (favoritesDetailAdapter != null) {
            favoritesDetailAdapter?.setIsTogether(isTogether)
        }

        if (isTogether == 1) {
             requireView().iv_favorites_aggregate?.let {
                 it.setImageResource(R.mipmap.icon_card_aggregate_sel)
             }
        } else {
             requireView().iv_favorites_aggregate?.let {
                 it.setImageResource(R.mipmap.icon_card_aggregate)
             }
        }

       if (isFirstData) {
           if (favoritesDetailAdapter != null) {
               favoritesDetailAdapter?.setNewData(collectDatas)
           }
           requireView().srl_favorites_detail?.let {
               it.finishRefresh()
           }
       } else {
           if (favoritesDetailAdapter != null) {
               favoritesDetailAdapter?.addData(collectDatas)
           }
           requireView().srl_favorites_detail?.let {
               it.finishLoadMore()
           }
       }




    }

    /**
     * Swaps the refresh view for the bottom "no stock" text, ends the pending load-more and blocks
     * further paging until a mode toggle calls setNoMoreData(false).
     */
    override fun setNoMoreData() {
        requireView()?.bud_bottom_text?.setText("没有库存了")
        requireView()?.bud_bottom_text?.visibility = View.VISIBLE
        requireView()?.bud_newrefreshLayout?.visibility = View.GONE
        requireView()?.srl_favorites_detail?.finishLoadMore()
        requireView()?.srl_favorites_detail?.setNoMoreData(true)
    }

    /**
     * Ends both refresh and load-more, since the failed request may have been either kind, so
     * neither indicator keeps spinning.
     */
    override fun requestDataFailed(msg: String?) {
        requireView()?.srl_favorites_detail?.let {
            it.finishRefresh()
            it.finishLoadMore()
        }
        ToastUtils.showShort(msg)
    }

    /**
     * Releases both refresh views and drops the adapter, while favoritesId and isTogether keep
     * their values.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView()?.bud_nrl_top_view?.releaseMemory()
        requireView()?.bud_newrefreshLayout?.releaseMemory()
        favoritesDetailAdapter = null
    }

    /**
     * Registration lasts from onCreate to onDestroy, longer than the view, so onMessageEvent
     * checks that the view still exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread. On EDIT_CARD_SUCCESS it returns when there is no view,
     * otherwise it restores the refresh view and reloads the first page in the current mode; other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent<*>) {
        when (event.code) {
            EventbusUtils.EDIT_CARD_SUCCESS -> {
                val root = view ?: return

                root.bud_bottom_text.visibility = View.GONE

                root.bud_newrefreshLayout.visibility = View.VISIBLE

                presenter.getFavoirtesDatail(favoritesId,isTogether,true)

            }


        }
    }



}
