package com.lorrizo.buddy.uiLayer.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lorrizo.buddy.R;

/**
 * Shows an invite dialog with the user's stored avatar and two share buttons. Each button closes
 * the dialog, captures the avatar view as a Bitmap and hands it to the matching callback method.
 * One static field tracks the open dialog and is cleared on dismiss. The three-argument show
 * throws on failure; the two-argument form wraps it and swallows errors.
 */
public class InviteFriendDialog {
    private static Dialog progressDialog;

    public static void show(String title, Context context, final Callback callback) {
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.emoji_invite_friend_dialog);
        ImageView ivShareCardWechat = progressDialog.findViewById(R.id.iv_share_card_wechat);
        ImageView ivShareCardQQ = progressDialog.findViewById(R.id.iv_share_card_qq);
        ImageView ivClear = progressDialog.findViewById(R.id.iv_clear);
        ImageView ivComicPopups = progressDialog.findViewById(R.id.iv_comic_popups);
        TextView tvTitle2 = progressDialog.findViewById(R.id.tv_title_2);
        // The avatar URL is read from shared preferences under "headurl" and loaded center-cropped
        // into the popup image.
        Glide.with(context).load(SPStaticUtils.getString("headurl")).centerCrop().into(ivComicPopups);
        // An empty or null title keeps the layout's default text. This is how the two-argument
        // show, which passes "", keeps that default.
        if (!StringUtils.isEmpty(title)) {
            tvTitle2.setText(title);
        }
        ivShareCardWechat.setOnClickListener(view -> {
            // The dialog is closed first and the bitmap is taken from the avatar view afterwards.
            // The callback receives whatever that view currently draws.
            dismiss();
            Bitmap bitmap = ImageUtils.view2Bitmap(ivComicPopups);
            callback.onWechatClick(bitmap);
        });
        ivShareCardQQ.setOnClickListener(view -> {
            dismiss();
            Bitmap bitmap = ImageUtils.view2Bitmap(ivComicPopups);
            callback.onQQClick(bitmap);
        });
        ivClear.setOnClickListener(view -> dismiss());
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.setCancelable(true);
        // The identity check keeps a late dismiss of a replaced dialog from clearing the newer
        // one's reference.
        progressDialog.setOnDismissListener(d -> {
            if (d == progressDialog) {
                progressDialog = null;
            }
        });
        progressDialog.show();
    }

    /**
     * Uses an empty title so the default text stays, and swallows any exception from the full
     * show.
     */
    public static void show(Context context, final Callback callback) {
        try {
            show("", context, callback);
        } catch (Exception e) {

        }
    }

    public static void dismiss() {
        try {
            if (null != progressDialog) {
                if (progressDialog.isShowing()) {
                    Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                            progressDialog.dismiss();
                    } else
                        progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (Exception e) {

        }
    }

    public interface Callback {
        void onQQClick(Bitmap bitmap);

        void onWechatClick(Bitmap bitmap);
    }
}
