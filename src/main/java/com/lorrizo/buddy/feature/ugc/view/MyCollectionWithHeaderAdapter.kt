/*
 * Binds each UgcCategory to a collection row showing a cover, a name and an "N个项目" count, and
 * picks the trailing icon from two adapter-wide settings. isManager and from are plain fields read
 * only inside convert. Rows that are already bound keep their old icons until they are bound again
 * after either field changes.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddy.R
import com.lorrizo.buddy.base.toBudCommonNumString
import com.lorrizo.buddy.feature.team.data.TeamSetCategoryReq

class MyCollectionWithHeaderAdapter(categorys: MutableList<TeamSetCategoryReq.UgcCategory>) : BaseQuickAdapter<TeamSetCategoryReq.UgcCategory, BaseViewHolder>(
    R.layout.my_collection_adapter_item,
    categorys
) {

    /**
     * JvmName keeps the Java accessors as getIsManager and setIsManager instead of the isManager
     * and setManager pair Kotlin generates for an is-prefixed property.
     */
    @get:JvmName("getIsManager")
    @set:JvmName("setIsManager")
    var isManager = false

    var from = ""

    var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: TeamSetCategoryReq.UgcCategory) {
        helper.run {
            val itemImage = getView<ImageView>(R.id.itemImage)
            val collectionName = getView<TextView>(R.id.collectionName)
            val collectionNum = getView<TextView>(R.id.collectionNum)
            val collectionRightIcon = getView<ImageView>(R.id.collectionRightIcon)
            val deleteCollection = getView<ImageView>(R.id.deleteCollection)


            item.run {
                if (ugcCategoryUrl.isNotEmpty()){
                    Glide.with(mContext).load(ugcCategoryUrl).into(itemImage)
                }else{
                    // An empty URL still loads through Glide, with the bundled default icon, so it
                    // replaces any cover a recycled row was showing.
                    Glide.with(mContext).load(ContextCompat.getDrawable(mContext,R.mipmap.collection_item_default_icon)).into(itemImage)

                }

                collectionName.text = ugcCategoryName
                collectionNum.text = "${mapCount.toBudCommonNumString()}个项目"

                // In manager mode the delete icon replaces the arrow and its taps are forwarded as
                // child clicks; otherwise the arrow shows only when from is exactly
                // "ProfileFragment".
                if (isManager) {
                    collectionRightIcon.visibility = View.GONE
                    deleteCollection.visibility = View.VISIBLE
                    addOnClickListener(R.id.deleteCollection)
                }else{
                    if (from == "ProfileFragment"){
                        collectionRightIcon.visibility = View.VISIBLE
                    }else{
                        collectionRightIcon.visibility = View.GONE
                    }
                    deleteCollection.visibility = View.GONE
                }
            }
            // The whole row is registered on every bind, so item taps reach the child click
            // listener next to delete taps.
            addOnClickListener(R.id.itemRoot)
        }
    }
}
