/*
 * Binds MyMaterial entries to bear_guy_receipt_my_material_item rows, showing one mipmap icon per
 * known material type and the owned quantity as text.
 */
package com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.logicLayer.bean.bearguyreceipt.MyMaterial
import com.lorrizo.buddy.uiLayer.core.adapter.bearguyreceipt.bean.MaterialType

class BearguyReceiptAdapter(myMaterialBeans: MutableList<MyMaterial>):BaseQuickAdapter<MyMaterial, BaseViewHolder>(
    R.layout.bear_guy_receipt_my_material_item,myMaterialBeans) {
    override fun convert(helper: BaseViewHolder, myMaterialBean: MyMaterial) {
        val ivBearGuyReceipt = helper.getView<ImageView>(R.id.iv_bear_guy_receipt)
        val tvBearGuyMaterial = helper.getView<TextView>(R.id.tv_bear_guy_material)
        // materialId is compared in turn with the materialType of MILK, FISH, VEGETABLE and MICE;
        // an id that matches none of them leaves whatever image the recycled view already had.
        if(myMaterialBean.materialId == MaterialType.MILK.materialType){
            ivBearGuyReceipt.setImageResource(R.mipmap.xgsh_icon_n)
        }else if (myMaterialBean.materialId == MaterialType.FISH.materialType){
            ivBearGuyReceipt.setImageResource(R.mipmap.xgsh_icon_y)
        }else if (myMaterialBean.materialId == MaterialType.VEGETABLE.materialType){
            ivBearGuyReceipt.setImageResource(R.mipmap.xgsh_icon_s)
        }else if (myMaterialBean.materialId == MaterialType.MICE.materialType){
            ivBearGuyReceipt.setImageResource(R.mipmap.xgsh_icon_m)
        }
        tvBearGuyMaterial.text = myMaterialBean.materialNum.toString()
    }

}
