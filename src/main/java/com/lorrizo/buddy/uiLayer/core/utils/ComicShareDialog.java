/*
 * Shows a share dialog with the current comic cover, a title and two share buttons, holding it in
 * one static field so a second show replaces the first. show builds the dialog from the layout,
 * wires the buttons to the Callback and to dismiss, and clears the field through a dismiss
 * listener; dismiss closes the window only while its host activity is alive and drops the
 * reference either way.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrizo.buddy.R;

/**
 * Holds at most one dialog in a static field. It stays referenced, along with its context, until
 * dismiss() or its dismiss listener clears it.
 */
public class ComicShareDialog {
    private static Dialog progressDialog;

    public static void show(String title, final Context context, final Callback callback) {
        try {
            // Replaces rather than stacks: the old dialog is closed and its reference dropped
            // before the new one is built.
            if (progressDialog != null) {
                dismiss();
            }
            progressDialog = new Dialog(context);

            progressDialog.setContentView(R.layout.emoji_invite_friend_dialog);

            ImageView iv_side = (ImageView) progressDialog.findViewById(R.id.iv_share_card_wechat);
            ImageView iv_share = (ImageView) progressDialog.findViewById(R.id.iv_share_card_qq);
            ImageView iv_close = (ImageView) progressDialog.findViewById(R.id.iv_clear);
            ImageView cover_image = (ImageView) progressDialog.findViewById(R.id.iv_comic_popups);
            TextView tv_title = (TextView) progressDialog.findViewById(R.id.tv_title_2);

            // Both caches are skipped because CaptureUtils rewrites the file at this same path; a
            // cached copy would show the previous cover.
            Glide.with(context)
                    .load(Constant.COVER_BITMAP)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(cover_image);

            if (!StringUtils.isEmpty(title)) {
                tv_title.setText(title);
            }

            // The share buttons leave the dialog open; only the close button dismisses it here.
            iv_side.setOnClickListener(view -> {
                callback.onWechatClick();
            });

            iv_share.setOnClickListener(view -> {
                callback.onQQClick();
            });

            iv_close.setOnClickListener(view -> {
                ComicShareDialog.dismiss();
            });

            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // The identity check keeps a late dismiss callback from an already replaced
                    // dialog from clearing the newer one now held in the field.
                    if (progressDialog == d) {
                        progressDialog = null;
                    }
                }
            });
            progressDialog.setCancelable(true);

            progressDialog.show();
        } catch (Exception ignored) {

        }
    }

    public static void show(Context context, Callback callback) {
        ComicShareDialog.show("", context, callback);
    }


    public static void dismiss() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    // Dialog wraps the context it was given, so the base context is the one passed
                    // to show; dismissing over a finishing or destroyed activity is skipped.
                    ContextWrapper contextWrapper = (ContextWrapper) progressDialog.getContext();
                    Context context = contextWrapper.getBaseContext();
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                }
                progressDialog = null;
            }
        } catch (Exception localException) {
        }
    }


    public interface Callback {
        void onWechatClick();

        void onQQClick();
    }
}
