/*
 * Shows a bud stall card with a random background color, the user's name, id, avatar and output
 * text from the presenter, and an emoji composited by a child CaptureFragment. When
 * presenter.getStall delivers a card through showBudStallcard, its emoji bean is downloaded and
 * unzipped, built into an atlas by ExpressManager, tagged StallCard and handed to the capture
 * fragment. The render callback then draws the result bitmap onto the card, or falls back to the
 * latest stored head image. makeupSingleSpine must run before getStall so that the callback and
 * captureSingleFragment exist when results arrive.
 */
package com.lorrizo.buddy.uiLayer.view.budstall

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.Emoji
import com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage
import com.lorrizo.buddy.logicLayer.manager.PathManager
import com.lorrizo.buddy.logicLayer.manager.capture.CaptureRenderType
import com.lorrizo.buddy.logicLayer.manager.capture.SpineCaptureItem
import com.lorrizo.buddy.logicLayer.manager.color.RandomColorManager
import com.lorrizo.buddy.logicLayer.manager.common.DownloadUnzipCallback
import com.lorrizo.buddy.logicLayer.manager.common.ToolMethodManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressGenerCallback
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager
import com.lorrizo.buddy.logicLayer.manager.express.ExpressResBean
import com.lorrizo.buddy.logicLayer.presenter.budstall.BudStallPresenter
import com.lorrizo.buddy.logicLayer.presenter.budstall.bean.BudStallCardBean
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.utils.Constant
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.listener.budcard.OnBudShareClick
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarLeftIconClickListener
import com.lorrizo.buddy.uiLayer.listener.settings.TitleBarRightIconClickListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureFragment
import com.lorrizo.buddy.uiLayer.view.capture.CaptureSpineCallback
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.fragment_bud_stall.*

class BudStallFragment : MvpFragment<BudStallPresenter>(), BudStallView {



    /**
     * bud管家卡片Activity的回调
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    /**
     * 设置bud管家卡片Activity的回调
     */
    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback) {
        // Held until the back icon is pressed; if the host never sets it, pressing back only
        // navigates up.
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }


    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_bud_stall
    }

    override fun createPresenter(): BudStallPresenter {
        // The presenter gets this fragment as its BudStallView, so showBudStallcard and
        // requestDataFailed act as its result callbacks.
        return BudStallPresenter(mContext,this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //获取并设置卡片背景色
        val randomBackgroundColor = RandomColorManager.randomBackgroundColor
        // The same random color string tints both the card and its repeating background image, so
        // they always match; Color.parseColor throws IllegalArgumentException if the string cannot
        // be parsed.
        bcr_stall_card.setBackgroundColorInt(Color.parseColor(randomBackgroundColor))

        //设置bg_repeat_card颜色
        iv_stall_card_bg.setColorFilter(Color.parseColor(randomBackgroundColor))

        // Must come before getStall: the render callback is registered here, and the stall result
        // eventually reaches captureSingleFragment.
        makeupSingleSpine()
        presenter.getStall()

        //TitleBarLeftIconClickListener
        tbl_stall_card.setOnLeftIconClickListener(object : TitleBarLeftIconClickListener {
            // Both steps run in order: navigate up first, then ask the host activity to finish.
            override fun onLeftIconClicked() {
                //1 返回上一页
                if(mContext != null){
                    NavigationUtils.navigationUp(mContext!!)
                }
                //2 finish当前容器
                if (fragmentConnectActivityCallback != null) {
                    fragmentConnectActivityCallback!!.onFinish()
                }
            }
        })

        tbl_stall_card.setRightIcon(R.mipmap.nav_btn_share)
        tbl_stall_card.setOnRightIconClickListener(object : TitleBarRightIconClickListener {
            override fun onRightIconClicked() {
                //截屏获取分享Bitmap
                val shareBitmap = ImageUtils.view2Bitmap(csl_stall_total);
                showShareLayout(shareBitmap)
            }
        })
    }


    override fun showBudStallcard(budStallCardBean: BudStallCardBean) {
        // tv_commerial_content is filled from the bean's userId field.
        tv_output_content.text = budStallCardBean.outputName
        tv_commerial_content.text = budStallCardBean.userId
        tv_stall_card_username.text = budStallCardBean.userName
        if(mContext != null){
            // Skipped when the fragment has no context, which leaves the avatar view unchanged.
            Glide.with(mContext!!).load(budStallCardBean.userImageUrl).into(iv_stall_card_profile_image)
        }

        // Wraps the optional emoji bean in a one-element list; when emojiListBean is null nothing
        // is downloaded and the card keeps whatever image it already had.
        val list = mutableListOf<Emoji.EmojiListBean>()
        budStallCardBean.emojiListBean?.apply {
            list.add(this)
            this@BudStallFragment.downloadSingleAllFiles(list)
        }


    }

    override fun requestDataFailed(msg: String?) {
            ToastUtils.showShort(msg)
    }

    // Fallback image: reads the head URL of the latest PeopleImage from Realm, downloads it
    // asynchronously and sets the bitmap on the card; does nothing without a context.
    fun loadDefaultHeadImageToBg(){
        val context = mContext
        if (context != null) {
            val realmHelper = RealmHelper()
            val last: PeopleImage = realmHelper.getLastPeopleImage()
            val headUrl = last.headUrl
            // Closed before the download starts; only headUrl is used after this point.
            realmHelper.close()


            BitmapDownloadUtils.getBitmapFromUrl(context, headUrl, object : GetBitmapCallback {
                override fun getBitmapSuccess(bitmap: Bitmap) {
                    bcr_stall_card.setImageBitmap(context, bitmap)
                }
            })
        }
    }


    /**
     * 2 Spine单人拼装合成
     */
    private var captureSingleFragment: CaptureFragment? = null;

    private fun makeupSingleSpine() {
        //获取fragment
        captureSingleFragment = childFragmentManager.findFragmentById(R.id.fcv_stall_emoji_select) as CaptureFragment?;
        //设置prefix
        captureSingleFragment?.apply {
            //设置拼装组件
            updateFramePrefix("EmojiSingleManFragment")

            //设置拼装回调
            setCaptureSpineCallback(object : CaptureSpineCallback {
                override fun onRenderSuccessCallback(captureItem: SpineCaptureItem) {
                    //1 成功回调返回，首先判断返回的类型
                    if (captureItem.type != CaptureRenderType.StallCard) {
                        return
                    }

                    //成功返回的item
                    val bitmap = ToolMethodManager.coverResultToBitmap(captureItem.resultName)
                    // A null bitmap from the result name falls back to the stored head image
                    // instead of leaving the card empty.
                    if (bitmap != null) { //bitmap解析成功
                        if (this@BudStallFragment.mContext != null) {
                            this@BudStallFragment.bcr_stall_card.setImageBitmap(this@BudStallFragment.mContext!!,bitmap)
                        }

                    } else { //默认头像
                        loadDefaultHeadImageToBg()
                    }
                }

                override fun onRenderFailedCallback(captureItem: SpineCaptureItem) {

                }
            })
        }

    }

    /**
     * 2.1 渲染展示拼装合成的Emoji
     */
    private fun renderRandomEmojiItem(listBean: Emoji.EmojiListBean?, filePath: String) {
        // Needs both a bean and a non-empty directory; otherwise nothing is rendered.
        if (listBean != null && filePath.isNotEmpty()) {
            val realmHelper = RealmHelper()
            val last: PeopleImage = realmHelper.getLastPeopleImage()
            val imageId = last.imageId
            realmHelper.close()

            // Builds the emoji atlas for the latest stored image id from the files unzipped under
            // filePath; the blank strings and 0 are passed as given.
            ExpressManager.generateExpressAtlas(listBean
                    , imageId.toString()
                    , ""
                    , ""
                    , ""
                    , filePath
                    , 0
                    , object : ExpressGenerCallback {
                override fun onGenerExpressAtlasSuccess( itemBean:ExpressResBean) {
                    // Results that fail isRight, or that arrive when the capture fragment was not
                    // found, are dropped.
                    if (itemBean.isRight() && captureSingleFragment != null) {
                        //拼装时表情展示
                        itemBean.type = CaptureRenderType.StallCard
                        captureSingleFragment !!.updateCaptureItem(itemBean)
                    }
                }
            })

        }
    }


    /*
 * 2. 下载emoji单人所有文件
 */
   private fun downloadSingleAllFiles(listBeans: List<Emoji.EmojiListBean>?) {
        // Each bean is downloaded and unzipped on its own into PathManager.EXPRESS_RESOURCE, and
        // each success triggers its own render; showBudStallcard always passes exactly one
        // element.
        if (listBeans == null) return


        for (listBean in listBeans) {
            val signSource = listBean.signSource
            val zipName = listBean.zipName
            val expressDir = PathManager.EXPRESS_RESOURCE
            ToolMethodManager.downloadAndUnZipFile(mContext, signSource, expressDir, zipName, object : DownloadUnzipCallback {
                override fun downloadSuccess() {
                    renderRandomEmojiItem(listBean, expressDir)
                }

                override fun downloadOrUnzipFailed(message: String) {
                    // Failures are silent unless Constant.DEBUG is set and the message is
                    // non-empty.
                    if (message.isNotEmpty() && Constant.DEBUG) {
                        ToastUtils.showShort(message)
                    }
                }
            })
        }
    }

    private fun showShareLayout(bitmap: Bitmap) {
        //显示分享按钮
        bcsl_stall_share_layout.showShareBudCard(bitmap, object :OnBudShareClick{
            override fun onDownloadClick(bitmap: Bitmap) {
                // Saving to the gallery first requests WRITE_EXTERNAL_STORAGE; a denial is only
                // logged, and nothing else happens.
                RxPermissions(mContext as AppCompatActivity)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { aBoolean ->
                            if (aBoolean) {
                                    this@BudStallFragment.presenter.galleryShareBitmap(bitmap)
                            } else {
                                LogUtils.d("用户拒绝权限")
                            }
                        }
            }

            override fun onQQClick(bitmap: Bitmap) {
                // Same permission gate as saving, so this share runs only after storage access is
                // granted.
                RxPermissions(mContext as AppCompatActivity)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { aBoolean ->
                            if (aBoolean) {
                                this@BudStallFragment.presenter.qqShareBitmap(bitmap)
                            } else {
                                LogUtils.d("用户拒绝权限")
                            }
                        }
            }

            override fun onWechatClick(bitmap: Bitmap) {
                // Unlike the other three targets, this one calls the presenter without requesting
                // storage permission.
                this@BudStallFragment.presenter.wechatShareBitmap(bitmap)
            }

            override fun onMoreClick(bitmap: Bitmap) {
                // Same permission gate again before the system share sheet is used.
                RxPermissions(mContext as AppCompatActivity)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { aBoolean ->
                            if (aBoolean) {
                                this@BudStallFragment.presenter.systemShareBitmap(bitmap)
                            } else {
                                LogUtils.d("用户拒绝权限")
                            }
                        }
            }
        })


    }




}
