/*
 * Binds each WardrobeDIYModel to a list item showing its cover, the publisher's avatar and name, a
 * medal icon and an optional official badge, all loaded through Glide. The adapter holds one
 * selected position and a loading flag. setPostion and setIsloading change them and rebind every
 * row. convert compares each row's layout position with the stored one, so the selection frame and
 * the spinning loader appear only on that row.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.islandersworks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.userinfo.UserInfo
import com.lorrizo.buddy.logicLayer.presenter.wardrobe.models.WardrobeDIYModel
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

class IslandersworksAdapter(diyList:List<WardrobeDIYModel>): BaseQuickAdapter<WardrobeDIYModel, BaseViewHolder>(R.layout.islanders_works_item,diyList) {

    fun getPostion(): Int {
        return postion
    }

    /**
     * -1 means no row is selected, since layout positions start at 0.
     */
    private var postion:Int = -1
    /**
     * 1 makes the selected row show the rotating loader; any other value hides it.
     */
    private var isLoading:Int = 0

    fun setPostion(postion: Int,isLoading: Int) {
        this.postion = postion
        this.isLoading = isLoading
        // A full rebind is needed because the previously selected row must also clear its frame.
        notifyDataSetChanged()
    }
    fun setIsloading(isLoading: Int){
        this.isLoading = isLoading
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, diyModel: WardrobeDIYModel) {
        val ivDiyPic: ImageView = helper.getView(R.id.iv_islandersworks_diy)
        val ivAvatar: ImageView = helper.getView(R.id.iv_islandersworks_avatar)
        val tvName: TextView = helper.getView(R.id.tv_islandersworks_name)
        val ivMedal: ImageView = helper.getView(R.id.iv_islandersworks_medal)
        val ivSelectPic: ImageView = helper.getView(R.id.iv_islanderwords_select_bg)
        val diyLoading: ImageView = helper.getView(R.id.iv_islandersworks_loading)
        val ivIcon: ImageView = helper.getView(R.id.iv_islandersworks_offical_icon)

        Glide.with(mContext)
            .load(diyModel.diyCover)
            .into(ivDiyPic)
        Glide.with(mContext)
            .load(diyModel.publishInfo.headerUrl)
            .into(ivAvatar)
        tvName.text = diyModel.publishInfo.publishOwner
        Glide.with(mContext)
            .load(diyModel.icon)
            .into(ivMedal)
        //选中框设置
        val layoutPostion = helper.layoutPosition
        // Example: postion 2, isLoading 1 shows the frame and loader only on the third row. Every
        // other row hides both and clears the animation, because a recycled view may still carry
        // it.
        if(postion==layoutPostion){
            ivSelectPic.visibility = View.VISIBLE
            if(isLoading==1){
                diyLoading.visibility = View.VISIBLE
                AnimationUtils.rotateLoading(diyLoading)
            }else{
                diyLoading.visibility = View.INVISIBLE
                diyLoading.clearAnimation()
            }
        }else{
            ivSelectPic.visibility = View.INVISIBLE
            diyLoading.visibility = View.INVISIBLE
            diyLoading.clearAnimation()
        }

        //设置官方icon
        val offical: UserInfo.OfficialInfo? = diyModel.publishInfo.officialInfo
        // A null officialInfo and a null headIconUrl both become "", which hides the badge;
        // INVISIBLE keeps its layout space.
        val url = if (offical == null) "" else offical.headIconUrl ?: ""
        if (url.isNotEmpty()) {
            ivIcon.visibility = View.VISIBLE
            Glide.with(mContext)
                .load(url)
                .into(ivIcon)
        }else{
            ivIcon.visibility = View.INVISIBLE
        }
    }
}
