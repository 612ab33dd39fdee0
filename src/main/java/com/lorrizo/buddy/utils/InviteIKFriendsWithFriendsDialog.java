/*
 * Keeps at most one invite popup in a static field and wires its WeChat and QQ buttons to a
 * caller-supplied Callback and its close button to dismiss(). Each show call dismisses any earlier
 * popup, then builds a new Dialog and stores it. The field is cleared either by dismiss() or by
 * the dismiss listener, so later calls find either null or a live dialog.
 */
package com.lorrizo.buddy.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrizo.buddy.R;

/**
 * 邀请自己的好友来IK
 */

public class InviteIKFriendsWithFriendsDialog {
    private static Dialog progressDialog;

    /**
     * 显示邀请弹窗
     *
     * @param message 副标题，为空时使用布局中的默认文字
     * @param context
     */
    public static void show(String message, Context context, Callback callback) {
        // An earlier popup is dismissed before the field is overwritten, so only the newest one is
        // ever held.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.invite_friends_with_friends_dialog);

        // These views come from the layout inflated just above, so setContentView must run first
        // or the lookups find nothing.
        ImageView iv_wechat = progressDialog.findViewById(R.id.iv_wechat);
        ImageView iv_qq = progressDialog.findViewById(R.id.iv_qq);
        ImageView iv_close = progressDialog.findViewById(R.id.iv_close);

        ImageView iv_comic_popups = progressDialog.findViewById(R.id.iv_comic_popups);

        TextView tv_title_2 = progressDialog.findViewById(R.id.tv_title_2);
        // A null or empty message keeps the subtitle from the layout. The two-argument overload
        // relies on this by passing an empty string.
        if (!StringUtils.isEmpty(message))
            tv_title_2.setText(message);


        iv_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat and QQ clicks only notify the callback and leave the popup open. The
                // caller, or the close button, must call dismiss().
                callback.onWechatClick();
            }
        });

        iv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onQQClick();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(Integer.valueOf(R.mipmap.comic_popups_photo))
                .diskCacheStrategy(DiskCacheStrategy.NONE)).skipMemoryCache(true)).into(iv_comic_popups);

        if (progressDialog.getWindow() != null)
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Closing with the back key bypasses dismiss(), so the dismiss listener clears the field.
        final Dialog shownDialog = progressDialog;
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The identity check stops a replaced popup's late dismiss event from clearing the
                // field after show has already stored a newer dialog.
                if (progressDialog == shownDialog) {
                    progressDialog = null;
                }
            }
        });
        progressDialog.setCancelable(true);//可按返回键取消
        progressDialog.show();
    }


    public static void show(Context context, Callback callback) {
        show("", context,callback);
    }

    /**
     * 取消弹窗
     */
    public static void dismiss() {
        // Clears the field only while the dialog is showing; a dialog closed another way is
        // cleared by its dismiss listener.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public interface Callback {
        void onWechatClick();

        void onQQClick();
    }
}
