/*
 * Blocks the thread that runs it for 200 ms, then until the given drawable, which must be a
 * GifDrawable, stops animating.
 */
package com.lorrizo.buddy.view;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

class GifWaitRunnable implements Runnable {
    final Drawable resource;

    GifWaitRunnable(Drawable resource) {
        this.resource = resource;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(200);
            // 等待GIF播放结束
            while (((GifDrawable) this.resource).isRunning()) {
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
