/*
 * Shows an end-of-content page whose cover image, blurred background and button label depend on an
 * integer argument. With the default value 0, both the back arrow and the main button navigate up.
 * With any other value, the main button parses a JSON string argument into model data and hands
 * its skip type and skip data to PushManager. Loading is shown and hidden around that handling,
 * and update or stay-tuned outcomes produce a toast. An empty JSON string falls back to navigating
 * up.
 */
package com.lorrizo.buddy.uiLayer.view.noMorePage

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lorrizo.buddy.R
import com.lorrizo.buddy.old.logicLayer.bean.budmodel.ModelList
import com.lorrizo.buddy.logicLayer.manager.push.PushManager
import com.lorrizo.buddy.logicLayer.presenter.NoMorePagePresenter
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils
import com.lorrizo.buddy.uiLayer.view.MvpFragment
import jp.wasabeef.glide.transformations.BlurTransformation


class NoMorePageFragment : MvpFragment<NoMorePagePresenter>(), NoMorePageView  {

    /**
     * Only 0 means navigate up; every other value, not just 1, takes the push branch of the button
     * handler.
     */
    private var isFromPushLogic = 0  //0:直接返回  1:推送逻辑

    /**
     * JSON for a ModelData object, read from the arguments; an empty string makes the button
     * navigate up instead of dispatching a push.
     */
    private var checkAllData = ""


    /**
     * Shows the failure message as a short toast.
     */
    override fun requestDataFailed(msg: String?) {
        ToastUtils.showShort(msg)
    }

    override fun createPresenter(): NoMorePagePresenter {
        return NoMorePagePresenter(mContext, this)
    }

    override fun setLayoutResouceId(): Int {
        return R.layout.fragment_no_more_page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Arguments are read here rather than in onViewCreated; a missing bundle or missing key
        // gives 0 and an empty string.
        isFromPushLogic = arguments?.getInt("isFromPushLogic", 0) ?: 0
        checkAllData = arguments?.getString("checkAllData", "") ?: ""

        // One drawable feeds both image views, so the sharp cover and the blurred background
        // always show the same picture.
        val nextPageDrawable =
            if (isFromPushLogic == 0) R.mipmap.last_issue else R.mipmap.comic_next_default_t
        //加载图片
        Glide.with(this)
            .load(nextPageDrawable)
            .into(requireView().findViewById<ImageView>(R.id.iv_next_cover))

        // Blur radius 25 with sampling 3, per the transformation's constructor.
        Glide.with(this).load(nextPageDrawable)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 3))).into(
                requireView().findViewById<ImageView>(R.id.iv_blur_bg)
            )

        val watchText = if (isFromPushLogic == 0) "玩玩更多" else "去看看"
        requireView().findViewById<TextView>(R.id.tv_watch).text = watchText

        // The back arrow ignores the mode and always navigates up; if mContext is null the click
        // does nothing.
        requireView().findViewById<ImageView>(R.id.iv_back_forward).setOnClickListener {
            mContext?.let { it1 -> NavigationUtils.navigationUp(it1) }
        }

        requireView().findViewById<TextView>(R.id.tv_watch).setOnClickListener {
            mContext?.let {
                if (isFromPushLogic == 0) {
                    NavigationUtils.navigationUp(it)
                } else {
                    if (checkAllData.isNotEmpty()) {
                        val modelInfoBean =
                            GsonUtils.fromJson(
                                checkAllData,
                                ModelList.ModelShowInfo.ModelData::class.java
                            )
                        // Only skipType and skipData are copied into the bean that PushManager
                        // receives.
                        val placeSourceBean = PushManager.ModelDataAllBean()
                        placeSourceBean.data = modelInfoBean.skipData
                        placeSourceBean.type = modelInfoBean.skipType

                        // The two nulls fill the optional parameters; the callback's start and
                        // completed hooks bracket the loading indicator.
                        PushManager.npcHandlePush(it,placeSourceBean,null,null, object :
                            PushManager.NPCHandleCallback {
                            override fun npcHandleStart() {
                                showLoading()
                            }

                            override fun npcHandleCompleted() {
                                hideLoading()
                            }

                            override fun npcNeedUpdate() {
                                ToastUtils.showShort("更新至最新版本才能玩哦")
                            }

                            override fun npcNeedStayTuned() {
                                ToastUtils.showShort("敬请期待")
                            }
                        })
                    }else{
                        NavigationUtils.navigationUp(it)
                    }
                }
            }
        }


    }
}
