/*
 * Inflates a loading overlay and toggles it. setVisible(true) shows the container and passes the
 * image to AnimationUtils.rotateLoading. setVisible(false) hides the container and clears any
 * animation on that same image.
 */
package com.lorrizo.buddy.old.uiLayer.core.layout.comiclist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

class ComicListLoadingLayout : RelativeLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){
        var inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(com.lorrizo.buddy.R.layout.comic_list_loading_layout, this)
    }

    fun setVisible(isVisible: Boolean) {
        if(isVisible){
            findViewById<RelativeLayout>(R.id.rl_comic_list_loading).visibility = View.VISIBLE
            var mLoadingAnim=findViewById<ImageView>(R.id.iv_comic_list_loading)
            AnimationUtils.rotateLoading(mLoadingAnim)
        }
        else{
            // INVISIBLE keeps the overlay's space, and clearAnimation stops the image's animation
            // so it does not keep running while hidden.
            findViewById<RelativeLayout>(R.id.rl_comic_list_loading).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_comic_list_loading).clearAnimation()
        }
    }


}
