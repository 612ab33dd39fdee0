/*
 * Handles taps on other users' markers in the same way as the egg listener. It stores the symbol
 * as the fragment's current human symbol and centers the camera on it at zoom 14.6. After the move
 * finishes, it enlarges the icon to 1.66 over 200 ms, raises its sort key, and shows that user's
 * status, looked up in worldStatusMap by symbol id.
 */
package com.lorrizo.buddy.feature.map

import android.animation.ValueAnimator
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener
import com.mapbox.mapboxsdk.plugins.annotation.Symbol

internal class HumanSymbolClickListener(private val fragment: MapBoxFragment) : OnSymbolClickListener {

    override fun onAnnotationClick(symbolIn: Symbol): Boolean {
        val fid = symbolIn.id
        fragment.nowHumanSymbol = symbolIn
        if (symbolIn.latLng != null) {
            fragment.animateToLocation(symbolIn.latLng.latitude, symbolIn.latLng.longitude, 14.6, cancelableCallback = object :
                MapboxMap.CancelableCallback {
                override fun onCancel() {
                }

                override fun onFinish() {
                    val animator = ValueAnimator.ofFloat(1f, 1.66f.toFloat())
                    animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(v: ValueAnimator?) {
                            try {
                                val value = v?.animatedValue as Float

                                symbolIn.run {
                                    iconSize = value
                                    // A sort key of 10 ranks the tapped marker above markers with
                                    // lower keys. The value is reassigned on every animation
                                    // frame.
                                    symbolSortKey = 10.0f
                                    fragment.symbolManager?.update(this)
                                }
                                if (value == 1.66f.toFloat()) {
                                    animator.removeUpdateListener(this)
                                }
                            } catch (e: Exception) { }
                        }
                    })

                    animator.duration = 200
                    animator.start()

                    // Rendering happens only when worldStatusMap holds an entry for the tapped id.
                    var vb = fragment.worldStatusMap.get(fid)
                    if (vb != null) {
                        fragment.renderUserData(vb)
                    }

                }

            })

        }
        // Unlike the egg listener, this returns false, leaving the click unconsumed so other click
        // listeners still receive it.
        return false
    }

}
