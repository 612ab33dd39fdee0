/*
 * Shows a paged, two-column grid of comic and game entries fetched through
 * BannerAllComicPresenter, and sends a tap on an entry down one of several launch paths chosen by
 * its subType and categoryId. initlizeAction, run from onActivityCreated, reads the arguments,
 * wires the top bar, grid, refresh and load-more listeners, then requests the first page. The
 * presenter answers through the BannerAllComicView callbacks below. Each non-empty page triggers a
 * cover zip download per item; unzipped covers become atlases, are passed to the child
 * CaptureFragment, and its render callback redraws the list. The adapter's select position works
 * as a tap lock: a tap sets it, and launch callbacks put it back to -1.
 */
package com.lorrizo.buddy.uiLayer.view.comic

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.feature.sellcard.BlindBoxMarketActivity
import com.lorrizo.buddy.feature.ugc.view.UgcMainActivity
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureBean
import com.lorrizo.buddy.logicLayer.manager.comic.ComicCaptureManager
import com.lorrizo.buddy.logicLayer.manager.comic.ComicGenerCallback
import com.lorrizo.buddy.logicLayer.manager.comic.GameInfoRequestCallback
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.old.logicLayer.manager.game.GameResBean
import com.lorrizo.buddy.logicLayer.manager.game.GameResManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.GetComicInfoCallback
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.PrepareComicContentCallback
import com.lorrizo.buddy.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.logicLayer.presenter.BannerAllComicPresenter
import com.lorrizo.buddy.uiLayer.core.adapter.BannerAllComicAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.dialog.update.UpdateInfoDialog
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.CaptureUtils
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.gameView.GameDemoActivity
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.uiLayer.view.h5game.BudH5GameActivity
import com.lorrizo.buddy.uiLayer.view.jointdesign.JointDesignActivity
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BannerAllComicFragment : MvpFragment<BannerAllComicPresenter>(), BannerAllComicView {

  /**
   * Set to null in onDestroyView, so async callbacks that arrive later reach it through ?. and
   * change nothing.
   */
  private var adapter: BannerAllComicAdapter? = null
  /**
   * Host hook; only the back icon uses it, calling onFinish after navigating up.
   */
  private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
  /**
   * String form of the last stored people image id, read once in initlizeAction and passed into
   * every cover atlas generation.
   */
  private var selfImageID = ""

  fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
    this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
  }

  /**
   * typeList, modelId and title come from the fragment arguments; typeList and modelId are passed
   * unchanged to every presenter page request.
   */
  private var typeList = ""
  private var modelId = 0
  private var title = ""
  /**
   * Inside this class the name activity means this Caricature.Activity field, not Fragment's host
   * activity. showJointButton replaces a null value with an empty object, so the joint-design
   * click can read url directly.
   */
  private var activity: Caricature.Activity? = Caricature.Activity()

  override fun createPresenter(): BannerAllComicPresenter? {
    // Returns no presenter when mContext is not yet available.
    return mContext?.let { BannerAllComicPresenter(it, this) }
  }

  override fun requestDataFailed(msg: String?) {
    ToastUtils.showShort(msg)
  }

  override fun setLayoutResouceId(): Int {
    return R.layout.fragment_banner_all_comic
  }

  /**
   * Clearing adapter and captureComicManager turns late download, render and launch callbacks into
   * no-ops once the view is gone.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    adapter = null
    captureComicManager = null
    view?.findViewById<BudNewRefreshLayout>(R.id.bud_nrl_top_view)?.releaseMemory()
    view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.releaseMemory()
    hideLoading()
  }

  private fun initlizeAction() {
    // Looks up the child CaptureFragment before any page loads, so covers rendered later have a
    // target.
    makeupComicSpine()

    // Reset before reading arguments, so missing keys fall back to empty or zero defaults.
    typeList = ""
    modelId = 0
    title = ""
    arguments?.getString("typeList", "")?.let { typeList = it }
    arguments?.getInt("modelId",0)?.let { modelId = it }
    arguments?.getString("title", "")?.let { title = it }

    // Realm is opened only to read the image id and is closed right after.
    val realmHelper = RealmHelper()
    val peopleImage = realmHelper.lastPeopleImage
    val imageId = peopleImage.imageId
    realmHelper.close()
    selfImageID = "$imageId"

    view?.findViewById<TopBarLayout>(R.id.top_bar_all_buddyTv_comic)?.setTitleText(title)

    view?.findViewById<TopBarLayout>(R.id.top_bar_all_buddyTv_comic)?.setLeftIcon(R.mipmap.nav_btn_back)
    view?.findViewById<TopBarLayout>(R.id.top_bar_all_buddyTv_comic)?.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
      override fun onLeftIconClicked() {
        mContext?.let { NavigationUtils.navigationUp(it) }
        if (fragmentConnectActivityCallback != null) {
          fragmentConnectActivityCallback!!.onFinish()
        }
      }
    })

    // Two spans with 12dp spacing converted to pixels, matching the two-column GridLayoutManager
    // below.
    val divider = GridSpacingItemDecoration(2, ConvertUtils.dp2px(12.0f), true)
    view?.findViewById<RecyclerView>(R.id.rv_all_buddytv_comic_list)?.addItemDecoration(divider)
    val layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
    view?.findViewById<RecyclerView>(R.id.rv_all_buddytv_comic_list)?.layoutManager = layoutManager

    adapter = (BannerAllComicAdapter(ArrayList()))
    adapter?.setHasStableIds(true)
    adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
      override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Any value other than -1 means a launch is still pending, so further taps are ignored
        // until a callback resets it.
        if (adapter?.getSelectPosition() != -1) {
          return
        }
        val dataList = baseQuickAdapter.data
        // The adapter data holds only CaricatureListBean, including the one-more placeholder added
        // by showOneMore.
        val caricatureListBean = dataList[position] as Caricature.CaricatureListBean
        //是否上新，0是上新，1是未上新
        if (caricatureListBean.isStay == 0) {
          //oneMore 占位项不响应点击
          if (caricatureListBean.isOneMore == 1) {
            //do nothing
          } else {
            // Locks the list before the async request starts; each prepare method resets the lock
            // from its own callbacks.
            adapter?.setSelectPosition(position)
            // Routing table: subType 8 with categoryId 100001 opens the H5 game, subType 8 with
            // any other category prepares native game files, subType 9 opens a CC game, and every
            // other subType, such as 3, goes to the comic page.
            if (caricatureListBean.subType == 8 && caricatureListBean.categoryId == 100001) { // H5游戏
              prepareH5Game(caricatureListBean.comicId)
            } else if (caricatureListBean.subType == 8 && caricatureListBean.categoryId != 100001) { // 游戏
              prepareGameResFiles(caricatureListBean.comicId,caricatureListBean.name)
            } else if (caricatureListBean.subType == 9 ) {// CC 游戏
              prepareCCGame(caricatureListBean.comicId )
            }else{
              // The view in this scope is the tapped item view, not the fragment's view, so both
              // captures take that item's background image.
              CaptureUtils.captureComicCover(view.findViewById(R.id.iv_bg))
              CaptureUtils.captureWholeComicCover(view.findViewById(R.id.iv_bg))
              // The whole current list is passed along so the comic page gets its neighbours as
              // JSON.
              headToComicPage(caricatureListBean, dataList as List<Caricature.CaricatureListBean>)
            }
          }
        } else {
          // 下线
          if (caricatureListBean.isShowIcon == 0) {
            //都下线了，提示版本过低
            showUpdateDialog()
          } else {
            // 上线 但是没好
            showStayTunedDialog()
          }
        }
      }
    })
    view?.findViewById<RecyclerView>(R.id.rv_all_buddytv_comic_list)?.adapter = (adapter)
    view?.findViewById<RecyclerView>(R.id.rv_all_buddytv_comic_list)?.setNestedScrollingEnabled(false)
    // true marks a forced refresh: getCaricatureSuccess replaces the list rather than appending.
    presenter.getCaricatureList(typeList, modelId,true)
    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshListener(object : OnRefreshListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        // Undoes what loadMoreEnd did, hiding the end-of-list text and showing the loading footer
        // again.
        view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.GONE
        view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.VISIBLE
        presenter.getCaricatureList(typeList, modelId,true)
      }
    })

    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnLoadMoreListener(object : OnLoadMoreListener {
      override fun onLoadMore(refreshLayout: RefreshLayout) {
        // false asks for the next page, which getCaricatureSuccess appends.
        presenter.getCaricatureList(typeList, modelId,false)
      }
    })

    view?.findViewById<TextView>(R.id.tv_top_bar_joint_create)?.setOnClickListener(object : View.OnClickListener {
      override fun onClick(p0: View?) {
        // An empty or missing url makes the button do nothing.
        val jointDesignUrl = activity?.url ?: ""
        if (jointDesignUrl.isNotEmpty()) {
          val bundle = Bundle()
          bundle.putString("jointDesignUrl", jointDesignUrl)
          mContext?.let {
            val intent = Intent(it, JointDesignActivity::class.java)
            intent.putExtra("bundle", bundle)
            it.startActivity(intent)
          }
        }
      }
    })

    view?.findViewById<TextView>(R.id.tv_top_bar_blindbox_market)?.apply {
      setOnClickListener(object : View.OnClickListener {
        override fun onClick(p0: View?) {
          mContext?.let {
            val intent = Intent(it,BlindBoxMarketActivity::class.java)
            it.startActivity(intent)
          }
        }
      })
    }
  }

  override fun onStop() {
    super.onStop()
  }

  /**
   * Used for entries that are offline and have isShowIcon 0; confirming opens the store listing.
   * mContext must be an AppCompatActivity for the cast to succeed.
   */
  fun showUpdateDialog() {
    val updateInfo = UpdateInfoDialog.UpdateInfo()
    updateInfo.bigTitle = ("更新至最新版本才能玩哦")
    updateInfo.smallTitle = ("去更新")
    mContext?.let {
      UpdateInfoDialog.show(it as AppCompatActivity, updateInfo, object : UpdateInfoDialog.UpdateInfoClickCallback {
        override fun confirmClick() {
          openAppStore()
        }

        override fun closeClick() {
        }
      })

    }
  }

  /**
   * Uses the market scheme; when no app can handle it, the ActivityNotFoundException message is
   * shown as a toast.
   */
  fun openAppStore() {
    try {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.lorrizo.buddy")))
    } catch (anfe: ActivityNotFoundException) {
      ToastUtils.showShort(anfe.message)
    }
  }

  /**
   * Used for offline entries whose isShowIcon is not 0; both buttons only close the dialog.
   */
  fun showStayTunedDialog() {
    val updateInfo = UpdateInfoDialog.UpdateInfo()
    updateInfo.bigTitle = ("上新持续进行中，敬请期待哦")
    updateInfo.smallTitle = ("我知道了")
    mContext?.let {
      UpdateInfoDialog.show(it as AppCompatActivity, updateInfo, object : UpdateInfoDialog.UpdateInfoClickCallback {
        override fun confirmClick() {

        }

        override fun closeClick() {
        }
      })

    }
  }


  /**
   * The view exists by this point, so initlizeAction can find its children.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initlizeAction()
  }

  override fun getCaricatureSuccess(isForceUpdate: Boolean, caricatureListBeanList: List<Caricature.CaricatureListBean>) {
    // An empty page still finishes refresh or load-more, and a refresh clears the list. It returns
    // before deleting files or starting downloads.
    if (caricatureListBeanList.isEmpty()) {
      if (isForceUpdate) {
        adapter?.setNewData(caricatureListBeanList)
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
      } else {
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
      }
      return
    }
    // Old cover files are removed for the incoming items before the adapter shows them and before
    // new downloads begin.
    ComicCaptureManager.deleteComicCoverOldFiles(caricatureListBeanList)
    if (isForceUpdate) {
      // A refresh restarts the capture fragment's index data so it lines up with the replaced
      // list.
      captureComicManager?.resetIndexData()
      adapter?.setNewData(caricatureListBeanList)
      view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
    } else {
      adapter?.addData(caricatureListBeanList)
      view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
    }
    // Type 0 is handed unchanged to atlas generation for every item of the page.
    downloadComicCoverAllFiles(caricatureListBeanList,0)
  }

  /**
   * Called when no further pages exist: swaps the loading footer for the bottom text and stops
   * load-more.
   */
  override fun loadMoreEnd() {
    view?.findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.VISIBLE
    view?.findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.GONE
    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMoreWithNoMoreData()
  }

  /**
   * Appends a placeholder entry straight into the adapter data and redraws everything; the click
   * handler skips entries with isOneMore 1.
   */
  override fun showOneMore(oneMoreurl: String) {
    val bodyBean = Caricature.CaricatureListBean()
    bodyBean.oneMoreUrl = oneMoreurl
    bodyBean.isOneMore = 1//只在这里用一下，显示一下one more
    adapter?.data?.add(bodyBean)
    adapter?.notifyDataSetChanged()
  }

  /**
   * Visibility uses INVISIBLE, so the button keeps its place in the top bar when hidden.
   */
  override fun showJointButton(isShow: Boolean,activity:Caricature.Activity?) {
    view?.findViewById<TextView>(R.id.tv_top_bar_joint_create)?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    if (activity == null) {
      this.activity = Caricature.Activity()
    }else {
      this.activity = activity
    }
  }

  /**
   * Same INVISIBLE rule as the joint button.
   */
  override fun renderBlinkBoxMarketButton(isShow: Boolean) {
    view?.findViewById<TextView>(R.id.tv_top_bar_blindbox_market)?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
  }

  /**
   * 通过抽象化的内容跳转到对应页面
   */
  private fun headToComicPage(caricatureListBean: Caricature.CaricatureListBean, caricatureListBeans: List<Caricature.CaricatureListBean>) {
    mContext?.let {
      // Success and failure both reset the tap lock before anything else.
      PrepareComicContentManager.prepareComicContent(it, caricatureListBean.comicId, 0, object : PrepareComicContentCallback {
        override fun preparecomicContentSuccess(bundle: Bundle, isNewcomic: Boolean) {
          adapter?.setSelectPosition(-1)
          // Both branches add the same comicList JSON; only the target activity differs.
          if (isNewcomic) {
            bundle.putString("comicList", GsonUtils.toJson(caricatureListBeans))
            val intent = Intent(it, NewComicPageActivity::class.java)
            intent.putExtra("bundle", bundle)
            it.startActivity(intent)
          } else {
            bundle.putString("comicList", GsonUtils.toJson(caricatureListBeans))
            val intent = Intent(it, ComicPageActivity::class.java)
            intent.putExtra("bundle", bundle)
            it.startActivity(intent)
          }
        }

        override fun preparecomicContentFailed(errormessage: String) {
          ToastUtils.showShort(errormessage)
          adapter?.setSelectPosition(-1)
        }
      })
      //盲盒类型为3
      if (caricatureListBean.subType == 3) {
        // subType 3 is recorded as a blind-box start, others as a comic play; the record is sent
        // as soon as the request starts, not after success.
        MobUtils.blindBoxRecord(it, caricatureListBean.name, MobUtils.GameStartRecordEntryType.LIST)
      } else {
        MobUtils.comicPlayRecord(it, caricatureListBean.name, MobUtils.GameStartRecordEntryType.LIST)
      }
    }
  }

  /**
   * Fetches the entry's info and opens BudH5GameActivity with resourceUrl under the key h5GameUrl;
   * an empty url shows a toast instead.
   */
  private fun prepareH5Game(comicId:Int) {
    PrepareComicContentManager.getComicInfo(comicId,0,object :GetComicInfoCallback{
      override fun getComicInfoSuccess(caricatureInfo: CaricatureInfo) {
        adapter?.setSelectPosition(-1)
        val resourceUrl = caricatureInfo.resourceUrl
        if (!StringUtils.isEmpty(resourceUrl)) {
          val bundle = Bundle()
          bundle.putString("h5GameUrl",resourceUrl)
          mContext?.let {
            val intent = Intent(it,BudH5GameActivity::class.java)
            intent.putExtra("bundle",bundle)
            it.startActivity(intent)
          }
        }else {
          ToastUtils.showShort("resourceUrl为空")
        }
      }

      override fun getComicInfoFailed(errormessage: String) {
        adapter?.setSelectPosition(-1)
        ToastUtils.showShort(errormessage)
      }
    })

  }

  /**
   * 准备游戏的环境资源，然后跳转到游戏页面开始游戏
   * @param comicId
   */
  private fun prepareGameResFiles(comicId:Int,gameName:String) {
    // Without a context no request is made and the lock is released at once.
    if (mContext != null) {
      GameResManager.prepareGameData(mContext!!,comicId,object :GameInfoRequestCallback{
        override fun onGameInfoRequestSuccess(gameResBean: GameResBean) {
          adapter?.setSelectPosition(-1)
          // The lock is released first; the isAdded check stops startActivity from running on a
          // fragment that is no longer attached.
          if (!isAdded) {
            return
          }
          val intent = Intent(context, GameDemoActivity::class.java)
          intent.putExtra(GameResBean.gameInfoKey, gameResBean)
          startActivity(intent)
        }
        override fun onGameInfoRequestFailed(message: String?) {
          adapter?.setSelectPosition(-1)
          // Failure messages are shown only in debug builds.
          if (!message.isNullOrEmpty() && Constant.DEBUG) {
            ToastUtils.showShort(message)
          }
        }
      })
    }else {
      adapter?.setSelectPosition(-1)
    }
    //游戏开始记录
    mContext?.let {
      MobUtils.gameStartRecord(it,gameName,MobUtils.GameStartRecordEntryType.LIST)
    }
  }

  /**
   * 准备CC 游戏
   */
  private fun prepareCCGame(comicid:Int) {
    // Opens a CC game through PushManager once the entry's info arrives; a null creatorSource only
    // releases the lock.
    PrepareComicContentManager.getComicInfo(comicid,0,object :GetComicInfoCallback{
      override fun getComicInfoSuccess(caricatureInfo: CaricatureInfo) {
        val creatorSource = caricatureInfo.creatorSource
        if (creatorSource != null) {
          // categoryId 101000 marks a UGC entry: it is opened in download-only mode, and on
          // success UgcMainActivity is started with the info as JSON.
          val isDownloadOnly = caricatureInfo.categoryId == 101000
          val gameInfo = PushManager.GameInfo().apply {
            gameId = caricatureInfo.id
            categoryId = caricatureInfo.categoryId
          }
          mContext?.let {
            PushManager.openCCGame(it,creatorSource,gameInfo,isDownloadOnly,object : PushManager.OpenCCGameCallback{
              override fun onSuccess() {
                //如果是UGC
                if (caricatureInfo.categoryId == 101000) {
                  val intent = Intent(it,UgcMainActivity::class.java)
                  intent.putExtra("caricatureInfo", GsonUtils.toJson(caricatureInfo))
                  it.startActivity(intent)
                }
                // Released after the optional UGC launch, in both the UGC and non-UGC cases.
                adapter?.setSelectPosition(-1)
              }

              override fun onFailed(messsage: String) {
                adapter?.setSelectPosition(-1)
              }
            })
          }
        } else {
          adapter?.setSelectPosition(-1)
        }
      }

      override fun getComicInfoFailed(errormessage: String) {
        adapter?.setSelectPosition(-1)
      }
    })
  }
  /**
   * Registered in onCreate and unregistered in onDestroy, so the subscription spans the fragment's
   * lifetime, not its view's.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    EventBus.getDefault().register(this)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: MessageEvent<*>) {
    event.code
  }

  /**
   * Redraws the whole list so newly rendered covers appear.
   */
  private fun updateListUI() {
    adapter?.notifyDataSetChanged()
  }

  /**
   * Starts one independent download and unzip per item into COMIC_COVER_RESOURCE, using
   * coverZipName as the file name; each success renders only that item, and failures are shown
   * only in debug builds.
   */
  private fun downloadComicCoverAllFiles(caricatureListBeans: List<Caricature.CaricatureListBean>,type:Int) {
    for (item in caricatureListBeans) {
      //先下载文件
      val allFileName = item.coverZipName
      val allLocalSavePath = PathManager.COMIC_COVER_RESOURCE
      ToolMethodManager.downloadAndUnZipFile(mContext, item.cover, allLocalSavePath, allFileName, object :DownloadUnzipCallback{
        override fun downloadSuccess() {
          renderComicCoverItem(item,allLocalSavePath,type)
        }
        override fun downloadOrUnzipFailed(message: String) {
          if (message.isNotEmpty() && Constant.DEBUG) {
            ToastUtils.showShort(message)
          }
        }
      })
    }
  }

  /**
   * Child CaptureFragment declared in this fragment's layout; stays null when the layout has none,
   * and then cover renders are skipped.
   */
  private var captureComicManager: CaptureFragment? = null
  private fun makeupComicSpine() {
    // Looked up through childFragmentManager because the capture fragment is nested inside this
    // one.
    captureComicManager = childFragmentManager.findFragmentById(R.id.capture_banner_all_comic_fragment) as CaptureFragment?
    if (captureComicManager != null) {

      // Prefix for frames produced by this screen.
      captureComicManager?.updateFramePrefix("BannerAllComicFragment")
      captureComicManager?.setCaptureSpineCallback(object : CaptureSpineCallback {
        override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
          // Only items tagged BannerAllComic, the tag renderComicCoverItem sets, trigger a list
          // redraw.
          if (captureItem.type == CaptureRenderType.BannerAllComic) {

            updateListUI()
          }

        }

        override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {
        }

      })

    }
  }

  /**
   * Does nothing for a null item or an empty save path.
   */
  private fun renderComicCoverItem(listBean: Caricature.CaricatureListBean?, filePath:String, type:Int) {
    if (listBean == null || filePath.isEmpty()) {
      return
    }
    //通过下载的zip包，解压出来的文件夹名字就是这个了
    val unzipFilePathName = FileUtils.getFileNameNoExtension(listBean.coverZipName)
    //生成精灵和图集
    ComicCaptureManager.generateComicCoverExpressAtlas(unzipFilePathName,listBean.version,selfImageID,"", "", filePath, type,object : ComicGenerCallback{
      override fun onGenerComicAtlasSuccess(itemBean: ComicCaptureBean) {
        if (captureComicManager != null) {
          // Only results with isRight set are tagged and sent for rendering; others are dropped
          // with no callback.
          if (itemBean.isRight) {
            itemBean.type = CaptureRenderType.BannerAllComic
            captureComicManager?.updateCaptureItem(itemBean as SpineCaptureItem)
          }
        }
      }
    })
  }

}
