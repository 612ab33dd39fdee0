/*
 * Shows a set of favorite cards in a swipeable pager, opening on one chosen card, and lets the
 * user share or delete the card on screen. onActivityCreated reads the fragment arguments and
 * fills collectdatas. It then calls initViewPager2, which gives that list to the adapter and picks
 * the first page. A page-change callback keeps selectPosition on the visible page, so the share
 * and delete handlers act on that card. Sharing downloads the card's bitmap and opens ShareLayout;
 * deleting asks for confirmation and calls the presenter, whose deleteFavoritesSuccess closes the
 * screen.
 */
package com.lorrizo.buddy.uiLayer.view.favorites

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.kongzue.dialog.v3.CustomDialog
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.favorites.FavoritesBigPicturePresenter
import com.lorrizo.buddy.uiLayer.core.adapter.favorites.FavoritesBigPicturesAdapter
import com.lorrizo.buddy.uiLayer.core.common.FragmentConnectActivityCallback
import com.lorrizo.buddy.uiLayer.core.dialog.general.GeneralAskingDialog
import com.lorrizo.buddy.uiLayer.core.dialog.general.bean.GeneralAskingBean
import com.lorrizo.buddy.uiLayer.core.dialog.general.callback.GeneralAskingCallback
import com.lorrizo.buddy.uiLayer.core.layout.share.ShareLayout
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.BitmapDownloadUtils
import com.lorrizo.buddy.uiLayer.core.utils.bitmap.callback.GetBitmapCallback
import com.lorrizo.buddy.uiLayer.listener.share.OnShareCallBack
import com.lorrizo.buddy.uiLayer.listener.share.QQOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.WeChatOpenListener
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * Implements FavoritesBigPicturesView so the presenter built in createPresenter can report delete
 * results and failures back to this fragment.
 */
class FavoritesBigPicturesFragment : MvpFragment<FavoritesBigPicturePresenter>(), FavoritesBigPicturesView {

    /**
     * Created in initViewPager2 and null before that, so the click handlers read it through safe
     * calls and fall back to an empty string.
     */
    var favoritesBigPicturesAdapter: FavoritesBigPicturesAdapter? = null

    /**
     * Optional host hook; its onFinish is called whenever this screen closes, both from the close
     * button and after a successful delete.
     */
    private var fragmentConnectActivityCallback: FragmentConnectActivityCallback? = null
    /**
     * Index of the card on screen: set to the matching card in initViewPager2, then kept current
     * by onPageSelected, and read by the share and delete handlers.
     */
    var selectPosition = 0
    private val collectdatas: MutableList<FavoritesDetailBean.CollectData> = mutableListOf()
    /**
     * collectId of the card to open on; stays empty when the argument is missing, which then
     * matches no card.
     */
    private var collectId = ""


    fun setFragmentConnectActivityCallback(fragmentConnectActivityCallback: FragmentConnectActivityCallback){
        this.fragmentConnectActivityCallback = fragmentConnectActivityCallback
    }

    override fun createPresenter(): FavoritesBigPicturePresenter = FavoritesBigPicturePresenter(mContext, this)



    override fun setLayoutResouceId(): Int = R.layout.fragment_favorites_big_pictures


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        collectId = arguments?.getString("collectId", "") ?: ""
        val collectDatasJson = arguments?.getString("collectDatas", "") ?: ""
        // Only the value 1 hides the delete button; a missing argument becomes 0 and leaves it
        // visible.
        val isSelling = arguments?.getInt("isSelling", 0) ?: 0

        if(isSelling == 1){
            // 出售中的卡片隐藏删除按钮
            requireView().findViewById<ImageView>(R.id.iv_favorites_big_pictures_delete)?.visibility = View.INVISIBLE

        }

        // A null or empty parse result adds nothing, so collectdatas stays empty and the pager has
        // no pages.
        val collectdatasTemp: List<FavoritesDetailBean.CollectData>? = GsonUtils.fromJson(collectDatasJson, object : TypeToken<List<FavoritesDetailBean.CollectData>>(){}.type)

        if(collectdatasTemp != null && collectdatasTemp.isNotEmpty()){
            collectdatas.addAll(collectdatasTemp)
        }


        // Must come after collectdatas is filled, because initViewPager2 hands that list to the
        // adapter and searches it for the starting card.
        initViewPager2()

        /**
         * 点击返回
         * */
        requireView().findViewById<ImageView>(R.id.iv_favorites_big_pictures_close).setOnClickListener {
            mContext?.apply {
                NavigationUtils.navigationUp(this)
            }
            // After navigating up, the host is told to finish too, if a callback was set.
            fragmentConnectActivityCallback?.onFinish()
        }

        /**
         * 点击分享
         * */
        requireView().findViewById<ImageView>(R.id.iv_favorites_big_pictures_share).setOnClickListener {
            // 分享的是 当前选中的卡片
            val cardUrl = favoritesBigPicturesAdapter?.data?.get(selectPosition)?.cardUrl ?: ""
            // The loading indicator stays up until the bitmap arrives or its download fails.
            // onDestroyView also hides it if the view goes first.
            mContext?.apply {
                // Each path below balances this with hideLoading: success, failure, or
                // onDestroyView.
                showLoading()
                BitmapDownloadUtils.getBitmapFromUrl(this, cardUrl, object : GetBitmapCallback {
                    override fun getBitmapSuccess(bitmap: Bitmap) {
                        hideLoading()
                        // 显示分享布局
                        val rootView = this@FavoritesBigPicturesFragment.view ?: return
                        val shareLayout = rootView.findViewById<ShareLayout>(R.id.sharelayout_favorites_big_pictures)
                        shareLayout.showDialog("分享到岛外", bitmap, object: OnShareCallBack {
                            override fun onDownloadClick(bitmap: Bitmap) {
                                // mContext is cast to AppCompatActivity for RxPermissions; the
                                // subscriber gets true only when storage write permission is
                                // granted.
                                val rxPermissions = RxPermissions(mContext as AppCompatActivity)
                                rxPermissions
                                    .request("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .subscribe { granted ->
                                        if (granted) {
                                            mContext?.let {
                                                ShareToolsManager.saveBitmapToGallery(it, bitmap, false, true)
                                            }
                                        } else {
                                            ToastUtils.showShort("权限被拒绝")
                                        }
                                    }
                            }

                            override fun onQQClick(bitmap: Bitmap) {
                                val rxPermissions = RxPermissions(mContext as AppCompatActivity)
                                rxPermissions
                                    .request("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .subscribe { granted ->
                                        if (granted) {
                                            // Either QQ listener callback hides this indicator
                                            // again, whether the open succeeds or fails.
                                            showLoading()
                                            mContext?.let {
                                                ShareToolsManager.sharePictureToQQGoodFriend(it, bitmap, false, true, object: QQOpenListener{
                                                    override fun onQQOpenSuccess() {
                                                        hideLoading()
                                                    }

                                                    override fun onQQOpenFailure(errorMessage: String) {
                                                        hideLoading()
                                                    }

                                                })
                                            }
                                        } else {
                                            ToastUtils.showShort("权限被拒绝")
                                        }
                                    }
                            }

                            // Unlike download and QQ, this path requests no storage permission
                            // before sharing.
                            override fun onWeChatClick(bitmap: Bitmap) {
                                showLoading()
                                mContext?.let {
                                    ShareToolsManager.sharePictureToWeChatGoodFriend(it, bitmap, false, true, object: WeChatOpenListener{
                                        override fun onWeChatOpenSuccess() {
                                           hideLoading()
                                        }

                                        override fun onWeChatOpenFailure(errorMessage: String) {
                                            hideLoading()
                                        }

                                    })
                                }
                            }

                            // Hands the bitmap to the system share sheet with no permission
                            // request and no loading indicator.
                            override fun onMoreClick(bitmap: Bitmap) {
                                mContext?.let {
                                    ShareToolsManager.shareBitmapToSystem(it, bitmap, false, true)
                                }
                            }

                        })
                    }

                    // On a failed download the loading indicator is hidden and nothing else is
                    // shown.
                    override fun getBitmapFailed() {
                        hideLoading()
                    }
                })
            }
        }

        /**
         * 点击删除卡片
         * */
        requireView().findViewById<ImageView>(R.id.iv_favorites_big_pictures_delete).setOnClickListener {

            // The right button confirms the deletion; the left button does nothing here.
            val generalAskingBean = GeneralAskingBean("帮你丢掉这张卡片吗？", "", "不太舍得", "狠心丢掉")
            GeneralAskingDialog.showGenernalAskingDialog(mContext as AppCompatActivity, generalAskingBean, object : GeneralAskingCallback{
                override fun rightButtonClicked(customDialog: CustomDialog) {
                    // The id is read from the adapter at selectPosition rather than from
                    // collectId, so the card on screen is deleted even after the user has swiped.
                    val collectid = favoritesBigPicturesAdapter?.data?.get(selectPosition)?.collectId ?: ""
                    presenter.deleteFavorite(collectid)
                }

                override fun leftButtonClicked(customDialog: CustomDialog) {
                }

            })

        }

        // Only onPageSelected does any work; it keeps selectPosition on the visible page for share
        // and delete.
        requireView().findViewById<ViewPager2>(R.id.vp2_favorites_big_pictures).registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectPosition = position

            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

        })



    }



    /**
     * Builds an empty adapter first, attaches it, then loads collectdatas and scrolls to the card
     * named by collectId.
     */
    fun initViewPager2(){

        favoritesBigPicturesAdapter = FavoritesBigPicturesAdapter(mutableListOf())

        requireView().findViewById<ViewPager2>(R.id.vp2_favorites_big_pictures).apply {
            adapter = favoritesBigPicturesAdapter
        }

        favoritesBigPicturesAdapter?.setNewData(collectdatas)

        // The loop does not stop at the first match, so if ids repeat the last match wins; with no
        // match it stays 0. Example: ids a, b, c and collectId "b" give page 1.
        var currentItem = 0
        for ((index, value) in collectdatas.withIndex()) {
            if(StringUtils.equals(collectId, value.collectId)){
                currentItem = index
                selectPosition = index

            }
        }

        // false skips the scroll animation, so the pager opens directly on the chosen card.
        requireView().findViewById<ViewPager2>(R.id.vp2_favorites_big_pictures).setCurrentItem(currentItem, false)

    }

    /**
     * presenter delete favorite callback
     * */
    override fun deleteFavoritesSuccess(collectid: String) {
        // On success the screen closes the same way as the close button: navigate up, then notify
        // the host.
        ToastUtils.showShort("删除卡片成功")
        mContext?.apply {
            NavigationUtils.navigationUp(this)
        }
        fragmentConnectActivityCallback?.onFinish()
    }

    override fun requestDataFailed(msg: String?) {
        // The presenter's failure message is shown as a toast and the screen stays open.
        ToastUtils.showShort(msg)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears an indicator left by a download or share still in flight when the view goes away,
        // since its callbacks would otherwise be the only hideLoading calls.
        hideLoading()
    }


}
