/*
 * Handles taps on egg markers. It records the tapped symbol on the fragment and flies the camera
 * to it at zoom 14.6. Once that camera move finishes, it grows the icon from 1 to 1.66 over 200 ms
 * and shows the egg's details, looked up in the fragment's findItemsMap by symbol id. If the
 * camera move is canceled, both follow-up steps are skipped.
 */
package com.lorrizo.buddy.feature.map

import android.animation.ValueAnimator
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.plugins.annotation.OnSymbolClickListener
import com.mapbox.mapboxsdk.plugins.annotation.Symbol

internal class EggSymbolClickListener(private val fragment: MapBoxFragment) : OnSymbolClickListener {

    override fun onAnnotationClick(symbolIn: Symbol): Boolean {
        // The id is captured up front so the lookup after the asynchronous camera move uses the
        // tapped symbol's id.
        val fid = symbolIn.id
        fragment.nowEggSymbol = symbolIn
        if (symbolIn.latLng != null) {
            fragment.animateToLocation(symbolIn.latLng.latitude, symbolIn.latLng.longitude, 14.6, cancelableCallback = object :
                MapboxMap.CancelableCallback {
                override fun onCancel() {

                }

                override fun onFinish() {
                    val animator = ValueAnimator.ofFloat(1f, 1.66f.toFloat())
                    animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                        override fun onAnimationUpdate(animation: ValueAnimator?) {
                            try {
                                // The cast throws if the animation argument is null. The empty
                                // catch swallows that and any update failure, so a bad frame only
                                // loses that one step.
                                val value = animation?.animatedValue as Float
                                symbolIn.run {
                                    iconSize = value
                                    fragment.eggSymbolManager?.update(this)
                                }
                                // The exact float comparison matches only when the animated value
                                // reaches the end value 1.66; the listener then detaches itself.
                                if (value == 1.66f.toFloat()) {
                                    animator.removeUpdateListener(this)
                                }
                            } catch (e: Exception) { }
                        }
                    })
                    animator.duration = 200
                    animator.start()
                    // Details render only when the id has an entry in findItemsMap. Otherwise the
                    // marker still grows but no details are shown.
                    var vb = fragment.findItemsMap.get(fid)
                    if (vb != null) {
                        fragment.renderEggData(vb, fid)
                    }
                }

            })
        }
        // Returning true reports the click as consumed to the symbol manager.
        return true
    }

}
