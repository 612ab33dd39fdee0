/*
 * Drives the bud stall screen. getStall loads the stall from the API and merges it with the
 * locally stored last user profile into a card that the view renders. The four share methods take
 * a card bitmap that has already been rendered and hand it to WeChat, QQ, the gallery or the
 * system share sheet. Every view call goes through the nullable getView(), so when it returns null
 * the update is skipped.
 */
package com.lorrizo.buddy.logicLayer.presenter.budstall

import android.content.Context
import android.graphics.Bitmap

import com.blankj.utilcode.util.ToastUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.budstall.BudStallBean
import com.lorrizo.buddy.logicLayer.manager.share.ShareToolsManager
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.logicLayer.presenter.budstall.bean.BudStallCardBean
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper
import com.lorrizo.buddy.uiLayer.listener.share.QQOpenListener
import com.lorrizo.buddy.uiLayer.listener.share.WeChatOpenListener
import com.lorrizo.buddy.uiLayer.view.budstall.BudStallView

class BudStallPresenter(context: Context?, mvpView: BudStallView) :
    BasePresenter<BudStallView>(context, mvpView) {

    fun getStall() {
        // The only matching hideLoading is in onFinish, so that callback is what clears the
        // indicator shown here.
        getView()?.showLoading()
        addSubscription(apiStores.getStall(), object : ApiCallback<BudStallBean>() {
            override fun onSuccess(code: Int, msg: String?, budstallBean: BudStallBean) {
                val bean = BudStallCardBean()
                // The work name and emoji come from the response. The avatar URL, id and nickname
                // come from the lastPeopleImage record that RealmHelper reads, fetched once for
                // each field.
                val mRealmHelper = RealmHelper()
                bean.outputName = budstallBean.materialName
                bean.userImageUrl = mRealmHelper.lastPeopleImage.headUrl
                bean.userId = mRealmHelper.lastPeopleImage.showId
                bean.userName = mRealmHelper.lastPeopleImage.nick
                bean.emojiListBean = budstallBean.emoji
                // The card is built fully before it is handed over, so the view receives all five
                // fields at once.
                getView()?.showBudStallcard(bean)
            }

            override fun onFailure(code: Int, msg: String?) {
                getView()?.requestDataFailed(msg)
            }

            override fun onFinish() {
                getView()?.hideLoading()
            }
        })
    }


    fun wechatShareBitmap(bitmap: Bitmap) {
        // If WeChat fails to open, the manager's message appears as a short toast. Success needs
        // no extra step here.
        ShareToolsManager.sharePictureToWeChatGoodFriend(context, bitmap, false, false,
            object : WeChatOpenListener {
                override fun onWeChatOpenSuccess() {

                }

                override fun onWeChatOpenFailure(errorMessage: String) {
                    ToastUtils.showShort(errorMessage)
                }
            })
    }

    fun qqShareBitmap(bitmap: Bitmap) {
        // Mirrors the WeChat path: an open failure shows the QQ error text as a short toast.
        ShareToolsManager.sharePictureToQQGoodFriend(context, bitmap, false, false,
            object : QQOpenListener {
                override fun onQQOpenSuccess() {

                }

                override fun onQQOpenFailure(errorMessage: String) {
                    ToastUtils.showShort(errorMessage)
                }
            })
    }

    fun galleryShareBitmap(bitmap: Bitmap) {
        ShareToolsManager.saveBitmapToGallery(context, bitmap, false, false)
        ToastUtils.showShort("保存到相册成功")
    }

    fun systemShareBitmap(bmp: Bitmap) {
        ShareToolsManager.shareBitmapToSystem(context, bmp, false, false)
    }


}
