/*
 * Loads a favorites group one page at a time for SellCardSelectView, using a cursor made of the
 * cookie and isEnd values returned by the server. A first request clears the cursor. Each success
 * stores the new cursor and passes the page to the view, and each failure passes the message on.
 */
package com.lorrizo.buddy.feature.sellcard

import android.content.Context

import com.blankj.utilcode.util.CollectionUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesDetailBean
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class SellCardSelectPresenter(context: Context?, mvpView: SellCardSelectView) :
    BasePresenter<SellCardSelectView>(context, mvpView) {
    /**
     * An empty cookie asks for the first page. It is replaced by the cookie returned in each
     * successful response.
     */
    private var cookie: String = ""
    private var isEnd: Int = 0
   /**
    * For example, a first call sends "" and gets back cookie C with isEnd 0. The next load-more
    * sends C, and a response with isEnd 1 tells the view that no more data is left.
    */
   fun getFavoirtesDatail(categoryId: Int, isTogether: Int, isFirstRequestData: Boolean){
       if (isFirstRequestData){
           cookie = ""
           isEnd = 0
       }
       addSubscription(
           apiStores.getFavoirtesDetail(categoryId,isTogether,cookie),object :
               ApiCallback<FavoritesDetailBean>(){
               override fun onSuccess(code: Int, msg: String?, data: FavoritesDetailBean) {
                   val collectData = data.collectList
                   // A null or empty list is turned into an empty list, so the view still ends its
                   // refresh or load indicator.
                   if (!CollectionUtils.isEmpty(collectData)){
                       view?.showCollectDataList(collectData,isFirstRequestData, isTogether)
                   }else{
                       view?.showCollectDataList(ArrayList(),isFirstRequestData, isTogether)
                   }
                   cookie = data.cookie
                   isEnd = data.isEnd
                   // The page is sent to the view before setNoMoreData, so the last page is shown
                   // before load-more is turned off.
                   if (isEnd == 1){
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
