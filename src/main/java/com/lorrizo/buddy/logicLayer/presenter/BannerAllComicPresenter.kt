/*
 * Loads caricature lists page by page for a banner comic screen and pushes the results into
 * BannerAllComicView. Paging state is the cookie and isEnd pair held in fields. A first request
 * clears them, each request sends the stored cookie, and a non-empty response replaces them with
 * the server's values. Apart from the list, each response also drives the joint button and the
 * blind box market button.
 */
package com.lorrizo.buddy.logicLayer.presenter

import android.content.Context

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.uiLayer.view.comic.BannerAllComicView

class BannerAllComicPresenter(context: Context, mvpViewBanner: BannerAllComicView) : BasePresenter<BannerAllComicView>(context, mvpViewBanner) {
    private var isEnd: Int = 0
    /**
     * Cookie from the previous page, sent back to get the next one.
     */
    private var cookie = ""

    fun getCaricatureList(typeList: String, modelId: Int, isFirstRequestData: Boolean) {

        LogUtils.d("test2 --> $typeList, $modelId")
        val paramsMap: MutableMap<String, String> = LinkedHashMap()
        // Starting over clears the paging state so the server returns the first page.
        if (isFirstRequestData) {
            cookie = ""
            isEnd = 0
        }
        paramsMap["cookie"] = cookie
        paramsMap["typeList"] = typeList
        paramsMap["modelId"] = modelId.toString()

        addSubscription(apiStores.getAllCaricature(paramsMap), object : ApiCallback<Caricature>() {
            override fun onSuccess(code: Int, msg: String?, caricature: Caricature) {
                if(caricature != null){
                    val categoryList = caricature.caricatureList
                    if (!CollectionUtils.isEmpty(categoryList)) {
                        view?.getCaricatureSuccess(isFirstRequestData, categoryList)
                        if (caricature.isEnd == 1) {
                            view?.loadMoreEnd()
                        }
                        if (caricature.isEnd == 1 && caricature.showMore == 1) {
                            view?.showOneMore(caricature.showMorePng)
                        }

                        // State advances only after a non-empty page, so an empty reply keeps the
                        // old cookie.
                        isEnd = caricature.isEnd
                        cookie = caricature.cookie
                    } else{
                        // An empty list ends loading more, on the first page and on later pages
                        // alike.
                        view?.loadMoreEnd()
                    }

                    // These buttons are updated on every response, whether or not the list was
                    // empty.
                    val activity = caricature.activity
                    // 显示合作按钮
                    view?.showJointButton(activity != null, activity)

                    // 显示盲盒市场按钮
                    view?.renderBlinkBoxMarketButton(caricature.isShowBlindboxMarket == 1)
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
