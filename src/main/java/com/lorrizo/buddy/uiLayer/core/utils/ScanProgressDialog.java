/*
 * Shows a single non-cancelable loading dialog with a spinning image, and hides it again. The
 * dialog lives in one static field: show replaces any dialog still referenced, and dismiss closes
 * it and forgets it. Since back-press cannot cancel it, each show must be ended by a dismiss call.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;

public class ScanProgressDialog {
    /**
     * Shared by all calls; null until show runs and again after dismiss clears it.
     */
    private static Dialog progressDialog = null;

    @SuppressLint("InflateParams")
    public static void show(Context context) {

        show(context, R.string.loading);
    }

    public static void show(Context context, int message) {

        //If there is already a Dialog, dismiss it first
        if (progressDialog != null) {
            // Dismissing first keeps at most one dialog referenced, so an earlier one is not left
            // on screen with nothing able to close it.
            progressDialog.dismiss();
        }

        //Create Dialog
        progressDialog = new Dialog(context);
        //Set Dialog content view
        progressDialog.setContentView(R.layout.custom_dialog);

        View viewLoading = progressDialog.findViewById(R.id.iv_loading);
        ImageView ivLoading = (ImageView) viewLoading;
        Glide.with(context).load(R.mipmap.new_loading).into(ivLoading);
        // Pivots at 0.5 of the view's own width and height so the image spins about its centre,
        // one full turn every 1000 ms, repeating indefinitely.
        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        viewLoading.startAnimation(animation);
        //Set the Dialog background to be transparent (the border outside the Dialog is transparent)
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing FLAG_DIM_BEHIND leaves the content underneath undimmed.
            progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        //Make the Dialog non-cancelable
        progressDialog.setCancelable(false);
        //Show Dialog
        progressDialog.show();
    }

    public static void dismiss() {
        // Any exception raised in here is caught and dropped, so dismiss does not throw to its
        // caller.
        try {
            if (progressDialog != null) {
                // If the dialog is not showing, nothing is dismissed, but the reference is still
                // cleared below.
                if (progressDialog.isShowing()) {
                    // The dialog's context is unwrapped to its base context to reach the hosting
                    // Activity; dismissing is skipped while that Activity is finishing or
                    // destroyed.
                    Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                            progressDialog.dismiss();
                    } else
                        progressDialog.dismiss();
                }
                //Clear the reference to the Dialog
                progressDialog = null;
            }
        } catch (Exception e) {
        }
    }
}
