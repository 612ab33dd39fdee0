/*
 * A loading overlay switched by a single call. It either shows a container and starts a rotation
 * on its image, or hides the container and clears that animation.
 */
package com.lorrizo.buddy.uiLayer.core.layout.comiclist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.lorrizo.buddy.R
import com.lorrizo.buddy.uiLayer.core.utils.AnimationUtils

class ComicListLoadingLayout : RelativeLayout{

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.comic_list_loading_layout, this)
    }
    
    /**
     * INVISIBLE keeps the overlay's space in the layout, and clearAnimation stops the rotation
     * while it is hidden. Each call with true starts the rotation again through AnimationUtils.
     */
    fun setVisible(isVisible : Boolean) {
        if(isVisible){
            findViewById<RelativeLayout>(R.id.rl_comic_list_loading).visibility = View.VISIBLE
            AnimationUtils.rotateLoading(findViewById<ImageView>(R.id.iv_comic_list_loading))
        }else{
            findViewById<RelativeLayout>(R.id.rl_comic_list_loading).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_comic_list_loading).clearAnimation()
        }
    }
}
