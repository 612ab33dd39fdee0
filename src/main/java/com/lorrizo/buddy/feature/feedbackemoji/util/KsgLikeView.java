package com.lorrizo.buddy.feature.feedbackemoji.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorrizo.buddy.feature.feedbackemoji.util.evaluator.ThreeCurveEvaluator;

import java.util.Random;

/**
 * Overlay that flies emoji pictures from where they were tapped to a target point along a curved
 * (cubic Bézier) path. addLikeBitmap sets the picture for the next flight; addCustomFavor starts
 * one and reports its end.
 */
public class KsgLikeView extends FrameLayout {
    private static final long FLY_DURATION = 600L;
    private final Random random = new Random();
    private Bitmap likeBitmap;

    public KsgLikeView(Context context) {
        super(context);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KsgLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The picture the next flight shows; a null keeps the previous one. */
    public void addLikeBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            likeBitmap = bitmap;
        }
    }

    /**
     * Flies the current picture from (startX, startY), given in window coordinates as
     * getLocationInWindow returns them, to (endX, endY) in this view's coordinates, then removes
     * it and calls back. Without a picture the callback is called at once.
     */
    public void addCustomFavor(int startX, int startY, int endX, int endY, final AnimationEndCallback callback) {
        if (likeBitmap == null) {
            if (callback != null) {
                callback.animationEnd();
            }
            return;
        }
        int[] own = new int[2];
        getLocationInWindow(own);
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageBitmap(likeBitmap);
        int w = likeBitmap.getWidth();
        int h = likeBitmap.getHeight();
        addView(imageView, new ViewGroup.LayoutParams(w, h));

        PointF start = new PointF(startX - own[0], startY - own[1]);
        PointF end = new PointF(endX - w / 2f, endY - h / 2f);
        // Control points above the straight line, with some randomness so that emojis sent in a
        // row do not share one path.
        float midX = (start.x + end.x) / 2f;
        float top = Math.min(start.y, end.y);
        PointF c1 = new PointF(midX - random.nextInt(Math.max(w, 1) * 2 + 1), top - random.nextInt(200) - 50);
        PointF c2 = new PointF(midX + random.nextInt(Math.max(w, 1) * 2 + 1), top - random.nextInt(100));

        ValueAnimator path = ValueAnimator.ofObject(new ThreeCurveEvaluator(c1, c2), start, end);
        path.addUpdateListener(animation -> {
            PointF p = (PointF) animation.getAnimatedValue();
            imageView.setX(p.x);
            imageView.setY(p.y);
        });
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 1.3f, 0.6f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 1.3f, 0.6f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(path, scaleX, scaleY);
        set.setDuration(FLY_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(imageView);
                if (callback != null) {
                    callback.animationEnd();
                }
            }
        });
        set.start();
    }
}
