/*
 * Shows a single share dialog that previews the image at Constant.STATUS_PATH, using the same
 * layout as the cover-image dialog, with a title msg can replace. Taps on WeChat and QQ go to the
 * caller's Callback, and the close button dismisses the dialog without reporting. A static field
 * holds the dialog: show dismisses the previous one first, and the dismiss listener clears the
 * field only if it still refers to the dialog being closed. Exceptions during show and dismiss are
 * swallowed.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrizo.buddy.R;

public class InviteIKFriendsWithFriendsDialog {

    private static Dialog progressDialog;

    /**
     * Any failure while building or showing, such as a missing view, leaves no dialog and is not
     * reported.
     */
    public static void show(String msg, final Context context, final Callback  callback) {
        try {
            if (progressDialog != null) {
                dismiss();
            }

            progressDialog = new Dialog(context);
            progressDialog.setContentView(R.layout.invite_friends_with_friends_dialog);
            ImageView wechatBtn = progressDialog.findViewById(R.id.iv_share_card_wechat);
            ImageView qqBtn = progressDialog.findViewById(R.id.iv_share_card_qq);
            ImageView clear = (ImageView) progressDialog.findViewById(R.id.iv_clear);
            ImageView ivComicPopups =  progressDialog.findViewById(R.id.iv_comic_popups);
            TextView tvTitle = progressDialog.findViewById(R.id.tv_title_2);

            // The title changes only for a non-empty msg; otherwise the layout's text is kept.
            if(!StringUtils.isEmpty(msg)) {
                tvTitle.setText(msg);
            }

            wechatBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onWechatClick();
                }
            });

            qqBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onQQClick();
                }
            });

            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InviteIKFriendsWithFriendsDialog.dismiss();
                }
            });

            // With both Glide caches bypassed, the image is reloaded from disk on every show, so a
            // status image saved again at the same path shows its new content.
            Glide
                    .with(context)
                    .load(Constant.STATUS_PATH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(ivComicPopups);

            // A transparent background removes the default dialog frame around the custom layout.
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
            progressDialog.setCancelable(true);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // The field is cleared only when the dialog being closed is still the stored
                    // one, so replacing a dialog in show cannot null out its successor.
                    if (progressDialog == dialog) {
                        progressDialog = null;
                    }
                }
            });
            progressDialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Passes an empty msg, leaving the layout's title in place.
     */
    public static void show(Context context, Callback callback) {
        show("", context, callback);
    }

    /**
     * Skips closing the window when the owning Activity is finishing or destroyed, but clears the
     * stored dialog either way; does nothing when none is held.
     */
    public static void dismiss() {
        try {
            //结束进度Dialog
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    // Unwraps the ContextWrapper that Dialog put around the show context to reach
                    // the Activity; a failed cast ends up in the empty catch.
                    Context ctx = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
                    if (ctx instanceof Activity) {
                        if (!((Activity) ctx).isFinishing() && !((Activity) ctx).isDestroyed()) {
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                }
                progressDialog = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Receives only the share taps; the close button dismisses inside this class without a
     * callback.
     */
    public interface Callback {
        void onWechatClick();
        void onQQClick();
    }
}
