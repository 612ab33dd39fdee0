/*
 * Shows a single share dialog with WeChat, QQ and close buttons and keeps it in a static field so
 * only one exists at a time. Closing with the close button and cancelling (for example with the
 * back key) both clear the field and then call closeClick. show has no try/catch, so a failure
 * while building the dialog reaches the caller.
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

import com.lorrizo.buddy.R;

public class InviteFriendsDialog {

    private static Dialog progressDialog;

    public static void show(final Context context, final Callback  callback) {

        // The previous dialog is dismissed directly, without the finishing-Activity check that
        // dismiss() makes; the field is then overwritten below.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.invite_friends_dialog);
        ImageView wechatBtn = progressDialog.findViewById(R.id.iv_share_card_wechat);
        ImageView qqBtn = progressDialog.findViewById(R.id.iv_share_card_qq);
        ImageView clear = (ImageView) progressDialog.findViewById(R.id.iv_clear);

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
                // dismiss runs first, so when closeClick runs the field is already null and the
                // callback may call show again.
                InviteFriendsDialog.dismiss();
                callback.closeClick();
            }
        });

        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        // No dismiss listener is set here, so cancelling clears the static field through dismiss()
        // before reporting closeClick.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                InviteFriendsDialog.dismiss();
                callback.closeClick();
            }
        });
        progressDialog.setCancelable(true);
        progressDialog.show();
    }


    /**
     * Closes the window only if it is showing and its Activity is still alive, then clears the
     * field; does nothing when none is held, and swallows exceptions.
     */
    public static void dismiss() {
        try {
            //结束进度Dialog
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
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
     * closeClick fires for both the close button and a cancel, each time after the dialog has been
     * dismissed.
     */
    public interface Callback {
        void onWechatClick();
        void onQQClick();
        void closeClick();
    }
}
