/*
 * A VideoView that fills the exact size its parent offers instead of keeping the video's aspect
 * ratio. playVideo sets the source, starts playback, turns off looping once prepared and leaves
 * errors to VideoView's default handling.
 */
package com.lorrizo.buddy.uiLayer.view.videoGuide

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.VideoView

class VedioGuideView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : VideoView(context, attributeSet, defStyle) {


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the aspect-fitted size from super with the raw spec sizes, stretching the
        // video.
        setMeasuredDimension(
            View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.getSize(
                heightMeasureSpec
            )
        )
    }


    fun playVideo(uri: Uri?) {
        // GuideFragment's catch turns this exception into an early finish.
        uri ?: throw IllegalArgumentException("Uri can not be null")
        this.setVideoURI(uri)
        this.start()
        // Preparation is asynchronous, so this listener still runs even though it is set after
        // start.
        this.setOnPreparedListener {
            it.isLooping = false
        }
        // Returning false lets VideoView show its error dialog, which fires the completion
        // listener when dismissed.
        this.setOnErrorListener { _, _, _ -> false }
    }



}
