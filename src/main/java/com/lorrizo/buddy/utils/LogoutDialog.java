/*
 * Keeps at most one logout confirmation dialog in a static field and shows caller-supplied text in
 * it. The confirm icon only calls Callback.sure and leaves the dialog open, while the cancel icon
 * runs dismiss(). A dialog closed any other way is cleared from the field by its dismiss listener.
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

import com.lorrizo.buddy.R;

/**
 * 登出dialog
 */

public class LogoutDialog {
    private static Dialog progressDialog;

    /**
     * 显示登出确认弹窗
     *
     * @param context
     */
    public static void show(Context context, String logoutText ,Callback callback) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.logout_dialog);

        TextView tv_logout = progressDialog.findViewById(R.id.tv_logout);
        ImageView iv_sure_icon = progressDialog.findViewById(R.id.iv_sure_icon);
        ImageView iv_cancel_icon = progressDialog.findViewById(R.id.iv_cancel_icon);

        // The text is applied as given, with no empty check, so an empty or null string shows
        // nothing rather than a layout default.
        tv_logout.setText(logoutText);

        iv_sure_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming does not close the dialog, so the caller's sure() must call dismiss()
                // if it should disappear.
                callback.sure();
            }
        });

        iv_cancel_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        if (progressDialog.getWindow() != null)
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The back key closes without going through dismiss(), so the dismiss listener clears
        // the field when this dialog closes.
        final Dialog dialog = progressDialog;
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The field is cleared only while it still points at this dialog, because a newer
                // show may already have replaced it before this event arrives.
                if (progressDialog == dialog) {
                    progressDialog = null;
                }
            }
        });
        progressDialog.setCancelable(true);//可按返回键取消
        progressDialog.show();
    }


    /**
     * 取消弹窗
     */
    public static void dismiss() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public interface Callback {
        void sure();
    }
}
