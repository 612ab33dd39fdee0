/*
 * Saves an edited wardrobe part as a DIY result in two stages. The rendered image at filePath is
 * uploaded to OSS first. Only when the upload succeeds is the request body built and sent to
 * registerDIYResult, so a failed upload never reaches that endpoint. The body holds the part's
 * render data as a JSON string and the pixel matrix as JSON, gzipped or plain, with a version
 * flag. Loading is shown once at the start and hidden by whichever path ends the flow: upload
 * failure, or the register call's onFinish.
 */
package com.lorrizo.buddy.logicLayer.presenter.wardrobe

import android.content.Context

import com.lorrizo.buddy.dataLayer.http.ApiCallback
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeRegistModel
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils
import com.lorrizo.buddy.uiLayer.view.live.tools.GZipUtils
import com.lorrizo.buddy.uiLayer.view.wardrobe.WardrobeEditInterface
import com.lorrizo.buddy.old.uiLayer.view.wardrobe.item.PixelMatrix
import com.lorrizo.buddy.uiLayer.view.wardrobe.item.WardrobePartItem

import org.json.JSONObject

class WardrobeEditPresenter(context: Context,mvpInterface: WardrobeEditInterface): BasePresenter<WardrobeEditInterface>(context, mvpInterface) {

    /**
     * action, type, name and isNeedPublic are passed to the server unchanged, and id is sent as
     * diyId.
     */
    fun requestRegisterDIYResult(context: Context, action: Int, id: String, partItem: WardrobePartItem, type: Int, name: String, matrix: PixelMatrix, filePath: String, isNeedPublic: Int) {
        view?.showLoading()
        OSSUtils.uploadFileToOSS(context = context, path = filePath, callBack =  object : OSSUtils.OSSCallBack {
            override fun onSuccess(fileUrl: String) {
                // The thumbnail URL joins a base with the path returned by the upload, separated
                // by a slash. The base is read from the buddy.headurl.base system property, with a
                // built-in default when it is unset.
                var thumbnail = "${System.getProperty("buddy.headurl.base", "https://headurl.example")}/" + fileUrl
                var obMap = HashMap<String, Any>()
                try {
                    var renderMap = HashMap<String, Any>()
                    renderMap.put("pngUrl", thumbnail)
                    renderMap.put("stencilPngUrl", partItem.stencilPngUrl)
                    renderMap.put("desc", "")
                    renderMap.put("slotName",partItem.slotName)
                    renderMap.put("editPngUrl", partItem.editPngUrl)
                    renderMap.put("borderPngUrl", partItem.borderPngUrl)
                    // Position and size of the part, copied from partItem.config.
                    var configMap = HashMap<String, Any>()
                    configMap.put("x", partItem.config.x)
                    configMap.put("y", partItem.config.y)
                    configMap.put("w", partItem.config.w)
                    configMap.put("h", partItem.config.h)
                    renderMap.put("config", configMap)

                    // partDatas is a one-element list holding only this part.
                    var renderList = mutableListOf<HashMap<String, Any>>()
                    renderList.add(renderMap)

                    var renderData = HashMap<String, Any>()
                    renderData.put("partDatas", renderList)
                    var dataMap = HashMap<String, Any>()
                    dataMap.put("diyId", id)
                    dataMap.put("type", type)
                    dataMap.put("name", name)
                    // renderJson is sent as a serialized string, not as a nested map.
                    dataMap.put("renderJson", JSONObject(renderData).toString())
                    var diyJsonObj = matrix.toDiyJson()

                    // Prefer the gzipped payload (version 1); fall back to plain JSON (version 0)
                    var compressResult = GZipUtils.gzip(diyJsonObj)
                    if (compressResult.isNotEmpty()) {
                        dataMap.put("diyJson", compressResult)
                        dataMap.put("version", 1)
                    } else {
                        dataMap.put("diyJson", matrix.toDiyJson())
                        dataMap.put("version", 0)
                    }



                    // The request body pairs the action with the diyData map, and needPublish
                    // takes isNeedPublic.
                    obMap.put("action", action)
                    obMap.put("diyData", dataMap)
                    obMap.put("needPublish", isNeedPublic)

                } catch (ex: Exception) {

                }

                val subscription = apiStores.registerDIYResult(obMap)
                addSubscription(subscription, object : ApiCallback<WardrobeRegistModel>() {
                    override fun onSuccess(code: Int, msg: String?, model: WardrobeRegistModel) {
                        model?.let {
                            view?.requestRegisterDIYResultSuccess(it)
                        }
                    }

                    override fun onFailure(code: Int, msg: String?) {
                        view?.requestDataFailed(msg)
                    }

                    override fun onFinish() {
                        view?.hideLoading()
                    }

                })
            }

            // On upload failure the loading indicator is hidden here directly, because the
            // register call and its onFinish never run.
            override fun onFailure(message: String) {
                view?.hideLoading()
                view?.requestDataFailed(message)
            }

        })


    }



}
