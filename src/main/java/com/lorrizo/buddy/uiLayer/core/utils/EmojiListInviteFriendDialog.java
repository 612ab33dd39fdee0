/*
 * Shows an invite dialog for the emoji list in the shared invite layout, with the first emoji
 * image from PathManager as its picture and an optional title. It holds one instance in a static
 * field, replaced on each show and cleared by the dismiss listener or by dismiss. The share
 * buttons only report the click to the Callback and leave the dialog open, so closing it after
 * sharing is left to the caller or the close button.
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
import com.lorrizo.buddy.logicLayer.manager.PathManager;

public class EmojiListInviteFriendDialog {
    private static Dialog progressDialog;

    public static void show(String title, final Context context, final Callback callback) {
        try {
            // Showing again closes and forgets the previous dialog before the next one is built.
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

            // Memory and disk caches are both bypassed, so the image comes from the current file
            // at this path rather than an earlier decoded copy.
            Glide.with(context).load(PathManager.getFIRST_EMOJI_PNG())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(cover_image);

            if (!StringUtils.isEmpty(title)) {
                tv_title.setText(title);
            }

            iv_side.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No dismiss before the callback, in contrast to the emoji share and emoji
                    // invite dialogs.
                    callback.onWechatClick();
                }
            });

            iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onQQClick();
                }
            });

            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EmojiListInviteFriendDialog.dismiss();
                }
            });

            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // The identity check stops a dismiss callback from an earlier, replaced dialog
                    // from nulling the field that now holds a newer one.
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
        EmojiListInviteFriendDialog.show("", context, callback);
    }


    public static void dismiss() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    // Dialog wraps its context, so the base context is the caller's; a finishing
                    // or destroyed activity is not asked to close the window, but the reference is
                    // dropped either way.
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
