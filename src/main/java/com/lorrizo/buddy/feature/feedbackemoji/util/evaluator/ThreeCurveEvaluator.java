/*
 * Places a point on a cubic Bézier curve for property animation: the animator passes the fraction
 * t with the start and end points, and the two control points fixed at construction bend the path
 * between them.
 */
package com.lorrizo.buddy.feature.feedbackemoji.util.evaluator;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class ThreeCurveEvaluator implements TypeEvaluator<PointF> {

    private final PointF mControlP1;
    private final PointF mControlP2;

    public ThreeCurveEvaluator(PointF controlP1, PointF controlP2) {
        mControlP1 = controlP1;
        mControlP2 = controlP2;
    }

    @Override
    public PointF evaluate(float t, PointF p0, PointF p3) {
        PointF ret = new PointF();
        // Each coordinate is a weighted sum of the four points. At t = 0.5 the weights are 0.125,
        // 0.375, 0.375 and 0.125, so the control points pull hardest mid-way.
        ret.x = (float) Math.pow(1 - t, 3) * p0.x + (float) Math.pow(1 - t, 2) * 3 * t * mControlP1.x + (float) Math.pow(t, 2) * ((1 - t) * 3) * mControlP2.x + (float) Math.pow(t, 3) * p3.x;
        ret.y = (float) Math.pow(1 - t, 3) * p0.y + (float) Math.pow(1 - t, 2) * 3 * t * mControlP1.y + (1 - t) * 3 * t * t * mControlP2.y + (float) Math.pow(t, 3) * p3.y;
        return ret;
    }

}
