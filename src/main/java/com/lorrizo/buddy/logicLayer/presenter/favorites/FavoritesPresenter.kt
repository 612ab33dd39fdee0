/*
 * Loads favorite categories page by page for one fixed favorites type, using the same cookie and
 * end-flag paging as the detail presenter. A first request clears the cursor. A success passes any
 * non-null category list to the view, saves the next cookie and end flag, and calls setNoMoreData
 * when the flag equals 1.
 */
package com.lorrizo.buddy.logicLayer.presenter.favorites

import android.content.Context
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.uiLayer.view.favorites.FavoritesView

class FavoritesPresenter(context: Context?, mvpView: FavoritesView) :
    BasePresenter<FavoritesView>(context, mvpView) {

    private var cookie = ""
    private var isEnd = 0
    /**
     * Constant type code sent with every category request.
     */
    private val favoiritesType = 1


    fun getFavoritesType(isFirstRequestData: Boolean) {
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        addSubscription(apiStores.getFavoritesType(favoiritesType, cookie), object : ApiCallback<FavoritesTypeBean>() {
            override fun onSuccess(code: Int, msg: String?, data: FavoritesTypeBean) {
                val categoryList = data.categoryList
                // A null categoryList skips the view update entirely, but the cookie and end flag
                // below are still updated.
                categoryList?.run {
                    view?.run {
                        showCategoryList(categoryList, isFirstRequestData)
                    }
                }
                cookie = data.cookie
                isEnd = data.isEnd
                if (isEnd == 1) {
                    view?.run {
                        setNoMoreData()
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.run {
                    requestDataFailed(msg)
                }
            }

            override fun onFinish() {
            }
        })
    }

}
