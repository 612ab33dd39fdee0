/*
 * Shows a paged three-column grid of special avatar heads, opens a detail dialog for unlocked ones
 * and an unlock-condition dialog for locked ones, and sets a chosen head as the user's avatar. The
 * presenter delivers list pages through renderSelfieList. Each item's resource is then downloaded
 * and unzipped, an atlas is generated, and the resulting SelfieBean is stored in selfArrayList and
 * queued in the child CaptureFragment. A successful render creates the head profile image and
 * refreshes the grid. selfImageId is read from Realm before any list request because it is part of
 * every saved head file name used for lookup and upload.
 */
package com.lorrizo.buddy.feature.speicalhead

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList
import com.lorrizo.buddy.logicLayer.bean.MessageEvent
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarCreateHeadCallback
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarGenerCallback
import com.lorrizo.buddy.logicLayer.manager.selfie.AvatarManager
import com.lorrizo.buddy.logicLayer.manager.selfie.SelfieBean
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.layout.loading.newrefresh.BudNewRefreshLayout
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.GridSpacingItemDecoration
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.listener.SystemShareCallback
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.lorrizo.buddy.old.util.ImageUtil
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import java.io.File
import java.io.FileInputStream
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * This is the view half of an MVP pair: the presenter fetches list pages, unlock progress and
 * uploads, then answers through the overridden SpecialHeadView methods near the end of the class.
 */
class SpecialHeadFragment: MvpFragment<SpecialHeadPresenter>(), SpecialHeadView{

    /**
     * Created in initRv, so calls made through ?. before onActivityCreated do nothing.
     */
    var specialHeadAdapter: SepcialHeadAdapter? = null
    /**
     * Empty until onActivityCreated reads the last stored people image; changeHeadUrl and
     * renderAvatarItem both put it into avatar file names, so files are looked up only for this
     * image.
     */
    private var selfImageId = ""
    /**
     * The user's progress from setUnlockInfo, shown against an item's requirements in the lock
     * dialog; it stays 0 until the presenter reports it.
     */
    private var friendNum = 0
    private var cardDay = 0
    /**
     * Filled by renderAvatarItem as atlases are generated, searched by name on render callbacks
     * and item taps, and cleared on a first-page load.
     */
    val selfArrayList = ArrayList<SelfieBean>()
    /**
     * The child fragment found in makeupSpecialHeadFragment; it renders the SelfieBeans queued by
     * renderAvatarItem.
     */
    private var captureStatusFragment: CaptureFragment? = null
    /**
     * Notified through onFinish when the top bar's left icon is tapped.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null

    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback){
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): SpecialHeadPresenter {
        return SpecialHeadPresenter(mContext, this)
    }

    /**
     * The order matters: selfImageId must be set before any file name is built, the adapter must
     * exist before data arrives, and the capture callback must be in place before items are
     * queued, so the first page is requested last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val helper = RealmHelper()
        val peopleImage = helper.lastPeopleImage
        val imageId = peopleImage.imageId
        // The image id is copied into a local before the helper is closed.
        helper.close()

        selfImageId = imageId.toString()
        initRv()
        makeupSpecialHeadFragment()

        // 管理标题栏
        val top_bar_special_head = requireView().findViewById<TopBarLayout>(R.id.top_bar_special_head)
        // The top bar is looked up defensively; without it, no back handling is installed.
        if (top_bar_special_head != null) {
            top_bar_special_head.setOnLeftIconClickListener(object: TitleBarLeftIconClickListener {
                override fun onLeftIconClicked() {
                    // The activity callback runs before navigating up, while the fragment is still
                    // attached.
                    fragmentConnectActivityCallback?.onFinish()
                    mContext?.let { NavigationUtils.navigationUp(it) }
                }
            })
        }

        // true marks a first-page request, so renderSelfieList will replace the data rather than
        // append to it.
        presenter.getSelfieList(true)
    }

    /**
     * Rebuilds the saved file name from the dialog bean's name (without extension), version and
     * selfImageId. It uploads only when both the alpha file and the profile file exist; otherwise
     * nothing happens and no message is shown. position is passed through so saveSelfAvatarSuccess
     * can mark that cell.
     */
    fun changeHeadUrl(specialHeadBean: SpecialHeadDialog.SpecialHeadBean, position: Int) {
        val alphaSelfPath = AvatarManager.makeupAvatarAlphaFalsePath()
        val profileSelfPath = AvatarManager.makeupHeadProfilePath()
        val selfNameNoEx = FileUtils.getFileNameNoExtension(specialHeadBean.name)
        val saveSelfName = AvatarManager.makeupAvatarSaveNameWithName(selfNameNoEx, specialHeadBean.version, selfImageId)
        val alphaSelfFile = File("${alphaSelfPath}/$saveSelfName")
        val profileSelfFile = File("${profileSelfPath}/$saveSelfName")
        if (FileUtils.isFileExists(alphaSelfFile) && FileUtils.isFileExists(profileSelfFile)) {
            presenter.uploadAvatarFileToAliyun(specialHeadBean.selfieId, alphaSelfFile.absolutePath, profileSelfFile.absolutePath, position)
        }
    }

    private fun initRv(){

        // 9dp of spacing across the same 3 columns as the GridLayoutManager below.
        val space = ConvertUtils.dp2px(9f)
        val itemDecoration: GridSpacingItemDecoration = GridSpacingItemDecoration(3, space, true)
        requireView().findViewById<RecyclerView>(R.id.rv_special_head)?.addItemDecoration(itemDecoration)

        val manager = GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_special_head)?.layoutManager = manager

        // Starts empty; rows arrive only through renderSelfieList.
        specialHeadAdapter = SepcialHeadAdapter(ArrayList<GetSelfieList.SelfieListBean>())

        specialHeadAdapter?.setOnItemClickListener(object: BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // position indexes the adapter's data list; the footer added below is not part of
                // that list.
                val itemBean = (specialHeadAdapter?.data as List<GetSelfieList.SelfieListBean>)[position]
                // Only unlock == 1 opens the detail dialog; any other value shows the lock dialog
                // instead.
                if (itemBean.unlock == 1){
                    // The tapped row is matched to a generated SelfieBean. If its head image is
                    // not on disk yet, getHeadBitmap returns null and the tap does nothing.
                    val selfieBean = AvatarManager.selectSelfieBeanWithListBean(itemBean, selfArrayList)
                    val headBitmap = getHeadBitmap(selfieBean)
                    if (headBitmap != null){
                        val specialHeadBean = SpecialHeadDialog.SpecialHeadBean()
                        specialHeadBean.bitmap = headBitmap
                        specialHeadBean.title = itemBean.showName
                        specialHeadBean.percentageUnlocked = itemBean.percentageUnlocked
                        specialHeadBean.name = itemBean.name
                        specialHeadBean.version = itemBean.version
                        specialHeadBean.selfieId = itemBean.id
                        SpecialHeadDialog.show(mContext as AppCompatActivity, specialHeadBean, object: SpecialHeadDialog.SpecialHeadCallback{
                            override fun onShare(specialHeadBean: SpecialHeadDialog.SpecialHeadBean) {
                                val bitmap = specialHeadBean.bitmap
                                if (bitmap != null) {
                                    systemShareBitmap(bitmap)
                                }
                            }

                            override fun onChange(specialHeadBean: SpecialHeadDialog.SpecialHeadBean) {
                                // position is the one captured from the original click, so the
                                // selection lands on the tapped cell.
                                changeHeadUrl(specialHeadBean, position)
                            }

                            override fun onClose() {

                            }
                        })
                    }
                }else{
                    val specialHeadLockBean = SpecialHeadLockDialog.SpecialHeadLockBean()
                    specialHeadLockBean.title = itemBean.showName
                    specialHeadLockBean.percentageUnlocked = itemBean.percentageUnlocked
                    // A missing unlockCondition is shown as a requirement of 0 for both counts.
                    specialHeadLockBean.needFriendNum = itemBean.unlockCondition?.friendsNum ?: 0
                    specialHeadLockBean.needCardDay = itemBean.unlockCondition?.continueOnline ?: 0
                    specialHeadLockBean.friendNum = friendNum
                    specialHeadLockBean.cardDay = cardDay
                    specialHeadLockBean.lockText = itemBean.lockText
                    SpecialHeadLockDialog.show(mContext as AppCompatActivity, specialHeadLockBean, object: SpecialHeadLockDialog.SpecialHeadLockCallback{
                        override fun onKnow(specialHeadLockBean: SpecialHeadLockDialog.SpecialHeadLockBean) {

                        }
                    })
                }
            }
        })

        // The footer is appended after all list items and is built only when a context is
        // available.
        mContext?.let { SpeicalHeadTailLayout(it) }?.let { specialHeadAdapter?.addFooterView(it) }
        requireView().findViewById<RecyclerView>(R.id.rv_special_head)?.adapter = specialHeadAdapter

        //下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_special_head)?.setOnRefreshListener {
            requireView().findViewById<TextView>(R.id.bud_bottom_text).visibility = View.GONE
            requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout).visibility = View.VISIBLE
            presenter.getSelfieList(true)
        }
        //上拉加载
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_special_head)?.setOnLoadMoreListener {
            // false requests the next page, which renderSelfieList appends.
            presenter.getSelfieList(false)
        }
    }

    /**
     * Reads resultName from the head profile directory, but only for beans whose isRight is true.
     * Heads narrower than 480 pixels are scaled to 480x480; for example, a 240-wide head becomes
     * 480x480 and a 600-wide one is left as is. Any exception while opening, decoding or scaling
     * ends in a null return.
     */
    fun getHeadBitmap(selfieBean: SelfieBean): Bitmap? {
        var headBitmap: Bitmap? = null
        if (selfieBean.isRight){
            val profileSelfPath = AvatarManager.makeupHeadProfilePath()
            val resultName = selfieBean.resultName
            val headFile = File("${profileSelfPath}/$resultName")
            if (FileUtils.isFileExists(headFile)){
                 try {
                     val fis = FileInputStream(headFile)
                     headBitmap = fis.use { BitmapFactory.decodeStream(it) }
                     if (headBitmap?.width!! < 480){
                         headBitmap = ImageUtil.zoomImg(
                             headBitmap,
                             480,
                             480)
                     }
                     if (headBitmap != null){
                         return headBitmap
                     }
                }catch (e: java.lang.Exception){
                }
            }
        }
        return null
    }

    fun systemShareBitmap(headBitmap: Bitmap){
        // The share goes through the presenter only after WRITE_EXTERNAL_STORAGE is granted; a
        // denial shows a toast and nothing is shared.
        val rxPermissions = RxPermissions(mContext as AppCompatActivity)
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(object : Consumer<Boolean?> {
                override fun accept(aBoolean: Boolean?) {
                    if (aBoolean!!) {
                        presenter.systemShare(headBitmap, object :
                            SystemShareCallback {
                            override fun systemShareSuccess() {

                            }

                            override fun systemShareFailed(errorMsg: String) {

                            }
                        })
                    }else{
                        ToastUtils.showShort("权限被拒绝")
                    }
                }
            })
    }

    // region capture 生成头像
    private fun makeupSpecialHeadFragment() {
        // Without this child fragment, no render callback is set and updateCaptureItem calls are
        // skipped.
        captureStatusFragment =
            childFragmentManager.findFragmentById(R.id.capture_special_head_fragment) as CaptureFragment?
        captureStatusFragment?.updateFramePrefix("SpecialHeadFragment")
        captureStatusFragment?.setCaptureSpineCallback(object : CaptureSpineCallback {
            override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {
            }

            override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                // Only SelfAvatar items are handled; renderAvatarItem sets that type on everything
                // it queues.
                if (captureItem.type == CaptureRenderType.SelfAvatar){
                    // The render result is matched back to its SelfieBean by name.
                    val selfieBean = searchSelfBeanByCaptureItem(captureItem)
                    renderAndSaveSuccess(selfieBean)
                }
            }
        })
    }

    /**
     * Builds the head profile image from the alpha file directory into the profile directory. On
     * success, the whole grid is redrawn so cells can show the new image; on failure nothing
     * changes.
     */
    private fun renderAndSaveSuccess(itemBean: SelfieBean) {
        if (itemBean.isRight) {
            AvatarManager.createHeadProfileImage(itemBean, AvatarManager.makeupAvatarAlphaFalsePath(), AvatarManager.makeupHeadProfilePath(), object :
                AvatarCreateHeadCallback {
                override fun onCreateHeadSuccess(captureItem: SpineCaptureItem) {
                    specialHeadAdapter?.notifyDataSetChanged()

                }

                override fun onCreateHeadFail(captureItem: SpineCaptureItem) {
                }
            })
        }
    }

    /**
     * This is a linear search that returns the first bean with a matching name. If none matches, a
     * fresh SelfieBean is returned, and renderAndSaveSuccess acts on it only if its isRight is
     * true.
     */
    private fun searchSelfBeanByCaptureItem(captureItem: SpineCaptureItem): SelfieBean {
        for (i in selfArrayList) {
            if (i.name == captureItem.name){
                return i
            }
        }
        return SelfieBean()
    }

    /**
     * A first page clears selfArrayList and replaces the adapter data, while later pages append.
     * Either way, downloads start only for the rows just received, and the matching refresh or
     * load-more animation is ended.
     */
    override fun renderSelfieList(selfieList: MutableList<GetSelfieList.SelfieListBean>, isFirstRequestData: Boolean){
        if (isFirstRequestData){
            selfArrayList.clear()
            specialHeadAdapter?.setNewData(selfieList)
            downloadSelfieAllFiles(selfieList)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_special_head)?.finishRefresh()
        }else{
            specialHeadAdapter?.addData(selfieList)
            downloadSelfieAllFiles(selfieList)
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_special_head)?.finishLoadMore()
        }
    }

    /**
     * Marks the chosen cell and broadcasts the new head URL on the default EventBus, so other
     * subscribers can update.
     */
    override fun saveSelfAvatarSuccess(position: Int, headUrl: String) {
        specialHeadAdapter?.setSelectPosition(position)
        EventBus.getDefault().post(MessageEvent(null, EventbusUtils.SET_HEADURL_SUCCESS, headUrl))
    }

    /**
     * Shows the end-of-list text in place of the loading footer and stops further load-more
     * requests until the next refresh.
     */
    override fun isEnd(dayNum: Int) {
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.text = "没有库存了"
        requireView().findViewById<TextView>(R.id.bud_bottom_text)?.visibility = View.VISIBLE
        requireView().findViewById<BudNewRefreshLayout>(R.id.bud_newrefreshLayout)?.visibility = View.GONE
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_special_head)?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Stores the progress used by the lock dialog and shows the presenter's bottom text.
     */
    override fun setUnlockInfo(friendNum: Int, cardDay: Int, bottomText: String) {
        this.friendNum = friendNum
        this.cardDay = cardDay
        requireView().findViewById<TextView>(R.id.tv_card_day)?.text = bottomText
    }

    /**
     * Each row's resource archive is downloaded and unzipped into PathManager.Avatar_RESOURCE
     * under the row's name, and every row gets its own callback. Download failures surface only in
     * debug builds, and only when the message is non-empty.
     */
    private fun downloadSelfieAllFiles(selfieListBeans: MutableList<GetSelfieList.SelfieListBean>){
        for (selfieListBean in selfieListBeans){
            val resourceUrl = selfieListBean.resourceUrl
            val name = selfieListBean.name

            // 下载动画文件
            val avatar_RESOURCE = PathManager.Avatar_RESOURCE
            ToolMethodManager.downloadAndUnZipFile(mContext, resourceUrl, avatar_RESOURCE, name,  object : DownloadUnzipCallback {
                override fun downloadSuccess() {
                    // The resource directory becomes the filePath that renderAvatarItem checks.
                    renderAvatarItem(selfieListBean, avatar_RESOURCE)
                }

                override fun downloadOrUnzipFailed(msg: String) {
                    if (msg.isNotEmpty() && Constant.DEBUG) {
                        ToastUtils.showShort(msg)
                    }
                }
            })
        }
    }

    private fun renderAvatarItem(listBean: GetSelfieList.SelfieListBean?, filePath: String?) {
        // A null row or a null or empty path is skipped, so no atlas is generated.
        if (listBean != null && filePath != null && filePath.isNotEmpty()) {
            val nameStr = FileUtils.getFileNameNoExtension(listBean.name)
            AvatarManager.generateAvatarAtlas(nameStr, listBean.id, listBean.version, selfImageId, filePath, 0, object :
                AvatarGenerCallback {
                override fun onGenerAvatarAtlasSuccess(itemBean: SelfieBean) {
                    // Only beans with isRight set are kept and rendered. The type is set before
                    // queuing so onRenderSuccessCallback recognises them.
                    if (itemBean.isRight) {
                        selfArrayList.add(itemBean)
                        itemBean.type = CaptureRenderType.SelfAvatar
                        captureStatusFragment?.updateCaptureItem(itemBean)
                    }
                }
            })
        }
    }

    /**
     * Any presenter request failure is shown as a short toast.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_special_head
    }
}
