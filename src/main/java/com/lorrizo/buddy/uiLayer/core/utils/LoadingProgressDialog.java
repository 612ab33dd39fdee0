/*
 * Keeps at most one loading dialog alive through a static field shared by show and dismiss. show
 * closes any earlier dialog, builds a new one from custom_dialog with a spinning image and a
 * half-dimmed background, makes it non-cancelable and shows it. dismiss closes it and clears the
 * field, so the next show starts fresh. Both methods swallow every exception.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;

public class LoadingProgressDialog {
    /**
     * Holds the dialog, and with it the Context passed to show, until dismiss sets it back to
     * null.
     */
    private static Dialog                 loadingDialog;//loading dialog

    public static void show(Context mContext) {
        // Uses the default loading text resource.
        show(mContext, R.string.loading);
    }

    /**
     * 显示等待内容.
     *
     * @param mContext 上下文
     * @param id       显示id
     */
    public static void show(Context mContext, int id) {
        try {
            // Closes the previous dialog before its reference is overwritten, so repeated calls
            // never stack dialogs.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = new Dialog(mContext);

            loadingDialog.setContentView(R.layout.custom_dialog);

            ImageView iv_loading = loadingDialog.findViewById(R.id.iv_loading);

            int planetLife = R.mipmap.new_loading;
            Glide.with(mContext).load(planetLife).into(iv_loading);

            // Pivots at 0.5 of its own width and height, so the image turns about its centre; with
            // a 1000 ms duration and repeat count -1 (infinite), it makes one turn per second
            // until dismissed.
            RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(-1);
            iv_loading.startAnimation(rotateAnimation);

            Window mWindow = loadingDialog.getWindow();
            if (mWindow != null) {
                // Colour 0 is fully transparent, so only the layout's own content is drawn.
                mWindow.setBackgroundDrawable(new ColorDrawable(0));
                // Clearing then adding FLAG_DIM_BEHIND, with a dim amount of 0.5, darkens whatever
                // is behind to half.
                mWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mWindow.setDimAmount(0.5f);
            }

            //不能取消
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (Exception ignored) {
        }
    }

    public static void dismiss() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    // Dialog.getContext() returns a themed wrapper, so getBaseContext reaches the
                    // Context that was given to show.
                    Context context = ((ContextWrapper) loadingDialog.getContext()).getBaseContext();

                    if (context instanceof Activity) {
                        // The window is touched only while the owning Activity is neither
                        // finishing nor destroyed.
                        if (!((Activity) context).isFinishing()
                                && !((Activity) context).isDestroyed()
                                && loadingDialog.getWindow() != null) {
                            loadingDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        }
                        loadingDialog.dismiss();
                    } else {
                        loadingDialog.dismiss();
                    }
                }

                // Cleared even when the dialog was no longer showing, so a stale dialog is never
                // kept.
                loadingDialog = null;
            }
        } catch (Exception ignored) {
        }
    }
}
