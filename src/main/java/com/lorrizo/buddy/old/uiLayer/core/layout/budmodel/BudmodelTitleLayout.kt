/*
 * Inflates a title row with a title text plus check-all text and image views. It fills the row
 * from a BudModelTitleBean and forwards taps on the check-all text to a BudModelTitleCallback. The
 * bean and callback are set independently and in any order. Each view is looked up again with
 * findViewById on every call rather than cached.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.budmodel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.StringUtils
import com.lorrizo.buddy.base.setOnCustomClickListener

class BudmodelTitleLayout : ConstraintLayout {
    constructor(context: Context) : super(context){
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(com.lorrizo.buddy.R.layout.bud_model_title_layout, this)
    }
    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs){
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(com.lorrizo.buddy.R.layout.bud_model_title_layout, this)
    }
    fun setBudModelTitleBean(budModelTitleBean: BudModelTitleBean){
        findViewById<TextView>(com.lorrizo.buddy.R.id. tv_modellist_comic_layout_title)
            .text = budModelTitleBean.title
        // StringUtils.isEmpty treats both null and zero length as empty, so a bean left at its
        // defaults hides both check-all views.
        if(!StringUtils.isEmpty(budModelTitleBean.checkall)){
            findViewById<TextView>(com.lorrizo.buddy.R.id. tv_modellist_comic_layout_checkall).visibility = View.VISIBLE
            findViewById<ImageView>(com.lorrizo.buddy.R.id. iv_modellist_comic_layout_checkall).visibility = View.VISIBLE
            findViewById<TextView>(com.lorrizo.buddy.R.id. tv_modellist_comic_layout_checkall).text = budModelTitleBean.checkall
        }
        else{
            // INVISIBLE rather than GONE keeps the hidden views taking up their layout space.
            findViewById<TextView>(com.lorrizo.buddy.R.id. tv_modellist_comic_layout_checkall).visibility = View.INVISIBLE
            findViewById<ImageView>(com.lorrizo.buddy.R.id. iv_modellist_comic_layout_checkall).visibility = View.INVISIBLE
        }
    }

    fun setBudModelTitleCallback(budModelTitleCallback: BudModelTitleCallback){
        // Only the check-all text gets a tap handler here; the check-all image has none.
        findViewById<TextView>(com.lorrizo.buddy.R.id. tv_modellist_comic_layout_checkall).setOnCustomClickListener {
            budModelTitleCallback.onCheckallClick()
        }
    }


    class BudModelTitleBean{
        var title : String = ""
        var checkall : String = ""
    }

    interface BudModelTitleCallback{
        fun onCheckallClick()
    }

}
