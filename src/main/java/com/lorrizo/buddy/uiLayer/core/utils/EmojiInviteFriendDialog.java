/*
 * Shows an invite dialog in the same layout as the comic share dialog, with the first cover image
 * from PathManager, and holds at most one instance in a static field. Each share button closes the
 * dialog first and then hands the callback the cover path, so the callback gets the file that was
 * shown. The field is cleared on every dismiss, but the window is closed only while its activity
 * is still alive.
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
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.logicLayer.manager.PathManager;

public class EmojiInviteFriendDialog {
    private static Dialog progressDialog;

    public static void show(String title, final Context context, final Callback callback) {
        try {
            // A dialog still held is closed and dropped before the new one replaces it.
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

            // This load keeps Glide's default memory and disk caching, unlike the comic share and
            // emoji list dialogs, which bypass both.
            Glide.with(context).load(PathManager.getFIRST_COVER_PNG())
                    .centerCrop()
                    .into(cover_image);

            if (!StringUtils.isEmpty(title)) {
                tv_title.setText(title);
            }

            iv_side.setOnClickListener(view -> {
                EmojiInviteFriendDialog.dismiss();
                // The path is read again at click time rather than taken from when the dialog was
                // built.
                callback.onWechatActionClick(PathManager.getFIRST_COVER_PNG());
            });

            iv_share.setOnClickListener(view -> {
                EmojiInviteFriendDialog.dismiss();
                callback.onQQActionClick(PathManager.getFIRST_COVER_PNG());
            });

            iv_close.setOnClickListener(view -> {
                EmojiInviteFriendDialog.dismiss();
            });

            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // Clears the field only when the dismissed dialog is still the held one, so a
                    // late callback from a replaced dialog leaves the new one in place.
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
        EmojiInviteFriendDialog.show("", context, callback);
    }


    public static void dismiss() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    // The base context is the one given to show; the window is left open if that
                    // activity is finishing or destroyed, yet the field is still cleared.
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
        void onWechatActionClick(String picPath);

        void onQQActionClick(String picPath);
    }
}
