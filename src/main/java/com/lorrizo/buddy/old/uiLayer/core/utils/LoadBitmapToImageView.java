/*
 * Displays an in-memory Bitmap in an ImageView by passing it through Glide, which hands back a
 * drawable that is unwrapped and set on the view.
 */
package com.lorrizo.buddy.old.uiLayer.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class LoadBitmapToImageView {

    public static void loadBitmapToImageView(Context mContext, Bitmap src,ImageView imageView){
        Glide.with(mContext).load(src).dontAnimate().into(new CustomTarget() {
            @Override
            public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                // The cast expects the loaded resource to be a BitmapDrawable; any other Drawable
                // type would throw ClassCastException here.
                Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                imageView.setImageBitmap(bitmap);
            }

            // Nothing is reset when Glide clears the load, so the view keeps the last bitmap set.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

}
