/*
 * Centers the map on the device's own location when the my-location button is tapped. It then
 * grows the user's own marker to 1.66 times its size and shows a status card built from the
 * fragment's myWorldStatus. Nothing happens while either stored coordinate is exactly 0.0. The
 * camera move takes 5000 ms, and the follow-up steps run only if it finishes rather than being
 * canceled.
 */
package com.lorrizo.buddy.feature.map

import android.animation.ValueAnimator
import android.view.View
import com.mapbox.mapboxsdk.maps.MapboxMap

internal class MyLocationClickListener(private val fragment: MapBoxFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.myLbsInfo.latitude != 0.0 && fragment.myLbsInfo.longitude != 0.0) {
            // No zoom is passed, so animateToLocation's default zoom parameter applies.
            fragment.animateToLocation(
                fragment.myLbsInfo.latitude, fragment.myLbsInfo.longitude,
                duration = 5000,
                cancelableCallback = object : MapboxMap.CancelableCallback {
                    override fun onCancel() {
                    }

                    override fun onFinish() {

                        val animator = ValueAnimator.ofFloat(1f, 1.66f.toFloat())
                        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                            override fun onAnimationUpdate(animation: ValueAnimator?) {
                                try {
                                    val value = animation?.animatedValue as Float

                                    // If mySymbol is null, the size change is skipped, but update
                                    // is still called with it. Any exception that raises is
                                    // swallowed by the catch below.
                                    fragment.mySymbol?.run {
                                        iconSize = value
                                    }
                                    fragment.symbolManager?.update(fragment.mySymbol)
                                    // The listener detaches once the animated value exactly equals
                                    // the end value.
                                    if (value == 1.66f.toFloat()) {
                                        animator.removeUpdateListener(this)
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        })
                        animator.duration = 200
                        animator.start()

                        // A new WorldStatus is built field by field instead of passing
                        // myWorldStatus itself. Missing values become empty strings or 0, and
                        // feedBackButton is always set to 0 here.
                        var vb = WorldMapStatus.WorldStatus()
                        vb.uid = fragment.myWorldStatus?.uid ?: ""
                        vb.nick = fragment.myWorldStatus?.nick ?: ""
                        vb.headUrl = fragment.myWorldStatus?.headUrl ?: ""
                        vb.postTime = fragment.myWorldStatus?.postTime ?: ""
                        vb.feedBackButton = 0
                        vb.message = fragment.myWorldStatus?.message ?: ""
                        vb.intro = fragment.myWorldStatus?.intro ?: ""
                        vb.realLocation = fragment.myWorldStatus?.realLocation ?: 0
                        fragment.renderUserData(vb)
                    }

                })

        }
    }
}
