/*
 * Sends an in-memory bitmap through Glide and sets the result on an ImageView using a custom
 * target rather than Glide's own view target.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class LoadBitmapToImageView {

    /**
     * Glide hands the bitmap back as a BitmapDrawable, which onResourceReady unwraps to set the
     * Bitmap directly; dontAnimate skips the fade. onLoadCleared leaves the view's current image
     * in place.
     */
    public static void loadBitmapToImageView(Context mContext, Bitmap resource, ImageView imageView) {
        Glide.with(mContext).load(resource).dontAnimate().into(new CustomTarget() {

            @Override
            public void onResourceReady(Object resource, Transition transition) {
                imageView.setImageBitmap(((BitmapDrawable) resource).getBitmap());
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

}
