/*
 * Binds DIYMapDetail entries into ugc_published_item rows that show the cover, name, map type
 * label, play or purchase count and an on-top badge. The current user's id is read once from the
 * stored token when the adapter is built, and each row compares it with the map's ownerUid to
 * decide on the badge. hasAdd picks between two modes: with it the type label is shown, and
 * without it the row at selectPosition gets a selection marker.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.database.DatabaseManager
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.ugc.data.UgcGameMap.DIYMapDetail
import com.lorrizo.buddy.old.logicLayer.manager.comic.ComicCoverManager

//展示已创建的地图
class UgcPublishedRecyclerViewAdapter(
  collectDatas: MutableList<DIYMapDetail>,
  hasAdd: Boolean
) : BaseQuickAdapter<DIYMapDetail, BaseViewHolder>(
  R.layout.ugc_published_item, collectDatas
) {
  
  //记录当前选择的pos防止滑动的时候recyclerview缓存多选
  var selectPosition = -1
  private var mHasAdd : Boolean = hasAdd
  private var mUid = ""
  
  init {
    DatabaseManager.getToken()?.let { mUid = it.userId }
  }
  override fun convert(helper: BaseViewHolder, item: DIYMapDetail?) {
    val position = helper.layoutPosition
    val mapImage = helper.getView<ImageView>(R.id.ugcPublishedItemImage)
    val mapName = helper.getView<TextView>(R.id.ugcPublishedItemText)
    val publishImage = helper.getView<ImageView>(R.id.ugcCoverChooseCard)
    val ugcItemPlayNumImage = helper.getView<ImageView>(R.id.ugcItemPlayNumImage)
    val shadow = helper.getView<ImageView>(R.id.shadow)
    val ugcItemPlayNumText = helper.getView<TextView>(R.id.ugcItemPlayNumText)
    val ugcPublishedItemIsTop = helper.getView<TextView>(R.id.tvUgcPublishedIsTop)//是否置顶
    val mapTypeName = helper.getView<TextView>(R.id.mapTypeName)
    // The text is cleared first because rows are recycled, and without this a null playingNum
    // would leave the previous item's count visible.
    ugcItemPlayNumText.text = ""
    item?.publishInfo?.playingNum?.let {
      ugcItemPlayNumText.text = toBudCommonNumString(it)
    }
    ugcItemPlayNumImage.visibility = View.VISIBLE//全部同样的图标
    // mapType 2 swaps the count icon for the purchase icon, and every other value uses the
    // play-count icon.
    if(item?.mapType == 2){
      ugcItemPlayNumImage.background = ContextCompat.getDrawable(mContext,R.mipmap.ugc_list_buy)//更换样式
    }else{
      ugcItemPlayNumImage.background = ContextCompat.getDrawable(mContext,R.mipmap.ugc_item_play_num_image)//更换样式
    }
    ugcItemPlayNumText.visibility = View.VISIBLE
    helper.addOnClickListener(R.id.itemPublishedRoot) //列表点击事件
    helper.addOnLongClickListener(R.id.itemPublishedRoot) //列表点击事件
    
    // An empty color is replaced with a random placeholder and written back into the item, so the
    // same row keeps the same color on later rebinds.
    if(item?.backgroundColor == "") item?.backgroundColor = ComicCoverManager.getRandomColorPlaceHolder()
    mapImage.setBackgroundColor(Color.parseColor(item?.backgroundColor))
    Glide.with(mContext).load(item?.pngUrl).into(mapImage)  //加载图片
    mapName.text = item?.mapName
    val isTop = item?.isTop
    val ownerUid = item?.ownerUid ?: ""
    if(isTop == 1 && mUid == ownerUid){//只有isTop等于1，并且uid相等才显示置顶，其餘状态为null时全部gone
      ugcPublishedItemIsTop.visibility = View.VISIBLE
    }else{
      ugcPublishedItemIsTop.visibility = View.GONE
    }
    mapTypeName.text = item?.mapTypeName //给地图类型写名字

    
    if(!mHasAdd){//判断是否有新建地图的加号
      // selectPosition starts at -1, so no row is marked until a caller sets it. Assigning it does
      // not refresh the list by itself.
      if (position == selectPosition) {//根据条件显示选中效果
        publishImage.visibility = View.VISIBLE
      } else {
        publishImage.visibility = View.GONE
      }
    }
    if (mHasAdd){
      mapTypeName.visibility = View.VISIBLE //有则显示类型
    }else{
      mapTypeName.visibility = View.GONE //无则隐藏类型
    }
    
    
  }
}
