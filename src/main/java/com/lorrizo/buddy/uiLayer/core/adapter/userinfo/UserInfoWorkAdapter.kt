/*
 * Binds each UserInfo.DiyListBean to a work row. The bean's url goes into the large image and its
 * icon into the small recommend image.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.userinfo

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo

class UserInfoWorkAdapter(diyLists: MutableList<UserInfo.DiyListBean>) : BaseQuickAdapter<UserInfo.DiyListBean, BaseViewHolder>(R.layout.user_info_work_item, diyLists) {


    override fun convert(helper: BaseViewHolder, diyListBean: UserInfo.DiyListBean) {
        val iv_user_info_work = helper.getView<ImageView>(R.id.iv_user_info_work)
        // The two Glide loads run independently, so either image can appear first or fail without
        // affecting the other.
        val iv_user_info_recommend = helper.getView<ImageView>(R.id.iv_user_info_recommend)
        //加载大图
        Glide.with(mContext).load(diyListBean.url).into(iv_user_info_work)
        //加载小图
        Glide.with(mContext).load(diyListBean.icon).into(iv_user_info_recommend)

    }
}
