/*
 * Fetches favorite categories one page at a time through apiStores. It keeps the server's paging
 * cursor and end flag between calls and pushes each result to CardSortView.
 */
package com.lorrizo.buddy.feature.cardsort

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class CardSortPresenter(context: Context, mvpView: CardSortView):BasePresenter<CardSortView>(context,mvpView){

    /**
     * Cursor taken from each response and sent with the next request; a first-page request resets
     * it and isEnd.
     */
    private var cookie:String = ""
    private var isEnd:Int = 0

    fun getFavoritesType(isFirstRequestData: Boolean){
        if(isFirstRequestData){
            cookie = ""
            isEnd = 0
        }
        // Results may arrive after the view is gone, which is why every view call uses ?.
        addSubscription(apiStores.getFavoritesType(2,cookie),object : ApiCallback<FavoritesTypeBean>(){
            override fun onSuccess(code: Int, msg: String?, data: FavoritesTypeBean) {
                // A non-null list, even an empty one, goes to showCategoryList; a null list only
                // stops the animations.
                data.categoryList?.let {
                    view?.showCategoryList(it,isFirstRequestData)
                } ?: view?.setRefreshLayoutDefault()
                cookie = data.cookie
                isEnd = data.isEnd
                // Checked after the list is delivered, so the last page is still shown before
                // load-more is turned off.
                if(isEnd == 1){
                    view?.setNoMoreData()
                }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {

            }

        })
    }



}
