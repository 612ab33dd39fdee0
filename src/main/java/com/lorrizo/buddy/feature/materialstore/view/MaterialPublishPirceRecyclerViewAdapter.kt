/*
 * Drives a single-choice list of price labels. mPosition holds the selected index and starts at 0,
 * so the first row is marked by default. setSelectPosition and setDataPosition change it and
 * redraw every row, and convert shows the check mark only on that row. Row taps are reported
 * through the child click listener on itemPublishRoot.
 */
package com.lorrizo.buddy.feature.materialstore.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R

class MaterialPublishPirceRecyclerViewAdapter(dataList:List<String> ) : BaseQuickAdapter<String,BaseViewHolder>(R.layout.material_publish_price_recycler_adapter_item,dataList) {
    private var mDataList: List<String>? = null

    private var mPosition = 0

    init{
        mDataList = dataList;
    }

    fun getSelectPosition(): Int {
        return mPosition
    }

    fun setSelectPosition(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }

    fun setDataPosition(data: String) {

        mDataList?.let {
            // Searches the list given to the constructor, and every match overwrites mPosition.
            // For ["1","5","5"] and "5", the last index, 2, wins; no match leaves the selection
            // unchanged.
            for (i in 0..it.size-1) {
                var price = it[i]

                if (price.equals(data)) {
                    mPosition = i
                    notifyDataSetChanged()
                }
            }

        }

    }




    override fun convert(helper: BaseViewHolder, item: String?) {
        val layoutPosition = helper.layoutPosition
        val imgSelect = helper.getView<ImageView>(R.id.ugcPublishItemSelected)
        val tvText = helper.getView<TextView>(R.id.ugcPublishItemText)
        val divider= helper.getView<View>(R.id.ugcPriceDivider)
        tvText.text = item
        helper.addOnClickListener(R.id.itemPublishRoot)
        if (layoutPosition == mPosition) {
            imgSelect.setVisibility(View.VISIBLE)
        } else {
            imgSelect.setVisibility(View.GONE)
        }

        // Both branches set the divider because rows are recycled; only the row with this literal
        // label hides it.
        if(tvText.text == "自定义"){
            divider.visibility = View.INVISIBLE
        }else{
            divider.visibility = View.VISIBLE
        }


    }






}
