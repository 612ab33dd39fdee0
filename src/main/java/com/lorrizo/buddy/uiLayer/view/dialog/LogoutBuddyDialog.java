package com.lorrizo.buddy.uiLayer.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.lorrizo.buddy.R;

/**
 * Shows a logout confirmation with cancel and confirm buttons. Only the confirm button calls the
 * caller, through sure, before the dialog closes. A static field holds the open dialog, and show
 * replaces any earlier one. Exceptions are swallowed in show and dismiss.
 */
public class LogoutBuddyDialog {
    private static Dialog progressDialog;

    public static void show(Context context,final ClickCallBack back) {
        try {
            if (null != progressDialog) {
                progressDialog.dismiss();
            }
            progressDialog = new Dialog(context);
            progressDialog.setContentView(R.layout.logout_buddy);
            TextView tv_cancel = progressDialog.findViewById(R.id.tv_cancel);
            TextView tvSure = progressDialog.findViewById(R.id.tv_sure);
            // The cancel button only closes the dialog; this code never calls back.cancel().
            tv_cancel.setOnClickListener(v -> dismiss());
            tvSure.setOnClickListener(v -> {
                // sure() runs before dismiss, so it still sees the dialog open.
                back.sure();
                dismiss();
            });
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            progressDialog.setCancelable(true);
            progressDialog.setOnDismissListener(d -> {
                if (progressDialog == d) {
                    progressDialog = null;
                }
            });
            progressDialog.show();
        } catch (Exception e) {

        }
    }

    public static void dismiss() {
        try {
            if (null != progressDialog) {
                if (progressDialog.isShowing()) {
                    // Finds the Activity behind the dialog's wrapped context. Skips the dismiss
                    // call when that Activity is finishing or destroyed, but still clears the
                    // field below.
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
    /**
     * Callback for the confirm choice; cancel is declared but not invoked by the code here.
     */
    public interface ClickCallBack{
        void sure();
        void cancel();
    }
}
