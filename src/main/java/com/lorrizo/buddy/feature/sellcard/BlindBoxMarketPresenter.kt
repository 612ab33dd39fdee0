/*
 * Loads the blind box sale market one page at a time for a view. Between calls it keeps the
 * server's paging cookie, its end flag and the last category filter, so later pages reuse that
 * filter. Each request sends the stored cookie, and the success callback replaces it with the
 * returned one. A first request must reset the state before later pages are asked for in order.
 */
package com.lorrizo.buddy.feature.sellcard

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.bean.favorites.FavoritesTypeBean
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter

class BlindBoxMarketPresenter(context: Context?, mvpView: BlindBoxMarketView) : BasePresenter<BlindBoxMarketView>(context, mvpView) {

    /**
     * 分页请求的存留的cookie
     */
    private var cookie: String = ""

    /**
     * 是否到底了
     */
    private var isEnd: Int = 0

    /**
     *  筛选的款式集合
     */
    private val categoryDatas: MutableList<FavoritesTypeBean.CategoryData> = mutableListOf()

    /**
     * 分页请求
     */
    fun getGobalMarket(isFirstRequest:Boolean,category: Int = 0,categoryDatas: List<FavoritesTypeBean.CategoryData>? = null){
        // With no list passed and none remembered, categoryIds stays empty and no category filter
        // is sent.
        var categoryIds = ""
        // A first request drops the old cookie and end flag so that paging restarts from the top.
        if(isFirstRequest){
            cookie = ""
            isEnd = 0
        }
        // A passed list replaces the remembered filter, even when it is empty, while null keeps
        // the previous one. Example: passing ids 3 and 7 sends "3,7" now and on every later call
        // that passes null.
        if(categoryDatas != null){
            categoryIds = paramsConvert(categoryDatas)
            this.categoryDatas.clear()
            this.categoryDatas.addAll(categoryDatas)
        }else if(this.categoryDatas.isNotEmpty()){
            categoryIds = paramsConvert(this.categoryDatas)
        }
        addSubscription(apiStores.getSaleMarket(1,"",cookie,category,categoryIds),object: ApiCallback<SaleMarket>() {
            override fun onSuccess(code: Int, msg: String?, data: SaleMarket) {
                val saleList = data.saleList
                // On a later page an empty list changes nothing on screen; only a first request
                // clears the list and shows the empty view.
                if(!saleList.isNullOrEmpty()){
                    view?.renderSaleDatas(saleList.toMutableList(),isFirstRequest)
                }else if(isFirstRequest){
                    view?.clearAllSaleDatas()
                    view?.renderEmptyView()
                }
                // The cookie and end flag are stored even when the page is empty, so the next call
                // continues from the server's new position.
                cookie = data.cookie
                isEnd = data.isEnd
                if(isEnd == 1){ view?.showNoMoreData() }
            }

            override fun onFailure(code: Int, msg: String?) {
                view?.requestDataFailed(msg)
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * [category_id]后台接收的string 的方式   用逗号隔开的一串字符串  joined by ,
     */
    private fun paramsConvert(categoryDatas: List<FavoritesTypeBean.CategoryData>): String {
        // Ids are joined with commas and no trailing comma: ids 3, 7 and 9 give "3,7,9", one id
        // gives "3", and an empty list gives an empty string.
        var paramsString = ""
        categoryDatas.forEachIndexed { index, categoryData ->
            when(index == categoryDatas.size - 1) {
                true -> {
                    paramsString += "${categoryData.categoryId}"
                }
                false -> {
                    paramsString += "${categoryData.categoryId},"
                }
            }
        }
        return paramsString
    }

}
