/*
 * Rain of emoji pictures driven by one self-reposting runnable on a main-looper handler.
 * startDropping stores the target height and start time, sets the dropping flag and posts wave.
 * Each run adds a batch of pictures through dropOne and posts itself again, until the flag is
 * cleared or duration has passed. dropOne builds one ImageView, animates it and removes it when
 * its animation ends. stopDropping and detaching clear the flag and drop any wave still queued.
 */
package com.lorrizo.buddy.feature.feedbackemoji.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Lets emoji pictures rain down over the layout. Every dropFrequency ms up to "per" pictures start
 * above the top at random x and fall, turning, to the given height in about dropDuration ms; new
 * waves stop after duration ms.
 */
public class EmojiRainLayout extends FrameLayout {
    /**
     * Holds only non-null bitmaps, and dropOne picks from them evenly; startDropping refuses to
     * start while this is empty, so dropOne never calls nextInt(0).
     */
    private final List<Bitmap> emojis = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Bound to the main looper, so every wave and every view change it makes runs on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int per = 6;
    private long duration = 8000L;
    private int dropDuration = 2400;
    private int dropFrequency = 500;
    private int dropHeight;
    private long startTime;
    /**
     * Checked first in each wave, so a wave already queued when stopDropping runs ends without
     * dropping anything.
     */
    private boolean dropping;

    private final Runnable wave = new Runnable() {
        @Override
        public void run() {
            if (!dropping) {
                return;
            }
            // With the defaults (duration 8000, frequency 500), waves come about every half
            // second; the first run after more than 8000 ms ends the rain.
            if (System.currentTimeMillis() - startTime > duration) {
                dropping = false;
                return;
            }
            // nextInt gives 0 to per-1, so the count is 1 to per; per 6 gives 1–6, and per 0 or
            // below still drops one.
            int count = 1 + random.nextInt(Math.max(per, 1));
            for (int i = 0; i < count; i++) {
                dropOne();
            }
            // The delay starts after this run, so the gaps are dropFrequency plus the time spent
            // dropping.
            handler.postDelayed(this, dropFrequency);
        }
    };

    public EmojiRainLayout(Context context) {
        super(context);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiRainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addEmojis(List<Bitmap> bitmaps) {
        if (bitmaps != null) {
            for (Bitmap b : bitmaps) {
                if (b != null) {
                    emojis.add(b);
                }
            }
        }
    }

    /** Most pictures per wave. */
    public void setPer(int per) {
        this.per = per;
    }

    /** How long new waves keep starting, in ms. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Average fall time of one picture, in ms. */
    public void setDropDuration(int dropDuration) {
        this.dropDuration = dropDuration;
    }

    /** Time between waves, in ms. */
    public void setDropFrequency(int dropFrequency) {
        this.dropFrequency = dropFrequency;
    }

    /** Starts the rain; pictures fall to height (px below this layout's top). */
    public void startDropping(int height) {
        if (emojis.isEmpty()) {
            return;
        }
        // Set before wave is posted, because wave and dropOne read these fields.
        dropHeight = height;
        startTime = System.currentTimeMillis();
        dropping = true;
        // Without this, a second start would leave two chains of waves running at twice the rate.
        handler.removeCallbacks(wave);
        handler.post(wave);
    }

    public void stopDropping() {
        dropping = false;
        handler.removeCallbacks(wave);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopDropping();
        super.onDetachedFromWindow();
    }

    private void dropOne() {
        Bitmap bitmap = emojis.get(random.nextInt(emojis.size()));
        final ImageView view = new ImageView(getContext());
        view.setImageBitmap(bitmap);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        addView(view, new ViewGroup.LayoutParams(w, h));
        // Before layout, getWidth() is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // x runs from 0 to width-w-1; a picture wider than the layout gets nextInt(1), so it
        // starts at 0.
        float x = random.nextInt(Math.max(width - w, 1));
        view.setX(x);
        // Starts fully hidden above the top edge.
        view.setY(-h);
        // Each picture's fall time varies by up to a quarter either way.
        int spread = Math.max(dropDuration / 4, 1);
        // With dropDuration 2400, spread is 600, so the fall lasts 1800–2999 ms. The Math.max
        // keeps nextInt positive for tiny durations.
        long fall = dropDuration - spread + random.nextInt(2 * spread);
        ObjectAnimator down = ObjectAnimator.ofFloat(view, "translationY", -h, dropHeight);
        // Sideways drift of −w to +w px; a 100 px picture ends up 100 px left to 100 px right of
        // x.
        ObjectAnimator drift = ObjectAnimator.ofFloat(view, "translationX", x, x + random.nextInt(2 * w + 1) - w);
        // Turns between −90 and +90 degrees.
        ObjectAnimator turn = ObjectAnimator.ofFloat(view, "rotation", 0f, random.nextInt(181) - 90);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(down, drift, turn);
        set.setDuration(fall);
        set.setInterpolator(new LinearInterpolator());
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes each finished picture so the layout does not fill with views.
                removeView(view);
            }
        });
        set.start();
    }
}
