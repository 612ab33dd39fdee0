/*
 * Fetches a comic list from the remote service and, on success, opens the page for the first comic
 * in it. getPersonalMaterialComic runs the request on the IO scheduler and delivers results on the
 * main thread. It reports through GetMaterialComicCallback: the first entry's comicId on a success
 * code, the server message on any other code, or the exception message on a stream error.
 * directHeadToMaterialComic chains that lookup into PrepareComicContentManager. It then starts
 * NewComicPageActivity or ComicPageActivity with the prepared bundle, and
 * DirectHeadToMaterialComicCallback brackets the chain with loadStart followed by loadSuccess or
 * loadFailed.
 */
package com.lorrizo.buddy.logicLayer.manager.material

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lorrizo.buddy.dataLayer.http.RetrofitManager
import com.lorrizo.buddy.dataLayer.http.bean.ResponseCode
import com.lorrizo.buddy.old.logicLayer.bean.Caricature
import com.lorrizo.buddy.old.logicLayer.bean.Response
import com.lorrizo.buddy.logicLayer.manager.material.callback.GetMaterialComicCallback
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.PrepareComicContentManager
import com.lorrizo.buddy.logicLayer.manager.preparecomiccontent.callback.PrepareComicContentCallback
import com.lorrizo.buddy.uiLayer.view.comic.ComicPageActivity
import com.lorrizo.buddy.uiLayer.view.newComic.NewComicPageActivity

import java.util.HashMap

import kotlin.jvm.JvmStatic

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object MaterialComicManager {


    @JvmStatic
    fun getPersonalMaterialComic(getMaterialComicCallback: GetMaterialComicCallback){
        // The map holds the query parameters handed to getList.
        val map = HashMap<String, String>()
        map["cookie"] = ""
        map["type"] = "5"
        map["subType"] = "6"
        RetrofitManager.remoteService().getList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Response<Caricature>> {
                    override fun onCompleted() {
                        getMaterialComicCallback.getMaterialComicOnComplete()
                    }

                    override fun onError(e: Throwable) {
                        // A null exception message is passed on as an empty string, so the
                        // callback never receives null.
                        getMaterialComicCallback.getMeterialComicFailed(e.message?:"")
                    }

                    override fun onNext(caricatureResponse: Response<Caricature>) {
                        // A response counts as a success only when its result equals
                        // ResponseCode.SUCCESS's code. A success with null data or a null list
                        // triggers neither success nor failure; only onCompleted follows.
                        if (caricatureResponse.result == ResponseCode.SUCCESS.responseCode) {
                            val caricatureList = caricatureResponse.data?.caricatureList
                            if (caricatureList != null) {
                                // 获取当前的动漫id
                                val caricatureId:Int = caricatureList[0].comicId
                                getMaterialComicCallback.getMaterialComicSuccess(caricatureId)
                            }
                        } else {
                            getMaterialComicCallback.getMeterialComicFailed(caricatureResponse.rsmg?:"")
                        }
                    }
                })
    }


    @JvmStatic
    fun directHeadToMaterialComic(context:Context,directHeadToMaterialComicCallback: DirectHeadToMaterialComicCallback){
        // Called synchronously before the request is sent, so a loading state can show before any
        // asynchronous result arrives.
        directHeadToMaterialComicCallback.loadStart()
        getPersonalMaterialComic(object :GetMaterialComicCallback{
            // Completion is ignored here; the outcome reaches the caller only through the success
            // and failure paths.
            override fun getMaterialComicOnComplete() {

            }

            override fun getMaterialComicSuccess(materialComicId: Int) {
                PrepareComicContentManager.prepareComicContent(context,materialComicId,0,object :PrepareComicContentCallback{
                    override fun preparecomicContentSuccess(bundle: Bundle, isNewcomic: Boolean) {

                        // loadSuccess is reported before the activity is started.
                        directHeadToMaterialComicCallback.loadSuccess()
                        if (isNewcomic) {
                            // 跳转漫画页面
                            val intent = Intent(context, NewComicPageActivity::class.java)
                            // Both page activities receive the prepared bundle under the same
                            // "bundle" extra key.
                            intent.putExtra("bundle", bundle)
                            context.startActivity(intent)
                        } else {
                            // 跳转漫画页面
                            val intent = Intent(context, ComicPageActivity::class.java)
                            intent.putExtra("bundle", bundle)
                            context.startActivity(intent)
                        }
                    }

                    override fun preparecomicContentFailed(errormessage: String) {

                        directHeadToMaterialComicCallback.loadFailed(errormessage)
                    }
                })

            }

            // List failures and preparation failures both go to loadFailed, so the caller cannot
            // tell which stage failed.
            override fun getMeterialComicFailed(errormessage: String) {
                directHeadToMaterialComicCallback.loadFailed(errormessage)
            }

        })
    }


    /**
     * Progress callbacks for directHeadToMaterialComic: loadStart once at the start, then one of
     * loadSuccess or loadFailed.
     */
    interface DirectHeadToMaterialComicCallback{
        fun loadStart()
        fun loadSuccess()
        fun loadFailed(message:String)
    }



}
