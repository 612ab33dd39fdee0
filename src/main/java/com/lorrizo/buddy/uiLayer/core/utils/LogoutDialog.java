/*
 * Shows one confirm dialog at a time, with a message and two icons, and holds it in a static
 * field. show() replaces any dialog still open, and the cancel icon and dismiss() close it. The
 * dismiss listener clears the field when the dialog closes some other way, so the field holds
 * either the dialog on screen or null.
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

import com.lorrizo.buddy.R;

public class LogoutDialog {

    /**
     * This field is static, so it keeps the dialog and the context it was built with alive until
     * it is cleared.
     */
    private static Dialog progressDialog;

    public static void show(Context context, String message, Callback callback) {
        //防止弹出多个窗口 先弹出上一个，然后再显示下一个
        if (progressDialog != null) {
            // The previous dialog is closed through dismiss() and then replaced, so only the newest
            // callback stays reachable.
            dismiss();
        }
        progressDialog = new Dialog(context);
        progressDialog.setContentView(R.layout.logout_dialog);
        TextView tvLoading = progressDialog.findViewById(R.id.tv_logout);
        ImageView icon_sure = progressDialog.findViewById(R.id.iv_sure_icon);
        ImageView icon_cancel = progressDialog.findViewById(R.id.iv_cancel_icon);
        tvLoading.setText(message);
        icon_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sure only runs the callback; the dialog stays open unless something calls
                // dismiss().
                callback.sure();
            }
        });
        icon_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (progressDialog.getWindow() != null) {
            // Colour 0 is fully transparent, so only the layout's own background shows.
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Back or outside cancel closes the dialog without going through dismiss(), so the dismiss
        // listener clears the field.
        progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // The identity check stops a late dismissal of a replaced dialog from clearing the
                // field, which now holds the newer one.
                if (progressDialog == d) {
                    progressDialog = null;
                }
            }
        });
        progressDialog.setCancelable(true);
        progressDialog.show();
    }

    public static void dismiss() {
        try {
            if (progressDialog != null) {
                if (progressDialog.isShowing()) {
                    // Dialog wraps the context passed to show() in a theme wrapper, so unwrapping
                    // one level reaches that context. A context that is not a ContextWrapper
                    // throws here, and the catch below swallows it.
                    Context context = ((ContextWrapper) progressDialog.getContext()).getBaseContext();
                    if (context instanceof Activity) {
                        // Dismissal is skipped for a finishing or destroyed activity, but the
                        // field is still cleared below.
                        if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed())
                            progressDialog.dismiss();
                    } else progressDialog.dismiss();
                }
                progressDialog = null;
            }
        } catch (Exception e) {
        }
    }

    public interface Callback {
        void sure();

    }
}
