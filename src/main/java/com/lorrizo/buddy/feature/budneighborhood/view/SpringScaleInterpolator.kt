package com.lorrizo.buddy.feature.budneighborhood.view

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

/**
 * Spring-like interpolator for "pop" scale animations: overshoots and settles at 1 with a damped
 * oscillation. factor is the spring period as a fraction of the animation (smaller is springier).
 */
class SpringScaleInterpolator(private val factor: Float) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return (2.0.pow(-10.0 * input) *
                sin((input - factor / 4) * (2 * Math.PI) / factor) + 1).toFloat()
    }
}
