/*
 * Renders a user's selfie items in a web view through page JavaScript. The view is set to 200dp
 * square and the person config is loaded with loadPersonConfig. Only when that call answers "true"
 * is render called, once per item, with a small JSON payload. The nested callbacks enforce that
 * order.
 */
package com.lorrizo.buddy.logicLayer.manager

import android.webkit.ValueCallback
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.lorrizo.buddy.logicLayer.bean.RenderSelfieBean
import com.lorrizo.buddy.uiLayer.core.utils.CustomWebView
import com.lorrizo.buddy.uiLayer.core.utils.DataProvider

class RenderManager {
    companion object{

        /**
         * 渲染自拍本人图
         */
        @JvmStatic
        fun renderSelfie(cwvRender: CustomWebView, renderSelfieBean: RenderSelfieBean) {

            cwvRender.layoutParams.width = ConvertUtils.dp2px(200f)
            cwvRender.layoutParams.height = ConvertUtils.dp2px(200f)
            // Changing the layoutParams fields alone does not re-measure the view, so the size
            // change needs this call.
            cwvRender.requestLayout()
            val json = renderSelfieBean.imageJson
            val selfieListBeans = renderSelfieBean.selfieListBeans
            val renderType = renderSelfieBean.renderType
            val imageJson = DataProvider.getPersionConfigWithJson(json)
            cwvRender.evaluateJavascript(
                "javascript:loadPersonConfig($imageJson)",
                object : ValueCallback<String> {
                    override fun onReceiveValue(s: String?) {
                        // The script result comes back JSON-encoded, so a true from
                        // loadPersonConfig arrives as the text "true". Any other result, including
                        // null, renders nothing.
                        if (s == "true") {
                            // Reverses the caller's list in place, so items render last to first
                            // and the list stays reversed afterwards.
                            selfieListBeans.reverse()
                            for (bean in selfieListBeans) {
                                val singleRenderData: MutableMap<String, Any> =
                                    HashMap()
                                singleRenderData["transparent"] = true
                                singleRenderData["itemId"] = bean.id
                                singleRenderData["pageType"] = "selfie"
                                singleRenderData["name"] =
                                    FileUtils.getFileNameNoExtension(bean.name)
                                singleRenderData["renderType"] = renderType
                                val renderJson = GsonUtils.toJson(singleRenderData)
                                // Render calls are issued without waiting on each other, and their
                                // results are only logged.
                                cwvRender.evaluateJavascript(
                                    "javascript:render($renderJson)",
                                    object : ValueCallback<String> {
                                        override fun onReceiveValue(s: String?) {
                                            LogUtils.d(s)
                                        }
                                    })
                            }
                        }
                    }
                })
        }
    }
}
