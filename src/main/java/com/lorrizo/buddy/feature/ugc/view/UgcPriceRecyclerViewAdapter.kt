/*
 * Lists string options in ugc_publish_item rows and marks one of them as chosen. selectPosition
 * holds the chosen index, and every assignment to it refreshes the whole list, so convert redraws
 * the check mark on the matching row only.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R

import android.view.View

/*
* 选择发布模式
* */
class UgcPriceRecyclerViewAdapter(dataList: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.ugc_publish_item, dataList) {
  
  private var mDataList: MutableList<String> = dataList;//数据的缓存
  //记录当前选择的pos防止滑动的时候recyclerview缓存多选
  var selectPosition = 0
    set(position) {
      field = position
      notifyDataSetChanged()
    }
  
  /*
  * 作用去确定哪一个设置为选择状态
  * */
  fun setDataPosition(data: String) {
    var i = 0
    // Scans every entry. With duplicates the last equal entry wins, and with no match
    // selectPosition keeps its old value and the list is not refreshed.
    while (i++ < mDataList.size){
      if (data == mDataList[i - 1]) {
        selectPosition = i - 1;
      }
    }

  }
  
  /*
  *rv 节点加载
  * */
  override fun convert(helper: BaseViewHolder, item: String?) {
    val position = helper.layoutPosition
    val selectImage = helper.getView<ImageView>(R.id.ugcPublishItemSelected)
    val publishText = helper.getView<TextView>(R.id.ugcPublishItemText)
    val verticalLine = helper.getView<View>(R.id.ugcPriceDivider)
    publishText.text = item //设置文字
    helper.addOnClickListener(R.id.itemPublishRoot) //设置rv点击
    if (position == selectPosition) {
      selectImage.visibility = View.VISIBLE
    } else {
      selectImage.visibility = View.GONE
    }
    // The row whose text is 自定义 hides its divider line, and every other row shows it.
    if(publishText.text == "自定义"){
      verticalLine.visibility = View.INVISIBLE
    }else{
      verticalLine.visibility = View.VISIBLE
    }
  }
}
