/*
 * Subclasses UnityPlayer so any SurfaceView it adds sits in normal window z-order rather than
 * above the window.
 */
package com.lorrizo.buddy.feature.ugc.view

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.view.SurfaceView
import android.view.View
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer

@SuppressLint("ViewConstructor")
class BaseUnityPlayer(contextWrapper: ContextWrapper, timerLifecycleEvents: IUnityPlayerLifecycleEvents) :
    UnityPlayer(contextWrapper,timerLifecycleEvents){

    override fun addView(child: View) {
        if (child is SurfaceView) {
            // Both flags are reset before super.addView, so the surface is attached with them
            // already cleared.
            child.setZOrderOnTop(false)
            child.setZOrderMediaOverlay(false)
        }
        super.addView(child)
    }
}
